/*
 * Wires a RedeemFragment's refresh layout, redemption list and loading overlay to views looked up
 * by id in the given root, and nulls those fields on unbind. All binding happens in the
 * constructor, and each binding may be unbound once.
 */
package com.dalrevia.zhijiabest.business.bgood.fm;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class RedeemFragment_ViewBinding implements Unbinder {
  private RedeemFragment target;

  public RedeemFragment_ViewBinding(RedeemFragment target, View source) {
    this.target = target;

    target.my_redeem_refresh = Utils.findRequiredViewAsType(source, R.id.my_redeem_refresh, "field 'my_redeem_refresh'", SmartRefreshLayout.class);
    target.my_redeem_rv = Utils.findRequiredViewAsType(source, R.id.my_redeem_rv, "field 'my_redeem_rv'", RecyclerView.class);
    target.fmLoadingView = Utils.findRequiredViewAsType(source, R.id.fm_loading_view, "field 'fmLoadingView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RedeemFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is dropped before its fields are cleared, so any later unbind call hits the check
    // above.
    this.target = null;

    target.my_redeem_refresh = null;
    target.my_redeem_rv = null;
    target.fmLoadingView = null;
  }
}
