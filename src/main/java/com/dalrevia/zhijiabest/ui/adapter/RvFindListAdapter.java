/*
 * Shows a list of articles as rows with a cover image, title and creation time. Tapping a row
 * sends an analytics event carrying the title, then opens FindListWebViewActivity. The page URL is
 * built inside the click handler from UrlContants.FINDLIST_URL, the item id and
 * CommonContants.USER_TOKEN. The token used is therefore the one held when the row is tapped, not
 * when it was bound.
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
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.FindListBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.business.bhome.activity.FindListWebViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter is declared with the generic RecyclerView.ViewHolder, so onBindViewHolder has to
 * cast to FindViewHolder.
 */
public class RvFindListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<FindListBean.DataBean> beanList;

    public RvFindListAdapter(List<FindListBean.DataBean> beanList, Context context) {
        this.beanList = beanList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FindViewHolder viewHolder = new FindViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_findlist, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever creates FindViewHolder instances.
        FindViewHolder viewHolder = (FindViewHolder) holder;
        Glide.with(context).load(beanList.get(position).getPhoto()).into(viewHolder.findListPhoto);
        viewHolder.findListTitle.setText(beanList.get(position).getTitle());
        viewHolder.findListTime.setText(beanList.get(position).getCreated_time());
        // Every bind replaces the row's listener, so a recycled row opens the item at the position
        // it was most recently bound to.
        viewHolder.finListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is sent as the only attribute of Umeng event "C1" through
                // MobclickAgent.
                Map<String, String> map = new HashMap<String, String>();
                map.put("title", beanList.get(position).getTitle());
                MobclickAgent.onEvent(context, "C1", map);
                // The id is appended straight after FINDLIST_URL, and the token follows it as a
                // "&token=" parameter.
                String url = UrlContants.FINDLIST_URL + beanList.get(position).getId() + "&token=" + CommonContants.USER_TOKEN;
                Intent intent = new Intent(context, FindListWebViewActivity.class);
                // Passes the built URL together with the item's id, title and photo, under the
                // keys url, id, title and imgurl.
                intent.putExtra("url", url);
                intent.putExtra("id", beanList.get(position).getId());
                intent.putExtra("title", beanList.get(position).getTitle());
                intent.putExtra("imgurl", beanList.get(position).getPhoto());
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Caches the row's clickable layout, photo, title and time views once per inflated row.
     */
    public class FindViewHolder extends RecyclerView.ViewHolder {

        LinearLayout finListLayout;
        ImageView findListPhoto;
        TextView findListTitle;
        TextView findListTime;

        public FindViewHolder(View itemView) {
            super(itemView);
            finListLayout = itemView.findViewById(R.id.item_layout_findlist);
            findListPhoto = itemView.findViewById(R.id.item_rv_findlist_photo);
            findListTitle = itemView.findViewById(R.id.item_rv_findlist_title);
            findListTime = itemView.findViewById(R.id.item_rv_findlist_time);
        }
    }
}
