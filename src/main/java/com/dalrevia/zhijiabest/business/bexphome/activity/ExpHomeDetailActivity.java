/*
 * Shows one experience home's detail page as a single RecyclerView made of stacked vlayout
 * adapters: banner, sticky indicator, goods title and two-column goods grid, comment title,
 * comments, a more-comments row, related homes and an empty footer. loadViewLayout reads the home
 * id from the intent, builds the adapters and asks the presenter for the detail. The getExpDetail
 * callback then fills the adapters and wires the order, map, share and like buttons. Comments
 * arrive separately through getCommentList, which is requested on resume, on reload and on
 * pull-to-refresh. goodsSize and commentSize, set by those two callbacks, feed the position
 * arithmetic used to jump to a section and to pick the highlighted tab while scrolling.
 */
package com.dalrevia.zhijiabest.business.bexphome.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.contract.AddLikeContract;
import com.dalrevia.zhijiabest.business.bcore.presenter.IPresenterAddLikeImpl;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.business.bexphome.adapter.HomeDetailAboutAdapter;
import com.dalrevia.zhijiabest.business.bexphome.adapter.HomeDetailBannerAdapter;
import com.dalrevia.zhijiabest.business.bexphome.adapter.HomeDetailCommentAdapter;
import com.dalrevia.zhijiabest.business.bexphome.adapter.HomeDetailEmptyAdapter;
import com.dalrevia.zhijiabest.business.bexphome.adapter.HomeDetailGoodsAdapter;
import com.dalrevia.zhijiabest.business.bexphome.adapter.HomeDetailIndicatorAdapter;
import com.dalrevia.zhijiabest.business.bexphome.adapter.HomeDetailTitleAdapter;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpDetailBean;
import com.dalrevia.zhijiabest.business.bexphome.bean.SupListBean;
import com.dalrevia.zhijiabest.business.bexphome.constant.ExpHomeDetailType;
import com.dalrevia.zhijiabest.business.bexphome.contract.ExpDetailContract;
import com.dalrevia.zhijiabest.business.bexphome.presenter.IPresenterExpDetailImpl;
import com.dalrevia.zhijiabest.business.bexphome.util.RecyclerViewFlinger;
import com.dalrevia.zhijiabest.business.bhome.contract.IPCommentList;
import com.dalrevia.zhijiabest.business.bhome.contract.IVCommentList;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPCommentListImpl;
import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;
import com.dalrevia.zhijiabest.common.contants.LikeType;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.response.BaseResponse;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.MyToast;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 体验家详情
 */

public class ExpHomeDetailActivity extends BaseActivity<IPresenterExpDetailImpl> implements ExpDetailContract.IView, IVCommentList, AddLikeContract.IView {
    @BindView(R.id.exp_home_detail_toolbar)
    Toolbar expHomeDetailToolbar;
    @BindView(R.id.exp_home_detail_rv)
    RecyclerView expHomeDetailRv;
    @BindView(R.id.exp_home_detail_order)
    TextView expHomeDetailOrder;
    @BindView(R.id.exp_home_detail_location_name)
    TextView expHomeDetailLocationName;
    @BindView(R.id.exp_home_detail_indicator)
    MagicIndicator expHomeDetailIndicator;
    @BindView(R.id.exp_home_detail_back)
    ImageView expHomeDetailBack;
    @BindView(R.id.exp_home_detail_refresh)
    SmartRefreshLayout expHomeDetailRefresh;
    @BindView(R.id.exp_home_detail_share)
    ImageView expHomeDetailShare;
    @BindView(R.id.exp_home_detail_like)
    ImageView expHomeDetailLike;
    @BindView(R.id.exp_home_detail_bottom)
    CardView expHomeDetailBottom;
    @BindView(R.id.exp_home_detail_indicator_layout)
    LinearLayout expHomeDetailIndicatorLayout;
    private DelegateAdapter delegateAdapter;
    /**
     * Holds the two tab labels ("单品" for goods and "评论" for comments), filled in loadViewLayout.
     * The navigator adapter reads it for both the tab count and each title.
     */
    private List<String> tabList = new ArrayList<>();

    /**
     * Belongs to the toolbar indicator and is separate from the helper inside indicatorAdapter.
     * The scroll listener drives that other helper, not this one.
     */
    private FragmentContainerHelper fragmentContainerHelper;
    private VirtualLayoutManager layoutManager;
    private HomeDetailBannerAdapter bannerAdapter;
    private HomeDetailTitleAdapter goodsTitleAdapter;
    private HomeDetailGoodsAdapter goodsAdapter;
    private HomeDetailIndicatorAdapter indicatorAdapter;
    private HomeDetailTitleAdapter commentTtitleAdapter;
    private HomeDetailCommentAdapter commentAdapter;
    private HomeDetailTitleAdapter aboutTitleAdapter;
    private HomeDetailAboutAdapter aboutAdapter;

    /**
     * Stays 0 until loadViewLayout reads the "id" extra, which also defaults to 0. The comment
     * adapters receive it at construction, so they see whatever value it holds when inintAdapter
     * runs.
     */
    private int homeId = 0;
    private HomeDetailTitleAdapter commmentMoreAdapter;
    /**
     * Set to one less than the real goods count, before any filler is added; for example, 4 goods
     * give 3. The indicator jump and the scroll listener both use it to find where the comment
     * section starts.
     */
    private int goodsSize;
    /**
     * Set to one less than the comment count, capped at 2. Counts 1, 2 and 3 or more give 0, 1 and
     * 2. A zero count leaves the previous value unchanged.
     */
    private int commentSize;
    private RecyclerViewFlinger recyclerViewFlinger;
    private IPCommentList ipCommentList;
    /**
     * Mirrors the favorite state shown by expHomeDetailLike. It is set from the server on each
     * detail load and flipped locally on click.
     */
    private boolean isLike = false;
    private IPresenterAddLikeImpl presenterAddLike;
    /**
     * Kept in a field only so the next detail load can remove it before adding a new one.
     */
    private RecyclerView.OnScrollListener detailScrollListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views to this activity. loadViewLayout binds them again right after
        // setContentView.
        ButterKnife.bind(this);
    }

    @Override
    protected IPresenterExpDetailImpl initPresenter() {
        return new IPresenterExpDetailImpl();
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_exphome_detail);
        ButterKnife.bind(this);
        // From here on, the method must create ipCommentList and presenterAddLike, because
        // onResume, onReload and the listeners call them later.
        isTransparentActionBar(true);
        ipCommentList = new IPCommentListImpl(this);
        tabList.add("单品");
        tabList.add("评论");

        fragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(this);

        CommonNavigatorAdapter commonNavigatorAdapter1 = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list, which gives 0 tabs. tabList is initialised at
                // declaration, though, so in practice this returns 2.
                return tabList == null ? 0 : tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setText(tabList.get(index));
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a tab only updates this helper's selected state. It does not
                        // scroll the list; scrolling is done by the indicator adapter's click
                        // listener set in getExpDetail.
                        fragmentContainerHelper.handlePageSelected(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With MODE_WRAP_CONTENT, the underline indicator takes the width of its tab's
                // text rather than the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter1);
        expHomeDetailIndicator.setNavigator(commonNavigator);
        fragmentContainerHelper.attachMagicIndicator(expHomeDetailIndicator);

        homeId = getIntent().getIntExtra("id", 0);
        // Adds the experience id to any Bugly crash report sent from this session, so a crash can
        // be traced to the page being viewed.
        CrashReport.putUserData(this, "experienceId", String.valueOf(homeId));
        CrashReport.setUserSceneTag(this, 134346);
        // Must run after homeId is read, since the comment-title, comment and more-comment
        // adapters take homeId in their constructors. It must also run before the detail request,
        // whose callback writes into these adapters.
        inintAdapter();
        mPresenter.getExpDetail(homeId);
        showLoadingLayout();

        presenterAddLike = new IPresenterAddLikeImpl();

        expHomeDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Returning true consumes every touch on the bottom card. Touches there are then not
        // dispatched on to the list or other views lying beneath it.
        expHomeDetailBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        expHomeDetailRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads both the detail and the comment list. Each callback
                // ends the refresh on its own path: getExpDetail and getExpDetailError call
                // finishRefresh.
                mPresenter.getExpDetail(homeId);
                ipCommentList.getCommentList(homeId, 2, 0);
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation, so the comment list is
        // refetched whenever the user comes back to this page.
        ipCommentList.getCommentList(homeId, 2, 0);
    }

    @Override
    protected void onReload() {
        // Called to retry after a failure; it requests both the detail and the comment list again.
        super.onReload();
        mPresenter.getExpDetail(homeId);
        ipCommentList.getCommentList(homeId, 2, 0);
    }

    @Override
    public void getExpDetail(ExpDetailBean expDetailBean) {
        // Runs on each successful load, both the first and after every refresh, so everything
        // below is re-applied each time.
        dismissNetErrorLayout();
        showLog(expDetailBean.toString());
        isLike = expDetailBean.isIs_favorites();
        if (isLike) {
            expHomeDetailLike.setImageResource(R.drawable.icon_home_detail_collect_press);
        } else {
            expHomeDetailLike.setImageResource(R.drawable.icon_home_detail_collect_nor);
        }

        // Maps the state to the order button. 0 disables it as taken down ("已下架"), 1 disables it
        // as not accepting appointments, and 2 enables it with the gradient background. Any other
        // state leaves the button as it was.
        switch (expDetailBean.getState()) {
            case 0:
                expHomeDetailOrder.setEnabled(false);
                expHomeDetailOrder.setText("已下架");
                expHomeDetailOrder.setBackgroundColor(getResources().getColor(R.color.cE0));
                break;
            case 1:
                expHomeDetailOrder.setEnabled(false);
                expHomeDetailOrder.setText("暂不接受预约");
                expHomeDetailOrder.setBackgroundColor(getResources().getColor(R.color.cE0));
                break;
            case 2:
                expHomeDetailOrder.setEnabled(true);
                expHomeDetailOrder.setText("在线预约");
                expHomeDetailOrder.setBackground(getResources().getDrawable(R.drawable.shape_bg_corner2dp_c46_to_c03));
                break;
            default:
                break;
        }

        // Taken before the filler bean is added below, so it reflects only the real goods; for
        // example, 5 goods give 4.
        goodsSize = expDetailBean.getSup_list().size() - 1;

        bannerAdapter.setExpDetailBean(expDetailBean);
        bannerAdapter.notifyDataSetChanged();

        List<SupListBean> goodsList = expDetailBean.getSup_list();
        // The goods grid has two columns, so an odd count is padded with one bean marked isFill =
        // 1. For example, 5 goods become 6 items and the last row fills up.
        if (goodsList.size() % 2 != 0) {
            SupListBean bean = new SupListBean();
            bean.setIsFill(1);
            goodsList.add(bean);
        }

        goodsAdapter.setBeanList(goodsList);
        goodsAdapter.notifyDataSetChanged();

        aboutAdapter.setBeanList(expDetailBean);
        // setFirstLoad(true) is passed on every load, not only the first one.
        aboutAdapter.setFirstLoad(true);
        aboutAdapter.notifyDataSetChanged();

        expHomeDetailOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HommeyAnalytics.onEvent(ExpHomeDetailActivity.this, HommeyAnalyticsConstant.EXHOMERESERVECLICK);
                // Opens the appointment page only when checkIsLogin returns false; when it returns
                // true, the click does nothing more after the analytics event.
                if (CheckLoginUtil.checkIsLogin(ExpHomeDetailActivity.this)) {

                } else {
                    Intent intent = new Intent(ExpHomeDetailActivity.this, ExpAppointActivity.class);
                    intent.putExtra("lat", expDetailBean.getLatitude());
                    intent.putExtra("lon", expDetailBean.getLongitude());
                    intent.putExtra("address", expDetailBean.getAddress());
                    // Coordinates, address and id all come from the bean captured by this
                    // listener, so a refresh replaces the listener along with the data.
                    intent.putExtra("home_id", expDetailBean.getId());

                    startActivity(intent);
                }
            }
        });

        expHomeDetailLocationName.setText(expDetailBean.getAddress());
        expHomeDetailLocationName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HommeyAnalytics.onEvent(ExpHomeDetailActivity.this, HommeyAnalyticsConstant.EXHOMELOCATIONCLICK);
                // Opens the map screen with the same coordinates and address that the order flow
                // receives, but without the home id.
                Intent intent = new Intent(ExpHomeDetailActivity.this, ExpMapActivity.class);
                intent.putExtra("lat", expDetailBean.getLatitude());
                intent.putExtra("lon", expDetailBean.getLongitude());
                intent.putExtra("address", expDetailBean.getAddress());

                startActivity(intent);
            }
        });

        indicatorAdapter.setIndicatorClickListener(new HomeDetailIndicatorAdapter.IndicatorClickListener() {
            @Override
            public void onIndicatorClick(int which) {
                int position = 0;
                switch (which) {
                    case 0:
                        // Evaluates to 2, the position the scroll listener also treats as the end
                        // of the goods tab region.
                        position = 4 - 2;
                        break;
                    case 1:
                        // 4 + goodsSize equals 3 plus the real goods count. For example, 4 goods
                        // give position 7. An odd count adds one for the filler bean.
                        position = 4 + goodsSize + (goodsSize + 1) % 2;
                        break;
                    default:
                        break;
                }
                // Builds a new flinger on every indicator click, replacing the reference onDestroy
                // stops. It targets the computed position with a 44 dp pixel value and a
                // duration-like argument of twice the list's measured height, because dividing by
                // 0.5 doubles it.
                recyclerViewFlinger = new RecyclerViewFlinger(expHomeDetailRv, position, DensityUtil.dip2px(ExpHomeDetailActivity.this, 44), (int) (expHomeDetailRv.getMeasuredHeight() / 0.5), new RecyclerViewFlinger.ScrollFinishedListener() {
                    @Override
                    public void onPostExecute(View view) {
                    }
                });
                recyclerViewFlinger.postOnAnimation();
            }
        });

        // This listener is set on every successful load, including each pull-to-refresh. The one
        // from the previous load is removed first, so only one is registered.
        if (detailScrollListener != null) {
            expHomeDetailRv.removeOnScrollListener(detailScrollListener);
        }
        detailScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Reads the completely visible range from the list's layout manager, the
                // VirtualLayoutManager set in inintAdapter, treated as a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstCompletelyVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastCompletelyVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                // Positions 0 to 2 in view select the goods tab. Reaching 4 + goodsSize +
                // commentSize selects the comments tab; for example, 4 goods and 3 or more
                // comments give 3 + 2 + 4 = 9. Between the two thresholds, the selection is left
                // unchanged.
                if (firstCompletelyVisibleItem <= 2) {
                    indicatorAdapter.fragmentContainerHelper.handlePageSelected(0);
                } else if (lastCompletelyVisibleItem >= 4 + goodsSize + commentSize) {
                    indicatorAdapter.fragmentContainerHelper.handlePageSelected(1);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        };
        expHomeDetailRv.addOnScrollListener(detailScrollListener);
        expHomeDetailShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HommeyAnalytics.onEvent(ExpHomeDetailActivity.this, HommeyAnalyticsConstant.EXHOMESHARECLICK);
                // The share text uses the host's nickname, and the link is EXP_HOME_SHARE followed
                // by this page's homeId.
                new PopupUtils().sharePopup(ExpHomeDetailActivity.this, "我想和你一起去" + expDetailBean.getNickname() + "的体验家看看", "真实体验过 才不会买错", expDetailBean.getHome_cover(), UrlContants.EXP_HOME_SHARE + homeId);
            }
        });

        expHomeDetailLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HommeyAnalytics.onEvent(ExpHomeDetailActivity.this, HommeyAnalyticsConstant.EXHOMESAVECLICK);
                // As with the order button, the like logic runs only when checkIsLogin returns
                // false.
                if (CheckLoginUtil.checkIsLogin(ExpHomeDetailActivity.this)) {

                } else {
                    // The flag and icon flip at once, before addLike answers. addLikeError flips
                    // them back if the request fails.
                    if (isLike) {
                        // Sends 0 to remove the favorite when it is currently set, and 1 to add it
                        // otherwise. The toast is shown only when adding.
                        presenterAddLike.addLike(homeId, 0, LikeType.HOME);
                        isLike = false;
                        expHomeDetailLike.setImageResource(R.drawable.icon_home_detail_collect_nor);
                    } else {
                        presenterAddLike.addLike(homeId, 1, LikeType.HOME);
                        isLike = true;
                        MyToast.showToast(ExpHomeDetailActivity.this, "", 5);
                        expHomeDetailLike.setImageResource(R.drawable.icon_home_detail_collect_press);
                    }
                }
            }
        });
        // Ends the pull-to-refresh spinner and any progress dialog once the whole page has been
        // filled.
        expHomeDetailRefresh.finishRefresh();
        dismissProgressDialog();
    }

    @Override
    public void getExpDetailError(String error) {
        // On failure the error layout replaces the content, and the spinner is still stopped so
        // the refresh gesture can be used again.
        showNetErrorLayout();
        expHomeDetailRefresh.finishRefresh();
        dismissProgressDialog();
    }

    @Override
    public void getCommentList(CommentListBean commentListBean) {
        // The more-comments row is always given the response, even when the list is empty.
        commmentMoreAdapter.setCommentBean(commentListBean.getData());
        commmentMoreAdapter.notifyDataSetChanged();

        // With a zero count, the comment adapter keeps its previous list and commentSize keeps its
        // previous value.
        if (commentListBean.getData().getCount() != 0) {
            commentSize = commentListBean.getData().getCount() < 3 ? commentListBean.getData().getCount() - 1 : 2;
            commentAdapter.setBeanList(commentListBean.getData().getList());
            commentAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getCommentListError(String error) {
        showLog(error);
    }

    @Override
    public void addLike(BaseResponse response) {
        showLog(response.toString());
    }

    @Override
    public void addLikeError(String error) {
        showLog(error);
        // The click inverted the state exactly once, so inverting it again restores the value held
        // before the click.
        isLike = !isLike;
        expHomeDetailLike.setImageResource(isLike ? R.drawable.icon_home_detail_collect_press : R.drawable.icon_home_detail_collect_nor);
    }

    private void inintAdapter() {
        // Adapters appear in the list in the order they are added here, and the position
        // arithmetic in getExpDetail depends on this order. Reordering them shifts the section
        // jumps and the tab thresholds.
        layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager);

        //banner
        SingleLayoutHelper bannerLayoutHelper = new SingleLayoutHelper();
        bannerAdapter = new HomeDetailBannerAdapter(bannerLayoutHelper, ExpHomeDetailType.BANNER, this);
        delegateAdapter.addAdapter(bannerAdapter);

        //indicator

        StickyLayoutHelper indicatorLayoutHelper = new StickyLayoutHelper();
        indicatorAdapter = new HomeDetailIndicatorAdapter(indicatorLayoutHelper, ExpHomeDetailType.INDICATOR, this);
        delegateAdapter.addAdapter(indicatorAdapter);

        //单品title
        SingleLayoutHelper goodsTitleLayoutHelper = new SingleLayoutHelper();
        // A -40 dp top margin pulls the goods title up so it overlaps the row above it.
        goodsTitleLayoutHelper.setMargin(0, DensityUtil.dip2px(this, -40), 0, 0);
        goodsTitleAdapter = new HomeDetailTitleAdapter(goodsTitleLayoutHelper, ExpHomeDetailType.GOODS_TITLE, R.layout.exp_home_detail_title, this);
        delegateAdapter.addAdapter(goodsTitleAdapter);
        //单品recycleview
        GridLayoutHelper goodsLayoutHelper = new GridLayoutHelper(2);
        goodsAdapter = new HomeDetailGoodsAdapter(goodsLayoutHelper, ExpHomeDetailType.GOODS, 1, this);
        delegateAdapter.addAdapter(goodsAdapter);
        //评论title
        SingleLayoutHelper commentTitleLayoutHelper = new SingleLayoutHelper();
        commentTitleLayoutHelper.setMargin(0, 0, 0, DensityUtil.dip2px(this, 10));
        commentTtitleAdapter = new HomeDetailTitleAdapter(commentTitleLayoutHelper, ExpHomeDetailType.COMMENT_TITLE, R.layout.exp_home_detail_title, this, homeId);
        delegateAdapter.addAdapter(commentTtitleAdapter);
        //评论
        LinearLayoutHelper commentLayoutHelper = new LinearLayoutHelper();
        commentAdapter = new HomeDetailCommentAdapter(commentLayoutHelper, ExpHomeDetailType.COMMENT, this, homeId);
        delegateAdapter.addAdapter(commentAdapter);
        //评论more
        SingleLayoutHelper commmentMoreLayoutHelper = new SingleLayoutHelper();
        commmentMoreAdapter = new HomeDetailTitleAdapter(commmentMoreLayoutHelper, ExpHomeDetailType.COMMENT_MORE, R.layout.postdetail_add_comment_first, this, homeId);
        delegateAdapter.addAdapter(commmentMoreAdapter);
        //试试这样的体验家title
        SingleLayoutHelper aboutTitleLayoutHelper = new SingleLayoutHelper();
        aboutTitleAdapter = new HomeDetailTitleAdapter(aboutTitleLayoutHelper, ExpHomeDetailType.ABOUT_TITLE, R.layout.exp_home_detail_title, this);
        delegateAdapter.addAdapter(aboutTitleAdapter);
        //试试这样的体验家
        LinearLayoutHelper aboutLayoutHelper = new LinearLayoutHelper();
        aboutAdapter = new HomeDetailAboutAdapter(aboutLayoutHelper, ExpHomeDetailType.ABOUT, this);
        delegateAdapter.addAdapter(aboutAdapter);

        // Added last, so it is laid out after the related-homes section.
        HomeDetailEmptyAdapter emptyAdapter = new HomeDetailEmptyAdapter(new SingleLayoutHelper(), ExpHomeDetailType.EMPTY, R.layout.item_goods_empty, this);
        delegateAdapter.addAdapter(emptyAdapter);

        expHomeDetailRv.setLayoutManager(layoutManager);
        expHomeDetailRv.setAdapter(delegateAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flinger exists only after an indicator click, hence the null check. Stopping it
        // keeps a running scroll from touching the list after the activity is destroyed.
        if (recyclerViewFlinger != null) {
            recyclerViewFlinger.stop();
        }
    }

    @Override
    protected void onAttachMoreView() {
        // Attaches this activity as the like presenter's view; it relies on presenterAddLike
        // having been created in loadViewLayout.
        presenterAddLike.onAttachView(this);
    }

    @Override
    protected void onDetachMoreView() {
        // Detaches the view so addLike and addLikeError results no longer reach this activity.
        presenterAddLike.onDetachView();
    }
}
