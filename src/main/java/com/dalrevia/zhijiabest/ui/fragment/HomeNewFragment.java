/*
 * Inflates the layout, binds its views with ButterKnife, then builds two tabs whose titles and
 * pages sit at matching indices of tabNames and fragmentList. A ViewPager shows the pages through
 * the child fragment manager, and a MagicIndicator navigator draws the titles. ViewPagerHelper
 * moves the indicator as pages change, while a title click sets the pager's current item.
 * setSearchText writes into a bound view, so it only works between onCreateView and onDestroyView,
 * when the binding is released.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bsort.adapter.TypeGoodViewPagerAdapter;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;
import com.google.android.material.appbar.AppBarLayout;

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

/**
 * 旧版首页: the recommendations and the followed users' feed as tabs under a search bar. The
 * recommendations set the search bar's placeholder (setSearchText), so they are this fragment's
 * children.
 */
public class HomeNewFragment extends BaseFragment {

    /**
     * ButterKnife.bind fills these in onCreateView; they are usable only while the view exists.
     */
    ImageView homeNewScan;
    ShopCartView homeNewShop;
    MagicIndicator homeNewTab;
    Toolbar homeNewToolbar;
    FrameLayout homeNewLayout;
    ViewPager homneNewViewpager;
    CoordinatorLayout homenewParent;
    AppBarLayout appbarLayout;
    TextView recommandSearch;
    Unbinder unbinder;
    /**
     * tabNames and fragmentList are parallel: title i names page i, and both must grow together.
     */
    private ArrayList<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Both lists are fields that outlive the view; without clearing, a recreated view would
        // add the same two entries again and show four tabs.
        tabNames.clear();
        fragmentList.clear();
        tabNames.add("推荐");
        tabNames.add("关注");
        fragmentList.add(new HomeRecommandFragment());
        fragmentList.add(new HomeFollowFragment());
        // Pages hang off the child fragment manager, so their lifecycle follows this fragment.
        homneNewViewpager.setAdapter(new TypeGoodViewPagerAdapter(getChildFragmentManager(), tabNames, fragmentList));
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from tabNames, so titles match pages only while both lists hold
                // the same number of entries.
                return tabNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.GRAY);
                titleView.setSelectedColor(Color.BLACK);
                // The navigator only asks for indices from 0 to getCount() - 1, so this get stays
                // in range.
                titleView.setText(tabNames.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each title's click always selects the page it was
                        // built for.
                        homneNewViewpager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In wrap-content mode the underline is as wide as the title text rather than the
                // whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        homeNewTab.setNavigator(navigator);
        ViewPagerHelper.bind(homeNewTab, homneNewViewpager);
        return view;
    }

    public void setSearchText(String searchText) {
        // Calling this before onCreateView has bound the views throws a NullPointerException.
        recommandSearch.setText(searchText);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is only set in onCreateView, so this assumes the view was created.
        unbinder.unbind();
    }
}
