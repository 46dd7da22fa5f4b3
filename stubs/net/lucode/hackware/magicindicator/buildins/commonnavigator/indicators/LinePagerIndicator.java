// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a small working replacement written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

/**
 * A line under the current title, in the colour of the selected title's text, sliding to the next title
 * as the pager scrolls. Its width is the title's (MATCH_EDGE), the title's text's (WRAP_CONTENT) or a fixed
 * width centred under the title (EXACTLY).
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private final float mLineWidth;
    private List<View> mTitleViews;
    private int mPosition;
    private float mPositionOffset;
    private int mSelectedIndex;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mLineHeight = 3 * density;
        mLineWidth = 20 * density;
    }

    /**
     * Any int is stored as the mode here, unlike MagicIndicator, which throws
     * IllegalArgumentException for a mode other than the three constants.
     */
    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        mTitleViews = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mSelectedIndex = position;
        mPosition = position;
        mPositionOffset = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitleViews == null || mPosition < 0 || mPosition >= mTitleViews.size()) {
            return;
        }
        View current = mTitleViews.get(mPosition);
        View next = mTitleViews.get(Math.min(mPosition + 1, mTitleViews.size() - 1));
        float halfCurrent = halfWidth(current);
        float halfNext = halfWidth(next);
        float centerCurrent = current.getLeft() + current.getWidth() / 2f;
        float centerNext = next.getLeft() + next.getWidth() / 2f;
        float left = centerCurrent - halfCurrent + (centerNext - halfNext - centerCurrent + halfCurrent) * mPositionOffset;
        float right = centerCurrent + halfCurrent + (centerNext + halfNext - centerCurrent - halfCurrent) * mPositionOffset;
        View selected = mTitleViews.get(Math.max(0, Math.min(mSelectedIndex, mTitleViews.size() - 1)));
        // The line takes the selected title's text colour, or black when that title is not a
        // TextView, whereas MagicIndicator's LinePagerIndicator paints with the colours given to
        // its setColors.
        mPaint.setColor(selected instanceof TextView ? ((TextView) selected).getCurrentTextColor() : Color.BLACK);
        canvas.drawRect(left, getHeight() - mLineHeight, right, getHeight(), mPaint);
    }

    private float halfWidth(View title) {
        if (mMode == MODE_EXACTLY) {
            return mLineWidth / 2;
        }
        if (mMode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            return Math.min(title.getWidth(), text.getPaint().measureText(text.getText().toString())) / 2;
        }
        return title.getWidth() / 2f;
    }
}
