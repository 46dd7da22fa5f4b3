/*
 * Fills PostDetailActivity's view fields from a root view and nulls them on unbind. The
 * one-argument constructor uses the window's decor view as that root, so the activity's layout
 * must already be set.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

/**
 * Binds the seven views of PostDetailActivity by id. Every view is required, so a missing id fails
 * at bind time.
 */
public class PostDetailActivity_ViewBinding implements Unbinder {
  private PostDetailActivity target;

  public PostDetailActivity_ViewBinding(PostDetailActivity target) {
    // The decor view spans the whole window, so the ids resolve only after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public PostDetailActivity_ViewBinding(PostDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field's name in its message when the id is absent or
    // the view has a different type.
    target.topicdetailRv = Utils.findRequiredViewAsType(source, R.id.topicdetail_rv, "field 'topicdetailRv'", RecyclerView.class);
    target.topicdetailTab = Utils.findRequiredViewAsType(source, R.id.topicdetail_tab, "field 'topicdetailTab'", RelativeLayout.class);
    // The tab line is needed only as a plain View, so it is found without a type check.
    target.topicdetailTabLine = Utils.findRequiredView(source, R.id.topicdetail_tab_line, "field 'topicdetailTabLine'");
    target.topicdetailToolbar = Utils.findRequiredViewAsType(source, R.id.topicdetail_toolbar, "field 'topicdetailToolbar'", Toolbar.class);
    target.topicdetailToolbarTitle = Utils.findRequiredViewAsType(source, R.id.topicdetail_toolbar_title, "field 'topicdetailToolbarTitle'", TextView.class);
    target.topicdetailToolbarShop = Utils.findRequiredViewAsType(source, R.id.topicdetail_toolbar_shop, "field 'topicdetailToolbarShop'", ShopCartView.class);
    target.postdetailAddComment = Utils.findRequiredViewAsType(source, R.id.postdetail_add_comment, "field 'postdetailAddComment'", TextView.class);
  }

  @Override
  public void unbind() {
    PostDetailActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's reference to the activity before its fields are cleared.
    this.target = null;

    // Nulling each field keeps the views unreachable through the activity after unbind.
    target.topicdetailRv = null;
    target.topicdetailTab = null;
    target.topicdetailTabLine = null;
    target.topicdetailToolbar = null;
    target.topicdetailToolbarTitle = null;
    target.topicdetailToolbarShop = null;
    target.postdetailAddComment = null;
  }
}
