/*
 * Runs the checkout screen for one SKU or a set of cart items: it loads the priced order from the
 * server, lets the user pick an address, coupon, promo code or coins, and then submits the order.
 * loadViewLayout reads the intent and starts the first load through ipOrderInfo. getOrderInfo
 * fills the screen and attaches the submit, coupon and remark listeners. Coupon, promo-code and
 * coin recalculations go through mCreateInfoPresenter, and its callbacks rewrite totalPrice and
 * couponCode, which the submit reads at click time. orderCreate either opens payment or, on a -10
 * result, shows a dialog whose choices resubmit or reload with mLockedDetail and the flags in
 * mOrderSpecial.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.CreateOrderGoodsAdapter;
import com.dalrevia.zhijiabest.business.bgood.adapter.OrderDialogPureTvAdapter;
import com.dalrevia.zhijiabest.business.bgood.adapter.RvOrderDiscountAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.param.CreateOrderSpecial;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponsItemResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderCreateBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderInfoBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.UserAddressBean;
import com.dalrevia.zhijiabest.business.bgood.commponent.UseCouponsDialog;
import com.dalrevia.zhijiabest.business.bgood.contract.CreateOrderContract;
import com.dalrevia.zhijiabest.business.bgood.contract.IPOrderCreate;
import com.dalrevia.zhijiabest.business.bgood.contract.IPOrderInfo;
import com.dalrevia.zhijiabest.business.bgood.contract.IVOrderCreate;
import com.dalrevia.zhijiabest.business.bgood.contract.IVOrderInfo;
import com.dalrevia.zhijiabest.business.bgood.presenter.CreateOrderPresenterImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPOrderCreateImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPOrderInfoImpl;
import com.dalrevia.zhijiabest.business.breuse.commponent.PushDialog;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view for three presenters: ipOrderInfo and ipOrderCreate receive this activity in
 * their constructors, and mCreateInfoPresenter receives it in onAttachMoreView; each reports back
 * through the callback methods below.
 */
public class CreateOrderActivity extends BaseActivity implements IVOrderInfo,
        IVOrderCreate, CreateOrderContract.IView {
    @BindView(R.id.createorder_toolbar)
    Toolbar createorderToolbar;
    @BindView(R.id.createorder_toolbar_view)
    ImageView createorderToolbarView;
    @BindView(R.id.createorder_txtprice)
    TextView createorderTxtprice;
    @BindView(R.id.createorder_price)
    TextView createorderPrice;
    @BindView(R.id.createorder_addorder)
    TextView createorderAddorder;
    @BindView(R.id.createorder_layout)
    RelativeLayout createorderLayout;
    @BindView(R.id.item_addresslist_name)
    TextView itemAddresslistName;
    @BindView(R.id.item_addresslist_phone)
    TextView itemAddresslistPhone;
    @BindView(R.id.item_addresslist_nor)
    TextView itemAddresslistNor;
    @BindView(R.id.item_addresslist_default_icon)
    TextView itemAddresslistDefault;
    @BindView(R.id.item_addresslist_address)
    TextView itemAddresslistAddress;
    @BindView(R.id.item_addresslist_addlayout)
    RelativeLayout itemAddresslistAddlayout;
    @BindView(R.id.item_addresslist_layout)
    RelativeLayout itemAddresslistLayout;
    @BindView(R.id.createorder_rv)
    RecyclerView createorderRv;
    @BindView(R.id.createorder_goods_count)
    TextView createorderGoodsCount;
    @BindView(R.id.createoder_goods_price)
    TextView createoderGoodsPrice;
    @BindView(R.id.createorder_scrollview)
    ScrollView createorderScrollview;
    @BindView(R.id.createorder_layout_bottom)
    LinearLayout createorderLayoutBottom;
    @BindView(R.id.reateoder_add_address)
    TextView reateoderAddAddress;
    @BindView(R.id.reateoder_add_address_layout)
    FrameLayout reateoderAddAddressLayout;
    @BindView(R.id.createorder_rv_layout)
    RelativeLayout createorderRvLayout;
    /**
     * Every full reload goes through this presenter with the same ten arguments: the first open, a
     * returned new address, the buy-part or buy-spot choice, and dropping a coupon. Only the cart
     * ids and the two buy flags change between these calls.
     */
    private IPOrderInfo ipOrderInfo;
    private IPOrderCreate ipOrderCreate;
    private int id;
    /**
     * These request codes are matched in onActivityResult. REQUEDT_CODE returns an existing
     * address chosen in the picker, and REQUEST_INSERT returns from adding a new one. USE_COUPON
     * is matched there but does nothing.
     */
    private final int REQUEDT_CODE = 1;
    private final int USE_COUPON = 2;//获取优惠券
    private final int REQUEST_INSERT = 3;
    @BindView(R.id.createorder_remark)
    EditText createorderRemark;
    @BindView(R.id.createorder_remark_count)
    TextView createorderRemarkCount;
    @BindView(R.id.createorder_remark_layout)
    RelativeLayout createorderRemarkLayout;
    @BindView(R.id.createorder_discount_layout)
    LinearLayout createorderDiscountLayout;
    private int screenHeight = 0;
    @BindView(R.id.createorder_coupon)
    TextView createorderCoupon;
    @BindView(R.id.createorder_coupon_layout)
    RelativeLayout createorderCouponLayout;
    @BindView(R.id.createorder_discount_rv)
    RecyclerView createorderDiscountRv;
    @BindView(R.id.tv_coupon_count)
    TextView mCouponTv;
    private String addressId = "";
    /**
     * Holds -1 until the first successful load. It is sent with the order as
     * String.valueOf(totalPrice), and the full load and each recalculation callback replace it.
     */
    private int totalPrice = -1;
    /**
     * Only getOrderInfo sets this. setUseOriginalPrice therefore restores the price of the last
     * full load, not a price from a coupon, promo-code or coin recalculation.
     */
    private int originalPrice;
    /**
     * Filled from discount_code by the coupon and promo-code callbacks, cleared by
     * setUseOriginalPrice, and sent with the order.
     */
    private String couponCode = "";
    private String cartIds;
    private boolean isCart;
    private int is_redeem;
    private int is_coin_used;
    /**
     * Starts at 1, so the first load sends 1. getOrderInfo then shows the used-coupon text
     * whenever at least one usable coupon comes back. setUseOriginalPrice and setUseCodePrice set
     * it to 0, and choosing a coupon in the dialog sets it back to 1.
     */
    private int is_coupon_used = 1;
    @BindView(R.id.rl_coin)
    RelativeLayout rl_coin;
    @BindView(R.id.tv_desc_coin)
    TextView tv_desc_coin;
    @BindView(R.id.tv_freight_count)
    TextView tv_freight_count;
    @BindView(R.id.tv_desc_freight)
    TextView tv_desc_freight;
    @BindView(R.id.check_no_usecoin)
    CheckBox check_no_usecoin;


    @BindView(R.id.tv_desc_coupon)
    TextView mTvDescCoupon;
    UseCouponsDialog mCouponsDialog;
    @BindView(R.id.ll_hint_time)
    LinearLayout mHintTime;
    @BindView(R.id.tv_hint_time)
    TextView mTvHintTime;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    CountDownTimer mCountDownTimer;
    @BindView(R.id.rl_coupons)
    RelativeLayout mCouponsLayout;

    /**
     * Counts the usable coupons from the latest load. setUseOriginalPrice reuses it to rebuild the
     * "N available" text without scanning the list again.
     */
    private int mCouponCount;
    /**
     * Set when the user picks a coupon in the dialog, cleared by setUseOriginalPrice, and sent
     * with every submit.
     */
    String mCouponId="";


    private CreateOrderPresenterImpl mCreateInfoPresenter;
    private int skuId;
    private int skuCount;
    /**
     * Read from the "is_spot" extra. It is passed on every reload and copied into mOrderSpecial
     * before each submit.
     */
    private int mIsSpot = 0;


    /**
     * Carries the buy_all, buy_part and buy_spot flags. A flag set by a confirm-dialog choice
     * stays set for later submits from the order button, because only createOrderBusiness writes
     * all three flags together.
     */
    private CreateOrderSpecial mOrderSpecial = new CreateOrderSpecial();
    /**
     * Stays empty until a submit returns -10. After that it holds the server's locked_detail and
     * is passed on every later reload and submit.
     */
    private String mLockedDetail = "";

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        // Relies on loadViewLayout having already built mCreateInfoPresenter. If it has not, this
        // call throws a NullPointerException.
        mCreateInfoPresenter.onAttachView(this);
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        // Pairs with onAttachMoreView, releasing this activity from the presenter it was attached
        // to.
        mCreateInfoPresenter.onDetachView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_create_order);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(null);
        HommeyAnalytics.onEvent(this, HommeyAnalyticsConstant.ACCOUNTPAGESHOW);
        isHideActionBar(true);
        setSupportActionBar(createorderToolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran on the line
        // before. Swapping the two would give a null action bar here.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        createorderToolbar.setNavigationIcon(R.drawable.icon_new_back_black);

        showProgressDialog();
        Intent intent = getIntent();
        // An id of 0 (the default) means a cart checkout, and the cart_ids extra then names the
        // items. A missing count defaults to one item.
        skuId = intent.getIntExtra("id", 0);
        skuCount = intent.getIntExtra("count", 1);
        mIsSpot = intent.getIntExtra("is_spot", 0);
        isCart = intent.getBooleanExtra("isCart", false);
        cartIds = intent.getStringExtra("cart_ids");
        is_redeem = intent.getIntExtra("is_redeem", 0);
        ipOrderInfo = new IPOrderInfoImpl(this);
        ipOrderCreate = new IPOrderCreateImpl(this);

        mCreateInfoPresenter = new CreateOrderPresenterImpl();
        // A redeem order (is_redeem 1) hides the whole discount section. Any other value shows it.
        if (is_redeem == 1) {
            createorderDiscountLayout.setVisibility(View.GONE);
        } else {
            createorderDiscountLayout.setVisibility(View.VISIBLE);
        }

        // Both buy flags are 0 in this call. Only the confirm dialog's buy-part and buy-spot
        // choices send a 1 in those positions.
        if (skuId == 0) {
            //购物车id cart_ids id=0
            ipOrderInfo.getOrderInfo(skuId, skuCount, cartIds, "",
                    mIsSpot, 0, 0, mLockedDetail, is_redeem, is_coupon_used);
        } else {
            ipOrderInfo.getOrderInfo(skuId, skuCount, "", "",
                    mIsSpot, 0, 0, mLockedDetail, is_redeem, is_coupon_used);
        }

    }

    /**
     * @param time seconds
     */
    private void startSpotMessageHint(int time) {
        // The message fades from fully opaque to transparent over two seconds, while the countdown
        // row stays visible until the timer finishes.
        mTvMessage.setVisibility(View.VISIBLE);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mTvMessage, "alpha", 1f, 0f);
        alphaAnimator.setDuration(2000);
        alphaAnimator.start();
        mHintTime.setVisibility(View.VISIBLE);
        // Cancelling the previous timer keeps a second buy-part or buy-spot choice from leaving
        // two timers writing to the same TextView.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // The time arrives in seconds and is converted to milliseconds. The 1000L literal keeps
        // the multiplication in long, and the timer ticks once per second.
        mCountDownTimer = new CountDownTimer(time * 1000L, 1000) {

            @Override
            public void onTick(long restTime) {
                // Worked example: restTime 125000 gives 125 s, hour 0, minute 2 and seconds 5, so
                // the text is "02:05". Hours are subtracted but not shown, so 3725 s (hour 1, 125
                // s left) also shows "02:05".
                long leftTime = restTime / 1000;//剩余秒数
                int hour = (int) (leftTime / 3600);
                leftTime = leftTime - hour * 3600;
                int minute = (int) (leftTime / 60);
                int seconds = (int) ((leftTime - minute * 60) / 1);
                String minuteStr = String.valueOf(minute);
                String secondStr = String.valueOf(seconds);
                if (minute < 10) {
                    minuteStr = "0" + minuteStr;
                }
                if (seconds < 10) {
                    secondStr = "0" + secondStr;
                }
                mTvHintTime.setText(minuteStr + ":" + secondStr);
            }

            @Override
            public void onFinish() {
                // When the time runs out, the timer forces the final text to 00:00 and hides the
                // countdown row.
                mTvHintTime.setText("00:00");
                mHintTime.setVisibility(View.GONE);

            }
        }.start();
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void getOrderInfo(OrderInfoBean orderInfoBean) {

        // Only code 0 fills the address, goods, prices and submit button. The coupon list, coupon
        // click, remark watcher and dismissal below run whatever the code is.
        if (orderInfoBean.getCode() == 0) {
            // The coupon discount line is shown only when the discount is positive. Otherwise its
            // earlier text and visibility stay as they were.
            if (orderInfoBean.getData().getCoupon_discount_all_price() > 0) {
                mCouponTv.setText("- ¥" + MyUtils.getPriceTwoDecimal(orderInfoBean.getData().getCoupon_discount_all_price()));
                mCouponTv.setVisibility(View.VISIBLE);
            }
            // The freight is divided by 100 as a double, so for example 1000 is shown as 10.0.
            tv_freight_count.setText(orderInfoBean.getData().getOrigin_freight().doubleValue() / 100 + "");
            Log.e("freight", orderInfoBean.getData().getOrigin_freight() + "");
            tv_desc_freight.setText("满" + orderInfoBean.getData().getOrigin_freight_min() / 100 + "包邮");
            // The plain load binds the coin checkbox with coupon id 0 and an empty code, so
            // toggling coins afterwards recalculates without any coupon or promo code.
            handleCoin(orderInfoBean.getData(), 0, "");
            // Both values take the discounted total. totalPrice moves with later recalculations,
            // while originalPrice keeps this figure for setUseOriginalPrice.
            totalPrice = orderInfoBean.getData().getAll_discountPrice();
            originalPrice = orderInfoBean.getData().getAll_discountPrice();
            // The server's user_info (the default address) is taken only while no address has
            // been chosen; a chosen one stays, on screen and in the order, through reloads.
            if (orderInfoBean.getData().getUser_info() != null && "".equals(addressId)) {
                addressId = String.valueOf(orderInfoBean.getData().getUser_info().getId());
                itemAddresslistName.setVisibility(View.VISIBLE);
                itemAddresslistPhone.setVisibility(View.VISIBLE);
                itemAddresslistAddress.setVisibility(View.VISIBLE);
                itemAddresslistNor.setVisibility(View.GONE);
                reateoderAddAddress.setVisibility(View.GONE);
                itemAddresslistName.setText(orderInfoBean.getData().getUser_info().getName());
                itemAddresslistPhone.setText(orderInfoBean.getData().getUser_info().getTel());
                // Expects the server address list to hold at least two entries; the first two are
                // joined with a space.
                itemAddresslistAddress.setText(orderInfoBean.getData().getUser_info().getAddress().get(0) + " " +
                        orderInfoBean.getData().getUser_info().getAddress().get(1));

                if (orderInfoBean.getData().getUser_info().getIs_default() == 0) {
                    itemAddresslistDefault.setVisibility(View.GONE);
                } else {
                    itemAddresslistDefault.setVisibility(View.VISIBLE);
                }
                // A full-strength button color marks the order as ready to submit. The no-address
                // branch below uses the same colors with alpha 0x33, giving a faded look.
                createorderAddorder.setBackgroundColor(Color.parseColor("#FED800"));
                createorderAddorder.setTextColor(Color.parseColor("#000000"));
                // With an address on screen, tapping the address card opens the picker with type
                // 1. Its result comes back under REQUEDT_CODE.
                reateoderAddAddressLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(CreateOrderActivity.this, AddressActivity.class);
                        intent.putExtra("type", 1);
                        startActivityForResult(intent, REQUEDT_CODE);
                    }
                });

            } else if ("".equals(addressId)) {
                itemAddresslistDefault.setVisibility(View.GONE);
                itemAddresslistAddress.setVisibility(View.GONE);
                itemAddresslistName.setVisibility(View.GONE);
                itemAddresslistPhone.setVisibility(View.GONE);
                itemAddresslistNor.setVisibility(View.VISIBLE);
                reateoderAddAddress.setVisibility(View.VISIBLE);
                createorderAddorder.setBackgroundColor(Color.parseColor("#33FED800"));
                createorderAddorder.setTextColor(Color.parseColor("#33000000"));
                reateoderAddAddressLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(CreateOrderActivity.this, EditAddressActivity.class);
                        intent.putExtra("type", 0);
                        startActivityForResult(intent, REQUEST_INSERT);
                    }
                });
            }

            createorderPrice.setText("¥ " + MyUtils.getPriceTwoDecimal((orderInfoBean.getData().getAll_discountPrice())));
            createorderRv.setLayoutManager(new LinearLayoutManager(this));
            // A new adapter is built on every load, so the goods list always mirrors the latest
            // skus from the server.
            CreateOrderGoodsAdapter createOrderGoodsAdapter = new CreateOrderGoodsAdapter(this, orderInfoBean.getData().getSkus());
            createorderRv.setAdapter(createOrderGoodsAdapter);
            createorderGoodsCount.setText(orderInfoBean.getData().getAll_count() + " 件商品");
            // all_price is divided by 100.0 and rounded half-up to two places. For example, 12345
            // becomes 123.45 and 1999 becomes 19.99.
            String priceBefore = String.valueOf(new BigDecimal(orderInfoBean.getData().getAll_price() / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP));
            createoderGoodsPrice.setText("¥ " + priceBefore);
            // Expects a non-null promotions list. An empty list hides the promotion section.
            if (orderInfoBean.getData().getPromotions().size() > 0) {
                createorderCouponLayout.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                createorderDiscountRv.setLayoutManager(linearLayoutManager);
                RvOrderDiscountAdapter rvOrderDiscountAdapter = new RvOrderDiscountAdapter(R.layout.item_order_discount, orderInfoBean.getData().getPromotions());
                createorderDiscountRv.setAdapter(rvOrderDiscountAdapter);
            } else {
                createorderCouponLayout.setVisibility(View.GONE);
            }
            // The submit listener is attached again on each load and reads addressId, totalPrice,
            // the coupon fields and mOrderSpecial at the moment of the click.
            createorderAddorder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOrderSpecial.setIs_spot(mIsSpot);
                    // Without an address the order is not sent; a toast asks the user to choose a
                    // shipping address.
                    if ("".equals(addressId)) {
                        showToast("请选择收货地址");
                    } else {
                        progressDialog.show();
                        // Submission picks its path from isCart and sends sku id 0 with the cart
                        // ids, while the reloads pick theirs from skuId == 0.
                        if (isCart) {
                            ipOrderCreate.orderCreate(0, cartIds, couponCode, addressId,
                                    createorderRemark.getText().toString(), String.valueOf(totalPrice), skuCount, mCouponId,
                                    mOrderSpecial, mLockedDetail, is_redeem, is_coin_used, is_coupon_used);
                        } else {
                            ipOrderCreate.orderCreate(skuId, "", couponCode, addressId,
                                    createorderRemark.getText().toString(), String.valueOf(totalPrice), skuCount, mCouponId,
                                    mOrderSpecial, mLockedDetail, is_redeem, is_coin_used, is_coupon_used);
                        }
                    }
                }
            });

        }
        // The list is rebuilt on each load with usable coupons (useable 1) first and unusable ones
        // (useable 0) after. Entries with any other value are left out.
        final List<CouponsItemResponse> couponListTs = new ArrayList<>();
        if (orderInfoBean.getData().getCoupons() != null) {
            if ( orderInfoBean.getData().getCoupons()!= null && orderInfoBean.getData().getCoupons().size() != 0) {
                mCouponsLayout.setVisibility(View.VISIBLE);
                int couponCount = 0;
                List<CouponsItemResponse> couponsListT = orderInfoBean.getData().getCoupons();
                // Worked example: coupons A(0), B(1), C(1) are ordered B, C, A, and couponCount
                // ends at 2.
                for (CouponsItemResponse couponsItem : couponsListT) {
                    if (couponsItem.getUseable() == 1) {
                        couponListTs.add(couponsItem);
                    }
                }
                for (CouponsItemResponse couponsItem : couponsListT) {
                    if (couponsItem.getUseable() == 0) {
                        couponListTs.add(couponsItem);
                    }
                }
                for (CouponsItemResponse couponsItem : couponsListT) {
                    if (couponsItem.getUseable() == 1) {
                        couponCount++;
                    }
                }
                // With no usable coupon the description is blank. Otherwise it reads "coupon used"
                // while is_coupon_used is 1, or "N available" when it is 0.
                if (couponCount == 0) {
                    mTvDescCoupon.setText("");
                } else if (is_coupon_used == 1) {
                    mTvDescCoupon.setText("已使用优惠券");
                } else {
                    mTvDescCoupon.setText(couponCount + "张可用");
                }
                mCouponCount = couponCount;
            } else {
                mTvDescCoupon.setText("");

            }

        }

        mCouponsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HommeyAnalytics.onEvent(CreateOrderActivity.this, HommeyAnalyticsConstant.ACCOUNTCOUPONCLICK);
                // The dialog is built only on the first click, with the list from the load that
                // attached this listener. Later clicks just show the same dialog, and
                // setCouponData is not called again.
                if (mCouponsDialog == null) {
                    mCouponsDialog = new UseCouponsDialog(CreateOrderActivity.this, cartIds, skuId, skuCount);

                    mCouponsDialog.setCouponData(couponListTs);
                    mCouponsDialog.setItemSelectListener(new UseCouponsDialog.DataItemSelect() {
                        @Override
                        public void onItemSelect(String couponId) {
                            // Picking a coupon stores its id, marks coupons as used, and asks the
                            // presenter to reprice. It uses the same skuId == 0 rule as the full
                            // reload to decide whether cartIds are sent.
                            mCouponTv.setVisibility(View.VISIBLE);
                            mCouponId = couponId;
                            is_coupon_used = 1;
                            if (skuId == 0) {
                                mCreateInfoPresenter.getOrderInfoByCoupon(skuId, skuCount, cartIds, "",
                                        couponId, 1);
                            } else {
                                mCreateInfoPresenter.getOrderInfoByCoupon(skuId, skuCount, "", "",
                                        couponId, 1);
                            }
                        }
                    });
                }
                mCouponsDialog.showCouponsDialog();
            }
        });

        // Each load adds one more watcher. They all write the same length, so the counter shows
        // the current character count of the remark.
        createorderRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                createorderRemarkCount.setText(String.valueOf(createorderRemark.getText().length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Returning true consumes every editor action, so the keyboard's action key does nothing
        // in the remark field.
        createorderRemark.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return true;
            }
        });
        dismissProgressDialog();

    }

    @Override
    public void getOrderInfoError(String msg) {
        // A failed order load shows the message, closes the progress dialog and closes the screen,
        // since there is nothing to check out.
        ToastUtil.showMyToast(this, msg);
        Log.e("order------", msg);
        dismissProgressDialog();
        finish();
    }

    public void setUseOriginalPrice() {
        // Drops any coupon or code, restores the price from the last full load straight away, and
        // then reloads the order with is_coupon_used 0 so the server's figures replace it.
        is_coupon_used = 0;
        couponCode = "";
        mCouponId = "";
        totalPrice = originalPrice;
        createorderPrice.setText("¥ " + MyUtils.getPriceTwoDecimal(totalPrice));
        mCouponTv.setText("");
        mTvDescCoupon.setText(mCouponCount + "张可用");
        if (skuId == 0) {
            //购物车id cart_ids id=0
            ipOrderInfo.getOrderInfo(skuId, skuCount, cartIds, "",
                    mIsSpot, 0, 0, mLockedDetail, is_redeem, is_coupon_used);
        } else {
            ipOrderInfo.getOrderInfo(skuId, skuCount, "", "",
                    mIsSpot, 0, 0, mLockedDetail, is_redeem, is_coupon_used);
        }


    }

    public void setUseCodePrice(int promoCodePrice, String couponCode) {
        // Reprices with the given code through the presenter, with is_coupon_used set to 0. The
        // progress dialog stays up until the promo-code success or error callback.
        showProgressDialog();
        is_coupon_used = 0;
        if (skuId == 0) {
            mCreateInfoPresenter.getOrderInfoByPromoCode(skuId, skuCount, cartIds, "", couponCode, 0);
        } else {
            mCreateInfoPresenter.getOrderInfoByPromoCode(skuId, skuCount, "", "", couponCode, 0);
        }

    }


    @Override
    public void orderCreate(final OrderCreateBean orderCreateBean) {
        // Code 0 opens payment and closes this screen. Code -10 stores the locked detail and
        // offers the confirm dialog. Any other code only closes the progress dialog and leaves the
        // user on this screen.
        if (orderCreateBean.getCode() == 0) {
            HommeyAnalytics.onEvent(this, HommeyAnalyticsConstant.ACCOUNTSUBMITCLICK);
            // The two analytics payloads are built from the created order's id and discounted
            // price. A JSONException is only printed, and the flow still continues to payment.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("order_status", "待付款");
                jsonObject.put("oder_id", orderCreateBean.getData().getOrder_id());
                jsonObject.put("oder_skuPrice", MyUtils.getPriceTwoDecimal(orderCreateBean.getData().getAll_discountPrice()));
                jsonObject.put("oder_createTime", MyUtils.getCurrentDate());
                HommeyAnalytics.onGIOPageVariable(CreateOrderActivity.this, jsonObject);

                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("s_create_an_order_id", orderCreateBean.getData().getOrder_id());
                jsonObject2.put("s_create_an_order_time", MyUtils.getCurrentDate());
                jsonObject2.put("s_create_an_order_userName", CommonContants.USER_NAME);
                jsonObject2.put("s_create_an_order_price", MyUtils.getPriceTwoDecimal(orderCreateBean.getData().getAll_discountPrice()));
                HommeyAnalytics.onGIOEvent("s_create_an_order_page", jsonObject2);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Payment receives the formatted price, the order id and the server's close time.
            // finish then removes this screen from the back stack.
            Intent intent = new Intent(CreateOrderActivity.this, PaymentActivity.class);
            intent.putExtra("is_create_order", true);
            intent.putExtra("price", MyUtils.getPriceTwoDecimal(orderCreateBean.getData().getAll_discountPrice()));
            intent.putExtra("order_id", orderCreateBean.getData().getOrder_id());
            intent.putExtra("timer", orderCreateBean.getData().getClose_time());

            startActivity(intent);
            finish();
        } else if (orderCreateBean.getCode() == -10) {
            //处理提交订单out
            mLockedDetail = orderCreateBean.getData().getLocked_detail();
            // The dialog shows the sold-out items and the options the server allows. Each choice
            // builds on the locked detail stored just above.
            showOrderConfirmDialog(orderCreateBean);
        }
        progressDialog.dismiss();
    }

    private void showOrderConfirmDialog(final OrderCreateBean orderCreateBean) {
        // The adapter is built before the dialog so handleUI can attach it once the dialog's view
        // exists.
        final OrderDialogPureTvAdapter adapter = new OrderDialogPureTvAdapter(CreateOrderActivity.this, orderCreateBean.getData().getSellout());

        mConfrimDialog = PushDialog.createDialog(R.layout.dialog_confirm_order,
                1f, -1f,
                0, false, PushDialog.GRAVITY_BOTTOM);
        mConfrimDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View view) {
                RecyclerView rvGoodsInfo = view.findViewById(R.id.rv_goods_info);
                TextView mTvBuyAllHint = view.findViewById(R.id.tv_buy_all_hint);
                TextView mTvBuyPartHint = view.findViewById(R.id.tv_buy_part_hint);
                TextView mTvBuySpotHint = view.findViewById(R.id.tv_buy_spot_hint);
                TextView mTvBuyAll = view.findViewById(R.id.tv_buy_all);
                TextView mTvBuyPart = view.findViewById(R.id.tv_buy_part);
                TextView mTvDismiss = view.findViewById(R.id.tv_dismiss);
                rvGoodsInfo.setLayoutManager(new LinearLayoutManager(CreateOrderActivity.this));
                rvGoodsInfo.setAdapter(adapter);
                // The buy-all choice resubmits with buy_all 1 and the other flags 0. finish runs
                // right after the request is sent, without waiting for its result.
                if (orderCreateBean.getData().getBuy_all() == 1) {
                    mTvBuyAllHint.setVisibility(View.VISIBLE);
                    mTvBuyAll.setVisibility(View.VISIBLE);
                    mTvBuyAll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOrderSpecial.setBuy_all(1);
                            createOrderBusiness(1, 0, 0);
                            finish();
                        }
                    });
                } else {
                    mTvBuyAll.setVisibility(View.GONE);
                    mTvBuyAllHint.setVisibility(View.GONE);
                }

                // The buy-part choice starts the countdown with the server's locked_time and
                // reloads the order with the part flag set to 1, then closes the dialog.
                if (orderCreateBean.getData().getBuy_part() == 1) {
                    mTvBuyPartHint.setVisibility(View.VISIBLE);
                    mTvBuyPart.setText("购买部分");
                    mTvBuyPart.setVisibility(View.VISIBLE);
                    mTvBuyPart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOrderSpecial.setBuy_part(1);
                            startSpotMessageHint(orderCreateBean.getData().getLocked_time());

                            if (skuId == 0) {
                                //购物车id cart_ids id=0
                                ipOrderInfo.getOrderInfo(skuId, skuCount, cartIds, "",
                                        mIsSpot, 0, 1, mLockedDetail, is_redeem, is_coupon_used);
                            } else {
                                ipOrderInfo.getOrderInfo(skuId, skuCount, "", "",
                                        mIsSpot, 0, 1, mLockedDetail, is_redeem, is_coupon_used);
                            }
                            mConfrimDialog.dismiss();
                        }
                    });
                } else {
                    mTvBuyPartHint.setVisibility(View.GONE);
                }
                // Buy-spot reuses the buy-part button. When both buy_part and buy_spot are 1, this
                // block runs second and its text and listener replace the buy-part ones.
                if (orderCreateBean.getData().getBuy_spot() == 1) {
                    mTvBuyPart.setText("购买现货");
                    mTvBuySpotHint.setVisibility(View.VISIBLE);
                    mTvBuyPart.setVisibility(View.VISIBLE);
                    mTvBuyPart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOrderSpecial.setBuy_spot(1);
                            startSpotMessageHint(orderCreateBean.getData().getLocked_time());

                            if (skuId == 0) {
                                //购物车id cart_ids id=0
                                ipOrderInfo.getOrderInfo(skuId, skuCount, cartIds, "",
                                        mIsSpot, 1, 0, mLockedDetail, is_redeem, is_coupon_used);
                            } else {
                                ipOrderInfo.getOrderInfo(skuId, skuCount, "", "",
                                        mIsSpot, 1, 0, mLockedDetail, is_redeem, is_coupon_used);
                            }
                            mConfrimDialog.dismiss();

                        }
                    });
                } else {
                    mTvBuySpotHint.setVisibility(View.GONE);
                }
                // The buy-part branch hides only its hint. The shared button is hidden here, and
                // only when neither partial option is offered.
                if (orderCreateBean.getData().getBuy_part() == 0 && orderCreateBean.getData().getBuy_spot() == 0) {
                    mTvBuySpotHint.setVisibility(View.GONE);
                    mTvBuyPart.setVisibility(View.GONE);
                }
                mTvDismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing closes both the dialog and the checkout screen.
                        mConfrimDialog.dismiss();
                        finish();
                    }
                });
            }
        });
        mConfrimDialog.showDialog(getSupportFragmentManager());
    }

    private void createOrderBusiness(int buyAll, int buyPart, int buySpot) {
        // Writes all four flags before submitting, which clears any flag left over from an earlier
        // dialog choice. It then submits through the cart path or the single-SKU path according to
        // isCart.
        mOrderSpecial.setIs_spot(mIsSpot);
        mOrderSpecial.setBuy_all(buyAll);
        mOrderSpecial.setBuy_part(buyPart);
        mOrderSpecial.setBuy_spot(buySpot);
        if (isCart) {
            ipOrderCreate.orderCreate(0, cartIds, couponCode, addressId,
                    createorderRemark.getText().toString(), String.valueOf(totalPrice), skuCount, mCouponId,
                    mOrderSpecial, mLockedDetail, is_redeem, is_coin_used, is_coupon_used);
        } else {
            mOrderSpecial.setIs_spot(mIsSpot);
            ipOrderCreate.orderCreate(skuId, "", couponCode, addressId,
                    createorderRemark.getText().toString(), String.valueOf(totalPrice), skuCount, mCouponId,
                    mOrderSpecial, mLockedDetail, is_redeem, is_coin_used, is_coupon_used);
        }
    }

    PushDialog mConfrimDialog;
    /**
     * The listener is kept in a field so onPause removes exactly the one that onResume added, so
     * that no more than one is attached at a time.
     */
    private View.OnLayoutChangeListener mLayoutChangeListener;

    @Override
    protected void onResume() {
        super.onResume();

        screenHeight = getWindow().getDecorView().getHeight();
        mLayoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int
                    oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Worked example: with decor bottom 2400 and navigation bar 130, a visible bottom
                // of 2270 gives 0 and shows the bottom bar. A visible bottom of 1400 (keyboard
                // open) gives 870 and hides the bar.
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //计算出可见屏幕的高度
                int displayHight = r.bottom;
                //获得键盘高度
                int keyboardHeight = bottom - displayHight - getNavigationBarHeight();
                // A bottom or old bottom of 0 means the first layout pass, so the bar is hidden
                // until a real size change arrives.
                if (bottom != 0 && oldBottom != 0 && keyboardHeight <= 0) {
                    createorderLayoutBottom.setVisibility(View.VISIBLE);
                } else {
                    createorderLayoutBottom.setVisibility(View.INVISIBLE);
                }
            }
        };
        getWindow().getDecorView().addOnLayoutChangeListener(mLayoutChangeListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mLayoutChangeListener != null) {
            getWindow().getDecorView().removeOnLayoutChangeListener(mLayoutChangeListener);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops it from ticking into views of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEDT_CODE:
                // Only result code 1 from the picker applies the address. Any other code leaves
                // the current address and button state unchanged.
                if (resultCode == 1) {
                    itemAddresslistName.setVisibility(View.VISIBLE);
                    itemAddresslistPhone.setVisibility(View.VISIBLE);
                    itemAddresslistAddress.setVisibility(View.VISIBLE);
                    itemAddresslistNor.setVisibility(View.GONE);
                    reateoderAddAddress.setVisibility(View.GONE);
                    // The returned intent must carry the "addressbean" extra. A null intent or a
                    // missing extra leads to a NullPointerException on the next line.
                    UserAddressBean.DataBean userAddressBeanData = (UserAddressBean.DataBean) data.getSerializableExtra("addressbean");
                    addressId = String.valueOf(userAddressBeanData.getId());
                    itemAddresslistName.setText(userAddressBeanData.getName());
                    itemAddresslistPhone.setText(userAddressBeanData.getTel());
                    // A picked address shows its location and street, while an address from the
                    // server shows the first two entries of its list.
                    itemAddresslistAddress.setText(userAddressBeanData.getLocation() + " " + userAddressBeanData.getAddress());
                    if (userAddressBeanData.getDefaultX() == 0) {
                        itemAddresslistDefault.setVisibility(View.GONE);
                    } else {
                        itemAddresslistDefault.setVisibility(View.VISIBLE);
                    }
                    createorderAddorder.setBackgroundColor(Color.parseColor("#FED800"));
                    createorderAddorder.setTextColor(Color.parseColor("#000000"));
                }
                break;
            case USE_COUPON:
                break;
            case REQUEST_INSERT:
                // The order is reloaded whatever the result code. Because addressId is still empty
                // at this point, a default address now returned by the server fills the card.
                if (skuId == 0) {
                    ipOrderInfo.getOrderInfo(skuId, skuCount, cartIds, "",
                            mIsSpot, 0, 0, mLockedDetail, is_redeem, is_coupon_used);
                } else {
                    ipOrderInfo.getOrderInfo(skuId, skuCount, "", "",
                            mIsSpot, 0, 0, mLockedDetail, is_redeem, is_coupon_used);

                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    private int getNavigationBarHeight() {
        // Looks up the platform dimension by name. If it does not exist, the id is 0 and
        // getDimensionPixelSize throws Resources.NotFoundException.
        Resources resources = this.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    @Override
    public void onOrderInfoSuccess(OrderInfoBean.DataBean dataBean) {
        // Updates the coupon discount, total and description in place. originalPrice is left
        // untouched, so setUseOriginalPrice still returns to the last full load.
        mCouponTv.setText("- ¥" + MyUtils.getPriceTwoDecimal(dataBean.getCoupon_discount_all_price()));
        totalPrice = dataBean.getAll_discountPrice();
        createorderPrice.setText("¥ " + MyUtils.getPriceTwoDecimal(dataBean.getAll_discountPrice()));
        mTvDescCoupon.setText("已使用优惠券");
        // Requires discount_code to be non-null in the response. The stored code is sent with the
        // next submit.
        couponCode = dataBean.getDiscount_code().getCoupon_code();
        dismissProgressDialog();

    }

    @Override
    public void onOrderInfoError(String msg) {
        dismissProgressDialog();

    }

    @Override
    public void onOrderInfobyPromoCodeSuccess(OrderInfoBean.DataBean dataBean) {
        // Shows the promo code's own price as the discount. It then rebinds the coin checkbox so
        // that a later coin toggle keeps this code.
        mCouponTv.setText("- ¥" + MyUtils.getPriceTwoDecimal(dataBean.getDiscount_code().getPrice()));
        createorderPrice.setText("¥ " + MyUtils.getPriceTwoDecimal(dataBean.getAll_discountPrice()));

        totalPrice = dataBean.getAll_discountPrice();
        mTvDescCoupon.setText("已使用优惠码");
        couponCode = dataBean.getDiscount_code().getCoupon_code();
        handleCoin(dataBean, 0, dataBean.getDiscount_code().getCoupon_code());
        dismissProgressDialog();
    }

    @Override
    public void onOrderInfobyPromoCodeError(String msg) {
        dismissProgressDialog();

    }

    @Override
    public void onOrderInfobyCoinSuccess(OrderInfoBean.DataBean dataBean) {
        // Only the total and the shown price change; the coupon text and couponCode stay as they
        // were.
        totalPrice = dataBean.getAll_discountPrice();
        createorderPrice.setText("¥ " + MyUtils.getPriceTwoDecimal(dataBean.getAll_discountPrice()));
        dismissProgressDialog();

    }

    @Override
    public void onOrderInfobyCoinError(String msg) {
        dismissProgressDialog();

    }

    /**
     * @param dataBean
     * @param couponId   前面请求的优惠券id
     * @param couponCode 之前请求的优惠码code
     */
    private void handleCoin(final OrderInfoBean.DataBean dataBean, final int couponId, final String couponCode) {
        // The coin text is built from the user's coin amount, the usable coins and the money
        // saved, whether or not the coin row is shown.
        if (dataBean.isIs_show_coin()) {
            rl_coin.setVisibility(View.GONE);
            tv_desc_coin.setText("共" + dataBean.getCoin().getUser_coin_amount()
                    + "可用" + dataBean.getCoin().getCoin_can_use() + "抵￥" +
                    MyUtils.getPriceTwoDecimal(dataBean.getCoin().getMoney_saved()));
        } else {
            rl_coin.setVisibility(View.GONE);
        }

        // Each call replaces the checkbox listener, and couponId and couponCode are captured at
        // binding time. A toggle then reprices with coins on (1) or off (0) and stores the
        // matching is_coin_used for the submit.
        check_no_usecoin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                showProgressDialog();
                if (b) {
                    is_coin_used = 1;
                    // cartIds is passed as it stands in both branches, whatever skuId is.
                    mCreateInfoPresenter.getOrderInfoByCoin(skuId, skuCount, cartIds, "",
                            1, couponId, couponCode, is_coupon_used);
                } else {
                    is_coin_used = 0;
                    mCreateInfoPresenter.getOrderInfoByCoin(skuId, skuCount, cartIds, "",
                            0, couponId, couponCode, is_coupon_used);
                }
            }
        });
    }

    @Override
    public void orderCreateError(String msg) {
        // A failed submit only closes the progress dialog. The user stays on the screen with every
        // choice intact and can press the order button again.
        progressDialog.dismiss();
    }
}
