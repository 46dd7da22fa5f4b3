/*
 * Binds each SkusBean of an order into a row. The row shows the cover, name, count, price in yuan,
 * a nested list of specs, a spot label, a return or refund status and an evaluation button. The
 * type given to the four-argument constructor decides whether the evaluation button is shown and
 * what it opens; the two-argument constructor leaves type at 0, which hides it. Every bind sets
 * each optional view to visible or gone in both branches, because RecyclerView reuses holders
 * across rows.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.EvaluateActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.EvaluateDetailActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SkusBean;
import com.dalrevia.zhijiabest.commponent.myview.CustomClickListener;

import java.math.BigDecimal;
import java.util.List;

public class CreateOrderGoodsAdapter extends RecyclerView.Adapter<CreateOrderGoodsAdapter.CreateOrderViewHolder> {

    private Context context;
    private List<SkusBean> beanList;
    /**
     * Order mode read on every bind and click: 6 lets the button start or view an evaluation, 3
     * only views one, and any other value hides the button.
     */
    private int type;
    /**
     * Passed on to the evaluation screen as "order_id"; null when the two-argument constructor is
     * used.
     */
    private String orderId;

    public CreateOrderGoodsAdapter(Context context, List<SkusBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    public CreateOrderGoodsAdapter(Context context, List<SkusBean> beanList, int type, String orderId){
        this.context = context;
        this.beanList = beanList;
        this.type = type;
        this.orderId = orderId;

    }

    @Override
    public CreateOrderGoodsAdapter.CreateOrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false because RecyclerView adds the returned item
        // view to the parent itself.
        return new CreateOrderGoodsAdapter.CreateOrderViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_createorder_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CreateOrderGoodsAdapter.CreateOrderViewHolder createOrderViewHolder,
                                 final int position) {
        /*
         *赋值
         * 1.图片
         * 2.标题
         * 3.数量
         * 4.价格
         */

        Glide.with(context).load(beanList.get(position).getCover()).transform(new CenterCrop(context)).into(createOrderViewHolder.imgPhoto);
        createOrderViewHolder.txtName.setText(beanList.get(position).getPname());
        // A fresh layout manager and spec adapter are built on every bind, so a reused holder
        // never keeps the previous row's specs.
        createOrderViewHolder.mRvSpec.setLayoutManager(new LinearLayoutManager(context));
        OrderSpecListAdapter orderSpecListAdapter = new OrderSpecListAdapter(context, beanList.get(position).getSpecs());
        createOrderViewHolder.mRvSpec.setAdapter(orderSpecListAdapter);
        createOrderViewHolder.txtCount.setText("x "+String.valueOf(beanList.get(position).getCount()));
        // getPrice() is divided by 100 and rounded to two places with
        // BigDecimal.ROUND_HALF_UP. For example, 12345 shows as "¥ 123.45" and 1999 as "¥ 19.99".
        String price = String.valueOf(new BigDecimal(beanList.get(position).getPrice() / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP));
        createOrderViewHolder.txtPrice.setText("¥ " + price);
        // An is_spot value of 1 shows the spot label; any other value hides it.
        if(beanList.get(position).getIs_spot() == 1){
            createOrderViewHolder.mSpotTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(createOrderViewHolder.mSpotTv, View.VISIBLE);
        }else{
            createOrderViewHolder.mSpotTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(createOrderViewHolder.mSpotTv, View.GONE);
        }
        if (type == 6) {
            createOrderViewHolder.commentTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(createOrderViewHolder.commentTv, View.VISIBLE);
            // With commentState 0 the button reads "评价" (evaluate) on the cfed800 color; any other
            // state reads "查看评价" (view evaluation) on ceff2f4.
            if (beanList.get(position).getCommentState() == 0) {
                createOrderViewHolder.commentTv.setBackgroundResource(R.color.cfed800);
                createOrderViewHolder.commentTv.setText("评价");
            } else {
                createOrderViewHolder.commentTv.setBackgroundResource(R.color.ceff2f4);
                createOrderViewHolder.commentTv.setText("查看评价");
            }
        } else if(type == 3){
            createOrderViewHolder.commentTv.setBackgroundResource(R.color.ceff2f4);
            createOrderViewHolder.commentTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(createOrderViewHolder.commentTv, View.VISIBLE);
            createOrderViewHolder.commentTv.setText("查看评价");
        }else {
            createOrderViewHolder.commentTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(createOrderViewHolder.commentTv, View.GONE);
        }

        // A positive return_state takes priority over refund_state: 1 shows "退货中" (return in
        // progress) and 2 shows "部分退货中" (partial return in progress). Only when return_state is 0
        // or below is refund_state checked, where 1 shows "退款处理中" (refund processing) and 2 shows
        // "退款处理完成" (refund done).
        if(beanList.get(position).getReturn_state() > 0){
            createOrderViewHolder.tv_sku_return_state.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(createOrderViewHolder.tv_sku_return_state, View.VISIBLE);
            if(beanList.get(position).getReturn_state() == 1){
                createOrderViewHolder.tv_sku_return_state.setText("退货中");
            }else if(beanList.get(position).getReturn_state() == 2){
                createOrderViewHolder.tv_sku_return_state.setText("部分退货中");
            }
        }else if(beanList.get(position).getRefund_state() > 0){
            createOrderViewHolder.tv_sku_return_state.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(createOrderViewHolder.tv_sku_return_state, View.VISIBLE);
            switch (beanList.get(position).getRefund_state()){
                case 1:
                    createOrderViewHolder.tv_sku_return_state.setText("退款处理中");
                    break;
                case 2:
                    createOrderViewHolder.tv_sku_return_state.setText("退款处理完成");
                    break;
            }
        }else{
            // Neither state is positive, so the status label is hidden.
            createOrderViewHolder.tv_sku_return_state.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(createOrderViewHolder.tv_sku_return_state, View.GONE);
        }


        // The click decision mirrors the button text chosen above. In type 6 with commentState 0,
        // EvaluateActivity gets the whole SkusBean as "sku_bean" plus the order id, so SkusBean
        // must be Serializable or Parcelable for putExtra to accept it. Every other case opens
        // EvaluateDetailActivity with the evaluation's id as "comment_id", which needs
        // getEvaluation() to be non-null.
        createOrderViewHolder.commentTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                if(type == 6) {
                    if (beanList.get(position).getCommentState() == 0) {
                        Intent intent = new Intent(context, EvaluateActivity.class);
                        intent.putExtra("sku_bean", beanList.get(position));
                        intent.putExtra("order_id", orderId);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, EvaluateDetailActivity.class);
                        intent.putExtra("comment_id", beanList.get(position).getEvaluation().getId());
                        context.startActivity(intent);
                    }
                }else{
                    Intent intent = new Intent(context, EvaluateDetailActivity.class);
                    intent.putExtra("comment_id", beanList.get(position).getEvaluation().getId());
                    context.startActivity(intent);
                }
            }

            // The fast-click callback does nothing; only onSingleClick starts a screen.
            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor, so that list must not be null.
        return beanList.size();
    }

    /**
     * Declared as a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class CreateOrderViewHolder extends RecyclerView.ViewHolder {

        TextView txtCount, txtName, txtPrice, commentTv, tv_sku_return_state, mSpotTv;
        ImageView imgPhoto;
        RecyclerView mRvSpec;

        public CreateOrderViewHolder(@NonNull View itemView) {
            // Every view is looked up once per holder, and each later bind reuses these
            // references.
            super(itemView);
            //找到控件
            imgPhoto = itemView.findViewById(R.id.pendingpay_photo);
            txtName = itemView.findViewById(R.id.pendingpay_name);
            txtCount = itemView.findViewById(R.id.pendingpay_count);
            txtPrice = itemView.findViewById(R.id.pendingpay_price);
            tv_sku_return_state = itemView.findViewById(R.id.tv_sku_return_state);
            mRvSpec = itemView.findViewById(R.id.rv_spec);
            mSpotTv = itemView.findViewById(R.id.tv_spot);
            commentTv = itemView.findViewById(R.id.tv_comment);
        }
    }
}
