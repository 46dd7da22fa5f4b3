/*
 * Lists the user's coupons for one state, taken from the "state" fragment argument, with
 * page-based pull-to-refresh and load-more. A refresh resets page to 0 and asks the presenter for
 * that state and page. The success callback replaces the list for page 0 and appends for later
 * pages, and the error callback steps a failed load-more page back. An empty first page inflates
 * the no-data ViewStub once and shows it until a non-empty first page hides it. Load-more opens
 * only after a non-empty first page, and its listener is reinstalled on each non-empty first page
 * or appended page.
 */
package com.dalrevia.zhijiabest.business.bgood.fm;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bgood.adapter.CouponStateAdapter;
import com.dalrevia.zhijiabest.business.bgood.adapter.RvTopBottomDecoration;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponsItemResponse;
import com.dalrevia.zhijiabest.business.bgood.contract.MyCouponContract;
import com.dalrevia.zhijiabest.business.bgood.presenter.MyCouponPresenterImpl;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.Logger;

import java.util.List;

public class MyCouponFragment extends BaseFragment<MyCouponPresenterImpl> implements MyCouponContract.IView {

    @BindView(R.id.my_coupon_rv)
    RecyclerView myCouponRv;
    @BindView(R.id.my_coupon_refresh)
    SmartRefreshLayout myCouponRefresh;
    @BindView(R.id.vs_no_data)
    ViewStub mViewStub;

    private CouponStateAdapter mCouponsAdapter;

    /**
     * Zero-based page index: 0 means the list is replaced, higher values mean items are appended.
     */
    private int page;
    private int mState = 0;
    /**
     * ViewStub.inflate may run only once, so this flag guards it; later changes use setVisibility.
     */
    private boolean viewStubInflate = false;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my_coupon;
    }

    @Override
    protected MyCouponPresenterImpl initPresenter() {
        return new MyCouponPresenterImpl();
    }

    @Override
    protected void initUIView(View view) {
        super.initUIView(view);
        // The fragment must be created with arguments; a missing "state" key reads as 0.
        mState = getArguments().getInt("state");
        initRv();
        initRefresh();
        // The refresh listener is installed before this call, so the automatic refresh issues the
        // first request.
        myCouponRefresh.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 0 through the refresh listener.
        myCouponRefresh.autoRefresh();
    }

    private void initRefresh() {
        myCouponRefresh.setEnableRefresh(true);
        myCouponRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                mPresenter.getMyCouponByState(mState, page);
            }
        });
        // Load-more stays off until a non-empty first page arrives.
        myCouponRefresh.setEnableLoadMore(false);
    }

    private void initRv() {
        mCouponsAdapter = new CouponStateAdapter(getActivity());
        myCouponRv.setLayoutManager(new LinearLayoutManager(getContext()));
        myCouponRv.addItemDecoration(new RvTopBottomDecoration(DensityUtil.dip2px(getContext(), 15), DensityUtil.dip2px(getContext(), 15)));
        myCouponRv.setAdapter(mCouponsAdapter);
    }

    @Override
    public void onCouponByStateSuccess(List<CouponsItemResponse> data) {
        myCouponRefresh.finishRefresh();
        // Example: a refresh sets page to 0 and 5 coupons arrive, so the list is replaced and
        // load-more opens. A pull-up then sets page to 1, and those items are appended.
        if (page == 0) {
            if (data.size() <= 0) {
                if (!viewStubInflate) {
                    mViewStub.inflate();
                    viewStubInflate = true;
                }
                // Once inflated, the stub's setVisibility is applied to the inflated layout.
                mViewStub.setVisibility(View.VISIBLE);
                myCouponRefresh.setEnableLoadMore(false);
                // The adapter still receives the empty list, which clears coupons from an earlier
                // load.
                mCouponsAdapter.changeItemData(data);
                mCouponsAdapter.notifyDataSetChanged();
                // Returning here skips installing the load-more listener below; load-more was just
                // turned off.
                return;
            } else {
                if (viewStubInflate) {
                    mViewStub.setVisibility(View.GONE);
                }
                myCouponRefresh.setEnableLoadMore(true);
                // Clears a no-more-data state left by an earlier load-more that reached the end.
                myCouponRefresh.setNoMoreData(false);
                mCouponsAdapter.changeItemData(data);
                mCouponsAdapter.notifyDataSetChanged();
            }
        } else {
            myCouponRefresh.finishLoadMore();
            mCouponsAdapter.addItemData(data);
            // An empty appended page marks the end, and load-more stays closed until a non-empty
            // first page resets it.
            if (data.size() == 0) {
                myCouponRefresh.finishLoadMoreWithNoMoreData();
            }
        }
        // Each time it is installed, this listener increments page and requests the next page for
        // the same state.
        myCouponRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mPresenter.getMyCouponByState(mState, page);
            }
        });
    }

    @Override
    public void onCouponByStateError(String err) {
        // On failure the spinners are stopped and a failed load-more page is stepped back.
        Logger.showLog("获取我的优惠券接口错误 :", err);
        myCouponRefresh.finishRefresh();
        // Example: if loading page 2 fails, page goes back to 1, so the next load-more asks for
        // page 2 again.
        if (page > 0) {
            page--;
            myCouponRefresh.finishLoadMore();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Records an analytics event each time this tab becomes visible to the user.
            HommeyAnalytics.onEvent(getContext(), HommeyAnalyticsConstant.MYCOUPONTYPECLICK);
        }
    }
}
