/*
 * Connects a CoinRedeemAdapter row holder to the views of its item layout and later releases them.
 * The constructor looks up six views by id in the inflated row and stores each one in the matching
 * holder field. unbind sets those fields back to null, so it must come after the constructor and
 * may run only once.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class CoinRedeemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoinRedeemAdapter.ViewHolder target;

  /**
   * Each lookup is required: if the row layout lacks one of these ids, or the view there has
   * another type, ButterKnife throws and the holder is never built.
   */
  public CoinRedeemAdapter$ViewHolder_ViewBinding(CoinRedeemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price_sale = Utils.findRequiredViewAsType(source, R.id.tv_price_sale, "field 'tv_price_sale'", TextView.class);
    target.text_icon_num = Utils.findRequiredViewAsType(source, R.id.text_icon_num, "field 'text_icon_num'", TextView.class);
    target.text_redeemed = Utils.findRequiredViewAsType(source, R.id.text_redeemed, "field 'text_redeemed'", TextView.class);
    target.tv_redeemed_go = Utils.findRequiredViewAsType(source, R.id.tv_redeemed_go, "field 'tv_redeemed_go'", TextView.class);
  }

  @Override
  public void unbind() {
    CoinRedeemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored holder is cleared before its fields, so a second unbind call hits the null check
    // above and throws instead of clearing twice.
    this.target = null;

    target.iv_cover = null;
    target.tv_name = null;
    target.tv_price_sale = null;
    target.text_icon_num = null;
    target.text_redeemed = null;
    target.tv_redeemed_go = null;
  }
}
