/*
 * Builds a screen with two tabs, 收入 and 支出, each showing an IncomeAndExpendFragment that gets a
 * "state" argument of 1 or 2. loadViewLayout sets the layout, binds the views with ButterKnife,
 * and then sets up the toolbar and the tabs, in that order, because both steps use the bound
 * fields. initTab joins a ViewPager and its adapter to a MagicIndicator navigator, so tapping a
 * title and swiping the page stay in sync. The Unbinder kept from binding clears the view fields
 * in onDestroy.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.IncomeAndpostListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IncomeAndExpenditureContract;
import com.dalrevia.zhijiabest.business.bgood.fm.IncomeAndExpendFragment;
import com.dalrevia.zhijiabest.business.bgood.presenter.IncomeAndExpendPresenterImpl;
import com.dalrevia.zhijiabest.business.bsort.adapter.TypeGoodViewPagerAdapter;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * @Description: 收入支出页面
 */
public class IncomeAndExpendActivity extends BaseActivity<IncomeAndExpendPresenterImpl> implements IncomeAndExpenditureContract.IView {

    /**
     * These three fields are filled by ButterKnife.bind in loadViewLayout and set back to null by
     * unbind in onDestroy.
     */
    @BindView(R.id.my_coupon_toolbar)
    Toolbar myCouponToolbar;
    @BindView(R.id.my_income_tab)
    MagicIndicator my_income_tab;
    @BindView(R.id.my_incomeAndPost_pager)
    ViewPager my_incomeAndPost_pager;

    //标题
    private ArrayList<String> tablist = new ArrayList<>();
    //适配器
    private TypeGoodViewPagerAdapter viewPagerAdapter;
    //fragment集合
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    /**
     * Holds the binding returned by ButterKnife.bind so that onDestroy can release it.
     */
    Unbinder unbinder;

    @Override
    protected void setListener() {
    }

    @Override
    protected void loadViewLayout() {
        // The layout must be set before binding, because the binding finds each view in the
        // window's decor view and fails if a required view is absent.
        setContentView(R.layout.activity_income_and_expend);
        unbinder = ButterKnife.bind(this);
        initToolbar(myCouponToolbar);
        initTab();
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        isHideActionBar(true);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Both the home-up arrow and the title are turned off, so the toolbar's own navigation
        // icon is the only back control.
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.icon_new_back_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported to the analytics agent before the screen closes.
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    //初始化Tab
    private void initTab() {
        tablist.add("收入");
        tablist.add("支出");
        // i takes the values 1 and 2, so the fragment at page index 0 (收入) gets state 1 and the
        // one at index 1 (支出) gets state 2; that is, state = page index + 1.
        for (int i = 1; i < 3; i++) {
            IncomeAndExpendFragment mInterestCom = new IncomeAndExpendFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("state", i);
            mInterestCom.setArguments(bundle);
            fragmentList.add(mInterestCom);
        }

        // The adapter gets titles and fragments as two separate lists, so their order must match
        // position by position.
        viewPagerAdapter = new TypeGoodViewPagerAdapter(getSupportFragmentManager(), tablist, fragmentList);
        my_incomeAndPost_pager.setAdapter(viewPagerAdapter);
        // A limit of 3 is more than the two pages, so once created, neither fragment is destroyed
        // when the user switches pages.
        my_incomeAndPost_pager.setOffscreenPageLimit(3);
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // With the two titles added above, this returns 2, one title view per page.
                return tablist == null ? 0 : tablist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                final ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.c9b));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                // i is the page position, so tapping the title at position 1 shows the 支出 page.
                colorTransitionPagerTitleView.setText(tablist.get(i));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        //切换viewPager
                        my_incomeAndPost_pager.setCurrentItem(i);
                        // Logs an analytics event each time a tab title is tapped.
                        HommeyAnalytics.onEvent(IncomeAndExpendActivity.this, HommeyAnalyticsConstant.MYCOUPONTYPECLICK);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the underline as wide as the title's content, not the
                // full tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return linePagerIndicator;
            }
        });
        // With adjust mode off, titles keep their natural widths instead of sharing the bar's
        // width equally.
        commonNavigator.setAdjustMode(false);
        my_income_tab.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so the
        // underline follows swipes as well as taps.
        ViewPagerHelper.bind(my_income_tab, my_incomeAndPost_pager);

        // Opens on the 收入 page.
        my_incomeAndPost_pager.setCurrentItem(0);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields; calling it a second time throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Both contract callbacks have empty bodies, so any list or error message passed to them is
     * ignored.
     */
    @Override
    public void getIncomeAndExpenditure(IncomeAndpostListBean list) {

    }

    @Override
    public void getIncomeAndExpenditureError(String massage) {

    }
}
