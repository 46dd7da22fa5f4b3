/*
 * Connects the activity's four view fields to views found by ID under a root view, which by
 * default is the window's decor view. unbind disconnects them again.
 */
package com.dalrevia.zhijiabest.business.bcore.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is missing or the view has
    // another type, so the layout must contain all four views.
    target.customerToolbar = Utils.findRequiredViewAsType(source, R.id.customer_toolbar, "field 'customerToolbar'", Toolbar.class);
    target.customerTitle = Utils.findRequiredViewAsType(source, R.id.customer_title, "field 'customerTitle'", TextView.class);
    target.customerProgressbar = Utils.findRequiredViewAsType(source, R.id.customer_progressbar, "field 'customerProgressbar'", ProgressBar.class);
    target.customerWebview = Utils.findRequiredViewAsType(source, R.id.customer_content, "field 'customerWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind throws, because the first one set target to null. After the first call, the
    // activity's four fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerToolbar = null;
    target.customerTitle = null;
    target.customerProgressbar = null;
    target.customerWebview = null;
  }
}
