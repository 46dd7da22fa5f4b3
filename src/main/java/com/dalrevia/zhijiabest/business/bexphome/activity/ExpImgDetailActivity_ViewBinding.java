/*
 * Connects ExpImgDetailActivity's seven annotated view fields to views found by resource id, and
 * clears them again on unbind. Construction must come after the activity has its content view,
 * because the one-argument constructor searches the window's decor view. Each binding object is
 * used once, and target records whether it is still bound.
 */
package com.dalrevia.zhijiabest.business.bexphome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ExpImgDetailActivity_ViewBinding implements Unbinder {
  private ExpImgDetailActivity target;

  @UiThread
  public ExpImgDetailActivity_ViewBinding(ExpImgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpImgDetailActivity_ViewBinding(ExpImgDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is missing under source or the view has a
    // different type, for example if exp_img_detail_bottom stopped being a RelativeLayout.
    target.expImgDetailName = Utils.findRequiredViewAsType(source, R.id.exp_img_detail_name, "field 'expImgDetailName'", TextView.class);
    target.expImgDetailDesc = Utils.findRequiredViewAsType(source, R.id.exp_img_detail_desc, "field 'expImgDetailDesc'", TextView.class);
    target.expImgDetailPage = Utils.findRequiredViewAsType(source, R.id.exp_img_detail_page, "field 'expImgDetailPage'", TextView.class);
    target.expImgDetailRv = Utils.findRequiredViewAsType(source, R.id.exp_img_detail_rv, "field 'expImgDetailRv'", RecyclerView.class);
    target.expImgDetailBottom = Utils.findRequiredViewAsType(source, R.id.exp_img_detail_bottom, "field 'expImgDetailBottom'", RelativeLayout.class);
    target.expImgDetailBack = Utils.findRequiredViewAsType(source, R.id.exp_img_detail_back, "field 'expImgDetailBack'", ImageView.class);
    target.expImgDetailToolbar = Utils.findRequiredViewAsType(source, R.id.exp_img_detail_toolbar, "field 'expImgDetailToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpImgDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw at the check above. The fields are then
    // cleared so the activity no longer references its views.
    this.target = null;

    target.expImgDetailName = null;
    target.expImgDetailDesc = null;
    target.expImgDetailPage = null;
    target.expImgDetailRv = null;
    target.expImgDetailBottom = null;
    target.expImgDetailBack = null;
    target.expImgDetailToolbar = null;
  }
}
