/*
 * Adds horizontal and vertical gaps between grid cells by setting item offsets from each item's
 * column and row. getItemOffsets reads the span count from the grid's layout manager each time. It
 * gives half the gap on the inner sides of a cell, nothing on the grid's outer edges, and a full
 * gap above every row but the first. The paint is built from the gap and colour, but onDraw only
 * calls the base class, so the gaps show whatever is behind the items.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * item之间的分隔线
 */
public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    private Paint mPaint;

    private int space;

    private int color;

    public RecycleGridDivider() {
        this(1);
    }

    public RecycleGridDivider(int space) {
        this(space, Color.TRANSPARENT);
    }

    /**
     * The shorter constructors default to a 1 px gap and a transparent colour.
     */
    public RecycleGridDivider(int space, int color) {
        this.space = space;
        this.color = color;
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a GridLayoutManager, and any other layout manager throws
        // ClassCastException.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // 列数
        int column = spanCount;
        int position = parent.getChildAdapterPosition(view);

        // 设置左右的间隔
        int side = space / 2;

        // 第一排
        if (position < spanCount) {
            // Column comes from position modulo the span count, which assumes every item takes one
            // column. With 3 spans and space 10 (side 5), position 0 gets (0,0,5,0), 1 gets
            // (5,0,5,0) and 2 gets (5,0,0,0). An odd space loses a pixel to integer halving, and
            // space 1 gives side 0.
            int index = position % column;
            if (index == 0) {
                // 第一列
                outRect.set(0, 0, side, 0);
            } else if (index == column - 1) {
                // 最后一列
                outRect.set(side, 0, 0, 0);
            } else {
                // 中间列
                outRect.set(side, 0, side, 0);
            }
        } else {
            // Later rows add a full space on top, so with the example above position 4 gets
            // (5,10,5,0); no bottom offset is ever set.
            int index = position % column;
            if (index == 0) {
                // 第一列
                outRect.set(0, space, side, 0);
            } else if (index == column - 1) {
                // 最后一列
                outRect.set(side, space, 0, 0);
            } else {
                // 中间列
                outRect.set(side, space, side, 0);
            }
        }
    }

    /**
     * Only the base call runs here, so mPaint is never used to draw.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
