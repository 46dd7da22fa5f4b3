/*
 * Shows the goods of one category as swipeable MallGoodFeedFragment pages under a MagicIndicator
 * tab strip, with a sort bar (default, price low to high, price high to low) and shortcuts to
 * search, scan and the cart. loadViewLayout binds the views, reads the Cate passed in the intent,
 * installs an empty pager adapter and then branches on the Cate's fromType. Types 1 and 3 ask the
 * presenter for sub-categories and build one tab per result in onCurrentThirdCateSuccess, while
 * type 2 builds a single tab from the Cate itself. A sort click stores the choice in mPriceByCount
 * and pushes it to the feed fragments. onResume refreshes the cart badge either from the local
 * database or through ipCartCount, whose answer arrives in getCartCount.
 */
package com.dalrevia.zhijiabest.business.bsort.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.activity.SearchActivity;
import com.dalrevia.zhijiabest.business.bcore.util.DatabaseUtil;
import com.dalrevia.zhijiabest.business.bgood.activity.ShopCartNewActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.StringDataBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IPCartCount;
import com.dalrevia.zhijiabest.business.bgood.contract.IVCartCount;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPCartCountImpl;
import com.dalrevia.zhijiabest.business.bhome.activity.ScanActivity;
import com.dalrevia.zhijiabest.business.bsort.adapter.CateFmAdapter;
import com.dalrevia.zhijiabest.business.bsort.adapter.MallDetailViewPagerAdapter;
import com.dalrevia.zhijiabest.business.bsort.bean.response.Cate;
import com.dalrevia.zhijiabest.business.bsort.constant.MallContatns;
import com.dalrevia.zhijiabest.business.bsort.contract.MallSoftDetailContract;
import com.dalrevia.zhijiabest.business.bsort.fm.MallGoodFeedFragment;
import com.dalrevia.zhijiabest.business.bsort.presenter.MallSoftDetailPresenterImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.Logger;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MallSoftDetailActivity extends BaseActivity<MallSoftDetailPresenterImpl> implements
        MallSoftDetailContract.IView, IVCartCount {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.rl_mi)
    FrameLayout mIndcLayout;

    @BindView(R.id.mi_soft)
    MagicIndicator mIndicator;

    @BindView(R.id.vp_soft_feed)
    ViewPager mViewPager;

    @BindView(R.id.tv_search)
    TextView mTvSearch;

    @BindView(R.id.iv_search)
    ImageView mIvSearch;

    @BindView(R.id.scan)
    ImageView mScan;

    @BindView(R.id.shop)
    ShopCartView mShopCartView;

    @BindView(R.id.ll_soft)
    LinearLayout mLLSoft;

    @BindView(R.id.ll_soft_first)
    LinearLayout mSoftFirst;

    @BindView(R.id.tv_total_soft)
    TextView mTvTotalSoft;

    @BindView(R.id.iv_total_soft)
    ImageView mIvTotalSoft;

    @BindView(R.id.ll_soft_price_up)
    LinearLayout mLLPriceUp;

    @BindView(R.id.iv_price_soft_up)
    ImageView mIvPriceUp;

    @BindView(R.id.ll_soft_price_down)
    LinearLayout mLLPriceDown;

    @BindView(R.id.iv_price_soft_down)
    ImageView mIvPriceDown;

    /**
     * Each handle* method gives exactly one of mIvTotalSoft, mIvPriceUp and mIvPriceDown this
     * normal drawable or mCircleIconCheck, so the check mark always follows the last sort choice.
     */
    @BindDrawable(R.drawable.icon_circle_normal)
    Drawable mCircleIconNoraml;

    @BindDrawable(R.drawable.icon_circle_check)
    Drawable mCircleIconCheck;

    private MallDetailViewPagerAdapter mFragmentAdapter;

    /**
     * These three lists are index-aligned: position i in each describes the same tab.
     * createSinglePager and createSoftPager clear and refill all three together so they stay the
     * same length.
     */
    private List<CateFmAdapter> mCateFmList = new ArrayList<>();
    private List<Fragment> mGoodFmList = new ArrayList<>();
    private ArrayList<String> mTabName = new ArrayList<>();

    private DatabaseUtil databaseUtil;
    private IPCartCount ipCartCount;

    /**
     * Read from the intent in getCurrentCate and dereferenced in getThirdCate without a check, so
     * the activity must be started with the MallContatns.MALLSECCATE extra.
     */
    private Cate mCurrentCate;
    private List<Cate> mThirdCate = new ArrayList<>();
    /**
     * Set to 1 for fromType 1 and 3 and left at its default 0 for fromType 2. It is passed
     * unchanged into every MallGoodFeedFragment.newInstance call.
     */
    private int mIsAllCreate;
    /**
     * Set to 1 for fromType 1 and 3 and to 2 for fromType 2. It is also forwarded to each feed
     * fragment.
     */
    private int mOpenFromType;

    /**
     * Written only by the three handle* methods and sent to the fragments by setPriceSoftUI.
     */
    private int mPriceByCount = 0;      //0代表默认，1代表从低到高，2代表从高到低


    /**
     * Order matters here. getCurrentCate must run before getThirdCate, which reads mCurrentCate,
     * and initSoftPagers must also come first because fromType 2 calls createSinglePager
     * synchronously and that method uses mFragmentAdapter.
     */
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.mall_soft_detail_activity);
        ButterKnife.bind(this);
        // Clearing the window background means only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(null);

        ipCartCount = new IPCartCountImpl(this);
        databaseUtil = new DatabaseUtil();
        HommeyAnalytics.onEvent(MallSoftDetailActivity.this, HommeyAnalyticsConstant.LISTPAGESHOW);
        initToolbar();
        initSoftUI();
        getCurrentCate();
        initSoftPagers();
        getThirdCate();
        initToolBar();
    }

    /**
     * Chooses how the tabs are built. With fromType 1 the presenter is called with a last argument
     * of 0, and with fromType 3 with 1. Any other fromType does nothing, leaving the pager empty
     * and the sort bar hidden. onReload calls this again after a network error.
     */
    private void getThirdCate() {
        if (mCurrentCate.getFromType() == 1) {
            mOpenFromType = 1;
            mIsAllCreate = 1;
            mPresenter.getCurrentThirdCateIsAll(String.valueOf(mCurrentCate.getId()), mCurrentCate.getLevel(), 0);
        } else if (mCurrentCate.getFromType() == 2) {
            mOpenFromType = 2;
            createSinglePager();
        } else if (mCurrentCate.getFromType() == 3) {
            mOpenFromType = 1;
            mIsAllCreate = 1;
            mPresenter.getCurrentThirdCateIsAll(String.valueOf(mCurrentCate.getId()), mCurrentCate.getLevel(), 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When USER_TOKEN is the empty string the count is read at once from the local database;
        // otherwise a request is made and the badge is set later in getCartCount.
        if ("".equals(CommonContants.USER_TOKEN)) {
            int size = databaseUtil.selectCartCount();
            if (mShopCartView != null)
                mShopCartView.setState(size);
        } else ipCartCount.getCartCount();
    }


    /**
     * Wires the search text and the search icon to the same SearchActivity, and the cart and scan
     * views to their own screens.
     */
    private void initToolBar() {
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                startActivity(new Intent(MallSoftDetailActivity.this, SearchActivity.class));
            }
        });
        mIvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                startActivity(new Intent(MallSoftDetailActivity.this, SearchActivity.class));
            }
        });
        mShopCartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                startActivity(new Intent(MallSoftDetailActivity.this, ShopCartNewActivity.class));
            }
        });
        mScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                startActivity(new Intent(MallSoftDetailActivity.this,ScanActivity.class));
            }
        });
    }

    private void getCurrentCate() {
        mCurrentCate = getIntent().getParcelableExtra(MallContatns.MALLSECCATE);
    }

    @Override
    protected void setListener() {

    }

    /**
     * The sort bar stays hidden until tabs exist, and the default option starts checked. Each
     * click first disables all three sort buttons through setSoftState(false), then updates the
     * icons and pushes the new order. The buttons stay disabled until setSoftState(true) is
     * called.
     */
    private void initSoftUI() {
        mLLSoft.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mLLSoft, View.GONE);
        mIvTotalSoft.setBackground(mCircleIconCheck);

        mSoftFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setSoftState(false);
                handlePriceSoftUI();
                setPriceSoftUI();
            }
        });
        mLLPriceUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setSoftState(false);
                handlePriceUpUI();
                setPriceSoftUI();
            }
        });
        mLLPriceDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setSoftState(false);
                handlePriceDwonUI();
                setPriceSoftUI();
            }
        });
    }

    /**
     * Sets sort code 1. handlePriceDwonUI and handlePriceSoftUI follow the same pattern with codes
     * 2 and 0.
     */
    private void handlePriceUpUI() {
        mIvTotalSoft.setBackground(mCircleIconNoraml);
        mIvPriceUp.setBackground(mCircleIconCheck);
        mIvPriceDown.setBackground(mCircleIconNoraml);
        mPriceByCount = 1;
    }

    private void handlePriceDwonUI() {
        mIvTotalSoft.setBackground(mCircleIconNoraml);
        mIvPriceUp.setBackground(mCircleIconNoraml);
        mIvPriceDown.setBackground(mCircleIconCheck);
        mPriceByCount = 2;
    }

    private void handlePriceSoftUI() {
        mIvTotalSoft.setBackground(mCircleIconCheck);
        mIvPriceUp.setBackground(mCircleIconNoraml);
        mIvPriceDown.setBackground(mCircleIconNoraml);
        mPriceByCount = 0;
    }

    /**
     * The visible page gets onRefreshGood with the new sort code. Then every child fragment the
     * adapter reports gets onRefreshGoodStatus with the same code. For example, choosing price
     * high to low sends (0, 2) to both calls.
     */
    private void setPriceSoftUI() {
        Fragment currentFragment = mFragmentAdapter.getCurrentFragment();
        if (currentFragment instanceof MallGoodFeedFragment) {
            ((MallGoodFeedFragment) currentFragment).onRefreshGood(0, mPriceByCount);
        }
        List<Fragment> allChildFragment = mFragmentAdapter.getAllChildFragment();
        for (Fragment fragment : allChildFragment) {
            if (fragment instanceof MallGoodFeedFragment) {
                ((MallGoodFeedFragment) fragment).onRefreshGoodStatus(0, mPriceByCount);
            }
        }
    }

    /**
     * Hides the base class action bar and installs mToolBar in its place, without a title or home
     * arrow. A custom back icon finishes the activity.
     */
    private void initToolbar() {
        isHideActionBar(true);
        setSupportActionBar(mToolBar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        mToolBar.setNavigationIcon(R.drawable.icon_new_back_black);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    /**
     * Public so the sort buttons can be enabled again from outside after a sort click has disabled
     * them.
     */
    public void setSoftState(boolean state) {
        mSoftFirst.setEnabled(state);
        mLLPriceDown.setEnabled(state);
        mLLPriceUp.setEnabled(state);
    }

    /**
     * Used for fromType 2, where the Cate itself is the only tab. Unlike createSoftPager, this
     * shows the sort bar right away and hides the indicator's container.
     */
    private void createSinglePager() {
        mLLSoft.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mLLSoft, View.VISIBLE);
        mTabName.clear();
        mGoodFmList.clear();
        mCateFmList.clear();
        mTabName.add(mCurrentCate.getName());
        mGoodFmList.add(MallGoodFeedFragment.newInstance(mCurrentCate.getId(), mCurrentCate.getLevel(), 1, mOpenFromType, mIsAllCreate, mCurrentCate.getName()));
        mCateFmList.add(new CateFmAdapter(mCurrentCate.getId()));
        mFragmentAdapter.updateNameCate(mTabName, mGoodFmList);
        mFragmentAdapter.notifyDataSetChanged();
        mIndcLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mIndcLayout, View.GONE);

        // The navigator is still built and bound while its container is hidden, so the indicator
        // and pager stay in step.
        CommonNavigator commonNavigator =
                new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabName == null ? 0 : mTabName.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                int padding = UIUtil.dip2px(context, 10);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setText(mTabName.get(index));
                simplePagerTitleView.setTextSize(14);
                TextPaint tp = simplePagerTitleView.getPaint();
                tp.setFakeBoldText(true);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });

        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mViewPager);
        int currentItem = 0;
        mIndicator.onPageSelected(currentItem);
        mViewPager.setCurrentItem(currentItem);
        // With one page, the offscreen limit is 1.
        int count = mGoodFmList.size();
        mViewPager.setOffscreenPageLimit(count);

    }

    /**
     * Builds one tab per sub-category in mThirdCate, in list order, using the loop counter as each
     * fragment's position. Afterward it selects the tab whose id matches mCurrentCate.
     */
    private void createSoftPager() {
        mTabName.clear();
        mGoodFmList.clear();
        mCateFmList.clear();
        int index = 0;
        for (Cate mCate : mThirdCate) {
            mTabName.add(mCate.getName());
            // Because mTabName was cleared, mTabName.get(index) is the name that was just added.
            mGoodFmList.add(MallGoodFeedFragment.newInstance(mCate.getId(), mCate.getLevel(), index, mOpenFromType, mIsAllCreate, mTabName.get(index)));
            mCateFmList.add(new CateFmAdapter(mCate.getId()));
            index++;
        }
        mFragmentAdapter.updateNameCate(mTabName, mGoodFmList);
        mFragmentAdapter.notifyDataSetChanged();
        CommonNavigator commonNavigator =
                new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabName == null ? 0 : mTabName.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                int padding = UIUtil.dip2px(context, 10);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setText(mTabName.get(index));
                simplePagerTitleView.setTextSize(14);
                TextPaint tp = simplePagerTitleView.getPaint();
                tp.setFakeBoldText(true);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        mViewPager.setCurrentItem(index);
                        // Unlike the single-tab variant, a tab click here also logs an analytics
                        // event carrying the tab's name.
                        Map<String, String> map = new HashMap<>();
                        map.put("ClassName", mTabName.get(index));
                        HommeyAnalytics.onEvent(MallSoftDetailActivity.this, HommeyAnalyticsConstant.LISTCLASSCLICK, map);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });

        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mViewPager);
        int currentItem = 0;
        // Finds the start tab. For example, with sub-categories of ids 5, 9 and 12 and a current
        // id of 9, currentItem becomes 1; with no match it stays 0.
        if (mCurrentCate != null) {
            int id = mCurrentCate.getId();
            for (int i = 0; i < mCateFmList.size(); i++) {
                if (mCateFmList.get(i).getCateId() == id) {
                    currentItem = i;
                    break;
                }
            }
        }
        mIndicator.onPageSelected(currentItem);
        mViewPager.setCurrentItem(currentItem);
        // An offscreen limit equal to the page count keeps every page alive. Three tabs give a
        // limit of 3, so setPriceSoftUI can reach all of them.
        int count = mGoodFmList.size();
        mViewPager.setOffscreenPageLimit(count);
    }

    /**
     * Created empty, sharing mTabName and mGoodFmList, before any tabs exist; the create*Pager
     * methods fill it later through updateNameCate.
     */
    private void initSoftPagers() {
        mFragmentAdapter = new MallDetailViewPagerAdapter(getSupportFragmentManager(), mTabName, mGoodFmList);
        mViewPager.setAdapter(mFragmentAdapter);
    }

    @Override
    protected MallSoftDetailPresenterImpl initPresenter() {
        return new MallSoftDetailPresenterImpl();
    }

    /**
     * Clears any error view and shows the sort bar, then keeps the presenter's list itself as
     * mThirdCate and rebuilds all tabs from it.
     */
    @Override
    public void onCurrentThirdCateSuccess(List<Cate> bean) {
        dismissNetErrorLayout();
        if (mLLSoft.getVisibility() == View.GONE) {
            mLLSoft.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mLLSoft, View.VISIBLE);
        }
        mThirdCate = bean;
        createSoftPager();
    }

    /**
     * Shows the network error layout; onReload then retries through getThirdCate.
     */
    @Override
    public void onCurrentThirdCateError(String error) {
        showNetErrorLayout();
        Logger.showLog("MallSoftDetailActivity", error);
    }

    @Override
    protected void onReload() {
        super.onReload();
        getThirdCate();
    }

    /**
     * data is parsed as a decimal integer for the badge. A null data leaves the badge unchanged.
     */
    @Override
    public void getCartCount(StringDataBean bean) {
        if (bean.getData() != null) {
            if (mShopCartView != null)
                mShopCartView.setState(Integer.parseInt(bean.getData()));
        }
    }

    /**
     * Failures are ignored, so the badge keeps its last value.
     */
    @Override
    public void getCartCountError(String err) {
    }
}
