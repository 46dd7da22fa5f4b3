/*
 * Gives each RecyclerView item horizontal offsets, with every value converted through
 * DensityUtil.dip2px. The item at adapter position 0 gets a fixed 16 on its left, and the item at
 * position count - 1 gets 16 on its right. Every other edge uses spaceLeft or spaceRight. Top and
 * bottom offsets are left untouched.
 */
package com.dalrevia.zhijiabest.util;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.dalrevia.zhijiabest.common.util.DensityUtil;

public class SpacesHomeDataDecoration extends RecyclerView.ItemDecoration {


    private int spaceLeft;

    private int spaceRight;

    /**
     * The caller must set this to the adapter's item count, or the last item is not detected. With
     * count 1, the position-0 branch wins, so that single item gets 16 on its left and spaceRight
     * on its right.
     */
    private int count;

    private Context context;

    public SpacesHomeDataDecoration(int spaceLeft, int spaceRight, int count, Context context) {
        this.spaceLeft = spaceLeft;
        this.spaceRight = spaceRight;
        this.count = count;
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //首尾两项外侧留16dp，其余按左右间距
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = DensityUtil.dip2px(context, 16f);
            outRect.right = DensityUtil.dip2px(context, spaceRight);
        } else if (parent.getChildAdapterPosition(view) == count - 1) {
            outRect.right = DensityUtil.dip2px(context, 16f);
            outRect.left = DensityUtil.dip2px(context, spaceLeft);
        } else {
            outRect.left = DensityUtil.dip2px(context, spaceLeft);
            outRect.right = DensityUtil.dip2px(context, spaceRight);
        }
    }
}
