/*
 * Binds the message-center screen's toolbar, four entry containers and their count labels into a
 * UserMessageActivity, and unbind() releases them. Each view is looked up once by id, and if any
 * is missing or has the wrong type, binding fails straight away. After unbind() the binding is
 * spent, and a second call throws.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class UserMessageActivity_ViewBinding implements Unbinder {
  private UserMessageActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public UserMessageActivity_ViewBinding(UserMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field below is required; unlike optional bindings, none of them may stay null after this
   * constructor.
   */
  public UserMessageActivity_ViewBinding(UserMessageActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the quoted field if the id is absent or the view is not a
    // Toolbar.
    target.messageToolbar = Utils.findRequiredViewAsType(source, R.id.message_toolbar, "field 'messageToolbar'", Toolbar.class);
    target.messageBeLikeCount = Utils.findRequiredViewAsType(source, R.id.message_be_like_count, "field 'messageBeLikeCount'", TextView.class);
    target.messageBeLike = Utils.findRequiredViewAsType(source, R.id.message_be_like, "field 'messageBeLike'", FrameLayout.class);
    target.messageBeCommentCount = Utils.findRequiredViewAsType(source, R.id.message_be_comment_count, "field 'messageBeCommentCount'", TextView.class);
    target.messageBeComment = Utils.findRequiredViewAsType(source, R.id.message_be_comment, "field 'messageBeComment'", FrameLayout.class);
    target.messageFollowCount = Utils.findRequiredViewAsType(source, R.id.message_follow_count, "field 'messageFollowCount'", TextView.class);
    target.messageNewFollow = Utils.findRequiredViewAsType(source, R.id.message_new_follow, "field 'messageNewFollow'", FrameLayout.class);
    target.messageSystemTitle = Utils.findRequiredViewAsType(source, R.id.message_system_title, "field 'messageSystemTitle'", TextView.class);
    target.messageSystemCount = Utils.findRequiredViewAsType(source, R.id.message_system_count, "field 'messageSystemCount'", TextView.class);
    target.messageSystem = Utils.findRequiredViewAsType(source, R.id.message_system, "field 'messageSystem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserMessageActivity target = this.target;
    // target doubles as the bound flag: it is non-null until the first unbind() and null after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared, so the activity keeps no view references.
    target.messageToolbar = null;
    target.messageBeLikeCount = null;
    target.messageBeLike = null;
    target.messageBeCommentCount = null;
    target.messageBeComment = null;
    target.messageFollowCount = null;
    target.messageNewFollow = null;
    target.messageSystemTitle = null;
    target.messageSystemCount = null;
    target.messageSystem = null;
  }
}
