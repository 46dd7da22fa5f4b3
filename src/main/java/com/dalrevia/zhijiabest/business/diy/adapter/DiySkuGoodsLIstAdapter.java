/*
 * Shows one style's goods as a grid of cards. Each card has a cover image run through
 * GlideCircleTransform, a name, a coin cost, a price and an overlay whose state follows the item's
 * click, unlock and placement flags. User actions leave this adapter through EventBus and an
 * Intent. Tapping a card posts GoodsListPositionEvent with the style and layout position, and the
 * details text opens GoodsInfoNewActivity with the item id. The unlock overlay posts
 * ShowUnclockGoodsEvent. All data comes from one SkusBean, whose list is read again on every bind.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.diy.bean.DiySkuListBean;
import com.dalrevia.zhijiabest.business.diy.event.GoodsListPositionEvent;
import com.dalrevia.zhijiabest.business.diy.event.ShowUnclockGoodsEvent;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;

import org.greenrobot.eventbus.EventBus;

public class DiySkuGoodsLIstAdapter extends RecyclerView.Adapter<DiySkuGoodsLIstAdapter.ViewHolder> {
    private Context mContext;
    /**
     * This is the single group shown by this grid; getList() is called on every bind and click, so
     * it must return a non-null list.
     */
    private DiySkuListBean.SkusBean skusBean;

    public DiySkuGoodsLIstAdapter(Context mContext, DiySkuListBean.SkusBean skusBeans) {
        this.mContext = mContext;
        this.skusBean = skusBeans;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.diy_sku_goods_item_layout,parent,false));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        Glide.with(mContext).load(skusBean.getList().get(position).getCover()).transform(new GlideCircleTransform(mContext)).into(holder.iv_cover);
        holder.tv_name.setText(skusBean.getList().get(position).getName());
        // Appending "" turns the number into a String. TextView.setText(int) would treat it as a
        // resource id, so a coin_needed of 30 displays "30" only through this conversion.
        holder.text_icon_num.setText(skusBean.getList().get(position).getCoin_needed()+"");
        holder.text_prise.setText("￥"+skusBean.getList().get(position).getPrice()+"");
        // A new listener replaces the old one on each bind and captures that bind's position, so
        // the id it sends belongs to the item bound last.
        holder.text_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转商品详情
                Intent intent = new Intent();
                intent.setClass(mContext, GoodsInfoNewActivity.class);
                intent.putExtra("id", skusBean.getList().get(position).getId());
                mContext.startActivity(intent);
            }
        });
        // An is_clilck of 1 enables the overlay logic. An unlocked item that is on gets a visible
        // cover reading "取消放置" with no listener. An unlocked item that is off hides the cover and
        // posts the bean. A locked item shows "解锁商品" with an unlock listener. Any other is_clilck
        // value hides the cover.
        if (skusBean.getList().get(position).getIs_clilck()==1){
            if (skusBean.getList().get(position).isIs_unlocked()){
                if (skusBean.getList().get(position).isIs_on()){
                    holder.rela_Cover.setVisibility(View.VISIBLE);
                    holder.text_setOrCancle.setText("取消放置");
                    // The listener is cleared so that a recycled holder does not keep an unlock
                    // listener set while binding a locked item.
                    holder.text_setOrCancle.setOnClickListener(null);
                }else {
                    holder.rela_Cover.setVisibility(View.GONE);
                    // The bean itself is posted each time this row is bound, including rebinds
                    // caused by scrolling.
                    EventBus.getDefault().post(skusBean.getList().get(position));
                }
            }else {
                holder.rela_Cover.setVisibility(View.VISIBLE);
                holder.text_setOrCancle.setText("解锁商品");
                holder.text_setOrCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new ShowUnclockGoodsEvent(true,skusBean.getList().get(position)));
                        // The cover is hidden at once, but the bean's flags are untouched, so the
                        // next bind of this item decides the overlay from them again.
                        holder.rela_Cover.setVisibility(View.GONE);
                    }
                });
            }
        }else {
            holder.rela_Cover.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return skusBean.getList().size();
    }

    /**
     * This is an inner, non-static class so that its click listener can read the adapter's
     * skusBean.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rela_content)
        RelativeLayout rela_content;
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.text_prise)
        TextView text_prise;
        @BindView(R.id.text_icon_num)
        TextView text_icon_num;
        @BindView(R.id.rela_Cover)
        RelativeLayout rela_Cover;
        @BindView(R.id.text_setOrCancle)
        TextView text_setOrCancle;
        @BindView(R.id.text_details)
        TextView text_details;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The listener is attached once per holder. It reads getLayoutPosition and getStyle at
            // click time, so it reports where the card sits now rather than where it was bound.
            rela_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new GoodsListPositionEvent(skusBean.getStyle(),getLayoutPosition()));
                }
            });
        }
    }
}
