/*
 * Shows a coupon center screen. A row of flash-sale time sessions sits above a horizontal coupon
 * list for the selected session, and below them is a pager of coupon category pages with a
 * scrolling tab bar and a popup tab picker. On load the activity asks its main presenter for the
 * sessions and the tabs, and getFlashSale and getCouponTab build the adapters from the results.
 * Pull to refresh repeats only the session request. Tapping a claimable coupon goes through a
 * second presenter, and the tapped position is kept in receiveIndex so onReceiveCouponsSuccess can
 * update that coupon.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.CouponCenterReceiveAdapter;
import com.dalrevia.zhijiabest.business.bgood.adapter.CouponCenterTimerAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponCenterTabBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.FlashSaleBean;
import com.dalrevia.zhijiabest.business.bgood.contract.CouponCenterContract;
import com.dalrevia.zhijiabest.business.bgood.contract.CouponReceiveContract;
import com.dalrevia.zhijiabest.business.bgood.fm.CouponCenterFragment;
import com.dalrevia.zhijiabest.business.bgood.popup.CouponCenterTabPopup;
import com.dalrevia.zhijiabest.business.bgood.presenter.CouponCenterPresenterImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.CouponReceivePresenterImpl;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.bsort.activity.MallSoftDetailActivity;
import com.dalrevia.zhijiabest.business.bsort.adapter.TypeGoodViewPagerAdapter;
import com.dalrevia.zhijiabest.business.bsort.bean.response.Cate;
import com.dalrevia.zhijiabest.business.bsort.constant.MallContatns;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.TimeTransformUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import razerdp.basepopup.BasePopupWindow;

/**
 * Implements both view contracts so one screen receives session, tab and claim results; the base
 * class supplies mPresenter from initPresenter.
 */
public class CouponCenterActivity extends BaseActivity<CouponCenterPresenterImpl> implements CouponCenterContract.IView, CouponReceiveContract.IView {
    @BindView(R.id.coupon_center_timer_rv)
    RecyclerView couponCenterTimerRv;
    @BindView(R.id.coupon_center_receive_rv)
    RecyclerView couponCenterReceiveRv;
    @BindView(R.id.coupon_center_tab)
    MagicIndicator couponCenterTab;
    @BindView(R.id.coupon_center_pager)
    ViewPager couponCenterPager;
    @BindView(R.id.coupon_center_toolbar)
    Toolbar couponCenterToolbar;
    @BindView(R.id.coupon_center_status_bar)
    View couponCenterStatusBar;
    @BindView(R.id.coupon_center_back)
    ImageView couponCenterBack;
    @BindView(R.id.coupon_center_coordinator)
    CoordinatorLayout couponCenterCoordinator;
    @BindView(R.id.coupon_center_appbar)
    AppBarLayout couponCenterAppbar;
    /**
     * Button that opens the tab popup; setListener shows it only while the app bar is fully
     * collapsed.
     */
    @BindView(R.id.coupon_center_tab_list)
    FrameLayout couponCenterTabList;
    @BindView(R.id.coupon_center_tab_list_icon)
    ImageView couponCenterTabListIcon;
    @BindView(R.id.mswipeRefreshLayout)
    SmartRefreshLayout mswipeRefreshLayout;
    /**
     * Shown only when the session list comes back empty.
     */
    @BindView(R.id.text_no_coupon)
    TextView text_no_coupon;
    /**
     * Tab titles and their fragments are kept index-aligned; getCouponTab appends to both without
     * clearing, so calling it again would add duplicate tabs.
     */
    private ArrayList<String> tabList = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    /**
     * Rebuilt on every flash-sale response; its select index decides which session's coupons the
     * receive list shows.
     */
    private CouponCenterTimerAdapter timerAdapter;
    /**
     * Null until the first response that has at least one session; the session click handler
     * checks for that before swapping data.
     */
    private CouponCenterReceiveAdapter receiveAdapter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_coupon_center);
        // Must run after setContentView so the annotated fields find their views; everything below
        // uses them.
        ButterKnife.bind(this);
        isTransparentActionBarDark(true);
        // Sizes the spacer view to the status bar height, so content under the transparent status
        // bar starts below it.
        ViewGroup.LayoutParams layoutParams = couponCenterStatusBar.getLayoutParams();
        layoutParams.height = DensityUtil.getStatusBarHeightPx(this);
        couponCenterStatusBar.setLayoutParams(layoutParams);
        // This dialog is closed by getFlashSale or getFlashSaleError; the tab response does not
        // close it.
        showProgressDialog();
        mPresenter.getFlashSale();
        mPresenter.getCouponTab();
        // onAttachMoreView and onDetachMoreView dereference this field, so they rely on it being
        // assigned first.
        receivePresenter = new CouponReceivePresenterImpl();
        // Only pull to refresh is used; a refresh re-requests sessions but not tabs, which are
        // built once.
        mswipeRefreshLayout.setEnableLoadMore(false);
        mswipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getFlashSale();
            }
        });
    }

    @Override
    protected void setListener() {
        couponCenterBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        couponCenterAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // verticalOffset is 0 when fully expanded and grows negative as the bar collapses;
            // with a 600 px bar the tab-list button appears at offset -600 and hides again at
            // -599.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset最多的移动距离=appBarLayout的高度
                if (Math.abs(verticalOffset) >= appBarLayout.getHeight()) {
                    couponCenterTabList.setVisibility(View.VISIBLE);
                } else {
                    couponCenterTabList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Gives the list a staggered entry: each child plays item_push, starting a further 0.3 of the
     * animation's duration after the previous child.
     */
    private void initAnim(RecyclerView recyclerView) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.item_push);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL); //设置item按顺序显示
        controller.setDelay(0.3f); //设置开始显示的延迟时间
        recyclerView.setLayoutAnimation(controller);
    }

    /**
     * Supplies mPresenter for the base class; the claim presenter is made separately in
     * loadViewLayout.
     */
    @Override
    protected CouponCenterPresenterImpl initPresenter() {
        return new CouponCenterPresenterImpl();
    }

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        receivePresenter.onAttachView(this);
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        receivePresenter.onDetachView();
    }

    /**
     * Turns a clock time such as "10:30" into epoch milliseconds for that time today in the
     * default time zone. Today's date is prefixed to give "<today> 10:30", which is then parsed
     * with minute precision. Returns 0 when the string does not parse.
     */
    private long getRelativeTime(String strTime) {
        long oneTime=0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(System.currentTimeMillis());
        String string = date + " " + strTime;
        System.out.println("" + string);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date_oneTime = null;
        try {
            date_oneTime = format.parse(string);
            oneTime = date_oneTime.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return oneTime;
    }

    @Override
    public void getCouponTabError(String error) {
        showToast(error);
    }

    /**
     * Stamps the same isClick value on every coupon of one session; the receive list's click
     * handler acts only on coupons with 0.
     */
    private void setIsClick(List<FlashSaleBean.ListBean.CouponsBean> list, int isClick) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIsClick(isClick);
        }
    }

    /**
     * Builds both lists from a flash-sale response. It chooses the session to open, marks coupons
     * of not-yet-started sessions as not tappable, picks a layout by session count and wires the
     * click handlers. It runs on first load and on every refresh, replacing the adapters each
     * time.
     */
    @Override
    public void getFlashSale(FlashSaleBean bean) {
        mswipeRefreshLayout.finishRefresh();
        timerAdapter = new CouponCenterTimerAdapter(R.layout.item_coupon_center_timer, bean.getList());
        // Stays 0 when the loop below finds no match, that is, when every session has already
        // ended.
        timerAdapter.setSelectIndex(0);
        //判断状态显示时间
        for (int i = 0; i < bean.getList().size(); i++) {
            // Picks the first session that is running or not yet started, comparing values as
            // plain integers after converting the current time. For example, with a converted
            // value of 15 and sessions spanning 10–12, 14–16 and 18–20, the first session fails
            // both tests and the second is selected.
            FlashSaleBean.ListBean mBean = bean.getList().get(i);
            //当前时间 >= 开始时间 && 当前时间 <= 结束时间
            if (Integer.valueOf(TimeTransformUtil.byTimeToStrSplit(mBean.getCurrent_time_int())) >= mBean.getStart_time_int() &&
                    Integer.valueOf(TimeTransformUtil.byTimeToStrSplit(mBean.getCurrent_time_int())) <= mBean.getEnd_time_int()) {
                timerAdapter.setSelectIndex(i);
                break;
            } else if (Integer.valueOf(TimeTransformUtil.byTimeToStrSplit(mBean.getCurrent_time_int())) < mBean.getStart_time_int()) {
                //当前时间 < 开始时间
                timerAdapter.setSelectIndex(i);
                break;
            }
        }
        // Sessions that have not started get isClick 1 so their coupons ignore taps, and running
        // and ended sessions get 0; this covers all sessions, independent of the selection above.
        for (int i = 0; i < bean.getList().size(); i++) {
            FlashSaleBean.ListBean mBean = bean.getList().get(i);
            if (Integer.valueOf(TimeTransformUtil.byTimeToStrSplit(mBean.getCurrent_time_int())) < mBean.getStart_time_int()) {
                setIsClick(mBean.getCoupons(), 1);
            } else {
                setIsClick(mBean.getCoupons(), 0);
            }
        }
        // More than five sessions scroll horizontally, and one to five fill a single row as a grid
        // with one column each. The zero case must avoid GridLayoutManager, which rejects a span
        // count below 1, so it clears the coupon list and shows the empty notice instead.
        if (bean.getList().size() > 5) {
            text_no_coupon.setVisibility(View.GONE);
            couponCenterTimerRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        } else if (bean.getList().size() > 0){
            text_no_coupon.setVisibility(View.GONE);

            couponCenterTimerRv.setLayoutManager(new GridLayoutManager(this, bean.getList().size()));
        }else {
            text_no_coupon.setVisibility(View.VISIBLE);
            couponCenterReceiveRv.setAdapter(null);
        }
        couponCenterTimerRv.setAdapter(timerAdapter);
        // Brings the selected session into view, which matters when more than five sessions
        // scroll.
        couponCenterTimerRv.scrollToPosition(timerAdapter.getSelectIndex());
        // The handler reads sessions from this response's bean, which matches the adapter built
        // from the same response.
        timerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                timerAdapter.setSelectIndex(position);
                timerAdapter.notifyDataSetChanged();
                if (receiveAdapter != null) {
                    receiveAdapter.setNewData(bean.getList().get(timerAdapter.getSelectIndex()).getCoupons());
                }
            }
        });
        // The coupon list is rebuilt only when there is at least one session, and its data is the
        // selected session's coupons.
        if (bean.getList().size() > 0) {
            initAnim(couponCenterReceiveRv);
            receiveAdapter = new CouponCenterReceiveAdapter(R.layout.item_coupon_center_receive, bean.getList().get(timerAdapter.getSelectIndex()).getCoupons());
            couponCenterReceiveRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            couponCenterReceiveRv.setAdapter(receiveAdapter);
            // A tap on a coupon does nothing while its session has not started. Otherwise
            // receivable 0 opens a destination chosen by coupon_state, receivable 1 starts a
            // claim, and any other value is ignored.
            receiveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    FlashSaleBean.ListBean.CouponsBean couponsBean = receiveAdapter.getData().get(position);
                    if (couponsBean.getIsClick() == 0) {
                        if (couponsBean.getReceivable() == 0) {
                            Intent intent = new Intent();
                            // States outside 1 to 5 start nothing.
                            switch (couponsBean.getCoupon_state()) {
                                case 1:
                                    // Opens the main screen with tab index 2 selected.
                                    intent.setClass(CouponCenterActivity.this, MainActivity.class);
                                    intent.putExtra("selectTab", true);
                                    intent.putExtra("tab", 2);
                                    startActivity(intent);
                                    break;
                                case 2:
                                    // Passes the coupon's category as a Cate for the category
                                    // detail screen.
                                    Cate cate = new Cate();
                                    cate.setId(couponsBean.getCategory_id());
                                    cate.setFromType(1);
                                    cate.setLevel(couponsBean.getCategory_level());
                                    cate.setSecName(couponsBean.getCategory_name());
                                    intent.setClass(CouponCenterActivity.this, MallSoftDetailActivity.class);
                                    intent.putExtra(MallContatns.MALLSECCATE, cate);
                                    startActivity(intent);
                                    break;
                                case 3:
                                case 4:
                                    // States 3 and 4 both open the goods detail page for the
                                    // coupon's goods_id.
                                    intent.setClass(CouponCenterActivity.this, GoodsInfoNewActivity.class);
                                    intent.putExtra("id", couponsBean.getGoods_id());
                                    startActivity(intent);
                                    break;
                                case 5:
                                    // Passes the coupon's id, info, minimum price and type to the
                                    // sale list.
                                    intent.setClass(CouponCenterActivity.this, SaleListActivity.class);
                                    intent.putExtra("coupon_id", couponsBean.getId());
                                    intent.putExtra("info", couponsBean.getInfo());
                                    intent.putExtra("min_price", couponsBean.getMin());
                                    intent.putExtra("coupon_type", couponsBean.getType());
                                    startActivity(intent);
                                    break;
                            }
                        } else if (couponsBean.getReceivable() == 1) {
                            // receiveIndex records the tapped row so the claim result updates that
                            // coupon; either claim callback closes the dialog.
                            showProgressDialog();
                            receiveIndex = position;
                            receivePresenter.receiveCoupons(couponsBean.getId());
                        }
                    }
                }
            });
        }
        // Closes the load dialog; this runs on every path here, including the empty one.
        dismissProgressDialog();
    }

    @Override
    public void getFlashSaleError(String error) {
        // Stops the refresh spinner and closes the dialog so a failed load leaves neither showing.
        mswipeRefreshLayout.finishRefresh();
        dismissProgressDialog();
        showToast(error);
    }

    /**
     * Created in loadViewLayout; it handles coupon claims.
     */
    private CouponReceivePresenterImpl receivePresenter;
    /**
     * Position, in receiveAdapter's current data, of the coupon being claimed;
     * onReceiveCouponsSuccess reads it back.
     */
    private int receiveIndex;

    @Override
    public void onReceiveCouponsSuccess(int code, String message) {
        dismissProgressDialog();
        FlashSaleBean.ListBean.CouponsBean couponsBean = receiveAdapter.getData().get(receiveIndex);
        switch (code) {
            case 60008:
                //已领取
            case 0:
                couponsBean.setReceivable(0);
                receiveAdapter.notifyDataSetChanged();
                showToast("领取成功");
                break;
            case 60009:
                //卡卷领取完了
                couponsBean.setReceivable(2);
                receiveAdapter.notifyDataSetChanged();
                break;
            default:
                showToast(message);
                break;
        }
    }

    @Override
    public void onReceiveCouponsError(String error) {
        // The coupon is left as it was, so tapping it starts another claim.
        dismissProgressDialog();
        showToast(error);
    }

    @Override
    public void getCouponTab(List<CouponCenterTabBean> list) {
        for (int i = 0; i < list.size(); i++) {
            tabList.add(list.get(i).getName());
            CouponCenterFragment fragment = new CouponCenterFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("cate_id", list.get(i).getId());
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        TypeGoodViewPagerAdapter adapter = new TypeGoodViewPagerAdapter(getSupportFragmentManager(), tabList, fragmentList);
        couponCenterPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // on swipe.
        couponCenterPager.setOffscreenPageLimit(3);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Titles are grey when idle and change to black when selected, and tapping a title moves
        // the pager.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList == null ? 0 : tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.c9b));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setText(tabList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        couponCenterPager.setCurrentItem(index);

                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title text width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        // With adjust mode off, titles keep their own widths and the bar scrolls, rather than
        // sharing the screen width equally.
        commonNavigator.setAdjustMode(false);
        couponCenterTab.setNavigator(commonNavigator);
        // Keeps the indicator's position and highlight in step with pager swipes.
        ViewPagerHelper.bind(couponCenterTab, couponCenterPager);
        couponCenterPager.setCurrentItem(0);
        // Popup
        final CouponCenterTabPopup couponCenterTabPopup = new CouponCenterTabPopup(this, tabList, couponCenterPager.getCurrentItem());
        couponCenterTabPopup.setAlignBackground(true);
        couponCenterTabList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponCenterTabPopup.setIndex(couponCenterPager.getCurrentItem());
                // Shown anchored to the tab bar; the list icon switches to its checked image until
                // the popup closes.
                couponCenterTabPopup.showPopupWindow(couponCenterTab);
                couponCenterTabListIcon.setImageResource(R.drawable.icon_coupon_center_tab_list_checked);
            }
        });
        couponCenterTabPopup.setOnTabClickListener(new CouponCenterTabPopup.OnTabClickListener() {
            @Override
            public void tabClick(int index) {
                // Moving the pager also moves the indicator through the binding above.
                couponCenterPager.setCurrentItem(index);
                couponCenterTabPopup.dismiss();
            }
        });
        couponCenterTabPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the icon whichever way the popup closes.
                couponCenterTabListIcon.setImageResource(R.drawable.icon_coupon_center_tab_list_normal);
            }
        });
    }
}
