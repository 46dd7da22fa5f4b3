/*
 * Connects SpikeActivity's @BindView fields to their views: the constructors look up each id under
 * a root view and assign the matching field, and unbind clears them. Each lookup passes the field
 * name for its error message, so a missing or wrongly typed view in the layout fails at binding
 * time. unbind works once; a second call throws IllegalStateException.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class SpikeActivity_ViewBinding implements Unbinder {
  private SpikeActivity target;

  /**
   * With no root given, the lookups search the window's decor view, which holds the content set by
   * setContentView.
   */
  public SpikeActivity_ViewBinding(SpikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run after the layout is set, since every lookup requires its view to exist.
   */
  public SpikeActivity_ViewBinding(SpikeActivity target, View source) {
    this.target = target;

    target.couponCenterStatusBar = Utils.findRequiredView(source, R.id.spike_center_toolbar, "field 'couponCenterStatusBar'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.spike_center_timer_rv = Utils.findRequiredViewAsType(source, R.id.spike_center_timer_rv, "field 'spike_center_timer_rv'", RecyclerView.class);
    target.rv_my_spike = Utils.findRequiredViewAsType(source, R.id.rv_my_spike, "field 'rv_my_spike'", RecyclerView.class);
    target.coupon_center_back = Utils.findRequiredViewAsType(source, R.id.coupon_center_back, "field 'coupon_center_back'", ImageView.class);
    target.image_spike_rule = Utils.findRequiredViewAsType(source, R.id.image_spike_rule, "field 'image_spike_rule'", ImageView.class);
    target.iv_spike_share = Utils.findRequiredViewAsType(source, R.id.iv_spike_share, "field 'iv_spike_share'", ImageView.class);
    target.mswipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mswipeRefreshLayout, "field 'mswipeRefreshLayout'", SmartRefreshLayout.class);
    target.tv_miaosha_shi = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_shi, "field 'tv_miaosha_shi'", TextView.class);
    target.tv_miaosha_minter = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_minter, "field 'tv_miaosha_minter'", TextView.class);
    target.tv_miaosha_second = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_second, "field 'tv_miaosha_second'", TextView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.text_time_tittle = Utils.findRequiredViewAsType(source, R.id.text_time_tittle, "field 'text_time_tittle'", TextView.class);
    target.text_time_tittle2 = Utils.findRequiredViewAsType(source, R.id.text_time_tittle2, "field 'text_time_tittle2'", TextView.class);
    target.line__time = Utils.findRequiredViewAsType(source, R.id.line__time, "field 'line__time'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpikeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat call fail the check above.
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbinding.
    target.couponCenterStatusBar = null;
    target.image = null;
    target.spike_center_timer_rv = null;
    target.rv_my_spike = null;
    target.coupon_center_back = null;
    target.image_spike_rule = null;
    target.iv_spike_share = null;
    target.mswipeRefreshLayout = null;
    target.tv_miaosha_shi = null;
    target.tv_miaosha_minter = null;
    target.tv_miaosha_second = null;
    target.text_title = null;
    target.text_time_tittle = null;
    target.text_time_tittle2 = null;
    target.line__time = null;
  }
}
