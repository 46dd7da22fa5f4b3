/*
 * Shows a paged, pull-to-refresh list of SKUs for one coupon, whose id comes from the launching
 * intent. A load starts in onCreate and again on each refresh; it goes through initData, which
 * either shows an error layout with a retry button or asks the presenter for the current page. The
 * presenter answers through getCouponSku(CouponSkuBean), which merges the items into beanList and
 * registers the load-more listener that fetches later pages. The fields page and isLoadMore are
 * shared by these paths and decide whether a response replaces or extends the list.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.bean.CouponSkuBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterCouponSku;
import com.dalrevia.zhijiabest.presenter.IPresenterCouponSkuImpl;
import com.dalrevia.zhijiabest.ui.adapter.RvCouponSkuAdapter;
import com.dalrevia.zhijiabest.common.util.NetStateUtils;
import com.dalrevia.zhijiabest.view.IViewCouponSku;

import java.util.ArrayList;
import java.util.List;

public class CouponSkuActivity extends BaseActivity implements IViewCouponSku {

    @BindView(R.id.couponsku_toolbar)
    Toolbar couponskuToolbar;
    @BindView(R.id.couponsku_rv)
    RecyclerView couponskuRv;
    @BindView(R.id.couponsku_swipe)
    SmartRefreshLayout couponskuSwipe;

    private View errorLayout;

    private RvCouponSkuAdapter adapter;
    /**
     * The page number sent with each request; refresh resets it to 1 and load-more increments it.
     */
    private int page = 1;
    private LinearLayoutManager manager;
    /**
     * True while a response belongs to a load-more request, so the existing adapter is reused
     * instead of rebuilt.
     */
    private boolean isLoadMore = false;
    private IPresenterCouponSku presenterCouponSku;
    private int id ;
    /**
     * One list shared with the adapter; it is cleared and refilled in place so the adapter sees
     * every change.
     */
    private List<CouponSkuBean.DataBean> beanList = new ArrayList<CouponSkuBean.DataBean>();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_sku);
        ButterKnife.bind(this);
        isHideActionBar(true);

        setSupportActionBar(couponskuToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        errorLayout = findViewById(R.id.couponsku_error_layout);
        // With no "id" extra the request is made with id 0.
        id = getIntent().getIntExtra("id",0);
        presenterCouponSku = new IPresenterCouponSkuImpl(this);
//        初始化数据
        couponskuSwipe.autoRefresh();
        initData();

        // A pull-down always goes back to page 1, so the next non-empty response clears the old
        // items.
        couponskuSwipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                isLoadMore = false;
                initData();
            }
        });
    }

    private void initData() {
        // A reported network type of 0 skips the request, closes the refresh spinner after 200 ms
        // and shows the error layout in place of the list.
        if (NetStateUtils.getNetworkType(this) == 0) {
            couponskuSwipe.finishRefresh(200);
            errorLayout.setVisibility(View.VISIBLE);
            couponskuRv.setVisibility(View.GONE);
                Button btnerror = (Button) errorLayout.findViewById(R.id.btn_network_error);
                // The retry click re-checks the network and, if it is now non-zero, requests the
                // current page value, which is not reset here.
                btnerror.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetStateUtils.getNetworkType(CouponSkuActivity.this) != 0) {
                            errorLayout.setVisibility(View.GONE);
                            couponskuRv.setVisibility(View.VISIBLE);
                            // The user token is sent only while IS_LOGIN is set; otherwise an
                            // empty string goes in its place.
                            presenterCouponSku.getCouponSku(CommonContants.APP_VERSION, page, id,CommonContants.IS_LOGIN ? userToken : "");
                        } else {
                            showToast(getResources().getString(R.string.network_error));
                        }
                    }
                });
        } else {
            errorLayout.setVisibility(View.GONE);
            couponskuRv.setVisibility(View.VISIBLE);
            presenterCouponSku.getCouponSku(CommonContants.APP_VERSION, page, id,CommonContants.IS_LOGIN ? userToken : "");
        }
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void getCouponSku(CouponSkuBean bean) {
        // An empty response leaves beanList and the adapter untouched, but the listener and
        // spinner handling below still run.
        if (bean.getData().size() != 0){
            if (page == 1) {
                beanList.clear();
            }
            beanList.addAll(bean.getData());
            // Example: a refresh loads page 1, which clears the list and builds a new adapter; a
            // load-more then brings page 2, whose items are appended and shown through the same
            // adapter.
            if (!isLoadMore) {
                adapter = new RvCouponSkuAdapter(CouponSkuActivity.this, beanList);
                manager = new LinearLayoutManager(CouponSkuActivity.this);
                couponskuRv.setLayoutManager(manager);
                couponskuRv.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        }

//        上拉刷新
        couponskuSwipe.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (bean.getData().size() > 0) {
                    page++;
                    isLoadMore = true;
                    presenterCouponSku.getCouponSku(CommonContants.APP_VERSION, page, id,CommonContants.IS_LOGIN ? userToken : "");
                }
                couponskuSwipe.finishLoadmore();
            }
        });

        // Both indicators are closed after every response, because this method handles answers to
        // both refresh and load-more.
        couponskuSwipe.finishLoadmore(100);
        couponskuSwipe.finishRefresh(200);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so the analytics library can track the time this
        // screen is in the foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
