/*
 * Binds the six child views of a two-column goods item to the fields of a
 * HomeTypeTwoGoodsAdapter.MyViewHolder and clears them again on unbind. The constructor looks each
 * view up by id in the item view and stores it on the holder, and unbind nulls the same fields so
 * the holder stops referencing the views. The holder reaches this class through ButterKnife.bind,
 * and unbind may run only once per instance.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class HomeTypeTwoGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it is set to null on unbind and serves as the "already
   * cleared" marker.
   */
  private HomeTypeTwoGoodsAdapter.MyViewHolder target;

  @UiThread
  public HomeTypeTwoGoodsAdapter$MyViewHolder_ViewBinding(HomeTypeTwoGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the inflated layout or the view has a
    // different class, and the quoted field name appears in that error.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rv_mark = Utils.findRequiredViewAsType(source, R.id.rv_mark, "field 'rv_mark'", RecyclerView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_go = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tv_go'", TextView.class);
    target.line_goods = Utils.findRequiredViewAsType(source, R.id.line_goods, "field 'line_goods'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTypeTwoGoodsAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.tv_name = null;
    target.rv_mark = null;
    target.tv_price = null;
    target.tv_go = null;
    target.line_goods = null;
  }
}
