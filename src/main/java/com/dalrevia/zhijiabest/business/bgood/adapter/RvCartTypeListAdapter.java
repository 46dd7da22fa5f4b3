/*
 * Lists cart groups from one CartListResponseNew, one row per entry of getData().getList(). Each
 * row has a header chosen by activity type and a nested list bound to a new RvCartListNewAdapter
 * over that group's skus. Activity type 5 runs a countdown to the group's end time, kept as the
 * tag of tv_miaosha_shi so that a rebind or recycle of the same holder can cancel it. countDown
 * returns its timer through the countDownTimer field, which must be read right after each call.
 * When a countdown runs out, a TimerRefuEvent is posted.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListResponseNew;
import com.dalrevia.zhijiabest.business.bgood.event.TimerRefuEvent;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import org.greenrobot.eventbus.EventBus;

public class RvCartTypeListAdapter extends RecyclerView.Adapter<RvCartTypeListAdapter.CartListViewHolder> {
    private Context context;
    /**
     * The whole response. Every bind and getItemCount reads groups through getData().getList(), so
     * the response, its data and its list must all be set before the list is shown.
     */
    private CartListResponseNew cartListResponseNew;

    public RvCartTypeListAdapter(Context context, CartListResponseNew cartListResponseNew) {
        this.context = context;
        this.cartListResponseNew = cartListResponseNew;
    }


    @Override
    public CartListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_shopcart_type, viewGroup, false);
        return new CartListViewHolder(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(CartListViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Type 0 hides the header. Types 5, 1, 6, 7 and 8 each set their own header views. Any
        // other non-zero type shows the name and description and hides the countdown and link
        // rows.
        if (holder.tv_miaosha_shi.getTag() instanceof CountDownTimer) {
            ((CountDownTimer) holder.tv_miaosha_shi.getTag()).cancel();
            // The cancel above stops a timer left running by the group this holder showed before,
            // which would otherwise keep writing into these TextViews. Clearing the tag means a
            // group without a countdown leaves nothing for a later bind or recycle to cancel.
            holder.tv_miaosha_shi.setTag(null);
        }
        if (cartListResponseNew.getData().getList().get(position).getActivity_type() == 0) {
            holder.rela_head.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.rela_head, View.GONE);
        } else {
            holder.rela_head.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.rela_head, View.VISIBLE);
            holder.text_type.setText(cartListResponseNew.getData().getList().get(position).getActivity_name());
            if (cartListResponseNew.getData().getList().get(position).getActivity_type() == 5) {
                holder.line_go.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.line_go, View.GONE);
                holder.text_desc.setText("距离结束还剩");
                holder.line__time.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.line__time, View.VISIBLE);
                // Both times are in seconds. countDown leaves its timer in the countDownTimer
                // field and the next line attaches it to this holder, so the two calls must stay
                // together.
                countDown(cartListResponseNew.getData().getList().get(position).getEnd_time(), cartListResponseNew.getData().getList().get(position).getCurrent_time(), holder.tv_miaosha_shi, holder.tv_miaosha_minter, holder.tv_miaosha_second);
                holder.tv_miaosha_shi.setTag(countDownTimer);
            } else if (cartListResponseNew.getData().getList().get(position).getActivity_type() == 1) {
                holder.line_go.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.line_go, View.VISIBLE);
                holder.text_go_desc.setText(cartListResponseNew.getData().getList().get(position).getAct_desc());
                holder.text_desc.setText(cartListResponseNew.getData().getList().get(position).getDesc());
                holder.line__time.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.line__time, View.GONE);
                // The listener keeps the bind-time position and reads that group's url at click
                // time, passing it to StartActivityUtil.startTo.
                holder.line_go.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        StartActivityUtil.startTo(context, cartListResponseNew.getData().getList().get(position).getUrl());
                    }
                });
            } else if (cartListResponseNew.getData().getList().get(position).getActivity_type() == 6) {
                holder.line__time.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.line__time, View.GONE);
                holder.line_go.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.line_go, View.GONE);
                holder.text_desc.setText(cartListResponseNew.getData().getList().get(position).getDesc());
            } else if (cartListResponseNew.getData().getList().get(position).getActivity_type() == 7) {
                holder.line__time.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.line__time, View.GONE);
                holder.line_go.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.line_go, View.GONE);
                holder.text_desc.setText(cartListResponseNew.getData().getList().get(position).getDesc());
            } else if (cartListResponseNew.getData().getList().get(position).getActivity_type() == 8) {
                holder.line__time.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.line__time, View.GONE);
                holder.line_go.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.line_go, View.VISIBLE);
                holder.text_go_desc.setText(cartListResponseNew.getData().getList().get(position).getAct_desc());
                holder.line_go.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        StartActivityUtil.startTo(context, cartListResponseNew.getData().getList().get(position).getUrl());
                    }
                });
                holder.text_desc.setText(cartListResponseNew.getData().getList().get(position).getDesc());
            } else {
                holder.line__time.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.line__time, View.GONE);
                holder.line_go.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.line_go, View.GONE);
                holder.text_desc.setText(cartListResponseNew.getData().getList().get(position).getDesc());
            }
        }
        // A fresh layout manager and child adapter are made on every bind. The group's activity
        // type becomes the child's type, which shows its limit label for 5, 6 and 7. Each
        // construction also resets the child class's shared static selection list.
        holder.rv_cart.setLayoutManager(new LinearLayoutManager(context));
        rvCartListNewAdapter = new RvCartListNewAdapter(context, cartListResponseNew.getData().getList().get(position).getSkus(), cartListResponseNew.getData().getList().get(position).getActivity_type());
        holder.rv_cart.setAdapter(rvCartListNewAdapter);
    }

    /**
     * Written by countDown and read straight after it in onBindViewHolder. It holds only the
     * latest timer; each running timer is owned through its holder's tag.
     */
    private CountDownTimer countDownTimer;
    /**
     * Holds only the child adapter made by the most recent bind.
     */
    private RvCartListNewAdapter rvCartListNewAdapter;

    private void countDown(int endTime, int currentTime, TextView tv_miaosha_shi, TextView tv_miaosha_minter, TextView tv_miaosha_second) {
        // The 1000L factor makes each product a long, so large second values cannot overflow int.
        // For example, end 1000 and current 900 give 100000 ms, a 100-second countdown.
        long endMillis = endTime * 1000L;
        long currentMillis = currentTime * 1000L;
        Log.e("time---", endMillis + "+" + currentMillis);

        long time = endMillis - currentMillis;
        // A timer is made in both branches, so the caller always gets one to tag. With no time
        // left the timer is never started, so it neither ticks nor posts the refresh event.
        if (time > 0) {
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int day;
                    int hour;
                    int minute;
                    int second;

                    // Ticks come about once a second; the remaining milliseconds are cut to whole
                    // seconds, so 4999 ms shows as 4 s.
                    millisUntilFinished = millisUntilFinished / 1000;
                    // whole days are dropped; only hours, minutes and seconds are shown
                    day = (int) (millisUntilFinished / (24 * 3600));
                    // Days are taken off first, so hour stays within 0 to 23. For example, 90061 s
                    // gives day 1, hour 1, minute 1 and second 1, shown as 01 01 01.
                    hour = (int) (millisUntilFinished - day * 24 * 3600) / 3600;
                    minute = (int) (millisUntilFinished - day * 24 * 3600 - hour * 3600) / 60;
                    second = (int) (millisUntilFinished - day * 24 * 3600 - hour * 3600 - minute * 60) / 1;
                    String hString;
                    String mString;
                    String sString;
                    // Each unit is padded to two digits, so 5 shows as 05 and 12 stays 12.
                    if (hour < 10) {
                        hString = "0" + String.valueOf(hour);
                    } else {
                        hString = String.valueOf(hour);
                    }
                    if (minute < 10) {
                        mString = "0" + String.valueOf(minute);
                    } else {
                        mString = String.valueOf(minute);
                    }
                    if (second < 10) {
                        sString = "0" + String.valueOf(second);
                    } else {
                        sString = String.valueOf(second);
                    }
                    tv_miaosha_shi.setText(hString);
                    tv_miaosha_minter.setText(mString);
                    tv_miaosha_second.setText(sString);
                }

                @Override
                public void onFinish() {
                    // Posted once the countdown reaches its end; subscribers of TimerRefuEvent
                    // decide what happens next.
                    EventBus.getDefault().post(new TimerRefuEvent(1));
                }
            };
            countDownTimer.start();
        } else {
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {

                }
            };
        }

    }

    @Override
    public int getItemCount() {
        // One row per group in the response list.
        return cartListResponseNew.getData().getList().size();
    }

    /**
     * A cart reload sets a new adapter, which recycles every row of this one; their timers stop here.
     */
    @Override
    public void onViewRecycled(CartListViewHolder holder) {
        // Does the same cancel as the start of onBindViewHolder; only holders that ran a type 5
        // countdown carry a timer in this tag.
        if (holder.tv_miaosha_shi.getTag() instanceof CountDownTimer) {
            ((CountDownTimer) holder.tv_miaosha_shi.getTag()).cancel();
            holder.tv_miaosha_shi.setTag(null);
        }
    }

    /**
     * Views of one group row: the header parts and the nested goods list, looked up once for each
     * inflated item_rv_shopcart_type view.
     */
    class CartListViewHolder extends RecyclerView.ViewHolder {
        TextView text_type, text_desc, tv_miaosha_shi, tv_miaosha_minter, tv_miaosha_second, text_go_desc;
        LinearLayout line_go, line__time;
        RecyclerView rv_cart;
        RelativeLayout rela_head;

        public CartListViewHolder(View view) {
            super(view);
            rela_head = view.findViewById(R.id.rela_head);
            text_type = view.findViewById(R.id.text_type);
            text_desc = view.findViewById(R.id.text_desc);
            tv_miaosha_shi = view.findViewById(R.id.tv_miaosha_shi);
            tv_miaosha_minter = view.findViewById(R.id.tv_miaosha_minter);
            tv_miaosha_second = view.findViewById(R.id.tv_miaosha_second);
            text_go_desc = view.findViewById(R.id.text_go_desc);
            line__time = view.findViewById(R.id.line__time);
            line_go = view.findViewById(R.id.line_go);
            rv_cart = view.findViewById(R.id.rv_cart);
        }
    }


}
