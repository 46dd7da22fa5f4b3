/*
 * Builds a three-tab search results page: goods, brand and design child fragments sit in a
 * ViewPager, with a MagicIndicator tab strip above it showing one title per page. The keyword is
 * read from the fragment's arguments when the view is created and is exposed through the
 * SearchKeywordHost getKeyword method. ViewPagerHelper keeps swipes and the strip in step, while a
 * title tap switches the page directly and also records an analytics event naming the tab.
 */
package com.dalrevia.zhijiabest.business.bcore.fm;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bcore.adapter.NewSearchPagerAdapter;
import com.dalrevia.zhijiabest.business.bcore.contract.SearchKeywordHost;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class SearchAllFragment extends BaseFragment implements SearchKeywordHost {
    @BindView(R.id.newsearch_all_tab)
    MagicIndicator newsearchAllTab;
    @BindView(R.id.newsearch_all_pager)
    ViewPager newsearchAllPager;
    /**
     * Set on each onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private NewSearchPagerAdapter pagerAdapter;
    private SearchGoodsFragment searchGoodsFragment;
    private SearchBrandFragment searBrandFragment;
    private SearchDIYFragment searchDIYFragment;
    /**
     * Titles and pages are paired by position: title i labels fragments.get(i), so both lists must
     * be filled in the same order and to the same length.
     */
    private ArrayList<String> tagNames = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Public and filled from the arguments; getKeyword returns whatever the arguments held when
     * the view was last created.
     */
    public String keyword = "";

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_all, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Requires an arguments bundle; with no bundle this line fails, and a bundle without the
        // key leaves keyword null.
        keyword = getArguments().getString("keyword");
        // Titles are added in the same order as the fragments below: goods, brand, design.
        tagNames.add("商品");
        tagNames.add("品牌");
        tagNames.add("设计");
        searchGoodsFragment = new SearchGoodsFragment();
        fragments.add(searchGoodsFragment);
        searBrandFragment = new SearchBrandFragment();
        fragments.add(searBrandFragment);
        searchDIYFragment = new SearchDIYFragment();
        fragments.add(searchDIYFragment);
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        pagerAdapter = new NewSearchPagerAdapter(getChildFragmentManager(), tagNames, fragments);
        newsearchAllPager.setAdapter(pagerAdapter);
        // With three pages, a limit of three covers every page from any position, so all of them
        // stay created while the user switches tabs.
        newsearchAllPager.setOffscreenPageLimit(fragments.size());
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards only against a null list; the count follows tagNames, so it must equal
                // the pager's page count.
                return tagNames == null ? 0 : tagNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title shifts from gray to black as its page becomes selected.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setText(tagNames.get(index));
                // index is final and captured, so each title's listener switches to its own page.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        newsearchAllPager.setCurrentItem(index);
                        // The analytics payload carries the tapped tab's title under the key type;
                        // tapping the second tab, for example, sends the brand title.
                        Map<String, String> map = new HashMap<>();
                        map.put("type", tagNames.get(index));
                        HommeyAnalytics.onEvent(getContext(), HommeyAnalyticsConstant.SEARCHTYPECLICK,map);

                    }
                });
                return colorTransitionPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline width follows the title text rather than the whole tab slot.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        // Adjust mode spreads the titles evenly across the strip's width instead of laying them
        // out as a scrolling row.
        commonNavigator.setAdjustMode(true);
        newsearchAllTab.setNavigator(commonNavigator);
        // Links pager scrolling to the indicator so that swipes move the underline and colours;
        // taps go the other way, through setCurrentItem.
        ViewPagerHelper.bind(newsearchAllTab, newsearchAllPager);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the binding throws if the same unbinder is unbound a
        // second time.
        unbinder.unbind();
    }

}
