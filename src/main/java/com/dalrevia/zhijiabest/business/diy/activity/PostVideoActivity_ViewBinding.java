/*
 * Butter Knife view binding for PostVideoActivity: it finds the RecyclerView by id and assigns it
 * to postVideoRv, and unbind clears that field again.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class PostVideoActivity_ViewBinding implements Unbinder {
  private PostVideoActivity target;

  @UiThread
  public PostVideoActivity_ViewBinding(PostVideoActivity target) {
    // When no view is given, the window's decor view is the root searched for the id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostVideoActivity_ViewBinding(PostVideoActivity target, View source) {
    this.target = target;

    target.postVideoRv = Utils.findRequiredViewAsType(source, R.id.post_video_rv, "field 'postVideoRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostVideoActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postVideoRv = null;
  }
}
