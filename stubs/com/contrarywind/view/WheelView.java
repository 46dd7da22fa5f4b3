// Stand-in for WheelView (com.contrarywind): a small working replacement written from the app's calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

/**
 * A wheel of items: the item in the middle row is the current one; dragging up or down turns the
 * wheel and it settles on the nearest item when released. Cyclic wheels wrap around at the ends.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private boolean cyclic = true;
    private int currentItem;
    /** How far the wheel is turned from the current item, in pixels, while a finger drags it. */
    private float dragOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float rowHeight() {
        return paint.getTextSize() * 2.2f;
    }

    /** The item index {@code rows} rows from the current one, or -1 past the end of a non-cyclic wheel. */
    private int itemAt(int rows) {
        int count = count();
        int index = currentItem + rows;
        if (count == 0) {
            return -1;
        }
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return index >= 0 && index < count ? index : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight() * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, paint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, paint);
        int half = VISIBLE_ROWS / 2 + 1;
        for (int rows = -half; rows <= half; rows++) {
            int index = itemAt(rows);
            if (index < 0) {
                continue;
            }
            float y = centerY + rows * row + dragOffset;
            paint.setColor(Math.abs(y - centerY) < row / 2 ? Color.rgb(51, 51, 51) : Color.rgb(170, 170, 170));
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f,
                    y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                settle(false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle(true);
                return true;
            default:
                return true;
        }
    }

    /** Moves the current item by the whole rows dragged; on release, snaps to the nearest row. */
    private void settle(boolean release) {
        float row = rowHeight();
        int rows = release ? Math.round(-dragOffset / row) : (int) (-dragOffset / row);
        int target = currentItem + rows;
        if (cyclic) {
            currentItem = ((target % count()) + count()) % count();
            dragOffset += rows * row;
        } else {
            int clamped = Math.max(0, Math.min(count() - 1, target));
            dragOffset += (clamped - currentItem) * row;
            currentItem = clamped;
        }
        if (release) {
            dragOffset = 0;
        }
        invalidate();
    }
}
