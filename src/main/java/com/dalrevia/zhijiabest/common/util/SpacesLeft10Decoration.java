/*
 * Adds a left inset to each RecyclerView item: the item at adapter position 0 gets firstSpaceLeft
 * dp and every other item gets otherSpaceLeft dp. Both values are converted to pixels with
 * DensityUtil.dip2px, using the stored context, each time offsets are measured.
 */
package com.dalrevia.zhijiabest.common.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * recycleview 的间距
 */
public class SpacesLeft10Decoration extends RecyclerView.ItemDecoration {

    /**
     * Given in dp, not pixels; the conversion happens on every getItemOffsets call.
     */
    private int firstSpaceLeft;
    private int otherSpaceLeft;

    private Context context;

    public SpacesLeft10Decoration(Context context, int firstSpaceLeft, int otherSpaceLeft) {
        this.firstSpaceLeft = firstSpaceLeft;
        this.otherSpaceLeft = otherSpaceLeft;
        this.context = context;
    }

    /**
     * 设置item的偏移 这个是关键  比如 一个recycleview的子控件设置 margin 没有用，会被忽略
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //  判断子View的position，第一个使用firstSpaceLeft，其余使用otherSpaceLeft
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = DensityUtil.dip2px(context, firstSpaceLeft);
        } else {
            // This branch also covers a view with no adapter position (RecyclerView.NO_POSITION,
            // -1).
            outRect.left = DensityUtil.dip2px(context, otherSpaceLeft);
        }
    }


}
