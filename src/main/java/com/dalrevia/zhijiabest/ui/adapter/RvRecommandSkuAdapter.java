/*
 * Binds a list of recommended products into grid or list rows, each with a cover image, name,
 * brand and a price shown in yuan. RecyclerView calls onCreateViewHolder to inflate a row and
 * cache its views in ViewHolder, then calls onBindViewHolder to fill those views from the list
 * entry at that position. The list passed to the constructor is kept as given, so getItemCount and
 * every bind read its current contents. Tapping the image opens the goods detail screen with that
 * item's id.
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
import com.dalrevia.zhijiabest.bean.HomeRecommandBean;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import java.math.BigDecimal;
import java.util.List;

public class RvRecommandSkuAdapter extends RecyclerView.Adapter<RvRecommandSkuAdapter.ViewHolder> {

    private Context context;
    private List<HomeRecommandBean.DataBean.NewListBean> list;

    /**
     * The adapter keeps the caller's list reference, so any change to it shows up only after the
     * caller notifies the adapter.
     */
    public RvRecommandSkuAdapter(Context context, List<HomeRecommandBean.DataBean.NewListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.recommand_sku_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Glide.with(context).load(list.get(position).getCover()).into(holder.skuImg);
        holder.skuName.setText(list.get(position).getName());
        holder.skuBrand.setText(list.get(position).getBrand_name());
        // The sale price is divided by 100 as a double and rounded half-up to two decimals, so a
        // raw value of 1999 becomes "19.99" and 5 becomes "0.05".
        String myPrice = String.valueOf(new BigDecimal(list.get(position).getPrice_sale() / 100.00d).setScale(2, BigDecimal.ROUND_HALF_UP));
        // The "¥ " prefix is joined before the helper is called, so the helper receives the whole
        // price string together with the size argument 10.
        holder.skuPrice.setText(MyUtils.setPriceSize(context, "¥ " + myPrice, 10));
        // The listener keeps the position passed to this bind, so a tap opens whichever item sat
        // at that index when the row was last bound.
        holder.skuImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoodsInfoNewActivity.class);
                intent.putExtra("id", list.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows, and onBindViewHolder is then never called.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView skuImg;
        TextView skuBrand;
        TextView skuName;
        TextView skuPrice;

        public ViewHolder(View v) {
            super(v);

            skuImg = v.findViewById(R.id.recommand_sku_img);
            skuBrand = v.findViewById(R.id.recommand_sku_brand);
            skuName = v.findViewById(R.id.recommand_sku_name);
            skuPrice = v.findViewById(R.id.recommand_sku_price);
        }
    }
}
