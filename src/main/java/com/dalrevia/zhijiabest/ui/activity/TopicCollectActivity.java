/*
 * Shows a topic collection as a header with cover, topic name, presenter avatar, presenter name
 * and description, placed above a two-page pager that a MagicIndicator tab strip switches.
 * onCreate binds the views, sets up the toolbar, asks the presenter for the topic data and fills
 * the tab names and the fragment list. The presenter answers through the IViewTopicCollect
 * callbacks. getTopicCollect builds the pager adapter and the tab navigator from those two lists
 * and then fills the header from the response, while getTopicCollectError only logs.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.bean.TopicCollectBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterTopicCollect;
import com.dalrevia.zhijiabest.presenter.IPresenterTopicCollectImpl;
import com.dalrevia.zhijiabest.business.bsort.adapter.TypeGoodViewPagerAdapter;
import com.dalrevia.zhijiabest.ui.fragment.TopicCollectFragment;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;
import com.dalrevia.zhijiabest.view.IViewTopicCollect;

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

//TODO:话题合集详情界面
public class TopicCollectActivity extends BaseActivity implements IViewTopicCollect {

    @BindView(R.id.topic_collect_cover)
    ImageView topicCollectCover;
    @BindView(R.id.topic_collect_txt)
    TextView topicCollectTxt;
    @BindView(R.id.topic_collect_topicname)
    TextView topicCollectTopicname;
    @BindView(R.id.topic_collect_txt1)
    TextView topicCollectTxt1;
    @BindView(R.id.topic_collect_icon)
    ImageView topicCollectIcon;
    @BindView(R.id.topic_collect_name)
    TextView topicCollectName;
    @BindView(R.id.topic_collect_Launchtopic)
    TextView topicCollectLaunchtopic;
    @BindView(R.id.topic_collect_title)
    RelativeLayout topicCollectTitle;
    @BindView(R.id.topic_collect_content)
    TextView topicCollectContent;
    @BindView(R.id.topic_collect_tab)
    MagicIndicator topicCollectTab;
    @BindView(R.id.topic_collect_layout)
    FrameLayout topicCollectLayout;
    @BindView(R.id.topic_collect_viewpager)
    ViewPager topicCollectViewpager;
    @BindView(R.id.topic_collect_coordinator)
    RelativeLayout topicCollectCoordinator;
    @BindView(R.id.topic_collect_back)
    ImageView topicCollectBack;
    @BindView(R.id.topic_collect_share)
    ImageView topicCollectShare;
    @BindView(R.id.topic_collect_toolbar)
    Toolbar topicCollectToolbar;
    /**
     * Tabs and pages match by index, so tabNames.get(i) labels fragmentList.get(i);
     * getTopicCollect reads both lists, so they must hold their entries by the time it runs.
     */
    private ArrayList<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private IPresenterTopicCollect presenterTopicCollect;

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_collect);
        ButterKnife.bind(this);
        isTransparentActionBar(true);
        setSupportActionBar(topicCollectToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        //去掉标题栏
        actionBar.setDisplayShowTitleEnabled(false);
        //网络请求
        presenterTopicCollect = new IPresenterTopicCollectImpl(this);
        // The request carries the stored user token and fixed arguments; its result arrives
        // through getTopicCollect or getTopicCollectError.
        presenterTopicCollect.getTopicCollect(CommonContants.USER_TOKEN, 10161, 1, 1);
        tabNames.add("精选");
        tabNames.add("最新");
        fragmentList.add(new TopicCollectFragment());
        fragmentList.add(new TopicCollectFragment());
    }

    @Override
    public void getTopicCollect(TopicCollectBean data) {
        //绑定适配器
        TypeGoodViewPagerAdapter viewPagerAdapter = new TypeGoodViewPagerAdapter(getSupportFragmentManager(), tabNames, fragmentList);
        // The pager and the tabs are set up only when data arrives, so after an error the screen
        // keeps a pager with no adapter.
        topicCollectViewpager.setAdapter(viewPagerAdapter);
        //tab
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The navigator asks this adapter for the tab count, for one title view per index and for
        // one indicator shared by all tabs.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            //tab的个数
            @Override
            public int getCount() {
                return tabNames == null ? 0 : tabNames.size();
            }

            //tab的属性
            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setText(tabNames.get(i));
                // Clicking a title moves the pager to that title's index; i is final so that the
                // listener can capture it.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        topicCollectViewpager.setCurrentItem(i);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            //tab的指示器
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // In this mode the line is as wide as the title text, not as wide as the whole
                // tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return linePagerIndicator;
            }
        });
        topicCollectTab.setNavigator(commonNavigator);
        // bind forwards the pager's scroll and selection events to the strip, so swiping moves
        // both the highlighted title and the line; without it the strip would not follow the
        // pages.
        ViewPagerHelper.bind(topicCollectTab, topicCollectViewpager);
        // All header fields come from data.getData(), which must be non-null here; the topic name
        // gets a leading '#', so a name Garden shows as #Garden, and the avatar is cropped to a
        // circle by GlideCircleTransform.
        Glide.with(this).load(data.getData().getCover()).into(topicCollectCover);
        //绑定话题标题
        topicCollectTopicname.setText("#" + data.getData().getTopic_name());
        //绑定作者头像
        Glide.with(this).load(data.getData().getPresenter_avatar()).transform(new GlideCircleTransform(this)).into(topicCollectIcon);
        //绑定作者名字
        topicCollectName.setText(data.getData().getPresenter_name());
        //绑定话题简介
        topicCollectContent.setText(data.getData().getDesc());
    }

    @Override
    public void getTopicCollectError(String errorr) {
        // The error is only logged: no message is shown, and the pager and header stay empty.
        showLog("zhangsan" + errorr);
    }
}
