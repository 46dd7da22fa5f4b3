/*
 * Fills the five view fields of GoodsSaleListAdapter.ViewHolder from its item view by id, and
 * clears them again on unbind. Unbinding a second time throws instead of doing nothing.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class GoodsSaleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private GoodsSaleListAdapter.ViewHolder target;

  public GoodsSaleListAdapter$ViewHolder_ViewBinding(GoodsSaleListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_origin_price = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tv_origin_price'", TextView.class);
    target.iv_shopCart = Utils.findRequiredViewAsType(source, R.id.iv_shopCart, "field 'iv_shopCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsSaleListAdapter.ViewHolder target = this.target;
    // The local copy lets the field be nulled before the views are released, and a second unbind
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.text_name = null;
    target.tv_price = null;
    target.tv_origin_price = null;
    target.iv_shopCart = null;
  }
}
