/*
 * Shows coin-redeemable goods as one section of a vlayout DelegateAdapter list. The adapter keeps
 * the list handed to its constructor and changes it in place: setBeanList replaces its contents,
 * addBeanList appends to it, and each then redraws every row. A bound row shows the good's cover
 * cropped to a circle, its name, its coin cost and its redeemed count. Its redeem button opens
 * CoinRedeemActivity with the good's id in the "id" extra.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.adapter.MyGoodListAdapter;
import com.dalrevia.zhijiabest.business.diy.activity.CoinRedeemActivity;
import com.dalrevia.zhijiabest.business.diy.bean.CoinGoodsRedeemBean;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;

import java.util.List;

public class CoinRedeemAdapter extends DelegateAdapter.Adapter<CoinRedeemAdapter.ViewHolder> {

    /**
     * Handed in by the caller and returned unchanged from onCreateLayoutHelper, so the enclosing
     * DelegateAdapter places this section with it.
     */
    private LayoutHelper mLayoutHelper;

    private Context mContext;
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    private List<CoinGoodsRedeemBean> coinGoodsRedeemBeans;
    private MyGoodListAdapter.ItemClick itemClick;

    /**
     * The list is kept by reference, not copied, so later setBeanList and addBeanList calls change
     * the caller's own list object as well.
     */
    public CoinRedeemAdapter(LayoutHelper layoutHelper, Context mContext, List<CoinGoodsRedeemBean> coinGoodsRedeemBeans) {
        this.mLayoutHelper = layoutHelper;
        this.mContext = mContext;
        this.coinGoodsRedeemBeans = coinGoodsRedeemBeans;
    }

    /**
     * Refills the stored list instead of swapping the reference, then rebinds all rows; an empty
     * argument leaves zero rows.
     */
    public void setBeanList(List<CoinGoodsRedeemBean> coinGoodsRedeemBeans) {
        this.coinGoodsRedeemBeans.clear();
        this.coinGoodsRedeemBeans.addAll(coinGoodsRedeemBeans);
        notifyDataSetChanged();
    }

    public void addBeanList(List<CoinGoodsRedeemBean> coinGoodsRedeemBeans) {
        this.coinGoodsRedeemBeans.addAll(coinGoodsRedeemBeans);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the layout's own layout params are applied.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.coin_redeem_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(mContext)
                .load(coinGoodsRedeemBeans.get(position).getCover())
                .transform(new GlideCircleTransform(mContext))
                .into(holder.iv_cover);
        holder.tv_name.setText(coinGoodsRedeemBeans.get(position).getName());
        // Appending an empty string turns the coin count into text, so setText never receives an
        // int that TextView would read as a resource id.
        holder.text_icon_num.setText(coinGoodsRedeemBeans.get(position).getGood_coin()+"");
        // Builds the "redeemed N portions" label; for example, a redeem count of 12 shows 已兑12份.
        holder.text_redeemed.setText("已兑" + coinGoodsRedeemBeans.get(position).getRedeem_num() + "份");
        holder.tv_price_sale.setText("Y0.01");
        // Each bind attaches a new listener that replaces the old one, so a recycled row opens the
        // activity for the good it now shows. The click reads the list at this bind's position
        // when it is tapped.
        holder.tv_redeemed_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(mContext, CoinRedeemActivity.class);
                intent.putExtra("id", coinGoodsRedeemBeans.get(position).getId());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return coinGoodsRedeemBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        //商品封面
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        //商品名称
        @BindView(R.id.tv_name)
        TextView tv_name;
        //商品现价
        @BindView(R.id.tv_price_sale)
        TextView tv_price_sale;
        //需橙币兑换点数
        @BindView(R.id.text_icon_num)
        TextView text_icon_num;
        //兑换份数
        @BindView(R.id.text_redeemed)
        TextView text_redeemed;
        //立即兑换
        @BindView(R.id.tv_redeemed_go)
        TextView tv_redeemed_go;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
