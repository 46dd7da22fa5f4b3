/*
 * Shows the shop screen: a toolbar whose search text, search icon, scan icon and cart view each
 * open another activity, above a two-tab ViewPager with a tab indicator. initUIView keeps the root
 * view, wires the toolbar listeners and then builds the tabs, so the bound view fields must
 * already be set when it runs. mTabName and mFeedList are shared by the pager adapter and the
 * indicator's title adapter, and index i in both lists is tab i. onHiddenChanged switches
 * system-window fitting on the root view as the fragment is shown or hidden.
 */
package com.dalrevia.zhijiabest.business.bsort.fm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bcore.activity.SearchActivity;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bgood.activity.ShopCartNewActivity;
import com.dalrevia.zhijiabest.business.bhome.activity.ScanActivity;
import com.dalrevia.zhijiabest.business.bsort.adapter.NormalViewPagerAdapter;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ShopFragment extends BaseFragment {

    /**
     * Root view handed to initUIView; onHiddenChanged toggles its system-window fitting, so it
     * must be set before the fragment is first shown or hidden.
     */
    View mRootView;

    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.scan)
    ImageView mScan;
    @BindView(R.id.shop)
    ShopCartView mShopCartView;

    @BindView(R.id.mi_soft)
    MagicIndicator mIndc;
    @BindView(R.id.vp_soft)
    ViewPager mViewPager;

    /**
     * Page fragments and their titles in matching order; the pager adapter holds both lists and
     * the indicator's title adapter reads mTabName.
     */
    private List<Fragment> mFeedList = new ArrayList<>();
    private ArrayList<String> mTabName = new ArrayList<>();
    NormalViewPagerAdapter mViePagerAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.shop_fragment;
    }

    @Override
    protected void initUIView(View mRootView) {
        this.mRootView = mRootView;

        initToolBar();
        initTabContent();
    }

    private void initToolBar() {
        // The search text and the search icon open the same search screen.
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });

        mIvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
        mShopCartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The cart screen opens only when checkIsLogin returns false for the given login
                // result code; otherwise nothing more happens in this listener.
                if (!CheckLoginUtil.checkIsLogin(getActivity(), CommonContants.LOGIN_RESULT_CODE)) {
                    startActivity(new Intent(getContext(), ShopCartNewActivity.class));
                }
            }
        });
        mScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                startActivity(new Intent(getContext(), ScanActivity.class));
            }
        });

    }


    private void initTabContent() {
        // The adapter is created before the lists are filled, then updateNameCate and
        // notifyDataSetChanged hand it the final entries: index 0 titled "分类" with
        // ShopSoftFragment and index 1 titled "主题" with ShopSceneFragment.
        mViePagerAdapter = new NormalViewPagerAdapter(getChildFragmentManager(), mTabName, mFeedList);
        mViewPager.setAdapter(mViePagerAdapter);
        // Clearing first means a repeated call still leaves exactly two tabs rather than appending
        // duplicates.
        mTabName.clear();
        mFeedList.clear();
        mTabName.add("分类");
        mFeedList.add(ShopSoftFragment.newInstance());
        mTabName.add("主题");
        mFeedList.add(new ShopSceneFragment());
        mViePagerAdapter.updateNameCate(mTabName, mFeedList);
        mViePagerAdapter.notifyDataSetChanged();

        CommonNavigator commonNavigator = new CommonNavigator(getContext());//定义页面指示器ui
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the shared title list live, so the indicator shows as many tabs as
                // mTabName holds, two here.
                return null == mTabName ? 0 : mTabName.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);//未选中的文字颜色
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);//选中的文字颜色

                colorTransitionPagerTitleView.setText(mTabName.get(i));
                colorTransitionPagerTitleView.setTextSize(14);//设置文字大小
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                // Tapping title i moves the pager to page i and logs a tab-switch analytics event;
                // i is final so each title view keeps its own index.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        mViewPager.setCurrentItem(i);
                        HommeyAnalytics.onEvent(getContext(), HommeyAnalyticsConstant.CLASSCUTOVERCLICK);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {//下方的指示器
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is sized to the title text instead of spanning the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });

        mIndc.setNavigator(commonNavigator);
        // Binding makes the indicator follow pager scrolls and selections; the explicit
        // onPageSelected(0) and setCurrentItem(0) then start both on the first tab.
        ViewPagerHelper.bind(mIndc, mViewPager);
        mIndc.onPageSelected(0);
        mViewPager.setCurrentItem(0);
    }


    /**
     * The null check lets callers pass a cart state before the views are bound or after they are
     * cleared; the int goes unchanged to ShopCartView.setState.
     */
    public void setCartState(int i) {
        if (mShopCartView != null) {
            mShopCartView.setState(i);
        }
    }

    /**
     * Requires mTvSearch to be bound, so call it only between binding and unbinding.
     */
    public void setSearchText(String str) {
        mTvSearch.setText(str);
    }

    /**
     * Hidden turns fitsSystemWindows off on the root; shown logs a page-show event and turns it
     * back on. requestApplyInsets, available from API 20, makes the system dispatch insets again
     * so the new flag takes effect, and super runs last.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            mRootView.setFitsSystemWindows(false);
        } else {
            HommeyAnalytics.onEvent(getContext(), HommeyAnalyticsConstant.CLASSPAGESHOW);
            mRootView.setFitsSystemWindows(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            mRootView.requestApplyInsets();
        }
        super.onHiddenChanged(hidden);
    }
}
