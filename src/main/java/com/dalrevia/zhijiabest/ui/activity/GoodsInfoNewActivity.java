/*
 * Shows one product's details in four swipeable tabbed pages and keeps a cart badge up to date.
 * onCreate copies the launching intent's "id" extra into one Bundle given to all four fragments,
 * then wires the pager, tabs, cart and back buttons. In onResume a cart-count presenter is asked
 * for the count, and it calls back into getCartCount or getCartCountError, which this class
 * implements as its view. Other code can call updataData to push a new product id into the
 * parameter and recommendation pages, which only works after onCreate has created those fragments.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.bean.StringDataBean;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPCartCount;
import com.dalrevia.zhijiabest.presenter.IPCartCountImpl;
import com.dalrevia.zhijiabest.ui.adapter.GoodsInfoNewPagerAdapter;
import com.dalrevia.zhijiabest.ui.fragment.GoodsBestFragment;
import com.dalrevia.zhijiabest.ui.fragment.GoodsCommentFragment;
import com.dalrevia.zhijiabest.ui.fragment.GoodsParamFragment;
import com.dalrevia.zhijiabest.ui.fragment.GoodsRecommendFragment;
import com.dalrevia.zhijiabest.ui.myview.EnableViewPager;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;
import com.dalrevia.zhijiabest.view.IVCartCount;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfoNewActivity extends BaseActivity implements IVCartCount {

    @BindView(R.id.goods_info_new_back)
    ImageView goodsInfoNewBack;
    @BindView(R.id.goods_info_new_tab)
    public TabLayout goodsInfoNewTab;
    @BindView(R.id.goods_info_new_viewpager)
    public EnableViewPager goodsInfoNewViewpager;
    @BindView(R.id.goods_info_new_fl)
    FrameLayout goodsInfoNewFl;
    @BindView(R.id.goods_info_new_shop)
    public ShopCartView goodsInfoNewShop;
    @BindView(R.id.goods_info_new_toolbar)
    public Toolbar goodsInfoNewToolbar;

    @BindView(R.id.goods_info_new_parent)
    LinearLayout goodsInfoNewParent;
    /**
     * Tab titles, paired by position with fragmentList in the adapter, so both must keep the same
     * order and the same count of four.
     */
    private String[] tabList = new String[]{"优品","参数","推荐","评论"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private GoodsParamFragment paramFragment;
    private GoodsRecommendFragment recommendFragment;
    private GoodsCommentFragment commentFragment;
    public IPCartCount ipCartCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_info_new);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(goodsInfoNewToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);

        // A single Bundle is shared by every fragment; when the intent has no "id" extra, each
        // page receives 0.
        Bundle bundle = new Bundle();
        bundle.putInt("id", getIntent().getIntExtra("id",0));

        GoodsBestFragment goodsBestFragment = new GoodsBestFragment();
        goodsBestFragment.setArguments(bundle);
        fragmentList.add(goodsBestFragment);
        paramFragment = new GoodsParamFragment();
        paramFragment.setArguments(bundle);
        fragmentList.add(paramFragment);
        recommendFragment = new GoodsRecommendFragment();
        recommendFragment.setArguments(bundle);
        fragmentList.add(recommendFragment);
        commentFragment = new GoodsCommentFragment();
        commentFragment.setArguments(bundle);
        fragmentList.add(commentFragment);

        // The presenter holds this activity as its view, so results come back through getCartCount
        // and getCartCountError below.
        ipCartCount = new IPCartCountImpl(this);

        goodsInfoNewViewpager.setAdapter(new GoodsInfoNewPagerAdapter(getSupportFragmentManager(), tabList, fragmentList));
        // The limit equals the page count (4), so no page is dropped for being off screen while
        // the user swipes between tabs.
        goodsInfoNewViewpager.setOffscreenPageLimit(fragmentList.size());
        goodsInfoNewViewpager.setCurrentItem(0);
        goodsInfoNewTab.setupWithViewPager(goodsInfoNewViewpager);
        // The indicator height is given in pixels, not dp, so it looks thinner on dense screens.
        goodsInfoNewTab.setSelectedTabIndicatorHeight(5);
        goodsInfoNewTab.setTabTextColors(Color.parseColor("#9B9B9B"), Color.parseColor("#000000"));
        goodsInfoNewTab.setSelectedTabIndicatorColor(Color.parseColor("#000000"));
        // Picking a tab moves the pager to the same index; unselect and reselect events are
        // ignored.
        goodsInfoNewTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                goodsInfoNewViewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        goodsInfoNewShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到购物车
                if(startLoginActivity(GoodsInfoNewActivity.this)){
                    startActivity(new Intent(GoodsInfoNewActivity.this, ShopCartActivity.class));
                }
            }
        });

        goodsInfoNewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * 更新参数页Url
     * 更新推荐页数据
     * @param id
     */
    public void updataData(int id) {
        // Both fields are assigned in onCreate, so calling this earlier dereferences null.
        paramFragment.updateUrl(id);
        recommendFragment.updateData(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs on every resume, so coming back from the cart screen refreshes the badge using the
        // stored user token.
        ipCartCount.getCartCount(CommonContants.USER_TOKEN);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void getCartCount(StringDataBean stringDataBean) {
        // The data string is parsed as an int, e.g. "3" sets the badge state to 3; a null value
        // leaves the badge unchanged, and a non-numeric string makes parseInt throw
        // NumberFormatException.
        if (stringDataBean.getData() != null) {
            goodsInfoNewShop.setState(Integer.parseInt(stringDataBean.getData()));
        }
    }

    @Override
    public void getCartCountError(String error) {

    }
}
