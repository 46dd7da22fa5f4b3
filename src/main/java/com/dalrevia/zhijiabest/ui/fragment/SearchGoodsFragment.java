/*
 * Shows goods results for the search keyword as a two-column paged grid with pull-to-refresh and
 * load-more. View creation passes through the analytics aspect, which reaches
 * onCreateViewAroundBody via OnCreateViewClosureGoods. That method inflates, binds, creates the
 * presenter and the grid spacing, and starts a refresh. Results return through the IViewNewSearch
 * callbacks; only getSearchGoods and getSearchError act. The page field is shared by the
 * listeners, dataChange and the callbacks: 0 rebuilds the grid and each load-more raises it by
 * one.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.dalrevia.zhijiabest.ui.adapter.SearchGoodsAdapter;
import com.dalrevia.zhijiabest.util.DensityUtil;
import com.dalrevia.zhijiabest.util.SpacesItemGridDecoration;
import com.dalrevia.zhijiabest.view.IViewNewSearch;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchGoodsFragment extends BaseFragment implements IViewNewSearch {
    /**
     * Static description of onCreateView, set once by preClinit at class initialization and used
     * by each onCreateView call.
     */
    private static JoinPoint.StaticPart onCreateViewPart = null;
    @BindView(R.id.searchgoods_rv)
    RecyclerView searchgoodsRv;
    @BindView(R.id.searchgoods_refresh)
    SmartRefreshLayout searchgoodsRefresh;
    @BindView(R.id.search_empty_layout)
    RelativeLayout searchEmptyLayout;
    /**
     * Non-null only while the view is bound; the callbacks check it before touching any view.
     */
    Unbinder unbinder;
    IPresenterNewSearch presenterNewSearch;
    /**
     * Zero-based page index; 0 rebuilds the grid and higher values append.
     */
    int page = 0;
    private SearchGoodsAdapter adapter;
    NewSearchAllActivity activity;
    /**
     * Created once per view with 5 dp spacing in both arguments, converted by DensityUtil, and
     * reused on every page-0 rebuild.
     */
    private SpacesItemGridDecoration decoration;
    /**
     * Snapshot of the activity's keyword, taken when the view is created.
     */
    private String keyword = "";
    /**
     * Backing list handed to the adapter; cleared and refilled on page 0, appended to on later
     * pages.
     */
    private List<SearchGoodsBean.DataBean> beanList = new ArrayList<>();

    static {
        // Runs at class initialization, so onCreateViewPart is set before any onCreateView.
        preClinit();
    }

    public SearchGoodsFragment() {
        // Required empty public constructor
    }

    // Join point describing onCreateView for the analytics aspect
    private static void preClinit() {
        Factory factory = new Factory("SearchGoodsFragment.java", SearchGoodsFragment.class);
        onCreateViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.dalrevia.zhijiabest.ui.fragment.SearchGoodsFragment",
                        "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                        "inflater:container:savedInstanceState", "", "android.view.View"), 71);
    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        // Returns no view here; the layout is inflated in onCreateViewAroundBody.
        return null;
    }

    static final View onCreateViewAroundBody(final SearchGoodsFragment fragment, LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState, JoinPoint point) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search_goods, container, false);
        fragment.unbinder = ButterKnife.bind(fragment, view);
        fragment.presenterNewSearch = new IPresenterNewSearchImpl(fragment);
        fragment.decoration =  new SpacesItemGridDecoration(DensityUtil.dip2px(fragment.getContext(), 5), DensityUtil.dip2px(fragment.getContext(), 5));
        // The cast requires the host activity to be NewSearchAllActivity, whose keyword is used
        // for refresh and load-more.
        fragment.activity = (NewSearchAllActivity) fragment.getActivity();
        fragment.keyword = fragment.activity.keyword;
        fragment.searchgoodsRefresh.autoRefresh();
        fragment.searchgoodsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always asks for page 0; the trailing 0 is the value passed in
                // every request this fragment makes.
                fragment.page = 0;
                fragment.presenterNewSearch
                        .getNewSearch(CommonContants.USER_TOKEN, fragment.page, fragment.activity.keyword, 0);
            }
        });
        return view;
    }

    // The view creation runs through the analytics aspect around onCreateViewAroundBody
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        try {
            // The join point carries this fragment as the executing object and the target, plus
            // the three arguments; the state array below must keep the order
            // OnCreateViewClosureGoods reads.
            JoinPoint point = Factory.makeJP(onCreateViewPart, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            Object[] state = {this, inflater, container, savedInstanceState, point};
            return (View) aspectj.fragmentOnCreateViewMethod(new OnCreateViewClosureGoods(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the aspect call propagates unchanged through rethrow.
            throw rethrow(thrown);
        }
    }
    /**
     * Unlike the refresh and load-more paths, this request uses the keyword argument, so the
     * caller decides the search text for the new page 0.
     */
    public void dataChange(String keyword) {
        page = 0;
        searchgoodsRefresh.autoRefresh();
        presenterNewSearch
                .getNewSearch(CommonContants.USER_TOKEN, page, keyword, 0);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind clears the view fields, nulling unbinder makes late callbacks skip their
        // work.
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void getSearchGoods(SearchGoodsBean bean) {
        // Ignores responses arriving after onDestroyView, when the bound views are null.
        if (unbinder != null) {
            if (bean.getData() != null && bean.getData().size() > 0) {
                if (searchEmptyLayout != null) {
                    searchEmptyLayout.setVisibility(View.GONE);
                }
                if (page == 0) {
                    // setLoadmoreFinished(false) undoes a finishLoadmoreWithNoMoreData left over
                    // from an earlier search.
                    searchgoodsRefresh.setLoadmoreFinished(false);
                    searchgoodsRefresh.setEnableLoadmore(true);
                    beanList.clear();
                    beanList.addAll(bean.getData());
                    // Two columns per row; a new layout manager is attached on each page-0
                    // rebuild.
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
                    searchgoodsRv.setLayoutManager(layoutManager);
                    // Removing before adding keeps a single copy of the decoration when page 0 is
                    // rebuilt more than once; otherwise the spacing would add up with each
                    // refresh.
                    searchgoodsRv.removeItemDecoration(decoration);
                    searchgoodsRv.addItemDecoration(decoration);
                    adapter = new SearchGoodsAdapter(R.layout.searchgoods_item, beanList);
                    searchgoodsRv.setAdapter(adapter);
                } else {
                    // Later pages only append; the adapter from page 0 was given beanList.
                    beanList.addAll(bean.getData());
                }
                adapter.notifyDataSetChanged();
            }else{
                // A null or empty page ends load-more; on page 0 it also shows the empty layout
                // and turns load-more off.
                searchgoodsRefresh.finishLoadmoreWithNoMoreData();
                if(page == 0){
                    searchEmptyLayout.setVisibility(View.VISIBLE);
                    searchgoodsRefresh.setEnableLoadmore(false);
                }
            }

            // Set again on each response; each load-more raises page by one and requests it with
            // the activity's keyword.
            searchgoodsRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    page++;
                    presenterNewSearch
                            .getNewSearch(CommonContants.USER_TOKEN, page, activity.keyword, 0);
                }
            });
            // Both indicators are finished whichever one started the request.
            searchgoodsRefresh.finishRefresh();
            searchgoodsRefresh.finishLoadmore();
        }

    }

    /**
     * Stops the indicators and rolls back page after a failed load-more.
     */
    public void getSearchError(String msg){
        // Example: a load-more raised page from 1 to 2 and failed, so page returns to 1 and the
        // next load-more asks for 2 again. A failed page-0 request leaves page at 0.
        if (page > 0) {
            page--;
        }
        // The page is rolled back even after the view is gone, but the indicators are touched only
        // while views are bound.
        if (unbinder == null) {
            return;
        }
        searchgoodsRefresh.finishRefresh();
        searchgoodsRefresh.finishLoadmore();
    }

    /**
     * Topic, post, article and user results are ignored by this fragment.
     */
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
    public void getSearchUser(SearchUserBean bean) {

    }

    @Override
    protected void initLoadView() {

    }

    @Override
    protected void setListener() {

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
