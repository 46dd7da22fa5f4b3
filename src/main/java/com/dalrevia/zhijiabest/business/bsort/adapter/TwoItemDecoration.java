package com.dalrevia.zhijiabest.business.bsort.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a two-column grid: space pixels between the columns and below each row.
 */
public class TwoItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public TwoItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildLayoutPosition(view);
        // the left column keeps half the gap on its right, the right column half on its left
        if (itemPosition % 2 == 0) {
            outRect.right = space / 2;
        } else {
            outRect.left = space / 2;
        }
        outRect.bottom = space;
    }
}
