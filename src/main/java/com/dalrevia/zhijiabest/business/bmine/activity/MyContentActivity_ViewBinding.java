/*
 * Connects the four @BindView fields of MyContentActivity to their views in the inflated layout,
 * and clears them again on unbind. Each lookup goes by resource id, and findRequiredViewAsType
 * fails when a view is missing or has another type. After the first unbind, target is null, so a
 * second unbind throws IllegalStateException.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyContentActivity_ViewBinding implements Unbinder {
  private MyContentActivity target;

  @UiThread
  public MyContentActivity_ViewBinding(MyContentActivity target) {
    // Searches the window's decor view, so the layout must be set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyContentActivity_ViewBinding(MyContentActivity target, View source) {
    this.target = target;

    target.myContentToolbar = Utils.findRequiredViewAsType(source, R.id.my_content_toolbar, "field 'myContentToolbar'", Toolbar.class);
    target.myContentTab = Utils.findRequiredViewAsType(source, R.id.my_content_tab, "field 'myContentTab'", MagicIndicator.class);
    target.myContentFl = Utils.findRequiredViewAsType(source, R.id.my_content_fl, "field 'myContentFl'", FrameLayout.class);
    target.myContentPager = Utils.findRequiredViewAsType(source, R.id.my_content_pager, "field 'myContentPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyContentActivity target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myContentToolbar = null;
    target.myContentTab = null;
    target.myContentFl = null;
    target.myContentPager = null;
  }
}
