/*
 * Binds a caller-owned list of collected items into rows that show a cover image loaded with
 * Glide, a title and a description. The `type` given at construction decides which screen a row
 * tap opens: 0 opens a goods page by id, 1 and 2 open web pages whose URL is the item id plus the
 * current user token. Any other `type` value leaves taps with no effect.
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
import com.dalrevia.zhijiabest.bean.CollectionBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.business.bhome.activity.FindListWebViewActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.ui.activity.ZhiJiaWebActivity;

import java.util.List;

public class RvCollectionLikeAdapter extends RecyclerView.Adapter<RvCollectionLikeAdapter.CouponSkuViewHolder>{

    private Context context;
    private List<CollectionBean.DataBean> beanList;
    /**
     * Fixed for the adapter's lifetime, since no setter exists, so every row in one list routes
     * taps the same way.
     */
    private int type;

    public RvCollectionLikeAdapter(Context context, List<CollectionBean.DataBean> beanList, int type) {
        this.context = context;
        this.beanList = beanList;
        this.type = type;
    }

    @Override
    public CouponSkuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the same row layout and view ids as RvCouponSkuAdapter. Passing `false` lets the
        // RecyclerView attach the row itself.
        return new CouponSkuViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_couponsku,parent,false));
    }

    @Override
    public void onBindViewHolder(CouponSkuViewHolder holder, final int position) {
        // Glide fetches the image asynchronously into a recycled ImageView, so the previous row's
        // cover may show until the new load finishes.
        Glide.with(context).load(beanList.get(position).getCover()).into(holder.imgCover);
        holder.txtTitle.setText(beanList.get(position).getTitle());
        holder.txtDesc.setText(beanList.get(position).getDesc());

        // A fresh listener replaces the old one on every bind, so a recycled holder never keeps
        // the previous row's target. `position` is the value captured at bind time.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type){
                    case 0:
                        Intent intentGoods = new Intent(context,GoodsInfoNewActivity.class);
                        intentGoods.putExtra("id",beanList.get(position).getId());
                        context.startActivity(intentGoods);
                        break;
                    case 1:
                        // Built at click time, so it picks up whatever `USER_TOKEN` holds then.
                        // For an id of 42 the URL is `FINDLIST_URL` + "42&token=" + token.
                        String url = UrlContants.FINDLIST_URL + beanList.get(position).getId() + "&token=" + CommonContants.USER_TOKEN;
                        Intent intentFind = new Intent(context, FindListWebViewActivity.class);
                        intentFind.putExtra("url",url);
                        // The id is sent as its own extra as well as inside the URL, so the target
                        // screen can read it without parsing.
                        intentFind.putExtra("id",beanList.get(position).getId());
                        context.startActivity(intentFind);
                        break;
                    case 2:
                        Intent intentExp = new Intent(context, ZhiJiaWebActivity.class);
                        // Same pattern as case 1, using `EXPERIENCE_URL` as the prefix.
                        intentExp.putExtra("url", UrlContants.EXPERIENCE_URL + beanList.get(position).getId() + "&token=" + CommonContants.USER_TOKEN);
                        // A fixed title is passed because ZhiJiaWebActivity takes its heading from
                        // this extra.
                        intentExp.putExtra("title","体验家");
                        intentExp.putExtra("id",beanList.get(position).getId());
                        context.startActivity(intentExp);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so the caller must notify the adapter after
        // changing that list.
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
