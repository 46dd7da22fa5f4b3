/*
 * Connects the activity's twelve @BindView fields to views found by id inside a root view, and
 * clears those fields again in unbind.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ASApplyRefundActivity_ViewBinding implements Unbinder {
  private ASApplyRefundActivity target;

  public ASApplyRefundActivity_ViewBinding(ASApplyRefundActivity target) {
    // Uses the window's decor view as the search root, so it can only run after setContentView has
    // installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  public ASApplyRefundActivity_ViewBinding(ASApplyRefundActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.rvSkusRefund = Utils.findRequiredViewAsType(source, R.id.rv_skus_refund, "field 'rvSkusRefund'", RecyclerView.class);
    target.rlReason = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'rlReason'", FrameLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.apply_rd_toolbar, "field 'mToolBar'", Toolbar.class);
    target.mSelectReason = Utils.findRequiredViewAsType(source, R.id.ll_select_reason, "field 'mSelectReason'", LinearLayout.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mCheckTvReason = Utils.findRequiredViewAsType(source, R.id.tv_check_reason, "field 'mCheckTvReason'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mTvOrderValue = Utils.findRequiredViewAsType(source, R.id.tv_serial_value, "field 'mTvOrderValue'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time_value, "field 'mTvCreateTime'", TextView.class);
    target.mTvGoodCount = Utils.findRequiredViewAsType(source, R.id.tv_good_num_value, "field 'mTvGoodCount'", TextView.class);
    target.mTvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_value, "field 'mTvRefundPrice'", TextView.class);
    target.text_freight = Utils.findRequiredViewAsType(source, R.id.text_freight, "field 'text_freight'", TextView.class);
  }

  @Override
  public void unbind() {
    ASApplyRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSkusRefund = null;
    target.rlReason = null;
    target.mToolBar = null;
    target.mSelectReason = null;
    target.mTvSubmit = null;
    target.mCheckTvReason = null;
    target.tv_title = null;
    target.mTvOrderValue = null;
    target.mTvCreateTime = null;
    target.mTvGoodCount = null;
    target.mTvRefundPrice = null;
    target.text_freight = null;
  }
}
