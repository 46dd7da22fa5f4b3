/*
 * Binds the map activity's `MapView` and toolbar from a view tree into the activity's
 * package-private fields, and clears both on `unbind`.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.dalrevia.zhijiabest.R;

public class ZhiJiaMapActivity_ViewBinding implements Unbinder {
  private ZhiJiaMapActivity target;

  @UiThread
  public ZhiJiaMapActivity_ViewBinding(ZhiJiaMapActivity target) {
    // The lookup root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiJiaMapActivity_ViewBinding(ZhiJiaMapActivity target, View source) {
    this.target = target;

    // Throws if the view is absent or of another type, and names the field in the message.
    target.zhijiaMapview = Utils.findRequiredViewAsType(source, R.id.zhijia_mapview, "field 'zhijiaMapview'", MapView.class);
    target.zhijiawmapToolbar = Utils.findRequiredViewAsType(source, R.id.zhijiawmap_toolbar, "field 'zhijiawmapToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiJiaMapActivity target = this.target;
    // Calling `unbind` twice throws, since `target` is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhijiaMapview = null;
    target.zhijiawmapToolbar = null;
  }
}
