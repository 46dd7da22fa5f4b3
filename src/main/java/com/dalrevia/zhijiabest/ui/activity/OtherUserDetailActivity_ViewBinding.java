/*
 * Connects the back image, its container and the fragment host layout of the other-user detail
 * activity to their views, and clears them on unbind. The one-argument constructor searches the
 * activity window's decor view, so the content view must already be set. Each required lookup
 * throws, naming the quoted field, when the id is absent or belongs to another view class.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class OtherUserDetailActivity_ViewBinding implements Unbinder {
  private OtherUserDetailActivity target;

  @UiThread
  public OtherUserDetailActivity_ViewBinding(OtherUserDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherUserDetailActivity_ViewBinding(OtherUserDetailActivity target, View source) {
    this.target = target;

    target.otherUserLayout = Utils.findRequiredViewAsType(source, R.id.other_user_layout, "field 'otherUserLayout'", RelativeLayout.class);
    target.otherUserDetailBack = Utils.findRequiredViewAsType(source, R.id.other_user_detail_back, "field 'otherUserDetailBack'", ImageView.class);
    target.otherUserDetailBackLayout = Utils.findRequiredViewAsType(source, R.id.other_user_detail_back_layout, "field 'otherUserDetailBackLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherUserDetailActivity target = this.target;
    // Clearing the stored activity before the fields makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherUserLayout = null;
    target.otherUserDetailBack = null;
    target.otherUserDetailBackLayout = null;
  }
}
