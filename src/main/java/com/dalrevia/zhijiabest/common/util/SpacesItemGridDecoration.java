/*
 * Spaces the items of a grid RecyclerView in pixels, reading the column count from its
 * GridLayoutManager on each call.
 */
package com.dalrevia.zhijiabest.common.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * recycleview 网格的间距：spaceRight between the columns, spaceBottom below each row.
 */
public class SpacesItemGridDecoration extends RecyclerView.ItemDecoration {

    private int spaceRight;
    private int spaceBottom;

    public SpacesItemGridDecoration(int spaceRight, int spaceBottom) {
        this.spaceRight = spaceRight;
        this.spaceBottom = spaceBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Two columns are assumed when the list has another layout manager.
        int spanCount = 2;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        // 除最后一列外右边距为spaceRight
        if (parent.getChildAdapterPosition(view) % spanCount != spanCount - 1) {
            // Position modulo the column count gives the column, assuming one span per item: with
            // 3 columns, positions 2, 5 and 8 are last and get no right gap.
            outRect.right = spaceRight;
        }
        outRect.bottom = spaceBottom;
    }
}
