/*
 * Shows the goods attached to an article as cards with a cover, brand, name and price, and opens
 * the goods detail screen when a cover is tapped. Each bind reads only its own bean, so the
 * adapter keeps no state beyond the context and the list it was given.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.PostDetailBean;
import com.dalrevia.zhijiabest.ui.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.util.GlideRoundImage;
import com.dalrevia.zhijiabest.util.MyUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * Describe:文章详情页sku适配器
 */
public class RvPostDetailGoodsAdapter extends RecyclerView.Adapter<RvPostDetailGoodsAdapter.ViewHolder> {

    private Context context;
    private List<PostDetailBean.DataBean.SkusBuyBean> beanList;

    public RvPostDetailGoodsAdapter(Context context, List<PostDetailBean.DataBean.SkusBuyBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.postdetail_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PostDetailBean.DataBean.SkusBuyBean bean = beanList.get(position);
        // The cover is center-cropped first and then given rounded corners with a radius argument
        // of 5, since Glide applies the transforms in the order listed.
        Glide.with(context)
                .load(bean.getCover())
                .transform(new CenterCrop(context), new GlideRoundImage(context, 5))
                .into(holder.cover);
        holder.brand.setText(bean.getBrand_name());
        holder.name.setText(bean.getName());
        // Price arrives in cents. Dividing as a double and rounding half-up to two places turns
        // 2590 into "25.90". MyUtils.setPriceSize then styles the "¥ " string using a size
        // argument of 10.
        String timer = String.valueOf(new BigDecimal((double) bean.getPrice() / 100).setScale(2, BigDecimal.ROUND_HALF_UP));
        holder.price.setText(MyUtils.setPriceSize(context, "¥ " + timer, 10));

        // Only the cover image is clickable; the other views of the card have no listener.
        holder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsInfoNewActivity.class);
                // The id extra tells GoodsInfoNewActivity which goods to load.
                intent.putExtra("id", bean.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView cover;
        TextView brand;
        TextView name;
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.post_sku_img);
            brand = itemView.findViewById(R.id.post_sku_brand);
            name = itemView.findViewById(R.id.post_sku_name);
            price = itemView.findViewById(R.id.post_sku_price);
        }
    }
}
