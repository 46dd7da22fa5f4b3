/*
 * Binds eight views of a ReleasePostDetailActivity to its fields by layout id and sets them to
 * null again on unbind. The constructor fills the fields that the activity's onCreate then wires
 * up, so it has to run after setContentView. Each lookup is required and type-checked, so a layout
 * without one of these ids fails as soon as binding runs. Unbind may run only once per binding.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ReleasePostDetailActivity_ViewBinding implements Unbinder {
  private ReleasePostDetailActivity target;

  @UiThread
  public ReleasePostDetailActivity_ViewBinding(ReleasePostDetailActivity target) {
    // The window's decor view is used as the search root, so the views from setContentView are
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleasePostDetailActivity_ViewBinding(ReleasePostDetailActivity target, View source) {
    this.target = target;

    // Each call throws if the id is absent or if the view there is not the stated class; the
    // quoted text names the field in that message.
    target.releasepostDetailBack = Utils.findRequiredViewAsType(source, R.id.releasepost_detail_back, "field 'releasepostDetailBack'", ImageView.class);
    target.releasepostDetailToolbar = Utils.findRequiredViewAsType(source, R.id.releasepost_detail_toolbar, "field 'releasepostDetailToolbar'", Toolbar.class);
    target.releasepostDetailContent = Utils.findRequiredViewAsType(source, R.id.releasepost_detail_content, "field 'releasepostDetailContent'", EditText.class);
    target.releasepostDetailCover = Utils.findRequiredViewAsType(source, R.id.releasepost_detail_cover, "field 'releasepostDetailCover'", ImageView.class);
    target.releasepostDetailAddress = Utils.findRequiredViewAsType(source, R.id.releasepost_detail_address, "field 'releasepostDetailAddress'", TextView.class);
    target.releasepostDetailLabel = Utils.findRequiredViewAsType(source, R.id.releasepost_detail_label, "field 'releasepostDetailLabel'", RecyclerView.class);
    target.releasepostDetailPost = Utils.findRequiredViewAsType(source, R.id.releasepost_detail_post, "field 'releasepostDetailPost'", TextView.class);
    // The address row is bound as a RelativeLayout because the activity puts its click listener on
    // the whole row.
    target.releasepostDetailAddressLayout = Utils.findRequiredViewAsType(source, R.id.releasepost_detail_address_layout, "field 'releasepostDetailAddressLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleasePostDetailActivity target = this.target;
    // A binding that has already been cleared rejects a second unbind with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any listener that reads them would
    // fail.
    target.releasepostDetailBack = null;
    target.releasepostDetailToolbar = null;
    target.releasepostDetailContent = null;
    target.releasepostDetailCover = null;
    target.releasepostDetailAddress = null;
    target.releasepostDetailLabel = null;
    target.releasepostDetailPost = null;
    target.releasepostDetailAddressLayout = null;
  }
}
