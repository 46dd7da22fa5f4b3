/*
 * Shows a list of catalogue goods as rows with a cover image, name, price, struck-through second
 * price, click tracking and a horizontal strip of labels. Callers fill the list through changeItem
 * and then refresh the adapter. RecyclerView then creates each row's holder, which binds its views
 * by id, and calls onBindViewHolder with a position. That method reads the item at that position
 * and fills each of the holder's views.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.adapter.ItemCrossSlipMarkAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.LabMark;
import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeGoodsBlockBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.ProductCategoryBean;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemDirectoryAdapter extends RecyclerView.Adapter<ItemDirectoryAdapter.ProductCgItemHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Owned by the adapter; changeItem copies callers' items into it, so later edits to the
     * caller's list do not show here.
     */
    private List<ProductCategoryBean.GoodsItem> mItemList = new ArrayList<>();

    public ItemDirectoryAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(this.mContext);
    }

    /**
     * Swaps the contents but sends no change notice; the caller has to notify the adapter
     * afterwards for the rows to redraw.
     */
    public void changeItem(List<ProductCategoryBean.GoodsItem> items) {
        this.mItemList.clear();
        this.mItemList.addAll(items);
    }

    public ProductCgItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductCgItemHolder(this.mInflater.inflate(R.layout.home_product_cg_item, parent, false));
    }

    public void onBindViewHolder(ProductCgItemHolder holder, final int position) {
        ListCoverLoad.loadCover(this.mContext, this.mItemList.get(position).getImg(), holder.mCover);
        holder.mName.setText(this.mItemList.get(position).getName());
        // A price of zero or less leaves the text empty instead of showing a zero amount.
        if (this.mItemList.get(position).getPrice() <= 0) {
            holder.mTvPrice.setText("");
        } else {
            // The stored price is divided by 100 and rounded half up to two decimals, so 1999
            // shows as ￥19.99 and 5 shows as ￥0.05.
            BigDecimal bigDecimal = new BigDecimal(this.mItemList.get(position).getPrice() / 100.0);
            holder.mTvPrice.setText("￥" + String.valueOf(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)));
        }
        // The second price is shown only when positive, for example 2599 as ¥ 25.99. Otherwise the
        // view is hidden and its text cleared, so a recycled row keeps no old value.
        if (this.mItemList.get(position).getLinPrice() > 0) {
            BigDecimal bigDecimal2 = new BigDecimal(this.mItemList.get(position).getLinPrice() / 100.0);
            holder.mLinPrice.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mLinPrice, View.VISIBLE);

            holder.mLinPrice.setText("¥ " + String.valueOf(bigDecimal2.setScale(2, BigDecimal.ROUND_HALF_UP)));
        } else {
            holder.mLinPrice.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mLinPrice, View.GONE);

            holder.mLinPrice.setText("");
        }
        // setFlags replaces every paint flag, so anti-aliasing has to be switched back on after it.
        holder.mLinPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.mLinPrice.getPaint().setAntiAlias(true);
        // The click handler looks up the item at the position captured at bind time. It logs an
        // analytics event with the item name and id, then opens the item's link.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                try {
                    JSONObject object = new JSONObject();
                    object.put("s_directory_template_goods_name", mItemList.get(position).getName());
                    object.put("s_directory_template_goods_id", mItemList.get(position).getId());
                    HommeyAnalytics.onGIOEvent("s_directory_template", object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                StartActivityUtil.startTo(mContext, mItemList.get(position).getLink_url());
            }
        });
        // Labels are copied into LabMark objects, keeping name and type. Each bind gets a fresh
        // horizontal adapter and layout manager for the label strip.
        if (this.mItemList.get(position).getLabel() != null) {
            ItemCrossSlipMarkAdapter itemCrossSlipMarkAdapter = new ItemCrossSlipMarkAdapter(this.mContext);
            List<LabMark> arrayList = new ArrayList<>();
            for (HomeGoodsBlockBean.LabelItem labelItem : this.mItemList.get(position).getLabel()) {
                LabMark labMark = new LabMark();
                labMark.setName(labelItem.getName());
                labMark.setType(labelItem.getType());
                arrayList.add(labMark);
            }
            itemCrossSlipMarkAdapter.changeItemList(arrayList);
            holder.mMarkRv.setAdapter(itemCrossSlipMarkAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.mMarkRv.setLayoutManager(linearLayoutManager);
            itemCrossSlipMarkAdapter.notifyDataSetChanged();
        } else {
            // Rows without labels drop the strip's adapter, so a recycled row shows no labels from
            // an earlier item.
            holder.mMarkRv.setAdapter(null);
        }
    }

    public int getItemCount() {
        return this.mItemList.size();
    }

    /**
     * Every row reports the same view type, so all holders come from one layout.
     */
    public int getItemViewType(int position) {
        return 21;
    }

    static class ProductCgItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mCover;
        @BindView(R.id.tv_price_lin)
        TextView mLinPrice;
        @BindView(R.id.mark_rv)
        RecyclerView mMarkRv;
        @BindView(R.id.tv_name)
        TextView mName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;

        public ProductCgItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
