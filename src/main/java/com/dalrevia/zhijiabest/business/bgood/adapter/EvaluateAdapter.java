/*
 * Binds each SkusBean of an order into a row of the evaluation list. Each row has a rounded cover,
 * name, price, count, a nested spec list and an evaluate button that opens EvaluateActivity for
 * that item. BaseQuickAdapter calls convert for each row it binds and supplies mContext and the
 * holder's view lookups.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.EvaluateActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SkusBean;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<SkusBean, BaseViewHolder> {

    /**
     * Sent with each item to EvaluateActivity as "order_id".
     */
    private String orderId;

    public EvaluateAdapter(int layoutResId, List<SkusBean> datas, String orderId) {
        super(layoutResId, datas);
        this.orderId = orderId;
    }

    @Override
    protected void convert(BaseViewHolder holder, final SkusBean item) {
        // Glide applies the transforms in the order given, so the corners are rounded on the
        // already center-cropped image.
        Glide.with(mContext).load(item.getCover()).transform(new CenterCrop(mContext), new GlideRoundImage(mContext, 2)).into((ImageView) holder.getView(R.id.sku_photo));
        holder.setText(R.id.sku_name, item.getPname());
        holder.setText(R.id.sku_price, "价格：¥ " + MyUtils.getPriceTwoDecimal(item.getPrice()));
        holder.setText(R.id.sku_count, "数量：" + item.getCount());
        TextView txtEvaluate = holder.getView(R.id.txt_evaluate);
        FrameLayout layoutEvaluate = holder.getView(R.id.layout_evaluate);
        // getEvaluation() must be non-null here. An is_valued of 1 marks the item as evaluated:
        // the button is disabled and bordered, and reads "已评价" (evaluated) in c46 with a check
        // icon on the left. Any other value re-enables it with a filled background, white "去评价"
        // (go evaluate) text and no icon. Each branch sets all four properties because holders are
        // reused.
        if (item.getEvaluation().getIs_valued() == 1) {
            layoutEvaluate.setEnabled(false);
            layoutEvaluate.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner2dp_c46_border));
            txtEvaluate.setText("已评价");
            txtEvaluate.setTextColor(mContext.getResources().getColor(R.color.c46));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_check);
            txtEvaluate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            layoutEvaluate.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_corner2dp_c46_to_c03));
            layoutEvaluate.setEnabled(true);
            txtEvaluate.setText("去评价");
            txtEvaluate.setTextColor(mContext.getResources().getColor(R.color.white));
            txtEvaluate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // A new spec adapter and layout manager are set on each convert so a reused row shows only
        // this item's specs.
        OrderSpecListAdapter orderSpecListAdapter = new OrderSpecListAdapter(mContext, item.getSpecs());
        RecyclerView recyclerView = holder.getView(R.id.rv_spec);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(orderSpecListAdapter);

        // The listener is attached in both states, but while the layout is disabled touches on it
        // don't fire onClick, so only items not yet evaluated reach EvaluateActivity.
        layoutEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(mContext, EvaluateActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("sku_bean", item);

                mContext.startActivity(intent);
            }
        });
    }
}
