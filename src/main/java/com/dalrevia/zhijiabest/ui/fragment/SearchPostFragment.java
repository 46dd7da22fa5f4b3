/*
 * Shows the post results of the search screen in a two-column staggered grid, with pull-to-refresh
 * and paged load-more. onCreateView sends view creation through the analytics aspect, whose
 * closure comes back to createContentView to inflate the layout, bind views and create the
 * presenter. Every request goes through presenterNewSearch with the shared page counter and a
 * keyword. getSearchPost rebuilds the list on page 0 and appends on later pages, and
 * getSearchError steps the page back. A non-null unbinder marks the views as bound, and only then
 * do result callbacks touch them.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import com.dalrevia.zhijiabest.ui.adapter.SearchPostAdapter;
import com.dalrevia.zhijiabest.util.DensityUtil;
import com.dalrevia.zhijiabest.util.SpacesStarggerDecoration;
import com.dalrevia.zhijiabest.view.IViewNewSearch;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchPostFragment extends BaseFragment implements IViewNewSearch {
    /**
     * Static description of onCreateView, built once in the static block and joined with each
     * call's receiver and arguments into a JoinPoint.
     */
    private static JoinPoint.StaticPart createViewJoinPoint = null;

    @BindView(R.id.searchpost_rv)
    RecyclerView searchpostRv;
    @BindView(R.id.searchpost_refresh)
    SmartRefreshLayout searchpostRefresh;
    @BindView(R.id.search_empty_layout)
    RelativeLayout searchEmptyLayout;
    Unbinder unbinder;

    IPresenterNewSearch presenterNewSearch;
    NewSearchAllActivity activity;
    private SpacesStarggerDecoration decoration;
    private StaggeredGridLayoutManager layoutManager;
    private SearchPostAdapter adapter;
    /**
     * The adapter is given this same list, so appending here and then notifying the adapter is how
     * later pages appear on screen.
     */
    private List<SearchPostBean.DataBean> beanList = new ArrayList<>();
    /**
     * Zero-based page of the last request. Refresh resets it to 0, load-more raises it, and an
     * error after a load-more lowers it again.
     */
    int page = 0;

    static {
        Factory factory = new Factory("SearchPostFragment.java", SearchPostFragment.class);
        createViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.dalrevia.zhijiabest.ui.fragment.SearchPostFragment",
                        "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                        "inflater:container:savedInstanceState", "", "android.view.View"), 71);
    }

    /**
     * Reached from SearchPostCreateViewClosure.run when the aspect proceeds. The join point is
     * accepted but not used, and the view comes from createContentView.
     */
    static final View onCreateViewAroundBody(SearchPostFragment fragment, LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState, JoinPoint point) {
        return fragment.createContentView(inflater, container);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // View creation is routed through the analytics aspect, which calls onCreateViewAroundBody
        try {
            // Arguments go in the same order as the parameter types declared for onCreateView in
            // the static block.
            JoinPoint point = Factory.makeJP(createViewJoinPoint, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            // Index order is read back by SearchPostCreateViewClosure.run, so the two must change
            // together.
            Object[] state = {this, inflater, container, savedInstanceState, point};
            return (View) FragmentAspectj.aspectOf().fragmentOnCreateViewMethod(
                    new SearchPostCreateViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow is declared to return RuntimeException only so this throw statement
            // compiles; the throwable actually leaves from inside rethrow.
            throw rethrow(throwable);
        }
    }

    private View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_search_post, container, false);
        // Binding must come before the uses of searchpostRefresh and searchpostRv below, and the
        // stored Unbinder is what the result callbacks check.
        unbinder = ButterKnife.bind(this, view);
        // Both spacing values are 4dp converted to pixels for the current screen density.
        decoration = new SpacesStarggerDecoration
                (DensityUtil.dip2px(getContext(), 4.0F), DensityUtil.dip2px(getContext(), 4.0F));
        presenterNewSearch = new IPresenterNewSearchImpl(this);
        // The host must be NewSearchAllActivity; the refresh, load-more and activity-result
        // requests read its keyword field.
        activity = (NewSearchAllActivity) getActivity();
        searchpostRefresh.autoRefresh();

        searchpostRv.addItemDecoration(decoration);

        searchpostRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh always starts from page 0, so the response goes to the branch
                // that replaces the list.
                page = 0;
                // This fragment passes 2 as the last argument in every request it sends.
                presenterNewSearch.getNewSearch(CommonContants.USER_TOKEN, page, activity.keyword, 2);
            }
        });

        return view;
    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        // The view is built by onCreateView and createContentView, so this hook returns null.
        return null;
    }

    /**
     * Reloads from page 0 with the given key. Later refresh and load-more requests read
     * activity.keyword rather than this key.
     */
    public void dataChange(String key) {
        page = 0;
        searchpostRefresh.autoRefresh();
        presenterNewSearch.getNewSearch(CommonContants.USER_TOKEN, page, key, 2);
    }

    @Override
    protected void initLoadView() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void getSearchGoods(SearchGoodsBean bean) {

    }

    @Override
    public void getSearchTopic(SearchTopicBean bean) {

    }

    @Override
    public void getSearchPost(SearchPostBean bean) {
        // After onDestroyView clears unbinder the bound view fields are null, so the whole
        // response is dropped.
        if (unbinder != null) {
            if (bean.getData() != null && bean.getData().size() > 0) {
                if (searchEmptyLayout != null) {
                    searchEmptyLayout.setVisibility(View.GONE);
                }
                // Page 0 rebuilds the list, layout manager and adapter. For example, a refresh
                // that returns 10 posts leaves beanList holding exactly those 10.
                if (page == 0) {
                    // Turns load-more back on after an earlier empty response finished or disabled it.
                    searchpostRefresh.setLoadmoreFinished(false);
                    searchpostRefresh.setEnableLoadmore(true);
                    beanList.clear();
                    beanList.addAll(bean.getData());
                    layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    searchpostRv.setLayoutManager(layoutManager);
                    adapter = new SearchPostAdapter(R.layout.searchpost_item, beanList, this);
                    searchpostRv.setAdapter(adapter);
                } else {
                    beanList.addAll(bean.getData());
                    // Only the appended range is announced. With 20 posts shown and 10 arriving,
                    // the size becomes 30 and positions 20 to 29 are inserted (30 - 10 = 20, count
                    // 10).
                    adapter.notifyItemRangeInserted(beanList.size() - bean.getData().size(), bean.getData().size());
                }
            } else {
                // A null or empty data list means no more results. On page 0 it also shows the
                // empty layout and turns load-more off.
                searchpostRefresh.finishLoadmoreWithNoMoreData();
                if (page == 0) {
                    searchEmptyLayout.setVisibility(View.VISIBLE);
                    searchpostRefresh.setEnableLoadmore(false);
                }
            }
            // Replaced on each response. It raises page before requesting, so the reply takes the
            // append branch.
            searchpostRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    page++;
                    presenterNewSearch.getNewSearch
                            (CommonContants.USER_TOKEN, page, activity.keyword, 2);
                }
            });
            // Both indicators are stopped whichever kind of request this response answers.
            searchpostRefresh.finishRefresh();
            searchpostRefresh.finishLoadmore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1. The search then reloads from page 0
        // with the activity keyword.
        if (requestCode == 1 && resultCode == 1) {
            searchpostRefresh.autoRefresh();
            page = 0;
            presenterNewSearch.getNewSearch(CommonContants.USER_TOKEN, page, activity.keyword, 2);
        }
    }

    @Override
    public void getSearchArticle(SearchArticleBean bean) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields; setting unbinder to null then makes later result
        // callbacks skip the views.
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void getSearchUser(SearchUserBean bean) {

    }

    @Override
    public void getSearchError(String err) {
        // On error the indicators stop and page steps back after a failed load-more. The list is left unchanged.
        if (page > 0) {
            page--;
        }
        // Page is adjusted before this check, so the counter stays in step even when the view is
        // already gone.
        if (unbinder != null) {
            searchpostRefresh.finishRefresh();
            searchpostRefresh.finishLoadmore();
        }
    }

    // Rethrows any throwable from the aspect unchanged, without wrapping checked ones
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed there.
        // The cast is erased at run time, so checked throwables pass through as they are.
        throw (T) thrown;
    }
}
