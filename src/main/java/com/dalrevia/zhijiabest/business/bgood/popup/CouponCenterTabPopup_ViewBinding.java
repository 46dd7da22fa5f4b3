/*
 * Fills the popup's RecyclerView field by id from its inflated content, and clears it again on
 * unbind.
 */
package com.dalrevia.zhijiabest.business.bgood.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class CouponCenterTabPopup_ViewBinding implements Unbinder {
  private CouponCenterTabPopup target;

  public CouponCenterTabPopup_ViewBinding(CouponCenterTabPopup target, View source) {
    this.target = target;

    target.popupCouponCenterTabRv = Utils.findRequiredViewAsType(source, R.id.popup_coupon_center_tab_rv, "field 'popupCouponCenterTabRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponCenterTabPopup target = this.target;
    // target is nulled before the field is cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popupCouponCenterTabRv = null;
  }
}
