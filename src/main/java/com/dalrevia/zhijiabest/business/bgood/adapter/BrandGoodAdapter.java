/*
 * Feeds cards of goods into one section of a vlayout DelegateAdapter, treating the items as rows
 * of two. The caller supplies BrandListBean.ListBean items through setmList, may append more with
 * addList, and can pad an odd count with addFillEnd. The LayoutHelper and view type given to the
 * constructor are handed back to vlayout unchanged. Each bind sets spacer visibility from the
 * item's position, formats prices from cents, builds a horizontal label list, and opens
 * GoodsInfoNewActivity with the item's id on click.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.BrandListBean;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.util.DensityUtil;

import java.math.BigDecimal;
import java.util.List;

public class BrandGoodAdapter extends DelegateAdapter.Adapter<BrandGoodAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Null until setmList runs; getItemCount tolerates that, but addList, addFillEnd and
     * onBindViewHolder require a list to be set first.
     */
    private List<BrandListBean.ListBean> mList;
    /**
     * Returned for every position, so all items in this section share one view type; the -1
     * default is always overwritten by the constructor.
     */
    private int mViewTypeItem = -1;

    public BrandGoodAdapter(Context context, LayoutHelper layoutHelper,
                            int viewTypeItem) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mViewTypeItem = viewTypeItem;
    }

    /**
     * Empties the previously held list before replacing it; passing the same list object that is
     * already held therefore leaves it empty.
     */
    public void setmList(List<BrandListBean.ListBean> mList) {
        if (this.mList != null) {
            this.mList.clear();
        }
        this.mList = mList;
    }

    /**
     * Appends into the held list in place, so the list object the caller passed to setmList grows
     * as well.
     */
    public void addList(List<BrandListBean.ListBean> list) {
        mList.addAll(list);
    }

    /**
     * Pads an odd count to even with a blank placeholder marked isFill = 1: 5 items become 6,
     * while 4 stay 4. A second call adds nothing because the count is then even.
     */
    public void addFillEnd() {
        if (mList.size() % 2 != 0) {
            BrandListBean.ListBean bean = new BrandListBean.ListBean();
            bean.setName("");
            bean.setIsFill(1);
            mList.add(bean);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.mall_good_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The bottom spacer shows only on the last two positions; with 6 items that is positions 4
        // and 5, the final row of two.
        if (position == mList.size() - 2 || position == mList.size() - 1) {
            holder.vBottom.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.vBottom, View.VISIBLE);
        } else {
            holder.vBottom.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.vBottom, View.GONE);
        }
        // The first row (positions 0 and 1) gets no top spacer; every later card does.
        if (position == 0 || position == 1) {
            holder.vTop.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.vTop, View.GONE);
        } else {
            holder.vTop.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.vTop, View.VISIBLE);
        }
        // A fill bean is drawn as a placeholder only when it sits last; one elsewhere falls
        // through and binds as a normal card.
        if (mList.get(position).getIsFill() == 1 && position == mList.size() - 1) {
            Glide.with(mContext).load(R.drawable.cover_content_fill).into(holder.mCover);
            holder.itemView.setClickable(false);
            holder.layoutItem.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.layoutItem, View.GONE);
        } else {
            // Holders are recycled, so visibility and clickability hidden for a placeholder must
            // be restored here.
            holder.layoutItem.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.layoutItem, View.VISIBLE);
            holder.itemView.setClickable(true);
            ViewGroup.LayoutParams layoutParams = holder.mCover.getLayoutParams();
            // Cover height is half of the screen width minus 81 dp: on a 1080 px screen where 81
            // dp is 243 px, (1080 - 243) / 2 = 418 px after integer division.
            layoutParams.height = (DensityUtil.getScreenWidth(mContext)
                    - DensityUtil.dip2px(mContext, 81)) / 2;
            holder.mCover.setLayoutParams(layoutParams);
            //加载图片

            ListCoverLoad.loadCover(mContext, mList.get(position).getCover(), holder.mCover);


            holder.mGoodName.setText(mList.get(position).getName());

            // Prices arrive in cents; 1999 / 100.0 gives 19.99, and setScale(2, HALF_UP) turns the
            // double's binary value into exactly "19.99".
            BigDecimal bigDecimal = new BigDecimal(mList.get(position).getPrice_sale() / 100.0);
            String price_sale = String.valueOf(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP));
            holder.mPriceSale.setText("¥ " + price_sale);


            // The crossed-out price is shown only when positive; otherwise it is hidden and its
            // text cleared, so a recycled holder shows no stale value.
            if (mList.get(position).getLineationPrice() > 0) {
                BigDecimal price_line = new BigDecimal(mList.get(position).getLineationPrice() / 100.0);
                String price_s = String.valueOf(price_line.setScale(2, BigDecimal.ROUND_HALF_UP));
                holder.mLinePrice.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.mLinePrice, View.VISIBLE);
                holder.mLinePrice.setText("¥ " + price_s);
            } else {
                holder.mLinePrice.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.mLinePrice, View.GONE);
                holder.mLinePrice.setText("");
            }


            // setFlags replaces all paint flags with strike-through alone, which is why
            // anti-aliasing is switched back on in the next line.
            holder.mLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.mLinePrice.getPaint().setAntiAlias(true);   //设置抗锯齿

            //横滑标签
            ItemCrossSlipMarkAdapter itemCrossSlipMarkAdapter = new ItemCrossSlipMarkAdapter(mContext);
            // A fresh label adapter and layout manager are built on every bind, filled from this
            // item's label list.
            itemCrossSlipMarkAdapter.changeItemList(mList.get(position).getLabel());
            holder.mMarkRv.setAdapter(itemCrossSlipMarkAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.mMarkRv.setLayoutManager(linearLayoutManager);
            itemCrossSlipMarkAdapter.notifyDataSetChanged();


            // The listener reads mList at the position captured at bind time when it is clicked,
            // not at the moment the card was created.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Intent intent = new Intent(mContext, GoodsInfoNewActivity.class);
                    // The item's id travels to the detail screen under the extra key "id".
                    intent.putExtra("id", mList.get(position).getId());
                    mContext.startActivity(intent);
                }
            });

        }

    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }


    /**
     * Its fields are filled by ButterKnife.bind through BrandGoodAdapter$ViewHolder_ViewBinding,
     * which assigns them directly, so they must stay non-private.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mCover;
        @BindView(R.id.tv_brand)
        TextView mbrand;
        @BindView(R.id.tv_name)
        TextView mGoodName;
        @BindView(R.id.tv_price_sale)
        TextView mPriceSale;
        /**
         * vBottom and vTop are the row spacers toggled by position in onBindViewHolder.
         */
        @BindView(R.id.v_bottom)
        View vBottom;
        @BindView(R.id.v_top)
        View vTop;
        @BindView(R.id.goods_price_line)
        TextView mLinePrice;
        @BindView(R.id.layout_item)
        RelativeLayout layoutItem;
        @BindView(R.id.rv_lab)
        RecyclerView mMarkRv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
