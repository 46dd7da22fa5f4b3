package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 水平滚动 item 间隔
 */
public class RvOnlyLeftDecoration extends RecyclerView.ItemDecoration {
    /**
     * This is fixed at construction. Positions at or past this count get no offsets.
     */
    private int mItemTotalSize;
    private int firstOrEndSpace;
    private int leftRightSpace;

    /**
     * RecyclerView 水平滚动 item 间隔
     *
     * @param firstOrEndSpace 第一个 item 和最后一个 item 左右的间隔设置
     * @param leftRightSpace  其他 item 左右间隔
     * @param itemTotalSize   item 的数量
     */
    public RvOnlyLeftDecoration(int firstOrEndSpace, int leftRightSpace, int itemTotalSize) {
        this.leftRightSpace = leftRightSpace;
        this.firstOrEndSpace = firstOrEndSpace;
        this.mItemTotalSize = itemTotalSize;
    }

    /**
     * The first item gets the outer gap on the left and the inner gap on the right. Middle items
     * get the inner gap on both sides. The last item gets the inner gap on the left and the outer
     * gap on the right. With outer 16 and inner 4, neighbours sit 8 apart. A single item takes the
     * first branch.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //水平滚动设置右间隔 getChildLayoutPosition 当前 item 位置
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.left = firstOrEndSpace;
            outRect.right = leftRightSpace;
        } else if ((parent.getChildLayoutPosition(view) > 0) && (parent.getChildLayoutPosition(view) + 1) < mItemTotalSize) {
            outRect.right = outRect.left = leftRightSpace;
        } else if (parent.getChildLayoutPosition(view) + 1 == mItemTotalSize) {
            outRect.left = leftRightSpace;
            outRect.right = firstOrEndSpace;
        }
    }
}
