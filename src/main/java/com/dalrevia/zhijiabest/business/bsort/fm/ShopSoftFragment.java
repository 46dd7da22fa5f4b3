/*
 * Shows a two-level category browser: a vertical navigation list, a cover image, and a two-column
 * grid of the selected item's children. initUIView sets up both lists and pull-to-refresh, then
 * asks the presenter for the category tree while a loading overlay is shown. The presenter answers
 * through onChildSoftSuccess or onChildSoftError, and both hide the overlay and end the refresh.
 * Only the first top-level entry of a successful result is used: its children fill the navigation
 * list. The selected item's id, name and position are kept in fields, so a refresh can reselect
 * the same item by id and a tap on the cover can open a detail screen for it.
 */
package com.dalrevia.zhijiabest.business.bsort.fm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bhome.adapter.EvenNumberRvDecoration;
import com.dalrevia.zhijiabest.business.bsort.activity.MallSoftDetailActivity;
import com.dalrevia.zhijiabest.business.bsort.adapter.CateGoodsAdapter;
import com.dalrevia.zhijiabest.business.bsort.adapter.CateNavAdapter;
import com.dalrevia.zhijiabest.business.bsort.bean.response.Cate;
import com.dalrevia.zhijiabest.business.bsort.bean.response.RecArticleBean;
import com.dalrevia.zhijiabest.business.bsort.bean.response.ShopCateHomeBean;
import com.dalrevia.zhijiabest.business.bsort.constant.MallContatns;
import com.dalrevia.zhijiabest.business.bsort.contract.ShopSoftContract;
import com.dalrevia.zhijiabest.business.bsort.presenter.ShopSoftPresenterImpl;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.Logger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the view side of ShopSoftContract; the type argument makes mPresenter a
 * ShopSoftPresenterImpl, which initPresenter creates.
 */
public class ShopSoftFragment extends BaseFragment<ShopSoftPresenterImpl> implements ShopSoftContract.IView {

    @BindView(R.id.navigation_rv)
    RecyclerView mNavigationRv;
    @BindView(R.id.fm_loading_view)
    FrameLayout fmLoadingView;

    private CateNavAdapter mNavAdapter;
    @BindView(R.id.iv_cover)
    ImageView mCover;
    @BindView(R.id.goods_rv)
    RecyclerView mGoodsRv;
    private CateGoodsAdapter mGoodsAdapter;
    @BindView(R.id.sm)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.v_left)
    View mLeftLine;
    Unbinder unbinder;

    /**
     * Id and name of the navigation item being shown; the cover click listener reads them and they
     * are sent to analytics.
     */
    private int mCurrentSecondId;
    private String mCurrentSecondName;

    /**
     * Stays true until the first non-empty result, which always opens the first navigation item;
     * later results try to keep the current selection instead.
     */
    private boolean mFirstCreate = true;

    /**
     * Index of the selected item within the first top-level entry's children; it is recomputed on
     * every reload.
     */
    private int mNavposition;
    /**
     * Id of the selected navigation item; it outlives a reload and is matched against the new list
     * to restore the selection.
     */
    private int mNavId;

    public static ShopSoftFragment newInstance() {
        ShopSoftFragment fragment = new ShopSoftFragment();
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.shop_soft_fragment;
    }

    @Override
    protected void initUIView(View view) {
        initNaRv();

        initGoodsRv();

        // Pull-to-refresh sends the same request as the initial load, so the success callback runs
        // again, this time with mFirstCreate false.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getChildSoft("分类");
            }
        });
        mRefresh.setEnableRefresh(true);
        // Load-more is off because the whole tree arrives in one response.
        mRefresh.setEnableLoadMore(false);

        mPresenter.getChildSoft("分类");


        // The overlay stays up until one of the two callbacks hides it.
        fmLoadingView.setVisibility(View.VISIBLE);
    }

    private void initGoodsRv() {
        mGoodsAdapter = new CateGoodsAdapter(getContext(), this);
        // Two columns, with a 14dp gap converted to pixels for the decoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 2);
        mGoodsRv.setLayoutManager(gridLayoutManager);
        mGoodsRv.addItemDecoration(new EvenNumberRvDecoration(DensityUtil.dip2px(getContext(), 14)));
        mGoodsRv.setAdapter(mGoodsAdapter);
    }

    private void initNaRv() {
        mNavAdapter = new CateNavAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mNavigationRv.setLayoutManager(linearLayoutManager);
        mNavigationRv.setAdapter(mNavAdapter);
    }

    @Override
    protected ShopSoftPresenterImpl initPresenter() {
        return new ShopSoftPresenterImpl();
    }

    @Override
    public void onChildSoftSuccess(List<ShopCateHomeBean> beanList) {
        // On an empty result the adapters, cover and listeners are left untouched, so whatever was
        // shown before remains.
        if (beanList.size() == 0) {
            mRefresh.finishRefresh();
            fmLoadingView.setVisibility(View.GONE);
            return;
        }

        mLeftLine.setVisibility(View.VISIBLE);

        // The listener is replaced on every success and captures this call's beanList, so a tap's
        // position is resolved against the latest list.
        mNavAdapter.setNavItemClick(new CateNavAdapter.NavItemClick() {
            @Override
            public void onItemClick(int position, List<ShopCateHomeBean> beans, String coverUrl, String name, int cateId) {
                mNavposition = position;
                mNavId = beanList.get(0).getChildren().get(mNavposition).getId();

                mGoodsAdapter.changeItem(beans, name);
                mGoodsAdapter.notifyDataSetChanged();
                Glide.with(getContext()).load(coverUrl).into(mCover);
                mCurrentSecondName = name;
                mCurrentSecondId = cateId;


                // Both the primary and the secondary classification keys receive the selected
                // item's id and name. A JSONException is only printed, and by then the grid and
                // cover have already been updated.
                try {
                    JSONObject jo2 = new JSONObject();
                    jo2.put("goods_primaryClassification_id", mCurrentSecondId);
                    jo2.put("goods_primaryClassification_name", mCurrentSecondName);
                    jo2.put("goods_secondaryClassification_id", mCurrentSecondId);
                    jo2.put("goods_secondaryClassification_name", mCurrentSecondName);

                    HommeyAnalytics.onGIOPageVariable(ShopSoftFragment.this, jo2);


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        mCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets a Cate carrying the current id and name, level 1 and
                // fromType 3, passed under MALLSECCATE.
                Intent intent = new Intent(getContext(), MallSoftDetailActivity.class);
                Cate cate = new Cate();
                cate.setId(mCurrentSecondId);
                cate.setLevel(1);
                cate.setSecName(mCurrentSecondName);
                cate.setFromType(3);
                intent.putExtra(MallContatns.MALLSECCATE, cate);
                startActivity(intent);
            }
        });

        // The first load expects the first top-level entry to have at least one child, because it
        // indexes element 0 directly.
        if (mFirstCreate) {
            Glide.with(getContext()).load(beanList.get(0).getChildren().get(0).getIcon()).into(mCover);
            // Flags the chosen item as open before the list is handed to the navigation adapter.
            beanList.get(0).getChildren().get(0).setOpen(true);
            mNavAdapter.changeItem(beanList.get(0).getChildren());
            mNavAdapter.notifyDataSetChanged();
            List<ShopCateHomeBean> children = beanList.get(0).getChildren().get(0).getChildren();
            mGoodsAdapter.changeItem(children, beanList.get(0).getChildren().get(0).getName());
            mGoodsAdapter.notifyDataSetChanged();
            mCurrentSecondName = beanList.get(0).getChildren().get(0).getName();
            mCurrentSecondId = beanList.get(0).getChildren().get(0).getId();
            mNavId = beanList.get(0).getChildren().get(0).getId();
            mFirstCreate = false;
        } else {
            // The reload path looks for the previously selected id among the new children.
            List<ShopCateHomeBean> children = beanList.get(0).getChildren();
            // When the new list is empty, the id search is skipped and the first position is
            // chosen.
            if (children.isEmpty()) {
                mNavposition = 0;
            } else {
                // find the previously selected nav item by id, fall back to the first one
                boolean has = false;
                int index = 0;
                // Linear search for mNavId. For example, with ids [5, 8, 12] and mNavId 8 the loop
                // stops at index 1; with mNavId 20 no id matches, so position 0 is used.
                for (ShopCateHomeBean shopCateHomeBean : children) {
                    if (shopCateHomeBean.getId() == mNavId) {
                        has = true;
                        break;
                    }
                    index++;
                }
                if (!has) {
                    mNavposition = 0;
                } else {
                    mNavposition = index;
                }
            }
            // Same steps as the first-load branch but at mNavposition. mNavId is rewritten to the
            // chosen item's id, which changes when the fallback to position 0 was taken.
            List<ShopCateHomeBean> children2 = beanList.get(0).getChildren().get(mNavposition).getChildren();
            Glide.with(getContext()).load(beanList.get(0).getChildren().get(mNavposition).getIcon()).into(mCover);
            beanList.get(0).getChildren().get(mNavposition).setOpen(true);
            mNavAdapter.changeItem(beanList.get(0).getChildren());
            mNavAdapter.notifyDataSetChanged();
            mGoodsAdapter.changeItem(children2, beanList.get(0).getChildren().get(mNavposition).getName());
            mCurrentSecondName = beanList.get(0).getChildren().get(mNavposition).getName();
            mCurrentSecondId = beanList.get(0).getChildren().get(mNavposition).getId();
            mNavId = beanList.get(0).getChildren().get(mNavposition).getId();
            mGoodsAdapter.notifyDataSetChanged();
        }
        // Shared ending of both branches: stop the refresh spinner and remove the overlay.
        mRefresh.finishRefresh();
        fmLoadingView.setVisibility(View.GONE);
    }


    @Override
    public void onChildSoftError(String error) {
        // The error is only logged; the spinner and overlay are cleared and the previous content
        // stays visible.
        Logger.showLog("商店分类列表接口", error);
        mRefresh.finishRefresh();
        fmLoadingView.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class inflates the layout, then ButterKnife fills the @BindView fields; the
        // returned Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. A second unbind without a new bind throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * The contract's article callbacks do nothing in this view.
     */
    @Override
    public void onSceneArticleSuccess(List<RecArticleBean> articles) {

    }

    @Override
    public void onSceneArticleError(String error) {

    }
}
