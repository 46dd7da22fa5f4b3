/*
 * Shows the user's orders split across five tabs: all, awaiting payment, awaiting shipment,
 * awaiting receipt and awaiting review. Each tab is an OrderFragment that receives an integer
 * "type" in its arguments. A ViewPager holds the pages and a MagicIndicator tab strip is kept in
 * step with it. onCreate fills the tab titles and then checks the network. If there is a
 * connection it builds the pages; otherwise it shows an error layout whose retry button repeats
 * the check. initFragment relies on the titles already being filled and opens on the tab given by
 * the intent's "index" extra. A new intent rebuilds the pages with its own index.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.fm.OrderFragment;
import com.dalrevia.zhijiabest.business.bsort.adapter.TypeGoodViewPagerAdapter;
import com.dalrevia.zhijiabest.common.util.NetStateUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MyOrderActivity extends BaseActivity{

    @BindView(R.id.order_toolbar)
    Toolbar orderToolbar;
    @BindView(R.id.order_layout)
    FrameLayout orderLayout;
    @BindView(R.id.orderViewPager)
    ViewPager orderViewPager;
    /**
     * Tab titles, filled once in onCreate; position i here must match position i in fragmentList,
     * and its size sets the tab count.
     */
    private ArrayList<String> tablist = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private TypeGoodViewPagerAdapter viewPagerAdapter;
    @BindView(R.id.order_parent)
    LinearLayout orderParent;
    /**
     * Found by id in onCreate rather than bound, and shown in place of orderParent when there is
     * no network.
     */
    private View errorLayout;
    @BindView(R.id.order_tab)
    MagicIndicator orderTab;
    /**
     * Page to select once the pager is built; taken from the "index" extra and 0, the All tab,
     * when absent.
     */
    private int index;

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        // Removes the window background, leaving only the layout's own backgrounds to be drawn.
        getWindow().setBackgroundDrawable( null );
        isHideActionBar(true);
        initToolbar(orderToolbar);
        errorLayout = findViewById(R.id.order_error_layout);
        // Read before initFragment runs, because that method ends by selecting this page.
        index = getIntent().getIntExtra("index", 0);
        // The order of these titles fixes the tab order and must match the fragment order built in
        // initFragment.
        tablist.add("全部");
        tablist.add("待付款");
        tablist.add("待发货");
        tablist.add("待收货");
        tablist.add("待评价");
        // A network type of 0 is treated as no connection; any other value counts as online.
        int nets = NetStateUtils.getNetworkType(this);
        if (nets != 0) {
            errorLayout.setVisibility(View.GONE);
            orderParent.setVisibility(View.VISIBLE);
            initFragment();
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            orderParent.setVisibility(View.GONE);
            // The retry handler repeats the same check and, on success, takes the same path as
            // onCreate. The titles are not added again, so retrying never duplicates tabs.
            Button btnNetworkError = errorLayout.findViewById(R.id.btn_network_error);
            btnNetworkError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int nets = NetStateUtils.getNetworkType(MyOrderActivity.this);
                    if (nets != 0) {
                        errorLayout.setVisibility(View.GONE);
                        orderParent.setVisibility(View.VISIBLE);
                        initFragment();
                    } else {
                        showToast(getResources().getString(R.string.network_error));
                    }
                }
            });
        }
    }

    /**
     * Builds one OrderFragment per tab and passes type codes 9, 0, 1, 2 and 6 in tab order. For
     * example, tab 2 (awaiting shipment) gets type 1. The list is cleared first so that repeated
     * calls replace the pages instead of appending to them.
     */
    private void initFragment() {
        fragmentList.clear();
        // All tab, type 9.
        OrderFragment orderFragment0 = new OrderFragment();
        Bundle bundle0 = new Bundle();
        bundle0.putInt("type", 9);
        orderFragment0.setArguments(bundle0);
        //待付款
        OrderFragment orderFragment1 = new OrderFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 0);
        orderFragment1.setArguments(bundle1);
        //待发货
        OrderFragment orderFragment2 = new OrderFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 1);
        orderFragment2.setArguments(bundle2);
        //待收货
        OrderFragment orderFragment3 = new OrderFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type", 2);
        orderFragment3.setArguments(bundle3);
        //待评价
        OrderFragment orderFragment4 = new OrderFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("type", 6);
        orderFragment4.setArguments(bundle4);

        fragmentList.add(orderFragment0);
        fragmentList.add(orderFragment1);
        fragmentList.add(orderFragment2);
        fragmentList.add(orderFragment3);
        fragmentList.add(orderFragment4);
        // A fresh adapter is created on every call and replaces any earlier one on the pager.
        viewPagerAdapter = new TypeGoodViewPagerAdapter(getSupportFragmentManager(), tablist, fragmentList);
        orderViewPager.setAdapter(viewPagerAdapter);
        // With five pages the farthest distance between two pages is four, so a limit of 5 keeps
        // every page alive once created rather than destroying pages that are swiped away.
        orderViewPager.setOffscreenPageLimit(5);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tablist == null ? 0 : tablist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.c9b));
                colorTransitionPagerTitleView.setTextSize(12);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setText(tablist.get(i));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderViewPager.setCurrentItem(i);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is sized to the title text's width rather than the full tab width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        // Adjust mode spreads the five titles evenly across the strip's width instead of making it
        // scroll.
        commonNavigator.setAdjustMode(true);
        orderTab.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the tab strip, so the underline
        // follows swipes.
        ViewPagerHelper.bind(orderTab, orderViewPager);
        // Selected after binding so that the tab strip also receives this selection.
        orderViewPager.setCurrentItem(index);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Called when this existing activity receives a new intent; the pages are rebuilt for the
        // new "index" without repeating the network check.
        super.onNewIntent(intent);
        fragmentList.clear();
        index = intent.getIntExtra("index", 0);
        initFragment();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up button, which closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
