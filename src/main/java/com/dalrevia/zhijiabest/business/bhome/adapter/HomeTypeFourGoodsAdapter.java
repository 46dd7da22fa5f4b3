/*
 * Shows home-page goods as uniform cards, one card per entry of goodLists. The constructor fixes
 * the items and the sku_style look. onCreateViewHolder inflates home_goods_item_four_new, and
 * MyViewHolder gets its views through ButterKnife. onBindViewHolder then sets the card background
 * or go label, cover, title, price, click target and label strip from the entry at that position.
 * Unlike the big-or-small adapter, no sizes or margins are changed per position.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeTypeFourGoodsAdapter extends RecyclerView.Adapter<HomeTypeFourGoodsAdapter.MyViewHolder> {
    private Context mContext;
    private List<TemplateData.Content> goodLists;
    /**
     * Values 1 to 4 each pick a background and hide tv_go. Value 5 shows tv_go without touching
     * the background, and any other value leaves the holder as inflated or last bound.
     */
    private int sku_style;

    public HomeTypeFourGoodsAdapter(Context context, List<TemplateData.Content> goodLists,int sku_style) {
        this.mContext = context;
        this.goodLists = goodLists;
        this.sku_style = sku_style;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_goods_item_four_new, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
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
        // Cover, title and price use the same loader and formatting as the big-or-small adapter,
        // with the numerical value narrowed to int before formatting.
        ListCoverLoad.loadCover(mContext, goodLists.get(position).getImage(), holder.iv_cover);
        holder.tv_name.setText(goodLists.get(position).getTitle());
        holder.tv_price.setText("￥" + MyUtils.getPriceTwoDecimalWithNoZero((int) goodLists.get(position).getNumerical()));
        // The click opens the link of the item at the position captured when this holder was
        // bound, read from goodLists at click time.
        holder.line_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                StartActivityUtil.startTo(mContext, goodLists.get(position).getLink_url());
            }
        });
        // Each bind builds a new label adapter and horizontal layout manager. A null label list
        // yields an empty strip rather than leaving old labels.
        ItemCrossSlipMarkAdapter itemCrossSlipMarkAdapter = new ItemCrossSlipMarkAdapter(mContext);
        List<LabMark> LabMarks = new ArrayList<>();
        holder.rv_mark.setAdapter(itemCrossSlipMarkAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rv_mark.setLayoutManager(linearLayoutManager);
        if (goodLists.get(position).getLabel() == null) {
            itemCrossSlipMarkAdapter.changeItemList(LabMarks);
            itemCrossSlipMarkAdapter.notifyDataSetChanged();
        } else {
            LabMark LabMark;
            // Only the name and type of each Label are copied into a LabMark, in list order.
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
     * The fields stay package-private so the generated MyViewHolder_ViewBinding can assign them
     * when ButterKnife.bind runs in the constructor. A missing id in home_goods_item_four_new
     * makes that bind throw.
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
        LinearLayout line_goods;

        public MyViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
