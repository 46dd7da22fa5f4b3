/*
 * Shows a paged list of the user's reservations with pull-to-refresh and load-more. onCreate sets
 * the refresh listener and calls autoRefresh, which asks the presenter for page 0. The presenter
 * answers through getExpReserveList or getExpReserveListError. The page field is the shared
 * cursor: refresh resets it to 0, load-more increments it before requesting, and the error path
 * steps it back. Cancelling a reservation goes through a confirm popup to the presenter, and a
 * cancel answered with 1 reloads from page 0.
 */
package com.dalrevia.zhijiabest.business.bexphome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.business.bexphome.adapter.ExpReserveListAdapter;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpReserveLstBean;
import com.dalrevia.zhijiabest.business.bexphome.contract.ExpReserveListContract;
import com.dalrevia.zhijiabest.business.bexphome.presenter.IPresenterExpReserveListImpl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class ExpReserveListActivity extends BaseActivity<IPresenterExpReserveListImpl> implements ExpReserveListContract.IView {

    @BindView(R.id.exp_order_toolbar)
    Toolbar expOrderToolbar;
    @BindView(R.id.exp_order_rv)
    RecyclerView expOrderRv;
    @BindView(R.id.exp_order_refresh)
    SmartRefreshLayout expOrderRefresh;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.search_empty_layout)
    RelativeLayout searchEmptyLayout;

    /**
     * Zero-based index of the page last requested. getExpReserveList reads it to decide between
     * replacing and appending, so it must be set before each request is sent.
     */
    private int page = 0;

    private ExpReserveListAdapter adapter;
    /**
     * Backing list given to the adapter. Page 0 clears and refills it in place and later pages
     * append to it, so the adapter keeps seeing the same instance.
     */
    private List<ExpReserveLstBean.ReserveListBean> beanList = new ArrayList<>();

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exp_order);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(null);
        isHideActionBar(true);

        initToolbar(expOrderToolbar);

        expOrderRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 before the request makes the response replace the list rather
                // than append to it.
                page = 0;
                mPresenter.getExpReserveList(page);
            }
        });
        // Fires the refresh listener above, so the first page loads without a user pull.
        expOrderRefresh.autoRefresh();

        emptyImg.setImageResource(R.drawable.img_reservelist_empty);
        emptyText.setText("还没有预约过体验家呢");
    }

    @Override
    public void getExpReserveList(ExpReserveLstBean bean) {
        showLog(bean.toString());

        // A non-empty page hides the empty view and re-enables load-more, while an empty page ends
        // paging. Example: pages 0 and 1 return items and page 2 returns none, so the items from
        // pages 0 and 1 stay shown and the layout is marked as having no more data.
        if (bean.getReserve_list().size() > 0) {
            searchEmptyLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(searchEmptyLayout, View.GONE);
            expOrderRv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(expOrderRv, View.VISIBLE);
            // Clears a no-more-data state left by an earlier exhausted list, for example when a
            // refresh follows it.
            expOrderRefresh.setNoMoreData(false);
            if (page == 0) {
                beanList.clear();
                beanList.addAll(bean.getReserve_list());

                // On page 0 the layout manager and adapter are rebuilt around beanList, which also
                // installs a new entry click listener.
                expOrderRv.setLayoutManager(new LinearLayoutManager(ExpReserveListActivity.this));
                adapter = new ExpReserveListAdapter(R.layout.item_exp_order_rv, beanList);
                expOrderRv.setAdapter(adapter);

                adapter.setEntryClickListener(new ExpReserveListAdapter.EntryClickListener() {
                    @Override
                    public void cancleClick(int reserveId) {
                        PopupUtils popupUtils = new PopupUtils();
                        View contentView = LayoutInflater.from(ExpReserveListActivity.this).inflate(R.layout.activity_exp_order, null, false);
                        // The popup helper returns a view whose click confirms the action. The
                        // reservation is cancelled only on that click, and the popup is dismissed
                        // afterwards.
                        View popView = popupUtils.showPopDialog(ExpReserveListActivity.this, contentView, "提示", "确认取消吗", "确定");
                        popView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                mPresenter.cancleReserve(reserveId);
                                popupUtils.popDismiss();
                            }
                        });
                    }

                    @Override
                    public void locationClick(double lat, double lon, String address) {
                        // Passes the entry's coordinates and address to the map screen as the
                        // extras lat, lon and address.
                        Intent intent = new Intent(ExpReserveListActivity.this, ExpMapActivity.class);
                        intent.putExtra("lat", lat);
                        intent.putExtra("lon", lon);
                        intent.putExtra("address", address);
                        startActivity(intent);
                    }
                });
            } else {
                // Later pages append to the shared list and notify the adapter, which relies on an
                // earlier page 0 response having created the adapter.
                beanList.addAll(bean.getReserve_list());
                adapter.notifyDataSetChanged();
            }
        } else {
            // Only an empty first page shows the empty view. An empty later page keeps the items
            // already listed.
            if (page == 0) {
                searchEmptyLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(searchEmptyLayout, View.VISIBLE);
                expOrderRv.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(expOrderRv, View.GONE);
            }
            expOrderRefresh.finishLoadMoreWithNoMoreData();
        }

        // The load-more listener is set after each response, so load-more only works once a first
        // answer has arrived. It advances page before requesting.
        expOrderRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.getExpReserveList(page);
            }
        });
        // Both indicators are closed whichever request produced this response, and finishLoadMore
        // is given a 100 ms delay.
        expOrderRefresh.finishRefresh();
        expOrderRefresh.finishLoadMore(100);
    }

    @Override
    public void getExpReserveListError(String errMsg) {
        // On failure both indicators are closed so the layout does not stay in a loading state.
        // A failed load-more steps page back so the same page is requested again next time.
        if (page > 0) {
            page--;
        }
        expOrderRefresh.finishRefresh();
        expOrderRefresh.finishLoadMore(100);
    }

    @Override
    public void cancleReserve(BaseResponse appointBean) {
        // The response data is turned into a number through its string form. A value of 1 counts
        // as a successful cancel and reloads the list from page 0 through autoRefresh, and any
        // other value leaves the list unchanged. Data that does not parse as a number throws
        // NumberFormatException.
        double state = Double.parseDouble(String.valueOf(appointBean.getData()));
        if (state == 1) {
            expOrderRefresh.autoRefresh();
        }
    }

    @Override
    public void cancleReserveError(String errMsg) {

    }

    @Override
    protected IPresenterExpReserveListImpl initPresenter() {
        // Supplies the presenter that handles the list and cancel requests made above.
        return new IPresenterExpReserveListImpl();
    }
}
