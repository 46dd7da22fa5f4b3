/*
 * Shows article results for the keyword held by NewSearchAllActivity as a paged list with
 * pull-to-refresh and load-more. View creation passes through the analytics aspect, which leads
 * through SearchArticleCreateViewClosure to onCreateViewAroundBody. That method inflates the
 * layout, binds the views, creates the presenter with this fragment as its view, and starts a
 * refresh. Results come back through the IViewNewSearch callbacks, and only getSearchArticle and
 * getSearchError act on them. The page field is shared by the refresh and load-more listeners,
 * dataChange and the callbacks: 0 starts a fresh list, and each load-more raises it by one.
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
import com.dalrevia.zhijiabest.ui.adapter.SearchArticleAdapter;
import com.dalrevia.zhijiabest.view.IViewNewSearch;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchArticleFragment extends BaseFragment implements IViewNewSearch {
    /**
     * Static description of onCreateView, filled once by preClinit when the class initializes;
     * each onCreateView call builds its join point from it.
     */
    private static JoinPoint.StaticPart onCreateViewPart = null;
    @BindView(R.id.searcharticle_rv)
    RecyclerView searcharticleRv;
    @BindView(R.id.searcharticle_refresh)
    SmartRefreshLayout searcharticleRefresh;
    @BindView(R.id.search_empty_layout)
    RelativeLayout searchEmptyLayout;
    /**
     * Non-null only between onCreateViewAroundBody and onDestroyView; the result callbacks test it
     * so that a response arriving after the view is gone touches no views.
     */
    Unbinder unbinder;
    IPresenterNewSearch presenterNewSearch;
    /**
     * Zero-based page index sent to the presenter; 0 means the first page, which replaces the list
     * instead of appending to it.
     */
    int page = 0;
    NewSearchAllActivity activity;
    private SearchArticleAdapter adapter;
    /**
     * Backing list handed to the adapter: page 0 clears and refills it, later pages append to it,
     * and notifyDataSetChanged publishes either change.
     */
    private List<SearchArticleBean.DataBean> beanList = new ArrayList<>();

    static {
        // Runs at class initialization, so onCreateViewPart is set before any instance's
        // onCreateView.
        preClinit();
    }

    public SearchArticleFragment() {
        // Required empty public constructor
    }

    // Join point describing onCreateView for the analytics aspect
    private static void preClinit() {
        Factory factory = new Factory("SearchArticleFragment.java", SearchArticleFragment.class);
        onCreateViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView",
                        "com.dalrevia.zhijiabest.ui.fragment.SearchArticleFragment",
                        "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                        "inflater:container:savedInstanceState", "", "android.view.View"), 66);
    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        // Returns no view here; this fragment inflates its layout in onCreateViewAroundBody
        // instead.
        return null;
    }

    /**
     * The body of onCreateView, reached through SearchArticleCreateViewClosure. Binding comes first because
     * every later step reads bound views.
     */
    static final View onCreateViewAroundBody(final SearchArticleFragment fragment, LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState, JoinPoint point) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search_article, container, false);
        fragment.unbinder = ButterKnife.bind(fragment, view);
        fragment.presenterNewSearch = new IPresenterNewSearchImpl(fragment);
        // The cast requires the host activity to be NewSearchAllActivity; its keyword field
        // supplies the search text for the refresh and load-more requests.
        fragment.activity = (NewSearchAllActivity) fragment.getActivity();
        fragment.searcharticleRefresh.autoRefresh();
        fragment.searcharticleRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh always restarts at page 0 so getSearchArticle rebuilds the
                // list; the trailing 3 is the same value passed in every request this fragment
                // makes.
                fragment.page = 0;
                fragment.presenterNewSearch
                        .getNewSearch(CommonContants.USER_TOKEN, fragment.page, fragment.activity.keyword, 3);
            }
        });
        return view;
    }

    // The view creation runs through the analytics aspect around onCreateViewAroundBody
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The state array order must match the indices SearchArticleCreateViewClosure reads: fragment,
        // inflater, container, bundle, join point.
        try {
            // The join point carries this fragment as both the executing object and the target,
            // plus the three onCreateView arguments.
            JoinPoint point = Factory.makeJP(onCreateViewPart, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            Object[] state = {this, inflater, container, savedInstanceState, point};
            return (View) aspectj.fragmentOnCreateViewMethod(new SearchArticleCreateViewClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets any Throwable from the aspect call propagate unchanged, without
            // wrapping or a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Resets to page 0 and requests with activity.keyword, so the next response replaces the list
     * with the first page of the activity's current search.
     */
    public void dataChange(String keyword) {
        page = 0;
        searcharticleRefresh.autoRefresh();
        presenterNewSearch
                .getNewSearch(CommonContants.USER_TOKEN, page, activity.keyword, 3);
    }

    /**
     * Goods, topic, post and user results are ignored by this fragment.
     */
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
        // Does nothing once onDestroyView has cleared unbinder, because the bound view fields are
        // null by then.
        if (unbinder != null) {
            if (bean.getData() != null && bean.getData().size() > 0) {
                if (searchEmptyLayout != null) {
                    searchEmptyLayout.setVisibility(View.GONE);
                }

                // First page: reopen load-more, replace the list contents, and attach a fresh
                // linear layout manager and adapter over beanList.
                if (page == 0) {
                    searcharticleRefresh.setEnableLoadmore(true);
                    searcharticleRefresh.setLoadmoreFinished(false);
                    beanList.clear();
                    beanList.addAll(bean.getData());
                    searcharticleRv.setLayoutManager(new LinearLayoutManager(getContext()));
                    adapter = new SearchArticleAdapter(R.layout.searcharticle_item, beanList);
                    searcharticleRv.setAdapter(adapter);
                } else {
                    // Later pages only append; the adapter built for page 0 was given beanList, so
                    // it sees the new items after the notify below.
                    beanList.addAll(bean.getData());
                }
                adapter.notifyDataSetChanged();
            } else {
                // A null or empty page ends load-more; on page 0 it also shows the empty layout
                // and disables load-more. For example, if page 2 comes back empty, the list keeps
                // pages 0 and 1 and no further load-more is offered.
                searcharticleRefresh.finishLoadmoreWithNoMoreData();
                if (page == 0) {
                    searchEmptyLayout.setVisibility(View.VISIBLE);
                    searcharticleRefresh.setEnableLoadmore(false);
                }
            }

            // The load-more listener is set again on every response. Each load-more raises page by
            // one, for example from 0 to 1, before requesting that page.
            searcharticleRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    page++;
                    presenterNewSearch
                            .getNewSearch(CommonContants.USER_TOKEN, page, activity.keyword, 3);
                }
            });
            // Both indicators are finished whichever one started the request.
            searcharticleRefresh.finishLoadmore();
            searcharticleRefresh.finishRefresh();
        }

    }

    @Override
    public void getSearchUser(SearchUserBean bean) {

    }

    @Override
    public void getSearchError(String msg) {
        // Stops whichever indicator is running; page steps back so the failed page is requested
        // again, and the list is left as it was.
        if (page > 0) {
            page--;
        }
        if (unbinder != null) {
            searcharticleRefresh.finishLoadmore();
            searcharticleRefresh.finishRefresh();
        }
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
        // unbind clears the bound view fields; nulling unbinder afterwards tells late callbacks to
        // skip their work.
        unbinder.unbind();
        unbinder = null;

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
