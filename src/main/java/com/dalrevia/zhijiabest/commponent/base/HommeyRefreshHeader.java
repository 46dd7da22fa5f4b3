/*
 * Pull-to-refresh header for the SmartRefreshLayout API. While the user drags, it scrubs a
 * pull-down Lottie animation, then swaps to a looping loading animation when refreshing starts. On
 * finish it lets the loop end and tells the layout how long the rest of the cycle will take. Both
 * animation views are built once in initView and only toggled between VISIBLE and GONE afterwards.
 */
package com.dalrevia.zhijiabest.commponent.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.dalrevia.zhijiabest.common.util.DensityUtil;

public class HommeyRefreshHeader extends LinearLayout implements RefreshHeader {
    /**
     * Scrubbed by drag distance, then hidden during refresh.
     */
    private LottieAnimationView downProgress;
    /**
     * Loops while refreshing and starts hidden.
     */
    private LottieAnimationView loadProgress;
    private Context context;

    public HommeyRefreshHeader(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public HommeyRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public HommeyRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        downProgress = new LottieAnimationView(context);
        downProgress.setAnimation("lottie/refresh_down.json");
        downProgress.useHardwareAcceleration(true);
        loadProgress = new LottieAnimationView(context);
        loadProgress.setAnimation("lottie/refresh_load.json");
        loadProgress.useHardwareAcceleration(true);
        loadProgress.setVisibility(GONE);
        // Both views are 35dp squares in a centred LinearLayout. Only one is visible at a time, so
        // the visible one sits centred.
        addView(downProgress, DensityUtil.dip2px(context, 35), DensityUtil.dip2px(context, 35));
        addView(loadProgress, DensityUtil.dip2px(context, 35), DensityUtil.dip2px(context, 35));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate style moves the header along with the pulled content instead of scaling or
        // stretching it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Progress is only updated during a real drag, not while the layout animates back on its
        // own. A percent of 0.65 maps to frame progress 0.5, and a percent of 1.3 reaches the end
        // of the animation.
        if (isDragging) {
            downProgress.setVisibility(VISIBLE);
            loadProgress.setVisibility(GONE);
            downProgress.setProgress((float) (percent / 1.3));
        }
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        downProgress.setVisibility(GONE);
        loadProgress.setVisibility(VISIBLE);
        // Repeats without limit until onFinish sets the repeat count back to zero.
        loadProgress.setRepeatCount(LottieDrawable.INFINITE);
        loadProgress.playAnimation();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        loadProgress.setRepeatCount(0);
        // Returns the time left in the current 1200 ms loop, used as the finish delay. At progress
        // 0.25 it returns 900, and at 0 it returns the full 1200.
        return (int) (1200 - loadProgress.getProgress() * 1200);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // With horizontal drag declined, the empty onHorizontalDrag below has no effect.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}
