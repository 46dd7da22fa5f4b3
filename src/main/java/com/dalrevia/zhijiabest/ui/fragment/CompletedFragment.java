/*
 * Lists the user's completed orders, requesting them from the order-list presenter with the
 * argument 3 every time and showing an empty-state layout when none come back. onCreateViewBody is
 * reached through FragmentAspectj; it binds the views and creates the presenter. onResume,
 * pull-to-refresh, updateFragment and onActivityResult all use that presenter to reload. Tapping
 * an item calls completeResult, which opens WebViewContentActivity for a result, and a result code
 * of 1 triggers another reload.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.bean.OrderListBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterOrderList;
import com.dalrevia.zhijiabest.presenter.IPresenterOrderListImpl;
import com.dalrevia.zhijiabest.ui.activity.WebViewContentActivity;
import com.dalrevia.zhijiabest.ui.adapter.RvCompletedAdapter;
import com.dalrevia.zhijiabest.view.IViewOrderList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 已完成
 */

public class CompletedFragment extends BaseFragment implements IViewOrderList, RvCompletedAdapter.CompleteResultInterface {

    /**
     * Static descriptions of onCreateView and onResume, built once in initJoinPoints and used to
     * make a join point on each call.
     */
    private static JoinPoint.StaticPart onCreateViewPart = null;
    private static JoinPoint.StaticPart onResumePart = null;

    /**
     * Null before binding and after onDestroyView; getOrderList ignores responses while it is
     * null.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_completed)
    RecyclerView rvCompleted;
    @BindView(R.id.completed_layout)
    LinearLayout completedLayout;
    @BindView(R.id.completed_refresh)
    SmartRefreshLayout completedRefresh;
    /**
     * Created in onCreateViewBody. The Fragment lifecycle runs onCreateView before onResume, so
     * the fetch in onResume finds it set.
     */
    IPresenterOrderList presenterOrderList;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CompletedFragment.java", CompletedFragment.class);
        onCreateViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.dalrevia.zhijiabest.ui.fragment.CompletedFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 56);
        onResumePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume", "com.dalrevia.zhijiabest.ui.fragment.CompletedFragment", "",
                "", "", "void"), 71);
    }

    /**
     * Body of onCreateView, run by CompletedFragmentOnCreateViewClosure. It starts the refresh
     * animation right after binding and registers the listener that reloads the list on
     * pull-to-refresh.
     */
    View onCreateViewBody(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_completed, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenterOrderList = new IPresenterOrderListImpl(this);
        completedRefresh.autoRefresh();
        completedRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenterOrderList.getOrderList(CommonContants.APP_VERSION, userToken, 3);
            }
        });
        return view;
    }

    // View creation is routed through the Sensors Data fragment aspect
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The closure state holds the fragment and the three arguments in the slots the closure
        // reads, then the join point. Any Throwable is rethrown unchanged.
        try {
            JoinPoint point = Factory.makeJP(onCreateViewPart, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            Object[] state = {this, inflater, container, savedInstanceState, point};
            return (View) aspectj.fragmentOnCreateViewMethod(new CompletedFragmentOnCreateViewClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initLoadView() {
    }

    @Override
    protected void setListener() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void onResume() {
        // The finally block reports the resume to the aspect even when super.onResume or the fetch
        // throws. The outer catch passes any Throwable on through rethrow.
        try {
            JoinPoint point = Factory.makeJP(onResumePart, this, this);
            try {
                super.onResume();
                // Reloads on every resume, so the list is fetched again after returning from
                // another screen.
                presenterOrderList.getOrderList(CommonContants.APP_VERSION, userToken, 3);
            } finally {
                FragmentAspectj.aspectOf().onResumeMethod(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Each non-empty response gets a new layout manager and adapter instead of updating the old
     * ones, and registers this fragment as the adapter's completeResult target. An empty list
     * hides the RecyclerView and shows completedLayout. Either way, the refresh indicator closes
     * after a short delay.
     */
    @Override
    public void getOrderList(OrderListBean orderListBean) {
        //确保当前界面存在
        if (unbinder != null) {
            if (orderListBean.getData().size() > 0) {
                rvCompleted.setLayoutManager(new LinearLayoutManager(getContext()));
                RvCompletedAdapter rvCompletedAdapter = new RvCompletedAdapter(getContext(), orderListBean.getData());
                rvCompletedAdapter.setCompleteResultInterface(this);
                rvCompleted.setAdapter(rvCompletedAdapter);
                completedLayout.setVisibility(View.GONE);
                rvCompleted.setVisibility(View.VISIBLE);
            } else {
                completedLayout.setVisibility(View.VISIBLE);
                rvCompleted.setVisibility(View.GONE);
            }
            completedRefresh.finishRefresh(200);
        }
    }

    /**
     * Public reload hook. It needs onCreateView to have run, since presenterOrderList is null
     * before then.
     */
    public void updateFragment() {
        presenterOrderList.getOrderList(CommonContants.APP_VERSION, userToken, 3);
    }

    /**
     * Only request code 1, the one completeResult uses, is handled. A result code of 1 shows the
     * refresh animation and reloads; other codes leave the list as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == 1) {
                    completedRefresh.autoRefresh();
                    presenterOrderList.getOrderList(CommonContants.APP_VERSION, userToken, 3);
                }
                break;
        }
    }

    /**
     * Called by RvCompletedAdapter for a tapped item. It forwards the title, url, id and type as
     * extras and starts the page for a result, so onActivityResult can react when it closes.
     */
    @Override
    public void completeResult(String titles, String url, String id, String type) {
        Intent intent = new Intent(getContext(), WebViewContentActivity.class);
        intent.putExtra("title", titles);
        intent.putExtra("url", url);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Throws any Throwable undeclared: the erased cast lets checked exceptions escape, and the
     * return type only allows writing throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
