/*
 * Wires the banner holder's image view by id and clears it on unbind, which throws if it is called
 * a second time.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class GoodsBannerAdapter$viewHolder_ViewBinding implements Unbinder {
  private GoodsBannerAdapter.viewHolder target;

  @UiThread
  public GoodsBannerAdapter$viewHolder_ViewBinding(GoodsBannerAdapter.viewHolder target,
      View source) {
    this.target = target;

    // Throws if banner_img is missing from the layout or is not an ImageView.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_img, "field 'banner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsBannerAdapter.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
