/*
 * Lays out every item of a RecyclerView in rows, left to right, starting a new row when the next
 * item would pass the right padding. Each layout pass scraps the attached views and places all
 * items again from the top-left padding, binding every position whether or not it is on screen.
 */
package com.dalrevia.zhijiabest.commponent.myview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动换行的 LayoutManager: items side by side, wrapping to a new row when the width is used up.
 * With autoMeasure the list takes the height of its rows (for a list inside a list item).
 */
public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {

    private final boolean autoMeasure;

    public AutoLineFeedLayoutManager(Context context, boolean autoMeasure) {
        this.autoMeasure = autoMeasure;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // With auto-measure on, RecyclerView sizes itself from this layout, so a wrap_content list
        // grows to the height of its rows.
        return autoMeasure;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int maxRight = getWidth() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            // The x > left check keeps an item wider than the row at the start of its row instead
            // of wrapping onto empty rows. With no padding, width 300 and items 120 wide, the
            // third starts at 240; 360 > 300, so it moves down by the row height.
            if (x > getPaddingLeft() && x + width > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(view, x, y, x + width, y + height);
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
    }
}
