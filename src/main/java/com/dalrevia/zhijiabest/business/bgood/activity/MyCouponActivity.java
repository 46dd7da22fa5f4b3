/*
 * Shows the user's coupons as three swipeable pages, one per coupon state, with a tab bar above
 * them, a help dialog and a link to the coupon center. loadViewLayout sets the layout and binds
 * the views, then builds the tabs and click handlers, because both depend on the bound views. Each
 * page is a MyCouponFragment told its state through a "state" argument, and onDestroy releases the
 * view bindings.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.fm.MyCouponFragment;
import com.dalrevia.zhijiabest.business.breuse.commponent.PushDialog;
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

public class MyCouponActivity extends BaseActivity {

    @BindView(R.id.my_coupon_toolbar)
    Toolbar myCouponToolbar;
    @BindView(R.id.my_coupon_tab)
    MagicIndicator myCouponTab;
    @BindView(R.id.my_coupon_pager)
    ViewPager myCouponPager;
    Unbinder unbinder;
    @BindView(R.id.my_coupon_center)
    TextView myCouponCenter;
    @BindView(R.id.my_coupon_help)
    ImageView mHelpIcon;
    /**
     * Created on the first help-icon click and reused afterwards, so its content listener is set
     * up only once.
     */
    PushDialog mCouponHelpDialog;
    /**
     * Tab titles and pages are parallel lists, so the title at index i labels the page at index i.
     */
    private ArrayList<String> tablist = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private TypeGoodViewPagerAdapter viewPagerAdapter;

    @Override
    protected void loadViewLayout() {
        // The layout must be set before binding, because the binding looks up the views in the
        // window's decor view.
        setContentView(R.layout.activity_my_coupon);
        unbinder = ButterKnife.bind(this);
        // Drops the window background drawable, so the window itself draws nothing behind the
        // layout.
        getWindow().setBackgroundDrawable(null);
        isHideActionBar(true);
        initToolbar(myCouponToolbar);
        initTab();
        initClickEvent();
        HommeyAnalytics.onEvent(this,HommeyAnalyticsConstant.MYCOUPONPAGESHOW);
    }

    private void initClickEvent() {
        mHelpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the click to the GrowingIO agent before the handler's own work; the other
                // click handlers here do the same.
                VdsAgent.onClick(this, view);
                // The dialog is built once. Its content listener sends the detail-click event and
                // makes the confirm button close this same dialog instance.
                if (mCouponHelpDialog == null) {
                    mCouponHelpDialog = PushDialog.createDialog(R.layout.alpha_coupon_desc_dialog, 0.9f, 0.6f, 1,true, PushDialog.GRAVITY_CENTER);
                    mCouponHelpDialog.setHintLisenter(new PushDialog.ViewListener() {
                        @Override
                        public void handleUI(View containerView) {
                            HommeyAnalytics.onEvent(MyCouponActivity.this, HommeyAnalyticsConstant.MYCOUPONDETAILCLICK);
                            TextView tvConfirm = containerView.findViewById(R.id.tv_confirm);
                            tvConfirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    VdsAgent.onClick(this, view);
                                    mCouponHelpDialog.closeDialog();
                                }
                            });
                        }
                    });
                }
                mCouponHelpDialog.showDialog(getSupportFragmentManager());
            }
        });
        myCouponCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                startActivity(new Intent(MyCouponActivity.this, CouponCenterActivity.class));
            }
        });
    }


    private void initTab() {
        // The titles are unused, used and expired, in that order, and their positions become the
        // "state" values 0, 1 and 2 passed to the fragments.
        tablist.add("未使用");
        tablist.add("已使用");
        tablist.add("已过期");
        // The bound 3 must match the number of titles added above, or titles and pages fall out of
        // step. The lists are appended to, so this method assumes they start empty.
        for (int i = 0; i < 3; i++) {
            MyCouponFragment fragment = new MyCouponFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("state", i);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        viewPagerAdapter = new TypeGoodViewPagerAdapter(getSupportFragmentManager(), tablist, fragmentList);
        myCouponPager.setAdapter(viewPagerAdapter);
        // With three pages, any page is at most two away from the current one, so a limit of 3
        // keeps every page attached instead of destroying and recreating it on swipes.
        myCouponPager.setOffscreenPageLimit(3);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override

            public int getCount() {
                // The title count follows tablist, so the tab bar shows as many titles as there
                // are pages.
                return tablist == null ? 0 : tablist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.c9b));
                colorTransitionPagerTitleView.setTextSize(14f);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setText(tablist.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        myCouponPager.setCurrentItem(index);
                        HommeyAnalytics.onEvent(MyCouponActivity.this,HommeyAnalyticsConstant.MYCOUPONTYPECLICK);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline takes the width of the title text rather than the full tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        commonNavigator.setAdjustMode(false);
        myCouponTab.setNavigator(commonNavigator);
        // Keeps the indicator's selection and underline in step with pager scrolling, so swipes
        // and tab clicks agree.
        ViewPagerHelper.bind(myCouponTab, myCouponPager);
        myCouponPager.setCurrentItem(0);
    }

    @Override
    protected void setListener() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super clears the bound view fields. unbind throws if it has already run,
        // so it must not also be called elsewhere.
        unbinder.unbind();
    }
}
