/*
 * Shows the system-message list. On view creation it inflates the layout, binds the views and asks
 * a message presenter for messages of the system type; the presenter answers through
 * getUserMessage. onCreateView does not build the view itself: it packs its arguments into a
 * closure and passes that to the Sensors Analytics fragment advice, and createView runs when the
 * advice proceeds. The unbinder field doubles as a marker that the views exist. It is set in
 * createView and cleared in onDestroyView, and getUserMessage ignores results while it is null.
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

import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.bean.UserMessageBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterMessage;
import com.dalrevia.zhijiabest.presenter.IPresenterMessageImpl;
import com.dalrevia.zhijiabest.ui.adapter.RvMessageAdapter;
import com.dalrevia.zhijiabest.view.IViewMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MsgSystemFragment extends BaseFragment implements IViewMessage {
    /**
     * Static description of onCreateView's execution, built once in the static initializer and
     * reused for every join point this fragment creates.
     */
    private static JoinPoint.StaticPart createViewPart = null;
    @BindView(R.id.msgreply_rv)
    RecyclerView msgreplyRv;
    @BindView(R.id.msgreply_layout)
    LinearLayout msgreplyLayout;
    Unbinder unbinder;
    private IPresenterMessage presenterMessage;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MsgSystemFragment.java", MsgSystemFragment.class);
        // The signature strings must match onCreateView exactly: modifier flags "1" (public), the
        // three parameter types and names joined by colons, no declared exceptions, and a View
        // result.
        createViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.dalrevia.zhijiabest.ui.fragment.MsgSystemFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 46);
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

    static final View createView(MsgSystemFragment fragment, LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, JoinPoint joinPoint) {
        // attachToRoot is false because the returned view is attached to the container by the
        // fragment system, not here.
        View view = inflater.inflate(R.layout.fragment_msg_system, container, false);
        // Binding comes before the request so that the view fields and a non-null unbinder already
        // exist when the presenter calls back.
        fragment.unbinder = ButterKnife.bind(fragment, view);
        fragment.presenterMessage = new IPresenterMessageImpl(fragment);
        fragment.presenterMessage.getUserMessage(CommonContants.APP_VERSION, fragment.userToken, CommonContants.MESSAGE_SYSTEM);
        return view;
    }

    // The view is created through the Sensors Analytics fragment aspect
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Wraps this call's arguments in a join point so the advice can see them.
            JoinPoint joinPoint = Factory.makeJP(createViewPart, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            // The order here is a contract with MsgSystemFragmentCreateViewClosure.run, which
            // reads index 0 as the fragment through index 4 as the join point.
            Object[] state = {this, inflater, container, savedInstanceState, joinPoint};
            return (View) aspectj.fragmentOnCreateViewMethod(new MsgSystemFragmentCreateViewClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice leave unchanged, without wrapping, even though
            // onCreateView declares none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the unbinder after unbinding is what makes getUserMessage skip responses that
        // arrive after the views are gone.
        unbinder.unbind();
        unbinder = null;
    }


    @Override
    public void getUserMessage(UserMessageBean userMessageBean) {
        if (unbinder != null) {
            // A non-empty list hides the empty-state layout and shows the list, with a fresh
            // layout manager and adapter on each response. A list of size 0 shows the empty-state
            // layout instead and hides the list.
            if (userMessageBean.getData().size() > 0) {
                msgreplyRv.setLayoutManager(new LinearLayoutManager(getContext()));
                RvMessageAdapter rvMessageAdapter = new RvMessageAdapter(getContext(), userMessageBean.getData());
                msgreplyRv.setAdapter(rvMessageAdapter);
                msgreplyLayout.setVisibility(View.GONE);
                msgreplyRv.setVisibility(View.VISIBLE);
            } else {
                msgreplyLayout.setVisibility(View.VISIBLE);
                msgreplyRv.setVisibility(View.GONE);
            }
        }

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable is thrown as is.
        // The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
