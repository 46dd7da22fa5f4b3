/*
 * Turns a list of TemplateData.Content entries into RecyclerView rows, each inflated from
 * home_goods_item_new and bound through MyViewHolder's ButterKnife fields. onBindViewHolder styles
 * the row from the sku_style fixed at construction, then loads the cover, title and price. It
 * sends taps to the item's link_url and fills a horizontal nested list of label marks. The adapter
 * keeps the caller's list reference, so getItemCount and each bind read whatever that list holds
 * at the time.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class HomeTypeGoodsAdapter extends RecyclerView.Adapter<HomeTypeGoodsAdapter.MyViewHolder> {

    private Context mContext;
    private List<TemplateData.Content> goodLists;
    /**
     * Never changes after construction, so every row takes the same branch of the style switch in
     * onBindViewHolder.
     */
    private int sku_style;//-1默认1底色白2阴影3描边4透明

    public HomeTypeGoodsAdapter(Context mContext, List<TemplateData.Content> goodLists, int sku_style) {
        this.mContext = mContext;
        this.goodLists = goodLists;
        this.sku_style = sku_style;
    }

    @Override
    public HomeTypeGoodsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.home_goods_item_new, parent, false);

        return new HomeTypeGoodsAdapter.MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(HomeTypeGoodsAdapter.MyViewHolder holder, final int position) {

        // Cases 1 to 4 set the row background and hide tv_go. Case 5 only makes tv_go visible and
        // keeps the layout's own background. Any other value, such as -1, touches neither. Each
        // visibility change is also reported to VdsAgent.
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
        ListCoverLoad.loadCover(mContext, goodLists.get(position).getImage(), holder.iv_cover);
        holder.tv_name.setText(goodLists.get(position).getTitle());
        // The numeric value is cast to int, which drops any fraction, before MyUtils formats it
        // after the ￥ sign.
        holder.tv_price.setText("￥" + MyUtils
                .getPriceTwoDecimalWithNoZero((int) goodLists.get(position).getNumerical()));
        // The listener captures this bind's position and reads the link from goodLists only when
        // tapped, so it opens whatever item sits at that index at click time.
        holder.line_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                StartActivityUtil.startTo(mContext, goodLists.get(position).getLink_url());
            }
        });

        // A fresh mark adapter and horizontal LinearLayoutManager are attached on every bind, so a
        // recycled holder does not keep showing the previous item's marks.
        ItemCrossSlipMarkAdapter adapter = new ItemCrossSlipMarkAdapter(mContext);
        List<LabMark> list = new ArrayList<>();
        holder.rv_mark.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rv_mark.setLayoutManager(manager);
        // A null label list yields an empty mark row. Otherwise each label's name and type are
        // copied, in order, into a new LabMark.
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
     * Fields are package-private and filled by ButterKnife.bind in the constructor, so their types
     * must match the views in home_goods_item_new.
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

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
