/*
 * Binds SetNameActivity's three views (the save text, the toolbar and the name EditText) into that
 * activity's fields, and clears them in unbind, which may run only once.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class SetNameActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is caught.
   */
  private SetNameActivity target;

  @UiThread
  public SetNameActivity_ViewBinding(SetNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNameActivity_ViewBinding(SetNameActivity target, View source) {
    this.target = target;

    target.setnameSet = Utils.findRequiredViewAsType(source, R.id.setname_set, "field 'setnameSet'", TextView.class);
    target.setnameToolbar = Utils.findRequiredViewAsType(source, R.id.setname_toolbar, "field 'setnameToolbar'", Toolbar.class);
    // The view with id setname_name must be an EditText, or lookup fails and names setnameName in
    // the error.
    target.setnameName = Utils.findRequiredViewAsType(source, R.id.setname_name, "field 'setnameName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetNameActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setnameSet = null;
    target.setnameToolbar = null;
    target.setnameName = null;
  }
}
