/*
 * Binds the views of ExpReserveListActivity by id into its annotated fields and later clears them.
 * The one-argument constructor looks views up under the window's decor view, and the two-argument
 * one looks under any given root. Every lookup is required and type-checked, so a missing id or a
 * view of the wrong class fails when binding. unbind works once: it drops the activity reference
 * and nulls every bound field, and a second call throws IllegalStateException.
 */
package com.dalrevia.zhijiabest.business.bexphome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class ExpReserveListActivity_ViewBinding implements Unbinder {
  private ExpReserveListActivity target;

  public ExpReserveListActivity_ViewBinding(ExpReserveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpReserveListActivity_ViewBinding(ExpReserveListActivity target, View source) {
    this.target = target;

    target.expOrderToolbar = Utils.findRequiredViewAsType(source, R.id.exp_order_toolbar, "field 'expOrderToolbar'", Toolbar.class);
    target.expOrderRv = Utils.findRequiredViewAsType(source, R.id.exp_order_rv, "field 'expOrderRv'", RecyclerView.class);
    target.expOrderRefresh = Utils.findRequiredViewAsType(source, R.id.exp_order_refresh, "field 'expOrderRefresh'", SmartRefreshLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.searchEmptyLayout = Utils.findRequiredViewAsType(source, R.id.search_empty_layout, "field 'searchEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ExpReserveListActivity target = this.target;
    // Clearing target first marks the binding as used, which is what lets a repeat call be
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expOrderToolbar = null;
    target.expOrderRv = null;
    target.expOrderRefresh = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.searchEmptyLayout = null;
  }
}
