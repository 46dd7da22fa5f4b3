/*
 * Shows the goods that accept one coupon in a paged two-column grid, with a running cart total and
 * a cart badge, and lets the user add a chosen spec and quantity to the cart. loadViewLayout reads
 * the coupon terms from the launching intent, writes the banner and requests page 0; the presenter
 * answers through getSaleList or getSaleListError, which grow or reset the list and keep page in
 * step. Tapping an item's cart icon opens a SpecPopWindow whose callbacks store the sku and count
 * and then post them through ipAddCart. A successful addCart raises the local total and asks
 * ipCartCount for a fresh badge count, as onResume also does.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bgood.adapter.SaleListAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AddCartBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsInfoResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SaleListBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.StringDataBean;
import com.dalrevia.zhijiabest.business.bgood.commponent.SpecPopWindow;
import com.dalrevia.zhijiabest.business.bgood.contract.IPAddCart;
import com.dalrevia.zhijiabest.business.bgood.contract.IPCartCount;
import com.dalrevia.zhijiabest.business.bgood.contract.IVAddCart;
import com.dalrevia.zhijiabest.business.bgood.contract.IVCartCount;
import com.dalrevia.zhijiabest.business.bgood.contract.SaleListContract;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPAddCartImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPCartCountImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.SaleListPresenterImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Feature 特惠区
 */
public class SaleListActivity extends BaseActivity<SaleListPresenterImpl> implements SaleListContract.IView, IVCartCount, IVAddCart {
    /**
     * The view fields below are assigned by SaleListActivity_ViewBinding when ButterKnife.bind
     * runs and are null before that.
     */
    @BindView(R.id.discount_area_cart)
    ShopCartView discountAreaCart;
    @BindView(R.id.discount_area_toolbar)
    Toolbar discountAreaToolbar;
    @BindView(R.id.discount_area_title)
    TextView discountAreaTitle;
    @BindView(R.id.discount_area_go_cart)
    TextView discountAreaGoCart;
    @BindView(R.id.discount_area_total_money)
    TextView discountAreaTotalMoney;
    @BindView(R.id.discount_area_layout)
    RelativeLayout discountAreaLayout;
    @BindView(R.id.discount_area_rv)
    RecyclerView discountAreaRv;
    @BindView(R.id.discount_area_refresh)
    SmartRefreshLayout discountAreaRefresh;

    /**
     * Coupon id from the intent; it is sent with every list request, with each add-to-cart item
     * and as an extra to the cart screen.
     */
    private int couponId;
    private SaleListAdapter adapter;
    /**
     * Zero-based page of the last list request; it starts at 0 from the field default, so the
     * first request asks for page 0.
     */
    private int page;
    /**
     * Coupon value from the intent: the banner multiplies it by 10 when coupon_type is 1 and
     * otherwise divides it by 100.
     */
    private double info;
    /**
     * Coupon threshold from the intent; the banner divides it by 100 with integer division, so
     * 9950 shows as 99.
     */
    private int min_price;
    private int coupon_type;
    public IPCartCount ipCartCount;
    private boolean isRefreshTotalPrice;
    /**
     * Cart total in hundredths of the currency unit; each list response replaces it and each
     * successful add raises it locally.
     */
    private int totalMoney;
    private IPAddCart ipAddCart;
    /**
     * Last sku picked in the spec popup; addCart and setTotalMoney both read it.
     */
    private GoodsInfoResponse.Skus mCurrentSku;
    /**
     * Last quantity reported by the spec popup; used for the add request and for the local total.
     */
    private int mGoodsCount;
    private GoodsInfoResponse mGoodInfoResponse;
    SpecPopWindow mSpecPopWindowNew;

    @Override
    protected void loadViewLayout() {
        // Binding has to follow setContentView, since the views are looked up in the inflated
        // layout, and has to come before initToolbar or any other use of the view fields.
        setContentView(R.layout.activity_sale_list);
        ButterKnife.bind(this);
        initToolbar(discountAreaToolbar);
        ipCartCount = new IPCartCountImpl(this);
        ipAddCart = new IPAddCartImpl(this);
        Intent intent = getIntent();

        // Any missing extra falls back to 0.
        couponId = intent.getIntExtra("coupon_id", 0);
        info = intent.getDoubleExtra("info", 0);
        min_price = intent.getIntExtra("min_price", 0);
        coupon_type = intent.getIntExtra("coupon_type", 0);
        // For the other coupon type, info 2000 gives 20.0 to checkPoint, and min_price 10000 gives
        // 满100 in either branch.
        if (coupon_type == 1) {
            discountAreaTitle.setText("限时优惠：以下商品可使用 满"+min_price/100+"享"+MyUtils.checkPoint(String.valueOf(MyUtils.mul(info,10)))+"折 的优惠券");
        } else {
            discountAreaTitle.setText("限时优惠：以下商品可使用 满"+min_price/100+"减"+MyUtils.checkPoint(String.valueOf(info/100))+" 的优惠券");
        }
        // The dialog is dismissed by whichever of getSaleList or getSaleListError answers.
        showProgressDialog();
        mPresenter.getSaleList(couponId, page);
    }

    @Override
    protected void setListener() {
        discountAreaCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The cart screen opens only when checkIsLogin returns false, with the coupon id
                // passed as the coupon_id extra.
                if (!CheckLoginUtil.checkIsLogin(SaleListActivity.this, CommonContants.LOGIN_RESULT_CODE)) {
                    Intent intent = new Intent(SaleListActivity.this, ShopCartNewActivity.class);
                    intent.putExtra("coupon_id", couponId);
                    startActivity(intent);
                }
            }
        });
        // Behaves the same as the cart icon above.
        discountAreaGoCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!CheckLoginUtil.checkIsLogin(SaleListActivity.this, CommonContants.LOGIN_RESULT_CODE)) {
                    Intent intent = new Intent(SaleListActivity.this, ShopCartNewActivity.class);
                    intent.putExtra("coupon_id", couponId);
                    startActivity(intent);
                }
            }
        });

        discountAreaRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 0, which makes getSaleList build a fresh
                // adapter instead of appending.
                page = 0;
                mPresenter.getSaleList(couponId, page);
            }
        });
    }

    @Override
    protected SaleListPresenterImpl initPresenter() {
        return new SaleListPresenterImpl();
    }

    @Override
    public void getSaleList(SaleListBean bean) {
        totalMoney=bean.getTotal_price();
        // Example: 12345 becomes 123.45, with HALF_UP rounding to two places trimming the binary
        // error left by the double division.
        String price = String.valueOf(new BigDecimal((double) totalMoney / 100).setScale(2, BigDecimal.ROUND_HALF_UP));
        discountAreaTotalMoney.setText(MyUtils.setPriceBoldSize(this, "¥" + price, 14));
        if (bean.getList().size() > 0) {
            // Turns load-more back on in case an earlier empty page had switched it off.
            discountAreaRefresh.setNoMoreData(false);
            if (page == 0) {
                adapter = new SaleListAdapter(R.layout.item_sale_list, bean.getList());
                discountAreaRv.setLayoutManager(new GridLayoutManager(this, 2));
                discountAreaRv.setAdapter(adapter);
            } else {
                adapter.addData(bean.getList());
            }

            // Registered again on each non-empty response. It advances page before requesting, so
            // page holds the last page asked for, until a failed request steps it back.
            discountAreaRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    page++;
                    mPresenter.getSaleList(couponId, page);
                }
            });

            // Set again on each non-empty response; on page 0 the adapter is new, so this call is
            // what gives it a listener.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.iv_cart) {
                        // Items in the adapter are GoodsInfoResponse objects; a new popup is built
                        // for each tap, while the chosen sku and count live in activity fields.
                        mGoodInfoResponse = (GoodsInfoResponse) adapter.getData().get(position);
                        mSpecPopWindowNew = new SpecPopWindow(SaleListActivity.this);
                        mSpecPopWindowNew.setGoodInfoData((GoodsInfoResponse) adapter.getData().get(position));
                        mSpecPopWindowNew.buildWindow();
                        mSpecPopWindowNew.setOtherBussiness(new SpecPopWindow.OtherBussiness() {
                            @Override
                            public void updateGoodCount(int count) {
                                showLog(String.valueOf(count));
                                mGoodsCount = count;
                            }

                            // Ignores actionType and skus and sends the sku and count stored by
                            // the other two callbacks, so updateSelectSpecStr and updateGoodCount
                            // must have run first. The body is a one-element array like
                            // [{"id":…,"num":2,"is_spot":…,"coupon_id":…}].
                            @Override
                            public void updateAddShopCart(int actionType, GoodsInfoResponse.Skus skus) {

                                showLog(String.valueOf(actionType));
                                try {
                                    JSONArray jsonArray = new JSONArray();
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("id", mCurrentSku.getId());
                                    jsonObject.put("num", mGoodsCount);
                                    jsonObject.put("is_spot", mCurrentSku.getIs_duplicate());
                                    jsonObject.put("coupon_id",couponId);
                                    jsonArray.put(jsonObject);
                                    ipAddCart.addCart(1, jsonArray.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void updateSelectSpecStr(String specStr, GoodsInfoResponse.Skus skus) {

                                showLog(skus.toString());
                                mCurrentSku = skus;

                            }
                        });
                    }
                }
            });
        } else {
            // adapter is still null when the very first response is empty.
            if (page == 0 && adapter != null) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            discountAreaRefresh.finishLoadMoreWithNoMoreData();
        }
        // Both finish calls run whichever gesture started the request, so neither spinner stays
        // running.
        dismissProgressDialog();
        discountAreaRefresh.finishRefresh();
        discountAreaRefresh.finishLoadMore();
    }

    @Override
    public void getSaleListError(String error) {
        // Stepping back makes the next load-more ask again for the page that failed; page 0 stays
        // at 0.
        if (page > 0) {
            page--;
        }
        dismissProgressDialog();
        discountAreaRefresh.finishRefresh();
        discountAreaRefresh.finishLoadMore();
    }

    /**
     * Adds the sku's price times the count without asking the server; for example, price 1990 and
     * count 2 add 3980, shown as ¥39.80 more.
     */
    private void setTotalMoney() {
        totalMoney += mCurrentSku.getPrice()*mGoodsCount;
        String price = String.valueOf(new BigDecimal((double) totalMoney / 100).setScale(2, BigDecimal.ROUND_HALF_UP));
        discountAreaTotalMoney.setText(MyUtils.setPriceBoldSize(this, "¥" + price, 14));
    }

    @Override
    public void addCart(AddCartBean bean) {
        // Only a code of 0 counts as success; any other code, and addCartError, show the same
        // failure toast.
        if (bean.getCode() == 0) {
            showToast("成功加入购物车");
            setTotalMoney();
            // Fetches the badge count again so it includes the item just added.
            ipCartCount.getCartCount();
        } else {
            showToast("添加失败，请稍后再试");
        }
    }

    @Override
    public void addCartError(String error) {
        showToast("添加失败，请稍后再试");
    }

    @Override
    public void getCartCount(StringDataBean bean) {
        // data holds the count as a numeric string; when it is null the badge keeps its current
        // value.
        if (bean.getData() != null)
            discountAreaCart.setState(Integer.parseInt(bean.getData()));
    }

    @Override
    public void getCartCountError(String error) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the badge count on every resume, including when the user comes back from the
        // cart screen.
        ipCartCount.getCartCount();
    }
}
