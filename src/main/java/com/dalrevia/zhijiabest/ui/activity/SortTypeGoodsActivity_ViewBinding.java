/*
 * Fills the six @BindView fields of SortTypeGoodsActivity and clears them again;
 * ButterKnife.bind(this) in the activity reaches this class, which finds each view by id and
 * writes it into its field, and unbind nulls those fields.
 */
package com.dalrevia.zhijiabest.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class SortTypeGoodsActivity_ViewBinding implements Unbinder {
  private SortTypeGoodsActivity target;

  @UiThread
  public SortTypeGoodsActivity_ViewBinding(SortTypeGoodsActivity target) {
    // With no root given, the views are searched under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortTypeGoodsActivity_ViewBinding(SortTypeGoodsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field when the id is missing from the layout
    // or the view has another type, so a layout change shows up at bind time.
    target.typegoodsLayout = Utils.findRequiredViewAsType(source, R.id.typegoods_layout, "field 'typegoodsLayout'", FrameLayout.class);
    target.typegoodsViewpager = Utils.findRequiredViewAsType(source, R.id.typegoods_viewpager, "field 'typegoodsViewpager'", ViewPager.class);
    target.typegoodsTabs = Utils.findRequiredViewAsType(source, R.id.typegoods_tabs, "field 'typegoodsTabs'", TabLayout.class);
    target.typegoodTitle = Utils.findRequiredViewAsType(source, R.id.typegood_title, "field 'typegoodTitle'", TextView.class);
    target.typegoodToolbar = Utils.findRequiredViewAsType(source, R.id.typegood_toolbar, "field 'typegoodToolbar'", Toolbar.class);
    target.typegoodParent = Utils.findRequiredViewAsType(source, R.id.typegood_parent, "field 'typegoodParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortTypeGoodsActivity target = this.target;
    // Unbinding works only once: the target is dropped before the fields are nulled, so a second
    // call throws instead of touching the released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typegoodsLayout = null;
    target.typegoodsViewpager = null;
    target.typegoodsTabs = null;
    target.typegoodTitle = null;
    target.typegoodToolbar = null;
    target.typegoodParent = null;
  }
}
