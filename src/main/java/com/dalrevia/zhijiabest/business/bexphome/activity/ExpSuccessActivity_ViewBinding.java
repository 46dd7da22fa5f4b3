/*
 * Binds the nine annotated views of ExpSuccessActivity by id and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the lookup root, and the two-argument
 * one takes any root view. Each lookup is required and type-checked, so a missing id or a view of
 * the wrong class fails when binding rather than later.
 */
package com.dalrevia.zhijiabest.business.bexphome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ExpSuccessActivity_ViewBinding implements Unbinder {
  private ExpSuccessActivity target;

  public ExpSuccessActivity_ViewBinding(ExpSuccessActivity target) {
    // The decor view only holds these views once the activity has set its content view, so binding
    // must come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ExpSuccessActivity_ViewBinding(ExpSuccessActivity target, View source) {
    this.target = target;

    // The string names the field so that a failed required lookup reports which field it was.
    target.expSuccessBack = Utils.findRequiredViewAsType(source, R.id.exp_success_back, "field 'expSuccessBack'", ImageView.class);
    target.expSuccessToolbar = Utils.findRequiredViewAsType(source, R.id.exp_success_toolbar, "field 'expSuccessToolbar'", Toolbar.class);
    target.expSuccessTitle = Utils.findRequiredViewAsType(source, R.id.exp_success_title, "field 'expSuccessTitle'", TextView.class);
    target.expSuccessHomeName = Utils.findRequiredViewAsType(source, R.id.exp_success_home_name, "field 'expSuccessHomeName'", TextView.class);
    target.expSuccessLocation = Utils.findRequiredViewAsType(source, R.id.exp_success_location, "field 'expSuccessLocation'", TextView.class);
    target.expSuccessTime = Utils.findRequiredViewAsType(source, R.id.exp_success_time, "field 'expSuccessTime'", TextView.class);
    target.expSuccessCount = Utils.findRequiredViewAsType(source, R.id.exp_success_count, "field 'expSuccessCount'", TextView.class);
    target.expSuccessViewAppoint = Utils.findRequiredViewAsType(source, R.id.exp_success_view_appoint, "field 'expSuccessViewAppoint'", TextView.class);
    target.expSuccessBackHome = Utils.findRequiredViewAsType(source, R.id.exp_success_back_home, "field 'expSuccessBackHome'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpSuccessActivity target = this.target;
    // unbind works once. The reference is cleared before the fields are nulled, so a second call
    // throws here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released together with the activity's layout.
    target.expSuccessBack = null;
    target.expSuccessToolbar = null;
    target.expSuccessTitle = null;
    target.expSuccessHomeName = null;
    target.expSuccessLocation = null;
    target.expSuccessTime = null;
    target.expSuccessCount = null;
    target.expSuccessViewAppoint = null;
    target.expSuccessBackHome = null;
  }
}
