/*
 * Shows goods in a two-column list with cover, brand, name, a sale or activity price and an
 * optional struck-through line price, and a tap opens the goods detail screen with the item id.
 * Stored prices are divided by 100 and shown after a ¥ sign with two decimals. The list given to
 * the constructor is held directly, and updateGoodList, addGoodList and addFillEnd change it in
 * place. addFillEnd may append a placeholder so the count is even, and it is the only mutator that
 * notifies the RecyclerView.
 */
package com.dalrevia.zhijiabest.business.bsort.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.ItemCrossSlipMarkAdapter;
import com.dalrevia.zhijiabest.business.bsort.bean.response.MGood;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MallGoodItemAdapter extends RecyclerView.Adapter<MallGoodItemAdapter.Holder>{
    private Context mContext;
    /**
     * Replaced by the constructor's list, which is then shared with the caller and changed in
     * place by the update methods.
     */
    private List<MGood> mList = new ArrayList<>();
    private LayoutInflater mInflater;

    public MallGoodItemAdapter(Context context, List<MGood> list) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mList = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.mall_good_item,parent,false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // The bottom view shows on the last two positions, the final two-column row. For example,
        // with 6 items positions 4 and 5 show it; with 1 item size-2 is -1, so only position 0
        // matches.
        if (position == mList.size() - 2 || position == mList.size() - 1) {
            holder.vBottom.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.vBottom, View.VISIBLE);
        } else {
            holder.vBottom.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.vBottom, View.GONE);
        }
        // A fill item is drawn as the fill image only when it is last; its content layout is
        // hidden and the row is made unclickable.
        if (mList.get(position).getIsFill() == 1 && position == (mList.size() - 1)){
            Glide.with(mContext).load(R.drawable.cover_content_fill).into(holder.mCover);
            holder.itemView.setClickable(false);
            holder.layoutItem.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.layoutItem, View.GONE);
        }else {
            // This branch resets visibility and clickability because a recycled holder may last
            // have shown the placeholder.
            holder.layoutItem.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.layoutItem, View.VISIBLE);
            holder.itemView.setClickable(true);
            ListCoverLoad.loadCover(mContext, mList.get(position).getCover(), holder.mCover);
            holder.mbrand.setText(mList.get(position).getBrand());
            holder.mGoodName.setText(mList.get(position).getName());
            //商品类型 1 普通商品 2活动商品
            if (mList.get(position).getType() == 2){//活动
                // Type 2 items show price_active, all others price_sale. For example, 12345
                // becomes 123.45 and 1999 becomes 19.99 after dividing by 100 and rounding half-up
                // to two places.
                BigDecimal bigDecimal = new BigDecimal(mList.get(position).getPrice_active() / 100.0);
                BigDecimal priceActive = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);//保留2位小数，并四舍五入
                String s = String.valueOf(priceActive);
                holder.mPriceSale.setText("¥ "+s);
            }else {
                BigDecimal bigDecimal = new BigDecimal(mList.get(position).getPrice_sale() / 100.0);
                BigDecimal priceActive = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);//保留2位小数，并四舍五入
                String s = String.valueOf(priceActive);
                holder.mPriceSale.setText("¥ "+s);
            }
            // A line price of zero or less hides the line price view and clears its text, so a
            // recycled row shows no old value.
            if (mList.get(position).getLineationPrice() > 0) {
                BigDecimal bigDecimal = new BigDecimal(mList.get(position).getLineationPrice() / 100.0);
                BigDecimal priceActive = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);//保留2位小数，并四舍五入
                String s = String.valueOf(priceActive);
                holder.mLinePrice.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.mLinePrice, View.VISIBLE);
                holder.mLinePrice.setText("¥ " + s);
            }else{
                holder.mLinePrice.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.mLinePrice, View.GONE);
                holder.mLinePrice.setText("");
            }
            //添加删除线
            holder.mLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            //抗锯齿
            holder.mLinePrice.getPaint().setAntiAlias(true);
            // The listener reads the item at the bound position when tapped and sends its id under
            // the key id.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Intent intent = new Intent(mContext, GoodsInfoNewActivity.class);
                    intent.putExtra("id", mList.get(position).getId());//商品id
                    mContext.startActivity(intent);
                    HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.LISTPRODUCTCLICK);
                }
            });
            //添加标签
            ItemCrossSlipMarkAdapter crossSlipMarkAdapter = new ItemCrossSlipMarkAdapter(mContext);
            // A new label adapter and a horizontal LinearLayoutManager are created on every bind,
            // replacing whatever the recycled holder carried.
            crossSlipMarkAdapter.changeItemList(mList.get(position).getLabel());
            holder.mMarkRv.setAdapter(crossSlipMarkAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.mMarkRv.setLayoutManager(linearLayoutManager);
            crossSlipMarkAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the contents without notifying; the caller must refresh, for example through
     * addFillEnd.
     */
    public void updateGoodList(List<MGood> list){
        mList.clear();
        mList.addAll(list);
    }
    /**
     * Appends without notifying the RecyclerView.
     */
    public void addGoodList(List<MGood> list){
        mList.addAll(list);
    }

    // 数量为奇数时补一个占位项，凑满两列
    public void addFillEnd(){
        // For example, 7 items get an eighth blank MGood with isFill 1, while 8 items stay as they
        // are; the redraw happens in both cases.
        if (mList.size() % 2 != 0) {
            MGood goodsHomeBean = new MGood();
            goodsHomeBean.setName("");
            goodsHomeBean.setIsFill(1);
            mList.add(goodsHomeBean);
        }
        notifyDataSetChanged();
    }
    static class Holder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_cover)
        ImageView mCover;
        @BindView(R.id.tv_name)
        TextView mGoodName;
        @BindView(R.id.tv_price_sale)
        TextView mPriceSale;
        @BindView(R.id.goods_price_line)
        TextView mLinePrice;
        @BindView(R.id.v_bottom)
        View vBottom;
        @BindView(R.id.tv_brand)
        TextView mbrand;
        @BindView(R.id.layout_item)
        RelativeLayout layoutItem;
        @BindView(R.id.rv_lab)
        RecyclerView mMarkRv;
        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
