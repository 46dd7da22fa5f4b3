/*
 * Shows recommended articles as rows with a cover image and a title; the time field of the shared
 * row layout is hidden. onCreateViewHolder inflates the row layout into a FindViewHolder, and
 * onBindViewHolder fills it from the article at that position. Tapping the row opens a web view
 * screen. The screen gets a URL built from the article id and the current user token, plus the id,
 * title and cover for its own use.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.GoodsRecommendBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.business.bhome.activity.FindListWebViewActivity;

import java.util.List;

public class RvRecommendArticleAAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GoodsRecommendBean.DataBean.ArticleDataBean> beanList;
    private Context context;

    public RvRecommendArticleAAdapter(List<GoodsRecommendBean.DataBean.ArticleDataBean> beanList, Context context) {
        this.beanList = beanList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_rv_findlist, parent, false);
        // The holder is returned as the base type. This adapter only ever creates FindViewHolder,
        // which is what makes the cast in onBindViewHolder succeed.
        RecyclerView.ViewHolder h = new FindViewHolder(v);
        return h;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FindViewHolder findViewHolder = (FindViewHolder) holder;

        Glide.with(context).load(beanList.get(position).getCover()).into(findViewHolder.findListPhoto);
        findViewHolder.findListTitle.setText(beanList.get(position).getTitle());
        // The row layout is shared with other lists that show a time. Articles have none, so the
        // view is hidden on every bind.
        findViewHolder.findListTime.setVisibility(View.GONE);
        // The click is attached to the whole row layout rather than the image, so tapping anywhere
        // in the row opens the article.
        findViewHolder.finListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The URL is built at click time, so it carries whatever token is current then,
                // not the token held when the row was bound. The id is appended directly after the
                // base URL and the token follows as a separate "&token=" parameter.
                String findlist_url = UrlContants.FINDLIST_URL + beanList.get(position).getId() + "&token=" + CommonContants.USER_TOKEN;
                Intent intent = new Intent(context, FindListWebViewActivity.class);
                intent.putExtra("url", findlist_url);
                intent.putExtra("id", beanList.get(position).getId());
                intent.putExtra("title", beanList.get(position).getTitle());
                intent.putExtra("imgurl", beanList.get(position).getCover());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list directly, with no header or footer rows added.
        return beanList.size();
    }

    public class FindViewHolder extends RecyclerView.ViewHolder {
        LinearLayout finListLayout;
        ImageView findListPhoto;
        TextView findListTitle;
        TextView findListTime;

        public FindViewHolder(View itemview) {
            super(itemview);

            finListLayout = itemview.findViewById(R.id.item_layout_findlist);
            findListPhoto = itemview.findViewById(R.id.item_rv_findlist_photo);
            findListTitle = itemview.findViewById(R.id.item_rv_findlist_title);
            findListTime = itemview.findViewById(R.id.item_rv_findlist_time);
        }
    }
}
