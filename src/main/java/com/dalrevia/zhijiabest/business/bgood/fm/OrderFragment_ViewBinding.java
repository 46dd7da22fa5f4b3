/*
 * Wires an OrderFragment's order list, refresh layout and empty-order layout to views looked up by
 * id in the given root view, and clears them again on unbind. All lookups happen at once in the
 * constructor, so each id must exist in the layout with the matching view type, or binding fails
 * there.
 */
package com.dalrevia.zhijiabest.business.bgood.fm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.orderListRv = Utils.findRequiredViewAsType(source, R.id.order_list_rv, "field 'orderListRv'", RecyclerView.class);
    target.orderListRefresh = Utils.findRequiredViewAsType(source, R.id.order_list_refresh, "field 'orderListRefresh'", SmartRefreshLayout.class);
    target.searchOrderLayout = Utils.findRequiredViewAsType(source, R.id.layout_order_empty, "field 'searchOrderLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind call fails here because the first call already dropped the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.orderListRv = null;
    target.orderListRefresh = null;
    target.searchOrderLayout = null;
  }
}
