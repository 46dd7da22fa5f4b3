/*
 * Shows a grid of goods cards on the home page from a list of template contents. The constructor's
 * style, column count and gap settings are fixed for the adapter's life. onBindViewHolder applies
 * the style, computes grid margins from the position, fills the image, title and price, wires a
 * click that opens the item's link, and builds a horizontal label list in a nested RecyclerView.
 * MyViewHolder gets its views through ButterKnife when it is created.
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

public class HomeTypeTwoGoodsAdapter extends RecyclerView.Adapter<HomeTypeTwoGoodsAdapter.MyViewHolder>{

    private List<TemplateData.Content> goodLists;
    private Context mContext;
    /**
     * Card style from 1 to 5. Any other value leaves the background and the go-button visibility
     * as the layout set them.
     */
    private int sku_style ;
    /**
     * Number of grid columns. It must be at least 1, because zero makes the modulo in
     * onBindViewHolder throw ArithmeticException.
     */
    private int span ;
    /**
     * Gap between cards in dp. Half goes on each side of an inner column edge, and the full amount
     * goes above every row except the first.
     */
    private int Img_padding;

    public HomeTypeTwoGoodsAdapter(Context mContext, List<TemplateData.Content>  goodLists, int sku_style, int span, int Img_padding) {
        this.mContext = mContext;
        this.goodLists = goodLists;
        this.sku_style = sku_style;
        this.span = span;
        this.Img_padding = Img_padding;
    }



    @Override
    public HomeTypeTwoGoodsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.home_goods_item_two_new, parent, false);
        return new HomeTypeTwoGoodsAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeTypeTwoGoodsAdapter.MyViewHolder holder, int position) {
        // Styles 1 to 4 only swap the background and hide the go text, while style 5 shows the go
        // text and keeps the existing background.
        switch (sku_style){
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
                holder.tv_go.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.tv_go, View.VISIBLE);
                break;
        }
        // The cast only works when line_goods is measured directly by a GridLayoutManager.
        // Otherwise it throws ClassCastException.
        GridLayoutManager.LayoutParams linearParams = (GridLayoutManager.LayoutParams) holder.line_goods.getLayoutParams();
        // Half the gap in pixels. For example, 10 dp at density 2 gives 20 px, so this is 10 px.
        // The full top gap is recomputed below.
        int Img_padding = DensityUtil.dip2px(mContext,this.Img_padding)/2;
        // With span 3 and a 10 px half gap, position 0 gets right margin 10, position 1 gets 10 on
        // both sides and position 2 gets left margin 10, all with no top margin. From position 3
        // on, each card also gets a 20 px top margin. When span is 1, every position takes the
        // first branch.
        if (position < span){
            if(position % span == 0) {
                linearParams.setMargins(0, 0, Img_padding, 0);
            } else if(position % span == span -1){
                linearParams.setMargins(Img_padding, 0, 0, 0);
            } else {
                linearParams.setMargins(Img_padding, 0, Img_padding, 0);
            }
        } else {
            if(position % span == 0) {
                linearParams.setMargins(0, DensityUtil.dip2px(mContext,this.Img_padding), Img_padding, 0);
            } else if(position % span == span -1){
                linearParams.setMargins(Img_padding, DensityUtil.dip2px(mContext,this.Img_padding), 0, 0);
            } else {
                linearParams.setMargins(Img_padding, DensityUtil.dip2px(mContext,this.Img_padding), Img_padding, 0);
            }
        }

        // The margins take effect only after the params are set back on the view.
        holder.line_goods.setLayoutParams(linearParams);

        ListCoverLoad.loadCover(mContext,goodLists.get(position).getImage(),holder.iv_cover);

        holder.tv_name.setText(goodLists.get(position).getTitle());

        // The numerical value is truncated to an int before it is formatted and prefixed with the
        // yuan sign.
        holder.tv_price.setText("￥"+MyUtils.getPriceTwoDecimalWithNoZero((int) goodLists.get(position).getNumerical()));

        // The listener captures the position from this bind and reads that item's link when
        // tapped.
        holder.line_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                StartActivityUtil.startTo(mContext,goodLists.get(position).getLink_url());
            }
        });
        //标签列表
        ItemCrossSlipMarkAdapter itemCrossSlipMarkAdapter = new ItemCrossSlipMarkAdapter(mContext);
        // A fresh mark adapter and list are made on every bind, so a recycled holder never shows
        // the previous item's labels.
        List<LabMark> labMarks = new ArrayList<>();

        holder.rv_mark.setAdapter(itemCrossSlipMarkAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rv_mark.setLayoutManager(linearLayoutManager);
        // A null label list still installs an empty mark list and then returns early.
        if (goodLists.get(position).getLabel() == null){
            itemCrossSlipMarkAdapter.changeItemList(labMarks);
            itemCrossSlipMarkAdapter.notifyDataSetChanged();
            return;
        }
        // Each template label is copied into a LabMark with the same name and type.
        for (TemplateData.Label labelItems : goodLists.get(position).getLabel()){
            LabMark labMark = new LabMark();
            labMark.setName(labelItems.getName());
            labMark.setType(labelItems.getType());
            labMarks.add(labMark);
        }
        itemCrossSlipMarkAdapter.changeItemList(labMarks);
        itemCrossSlipMarkAdapter.notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // Throws when the list passed to the constructor is null.
        return goodLists.size();
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter. Its fields are
     * filled by ButterKnife.bind in the constructor.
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

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
