/*
 * Supplies one vlayout block that holds a vertical list of recommended articles. The block's
 * layout helper comes from the constructor and is returned unchanged. Its single holder wraps a
 * RecyclerView, and each bind builds a fresh SceneArticleAdapter for it, hands over the stored
 * articles and notifies it. Data enters through changeItem, which copies the list but does not
 * notify.
 */
package com.dalrevia.zhijiabest.business.bsort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bsort.bean.response.RecArticleBean;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;

import java.util.ArrayList;
import java.util.List;

public class ThemeArticleBlockAdapter extends DelegateAdapter.Adapter<ThemeArticleBlockAdapter.ThemeArticleHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private LayoutHelper mLayoutHelper;
    private List<RecArticleBean> mItem = new ArrayList<>();

    public ThemeArticleBlockAdapter(Context content, LayoutHelper layoutHelper) {
        mContext = content;
        mLayoutHelper = layoutHelper;
        mInflater = LayoutInflater.from(mContext);
    }

    public void changeItem(List<RecArticleBean> item) {
        mItem.clear();
        mItem.addAll(item);
    }

    /**
     * vlayout asks each delegate for its helper; returning the one passed in lets the owner decide
     * how this block is laid out.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ThemeArticleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.shop_theme_article_block, parent, false);
        return new ThemeArticleHolder(view);
    }

    @Override
    public void onBindViewHolder(ThemeArticleHolder holder, final int position) {
        // The show event is logged on every bind, so it fires again each time the block is bound.
        HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.CLASSARTICLESHOW);
        SceneArticleAdapter articleAdapter = new SceneArticleAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.mArticleRv.setLayoutManager(manager);
        holder.mArticleRv.setAdapter(articleAdapter);
        // SceneArticleAdapter.changeItem copies the list and sends no notice, so the
        // notifyDataSetChanged that follows is what makes the inner list draw the articles.
        articleAdapter.changeItem(mItem);
        articleAdapter.notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // The block is always exactly one item, however many articles there are; the inner adapter
        // is what counts the articles.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type of 2 keeps this block's holder apart from ThemeBlockAdapter's, which uses
        // 1, wherever holders are matched by view type.
        return 2;
    }

    static class ThemeArticleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_article)
        RecyclerView mArticleRv;

        public ThemeArticleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
