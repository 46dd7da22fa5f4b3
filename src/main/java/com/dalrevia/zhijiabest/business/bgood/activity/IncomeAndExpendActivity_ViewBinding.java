/*
 * Looks up the activity's toolbar, tab indicator and pager by id under a root view and assigns
 * them to its fields; unbind sets the same fields to null. Each binding can be unbound only once.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IncomeAndExpendActivity_ViewBinding implements Unbinder {
  private IncomeAndExpendActivity target;

  public IncomeAndExpendActivity_ViewBinding(IncomeAndExpendActivity target) {
    // When no root view is given, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeAndExpendActivity_ViewBinding(IncomeAndExpendActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.myCouponToolbar = Utils.findRequiredViewAsType(source, R.id.my_coupon_toolbar, "field 'myCouponToolbar'", Toolbar.class);
    target.my_income_tab = Utils.findRequiredViewAsType(source, R.id.my_income_tab, "field 'my_income_tab'", MagicIndicator.class);
    target.my_incomeAndPost_pager = Utils.findRequiredViewAsType(source, R.id.my_incomeAndPost_pager, "field 'my_incomeAndPost_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    IncomeAndExpendActivity target = this.target;
    // target is set to null on the first unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCouponToolbar = null;
    target.my_income_tab = null;
    target.my_incomeAndPost_pager = null;
  }
}
