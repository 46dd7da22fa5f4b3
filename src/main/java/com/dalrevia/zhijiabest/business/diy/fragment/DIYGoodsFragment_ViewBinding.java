/*
 * Binds DIYGoodsFragment's grid and refresh layout to views found by id in the given root, and
 * clears both fields on unbind. The lookup helper fails if either id is absent or the view has
 * another type, so construction needs both in the inflated layout.
 */
package com.dalrevia.zhijiabest.business.diy.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class DIYGoodsFragment_ViewBinding implements Unbinder {
  private DIYGoodsFragment target;

  @UiThread
  public DIYGoodsFragment_ViewBinding(DIYGoodsFragment target, View source) {
    this.target = target;

    target.diyGoodsRv = Utils.findRequiredViewAsType(source, R.id.diy_goods_rv, "field 'diyGoodsRv'", RecyclerView.class);
    target.diyGoodsRefresh = Utils.findRequiredViewAsType(source, R.id.diy_goods_refresh, "field 'diyGoodsRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DIYGoodsFragment target = this.target;
    // A second unbind throws here because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diyGoodsRv = null;
    target.diyGoodsRefresh = null;
  }
}
