/*
 * Fills MainActivity's view fields, which are the frame layout, five radio buttons, the radio
 * group, the toolbar, a plain home toolbar view and the parent layout, by id lookup under a root
 * view. Unbind sets them all back to null.
 */
package com.dalrevia.zhijiabest.business.bmain.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as the root, so this constructor is for after setContentView, when the
    // activity's views exist.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong type, so the layout must contain
    // all ten views for binding to succeed.
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbSort = Utils.findRequiredViewAsType(source, R.id.rb_sort, "field 'rbSort'", RadioButton.class);
    target.rbJia = Utils.findRequiredViewAsType(source, R.id.rb_jia, "field 'rbJia'", RadioButton.class);
    target.rbShow = Utils.findRequiredViewAsType(source, R.id.rb_show, "field 'rbShow'", RadioButton.class);
    target.rbGeren = Utils.findRequiredViewAsType(source, R.id.rb_geren, "field 'rbGeren'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    // This one is taken as a plain View with no type check, so any widget type with this id is
    // accepted.
    target.homeToolbarView = Utils.findRequiredView(source, R.id.home_toolbar_view, "field 'homeToolbarView'");
    target.mainParent = Utils.findRequiredViewAsType(source, R.id.main_parent, "field 'mainParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes unbind single-use. A second call finds null and throws instead
    // of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flLayout = null;
    target.rbHome = null;
    target.rbSort = null;
    target.rbJia = null;
    target.rbShow = null;
    target.rbGeren = null;
    target.mRadioGroup = null;
    target.mToolbar = null;
    target.homeToolbarView = null;
    target.mainParent = null;
  }
}
