/*
 * Looks up SceneItemHolder's cover image, scene name, English name and split line by id when
 * ButterKnife binds the holder, and sets those four fields to null on unbind. The split line is
 * found with findRequiredView and no type check, because its field is a plain View. unbind clears
 * the target on its first call, so calling it a second time throws IllegalStateException.
 */
package com.dalrevia.zhijiabest.business.bsort.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class SceneItemAdapter$SceneItemHolder_ViewBinding implements Unbinder {
  private SceneItemAdapter.SceneItemHolder target;

  public SceneItemAdapter$SceneItemHolder_ViewBinding(SceneItemAdapter.SceneItemHolder target,
      View source) {
    this.target = target;

    target.mSceneCover = Utils.findRequiredViewAsType(source, R.id.iv_scene_cover, "field 'mSceneCover'", ImageView.class);
    target.mTvSceneName = Utils.findRequiredViewAsType(source, R.id.tv_scene_name, "field 'mTvSceneName'", TextView.class);
    target.mTvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_scene_english_name, "field 'mTvEnglishName'", TextView.class);
    target.mSplitLine = Utils.findRequiredView(source, R.id.v_vl, "field 'mSplitLine'");
  }

  @Override
  public void unbind() {
    SceneItemAdapter.SceneItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSceneCover = null;
    target.mTvSceneName = null;
    target.mTvEnglishName = null;
    target.mSplitLine = null;
  }
}
