/*
 * Connects MyTaskActivity's annotated fields to views in its layout. The constructors look up each
 * id under a root view and assign the typed result to the matching field. unbind() later sets all
 * those fields back to null.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class MyTaskActivity_ViewBinding implements Unbinder {
  private MyTaskActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view before binding.
   */
  public MyTaskActivity_ViewBinding(MyTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTaskActivity_ViewBinding(MyTaskActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has a different type, so a
    // layout change fails fast during binding.
    target.taskToolbar = Utils.findRequiredViewAsType(source, R.id.task_toolbar, "field 'taskToolbar'", Toolbar.class);
    target.taskVideo = Utils.findRequiredViewAsType(source, R.id.task_video, "field 'taskVideo'", FrameLayout.class);
    target.taskVideoTitle = Utils.findRequiredViewAsType(source, R.id.task_video_title, "field 'taskVideoTitle'", TextView.class);
    target.taskShortVideo = Utils.findRequiredViewAsType(source, R.id.task_short_video, "field 'taskShortVideo'", FrameLayout.class);
    target.taskShortVideoTitle = Utils.findRequiredViewAsType(source, R.id.task_short_video_title, "field 'taskShortVideoTitle'", TextView.class);
    target.taskNews = Utils.findRequiredViewAsType(source, R.id.task_news, "field 'taskNews'", FrameLayout.class);
    target.taskNewsTitle = Utils.findRequiredViewAsType(source, R.id.task_news_title, "field 'taskNewsTitle'", TextView.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyTaskActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference to the activity before clearing its fields, so this binding no longer
    // holds the page.
    this.target = null;

    target.taskToolbar = null;
    target.taskVideo = null;
    target.taskVideoTitle = null;
    target.taskShortVideo = null;
    target.taskShortVideoTitle = null;
    target.taskNews = null;
    target.taskNewsTitle = null;
    target.adContainer = null;
  }
}
