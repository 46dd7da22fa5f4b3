/*
 * Binds six views of MultiCommentListActivity by resource id into its fields and clears them again
 * on unbind. Each lookup requires the view to exist with the stated type, and the field
 * description is passed along for the failure message. unbind works once: it sets target to null,
 * so a second call throws IllegalStateException.
 */
package com.dalrevia.zhijiabest.business.breuse.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class MultiCommentListActivity_ViewBinding implements Unbinder {
  private MultiCommentListActivity target;

  @UiThread
  public MultiCommentListActivity_ViewBinding(MultiCommentListActivity target) {
    // Searches from the window's decor view, so setContentView must already have run for the ids
    // to resolve; the activity binds right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiCommentListActivity_ViewBinding(MultiCommentListActivity target, View source) {
    this.target = target;

    // The binding reaches package-private fields of the activity directly, so those fields cannot
    // be made private.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.post_comment_toolbar, "field 'mToolBar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.comment_title, "field 'mTitle'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.comment_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mCommentRv = Utils.findRequiredViewAsType(source, R.id.comments_rv, "field 'mCommentRv'", RecyclerView.class);
    target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.iv_comment_num, "field 'mCommentNum'", TextView.class);
    target.mRating = Utils.findRequiredViewAsType(source, R.id.iv_rating, "field 'mRating'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiCommentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which is what makes a repeated unbind fail instead of
    // silently doing nothing.
    this.target = null;

    target.mToolBar = null;
    target.mTitle = null;
    target.mRefresh = null;
    target.mCommentRv = null;
    target.mCommentNum = null;
    target.mRating = null;
  }
}
