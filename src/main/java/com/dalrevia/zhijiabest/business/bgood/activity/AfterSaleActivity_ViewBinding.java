/*
 * Copies the toolbar, list and refresh layout of AfterSaleActivity's layout into that activity's
 * fields, and clears them again in unbind. The one-argument constructor searches from the window's
 * decor view. The two-argument constructor searches under any given root.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class AfterSaleActivity_ViewBinding implements Unbinder {
  private AfterSaleActivity target;

  public AfterSaleActivity_ViewBinding(AfterSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleActivity_ViewBinding(AfterSaleActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here with an exception whose message carries
    // the quoted field description.
    target.afterSaleToolbar = Utils.findRequiredViewAsType(source, R.id.after_sale_toolbar, "field 'afterSaleToolbar'", Toolbar.class);
    target.afterSaleRv = Utils.findRequiredViewAsType(source, R.id.after_sale_rv, "field 'afterSaleRv'", RecyclerView.class);
    target.afterSaleRefresh = Utils.findRequiredViewAsType(source, R.id.after_sale_refresh, "field 'afterSaleRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AfterSaleActivity target = this.target;
    // A second unbind finds the target already cleared and throws rather than nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.afterSaleToolbar = null;
    target.afterSaleRv = null;
    target.afterSaleRefresh = null;
  }
}
