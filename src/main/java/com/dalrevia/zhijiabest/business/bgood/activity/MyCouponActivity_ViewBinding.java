/*
 * Connects a MyCouponActivity to its layout. The constructor looks up five views by id under a
 * root view and stores them in the activity's fields, and unbind nulls them and marks the binding
 * as used, so a second call throws.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view is not of the given class, naming the
    // field in the message.
    target.myCouponToolbar = Utils.findRequiredViewAsType(source, R.id.my_coupon_toolbar, "field 'myCouponToolbar'", Toolbar.class);
    target.myCouponTab = Utils.findRequiredViewAsType(source, R.id.my_coupon_tab, "field 'myCouponTab'", MagicIndicator.class);
    target.myCouponPager = Utils.findRequiredViewAsType(source, R.id.my_coupon_pager, "field 'myCouponPager'", ViewPager.class);
    target.myCouponCenter = Utils.findRequiredViewAsType(source, R.id.my_coupon_center, "field 'myCouponCenter'", TextView.class);
    target.mHelpIcon = Utils.findRequiredViewAsType(source, R.id.my_coupon_help, "field 'mHelpIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing the stored activity first turns any later unbind call into an
    // IllegalStateException.
    MyCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCouponToolbar = null;
    target.myCouponTab = null;
    target.myCouponPager = null;
    target.myCouponCenter = null;
    target.mHelpIcon = null;
  }
}
