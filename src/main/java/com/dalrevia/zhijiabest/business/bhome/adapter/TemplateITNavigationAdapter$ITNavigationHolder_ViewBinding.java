/*
 * Connects an ITNavigationHolder to the views of its item layout. The constructor looks up sixteen
 * child views, four for each of four navigation slots, and stores them in the holder's fields;
 * unbind later clears them. The constructor must run before any of the holder's fields are read.
 * Unbind may run only once per binding object.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class TemplateITNavigationAdapter$ITNavigationHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private TemplateITNavigationAdapter.ITNavigationHolder target;

  public TemplateITNavigationAdapter$ITNavigationHolder_ViewBinding(
      TemplateITNavigationAdapter.ITNavigationHolder target, View source) {
    this.target = target;

    // Each lookup finds the id inside source and casts the view to the given class. The quoted
    // field name goes into the exception ButterKnife throws when a required view is absent or has
    // the wrong type, so a layout missing any of these ids fails when the holder is constructed
    // rather than later in onBindViewHolder.
    target.mType0 = Utils.findRequiredViewAsType(source, R.id.l_type0, "field 'mType0'", RelativeLayout.class);
    target.mDesignImage0 = Utils.findRequiredViewAsType(source, R.id.iv_design_0, "field 'mDesignImage0'", ImageView.class);
    target.mDesignTv0 = Utils.findRequiredViewAsType(source, R.id.tv_design_0, "field 'mDesignTv0'", TextView.class);
    target.mTagImage0 = Utils.findRequiredViewAsType(source, R.id.iv_design_tag_0, "field 'mTagImage0'", ImageView.class);
    target.mType1 = Utils.findRequiredViewAsType(source, R.id.l_type1, "field 'mType1'", RelativeLayout.class);
    target.mDesignImage1 = Utils.findRequiredViewAsType(source, R.id.iv_design_1, "field 'mDesignImage1'", ImageView.class);
    target.mDesignTv1 = Utils.findRequiredViewAsType(source, R.id.tv_design_1, "field 'mDesignTv1'", TextView.class);
    target.mTagImage1 = Utils.findRequiredViewAsType(source, R.id.iv_design_tag_1, "field 'mTagImage1'", ImageView.class);
    target.mType2 = Utils.findRequiredViewAsType(source, R.id.l_type2, "field 'mType2'", RelativeLayout.class);
    target.mDesignImage2 = Utils.findRequiredViewAsType(source, R.id.iv_design_2, "field 'mDesignImage2'", ImageView.class);
    target.mDesignTv2 = Utils.findRequiredViewAsType(source, R.id.tv_design_2, "field 'mDesignTv2'", TextView.class);
    target.mTagImage2 = Utils.findRequiredViewAsType(source, R.id.iv_design_tag_2, "field 'mTagImage2'", ImageView.class);
    target.mType3 = Utils.findRequiredViewAsType(source, R.id.l_type3, "field 'mType3'", RelativeLayout.class);
    target.mDesignImage3 = Utils.findRequiredViewAsType(source, R.id.iv_design_3, "field 'mDesignImage3'", ImageView.class);
    target.mDesignTv3 = Utils.findRequiredViewAsType(source, R.id.tv_design_3, "field 'mDesignTv3'", TextView.class);
    target.mTagImage3 = Utils.findRequiredViewAsType(source, R.id.iv_design_tag_3, "field 'mTagImage3'", ImageView.class);
  }

  @Override
  public void unbind() {
    TemplateITNavigationAdapter.ITNavigationHolder target = this.target;
    // A null target means unbind already ran. The reference is cleared before the fields, so any
    // second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field means the holder no longer keeps the item layout's views reachable
    // after unbinding.
    target.mType0 = null;
    target.mDesignImage0 = null;
    target.mDesignTv0 = null;
    target.mTagImage0 = null;
    target.mType1 = null;
    target.mDesignImage1 = null;
    target.mDesignTv1 = null;
    target.mTagImage1 = null;
    target.mType2 = null;
    target.mDesignImage2 = null;
    target.mDesignTv2 = null;
    target.mTagImage2 = null;
    target.mType3 = null;
    target.mDesignImage3 = null;
    target.mDesignTv3 = null;
    target.mTagImage3 = null;
  }
}
