/*
 * Looks up eight required views of a goods card by id, assigns them to the holder's fields and
 * nulls them again on unbind. A missing id or a view of the wrong type fails here, at holder
 * construction, rather than later during binding.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class DiySkuGoodsLIstAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiySkuGoodsLIstAdapter.ViewHolder target;

  public DiySkuGoodsLIstAdapter$ViewHolder_ViewBinding(DiySkuGoodsLIstAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The holder's constructor attaches a click listener to rela_content right after binding, so
    // this assignment has to succeed first.
    target.rela_content = Utils.findRequiredViewAsType(source, R.id.rela_content, "field 'rela_content'", RelativeLayout.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.text_prise = Utils.findRequiredViewAsType(source, R.id.text_prise, "field 'text_prise'", TextView.class);
    target.text_icon_num = Utils.findRequiredViewAsType(source, R.id.text_icon_num, "field 'text_icon_num'", TextView.class);
    // rela_Cover is a separate id from rela_content; the two names differ only in case.
    target.rela_Cover = Utils.findRequiredViewAsType(source, R.id.rela_Cover, "field 'rela_Cover'", RelativeLayout.class);
    target.text_setOrCancle = Utils.findRequiredViewAsType(source, R.id.text_setOrCancle, "field 'text_setOrCancle'", TextView.class);
    target.text_details = Utils.findRequiredViewAsType(source, R.id.text_details, "field 'text_details'", TextView.class);
  }

  @Override
  public void unbind() {
    DiySkuGoodsLIstAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the null check above.
    this.target = null;

    target.rela_content = null;
    target.iv_cover = null;
    target.tv_name = null;
    target.text_prise = null;
    target.text_icon_num = null;
    target.rela_Cover = null;
    target.text_setOrCancle = null;
    target.text_details = null;
  }
}
