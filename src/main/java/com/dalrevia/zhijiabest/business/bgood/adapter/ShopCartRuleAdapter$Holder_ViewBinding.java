/*
 * Fills the two text fields of a ShopCartRuleAdapter.Holder from the rule_name and rule_value
 * views. findRequiredViewAsType fails if either view is missing or is not a TextView. unbind()
 * drops the holder and nulls both fields.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ShopCartRuleAdapter$Holder_ViewBinding implements Unbinder {
  private ShopCartRuleAdapter.Holder target;

  @UiThread
  public ShopCartRuleAdapter$Holder_ViewBinding(ShopCartRuleAdapter.Holder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.rule_name, "field 'mTvName'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.rule_value, "field 'mTvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartRuleAdapter.Holder target = this.target;
    // A second unbind() throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvValue = null;
  }
}
