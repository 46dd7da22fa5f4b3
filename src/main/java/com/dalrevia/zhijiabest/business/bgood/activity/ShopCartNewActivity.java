/*
 * Shows the shopping cart and sends every change to it through presenters, then reloads the whole
 * cart from the server. Adapter rows post EventBus events for quantity, tick, delete, add and
 * timer end, and the subscriber methods turn these into presenter requests. Each success callback
 * calls getCartList with couponId, and getCartListNew passes the answer to getCartListData. That
 * method recounts available and ticked SKUs and, outside scan mode, rebuilds the list through
 * initData. Error callbacks close the progress dialog and show the message. loadViewLayout must
 * run before onResume, because it creates the presenters, errorLayout and mapSelected that
 * onResume and the handlers use.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.RvCartTypeListAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.helper.spec.AddShopCartEvent;
import com.dalrevia.zhijiabest.business.bgood.bean.helper.spec.ChangeCartNumEvent;
import com.dalrevia.zhijiabest.business.bgood.bean.helper.spec.DeleShopCartEvent;
import com.dalrevia.zhijiabest.business.bgood.bean.helper.spec.SelectCartEvent;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AddCartBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartCodeBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartCouponListBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListResponseNew;
import com.dalrevia.zhijiabest.business.bgood.commponent.spec.GetCartCouponsDialog;
import com.dalrevia.zhijiabest.business.bgood.contract.CartCouponListContract;
import com.dalrevia.zhijiabest.business.bgood.contract.IVAddCart;
import com.dalrevia.zhijiabest.business.bgood.contract.IVCartChangeList;
import com.dalrevia.zhijiabest.business.bgood.contract.IvCartLitsContract;
import com.dalrevia.zhijiabest.business.bgood.contract.ShopCartSelectContract;
import com.dalrevia.zhijiabest.business.bgood.event.TimerRefuEvent;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPAddCartImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPChangeCartListImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPrensterCartCouponImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPrensterGetCartListNew;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPrensterSelectCartImpl;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.NetStateUtils;
import com.dalrevia.zhijiabest.common.util.ToastUtil;
import com.dalrevia.zhijiabest.commponent.myview.CustomClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each implemented contract is the callback side of one presenter: cart list, add,
 * quantity/delete, selection and coupons.
 */
public class ShopCartNewActivity extends BaseActivity implements IvCartLitsContract.IView, IVAddCart, IVCartChangeList, ShopCartSelectContract.IView, CartCouponListContract.IView {
    @BindView(R.id.shopcart_toolbar)
    Toolbar             shopcartToolbar;
    @BindView(R.id.rv_shopcart)
    RecyclerView        rvShopcart;
    @BindView(R.id.shopcart_checklayout)
    RelativeLayout      shopcartChecklayout;
    @BindView(R.id.shopcart_AllChecked)
    CheckBox            shopcartAllChecked;
    @BindView(R.id.shopcart_totalmoney)
    TextView            shopcartTotalmoney;
    @BindView(R.id.shopcart_settlement)
    TextView            shopcartSettlement;
    @BindView(R.id.shopcart_layout)
    LinearLayout        shopcartLayout;
    @BindView(R.id.shopcart_bottom_layout)
    RelativeLayout      shopcartBottomLayout;
    @BindView(R.id.ll_hint_spot)
    LinearLayout        mSpotHint;
    @BindView(R.id.iv_get_coupon)
    ImageView           iv_get_coupon;

    private RvCartTypeListAdapter  rvCartTypeListAdapter;
    /**
     * True while goods from an add-to-cart code are still being added. While it holds,
     * getCartListData builds no list and the retry button does not fetch. addCart and addCartError
     * clear it.
     */
    private boolean                isScan                        = false;
    /**
     * Cart entry ids (getId) of SKUs that are both available and ticked, rebuilt on every load.
     * Settlement refuses to proceed when this list is empty and otherwise sends it to order
     * creation.
     */
    private ArrayList<String>      select_cartIds                = new ArrayList<>();
    /**
     * The same ticked, available SKUs as objects, kept so that checkInventory can read their
     * seckill flag and stock.
     */
    private ArrayList<CartListResponseNew.DataBean.ListBean.SkusBean> skusBeans            = new ArrayList<>();
    private IPrensterGetCartListNew                                   iPrensterGetCartListNew;
    private CartListResponseNew                                    cartListBean;
    private View                                                      errorLayout;
    private int                                                       cartBeanSize          = 0;
    private IPAddCartImpl                                             ipAddCart;
    private IPChangeCartListImpl                                      ipCartList;
    private IPrensterSelectCartImpl                                   iPrensterSelectCart;
    private int                                                       deletePosition        = -1;
    /**
     * Number of ticked, available SKUs in activity type 7 groups. checkZeroSaleInventory fails as
     * soon as this exceeds 1.
     */
    private int                                                       totalZeroCheckCount;
    private GetCartCouponsDialog                                      getCartCouponsDialog;
    private IPrensterCartCouponImpl                                   iPrensterCartCoupon;
    private int                                                       totalCartCount;
    private int                                                       totalCheckCount;
    /**
     * Read once from the intent (0 when absent) and passed unchanged to every cart fetch.
     */
    private int                                                       couponId;
    private String[]                                                  cartIds;

    @Override
    protected void onResume() {
        super.onResume();
        // The progress dialog is closed later by getCartListData or by one of the error callbacks.
        progressDialog.show();
        // Stays unchecked until the loaded counts decide its state in getCartListData.
        shopcartAllChecked.setChecked(false);
        for (int m = 0; m < mapSelected.size(); m++) {
            mapSelected.set(m, false);
        }
        // A network type of 0 is treated as offline: the list and empty layouts are hidden and the
        // error layout with its retry button is shown.
        if (NetStateUtils.getNetworkType(this) != 0) {
            errorLayout.setVisibility(View.GONE);
            // The cart is refetched on every resume, so the screen always shows the server's
            // current cart.
            iPrensterGetCartListNew.getCartList(couponId);
        } else {
            progressDialog.dismiss();
            errorLayout.setVisibility(View.VISIBLE);
            rvShopcart.setVisibility(View.GONE);
            shopcartLayout.setVisibility(View.GONE);
            Button errorButton = errorLayout.findViewById(R.id.btn_network_error);
            // The listener is set again on each offline resume and replaces the previous one.
            errorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetStateUtils.getNetworkType(ShopCartNewActivity.this) != 0) {
                        errorLayout.setVisibility(View.GONE);
                        // In scan mode the retry only hides the error layout; the list is loaded
                        // once the scanned goods have been added.
                        if (!isScan) {
                            iPrensterGetCartListNew.getCartList(couponId);
                        }
                    } else {
                        showToast("网络错误");
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TimerOver(TimerRefuEvent event) {
        // Reloads only when the event reports 1; other values are ignored.
        if (event.getIsOver() == 1) {
            progressDialog.show();
            iPrensterGetCartListNew.getCartList(couponId);
        }
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_shop_cart_new);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(null);
        isHideActionBar(true);
        setSupportActionBar(shopcartToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        shopcartToolbar.setNavigationIcon(R.drawable.icon_new_back_black);
        // Paired with the guarded unregister in onDestroy, so the subscriber methods receive
        // events only while the activity exists.
        EventBus.getDefault().register(this); // 订阅事件
        // "coupon_id" defaults to 0 and is passed to every cart fetch. "ids" (the SKU ids of an
        // add-to-cart code) is read only in scan mode, so cartIds stays null otherwise.
        isScan = getIntent().getBooleanExtra("scan", false);
        couponId = getIntent().getIntExtra("coupon_id", 0);
        if (isScan) {
            cartIds = getIntent().getStringArrayExtra("ids");
        }
        errorLayout = findViewById(R.id.shopcart_error_layout);
        iPrensterGetCartListNew = new IPrensterGetCartListNew();
        ipAddCart = new IPAddCartImpl(this);
        // In scan mode each scanned SKU is added once, in the SKU-list form the other callers
        // send; the answer reloads the cart and shows it (addCart).
        if (isScan) {
            try {
                JSONArray skuList = new JSONArray();
                for (String id : cartIds) {
                    // For ids {"11","12"} the array becomes
                    // [{"id":"11","num":1},{"id":"12","num":1}], one unit of each scanned SKU.
                    skuList.put(new JSONObject().put("id", id).put("num", 1));
                }
                ipAddCart.addCart(1, skuList.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ipCartList = new IPChangeCartListImpl(this);
        iPrensterSelectCart = new IPrensterSelectCartImpl();
        mapSelected = new ArrayList<>();
        iPrensterCartCoupon = new IPrensterCartCouponImpl();
        // Whenever the scroll state changes, the first visible row and its offset are recorded, so
        // that initData can restore the position after it replaces the adapter.
        rvShopcart.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    /**
                     * 即时记录recyclerView滑动以后当前第一个可见子view的信息
                     */
                    getPositionAndOffset();
                }
            }
        });
    }

    @Override
    protected void setListener() {
        // CustomClickListener separates a single click, which requests coupons, from rapid repeat
        // clicks, which only show a toast.
        iv_get_coupon.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // Asks for coupons that match the product ids of available SKUs from the latest
                // load.
                iPrensterCartCoupon.getCartCouponList(MyUtils.dataToString(skuid_all));
            }

            @Override
            protected void onFastClick() {
                ToastUtil.showMyToast(ShopCartNewActivity.this, "你点太快了");
            }
        });
    }

    @Override
    public void getCartListNew(CartListResponseNew bean) {
        // Kept in the field so that the settlement checks and getCartListData read the latest
        // load.
        cartListBean = bean;
        getCartListData(bean);
    }

    @Override
    public void getCartListErrorss(String error) {
        progressDialog.dismiss();
        ToastUtil.showMyToast(this, error);
    }

    @Override
    public void deleteCart(CartCodeBean bean) {
        // The deletion answer itself is not used; the reload shows the result.
        iPrensterGetCartListNew.getCartList(couponId);

    }

    @Override
    public void deleteCartError(String error) {
        progressDialog.dismiss();
        ToastUtil.showMyToast(this, error);
    }

    @Override
    public void setCartNum(CartCodeBean bean) {
        iPrensterGetCartListNew.getCartList(couponId);
    }

    @Override
    public void setCartNumError(String error) {
        progressDialog.dismiss();
        ToastUtil.showMyToast(this, error);
    }

    //将请求后的数据传给activity
    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        iPrensterGetCartListNew.onAttachView(this);
        iPrensterSelectCart.onAttachView(this);
        iPrensterCartCoupon.onAttachView(this);
    }

    //分离请求后传给activity的数据
    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        iPrensterGetCartListNew.onDetachView();
        iPrensterSelectCart.onDetachView();
        iPrensterCartCoupon.onDetachView();
    }

    ArrayList<String> skuids       = new ArrayList<>();
    ArrayList<String> skuid_all       = new ArrayList<>();

    /**
     * 统计商品数量,是否全选,获取选择的列表
     */
    private void getCartListData(CartListResponseNew cartListBean) {
        // Ends the progress dialog shown by whichever request led to this reload.
        progressDialog.dismiss();
        // All counters and lists are reset first, because this runs on every reload and would
        // otherwise accumulate.
        totalCartCount = 0;
        totalCheckCount = 0;
        totalZeroCheckCount = 0;
        skuid_all.clear();
        select_cartIds.clear();
        skusBeans.clear();
        //listbean表示每种类商品,skuBean表示每种单独商品
        for (int i = 0; i < cartListBean.getData().getList().size(); i++) {
            for (int k = 0; k < cartListBean.getData().getList().get(i).getSkus().size(); k++) {
                // Only SKUs with state 0 count as available. For example, groups holding SKUs with
                // states 0, 0 and 1 give totalCartCount 2 and two pids in skuid_all.
                if (cartListBean.getData().getList().get(i).getSkus().get(k).getState() == 0) {
                    totalCartCount++;
                    skuid_all.add(String.valueOf(cartListBean.getData().getList().get(i).getSkus().get(k).getPid()));
                }
            }
        }

        //选中的商品列表,选中的商品数量
        for (int i = 0; i < cartListBean.getData().getList().size(); i++) {
            for (int k = 0; k < cartListBean.getData().getList().get(i).getSkus().size(); k++) {
                // A SKU is counted as selected only when it is available and ticked, so a ticked
                // SKU with state 1 is neither counted nor sent to settlement.
                if (cartListBean.getData().getList().get(i).getSkus().get(k).getState() == 0 && cartListBean.getData().getList().get(i).getSkus().get(k).getIs_ticked() == 1) {
                    skusBeans.add(cartListBean.getData().getList().get(i).getSkus().get(k));
                    totalCheckCount++;
                    select_cartIds.add(String.valueOf(cartListBean.getData().getList().get(i).getSkus().get(k).getId()));
                }
            }
        }
        //判断有几个0元购商品
        for (int i = 0; i < cartListBean.getData().getList().size(); i++) {
            for (int k = 0; k < cartListBean.getData().getList().get(i).getSkus().size(); k++) {
                // The group's activity type marks a zero-price purchase. This count feeds the
                // one-item limit in checkZeroSaleInventory.
                if (cartListBean.getData().getList().get(i).getActivity_type() == 7 && cartListBean.getData().getList().get(i).getSkus().get(k).getState() == 0 && cartListBean.getData().getList().get(i).getSkus().get(k).getIs_ticked() == 1) {
                    totalZeroCheckCount++;
                }
            }
        }

        //判断是否全选选中
        if (totalCheckCount == totalCartCount && totalCartCount > 0) {
            shopcartAllChecked.setChecked(true);
        } else {
            shopcartAllChecked.setChecked(false);
        }

        //判断MSpot
        mSpotHint.setVisibility(View.GONE);
        for (int i = 0; i < cartListBean.getData().getList().size(); i++) {
            for (int k = 0; k < cartListBean.getData().getList().get(i).getSkus().size(); k++) {
                if (cartListBean.getData().getList().get(i).getSkus().get(k).getIs_spot() == 1) {
                    mSpotHint.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }

        // In scan mode, until the scanned goods are added, no list or bottom bar is built here;
        // only the counts, selections and check box are updated.
        if (!isScan) {
            // Reads the field, which getCartListNew has just set to the same object as the
            // parameter.
            if (this.cartListBean.getData().getList().size() > 0) {
                initData(cartListBean);
            } else {
                shopcartTotalmoney.setText("¥0.00");
                shopcartAllChecked.setChecked(false);
                shopcartBottomLayout.setVisibility(View.GONE);
                shopcartLayout.setVisibility(View.VISIBLE);
                rvShopcart.setVisibility(View.GONE);
                progressDialog.dismiss();
            }
        }
    }

    private void initData(CartListResponseNew bean) {
        shopcartLayout.setVisibility(View.GONE);
        rvShopcart.setVisibility(View.VISIBLE);
        shopcartBottomLayout.setVisibility(View.VISIBLE);

        //总价
        if (bean.getData().getPrice_total() > 0) {
            shopcartTotalmoney.setText("¥" + MyUtils.getPriceTwoDecimalDouble(bean.getData().getPrice_total()));
        } else {
            shopcartTotalmoney.setText("¥0.00");
        }

        //列表
        rvShopcart.setLayoutManager(new LinearLayoutManager(this));
        rvCartTypeListAdapter = new RvCartTypeListAdapter(this, bean);
        rvShopcart.setAdapter(rvCartTypeListAdapter);

        scrollToPosition();

        shopcartChecklayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this load's bean and is replaced on each reload.
                if (bean.getData().getList().size() > 0) {
                    progressDialog.show();
                    // The box is flipped before the server answers; the reload after setSelectCart
                    // then resets it from the real counts. The third argument is 2 when clearing
                    // and 1 when ticking all, with -1 for id and type. selectCart passes -1 in the
                    // third position instead.
                    if (shopcartAllChecked.isChecked()) {
                        iPrensterSelectCart.setSelectCart(-1, -1, 2);
                        shopcartAllChecked.setChecked(false);
                    } else {
                        shopcartAllChecked.setChecked(true);
                        iPrensterSelectCart.setSelectCart(-1, -1, 1);
                    }
                }
            }
        });

        shopcartSettlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, and only the first failing one shows its toast. An
                // order is opened only when all four pass.
                if (select_cartIds.size() > 0) {
                    if (checkInventory(skusBeans)) {
                        // cartListBean here is the field, so the checks use the most recent load,
                        // not the one captured when this listener was set.
                        if (checkSpikeInventory(cartListBean)) {
                            if (checkPreSaleInventory(cartListBean)) {
                                if (checkZeroSaleInventory(cartListBean)) {
                                    showLog("shopcartids：" + MyUtils.dataToString(select_cartIds));
                                    Intent intent = new Intent(ShopCartNewActivity.this, CreateOrderActivity.class);
                                    intent.putExtra("isCart", true);
                                    // The selected cart ids are joined by MyUtils.dataToString
                                    // into one extra; isCart tells the order screen that they are
                                    // cart ids.
                                    intent.putExtra("cart_ids", MyUtils.dataToString(select_cartIds));
                                    startActivity(intent);
                                } else {
                                    ToastUtil.showMyToast(ShopCartNewActivity.this, "零元购商品限购1件");
                                }
                            } else {
                                ToastUtil.showMyToast(ShopCartNewActivity.this, "预售商品限购1件");
                            }
                        } else {
                            ToastUtil.showMyToast(ShopCartNewActivity.this, "秒杀商品库存不足");
                        }
                    } else {
                        showToast("商品库存不足");
                    }
                } else {
                    showToast("请选择商品");
                }
            }
        });
    }

    @Override
    public void addCart(AddCartBean bean) {
        // The scanned goods are in the cart: the reload shows the list.
        isScan = false;
        iPrensterGetCartListNew.getCartList(couponId);
    }

    @Override
    public void addCartError(String error) {
        progressDialog.dismiss();
        ToastUtil.showMyToast(this, error);
        // A failed scan add still leaves scan mode, so the reload shows the current cart.
        if (isScan) {
            isScan = false;
            iPrensterGetCartListNew.getCartList(couponId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(AddShopCartEvent event) {
        // Adds the event's SKU list; the addCart callback then clears isScan and reloads.
        ipAddCart.addCart(1, event.getSku_list());
    }

    /**
     * Created empty in loadViewLayout. onResume resets each entry to false, and deleCartNum drops
     * the entry at the deleted position when the list is non-empty.
     */
    private List<Boolean> mapSelected;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCartNum(ChangeCartNumEvent event) {
        // Sends the new count for the cart entry; setCartNum then reloads, and setCartNumError
        // closes the dialog.
        progressDialog.show();
        ipCartList.setCartNum(event.getId(), event.getCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectCart(SelectCartEvent event) {
        progressDialog.show();
        // Ticks or unticks the single row identified by the event's id and type, with -1 as the
        // bulk argument used by the select-all handler.
        iPrensterSelectCart.setSelectCart(event.getId(), event.getType(), -1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleCartNum(DeleShopCartEvent event) {
        progressDialog.show();
        // The removal is skipped on an empty list, so remove never runs with an index into an
        // empty list.
        if (mapSelected.size() != 0) {
            mapSelected.remove(event.getPosition());
            deletePosition = event.getPosition();
        }
        ipCartList.deleteCart(event.getId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered guard avoids unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//解除订阅
        }
    }

    @Override
    public void setSelectCart(boolean isSelectSuccess) {
        // Only a successful selection triggers a reload; the reload's getCartListData closes the
        // dialog.
        if (isSelectSuccess) {
            iPrensterGetCartListNew.getCartList(couponId);
        }
    }

    @Override
    public void setSelectCartErrors(String error) {
        progressDialog.dismiss();
        ToastUtil.showMyToast(this, error);
    }

    /**
     * 当前第一个可见的child下标
     */
    private int lastPosition = 0;
    /**
     * 当前第一个可见的child的顶部相对于recyclerView顶部的偏移
     */
    private int lastOffset   = 0;

    /**
     * 即时获取recyclerView第一个需要显示的item的信息
     */
    private void getPositionAndOffset() {
        // The cast relies on the LinearLayoutManager set in initData; the scroll listener calls
        // this only when a layout manager exists.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvShopcart.getLayoutManager();
        //获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {
            //获取与该view的顶部的偏移量
            lastOffset = topView.getTop();
            //得到该View的位置
            lastPosition = layoutManager.getPosition(topView);
        }
    }

    /**
     * 设置recyclerView即时显示recyclerView的第一个item
     */
    private void scrollToPosition() {
        // Before the first scroll, position 0 and offset 0 are used, which is the top of the list.
        if (rvShopcart.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) rvShopcart.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }

    @Override
    public void getCartCouponList(CartCouponListBean bean) {
        // A new dialog is built for each response and receives the same id string that was sent in
        // the request.
        getCartCouponsDialog = new GetCartCouponsDialog(this, bean.getData(), MyUtils.dataToString(skuid_all));
        getCartCouponsDialog.showCouponsDialog();
    }

    @Override
    public void getCartCouponListError(String error) {
        ToastUtil.showMyToast(this, error);
    }

    /**
     * 判断库存
     */
    private boolean checkInventory(ArrayList<CartListResponseNew.DataBean.ListBean.SkusBean> bean) {
        for (int i = 0; i < bean.size(); i++) {
            // Only ticked seckill SKUs are checked here: one with an inventory of exactly 0 fails,
            // whatever quantity was chosen.
            if (bean.get(i).isIs_seckill()) {
                if (bean.get(i).getInventory() == 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 判断秒杀库存
     */
    private boolean checkSpikeInventory(CartListResponseNew bean) {
        for (int i = 0; i < bean.getData().getList().size(); i++) {
            // Type 5 groups are checked: any ticked SKU whose inventory is below its quantity
            // fails. For example, inventory 2 with num 3 fails.
            if (bean.getData().getList().get(i).getActivity_type() == 5) {
                for (int k = 0; k < bean.getData().getList().get(i).getSkus().size(); k++) {
                    if (bean.getData().getList().get(i).getSkus().get(k).getIs_ticked() == 1) {
                        if (bean.getData().getList().get(i).getSkus().get(k).getInventory() < bean.getData().getList().get(i).getSkus().get(k).getNum()) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * 判断预售库存
     */
    private boolean checkPreSaleInventory(CartListResponseNew bean) {
        for (int i = 0; i < bean.getData().getList().size(); i++) {
            // Same rule for type 6 groups: a ticked SKU fails when its inventory is below its
            // quantity.
            if (bean.getData().getList().get(i).getActivity_type() == 6) {
                for (int k = 0; k < bean.getData().getList().get(i).getSkus().size(); k++) {
                    if (bean.getData().getList().get(i).getSkus().get(k).getIs_ticked() == 1) {
                        if (bean.getData().getList().get(i).getSkus().get(k).getInventory() < bean.getData().getList().get(i).getSkus().get(k).getNum()) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * 判断零元特卖库存
     */
    private boolean checkZeroSaleInventory(CartListResponseNew bean) {
        for (int i = 0; i < bean.getData().getList().size(); i++) {
            if (bean.getData().getList().get(i).getActivity_type() == 7) {
                for (int k = 0; k < bean.getData().getList().get(i).getSkus().size(); k++) {
                    if (bean.getData().getList().get(i).getSkus().get(k).getIs_ticked() == 1) {
                        // Type 7 fails on short stock or when more than one zero-price SKU is
                        // ticked. For example, two ticked type 7 SKUs give totalZeroCheckCount 2,
                        // so the check fails even with enough stock.
                        if (bean.getData().getList().get(i).getSkus().get(k).getInventory() < bean.getData().getList().get(i).getSkus().get(k).getNum() || totalZeroCheckCount > 1) {
                            return false;
                        }
                    }

                }
            }
        }
        return true;
    }

    /**
     * 动画
     */
    private void initAnim(RecyclerView recyclerView) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.item_push);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        controller.setDelay(0.3f);
        recyclerView.setLayoutAnimation(controller);
    }
}
