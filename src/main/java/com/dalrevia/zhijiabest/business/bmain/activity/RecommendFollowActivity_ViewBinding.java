/*
 * Assigns RecommendFollowActivity's title, count and enter TextViews and its RecyclerView by id
 * lookup under a root view, and nulls them again on unbind. The one-argument constructor uses the
 * window's decor view as the root. Unbind works once only.
 */
package com.dalrevia.zhijiabest.business.bmain.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class RecommendFollowActivity_ViewBinding implements Unbinder {
  private RecommendFollowActivity target;

  public RecommendFollowActivity_ViewBinding(RecommendFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendFollowActivity_ViewBinding(RecommendFollowActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has a different type. Because the click handler
    // is set on recommendFollowEnter later, that view must exist for the screen to work.
    target.recommendFollowTitle = Utils.findRequiredViewAsType(source, R.id.recommend_follow_title, "field 'recommendFollowTitle'", TextView.class);
    target.recommendFollowCount = Utils.findRequiredViewAsType(source, R.id.recommend_follow_count, "field 'recommendFollowCount'", TextView.class);
    target.recommendFollowRv = Utils.findRequiredViewAsType(source, R.id.recommend_follow_rv, "field 'recommendFollowRv'", RecyclerView.class);
    target.recommendFollowEnter = Utils.findRequiredViewAsType(source, R.id.recommend_follow_enter, "field 'recommendFollowEnter'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendFollowActivity target = this.target;
    // Clearing target before the fields makes any later unbind throw, so the fields are nulled
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendFollowTitle = null;
    target.recommendFollowCount = null;
    target.recommendFollowRv = null;
    target.recommendFollowEnter = null;
  }
}
