/*
 * Renders a row of daily sign-in slots as one block of a vlayout DelegateAdapter. Each entry shows
 * its date, or "今日" when flagged as today, and a reward label that is either the gift name or a
 * coin count. The stamp and background come from comparing the slot's position with today_index
 * and reading its receivable flag. The layout helper, list and index all arrive through the
 * constructor. The list is read on every bind but never changed here, and each ViewHolder gets its
 * views through ButterKnife.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.diy.bean.CoinAttendListBean;

import java.util.List;

public class DiySignItemAdapter extends DelegateAdapter.Adapter<DiySignItemAdapter.ViewHolder> {

    private LayoutHelper mLayoutHelper;
    private Context mContext;
    /**
     * Position of the current day in the list, set by the constructor. If it stays at -1, every
     * position is greater, so all slots render in the future style.
     */
    private int today_index = -1;
    private List<CoinAttendListBean.ListBean> coinAttendListBeans;
    private int h;
    private int w;

    public DiySignItemAdapter(LayoutHelper layoutHelper, Context context, List<CoinAttendListBean.ListBean> coinAttendListBeans, int today_index) {
        mLayoutHelper = layoutHelper;
        mContext = context;
        this.coinAttendListBeans = coinAttendListBeans;
        this.today_index= today_index;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The same caller-supplied helper is returned on every call, so DelegateAdapter lays this
        // block out with it.
        return mLayoutHelper;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.coin_sign_item_layout,parent,false));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.coupon_center_timer_time.setText(coinAttendListBeans.get(position).getDate());
        // The is_today flag decides the label on its own and does not consult today_index.
        if (coinAttendListBeans.get(position).isIs_today()){
            holder.coupon_center_timer_time.setText("今日");
        }else {
            holder.coupon_center_timer_time.setText(coinAttendListBeans.get(position).getDate());
        }
        // TextUtils.isEmpty treats null and "" alike, so a slot without a gift name shows the
        // close_money image and its coin count. For example, coin_num 5 displays "5金币".
        if (!TextUtils.isEmpty(coinAttendListBeans.get(position).getGift_name())){
            holder.sign_image.setBackgroundResource(R.drawable.suprise);
            holder.text_add.setText(coinAttendListBeans.get(position).getGift_name());
        }else {
            holder.sign_image.setBackgroundResource(R.drawable.close_money);
            holder.text_add.setText(coinAttendListBeans.get(position).getCoin_num()+"金币");
        }
        // Slots before today always show the stamp. A receivable of 0 gives yilingqu on
        // sign_yellow, and any other value gives yicuoguo on sign_gravy. For example, with
        // today_index 3 and receivable 2, position 1 shows yicuoguo.
        if (position<today_index){
            holder.image_for.setVisibility(View.VISIBLE);
            if (coinAttendListBeans.get(position).getReceivable()==0){
                holder.image_for.setBackgroundResource(R.drawable.yilingqu);
                holder.rela_sign.setBackgroundResource(R.drawable.sign_yellow);
            }else {
                holder.image_for.setBackgroundResource(R.drawable.yicuoguo);
                holder.rela_sign.setBackgroundResource(R.drawable.sign_gravy);
            }
        }else if (position==today_index){
            if (coinAttendListBeans.get(position).getReceivable()==0){
                holder.image_for.setVisibility(View.VISIBLE);
                holder.image_for.setBackgroundResource(R.drawable.yilingqu);
                holder.rela_sign.setBackgroundResource(R.drawable.sign_yellow);
            }else {
                holder.image_for.setVisibility(View.GONE);
                holder.rela_sign.setBackgroundResource(R.drawable.sign_gravy);
            }
        }else if (position>today_index){
            holder.image_for.setVisibility(View.GONE);
            holder.rela_sign.setBackgroundResource(R.drawable.sign_gravy);
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return coinAttendListBeans.size();
    }

    /**
     * Its fields are package-private so that the binding class can assign them when
     * ButterKnife.bind runs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.coupon_center_timer_time)
        TextView coupon_center_timer_time;
        @BindView(R.id.sign_image)
        ImageView sign_image;
        @BindView(R.id.rela_sign)
        RelativeLayout rela_sign;
        @BindView(R.id.image_for)
        ImageView image_for;
        @BindView(R.id.text_add)
        TextView text_add;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding runs after super, once itemView is set; until then every view field is null.
            ButterKnife.bind(this,itemView);
        }
    }
}
