/*
 * Fills UserCommentActivity's four bound view fields by finding each id under a source view, and
 * nulls them again on unbind; ButterKnife.bind(this) in the activity creates this binding.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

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

public class UserCommentActivity_ViewBinding implements Unbinder {
  private UserCommentActivity target;

  @UiThread
  public UserCommentActivity_ViewBinding(UserCommentActivity target) {
    // Uses the window's decor view as the source, so each lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCommentActivity_ViewBinding(UserCommentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // string names the field in that error.
    target.beLikeTitle = Utils.findRequiredViewAsType(source, R.id.be_like_title, "field 'beLikeTitle'", TextView.class);
    target.beCommentToolbar = Utils.findRequiredViewAsType(source, R.id.be_comment_toolbar, "field 'beCommentToolbar'", Toolbar.class);
    target.beCommentRv = Utils.findRequiredViewAsType(source, R.id.be_comment_rv, "field 'beCommentRv'", RecyclerView.class);
    target.beCommentRefresh = Utils.findRequiredViewAsType(source, R.id.be_comment_refresh, "field 'beCommentRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCommentActivity target = this.target;
    // Because target is nulled just after this check, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beLikeTitle = null;
    target.beCommentToolbar = null;
    target.beCommentRv = null;
    target.beCommentRefresh = null;
  }
}
