/*
 * Shows a goods item's parameter page in a WebView whose URL is UrlContants.GOODS_INFO_PARAM
 * followed by a numeric id. onCreateView packs its arguments into a closure for FragmentAspectj,
 * and the closure's run calls createViewBody. That method inflates the layout, binds the views
 * with ButterKnife and loads the URL for the "id" argument. updateUrl reloads the same WebView for
 * another id, so it relies on the bindings that createViewBody makes and onDestroyView releases.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.common.util.WebViewUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GoodsParamFragment extends Fragment {
    /**
     * Describes onCreateView to the aspect; the static initializer fills it once, before any join
     * point is built from it.
     */
    private static JoinPoint.StaticPart onCreateViewStaticPart = null;

    @BindView(R.id.goods_param_webview)
    WebView goodsParamWebview;
    Unbinder unbinder;

    @BindView(R.id.goods_param_layout)
    LinearLayout goodsParamLayout;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("GoodsParamFragment.java", GoodsParamFragment.class);
        onCreateViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.dalrevia.zhijiabest.ui.fragment.GoodsParamFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 43);
    }

    // View creation is routed through the analytics aspect, which calls createViewBody via the closure.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The join point carries this fragment as both this and target, followed by the three
            // call arguments.
            JoinPoint joinPoint = Factory.makeJP(onCreateViewStaticPart, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            Object[] state = {this, inflater, container, savedInstanceState, joinPoint};
            return (View) aspectj.fragmentOnCreateViewMethod(new GoodsParamFragment$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything the aspect or createViewBody throws, checked or not, propagates unchanged
            // without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    static final View createViewBody(GoodsParamFragment paramFragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, org.aspectj.lang.JoinPoint joinPoint) {
        View view = inflater.inflate(R.layout.fragment_goods_param, container, false);
        paramFragment.unbinder = ButterKnife.bind(paramFragment, view);
        GoodsInfoNewActivity activity = (GoodsInfoNewActivity) paramFragment.getActivity();
        // Bundle.getInt yields 0 when "id" is absent, but getArguments must be non-null; for
        // example, id 42 appends "42" to the base URL.
        WebViewUtil.setWebViewConfig(paramFragment.getContext(), paramFragment.goodsParamWebview, UrlContants.GOODS_INFO_PARAM + paramFragment.getArguments().getInt("id"));
        return view;
    }

    /**
     * Works only while the view is bound: before createViewBody or after onDestroyView the WebView
     * field is null.
     */
    public void updateUrl(int id) {

        WebViewUtil.setWebViewConfig(getContext(), goodsParamWebview, UrlContants.GOODS_INFO_PARAM + id);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the binding throws IllegalStateException if it was already
        // unbound.
        unbinder.unbind();
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
