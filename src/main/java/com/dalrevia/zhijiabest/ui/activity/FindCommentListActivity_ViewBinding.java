/*
 * ButterKnife Unbinder for FindCommentListActivity. It finds five required views by id under a
 * root view and assigns them to the activity's package-private fields. unbind then nulls those
 * fields once, and a second call throws.
 */
package com.dalrevia.zhijiabest.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class FindCommentListActivity_ViewBinding implements Unbinder {
  private FindCommentListActivity target;

  @UiThread
  public FindCommentListActivity_ViewBinding(FindCommentListActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindCommentListActivity_ViewBinding(FindCommentListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not the given class. A
    // failure stops the constructor, so fields later in the list stay unassigned.
    target.findcommemtlistSend = Utils.findRequiredViewAsType(source, R.id.findcommemtlist_send, "field 'findcommemtlistSend'", ImageView.class);
    target.findcommentlistToolbar = Utils.findRequiredViewAsType(source, R.id.findcommentlist_toolbar, "field 'findcommentlistToolbar'", Toolbar.class);
    target.findcommentlistRv = Utils.findRequiredViewAsType(source, R.id.findcommentlist_rv, "field 'findcommentlistRv'", RecyclerView.class);
    target.msgsystemLayout = Utils.findRequiredViewAsType(source, R.id.msgsystem_layout, "field 'msgsystemLayout'", LinearLayout.class);
    target.findcommemtlistRefresh = Utils.findRequiredViewAsType(source, R.id.findcommemtlist_refresh, "field 'findcommemtlistRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindCommentListActivity target = this.target;
    // target doubles as the "still bound" flag, and nulling it first makes any second unbind
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findcommemtlistSend = null;
    target.findcommentlistToolbar = null;
    target.findcommentlistRv = null;
    target.msgsystemLayout = null;
    target.findcommemtlistRefresh = null;
  }
}
