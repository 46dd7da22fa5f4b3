/*
 * Looks up the pager and the hint text of PhotoZoomingActivity by id and stores them in its
 * fields. The one-argument constructor searches from the window's decor view. unbind nulls both
 * fields and throws IllegalStateException if it is called a second time.
 */
package com.dalrevia.zhijiabest.business.breuse.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.adapter.HackyViewPager;

public class PhotoZoomingActivity_ViewBinding implements Unbinder {
  private PhotoZoomingActivity target;

  @UiThread
  public PhotoZoomingActivity_ViewBinding(PhotoZoomingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoZoomingActivity_ViewBinding(PhotoZoomingActivity target, View source) {
    this.target = target;

    // rv_photo must resolve to a HackyViewPager; a missing view or a different type fails here,
    // with the field name in the message.
    target.mPagerPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mPagerPhoto'", HackyViewPager.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint_number, "field 'mTvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoZoomingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of running twice.
    this.target = null;

    target.mPagerPhoto = null;
    target.mTvHint = null;
  }
}
