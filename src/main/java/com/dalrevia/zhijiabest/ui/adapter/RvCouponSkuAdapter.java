/*
 * Shows a caller-owned list of goods as rows with a Glide-loaded cover, title and description.
 * Tapping a row opens GoodsInfoNewActivity with that item's id.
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
import com.dalrevia.zhijiabest.bean.CouponSkuBean;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;

import java.util.List;

public class RvCouponSkuAdapter extends RecyclerView.Adapter<RvCouponSkuAdapter.CouponSkuViewHolder>{

    private Context context;
    private List<CouponSkuBean.DataBean> beanList;

    public RvCouponSkuAdapter(Context context, List<CouponSkuBean.DataBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public CouponSkuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout and view ids as RvCollectionLikeAdapter.
        return new CouponSkuViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_couponsku,parent,false));
    }

    @Override
    public void onBindViewHolder(CouponSkuViewHolder holder, final int position) {
        // The image loads asynchronously into a recycled view, so a stale cover may flash until
        // the load completes.
        Glide.with(context).load(beanList.get(position).getCover()).into(holder.imgCover);
        holder.txtTitle.setText(beanList.get(position).getTitle());
        holder.txtDesc.setText(beanList.get(position).getDesc());

        // Replaced on each bind with the bind-time `position`, so a recycled holder always opens
        // the item it currently shows.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsInfoNewActivity.class);
                intent.putExtra("id",beanList.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count tracks the shared list, which the caller must keep in step with adapter
        // notifications.
        return beanList.size();
    }

    public class CouponSkuViewHolder extends RecyclerView.ViewHolder{
        ImageView imgCover;
        TextView txtTitle,txtDesc;
        LinearLayout layout;
        public CouponSkuViewHolder(View itemView) {
            super(itemView);
            imgCover = (ImageView)itemView.findViewById(R.id.img_item_couponsku);
            txtTitle = (TextView)itemView.findViewById(R.id.title_item_couponsku);
            txtDesc = (TextView)itemView.findViewById(R.id.desc_item_couponsku);
            layout = (LinearLayout)itemView.findViewById(R.id.layout_item_couponsku);
        }
    }

}
