/*
 * Connects each @BindView field of PostCommentActivity to its view and clears the fields again.
 * The one-argument constructor searches the activity's decor view, so it needs setContentView to
 * have run first, as onCreate does before ButterKnife.bind. The two-argument constructor searches
 * any given root view, and Utils.findRequiredViewAsType throws if an id is missing or has the
 * wrong type, naming the field in the message. unbind nulls the six fields and the stored target.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class PostCommentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and serves as the flag that says whether the bindings
   * are still live.
   */
  private PostCommentActivity target;

  @UiThread
  public PostCommentActivity_ViewBinding(PostCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostCommentActivity_ViewBinding(PostCommentActivity target, View source) {
    this.target = target;

    target.postCommentBack = Utils.findRequiredViewAsType(source, R.id.post_comment_back, "field 'postCommentBack'", ImageView.class);
    target.postCommentTitle = Utils.findRequiredViewAsType(source, R.id.post_comment_title, "field 'postCommentTitle'", TextView.class);
    target.postCommentToolbar = Utils.findRequiredViewAsType(source, R.id.post_comment_toolbar, "field 'postCommentToolbar'", Toolbar.class);
    target.postCommentRv = Utils.findRequiredViewAsType(source, R.id.post_comment_rv, "field 'postCommentRv'", RecyclerView.class);
    target.postCommentRefresh = Utils.findRequiredViewAsType(source, R.id.post_comment_refresh, "field 'postCommentRefresh'", SmartRefreshLayout.class);
    target.postCommentAdd = Utils.findRequiredViewAsType(source, R.id.post_comment_add, "field 'postCommentAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCommentActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postCommentBack = null;
    target.postCommentTitle = null;
    target.postCommentToolbar = null;
    target.postCommentRv = null;
    target.postCommentRefresh = null;
    target.postCommentAdd = null;
  }
}
