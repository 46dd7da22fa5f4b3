/*
 * Lists goods on sale with cover, name, sale price and struck-through original price. setListBeans
 * swaps in a new list and refreshes everything. Binding wires two click targets, each needing its
 * listener set first. The row click passes the list item itself. The cart icon passes a new
 * GoodsInfoResponse that carries only that item's skus and info. The ViewHolder's views are filled
 * through ButterKnife.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsInfoResponse;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.commponent.myview.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class GoodsSaleListAdapter extends RecyclerView.Adapter<GoodsSaleListAdapter.ViewHolder> {

    private Context mContext;
    private onItemClicjLister onItemClickListener;
    private OnReceiveClickListener onReceiveClickListener;
    /**
     * Starts empty so getItemCount works before setListBeans. A null list passed to setListBeans
     * would make getItemCount throw.
     */
    private List<GoodsInfoResponse> listBeans = new ArrayList<>();

    public List<GoodsInfoResponse> getListBeans() {
        return listBeans;
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public void setListBeans(List<GoodsInfoResponse> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    public GoodsSaleListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_salse_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The cart callback gets a separate object holding only skus and info. Every other field
        // stays as the no-argument constructor leaves it.
        final GoodsInfoResponse goodsInfoResponse = new GoodsInfoResponse();
        goodsInfoResponse.setSkus(listBeans.get(position).getSkus());
        goodsInfoResponse.setInfo(listBeans.get(position).getInfo());
        holder.iv_shopCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Throws NullPointerException if setOnReceiveClickListener was never called.
                onReceiveClickListener.receiveClick(position, goodsInfoResponse);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Looks up the item when the click happens, using the position captured at bind
                // time.
                onItemClickListener.onItemClick(position, listBeans.get(position));
            }
        });
        // Applies center-crop and then rounded corners of radius 4, and caches the source data on
        // disk.
        Glide.with(mContext).load(listBeans.get(position).getInfo().getCover())
                .dontAnimate()
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 4))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .crossFade()
                .into(holder.iv_image);
        // The price is formatted by the project helper and prefixed with "¥".
        holder.tv_origin_price.setText("¥" + MyUtils.getPriceTwoDecimalWithNoZero(listBeans.get(position).getInfo().getPrice_original()));
        // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing.
        holder.tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.tv_price.setText("¥" + MyUtils.getPriceTwoDecimalWithNoZero(listBeans.get(position).getInfo().getPrice_sale()));
        holder.text_name.setText(listBeans.get(position).getInfo().getPname());

    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public void setOnReceiveClickListener(OnReceiveClickListener onReceiveClickListener) {
        this.onReceiveClickListener = onReceiveClickListener;
    }

    public void setOnItemClickListener(onItemClicjLister onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * The fields are filled by the generated GoodsSaleListAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.text_name)
        TextView text_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_origin_price)
        TextView tv_origin_price;
        @BindView(R.id.iv_shopCart)
        ImageView iv_shopCart;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the row position and the reduced skus-and-info copy from the cart icon.
     */
    public interface OnReceiveClickListener {
        public void receiveClick(int position, GoodsInfoResponse item);
    }

    /**
     * Receives the row position and the list's own item when the row is tapped.
     */
    public interface onItemClicjLister {
        void onItemClick(int position, GoodsInfoResponse item);
    }
}
