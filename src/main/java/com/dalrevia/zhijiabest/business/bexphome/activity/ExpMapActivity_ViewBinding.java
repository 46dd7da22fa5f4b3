/*
 * Fills ExpMapActivity's back button and map view fields by resource id, and clears them on
 * unbind. A second unbind throws because target is nulled first. The one-argument constructor
 * searches the activity's decor view, so the content view must already be set.
 */
package com.dalrevia.zhijiabest.business.bexphome.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.dalrevia.zhijiabest.R;

public class ExpMapActivity_ViewBinding implements Unbinder {
  private ExpMapActivity target;

  @UiThread
  public ExpMapActivity_ViewBinding(ExpMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpMapActivity_ViewBinding(ExpMapActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is missing or the view is of another
    // type.
    target.expMapBack = Utils.findRequiredViewAsType(source, R.id.exp_map_back, "field 'expMapBack'", ImageView.class);
    target.expMap = Utils.findRequiredViewAsType(source, R.id.exp_map, "field 'expMap'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expMapBack = null;
    target.expMap = null;
  }
}
