/*
 * Shows the user's shopping cart, lets rows be selected, re-counted or deleted, and starts
 * checkout for the selected rows. Each visit in onResume clears the selection and asks the
 * presenter for the cart list. The presenter answers through getCartList, which hands a non-empty
 * list to initData. initData rebuilds the adapter, reapplies the per-row flags in mapSelected,
 * copies the selected rows into buyNowBeanList and asks the presenter for their sum; the reply in
 * getCartSum sets the shown total and totalMoney. Adapter callbacks for checking, quantity and
 * deletion each lead to a fresh sum or list request, so the screen is redrawn from server replies
 * after every change.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.bean.BuyNowBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListDataBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartCodeBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.business.bgood.contract.IPresenterCartList;
import com.dalrevia.zhijiabest.presenter.IPresenterCartListImpl;
import com.dalrevia.zhijiabest.business.bgood.activity.CreateOrderActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.RvCartListAdapter;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.NetStateUtils;
import com.dalrevia.zhijiabest.view.IViewCartList;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view and as the adapter's listener for check, quantity and delete
 * events; initData registers this activity for all three adapter interfaces.
 */
public class ShopCartActivity extends BaseActivity implements IViewCartList, RvCartListAdapter.CheckInterface,
        RvCartListAdapter.SetCartNumInterface, RvCartListAdapter.DeleteCartInterface {

    @BindView(R.id.shopcart_toolbar)
    Toolbar shopcartToolbar;
    @BindView(R.id.shopcart_layout)
    LinearLayout shopcartLayout;
    @BindView(R.id.shopcart_checklayout)
    RelativeLayout shopcartChecklayout;
    @BindView(R.id.shopcart_settlement)
    TextView shopcartSettlement;
    @BindView(R.id.rv_shopcart)
    RecyclerView rvShopcart;
    @BindView(R.id.shopcart_AllChecked)
    CheckBox shopcartAllChecked;
    @BindView(R.id.shopcart_totalmoney)
    TextView shopcartTotalmoney;
    @BindView(R.id.shopcart_bottom_layout)
    RelativeLayout shopcartBottomLayout;
    /**
     * Created in initView with this activity as its view; every server request on this screen goes
     * through it, and its replies come back through the IViewCartList methods below.
     */
    private IPresenterCartList presenterCartList;
    /**
     * Latest response from getCartList; row indexes in mapSelected and in the adapter refer to
     * positions in its data list.
     */
    private CartListResponse cartListBean;
    private RvCartListAdapter cartListAdapter;
    /**
     * One flag per cart row, at the same index as the row in cartListBean's data. It is handed to
     * the adapter in initData and replaced by the list the adapter passes to onCheck.
     */
    private List<Boolean> mapSelected;
    private int cartNum = 1;
    /**
     * Total for the current selection in the units getCartSum receives, which are divided by 100
     * for display. It is reset to 0 before each recount and passed to the order screen as "price".
     */
    private int totalMoney = 0;
    /**
     * Copies of the selected rows, rebuilt by each initData and read by the settlement click.
     */
    private List<BuyNowBean.DataBean> buyNowBeanList;
    /**
     * Shown when an action sends a request; dismissed in getCartList or getCartSum when a reply
     * arrives.
     */
    private ProgressDialog progressDialog;
    private View errorLayout;
    /**
     * Adapter position and pixel offset of the top visible row, saved on scroll-state changes and
     * restored after initData replaces the adapter.
     */
    private int lastOffset = 0;
    private int lastPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cart);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {
    }

    /**
     * Called from onCreate after ButterKnife.bind, so the toolbar field is already bound when it
     * is installed as the action bar; onResume relies on the dialog, presenter and error layout
     * created here.
     */
    private void initView() {
        //隐藏Activity默认ActionBar
        isHideActionBar(true);
        setSupportActionBar(shopcartToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);//显示返回键
        actionBar.setDisplayShowTitleEnabled(false);//隐藏标题
        errorLayout = findViewById(R.id.shopcart_error_layout);
        presenterCartList = new IPresenterCartListImpl(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在加载...");
        // Starts empty; initData grows it to one flag per cart row.
        mapSelected = new ArrayList<>();
    }


    @Override
    protected void onResume() {
        super.onResume();
        progressDialog.show();
        MobclickAgent.onResume(this);
        // Each return to the screen starts with nothing selected. The flags are set to false
        // rather than cleared, so their count still matches the rows for initData.
        shopcartAllChecked.setChecked(false);
        for (int i = 0; i < mapSelected.size(); i++) {
            mapSelected.set(i, false);
        }
        // A network type of 0 is treated as offline: no request is sent, the dialog is closed, and
        // the error layout is shown with a retry button that repeats the same check.
        if (NetStateUtils.getNetworkType(this) != 0) {
            errorLayout.setVisibility(View.GONE);
            presenterCartList.getCartList(CommonContants.APP_VERSION, userToken);
        } else {
            progressDialog.dismiss();
            errorLayout.setVisibility(View.VISIBLE);
            rvShopcart.setVisibility(View.GONE);
            shopcartLayout.setVisibility(View.GONE);
            Button btnErrorTry = errorLayout.findViewById(R.id.btn_network_error);
            btnErrorTry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetStateUtils.getNetworkType(ShopCartActivity.this) != 0) {
                        errorLayout.setVisibility(View.GONE);
                        presenterCartList.getCartList(CommonContants.APP_VERSION, userToken);
                    } else {
                        showToast("网络错误");
                    }
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    // 实现接口：显示购物车列表
    @Override
    public void getCartList(CartListResponse bean) {
        // Stored before the size check, so later clicks and callbacks read this response even when
        // it is empty.
        cartListBean = bean;
        if (cartListBean.getData().size() > 0) {
            initData(bean);
        } else {
            // Empty cart: shopcartLayout replaces the list, the bottom bar is hidden, and the
            // total text is reset so the settlement check sees "¥ 0.00".
            shopcartTotalmoney.setText("¥ 0.00");
            shopcartAllChecked.setChecked(false);
            shopcartBottomLayout.setVisibility(View.GONE);
            shopcartLayout.setVisibility(View.VISIBLE);
            rvShopcart.setVisibility(View.GONE);
        }
        // Closes the dialog in both branches; when initData has requested a sum, getCartSum
        // dismisses it again once the reply arrives.
        progressDialog.dismiss();
    }

    private void initData(CartListResponse bean) {
        // False flags are appended only until there is one per cart row, so a flag that delete()
        // already removed is not put back, and rows added since are covered.
        while (mapSelected.size() < bean.getData().size()) {
            mapSelected.add(false);
        }
        shopcartLayout.setVisibility(View.GONE);
        rvShopcart.setVisibility(View.VISIBLE);
        shopcartBottomLayout.setVisibility(View.VISIBLE);
        // A new layout manager and adapter are made on every call, so the list is fully rebuilt
        // after each check, select-all or reload; scrollToPosition below puts the former top row
        // back.
        rvShopcart.setLayoutManager(new LinearLayoutManager(this));
        cartListAdapter = new RvCartListAdapter(this, cartListBean, this, null);
        if (mapSelected.size() != 0) {
            cartListAdapter.setIsSelected(mapSelected);
            totalMoney = 0;
            buyNowBeanList = new ArrayList<>();
            // Example: flags [true, false, true] give a JSON array with the count and pid of rows
            // 0 and 2, plus two entries in buyNowBeanList. With no flag set, "[]" is still sent
            // and the shown total comes from the reply.
            JSONArray jsonArray_ = new JSONArray();
            for (int i = 0; i < mapSelected.size(); i++) {
                if (mapSelected.get(i)) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("count", cartListBean.getData().get(i).getNum());
                        jsonObject.put("id", cartListBean.getData().get(i).getPid());
                        jsonArray_.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    BuyNowBean.DataBean dataBean = new BuyNowBean.DataBean();
                    CartListDataBean dataBean_ = cartListBean.getData().get(i);
                    dataBean.setId(dataBean_.getId());
                    dataBean.setNum(dataBean_.getNum());
                    dataBean.setPic(dataBean_.getPic());
                    dataBean.setPname(dataBean_.getPname());
                    dataBean.setRule(dataBean_.getRule());
                    dataBean.setPid(dataBean_.getPid());
                    dataBean.setPrice(dataBean_.getPrice());
                    dataBean.setStyle(dataBean_.getStyle());
                    buyNowBeanList.add(dataBean);
                }
            }
            // The reply arrives in getCartSum, which sets the total text and totalMoney.
            presenterCartList.getCartSum(CommonContants.APP_VERSION_NEW, userToken, jsonArray_.toString());
        }
        cartListAdapter.setCheckInterface(this);
        cartListAdapter.setNumInterface(this);
        cartListAdapter.setDeleteCartInterface(this);
        rvShopcart.setAdapter(cartListAdapter);
        // Restores the row and offset saved by the scroll listener, because setAdapter on a fresh
        // adapter would otherwise show the top of the list.
        scrollToPosition();
        //全选
        shopcartChecklayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cartListBean.getData().size() > 0) {
                    progressDialog.show();
                    if (shopcartAllChecked.isChecked()) {
                        shopcartAllChecked.setChecked(false);
                    } else {
                        shopcartAllChecked.setChecked(true);
                    }
                    JSONArray jsonArray = new JSONArray();
                    if (shopcartAllChecked.isChecked()) {
                        totalMoney = 0;
                        for (int i = 0; i < cartListBean.getData().size(); i++) {
                            cartListAdapter.getIsSelected().set(i, true);
                            mapSelected.set(i, true);
                        }
                        for (int i = 0; i < bean.getData().size(); i++) {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("count", cartListBean.getData().get(i).getNum());
                                jsonObject.put("id", cartListBean.getData().get(i).getPid());
                                jsonArray.put(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        initData(bean);
                    } else {
                        for (int i = 0; i < cartListBean.getData().size(); i++) {
                            cartListAdapter.getIsSelected().set(i, false);
                            mapSelected.set(i, false);
                            totalMoney = 0;
                        }
                        initData(bean);
                    }
                }
            }
        });
        rvShopcart.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    // Saves the top row position whenever scrolling starts, stops or settles, for
                    // use by the next rebuild.
                    getPositionAndOffset();
                }
            }
        });
        shopcartSettlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checkout needs at least one flag and a shown total other than "¥ 0.00", so a
                // selection whose sum came back as zero is refused with a toast.
                if (mapSelected.size() > 0 && !("¥ 0.00").equals(shopcartTotalmoney.getText().toString())) {
                    try {
                        Intent intent = new Intent(ShopCartActivity.this, CreateOrderActivity.class);
                        intent.putExtra("order_type", 1);
                        JSONArray jsonArray = new JSONArray();
                        List<String> cartIds = new ArrayList<>();
                        // Built from buyNowBeanList, the rows selected at the last initData. Each
                        // row becomes {count, sku_id}, and its cart row id goes into cartIds.
                        for (BuyNowBean.DataBean dataBean : buyNowBeanList) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("count", dataBean.getNum());
                            jsonObject.put("sku_id", dataBean.getPid());
                            jsonArray.put(jsonObject);
                            cartIds.add(String.valueOf(dataBean.getId()));
                        }
                        // The order screen makes a cart order from the joined cart row ids.
                        intent.putExtra("isCart", true);
                        intent.putExtra("cart_ids", MyUtils.dataToString(cartIds));
                        String skuids = jsonArray.toString();
                        intent.putExtra("skuids", skuids);
                        intent.putExtra("buynow_beanlist", (Serializable) buyNowBeanList);
                        intent.putExtra("price", totalMoney);

                        // Opens the order screen with request code 1.
                        startActivityForResult(intent, 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast("请选择商品");
                }
            }
        });
    }

    //实现接口：checkBox(单选)
    @Override
    public void onCheck(List<Boolean> map) {
        // map is the adapter's selection list after one checkbox changed. It becomes mapSelected,
        // and initData then rebuilds the list with that selection and requests the new sum.
        progressDialog.show();
        mapSelected = map;
        totalMoney = 0;
        int j = 0;
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < map.size(); i++) {
            if (map.get(i)) {
                j++;
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("count", cartListBean.getData().get(i).getNum());
                    jsonObject.put("id", cartListBean.getData().get(i).getPid());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        initData(cartListBean);
        // j counts the set flags; the select-all box stays checked only when every row is
        // selected. For example, 3 of 3 rows checks it, and 2 of 3 clears it.
        if (j == cartListBean.getData().size()) {
            shopcartAllChecked.setChecked(true);
        } else {
            shopcartAllChecked.setChecked(false);
        }
    }

    /**
     * 显示总价（分转元）并重新加载购物车列表
     */
    private void dataChanged(int price) {
        // price is in hundredths; for example 12345 becomes "¥ 123.45" after rounding to two
        // places half up. A value of zero or less shows "¥ 0.00". The list is reloaded either way.
        if (price > 0) {
            BigDecimal totalPrice = new BigDecimal((double)price / 100);
            totalPrice = totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
            String price_ = String.valueOf(totalPrice);
            shopcartTotalmoney.setText("¥ " + price_);
        } else {
            shopcartTotalmoney.setText("¥ 0.00");
        }
        presenterCartList.getCartList(CommonContants.APP_VERSION, userToken);
    }

    //实现接口：商品数量
    @Override
    public void setNum(int id, int num) {
        // Sends the new quantity for the row; the reply in setCartNum reloads the list, and its
        // initData recomputes the sum with the new counts.
        cartNum = num;
        progressDialog.show();
        presenterCartList.setCartNum(CommonContants.APP_VERSION, userToken, id, num);
    }

    //实现接口：修改商品数量
    @Override
    public void setCartNum(int error) {
        // The error argument is not checked; the list is reloaded in every case.
        presenterCartList.getCartList(CommonContants.APP_VERSION, userToken);
    }

    //实现接口：删除商品
    @Override
    public void deleteCart(CartCodeBean bean) {
        // Reloads after a deletion so the rows and the already shortened flags match the server
        // again.
        presenterCartList.getCartList(CommonContants.APP_VERSION, userToken);
    }

    @Override
    public void getCartSum(int sumPrice, int promotionPrice) {
        // A positive promotionPrice wins over sumPrice. For example, sumPrice 5000 with
        // promotionPrice 4500 shows "¥ 45.00" and stores 4500. When both are zero or less,
        // totalMoney keeps the 0 set before the request.
        if (promotionPrice > 0) {
            BigDecimal totalPrice = new BigDecimal((double) promotionPrice / 100);
            totalPrice = totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
            String price_ = String.valueOf(totalPrice);
            shopcartTotalmoney.setText("¥ " + price_);
            totalMoney = promotionPrice;
        } else if (sumPrice > 0) {
            BigDecimal totalPrice = new BigDecimal((double) sumPrice / 100);
            totalPrice = totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
            String price_ = String.valueOf(totalPrice);
            shopcartTotalmoney.setText("¥ " + price_);
            totalMoney = sumPrice;
        } else {
            shopcartTotalmoney.setText("¥ 0.00");
        }
        progressDialog.dismiss();
    }

    /**
     * 获取列表视图的偏移量
     */
    private void getPositionAndOffset() {
        // The cast holds because initData only installs a LinearLayoutManager on this list.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvShopcart.getLayoutManager();
        // 获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        // With no child shown there is no top view, and the previous position and offset are kept.
        if (topView != null) {
            // getTop is the row's pixel offset from the list's top edge; it is negative when the
            // row is partly scrolled off.
            lastOffset = topView.getTop();
            lastPosition = layoutManager.getPosition(topView);
        }
    }

    /**
     * 让列表滚动到指定位置
     */
    private void scrollToPosition() {
        // The null check covers calls made before any layout manager has been set.
        if (rvShopcart.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) rvShopcart.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);

        }
    }


    // 实现接口：删除
    @Override
    public void delete(int id, int position) {
        progressDialog.show();
        // The flag is removed before the server delete so the flags still line up with the rows
        // once the reloaded list arrives. The size check avoids calling remove on an empty list,
        // which would throw.
        if (mapSelected.size() != 0) {
            mapSelected.remove(position);
        }
        // The reply comes back in deleteCart, which reloads the list.
        presenterCartList.deleteCart(CommonContants.APP_VERSION, userToken, id);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics session that onResume started.
        MobclickAgent.onPause(this);
    }
}
