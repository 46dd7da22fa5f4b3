/*
 * Shows the goods of one order so the user can pick a single item to return, then opens the return
 * application screen for it. loadViewLayout binds the views, reads the "orderId" extra and asks
 * the presenter for the goods, and a pull-to-refresh repeats that same request. Results come back
 * through getBackGoodsSuccess or getBackGoodsError, and both close the progress dialog and end any
 * running refresh. The confirm click sends the order id and the id of the adapter's chosen item
 * on, then closes this screen.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import com.dalrevia.zhijiabest.business.bgood.adapter.ChooseBackGoodsAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SkusBean;
import com.dalrevia.zhijiabest.business.bgood.constant.AfterSaleConstant;
import com.dalrevia.zhijiabest.business.bgood.contract.ChooseBackGoodsContract;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPChooseBackGoods;

import java.util.List;

/**
 * 选择退货商品页面
 */
public class ChooseBackGoodsActivity extends BaseActivity<IPChooseBackGoods> implements ChooseBackGoodsContract.IView {

    @BindView(R.id.choose_back_toolbar)
    Toolbar chooseBackToolbar;
    @BindView(R.id.choose_back_rv)
    RecyclerView chooseBackRv;
    @BindView(R.id.choose_back_confirm)
    TextView chooseBackConfirm;
    @BindView(R.id.choose_back_refresh)
    SmartRefreshLayout chooseBackRefresh;

    /**
     * Read once from the intent, then reused by every refresh request and by the confirm click.
     */
    private String orderId;

    @Override
    protected void setListener() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_choose_back_goods);
        // Binding must come after setContentView so the annotated fields can find their views;
        // every later step uses them.
        ButterKnife.bind(this);
        isHideActionBar(true);
        initToolbar(chooseBackToolbar);
        // Closed again in both getBackGoodsSuccess and getBackGoodsError, so each request path
        // ends the dialog.
        showProgressDialog();
        orderId = getIntent().getStringExtra("orderId");
        mPresenter.getBackGoods(orderId);
        // Only pull-down refresh is used; load-more is switched off.
        chooseBackRefresh.setEnableLoadMore(false);
        chooseBackRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getBackGoods(orderId);
            }
        });
    }

    @Override
    protected IPChooseBackGoods initPresenter() {
        return new IPChooseBackGoods();
    }

    @Override
    public void getBackGoodsSuccess(List<SkusBean> response) {
        // Each success builds a fresh adapter and replaces the confirm listener, so after a
        // refresh the click reads the newest list and adapter.
        chooseBackRv.setLayoutManager(new LinearLayoutManager(this));
        ChooseBackGoodsAdapter chooseBackGoodsAdapter = new ChooseBackGoodsAdapter(this,response);
        chooseBackRv.setAdapter(chooseBackGoodsAdapter);
        chooseBackConfirm.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // An empty list makes the click do nothing; otherwise the adapter's chosen
                // position indexes into this list and must lie within it.
                if (response.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(ChooseBackGoodsActivity.this, ASApplyBackGoodsActivity.class);
                intent.putExtra(AfterSaleConstant.ORDERID,orderId);
                intent.putExtra(AfterSaleConstant.SKUID,response.get(chooseBackGoodsAdapter.getChoosePosition()).getId());
                startActivity(intent);
                // Finishing here means going back from the apply screen does not return to this
                // list.
                finish();
            }
        });
        dismissProgressDialog();
        chooseBackRefresh.finishRefresh();
    }

    /**
     * The message is not shown; the method only closes the dialog and stops the refresh spinner.
     */
    @Override
    public void getBackGoodsError(String msg) {
        dismissProgressDialog();
        chooseBackRefresh.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
