/*
 * SKUs appear here as cards with a cover image, a title and a description. Tapping a card first
 * logs an analytics event carrying the title and then opens the product detail screen.
 * RecyclerView inflates a card in onCreateViewHolder, and onBindViewHolder fills it from the list
 * entry at that position and attaches the tap handler. The caller's list is held by reference and
 * its size is the item count.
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
import com.dalrevia.zhijiabest.bean.ViewSkuBean;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RvViewSkuAdapter extends RecyclerView.Adapter<RvViewSkuAdapter.CouponSkuViewHolder> {
    private Context context;
    private List<ViewSkuBean.DataBean> beanList;

    public RvViewSkuAdapter(Context context, List<ViewSkuBean.DataBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public CouponSkuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponSkuViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_couponsku, parent, false));
    }

    @Override
    public void onBindViewHolder(CouponSkuViewHolder holder, final int position) {
        Glide.with(context).load(beanList.get(position).getCover()).into(holder.imgCover);
        holder.txtTitle.setText(beanList.get(position).getTitle());
        holder.txtDesc.setText(beanList.get(position).getDesc());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is sent before navigation, with the card's title under the "title" key
                // and the event id "B8", so it is logged even if opening the screen fails below.
                Map<String, String> map = new HashMap<>();
                map.put("title", beanList.get(position).getTitle());
                MobclickAgent.onEvent(context, "B8", map);
                Intent intentGoods = new Intent(context, GoodsInfoNewActivity.class);
                // The id is stored as a string and parsed to an int for the extra, so a
                // non-numeric id throws NumberFormatException and the detail screen does not open.
                intentGoods.putExtra("id", Integer.parseInt(beanList.get(position).getId()));
                context.startActivity(intentGoods);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class CouponSkuViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCover;
        TextView txtTitle;
        TextView txtDesc;
        LinearLayout layout;

        /**
         * The cover, title, description and clickable container views are found once per inflated
         * card.
         */
        public CouponSkuViewHolder(View itemView) {
            super(itemView);
            imgCover = (ImageView) itemView.findViewById(R.id.img_item_couponsku);
            txtTitle = (TextView) itemView.findViewById(R.id.title_item_couponsku);
            txtDesc = (TextView) itemView.findViewById(R.id.desc_item_couponsku);
            layout = (LinearLayout) itemView.findViewById(R.id.layout_item_couponsku);
        }
    }
}
