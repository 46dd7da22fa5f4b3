/*
 * Turns TemplateData.Content entries into grid cells inflated from home_goods_item_three_new.
 * Styling, price, click and label-mark binding work as in HomeTypeGoodsAdapter, plus per-cell
 * margins. The margins assume a GridLayoutManager whose column count equals span, because a cell's
 * column is taken as position % span and the first-row test is position < span. Img_padding is
 * converted from dp to pixels on every bind and split so that two neighbours together make one
 * full gap.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class HomeTypeThreeGoodsAdapter extends RecyclerView.Adapter<HomeTypeThreeGoodsAdapter.MyViewHolder> {

    private Context mContext;
    private List<TemplateData.Content> goodLists;
    private int sku_style;//-1默认1底色白2阴影3描边4透明
    private int span;//平铺列数
    /**
     * Taken as dp. Half of it goes on each inner side of a cell, and the full value goes above
     * every row except the first.
     */
    private int Img_padding;//图片间距

    public HomeTypeThreeGoodsAdapter(Context mContext, List<TemplateData.Content> goodLists, int sku_style, int span, int Img_padding) {
        this.mContext = mContext;
        this.goodLists = goodLists;
        this.sku_style = sku_style;
        this.span = span;
        this.Img_padding = Img_padding;
    }

    @Override
    public HomeTypeThreeGoodsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.home_goods_item_three_new, parent, false);

        return new HomeTypeThreeGoodsAdapter.MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final HomeTypeThreeGoodsAdapter.MyViewHolder holder, final int position) {

        // sku_style is fixed per adapter, so every cell takes the same branch. Case 5 shows tv_go
        // without changing the background, and values outside 1 to 5 leave both untouched.
        switch (sku_style) {
            case 1:
                holder.line_goods.setBackgroundResource(R.color.white);
                holder.tv_go.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tv_go, View.GONE);
                break;
            case 2:
                holder.line_goods.setBackgroundResource(R.drawable.shadow_153955);
                holder.tv_go.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tv_go, View.GONE);
                break;
            case 3:
                holder.line_goods.setBackgroundResource(R.drawable.shape_border_ffe8e);
                holder.tv_go.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tv_go, View.GONE);
                break;
            case 4:
                holder.line_goods.setBackgroundResource(R.color.colorTransparent);
                holder.tv_go.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tv_go, View.GONE);
                break;
            case 5:
                holder.tv_go.setVisibility(View.VISIBLE);//-1默认不显示
                VdsAgent.onSetViewVisibility(holder.tv_go, View.VISIBLE);
                break;
            default:
                break;
        }

        // The cast throws ClassCastException unless the cell's parent is laid out by a
        // GridLayoutManager, whose params type this is.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.line_goods.getLayoutParams();
        // Integer division truncates. If Img_padding converts to 15 px, margin is 7 px, so
        // adjacent cells end up 14 px apart horizontally while rows are 15 px apart.
        int margin = DensityUtil.dip2px(mContext, Img_padding) / 2;
        // Outer edges get no margin. With span 3 and half-margin m, positions 0, 1 and 2 get
        // (0,0,m,0), (m,0,m,0) and (m,0,0,0), and position 4 gets (m,full,m,0) with the full
        // padding on top. When span is 1, position % span is always 0, so every cell takes the
        // first branch and gets only a right margin.
        if (position < span) {
            //首行无顶部边距
            if (position % span == 0) {
                layoutParams.setMargins(0, 0, margin, 0);
            } else if (position % span == (span - 1)) {
                layoutParams.setMargins(margin, 0, 0, 0);
            } else {
                layoutParams.setMargins(margin, 0, margin, 0);
            }
        } else {
            if (position % span == 0) {
                layoutParams.setMargins(0, DensityUtil.dip2px(mContext, Img_padding), margin, 0);
            } else if (position % span == (span - 1)) {
                layoutParams.setMargins(margin, DensityUtil.dip2px(mContext, Img_padding), 0, 0);
            } else {
                layoutParams.setMargins(margin, DensityUtil.dip2px(mContext, Img_padding), margin, 0);
            }
        }
        // Setting the params again makes the view request a new layout with the updated margins.
        holder.line_goods.setLayoutParams(layoutParams);
        ListCoverLoad.loadCover(mContext, goodLists.get(position).getImage(), holder.iv_cover);
        holder.tv_name.setText(goodLists.get(position).getTitle());
        // The value is cast to int, so any fraction is dropped before formatting.
        holder.tv_price.setText("￥" + MyUtils
                .getPriceTwoDecimalWithNoZero((int) goodLists.get(position).getNumerical()));
        // The click reads goodLists at the position captured at bind time, so it opens whatever
        // link that index holds when tapped.
        holder.line_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                StartActivityUtil.startTo(mContext, goodLists.get(position).getLink_url());
            }
        });

        // A new mark adapter and horizontal layout manager replace the previous ones on every
        // bind, so recycled cells show only the current item's marks. A null label list gives an
        // empty row.
        ItemCrossSlipMarkAdapter adapter = new ItemCrossSlipMarkAdapter(mContext);
        List<LabMark> list = new ArrayList<>();
        holder.rv_mark.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rv_mark.setLayoutManager(manager);
        if (goodLists.get(position).getLabel() == null) {
            adapter.changeItemList(list);
            adapter.notifyDataSetChanged();
        } else {
            for (TemplateData.Label label : goodLists.get(position).getLabel()) {
                LabMark mark = new LabMark();
                mark.setName(label.getName());
                mark.setType(label.getType());
                list.add(mark);
            }
            adapter.changeItemList(list);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        return goodLists.size();
    }

    /**
     * Field types must match home_goods_item_three_new. Here line_goods is a RelativeLayout, and
     * the margin code reads its params as grid cell params.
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
        @BindView(R.id.tv_go)
        TextView tv_go;
        @BindView(R.id.line_goods)
        RelativeLayout line_goods;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
