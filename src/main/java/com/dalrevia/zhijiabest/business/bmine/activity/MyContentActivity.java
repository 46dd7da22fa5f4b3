/*
 * Shows the user's content in three swipeable pages under a scrollable tab strip whose titles
 * later gain counts from the server. loadViewLayout fills tabList and fragmentList in matching
 * order, attaches them to the ViewPager through the adapter, and builds the CommonNavigator titles
 * from tabList. Tab clicks and page swipes stay in sync through ViewPagerHelper. The presenter
 * request sent at the end returns in getInformation, which rewrites the three titles in place and
 * asks the navigator to redraw them.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bmine.bean.UserInfomationBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.MsgCountBean;
import com.dalrevia.zhijiabest.business.bmine.contract.MyContract;
import com.dalrevia.zhijiabest.business.bmine.fm.MyDIYFragment;
import com.dalrevia.zhijiabest.business.bmine.fm.MyPostFragment;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPresenterMyImpl;
import com.dalrevia.zhijiabest.business.bsort.adapter.TypeGoodViewPagerAdapter;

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
 * 我的内容
 */
public class MyContentActivity extends BaseActivity<IPresenterMyImpl> implements MyContract.IView {

    @BindView(R.id.my_content_toolbar)
    Toolbar myContentToolbar;
    @BindView(R.id.my_content_tab)
    MagicIndicator myContentTab;
    @BindView(R.id.my_content_fl)
    FrameLayout myContentFl;
    @BindView(R.id.my_content_pager)
    ViewPager myContentPager;
    /**
     * Tab titles by page index. Entries 0 to 2 must exist, because getInformation overwrites them
     * with set() rather than adding.
     */
    private ArrayList<String> tabList = new ArrayList<>();
    /**
     * Pages in the same order as tabList: index 0 is MyDIYFragment, and indexes 1 and 2 are
     * MyPostFragment instances that differ only in their "type" argument.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private TypeGoodViewPagerAdapter viewPagerAdapter;
    private CommonNavigator commonNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_my_content);
        ButterKnife.bind(this);
        initToolbar(myContentToolbar);

        //设置Indicator数据
        tabList.add("创作");
        tabList.add("灵感");
        tabList.add("喜欢");

        //设置ViewPager数据
        fragmentList.add(new MyDIYFragment());
        // The fragment reads its mode from the "type" argument, which is 0 here and 1 for the
        // third page.
        MyPostFragment loveFragment = new MyPostFragment();
        Bundle loveBundle = new Bundle();
        loveBundle.putInt("type", 0);
        loveFragment.setArguments(loveBundle);
        fragmentList.add(loveFragment);
        MyPostFragment hotFragment = new MyPostFragment();
        Bundle hotBundle = new Bundle();
        hotBundle.putInt("type", 1);
        hotFragment.setArguments(hotBundle);
        fragmentList.add(hotFragment);
        // The adapter is given both lists, so page i and title i stay paired by position.
        viewPagerAdapter = new TypeGoodViewPagerAdapter(getSupportFragmentManager(), tabList, fragmentList);
        myContentPager.setAdapter(viewPagerAdapter);
        // With three pages, a limit of 2 or more keeps every page alive while the user swipes
        // between them.
        myContentPager.setOffscreenPageLimit(3);


        // Must be assigned before mPresenter.getInformation() below, because getInformation calls
        // notifyDataSetChanged on it.
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Fixes the number of tab titles at the list size, which is 3 here.
                return tabList == null ? 0 : tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView commonPagerTitleView = new ColorTransitionPagerTitleView(context);
                commonPagerTitleView.setNormalColor(getResources().getColor(R.color.c9b));
                commonPagerTitleView.setTextSize(14);
                commonPagerTitleView.setSelectedColor(Color.BLACK);
                // Reads the title at call time, so titles rebuilt after getInformation show the
                // updated text.
                commonPagerTitleView.setText(tabList.get(index));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        //点击文字切换导航页面
                        myContentPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // 导航器的下标
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Sizes the underline to the width of the title text rather than the full tab
                // width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        // Titles keep their own widths and the strip can scroll, instead of sharing the width
        // equally.
        commonNavigator.setAdjustMode(false); //独立显示功能

        myContentTab.setNavigator(commonNavigator);
        // Links the indicator to page scroll and selection, so a swipe moves the underline and a
        // title tap moves the page.
        ViewPagerHelper.bind(myContentTab, myContentPager);

        // The caller may choose the opening page through the "index" extra, which defaults to the
        // first page.
        myContentPager.setCurrentItem(getIntent().getIntExtra("index", 0));
        mPresenter.getInformation();
    }

    @Override
    protected IPresenterMyImpl initPresenter() {
        return new IPresenterMyImpl();
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void getInformation(UserInfomationBean bean) {
        // Appends each count to its base title. For example, getDiy() of 3 turns "创作" into "创作3".
        tabList.set(0, "创作" + bean.getDiy());
        tabList.set(1, "灵感" + bean.getSpirit());
        tabList.set(2, "喜欢" + bean.getLike());
        // Rebuilds the title views from the updated tabList.
        commonNavigator.notifyDataSetChanged();
    }

    @Override
    public void getInformationError(String err) {

    }

    @Override
    public void getMsgCount(MsgCountBean responseBody) {

    }

    @Override
    public void getMsgCountError(String error) {

    }
}
