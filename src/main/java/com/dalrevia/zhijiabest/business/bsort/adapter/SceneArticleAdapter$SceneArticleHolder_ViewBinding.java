/*
 * Fills SceneArticleHolder's cover, title and content fields from the row view by id, and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor runs this constructor, and
 * findRequiredViewAsType throws if an id is missing or names a view of another type. unbind drops
 * the target reference, so a second unbind throws IllegalStateException.
 */
package com.dalrevia.zhijiabest.business.bsort.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class SceneArticleAdapter$SceneArticleHolder_ViewBinding implements Unbinder {
  private SceneArticleAdapter.SceneArticleHolder target;

  public SceneArticleAdapter$SceneArticleHolder_ViewBinding(SceneArticleAdapter.SceneArticleHolder target,
      View source) {
    this.target = target;

    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SceneArticleAdapter.SceneArticleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mTitle = null;
    target.mContent = null;
  }
}
