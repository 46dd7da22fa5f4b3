/*
 * Shows a list of topic cards, each with a title drawn over its cover image, which is set as the
 * card's background. Tapping a card opens FindListWebViewActivity on a page built from the item's
 * id and the current user token. The id, title and cover are also passed to that activity.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.HomeZhiJiaBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.business.bhome.activity.FindListWebViewActivity;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;

import java.util.List;

public class RvHomeZhijiaTalkAdapter extends RecyclerView.Adapter<RvHomeZhijiaTalkAdapter.ViewHolder> {
    private Context context;
    private List<HomeZhiJiaBean.DataBean.ToHomeBean> list;

    public RvHomeZhijiaTalkAdapter(Context context, List<HomeZhiJiaBean.DataBean.ToHomeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RvHomeZhijiaTalkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RvHomeZhijiaTalkAdapter.ViewHolder viewHolder = new RvHomeZhijiaTalkAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.homezhijia_talkhome_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The cover is loaded through GlideRoundImage with a value of 5. Because talkLayout is a
        // layout rather than an ImageView, the image goes into a custom ViewTarget instead of a
        // plain into(view) call.
        Glide.with(context).load(list.get(position).getCover())
                .transform(new GlideRoundImage(context, 5))
                .into(new ViewTarget<View, GlideDrawable>(holder.talkLayout) {
                    @Override
                    public void onResourceReady(GlideDrawable resource,
                                                GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // The loaded drawable's current state becomes the layout's background
                        // rather than an image source. Nothing is set until the load succeeds.
                        this.view.setBackground(resource.getCurrent());
                    }
                });
        holder.talkTitle.setText(list.get(position).getTitle());
        holder.talkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FindListWebViewActivity.class);
                // FINDLIST_URL is joined directly to the item id, then &token= and the token as
                // read when the tap happens. For id 7 this gives the base followed by 7&token= and
                // the token.
                intent.putExtra("url", UrlContants.FINDLIST_URL + list.get(position).getId() + "&token=" + CommonContants.USER_TOKEN);
                // The id, title and imgurl extras repeat the item's fields for the opened
                // activity, alongside the URL.
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("title", list.get(position).getTitle());
                intent.putExtra("imgurl", list.get(position).getCover());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout talkLayout;
        TextView talkTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // The same layout is both the image target and the click area, so the whole card
            // responds to taps.
            talkLayout = (RelativeLayout) itemView.findViewById(R.id.talkhome_layout);
            talkTitle = (TextView) itemView.findViewById(R.id.talkhome_title);
        }
    }
}
