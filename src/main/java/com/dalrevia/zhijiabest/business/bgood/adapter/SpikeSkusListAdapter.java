/*
 * Shows a RecyclerView list of flash-sale SKUs, one row each with image, name, price,
 * struck-through original price, a bought/stock progress bar and an action button. The button's
 * look and click depend on the item's state. The adapter keeps the caller's own list, so
 * setBeanList and addBeanList change it in place and refresh every row. Row taps, and button taps
 * in states 1 to 4, open GoodsInfoNewActivity with the item id. In state 5 a button tap plays a
 * small animation and reports to the OnReceiveClickListener, which must be set before such a tap.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SeckSkusBean;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * 秒杀商品列表
 */
public class SpikeSkusListAdapter extends RecyclerView.Adapter<SpikeSkusListAdapter.ViewHolder> {

    /**
     * Used for inflating rows, loading images with Glide, reading resources and starting the
     * detail activity.
     */
    private Context mContext;

    /**
     * The list handed to the constructor, kept as is; it must be non-null because size, clear and
     * addAll are called on it directly.
     */
    private List<SeckSkusBean.DataBean.ListBean> listBeans;

    /**
     * Only called from state-5 button taps; stays null until setOnReceiveClickListener is called.
     */
    private OnReceiveClickListener onReceiveClickListener;

    public SpikeSkusListAdapter(Context context, List<SeckSkusBean.DataBean.ListBean> listBeans) {
        this.mContext = context;
        this.listBeans = listBeans;
    }

    /**
     * Returns the live list the adapter renders, not a snapshot.
     */
    public List<SeckSkusBean.DataBean.ListBean> getBeanList() {
        return listBeans;
    }

    /**
     * Clears before copying, so passing the adapter's own list (from getBeanList) leaves it empty.
     */
    public void setBeanList(List<SeckSkusBean.DataBean.ListBean> list) {
        listBeans.clear();
        listBeans.addAll(list);

        // Rebinds every visible row; no per-item change animations run.
        notifyDataSetChanged();
    }

    public void addBeanList(List<SeckSkusBean.DataBean.ListBean> list) {
        listBeans.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_seck_sku_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {

        Glide.with(mContext).load(listBeans.get(position).getImg()).into(holder.iv_image);

        holder.text_name.setText(listBeans.get(position).getName());

        // Both prices go through MyUtils.getPriceTwoDecimalWithNoZero and get a ¥ prefix.
        holder.tv_price.setText("¥" + MyUtils.getPriceTwoDecimalWithNoZero(listBeans.get(position).getPrice()));
        holder.tv_origin_price.setText("¥" + MyUtils.getPriceTwoDecimalWithNoZero(listBeans.get(position).getOrigin_price()));
        // setFlags replaces all paint flags, leaving only strike-through and anti-aliasing on the
        // original price.
        holder.tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Locale.US forces a '.' separator, so the string can be read back by Float.parseFloat
        // below whatever the device locale.
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        // Float division of bought by stock, rounded to two decimals: 30 bought of 120 in stock
        // gives 0.25 and the string "0.25".
        String progress = df.format((float) listBeans.get(position).getBought_count() / listBeans.get(position).getStock_count());

        // Default "bought/stock" text; states 3 and 5 overwrite it below.
        holder.tv_progress.setText("已抢" + listBeans.get(position).getBought_count() + "/" + listBeans.get(position).getStock_count());

        // Turns the ratio into a percentage for the bar: "0.25" becomes 25.
        int setProgress = (int) (Float.parseFloat(progress) * 100);
        holder.progress_bar.setProgress(setProgress);

        // position is fixed at bind time, and the item is read from listBeans only when the click
        // happens.
        holder.rela_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the click to the GrowingIO agent before navigating.
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(mContext, GoodsInfoNewActivity.class);
                // The detail screen receives the item id under the key "id".
                intent.putExtra("id", listBeans.get(position).getId());
                mContext.startActivity(intent);
            }
        });


        // The state picks the button's label, look and click. Any other value leaves tv_Obtain
        // with whatever the recycled holder last had.
        switch (listBeans.get(position).getState()) {
            // States 1 to 4 all set the same open-details listener and differ only in background,
            // colour and label.
            case 1:
                holder.tv_Obtain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Intent intent = new Intent(mContext, GoodsInfoNewActivity.class);
                        intent.putExtra("id", listBeans.get(position).getId());
                        mContext.startActivity(intent);
                    }
                });
                holder.tv_Obtain.setBackgroundResource(R.drawable.shape_gradient_coupon_center_receive);
                holder.tv_Obtain.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.tv_Obtain.setText("立即抢");
                break;
            case 2:
                holder.tv_Obtain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Intent intent = new Intent(mContext, GoodsInfoNewActivity.class);
                        intent.putExtra("id", listBeans.get(position).getId());
                        mContext.startActivity(intent);
                    }
                });
                holder.tv_Obtain.setBackgroundResource(R.drawable.shape_corner_12dp_border_ff5521_1dp);
                holder.tv_Obtain.setTextColor(mContext.getResources().getColor(R.color.cfe71b2dd));
                holder.tv_Obtain.setText("已抢");
                break;
            case 3:
                holder.tv_Obtain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Intent intent = new Intent(mContext, GoodsInfoNewActivity.class);
                        intent.putExtra("id", listBeans.get(position).getId());
                        mContext.startActivity(intent);
                    }
                });
                holder.tv_Obtain.setBackgroundResource(R.drawable.shape_gradient_coupon_unreceive);
                holder.tv_Obtain.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.tv_Obtain.setText("已抢完");
                // Sold-out overrides the count text and fills the bar to 100 whatever the counts
                // say.
                holder.tv_progress.setText("已抢完");
                holder.progress_bar.setProgress(100);
                break;
            //已结束
            case 4:
                holder.tv_Obtain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Intent intent = new Intent(mContext, GoodsInfoNewActivity.class);
                        intent.putExtra("id", listBeans.get(position).getId());
                        mContext.startActivity(intent);
                    }
                });
                holder.tv_Obtain.setBackgroundResource(R.drawable.shape_gradient_coupon_unreceive);
                holder.tv_Obtain.setTextColor(mContext.getResources().getColor(R.color.white));
                // Ended empties the bar, while the text keeps showing bought/stock.
                holder.progress_bar.setProgress(0);
                holder.tv_Obtain.setText("已结束");
                break;
            //即将开始
            case 5:
                holder.tv_Obtain.setEnabled(true);
                // The not-yet-started state shows the stock count as a purchase limit and an empty
                // bar.
                holder.tv_progress.setText("限购" + listBeans.get(position).getStock_count() + "件");
                holder.progress_bar.setProgress(0);
                // is_warning 0 shows the remind prompt and 1 the reminded label; other values keep
                // the previous look.
                if (listBeans.get(position).getIs_warning() == 0) {
                    holder.tv_Obtain.setBackgroundResource(R.drawable.shape_gradient_green);
                    holder.tv_Obtain.setTextColor(mContext.getResources().getColor(R.color.white));
                    holder.tv_Obtain.setText("提醒我");
                } else if (listBeans.get(position).getIs_warning() == 1) {
                    holder.tv_Obtain.setBackgroundResource(R.drawable.shape_corner_12dp_green);
                    holder.tv_Obtain.setTextColor(mContext.getResources().getColor(R.color.cfe71b2dc98));
                    holder.tv_Obtain.setText("已提醒");
                }

                holder.tv_Obtain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Press feedback that grows the button from 96% to full size on both axes
                        // together over 240 ms.
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 0.96f, 1f);
                        scaleX.setRepeatCount(0);
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", 0.96f, 1f);
                        scaleY.setRepeatCount(0);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.play(scaleX).with(scaleY);
                        animatorSet.setDuration(240);
                        animatorSet.start();
                        // Reports type 1 when no reminder is set and 2 for any other is_warning
                        // value. The adapter never changes is_warning itself, so the label updates
                        // only after the caller edits the bean and rebinds.
                        if (listBeans.get(position).getIs_warning() == 0) {
                            onReceiveClickListener.receiveClick(position, listBeans.get(position), 1);
                        } else {
                            onReceiveClickListener.receiveClick(position, listBeans.get(position), 2);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Row count tracks the shared list directly.
        return listBeans.size();
    }

    /**
     * The annotated fields are filled in the constructor and cleared by the matching unbind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView iv_image;

        @BindView(R.id.text_name)
        TextView text_name;

        @BindView(R.id.tv_price)
        TextView tv_price;

        @BindView(R.id.tv_origin_price)
        TextView tv_origin_price;

        @BindView(R.id.tv_Obtain)
        TextView tv_Obtain;

        @BindView(R.id.progress_bar)
        ProgressBar progress_bar;

        @BindView(R.id.rela_item)
        RelativeLayout rela_item;

        @BindView(R.id.tv_progress)
        TextView tv_progress;

        public ViewHolder(View itemview) {
            super(itemview);
            // Binds every @BindView field from itemview and fails if any of those views is absent
            // from item_seck_sku_layout.
            ButterKnife.bind(this, itemview);
        }
    }

    /**
     * Only one listener is kept, and setting a new one replaces the old.
     */
    public void setOnReceiveClickListener(OnReceiveClickListener onReceiveClickListener) {
        this.onReceiveClickListener = onReceiveClickListener;
    }

    /**
     * Receives the row position, its bean, and a type: 1 to set a reminder, 2 when is_warning is
     * not 0.
     */
    public interface OnReceiveClickListener {
        void receiveClick(int postion, SeckSkusBean.DataBean.ListBean listBean, int type);
    }
}
