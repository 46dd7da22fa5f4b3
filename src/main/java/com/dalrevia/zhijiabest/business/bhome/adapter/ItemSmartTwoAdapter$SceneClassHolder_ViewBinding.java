/*
 * Binds the five view fields of a scene-card holder to views looked up by id under the inflated
 * item view, and clears them again on unbind. The constructor resolves every id at once, and
 * ButterKnife's required lookups throw if an id is missing or has the wrong type. Unbind may run
 * only once, because it drops the stored target and a second call fails the null check.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ItemSmartTwoAdapter$SceneClassHolder_ViewBinding implements Unbinder {
  private ItemSmartTwoAdapter.SceneClassHolder target;

  public ItemSmartTwoAdapter$SceneClassHolder_ViewBinding(ItemSmartTwoAdapter.SceneClassHolder target,
      View source) {
    this.target = target;

    target.mSceneCover = Utils.findRequiredViewAsType(source, R.id.iv_scene_cover, "field 'mSceneCover'", ImageView.class);
    target.mTvSceneName = Utils.findRequiredViewAsType(source, R.id.tv_scene_name, "field 'mTvSceneName'", TextView.class);
    target.mTvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_scene_english_name, "field 'mTvEnglishName'", TextView.class);
    // The split line is fetched without a type check, so it stays a plain View.
    target.mSplitLine = Utils.findRequiredView(source, R.id.v_vl, "field 'mSplitLine'");
    target.linea = Utils.findRequiredViewAsType(source, R.id.line_1, "field 'linea'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ItemSmartTwoAdapter.SceneClassHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind hits the check above
    // and throws.
    this.target = null;

    target.mSceneCover = null;
    target.mTvSceneName = null;
    target.mTvEnglishName = null;
    target.mSplitLine = null;
    target.linea = null;
  }
}
