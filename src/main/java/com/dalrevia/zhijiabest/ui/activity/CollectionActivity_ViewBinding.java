/*
 * Attaches the views of the CollectionActivity layout to its fields, and detaches them again. The
 * constructor looks up five views by id under a root view and assigns each one to its matching
 * field. unbind sets those fields back to null. Each lookup is required, so a missing id or a
 * wrong view type fails during construction with a message that names the field. unbind may run
 * only once, and a second call throws.
 */
package com.dalrevia.zhijiabest.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // The decor view is the search root, so setContentView must already have run, as it does in
    // CollectionActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
    this.target = target;

    target.collectionToolbar = Utils.findRequiredViewAsType(source, R.id.collection_toolbar, "field 'collectionToolbar'", Toolbar.class);
    target.collectionTablayout = Utils.findRequiredViewAsType(source, R.id.collection_tablayout, "field 'collectionTablayout'", TabLayout.class);
    target.collectionLayout = Utils.findRequiredViewAsType(source, R.id.collection_layout, "field 'collectionLayout'", FrameLayout.class);
    target.collectionViewPager = Utils.findRequiredViewAsType(source, R.id.collection_viewPager, "field 'collectionViewPager'", ViewPager.class);
    target.collectionParent = Utils.findRequiredViewAsType(source, R.id.collection_parent, "field 'collectionParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind call hits the check above instead of
    // clearing the fields again.
    this.target = null;

    target.collectionToolbar = null;
    target.collectionTablayout = null;
    target.collectionLayout = null;
    target.collectionViewPager = null;
    target.collectionParent = null;
  }
}
