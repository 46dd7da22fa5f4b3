/*
 * Renders recommended home entries, each with a cover, title, address and counts of likes,
 * comments and shares. onCreateViewHolder inflates the row and caches its views in
 * ZhiJiaViewHolder. onBindViewHolder fills them from the entry at that position and caps each
 * count at "99+". Tapping the cover opens a web screen for the entry; its URL combines a base
 * address, the entry id and the current user token.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.GoodsRecommendBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.ui.activity.ZhiJiaWebActivity;

import java.util.List;

public class RvRecommendHomeAdapter extends RecyclerView.Adapter<RvRecommendHomeAdapter.ZhiJiaViewHolder> {

    private Context context;

    private List<GoodsRecommendBean.DataBean.HomeBean> beanList;

    /**
     * The list is held by reference, so the caller must notify the adapter after changing it.
     */
    public RvRecommendHomeAdapter(Context context, List<GoodsRecommendBean.DataBean.HomeBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public ZhiJiaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_rv_recommend_home, parent, false);
        ZhiJiaViewHolder zh = new ZhiJiaViewHolder(v);
        return zh;
    }

    @Override
    public void onBindViewHolder(ZhiJiaViewHolder holder, final int position) {

        Glide.with(context).load(beanList.get(position).getCover()).into(holder.zhijiaCover);
        holder.zhijiaTitle.setText(beanList.get(position).getTitle());
        holder.zhijiaAddress.setText(beanList.get(position).getAddress());
        // The ternary mixes a String and a number, so its result is an Object, and String.valueOf
        // turns either one into text. For example, 150 likes shows "99+", while 99 shows "99" and
        // 0 shows "0".
        holder.collectionCount.setText(String.valueOf(beanList.get(position).getCount_like() > 99 ? "99+" : beanList.get(position).getCount_like()));
        holder.commentCount.setText(String.valueOf(beanList.get(position).getCount_comment() > 99 ? "99+" : beanList.get(position).getCount_comment()));
        holder.shareCount.setText(String.valueOf(beanList.get(position).getCount_share() > 99 ? "99+" : beanList.get(position).getCount_share()));

        // Only the cover image opens the detail screen; the title, address and counters do not
        // respond to taps.
        holder.zhijiaCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ZhiJiaWebActivity.class);
                // The id is appended right after the base URL, and the token is read when the tap
                // happens, so it carries the user's current login state.
                intent.putExtra("url", UrlContants.EXPERIENCE_URL + beanList.get(position).getId() + "&token=" + CommonContants.USER_TOKEN);
                // Besides the URL, the id, title and cover are passed along so the opened screen
                // can use them without parsing the URL.
                intent.putExtra("id", beanList.get(position).getId());
                intent.putExtra("title", beanList.get(position).getTitle());
                intent.putExtra("imgurl", beanList.get(position).getCover());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Holds the row's views, looked up once per inflated row so that binding does not search the
     * view tree again.
     */
    public class ZhiJiaViewHolder extends RecyclerView.ViewHolder {
        ImageView zhijiaIcon;
        TextView zhijiaTitle;
        ImageView zhijiaCover;
        TextView zhijiaAddress;
        TextView shareCount;
        TextView collectionCount;
        TextView commentCount;

        public ZhiJiaViewHolder(View itemView) {
            super(itemView);

            zhijiaIcon = itemView.findViewById(R.id.rv_zhijia_icon);
            zhijiaTitle = itemView.findViewById(R.id.rv_zhijia_title);
            zhijiaCover = itemView.findViewById(R.id.rv_zhijia_cover);
            zhijiaAddress = itemView.findViewById(R.id.rv_zhijia_address);
            shareCount = itemView.findViewById(R.id.recommend_share_count);
            collectionCount = itemView.findViewById(R.id.recommend_collect_count);
            commentCount = itemView.findViewById(R.id.recommend_comment_count);
        }
    }
}
