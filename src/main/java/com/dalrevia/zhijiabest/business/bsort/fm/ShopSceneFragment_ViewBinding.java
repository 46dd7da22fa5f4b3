/*
 * Connects a ShopSceneFragment to its layout by finding the refresh layout, the list and the
 * loading overlay by id and storing them on the fragment; unbind undoes that once.
 */
package com.dalrevia.zhijiabest.business.bsort.fm;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class ShopSceneFragment_ViewBinding implements Unbinder {
  private ShopSceneFragment target;

  @UiThread
  public ShopSceneFragment_ViewBinding(ShopSceneFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.sm, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mContentRv = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRv'", RecyclerView.class);
    target.fmLoadingView = Utils.findRequiredViewAsType(source, R.id.fm_loading_view, "field 'fmLoadingView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSceneFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of clearing twice;
    // afterwards the fragment's three view fields stay null until it is bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mContentRv = null;
    target.fmLoadingView = null;
  }
}
