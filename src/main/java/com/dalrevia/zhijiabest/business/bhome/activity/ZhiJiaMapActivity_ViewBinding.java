/*
 * Binds the map view and toolbar fields of ZhiJiaMapActivity to their layout views by id, and
 * clears those fields again in unbind. The one-argument constructor searches from the window's
 * decor view, and unbind may run only once.
 */
package com.dalrevia.zhijiabest.business.bhome.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.dalrevia.zhijiabest.R;

public class ZhiJiaMapActivity_ViewBinding implements Unbinder {
  private ZhiJiaMapActivity target;

  public ZhiJiaMapActivity_ViewBinding(ZhiJiaMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhiJiaMapActivity_ViewBinding(ZhiJiaMapActivity target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType fails if the id is absent or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.zhijiaMapview = Utils.findRequiredViewAsType(source, R.id.zhijia_mapview, "field 'zhijiaMapview'", MapView.class);
    target.zhijiawmapToolbar = Utils.findRequiredViewAsType(source, R.id.zhijiawmap_toolbar, "field 'zhijiawmapToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ZhiJiaMapActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind call hit the null check above.
    this.target = null;

    target.zhijiaMapview = null;
    target.zhijiawmapToolbar = null;
  }
}
