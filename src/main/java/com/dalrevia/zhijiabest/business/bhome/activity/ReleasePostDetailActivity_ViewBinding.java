/*
 * Connects each view field of ReleasePostDetailActivity to the view with the matching id, and
 * clears those fields again on unbind. Every lookup goes through Utils.findRequiredViewAsType,
 * which fails with an exception if the id is missing from the layout or the view is not of the
 * expected class.
 */
package com.dalrevia.zhijiabest.business.bhome.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ReleasePostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private ReleasePostDetailActivity target;

  public ReleasePostDetailActivity_ViewBinding(ReleasePostDetailActivity target) {
    // Without an explicit root, the views are looked up under the activity window's decor view, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReleasePostDetailActivity_ViewBinding(ReleasePostDetailActivity target, View source) {
    this.target = target;

    target.releasepostDetailBack = Utils.findRequiredViewAsType(source, R.id.releasepost_detail_back, "field 'releasepostDetailBack'", ImageView.class);
    target.releasepostDetailToolbar = Utils.findRequiredViewAsType(source, R.id.releasepost_detail_toolbar, "field 'releasepostDetailToolbar'", Toolbar.class);
    target.releasepostDetailContent = Utils.findRequiredViewAsType(source, R.id.releasepost_detail_content, "field 'releasepostDetailContent'", EditText.class);
    target.releasepostDetailCover = Utils.findRequiredViewAsType(source, R.id.releasepost_detail_cover, "field 'releasepostDetailCover'", ImageView.class);
    target.releasepostDetailAddress = Utils.findRequiredViewAsType(source, R.id.releasepost_detail_address, "field 'releasepostDetailAddress'", TextView.class);
    target.releasepostDetailLabel = Utils.findRequiredViewAsType(source, R.id.releasepost_detail_label, "field 'releasepostDetailLabel'", RecyclerView.class);
    target.releasepostDetailPost = Utils.findRequiredViewAsType(source, R.id.releasepost_detail_post, "field 'releasepostDetailPost'", TextView.class);
    target.releasepostDetailAddressLayout = Utils.findRequiredViewAsType(source, R.id.releasepost_detail_address_layout, "field 'releasepostDetailAddressLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReleasePostDetailActivity target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled, so the activity no longer holds its views after unbinding.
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
