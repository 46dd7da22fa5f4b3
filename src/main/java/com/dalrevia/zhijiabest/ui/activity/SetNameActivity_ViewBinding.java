/*
 * Fills and clears SetNameActivity's three view fields by resource ID. ButterKnife.bind(activity)
 * creates it, and unbind reverses it.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class SetNameActivity_ViewBinding implements Unbinder {
  private SetNameActivity target;

  @UiThread
  public SetNameActivity_ViewBinding(SetNameActivity target) {
    // Uses the window's decor view as the root, so each ID is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNameActivity_ViewBinding(SetNameActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not of the given type, and the quoted field name goes
    // into that error message.
    target.setnameSet = Utils.findRequiredViewAsType(source, R.id.setname_set, "field 'setnameSet'", TextView.class);
    target.setnameToolbar = Utils.findRequiredViewAsType(source, R.id.setname_toolbar, "field 'setnameToolbar'", Toolbar.class);
    target.setnameName = Utils.findRequiredViewAsType(source, R.id.setname_name, "field 'setnameName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetNameActivity target = this.target;
    // A second unbind call fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binder no longer holds the activity once the
    // fields are nulled.
    this.target = null;

    target.setnameSet = null;
    target.setnameToolbar = null;
    target.setnameName = null;
  }
}
