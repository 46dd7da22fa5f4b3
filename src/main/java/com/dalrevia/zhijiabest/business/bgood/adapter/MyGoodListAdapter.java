/*
 * Shows goods as cards inside a vlayout DelegateAdapter section placed by the LayoutHelper passed
 * in. Every bind and count reads directly from the GoodsListBean's list. Each real card loads its
 * cover with Glide, shows the sale and struck-through prices, and builds a nested horizontal label
 * list. Taps report the goods id through the ItemClick set with setItemClick. addFillEnd pads an
 * odd-length list with one blank filler item so the count becomes even.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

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

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsListBean;

public class MyGoodListAdapter extends DelegateAdapter.Adapter<MyGoodListAdapter.ViewHolder> {

    private ItemClick itemClick;
    private LayoutHelper mLayoutHelper;
    private Context      mContext;
    private GoodsListBean goodsListBean;

    public MyGoodListAdapter(LayoutHelper mLayoutHelper, Context mContext, GoodsListBean goodsListBean) {
        this.mLayoutHelper = mLayoutHelper;
        this.mContext = mContext;
        this.goodsListBean = goodsListBean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // A card is drawn as filler only if its isFill is 1 and it is the last item; a filler item
        // anywhere else is drawn like normal goods. Example: with 5 goods, addFillEnd adds a
        // sixth, so position 5 is the filler.
        if (goodsListBean.getList().get(position).getIsFill()==1 && position==(goodsListBean.getList().size()-1)){
            // Every field is reset and the label list detached because the holder may have been
            // showing a real card before.
            Glide.with(mContext).load(R.drawable.cover_content_fill).into(viewHolder.iv_cover);
            viewHolder.tv_name.setText("");
            viewHolder.tv_price_sale.setText("");
            viewHolder.goods_price_line.setText("");
            viewHolder.rv_lab.setAdapter(null);
            viewHolder.itemView.setClickable(false);
        }else {
            Glide.with(mContext).load(goodsListBean.getList().get(position).getImage()).into(viewHolder.iv_cover);
            viewHolder.tv_name.setText(goodsListBean.getList().get(position).getName());
            viewHolder.tv_price_sale.setText("￥" + goodsListBean.getList().get(position).getPrice_sale());
            viewHolder.goods_price_line.setText("￥" + goodsListBean.getList().get(position).getOrigin_price());
            // Strike-through plus anti-aliasing marks the origin price as the old price. setFlags
            // replaces whatever flags the paint had.
            viewHolder.goods_price_line.getPaint().setFlags(  Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG
           );
            // A new label adapter and layout manager are created on every bind, so labels never
            // carry over from the holder's previous item.
            ItemCrossSlipMarkAdapter adapter = new ItemCrossSlipMarkAdapter(mContext);
            adapter.changeItemList(goodsListBean.getList().get(position).getLabel());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.rv_lab.setAdapter(adapter);
            viewHolder.rv_lab.setLayoutManager(layoutManager);
            // The listener keeps this bind's position and reads the goods id from the list at
            // click time. setItemClick must have been called before any tap.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the click to VdsAgent before the app's own callback.
                    VdsAgent.onClick(this, view);
                    itemClick.itemclic(goodsListBean.getList().get(position).getId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Includes the filler item once addFillEnd has added it.
        return goodsListBean.getList().size();
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView    iv_cover;
        @BindView(R.id.tv_name)
        TextView     tv_name;
        @BindView(R.id.tv_price_sale)
        TextView     tv_price_sale;
        @BindView(R.id.goods_price_line)
        TextView     goods_price_line;
        @BindView(R.id.rv_lab)
        RecyclerView rv_lab;
        @BindView(R.id.iv_left)
        View iv_left;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback that receives the id of the tapped goods.
     */
    public interface ItemClick {
        void itemclic(int goodsId);
    }

    /**
     * Example: 7 items become 8 with a blank item whose isFill is 1, while 8 items stay 8. The
     * whole list is refreshed in both cases. Calling it again adds nothing, because the count is
     * then even.
     */
    public void addFillEnd(){
        if (goodsListBean.getList().size()%2!=0){
            GoodsListBean.ListBean listBean=new GoodsListBean.ListBean();
            listBean.setName("");
            listBean.setIsFill(1);
            goodsListBean.getList().add(listBean);
        }
        notifyDataSetChanged();
    }
}
