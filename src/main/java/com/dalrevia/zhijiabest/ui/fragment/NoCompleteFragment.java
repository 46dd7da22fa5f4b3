/*
 * Shows the user's order list for order type 2 with pull-to-refresh, and lets each row confirm
 * receipt of an order. createView, reached through the analytics advice from onCreateView, binds
 * the views, creates the order-list and complete-order presenters and issues the first list
 * request. getOrderList receives the list and completeOrder receives the result of a confirmation.
 * A successful confirmation reloads the list and notifies the CompleteFragmentInterface owner,
 * which must be set through setCompleteFragmentInterface beforehand. A non-null unbinder marks
 * that the views exist.
 */
package com.dalrevia.zhijiabest.ui.fragment;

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
import com.dalrevia.zhijiabest.business.bgood.contract.IPresenterCompleteOrder;
import com.dalrevia.zhijiabest.presenter.IPresenterCompleteOrderImpl;
import com.dalrevia.zhijiabest.presenter.IPresenterOrderList;
import com.dalrevia.zhijiabest.presenter.IPresenterOrderListImpl;
import com.dalrevia.zhijiabest.ui.adapter.RvNoCompleteAdapter;
import com.dalrevia.zhijiabest.business.bgood.contract.IViewCompleteOrder;
import com.dalrevia.zhijiabest.view.IViewOrderList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NoCompleteFragment extends BaseFragment implements IViewOrderList, RvNoCompleteAdapter.CompleteOrderInterface, IViewCompleteOrder {
    /**
     * Static description of onCreateView's execution, created once when the class loads and shared
     * by every join point.
     */
    private static JoinPoint.StaticPart createViewPart = null;
    @BindView(R.id.rv_nocomplete)
    RecyclerView rvNocomplete;
    @BindView(R.id.nocomplete_refresh)
    SmartRefreshLayout nocompleteRefresh;
    @BindView(R.id.nocomplete_layout)
    LinearLayout nocompleteLayout;
    IPresenterOrderList presenterOrderList;
    Unbinder unbinder;
    private RvNoCompleteAdapter adapter;
    private IPresenterCompleteOrder presenterCompleteOrder;
    /**
     * Callback to the owner, fired after a successful order confirmation and dereferenced there
     * without a null check.
     */
    protected CompleteFragmentInterface completeFragmentInterface;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NoCompleteFragment.java", NoCompleteFragment.class);
        // The signature text must match onCreateView: public ("1"), inflater, container and bundle
        // parameters, and a View result.
        createViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.dalrevia.zhijiabest.ui.fragment.NoCompleteFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 66);
    }

    public void setCompleteFragmentInterface(CompleteFragmentInterface completeFragmentInterface) {
        this.completeFragmentInterface=completeFragmentInterface;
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

    static final View createView(final NoCompleteFragment fragment, LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, JoinPoint joinPoint) {
        View view = inflater.inflate(R.layout.fragment_no_complete, container, false);
        // Binding and both presenters are set up before any request, since the callbacks use the
        // bound views and the unbinder check.
        fragment.unbinder = ButterKnife.bind(fragment, view);
        fragment.presenterOrderList = new IPresenterOrderListImpl(fragment);
        fragment.presenterCompleteOrder = new IPresenterCompleteOrderImpl(fragment);
        // Starts the refresh indicator; the first request is issued directly on the next line.
        fragment.nocompleteRefresh.autoRefresh();
        fragment.presenterOrderList.getOrderList(CommonContants.APP_VERSION, fragment.userToken, 2);
        // Pull-to-refresh repeats the same type-2 request, reaching the presenter through the
        // final fragment parameter.
        fragment.nocompleteRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                fragment.presenterOrderList.getOrderList(CommonContants.APP_VERSION, fragment.userToken, 2);
            }
        });
        return view;
    }

    // The view is created through the Sensors Analytics fragment aspect
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createViewPart, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            Object[] state = {this, inflater, container, savedInstanceState, joinPoint};
            // The state array order (fragment, inflater, container, bundle, join point) must match
            // the indices read in NoCompleteFragmentCreateViewClosure.run.
            return (View) aspectj.fragmentOnCreateViewMethod(new NoCompleteFragmentCreateViewClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice or createView threw, checked or not, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing unbinder after unbind is the signal getOrderList and completeOrder use to leave
        // the views alone.
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void getOrderList(OrderListBean orderListBean) {
        if (unbinder != null) {
            // For a non-empty list, a new layout manager and adapter are built on each response.
            // The adapter is wired back to this fragment so row actions reach
            // completeOrderInterface.
            if (orderListBean.getData().size() > 0) {
                rvNocomplete.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new RvNoCompleteAdapter(getContext(), orderListBean.getData());
                adapter.setCompleteOrderInterface(this);
                rvNocomplete.setAdapter(adapter);
                nocompleteLayout.setVisibility(View.GONE);
                rvNocomplete.setVisibility(View.VISIBLE);
            } else {
                nocompleteLayout.setVisibility(View.VISIBLE);
                rvNocomplete.setVisibility(View.GONE);
            }
            // Runs for both outcomes, so the refresh indicator closes 200 ms later even when the
            // list is empty.
            nocompleteRefresh.finishRefresh(200);
        }

    }

    @Override
    public void completeOrderInterface(String id) {
        // The token is sent only when the login flag is set; otherwise an empty string goes in its
        // place.
        presenterCompleteOrder.completeOrder(CommonContants.APP_VERSION, id, CommonContants.IS_LOGIN ? userToken : "");
    }

    @Override
    public void completeOrder(int error) {
        // An error code of 0 counts as success; any other value shows the failure toast.
        if(error==0){
            showToast("确认收货成功");
            if (unbinder != null) {
                // Only the indicator depends on the views. The request and the owner callback
                // below still run after the view is destroyed.
                nocompleteRefresh.autoRefresh();
            }
            presenterOrderList.getOrderList(CommonContants.APP_VERSION, userToken, 2);
            completeFragmentInterface.completeFragment();
        }else{
            showToast("确认收货失败");
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original throwable propagates. The return
        // type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Implemented by the owner to learn that an order was confirmed; called once per successful
     * confirmation.
     */
    public interface CompleteFragmentInterface{
        void completeFragment();
    }
}
