/*
 * ButterKnife binding for GoodsRecommendFragment. The constructor finds the three RecyclerViews,
 * the three section LinearLayouts and the outer FrameLayout in the inflated view and writes them
 * into the fragment, and unbind writes null back into each of those seven fields. Because the
 * fields are package-visible members, this class must stay in the fragment's package.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class GoodsRecommendFragment_ViewBinding implements Unbinder {
  private GoodsRecommendFragment target;

  @UiThread
  public GoodsRecommendFragment_ViewBinding(GoodsRecommendFragment target, View source) {
    this.target = target;

    // Each lookup fails immediately if the layout lacks the id or the view has another type, so
    // layout changes surface as soon as the fragment binds.
    target.goodsRecommendHomeRv = Utils.findRequiredViewAsType(source, R.id.goods_recommend_home_rv, "field 'goodsRecommendHomeRv'", RecyclerView.class);
    target.goodsRecommendMatchRv = Utils.findRequiredViewAsType(source, R.id.goods_recommend_match_rv, "field 'goodsRecommendMatchRv'", RecyclerView.class);
    target.goodsRecommendLayout = Utils.findRequiredViewAsType(source, R.id.goods_recommend_layout, "field 'goodsRecommendLayout'", FrameLayout.class);
    target.goodsRecommendHomeLayout = Utils.findRequiredViewAsType(source, R.id.goods_recommend_home_layout, "field 'goodsRecommendHomeLayout'", LinearLayout.class);
    target.goodsRecommendMatchLayout = Utils.findRequiredViewAsType(source, R.id.goods_recommend_match_layout, "field 'goodsRecommendMatchLayout'", LinearLayout.class);
    target.goodsRecommendArticleRv = Utils.findRequiredViewAsType(source, R.id.goods_recommend_article_rv, "field 'goodsRecommendArticleRv'", RecyclerView.class);
    target.goodsRecommendArticleLayout = Utils.findRequiredViewAsType(source, R.id.goods_recommend_article_layout, "field 'goodsRecommendArticleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    // After this the fragment must not touch these fields; GoodsRecommendFragment checks its
    // unbinder before updating views.
    target.goodsRecommendHomeRv = null;
    target.goodsRecommendMatchRv = null;
    target.goodsRecommendLayout = null;
    target.goodsRecommendHomeLayout = null;
    target.goodsRecommendMatchLayout = null;
    target.goodsRecommendArticleRv = null;
    target.goodsRecommendArticleLayout = null;
  }
}
