/*
 * Shows home-page goods in groups of three, where index 0 of each group gets a double-height cover
 * and the next two get half of Img_padding as their right and left margin. The constructor fixes
 * the items, the sku_style card look and the gap. onCreateViewHolder inflates a row whose views
 * MyViewHolder gets through ButterKnife. onBindViewHolder then sets the style, margins, cover
 * size, text, click target and label strip from goodLists at that position. getItemCount reports
 * goodLists' size.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.adapter.ItemCrossSlipMarkAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.LabMark;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateData;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeTypeBigOrSmallGoodsAdapter extends RecyclerView.Adapter<HomeTypeBigOrSmallGoodsAdapter.MyViewHolder> {
    private Context mContext;
    private List<TemplateData.Content> goodLists;
    /**
     * Card look: values 1 to 4 each set a background and hide both go labels, and 5 picks a go
     * label by position. Any other value changes nothing in the bind switch.
     */
    private int sku_style;
    /**
     * Gap in dp between grouped items; it is halved with integer division before conversion to
     * pixels.
     */
    private int Img_padding;

    public HomeTypeBigOrSmallGoodsAdapter(Context context, List<TemplateData.Content> goodLists, int sku_style, int Img_padding) {
        this.mContext = context;
        this.goodLists = goodLists;
        this.sku_style = sku_style;
        this.Img_padding = Img_padding;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_goods_item_big_small, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // A holder may be recycled from another position, so each branch sets both go labels.
        // Style 5 keeps whatever background the row was inflated with.
        switch (sku_style) {
            case 1:
                holder.line_goods.setBackgroundResource(R.color.white);
                holder.tv_go_right.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tv_go_right, View.GONE);
                holder.tv_go_bottom.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tv_go_bottom, View.GONE);
                break;
            case 2:
                holder.line_goods.setBackgroundResource(R.drawable.shadow_153955);
                holder.tv_go_right.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tv_go_right, View.GONE);
                holder.tv_go_bottom.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tv_go_bottom, View.GONE);
                break;
            case 3:
                holder.line_goods.setBackgroundResource(R.drawable.shape_border_ffe8e);
                holder.tv_go_right.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tv_go_right, View.GONE);
                holder.tv_go_bottom.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tv_go_bottom, View.GONE);
                break;
            case 4:
                holder.line_goods.setBackgroundResource(R.color.colorTransparent);
                holder.tv_go_right.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tv_go_right, View.GONE);
                holder.tv_go_bottom.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tv_go_bottom, View.GONE);
                break;
            case 5:
                // Style 5 shows the right-side label only on the tall first item of each group
                // (positions 0, 3, 6...) and the bottom label on the other two.
                if(position%3 == 0){
                    holder.tv_go_right.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.tv_go_right, View.VISIBLE);
                    holder.tv_go_bottom.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.tv_go_bottom, View.GONE);
                }else {
                    holder.tv_go_right.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.tv_go_right, View.GONE);
                    holder.tv_go_bottom.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.tv_go_bottom, View.VISIBLE);
                }
                break;
        }
        // The cast assumes line_goods is the row's root view laid out by a GridLayoutManager;
        // otherwise it throws ClassCastException.
        GridLayoutManager.LayoutParams layoutParams1 = (GridLayoutManager.LayoutParams) holder.line_goods.getLayoutParams();
        // With Img_padding 15, index 1 gets a right margin of dip2px(7) and index 2 a left margin
        // of dip2px(7), since 15 / 2 is 7, while index 0 gets none. Every branch sets both sides,
        // so a recycled holder drops its old margins.
        if (position % 3 == 1) {
            layoutParams1.leftMargin = DensityUtil.dip2px(mContext, 0);
            layoutParams1.rightMargin = DensityUtil.dip2px(mContext, Img_padding / 2);
        } else if (position % 3 == 2) {
            layoutParams1.leftMargin = DensityUtil.dip2px(mContext, Img_padding / 2);
            layoutParams1.rightMargin = DensityUtil.dip2px(mContext, 0);
        } else {
            layoutParams1.leftMargin = DensityUtil.dip2px(mContext, 0);
            layoutParams1.rightMargin = DensityUtil.dip2px(mContext, 0);
        }
        holder.line_goods.setLayoutParams(layoutParams1);
        // the first cover of every three is twice as tall as the other two
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.iv_cover.getLayoutParams();
        // The height is reassigned on every bind, so a holder moving from position 3 to position 4
        // drops from 320 dp to 160 dp.
        if (position % 3 == 1) {
            layoutParams.height = DensityUtil.dip2px(mContext, 160);
        } else if (position % 3 == 2) {
            layoutParams.height = DensityUtil.dip2px(mContext, 160);
        } else {
            layoutParams.height = DensityUtil.dip2px(mContext, 320);
        }
        holder.iv_cover.setLayoutParams(layoutParams);
        ListCoverLoad.loadCover(mContext, goodLists.get(position).getImage(), holder.iv_cover);
        holder.tv_name.setText(goodLists.get(position).getTitle());
        // The numerical value is narrowed to int before MyUtils formats it, and ￥ is prefixed.
        holder.tv_price.setText("￥" + MyUtils.getPriceTwoDecimalWithNoZero((int) goodLists.get(position).getNumerical()));
        // The listener reads goodLists at click time with the position captured at bind, and opens
        // that item's link through StartActivityUtil.
        holder.line_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                StartActivityUtil.startTo(mContext, goodLists.get(position).getLink_url());
            }
        });
        // A fresh label adapter and horizontal layout manager are attached on every bind, so no
        // label state carries over between recycled rows.
        ItemCrossSlipMarkAdapter itemCrossSlipMarkAdapter = new ItemCrossSlipMarkAdapter(mContext);
        List<LabMark> LabMarks = new ArrayList<>();
        holder.rv_mark.setAdapter(itemCrossSlipMarkAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rv_mark.setLayoutManager(linearLayoutManager);
        // A null label list still gets an empty list pushed, so the strip shows no labels.
        if (goodLists.get(position).getLabel() == null) {
            itemCrossSlipMarkAdapter.changeItemList(LabMarks);
            itemCrossSlipMarkAdapter.notifyDataSetChanged();
        } else {
            LabMark LabMark;
            // Each Label is copied into a LabMark with only its name and type, in list order.
            for (TemplateData.Label label : goodLists.get(position).getLabel()) {
                LabMark = new LabMark();
                LabMark.setName(label.getName());
                LabMark.setType(label.getType());
                LabMarks.add(LabMark);
            }
            itemCrossSlipMarkAdapter.changeItemList(LabMarks);
            itemCrossSlipMarkAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        // Throws if goodLists was passed as null.
        return goodLists.size();
    }

    /**
     * The fields stay package-private because the generated MyViewHolder_ViewBinding assigns them
     * directly. ButterKnife.bind finds that class by name and fills them, throwing if a bound id
     * is missing from home_goods_item_big_small.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.rv_mark)
        RecyclerView rv_mark;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_go_right)
        TextView tv_go_right;
        @BindView(R.id.tv_go_bottom)
        TextView tv_go_bottom;
        @BindView(R.id.line_goods)
        RelativeLayout line_goods;

        public MyViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
