/*
 * Connects the sixteen @BindView fields of PostDetailActivity to the views in its layout and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view, so
 * the content view must already be set. The two-argument constructor looks up each id under the
 * given root, and it throws if a required view is missing or is not of the expected class, with
 * the field name in the error message. The field names mix the "topicdetail" and "postdetail"
 * prefixes, matching the view ids they come from, so a renamed id or field must be changed in both
 * the lookup and unbind. unbind nulls every field and the stored target, so calling it twice
 * throws IllegalStateException.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class PostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and is null afterwards as the sign that binding has already
   * been cleared.
   */
  private PostDetailActivity target;

  @UiThread
  public PostDetailActivity_ViewBinding(PostDetailActivity target) {
    // Delegates with the decor view as the search root, so every id below must be present in the
    // window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostDetailActivity_ViewBinding(PostDetailActivity target, View source) {
    this.target = target;

    target.topicdetailToolbar = Utils.findRequiredViewAsType(source, R.id.topicdetail_toolbar, "field 'topicdetailToolbar'", Toolbar.class);
    target.topicdetailRv = Utils.findRequiredViewAsType(source, R.id.topicdetail_rv, "field 'topicdetailRv'", RecyclerView.class);
    target.topicdetailToolbarBack = Utils.findRequiredViewAsType(source, R.id.topicdetail_toolbar_back, "field 'topicdetailToolbarBack'", ImageView.class);
    target.topicdetailLike = Utils.findRequiredViewAsType(source, R.id.topicdetail_like, "field 'topicdetailLike'", ImageView.class);
    target.topicdetailLikecount = Utils.findRequiredViewAsType(source, R.id.topicdetail_likecount, "field 'topicdetailLikecount'", TextView.class);
    target.topicdetailShare = Utils.findRequiredViewAsType(source, R.id.topicdetail_share, "field 'topicdetailShare'", ImageView.class);
    target.topicdetailToolbarAvatar = Utils.findRequiredViewAsType(source, R.id.topicdetail_toolbar_avatar, "field 'topicdetailToolbarAvatar'", ImageView.class);
    target.topicdetailToolbarName = Utils.findRequiredViewAsType(source, R.id.topicdetail_toolbar_name, "field 'topicdetailToolbarName'", TextView.class);
    target.topicdetailToolbarMore = Utils.findRequiredViewAsType(source, R.id.topicdetail_toolbar_more, "field 'topicdetailToolbarMore'", ImageView.class);
    target.topicdetailToolbarFollow = Utils.findRequiredViewAsType(source, R.id.topicdetail_toolbar_follow, "field 'topicdetailToolbarFollow'", RelativeLayout.class);
    // Uses findRequiredView without a type check, so this field only needs to be a plain View and
    // any view class found under the id is accepted.
    target.topicdetailToolbarLine = Utils.findRequiredView(source, R.id.topicdetail_toolbar_line, "field 'topicdetailToolbarLine'");
    target.postdetailRefresh = Utils.findRequiredViewAsType(source, R.id.postdetail_refresh, "field 'postdetailRefresh'", SmartRefreshLayout.class);
    target.topicdetailFollowIcon = Utils.findRequiredViewAsType(source, R.id.topicdetail_follow_icon, "field 'topicdetailFollowIcon'", ImageView.class);
    target.topicdetailFollow = Utils.findRequiredViewAsType(source, R.id.topicdetail_follow, "field 'topicdetailFollow'", TextView.class);
    target.postdetailAlreadyFollow = Utils.findRequiredViewAsType(source, R.id.postdetail_already_follow, "field 'postdetailAlreadyFollow'", ImageView.class);
    target.postdetailAddComment = Utils.findRequiredViewAsType(source, R.id.postdetail_add_comment, "field 'postdetailAddComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostDetailActivity target = this.target;
    // Unbinding twice is treated as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field nulled here must match a lookup in the constructor. Leaving one out would keep
    // that view reachable from the activity after unbind.
    target.topicdetailToolbar = null;
    target.topicdetailRv = null;
    target.topicdetailToolbarBack = null;
    target.topicdetailLike = null;
    target.topicdetailLikecount = null;
    target.topicdetailShare = null;
    target.topicdetailToolbarAvatar = null;
    target.topicdetailToolbarName = null;
    target.topicdetailToolbarMore = null;
    target.topicdetailToolbarFollow = null;
    target.topicdetailToolbarLine = null;
    target.postdetailRefresh = null;
    target.topicdetailFollowIcon = null;
    target.topicdetailFollow = null;
    target.postdetailAlreadyFollow = null;
    target.postdetailAddComment = null;
  }
}
