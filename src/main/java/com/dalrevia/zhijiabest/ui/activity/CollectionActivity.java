/*
 * Shows the user's collections in three tabs, each backed by its own fragment in a ViewPager, with
 * a custom icon-and-title view for each tab. onCreate sets up the toolbar and fills three parallel
 * lists of titles, normal icons and pressed icons. It then either builds the pager through
 * initFragment or shows an error layout whose button repeats the network check. initFragment must
 * run after those lists are filled, since getTabView reads them by tab position. The tab listener
 * then swaps each tab's icon and text color whenever the selection changes.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bsort.adapter.TypeGoodViewPagerAdapter;
import com.dalrevia.zhijiabest.ui.fragment.CollectFindFragment;
import com.dalrevia.zhijiabest.ui.fragment.CollectSkuFragment;
import com.dalrevia.zhijiabest.ui.fragment.CollectZhijiaFragment;
import com.dalrevia.zhijiabest.common.util.NetStateUtils;

import java.util.ArrayList;

/**
 * 类说明： 收藏列表
 */

public class CollectionActivity extends BaseActivity {
    @BindView(R.id.collection_toolbar)
    Toolbar collectionToolbar;
    @BindView(R.id.collection_tablayout)
    TabLayout collectionTablayout;
    @BindView(R.id.collection_layout)
    FrameLayout collectionLayout;
    @BindView(R.id.collection_parent)
    LinearLayout collectionParent;
    @BindView(R.id.collection_viewPager)
    ViewPager collectionViewPager;
    /**
     * This layout is shown in place of collectionParent when the network check returns 0. It is
     * found with findViewById rather than through binding.
     */
    private View errorLayout;

    /**
     * Tab titles, indexed by tab position. This list must keep the same length and order as both
     * icon lists and fragmentList.
     */
    private ArrayList<String> tablist = new ArrayList<>();
    private ArrayList<Integer> tabIconList = new ArrayList<>();
    /**
     * Pressed-state icons, matched to tabIconList by index.
     */
    private ArrayList<Integer> tabIconPressList = new ArrayList<>();

    /**
     * Pager pages in tablist order, filled only by initFragment.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        // Binding must come after setContentView so the annotated views exist to be found.
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(collectionToolbar);
        ActionBar actionBar = getSupportActionBar();
        // The up arrow shown here is handled in onOptionsItemSelected, where it closes the screen.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        errorLayout = findViewById(R.id.collection_error_layout);

        tablist.add("发现");
        tablist.add("商品");
        tablist.add("体验家");
        tabIconList.add(R.drawable.icon_collect_find_nor);
        tabIconList.add(R.drawable.icon_collect_sku_nor);
        tabIconList.add(R.drawable.icon_collect_zhijia_nor);
        tabIconPressList.add(R.drawable.icon_collect_find_press);
        tabIconPressList.add(R.drawable.icon_collect_sku_press);
        tabIconPressList.add(R.drawable.icon_collect_zhijia_pres);

        // Any network type other than 0 builds the tabs at once. A value of 0 hides the content
        // and shows the error layout instead.
        if (NetStateUtils.getNetworkType(this) != 0) {
            errorLayout.setVisibility(View.GONE);
            collectionParent.setVisibility(View.VISIBLE);
            initFragment();
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            collectionParent.setVisibility(View.GONE);
            //点击后刷新页面，失败再提示
            Button refreshBtn = (Button) errorLayout.findViewById(R.id.btn_network_error);
            // The retry repeats the same check. On success it swaps the two layouts and builds the
            // tabs; otherwise it only shows a toast and leaves the error layout visible.
            refreshBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetStateUtils.getNetworkType(CollectionActivity.this) != 0) {
                        errorLayout.setVisibility(View.GONE);
                        collectionParent.setVisibility(View.VISIBLE);
                        initFragment();
                    } else {
                        showToast(getResources().getString(R.string.network_error));
                    }
                }
            });
        }
    }

    private void initFragment() {
        fragmentList.add(new CollectFindFragment());
        fragmentList.add(new CollectSkuFragment());
        fragmentList.add(new CollectZhijiaFragment());
        // The adapter also receives tablist, so setupWithViewPager creates one tab per page,
        // titled in the same order.
        TypeGoodViewPagerAdapter viewPagerAdapter = new TypeGoodViewPagerAdapter
                (getSupportFragmentManager(), tablist, fragmentList);
        collectionViewPager.setAdapter(viewPagerAdapter);
        collectionTablayout.setupWithViewPager(collectionViewPager);

        // setupWithViewPager must run first, because getTabAt returns tabs only after it has
        // created them. Each custom view replaces the default tab content.
        collectionTablayout.getTabAt(0).setCustomView(getTabView(0));
        collectionTablayout.getTabAt(1).setCustomView(getTabView(1));
        collectionTablayout.getTabAt(2).setCustomView(getTabView(2));
        // With the indicator height at 0, selection shows only through icon and text color.
        collectionTablayout.setSelectedTabIndicatorHeight(0);
        collectionTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab is restyled first, and then the pager is kept on the tab's position.
                changeTabSelect(tab);
                collectionViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabNormal(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Tab选中
     *
     * @param tab
     */
    private void changeTabSelect(TabLayout.Tab tab) {
        // The pressed icon and page are chosen by comparing the tab's title text with the first
        // two titles, and any other title falls to index 2. For example, a tab titled 商品 gets
        // tabIconPressList.get(1) and moves the pager to page 1.
        View view = tab.getCustomView();
        ImageView img_title = (ImageView) view.findViewById(R.id.img_title);
        TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setTextColor(Color.parseColor("#C29328"));
        if (txt_title.getText().toString().equals("发现")) {
            img_title.setImageResource(tabIconPressList.get(0));
            collectionViewPager.setCurrentItem(0);
        } else if (txt_title.getText().toString().equals("商品")) {
            img_title.setImageResource(tabIconPressList.get(1));
            collectionViewPager.setCurrentItem(1);
        } else {
            img_title.setImageResource(tabIconPressList.get(2));
            collectionViewPager.setCurrentItem(2);
        }
    }

    /**
     * Tab正常
     *
     * @param tab
     */
    private void changeTabNormal(TabLayout.Tab tab) {
        // This mirrors changeTabSelect: it restores the normal color and the icon chosen by title,
        // but leaves the pager where it is.
        View view = tab.getCustomView();
        ImageView img_title = (ImageView) view.findViewById(R.id.img_title);
        TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setTextColor(Color.parseColor("#666666"));
        if (txt_title.getText().toString().equals("发现")) {
            img_title.setImageResource(tabIconList.get(0));
        } else if (txt_title.getText().toString().equals("商品")) {
            img_title.setImageResource(tabIconList.get(1));
        } else {
            img_title.setImageResource(tabIconList.get(2));
        }
    }

    // 自定义 Tab 的 View
    public View getTabView(int position) {
        // position must be below the size of tablist, or the list lookups throw.
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
        TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setText(tablist.get(position));
        ImageView img_title = (ImageView) view.findViewById(R.id.img_title);
        img_title.setImageResource(tabIconList.get(position));
        // Position 0 is drawn pressed because the pager starts on its first page, so the tab
        // styles match before any selection event fires.
        if (position == 0) {
            txt_title.setTextColor(Color.parseColor("#C29328"));
            img_title.setImageResource(tabIconPressList.get(position));
        } else {
            txt_title.setTextColor(Color.parseColor("#666666"));
            img_title.setImageResource(tabIconList.get(position));
        }
        return view;
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The event still passes to the superclass after finish.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This pairs with the onPause call so the Umeng agent can time each visit to this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
