/*
 * Search-result SKUs appear here as product cards with an image, a price and a name, and tapping a
 * card opens the product detail screen. RecyclerView calls onCreateViewHolder to inflate a card
 * and cache its child views in a holder, then onBindViewHolder fills that holder from the list
 * entry at the given position. The adapter keeps the caller's list by reference, so getItemCount
 * and binding always reflect its current contents once the owner notifies the adapter of changes.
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
import com.dalrevia.zhijiabest.bean.SearchAllBean;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;

import java.math.BigDecimal;
import java.util.List;

public class RvSearchAllAdapter extends RecyclerView.Adapter<RvSearchAllAdapter.TypeGoodViewHolder> {

    private List<SearchAllBean.DataBean.SkuDataBean> beanList;
    private Context context;

    public RvSearchAllAdapter(List<SearchAllBean.DataBean.SkuDataBean> beanList, Context context) {
        this.beanList = beanList;
        this.context = context;
    }

    @Override
    public TypeGoodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_typegood_fragment, parent, false);
        TypeGoodViewHolder holder = new TypeGoodViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TypeGoodViewHolder holder, final int position) {
        Glide.with(context)
                .load(beanList.get(position).getPic())
                .into(holder.typeGoodImg);
        // The price is treated as hundredths: it is divided by 100.00 in floating point and
        // rounded half-up to two places, so 1999 shows as 19.99 and 500 as 5.00 rather than 5.
        String str = String.valueOf(new BigDecimal(beanList.get(position).getPrice() / 100.00).setScale(2, BigDecimal.ROUND_HALF_UP));
        holder.typeGoodPrice.setText("¥ " + str);
        holder.typeGoodDesc.setText(beanList.get(position).getPname());
        // On a tap, the entry at the position captured at bind time is read, and its id is passed
        // to the detail screen under the "id" extra.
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
        return beanList.size();
    }

    public class TypeGoodViewHolder extends RecyclerView.ViewHolder {
        ImageView typeGoodImg;
        TextView typeGoodPrice;
        TextView typeGoodDesc;
        LinearLayout layout;

        /**
         * The four child views are found once per inflated card, so each later bind only sets
         * values on them.
         */
        public TypeGoodViewHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.item_layout_typegood_fragment);
            typeGoodImg = (ImageView) itemView.findViewById(R.id.item_img_typegood_fragment);
            typeGoodPrice = (TextView) itemView.findViewById(R.id.item_price_typegood_fragment);
            typeGoodDesc = (TextView) itemView.findViewById(R.id.item_desc_typegood_fragment);
        }
    }
}
