/*
 * Shows the goods of one order that still await evaluation in a pull-to-refresh list.
 * loadViewLayout reads the order id and starts a refresh. The refresh listener asks the presenter
 * for the data, which answers through getWaitEvaluate on success or getWaitEvaluateError on
 * failure, and both end the refresh. An OrderEvent posted on EventBus with its refresh flag set
 * starts the same cycle again. The subscription is opened in loadViewLayout and closed in
 * onDestroy.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.EvaluateAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.OrderWaitEvaluateBean;
import com.dalrevia.zhijiabest.business.bgood.contract.WaitEvaluateContract;
import com.dalrevia.zhijiabest.business.bgood.event.OrderEvent;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPresenterWaitEvaluateImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluateListActivity extends BaseActivity<IPresenterWaitEvaluateImpl> implements WaitEvaluateContract.IView {

    @BindView(R.id.evaluate_list_toolbar)
    Toolbar evaluateListToolbar;
    @BindView(R.id.evaluate_list_rv)
    RecyclerView evaluateListRv;
    @BindView(R.id.evaluate_list_refresh)
    SmartRefreshLayout evaluateListRefresh;
    /**
     * Read once from the "order_id" intent extra (null when the extra is absent) and sent
     * unchanged with every refresh request.
     */
    private String orderId;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_evaluate_list);
        ButterKnife.bind(this);
        initToolbar(evaluateListToolbar);
        // Must be read before any refresh can fire, because the listener below passes this field
        // to the presenter.
        orderId = getIntent().getStringExtra("order_id");

        // Only pull-to-refresh is enabled, so each response replaces the whole list and there is
        // no paging.
        evaluateListRefresh.setEnableLoadMore(false);
        evaluateListRefresh.autoRefresh();
        evaluateListRefresh.setEnableOverScrollDrag(false);//禁止越界拖动
        evaluateListRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Every refresh, whether pulled by hand, started by autoRefresh or caused by an
                // OrderEvent, requests the same order again.
                mPresenter.getWaitEvaluate(orderId);
            }
        });
        // Paired with unregister in onDestroy, so events stop reaching this screen once it is
        // destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setListener() {

    }

    /**
     * Each response builds a fresh adapter and layout manager, so the list is replaced rather than
     * merged. The adapter takes the order id from the response bean, not from the intent extra.
     */
    @Override
    public void getWaitEvaluate(OrderWaitEvaluateBean bean) {

        EvaluateAdapter adapter = new EvaluateAdapter(R.layout.evaluate_list_item, bean.getSkus(), bean.getOrder_id());
        evaluateListRv.setLayoutManager(new LinearLayoutManager(this));
        evaluateListRv.setAdapter(adapter);
        evaluateListRefresh.finishRefresh();
    }

    /**
     * The message is ignored and only the spinner is stopped, so the list from the last successful
     * load stays on screen.
     */
    @Override
    public void getWaitEvaluateError(String msg) {
        evaluateListRefresh.finishRefresh();
    }

    @Override
    protected IPresenterWaitEvaluateImpl initPresenter() {
        return new IPresenterWaitEvaluateImpl();
    }

    /**
     * Delivered on the main thread because the handler touches views. Events whose isRrfresh() is
     * false are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent event) {
        if (event.isRrfresh()) {
            evaluateListRefresh.autoRefresh();
        }

    }
    /**
     * Hides the default action bar and uses the toolbar with its own back icon instead. A tap
     * records the click through VdsAgent and then finishes the activity.
     */
    protected void initToolbar() {
        isHideActionBar(true);
        setSupportActionBar(evaluateListToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        evaluateListToolbar.setNavigationIcon(R.drawable.icon_new_back_black);
        evaluateListToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy(). Without this call the EventBus would keep referring
        // to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
