/*
 * Shows coupons in a pull-to-refresh list, or an empty-state layout when there are none or loading
 * fails. onCreateView hands its arguments to the Sensors Data fragment aspect, which calls back
 * into onCreateView_aroundBody0 to inflate the layout, bind the views, create the presenter and
 * make the first request. The presenter replies through getCouponList or getCouponListError.
 * unbinder is set when the view is built and nulled in onDestroyView, and both callbacks skip view
 * work while it is null.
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

public class NotUseFragment extends BaseFragment implements IViewCouponList {

    // Join point describing onCreateView, handed to the Sensors Data fragment aspect
    private static JoinPoint.StaticPart onCreateViewPart = null;

    @BindView(R.id.rv_notuse)
    RecyclerView rvNotuse;
    @BindView(R.id.notuse_swipe)
    SmartRefreshLayout notuseSwipe;
    @BindView(R.id.notuse_layout)
    LinearLayout notuseLayout;

    Unbinder unbinder;

    IPresenterCouponList presenterCouponList;

    static {
        // Built once when the class loads, so each onCreateView call only adds its live arguments
        // to this fixed signature.
        Factory factory = new Factory("NotUseFragment.java", NotUseFragment.class);
        onCreateViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.dalrevia.zhijiabest.ui.fragment.NotUseFragment",
                        "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                        "inflater:container:savedInstanceState", "", "android.view.View"), 54);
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
    public void getCouponList(CouponListBean couponListBean) {
        // A reply that arrives after onDestroyView finds unbinder null and the bound views
        // cleared, so it is dropped rather than touching null fields.
        if (unbinder!=null){
            // An empty list shows notuseLayout in place of the RecyclerView, and each non-empty
            // reply builds a new layout manager and adapter over the new data.
            if (couponListBean.getData().size()>0) {
                rvNotuse.setLayoutManager(new LinearLayoutManager(getContext()));
                RvCouponListAdapter couponListAdapter = new RvCouponListAdapter(getContext(), couponListBean.getData(), 1);
                rvNotuse.setAdapter(couponListAdapter);
                rvNotuse.setVisibility(View.VISIBLE);
                notuseLayout.setVisibility(View.GONE);
            }else {
                rvNotuse.setVisibility(View.GONE);
                notuseLayout.setVisibility(View.VISIBLE);
            }
            // Ends the refresh indicator after a 200 ms delay on both paths.
            notuseSwipe.finishRefresh(200);
        }
    }

    @Override
    public void getCouponListError(String errorMsg) {
        if (unbinder!=null){
            // On failure the list is hidden and the empty-state layout shown, and the indicator
            // stops without delay.
            rvNotuse.setVisibility(View.GONE);
            notuseLayout.setVisibility(View.VISIBLE);
            showToast("加载失败");
            notuseSwipe.finishRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the three bound view fields, and the null unbinder is what both
        // callbacks test.
        unbinder.unbind();
        unbinder=null;
    }

    // Body of onCreateView, run through the fragment aspect
    static final View onCreateView_aroundBody0(final NotUseFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, JoinPoint point) {
        View view = inflater.inflate(R.layout.fragment_noto_use, container, false);
        fragment.unbinder = ButterKnife.bind(fragment, view);
        fragment.presenterCouponList = new IPresenterCouponListImpl(fragment);

        // The first request is sent directly, and the listener set next repeats it with the same
        // arguments, including 0 as the third, on each pull.
        fragment.notuseSwipe.autoRefresh();
        fragment.presenterCouponList.getCouponList(CommonContants.APP_VERSION, fragment.userToken, 0);

        fragment.notuseSwipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                fragment.presenterCouponList.getCouponList(CommonContants.APP_VERSION, fragment.userToken, 0);
            }
        });
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Builds a join point from the static part plus the three live arguments, then wraps
            // the fragment and arguments in a closure the aspect can proceed with; the aspect's
            // return value becomes the fragment's view.
            JoinPoint point = Factory.makeJP(onCreateViewPart, this, this, new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspect = FragmentAspectj.aspectOf();
            Object[] state = {this, inflater, container, savedInstanceState, point};
            return (View) aspect.fragmentOnCreateViewMethod(new NotUseFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass through
        // without a throws clause. The cast has no effect at run time and the original throwable
        // propagates unchanged; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
