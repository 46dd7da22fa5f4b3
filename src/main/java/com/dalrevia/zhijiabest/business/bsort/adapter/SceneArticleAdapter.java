/*
 * Lists recommended articles with cover, title and subtitle, and on a tap logs a click event and
 * opens a web page for that article. The owner supplies data through changeItem and must then
 * notify the adapter itself, as ThemeArticleBlockAdapter does right after calling it. Holders get
 * their views through ButterKnife, and each bind refills those views and replaces the click
 * listener.
 */
package com.dalrevia.zhijiabest.business.bsort.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bhome.activity.FindListWebViewActivity;
import com.dalrevia.zhijiabest.business.bsort.bean.response.RecArticleBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;

import java.util.ArrayList;
import java.util.List;

public class SceneArticleAdapter extends RecyclerView.Adapter<SceneArticleAdapter.SceneArticleHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Starts empty and is only ever refilled in place, so it is never null and getItemCount
     * returns zero until changeItem runs.
     */
    private List<RecArticleBean> mItem = new ArrayList<>();

    public SceneArticleAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list
     * don't show here. It sends no change notice, and a null argument throws NullPointerException
     * from addAll.
     */
    public void changeItem(List<RecArticleBean> item) {
        mItem.clear();
        mItem.addAll(item);
    }

    @Override
    public SceneArticleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.shop_sence_article_item, parent, false);
        return new SceneArticleHolder(view);
    }

    @Override
    public void onBindViewHolder(SceneArticleHolder holder, final int position) {
        Glide.with(mContext).load(mItem.get(position).getCover()).into(holder.mCover);
        holder.mTitle.setText(mItem.get(position).getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.CLASSARTICLECLICK);
                Intent jumpIntent = new Intent(mContext, FindListWebViewActivity.class);
                // The page URL is FINDLIST_URL with the article id and the user's token appended;
                // the id and title also go along as separate extras.
                jumpIntent.putExtra("url", UrlContants.FINDLIST_URL + mItem.get(position).getId() + "&token=" + CommonContants.USER_TOKEN);
                jumpIntent.putExtra("id", mItem.get(position).getId());
                jumpIntent.putExtra("title", mItem.get(position).getTitle());
                mContext.startActivity(jumpIntent);
            }
        });

        // A recycled holder may still show an earlier subtitle, so a null subtitle clears the text
        // rather than leaving the old one.
        if (mItem.get(position).getSubtitle() == null) {
            holder.mContent.setText(null);
            return;
        }
        holder.mContent.setText(mItem.get(position).getSubtitle());
    }

    @Override
    public int getItemCount() {
        return mItem.size();
    }

    static class SceneArticleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cover)
        ImageView mCover;
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_content)
        TextView mContent;

        public SceneArticleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
