/*
 * Binds the views of ASSubmitSuccessActivity. The constructor looks up each id under a root view
 * and stores the view in the matching activity field, and unbind sets those fields back to null.
 * ButterKnife.bind in the activity returns an instance of this Unbinder.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ASSubmitSuccessActivity_ViewBinding implements Unbinder {
  private ASSubmitSuccessActivity target;

  @UiThread
  public ASSubmitSuccessActivity_ViewBinding(ASSubmitSuccessActivity target) {
    // Uses the window's decor view as the search root, so every id in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ASSubmitSuccessActivity_ViewBinding(ASSubmitSuccessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout change shows up at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.su_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'mSecondTitle'", TextView.class);
    target.mCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_as_code_value, "field 'mCodeValue'", TextView.class);
    target.mPriceName = Utils.findRequiredViewAsType(source, R.id.tv_as_price, "field 'mPriceName'", TextView.class);
    target.mPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_as_price_value, "field 'mPriceValue'", TextView.class);
    target.mReasonName = Utils.findRequiredViewAsType(source, R.id.tv_as_reason, "field 'mReasonName'", TextView.class);
    target.mReasonValue = Utils.findRequiredViewAsType(source, R.id.tv_as_reason_value, "field 'mReasonValue'", TextView.class);
    target.mOpenSchedule = Utils.findRequiredViewAsType(source, R.id.tv_open_schedule, "field 'mOpenSchedule'", TextView.class);
    target.mBackHome = Utils.findRequiredViewAsType(source, R.id.tv_back_home, "field 'mBackHome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ASSubmitSuccessActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the activity's other state is left as it is.
    target.mToolbar = null;
    target.mSecondTitle = null;
    target.mCodeValue = null;
    target.mPriceName = null;
    target.mPriceValue = null;
    target.mReasonName = null;
    target.mReasonValue = null;
    target.mOpenSchedule = null;
    target.mBackHome = null;
  }
}
