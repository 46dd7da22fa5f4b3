/*
 * Binds each of the user's orders to a list row and connects that row's buttons to order actions.
 * convert works out how long the order has before it closes. It then cancels any timer the
 * recycled row still holds and calls handleOrderStatus. That method picks labels, visible buttons
 * and click targets from the adapter's tab type, or from the order's own state when the type is 9.
 * Cancel, confirm-receipt and delete requests go through IPOrderUpdate, and buy-again goes through
 * IPAddCart. Their results return to this adapter's IVOrderUpdate and IVAddCart callbacks, which
 * reload the list through RefreshData and post an OrderEvent.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.business.bgood.activity.ASApplyBackGoodsActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.ASApplyRefundActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.ChooseBackGoodsActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.EvaluateListActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.PaymentActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.ShopCartNewActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AddCartBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.NewOrderListBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SkusBean;
import com.dalrevia.zhijiabest.business.bgood.constant.AfterSaleConstant;
import com.dalrevia.zhijiabest.business.bgood.contract.IPAddCart;
import com.dalrevia.zhijiabest.business.bgood.contract.IPOrderUpdate;
import com.dalrevia.zhijiabest.business.bgood.contract.IVAddCart;
import com.dalrevia.zhijiabest.business.bgood.contract.IVOrderUpdate;
import com.dalrevia.zhijiabest.business.bgood.event.OrderEvent;
import com.dalrevia.zhijiabest.business.bgood.fm.OrderFragment;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPAddCartImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPOrderUpdateImpl;
import com.dalrevia.zhijiabest.business.bmine.activity.LoginActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.response.BaseResponse;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.commponent.myview.CustomClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的订单 适配器
 */
public class OrderListAdapter extends BaseQuickAdapter<NewOrderListBean.DataBean.ListBean, BaseViewHolder> implements IVOrderUpdate, IVAddCart {

    /**
     * Only the most recently created timer is kept here. Every timer is also added to
     * fragment.countDownTimers, so the fragment holds all of them.
     */
    private CountDownTimer countDownTimer;
    /**
     * Tab type that selects the branch in handleOrderStatus: 0 unpaid, 1 awaiting shipment, 2
     * awaiting receipt, 3 completed, 4 cancelled, 6 awaiting review, and 9 meaning each row
     * follows its own order state.
     */
    private int type;
    /**
     * Owning fragment, used for three things: opening the detail page for a result, reaching its
     * Activity for delete dialogs, and registering every countdown timer in its countDownTimers
     * list.
     */
    private OrderFragment fragment;
    /**
     * Both presenters are built with this adapter as their view, so request results arrive in
     * orderUpdate, orderDelete and addCart below.
     */
    private IPOrderUpdate ipOrderUpdate;
    private IPAddCart ipAddCart;

    /**
     * Must be called before any cancel, confirm or delete can succeed, because the success
     * callbacks call refreshData.refresh() with no null check.
     */
    public void setRefreshData(RefreshData refreshData) {
        this.refreshData = refreshData;
    }

    private RefreshData refreshData;

    /**
     * The type is fixed for the adapter's lifetime, so one adapter instance serves exactly one tab
     * of OrderFragment.
     */
    public OrderListAdapter(int layoutResId, List<NewOrderListBean.DataBean.ListBean> data, final int type, OrderFragment fragment) {
        super(layoutResId, data);
        this.type = type;
        this.fragment = fragment;
        ipOrderUpdate = new IPOrderUpdateImpl(this);
        ipAddCart = new IPAddCartImpl(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewOrderListBean.DataBean.ListBean item) {
        // close_time is in seconds, so it is scaled to milliseconds before now is subtracted; for
        // an order closing 600 seconds from now, offTime is 600000 and the timer runs for ten
        // minutes.
        long offTime = item.getClose_time() * 1000L - System.currentTimeMillis();
        // A recycled row may still carry a timer from the order it showed before.
        Object oldTimer = helper.itemView.getTag(R.id.order_timer);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        // The tag is cleared before handleOrderStatus runs, so only a row that starts a new timer
        // ends up holding one in its tag.
        helper.itemView.setTag(R.id.order_timer, null);
        handleOrderStatus(type, helper, item, offTime);
        helper.setText(R.id.order_goods_count, item.getAll_count() + "件商品");
        helper.setText(R.id.order_price, "¥" + MyUtils.getPriceTwoDecimal(item.getAll_discountPrice()));
        RecyclerView recyclerView = helper.getView(R.id.order_goods);
        // A fresh layout manager is set on every bind, because the row's nested goods list can be
        // reused for a different order.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // On the mixed tab the goods adapter gets the order's real state instead of 9; every other
        // tab passes its fixed type, which matches the state of the orders it lists.
        if(type == 9) {
            recyclerView.setAdapter(new CreateOrderGoodsAdapter(mContext, item.getSkus(), item.getState(), item.getOrder_id()));
        }else{
            recyclerView.setAdapter(new CreateOrderGoodsAdapter(mContext, item.getSkus(), type, item.getOrder_id()));
        }
        // Tapping the row header or footer opens the web order detail for this order id.
        helper.getView(R.id.order_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(mContext, NewWebActivity.class);
                intent.putExtra("url", UrlContants.ORDER_DETAIL+item.getOrder_id());
                // Started through the fragment with request code 1, so the result comes back to
                // the fragment rather than to the hosting Activity.
                fragment.startActivityForResult(intent,1);
            }
        });
        // The nested goods list would otherwise take taps meant for the row, so a touch listener
        // opens the same detail page when the finger lifts.
        helper.getView(R.id.order_goods).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                    Intent intent = new Intent(mContext, NewWebActivity.class);
                    intent.putExtra("url", UrlContants.ORDER_DETAIL+item.getOrder_id());
                    fragment.startActivityForResult(intent,1);
                }
                // Returning false leaves the event unconsumed, so the nested list can still scroll
                // and handle its own clicks.
                return false;
            }
        });
    }


    /**
     * Sets up one row for a given status. Every branch shows or hides its own set of buttons and
     * attaches their listeners. A type with no case, such as 5, changes nothing, and case 9 calls
     * back into this method with the order's own state.
     */
    private void handleOrderStatus(int type, BaseViewHolder helper, final NewOrderListBean.DataBean.ListBean item, final long offTime) {
        switch (type) {
            case 0://待付款
                // In BaseViewHolder, setGone(id, true) makes the view visible and false makes it
                // GONE.
                helper.setGone(R.id.order_after_sales, true);
                helper.setGone(R.id.order_txt_timer, true);
                helper.setGone(R.id.order_timer, true);
                helper.setGone(R.id.tv_state_order,false);
                helper.setGone(R.id.order_detail, false);
                helper.setGone(R.id.order_cancle, false);
                helper.setGone(R.id.order_delete, false);
                helper.setText(R.id.order_type_name, "待付款");
                helper.setText(R.id.order_after_sales, "取消订单");
                helper.setText(R.id.order_entry, "去付款");
                    // An order whose close time has already passed just shows zeros in black; no
                    // timer starts and no automatic cancel request is sent.
                    if (offTime <= 0) {
                        helper.setTextColor(R.id.order_timer, Color.parseColor("#000000"));
                        helper.setText(R.id.order_timer, "00:00:00");
                    } else {
                        //倒计时，结束时自动取消订单
                        countDownTimer = new CountDownTimer(offTime, 1000) {
                            // Splits the remaining seconds into days, hours, minutes and seconds;
                            // 90061000 ms gives 90061 s, which is 1 day, 1 hour, 1 minute and 1
                            // second.
                            public void onTick(long millisUntilFinished) {
                                long totalSecond = millisUntilFinished / 1000;
                                int day = (int) (totalSecond / (24 * 3600));
                                int hour = (int) ((totalSecond - day * 86400) / 3600);
                                int minute = (int) ((totalSecond - day * 86400 - hour * 3600) / 60);
                                // Seconds are what is left after removing whole days, hours and
                                // minutes; for 3725 s that is 3725 - 3600 - 120 = 5.
                                int second = (int)
                                        ((totalSecond
                                                - hour * 3600
                                                - minute * 60
                                                - day * 86400) / 1);
                                // The check runs on each tick, because the timer can outlive the
                                // bind that created it.
                                if (helper.getView(R.id.order_timer) != null) {
                                    String hours = "";
                                    if (hour < 10) {
                                        hours = "0" + String.valueOf(hour);
                                    } else {
                                        hours = String.valueOf(hour);
                                    }
                                    String minutes = "";
                                    if (minute < 10) {
                                        minutes = "0" + String.valueOf(minute);
                                    } else {
                                        minutes = String.valueOf(minute);
                                    }

                                    String seconds = "";
                                    if (second < 10) {
                                        seconds = "0" + String.valueOf(second);
                                    } else {
                                        seconds = String.valueOf(second);
                                    }
                                    // The days part appears only when days are left, and hours
                                    // only when hours are left; 3725 s shows as "01 时 02 分 05 秒 "
                                    // and 125 s as "02 分 05 秒 ".
                                    if (day > 0) {//天
                                        helper.setText(R.id.order_timer, day + " 天 " + hours + " 时 " + minutes + " 分 " + seconds + " 秒 ");
                                    } else {
                                        if (hour > 0) {
                                            helper.setText(R.id.order_timer, hours + " 时 " + minutes + " 分 " + seconds + " 秒 ");
                                        } else {
                                            helper.setText(R.id.order_timer, minutes + " 分 " + seconds + " 秒 ");
                                        }
                                    }
                                }
                            }

                            // When the countdown reaches zero, the same cancel request as the
                            // cancel button is sent, with status code 4, the value the switch uses
                            // for cancelled orders.
                            public void onFinish() {
                                if (helper.getView(R.id.order_timer) != null) {
                                    helper.setText(R.id.order_timer, "00:00:00");
                                    ipOrderUpdate.orderUpdate(4, item.getOrder_id());
                                }
                            }
                        };
                        // The order matters: the timer is registered with the fragment so it can
                        // stop all timers, tagged on the row so the next convert can cancel it,
                        // and only then started.
                        fragment.countDownTimers.add(countDownTimer);
                        helper.itemView.setTag(R.id.order_timer, countDownTimer);
                        countDownTimer.start();
                    }


                //跳转付款页面
                helper.getView(R.id.order_entry).setOnClickListener(new CustomClickListener() {
                    @Override
                    protected void onFastClick() {

                    }

                    @Override
                    protected void onSingleClick() {
                        // The payment screen receives the order id, the formatted discounted price
                        // and the raw close_time in seconds, so it can run its own countdown.
                        Intent intent = new Intent(mContext, PaymentActivity.class);
                        intent.putExtra("order_id", item.getOrder_id());
                        intent.putExtra("price", MyUtils.getPriceTwoDecimal(item.getAll_discountPrice()));
                        intent.putExtra("timer", item.getClose_time());
                        mContext.startActivity(intent);
                    }
                });
                //取消订单
                helper.getView(R.id.order_after_sales).setOnClickListener(new CustomClickListener() {
                    @Override
                    protected void onFastClick() {
                    }

                    @Override
                    protected void onSingleClick() {
                        final PopupUtils popupUtils = new PopupUtils();
                        // mContext is cast to Activity here, so this adapter must be created with
                        // an Activity context.
                        popupUtils.showPopDialog((Activity) mContext, LayoutInflater.from(mContext).inflate(R.layout.activity_my_order, null, false), "取消订单", "确定要取消订单吗", "确定")
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        VdsAgent.onClick(this, view);
                                        // The dialog closes as soon as the request is sent; the
                                        // list only reloads later, when orderUpdate receives code
                                        // 0.
                                        ipOrderUpdate.orderUpdate(4, item.getOrder_id());
                                        popupUtils.popDismiss();
                                    }
                                });
                    }
                });
                break;
            case 1://待发货
                helper.setText(R.id.order_type_name, "待发货");
                helper.setGone(R.id.order_cancle, false);
                helper.setGone(R.id.order_entry, false);
                helper.setGone(R.id.order_detail, true);
                helper.setGone(R.id.order_delete, false);
                helper.setGone(R.id.order_after_sales, false);
                // On this tab the timer view is reused as an orange "partially shipped" label;
                // setVisible(false) hides it but keeps its space.
                if (item.isPartial_delivered()) {
                    helper.setVisible(R.id.order_timer, true);
                    helper.setTextColor(R.id.order_timer, Color.parseColor("#FFFFAC03"));
                    helper.setText(R.id.order_timer, "部分发货");
                } else {
                    helper.setVisible(R.id.order_timer, false);
                }
                // A refund can be requested only when can_refund is exactly 1; any other value
                // hides the button.
                if (item.getCan_refund() == 1) {
                    helper.setGone(R.id.order_after_sales, true);
                    helper.setText(R.id.order_after_sales, "申请退款");
                    helper.getView(R.id.order_after_sales).setOnClickListener(new CustomClickListener() {
                        @Override
                        protected void onFastClick() {
                        }

                        @Override
                        protected void onSingleClick() {
                            Intent intent = new Intent(mContext, ASApplyRefundActivity.class);
                            intent.putExtra(AfterSaleConstant.ORDERID, item.getOrder_id());
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    helper.setGone(R.id.order_after_sales, false);
                    // The listener is removed so a recycled row cannot keep the refund action of
                    // the order it showed before.
                    helper.getView(R.id.order_after_sales).setOnClickListener(null);
                }
                break;
            case 2://待收货
                helper.setGone(R.id.tv_state_order,false);
                helper.setText(R.id.order_type_name, "待收货");
                helper.setGone(R.id.order_cancle, true);
                helper.setGone(R.id.order_detail, false);
                helper.setGone(R.id.order_delete, false);
                helper.setGone(R.id.order_after_sales, false);
                // On this tab the order_cancle button is relabelled to open the shipment tracking
                // page.
                helper.setText(R.id.order_cancle, "查看物流");
                helper.setText(R.id.order_entry, "确认收货");
                //查看物流
                helper.getView(R.id.order_cancle).setOnClickListener(new CustomClickListener() {
                    @Override
                    protected void onFastClick() {

                    }

                    @Override
                    protected void onSingleClick() {
                        Intent intent = new Intent(mContext, NewWebActivity.class);
                        // The order id is appended directly to ORDER_LOGISTICS, followed by the
                        // express_code query parameter.
                        intent.putExtra("url", UrlContants.ORDER_LOGISTICS+ item.getOrder_id()+"&express_code="+item.getExpress_code());
                        mContext.startActivity(intent);
                    }
                });
                //确认收货
                helper.getView(R.id.order_entry).setOnClickListener(new CustomClickListener() {
                    @Override
                    protected void onFastClick() {

                    }

                    @Override
                    protected void onSingleClick() {
                        final PopupUtils popupUtils = new PopupUtils();
                        popupUtils.showPopDialog((Activity) mContext, LayoutInflater.from(mContext).inflate(R.layout.activity_my_order, null, false), "确认收货", "确定要确认收货吗", "确定")
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        VdsAgent.onClick(this, view);
                                        // Confirming receipt sends status code 6, the value the
                                        // switch uses for orders awaiting review.
                                        ipOrderUpdate.orderUpdate(6, item.getOrder_id());
                                        popupUtils.popDismiss();
                                    }
                                });
                    }
                });
                break;
            case 3://已完成
                helper.setGone(R.id.tv_state_order,false);
                helper.setGone(R.id.order_detail, false);
                helper.setText(R.id.order_type_name, "已完成");
                helper.setGone(R.id.order_delete, true);
                helper.setGone(R.id.order_cancle, false);
                helper.setGone(R.id.order_entry, false);
                // Completed orders share the after-sales button logic with orders awaiting review.
                setAfterSaleState(helper, item);
                // On this tab the timer view shows a delete icon as its background instead of
                // text.
                helper.setBackgroundRes(R.id.order_timer, R.drawable.icon_order_delete);
                //删除订单
                helper.getView(R.id.order_delete).setOnClickListener(new CustomClickListener() {
                    @Override
                    protected void onFastClick() {

                    }

                    @Override
                    protected void onSingleClick() {
                        final PopupUtils popupUtils = new PopupUtils();
                        // The delete dialog is anchored to the fragment's Activity rather than to
                        // mContext.
                        popupUtils.deletePopup(fragment.getActivity())
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        VdsAgent.onClick(this, view);
                                        ipOrderUpdate.orderDelete(item.getOrder_id());
                                        popupUtils.popDismiss();
                                    }
                                });
                    }
                });
                break;
            case 4://已取消
                helper.setGone(R.id.order_timer, false);
                helper.setGone(R.id.tv_state_order,false);
                helper.setGone(R.id.order_detail, false);
                helper.setGone(R.id.order_after_sales, false);
                helper.setGone(R.id.order_cancle, false);
                helper.setGone(R.id.order_delete, true);
                helper.setText(R.id.order_type_name, "已取消");
                // The entry button is shown and given its "buy again" label first; the next check
                // may hide it again.
                helper.setGone(R.id.order_entry, true);
                helper.setText(R.id.order_entry, "重新购买");
                // When the order cannot be bought again, buy-again is hidden and the after-sales
                // slot becomes a "view details" button that opens the same detail page as the row.
                if (item.getCan_buy_again() > 0) {
                    helper.setGone(R.id.order_entry, true);
                } else {
                    helper.setGone(R.id.order_entry, false);
                    helper.setGone(R.id.order_after_sales, true);
                    helper.setText(R.id.order_after_sales, "查看详情");
                    helper.getView(R.id.order_after_sales).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            Intent intent = new Intent(mContext, NewWebActivity.class);
                            intent.putExtra("url", UrlContants.ORDER_DETAIL+item.getOrder_id());
                            fragment.startActivityForResult(intent,1);
                        }
                    });
                }

                //重新购买
                helper.getView(R.id.order_entry).setOnClickListener(new CustomClickListener() {
                    @Override
                    protected void onFastClick() {

                    }

                    @Override
                    protected void onSingleClick() {
                        try {
                            // Builds one JSON object per sku, holding its id, count and is_spot
                            // flag, and sends the array as a string; the cart result comes back in
                            // addCart.
                            JSONArray jsonArray = new JSONArray();
                            for (int i = 0; i < item.getSkus().size(); i++) {
                                JSONObject skus = new JSONObject();
                                skus.put("id", item.getSkus().get(i).getId());
                                skus.put("num", item.getSkus().get(i).getCount());
                                skus.put("is_spot",item.getSkus().get(i).getIs_spot());
                                jsonArray.put(skus);
                            }
                            ipAddCart.addCart(1,jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                //删除订单
                helper.getView(R.id.order_delete).setOnClickListener(new CustomClickListener() {
                    @Override
                    protected void onFastClick() {

                    }

                    @Override
                    protected void onSingleClick() {
                        final PopupUtils popupUtils = new PopupUtils();
                        popupUtils.deletePopup(fragment.getActivity())
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        VdsAgent.onClick(this, view);
                                        ipOrderUpdate.orderDelete(item.getOrder_id());
                                        popupUtils.popDismiss();
                                    }
                                });
                    }
                });
                break;
            case 6: //待评价
                helper.setGone(R.id.tv_state_order,false);
                helper.setGone(R.id.order_detail, false);
                helper.setGone(R.id.order_cancle, false);
                // The countdown caption is hidden while order_timer stays visible on this tab.
                helper.setGone(R.id.order_txt_timer, false);
                helper.setGone(R.id.order_timer, true);
                helper.setGone(R.id.order_entry, false);
                helper.setGone(R.id.order_delete, false);
                helper.setText(R.id.order_type_name, "待评价");
                helper.setText(R.id.order_entry, "去评价");
                setAfterSaleState(helper, item);
                //去评价
                helper.getView(R.id.order_entry).setOnClickListener(new CustomClickListener() {
                    @Override
                    protected void onFastClick() {

                    }

                    @Override
                    protected void onSingleClick() {
                        Intent intent = new Intent(mContext, EvaluateListActivity.class);
                        intent.putExtra("order_id", item.getOrder_id());
                        mContext.startActivity(intent);
                    }
                });
                break;
            // The mixed tab hides the state label, then renders the row exactly as the tab
            // matching the order's state would.
            case 9://按订单自身状态处理
                helper.setGone(R.id.tv_state_order,false);
                handleOrderStatus(item.getState(), helper, item,offTime);
                break;
        }
    }


    /**
     * Picks the after-sales entry of an order after receipt (states 6 and 3). One sku with a
     * count of 1 goes straight to the return form with its SKUID. Anything else goes to the goods
     * chooser. The two screens take the order id under different keys: ORDERID and orderId.
     */
    private void setAfterSaleState(BaseViewHolder helper, final NewOrderListBean.DataBean.ListBean item) {
        //处理售后状态
        if (item.isCan_aftersale()) {
            helper.setGone(R.id.order_after_sales, true);
            helper.setText(R.id.order_after_sales, "申请售后");
            // The first sku's count is read before the list size is checked, so an order that
            // allows after-sales is expected to carry at least one sku.
            int count = item.getSkus().get(0).getCount();
            if (item.getSkus().size() == 1 && count == 1) {
                helper.getView(R.id.order_after_sales).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        Intent intent = new Intent(mContext, ASApplyBackGoodsActivity.class);
                        intent.putExtra(AfterSaleConstant.ORDERID, item.getOrder_id());
                        intent.putExtra(AfterSaleConstant.SKUID, item.getSkus().get(0).getId());
                        mContext.startActivity(intent);
                    }
                });
            } else {
                helper.getView(R.id.order_after_sales).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        Intent intent = new Intent(mContext, ChooseBackGoodsActivity.class);
                        //ORDERID
                        intent.putExtra("orderId", item.getOrder_id());
                        mContext.startActivity(intent);
                    }
                });
            }
        } else {
            // The listener is removed together with the hidden button, so a recycled row cannot
            // open after-sales for an earlier order.
            helper.setGone(R.id.order_after_sales, false);
            helper.getView(R.id.order_after_sales).setOnClickListener(null);
        }
    }

    /**
     * Runs for both cancel and confirm-receipt results. Only code 0 reloads this list and posts an
     * OrderEvent carrying this tab's type, so other subscribers can refresh as well.
     */
    @Override
    public void orderUpdate(ObjectCodeBean data) {
        if(data.getCode() == 0){
            refreshData.refresh();
            EventBus.getDefault().post(new OrderEvent(type,true));
        }
    }

    /**
     * A successful delete is handled exactly like a successful status change.
     */
    @Override
    public void orderDelete(BaseResponse data) {
        if(data.getCode() == 0){
            refreshData.refresh();
            EventBus.getDefault().post(new OrderEvent(type,true));
        }
    }

    /**
     * Failed updates and deletes are ignored: no message is shown and the list is not reloaded.
     */
    @Override
    public void orderUpdateError(String message) {

    }

    @Override
    public void orderDeleteError(String message) {

    }

    @Override
    public void addCart(AddCartBean response) {
        if(response.getCode() == 0){
            // After a successful add to the cart, a user without a stored token is sent to login
            // instead of the cart.
            if("".equals(CommonContants.USER_TOKEN)){
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
            }else {
                Intent intent = new Intent(mContext, ShopCartNewActivity.class);
                // The cart screen receives the response data serialized back to JSON under the
                // "skus" key.
                intent.putExtra("skus", new Gson().toJson(response.getData()));
                mContext.startActivity(intent);
            }
        }
    }

    @Override
    public void addCartError(String message) {

    }

    /**
     * No progress indicator is shown for any request this adapter starts.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    /**
     * Implemented by the owner of the list to reload orders after a successful update or delete.
     */
    public interface RefreshData {
        void refresh();
    }
}
