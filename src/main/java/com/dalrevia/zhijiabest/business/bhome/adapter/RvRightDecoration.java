/*
 * Adds rightSpace pixels to the right of every item except the one at layout position 0, which
 * gets none.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RvRightDecoration extends RecyclerView.ItemDecoration {

    private int rightSpace;

    public RvRightDecoration(int rightSpace) {
        this.rightSpace = rightSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state){
        // Layout position decides the offset: with rightSpace 10, positions 1, 2 and 3 each get 10
        // px, and position 0 gets 0.
        if (parent.getChildLayoutPosition(view) == 0) {
            // 第一个item 不设置右间距
            outRect.right = 0;
        } else {
            // 其余item 设置右间距
            outRect.right = rightSpace;
        }
    }
}
