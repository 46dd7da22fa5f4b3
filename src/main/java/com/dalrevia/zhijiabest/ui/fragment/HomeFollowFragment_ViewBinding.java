/*
 * Copies the fragment's four bound views out of the inflated layout, and on unbind sets those
 * fields back to null. ButterKnife.bind returns an instance of this class as the fragment's
 * Unbinder.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class HomeFollowFragment_ViewBinding implements Unbinder {
  private HomeFollowFragment target;

  @UiThread
  public HomeFollowFragment_ViewBinding(HomeFollowFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.homefollowRv = Utils.findRequiredViewAsType(source, R.id.homefollow_rv, "field 'homefollowRv'", RecyclerView.class);
    target.homefollowRefresh = Utils.findRequiredViewAsType(source, R.id.homefollow_refresh, "field 'homefollowRefresh'", SmartRefreshLayout.class);
    target.homefollowProgress = Utils.findRequiredViewAsType(source, R.id.homefollow_progress, "field 'homefollowProgress'", ProgressBar.class);
    target.homefollowProgressLayout = Utils.findRequiredViewAsType(source, R.id.homefollow_progress_layout, "field 'homefollowProgressLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFollowFragment target = this.target;
    // A cleared target marks the bindings as released, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homefollowRv = null;
    target.homefollowRefresh = null;
    target.homefollowProgress = null;
    target.homefollowProgressLayout = null;
  }
}
