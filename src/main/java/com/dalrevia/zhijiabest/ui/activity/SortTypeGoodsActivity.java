/*
 * Shows the goods of one category as swipeable pages, one page for each subcategory passed in the
 * launching Intent. onCreate reads the subcategory names, their ids, the category title and the
 * starting index from the Intent, then checks the network. When online it calls initFragment
 * straight away. Otherwise it shows an error layout whose retry button checks again and builds the
 * pages once a connection is found. initFragment makes one TypeGoodsFragment per name, hands names
 * and fragments to the pager adapter, and ties the TabLayout to the ViewPager so tabs and pages
 * move together.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bsort.adapter.TypeGoodViewPagerAdapter;
import com.dalrevia.zhijiabest.ui.fragment.TypeGoodsFragment;
import com.dalrevia.zhijiabest.common.util.NetStateUtils;

import java.util.ArrayList;
import java.util.List;

/***
 * 分类模块商品界面
 */
public class SortTypeGoodsActivity extends BaseActivity {
    //    分类模块滑动布局
    @BindView(R.id.typegoods_layout)
    FrameLayout typegoodsLayout;
    //    分类模块viewpager
    @BindView(R.id.typegoods_viewpager)
    ViewPager typegoodsViewpager;
    //    分类模块tab
    @BindView(R.id.typegoods_tabs)
    TabLayout typegoodsTabs;
    //    分类模块子界面适配器
    private TypeGoodViewPagerAdapter viewPagerAdapter;
    //    广泛父容器
    @BindView(R.id.typegood_parent)
    LinearLayout typegoodParent;
    //    分类标题
    @BindView(R.id.typegood_title)
    TextView typegoodTitle;
    //    分类子界面集合
    private List<Fragment> fragmentList;
    //    分类二级目录
    private ArrayList<String> childTypeList;
    //    分类二级目录id
    private ArrayList<Integer> childIdList;
    //    分类三级目录界面
    private TypeGoodsFragment fragment;
    //    分类标题
    private String type;
    //    选择的子分类
    private int position;
    //    断网界面
    private View errorLayout;
    //    toolbar
    @BindView(R.id.typegood_toolbar)
    Toolbar typegoodToolbar;

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort_type_goods);
        // Binding must come after setContentView, because it looks the annotated views up in the
        // layout just set; every @BindView field is null before this call.
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(typegoodToolbar);
        ActionBar actionBar = getSupportActionBar();
        // The up arrow's click reaches onOptionsItemSelected as android.R.id.home, which closes
        // this screen.
        actionBar.setDisplayHomeAsUpEnabled(true);
        //去掉标题栏
        actionBar.setDisplayShowTitleEnabled(false);
        //        初始化断网界面
        errorLayout = findViewById(R.id.typegoods_error_layout);
        //        初始化fragment集合
        fragmentList = new ArrayList<>();
        // The extras are read only once, here; initFragment needs childTypeList and childIdList to
        // be present, and needs childIdList to hold at least as many entries as childTypeList,
        // since it indexes both with the same counter.
        Intent intent = getIntent();
//        获取二级目录
        childTypeList = intent.getStringArrayListExtra("childTypeList");
//        获取二级目录id
        childIdList = intent.getIntegerArrayListExtra("childIdList");
//        获取标题
        type = intent.getStringExtra("type");
//        获取选中下标
        position = intent.getIntExtra("position", 0);

        // A network type of 0 is treated as offline, and any other value counts as connected.
        if (NetStateUtils.getNetworkType(this) != 0) {
            errorLayout.setVisibility(View.GONE);
            typegoodParent.setVisibility(View.VISIBLE);
            initFragment();
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            typegoodParent.setVisibility(View.GONE);
            Button button = (Button) errorLayout.findViewById(R.id.btn_network_error);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap checks the network again; on success it swaps the error layout for
                    // the content and builds the pages, otherwise it only shows a toast and leaves
                    // the error layout up.
                    if (NetStateUtils.getNetworkType(SortTypeGoodsActivity.this) != 0) {
                        errorLayout.setVisibility(View.GONE);
                        typegoodParent.setVisibility(View.VISIBLE);
                        initFragment();
                    } else {
                        showToast(getResources()
                                .getString(R.string.network_error));
                    }
                }
            });
        }
    }

    @Override
    protected void setListener() {

    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        //        根据分类设置分类标题
        typegoodTitle.setText(type);
        // Page i pairs the i-th name with the i-th id, e.g. names [A, B] and ids [7, 9] give a
        // page for id 7 under tab A and one for id 9 under tab B; the fragment field ends up
        // holding only the last page made.
        for (int i = 0; i < childTypeList.size(); i++) {
//            二级目录根据id创建子界面
            fragment = new TypeGoodsFragment(this, childIdList.get(i));
//            将子界面加入子界面集合中
            fragmentList.add(fragment);
        }
//        实例化子界面适配器,传递子界面参数(目录，子窗口)
        viewPagerAdapter = new TypeGoodViewPagerAdapter(getSupportFragmentManager(), childTypeList, fragmentList);
//        绑定适配器
        typegoodsViewpager.setAdapter(viewPagerAdapter);
//        设置预加载界面数量
        typegoodsViewpager.setOffscreenPageLimit(1);
//        设置选中的子界面
        typegoodsViewpager.setCurrentItem(position);
//        绑定viewpager设置tabedLayout标题
        typegoodsTabs.setupWithViewPager(typegoodsViewpager);
//        设置滚动模式
        typegoodsTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
//        开启tab指示器
        typegoodsTabs.setSelectedTabIndicatorHeight(3);
//        设置选中和未选中颜色
        typegoodsTabs.setTabTextColors(Color.parseColor("#9b9b9b"), Color.parseColor("#FFAC03"));
//        设置指示器颜色
        typegoodsTabs.setSelectedTabIndicatorColor(Color.parseColor("#FFAC03"));
//        设置tab点击监听
        typegoodsTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Selecting a tab sets the pager to the same index, e.g. tapping the third tab shows
            // page 2; the pager was already moved to the Intent's position before the tabs were
            // attached, so the matching tab starts selected.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
//                选中时设置viewpager的相应界面显示
                typegoodsViewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled and it finishes the activity; every item, that one
        // included, still goes on to the superclass, whose result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
//                结束当前界面
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onResume() {
        // Umeng session statistics need this onResume call paired with the onPause call below, so
        // that each visit to this screen is counted as one session.
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(SortTypeGoodsActivity.this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(SortTypeGoodsActivity.this);
    }
}
