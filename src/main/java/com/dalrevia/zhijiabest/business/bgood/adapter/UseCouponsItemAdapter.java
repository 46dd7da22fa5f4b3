/*
 * Shows coupons as title rows and selectable coupon rows, and lets the user pick coupons whose
 * product lists do not overlap. getItemViewType picks the row kind from each item's title flag,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder formats the amount,
 * threshold and expiry, and styles the row as usable or unusable. Selection lives in the items:
 * is_select is copied into checked on every bind, and a click rewrites both across the list,
 * rebinds all rows and hands the whole list to the callback.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponsItemResponse;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.TimeTransformUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class UseCouponsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The adapter owns this list. changeItemList replaces its contents rather than keeping the
     * caller's list, and click handling edits the items in place.
     */
    private List<CouponsItemResponse> mItemList = new ArrayList<>();
    private UseCouponItemClick mItemClick;
    /**
     * View type codes returned by getItemViewType. Any value other than TITLE gets a coupon row.
     */
    private static final int TITLE = 0;
    private static final int CONTENT = 1;

    public UseCouponsItemAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * data must not be null, and an empty list clears the adapter. A full refresh follows because
     * every item may have changed.
     */
    public void changeItemList(List<CouponsItemResponse> data) {
        mItemList.clear();
        mItemList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mHolder = null;
        if (viewType == TITLE) {
            View view = mInflater.inflate(R.layout.item_rv_use_coupons_title, parent, false);
            mHolder = new TitleHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.item_rv_use_coupons, parent, false);
            mHolder = new CouHolder(view);
        }
        return mHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Title rows have no data to bind, so only coupon rows are filled in.
        if (holder instanceof CouHolder) {
            // Type 2 holds a cash amount in cents. For example, 1250 becomes 12.5 and shows as
            // ¥12.5, while 1200 becomes 12.0, passes the whole-number test and shows as ¥12.
            if (mItemList.get(position).getType() == 2) {
                BigDecimal b = new BigDecimal(mItemList.get(position).getInfo() / 100.0);
                double amount = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                if (amount % 1.0 == 0) {
                    ((CouHolder) holder).mTvCouponAmount.setText("¥" + ((int) amount));
                } else {
                    ((CouHolder) holder).mTvCouponAmount.setText("¥" + amount);
                }
            } else if (mItemList.get(position).getType() == 1) {
                // Type 1 is a discount: info is multiplied by ten and shown with two decimals
                // before 折. Any other type sets no amount text on this bind.
                BigDecimal b = new BigDecimal((mItemList.get(position).getInfo() * 10.00));
                ((CouHolder) holder).mTvCouponAmount.setText(b.setScale(2, BigDecimal.ROUND_HALF_UP) + "折");
            }
            // The threshold min is also in cents, so 9900 shows as 满99.00可用.
            BigDecimal b = new BigDecimal(mItemList.get(position).getMin() / 100.0);
            String min = String.valueOf(b.setScale(2, BigDecimal.ROUND_HALF_UP));
            ((CouHolder) holder).mTvCouponDesc.setText("满" + min + "可用");
            ((CouHolder) holder).mTvCouponTitle.setText(mItemList.get(position).getTitle());
            ((CouHolder) holder).mValidTime.setText("有效期至 " + TimeTransformUtil.byTimeToStrSplitPoint(mItemList.get(position).getExpire_time()));
            // A useable value of 0 gives a grey left panel, no selection circle, the reason text
            // and a disabled row. Every other value takes the usable branch.
            if (mItemList.get(position).getUseable() == 0) {//不能用
                ((CouHolder) holder).llLeft.setBackgroundColor(mContext.getResources().getColor(R.color.c9b));
                ((CouHolder) holder).mCircleState.setVisibility(View.GONE);
                ((CouHolder) holder).mTvReason.setVisibility(View.VISIBLE);
                ((CouHolder) holder).mTvReason.setText(mItemList.get(position).getReason());
                ((CouHolder) holder).mTvCouponDesc.setTextColor(mContext.getResources().getColor(R.color.cff_apa60));
                ((CouHolder) holder).mTvCouponAmount.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.itemView.setEnabled(false);
            } else {//可用
                ((CouHolder) holder).mCircleState.setVisibility(View.VISIBLE);
                ((CouHolder) holder).llLeft.setBackgroundColor(mContext.getResources().getColor(R.color.cfed800));
                ((CouHolder) holder).mTvReason.setVisibility(View.GONE);
                ((CouHolder) holder).mTvCouponDesc.setTextColor(mContext.getResources().getColor(R.color.c00_apa60));
                ((CouHolder) holder).mTvCouponAmount.setTextColor(mContext.getResources().getColor(R.color.c00));
                holder.itemView.setEnabled(true);
                // is_select is the source of truth, and checked is reset from it on every bind.
                // Click handling must therefore update is_select, or the choice is lost on the
                // next rebind.
                if (mItemList.get(position).getIs_select() == 1) {
                    mItemList.get(position).setChecked(true);
                } else {
                    mItemList.get(position).setChecked(false);
                }

                if (mItemList.get(position).isChecked()) {
                    ((CouHolder) holder).mCircleState.setBackground(((CouHolder) holder).mCheckIcon);
                } else {
                    ((CouHolder) holder).mCircleState.setBackground(((CouHolder) holder).mNormalIcon);
                }

                // The listener is attached only if a callback was registered before this row was
                // bound, so setUseCouponItemClick must be called before the data is shown.
                if (mItemClick != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clicking a checked coupon simply deselects it. Clicking an unchecked
                            // one runs the overlap pass below.
                            if (mItemList.get(position).isChecked()) {
                                mItemList.get(position).setChecked(false);
                                mItemList.get(position).setIs_select(0);
                                notifyDataSetChanged();
                            } else {
                                /**
                                 * 取交集的过程中,如果有相同的商品,就把它置为0
                                 */
                                //1.选中该优惠券,2.和它有交集的不选中
                                List<Long> tempSku = new ArrayList<>();
                                // Every usable coupon whose product list intersects the clicked
                                // coupon's list is deselected. For example, if the clicked coupon
                                // covers products 5 and 7, a usable coupon covering 7 and 9 is
                                // cleared, while one covering only 3 keeps its state. Coupons with
                                // no product list are skipped.
                                for (int i = 0; i < mItemList.size(); i++) {
                                    if (mItemList.get(i).getUseable() == 1) {//可用
                                        if (mItemList.get(i).getSku_list() != null) {
                                            // The item's list is copied into tempSku so the helper
                                            // works on a fresh list, not the one stored on the
                                            // item.
                                            tempSku.clear();
                                            tempSku.addAll(mItemList.get(i).getSku_list());
                                            boolean overlaps = MyUtils.GetIntersection(tempSku, mItemList.get(position).getSku_list());
                                            if (overlaps) {
                                                mItemList.get(i).setIs_select(0);
                                                mItemList.get(i).setChecked(false);
                                            }
                                        }
                                    }
                                }
                                // Selection is set after the loop, so the clicked coupon ends up
                                // selected even if the loop cleared it.
                                mItemList.get(position).setIs_select(1);
                                mItemList.get(position).setChecked(true);
                                notifyDataSetChanged();
                            }
                            // Runs after either branch with the whole list, so the caller can read
                            // every coupon's new selection.
                            mItemClick.onItemClick(position, mItemList);
                        }
                    });
                }
            }
        }
    }

    public void setUseCouponItemClick(UseCouponItemClick click) {
        this.mItemClick = click;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows are typed by each item's title flag, not by position, so titles can sit anywhere in
        // the list.
        if (mItemList.get(position).isUseTitle()) {
            return TITLE;
        } else {
            return CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Called after each click on a usable coupon row with the clicked position and the adapter's
     * own list, whose items already hold the new selection.
     */
    public interface UseCouponItemClick {
        void onItemClick(int position, List<CouponsItemResponse> response);
    }


    static class TitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_layout)
        LinearLayout mRootLayout;

        public TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Coupon row views and drawables, all filled by ButterKnife.bind in the constructor before the
     * holder is used.
     */
    static class CouHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_left)
        LinearLayout llLeft;
        @BindView(R.id.ll_layout)
        LinearLayout mRootLayout;
        @BindView(R.id.tv_coupon_amount)
        TextView mTvCouponAmount;
        @BindView(R.id.tv_coupon_desc)
        TextView mTvCouponDesc;
        @BindView(R.id.tv_coupon_title)
        TextView mTvCouponTitle;
        @BindView(R.id.tv_valid_time)
        TextView mValidTime;
        @BindView(R.id.tv_reason)
        TextView mTvReason;
        @BindView(R.id.iv_circle_state)
        ImageView mCircleState;
        @BindDrawable(R.drawable.coupons_left_card_overdue)
        Drawable overDueBg;
        @BindDrawable(R.drawable.coupons_left_card_canuse)
        Drawable canUseBg;
        @BindDrawable(R.drawable.icon_circle_normal)
        Drawable mNormalIcon;
        @BindDrawable(R.drawable.icon_circle_check)
        Drawable mCheckIcon;

        public CouHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
