/*
 * Binds the comment screen's send button, toolbar and content field by id, searching either the
 * activity's decor view or a given root. Each lookup throws if the view is missing or of another
 * type. unbind sets all three fields and the target to null, and throws if the target has already
 * been cleared.
 */
package com.dalrevia.zhijiabest.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class FindCommentActivity_ViewBinding implements Unbinder {
  private FindCommentActivity target;

  @UiThread
  public FindCommentActivity_ViewBinding(FindCommentActivity target) {
    // Reads the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindCommentActivity_ViewBinding(FindCommentActivity target, View source) {
    this.target = target;

    target.findcommemtSend = Utils.findRequiredViewAsType(source, R.id.findcommemt_send, "field 'findcommemtSend'", TextView.class);
    target.findcommentToolbar = Utils.findRequiredViewAsType(source, R.id.findcomment_toolbar, "field 'findcommentToolbar'", Toolbar.class);
    target.findcommemtContent = Utils.findRequiredViewAsType(source, R.id.findcommemt_content, "field 'findcommemtContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindCommentActivity target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findcommemtSend = null;
    target.findcommentToolbar = null;
    target.findcommemtContent = null;
  }
}
