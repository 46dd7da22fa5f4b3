/*
 * Looks up five required child views of a sign-in slot by resource id and stores them in the
 * holder's fields, then clears those fields again on unbind. The constructor fills every field at
 * once, so a layout that lacks one of these ids, or holds a view of another type there, fails as
 * soon as the holder is built.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class DiySignItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiySignItemAdapter.ViewHolder target;

  public DiySignItemAdapter$ViewHolder_ViewBinding(DiySignItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.coupon_center_timer_time = Utils.findRequiredViewAsType(source, R.id.coupon_center_timer_time, "field 'coupon_center_timer_time'", TextView.class);
    target.text_add = Utils.findRequiredViewAsType(source, R.id.text_add, "field 'text_add'", TextView.class);
    target.sign_image = Utils.findRequiredViewAsType(source, R.id.sign_image, "field 'sign_image'", ImageView.class);
    target.rela_sign = Utils.findRequiredViewAsType(source, R.id.rela_sign, "field 'rela_sign'", RelativeLayout.class);
    target.image_for = Utils.findRequiredViewAsType(source, R.id.image_for, "field 'image_for'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiySignItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a second unbind call stops at the
    // null check above and throws.
    this.target = null;

    target.coupon_center_timer_time = null;
    target.text_add = null;
    target.sign_image = null;
    target.rela_sign = null;
    target.image_for = null;
  }
}
