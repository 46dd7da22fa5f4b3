/*
 * Wires each ButterKnife-bound view field of ASApplyBackGoodsActivity to its layout view by id,
 * and unbind nulls the same thirteen fields again. The one-argument constructor searches the
 * activity's decor view, so it must run after setContentView. Each lookup fails with an exception
 * if the id is missing or the view has another type.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ASApplyBackGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already released.
   */
  private ASApplyBackGoodsActivity target;

  @UiThread
  public ASApplyBackGoodsActivity_ViewBinding(ASApplyBackGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ASApplyBackGoodsActivity_ViewBinding(ASApplyBackGoodsActivity target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when a lookup fails.
    target.selectReasonTitle = Utils.findRequiredViewAsType(source, R.id.select_reason_title, "field 'selectReasonTitle'", TextView.class);
    target.rlReason = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'rlReason'", FrameLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mSelectReason = Utils.findRequiredViewAsType(source, R.id.ll_select_reason, "field 'mSelectReason'", LinearLayout.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mCheckTvReason = Utils.findRequiredViewAsType(source, R.id.tv_check_reason, "field 'mCheckTvReason'", TextView.class);
    target.mTvOrderValue = Utils.findRequiredViewAsType(source, R.id.tv_serial_value, "field 'mTvOrderValue'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time_value, "field 'mTvCreateTime'", TextView.class);
    target.mTvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_value, "field 'mTvRefundPrice'", TextView.class);
    target.rvBackGoods = Utils.findRequiredViewAsType(source, R.id.rv_back_goods, "field 'rvBackGoods'", RecyclerView.class);
    target.uploadImgCount = Utils.findRequiredViewAsType(source, R.id.upload_img_count, "field 'uploadImgCount'", TextView.class);
    target.mQuestionDesc = Utils.findRequiredViewAsType(source, R.id.et_question_desc, "field 'mQuestionDesc'", EditText.class);
    target.mRvUploadImg = Utils.findRequiredViewAsType(source, R.id.rv_upload_img, "field 'mRvUploadImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ASApplyBackGoodsActivity target = this.target;
    // A second unbind throws; the activity calls it once in onDestroy and then drops its Unbinder
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding its views after unbinding.
    target.selectReasonTitle = null;
    target.rlReason = null;
    target.mToolBar = null;
    target.mSelectReason = null;
    target.mTvSubmit = null;
    target.mCheckTvReason = null;
    target.mTvOrderValue = null;
    target.mTvCreateTime = null;
    target.mTvRefundPrice = null;
    target.rvBackGoods = null;
    target.uploadImgCount = null;
    target.mQuestionDesc = null;
    target.mRvUploadImg = null;
  }
}
