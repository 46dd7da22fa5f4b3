/*
 * Shows a two-column, pull-to-refresh goods grid for one mall category. newInstance stores the
 * category settings in the arguments, initUIView reads them and requests the default list, and the
 * SmartRefreshLayout listeners later reload or page through the list. Once onRefreshGood or
 * onRefreshGoodStatus has set a sort filter, refreshes switch to the filtered endpoint. The
 * presenter's results arrive in the IView callbacks, which replace or append adapter data, toggle
 * the empty and loading views, and end the refresh animation.
 */
package com.dalrevia.zhijiabest.business.bsort.fm;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bsort.activity.MallSoftDetailActivity;
import com.dalrevia.zhijiabest.business.bsort.adapter.MallGoodItemAdapter;
import com.dalrevia.zhijiabest.business.bsort.bean.response.MGood;
import com.dalrevia.zhijiabest.business.bsort.constant.MallContatns;
import com.dalrevia.zhijiabest.business.bsort.contract.MallGoodFeedContract;
import com.dalrevia.zhijiabest.business.bsort.presenter.MallGoodFeedPresenterImpl;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城feedfragment
 */
public class MallGoodFeedFragment extends BaseFragment<MallGoodFeedPresenterImpl> implements MallGoodFeedContract.IView {

    @BindView(R.id.rv_square_feed)
    RecyclerView mRcy;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.vs_no_data)
    ViewStub mViewStub;
    @BindView(R.id.fm_loading_view)
    FrameLayout fmLoadView;

    /**
     * Built over mGoodList, but the callbacks change its contents through updateGoodList and
     * addGoodList.
     */
    private MallGoodItemAdapter mAdapter;
    private List<MGood> mGoodList = new ArrayList<>();
    private int mCateId;
    private int mCateLevel;
    /**
     * Tab position from the arguments; position 0 is the only case that can ask for the all-items
     * list.
     */
    private int mPagePosition;
    /**
     * Sort fields that stay 0 until onRefreshGood or onRefreshGoodStatus sets them; both are sent
     * as by and price_by.
     */
    private int mBy;
    private int mPriceBy;
    /**
     * Once set to true, it stays true, and every later pull-to-refresh uses the filtered request
     * instead of the default one.
     */
    private boolean isSoftRefresh = false;
    /**
     * Set to false by onRefreshGoodStatus to mark a filter change still waiting to be loaded,
     * which setUserVisibleHint checks.
     */
    private boolean isSoftRefreshComplete = true;
    private int mFromType;
    private int mIsAll;
    /**
     * Read from the arguments, and used only as the ClassName value in the visibility analytics
     * event.
     */
    private String mCateName="";


    @Override
    protected MallGoodFeedPresenterImpl initPresenter() {
        return new MallGoodFeedPresenterImpl();
    }


    /**
     * Puts every parameter into the Bundle, so the values are restored with the fragment instead
     * of living only in fields.
     */
    public static MallGoodFeedFragment newInstance(int cateId, int cateLevel, int catePosition, int pageFromType, int isCreateAll,String cateName) {
        MallGoodFeedFragment fragment = new MallGoodFeedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MallContatns.CATEID, cateId);
        bundle.putInt(MallContatns.CATELEVEL, cateLevel);
        bundle.putInt(MallContatns.CATEPOSITION, catePosition);
        bundle.putInt(MallContatns.PAGE_FROM_TYPE, pageFromType);
        bundle.putInt(MallContatns.IS_CREATE_ALL, isCreateAll);
        bundle.putString(MallContatns.CATE_NAME,cateName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initUIView(View rootView) {
        // The list and refresh layout must be set up before any request, because the result
        // callbacks use mAdapter and mRefreshLayout.
        initRcy();
        initRefreshLayout();
        mCateName = getArguments().getString(MallContatns.CATE_NAME);
        mCateId = getArguments().getInt(MallContatns.CATEID);
        mCateLevel = getArguments().getInt(MallContatns.CATELEVEL);
        mPagePosition = getArguments().getInt(MallContatns.CATEPOSITION);
        mFromType = getArguments().getInt(MallContatns.PAGE_FROM_TYPE);
        mIsAll = getArguments().getInt(MallContatns.IS_CREATE_ALL);
        fmLoadView.setVisibility(View.VISIBLE);
        // isAll is 1 only for the first tab: for example, position 0 sends getDefaultGood(id,
        // level, 1, type), and position 2 sends 0.
        if (mPagePosition == 0) {
            mPresenter.getDefaultGood(mCateId, mCateLevel, 1, mFromType);
        } else {
            mPresenter.getDefaultGood(mCateId, mCateLevel, 0, mFromType);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.mall_good_fm;
    }

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
    }


    /**
     * Two spans per row with each item one span wide, so items fill the grid in pairs.
     */
    private void initRcy() {
        mAdapter = new MallGoodItemAdapter(getContext(), mGoodList);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mRcy.setLayoutManager(manager);
        mRcy.setAdapter(mAdapter);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout.setNoMoreData(false);
                // Before a filter is chosen, this repeats the initial default request with the
                // same position-based isAll.
                if (!isSoftRefresh) {
                    if (mPagePosition == 0) mPresenter.getDefaultGood(mCateId, mCateLevel, 1, mFromType);
                    else mPresenter.getDefaultGood(mCateId, mCateLevel, 0, mFromType);
                } else {
                    // These branches reduce to one rule: isAll is 1 only when mPagePosition is 0
                    // and mIsAll is 1, and 0 in every other case.
                    if (mPagePosition == 0) {
                        if (mIsAll == 1) {
                            mPresenter.getByConditionsGood(mCateId, mCateLevel, mBy, mPriceBy, mFromType, 1);
                        } else
                            mPresenter.getByConditionsGood(mCateId, mCateLevel, mBy, mPriceBy, mFromType, 0);
                    } else
                        mPresenter.getByConditionsGood(mCateId, mCateLevel, mBy, mPriceBy, mFromType, 0);
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Applies the same isAll rule as refresh. No page number is passed here, so the
                // presenter chooses which page to fetch.
                if (mPagePosition == 0) {
                    if (mIsAll == 1) {
                        mPresenter.getByConditionsGoodPage(mCateId, mCateLevel, mBy, mPriceBy, mFromType, 1);
                    } else
                        mPresenter.getByConditionsGoodPage(mCateId, mCateLevel, mBy, mPriceBy, mFromType, 0);
                } else
                    mPresenter.getByConditionsGoodPage(mCateId, mCateLevel, mBy, mPriceBy, mFromType, 0);
            }
        });
    }

    private void scorllRvToTop() {
        mRcy.scrollToPosition(0);
    }


    /**
     * 自动刷新条件、价格筛选
     */
    public void onRefreshGood(int by, int price_by) {
        isSoftRefresh = true;
        this.mBy = by;
        this.mPriceBy = price_by;
        mRefreshLayout.autoRefresh();
    }

    /**
     * 记录条件、价格筛选，待页面可见时再刷新
     */
    public void onRefreshGoodStatus(int by, int price_by) {
        isSoftRefresh = true;
        this.mBy = by;
        this.mPriceBy = price_by;
        isSoftRefreshComplete = false;
    }


    @Override
    public void onGetDefaultGoodSuccess(List<MGood> goodList) {
        if (goodList.size() > 0) {
            mViewStub.setVisibility(View.GONE);
            mAdapter.updateGoodList(goodList);
            mAdapter.notifyDataSetChanged();
            scorllRvToTop();
        } else {
            // The adapter is still updated when the list is empty, so stale items from earlier
            // loads are cleared.
            mAdapter.updateGoodList(goodList);
            mAdapter.notifyDataSetChanged();
            // ViewStub 只能 inflate 一次
            if (mViewStub.getParent() != null) {
                // getParent becomes null after the first inflate, so this check stops a second
                // inflate from throwing.
                mViewStub.inflate();
            }
            mViewStub.setVisibility(View.VISIBLE);
        }
        // The refresh animation and the loading overlay are closed in both the empty and non-empty
        // cases.
        mRefreshLayout.finishRefresh();
        fmLoadView.setVisibility(View.GONE);
    }

    @Override
    public void onGetDefaultGoodError(String msg) {
        mRefreshLayout.finishRefresh();
        fmLoadView.setVisibility(View.GONE);
        isSoftRefreshComplete = true;
    }

    @Override
    public void onGetByConGoodSuccess(List<MGood> goodList) {
        // An empty filtered result keeps the current items in place instead of clearing them.
        if (goodList.size() > 0) {
            mViewStub.setVisibility(View.GONE);
            mAdapter.updateGoodList(goodList);
            mAdapter.notifyDataSetChanged();
        }
        scorllRvToTop();
        mRefreshLayout.finishRefresh();
        fmLoadView.setVisibility(View.GONE);
        // Two seconds after each filtered load, setSoftState(true) is called on the host, but only
        // when the host is a MallSoftDetailActivity.
        delayRunnable = new Runnable() {
            @Override
            public void run() {
                FragmentActivity activity = getActivity();
                if (activity instanceof MallSoftDetailActivity) {
                    ((MallSoftDetailActivity) activity).setSoftState(true);
                }
            }
        };
        handler.postDelayed(delayRunnable, 2000);
        isSoftRefreshComplete = true;
    }

    @Override
    public void onGetByConGoodError(String msg) {
        mRefreshLayout.finishRefresh();
        fmLoadView.setVisibility(View.GONE);
    }

    @Override
    public void onGetByConGoodPageSuccess(List<MGood> goodList) {
        // Appends to the current items instead of replacing them; the 100 ms passed to
        // finishLoadMore delays the end of the footer animation.
        mAdapter.addGoodList(goodList);
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishLoadMore(100);
    }

    @Override
    public void onGetByConGoodPageError(String msg) {
        // A failed page load is treated as the end of the list: a fill item is added and further
        // load-more is disabled until a refresh calls setNoMoreData(false).
        mAdapter.addFillEnd();
        mRefreshLayout.finishLoadMoreWithNoMoreData();
    }


    private Runnable delayRunnable;
    private Handler handler = new Handler();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the views are bound, so the null check skips the refresh while
        // isSoftRefreshComplete stays false for a later call.
        if (isVisibleToUser && isSoftRefresh && !isSoftRefreshComplete) {
            if (mRefreshLayout == null)
                return;
            mRefreshLayout.autoRefresh();
        }
        // Logs a class-click event with the category name each time this page becomes visible.
        if(isVisibleToUser){
            Map<String, String> map = new HashMap<>();
            map.put("ClassName",mCateName);
            HommeyAnalytics.onEvent(getContext(),HommeyAnalyticsConstant.LISTCLASSCLICK,map);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes a pending setSoftState runnable so it does not run after the view has been
        // destroyed.
        if (delayRunnable != null) {
            handler.removeCallbacks(delayRunnable);
            handler = null;
        }
    }


}
