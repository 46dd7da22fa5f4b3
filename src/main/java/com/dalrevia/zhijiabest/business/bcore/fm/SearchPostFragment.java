/*
 * Shows post search results in a two-column staggered grid with pull-to-refresh and paging,
 * reading the keyword from the host activity on every request. The refresh listener asks the
 * presenter for page 0 and the load-more listener asks for the next page. Results come back
 * through getSearchPost and failures through getSearchError. page and beanList are shared by these
 * callbacks: page 0 replaces the list and rebuilds the adapter, and later pages are appended and
 * announced as an inserted range. onActivityResult reloads from page 0 when both the request and
 * result codes are 1.
 */
package com.dalrevia.zhijiabest.business.bcore.fm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.dalrevia.zhijiabest.business.bcore.adapter.SearchPostAdapter;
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
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.SpacesStarggerDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchPostFragment extends BaseFragment implements IViewNewSearch {


    @BindView(R.id.searchpost_rv)
    RecyclerView searchpostRv;
    @BindView(R.id.searchpost_refresh)
    SmartRefreshLayout searchpostRefresh;
    @BindView(R.id.search_empty_layout)
    RelativeLayout searchEmptyLayout;
    /**
     * Nulled in onDestroyView; getSearchPost and getSearchError skip all view work once it is
     * null.
     */
    Unbinder unbinder;
    private IPresenterNewSearch presenterNewSearch;
    private SearchKeywordHost activity;
    private SpacesStarggerDecoration decoration;
    private StaggeredGridLayoutManager layoutManager;
    private List<SearchPostBean.DataBean> beanList=new ArrayList<>();
    private SearchPostAdapter adapter;

    /**
     * Page index of the pending request: 0 on refresh, incremented by load-more and decremented by
     * getSearchError, so a page-0 response rebuilds the list while others append.
     */
    int page=0;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view= inflater.inflate(R.layout.fragment_search_post, container, false);
       unbinder=ButterKnife.bind(this,view);
        decoration=new SpacesStarggerDecoration(DensityUtil.dip2px(getContext(),4),DensityUtil.dip2px(getContext(),4));
        presenterNewSearch=new IPresenterNewSearchImpl(this);

        // The host must be a search screen holding the keyword (SearchAllActivity,
        // NewSearchAllActivity) or this cast throws. Its keyword is read again on every request.
        activity= (SearchKeywordHost) getActivity();
        // Starts the first load: the refresh it begins is answered by the refresh listener below
        // with a page-0 request.
        searchpostRefresh.autoRefresh();
        // The spacing decoration is added once here; rebuilding the layout manager and adapter on
        // each refresh leaves it in place.
        searchpostRv.addItemDecoration(decoration);

        searchpostRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=0;

                presenterNewSearch.getNewSearch(CommonContants.USER_TOKEN, page, activity.getKeyword(), 2);

            }
        });
        return view;
    }

    /**
     * Resets paging and starts a refresh; the refresh listener then reads the host's current
     * keyword rather than this argument.
     */
    public void dataChange(String keyword) {
        page=0;
        searchpostRefresh.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; nulling unbinder next tells late presenter callbacks that
        // the views are gone.
        unbinder.unbind();
        unbinder=null;
    }

    /**
     * The view is built in onCreateView, so these base-class hooks do nothing here.
     */
    @Override
    protected void initLoadView() {

    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void setListener() {

    }

    /**
     * Only post results are handled here; the other callbacks of the shared search view interface
     * are left empty.
     */
    @Override
    public void getSearchGoods(SearchGoodsBean goodsBean) {

    }

    @Override
    public void getSearchArticle(SearchArticleBean articleBean) {

    }

    @Override
    public void getSearchPost(SearchPostBean postBean) {

        if (unbinder==null)
        {
            return;
        }else {
            if (postBean.getData() != null && postBean.getData().size() > 0) {
                // Any non-empty page re-enables load-more, which an earlier empty first page may
                // have switched off.
                searchpostRefresh.setEnableLoadMore(true);

                if (searchEmptyLayout != null) {
                    searchEmptyLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(searchEmptyLayout, View.GONE);
                    searchpostRv.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(searchpostRv, View.VISIBLE);
                }
                //刷新
                if (page == 0) {
                    // Clears the no-more-data state from a previous search so load-more works for
                    // the new results.
                    searchpostRefresh.setNoMoreData(false);
                    beanList.clear();
                    beanList.addAll(postBean.getData());
                    // Every page-0 result gets a new two-column vertical staggered manager and
                    // adapter over the same beanList; the adapter is also given this fragment.
                    layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    searchpostRv.setLayoutManager(layoutManager);
                    adapter = new SearchPostAdapter(R.layout.searchpost_item, beanList, this);
                    searchpostRv.setAdapter(adapter);
                } else {
                    beanList.addAll(postBean.getData());
                    // Only the new range is announced so the staggered layout keeps existing items
                    // in place. For example, 20 items plus 10 new gives a size of 30, so the
                    // inserted range starts at 20 with count 10.
                    adapter.notifyItemRangeInserted(beanList.size() - postBean.getData().size(), postBean.getData().size());
                }
            } else {
                // An empty page ends paging; unlike the goods grid, the existing list is left
                // unpadded.
                searchpostRefresh.finishLoadMoreWithNoMoreData();
                // An empty first page means no match: hide the grid, show the empty layout and
                // disable load-more.
                if (page == 0) {
                    searchpostRv.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(searchpostRv, View.GONE);
                    searchEmptyLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(searchEmptyLayout, View.VISIBLE);
                    searchpostRefresh.setEnableLoadMore(false);
                }
            }


            // Re-registered on every result, replacing the previous listener; it advances page and
            // requests it with the host's current keyword.
            searchpostRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    page++;
                    presenterNewSearch.getNewSearch(CommonContants.USER_TOKEN, page, activity.getKeyword(), 2);
                }
            });
            // Both indicators are stopped because this response may answer either a refresh or a
            // load-more.
            searchpostRefresh.finishRefresh();
            searchpostRefresh.finishLoadMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When both the request and result codes are 1, the list is reloaded from page 0 with the
        // host's current keyword, while the refresh indicator is shown.
        if (requestCode==1&&resultCode==1)
        {
            searchpostRefresh.autoRefresh();
            page=0;
            presenterNewSearch.getNewSearch(CommonContants.USER_TOKEN, page, activity.getKeyword(), 2);
        }
    }

    @Override
    public void getSearchTopic(SearchTopicBean topicBean) {

    }

    @Override
    public void getContent(SearchContentBean contentBean) {

    }

    @Override
    public void getBrand(SearchBrandBean brandBean) {

    }

    @Override
    public void getSearchUser(SearchUserBean userBean) {

    }

    /**
     * Stops the indicators and steps page back after a failed load-more. The list is left unchanged.
     */
    @Override
    public void getSearchError(String message) {
        // The decrement also happens after the view is gone, so if page 3 fails, page goes back to
        // 2 and the next load-more retries page 3.
        if (page > 0) {
            page--;
        }
        if (unbinder != null) {
            searchpostRefresh.finishRefresh();
            searchpostRefresh.finishLoadMore();
        }
    }
}
