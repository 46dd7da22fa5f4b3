/*
 * Fills the rvNotuse, notuseSwipe and notuseLayout fields of a NotUseFragment from its inflated
 * layout and clears them on unbind. ButterKnife.bind in the fragment locates this class by its
 * name.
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

public class NotUseFragment_ViewBinding implements Unbinder {
  private NotUseFragment target;

  @UiThread
  public NotUseFragment_ViewBinding(NotUseFragment target, View source) {
    this.target = target;

    // Throws if an id is missing from source or names a view of another type, and quotes the field
    // in the message.
    target.notuseLayout = Utils.findRequiredViewAsType(source, R.id.notuse_layout, "field 'notuseLayout'", LinearLayout.class);
    target.rvNotuse = Utils.findRequiredViewAsType(source, R.id.rv_notuse, "field 'rvNotuse'", RecyclerView.class);
    target.notuseSwipe = Utils.findRequiredViewAsType(source, R.id.notuse_swipe, "field 'notuseSwipe'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotUseFragment target = this.target;
    // Dropping target before the fields are cleared makes a second unbind throw instead of
    // repeating quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notuseLayout = null;
    target.rvNotuse = null;
    target.notuseSwipe = null;
  }
}
