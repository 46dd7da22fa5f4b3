/*
 * Connects DIYScenesFragment's diyBgRv field to the diy_bg_rv view and disconnects it again on
 * unbind.
 */
package com.dalrevia.zhijiabest.business.diy.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class DIYScenesFragment_ViewBinding implements Unbinder {
  private DIYScenesFragment target;

  @UiThread
  public DIYScenesFragment_ViewBinding(DIYScenesFragment target, View source) {
    this.target = target;

    // Throws if diy_bg_rv is missing from source or isn't a RecyclerView, so the layout must
    // contain it.
    target.diyBgRv = Utils.findRequiredViewAsType(source, R.id.diy_bg_rv, "field 'diyBgRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DIYScenesFragment target = this.target;
    // A second unbind is an error; the first call drops the fragment reference and nulls its
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diyBgRv = null;
  }
}
