/*
 * Shows a PushDialog listing coupons for one goods id and reacts to taps on them. The constructor
 * attaches this object to a new coupon presenter, stores the goods id, builds the dialog, and only
 * then creates the adapter that the dialog's view callback later sets on the RecyclerView. Coupon
 * lists arrive through onGoodsCouponsSuccess or updateItemData; both replace mItemList and hand
 * that list to the adapter. A tap either requests the coupon from the presenter or opens a screen
 * chosen by the coupon state. A successful claim shows a toast, reloads coupons for the same goods
 * id and page, and records an analytics event.
 */
package com.dalrevia.zhijiabest.business.bgood.commponent;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.SaleListActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.GetCouponsItemAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponsItemResponse;
import com.dalrevia.zhijiabest.business.bgood.contract.GetCouponsContract;
import com.dalrevia.zhijiabest.business.bgood.presenter.GetCouponPresenterImpl;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.breuse.commponent.PushDialog;
import com.dalrevia.zhijiabest.business.bsort.activity.MallSoftDetailActivity;
import com.dalrevia.zhijiabest.business.bsort.bean.response.Cate;
import com.dalrevia.zhijiabest.business.bsort.constant.MallContatns;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.MyToast;

import java.util.ArrayList;
import java.util.List;

public class GetCouponsDialog implements GetCouponsContract.IView {


    private PushDialog mCouponsDialog;
    private BaseActivity mContext;
    /**
     * Backs the adapter and is indexed by tap position when a coupon is claimed, so it must match
     * the rows the adapter shows.
     */
    private List<CouponsItemResponse> mItemList = new ArrayList<>();
    private GetCouponsItemAdapter mAdapter;
    private GetCouponPresenterImpl mPresenter;
    /**
     * Reused for every reload after a successful claim.
     */
    private String mGoodsId;
    /**
     * Sent with the reload after a claim. Nothing in this class assigns it, so it stays 0.
     */
    private int page;

    public GetCouponsDialog(BaseActivity context, String goodsId) {
        this.mContext = context;
        mPresenter = new GetCouponPresenterImpl();
        mPresenter.onAttachView(this);
        this.mGoodsId = goodsId;
        initDialog();
        // The view callback set up in initDialog uses mAdapter, which is assigned here after
        // initDialog returns.
        mAdapter = new GetCouponsItemAdapter(mContext);
    }

    private void initDialog() {
        mCouponsDialog = PushDialog.createDialog(R.layout.push_dialog_get_coupons, true);
        mCouponsDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View contentView) {
                ImageView ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
                RecyclerView rvCoupons = (RecyclerView) contentView.findViewById(R.id.rv_coupons);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        mCouponsDialog.closeDialog();
                    }
                });
                // The confirm text only closes the dialog, the same as the close icon.
                TextView textYes = (TextView) contentView.findViewById(R.id.text_yes);
                textYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        mCouponsDialog.closeDialog();

                    }
                });
                rvCoupons.setLayoutManager(new LinearLayoutManager(mContext));

                mAdapter.setItemClickGetCou(new GetCouponsItemAdapter.ItemClickGetCou() {
                    @Override
                    public void onItemClick(int position, CouponsItemResponse item) {
                        // When checkIsLogin returns true the dialog simply closes. All claim and
                        // navigation handling happens in the false branch.
                        if (CheckLoginUtil.checkIsLogin(mContext)) {
                            mCouponsDialog.closeDialog();
                        } else {
                            // A receivable value of 1 means claim it here. Any other value
                            // navigates based on the coupon state instead.
                            if (item.getReceivable() == 1) {
                                // Reads the coupon from mItemList by position rather than using
                                // the tapped item, so position must fall inside mItemList.
                                CouponsItemResponse response = mItemList.get(position);
                                mPresenter.receiveCoupons(response.getId());
                            } else {
                                Intent intent = new Intent();
                                // States 1, 2, 3, 4 and 5 each start an activity. Any other state
                                // does nothing, and the empty intent is discarded.
                                switch (item.getCoupon_state()) {
                                    case 1:
                                        intent.setClass(mContext, MainActivity.class);
                                        // Opens the main screen asking it to select tab 2.
                                        intent.putExtra("selectTab", true);
                                        intent.putExtra("tab", 2);
                                        mContext.startActivity(intent);
                                        break;
                                    case 5://转到优惠商品列表
                                        intent.setClass(mContext, SaleListActivity.class);
                                        intent.putExtra("coupon_id", item.getId());
                                        intent.putExtra("info", item.getInfo());
                                        intent.putExtra("min_price", item.getMin());
                                        intent.putExtra("coupon_type", item.getType());
                                        mContext.startActivity(intent);
                                        break;
                                    case 2://转到商品分类
                                        // Wraps the coupon's category id, level and name in a Cate
                                        // with fromType 1 for the category detail screen.
                                        Cate cate = new Cate();
                                        cate.setId(item.getCategory_id());
                                        cate.setFromType(1);
                                        cate.setLevel(item.getCategory_level());
                                        cate.setSecName(item.getCategory_name());
                                        intent.setClass(mContext, MallSoftDetailActivity.class);
                                        intent.putExtra(MallContatns.MALLSECCATE, cate);
                                        mContext.startActivity(intent);
                                        break;
                                    case 3://转到商品详情页
                                    // States 3 and 4 both open the goods detail page for the
                                    // coupon's goods id.
                                    case 4:
                                        intent.setClass(mContext, GoodsInfoNewActivity.class);
                                        intent.putExtra("id", item.getGoods_id());
                                        mContext.startActivity(intent);
                                        break;

                                }
                            }
                        }

                    }
                });
                rvCoupons.setAdapter(mAdapter);
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onGoodsCouponsSuccess(List<CouponsItemResponse> coupons) {
        // coupons must be non-null, since addAll throws on null. The old rows are cleared before
        // the new ones are added.
        mItemList.clear();
        mItemList.addAll(coupons);
        // The adapter receives mItemList itself, the same list used for tap lookups.
        mAdapter.changeItemList(mItemList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGoodsCouponsError(String msg) {

    }

    /**
     * Only shows the dialog. Rows must already be supplied through updateItemData or a presenter
     * result.
     */
    public void showCouponsDialog() {
        mCouponsDialog.showDialog(mContext.getSupportFragmentManager());
    }

    @Override
    public void onReceiveCouponsSuccess(String msg) {
        // Shows a fixed success text, and the msg argument is not used.
        MyToast.showToast(mContext, "领取成功");
        // Refreshes the list so the claimed coupon's new state is shown, using the stored goods id
        // and page.
        mPresenter.getGoodsCoupons(mGoodsId, page);

        HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.COUPONSUCCESSCLICK);
    }

    @Override
    public void onReceiveCouponsError(String msg) {
        // Shows the error text passed in by the presenter.
        MyToast.showToast(mContext, msg, 4);
    }

    /**
     * Same replacement as onGoodsCouponsSuccess, for callers that already hold a coupon list.
     * couponsItems must be non-null.
     */
    public void updateItemData(List<CouponsItemResponse> couponsItems) {
        mItemList.clear();
        mItemList.addAll(couponsItems);
        mAdapter.changeItemList(mItemList);
        mAdapter.notifyDataSetChanged();


    }
}
