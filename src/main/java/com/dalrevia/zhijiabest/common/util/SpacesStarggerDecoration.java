/*
 * Spaces the columns of a staggered grid by setting left and right insets from each item's span
 * index. The values are used directly as pixels, with no dp conversion. The view's layout params
 * are cast to StaggeredGridLayoutManager.LayoutParams, so this decoration only works on a
 * RecyclerView laid out by StaggeredGridLayoutManager.
 */
package com.dalrevia.zhijiabest.common.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * recycleview 的间距
 */
public class SpacesStarggerDecoration extends RecyclerView.ItemDecoration {

    private int spaceLeft;
    private int spaceRight;

    public SpacesStarggerDecoration(int spaceLeft, int spaceRight) {
        this.spaceLeft = spaceLeft;
        this.spaceRight = spaceRight;
    }

    /**
     * 设置item的偏移 这个是关键  比如 一个recycleview的子控件设置 margin 没有用，会被忽略
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //  偶数列左边距为0、右边距为spaceRight，其余列左边距为spaceLeft
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        outRect.left = spaceLeft;
        // Even spans (0, 2, …) get left 0 and right spaceRight; odd spans keep left spaceLeft and
        // right 0. In two columns with both values 5, the gap between them is 10 px and the outer
        // edges get none.
        if (layoutParams.getSpanIndex() % 2 == 0) {
            //是偶数
            outRect.left = 0;
            outRect.right = spaceRight;
        }
    }


}
