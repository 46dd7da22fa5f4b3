/*
 * Adds a left gap of the given pixel space before the first item of a RecyclerView and no left
 * offset before the others.
 */
package com.dalrevia.zhijiabest.business.bsort.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MallBannerDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public MallBannerDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildLayoutPosition(view);
        // Only layout position 0 gets the gap, so it appears once at the start of the row.
        if (itemPosition == 0) { // 设置第一项左偏移量
            outRect.left = space;
        } else {
            outRect.left = 0;

        }
    }
}
