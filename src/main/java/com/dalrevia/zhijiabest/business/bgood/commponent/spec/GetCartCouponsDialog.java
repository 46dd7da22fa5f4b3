/*
 * Shows a bottom-style coupon dialog for cart items and keeps it in step with two presenters, one
 * that loads the coupon list and one that claims a coupon. The constructor attaches both
 * presenters to this object as their view, fills the adapter and builds the dialog;
 * showCouponsDialog must be called afterwards to display it. Tapping a claimable coupon claims it,
 * and a successful claim reloads the list for the stored skuids; other coupons open a screen
 * chosen by their state. The dataBeans list is shared between this class and its caller, and it is
 * refilled in place on reload.
 */
package com.dalrevia.zhijiabest.business.bgood.commponent.spec;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.SaleListActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.CartCouponsItemAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartCouponListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.CartCouponListContract;
import com.dalrevia.zhijiabest.business.bgood.contract.GetCartReceiveCouponContract;
import com.dalrevia.zhijiabest.business.bgood.presenter.GetCartReceiveCouponsPresensterImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPrensterCartCouponImpl;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.breuse.commponent.PushDialog;
import com.dalrevia.zhijiabest.business.bsort.activity.MallSoftDetailActivity;
import com.dalrevia.zhijiabest.business.bsort.bean.response.Cate;
import com.dalrevia.zhijiabest.business.bsort.constant.MallContatns;
import com.dalrevia.zhijiabest.common.util.MyToast;

import java.util.List;

public class GetCartCouponsDialog implements CartCouponListContract.IView, GetCartReceiveCouponContract.IView {

    private PushDialog mCouponsDialog;
    private BaseActivity mContext;
    /**
     * Same list object the caller passed in, so clearing and refilling it in getCartCouponList
     * also changes the caller's list.
     */
    private List<CartCouponListBean.DataBean> dataBeans;
    private CartCouponsItemAdapter mAdapter;
    private IPrensterCartCouponImpl iPrensterCartCoupon;
    private GetCartReceiveCouponsPresensterImpl getCartReceiveCouponsPresenster;
    /**
     * Sku ids sent with every list reload after a successful claim; replaced by changeData.
     */
    private String skuids;

    public GetCartCouponsDialog(BaseActivity context, List<CartCouponListBean.DataBean> dataBeans, String skuids) {
        mContext = context;
        this.dataBeans = dataBeans;
        iPrensterCartCoupon = new IPrensterCartCouponImpl();
        getCartReceiveCouponsPresenster = new GetCartReceiveCouponsPresensterImpl();
        // Both presenters report back through this object's IView callbacks, so attaching must
        // happen before any request is made.
        iPrensterCartCoupon.onAttachView(this);
        getCartReceiveCouponsPresenster.onAttachView(this);
        mAdapter = new CartCouponsItemAdapter(context);
        mAdapter.changeItemList(dataBeans);
        this.skuids = skuids;
        // Runs last so that the adapter and data exist before the dialog's view listener can use
        // them.
        initDialog();
    }

    /**
     * Refreshes rows and skuids for a reused dialog. The dataBeans field is left as it was, so the
     * empty-state check in handleUI still reads the constructor's list or the last reloaded one.
     */
    public void changeData(List<CartCouponListBean.DataBean> dataBeans, String skuids) {
        if (mAdapter != null) {
            mAdapter.changeItemList(dataBeans);
            mAdapter.notifyDataSetChanged();
            this.skuids = skuids;
        }
    }

    private void initDialog() {
        mCouponsDialog = PushDialog.createDialog(R.layout.push_dialog_get_coupons, true);
        // The listener gets the dialog's view v, and all view lookups and wiring happen there
        // rather than in the constructor.
        mCouponsDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View v) {
                ImageView ivClose = v.findViewById(R.id.iv_close);
                RecyclerView rvList = v.findViewById(R.id.rv_coupons);
                TextView textYes = v.findViewById(R.id.text_yes);
                ViewStub vsNoData = v.findViewById(R.id.vs_no_data);

                // An empty list shows the no-data stub; one or more coupons hide it.
                if (dataBeans.size() > 0) {
                    vsNoData.setVisibility(View.GONE);
                } else {
                    vsNoData.setVisibility(View.VISIBLE);
                }

                // Confirm and close buttons behave the same: both only close the dialog.
                textYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        mCouponsDialog.closeDialog();
                    }
                });

                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        mCouponsDialog.closeDialog();
                    }
                });

                rvList.setLayoutManager(new LinearLayoutManager(mContext));
                // Click rule: receivable 1 sends a claim request and waits for
                // onReceiveCouponsSuccess or onReceiveCouponsError; any other value navigates by
                // coupon_state.
                mAdapter.setItemClickGetCou(new CartCouponsItemAdapter.ItemClickGetCou() {
                    @Override
                    public void onItemClick(int postion, CartCouponListBean.DataBean item) {
                        if (item.getReceivable() == 1) {
                            getCartReceiveCouponsPresenster.receiveCoupons(item.getId());
                        } else {
                            Intent intent = new Intent();
                            switch (item.getCoupon_state()) {
                                // State 1 opens the main screen with the tab switch flag set and
                                // tab index 2.
                                case 1:
                                    intent.setClass(mContext, MainActivity.class);
                                    intent.putExtra("selectTab", true);
                                    intent.putExtra("tab", 2);
                                    mContext.startActivity(intent);
                                    break;
                                // State 2 builds a Cate from the coupon's category id, level and
                                // name, with fromType 1, and passes it to the category detail
                                // screen.
                                case 2:
                                    Cate cate = new Cate();
                                    cate.setId(item.getCategory_id());
                                    cate.setFromType(1);
                                    cate.setLevel(item.getCategory_level());
                                    cate.setSecName(item.getCategory_name());
                                    intent.setClass(mContext, MallSoftDetailActivity.class);
                                    intent.putExtra(MallContatns.MALLSECCATE, cate);
                                    mContext.startActivity(intent);
                                    break;
                                // States 3 and 4 share one branch that opens the goods page for
                                // goods_id.
                                case 3:
                                case 4:
                                    intent.setClass(mContext, GoodsInfoNewActivity.class);
                                    intent.putExtra("id", item.getGoods_id());
                                    mContext.startActivity(intent);
                                    break;
                                // State 5 opens the sale list with the coupon id, info, minimum
                                // price and type; any other state does nothing.
                                case 5:
                                    intent.setClass(mContext, SaleListActivity.class);
                                    intent.putExtra("coupon_id", item.getId());
                                    intent.putExtra("info", item.getInfo());
                                    intent.putExtra("min_price", item.getMin());
                                    intent.putExtra("coupon_type", item.getType());
                                    mContext.startActivity(intent);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
                rvList.setAdapter(mAdapter);
            }
        });
    }

    /**
     * Needs the activity's support fragment manager, so call it only while mContext can still show
     * fragments.
     */
    public void showCouponsDialog() {
        mCouponsDialog.showDialog(mContext.getSupportFragmentManager());
    }

    /**
     * No loading indicator is shown for either presenter's requests.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }


    @Override
    public void getCartCouponList(CartCouponListBean cartCouponListBean) {
        // Clears and refills in place, so getData() must not be null, because addAll of null
        // throws NullPointerException.
        dataBeans.clear();
        dataBeans.addAll(cartCouponListBean.getData());
        mAdapter.changeItemList(dataBeans);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCartCouponListError(String errorMsg) {
        MyToast.showToast(mContext, errorMsg, 4);
    }

    @Override
    public void onReceiveCouponsSuccess(String msg) {
        // The server message is ignored; a fixed success text is shown, then the list is reloaded
        // so the claimed coupon's new state appears.
        MyToast.showToast(mContext, "领取成功");
        iPrensterCartCoupon.getCartCouponList(skuids);
    }

    @Override
    public void onReceiveCouponsError(String msg) {
        // Claim failures show the presenter's message and leave the list unchanged.
        MyToast.showToast(mContext, msg, 4);
    }

}
