/*
 * Binds six views of PostCommentActivity's layout, including the refresh layout and the recycler
 * view, into that activity's fields. unbind nulls them again and may run only once.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class PostCommentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null is how a repeated unbind is detected.
   */
  private PostCommentActivity target;

  @UiThread
  public PostCommentActivity_ViewBinding(PostCommentActivity target) {
    // The decor view is the search root, so lookup covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostCommentActivity_ViewBinding(PostCommentActivity target, View source) {
    this.target = target;

    target.postCommentBack = Utils.findRequiredViewAsType(source, R.id.post_comment_back, "field 'postCommentBack'", ImageView.class);
    target.postCommentTitle = Utils.findRequiredViewAsType(source, R.id.post_comment_title, "field 'postCommentTitle'", TextView.class);
    target.postCommentToolbar = Utils.findRequiredViewAsType(source, R.id.post_comment_toolbar, "field 'postCommentToolbar'", Toolbar.class);
    target.postCommentRv = Utils.findRequiredViewAsType(source, R.id.post_comment_rv, "field 'postCommentRv'", RecyclerView.class);
    // The view with id post_comment_refresh must be a SmartRefreshLayout, or lookup fails with
    // this field name in the message.
    target.postCommentRefresh = Utils.findRequiredViewAsType(source, R.id.post_comment_refresh, "field 'postCommentRefresh'", SmartRefreshLayout.class);
    target.postCommentAdd = Utils.findRequiredViewAsType(source, R.id.post_comment_add, "field 'postCommentAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCommentActivity target = this.target;
    // A second unbind throws IllegalStateException instead of repeating the clearing.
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
