/*
 * Shows a DIY user's profile page: avatar, name, coin balance, level and a coin progress bar, all
 * read from the DIYUserInfoBean passed in the starting Intent, together with a paged list of the
 * user's DIY works and a cart badge. loadViewLayout binds the views, builds both presenters and
 * then fills the header, which also sends the first works request (page 0, 20 items). Replies
 * arrive in getDiyWorks or getDiyWorksError, which share the page counter with the refresh and
 * load-more listeners they install. The cart badge is renewed on every resume, either from the
 * local database or through the cart-count presenter, whose answer comes back in getCartCount or
 * getCartCountError.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bcore.util.DatabaseUtil;
import com.dalrevia.zhijiabest.business.bgood.activity.ShopCartNewActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.StringDataBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IVCartCount;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPCartCountImpl;
import com.dalrevia.zhijiabest.business.bmine.bean.DIYUserInfoBean;
import com.dalrevia.zhijiabest.business.diy.adapter.DiyWorksCardAdapter;
import com.dalrevia.zhijiabest.business.diy.bean.DIYWorksListBean;
import com.dalrevia.zhijiabest.business.diy.contract.DiyWorksListContract;
import com.dalrevia.zhijiabest.business.diy.presenter.IPrensterDiyWorksImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;
import com.dalrevia.zhijiabest.common.util.ToastUtil;
import com.dalrevia.zhijiabest.commponent.myview.MyProgressView;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

import java.util.ArrayList;
import java.util.List;

public class DiyUserCenterActivity extends BaseActivity implements IVCartCount, DiyWorksListContract.IView {
    @BindView(R.id.goods_info_new_toolbar)
    Toolbar goods_info_new_toolbar;
    @BindView(R.id.my_avatar)
    ImageView my_avatar;
    @BindView(R.id.my_name)
    TextView my_name;
    @BindView(R.id.my_coin)
    TextView my_coin;
    @BindView(R.id.text_level)
    TextView text_level;
    @BindView(R.id.progress_bar)
    MyProgressView progress_bar;
    @BindView(R.id.tv_total_coin)
    TextView tv_total_coin;
    @BindView(R.id.tv_to_next_coin)
    TextView tv_to_next_coin;
    @BindView(R.id.goods_info_new_shop)
    ShopCartView goods_info_new_shop;
    @BindView(R.id.line_diy_no_works)
    LinearLayout line_diy_no_works;
    @BindView(R.id.my_diy_works_refresh)
    SmartRefreshLayout my_diy_works_refresh;
    @BindView(R.id.rv_diy_works)
    RecyclerView rv_diy_works;
    @BindView(R.id.fm_loading_view)
    FrameLayout fmLoadingView;
    @BindView(R.id.text_my_diy)
    TextView text_my_diy;
    /**
     * Zero-based index of the last requested page; while it is 0 the next reply replaces the list,
     * and any higher value makes the reply get appended.
     */
    private int page;
    /**
     * Coin threshold of each level, in the order the bean lists them; it is filled once, in
     * initView, and handed to the progress bar with the running total.
     */
    private List<Float> levelCoins = new ArrayList<>();
    private IPCartCountImpl ipCartCount;
    private DIYUserInfoBean diyUserInfoBean;
    private DatabaseUtil databaseUtil;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private DiyWorksCardAdapter diyWorksCardAdapter;
    private IPrensterDiyWorksImpl iPrensterDiyWorks;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_diy_user_center);
        ButterKnife.bind(this);
        // Callers must put a DIYUserInfoBean under this key, because initView reads its getters
        // without a null check.
        diyUserInfoBean = (DIYUserInfoBean) getIntent().getSerializableExtra("DIYUserInfoBean");
        isHideActionBar(true);
        initToolbar(goods_info_new_toolbar);
        ipCartCount = new IPCartCountImpl(this);
        iPrensterDiyWorks = new IPrensterDiyWorksImpl();
        databaseUtil = new DatabaseUtil();
        // The header is filled last because initView sends the first works request, so the
        // presenter must already exist.
        initView(diyUserInfoBean);
    }

    private void initView(DIYUserInfoBean diyUserInfoBean) {
        Glide.with(this)
                .load(diyUserInfoBean.getAvatar())
                .transform(new GlideCircleTransform(this), new CenterCrop(this))
                .into(my_avatar);
        my_name.setText(diyUserInfoBean.getNickname());
        my_coin.setText("" + diyUserInfoBean.getCoin_remain());
        text_level.setText("LV." + diyUserInfoBean.getUser_level());
        // Turns each level entry's coin value into a Float so the progress bar gets one threshold
        // per level.
        for (int i = 0; i < diyUserInfoBean.getCoin_level().size(); i++) {
            levelCoins.add(Float.valueOf(diyUserInfoBean.getCoin_level().get(i).getCoin()));
        }
        progress_bar.setLevels(levelCoins, diyUserInfoBean.getCoin_total());
        tv_total_coin.setText("累计获得金币数:" + diyUserInfoBean.getCoin_total());
        tv_to_next_coin.setText("距离下一等级还差:" + diyUserInfoBean.getCoin_reach());
        // The page field is still 0 here, so this first reply goes through the replace branch of
        // getDiyWorks.
        iPrensterDiyWorks.getDiyWorks(0, 20);
        // Both gestures stay off until the first reply or error. The listeners are only installed
        // in those callbacks.
        my_diy_works_refresh.setEnableLoadMore(false);
        my_diy_works_refresh.setEnableRefresh(false);
        fmLoadingView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(fmLoadingView, View.VISIBLE);
        // The adapter starts with an empty list, and rows come later through setBeanList or
        // addBeanList.
        initAdapter();
    }

    @Override
    protected void setListener() {
        goods_info_new_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!CheckLoginUtil.checkIsLogin(DiyUserCenterActivity.this, CommonContants.LOGIN_RESULT_CODE)) {
                    startActivity(new Intent(DiyUserCenterActivity.this, ShopCartNewActivity.class));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty USER_TOKEN is the logged-out case. The badge is then set at once from the
        // locally stored cart count. Otherwise it is set later by getCartCount or
        // getCartCountError.
        if ("".equals(CommonContants.USER_TOKEN)) {
            //未登录直接查询数据库
            int count = databaseUtil.selectCartCount();
            goods_info_new_shop.setState(count);
        } else {
            //登录获取接口
            ipCartCount.getCartCount();
        }
    }

    @Override
    public void getCartCount(StringDataBean stringDataBean) {
        // Integer.parseInt throws NumberFormatException when the data is null or is not a decimal
        // integer.
        goods_info_new_shop.setState(Integer.parseInt(stringDataBean.getData()));
    }

    @Override
    public void getCartCountError(String error) {
        ToastUtil.showMyToast(this, error);
    }

    private void initAdapter() {
        // The adapter starts with an empty list and is refilled by getDiyWorks.
        ArrayList<DIYWorksListBean.ListBean> listBeans = new ArrayList<>();
        layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        diyWorksCardAdapter = new DiyWorksCardAdapter(new SingleLayoutHelper(), this, listBeans);
        delegateAdapter.addAdapter(diyWorksCardAdapter);
        rv_diy_works.setLayoutManager(layoutManager);
        rv_diy_works.setAdapter(delegateAdapter);
    }

    @Override
    public void getDiyWorks(DIYWorksListBean diyWorksListBean) {
        // The header shows the server's total count, not the number of rows on this page.
        text_my_diy.setText("我的DIY作品(" + diyWorksListBean.getCount() + ")");
        fmLoadingView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(fmLoadingView, View.GONE);
        // A reply has arrived, so the refresh spinner is stopped and both gestures are turned on.
        my_diy_works_refresh.finishRefresh();
        my_diy_works_refresh.setEnableLoadMore(true);
        my_diy_works_refresh.setEnableRefresh(true);
        // Example: on the first load or after a refresh (page 0) with count 0, the list is cleared
        // and the empty view shown. After a load-more (page 2), an empty page puts the footer in
        // its no-more-data state, and a non-empty page is appended to the rows already shown.
        if (page == 0) {
            if (diyWorksListBean.getCount() == 0) {
                diyWorksCardAdapter.setBeanList(new ArrayList<DIYWorksListBean.ListBean>());
                line_diy_no_works.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(line_diy_no_works, View.VISIBLE);
            } else {
                diyWorksCardAdapter.setBeanList(diyWorksListBean.getList());
                line_diy_no_works.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(line_diy_no_works, View.GONE);
            }
        } else {
            line_diy_no_works.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(line_diy_no_works, View.GONE);
            if (diyWorksListBean.getList().size() == 0) {
                my_diy_works_refresh.finishLoadMoreWithNoMoreData();
            } else {
                diyWorksCardAdapter.addBeanList(diyWorksListBean.getList());
                my_diy_works_refresh.finishLoadMore();
            }
        }
        // The listeners are set again on every reply. A refresh resets page to 0 so that its reply
        // replaces the list rather than adding to it.
        my_diy_works_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                iPrensterDiyWorks.getDiyWorks(0, 20);
                page = 0;
            }
        });
        my_diy_works_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request, so from page 0 the first load-more
                // asks for page 1.
                page++;
                iPrensterDiyWorks.getDiyWorks(page, 20);
            }
        });
    }

    @Override
    public void getDiyWorksError(String error) {
        ToastUtil.showMyToast(this, error);
        fmLoadingView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(fmLoadingView, View.GONE);
        my_diy_works_refresh.finishRefresh();
        my_diy_works_refresh.finishLoadMore();
        // Rolls back a failed load-more so the next attempt asks for the same page. For example, a
        // failed page 2 sets page back to 1, and the next load-more asks for 2 again. Page 0 stays
        // at 0.
        if (page > 0) {
            page--;
        }
        // Only refresh is turned on here. If the very first request fails, load-more stays off as
        // initView left it, and only a pull-to-refresh can retry.
        my_diy_works_refresh.setEnableRefresh(true);
        my_diy_works_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                iPrensterDiyWorks.getDiyWorks(0, 20);
                page = 0;
            }
        });
    }

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        // Attaching gives the presenter this activity as the view that receives getDiyWorks and
        // getDiyWorksError. onDetachMoreView drops it again.
        iPrensterDiyWorks.onAttachView(this);
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        iPrensterDiyWorks.onDetachView();
    }
}
