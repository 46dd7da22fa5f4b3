/*
 * Looks up the five views that GoodsSharePopup needs by id in its inflated content and stores them
 * in its fields; unbind nulls them again. Each lookup is required, so a missing id or a mismatched
 * view type fails at bind time and not later on a null field.
 */
package com.dalrevia.zhijiabest.business.bgood.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class GoodsSharePopup_ViewBinding implements Unbinder {
  private GoodsSharePopup target;

  public GoodsSharePopup_ViewBinding(GoodsSharePopup target, View source) {
    this.target = target;

    target.goodsShareWx = Utils.findRequiredViewAsType(source, R.id.goods_share_wx, "field 'goodsShareWx'", LinearLayout.class);
    target.goodsShareWxp = Utils.findRequiredViewAsType(source, R.id.goods_share_wxp, "field 'goodsShareWxp'", LinearLayout.class);
    target.goodsShareWeibo = Utils.findRequiredViewAsType(source, R.id.goods_share_weibo, "field 'goodsShareWeibo'", LinearLayout.class);
    target.goodsSharePic = Utils.findRequiredViewAsType(source, R.id.goods_share_pic, "field 'goodsSharePic'", LinearLayout.class);
    target.goodsShareCancel = Utils.findRequiredViewAsType(source, R.id.goods_share_cancel, "field 'goodsShareCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsSharePopup target = this.target;
    // target is cleared before the fields, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the popup's references to the views of its layout.
    target.goodsShareWx = null;
    target.goodsShareWxp = null;
    target.goodsShareWeibo = null;
    target.goodsSharePic = null;
    target.goodsShareCancel = null;
  }
}
