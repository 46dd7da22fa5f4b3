/*
 * Binds each product (SKU) linked from a post into a card with a cover, name, sale price,
 * struck-through list price and a horizontal row of label chips. onBindViewHolder reads one
 * SkusBean per position. A filler entry shows only a placeholder cover. Otherwise, tapping the
 * cover records an analytics event chosen by postType and opens the goods detail screen with the
 * SKU id. Prices arrive as integer hundredths and are formatted to two decimals. The list is held
 * by reference, so its size and contents at bind time decide what is shown.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.ItemCrossSlipMarkAdapter;
import com.dalrevia.zhijiabest.business.bhome.bean.response.PostDetailBean;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import java.math.BigDecimal;
import java.util.List;

public class RvPostDetailGoodsAdapter extends RecyclerView.Adapter<RvPostDetailGoodsAdapter.ViewHolder> {

    private Context context;
    /**
     * Rows to show, one per position; getItemCount reads its size, so it must not be null.
     */
    private List<PostDetailBean.DataBean.SkusBean> beanList;
    /**
     * Only compared with 7 when the cover is tapped, to pick which analytics event is recorded.
     */
    private int postType;

    public RvPostDetailGoodsAdapter(Context context, List<PostDetailBean.DataBean.SkusBean> beanList, int postType) {
        this.context = context;
        this.beanList = beanList;
        this.postType = postType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.postdetail_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PostDetailBean.DataBean.SkusBean bean = beanList.get(position);

        // The bottom view is visible only when the flag is exactly 1; any other value hides it.
        // Both branches set visibility because holders are recycled.
        if (bean.getShowVBotoom() == 1) {
            holder.vBottom.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.vBottom, View.VISIBLE);
        } else {
            holder.vBottom.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.vBottom, View.GONE);
        }
        // A filler entry (flag 1) shows a fixed placeholder image, hides the info block and makes
        // the cover non-clickable, so a listener left by an earlier binding of this recycled
        // holder does not fire.
        if (bean.getIsFill() == 1) {
            Glide.with(context).load(R.drawable.cover_content_fill).into(holder.cover);
            holder.layout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.layout, View.GONE);
            holder.cover.setClickable(false);
        } else {
            holder.layout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.layout, View.VISIBLE);
            holder.cover.setClickable(true);
            String linePrice;
            // A list price of 0 or less hides the struck-through price and clears its text.
            if (beanList.get(position).getLineationPrice() > 0) {
                // Divides hundredths by 100 and rounds half up to two places: 12345 gives 123.45,
                // and 1999 gives 19.99.
                BigDecimal bigDecimal = new BigDecimal(beanList.get(position).getLineationPrice() / 100.0);
                BigDecimal setScale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                linePrice = String.valueOf(setScale);
                holder.mLinePrice.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.mLinePrice, View.VISIBLE);
                holder.mLinePrice.setText("¥ " + linePrice);
            } else {
                holder.mLinePrice.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.mLinePrice, View.GONE);
                holder.mLinePrice.setText("");
            }

            // setFlags replaces every paint flag, so anti-aliasing has to be turned back on in the
            // next line after the strike-through flag is set.
            holder.mLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.mLinePrice.getPaint().setAntiAlias(true);// 抗锯齿


            Glide.with(context).load(bean.getCover()).into(holder.cover);
            holder.name.setText(bean.getName());

            // The sale price uses the same hundredths-to-two-decimals rule as the list price
            // before being passed to MyUtils.setPriceSize with the value 10.
            BigDecimal bigDecimal = new BigDecimal(bean.getPrice() / 100.0);
            BigDecimal setScale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            String price = String.valueOf(setScale);
            holder.price.setText(MyUtils.setPriceSize(context, "¥ " + price, 10));
            // A new listener is set on each bind and captures this bean, so a recycled holder
            // opens the SKU it currently shows.
            holder.cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (postType == 7) {
                        HommeyAnalytics.onEvent(context, HommeyAnalyticsConstant.DESIGNPRODUCTCLICK);
                    } else {
                        HommeyAnalytics.onEvent(context, HommeyAnalyticsConstant.IDEAPRODUCTCLICK);
                    }
                    Intent intent = new Intent(context, GoodsInfoNewActivity.class);
                    intent.putExtra("id", bean.getId());
                    context.startActivity(intent);
                }
            });

            //荣誉
            ItemCrossSlipMarkAdapter adapter = new ItemCrossSlipMarkAdapter(context);
            // A new chip adapter and a horizontal layout manager are built on every bind and fed
            // this SKU's labels.
            adapter.changeItemList(beanList.get(position).getLabel());
            holder.mMarkRv.setAdapter(adapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.mMarkRv.setLayoutManager(linearLayoutManager);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Looks up the child views once per inflated item so that later binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView name;
        TextView price;
        View vBottom;
        TextView mLinePrice;
        RelativeLayout layout;
        RecyclerView mMarkRv;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.post_sku_img);
            name = itemView.findViewById(R.id.post_sku_name);
            price = itemView.findViewById(R.id.post_sku_price);
            vBottom = itemView.findViewById(R.id.v_bottom);
            mLinePrice = itemView.findViewById(R.id.goods_price_line);
            mMarkRv = itemView.findViewById(R.id.rv_lab);
            layout = itemView.findViewById(R.id.post_sku_layout);
        }
    }
}
