/*
 * Binds the three views that OtherUserDetailActivity declares with @BindView by looking them up by
 * id, and sets them back to null on unbind. The one-argument constructor uses the window's decor
 * view as the lookup root. Each lookup fails with an exception if the view is missing or has
 * another type, and unbind may run only once.
 */
package com.dalrevia.zhijiabest.business.bhome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class OtherUserDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call be detected.
   */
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
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherUserLayout = null;
    target.otherUserDetailBack = null;
    target.otherUserDetailBackLayout = null;
  }
}
