/*
 * Binds the holder's rv_good field to the R.id.rv_good view in source and clears it on unbind.
 * ButterKnife's findRequiredViewAsType fails if that id is missing or is not a RecyclerView.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class TemplateGoodsListAdapter$MyViewGoodsHolder_ViewBinding implements Unbinder {
  private TemplateGoodsListAdapter.MyViewGoodsHolder target;

  public TemplateGoodsListAdapter$MyViewGoodsHolder_ViewBinding(
      TemplateGoodsListAdapter.MyViewGoodsHolder target, View source) {
    this.target = target;

    target.rv_good = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'rv_good'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TemplateGoodsListAdapter.MyViewGoodsHolder target = this.target;
    // unbind can run only once, because the first call nulls target and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_good = null;
  }
}
