/*
 * Shows the user's coupons in three swipeable tabs, for unused, used and expired coupons, each
 * backed by its own fragment. onCreate sets up the toolbar and the tab titles, then builds the
 * pager only if a network connection is reported; otherwise it shows an error layout whose button
 * repeats the check. Each tab gets a custom icon-and-text view, and a selection listener recolors
 * the selected and deselected views and moves the pager to the matching page.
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
import com.dalrevia.zhijiabest.ui.fragment.AlreadyUserFragment;
import com.dalrevia.zhijiabest.ui.fragment.ExpiredFragment;
import com.dalrevia.zhijiabest.ui.fragment.NotUseFragment;
import com.dalrevia.zhijiabest.common.util.NetStateUtils;

import java.util.ArrayList;

public class CouponActivity extends BaseActivity {

    @BindView(R.id.coupon_toolbar)
    Toolbar couponToolbar;
    @BindView(R.id.coupon_tablayout)
    TabLayout couponTablayout;
    @BindView(R.id.coupon_viewPager)
    ViewPager couponViewPager;

    @BindView(R.id.coupon_parent)
    LinearLayout couponParent;
    @BindView(R.id.coupon_layout)
    FrameLayout couponLayout;

    /**
     * Shown in place of couponParent while no network is reported.
     */
    private View errorLayout;//无网络连接界面

    /**
     * Tab titles, in the same order as fragmentList; getTabView and changeTabSelect both depend on
     * these strings.
     */
    private ArrayList<String> tablist = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(couponToolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        errorLayout = findViewById(R.id.coupon_error_layout);


        tablist.add("未使用");
        tablist.add("已使用");
        tablist.add("已失效");
        // A network type of 0 is treated as no connection.
        if (NetStateUtils.getNetworkType(this) != 0) {
            errorLayout.setVisibility(View.GONE);
            couponParent.setVisibility(View.VISIBLE);
            initFragment();
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            couponParent.setVisibility(View.GONE);

            //无网络连接
            Button errorBtnRefresh = (Button) errorLayout.findViewById(R.id.btn_network_error);
            // Repeats the check; on success it swaps the layouts and builds the pager, otherwise
            // it shows the network error text.
            errorBtnRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetStateUtils.getNetworkType(CouponActivity.this) != 0) {
                        errorLayout.setVisibility(View.GONE);
                        couponParent.setVisibility(View.VISIBLE);
                        initFragment();
                    } else {
                        showToast(CouponActivity.this.getResources().getString(R.string.network_error) );
                    }
                }
            });
        }
    }

    /**
     * Creates the three fragments in tablist order and binds them to the pager through the
     * adapter. setupWithViewPager creates the tabs from the adapter, so the custom views can only
     * be set after it, and the listener below expects every tab to have one.
     */
    private void initFragment() {

        NotUseFragment notUseFragment = new NotUseFragment();
        fragmentList.add(notUseFragment);


        AlreadyUserFragment alreadyUserFragment = new AlreadyUserFragment();
        fragmentList.add(alreadyUserFragment);

        ExpiredFragment expiredFragment = new ExpiredFragment();
        fragmentList.add(expiredFragment);

        TypeGoodViewPagerAdapter adapter = new TypeGoodViewPagerAdapter(getSupportFragmentManager(), tablist, fragmentList);
        couponViewPager.setAdapter(adapter);
        couponTablayout.setupWithViewPager(couponViewPager);//绑定
        couponTablayout.getTabAt(0).setCustomView(getTabView(0));
        couponTablayout.getTabAt(1).setCustomView(getTabView(1));
        couponTablayout.getTabAt(2).setCustomView(getTabView(2));
        // With the indicator hidden, the selected tab is shown only by its custom view's color and
        // icon.
        couponTablayout.setSelectedTabIndicatorHeight(0);
        couponTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabSelect(tab);
                couponViewPager.setCurrentItem(tab.getPosition());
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
     * Highlights the tab with gold text and the pressed icon, then picks the page by its title
     * text. The titles must match the tablist strings, and any other text goes to page 2.
     */
    private void changeTabSelect(TabLayout.Tab tab) {

        View view = tab.getCustomView();
        ImageView img_title = (ImageView) view.findViewById(R.id.img_title);
        TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setTextColor(Color.parseColor("#C29328"));
        if (txt_title.getText().toString().equals("未使用")) {
            img_title.setImageResource(R.drawable.icon_coupon_press);
            couponViewPager.setCurrentItem(0);
        } else if (txt_title.getText().toString().equals("已使用")) {
            img_title.setImageResource(R.drawable.icon_coupon_press);
            couponViewPager.setCurrentItem(1);
        } else {
            img_title.setImageResource(R.drawable.icon_coupon_press);
            couponViewPager.setCurrentItem(2);
        }

    }

    /**
     * Turns the tab's text back to grey and restores the normal icon.
     */
    private void changeTabNormal(TabLayout.Tab tab) {

        View view = tab.getCustomView();
        ImageView img_title = (ImageView) view.findViewById(R.id.img_title);
        TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setTextColor(Color.parseColor("#666666"));
        if (txt_title.getText().toString().equals("未使用")) {
            img_title.setImageResource(R.drawable.icon_coupon_mor);
        } else if (txt_title.getText().toString().equals("已使用")) {
            img_title.setImageResource(R.drawable.icon_coupon_mor);
        } else {
            img_title.setImageResource(R.drawable.icon_coupon_mor);
        }
    }


    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * Inflates one tab view with its title from tablist; position 0 starts highlighted because the
     * pager opens on page 0, and the others start grey.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
        TextView tv = (TextView) v.findViewById(R.id.txt_title);
        tv.setText(tablist.get(position));
        ImageView img = (ImageView) v.findViewById(R.id.img_title);
        img.setImageResource(R.drawable.icon_coupon_mor);
        if (position == 0) {
            tv.setTextColor(Color.parseColor("#C29328"));
            img.setImageResource(R.drawable.icon_coupon_press);
        } else {
            tv.setTextColor(Color.parseColor("#666666"));
            img.setImageResource(R.drawable.icon_coupon_mor);
        }
        return v;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
