/*
 * Drives a RecyclerView with a LinearLayoutManager toward a target adapter position, one animation
 * frame at a time, until that item's top rests at a given offset. The caller builds it and then
 * calls postOnAnimation to start it. Each run scrolls a fixed step toward the target while the
 * target is off-screen, or scrolls by the remaining gap once it is visible, and then reposts
 * itself. When the item's top is the same on two visible frames in a row, the listener receives
 * the item's view, and stop clears the listener and removes pending runs.
 */
package com.dalrevia.zhijiabest.business.bexphome.util;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 按帧逐步滚动 recyclerview，直到目标位置的条目停在 offset 处。
 *
 */
public class RecyclerViewFlinger implements Runnable {

    private static final String TAG = "Flinger";
    private RecyclerView mRecyclerView;
    private int targetPosition, offset,step;
    private static final float MILLISECONDS_PER_INCH = 25f;
    /**
     * Top of the target seen on the previous visible frame; starting at MIN_VALUE means the first
     * visible frame never counts as settled.
     */
    private int lastTop = Integer.MIN_VALUE;
    private ScrollFinishedListener mFinishedListener;

    private int direction = 1; // 1:向下滑；-1向上滑；

    public RecyclerViewFlinger(RecyclerView recyclerView, int targetPosition, int offset, ScrollFinishedListener listener) {
        this.mRecyclerView = recyclerView;
        this.targetPosition = targetPosition;
        this.offset = offset;
        this.mFinishedListener = listener;
        if (mRecyclerView != null) {
            // If the first visible position is at or past the target the list scrolls up; for
            // example, first visible 10 and target 3 give -1.
            direction = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() >= targetPosition ? -1 : 1;
        }
        // The default step is half the measured height, for example 600 px for a 1200 px list, so
        // each off-screen frame moves about half a screen.
        step = recyclerView.getMeasuredHeight()/2;

    }

    public RecyclerViewFlinger(RecyclerView recyclerView, int targetPosition, int offset, int step, ScrollFinishedListener listener) {
        this.mRecyclerView = recyclerView;
        this.targetPosition = targetPosition;
        this.offset = offset;
        this.mFinishedListener = listener;
        if (mRecyclerView != null) {
            direction = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() >= targetPosition ? -1 : 1;
        }
        this.step = step;

    }

    @Override
    public void run() {
        if (mRecyclerView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            boolean findVisibility = targetPosition >= first && targetPosition <= last;
            if (findVisibility) {
                View targetView = mRecyclerView.getLayoutManager().findViewByPosition(targetPosition);
                // If no view is found, nothing is reposted and the loop ends without calling the
                // listener.
                if (targetView != null) {
                    int top = targetView.getTop();
                    // Distance still to cover: top 300 with offset 100 gives dy 200, and once top
                    // reaches 100, dy is 0.
                    int dy = top - offset;
                    mRecyclerView.smoothScrollBy(0, dy);
                    // Completion needs the top unchanged since the last frame, so tops of 300, 100
                    // and 100 finish on the third visible frame.
                    if (lastTop == top) {
                        if (mFinishedListener != null) {
                            mFinishedListener.onPostExecute(targetView);
                        }
                    } else {
                        lastTop = top;
                        postOnAnimation();
                    }
                }
            } else {
                // The target is not on screen, so move one step in the fixed direction and check
                // again on the next frame.
                mRecyclerView.smoothScrollBy(0, step * direction);

                postOnAnimation();
            }
        }
    }



    public void postOnAnimation() {
        if(mRecyclerView == null){
            return;
        }
        ViewCompat.postOnAnimation(mRecyclerView, this);
    }

    public void stop() {
        // Clearing the listener means any run that still executes after stop does not notify the
        // caller.
        mFinishedListener = null;
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.removeCallbacks(this);
    }

    public interface ScrollFinishedListener {
        void onPostExecute(View result);
    }
}
