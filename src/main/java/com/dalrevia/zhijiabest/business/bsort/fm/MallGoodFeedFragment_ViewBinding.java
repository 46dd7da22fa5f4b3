/*
 * Connects MallGoodFeedFragment's @BindView fields to their views: the constructor looks up each
 * id in the given root view and assigns it, and unbind clears the fields again. The binding must
 * be built after the layout is inflated, and unbind can be called only once.
 */
package com.dalrevia.zhijiabest.business.bsort.fm;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class MallGoodFeedFragment_ViewBinding implements Unbinder {
  private MallGoodFeedFragment target;

  public MallGoodFeedFragment_ViewBinding(MallGoodFeedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the description string names the field in that error.
    target.mRcy = Utils.findRequiredViewAsType(source, R.id.rv_square_feed, "field 'mRcy'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.vs_no_data, "field 'mViewStub'", ViewStub.class);
    target.fmLoadView = Utils.findRequiredViewAsType(source, R.id.fm_loading_view, "field 'fmLoadView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MallGoodFeedFragment target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the fragment is no longer referenced by this
    // binding.
    this.target = null;

    target.mRcy = null;
    target.mRefreshLayout = null;
    target.mViewStub = null;
    target.fmLoadView = null;
  }
}
