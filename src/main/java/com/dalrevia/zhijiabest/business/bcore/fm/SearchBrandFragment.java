/*
 * Shows brand search results in a two-column grid with pull-to-refresh and load-more paging. A
 * refresh resets page to 0 and asks IPresenterNewSearchImpl for results, using the keyword held by
 * the parent SearchAllFragment. The presenter answers through getBrand or getSearchError. getBrand
 * either rebuilds the list and adapter for page 0 or appends to beanList. It then registers the
 * load-more listener, which advances page before each request. The shared page counter ties the
 * listeners to the callbacks, so getSearchError takes back the advance when a request fails.
 */
package com.dalrevia.zhijiabest.business.bcore.fm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bcore.adapter.SearchBrandAdapter;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchArticleBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchBrandBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchContentBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchGoodsBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchPostBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchTopicBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchUserBean;
import com.dalrevia.zhijiabest.business.bcore.contract.IPresenterNewSearch;
import com.dalrevia.zhijiabest.business.bcore.contract.IViewNewSearch;
import com.dalrevia.zhijiabest.business.bcore.presenter.IPresenterNewSearchImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchBrandFragment extends BaseFragment implements IViewNewSearch {

    @BindView(R.id.search_rv)
    RecyclerView sesarchuserRv;
    @BindView(R.id.search_refresh)
    SmartRefreshLayout searchuserRefresh;
    @BindView(R.id.search_empty_layout)
    RelativeLayout searchEmptyLayout;
    /**
     * Zero-based page of the latest request; while it is 0, a successful response replaces the
     * list instead of appending to it.
     */
    private int page = 0;
    /**
     * Set in onCreateView and nulled in onDestroyView; getBrand treats null as "view gone" and
     * ignores late responses.
     */
    Unbinder unbinder;
    private IPresenterNewSearch presenterNewSearch;
    private SearchBrandAdapter adapter;
    private SearchAllFragment parentFragment;
    private String keyword;
    /**
     * Handed to the adapter by reference, so appended items appear after notifyDataSetChanged
     * without building a new adapter.
     */
    private List<SearchBrandBean.DataBean> beanList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_search_brand,container,false);
        unbinder = ButterKnife.bind(this, view);
        presenterNewSearch = new IPresenterNewSearchImpl(this);
        // The cast requires this fragment to be hosted inside a SearchAllFragment; its keyword
        // field is read fresh at every request rather than copied here.
        parentFragment = (SearchAllFragment) getParentFragment();//获取这个fragment 的父fragment 就是SearchAllfragment

        // Triggers the refresh gesture, whose listener below issues the page-0 request.
        searchuserRefresh.autoRefresh();
        searchuserRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                presenterNewSearch.getNewSearch(CommonContants.USER_TOKEN, page, parentFragment.keyword, 5);
            }
        });

        return view;
    }
    @Override
    protected void initLoadView() {

    }

    //根据关键字重新搜索
    public void dataChange(String content) {
        // The refresh listener searches with parentFragment.keyword, so that field must already
        // hold the new query when this runs.
        page = 0;

        // The views are null before binding and after onDestroyView; page is still reset, so a
        // later refresh starts from page 0.
        if (searchuserRefresh == null) {
            return;
        }
        searchuserRefresh.autoRefresh();
    }


    @Override
    protected void setListener() {
    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }




    @Override
    public void getSearchError(String mesage) {
        // A failed load-more gives its page back so that the next pull asks for it again.
        if (page > 0) {
            page--;
        }
        if (searchuserRefresh == null) {
            return;
        }
        searchuserRefresh.finishLoadMore();
        searchuserRefresh.finishRefresh();
    }

    @Override
    public void getSearchUser(SearchUserBean bean) {

    }

    @Override
    public void getSearchGoods(SearchGoodsBean bean) {

    }

    @Override
    public void getSearchPost(SearchPostBean bean) {

    }

    @Override
    public void getBrand(SearchBrandBean bean) {
        // Late responses after onDestroyView are dropped here, because every bound view is null by
        // then.
        if (unbinder == null) {
            return;
        }
        // A non-empty result shows the grid and hides the empty view; null or empty data means the
        // search has run out of results.
        if (bean.getData() != null && bean.getData().size() > 0) {
            searchuserRefresh.setEnableLoadMore(true);
            if (searchEmptyLayout != null) {
                searchEmptyLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(searchEmptyLayout, View.GONE);
                sesarchuserRv.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sesarchuserRv, View.VISIBLE);
            }

            // The first page builds a fresh adapter and two-column grid; later pages only append
            // to beanList and reuse the existing adapter.
            if (page == 0) {

                // Clears the no-more-data state that a previous search may have left behind after
                // running out.
                searchuserRefresh.setNoMoreData(false);
                beanList.clear();
                beanList.addAll(bean.getData());
                adapter = new SearchBrandAdapter(getContext(), beanList);
                sesarchuserRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
                sesarchuserRv.setAdapter(adapter);
            } else {
                beanList.addAll(bean.getData());
            }
            adapter.notifyDataSetChanged();
        } else {

            // pad the grid with a filler item so the last row has two cells
            if (beanList.size() > 0) {
                // Example: 7 collected brands leave one lone cell, so a filler marked with
                // setIsFill(1) makes 8; an even count adds nothing.
                if (beanList.size() % 2 != 0) {
                    SearchBrandBean.DataBean b = new SearchBrandBean.DataBean();
                    b.setIsFill(1);
                    beanList.add(b);
                }
                adapter.notifyDataSetChanged();
            }



            // Ends paging in the footer; on page 0 the grid is also hidden, the empty layout shown
            // and load-more turned off.
            searchuserRefresh.finishLoadMoreWithNoMoreData();
            if (page == 0) {
                sesarchuserRv.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(sesarchuserRv, View.GONE);
                searchEmptyLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(searchEmptyLayout, View.VISIBLE);
                searchuserRefresh.setEnableLoadMore(false);
            }

        }

        // Registered again on every response, so load-more only works once the first result has
        // arrived; page++ happens before the request so the callbacks see which page was asked
        // for.
        searchuserRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                presenterNewSearch.getNewSearch(CommonContants.USER_TOKEN, page, parentFragment.keyword, 5);
            }
        });
        // Both finish calls run, because the response does not record whether a refresh or a
        // load-more started it.
        searchuserRefresh.finishLoadMore();
        searchuserRefresh.finishRefresh();
    }



    @Override
    public void getContent(SearchContentBean bean) {

    }

    @Override
    public void getSearchArticle(SearchArticleBean bean) {

    }

    @Override
    public void getSearchTopic(SearchTopicBean bean) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and then the unbinder, which getBrand checks before touching any
        // view.
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs a search-type click event tagged with this tab's type each time the tab becomes
        // visible.
        if (isVisibleToUser) {
            Map<String, String> map = new HashMap<>();
            map.put("type","品牌");
            HommeyAnalytics.onEvent(getContext(),HommeyAnalyticsConstant.SEARCHTYPECLICK,map);
        }
    }
}
