/*
 * Shows a goods list loaded by the id and type passed in the Intent, with an optional banner on
 * top and a countdown that reports a task as done when it reaches zero. loadViewLayout reads the
 * extras and asks GetGoodsListPresentImpl for the list. The answer arrives in getGoodsList, which
 * builds the RecyclerView adapters, turns on pull-to-refresh and stores the countdown seconds. For
 * type 2, the first drag of the list starts the CountDownTimer, and its finish calls
 * ChangeTaskStatePresenterImpl. On each resume, the cart badge is filled from the local database
 * or from a separate cart-count presenter.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bcore.util.DatabaseUtil;
import com.dalrevia.zhijiabest.business.bgood.adapter.GoodsBannerAdapter;
import com.dalrevia.zhijiabest.business.bgood.adapter.MyGoodListAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsListBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.StringDataBean;
import com.dalrevia.zhijiabest.business.bgood.contract.ChangeTaskStateContract;
import com.dalrevia.zhijiabest.business.bgood.contract.GetGoodsListContract;
import com.dalrevia.zhijiabest.business.bgood.contract.IPCartCount;
import com.dalrevia.zhijiabest.business.bgood.contract.IVCartCount;
import com.dalrevia.zhijiabest.business.bgood.presenter.ChangeTaskStatePresenterImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.GetGoodsListPresentImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPCartCountImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.ToastUtil;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

/**
 * 我的现货商品列表
 */
public class MySpotActivity extends BaseActivity<GetGoodsListPresentImpl> implements IVCartCount, GetGoodsListContract.IView, ChangeTaskStateContract.IView {

    @BindView(R.id.my_goods_toolbar)
    Toolbar my_goods_toolbar;

    @BindView(R.id.text_tittle)
    TextView text_tittle;

    @BindView(R.id.shop)
    ShopCartView mShopCartView;

    @BindView(R.id.discount_area_refresh)
    SmartRefreshLayout discount_area_refresh;

    @BindView(R.id.discount_area_rv)
    RecyclerView discount_area_rv;

    @BindView(R.id.fra_time)
    FrameLayout fra_time;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.text_yellow)
    TextView text_yellow;

    @BindView(R.id.fm_loading_view)
    FrameLayout fmLoadingView;

    /**
     * Holds the binding returned by ButterKnife.bind so that onDestroy can release the view
     * fields.
     */
    Unbinder unbinder;

    private VirtualLayoutManager layoutManager;
    private DatabaseUtil databaseUtil;
    private DelegateAdapter delegateAdapter;
    private GoodsBannerAdapter goodsBannerAdapter;
    private MyGoodListAdapter myGoodListAdapter;

    /**
     * Sent both with the list request and with the task-state request when the countdown ends.
     */
    private String id;
    private String title;
    /**
     * 1 shows the yellow label and hides the timer frame; 2 adds the banner and is the only value
     * that lets the countdown start.
     */
    private int type;
    /**
     * Seconds taken from the latest list response. It stays 0 until a response with getSecond() >
     * 0 arrives, and while it is 0 no countdown can start.
     */
    private int time;
    /**
     * The scroll listener starts the timer only while this is 0 and then increments it, so the
     * countdown runs at most once per activity instance.
     */
    private int isFirst = 0;

    /**
     * Null until the first qualifying drag, which is why every use of it is null-checked.
     */
    private CountDownTimer countDownTimer;
    private ChangeTaskStatePresenterImpl changeTaskStatePresenter;
    private IPCartCount ipCartCount;

    @Override
    protected void onResume() {
        super.onResume();
        // An empty token is treated as logged out, so the badge count comes from the local
        // database. Otherwise an asynchronous request is made and answered in getCartCount. This
        // relies on databaseUtil and ipCartCount already being set by loadViewLayout.
        if ("".equals(CommonContants.USER_TOKEN)) {
            setCartState(databaseUtil.selectCartCount());
        } else {
            ipCartCount.getCartCount();
        }
    }

    @Override
    protected GetGoodsListPresentImpl initPresenter() {
        return new GetGoodsListPresentImpl();
    }


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_my_spoat);
        unbinder = ButterKnife.bind(this);

        // The loading overlay stays up until getGoodsList or getGoodsListError hides it. Refresh
        // and load-more are both off, so no pull can fire before a refresh listener exists.
        fmLoadingView.setVisibility(View.VISIBLE);
        discount_area_refresh.setEnableLoadMore(false);
        discount_area_refresh.setEnableRefresh(false);
        databaseUtil = new DatabaseUtil();

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        type = intent.getIntExtra("type", 0);
        initToolbar(my_goods_toolbar);

        // 获取商品列表
        mPresenter.getGoodsList(id, type);
        ipCartCount = new IPCartCountImpl(this);
        changeTaskStatePresenter = new ChangeTaskStatePresenterImpl();

        // Sets only the starting visibility. getGoodsList later shows or hides fra_time based on
        // the response's seconds, whatever the type.
        if (type == 1) {
            text_yellow.setVisibility(View.VISIBLE);
            fra_time.setVisibility(View.GONE);
        } else {
            text_yellow.setVisibility(View.GONE);
            fra_time.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        // Attaches the second presenter in the same hook as the base presenter, so that its
        // results reach postChangeTaskState and postChangeTaskStateError.
        changeTaskStatePresenter.onAttachView(this);
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        changeTaskStatePresenter.onDetachView();
    }

    @Override
    protected void setListener() {
        //点击购物车
        mShopCartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cart screen opens only when checkIsLogin returns false.
                if (!CheckLoginUtil.checkIsLogin(MySpotActivity.this, CommonContants.LOGIN_RESULT_CODE)) {
                    startActivity(new Intent(MySpotActivity.this, ShopCartNewActivity.class));
                }
            }
        });

        discount_area_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The timer starts on the first user drag, not on load. Example: with time=15,
                // type=2 and isFirst=0, countDown(15) runs and isFirst becomes 1, so later drags
                // do nothing.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (isFirst == 0 && time > 0 && type == 2) {
                        countDown(time);
                        isFirst++;
                    }
                }
            }
        });

    }

    //列表适配器
    private void initAdapter(GoodsListBean bean) {
        // Runs on every list response, refreshes included, so the layout manager and both adapters
        // are rebuilt and replace the previous ones.
        layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager, true);

        //商品banner
        goodsBannerAdapter = new GoodsBannerAdapter(new SingleLayoutHelper(), this, bean.getBanner());

        //商品列表
        GridLayoutHelper helper = new GridLayoutHelper(2);
        helper.setHGap(DensityUtil.dip2px(this, 2));
        helper.setAutoExpand(false);
        helper.setMargin(DensityUtil.dip2px(this, 8), 0, DensityUtil.dip2px(this, 8), 0);
        myGoodListAdapter = new MyGoodListAdapter(helper, this, bean);

        //创建底部View
        myGoodListAdapter.addFillEnd();
        // The banner is added first so it sits above the grid, and only for type 2; type 1 shows
        // the grid alone.
        if (type == 2) {
            delegateAdapter.addAdapter(goodsBannerAdapter);
        }
        delegateAdapter.addAdapter(myGoodListAdapter);

        discount_area_rv.setLayoutManager(layoutManager);
        discount_area_rv.setAdapter(delegateAdapter);
        discount_area_rv.setNestedScrollingEnabled(false);

        //点击item监听
        myGoodListAdapter.setItemClick(new MyGoodListAdapter.ItemClick() {
            @Override
            public void itemclic(int goodsId) {
                // Calls the timer's finish handler directly before opening the goods detail
                // screen. That handler only reports the task if the label already reads "0s".
                if (countDownTimer != null)countDownTimer.onFinish();
                Intent intent = new Intent(MySpotActivity.this, GoodsInfoNewActivity.class);
                intent.putExtra("id", goodsId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        isHideActionBar(true);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The default up arrow and title are turned off; the custom back icon and text_tittle take
        // their place, and tapping the icon finishes the activity.
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.icon_new_back_black);
        text_tittle.setText(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void getGoodsList(GoodsListBean bean) {
        fmLoadingView.setVisibility(View.GONE);
        initAdapter(bean);

        // Refresh is turned on only once a result exists. Each pull repeats the same id/type
        // request and ends here or in getGoodsListError, and finishRefresh stops the spinner.
        discount_area_refresh.setEnableRefresh(true);
        discount_area_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getGoodsList(id, type);
            }
        });
        discount_area_refresh.finishRefresh();

        // Example: getSecond()=30 sets time to 30, shows "30s" and makes the frame visible. A
        // value of 0 or less hides the frame and leaves time unchanged (0 on first load), so no
        // timer will start.
        if (bean.getSecond() > 0) {
            time = bean.getSecond();
            tv_time.setText(time + "s");
            fra_time.setVisibility(View.VISIBLE);
        } else {
            fra_time.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Stops any further ticks, which would otherwise write to view fields that unbind has just
        // set to null.
        if (countDownTimer != null)countDownTimer.cancel();
    }

    @Override
    public void getGoodsListError(String str) {
        fmLoadingView.setVisibility(View.GONE);
        discount_area_refresh.setEnableRefresh(true);
        discount_area_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getGoodsList(id, type);
            }
        });
        discount_area_refresh.finishRefresh();
        ToastUtil.showMyToast(this, str);
    }

    @Override
    public void getCartCount(StringDataBean stringDataBean) {
        // Null data leaves the badge as it is; otherwise the string is parsed as the item count.
        if (stringDataBean.getData() != null) {
            setCartState(Integer.parseInt(stringDataBean.getData()));
        }
    }

    @Override
    public void getCartCountError(String str) {

    }

    /**
     * The null check covers calls that arrive after unbind has cleared the field.
     */
    public void setCartState(int cartCount) {
        if (mShopCartView != null)
            mShopCartView.setState(cartCount);
    }

    //倒计时
    private void countDown(int time) {
        // Runs for time seconds and ticks once per second. The label shows whole seconds left by
        // integer division, so 29400 ms shows as "29s".
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                fra_time.setBackground(getResources().getDrawable(R.drawable.timer_backgroud));
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // The task is reported only when the last label shown is "0s"; otherwise the label
                // and background stay as they are.
                if (tv_time.getText().toString().equals("0s")) {
                    tv_time.setVisibility(View.GONE);
                    fra_time.setBackground(getResources().getDrawable(R.drawable.time_out));
                    changeTaskStatePresenter.postChangeTaskState(String.valueOf(id));
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    public void postChangeTaskState(String str) {
        // Shows a fixed success message; the string from the presenter is not displayed.
        ToastUtil.showMyToast(this, "任务已完成！快去「我的积分」领取积分吧");
    }

    @Override
    public void postChangeTaskStateError(String str) {

    }
}
