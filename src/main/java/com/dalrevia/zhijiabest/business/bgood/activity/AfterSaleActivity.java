/*
 * Shows the paged list of after-sale requests and lets the user cancel or re-apply from each row.
 * The page counter is shared by every loader: the initial load, onResume, onNewIntent,
 * pull-to-refresh and the AfterSaleEvent subscriber start from 0, while load-more increments it.
 * getAfterSaleListSuccess and getAfterSaleListError read the counter to decide whether to replace
 * or append and whether to roll back. Row actions store the row position and state before calling
 * the presenter, and the success callbacks write that state into the row. The activity registers
 * on EventBus in loadViewLayout and unregisters in onDestroy.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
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
import com.dalrevia.zhijiabest.business.bgood.adapter.AfterSaleListAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.AfterSaleListContract;
import com.dalrevia.zhijiabest.business.bgood.event.AfterSaleEvent;
import com.dalrevia.zhijiabest.business.bgood.presenter.AfterSaleListPresenterImpl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class AfterSaleActivity extends BaseActivity<AfterSaleListPresenterImpl> implements AfterSaleListContract.IView {

  @BindView(R.id.after_sale_toolbar)
  Toolbar afterSaleToolbar;
  @BindView(R.id.after_sale_rv)
  RecyclerView afterSaleRv;
  @BindView(R.id.after_sale_refresh)
  SmartRefreshLayout afterSaleRefresh;

  private AfterSaleListAdapter adapter;
  /**
   * Zero-based page index; page 0 replaces the adapter, and later pages append to it.
   */
  private int page;
  /**
   * Captured when a row action starts and read when the presenter answers; a second action before
   * the first answer overwrites both values.
   */
  private int optionPosition;
  private int optionState;

  @Override
  protected void loadViewLayout() {
    setContentView(R.layout.activity_after_sale);
    ButterKnife.bind(this);

    isHideActionBar(true);
    initToolbar(afterSaleToolbar);
    EventBus.getDefault().register(this);

    showProgressDialog();
    // page is still 0 at this point, so the first page is requested.
    mPresenter.getAfterSaleList(page);
  }

  @Override
  protected void setListener() {
    afterSaleRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 0;
        mPresenter.getAfterSaleList(page);
      }
    });

    afterSaleRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        mPresenter.getAfterSaleList(page);
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Each time the screen resumes, paging restarts at 0 and the first page is requested.
    page = 0;
    showProgressDialog();
    mPresenter.getAfterSaleList(page);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    VdsAgent.onNewIntent(this, intent);
    super.onNewIntent(intent);
    page = 0;
    showProgressDialog();
    mPresenter.getAfterSaleList(page);
  }

  @Override
  protected AfterSaleListPresenterImpl initPresenter() {
    return new AfterSaleListPresenterImpl();
  }

  @Override
  public void getAfterSaleListSuccess(AfterSaleListBean data) {
    dismissProgressDialog();
    // An empty page keeps the current adapter: after a load-more it marks that there is no more
    // data, and on page 0 the previous rows stay on screen.
    if (data.getList().size() > 0) {
      afterSaleRefresh.setNoMoreData(false);
      // Page 0 builds a new adapter; any later page appends to the existing one.
      if (page == 0) {
        afterSaleRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AfterSaleListAdapter(R.layout.item_after_sale_list, data.getList());
        afterSaleRv.setAdapter(adapter);
      } else {
        adapter.addData(data.getList());
      }
      // The listener is set again on every successful load, including appends.
      adapter.setOnItemOpitonListener(new AfterSaleListAdapter.OnItemOpitonListener() {
        @Override
        public void optionCancel(String aftersale_id, int state, int position) {
          showProgressDialog();
          optionPosition = position;
          optionState = state;
          mPresenter.updateAfterSaleCancel(aftersale_id);
        }

        @Override
        public void optionReApply(String aftersale_id, int state, int position) {
          showProgressDialog();
          optionPosition = position;
          optionState = state;
          // Re-apply sends an empty first argument together with the id and the row's state as
          // text.
          mPresenter.updateAfterSaleList("", aftersale_id, String.valueOf(state));
        }
      });
    } else {
      if (page != 0) {
        afterSaleRefresh.finishLoadMoreWithNoMoreData();
      }
    }
    afterSaleRefresh.finishRefresh();
    afterSaleRefresh.finishLoadMore();
  }

  @Override
  public void getAfterSaleListError(String msg) {
    dismissProgressDialog();
    // Undoes the load-more increment so the same page is requested next time; for example, a
    // failed page 2 sets page to 1, and the next load-more asks for 2 again.
    if (page > 0) {
      page--;
    }
    afterSaleRefresh.finishRefresh();
    afterSaleRefresh.finishLoadMore();
  }

  @Override
  public void updateAfterSaleCancelSuccess(BaseResponse data) {
    dismissProgressDialog();
    List<AfterSaleListBean.ListBean> list = adapter.getData();
    // optionPosition refers to the adapter's rows as they were when the action began.
    AfterSaleListBean.ListBean bean = list.get(optionPosition);
    bean.setState(optionState);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void updateAfterSaleCancelError(String msg) {
    dismissProgressDialog();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(AfterSaleEvent refundEvent) {
    page = 0;
    mPresenter.getAfterSaleList(page);
  }
  @Override
  public void updateAfterSaleListError(String msg) {
    dismissProgressDialog();
  }

  @Override
  public void updateAfterSaleListSuccess(BaseResponse data) {
    // A re-apply success uses the same local update, writing the stored state into the stored row.
    updateAfterSaleCancelSuccess(data);
  }

}
