/*
 * Shows the user results of a search as a paged, pull-to-refresh list. View creation is routed
 * through an analytics aspect into createView, which binds the views, builds the presenter and
 * starts a refresh. The presenter answers through getSearchUser or getSearchError. The field page
 * is shared by the refresh, load-more and dataChange paths: it resets to 0 for a new query, grows
 * by one per load-more and steps back on error. A null unbinder marks a destroyed view, and the
 * callbacks then leave the views alone.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.bean.SearchArticleBean;
import com.dalrevia.zhijiabest.bean.SearchGoodsBean;
import com.dalrevia.zhijiabest.bean.SearchPostBean;
import com.dalrevia.zhijiabest.bean.SearchTopicBean;
import com.dalrevia.zhijiabest.bean.SearchUserBean;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterNewSearch;
import com.dalrevia.zhijiabest.presenter.IPresenterNewSearchImpl;
import com.dalrevia.zhijiabest.ui.activity.NewSearchAllActivity;
import com.dalrevia.zhijiabest.ui.adapter.SearchUserAdapter;
import com.dalrevia.zhijiabest.view.IViewNewSearch;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * new search fragment use user
 */
public class SearchUserFragment extends BaseFragment implements IViewNewSearch {
    /**
     * Static description of the onCreateView execution, filled once by initJoinPoints and reused
     * for every join point made in onCreateView.
     */
    private static JoinPoint.StaticPart onCreateViewPart = null;
    @BindView(R.id.sesarchuser_rv)
    RecyclerView sesarchuserRv;
    @BindView(R.id.searchuser_refresh)
    SmartRefreshLayout searchuserRefresh;
    @BindView(R.id.search_empty_layout)
    RelativeLayout searchEmptyLayout;
    Unbinder unbinder;
    IPresenterNewSearch presenterNewSearch;
    NewSearchAllActivity activity;
    private SearchUserAdapter adapter;
    /**
     * Zero-based page of the last request; at 0 the next result with data rebuilds the list, while
     * higher values append to it.
     */
    int page = 0;
    /**
     * Results accumulated across pages; cleared only when a first-page result with data arrives.
     */
    private List<SearchUserBean.DataBean> beanList = new ArrayList<>();

    static {
        // Runs when the class loads, so onCreateViewPart is set before any instance can call
        // onCreateView.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SearchUserFragment.java", SearchUserFragment.class);
        onCreateViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.dalrevia.zhijiabest.ui.fragment.SearchUserFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 68);
    }

    // The view creation runs through the analytics aspect, which then calls createView
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateViewPart, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            // This order must match the indices cast in SearchUserCreateViewClosure.run: fragment,
            // inflater, container, bundle, join point.
            Object[] state = {this, inflater, container, savedInstanceState, joinPoint};
            return (View) aspectj.fragmentOnCreateViewMethod(new SearchUserCreateViewClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown by the aspect or by createView, checked or not, propagates
            // unchanged.
            throw rethrow(throwable);
        }
    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        // Returns null because the layout is inflated in createView instead.
        return null;
    }

    @Override
    protected void initLoadView() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the three bound views, and the later null unbinder is what getSearchUser
        // and getSearchError test to skip view work.
        unbinder.unbind();
        unbinder = null;
    }

    /**
     * Starts a new query: page returns to 0, so the result replaces the list rather than appending
     * to it.
     */
    public void dataChange(String txt) {
        page=0;
        searchuserRefresh.autoRefresh();
        presenterNewSearch.getNewSearch(CommonContants.USER_TOKEN,page, txt, 4);
    }

    @Override
    public void getSearchUser(SearchUserBean bean) {
        // A result arriving after onDestroyView is dropped, since the bound views are null by
        // then.
        if (unbinder == null) {
            return;
        }
        if (bean.getData() != null && bean.getData().size() > 0) {
            if(searchEmptyLayout!=null){
                searchEmptyLayout.setVisibility(View.GONE);
            }
            // Page 0 rebuilds the list and adapter and re-enables load-more, which an earlier
            // empty or exhausted result may have turned off. Later pages append to beanList and
            // rely on the adapter made by an earlier first-page result.
            if (page == 0) {
                searchuserRefresh.setLoadmoreFinished(false);
                searchuserRefresh.setEnableLoadmore(true);
                beanList.clear();
                beanList.addAll(bean.getData());
                adapter = new SearchUserAdapter(R.layout.searchuser_item, beanList);
                sesarchuserRv.setLayoutManager(new LinearLayoutManager(getContext()));
                sesarchuserRv.setAdapter(adapter);
            } else {
                beanList.addAll(bean.getData());
            }
            adapter.notifyDataSetChanged();
        } else {
            // No data means there are no further pages. On the first page it also shows the empty
            // layout, for example for a keyword that matches no users.
            searchuserRefresh.finishLoadmoreWithNoMoreData();
            if(page == 0){
                searchEmptyLayout.setVisibility(View.VISIBLE);
                searchuserRefresh.setEnableLoadmore(false);
            }
        }
        // Re-set on every result; each load-more asks for the next page with the activity's
        // current keyword, for example page 1 and then page 2.
        searchuserRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                presenterNewSearch.getNewSearch(CommonContants.USER_TOKEN, page, activity.keyword, 4);
            }
        });
        searchuserRefresh.finishLoadmore();
        searchuserRefresh.finishRefresh();
    }

    @Override
    public void getSearchGoods(SearchGoodsBean bean) {

    }

    @Override
    public void getSearchTopic(SearchTopicBean bean) {

    }

    @Override
    public void getSearchPost(SearchPostBean bean) {

    }

    @Override
    public void getSearchArticle(SearchArticleBean bean) {

    }


    @Override
    public void getSearchError(String error) {
        // An error stops the spinners and steps the page number back after a failed load-more; the list is left unchanged.
        if (page > 0) {
            page--;
        }
        if (unbinder != null) {
            searchuserRefresh.finishLoadmore();
            searchuserRefresh.finishRefresh();
        }
    }

    /**
     * Static so the closure can call it with the fragment passed in. Binding must come first,
     * because searchuserRefresh stays null until ButterKnife fills it. The cast throws
     * ClassCastException if the host activity is not a NewSearchAllActivity.
     */
    static final View createView(SearchUserFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, JoinPoint joinPoint){
        View view = inflater.inflate(R.layout.fragment_search_user, container, false);
        fragment.unbinder = ButterKnife.bind(fragment, view);
        fragment.presenterNewSearch = new IPresenterNewSearchImpl(fragment);
        fragment.activity = (NewSearchAllActivity) fragment.getActivity();
        fragment.searchuserRefresh.autoRefresh();
        fragment.searchuserRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh restarts paging at 0 with the activity's current keyword.
                fragment.page=0;
                fragment.presenterNewSearch.getNewSearch(CommonContants.USER_TOKEN,fragment.page, fragment.activity.keyword, 4);
            }
        });
        return view;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable is thrown. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
