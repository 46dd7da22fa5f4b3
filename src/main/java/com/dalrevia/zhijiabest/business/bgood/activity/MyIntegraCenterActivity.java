/*
 * Runs a points center screen: a status-bar spacer, the points total, a one-row sign-in grid, a
 * sign-in reminder switch and a bottom sheet that holds two tabbed fragments. loadViewLayout lays
 * out the screen, fixes the sheet's peek height and asks the main presenter for the data. The
 * answer comes back through getIntegra, which fills the header, builds the tabs and wires the
 * switch. Later EventBus messages refresh only the number, through getIntegraOnlynum. A second
 * presenter, SetRemindPresenterImpl, sends reminder on/off requests, and setRemind records in the
 * "setup" preferences whether the success toast has been shown.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.iielse.switchbutton.SwitchView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.SpikeRuleActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.SiginInAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.helper.MessageIntegraEvent;
import com.dalrevia.zhijiabest.business.bgood.bean.response.IntegreCenterBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SingInBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IntergraCenterContract;
import com.dalrevia.zhijiabest.business.bgood.contract.SetRemindContract;
import com.dalrevia.zhijiabest.business.bgood.fm.IntegraTaskFragment;
import com.dalrevia.zhijiabest.business.bgood.fm.RedeemFragment;
import com.dalrevia.zhijiabest.business.bgood.presenter.MyIntegraPresenterImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.SetRemindPresenterImpl;
import com.dalrevia.zhijiabest.business.breuse.commponent.PushDialog;
import com.dalrevia.zhijiabest.business.bsort.adapter.NormalViewPagerAdapter;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.ToastUtil;

import java.lang.reflect.Field;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyIntegraCenterActivity extends BaseActivity<MyIntegraPresenterImpl> implements IntergraCenterContract.IView
        , SetRemindContract.IView {
    @BindView(R.id.coupon_center_status_bar)
    View couponCenterStatusBar;
    @BindView(R.id.sign_in_rv)
    RecyclerView rv_singn_in;
    @BindView(R.id.text_integra)
    TextView text_integra;
    @BindView(R.id.text_rule)
    TextView text_rule;
    @BindView(R.id.tx_singin_day)
    TextView tx_singin_day;
    @BindView(R.id.integra_center_back)
    ImageView integra_center_back;
    @BindView(R.id.text_shouzhi)
    TextView text_shouzhi;
    @BindView(R.id.rela_integra)
    RelativeLayout rela_integra;
    @BindView(R.id.constrain_content)
    ConstraintLayout constrain_content;
    @BindView(R.id.integra__center_pager)
    ViewPager integraCenterPager;
    @BindView(R.id.integra_center_tab)
    MagicIndicator intggraCenterTab;
    @BindView(R.id.integra_center_toolbar)
    Toolbar integra_center_toolbar;
    @BindView(R.id.editaddress_switch)
    SwitchView switchButton;
    /**
     * Built in initTabContent over mTabName and mFeedList, so titles and fragments are matched by
     * index.
     */
    NormalViewPagerAdapter mViePagerAdapter;
    /**
     * Null until the first successful getIntegra runs initTabContent; the sheet callback checks
     * for that before toggling scrolling.
     */
    private IntegraTaskFragment integraTaskFragment;
    private RedeemFragment redeemFragment;



    /**
     * Parallel to mTabName: the fragment at index i is the page titled mTabName.get(i).
     */
    private List<Fragment> mFeedList = new ArrayList<>();
    private ArrayList<String> mTabName = new ArrayList<>();
    private SiginInAdapter siginInAdapter;
    /**
     * Screen height in pixels, set by initConstrain; initBehavior and the sheet callback both
     * compute with it.
     */
    private int heightPixels;
    private PushDialog CancleRemindDialog;
    private int integraTextHight;
    /**
     * Recomputed on every sheet state change as the space above the sheet that it must not cover.
     */
    private int marginTop;
    private int peekHeight;
    private SetRemindPresenterImpl setRemindPresenter;
    /**
     * Toolbar height taken from its layout params in initBehavior and used later by the sheet
     * callback.
     */
    private int toolbarHight;
    private PushDialog RuleDialog;
    /**
     * Launch mode from the "type" extra, -1 when missing; only 2 can trigger the sign-in reward
     * dialog.
     */
    private int type;
    private SingInBean singInBean;
    private PushDialog SignRewardDialog;
    private int checkFragment;


    @Override
    protected void loadViewLayout() {
        // Views must be bound before the status-bar spacer and the sheet views below are touched.
        setContentView(R.layout.activity_my_integra_center);
        ButterKnife.bind(this);
        isTransparentActionBarDark(true);
        // Makes the spacer view as tall as the status bar so content starts below it on the
        // transparent bar.
        ViewGroup.LayoutParams layoutParams = couponCenterStatusBar.getLayoutParams();
        layoutParams.height = DensityUtil.getStatusBarHeightPx(this);
        couponCenterStatusBar.setLayoutParams(layoutParams);
        // Registers for MessageIntegraEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Closed again by getIntegra, getIntegraError or getIntegraOnlynumError.
        showProgressDialog();
        // initConstrain must run first because initBehavior computes the peek height from
        // heightPixels.
        initConstrain();
        initBehavior();
        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        singInBean = intent.getParcelableExtra("SingInBean");
        checkFragment = intent.getIntExtra("checkFragment", 0);

        // Created here, so onAttachMoreView, which attaches it, needs to run after this method.
        setRemindPresenter = new SetRemindPresenterImpl();
        // The result arrives in getIntegra on success or getIntegraError on failure.
        mPresenter.getIntegra();
        // The reward dialog opens only when type is 2 and a SingInBean extra was passed.
        if (type == 2) {
            if (singInBean != null) {
                showSignReward(singInBean);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageIntegraEvent message) {
        if (message.getMessage() == 1) {
            mPresenter.getIntegraOnlynum();
        }
    }

    /**
     * Sets up an entry animation for the sign-in grid so its items play item_push one after
     * another.
     */
    private void initAnim(RecyclerView rv_singn_in) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.item_push);
        //new一个layout动画
        LayoutAnimationController layoutAnimationController =
                new LayoutAnimationController(animation);
        //子项按顺序显示
        layoutAnimationController.setOrder(LayoutAnimationController.ORDER_NORMAL);
        //动画之间的间隔时间
        layoutAnimationController.setDelay(0.3f);
        // 为RecyclerView设置LayoutAnimationController属性
        rv_singn_in.setLayoutAnimation(layoutAnimationController);
    }

    @Override
    protected void setListener() {
        // Back arrow closes the screen; VdsAgent.onClick passes the click to the GrowingIO agent
        // first.
        integra_center_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        //收支明细
        text_shouzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                startActivity(new Intent(MyIntegraCenterActivity.this, IncomeAndExpendActivity.class));
            }
        });

    }

    /**
     * Runs after each successful getIntegra and makes new fragments every time. The adapter is
     * given the lists first, then they are cleared and refilled with exactly two pages, and
     * updateNameCate plus notifyDataSetChanged make the pager pick up the new contents.
     */
    private void initTabContent() {
        mViePagerAdapter =
                new NormalViewPagerAdapter(getSupportFragmentManager(), mTabName, mFeedList);
        integraCenterPager.setAdapter(mViePagerAdapter);
        mTabName.clear();
        mFeedList.clear();
        redeemFragment = new RedeemFragment();
        integraTaskFragment = new IntegraTaskFragment();
        mTabName.add("兑换区");
        mFeedList.add(redeemFragment);
        mTabName.add("赚积分");
        mFeedList.add(integraTaskFragment);
        mViePagerAdapter.updateNameCate(mTabName, mFeedList);
        mViePagerAdapter.notifyDataSetChanged();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows mTabName, so the indicator shows as many titles as the
                // pager has pages.
                return mTabName == null ? 0 : mTabName.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setText(mTabName.get(i));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                // Tapping title i moves the pager to page i; the indicator follows because of the
                // ViewPagerHelper binding below.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        integraCenterPager.setCurrentItem(i);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_MATCH_EDGE makes the underline as wide as the title view.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                return linePagerIndicator;
            }
        });
        // With adjust mode off, titles keep their own width instead of sharing the bar's width
        // evenly.
        commonNavigator.setAdjustMode(false);
        intggraCenterTab.setNavigator(commonNavigator);
        // Connects the pager's page events to the indicator so swipes move the selected tab and
        // underline.
        ViewPagerHelper.bind(intggraCenterTab, integraCenterPager);
        intggraCenterTab.onPageSelected(0);
        integraCenterPager.setCurrentItem(0);
        // The limit equals the page count, 2 here, so both fragments stay alive while the user
        // swipes between them.
        integraCenterPager.setOffscreenPageLimit(mTabName.size());

        //设置ViewPager最小滑动距离
        try {
            // Sets ViewPager's private touch slop by reflection so a horizontal drag must travel
            // 50dp before the pager takes it; on a density of 3 that is 150px. If the field is
            // missing or unreachable, the trace is printed and the default slop stays.
            Field mField = ViewPager.class.getDeclaredField("mTouchSlop");
            mField.setAccessible(true);
            mField.setInt(integraCenterPager, dp2px(50));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts dp to pixels with the display density and drops the fraction by the int cast, so
     * 50dp at density 2.75 gives 137.5, returned as 137.
     */
    public int dp2px(float dp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    @Override
    public void getIntegra(IntegreCenterBean integreCenterBean) {

        initAnim(rv_singn_in);
        // An is_waring of 0 shows the switch off; any other value shows it on.
        if (integreCenterBean.getIs_waring() == 0) {
            switchButton.setOpened(false);
        } else {
            switchButton.setOpened(true);
        }
        //积分规则
        if (TextUtils.isEmpty(integreCenterBean.getRule_img())) {
            text_rule.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(text_rule, View.GONE);
        } else {
            text_rule.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(text_rule, View.VISIBLE);
            text_rule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Intent intent = new Intent(MyIntegraCenterActivity.this, SpikeRuleActivity.class);
                    intent.putExtra("url", integreCenterBean.getRule_img());
                    intent.putExtra("tittle", "积分规则");
                    startActivity(intent);
                }
            });
        }


        //已签到天数
        tx_singin_day.setText(integreCenterBean.getCheck_count() + "");
        dismissProgressDialog();
        MyUtils.addTextViewAddAnim(text_integra, integreCenterBean.getCredit_num());
        siginInAdapter = new SiginInAdapter(R.layout.sign_item_layout, integreCenterBean.getCheck_list());
        // The span count equals the number of days, so every day fits in one row; check_list must
        // hold at least one entry, because a span count of 0 is refused by GridLayoutManager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, integreCenterBean.getCheck_list().size());
        rv_singn_in.setLayoutManager(gridLayoutManager);
        rv_singn_in.setAdapter(siginInAdapter);
        initTabContent();
        // Switching on sends setRemind(1) straight away. Switching off sends nothing yet: it opens
        // the confirm dialog, which either sends setRemind(0) or turns the switch back on.
        switchButton.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                setRemindPresenter.setRemind(1);
                view.toggleSwitch(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                showCancleReminDialog();
                view.toggleSwitch(false);

            }
        });
    }


    @Override
    public void getIntegraError(String error) {
        dismissProgressDialog();
    }

    @Override
    public void getIntegraOnlynum(IntegreCenterBean integreCenterBean) {
        MyUtils.addTextViewAddAnim(text_integra, integreCenterBean.getCredit_num());
    }

    @Override
    public void getIntegraOnlynumError(String error) {
        dismissProgressDialog();
    }

    @Override
    protected MyIntegraPresenterImpl initPresenter() {
        return new MyIntegraPresenterImpl();
    }

    private void initConstrain() {
        //屏幕高度
        heightPixels = DensityUtil.getScreenHeight(MyIntegraCenterActivity.this);
    }

    /**
     * Pins the bottom sheet: its peek height leaves 310dp above it, plus the status bar on screens
     * without a notch. For example, at 2340px high and density 3, 310dp is 930px, giving a peek of
     * 1410px, or 1338px with a 72px status bar.
     */
    private void initBehavior() {
        toolbarHight = ((RelativeLayout.LayoutParams) integra_center_toolbar.getLayoutParams()).height;//布局位置信息
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rela_integra.getLayoutParams();
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(constrain_content);
        // The sheet can't be hidden, so it can only move between its collapsed and expanded
        // positions.
        bottomSheetBehavior.setHideable(false);
        // The header block's height from its layout params, captured for the callback below.
        final int integraTextHight = layoutParams.height;
        if (MyUtils.hasNotchScreen(MyIntegraCenterActivity.this)) {
            bottomSheetBehavior.setPeekHeight(heightPixels - DensityUtil.dip2px(MyIntegraCenterActivity.this, 310));
        } else {
            bottomSheetBehavior.setPeekHeight(heightPixels - DensityUtil.dip2px(MyIntegraCenterActivity.this, 310) - DensityUtil.getStatusBarHeightPx(MyIntegraCenterActivity.this));
        }
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the fully expanded sheet lets the fragments' lists scroll; every other
                // state hands scrolling back to the sheet. The fragments are created only in
                // initTabContent, so until then there is nothing to toggle.
                if (redeemFragment == null || integraTaskFragment == null) {
                    Log.e("noTabs", "________________________________");
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    redeemFragment.setNestedScrollingEnabled(true);
                    Log.e("open", "________________________________");
                    integraTaskFragment.setNestedScrollingEnabled(true);


                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    redeemFragment.setNestedScrollingEnabled(false);
                    Log.e("close", "________________________________");
                    integraTaskFragment.setNestedScrollingEnabled(false);
                } else {
                    redeemFragment.setNestedScrollingEnabled(false);
                    Log.e("other", "________________________________");
                    integraTaskFragment.setNestedScrollingEnabled(false);
                }
                // Keeps the sheet from growing under the header. The space kept above it is
                // toolbar plus header height, plus the status bar without a notch; for example 168
                // + 600 + 72 = 840px, so on a 2340px screen a taller sheet is cut to 1500px. A
                // sheet that is already shorter is left as it is.
                CoordinatorLayout.LayoutParams sheetParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();//布局位置信息
                if (MyUtils.hasNotchScreen(MyIntegraCenterActivity.this)) {
                    marginTop = toolbarHight + integraTextHight;
                } else {
                    marginTop = toolbarHight + integraTextHight + DensityUtil.getStatusBarHeightPx(MyIntegraCenterActivity.this);
                }
                Log.e("toolbarHight++", String.valueOf(toolbarHight));
                Log.e("integraTextHight++", String.valueOf(integraTextHight));
                Log.e("statusBar++", String.valueOf(DensityUtil.getStatusBarHeightPx(MyIntegraCenterActivity.this)));
                Log.e("heightPixels++", String.valueOf(heightPixels));
                if (bottomSheet.getHeight() > heightPixels - marginTop) {
                    sheetParams.height = heightPixels - marginTop;
                    bottomSheet.setLayoutParams(sheetParams);
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });


    }

    @Override
    public void setRemind(String msg, int isOpen) {
        //在展示第一次提醒签到的时候显示成功吐司
        if (isOpen == 1) {
            SharedPreferences share = getSharedPreferences("setup", MODE_PRIVATE);
            boolean isFirst = share.getBoolean("is_first", true);
            if (isFirst) {
                //将标志位设置为false，下次开启提醒时不再显示成功吐司
                SharedPreferences.Editor editor = share.edit();
                editor.putBoolean("is_first", false);
                // commit writes the flag synchronously, so it is saved before the toast shows.
                editor.commit();
                ToastUtil.showMyToast(MyIntegraCenterActivity.this, "设置提醒成功");
            }
        } else {
            // Any value other than 1 counts as switched off, and "is_first" is reset to true so
            // the next switch-on shows the success toast again.
            ToastUtil.showMyToast(MyIntegraCenterActivity.this, "已关闭签到提醒");
            SharedPreferences share = getSharedPreferences("setup", MODE_PRIVATE);
            SharedPreferences.Editor editor = share.edit();
            editor.putBoolean("is_first", true);
            editor.commit();
        }
    }

    @Override
    public void setRemindError(String error) {
        ToastUtil.showToast(MyIntegraCenterActivity.this, error);
    }

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        setRemindPresenter.onAttachView(this);
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        setRemindPresenter.onDetachView();
    }

    //取消签到提醒则显示对话框
    private void showCancleReminDialog() {
        CancleRemindDialog = PushDialog.createDialog(R.layout.dialog_cancle_remind, 0.8f, 1, 1, false, PushDialog.GRAVITY_CENTER);
        CancleRemindDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View view) {
                TextView text_yes = view.findViewById(R.id.text_yes);
                TextView text_cancle = view.findViewById(R.id.text_cancle);
                text_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        CancleRemindDialog.closeDialog();
                        switchButton.setOpened(true);
                    }
                });
                text_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        setRemindPresenter.setRemind(0);
                        CancleRemindDialog.closeDialog();
                    }
                });
            }
        });
        CancleRemindDialog.showDialog(getSupportFragmentManager());
    }

    //显示积分规则
    private void showRuleDialog(String url) {
        RuleDialog = PushDialog.createDialog(R.layout.dialog_rule_integra_layout, 1.0f, 1, 1, false, PushDialog.GRAVITY_CENTER);
        RuleDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View view) {

                ImageView imageView = view.findViewById(R.id.image_rule);
                Glide.with(MyIntegraCenterActivity.this).load(url).into(imageView);
            }
        });
        RuleDialog.showDialog(getSupportFragmentManager());
    }


    //显示连续签到了弹出的签到领优惠券
    private void showSignReward(SingInBean singInBean) {
        SignRewardDialog = PushDialog.createDialog(R.layout.dialog_sign_reward, 0.8f, 1, 1, false, PushDialog.GRAVITY_CENTER);
        SignRewardDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View view) {
                TextView text_go = view.findViewById(R.id.text_go);
                ImageView iv_close = view.findViewById(R.id.iv_close);
                TextView coupon_name = view.findViewById(R.id.coupon_name);
                TextView coupon_num = view.findViewById(R.id.coupon_num);
                TextView text_title = view.findViewById(R.id.text_title);
                coupon_name.setText(singInBean.getCoupon_name());
                coupon_num.setText("￥" + singInBean.getAmount());
                text_title.setText("连续签到成功");
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        SignRewardDialog.closeDialog();
                    }
                });
                text_go.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        startActivity(new Intent(MyIntegraCenterActivity.this, MyCouponActivity.class));
                        finish();
                    }
                });
            }
        });
        SignRewardDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }
}
