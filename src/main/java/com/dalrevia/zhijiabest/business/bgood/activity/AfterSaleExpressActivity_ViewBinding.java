/*
 * Copies the seven views of AfterSaleExpressActivity's layout into that activity's fields and
 * clears them in unbind. Lookups start at the window's decor view by default, or at a supplied
 * root. The binding holds the activity until unbind, and unbind may run only once.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class AfterSaleExpressActivity_ViewBinding implements Unbinder {
  private AfterSaleExpressActivity target;

  public AfterSaleExpressActivity_ViewBinding(AfterSaleExpressActivity target) {
    // The decor view covers the whole window, so this overload works only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleExpressActivity_ViewBinding(AfterSaleExpressActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the found view cannot be cast to the requested
    // type; the quoted text names the field in that error.
    target.expressToolbar = Utils.findRequiredViewAsType(source, R.id.express_toolbar, "field 'expressToolbar'", Toolbar.class);
    target.expressAddress = Utils.findRequiredViewAsType(source, R.id.express_address, "field 'expressAddress'", TextView.class);
    target.expressPhone = Utils.findRequiredViewAsType(source, R.id.express_phone, "field 'expressPhone'", TextView.class);
    target.expressName = Utils.findRequiredViewAsType(source, R.id.express_name, "field 'expressName'", TextView.class);
    target.expressCopy = Utils.findRequiredViewAsType(source, R.id.express_copy, "field 'expressCopy'", TextView.class);
    target.expressCode = Utils.findRequiredViewAsType(source, R.id.express_code, "field 'expressCode'", EditText.class);
    target.expressConfirm = Utils.findRequiredViewAsType(source, R.id.express_confirm, "field 'expressConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    AfterSaleExpressActivity target = this.target;
    // Reads and nulls the target first, so a repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expressToolbar = null;
    target.expressAddress = null;
    target.expressPhone = null;
    target.expressName = null;
    target.expressCopy = null;
    target.expressCode = null;
    target.expressConfirm = null;
  }
}
