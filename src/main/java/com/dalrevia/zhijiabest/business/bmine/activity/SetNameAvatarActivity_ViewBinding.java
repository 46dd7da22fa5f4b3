/*
 * Connects the four view fields of SetNameAvatarActivity to their layout views and later clears
 * them. Lookups search the given source view, which defaults to the window's decor view. Each
 * field goes through Utils.findRequiredViewAsType with a field description for its error message.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class SetNameAvatarActivity_ViewBinding implements Unbinder {
  private SetNameAvatarActivity target;

  @UiThread
  public SetNameAvatarActivity_ViewBinding(SetNameAvatarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNameAvatarActivity_ViewBinding(SetNameAvatarActivity target, View source) {
    this.target = target;

    target.imgSetAvatar = Utils.findRequiredViewAsType(source, R.id.img_set_avatar, "field 'imgSetAvatar'", ImageView.class);
    target.tvSetName = Utils.findRequiredViewAsType(source, R.id.tv_set_name, "field 'tvSetName'", EditText.class);
    target.tvSetWx = Utils.findRequiredViewAsType(source, R.id.tv_set_wx, "field 'tvSetWx'", RelativeLayout.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txtNext'", TextView.class);
  }

  /**
   * Works once: target is cleared first, so a second call throws IllegalStateException. Afterwards
   * each bound view field is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetNameAvatarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSetAvatar = null;
    target.tvSetName = null;
    target.tvSetWx = null;
    target.txtNext = null;
  }
}
