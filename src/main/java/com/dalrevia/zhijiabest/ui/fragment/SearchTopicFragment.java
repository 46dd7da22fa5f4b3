/*
 * Shows the topic results of the search screen as a vertical list, with pull-to-refresh and paged
 * load-more. As in the post tab, onCreateView passes view creation through the analytics aspect
 * and its closure back to createContentView. Requests go through presenterNewSearch with the
 * shared page counter. getSearchTopic replaces the list on page 0, appends on later pages and then
 * redraws the whole list. getSearchError steps a load-more page back. Callbacks touch views only
 * while unbinder is non-null.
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
import com.dalrevia.zhijiabest.ui.adapter.SearchTopicAdapter;
import com.dalrevia.zhijiabest.view.IViewNewSearch;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchTopicFragment extends BaseFragment implements IViewNewSearch {
    private static JoinPoint.StaticPart createViewJoinPoint = null;

    Unbinder unbinder;
    @BindView(R.id.searchtopic_rv)
    RecyclerView searchtopicRv;
    @BindView(R.id.searchtopic_refresh)
    SmartRefreshLayout searchtopicRefresh;
    @BindView(R.id.search_empty_layout)
    RelativeLayout searchEmptyLayout;
    private SearchTopicAdapter adapter;
    IPresenterNewSearch presenterNewSearch;
    NewSearchAllActivity activity;
    private List<SearchTopicBean.DataBean> beanList = new ArrayList<>();
    /**
     * Zero-based page of the last request. Refresh and dataChange reset it, load-more raises it,
     * and an error after a load-more lowers it.
     */
    int page = 0;

    static {
        Factory factory = new Factory("SearchTopicFragment.java", SearchTopicFragment.class);
        createViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.dalrevia.zhijiabest.ui.fragment.SearchTopicFragment",
                        "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                        "inflater:container:savedInstanceState", "", "android.view.View"), 66);
    }

    /**
     * Reached from SearchTopicCreateViewClosure.run when the aspect proceeds. The join point is
     * unused, and the view comes from createContentView.
     */
    static final View onCreateViewAroundBody(SearchTopicFragment fragment, LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState, JoinPoint point) {
        return fragment.createContentView(inflater, container);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // View creation is routed through the analytics aspect, which calls onCreateViewAroundBody
        try {
            // Arguments match the parameter order declared for onCreateView in the static block.
            JoinPoint point = Factory.makeJP(createViewJoinPoint, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            // SearchTopicCreateViewClosure.run reads these indexes, so the order here must match
            // it.
            Object[] state = {this, inflater, container, savedInstanceState, point};
            return (View) FragmentAspectj.aspectOf().fragmentOnCreateViewMethod(
                    new SearchTopicCreateViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The throw only satisfies the compiler; rethrow itself throws the original throwable
            // unchanged.
            throw rethrow(throwable);
        }
    }

    private View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_search_topic, container, false);
        // Views must be bound before searchtopicRefresh is used below, and the unbinder marks them
        // as live for the callbacks.
        unbinder = ButterKnife.bind(this, view);
        presenterNewSearch = new IPresenterNewSearchImpl(this);
        // The host must be NewSearchAllActivity, because the refresh and load-more listeners read
        // its keyword field.
        activity = (NewSearchAllActivity) getActivity();
        searchtopicRefresh.autoRefresh();
        searchtopicRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                // This fragment passes 1 as the last argument in every request it sends.
                presenterNewSearch.getNewSearch(CommonContants.USER_TOKEN, page, activity.keyword, 1);
            }
        });
        return view;
    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        // The view is built in createContentView, so this hook returns null.
        return null;
    }

    /**
     * Reloads from page 0 with the given key. Later refresh and load-more requests use
     * activity.keyword instead.
     */
    public void dataChange(String key) {
        page = 0;
        searchtopicRefresh.autoRefresh();
        presenterNewSearch.getNewSearch(CommonContants.USER_TOKEN, page, key, 1);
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
        // A response that arrives after onDestroyView finds unbinder null and is ignored.
        if (unbinder != null) {
            if (bean.getData() != null && bean.getData().size() > 0) {
                if (searchEmptyLayout != null) {
                    searchEmptyLayout.setVisibility(View.GONE);
                }
                // Page 0 clears the load-more finished state and builds a fresh layout manager and
                // adapter over the shared beanList.
                if (page == 0) {
                    searchtopicRefresh.setLoadmoreFinished(false);
                    beanList.clear();
                    beanList.addAll(bean.getData());
                    searchtopicRv.setLayoutManager(new LinearLayoutManager(getContext()));
                    adapter = new SearchTopicAdapter(R.layout.searchtopic_item, beanList);
                    searchtopicRv.setAdapter(adapter);
                } else {
                    // The adapter holds this same list, so appended topics show up after the
                    // notify below.
                    beanList.addAll(bean.getData());
                }
                // Both branches redraw every row. For example, after a second page of 10 is added
                // to 10, all 20 rows are bound again.
                adapter.notifyDataSetChanged();
            } else {
                // Null or empty data means no more pages. On page 0 it also shows the empty layout
                // and disables load-more.
                searchtopicRefresh.finishLoadmoreWithNoMoreData();
                if (page == 0) {
                    searchEmptyLayout.setVisibility(View.VISIBLE);
                    searchtopicRefresh.setEnableLoadmore(false);
                }
            }
            // Replaced after each response. It raises page before requesting, so the reply is
            // appended.
            searchtopicRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    page++;
                    presenterNewSearch.getNewSearch
                            (CommonContants.USER_TOKEN, page, activity.keyword, 1);
                }
            });
            // Both indicators stop whether this answered a refresh or a load-more.
            searchtopicRefresh.finishLoadmore();
            searchtopicRefresh.finishRefresh();
        }
    }

    @Override
    public void getSearchPost(SearchPostBean bean) {

    }

    @Override
    public void getSearchArticle(SearchArticleBean bean) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, and clearing unbinder makes the result callbacks skip
        // them afterwards.
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void getSearchUser(SearchUserBean bean) {

    }

    @Override
    public void getSearchError(String err) {
        // On error the indicators stop and a failed load-more page is stepped back. The list is
        // kept as it was.
        if (page > 0) {
            page--;
        }
        // Page has already been adjusted, so only the indicator calls depend on the view still
        // existing.
        if (unbinder == null) {
            return;
        }
        searchtopicRefresh.finishLoadmore();
        searchtopicRefresh.finishRefresh();
    }

    // Rethrows any throwable from the aspect unchanged, without wrapping checked ones
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the erased cast lets a checked
        // throwable pass through without wrapping.
        throw (T) thrown;
    }
}
