/*
 * Shows DIY search results as a vertical list with pull-to-refresh and load-more paging, driven by
 * an IPSearchDIYImpl presenter that initPresenter supplies. initUIView hooks up the refresh
 * listener, which resets page to 0 and requests results with the parent SearchAllFragment's
 * keyword. The presenter answers through getSearchDIYSuccess or getSearchDIYError. A success
 * rebuilds or extends beanList and registers the load-more listener that advances page before each
 * request. An error takes back that advance.
 */
package com.dalrevia.zhijiabest.business.bcore.fm;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bcore.adapter.SearchDIYAdapter;
import com.dalrevia.zhijiabest.business.bcore.contract.SearchDIYContract;
import com.dalrevia.zhijiabest.business.bcore.presenter.IPSearchDIYImpl;
import com.dalrevia.zhijiabest.business.diy.bean.DIYListBean;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchDIYFragment extends BaseFragment<IPSearchDIYImpl> implements SearchDIYContract.IView {


    @BindView(R.id.searchpost_rv)
    RecyclerView searchpostRv;
    @BindView(R.id.searchpost_refresh)
    SmartRefreshLayout searchpostRefresh;
    @BindView(R.id.search_empty_layout)
    RelativeLayout searchEmptyLayout;
    /**
     * Zero-based page of the latest request; while it is 0, the next success replaces the list.
     */
    int page = 0;
    Unbinder unbinder;
    private LinearLayoutManager layoutManager;
    private SearchDIYAdapter adapter;
    /**
     * Shared with the adapter by reference, so appending here and notifying the inserted range
     * updates the list in place.
     */
    private List<DIYListBean.ListBean> beanList = new ArrayList<>();
    private SearchAllFragment parentFragment;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_post;
    }

    @Override
    protected void initUIView(View view) {
        super.initUIView(view);

        // The cast requires a SearchAllFragment parent; its keyword is read at every request, so a
        // changed query takes effect on the next refresh.
        parentFragment = (SearchAllFragment) getParentFragment();//获取这个fragment 的父fragment 就是SearchAllfragment
        searchpostRefresh.autoRefresh();
        searchpostRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                mPresenter.getSearchDIY(parentFragment.keyword, 8, page);
            }
        });
    }


    @Override
    public void getSearchDIYSuccess(List<DIYListBean.ListBean> list) {

        // A null or empty list means no more results; otherwise the list is shown and the empty
        // view hidden.
        if (list != null && list.size() > 0) {
            searchpostRefresh.setEnableLoadMore(true);
            if (searchEmptyLayout != null) {
                searchEmptyLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(searchEmptyLayout, View.GONE);
                searchpostRv.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(searchpostRv, View.VISIBLE);
            }
            // The first page installs a new linear layout manager and adapter; later pages append
            // and notify only the new range.
            if (page == 0) {
                searchpostRefresh.setNoMoreData(false);
                beanList.clear();
                beanList.addAll(list);
                layoutManager = new LinearLayoutManager(getContext());
                searchpostRv.setLayoutManager(layoutManager);
                adapter = new SearchDIYAdapter(R.layout.item_search_diy, beanList, getActivity());
                searchpostRv.setAdapter(adapter);
            } else {
                beanList.addAll(list);
                // Example: 8 items shown and 8 arriving gives size 16, so positions 8 through 15
                // are announced as inserted.
                adapter.notifyItemRangeInserted(beanList.size() - list.size(), list.size());
            }
        } else {

            // Ends paging in the footer; on page 0 the list is also hidden, the empty layout shown
            // and load-more turned off.
            searchpostRefresh.finishLoadMoreWithNoMoreData();
            if (page == 0) {
                searchpostRv.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(searchpostRv, View.GONE);
                searchEmptyLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(searchEmptyLayout, View.VISIBLE);
                searchpostRefresh.setEnableLoadMore(false);
            }

        }
        // Registered on every success, so load-more is only available after a first result; page++
        // runs before the request so the callback knows which page it got.
        searchpostRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.getSearchDIY(parentFragment.keyword, 8,page);
            }
        });
        searchpostRefresh.finishRefresh();
        searchpostRefresh.finishLoadMore();

    }

    @Override
    public void getSearchDIYError(String message) {
        // A failed load-more gives its page back so that retrying asks for the same page, while a
        // failed page-0 refresh stays at 0.
        if (page > 0) {
            page--;
        }
        searchpostRefresh.finishRefresh();
        searchpostRefresh.finishLoadMore();
    }

    @Override
    protected IPSearchDIYImpl initPresenter() {
        return new IPSearchDIYImpl();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When a launched activity returns with request and result codes both 1, the refresh
        // gesture starts and page 1 is requested directly.
        if (requestCode == 1 && resultCode == 1) {
            searchpostRefresh.autoRefresh();
            page = 1;
            mPresenter.getSearchDIY(parentFragment.keyword, 8,page);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs a search-type click event tagged with this tab's type each time the tab becomes
        // visible.
        if (isVisibleToUser) {
            Map<String, String> map = new HashMap<>();
            map.put("type","内容");
            HommeyAnalytics.onEvent(getContext(),HommeyAnalyticsConstant.SEARCHTYPECLICK,map);
        }
    }
}
