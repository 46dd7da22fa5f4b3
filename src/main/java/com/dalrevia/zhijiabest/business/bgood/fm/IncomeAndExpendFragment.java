/*
 * Lists income or expenditure records in pages of 20, picked by the "state" argument. initUIView
 * reads that argument, sets up the list and refresh layout and calls autoRefresh, which sends the
 * page 0 request. The result callback replaces the list on page 0 and appends on later pages. An
 * empty first page shows a no-data stub instead. The page counter is shared by the refresh and
 * load-more listeners and by the error callback.
 */
package com.dalrevia.zhijiabest.business.bgood.fm;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bgood.adapter.IncomeAndExpendListAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.IncomeAndpostListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IncomeAndExpenditureContract;
import com.dalrevia.zhijiabest.business.bgood.presenter.IncomeAndExpendPresenterImpl;

public class IncomeAndExpendFragment extends BaseFragment<IncomeAndExpendPresenterImpl> implements IncomeAndExpenditureContract.IView {

    @BindView(R.id.my_coupon_rv)
    RecyclerView myCouponRv;
    @BindView(R.id.vs_no_data)
    ViewStub mViewStub;
    @BindView(R.id.my_coupon_refresh)
    SmartRefreshLayout myCouponRefresh;
    private IncomeAndExpendListAdapter incomeAndExpendListAdapter;
    /**
     * Read from the "state" argument and passed both to the adapter and to every request.
     */
    private int mState = 0;
    /**
     * Zero-based page. Pull-to-refresh resets it to 0, each load-more raises it by one and a
     * failed request steps it back.
     */
    private int page;

    public IncomeAndExpendFragment() {
    }

    @Override
    protected void initUIView(View rootView) {
        super.initUIView(rootView);
        mState = getArguments().getInt("state");
        initRv();
        initRefresh();
        // autoRefresh fires onRefresh, so the first load takes the same path as a manual pull.
        myCouponRefresh.autoRefresh();

    }

    private void initRefresh() {
        myCouponRefresh.setEnableRefresh(true);
        myCouponRefresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                // 20 is the page size for both refresh and load-more.
                mPresenter.getIncomeAndExpenditure(mState, page, 20);
            }
        });
        myCouponRefresh.setEnableLoadMore(false);
    }

    private void initRv() {
        incomeAndExpendListAdapter = new IncomeAndExpendListAdapter(getActivity(), mState);
        myCouponRv.setLayoutManager(new LinearLayoutManager(getContext()));
        myCouponRv.setAdapter(incomeAndExpendListAdapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my_coupon;
    }

    @Override
    protected IncomeAndExpendPresenterImpl initPresenter() {
        return new IncomeAndExpendPresenterImpl();
    }

    /**
     * Records whether the no-data stub has been inflated. A ViewStub can be inflated only once, so
     * later empty results just toggle visibility, which after inflation reaches the inflated view.
     */
    private boolean viewStubInflate = false;

    @Override
    public void getIncomeAndExpenditure(IncomeAndpostListBean incomeAndpostListBean) {
        myCouponRefresh.finishRefresh();
        // Page 0 replaces the adapter's data. With items, load-more turns on and the stub hides.
        // With none, the list empties, the stub shows and the method returns before any load-more
        // listener is installed.
        if (page == 0) {
            if (incomeAndpostListBean.getList().size() > 0) {
                myCouponRefresh.setEnableLoadMore(true);
                myCouponRefresh.setNoMoreData(false);
                incomeAndExpendListAdapter.changeItemData(incomeAndpostListBean.getList());
                incomeAndExpendListAdapter.notifyDataSetChanged();
                if (viewStubInflate) {
                    mViewStub.setVisibility(View.GONE);
                }
            } else {
                myCouponRefresh.setEnableLoadMore(false);
                incomeAndExpendListAdapter.changeItemData(incomeAndpostListBean.getList());
                incomeAndExpendListAdapter.notifyDataSetChanged();
                if (!viewStubInflate) {
                    mViewStub.inflate();
                    viewStubInflate = true;
                }
                mViewStub.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            // On later pages, an empty result, for example page 3 returning 0 rows, marks the end.
            // Otherwise the rows are appended and the footer stops.
            if (incomeAndpostListBean.getList().size() == 0) {
                myCouponRefresh.finishLoadMoreWithNoMoreData();
            } else {
                incomeAndExpendListAdapter.addItemData(incomeAndpostListBean.getList());
                myCouponRefresh.finishLoadMore();
            }
        }
        // Installed again after every non-empty first page and after every later page. Each
        // load-more raises page before asking for it.
        myCouponRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.getIncomeAndExpenditure(mState, page, 20);
            }
        });
    }

    /**
     * Stops both refresh and load-more indicators, since either may be running. It steps a failed
     * load-more page back so that a retry asks for the same page, and page 0 stays 0.
     */
    @Override
    public void getIncomeAndExpenditureError(String message) {
        myCouponRefresh.finishRefresh();
        myCouponRefresh.finishLoadMore();
        if (page > 0) {
            page--;
        }
    }

    /**
     * Only passes the hint to the superclass and adds no behavior.
     */
    @Override
    public  void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
