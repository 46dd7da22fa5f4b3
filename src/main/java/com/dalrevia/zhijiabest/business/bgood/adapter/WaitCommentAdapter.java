/*
 * Lists order items waiting for a review and opens the review screen for one of them. Each row
 * shows the product image loaded with Glide, the name, quantity, price and an in-stock tag, and
 * the item's specs in a nested list. The comment button copies the row's fields into a SkusBean
 * and starts EvaluateActivity with it and the order id.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.EvaluateActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SkusBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.WaitCommentBean;

import java.math.BigDecimal;
import java.util.List;

public class WaitCommentAdapter extends RecyclerView.Adapter<WaitCommentAdapter.CreateOrderViewHolder> {
    private Context context;
    /**
     * The caller's list is kept as given, not copied. It must not be null, and changes to it
     * appear once the caller notifies the adapter.
     */
    private List<WaitCommentBean> beanList;

    public WaitCommentAdapter(Context context, List<WaitCommentBean> beanList){
        this.context = context;
        this.beanList = beanList;
    }


    @NonNull
    @Override
    public CreateOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new CreateOrderViewHolder(LayoutInflater.from(context).inflate(R.layout.include_orderlist,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CreateOrderViewHolder holder,final int position) {
        Glide.with(context).load(beanList.get(position).getCover()).into(holder.imgPhoto);
        holder.txtName.setText(beanList.get(position).getPname());
        //商品规格列表
        holder.mRvSpec.setLayoutManager(new LinearLayoutManager(context));
        // A new layout manager and spec adapter are made on each bind, so a recycled row never
        // shows the specs of the item it held before.
        OrderSpecListAdapter adapter = new OrderSpecListAdapter(context,beanList.get(position).getSpecs());
        holder.mRvSpec.setAdapter(adapter);

        holder.txtCount.setText("数量："+String.valueOf(beanList.get(position).getCount()));
        // The price is in cents, so 1999 becomes 19.99 and shows as 价格：¥ 19.99.
        BigDecimal b = new BigDecimal(beanList.get(position).getPrice() / 100.0);
        String price = String.valueOf(b.setScale(2, BigDecimal.ROUND_HALF_UP));
        holder.txtPrice.setText("价格："+"¥ " + price);

        /**
         * 现货标签
         * 1为现货
         * */
        if (beanList.get(position).getIs_spot() == 1) {
            // Only an is_spot of 1 shows the tag. The else branch hides it again on recycled rows.
            holder.mSpotTv.setVisibility(View.VISIBLE);
        } else {
            holder.mSpotTv.setVisibility(View.GONE);
        }

        // The comment button is always shown here, with the review label.
        holder.commentTv.setVisibility(View.VISIBLE);
        holder.commentTv.setText("评价晒单");
        holder.commentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a SkusBean from the row's item so the review screen gets it under
                // sku_bean, with the order id sent separately as order_id.
                Intent intent = new Intent(context, EvaluateActivity.class);
                SkusBean bean = new SkusBean();
                WaitCommentBean waitCommentBean = beanList.get(position);
                bean.setBname(waitCommentBean.getBname());
                bean.setPname(waitCommentBean.getPname());
                bean.setId(waitCommentBean.getId());
                bean.setCount(waitCommentBean.getCount());
                bean.setCover(waitCommentBean.getCover());
                bean.setPrice(waitCommentBean.getPrice());
                bean.setSpecs(waitCommentBean.getSpecs());
                // putExtra accepts the bean only as a Serializable or Parcelable, and the
                // receiving screen must read it back under this same key.
                intent.putExtra("sku_bean", bean);
                intent.putExtra("order_id", beanList.get(position).getOrder_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class CreateOrderViewHolder extends RecyclerView.ViewHolder{
        ImageView imgPhoto;
        TextView txtName,txtCount,txtPrice;
        RecyclerView mRvSpec;
        TextView commentTv;
        TextView mSpotTv;
        /**
         * Views are looked up once, when the holder is created, and reused on every bind.
         */
        public CreateOrderViewHolder(View view){
            super(view);
            imgPhoto = (ImageView) view.findViewById(R.id.pendingpay_photo);
            txtName = (TextView) view.findViewById(R.id.pendingpay_name);
            txtCount = (TextView) view.findViewById(R.id.pendingpay_count);
            txtPrice = (TextView) view.findViewById(R.id.pendingpay_price);
            mRvSpec = view.findViewById(R.id.rv_spec);
            mSpotTv = view.findViewById(R.id.tv_spot);
            commentTv = (TextView) view.findViewById(R.id.tv_comment);
        }
    }

}
