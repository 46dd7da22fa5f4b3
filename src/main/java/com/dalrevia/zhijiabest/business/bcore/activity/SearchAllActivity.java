/*
 * Shows a tabbed search results screen. It reads the keyword from the launching Intent, puts it in
 * the search box, and builds three fragments (goods, brand, content) that a ViewPager pages
 * through, with a MagicIndicator tab strip bound to that pager. Fragments read the current term
 * through getKeyword, because the activity implements SearchKeywordHost and holds the term in the
 * public keyword field. Submitting a new term with the keyboard's search action replaces keyword
 * and pushes it to the goods and brand fragments through dataChange. ButterKnife.bind runs before
 * any listener or adapter code, because all of that code dereferences the bound views.
 */
package com.dalrevia.zhijiabest.business.bcore.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.adapter.NewSearchPagerAdapter;
import com.dalrevia.zhijiabest.business.bcore.contract.SearchKeywordHost;
import com.dalrevia.zhijiabest.business.bcore.fm.SearchBrandFragment;
import com.dalrevia.zhijiabest.business.bcore.fm.SearchDIYFragment;
import com.dalrevia.zhijiabest.business.bcore.fm.SearchGoodsFragment;
import com.dalrevia.zhijiabest.business.bcore.fm.SearchUserFragment;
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

public class SearchAllActivity extends BaseActivity implements SearchKeywordHost {

    @BindView(R.id.newsearch_all_back)
    ImageView newsearchAllBack;
    @BindView(R.id.newsearch_all_toolbar)
    Toolbar newsearchAllToolbar;
    @BindView(R.id.newsearch_all_tab)
    MagicIndicator newsearchAllTab;
    @BindView(R.id.newsearch_all_pager)
    ViewPager newsearchAllPager;
    @BindView(R.id.newsearch_all_search)
    EditText newsearchAllSearch;

    /**
     * Tab titles. Entry i labels fragments.get(i), so the two lists must be appended in the same
     * order, as onCreate does.
     */
    private ArrayList<String> tagNames = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private NewSearchPagerAdapter pagerAdapter;
    /**
     * Each fragment also keeps its own typed reference, so the editor listener can call dataChange
     * on a specific page without looking it up in the list.
     */
    private SearchGoodsFragment searchGoodsFragment;

    private SearchBrandFragment searBrandFragment;
    private SearchDIYFragment searchDIYFragment;
    private SearchUserFragment searchUserFragment;
    /**
     * Starts empty, but onCreate overwrites it with the "keyword" Intent extra, which is null if
     * the launcher did not supply that extra.
     */
    public String keyword = "";

    /**
     * Returns the last submitted term. Text typed into the box without pressing search is not
     * reflected here.
     */
    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_search_all);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(newsearchAllToolbar);

        keyword = getIntent().getStringExtra("keyword");
        newsearchAllSearch.setText(keyword);
        tagNames.add("商品");
        tagNames.add("品牌");
        tagNames.add("内容");

        searchGoodsFragment = new SearchGoodsFragment();
        fragments.add(searchGoodsFragment);

        searBrandFragment = new SearchBrandFragment();
        fragments.add(searBrandFragment);

        searchDIYFragment = new SearchDIYFragment();
        fragments.add(searchDIYFragment);

        // Each click handler in this file passes the click to VdsAgent.onClick before doing its
        // own work. Here, tapping the box shows the cursor again.
        newsearchAllSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                newsearchAllSearch.setCursorVisible(true);
            }
        });

        // The adapter receives the same list instances as the activity, so tab titles and pages
        // stay paired by index.
        pagerAdapter = new NewSearchPagerAdapter(getSupportFragmentManager(), tagNames, fragments);
        newsearchAllPager.setAdapter(pagerAdapter);
        // Setting the limit to the page count (3) keeps every page alive once it has been created,
        // so switching tabs does not rebuild the fragments.
        newsearchAllPager.setOffscreenPageLimit(fragments.size());

        //tab
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Creates one colour-changing title per tagNames entry. getCount returns 0 if the list is
        // null instead of throwing.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tagNames == null ? 0 : tagNames.size();
            }


            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {

                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);//未选中颜色
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);//选中颜色
                colorTransitionPagerTitleView.setText(tagNames.get(position));//显示的标题
                // A title tap moves the pager to that page, then logs SEARCHTYPECLICK with the
                // tab's title as the "type" value.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        newsearchAllPager.setCurrentItem(position);
                        Map<String, String> event = new HashMap<>();
                        event.put("type", tagNames.get(position));
                        HommeyAnalytics.onEvent(SearchAllActivity.this, HommeyAnalyticsConstant.SEARCHTYPECLICK, event);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title text rather than to the full
                // tab cell.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return linePagerIndicator;
            }
        });
        // Adjust mode spreads the three titles evenly across the strip width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        newsearchAllTab.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-selected events to the indicator, so swiping also
        // moves the highlighted tab.
        ViewPagerHelper.bind(newsearchAllTab, newsearchAllPager);

        newsearchAllSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                //点击搜索按钮
                String goodsname = v.getText().toString();
                // Only IME_ACTION_SEARCH is handled; every other editor action falls through and
                // returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Exactly empty text shows a toast and keeps the previous keyword. Text such
                    // as " " is not empty and passes this check.
                    if ("".equals(goodsname)) showToast("请输入搜素内容");
                    else {
                        keyword = v.getText().toString();

                        // Only the goods and brand pages receive the new term here; the third page
                        // gets no dataChange call from this listener.
                        searchGoodsFragment.dataChange(keyword);
                        searBrandFragment.dataChange(keyword);
                    }
                }

                // Returning false leaves the action unconsumed, so the system's default handling
                // for it still runs.
                return false;
            }
        });


        newsearchAllBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The back icon closes this activity and returns to the previous screen.
                finish();
            }
        });
    }

}
