/*
 * Binds the three view fields of AlreadyUserFragment by ID from an inflated layout and clears them
 * on unbind. The constructor fails if a required view is missing or has another type. Unbind works
 * only once, and a second call throws.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class AlreadyUserFragment_ViewBinding implements Unbinder {
  private AlreadyUserFragment target;

  @UiThread
  public AlreadyUserFragment_ViewBinding(AlreadyUserFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the view is absent or of the
    // wrong type.
    target.alreadyuseLayout = Utils.findRequiredViewAsType(source, R.id.alreadyuse_layout, "field 'alreadyuseLayout'", LinearLayout.class);
    target.rvAlreadyuse = Utils.findRequiredViewAsType(source, R.id.rv_alreadyuse, "field 'rvAlreadyuse'", RecyclerView.class);
    target.alreadySwipe = Utils.findRequiredViewAsType(source, R.id.already_swipe, "field 'alreadySwipe'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind reaches the exception above
    // instead of touching the fragment again.
    this.target = null;

    target.alreadyuseLayout = null;
    target.rvAlreadyuse = null;
    target.alreadySwipe = null;
  }
}
