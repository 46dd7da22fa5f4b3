/*
 * Shows the screen after an order is paid. On load it takes the order id from the intent and asks
 * the main presenter for two things: an after-pay coupon offer and the first page of recommended
 * goods. The coupon callback switches between the coupon banner and the empty view, then either
 * links to the coupon list or wires a claim button to the second presenter. That presenter's
 * success callback shows the popup built earlier and switches the banner to its claimed text.
 * Recommendation pages fill a two-column grid, with page moved forward on load-more and rolled
 * back on failure.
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

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.CouponRecommendAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterPayCouponBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponRecommendBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponsItemResponse;
import com.dalrevia.zhijiabest.business.bgood.contract.GetCouponsContract;
import com.dalrevia.zhijiabest.business.bgood.contract.PaySuccessContract;
import com.dalrevia.zhijiabest.business.bgood.popup.PaySuccessPopup;
import com.dalrevia.zhijiabest.business.bgood.presenter.GetCouponPresenterImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.PaySuccessPresenterImpl;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;

import java.util.List;

/**
 * 支付成功
 */

public class PaySuccessActivity extends BaseActivity<PaySuccessPresenterImpl> implements PaySuccessContract.IView, GetCouponsContract.IView {
    @BindView(R.id.pay_success_toolbar)
    Toolbar paySuccessToolbar;
    @BindView(R.id.pay_success_back_home)
    TextView paySuccessBackHome;
    @BindView(R.id.pay_success_order)
    TextView paySuccessOrder;
    @BindView(R.id.pay_success_coupon_empty)
    View paySuccessCouponEmpty;
    @BindView(R.id.pay_success_coupon_receive)
    TextView paySuccessCouponReceive;
    @BindView(R.id.pay_success_coupon_title)
    TextView paySuccessCouponTitle;
    @BindView(R.id.pay_success_coupon)
    RelativeLayout paySuccessCoupon;
    @BindView(R.id.pay_success_goods_rv)
    RecyclerView paySuccessGoodsRv;
    @BindView(R.id.pay_success_refresh)
    SmartRefreshLayout paySuccessRefresh;

    private CouponRecommendAdapter adapter;
    /**
     * Zero-based recommendation page that starts at 0 from the int default, so the first request
     * matches the page == 0 branch in getRecommend.
     */
    private int page;
    private String orderId;
    /**
     * Built in getAfterPayCoupon for each response. onReceiveCouponsSuccess relies on it, and it
     * is set by then because the claim button is only wired in getAfterPayCoupon.
     */
    private PaySuccessPopup paySuccessPopup;
    /**
     * Second presenter used only for claiming coupons. It is created in loadViewLayout and
     * attached and detached in the two view hooks below.
     */
    private GetCouponPresenterImpl couponPresenter;

    //加载布局
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_pay_success);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        isHideActionBar(true);
        initToolbar(paySuccessToolbar);

        // Passed unchanged to both requests and to every later page request, including when the
        // extra is absent and the value is null.
        orderId = getIntent().getStringExtra("order_id");
        couponPresenter = new GetCouponPresenterImpl();
        // This dialog is dismissed by getRecommend or getRecommendError, not by the coupon
        // callbacks.
        showProgressDialog();
        mPresenter.getAfterPayCoupon(orderId);
        mPresenter.getRecommend(orderId, page);

    }

    @Override
    protected void setListener() {
        paySuccessOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the VdsAgent analytics agent before handling it. The other
                // click handlers begin the same way.
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(PaySuccessActivity.this, MyOrderActivity.class);
                // Opens the order list with extra index 2 and finishes this screen, so back from
                // there does not return here.
                intent.putExtra("index", 2);
                startActivity(intent);
                finish();
            }
        });
        paySuccessBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(PaySuccessActivity.this, MainActivity.class);
                // Opens the main screen with showHome set and finishes this one.
                intent.putExtra("showHome", true);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void getAfterPayCoupon(AfterPayCouponBean bean) {
        paySuccessPopup = new PaySuccessPopup(this, bean);
        // When is_show is false, the banner is hidden and the empty view is shown instead.
        if (bean.isIs_show()) {
            paySuccessCoupon.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(paySuccessCoupon, View.VISIBLE);
            paySuccessCouponEmpty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(paySuccessCouponEmpty, View.GONE);
            // Value 0 shows the claimed text with a link to the coupon list, and 1 offers a claim
            // button. Any other value leaves the title and button as the layout defines them.
            switch (bean.getReceivable()) {
                case 0:
                    paySuccessCouponTitle.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(paySuccessCouponTitle, View.VISIBLE);
                    paySuccessCouponEmpty.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(paySuccessCouponEmpty, View.GONE);
                    paySuccessCouponTitle.setText("优惠券领取成功！已收入「我的-优惠券」");
                    paySuccessCouponReceive.setText("去查看");
                    paySuccessCouponReceive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            startActivity(new Intent(PaySuccessActivity.this, MyCouponActivity.class));
                        }
                    });
                    break;
                case 1:
                    paySuccessCouponTitle.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(paySuccessCouponTitle, View.VISIBLE);
                    paySuccessCouponEmpty.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(paySuccessCouponEmpty, View.GONE);
                    paySuccessCouponTitle.setText("下单福利 - 恭喜你获得 优惠券领取机会");
                    paySuccessCouponReceive.setText("立即领取");
                    paySuccessCouponReceive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            showProgressDialog();
                            // The dialog shown here is dismissed in onReceiveCouponsSuccess or
                            // onReceiveCouponsError.
                            couponPresenter.receiveCoupons(bean.getId());
                        }
                    });
                    break;
                default:
                    break;
            }
        } else {
            paySuccessCoupon.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(paySuccessCoupon, View.GONE);
            paySuccessCouponEmpty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(paySuccessCouponEmpty, View.VISIBLE);
        }
    }

    @Override
    public void getAfterPayCouponError(String msg) {
    }

    @Override
    public void getRecommend(List<CouponRecommendBean> responses) {
        // Any non-empty page clears the no-more-data flag, so load-more can fire again.
        if (responses.size() > 0) {
            paySuccessRefresh.setNoMoreData(false);
            // Page 0 builds the adapter and grid. Later pages append to that adapter, so a later
            // page must never arrive before page 0 has set it.
            if (page == 0) {
                adapter = new CouponRecommendAdapter(this, responses);
                paySuccessGoodsRv.setLayoutManager(new GridLayoutManager(this, 2));
                paySuccessGoodsRv.setAdapter(adapter);
            } else {
                adapter.addGoodList(responses);
                adapter.notifyDataSetChanged();
                paySuccessRefresh.finishLoadMore();
            }
            // The listener is set again on every non-empty page, replacing the previous one. It
            // increments page before requesting, for example from 0 to 1.
            paySuccessRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    page++;
                    mPresenter.getRecommend(orderId, page);
                }
            });
        } else {
            // An empty page, including an empty first page, marks the end of the data so load-more
            // stops firing.
            paySuccessRefresh.finishLoadMoreWithNoMoreData();
        }
        dismissProgressDialog();
    }

    @Override
    public void getRecommendError(String msg) {
        // Rolls back the increment made in onLoadMore so a retry asks for the same page. For
        // example, a failed page 2 sets page back to 1, and the next load-more requests 2 again. A
        // failed first page leaves page at 0.
        if (page > 0) {
            page--;
            paySuccessRefresh.finishLoadMore();
        }
        dismissProgressDialog();
    }

    @Override
    public void onGoodsCouponsSuccess(List<CouponsItemResponse> couponsItemResponses) {
    }

    @Override
    public void onGoodsCouponsError(String msg) {
    }

    @Override
    public void onReceiveCouponsSuccess(String msg) {
        dismissProgressDialog();
        // Shows the popup built from the after-pay coupon data, then switches the banner to the
        // same claimed state as receivable 0.
        paySuccessPopup.showPopupWindow();
        paySuccessCouponTitle.setText("优惠券领取成功！已收入「我的-优惠券」");
        paySuccessCouponReceive.setText("去查看");
        paySuccessCouponReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                startActivity(new Intent(PaySuccessActivity.this, MyCouponActivity.class));
            }
        });
    }

    @Override
    public void onReceiveCouponsError(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        // Attaching the coupon presenter is what routes receiveCoupons results to
        // onReceiveCouponsSuccess and onReceiveCouponsError on this view.
        couponPresenter.onAttachView(this);
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        // Detached alongside the main presenter, so coupon results stop reaching this view.
        couponPresenter.onDetachView();
    }

    //初始化mPresenter
    @Override
    protected PaySuccessPresenterImpl initPresenter() {
        return new PaySuccessPresenterImpl();
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first. The order list then opens with index 2, matching the
        // order button.
        super.onBackPressed();
        Intent intent = new Intent(this, MyOrderActivity.class);
        intent.putExtra("index", 2);
        startActivity(intent);
    }
}
