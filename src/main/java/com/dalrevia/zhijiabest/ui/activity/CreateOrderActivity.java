/*
 * Builds the order confirmation screen from the launching Intent: the order type, an item id, a
 * price in hundredths and, for cart orders, a serialized item list. The presenter is asked for the
 * user's address and, for a direct purchase, the item itself; its callbacks (getUserAddress,
 * buyNow, getDiscount, addOrder and the error variants) fill the views and the shared price state.
 * The address and coupon pickers report back through onActivityResult, which updates the address
 * or recomputes the total. Submitting sends the cart ids and the address as JSON, and success
 * opens the payment screen and finishes this one.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.bean.BuyNowBean;
import com.dalrevia.zhijiabest.bean.UserAddressBean;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterCreateOrder;
import com.dalrevia.zhijiabest.presenter.IPresenterCreateOrderImpl;
import com.dalrevia.zhijiabest.ui.adapter.RvCreateOrderAdapter;
import com.dalrevia.zhijiabest.view.IViewCreateOrder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class CreateOrderActivity extends BaseActivity implements IViewCreateOrder {

    @BindView(R.id.createorder_toolbar)
    Toolbar createorderToolbar;
    @BindView(R.id.item_addresslist_name)
    TextView itemAddresslistName;
    @BindView(R.id.item_addresslist_phone)
    TextView itemAddresslistPhone;
    @BindView(R.id.item_addresslist_default)
    TextView itemAddresslistDefault;
    @BindView(R.id.item_addresslist_address)
    TextView itemAddresslistAddress;
    @BindView(R.id.item_addresslist_layout)
    RelativeLayout itemAddresslistLayout;
    @BindView(R.id.createorder_rv)
    RecyclerView createorderRv;
    @BindView(R.id.createorder_coupon)
    TextView createorderCoupon;
    @BindView(R.id.createorder_jiantou)
    ImageView createorderJiantou;
    @BindView(R.id.createorder_view)
    View createorderView;
    @BindView(R.id.createorder_txtprice)
    TextView createorderTxtprice;
    @BindView(R.id.createorder_price)
    TextView createorderPrice;
    @BindView(R.id.createorder_couponcount)
    TextView createorderCouponcount;
    @BindView(R.id.createorder_timercount)
    TextView createorderTimercount;
    @BindView(R.id.createorder_addorder)
    TextView createorderAddorder;
    @BindView(R.id.createorder_remark)
    EditText createorderRemark;
    @BindView(R.id.item_addresslist_nor)
    TextView itemAddresslistNor;
    @BindView(R.id.item_addresslist_addlayout)
    RelativeLayout itemAddresslistAddlayout;
    @BindView(R.id.createorder_layout_bottom)
    RelativeLayout createorderLayoutBottom;
    @BindView(R.id.createorder_coupon_layout)
    RelativeLayout createorderCouponLayout;
    @BindView(R.id.createorder_scrollview)
    ScrollView createorderScrollview;
    @BindView(R.id.createorder_bottom_view)
    View createorderBottomView;
    @BindView(R.id.createorder_layout)
    RelativeLayout createorderLayout;

    private UserAddressBean.DataBean userAddressBean;
    private IPresenterCreateOrder presenterCreateOrder;
    /**
     * Order total in hundredths of a currency unit, shown after dividing by 100.0; comes from the
     * Intent "price" extra but is overwritten by buyNow for direct purchases.
     */
    private int totalMoney;
    /**
     * 0 means a direct purchase of one item fetched by id; any other value means the item list was
     * passed in from the cart.
     */
    private int orderType;
    private String skuids;
    private List<BuyNowBean.DataBean> beanList;
    /**
     * Request codes for the address picker and coupon picker; onActivityResult switches on these
     * two values.
     */
    private final int REQUEDT_CODE = 1;
    private final int USE_COUPON = 2;
    /**
     * Coupon count from getDiscount, kept so the count label can be restored when a chosen coupon
     * is removed.
     */
    private int couponsCount;
    private ProgressDialog progressDialog;

    /**
     * Id of the single item returned by buyNow, sent as the one-element cart list for direct
     * purchases; stays 0 until buyNow runs.
     */
    private int shopCartId = 0;
    /**
     * Empty string means no coupon; set or cleared in onActivityResult and sent unchanged with
     * addOrder.
     */
    private String couponId = "";
    private int screenHeight = 0;//屏幕高度,没有获取到是0
    /**
     * Timed discount in hundredths from getDiscount, subtracted again whenever a coupon is chosen
     * or removed so the total stays consistent.
     */
    private int timerDiscountMoney = 0;
    /**
     * Kept in a field so onPause removes the exact instance that onResume added.
     */
    private View.OnLayoutChangeListener layoutChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(createorderToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在加载...");
        // The dialog stays up until the first data arrives: buyNow dismisses it for direct
        // purchases, the address callbacks do so for cart orders.
        progressDialog.show();

        Intent intent = getIntent();
        orderType = intent.getIntExtra("order_type", 0);
        int id = intent.getIntExtra("id", 0);
        totalMoney = intent.getIntExtra("price", 0);
        // Only read on the cart path; for direct purchases the list is built later from the buyNow
        // result.
        List<BuyNowBean.DataBean> buynowBeanlist = (List<BuyNowBean.DataBean>) intent.getSerializableExtra("buynow_beanlist");
        skuids = intent.getStringExtra("skuids");

        presenterCreateOrder = new IPresenterCreateOrderImpl(this);
        presenterCreateOrder.getUserAddress(CommonContants.APP_VERSION, userToken);

        // Direct purchases wait for buyNow, which fills the list and price and then requests the
        // discount; cart orders show their list at once and request the discount here. With no
        // skuids the discount is never requested, so the total label is not set and the coupon row
        // gets no click handler.
        if (orderType == 0) {//立即购买
            presenterCreateOrder.buyNow(CommonContants.APP_VERSION, userToken, id);
        } else {//从购物车来
            createorderRv.setLayoutManager(new LinearLayoutManager(this));
            createorderRv.setAdapter(new RvCreateOrderAdapter(this, buynowBeanlist));
            if (!"".equals(skuids) && skuids != null) {
                presenterCreateOrder.getDiscount(CommonContants.APP_VERSION, userToken, skuids);
            }
        }

        // Opens the address list with type 1; a chosen address comes back under REQUEDT_CODE with
        // result code 1.
        itemAddresslistLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateOrderActivity.this, AddressActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, REQUEDT_CODE);
            }
        });

        createorderAddorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name label is filled only when userAddressBean is set, so an empty label is
                // used to block submitting without an address.
                if ("".equals(itemAddresslistName.getText().toString())) {
                    showToast("请选择收货地址");
                } else {
                    progressDialog.show();
                    // The cart list is a JSON array of ids: a direct purchase sends just
                    // shopCartId, e.g. "[57]", while a cart order sends every item id in list
                    // order, e.g. "[3,8]".
                    if (orderType == 0) {
                        JSONArray jsonArray = new JSONArray();
                        jsonArray.put(shopCartId);
                        String cartlist = jsonArray.toString();
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();
                        // The address is serialized with Gson as a DataBean and sent with the
                        // remark text and couponId, which is "" when no coupon was chosen.
                        String addressJson = gson.toJson(userAddressBean, UserAddressBean.DataBean.class);
                        presenterCreateOrder.addOrder(CommonContants.APP_VERSION, userToken, cartlist, addressJson,
                                createorderRemark.getText().toString(), couponId);
                    } else {
                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < buynowBeanlist.size(); i++) {
                            jsonArray.put(buynowBeanlist.get(i).getId());
                        }
                        String cartlist = jsonArray.toString();
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();
                        String addressJson = gson.toJson(userAddressBean, UserAddressBean.DataBean.class);
                        presenterCreateOrder.addOrder(CommonContants.APP_VERSION, userToken, cartlist, addressJson,
                                createorderRemark.getText().toString(), couponId);
                    }
                }
            }
        });
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        screenHeight = getWindow().getDecorView().getHeight();
        // Treats the keyboard as hidden when the layout bottom is no lower than the visible frame
        // plus the navigation bar: bottom 1920, visible bottom 1794 and bar 126 give 0, so the
        // bottom bar shows; with the keyboard up, visible bottom 1000 gives 794, so it is hidden.
        // A zero bottom or oldBottom also hides it, and INVISIBLE keeps its space in the layout.
        getWindow().getDecorView().addOnLayoutChangeListener(layoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                if (bottom != 0 && oldBottom != 0 && (bottom - rect.bottom - getNavigationBarHeight()) <= 0) {//软键盘收回
                    createorderLayoutBottom.setVisibility(View.VISIBLE);
                    createorderBottomView.setVisibility(View.VISIBLE);
                } else {
                    createorderLayoutBottom.setVisibility(View.INVISIBLE);
                    createorderBottomView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Removing the listener here stops repeated pause and resume cycles from stacking
        // listeners on the decor view.
        getWindow().getDecorView().removeOnLayoutChangeListener(layoutChangeListener);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEDT_CODE:
                // Only result code 1 carries an "addressbean" extra; any other result keeps the
                // current address. A defaultX of 0 hides the default tag.
                if (resultCode == 1) {
                    itemAddresslistAddlayout.setVisibility(View.VISIBLE);
                    itemAddresslistNor.setVisibility(View.GONE);
                    UserAddressBean.DataBean addressBean = (UserAddressBean.DataBean) data.getSerializableExtra("addressbean");
                    userAddressBean = addressBean;
                    itemAddresslistName.setText("收货人：" + addressBean.getName());
                    itemAddresslistPhone.setText(addressBean.getTel());
                    itemAddresslistAddress.setText("收货地址：" + addressBean.getAddress());
                    if (addressBean.getDefaultX() == 0) {//0-非默认，1-是默认
                        itemAddresslistDefault.setVisibility(View.GONE);
                    } else {
                        itemAddresslistDefault.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case USE_COUPON:
                // Result 1 means a coupon was picked. Its "price" is in whole units, so it is
                // scaled by 100 before subtracting: totalMoney 12345, no timed discount and price 20
                // give (12345-2000)/100.0 = 103.45.
                if (resultCode == 1) {
                    couponId = data.getExtras().getString("couponid");
                    createorderCoupon.setText("优惠券：" + data.getExtras().getString("title"));
                    int price = data.getExtras().getInt("price", 0);
                    createorderCouponcount.setText("-¥ " + price);
                    String s = String.valueOf(new BigDecimal((totalMoney - timerDiscountMoney - price * 100) / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP));
                    createorderPrice.setText("¥ " + s);
                } else if (resultCode == 2) {
                    couponId = "";
                    createorderCoupon.setText("优惠券：未使用");
                    createorderCouponcount.setText(couponsCount + "张");
                    String s = String.valueOf(new BigDecimal((totalMoney - timerDiscountMoney) / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP));
                    createorderPrice.setText("¥ " + s);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getUserAddress(UserAddressBean bean) {
        // A null address means the user has none saved, so the "no address" row is shown and
        // userAddressBean keeps whatever it held before.
        if (bean.getData().getAddress() != null) {//用户设置了自己的收货地址
            itemAddresslistAddlayout.setVisibility(View.VISIBLE);
            itemAddresslistNor.setVisibility(View.GONE);
            userAddressBean = bean.getData();
            itemAddresslistName.setText("收货人：" + bean.getData().getName());
            itemAddresslistPhone.setText(bean.getData().getTel());
            itemAddresslistAddress.setText("收货地址：" + bean.getData().getAddress());
            if (bean.getData().getDefaultX() == 0) {
                itemAddresslistDefault.setVisibility(View.GONE);
            } else {
                itemAddresslistDefault.setVisibility(View.VISIBLE);
            }
        } else {
            itemAddresslistAddlayout.setVisibility(View.INVISIBLE);
            itemAddresslistNor.setVisibility(View.VISIBLE);
        }
        // Direct purchases leave the dialog to buyNow, which finishes the longer request chain.
        if (orderType != 0)
            progressDialog.dismiss();
    }

    @Override
    public void getUserAddresseErr(String msg) {
        // On failure the "no address" row is shown, so the name label keeps its earlier text.
        itemAddresslistAddlayout.setVisibility(View.INVISIBLE);
        itemAddresslistNor.setVisibility(View.VISIBLE);
        if (orderType != 0)
            progressDialog.dismiss();
    }

    //立即购买
    @Override
    public void buyNow(BuyNowBean bean) {
        // The single item is wrapped in a list for the adapter, its id becomes shopCartId and its
        // price replaces the Intent price before the discount request uses it.
        beanList = new ArrayList<>();
        beanList.add(bean.getData());
        shopCartId = bean.getData().getId();
        createorderRv.setLayoutManager(new LinearLayoutManager(this));
        createorderRv.setAdapter(new RvCreateOrderAdapter(this, beanList));
        totalMoney = bean.getData().getPrice();
        if (!"".equals(skuids) && skuids != null) {
            presenterCreateOrder.getDiscount(CommonContants.APP_VERSION, userToken, skuids);
        }
        progressDialog.dismiss();
    }

    @Override
    public void getDiscount(int couponsCount, int timerDiscount) {
        this.couponsCount = couponsCount;
        this.timerDiscountMoney = timerDiscount;
        createorderCouponcount.setText(couponsCount + "张");
        // A zero timed discount shows "无"; otherwise it is shown in units, e.g. 250 becomes "－¥
        // 2.50".
        if (timerDiscount == 0) {
            createorderTimercount.setText("无");
        } else {
            String price = String.valueOf(new BigDecimal(timerDiscount / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP));
            createorderTimercount.setText("－¥ " + price);
        }
        // The total here leaves out any coupon, e.g. totalMoney 12345 with discount 250 shows "¥
        // 120.95".
        String totalprice = String.valueOf(new BigDecimal((totalMoney - timerDiscount) / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP));
        createorderPrice.setText("¥ " + totalprice);
        // The coupon picker is only wired up when coupons exist, and it receives the same skuids
        // used for the discount lookup; a later call replaces the listener rather than adding one.
        if (couponsCount > 0) {
            createorderCouponLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CreateOrderActivity.this, OrderCouponActivity.class);
                    intent.putExtra("skuid", skuids);
                    startActivityForResult(intent, USE_COUPON);
                }
            });
        }
    }

    @Override
    public void addOrder(int id, String orderId, int allCost) {
        // allCost is in hundredths and is passed as a two-decimal string, e.g. 9990 becomes
        // "99.90"; finish removes this screen so going back from payment skips it.
        String price = String.valueOf(new BigDecimal(allCost / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP));
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("order_id", orderId);
        progressDialog.dismiss();
        startActivity(intent);
        finish();
    }

    @Override
    public void addOrderError(String error) {
        // The dialog is dismissed and the screen stays open, so the user can submit again.
        progressDialog.dismiss();
        showToast("创建失败，请稍后重试");
    }

    /**
     * Looks up the platform "navigation_bar_height" dimension by name and returns it in pixels,
     * used by the keyboard check in onResume.
     */
    private int getNavigationBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

}
