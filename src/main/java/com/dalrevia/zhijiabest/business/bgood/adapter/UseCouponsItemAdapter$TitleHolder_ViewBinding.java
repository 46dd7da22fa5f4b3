/*
 * Binds the title row holder: the constructor finds the required root layout in the row view and
 * stores it in the holder, and unbind() clears it again, throwing if the binding was already
 * cleared.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class UseCouponsItemAdapter$TitleHolder_ViewBinding implements Unbinder {
  private UseCouponsItemAdapter.TitleHolder target;

  public UseCouponsItemAdapter$TitleHolder_ViewBinding(UseCouponsItemAdapter.TitleHolder target,
      View source) {
    this.target = target;

    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mRootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UseCouponsItemAdapter.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
  }
}
