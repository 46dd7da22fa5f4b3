/*
 * Shows paged topic search results in a list with pull-to-refresh and load-more, and switches to
 * an empty view when the first page has none. A refresh, started when the view is created or
 * through dataChange, resets page to 0 and asks the presenter for type 1 results using the host
 * activity's current keyword. The presenter answers through getSearchTopic or getSearchError. Page
 * 0 replaces beanList and builds a fresh adapter, later pages append to it, and an empty page
 * stops further loading. onDestroyView nulls unbinder so that responses arriving later skip all
 * view work.
 */
package com.dalrevia.zhijiabest.business.bcore.fm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.dalrevia.zhijiabest.business.bcore.contract.SearchKeywordHost;
import com.dalrevia.zhijiabest.business.bcore.adapter.SearchTopicAdapter;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Implements every IViewNewSearch callback but acts only on topic results and errors; the other
 * result callbacks are left empty.
 */
public class SearchTopicFragment extends BaseFragment implements IViewNewSearch {


    @BindView(R.id.searchtopic_rv)
    RecyclerView searchtopicRv;
    /**
     * Set by ButterKnife.bind in onCreateView and nulled in onDestroyView, so non-null means the
     * bound views still exist.
     */
    Unbinder unbinder;
    @BindView(R.id.searchtopic_refresh)
    SmartRefreshLayout searchtopicRefresh;
    private SearchTopicAdapter adapter;
    /**
     * The list handed to each new adapter; it is cleared and refilled in place rather than
     * replaced, so it holds every page loaded since the last refresh.
     */
    private List<SearchTopicBean.DataBean> beanList = new ArrayList<>();
    private IPresenterNewSearch presenterNewSearch;
    /**
     * Zero-based page of the latest request: set to 0 by a refresh, raised by load-more and
     * lowered again by a failed request.
     */
    int page = 0;
    private SearchKeywordHost activity;
    @BindView(R.id.search_empty_layout)
    RelativeLayout searchEmptyLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_topic, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenterNewSearch = new IPresenterNewSearchImpl(this);
        // The host must be a search screen holding the keyword (SearchAllActivity,
        // NewSearchAllActivity), or this cast throws ClassCastException. Its keyword is read on
        // every request.
        activity = (SearchKeywordHost) getActivity();
        searchtopicRefresh.autoRefresh();
        // Each pull or autoRefresh restarts from page 0, so the response that follows replaces the
        // list instead of appending.
        searchtopicRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                // The last argument, 1, is the search type handed to the presenter; the user
                // fragment passes 4 in the same place.
                presenterNewSearch.getNewSearch(CommonContants.USER_TOKEN, page, activity.getKeyword(), 1);
            }
        });

        return view;
    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated in onCreateView, so this BaseFragment hook returns null.
        return null;
    }

    @Override
    protected void initLoadView() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * The search term comes from activity.getKeyword() when the refresh runs, not from this argument.
     * Resetting page first makes the result replace the old list.
     */
    public void dataChange(String keyword) {
        page = 0;
        // autoRefresh fires the OnRefreshListener registered in onCreateView, which sends the
        // request with the keyword current at that moment.
        searchtopicRefresh.autoRefresh();
    }

    @Override
    public void getSearchTopic(SearchTopicBean searchTopicBean) {
        // Responses arriving after onDestroyView find unbinder null and are dropped, because the
        // bound views have been cleared.
        if (unbinder != null) {
            // A null or empty data list is treated as no results.
            if (searchTopicBean.getData() != null && searchTopicBean.getData().size() > 0) {
                searchtopicRefresh.setEnableLoadMore(true);
                if (searchEmptyLayout != null) {
                    searchEmptyLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(searchEmptyLayout, View.GONE);
                    searchtopicRv.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(searchtopicRv, View.VISIBLE);
                }
                // Example: page 0 returns 10 items, so beanList holds 10; a load-more asks for
                // page 1 and its 5 items are appended for 15; a later empty page ends loading and
                // leaves page at 2 until the next refresh.
                if (page == 0) {
                    // Clears any no-more-data state left by an earlier search, so load-more works
                    // again for the new results.
                    searchtopicRefresh.setNoMoreData(false);
                    beanList.clear();
                    beanList.addAll(searchTopicBean.getData());
                    // A new layout manager and adapter are attached for every first page.
                    searchtopicRv.setLayoutManager(new LinearLayoutManager(getContext()));
                    adapter = new SearchTopicAdapter(R.layout.searchtopic_item, beanList);
                    searchtopicRv.setAdapter(adapter);
                } else {
                    beanList.addAll(searchTopicBean.getData());
                }
                // On later pages this refreshes the adapter built by the last page-0 result.
                adapter.notifyDataSetChanged();
            } else {
                // An empty page always marks the end of data; only on page 0 does it also show the
                // empty view and turn load-more off.
                searchtopicRefresh.finishLoadMoreWithNoMoreData();
                if (page == 0) {
                    searchtopicRv.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(searchtopicRv, View.GONE);
                    searchEmptyLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(searchEmptyLayout, View.VISIBLE);
                    searchtopicRefresh.setEnableLoadMore(false);
                }
            }
            // Registered again on every response, replacing the previous listener; it raises page
            // and requests the next page for the keyword current when the user scrolls.
            searchtopicRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    page++;
                    presenterNewSearch.getNewSearch(CommonContants.USER_TOKEN, page, activity.getKeyword(), 1);
                }
            });
            // Both indicators are stopped whichever gesture started the request.
            searchtopicRefresh.finishLoadMore();
            searchtopicRefresh.finishRefresh();
        }
    }

    @Override
    public void getSearchError(String message) {
        // Stops the indicators and steps page back from a failed load-more. The list is left as it was.
        if (page > 0) {
            // Example: a failed request for page 2 steps page back to 1, so the next load-more
            // asks for page 2 again; a failed page-0 request leaves page at 0.
            page--;
        }
        if (unbinder != null) {
            searchtopicRefresh.finishLoadMore();
            searchtopicRefresh.finishRefresh();
        }
    }

    /**
     * Results of other search types are ignored by this fragment.
     */
    @Override
    public void getSearchArticle(SearchArticleBean searchArticleBean) {

    }

    @Override
    public void getBrand(SearchBrandBean searchBrandBean) {

    }

    @Override
    public void getSearchPost(SearchPostBean searchPostBean) {

    }

    @Override
    public void getSearchUser(SearchUserBean searchUserBean) {

    }

    @Override
    public void getContent(SearchContentBean searchContentBean) {

    }

    @Override
    public void getSearchGoods(SearchGoodsBean searchGoodsBean) {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; nulling unbinder then tells getSearchTopic and getSearchError to
        // skip view work.
        unbinder.unbind();
        unbinder = null;
    }

}
