/*
 * Insets the first item of a RecyclerView by a fixed left space and gives every other item a zero
 * left offset.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RvDecoration extends RecyclerView.ItemDecoration {

    private int leftSpace;

    public RvDecoration(int leftSpace) {
        this.leftSpace = leftSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Layout position is used, so the inset follows whichever item is laid out first, even
        // during adapter updates.
        int pos = parent.getChildLayoutPosition(view);

        if(pos == 0){
            outRect.left = leftSpace;
        }else {
            outRect.left = 0;
        }

    }
}
