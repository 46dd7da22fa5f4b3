/*
 * Bottom sheet that shows redeemable coin goods in a two-column grid, loaded page by page through
 * the coin goods redeem presenter. onCreateView finds the views, then initData attaches the
 * presenter and asks for page 0 with size 20 while a loading overlay covers the list. The
 * presenter answers through getCoinGoodsRedeem or getCoinGoodsRedeemnError, which hide the
 * overlay, turn on pull-to-refresh and install the listeners that send the next requests. The page
 * field is shared by these callbacks: a reply for page 0 rebuilds the adapter, and a reply for a
 * later page appends to it. onDestroy detaches the presenter.
 */
package com.dalrevia.zhijiabest.business.diy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.diy.adapter.CoinRedeemAdapter;
import com.dalrevia.zhijiabest.business.diy.bean.CoinGoodsRedeemBean;
import com.dalrevia.zhijiabest.business.diy.contract.CoinGoodsRedeemContract;
import com.dalrevia.zhijiabest.business.diy.presenter.IPresenterCoinGoodsRedeemImpl;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.ToastUtil;
import com.dalrevia.zhijiabest.commponent.myview.BaseBottomSheetDialog;

import java.util.List;

public class MyBottomSheetDialog extends BaseBottomSheetDialog implements CoinGoodsRedeemContract.IView {
    private RecyclerView rv_iconRedeemList;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private IPresenterCoinGoodsRedeemImpl presenterCoinGoodsRedeem;
    /**
     * Page last requested: it starts at 0, is reset to 0 by refresh, is raised by load more and is
     * lowered again when a load-more request fails.
     */
    private int page;
    private SmartRefreshLayout my_redeem_refresh;
    private CoinRedeemAdapter coinRedeemAdapter;
    private FrameLayout fmLoadingView;
    private ImageView iv_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comment, container);
        iv_close = view.findViewById(R.id.iv_close);
        rv_iconRedeemList = view.findViewById(R.id.rv_iconRedeemList);
        my_redeem_refresh = view.findViewById(R.id.my_redeem_refresh);
        fmLoadingView = view.findViewById(R.id.fm_loading_view);
        // initData must run after the lookups above, since it sets listeners and visibility on
        // those views.
        initData();
        return view;
    }

    private void initData() {
        // With nested scrolling off, the RecyclerView does not pass nested scroll events to its
        // parents.
        rv_iconRedeemList.setNestedScrollingEnabled(false);
        presenterCoinGoodsRedeem = new IPresenterCoinGoodsRedeemImpl();
        presenterCoinGoodsRedeem.onAttachView(this);
        // The first request is sent before any adapter exists; the adapter is only built when the
        // page 0 reply arrives.
        presenterCoinGoodsRedeem.getCoinGoodsRedeem(0, 20);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                MyBottomSheetDialog.this.dismiss();
            }
        });
        // Refresh and load more stay off, and have no listeners yet, until the first reply
        // arrives.
        my_redeem_refresh.setEnableLoadMore(false);
        my_redeem_refresh.setEnableRefresh(false);
        fmLoadingView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(fmLoadingView, View.VISIBLE);
    }

    private void initAdapter(List<CoinGoodsRedeemBean> beenList) {
        // Every call builds a new layout manager, delegate adapter and grid adapter, so a refresh
        // back to page 0 replaces the whole list instead of appending to it.
        layoutManager = new VirtualLayoutManager(getContext());
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        GridLayoutHelper layoutHelper = new GridLayoutHelper(2);
        layoutHelper.setHGap(DensityUtil.dip2px(getContext(), 2));
        layoutHelper.setAutoExpand(false);
        layoutHelper.setMargin(DensityUtil.dip2px(getContext(), 8), 0, DensityUtil.dip2px(getContext(), 8), 0);
        coinRedeemAdapter = new CoinRedeemAdapter(layoutHelper, getContext(), beenList);
        delegateAdapter.addAdapter(coinRedeemAdapter);
        rv_iconRedeemList.setLayoutManager(layoutManager);
        rv_iconRedeemList.setAdapter(delegateAdapter);

    }

    @Override
    protected int getHeight() {
        // The sheet height is the screen height in pixels minus a fixed 400 pixels, e.g. a screen
        // 2340 pixels tall gives 1940.
        return getResources().getDisplayMetrics().heightPixels - 400;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void getCoinGoodsRedeem(List<CoinGoodsRedeemBean> beanList) {
        fmLoadingView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(fmLoadingView, View.GONE);
        my_redeem_refresh.finishRefresh();
        my_redeem_refresh.setEnableLoadMore(true);
        my_redeem_refresh.setEnableRefresh(true);
        // Page 0 means a first load or a refresh, so the list is rebuilt from this reply; for a
        // later page, an empty reply marks that there is no more data, otherwise its rows are
        // appended.
        if (page == 0) {
            initAdapter(beanList);
        } else {
            if (beanList.size() == 0) {
                my_redeem_refresh.finishLoadMoreWithNoMoreData();
            } else {
                coinRedeemAdapter.addBeanList(beanList);
                my_redeem_refresh.finishLoadMore();
            }
        }
        // The listeners are installed here rather than in initData, so neither gesture can start a
        // request before the first reply.
        my_redeem_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                presenterCoinGoodsRedeem.getCoinGoodsRedeem(0, 20);
            }
        });
        my_redeem_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 0 has loaded, one load more asks for page 1 with size 20.
                page++;
                presenterCoinGoodsRedeem.getCoinGoodsRedeem(page, 20);

            }
        });
    }

    @Override
    public void getCoinGoodsRedeemnError(String msg) {
        ToastUtil.showToast(getContext(), msg);
        fmLoadingView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(fmLoadingView, View.GONE);
        my_redeem_refresh.finishRefresh();
        // Page 0 means the failed request was the first load or a refresh, so there is no load
        // more to finish.
        if (page > 0) {
            // The failed load-more already advanced the page, so step back to retry the same one.
            my_redeem_refresh.finishLoadMore();
            page--;
        }
        // Load more is left as it was, which is still off after a failed first load, so then only
        // pull-to-refresh can retry.
        my_redeem_refresh.setEnableRefresh(true);
        // The refresh listener is set here too, because a failed first load never reaches the
        // success callback that would otherwise install it.
        my_redeem_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                presenterCoinGoodsRedeem.getCoinGoodsRedeem(0, 20);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null only if initData never ran.
        if (presenterCoinGoodsRedeem != null) {
            presenterCoinGoodsRedeem.onDetachView();
        }
    }
}
