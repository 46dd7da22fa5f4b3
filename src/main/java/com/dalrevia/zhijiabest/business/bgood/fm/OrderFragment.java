/*
 * Shows a paged list of orders for one order type, read from the "type" argument, and reloads it
 * when orders change elsewhere. onCreateView inflates and binds the view, then lazyLoad reads the
 * type, creates the presenter and installs the refresh listener. Each refresh resets page to 0,
 * and getOrderList either rebuilds the adapter from the first page or appends later pages to
 * beanList. OrderEvent messages, activity results with code 1, every resume and the adapter's own
 * refresh callback all restart loading. When the view is destroyed, the timers in countDownTimers
 * are cancelled and the bindings cleared.
 */
package com.dalrevia.zhijiabest.business.bgood.fm;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bgood.adapter.OrderListAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.NewOrderListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IPOrderList;
import com.dalrevia.zhijiabest.business.bgood.contract.IVOrderList;
import com.dalrevia.zhijiabest.business.bgood.event.OrderEvent;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPOrderListImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment implements IVOrderList {

    @BindView(R.id.order_list_rv)
    RecyclerView orderListRv;
    @BindView(R.id.order_list_refresh)
    SmartRefreshLayout orderListRefresh;
    private IPOrderList ipOrderList;
    private int type;
    private int page = 0;
    /**
     * Backs the adapter: page 0 clears and refills it, and later pages append to it before the
     * adapter is notified.
     */
    private List<NewOrderListBean.DataBean.ListBean> beanList = new ArrayList<>();
    /**
     * Non-null only while the view is bound; getOrderList checks it to drop responses that arrive
     * after onDestroyView.
     */
    Unbinder unbinder;

    private boolean isViewCreate = false;//界面是否已经创建完成
    private boolean isVisible = false;//界面是否可见
    private OrderListAdapter adapter;
    /**
     * Public, so other code holding this fragment can add timers; the adapter receives this
     * fragment. onDestroyView cancels each non-null entry.
     */
    public List<CountDownTimer> countDownTimers = new ArrayList<>();

    @BindView(R.id.layout_order_empty)
    LinearLayout searchOrderLayout;

    @Override
    protected void initLoadView() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only events with the refresh flag act. A page type different from this fragment's type
     * triggers autoRefresh. When the types match, only 1 and 9 trigger autoRefresh, a matching -1
     * requests page 0 directly without the spinner, and any other match does nothing. For example,
     * an event with page type 3 refreshes every order tab except the one of type 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent event) {
        if (event.isRrfresh() && type != event.getPageType()) {
            orderListRefresh.autoRefresh();
        } else if (event.isRrfresh() && event.getPageType() == 1 && type == 1) {
            orderListRefresh.autoRefresh();
        } else if (event.isRrfresh() && event.getPageType() == 9 && type == 9) {
            orderListRefresh.autoRefresh();
        }else if (event.isRrfresh() && event.getPageType() == -1) {
            page = 0;
            ipOrderList.getOrderList(type, page);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens here, so lazyLoad, called before returning, can already use the bound
        // views.
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        isViewCreate = true;
        lazyLoad();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts another reload from page 0.
        orderListRefresh.autoRefresh();
    }

    /**
     * Reads the order type, where a missing key gives 0, creates the presenter for this view and
     * installs the refresh listener that reloads from page 0.
     */
    private void lazyLoad() {
        orderListRefresh.autoRefresh();
        type = getArguments().getInt("type");
        ipOrderList = new IPOrderListImpl(this);
        orderListRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                ipOrderList.getOrderList(type, page);
            }
        });
    }

    @Override
    public void getOrderList(NewOrderListBean ordersResponse) {

        // unbinder is null after onDestroyView, so a late response is ignored instead of touching
        // released views.
        if (unbinder == null) {
            return;
        }
        // A non-zero code skips the data handling, but the finish calls below still stop the
        // spinners.
        if (ordersResponse.getCode() == 0) {
            if (page == 0) {
                // A non-empty first page recreates the layout manager and the adapter over
                // beanList, and links the adapter's refresh callback to autoRefresh.
                if (ordersResponse.getData().getList().size() > 0) {
                    orderListRefresh.setNoMoreData(false);
                    orderListRefresh.setEnableLoadMore(true);
                    searchOrderLayout.setVisibility(View.GONE);
                    orderListRv.setVisibility(View.VISIBLE);
                    beanList.clear();
                    beanList.addAll(ordersResponse.getData().getList());
                    orderListRv.setLayoutManager(new LinearLayoutManager(getContext()));
                    adapter = new OrderListAdapter(R.layout.item_order_list, beanList, type,this);
                    orderListRv.setAdapter(adapter);
                    adapter.setRefreshData(new OrderListAdapter.RefreshData() {
                        @Override
                        public void refresh() {
                            // Guards against the callback running after the bound views have been
                            // cleared.
                            if (orderListRefresh != null) {
                                orderListRefresh.autoRefresh();
                            }
                        }
                    });

                } else {
                    // An empty first page hides the list, shows the empty layout and turns off
                    // load-more.
                    orderListRefresh.setEnableLoadMore(false);
                    searchOrderLayout.setVisibility(View.VISIBLE);
                    orderListRv.setVisibility(View.GONE);
                }
            } else {
                // Later pages append; an empty one ends load-more until a non-empty first page
                // calls setNoMoreData(false).
                if (ordersResponse.getData().getList().size() > 0) {
                    beanList.addAll(ordersResponse.getData().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    orderListRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        }
        // Reinstalled on every response; it increments page and requests the next one. For
        // example, after page 0 loads, a pull-up requests page 1.
        orderListRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                ipOrderList.getOrderList(type, page);
            }
        });
        orderListRefresh.finishLoadMore();
        orderListRefresh.finishRefresh();
    }

    @Override
    public void getOrderListError(String error) {
        // Steps back a failed load-more so the next attempt repeats the same page; a failed page-0
        // load stays at 0.
        if (page > 0) {
            page--;
        }
        showToast("网络错误，请稍后再试");
        orderListRefresh.finishLoadMore();
        orderListRefresh.finishRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    // A result code of 1 from a started activity reloads the list.
    if (resultCode==1) {
        orderListRefresh.autoRefresh();
    }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels each non-null timer so none keeps running after the view is gone. unbinder is
        // then set to null, which getOrderList uses to ignore late responses.
        for (int i = 0; i <countDownTimers.size() ; i++) {
            if (null!=countDownTimers.get(i)){
                countDownTimers.get(i).cancel();
            }
        }
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }
}
