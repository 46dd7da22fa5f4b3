/*
 * Lists unpaid orders in a pull-to-refresh RecyclerView, or an empty-state layout when there are
 * none, and sends item actions on to other screens. onCreateView and onResume both run through the
 * Sensors Data fragment aspect, and the view-building body inflates the layout, binds the views,
 * creates the order presenter and makes the first request. The presenter replies through
 * getOrderList, and the adapter calls back pendingPayResult or fukuanResult. A result from the
 * screen opened by pendingPayResult can reload the list through onActivityResult.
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
import com.dalrevia.zhijiabest.business.bgood.activity.PaymentActivity;
import com.dalrevia.zhijiabest.ui.activity.WebViewContentActivity;
import com.dalrevia.zhijiabest.ui.adapter.RvPendingPayAdapter;
import com.dalrevia.zhijiabest.view.IViewOrderList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PendingPayFragment extends BaseFragment implements IViewOrderList, RvPendingPayAdapter.PendingPayResultInterface {

    // Join points describing onCreateView and onResume, handed to the Sensors Data fragment aspect
    private static JoinPoint.StaticPart onCreateViewPart = null;
    private static JoinPoint.StaticPart onResumePart = null;

    @BindView(R.id.rv_pendingpay)
    RecyclerView rvPendingpay;
    @BindView(R.id.pendingpay_refresh)
    SmartRefreshLayout pendingpayRefresh;
    @BindView(R.id.pendingpay_layout)
    LinearLayout pendingpayLayout;
    Unbinder unbinder;

    IPresenterOrderList presenterOrderList;

    static {
        // Both static parts are built once when the class loads, and each call only adds the live
        // target and arguments.
        Factory factory = new Factory("PendingPayFragment.java", PendingPayFragment.class);
        onCreateViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.dalrevia.zhijiabest.ui.fragment.PendingPayFragment",
                        "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                        "inflater:container:savedInstanceState", "", "android.view.View"), 56);
        onResumePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume", "com.dalrevia.zhijiabest.ui.fragment.PendingPayFragment", "",
                        "", "", "void"), 72);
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
    public void getOrderList(OrderListBean orderListBean) {
        // unbinder is null after onDestroyView, so a late reply is dropped rather than touching
        // cleared view fields.
        if (unbinder!=null) {
            // An empty list shows pendingpayLayout. Each non-empty reply builds a new adapter with
            // this fragment as its callback, so item actions reach pendingPayResult and
            // fukuanResult.
            if (orderListBean.getData().size()>0) {
                rvPendingpay.setLayoutManager(new LinearLayoutManager(getContext()));
                RvPendingPayAdapter rvPendingPayAdapter = new RvPendingPayAdapter(getContext(), orderListBean.getData());
                rvPendingPayAdapter.setPendingPayResultInterface(this);
                rvPendingpay.setAdapter(rvPendingPayAdapter);
                pendingpayLayout.setVisibility(View.GONE);
                rvPendingpay.setVisibility(View.VISIBLE);
            }else {
                pendingpayLayout.setVisibility(View.VISIBLE);
                rvPendingpay.setVisibility(View.GONE);
            }
            // Ends the refresh indicator after a 200 ms delay on both paths.
            pendingpayRefresh.finishRefresh(200);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 matches the startActivityForResult call in pendingPayResult. A result
        // code of 1 shows the indicator and repeats the initial request; for example, resultCode 0
        // leaves the list as it is.
        switch (requestCode){
            case 1:
                if (resultCode==1){
                    pendingpayRefresh.autoRefresh();
                    presenterOrderList.getOrderList(CommonContants.APP_VERSION, userToken, 1);
                }
                break;

            default:break;
        }
    }

    // Body of onCreateView, run through the fragment aspect
    static final View onCreateView_aroundBody0(final PendingPayFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, JoinPoint point) {
        View view = inflater.inflate(R.layout.fragment_pending_pay, container, false);
        fragment.unbinder = ButterKnife.bind(fragment, view);
        fragment.presenterOrderList = new IPresenterOrderListImpl(fragment);
        fragment.pendingpayRefresh.autoRefresh();
        // The first request is sent directly, and the listener set next repeats it with the same
        // arguments on every pull.
        fragment.presenterOrderList.getOrderList(CommonContants.APP_VERSION, fragment.userToken, 1);
        fragment.pendingpayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                fragment.presenterOrderList.getOrderList(CommonContants.APP_VERSION, fragment.userToken, 1);
            }
        });
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Builds a join point from the static part plus the three live arguments, then wraps
            // the fragment and arguments in a closure the aspect proceeds with; its return value
            // becomes the fragment's view.
            JoinPoint point = Factory.makeJP(onCreateViewPart, this, this, new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspect = FragmentAspectj.aspectOf();
            Object[] state = {this, inflater, container, savedInstanceState, point};
            return (View) aspect.fragmentOnCreateViewMethod(new PendingPayFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onResume() {
        try {
            // super.onResume runs first, and the finally block reports the resume to the aspect
            // even when it throws; that throwable is then rethrown unchanged.
            JoinPoint point = Factory.makeJP(onResumePart, this, this);
            try {
                super.onResume();
            } finally {
                FragmentAspectj.aspectOf().onResumeMethod(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the three bound view fields, and the null unbinder is what getOrderList
        // tests.
        unbinder.unbind();
        unbinder=null;
    }

    @Override
    public void pendingPayResult(String title, String url, String id, String type) {
        // Opens the web content screen with the four adapter values as extras under request code
        // 1, so its result returns to onActivityResult.
        Intent intent = new Intent(getContext(), WebViewContentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        startActivityForResult(intent, 1);
    }

    @Override
    public void fukuanResult(String price, String order_id) {
        Intent intent = new Intent(getContext(), PaymentActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("order_id", order_id);
        startActivity(intent);
        // Finishes the hosting activity once PaymentActivity is launched, so going back from
        // payment does not return to it.
        getActivity().finish();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass through
        // undeclared. The cast has no effect at run time and the original throwable propagates
        // unchanged; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
