/*
 * Shows the theme page: a pull-to-refresh list made of a theme block followed by a
 * recommended-article block, both filled by a ShopSoftPresenterImpl through the
 * ShopSoftContract.IView callbacks. The presenter is attached and detached in the fragment's view
 * hooks, and initUIView builds the adapters, sends both requests and shows a loading overlay. Each
 * success or error callback ends the refresh and hides the overlay, so the first reply to arrive
 * does this. Views are bound in onCreateView and released in onDestroyView.
 */
package com.dalrevia.zhijiabest.business.bsort.fm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bsort.adapter.ThemeArticleBlockAdapter;
import com.dalrevia.zhijiabest.business.bsort.adapter.ThemeBlockAdapter;
import com.dalrevia.zhijiabest.business.bsort.bean.response.RecArticleBean;
import com.dalrevia.zhijiabest.business.bsort.bean.response.ShopCateHomeBean;
import com.dalrevia.zhijiabest.business.bsort.contract.ShopSoftContract;
import com.dalrevia.zhijiabest.business.bsort.presenter.ShopSoftPresenterImpl;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.Logger;

import java.util.List;

/**
 * 场景
 */
public class ShopSceneFragment extends BaseFragment implements ShopSoftContract.IView {

    @BindView(R.id.sm)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rv_content)
    RecyclerView mContentRv;

    private DelegateAdapter mDelegateAdapter;
    private VirtualLayoutManager mVlayoutManager;
    private ThemeBlockAdapter mThemeBlockAdapter;
    private ThemeArticleBlockAdapter mArticleBlockAdapter;

    Unbinder unbinder;
    private ShopSoftPresenterImpl mScenePresenter = new ShopSoftPresenterImpl();

    @BindView(R.id.fm_loading_view)
    FrameLayout fmLoadingView;


    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        mScenePresenter.onAttachView(this);
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        mScenePresenter.onDetachView();
    }

    /**
     * Returns the base class result; the scene presenter is kept in mScenePresenter and attached
     * by hand in onAttachMoreView.
     */
    @Override
    protected BasePresenter initPresenter() {
        return super.initPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.shop_scene_fragment;
    }

    @Override
    protected void initUIView(View mRootView) {
        initAdapter();
        initRv();

        // Pulling down repeats both requests, passing an empty argument to getChildSoft; load-more
        // is disabled, so a pull-down is the only later trigger.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mScenePresenter.getChildSoft("");
                mScenePresenter.getSceneArticleList();

            }
        });

        mRefresh.setEnableRefresh(true);
        mRefresh.setEnableLoadMore(false);

        mScenePresenter.getChildSoft("");
        mScenePresenter.getSceneArticleList();
        fmLoadingView.setVisibility(View.VISIBLE);
        // VdsAgent.onSetViewVisibility reports each visibility change to the GrowingIO analytics
        // agent alongside the real call.
        VdsAgent.onSetViewVisibility((View) fmLoadingView, View.VISIBLE);
    }

    private void initAdapter() {
        // 设置复用
        if (mDelegateAdapter != null) {
            for (int i = 0; i < mDelegateAdapter.getAdaptersCount(); i++) {
                mDelegateAdapter.removeAdapter(i);
            }
        }
        // Each call creates a new layout manager and delegate, so initRv must run afterwards to
        // install them on the RecyclerView.
        mVlayoutManager = new VirtualLayoutManager(getContext());
        mDelegateAdapter = new DelegateAdapter(mVlayoutManager, true);

        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mContentRv.setRecycledViewPool(viewPool);

        // 设置主题数据
        mThemeBlockAdapter = new ThemeBlockAdapter(getContext(), new SingleLayoutHelper());
        // Adapters are shown in the order they are added: themes on top, then recommended
        // articles, each laid out by its own SingleLayoutHelper.
        mDelegateAdapter.addAdapter(mThemeBlockAdapter);

        // 设置文章推荐列表
        mArticleBlockAdapter = new ThemeArticleBlockAdapter(getContext(), new SingleLayoutHelper());
        mDelegateAdapter.addAdapter(mArticleBlockAdapter);

    }

    private void initRv() {
        mContentRv.setLayoutManager(mVlayoutManager);
        mContentRv.setAdapter(mDelegateAdapter);
    }

    @Override
    public void onChildSoftSuccess(List<ShopCateHomeBean> list) {
        // Replaces the theme block's items and redraws it; the overlay is hidden and the refresh
        // ended even if the article request is still pending.
        mThemeBlockAdapter.changeItem(list);
        mThemeBlockAdapter.notifyDataSetChanged();
        mRefresh.finishRefresh();
        fmLoadingView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) fmLoadingView, View.GONE);
    }

    @Override
    public void onChildSoftError(String msg) {
        // Errors are only logged; the block keeps whatever items it already shows.
        Logger.showLog("接口", "获取场景接口" + msg);
        mRefresh.finishRefresh();
        fmLoadingView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) fmLoadingView, View.GONE);
    }

    @Override
    public void onSceneArticleSuccess(List<RecArticleBean> list) {
        // Same steps as the theme callback, applied to the article block.
        mArticleBlockAdapter.changeItem(list);
        mArticleBlockAdapter.notifyDataSetChanged();
        mRefresh.finishRefresh();
        fmLoadingView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) fmLoadingView, View.GONE);

    }

    @Override
    public void onSceneArticleError(String msg) {
        Logger.showLog("接口", "获取场景推荐文章接口" + msg);
        mRefresh.finishRefresh();
        fmLoadingView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) fmLoadingView, View.GONE);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            HommeyAnalytics.onEvent(getContext(), HommeyAnalyticsConstant.CLASSTHEMESHOW);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept for onDestroyView; its unbind clears the bound fields and
        // throws if called a second time.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
