/*
 * Shows timed-sale products in rows of up to three, one RecyclerView row per inner list. Each
 * filled slot gets a square cover sized from the screen width, a sale price, a struck-through
 * original price and a click that logs a Umeng event and opens the product URL. Prices arrive as
 * integers in hundredths and are formatted to two decimals.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bhome.bean.response.RecTimerBean;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecTimerAdapter extends RecyclerView.Adapter<RecTimerAdapter.ViewHolder> {

    private Context context;
    /**
     * Outer list: one entry per row; each inner list holds that row's products, read by index 0 to
     * 2.
     */
    private List<List<RecTimerBean.DataBean.ListBean>> list;
    private int count;

    public RecTimerAdapter(Context context, List<List<RecTimerBean.DataBean.ListBean>> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rec_rv_timer,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The row list's size decides which of the three slots are filled. The second and third
        // slots are cleared when their index is not below the size.
        final List<RecTimerBean.DataBean.ListBean> listBean = list.get(position);
        if(listBean.size()>0){
            ViewGroup.LayoutParams params = holder.cover1.getLayoutParams();
            // Each cover is a square one third of the screen width minus 42dp. For a 1080 px
            // screen at density 3, 42dp is 126 px, so the side is (1080 − 126) / 3 = 318 px, with
            // integer division dropping any remainder.
            params.width = params.height = (DensityUtil.getScreenWidth(context) -
                    DensityUtil.dip2px(context, 42.0f)) / 3;
            holder.cover1.setLayoutParams(params);
            // Glide center-crops the image first and then applies GlideRoundImage, in the order
            // the array lists them.
            Glide.with(context)
                    .load(listBean.get(0).getCover())
                    .transform(new BitmapTransformation[]{new CenterCrop(context), new GlideRoundImage(context,2)})
                    .into(holder.cover1);
            int priceTimer = listBean.get(0).getPrice_timer();
            // Dividing by 100.0 turns hundredths into units, so 1999 becomes 19.99.
            double vip = priceTimer/100.0;
            // new BigDecimal(double) keeps the double's inexact binary value, and setScale(2,
            // HALF_UP) rounds it back to two decimals. For example, 19.99 prints as "19.99" and
            // 500 as "5.00".
            String price = String.valueOf(new BigDecimal(vip).setScale(2, BigDecimal.ROUND_HALF_UP));
            holder.price1.setText(MyUtils.setPriceSize(context,"¥ "+price,10));

            int priceOld = listBean.get(0).getPrice();
            double vipOld = priceOld/100.0;
            String priceOldS = String.valueOf(new BigDecimal(vipOld).setScale(2, BigDecimal.ROUND_HALF_UP));
            holder.originalPrice1.setText("¥ " + priceOldS);
            // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing
            // instead of adding to existing flags.
            holder.originalPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG); //中横线

            // The listener reads the captured final row list, so it uses this row's product 0
            // whenever it is tapped.
            holder.cover1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Map<String,String> map = new HashMap<>();
                    map.put("Id",String.valueOf(listBean.get(0).getId()));
                    MobclickAgent.onEvent(context,"limted_product_click",map);
                    StartActivityUtil.startTo(context,listBean.get(0).getUrl());
                }
            });
        }

        if(listBean.size()>1){
            ViewGroup.LayoutParams params = holder.cover2.getLayoutParams();
            params.width = params.height = (DensityUtil.getScreenWidth(context) -
                    DensityUtil.dip2px(context, 42.0f)) / 3;
            holder.cover2.setLayoutParams(params);
            Glide.with(context)
                    .load(listBean.get(1).getCover())
                    .transform(new BitmapTransformation[]{new CenterCrop(context), new GlideRoundImage(context,2)})
                    .into(holder.cover2);
            int priceTimer = listBean.get(1).getPrice_timer();
            double vip = priceTimer/100.0;
            String price = String.valueOf(new BigDecimal(vip).setScale(2, BigDecimal.ROUND_HALF_UP));
            holder.price2.setText(MyUtils.setPriceSize(context,"¥ "+price,10));

            int priceOld = listBean.get(1).getPrice();
            double vipOld = priceOld/100.0;
            String priceOldS = String.valueOf(new BigDecimal(vipOld).setScale(2, BigDecimal.ROUND_HALF_UP));
            holder.originalPrice2.setText("¥ " + priceOldS);
            holder.originalPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG); //中横线

            holder.cover2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Map<String,String> map = new HashMap<>();
                    map.put("Id",String.valueOf(listBean.get(1).getId()));
                    MobclickAgent.onEvent(context,"limted_product_click",map);
                    StartActivityUtil.startTo(context,listBean.get(1).getUrl());
                }
            });
        } else {
            // Cancelling the Glide request before nulling the drawable stops a pending load for
            // this holder's previous row from landing in the now-empty slot.
            Glide.clear(holder.cover2);
            holder.cover2.setImageDrawable(null);
            holder.price2.setText("");
            holder.originalPrice2.setText("");
            // Removing the listener keeps an empty slot from opening the previous row's product.
            holder.cover2.setOnClickListener(null);
        }

        // Same steps as the second slot for index 2; a row of two products clears only this slot.
        if(listBean.size()>2){
            ViewGroup.LayoutParams params = holder.cover3.getLayoutParams();
            params.width = params.height = (DensityUtil.getScreenWidth(context) -
                    DensityUtil.dip2px(context, 42.0f)) / 3;
            holder.cover3.setLayoutParams(params);
            Glide.with(context)
                    .load(listBean.get(2).getCover())
                    .transform(new BitmapTransformation[]{new CenterCrop(context), new GlideRoundImage(context,2)})
                    .into(holder.cover3);
            int priceTimer = listBean.get(2).getPrice_timer();
            double vip = priceTimer/100.0;
            String price = String.valueOf(new BigDecimal(vip).setScale(2, BigDecimal.ROUND_HALF_UP));
            holder.price3.setText(MyUtils.setPriceSize(context,"¥ "+price,10));

            int priceOld = listBean.get(2).getPrice();
            double vipOld = priceOld/100.0;
            String priceOldS = String.valueOf(new BigDecimal(vipOld).setScale(2, BigDecimal.ROUND_HALF_UP));
            holder.originalPrice3.setText("¥ " + priceOldS);
            holder.originalPrice3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG); //中横线

            holder.cover3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Map<String,String> map = new HashMap<>();
                    map.put("Id",String.valueOf(listBean.get(2).getId()));
                    MobclickAgent.onEvent(context,"limted_product_click",map);
                    StartActivityUtil.startTo(context,listBean.get(2).getUrl());
                }
            });
        } else {
            Glide.clear(holder.cover3);
            holder.cover3.setImageDrawable(null);
            holder.price3.setText("");
            holder.originalPrice3.setText("");
            holder.cover3.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // One RecyclerView item per inner list, however many products it holds.
        return list.size();
    }

    /**
     * Views are looked up once per inflated row and reused on every bind of this holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView cover1;
        TextView price1;
        TextView originalPrice1;
        ImageView cover2;
        TextView price2;
        TextView originalPrice2;
        ImageView cover3;
        TextView price3;
        TextView originalPrice3;
        public ViewHolder(View view){
            super(view);
            cover1 = view.findViewById(R.id.item_rec_timer_cover1);
            price1 = view.findViewById(R.id.item_rec_timer_price1);
            originalPrice1 = view.findViewById(R.id.item_rec_timer_originalprice1);
            cover2 = view.findViewById(R.id.item_rec_timer_cover2);
            price2 = view.findViewById(R.id.item_rec_timer_price2);
            originalPrice2 = view.findViewById(R.id.item_rec_timer_originalprice2);
            cover3 = view.findViewById(R.id.item_rec_timer_cover3);
            price3 = view.findViewById(R.id.item_rec_timer_price3);
            originalPrice3 = view.findViewById(R.id.item_rec_timer_originalprice3);
        }
    }
}
