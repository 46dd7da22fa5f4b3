/*
 * Fills the rvPendingpay, pendingpayRefresh and pendingpayLayout fields of a PendingPayFragment
 * from its inflated layout and clears them on unbind. ButterKnife.bind in the fragment locates
 * this class by its name and keeps the result as the fragment's unbinder.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class PendingPayFragment_ViewBinding implements Unbinder {
  private PendingPayFragment target;

  @UiThread
  public PendingPayFragment_ViewBinding(PendingPayFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different type, quoting
    // the field name in the error.
    target.pendingpayLayout = Utils.findRequiredViewAsType(source, R.id.pendingpay_layout, "field 'pendingpayLayout'", LinearLayout.class);
    target.rvPendingpay = Utils.findRequiredViewAsType(source, R.id.rv_pendingpay, "field 'rvPendingpay'", RecyclerView.class);
    target.pendingpayRefresh = Utils.findRequiredViewAsType(source, R.id.pendingpay_refresh, "field 'pendingpayRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingPayFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pendingpayLayout = null;
    target.rvPendingpay = null;
    target.pendingpayRefresh = null;
  }
}
