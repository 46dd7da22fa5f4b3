/*
 * Looks up the seven views that GoodsShareImgPopup needs by id in its inflated content and stores
 * them in its fields; unbind nulls those fields again. Each lookup is required, so a layout that
 * lacks one of these ids, or holds it as another view type, fails during binding rather than later
 * on a null field.
 */
package com.dalrevia.zhijiabest.business.bgood.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class GoodsShareImgPopup_ViewBinding implements Unbinder {
  private GoodsShareImgPopup target;

  public GoodsShareImgPopup_ViewBinding(GoodsShareImgPopup target, View source) {
    this.target = target;

    // The description string names the field, so a failed lookup reports which binding broke.
    target.goodsShareImgWx = Utils.findRequiredViewAsType(source, R.id.goods_share_img_wx, "field 'goodsShareImgWx'", LinearLayout.class);
    target.goodsShareImgWxp = Utils.findRequiredViewAsType(source, R.id.goods_share_img_wxp, "field 'goodsShareImgWxp'", LinearLayout.class);
    target.goodsShareImgWeibo = Utils.findRequiredViewAsType(source, R.id.goods_share_img_weibo, "field 'goodsShareImgWeibo'", LinearLayout.class);
    target.goodsShareImgPic = Utils.findRequiredViewAsType(source, R.id.goods_share_img_pic, "field 'goodsShareImgPic'", LinearLayout.class);
    target.goodsShareImgCancel = Utils.findRequiredViewAsType(source, R.id.goods_share_img_cancel, "field 'goodsShareImgCancel'", TextView.class);
    target.goodsShareImgCover = Utils.findRequiredViewAsType(source, R.id.goods_share_img_cover, "field 'goodsShareImgCover'", ImageView.class);
    target.goodsShareImgParent = Utils.findRequiredViewAsType(source, R.id.goods_share_img_parent, "field 'goodsShareImgParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsShareImgPopup target = this.target;
    // Clearing target first makes a second unbind throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the popup's references to the views of its layout.
    target.goodsShareImgWx = null;
    target.goodsShareImgWxp = null;
    target.goodsShareImgWeibo = null;
    target.goodsShareImgPic = null;
    target.goodsShareImgCancel = null;
    target.goodsShareImgCover = null;
    target.goodsShareImgParent = null;
  }
}
