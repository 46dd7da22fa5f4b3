/*
 * Binds DiyNewActivity's views: the constructor finds seven views under a root view, among them a
 * StickerView, and stores them in the activity's fields, and unbind nulls those fields again.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xiaopo.flying.sticker.StickerView;
import com.dalrevia.zhijiabest.R;

public class DiyNewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also uses it to detect a second call.
   */
  private DiyNewActivity target;

  @UiThread
  public DiyNewActivity_ViewBinding(DiyNewActivity target) {
    // Searches the window's decor view, so it is only usable after the activity has set its
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiyNewActivity_ViewBinding(DiyNewActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view is of a
    // different type.
    target.diyClear = Utils.findRequiredViewAsType(source, R.id.diy_clear, "field 'diyClear'", ImageView.class);
    target.diyPhotoview = Utils.findRequiredViewAsType(source, R.id.diy_photoview, "field 'diyPhotoview'", ImageView.class);
    target.stickerView = Utils.findRequiredViewAsType(source, R.id.diy_sticker, "field 'stickerView'", StickerView.class);
    target.diyBack = Utils.findRequiredViewAsType(source, R.id.diy_back, "field 'diyBack'", ImageView.class);
    target.diy_picture_goods = Utils.findRequiredViewAsType(source, R.id.diy_picture_goods, "field 'diy_picture_goods'", ImageView.class);
    target.diyAddBg = Utils.findRequiredViewAsType(source, R.id.diy_add_bg, "field 'diyAddBg'", ImageView.class);
    target.line_share_save = Utils.findRequiredViewAsType(source, R.id.line_share_save, "field 'line_share_save'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiyNewActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views.
    target.diyClear = null;
    target.diyPhotoview = null;
    target.stickerView = null;
    target.diyBack = null;
    target.diy_picture_goods = null;
    target.diyAddBg = null;
    target.line_share_save = null;
  }
}
