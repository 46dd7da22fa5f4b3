/*
 * Shows paged product search results for the keyword passed in the "keyword" extra, in a
 * two-column grid with pull-to-refresh and load-more. Requests go through the presenter with the
 * current page, and results come back through getSearchAll. getSearchAll resets the list on page
 * 1, appends on later pages, and switches between the results layout and the empty layout. page
 * and isLoadMore are shared state: refresh sets them to 1 and false, load-more increments page and
 * sets isLoadMore true, and getSearchAll reads both. With no network, an error layout with a retry
 * button is shown instead.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.bean.SearchAllBean;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterSearchAll;
import com.dalrevia.zhijiabest.presenter.IPresenterSearchAllImpl;
import com.dalrevia.zhijiabest.ui.adapter.RvSearchAllAdapter;
import com.dalrevia.zhijiabest.util.DensityUtil;
import com.dalrevia.zhijiabest.util.NetStateUtils;
import com.dalrevia.zhijiabest.util.SpacesItemGridDecoration;
import com.dalrevia.zhijiabest.view.IViewSearchAll;

import java.util.ArrayList;
import java.util.List;

public class SearchAllActivity extends BaseActivity implements IViewSearchAll {

    @BindView(R.id.searchall_toolbar)
    Toolbar searchallToolbar;
    @BindView(R.id.searchall_layout)
    LinearLayout searchallLayout;
    @BindView(R.id.searchall_rv)
    RecyclerView searchallRv;
    @BindView(R.id.searchall_swiperefresh)
    SmartRefreshLayout searchallSwiperefresh;
    @BindView(R.id.searchall_onlayout)
    RelativeLayout searchallOnlayout;
    private IPresenterSearchAll presenterSearchAll;
    private String keyword;
    private GridLayoutManager manager;
    private SpacesItemGridDecoration spacesItemGridDecoration;
    private RvSearchAllAdapter adapter;
    private int page = 1;
    private boolean isLoadMore = false;
    private View errorLayout;
    private List<SearchAllBean.DataBean.SkuDataBean> beanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_all);
        // The error layout is looked up directly because it is not one of the Butter Knife bound
        // fields.
        errorLayout = findViewById(R.id.searchall_error_layout);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(searchallToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        keyword = getIntent().getStringExtra("keyword");
        // The layout manager and the 5dp-by-5dp spacing decoration are created once and reused
        // each time the adapter is rebuilt.
        manager = new GridLayoutManager(this, 2);
        spacesItemGridDecoration = new SpacesItemGridDecoration(DensityUtil.dip2px(this, 5), DensityUtil.dip2px(SearchAllActivity.this, 5));
        presenterSearchAll = new IPresenterSearchAllImpl(this);
        searchallSwiperefresh.autoRefresh();
        // A network type of 0 is treated as offline, so the error branch runs.
        if (NetStateUtils.getNetworkType(SearchAllActivity.this) != 0) {
            errorLayout.setVisibility(View.GONE);

            presenterSearchAll.getSearchAll(CommonContants.APP_VERSION, keyword, userToken, page);
        } else {
            // Stops the refresh animation after 200 ms, because no request is made in this branch.
            searchallSwiperefresh.finishRefresh(200);
            errorLayout.setVisibility(View.VISIBLE);
            searchallLayout.setVisibility(View.GONE);
            searchallOnlayout.setVisibility(View.GONE);
            Button btn_error = errorLayout.findViewById(R.id.btn_network_error);
            btn_error.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetStateUtils.getNetworkType(SearchAllActivity.this) != 0) {
                        errorLayout.setVisibility(View.GONE);
                        // The retry uses the current page, which is still 1 at this point, so it
                        // loads the first page.
                        presenterSearchAll.getSearchAll(CommonContants.APP_VERSION, keyword, userToken, page);
                    } else {
                        showToast("网络错误");
                    }
                }
            });
        }

        searchallSwiperefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (NetStateUtils.getNetworkType(SearchAllActivity.this) != 0) {
                    errorLayout.setVisibility(View.GONE);
                    // A refresh always restarts from page 1 and marks the request as not a
                    // load-more, so the response clears and rebuilds the list.
                    page = 1;
                    isLoadMore = false;
                    presenterSearchAll.getSearchAll(CommonContants.APP_VERSION, keyword, userToken, page);
                } else {
                    showToast("网络错误");
                    searchallSwiperefresh.finishRefresh(200);
                }
            }
        });

    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void getSearchAll(final SearchAllBean bean) {
        // A page with no items leaves beanList unchanged, so the visibility check below still
        // reflects earlier results.
        if (bean.getData().getSku_data().size() > 0) {
            if (page == 1) {
                beanList.clear();
            }
            beanList.addAll(bean.getData().getSku_data());
            // On first load or refresh, the decoration is removed before it is added again so
            // repeated refreshes do not stack extra spacing.
            if (!isLoadMore) {
                searchallRv.removeItemDecoration(spacesItemGridDecoration);
                searchallRv.setLayoutManager(manager);
                searchallRv.addItemDecoration(spacesItemGridDecoration);
                adapter = new RvSearchAllAdapter(beanList, this);
                searchallRv.setAdapter(adapter);
            }
            // On load-more, the existing adapter already holds beanList, so this notification is
            // enough to show the appended items.
            adapter.notifyDataSetChanged();
        }
        if (beanList.size() > 0) {
            searchallOnlayout.setVisibility(View.VISIBLE);
            searchallLayout.setVisibility(View.GONE);
        } else {
            searchallOnlayout.setVisibility(View.GONE);
            searchallLayout.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every response and captures that response's bean. Load-more
        // therefore requests the next page only if the latest page had items; for example, if page
        // 3 came back empty, scrolling further sends no request.
        searchallSwiperefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                if (bean.getData().getSku_data().size() > 0) {
                    ++page;
                    isLoadMore = true;
                    presenterSearchAll.getSearchAll(CommonContants.APP_VERSION, keyword, userToken, page);
                }
                searchallSwiperefresh.finishLoadmore();
            }
        });

        // Ends both the refresh and load-more indicators whichever kind of request produced this
        // response.
        searchallSwiperefresh.finishRefresh(200);
        searchallSwiperefresh.finishLoadmore(100);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking for this screen, paired with the MobclickAgent.onPause call in
        // onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
