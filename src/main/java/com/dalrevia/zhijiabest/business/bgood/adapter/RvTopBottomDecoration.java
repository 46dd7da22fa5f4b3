package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 垂直滚动 item 间隔
 */
public class RvTopBottomDecoration extends RecyclerView.ItemDecoration {
    private int topSpace;
    private int bottomSpace;

    /**
     * RecyclerView 垂直滚动 item 间隔
     *
     * @param topSpace    第一个 item 的上间隔
     * @param bottomSpace 每个 item 的下间隔
     */
    public RvTopBottomDecoration(int topSpace, int bottomSpace) {
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;

    }

    /**
     * Only position 0 gets the top gap, and every item gets the bottom gap. With top 10 and bottom
     * 6, the list starts 10 down and items sit 6 apart.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //设置间隔 getChildLayoutPosition 当前 item 位置
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = topSpace;
            outRect.bottom = bottomSpace;

        } else {
            outRect.bottom = bottomSpace;
        }
    }
}
