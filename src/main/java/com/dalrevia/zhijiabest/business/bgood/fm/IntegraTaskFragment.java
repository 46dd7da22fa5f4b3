/*
 * Shows a list of point-earning tasks in two adapter sections and lets the user claim points for a
 * task. The main presenter fetches the task list when the fragment lazily loads and again on every
 * resume. Each successful response rebuilds the vlayout adapters and turns on pull-to-refresh,
 * whose callback fetches again. Tapping a task sends its id to the task-completion presenter, and
 * both its success and its failure trigger another refresh. An AppStoreEvent from the EventBus
 * goes to the task-state presenter, so lazyLoadView must have registered the bus and created both
 * secondary presenters before taps or events arrive.
 */
package com.dalrevia.zhijiabest.business.bgood.fm;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bgood.adapter.MyTaskAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.helper.MessageIntegraEvent;
import com.dalrevia.zhijiabest.business.bgood.bean.param.AppStoreEvent;
import com.dalrevia.zhijiabest.business.bgood.bean.response.IntegralTaskBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.TaskCompleteBean;
import com.dalrevia.zhijiabest.business.bgood.contract.ChangeTaskStateContract;
import com.dalrevia.zhijiabest.business.bgood.contract.GetIntegraTaskContract;
import com.dalrevia.zhijiabest.business.bgood.contract.TaskCompleteContract;
import com.dalrevia.zhijiabest.business.bgood.presenter.ChangeTaskStatePresenterImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.GetIntegraTaskPresenterImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.TaskCompletePresentImpl;
import com.dalrevia.zhijiabest.common.util.ToastUtil;
import com.dalrevia.zhijiabest.commponent.myview.RecyclerViewAtRecycleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赚取积分
 */
public class IntegraTaskFragment extends BaseFragment<GetIntegraTaskPresenterImpl> implements GetIntegraTaskContract.IView, TaskCompleteContract.IView, ChangeTaskStateContract.IView {

    @BindView(R.id.my_task_refresh)
    SmartRefreshLayout my_task_refresh;

    @BindView(R.id.my_task_rv)
    RecyclerViewAtRecycleView my_task_rv;

    @BindView(R.id.vs_no_data)
    ViewStub vs_no_data;

    @BindView(R.id.fm_loading_view)
    FrameLayout fmLoadingView;

    /**
     * Both of these are replaced with new instances in initAdapter on every successful list fetch.
     */
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;

    /**
     * Both sections receive the same response bean and differ only in the 1 or 2 passed as the
     * second constructor argument.
     */
    private MyTaskAdapter myTaskAdapter1;
    private MyTaskAdapter myTaskAdapter2;

    /**
     * These are created in lazyLoadView rather than initPresenter, so they stay null until then.
     */
    private ChangeTaskStatePresenterImpl changeTaskStatePresenter;
    private TaskCompletePresentImpl taskCompletePresent;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my_integra_layout;
    }

    @Override
    protected GetIntegraTaskPresenterImpl initPresenter() {
        return new GetIntegraTaskPresenterImpl();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, in addition to the fetch issued in lazyLoadView.
        mPresenter.getIntegraTaskList();
    }

    @Override
    protected void lazyLoadView() {
        super.lazyLoadView();
        // Pairs with unregister in onDestroy; changeTaskEvent can be delivered only after this
        // registration.
        EventBus.getDefault().register(this);
        fmLoadingView.setVisibility(View.VISIBLE);
        // Both gestures start disabled; refresh is switched on only after the first successful
        // list response.
        my_task_refresh.setEnableLoadMore(false);
        my_task_refresh.setEnableRefresh(false);
        mPresenter.getIntegraTaskList();
        // Created after the first fetch request is issued; onAttachMoreView attaches them only
        // once they exist.
        taskCompletePresent = new TaskCompletePresentImpl();
        changeTaskStatePresenter = new ChangeTaskStatePresenterImpl();

    }

    /**
     * Lets callers toggle scrolling on the inner custom RecyclerView through its setRecycleScroll.
     */
    public void setNestedScrollingEnabled(boolean enabled){
        my_task_rv.setRecycleScroll(enabled);
    }

    @Override
    protected void initUIView(View view) {
        super.initUIView(view);
    }

    /**
     * Builds a new layout manager and delegate adapter on each call, discarding the previous ones,
     * so every fetch fully replaces what is shown.
     */
    private void initAdapter(IntegralTaskBean integralTaskBean) {
        my_task_rv.setNestedScrollingEnabled(false);
//        整体的布局管理器
        layoutManager = new VirtualLayoutManager(getContext());
//        专门用于解决整体控制的问题
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        myTaskAdapter1 = new MyTaskAdapter(new SingleLayoutHelper(), 1, getContext(), integralTaskBean);
        myTaskAdapter2 = new MyTaskAdapter(new SingleLayoutHelper(), 2, getContext(), integralTaskBean);


        // Both sections send the tapped task's id to the same completion request.
        myTaskAdapter1.setItemOnClick(new MyTaskAdapter.ItemOnClick() {
            @Override
            public void itemOnClick(String taskId) {
                taskCompletePresent.postComplete(taskId);
            }
        });

        myTaskAdapter2.setItemOnClick(new MyTaskAdapter.ItemOnClick() {
            @Override
            public void itemOnClick(String taskId) {
                taskCompletePresent.postComplete(taskId);
            }
        });
        // The order of addAdapter calls sets section order: adapter 1's items render above adapter
        // 2's.
        delegateAdapter.addAdapter(myTaskAdapter1);
        delegateAdapter.addAdapter(myTaskAdapter2);
        my_task_rv.setLayoutManager(layoutManager);
        my_task_rv.setAdapter(delegateAdapter);
    }

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        // taskCompletePresent is null until lazyLoadView runs, so earlier attach calls are
        // skipped. changeTaskStatePresenter is created in the same step and is treated as non-null
        // whenever taskCompletePresent is.
        if (taskCompletePresent!=null) {
            taskCompletePresent.onAttachView(this);
            changeTaskStatePresenter.onAttachView(this);
        }
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        if (taskCompletePresent!=null) {
            taskCompletePresent.onDetachView();
            changeTaskStatePresenter.onDetachView();
        }
    }

   @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTaskEvent(AppStoreEvent appStoreEvent){
        // Passes the event's message straight to the state-change request; the presenter exists by
        // the time the subscriber is registered.
        changeTaskStatePresenter.postChangeTaskState(appStoreEvent.getMessage());
    }

    /**
     * Hides the loading overlay, rebuilds the adapters and reinstalls the refresh listener on
     * every response; finishRefresh stops a spinner started by a pull or by autoRefresh.
     */
    @Override
    public void getIntegraTaskList(IntegralTaskBean integralTaskBean) {
        fmLoadingView.setVisibility(View.GONE);
        initAdapter(integralTaskBean);
        my_task_refresh.setEnableRefresh(true);
        my_task_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getIntegraTaskList();
            }
        });
        my_task_refresh.finishRefresh();
    }

    @Override
    public void getIntegraTaskListError(String err) {
        fmLoadingView.setVisibility(View.GONE);
        my_task_refresh.finishRefresh();
    }

    @Override
    public void postComplete(TaskCompleteBean taskCompleteBean) {
        // Posts a MessageIntegraEvent with value 1 to other subscribers and shows the amount, for
        // example "+10积分" when getAmount returns 10. autoRefresh then fires the refresh listener,
        // which fetches the list again.
        EventBus.getDefault().post(new MessageIntegraEvent(1));
        ToastUtil.showMyToast(getContext(), "+"+taskCompleteBean.getAmount()+"积分");
        my_task_refresh.autoRefresh();
    }

    @Override
    public void postCompleteError(String err) {
        // Failure also refreshes, so the list is reloaded from the server on either outcome.
        ToastUtil.showMyToast(getContext(), err);
        my_task_refresh.autoRefresh();
    }

    @Override
    public void postChangeTaskState(String s) {
        // Ignores the returned string and shows a fixed message saying the task is done and its
        // points can be collected under My Points.
        ToastUtil.showMyToast(getContext(), "任务已完成！快去「我的积分」领取积分吧");
    }

    @Override
    public void postChangeTaskStateError(String err) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscriber that lazyLoadView registered.
        EventBus.getDefault().unregister(this);
    }

}
