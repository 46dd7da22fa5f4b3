/*
 * Shows a five-tab search screen for posts, users, goods, topics and articles, seeded with a
 * keyword passed in the starting intent. onCreate builds the fragments and tab titles in matching
 * order, hands both to a pager adapter, and links a MagicIndicator tab strip to the pager.
 * Pressing the keyboard's search action with non-empty text stores the new keyword and pushes it
 * to all five fragments through dataChange. The stored keyword is also exposed through getKeyword
 * for the SearchKeywordHost contract.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.adapter.NewSearchPagerAdapter;
import com.dalrevia.zhijiabest.business.bcore.contract.SearchKeywordHost;
import com.dalrevia.zhijiabest.business.bcore.fm.SearchArticleFragment;
import com.dalrevia.zhijiabest.business.bcore.fm.SearchGoodsFragment;
import com.dalrevia.zhijiabest.business.bcore.fm.SearchPostFragment;
import com.dalrevia.zhijiabest.business.bcore.fm.SearchTopicFragment;
import com.dalrevia.zhijiabest.business.bcore.fm.SearchUserFragment;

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

public class NewSearchAllActivity extends BaseActivity implements SearchKeywordHost {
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
    private NewSearchPagerAdapter pagerAdapter;
    /**
     * Tab titles, filled in onCreate in the same order as the fragments list.
     */
    private ArrayList<String> tagNames = new ArrayList<>();
    private SearchPostFragment searchPostFragment;
    private SearchGoodsFragment searchGoodsFragment;
    private SearchArticleFragment searchArticleFragment;
    private SearchTopicFragment searchTopicFragment;
    private SearchUserFragment searchUserFragment;
    /**
     * Pager pages in display order, where index i pairs with title i in tagNames.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Current search term: it starts from the intent extra and is replaced on each non-empty
     * search action.
     */
    public String keyword = "";

    /**
     * Returns the term last set by onCreate or the search action, not whatever is currently typed
     * in the field.
     */
    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_search_all);
        ButterKnife.bind(this);
        isHideActionBar(true);
        // The layout's toolbar takes the role of the action bar.
        setSupportActionBar(newsearchAllToolbar);

        // This is null when the intent carries no "keyword" extra, and setText then leaves the
        // field empty.
        keyword = getIntent().getStringExtra("keyword");

        newsearchAllSearch.setText(keyword);

        // Title order must match the order in which fragments are added below, since tapping tab i
        // switches the pager to page i.
        tagNames.add("帖子");
        tagNames.add("用户");
        tagNames.add("商品");
        tagNames.add("话题");
        tagNames.add("文章");

        searchPostFragment = new SearchPostFragment();
        fragments.add(searchPostFragment);

        searchUserFragment = new SearchUserFragment();
        fragments.add(searchUserFragment);

        searchGoodsFragment = new SearchGoodsFragment();
        fragments.add(searchGoodsFragment);

        searchTopicFragment = new SearchTopicFragment();
        fragments.add(searchTopicFragment);

        searchArticleFragment = new SearchArticleFragment();
        fragments.add(searchArticleFragment);
        // After recreation the pager shows the fragments the manager restored, so the fields
        // must point at those instances.
        if (savedInstanceState != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof SearchPostFragment) {
                    searchPostFragment = (SearchPostFragment) f;
                } else if (f instanceof SearchUserFragment) {
                    searchUserFragment = (SearchUserFragment) f;
                } else if (f instanceof SearchGoodsFragment) {
                    searchGoodsFragment = (SearchGoodsFragment) f;
                } else if (f instanceof SearchTopicFragment) {
                    searchTopicFragment = (SearchTopicFragment) f;
                } else if (f instanceof SearchArticleFragment) {
                    searchArticleFragment = (SearchArticleFragment) f;
                }
            }
        }

        // Tapping the field turns its cursor back on, and nothing in this class turns it off.
        newsearchAllSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newsearchAllSearch.setCursorVisible(true);
            }
        });
        pagerAdapter = new NewSearchPagerAdapter(getSupportFragmentManager(), tagNames, fragments);
        newsearchAllPager.setAdapter(pagerAdapter);
        // A limit of five, the page count, keeps every other page alive while one is shown, so
        // swiping tears down no fragment.
        newsearchAllPager.setOffscreenPageLimit(fragments.size());
        CommonNavigator commonNavigator = new CommonNavigator(this);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 5 here, one tab per title.
                return tagNames == null ? 0 : tagNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                // Each title shifts from gray to black as its page becomes the selected one.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);

                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setText(tagNames.get(i));
                // The captured index makes a tap on title 2 jump the pager to page 2, the goods
                // page.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        newsearchAllPager.setCurrentItem(i);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line under the selected title is as wide as that title's content.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        // Adjust mode spreads the five titles evenly over the strip's width instead of letting the
        // strip scroll.
        commonNavigator.setAdjustMode(true);
        newsearchAllTab.setNavigator(commonNavigator);
        // Keeps the tab strip's selection and indicator in step with pager scrolling and page
        // changes.
        ViewPagerHelper.bind(newsearchAllTab, newsearchAllPager);
        newsearchAllSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String s = v.getText().toString();
                // Only the search action is handled, and any other editor action falls through to
                // return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only exactly empty text is refused, so a string of spaces counts as a
                    // keyword and is sent on.
                    if ("".equals(s)) {
                        showToast("请输入搜素内容");
                    } else {
                        keyword = v.getText().toString();
                        // Every fragment receives the same keyword, whichever tab is showing.
                        searchGoodsFragment.dataChange(keyword);
                        searchTopicFragment.dataChange(keyword);
                        searchPostFragment.dataChange(keyword);
                        searchArticleFragment.dataChange(keyword);
                        searchUserFragment.dataChange(keyword);
                    }
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // for it still runs.
                return false;
            }
        });
        newsearchAllBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back image just closes this screen.
                finish();
            }
        });
    }
}
