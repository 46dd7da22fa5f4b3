/*
 * Lists the products of an order, one row per SkusBean, from the include_orderlist layout: cover,
 * name, a nested spec list, quantity, unit price, a spot tag and a review button. The type given
 * to the four-argument constructor decides whether the review button shows and what it opens. The
 * two-argument constructor leaves type at 0 and orderId null, so its rows never show the button. A
 * click starts EvaluateActivity or EvaluateDetailActivity with the item's data as extras.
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
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.EvaluateActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.EvaluateDetailActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SkusBean;

import java.math.BigDecimal;
import java.util.List;

public class RvCreateOrderAdapter extends RecyclerView.Adapter<RvCreateOrderAdapter.CreateOrderViewHolder> {
    private Context context;
    private List<SkusBean> beanList;

    /**
     * Sets the review-button mode in onBindViewHolder: 6 and 3 show it, and any other value hides
     * it.
     */
    private int type;

    private String orderId;

    public RvCreateOrderAdapter(Context context, List<SkusBean> beanList, int type, String orderId) {
        this.context = context;
        this.beanList = beanList;
        this.type = type;
        this.orderId = orderId;

    }

    public RvCreateOrderAdapter(Context context, List<SkusBean> beanList) {
        this.context = context;
        this.beanList = beanList;

    }

    @NonNull
    @Override
    public CreateOrderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.include_orderlist, viewGroup, false);

        return new CreateOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CreateOrderViewHolder createOrderViewHolder, final int position) {
        Glide.with(context).load(beanList.get(position).getCover()).transform(new CenterCrop(context)).into(createOrderViewHolder.imgPhoto);
        createOrderViewHolder.txtName.setText(beanList.get(position).getPname());

        // Every bind gives the nested spec list a fresh LinearLayoutManager and
        // OrderSpecListAdapter over this item's specs, so a recycled holder never keeps the
        // previous item's specs.
        createOrderViewHolder.mRvSpec.setLayoutManager(new LinearLayoutManager(context));
        OrderSpecListAdapter mAdapter = new OrderSpecListAdapter(context, beanList.get(position).getSpecs());
        createOrderViewHolder.mRvSpec.setAdapter(mAdapter);

        createOrderViewHolder.txtCount.setText("数量：" + String.valueOf(beanList.get(position).getCount()));
        // The price is divided by 100 and rounded half-up to two decimals: 1250 gives 12.5, shown
        // as "单价：¥ 12.50".
        BigDecimal bg = new BigDecimal(beanList.get(position).getPrice() / 100.00);
        String price = String.valueOf(bg.setScale(2, BigDecimal.ROUND_HALF_UP));//保留2位小数
        createOrderViewHolder.txtPrice.setText("单价：¥ " + price);

        // Both branches set visibility because holders are recycled; only is_spot 1 shows the tag.
        if (beanList.get(position).getIs_spot() == 1) {
            createOrderViewHolder.mSpotTv.setVisibility(View.VISIBLE);
        } else {
            createOrderViewHolder.mSpotTv.setVisibility(View.GONE);
        }

        // Type 6 labels the button by commentState, with 0 giving "评价晒单" and any other value
        // "查看评价"; type 3 always shows "查看评价".
        if (type == 6) {
            createOrderViewHolder.commentTv.setVisibility(View.VISIBLE);
            if (beanList.get(position).getCommentState() == 0) {
                createOrderViewHolder.commentTv.setText("评价晒单");
            } else {
                createOrderViewHolder.commentTv.setText("查看评价");
            }
        } else if (type == 3) {
            createOrderViewHolder.commentTv.setVisibility(View.VISIBLE);
            createOrderViewHolder.commentTv.setText("查看评价");
        } else {
            createOrderViewHolder.commentTv.setVisibility(View.GONE);
        }
        // On click the listener reads beanList at the position bound here. Under type 6 with
        // commentState 0 it opens EvaluateActivity with the item and orderId. Every other case
        // opens EvaluateDetailActivity with the id of the item's evaluation, so getEvaluation()
        // must be non-null then.
        createOrderViewHolder.commentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 6) {
                    if (beanList.get(position).getCommentState() == 0) {
                        Intent mIntent = new Intent(context, EvaluateActivity.class);
                        // The bean goes into the extra as a Serializable, so SkusBean must
                        // implement it.
                        mIntent.putExtra("sku_bean", beanList.get(position));
                        mIntent.putExtra("order_id", orderId);
                        context.startActivity(mIntent);
                    } else {
                        Intent mIntent = new Intent(context, EvaluateDetailActivity.class);
                        mIntent.putExtra("comment_id", beanList.get(position).getEvaluation().getId());
                        context.startActivity(mIntent);
                    }
                } else {
                    Intent mIntent = new Intent(context, EvaluateDetailActivity.class);
                    mIntent.putExtra("comment_id", beanList.get(position).getEvaluation().getId());
                    context.startActivity(mIntent);
                }

            }
        });

    }


    @Override
    public int getItemCount() {
        // beanList must be non-null, since size() is called on it directly.
        return beanList.size();
    }

    /**
     * Looks up the row's views once when created, and onBindViewHolder only fills them.
     */
    public class CreateOrderViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPhoto;
        TextView txtName;
        TextView txtCount;
        TextView txtPrice;

        RecyclerView mRvSpec;

        TextView mSpotTv;

        TextView commentTv;

        public CreateOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.pendingpay_photo);
            txtName = itemView.findViewById(R.id.pendingpay_name);
            txtCount = itemView.findViewById(R.id.pendingpay_count);
            txtPrice = itemView.findViewById(R.id.pendingpay_price);
            mRvSpec = itemView.findViewById(R.id.rv_spec);
            mSpotTv = itemView.findViewById(R.id.tv_spot);
            commentTv = itemView.findViewById(R.id.tv_comment);

        }
    }
}
