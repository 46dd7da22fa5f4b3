/*
 * Assigns MallSoftDetailActivity's annotated view and drawable fields. The two-argument
 * constructor finds each view by id under the given root, checking its type, and loads both circle
 * drawables through that root's context. The one-argument constructor uses the activity window's
 * decor view as the root. unbind clears the view fields once and refuses a second call.
 */
package com.dalrevia.zhijiabest.business.bsort.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MallSoftDetailActivity_ViewBinding implements Unbinder {
    private MallSoftDetailActivity target;

    /**
     * Searching from the decor view covers the whole window, so this must run after setContentView
     * has inflated the layout.
     */
    public MallSoftDetailActivity_ViewBinding(MallSoftDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MallSoftDetailActivity_ViewBinding(MallSoftDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is of another type. The
        // quoted text names the field in that error.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.mIndcLayout = Utils.findRequiredViewAsType(source, R.id.rl_mi, "field 'mIndcLayout'", FrameLayout.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mi_soft, "field 'mIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_soft_feed, "field 'mViewPager'", ViewPager.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        target.mScan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'mScan'", ImageView.class);
        target.mShopCartView = Utils.findRequiredViewAsType(source, R.id.shop, "field 'mShopCartView'", ShopCartView.class);
        target.mLLSoft = Utils.findRequiredViewAsType(source, R.id.ll_soft, "field 'mLLSoft'", LinearLayout.class);
        target.mSoftFirst = Utils.findRequiredViewAsType(source, R.id.ll_soft_first, "field 'mSoftFirst'", LinearLayout.class);
        target.mTvTotalSoft = Utils.findRequiredViewAsType(source, R.id.tv_total_soft, "field 'mTvTotalSoft'", TextView.class);
        target.mIvTotalSoft = Utils.findRequiredViewAsType(source, R.id.iv_total_soft, "field 'mIvTotalSoft'", ImageView.class);
        target.mLLPriceUp = Utils.findRequiredViewAsType(source, R.id.ll_soft_price_up, "field 'mLLPriceUp'", LinearLayout.class);
        target.mIvPriceUp = Utils.findRequiredViewAsType(source, R.id.iv_price_soft_up, "field 'mIvPriceUp'", ImageView.class);
        target.mLLPriceDown = Utils.findRequiredViewAsType(source, R.id.ll_soft_price_down, "field 'mLLPriceDown'", LinearLayout.class);
        target.mIvPriceDown = Utils.findRequiredViewAsType(source, R.id.iv_price_soft_down, "field 'mIvPriceDown'", ImageView.class);

        // Drawables are resolved with the root view's context, using ContextCompat.
        Context context = source.getContext();
        target.mCircleIconNoraml = ContextCompat.getDrawable(context, R.drawable.icon_circle_normal);
        target.mCircleIconCheck = ContextCompat.getDrawable(context, R.drawable.icon_circle_check);
    }

    /**
     * target is cleared before the fields, so a second call finds null and throws
     * IllegalStateException. Only the view fields are set to null; the two drawable fields keep
     * their values.
     */
    @Override
    public void unbind() {
        MallSoftDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.mIndcLayout = null;
        target.mIndicator = null;
        target.mViewPager = null;
        target.mTvSearch = null;
        target.mIvSearch = null;
        target.mScan = null;
        target.mShopCartView = null;
        target.mLLSoft = null;
        target.mSoftFirst = null;
        target.mTvTotalSoft = null;
        target.mIvTotalSoft = null;
        target.mLLPriceUp = null;
        target.mIvPriceUp = null;
        target.mLLPriceDown = null;
        target.mIvPriceDown = null;
    }
}
