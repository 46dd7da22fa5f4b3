/*
 * Shows matching products as tiles, each with a cover, a price in yuan and a name.
 * onCreateViewHolder inflates the tile layout into a TypeGoodViewHolder, and onBindViewHolder
 * fills it from the entry at that position. A tap anywhere on the tile opens the goods detail
 * screen with the product id. The list given to the constructor is read directly for the count and
 * for every bind.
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
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;

import java.math.BigDecimal;
import java.util.List;

public class RvRecommendMatchAdapter extends RecyclerView.Adapter<RvRecommendMatchAdapter.TypeGoodViewHolder> {


    private List<GoodsRecommendBean.DataBean.MatchDataBean> beanList;
    private Context context;

    public RvRecommendMatchAdapter(List<GoodsRecommendBean.DataBean.MatchDataBean> beanList, Context context) {
        this.beanList = beanList;
        this.context = context;
    }

    @Override
    public TypeGoodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_rv_typegood_fragment, parent, false);
        TypeGoodViewHolder typeGoodViewHolder = new TypeGoodViewHolder(v);
        return typeGoodViewHolder;
    }

    @Override
    public void onBindViewHolder(TypeGoodViewHolder holder, final int position) {
        Glide.with(context).load(beanList.get(position).getCover()).into(holder.typeGoodImg);
        // The stored price is divided by 100 and rounded half-up to two places, so a raw 12350
        // displays as "123.50".
        String mPrice = String.valueOf(new BigDecimal(beanList.get(position).getPrice() / 100.00).setScale(2, BigDecimal.ROUND_HALF_UP));
        // Unlike the SKU adapter, the text is set directly with no size helper, so the symbol and
        // the digits share one text size.
        holder.typeGoodPrice.setText("¥ " + mPrice);
        holder.typeGoodDesc.setText(beanList.get(position).getName());

        // The listener is set on the tile's root layout, which covers the image and text.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, GoodsInfoNewActivity.class);
                intent.putExtra("id", beanList.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list; an empty list shows nothing.
        return beanList.size();
    }

    public class TypeGoodViewHolder extends RecyclerView.ViewHolder {
        ImageView typeGoodImg;
        TextView typeGoodPrice;
        TextView typeGoodDesc;
        LinearLayout layout;

        public TypeGoodViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.item_layout_typegood_fragment);
            typeGoodImg = itemView.findViewById(R.id.item_img_typegood_fragment);
            typeGoodPrice = itemView.findViewById(R.id.item_price_typegood_fragment);
            typeGoodDesc = itemView.findViewById(R.id.item_desc_typegood_fragment);
        }
    }
}
