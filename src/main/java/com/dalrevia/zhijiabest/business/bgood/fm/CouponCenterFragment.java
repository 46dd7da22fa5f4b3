/*
 * Shows a lazily loaded coupon center for one category: a vlayout DelegateAdapter stacks a coupon
 * list, a single title row and a two-column goods grid in one RecyclerView. lazyLoadView reads
 * cate_id, builds the adapters and asks the list presenter for the coupons and for goods page 0.
 * The result callbacks fill the adapters and turn on load-more. Tapping a coupon either opens a
 * screen chosen by its coupon_state or claims it through a second presenter. The claim result
 * updates the tapped row, found again through receiveIndex, which the click listener and the
 * result callbacks share.
 */
package com.dalrevia.zhijiabest.business.bgood.fm;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.SaleListActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.CouponCenterBottomFeedAdapter;
import com.dalrevia.zhijiabest.business.bgood.adapter.CouponCenterGoodsTitleAdapter;
import com.dalrevia.zhijiabest.business.bgood.adapter.CouponCenterTopFeedAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponCenterBottomBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponCenterTopBean;
import com.dalrevia.zhijiabest.business.bgood.contract.CouponCenterListContract;
import com.dalrevia.zhijiabest.business.bgood.contract.CouponReceiveContract;
import com.dalrevia.zhijiabest.business.bgood.presenter.CouponCenterListPresenterImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.CouponReceivePresenterImpl;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.bsort.activity.MallSoftDetailActivity;
import com.dalrevia.zhijiabest.business.bsort.bean.response.Cate;
import com.dalrevia.zhijiabest.business.bsort.constant.MallContatns;
import com.dalrevia.zhijiabest.common.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponCenterFragment extends BaseFragment<CouponCenterListPresenterImpl> implements CouponCenterListContract.IView, CouponReceiveContract.IView {

    @BindView(R.id.coupon_center_bottom_rv)
    RecyclerView couponCenterBottomRv;
    @BindView(R.id.coupon_center_bottom_refresh)
    SmartRefreshLayout couponCenterBottomRefresh;
    @BindView(R.id.fm_loading_view)
    FrameLayout fmLoadingView;

    /**
     * Zero-based page of the bottom grid. It starts at 0, grows by one for each load-more and
     * steps back when that load-more fails.
     */
    private int page;
    /**
     * Read from the "cate_id" argument and sent with the coupon request and with every goods page
     * request, load-more included.
     */
    private int cateId;

    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager layoutManager;

    private CouponCenterTopFeedAdapter topFeedAdapter;
    private CouponCenterGoodsTitleAdapter goodsTitleAdapter;
    private CouponCenterBottomFeedAdapter bottomFeedAdapter;

    /**
     * Passed as the view type to each sub-adapter, with one value for each of the three sections.
     */
    private int TYPE_TOP_FEED = 1, TYPE_GOODS_TITLE = 2, TYPE_BOTTOM_FEED = 3;
    private CouponReceivePresenterImpl receivePresenter;
    /**
     * Position in the coupon list of the row whose claim is pending. It is set before the claim
     * request so that onReceiveCouponsSuccess can fetch that row back.
     */
    private int receiveIndex;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_coupon_center;
    }

    @Override
    protected CouponCenterListPresenterImpl initPresenter() {
        return new CouponCenterListPresenterImpl();
    }

    /**
     * Attaches the claim presenter next to the base presenter. The null check skips it until
     * lazyLoadView has created it, and onDetachMoreView mirrors this.
     */
    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        if (null != receivePresenter) {
            receivePresenter.onAttachView(this);
        }
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        if (null != receivePresenter) {
            receivePresenter.onDetachView();
        }
    }

    @Override
    protected void lazyLoadView() {
        super.lazyLoadView();
        // The loading overlay stays up until the top list request ends; getCouponCenterTopList
        // or getCouponCenterTopListError hides it.
        fmLoadingView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(fmLoadingView, View.VISIBLE);
        // The fragment must carry arguments. A missing "cate_id" key reads as 0.
        cateId = getArguments().getInt("cate_id");
        // Adapters are built before the requests are sent, so the callbacks always find them in
        // place.
        initAdapter();
        // Both gestures start off. Load-more is switched on only once a goods page with items
        // arrives.
        couponCenterBottomRefresh.setEnableLoadMore(false);
        couponCenterBottomRefresh.setEnableRefresh(false);
        mPresenter.getCouponCenterTopList(cateId);
        mPresenter.getCouponCenterBottomList(cateId, page);
        receivePresenter = new CouponReceivePresenterImpl();

    }

    @Override
    protected void initUIView(View rootView) {
        super.initUIView(rootView);

    }

    /**
     * The order of addAdapter calls sets the order on screen: coupons, then the title row, then
     * the goods grid.
     */
    private void initAdapter() {
        layoutManager = new VirtualLayoutManager(getContext());
        delegateAdapter = new DelegateAdapter(layoutManager);
        topFeedAdapter = new CouponCenterTopFeedAdapter(new LinearLayoutHelper(), TYPE_TOP_FEED, getContext(), new ArrayList<CouponCenterTopBean>());
        delegateAdapter.addAdapter(topFeedAdapter);

        goodsTitleAdapter = new CouponCenterGoodsTitleAdapter(new SingleLayoutHelper(), TYPE_GOODS_TITLE, getContext());
        delegateAdapter.addAdapter(goodsTitleAdapter);

        // Two columns with a 2dp gap and 8dp side margins. With auto-expand off, a lone item in
        // the last row stays one column wide.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setHGap(DensityUtil.dip2px(getContext(), 2f));
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setMargin(DensityUtil.dip2px(getContext(), 8f), 0, DensityUtil.dip2px(getContext(), 8f), 0);
        bottomFeedAdapter = new CouponCenterBottomFeedAdapter(gridLayoutHelper, TYPE_BOTTOM_FEED, getContext(), new ArrayList<>());
        delegateAdapter.addAdapter(bottomFeedAdapter);

        couponCenterBottomRv.setLayoutManager(layoutManager);
        couponCenterBottomRv.setAdapter(delegateAdapter);
    }

    /**
     * Hides the loading overlay, replaces the coupon list and installs a new click listener each
     * time results arrive.
     */
    @Override
    public void getCouponCenterTopList(List<CouponCenterTopBean> beanList) {
        fmLoadingView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(fmLoadingView, View.GONE);
        topFeedAdapter.setBeanList(beanList);
        topFeedAdapter.setOnReceiveClickListener(new CouponCenterTopFeedAdapter.OnReceiveClickListener() {
            @Override
            public void receiveClick(int position, CouponCenterTopBean receiveBean) {
                // Receivable 0 navigates, 1 starts a claim, and any other value, such as the 2 set
                // after code 60009, does nothing on tap.
                if (receiveBean.getReceivable() == 0) {
                    //跳转活动
                    Intent intent1 = new Intent();
                    // Only states 1 to 5 open a screen. Any other state starts nothing.
                    switch (receiveBean.getCoupon_state()) {
                        case 1:
                            // State 1 opens MainActivity with selectTab true and tab 2.
                            intent1.setClass(getContext(), MainActivity.class);
                            intent1.putExtra("selectTab", true);
                            intent1.putExtra("tab", 2);
                            startActivity(intent1);
                            break;
                        case 2:
                            // State 2 passes a Cate built from the coupon's category id, level and
                            // name, with fromType 1, under the MALLSECCATE key.
                            Cate cate = new Cate();
                            cate.setId(receiveBean.getCategory_id());
                            cate.setFromType(1);
                            cate.setLevel(receiveBean.getCategory_level());
                            cate.setSecName(receiveBean.getCategory_name());
                            intent1.setClass(getContext(), MallSoftDetailActivity.class);
                            intent1.putExtra(MallContatns.MALLSECCATE, cate);
                            startActivity(intent1);
                            break;
                        case 3:
                        // States 3 and 4 both open goods detail for the coupon's goods_id.
                        case 4:
                            intent1.setClass(getContext(), GoodsInfoNewActivity.class);
                            intent1.putExtra("id", receiveBean.getGoods_id());
                            startActivity(intent1);
                            break;
                        case 5:
                            // State 5 hands the coupon id, info, minimum price and type to the
                            // sale list.
                            intent1.setClass(getContext(), SaleListActivity.class);
                            intent1.putExtra("coupon_id", receiveBean.getId());
                            intent1.putExtra("info", receiveBean.getInfo());
                            intent1.putExtra("min_price", receiveBean.getMin());
                            intent1.putExtra("coupon_type", receiveBean.getType());
                            startActivity(intent1);
                            break;
                    }
                } else if (receiveBean.getReceivable() == 1) {
                    // The progress dialog stays up until onReceiveCouponsSuccess or
                    // onReceiveCouponsError dismisses it.
                    showProgressDialog();
                    receiveIndex = position;
                    receivePresenter.receiveCoupons(receiveBean.getId());
                }
            }
        });
    }


    @Override
    public void getCouponCenterTopListError(String message) {
        fmLoadingView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(fmLoadingView, View.GONE);
    }

    /**
     * Appends each goods page with items rather than replacing the grid, re-arms load-more and
     * shows the title row. For example, page 0 returns 10 items, so the grid shows 10. A load-more
     * then asks for page 1, and if that comes back empty the footer switches to no more data.
     */
    @Override
    public void getCouponCenterBottomList(CouponCenterBottomBean beanList) {
        if (beanList.getSpus().size() > 0) {
            couponCenterBottomRefresh.setEnableLoadMore(true);
            couponCenterBottomRefresh.setNoMoreData(false);
            bottomFeedAdapter.addBeanList(beanList.getSpus());
            couponCenterBottomRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // The page is advanced before the request. A failed request rolls it back.
                    page++;
                    mPresenter.getCouponCenterBottomList(cateId, page);
                }
            });
            // The title row appears only after at least one goods page has held items. An empty
            // page 0 leaves it hidden and load-more off.
            goodsTitleAdapter.setShow(true);
        } else {
            couponCenterBottomRefresh.finishLoadMoreWithNoMoreData();
        }

        // Runs in both branches, so the load-more footer stops whether the page had items or not.
        couponCenterBottomRefresh.finishLoadMore();

    }

    @Override
    public void getCouponCenterBottomListError(String message) {
        // Stops the footer and steps a failed load-more page back.
        if (page > 0) {
            page--;
        }
        couponCenterBottomRefresh.finishLoadMore();
    }

    @Override
    public void onReceiveCouponsSuccess(int code, String message) {
        dismissProgressDialog();
        // The coupon list must still hold a row at receiveIndex when the claim answers.
        CouponCenterTopBean receiveBean = topFeedAdapter.getBeanList().get(receiveIndex);
        switch (code) {
            case 0:
            // Codes 0 and 60008 both mark the row receivable 0, so the next tap navigates instead
            // of claiming again, and both show the success toast.
            case 60008:
                receiveBean.setReceivable(0);
                topFeedAdapter.notifyDataSetChanged();
                showToast("领取成功");
                break;
            // Code 60009 sets receivable 2, a value the click listener ignores, and shows no
            // toast.
            case 60009:
                receiveBean.setReceivable(2);
                topFeedAdapter.notifyDataSetChanged();
                break;
            // Any other code leaves the row as it was and shows the server message.
            default:
                showToast(message);
                break;
        }
    }

    @Override
    public void onReceiveCouponsError(String message) {
        // A failed claim leaves the row unchanged, so the coupon can be tapped to claim again.
        dismissProgressDialog();
        showToast(message);
    }
}
