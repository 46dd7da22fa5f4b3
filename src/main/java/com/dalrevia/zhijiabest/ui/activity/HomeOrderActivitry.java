/*
 * Shows the user's home-order list in a pull-to-refresh list, fetching it page by page through a
 * list presenter and sending cancel and delete requests through an option presenter. Requests
 * start from onCreate, the refresh and load-more listeners, and the item-option clicks. Answers
 * come back through the list and option view callbacks, which rebuild or extend beanList and
 * switch between the list, the empty layout and the network-error layout. The fields page and
 * isLoadMore are shared state: every request reads page, and each list callback uses page and
 * isLoadMore to decide whether to replace the list, append to it, or reuse the adapter.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.bean.HomeOrderListBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterHomeOrderList;
import com.dalrevia.zhijiabest.presenter.IPresenterHomeOrderListImpl;
import com.dalrevia.zhijiabest.presenter.IPresenterHomeOrderOption;
import com.dalrevia.zhijiabest.presenter.IPresenterHomeOrderOptionImpl;
import com.dalrevia.zhijiabest.ui.adapter.RvHomeOrderAdapter;
import com.dalrevia.zhijiabest.common.util.NetStateUtils;
import com.dalrevia.zhijiabest.view.IViewHomeOrderList;
import com.dalrevia.zhijiabest.view.IViewHomeOrderOptioin;

import java.util.ArrayList;
import java.util.List;

public class HomeOrderActivitry extends BaseActivity implements IViewHomeOrderList, IViewHomeOrderOptioin, RvHomeOrderAdapter.HomeOrderOptionClickInterface {
  @BindView(R.id.homeorder_toolbar)
  Toolbar homeorderToolbar;
  @BindView(R.id.homeorder_rv)
  RecyclerView homeorderRv;
  @BindView(R.id.homeorder_swipe)
  SmartRefreshLayout homeorderSwipe;
  @BindView(R.id.homeorder_layout)
  LinearLayout homeorderLayout;
  private LinearLayoutManager manager;
  /**
   * Found with findViewById rather than bound; it is made visible only on the offline path in
   * onCreate and hidden again once a load starts.
   */
  private View errorLayout;
  private IPresenterHomeOrderList presenterHomeOrderList;
  private IPresenterHomeOrderOption presenterHomeOrderOption;
  private RvHomeOrderAdapter adapter;
  /**
   * Page to request next. A value of 1 means a fresh load that replaces beanList, and the value is
   * rolled back by one when a later page fails.
   */
  private int page = 1;
  /**
   * False makes the next non-empty response build a new adapter; true keeps the current adapter
   * and only notifies it.
   */
  private boolean isLoadMore = false;
  /**
   * Backing list handed to the adapter; page-1 responses clear it in place, so the adapter keeps
   * seeing the same list object.
   */
  private List<HomeOrderListBean.DataBeanX.DataBean> beanList = new ArrayList<>();


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home_order_activitry);
    ButterKnife.bind(this);
    isHideActionBar(true);
    setSupportActionBar(homeorderToolbar);
    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayShowTitleEnabled(false);
    errorLayout = findViewById(R.id.homeorder_error_layout);
    presenterHomeOrderList = new IPresenterHomeOrderListImpl(this);
    presenterHomeOrderOption = new IPresenterHomeOrderOptionImpl(this);
    manager = new LinearLayoutManager(HomeOrderActivitry.this);
    // Shows the refresh indicator at once; on the offline path below it is closed again after 200
    // ms.
    homeorderSwipe.autoRefresh();
    // A network type of zero takes the offline path; any other value loads page 1.
    if (NetStateUtils.getNetworkType(this) != 0) {
      errorLayout.setVisibility(View.GONE);
      presenterHomeOrderList.getHomeOrderList(CommonContants.APP_VERSION, userToken, page);
    } else {
      homeorderSwipe.finishRefresh(200);
      errorLayout.setVisibility(View.VISIBLE);
      homeorderLayout.setVisibility(View.GONE);
      homeorderRv.setVisibility(View.GONE);
      // The reload button retries the page-1 load only once the network check passes; otherwise it
      // shows a toast.
      final Button btnReload = (Button) errorLayout.findViewById(R.id.btn_network_error);
      btnReload.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (NetStateUtils.getNetworkType(HomeOrderActivitry.this) != 0) {
            errorLayout.setVisibility(View.GONE);
            presenterHomeOrderList.getHomeOrderList(CommonContants.APP_VERSION, userToken, page);
          } else {
            showToast("网络错误");
          }
        }
      });
    }
    // Pull-to-refresh always resets to page 1 and clears isLoadMore, so the next response replaces
    // the list and builds a fresh adapter.
    homeorderSwipe.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        if (NetStateUtils.getNetworkType(HomeOrderActivitry.this) != 0) {
          errorLayout.setVisibility(View.GONE);
          page = 1;
          isLoadMore = false;
          presenterHomeOrderList.getHomeOrderList(CommonContants.APP_VERSION, userToken, page);
        } else {
          showToast(getResources().getString(R.string.network_error));
          homeorderSwipe.finishRefresh(200);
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

  /**
   * A page-1 response replaces the old items and any later page appends to them. An empty later
   * page leaves the list as it is, but still updates visibility and the load-more listener.
   */
  @Override
  public void getHomeOrderList(final HomeOrderListBean bean) {
    if (page == 1) beanList.clear();
    if (bean.getData().getData().size() > 0) {
      beanList.addAll(bean.getData().getData());
      // On a fresh load the adapter is recreated around beanList; on load-more the existing
      // adapter already holds beanList and only needs notifying.
      if (!isLoadMore) {
        homeorderRv.setLayoutManager(manager);
        adapter = new RvHomeOrderAdapter(HomeOrderActivitry.this, beanList);
        adapter.setOptionClickInterface(this);
        homeorderRv.setAdapter(adapter);
      }
      adapter.notifyDataSetChanged();
    }
    // Visibility follows the accumulated list rather than this response, so an empty page 3 still
    // shows the items from pages 1 and 2.
    if (beanList.size() > 0) {
      homeorderRv.setVisibility(View.VISIBLE);
      homeorderLayout.setVisibility(View.GONE);
    } else {
      homeorderRv.setVisibility(View.GONE);
      homeorderLayout.setVisibility(View.VISIBLE);
    }
    // The listener is replaced on every response and captures this bean, so load-more asks for the
    // next page only while the latest page had items. For example, after an empty page 4, pulling
    // up just closes the footer and leaves page at 4.
    homeorderSwipe.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshlayout) {
        if (bean.getData().getData().size() > 0) {
          page += 1;
          isLoadMore = true;
          presenterHomeOrderList.getHomeOrderList(CommonContants.APP_VERSION, userToken, page);
        }
        homeorderSwipe.finishLoadmore();
      }
    });

    // Both indicators are closed, whichever of refresh or load-more started the request.
    homeorderSwipe.finishRefresh(200);
    homeorderSwipe.finishLoadmore(100);
  }

  @Override
  public void getHomeOrderListError(String msg) {
    // Undoes the load-more increment so a retry asks for the same page: a failed page 3 leaves
    // page at 2, and the next load-more requests page 3 again.
    if (page > 1) page--;
    homeorderSwipe.finishRefresh(200);
    homeorderSwipe.finishLoadmore(100);
  }

  @Override
  public void setHomeCancle(int errno) {
    // Reloads from page 1 whatever errno holds, so the cancelled order's new state is fetched.
    page = 1;
    isLoadMore = false;
    presenterHomeOrderList.getHomeOrderList(CommonContants.APP_VERSION, userToken, page);
  }

  @Override
  public void setHomeCancleError(String msg) {

  }

  @Override
  public void setHomeDelete(int errno) {
    // Only errno 0 counts as a successful delete and triggers a reload from page 1.
    if (errno == 0) {
      page = 1;
      isLoadMore = false;
      // With one item left, beanList becomes a new empty list before the reload, so if the page-1
      // response is empty the empty layout is shown.
      if (beanList.size() == 1) beanList = new ArrayList<>();
      presenterHomeOrderList.getHomeOrderList(CommonContants.APP_VERSION, userToken, page);
    } else {
      showToast("删除失败，请稍后重试");
    }
  }

  @Override
  public void setHomeDeleteError(String msg) {

  }

  @Override
  public void homCancleClick(int orderid) {
    // autoRefresh shows the indicator and, through the refresh listener, also starts a page-1
    // reload alongside the cancel request.
    homeorderSwipe.autoRefresh();
    presenterHomeOrderOption.setHomeCancle(CommonContants.APP_VERSION, userToken, orderid);
  }

  @Override
  public void homeDeleteClick(int orderid) {
    // Same pattern as cancel; the list is reloaded again from setHomeDelete once the delete answer
    // arrives.
    homeorderSwipe.autoRefresh();
    presenterHomeOrderOption.setHomeDelete(CommonContants.APP_VERSION, userToken, orderid);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Paired with the MobclickAgent call in onPause so the analytics library can time this
    // screen's sessions.
    MobclickAgent.onResume(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }
}
