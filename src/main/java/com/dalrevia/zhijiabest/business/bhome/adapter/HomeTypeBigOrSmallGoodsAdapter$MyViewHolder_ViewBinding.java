/*
 * Wires the views of one big-or-small goods row into HomeTypeBigOrSmallGoodsAdapter.MyViewHolder.
 * The constructor looks up each id under the inflated row view and stores it in the matching
 * holder field, and unbind nulls those fields again. ButterKnife.bind in the holder's constructor
 * creates this object, so the fields are filled before any onBindViewHolder call reads them.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class HomeTypeBigOrSmallGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeTypeBigOrSmallGoodsAdapter.MyViewHolder target;

  @UiThread
  public HomeTypeBigOrSmallGoodsAdapter$MyViewHolder_ViewBinding(
      HomeTypeBigOrSmallGoodsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the row layout
    // or the view is not of the given class.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rv_mark = Utils.findRequiredViewAsType(source, R.id.rv_mark, "field 'rv_mark'", RecyclerView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_go_right = Utils.findRequiredViewAsType(source, R.id.tv_go_right, "field 'tv_go_right'", TextView.class);
    target.tv_go_bottom = Utils.findRequiredViewAsType(source, R.id.tv_go_bottom, "field 'tv_go_bottom'", TextView.class);
    target.line_goods = Utils.findRequiredViewAsType(source, R.id.line_goods, "field 'line_goods'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeTypeBigOrSmallGoodsAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.tv_name = null;
    target.rv_mark = null;
    target.tv_price = null;
    target.tv_go_right = null;
    target.tv_go_bottom = null;
    target.line_goods = null;
  }
}
