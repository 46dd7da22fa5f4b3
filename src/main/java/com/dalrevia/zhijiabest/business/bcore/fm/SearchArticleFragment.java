/*
 * Shows paged article search results in a RecyclerView with pull-to-refresh and load-more. Each
 * request goes through IPresenterNewSearchImpl with the user token, the current page and the host
 * activity's keyword. The answer arrives in getSearchArticle, which rebuilds the list for page 0,
 * appends later pages, and swaps in an empty layout when the first page is empty. Refresh,
 * load-more and the error path all share the page counter. View updates are skipped once unbinder
 * is null, so answers that arrive after the view is destroyed are dropped.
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
import com.dalrevia.zhijiabest.business.bcore.adapter.SearchArticleAdapter;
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

public class SearchArticleFragment extends BaseFragment implements IViewNewSearch {
    @BindView(R.id.searcharticle_rv)
    RecyclerView searcharticleRv;
    Unbinder unbinder;
    @BindView(R.id.searcharticle_refresh)
    SmartRefreshLayout searcharticleRefresh;

    /**
     * Built with this fragment as its view, so results come back through the IViewNewSearch
     * methods below.
     */
    private IPresenterNewSearch presenterNewSearch;
    /**
     * Zero-based page of the last request; page 0 replaces the list instead of extending it.
     */
    private int page = 0;
    private SearchKeywordHost activity;
    @BindView(R.id.search_empty_layout)
    RelativeLayout searchEmptyLayout;
    /**
     * Backing list handed to the adapter; later pages are appended in place and shown on
     * notifyDataSetChanged.
     */
    private List<SearchArticleBean.DataBean> beanList = new ArrayList<>();
    private SearchArticleAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_article,container,false);
        unbinder = ButterKnife.bind(this, view);
        presenterNewSearch = new IPresenterNewSearchImpl(this);
        // The host must be a search screen holding the keyword (SearchAllActivity,
        // NewSearchAllActivity). Its keyword is read at each request, so a changed keyword applies
        // on the next refresh.
        activity = (SearchKeywordHost) getActivity();
        // The first page is loaded through this automatic refresh, which the listener registered
        // next turns into a page-0 request.
        searcharticleRefresh.autoRefresh();
        searcharticleRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 0, so getSearchArticle rebuilds the list and
                // resets the no-more-data state.
                page = 0;
                // Type 3 is sent on both refresh and load-more, so every page belongs to the same
                // result set.
                presenterNewSearch.getNewSearch(CommonContants.USER_TOKEN, page, activity.getKeyword(), 3);
            }
        });
        return view;
    }

    /**
     * 用于所有刷新页面方法
     *
     */
    public void dataChange(String flag) {
        // Resetting page first means the refresh reloads from the start with the host's current
        // keyword.
        page = 0;
        searcharticleRefresh.autoRefresh();
    }

    /**
     * Other result kinds are not shown on this page, so their callbacks do nothing.
     */
    @Override
    public void getBrand(SearchBrandBean bean) {

    }

    @Override
    public void getContent(SearchContentBean bean) {

    }

    @Override
    public void getSearchGoods(SearchGoodsBean bean) {

    }

    @Override
    public void getSearchPost(SearchPostBean bean) {

    }

    @Override
    public void getSearchUser(SearchUserBean bean) {

    }

    @Override
    public void getSearchArticle(SearchArticleBean bean) {
        // Skips everything once the view is destroyed, because onDestroyView nulls unbinder after
        // unbinding the views.
        if (unbinder != null) {
            // A null or empty data list counts as the end of results.
            if (bean.getData()!=null&& bean.getData().size()>0) {
                // Turns load-more back on in case an earlier empty first page switched it off.
                searcharticleRefresh.setEnableLoadMore(true);
                if (searchEmptyLayout!=null){
                    searchEmptyLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(searchEmptyLayout, View.GONE);
                    searcharticleRv.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(searcharticleRv, View.VISIBLE);
                }

                // Page 0 creates a fresh layout manager and adapter over the cleared list; later
                // pages only append to the list that adapter already holds.
                if (page == 0) {
                    // Clears a no-more-data footer left by an earlier search that ran out.
                    searcharticleRefresh.setNoMoreData(false);
                    beanList.clear();
                    beanList.addAll(bean.getData());
                    searcharticleRv.setLayoutManager(new LinearLayoutManager(getContext()));
                    adapter = new SearchArticleAdapter(R.layout.searcharticle_item,beanList);
                    searcharticleRv.setAdapter(adapter);
                } else {
                    beanList.addAll(bean.getData());
                }

                // One full refresh serves both cases; for example, 10 items on page 0 and then 10
                // on page 1 leave beanList at 20 rows.
                adapter.notifyDataSetChanged();
            } else {
                // On a later page this only ends paging. On page 0 the whole result is empty, so
                // the list gives way to the empty layout and load-more stays off until a non-empty
                // first page arrives.
                searcharticleRefresh.finishLoadMoreWithNoMoreData();
                if (page == 0) {
                    searcharticleRv.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(searcharticleRv, View.GONE);
                    searchEmptyLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(searchEmptyLayout, View.VISIBLE);
                    searcharticleRefresh.setEnableLoadMore(false);
                }
            }

            // Load-more is attached here, again on each response; it steps the page forward and
            // reuses type 3 and the host's current keyword.
            searcharticleRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    page++;
                    presenterNewSearch.getNewSearch(CommonContants.USER_TOKEN, page, activity.getKeyword(), 3);
                }
            });
            // Both spinners are stopped whichever gesture started the request, since this one
            // callback serves refresh and load-more.
            searcharticleRefresh.finishLoadMore();
            searcharticleRefresh.finishRefresh();
        }
    }

    @Override

    public void getSearchTopic(SearchTopicBean bean) {

    }

    @Override
    public void getSearchError(String error) {
        // On failure the spinners stop and a failed later page is counted back; the shown list is
        // left as it was.
        if (page > 0) {
            // For example, with page 2 loaded, a load-more moves page to 3 and fails; page goes
            // back to 2, so the next load-more asks for 3 again. Page 0 never goes negative.
            page--;
        }
        // Counting back happens even after the view is gone; only the spinner calls need the bound
        // views.
        if (unbinder != null) {
            searcharticleRefresh.finishLoadMore();
            searcharticleRefresh.finishRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The result callbacks test this null to drop late network answers after the views are
        // released.
        unbinder =null;

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initLoadView() {

    }

    /**
     * The layout is inflated in onCreateView instead, so this hook returns null.
     */
    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }
}
