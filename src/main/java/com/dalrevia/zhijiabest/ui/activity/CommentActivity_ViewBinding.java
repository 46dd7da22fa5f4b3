/*
 * Looks up CommentActivity's views under a given root and stores them in the activity's fields,
 * then sets those fields back to null on unbind.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

/**
 * Binds the seven views of CommentActivity by id. Every view is required, so a missing id fails
 * at bind time.
 */
public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound; unbind uses this to refuse a second call.
   */
  private CommentActivity target;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and the quoted field name goes into that message.
    target.commentToolbar = Utils.findRequiredViewAsType(source, R.id.comment_toolbar, "field 'commentToolbar'", Toolbar.class);
    // The send view is looked up under the id commemt_send, whose spelling differs from the
    // field's.
    target.commentSend = Utils.findRequiredViewAsType(source, R.id.commemt_send, "field 'commentSend'", TextView.class);
    target.commentCheckImg = Utils.findRequiredViewAsType(source, R.id.comment_check_img, "field 'commentCheckImg'", ImageView.class);
    target.commentCheckTxt = Utils.findRequiredViewAsType(source, R.id.comment_check_txt, "field 'commentCheckTxt'", TextView.class);
    target.commentAnonymousLayout = Utils.findRequiredViewAsType(source, R.id.comment_anonymous_layout, "field 'commentAnonymousLayout'", LinearLayout.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", EditText.class);
    target.commentRv = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'commentRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.commentToolbar = null;
    target.commentSend = null;
    target.commentCheckImg = null;
    target.commentCheckTxt = null;
    target.commentAnonymousLayout = null;
    target.commentContent = null;
    target.commentRv = null;
  }
}
