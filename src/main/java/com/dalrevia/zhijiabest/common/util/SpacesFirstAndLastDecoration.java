/*
 * Spaces the items of a horizontal RecyclerView: the constructor keeps dp values and the item
 * count, and getItemOffsets turns them into pixels each time an item is measured.
 */
package com.dalrevia.zhijiabest.common.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * recycleview 横向列表的间距 (dp): first before the first item, last after the last of count items,
 * space between the others.
 */
public class SpacesFirstAndLastDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private int count;
    private int first;
    private int last;
    private int space;

    public SpacesFirstAndLastDecoration(Context context, int count, int first, int last, int space) {
        this.context = context;
        this.count = count;
        this.first = first;
        this.last = last;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the first item gets a left gap; the others are separated by the right gap of the
        // item before them.
        if (position == 0) {
            outRect.left = DensityUtil.dip2px(context, first);
        }
        // count must equal the adapter's size for the last item to get last: with count 5,
        // position 4 gets last and positions 0 to 3 get space.
        outRect.right = DensityUtil.dip2px(context, position == count - 1 ? last : space);
    }
}
