/*
 * Shows the user's used coupons in a pull-to-refresh list, and swaps to an empty-state layout when
 * the list is empty or loading fails. onCreateView passes view creation to the analytics aspect,
 * which reaches onCreateView_aroundBody0 through AlreadyUserFragment$AjcClosure1. That body binds
 * the views, creates the presenter with this fragment as its view, and requests the list once.
 * Further requests come from pulls on the refresh layout. The presenter answers through
 * getCouponList or getCouponListError. Both act only while unbinder is set, which is between view
 * creation and onDestroyView.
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
 * 已使用优惠券
 */
public class AlreadyUserFragment extends BaseFragment implements IViewCouponList {

    @BindView(R.id.alreadyuse_layout)
    LinearLayout alreadyuseLayout;
    @BindView(R.id.rv_alreadyuse)
    RecyclerView rvAlreadyuse;
    @BindView(R.id.already_swipe)
    SmartRefreshLayout alreadySwipe;
    /**
     * Non-null only while the views are bound, so the presenter callbacks test it to skip results
     * that arrive after the view is destroyed.
     */
    Unbinder unbinder;
    /**
     * A new presenter is created on each view creation and reports back to this fragment.
     */
    IPresenterCouponList presenterCouponList;

    /**
     * Returns null because this class inflates its layout in onCreateView_aroundBody0.
     */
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
        if (unbinder != null) {
            // A non-empty result gets a fresh layout manager and adapter on every load. An empty
            // result hides the list and shows the empty-state layout.
            if (couponListBean.getData().size() > 0) {
                rvAlreadyuse.setLayoutManager(new LinearLayoutManager(getContext()));
                rvAlreadyuse.setAdapter(new RvCouponListAdapter(getContext(), couponListBean.getData(), 2));
                rvAlreadyuse.setVisibility(View.VISIBLE);
                alreadyuseLayout.setVisibility(View.GONE);
            } else {
                rvAlreadyuse.setVisibility(View.GONE);
                alreadyuseLayout.setVisibility(View.VISIBLE);
            }
            // Ends the refresh animation after a 200 ms delay. The error path below ends it at
            // once.
            alreadySwipe.finishRefresh(200);
        }
    }

    @Override
    public void getCouponListError(String error) {
        if (unbinder != null) {
            rvAlreadyuse.setVisibility(View.GONE);
            alreadyuseLayout.setVisibility(View.VISIBLE);
            // The toast reads "load failed".
            showToast("加载失败");
            alreadySwipe.finishRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields. Setting unbinder to null afterwards turns late
        // presenter callbacks into no-ops.
        unbinder.unbind();
        unbinder = null;
    }

    /**
     * The real onCreateView body, reached only through AlreadyUserFragment$AjcClosure1.run.
     * ButterKnife.bind must run before any bound field or alreadySwipe is touched.
     */
    static final View onCreateView_aroundBody0(final AlreadyUserFragment ajc$this, LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState, JoinPoint point) {
        View view = inflater.inflate(R.layout.fragment_already_user, container, false);
        ajc$this.unbinder = ButterKnife.bind(ajc$this, view);
        ajc$this.presenterCouponList = new IPresenterCouponListImpl(ajc$this);
        // The indicator starts and the first request is sent directly. The refresh listener is
        // attached only afterwards and handles later pulls with the same request.
        ajc$this.alreadySwipe.autoRefresh();
        ajc$this.presenterCouponList.getCouponList(CommonContants.APP_VERSION,ajc$this.userToken,1);

        ajc$this.alreadySwipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ajc$this.presenterCouponList.getCouponList(CommonContants.APP_VERSION,ajc$this.userToken,1);
            }
        });
        return view;
    }

    /**
     * Static description of the onCreateView join point, filled once at class initialisation and
     * reused for every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AlreadyUserFragment.java", AlreadyUserFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.dalrevia.zhijiabest.ui.fragment.AlreadyUserFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 53);
    }

    // Routes view creation through the analytics aspect.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            // The closure carries the real arguments. The aspect decides when to invoke the body,
            // and its return value is cast back to the View the framework expects.
            return (View) aspectj.fragmentOnCreateViewMethod(new AlreadyUserFragment$AjcClosure1(new Object[]{this, inflater, container, savedInstanceState, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // Passes any Throwable from the aspect through unchanged, including checked ones this
            // method cannot declare.
            throw rethrow(undeclared);
        }
    }

    /**
     * Casting to the inferred unchecked type parameter lets a checked Throwable escape without a
     * throws clause. The method never returns normally, so callers write "throw rethrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
