/*
 * ButterKnife binding for ProductCgGoodsFragment. It finds the required RecyclerView by id and
 * stores it in mRv, and unbind clears that field. A second unbind throws IllegalStateException
 * because the target has already been set to null.
 */
package com.dalrevia.zhijiabest.business.bhome.fm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ProductCgGoodsFragment_ViewBinding implements Unbinder {
  private ProductCgGoodsFragment target;

  public ProductCgGoodsFragment_ViewBinding(ProductCgGoodsFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductCgGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
