/*
 * Lists recommended goods from an evaluation detail, each row with a cover, name and price in
 * yuan. Tapping a row opens GoodsInfoNewActivity with that item's id. The adapter keeps and
 * mutates the list passed to its constructor. updateGoodList and addGoodList change that list
 * without notifying, so callers must call a notify method afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.EvaluateDetailBean;
import com.dalrevia.zhijiabest.common.util.DensityUtil;

import java.math.BigDecimal;
import java.util.List;

public class EvaluateRecommendGoodsAdapter extends RecyclerView.Adapter<EvaluateRecommendGoodsAdapter.Holder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<EvaluateDetailBean.GoodsBean> mList;

    public EvaluateRecommendGoodsAdapter(Context context, List<EvaluateDetailBean.GoodsBean> mList) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.rv_evaluate_rec_goods, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        ViewGroup.LayoutParams layoutParams =  holder.mCover.getLayoutParams();
        // The cover height is half of the screen width less dip2px(40): with a 1080-pixel screen
        // and dip2px returning 120, it is (1080 - 120) / 2 = 480. It is set on every bind because
        // the layout parameters belong to the recycled view.
        layoutParams.height = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 40)) / 2;
        holder.mCover.setLayoutParams(layoutParams);
        Glide.with(mContext).load(mList.get(position).getImg()).into(holder.mCover);
        holder.mGoodName.setText(mList.get(position).getName());
        // Price is divided by 100 and rounded HALF_UP to two places. For example, 2599
        // shows as "¥ 25.99".
        String price = String.valueOf(new BigDecimal(mList.get(position).getPrice() / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP));
        holder.mPriceSale.setText("¥ " + price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Intent intent = new Intent(mContext, GoodsInfoNewActivity.class);
                // Reads the id through the position captured when the row was bound.
                intent.putExtra("id", mList.get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Clears and refills the same list object in place, so any other holder of that list sees the
     * change. Passing mList itself leaves it empty, because the clear runs first.
     */
    public void updateGoodList(List<EvaluateDetailBean.GoodsBean> newGoodList) {
        mList.clear();
        mList.addAll(newGoodList);
    }

    /**
     * Appends to the end with no duplicate check, so goods passed twice show twice.
     */
    public void addGoodList(List<EvaluateDetailBean.GoodsBean> goodList) {
        mList.addAll(goodList);
    }

    /**
     * The three fields are filled by ButterKnife.bind through the generated Holder_ViewBinding
     * class.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mCover;
        @BindView(R.id.tv_name)
        TextView mGoodName;
        @BindView(R.id.tv_price_sale)
        TextView mPriceSale;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
