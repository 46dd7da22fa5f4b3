/*
 * Shows a coupon list loaded through the coupon-list presenter, with pull-to-refresh. onCreateView
 * wraps the real setup, onCreateViewBody, in a join point and closure so that the FragmentAspectj
 * aspect runs around it. The body inflates the layout, binds the views, creates the presenter and
 * sends the first request. The presenter answers through getCouponList or getCouponListError, and
 * both check unbinder so that a reply arriving after onDestroyView touches no cleared views. Each
 * reply shows either the RecyclerView or the empty layout and hides the other.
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
import com.dalrevia.zhijiabest.bean.CouponListBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterCouponList;
import com.dalrevia.zhijiabest.presenter.IPresenterCouponListImpl;
import com.dalrevia.zhijiabest.ui.adapter.RvCouponListAdapter;
import com.dalrevia.zhijiabest.view.IViewCouponList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 已失效
 */

public class ExpiredFragment extends BaseFragment implements IViewCouponList{

    /**
     * Describes the onCreateView method and is built once in the static initializer. Every
     * JoinPoint made in onCreateView refers to it.
     */
    private static JoinPoint.StaticPart createViewStaticPart = null;

    /**
     * Created in onCreateViewBody with this fragment as its view, so its results come back through
     * getCouponList and getCouponListError.
     */
    IPresenterCouponList presenterCouponList;
    @BindView(R.id.rv_expired)
    RecyclerView rvExpired;
    @BindView(R.id.expired_swipe)
    SmartRefreshLayout expiredSwipe;
    @BindView(R.id.expired_layout)
    LinearLayout expiredLayout;
    /**
     * Set by ButterKnife.bind in onCreateViewBody and nulled in onDestroyView. A non-null value
     * means the bound views are usable, and both presenter callbacks use it as their guard.
     */
    Unbinder unbinder;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        // The method signature passed to makeSJP reads as: modifier "1", the name, the declaring
        // class, colon-separated parameter types and names, no exceptions, and View as the return
        // type.
        Factory factory = new Factory("ExpiredFragment.java", ExpiredFragment.class);
        createViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.dalrevia.zhijiabest.ui.fragment.ExpiredFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 53);
    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        // Builds nothing here, because the layout is inflated in onCreateViewBody instead.
        return null;
    }

    @Override
    protected void initLoadView() {
    }

    @Override
    protected void setListener() {

    }

    /**
     * Static, with the fragment passed in explicitly, so that ExpiredFragmentOnCreateViewClosure
     * can call it from the stored state array.
     */
    static final View onCreateViewBody(final ExpiredFragment fragment, LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState, JoinPoint point) {
        View view = inflater.inflate(R.layout.fragment_expired,container,false);
        // Binding must come before the lines below, which use expiredSwipe. Until this call that
        // field is null.
        fragment.unbinder = ButterKnife.bind(fragment,view);
        fragment.presenterCouponList = new IPresenterCouponListImpl(fragment);
        // Only starts the refresh indicator. The request on the next line loads the data, and both
        // presenter callbacks end the indicator with finishRefresh.
        fragment.expiredSwipe.autoRefresh();
        // The same arguments, including the literal 2, are sent on the first load and on every
        // pull-to-refresh.
        fragment.presenterCouponList.getCouponList(CommonContants.APP_VERSION,fragment.userToken,2);
        fragment.expiredSwipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                fragment.presenterCouponList.getCouponList(CommonContants.APP_VERSION,fragment.userToken,2);
            }
        });
        return view;
    }

    // View creation runs through the analytics aspect
    @Override
    public  View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The fragment is passed as both the this object and the target, followed by the three
            // call arguments.
            JoinPoint point = Factory.makeJP(createViewStaticPart, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            // The order here must match the casts in ExpiredFragmentOnCreateViewClosure.run:
            // fragment, inflater, container, bundle, join point.
            Object[] state = {this, inflater, container, savedInstanceState, point};
            // The aspect receives the closure. When it proceeds, run calls onCreateViewBody, and
            // the result is cast back to View.
            return (View) aspectj.fragmentOnCreateViewMethod(new ExpiredFragmentOnCreateViewClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Lets a checked Throwable from the aspect leave this method unchanged, without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void getCouponList(CouponListBean bean) {
        if (unbinder!=null){
        // A non-empty list gets a fresh LinearLayoutManager and a new adapter in mode 3 on every
        // reply. An empty list shows the empty layout instead.
        if (bean.getData().size()>0){
            rvExpired.setLayoutManager(new LinearLayoutManager(getContext()));
            rvExpired.setAdapter(new RvCouponListAdapter(getContext(),bean.getData(),3));
            rvExpired.setVisibility(View.VISIBLE);
            expiredLayout.setVisibility(View.GONE);
        }else {
            rvExpired.setVisibility(View.GONE);
            expiredLayout.setVisibility(View.VISIBLE);
        }
        // Ends the refresh indicator after a 200 ms delay. This runs only while the views are
        // bound.
        expiredSwipe.finishRefresh(200);}
    }

    @Override
    public void getCouponListError(String message) {
        if (unbinder!=null){
        rvExpired.setVisibility(View.GONE);
        expiredLayout.setVisibility(View.VISIBLE);
        // The error path shows the same empty layout as an empty result and adds a toast.
        showToast("加载失败");
        expiredSwipe.finishRefresh();}
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the three bound view fields. Setting unbinder to null then makes any late
        // presenter callback skip its work.
        unbinder.unbind();
        unbinder = null;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable object is thrown as is.
        // The RuntimeException return type exists only so that callers can write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
