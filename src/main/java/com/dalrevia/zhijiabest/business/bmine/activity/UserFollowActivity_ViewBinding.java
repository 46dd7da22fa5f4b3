/*
 * Binds the follow-list screen's title, toolbar, list and refresh layout into a
 * UserFollowActivity, and unbind() nulls them once again. The binding is usable only once.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class UserFollowActivity_ViewBinding implements Unbinder {
  private UserFollowActivity target;

  /**
   * Searches from the window's decor view, so the content view must be set first.
   */
  public UserFollowActivity_ViewBinding(UserFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserFollowActivity_ViewBinding(UserFollowActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing or the view is of another type.
    target.userFollowTitle = Utils.findRequiredViewAsType(source, R.id.user_follow_title, "field 'userFollowTitle'", TextView.class);
    target.userFollowToolbar = Utils.findRequiredViewAsType(source, R.id.user_follow_toolbar, "field 'userFollowToolbar'", Toolbar.class);
    target.userFollowRv = Utils.findRequiredViewAsType(source, R.id.user_follow_rv, "field 'userFollowRv'", RecyclerView.class);
    target.userFollowRefresh = Utils.findRequiredViewAsType(source, R.id.user_follow_refresh, "field 'userFollowRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserFollowActivity target = this.target;
    // Repeating unbind() throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userFollowTitle = null;
    target.userFollowToolbar = null;
    target.userFollowRv = null;
    target.userFollowRefresh = null;
  }
}
