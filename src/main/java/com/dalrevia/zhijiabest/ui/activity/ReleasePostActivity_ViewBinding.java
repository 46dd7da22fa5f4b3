/*
 * Binds five views of a ReleasePostActivity to its fields by layout id and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view, so it only finds
 * the views once the content view has been set. Each lookup is required and typed: a missing id or
 * a view of another class fails at bind time rather than later. Unbind works once per binding.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.PictureTagLayout;

public class ReleasePostActivity_ViewBinding implements Unbinder {
  private ReleasePostActivity target;

  @UiThread
  public ReleasePostActivity_ViewBinding(ReleasePostActivity target) {
    // The decor view is the root of the whole window, so every view from the activity's layout
    // lies beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleasePostActivity_ViewBinding(ReleasePostActivity target, View source) {
    this.target = target;

    // The quoted field name is only used to describe the field in the error raised when the id is
    // missing or the view's class does not match.
    target.releasePostTaglayout = Utils.findRequiredViewAsType(source, R.id.release_post_taglayout, "field 'releasePostTaglayout'", PictureTagLayout.class);
    target.releasePostBack = Utils.findRequiredViewAsType(source, R.id.release_post_back, "field 'releasePostBack'", ImageView.class);
    target.releasePostToolbar = Utils.findRequiredViewAsType(source, R.id.release_post_toolbar, "field 'releasePostToolbar'", Toolbar.class);
    target.releasePostNext = Utils.findRequiredViewAsType(source, R.id.release_post_next, "field 'releasePostNext'", ImageView.class);
    target.releasePostPrompt = Utils.findRequiredViewAsType(source, R.id.release_post_prompt, "field 'releasePostPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleasePostActivity target = this.target;
    // Throwing here makes a second unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before its fields, so the instance cannot touch the activity
    // again after this point.
    this.target = null;

    target.releasePostTaglayout = null;
    target.releasePostBack = null;
    target.releasePostToolbar = null;
    target.releasePostNext = null;
    target.releasePostPrompt = null;
  }
}
