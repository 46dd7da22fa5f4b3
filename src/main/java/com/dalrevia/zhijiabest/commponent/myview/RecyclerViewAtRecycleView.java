/*
 * A RecyclerView for nesting inside another scrolling parent. Before normal dispatch, it tells the
 * parent on each touch event whether it may intercept. On down it records the start point and
 * applies the recycleScroll flag set through setRecycleScroll. On move it decides by the dominant
 * axis, and on up or cancel it hands interception back to the parent.
 */
package com.dalrevia.zhijiabest.commponent.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerViewAtRecycleView->recyclerview嵌套recyclerview
 */

public class RecyclerViewAtRecycleView extends RecyclerView {

    private int startX, startY;//滑动初始x,y坐标
    private boolean recycleScroll;//是否禁止父容器拦截事件

    public RecyclerViewAtRecycleView(Context context) {
        super(context);
    }

    public RecyclerViewAtRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(recycleScroll);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                // Example: a down at (100,200) and a move to (40,210) give dx 60 > dy 10, so the
                // gesture is horizontal. canScrollHorizontally(60) then asks whether content can
                // scroll right, and the parent is kept out only if it can.
                if (Math.abs(endX - startX) > Math.abs(endY - startY))
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));//能横向滑动时父容器不拦截
                else
                    getParent().requestDisallowInterceptTouchEvent(recycleScroll);//按设置决定父容器是否拦截
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL://事件取消
                getParent().requestDisallowInterceptTouchEvent(false);//还原
                break;
            default:
                break;
        }
        // Called after the flag is set, so this RecyclerView still receives and handles every
        // event itself.
        return super.dispatchTouchEvent(ev);
    }

    public void setRecycleScroll(boolean flag) {
        recycleScroll = flag;
    }
}
