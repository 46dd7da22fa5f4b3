/*
 * Binds the five views that ReleasePostActivity declares with @BindView by looking them up by id
 * in a given root view, and sets each one back to null when unbind is called. The one-argument
 * constructor uses the activity window's decor view as the root, so it works only after the
 * content view has been set. Each required lookup throws if the id is missing or the view has
 * another type. unbind clears the stored target first, so a second call throws instead of running
 * twice.
 */
package com.dalrevia.zhijiabest.business.bhome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.PictureTagLayout;

public class ReleasePostActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, which makes a repeated unbind detectable.
   */
  private ReleasePostActivity target;

  @UiThread
  public ReleasePostActivity_ViewBinding(ReleasePostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleasePostActivity_ViewBinding(ReleasePostActivity target, View source) {
    this.target = target;

    // The tag layout is looked up as the custom PictureTagLayout type, so a layout that uses
    // another class for this id fails here.
    target.releasePostTaglayout = Utils.findRequiredViewAsType(source, R.id.release_post_taglayout, "field 'releasePostTaglayout'", PictureTagLayout.class);
    target.releasePostBack = Utils.findRequiredViewAsType(source, R.id.release_post_back, "field 'releasePostBack'", ImageView.class);
    target.releasePostToolbar = Utils.findRequiredViewAsType(source, R.id.release_post_toolbar, "field 'releasePostToolbar'", Toolbar.class);
    target.releasePostNext = Utils.findRequiredViewAsType(source, R.id.release_post_next, "field 'releasePostNext'", TextView.class);
    target.releasePostPrompt = Utils.findRequiredViewAsType(source, R.id.release_post_prompt, "field 'releasePostPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleasePostActivity target = this.target;
    // Guards against a double unbind; only the first call clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.releasePostTaglayout = null;
    target.releasePostBack = null;
    target.releasePostToolbar = null;
    target.releasePostNext = null;
    target.releasePostPrompt = null;
  }
}
