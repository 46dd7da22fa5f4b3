/*
 * Fragment that shows a paged list in a RecyclerView inside a pull-to-refresh layout, under a
 * toolbar with search, cart and customer-service items. onCreateView passes its body to an
 * analytics aspect through an around closure. That body binds the views, wires the toolbar and
 * refresh listeners and asks the presenter for page 0. The presenter answers through getZhiJiaBean
 * or getZhiJiaBeanError, which fill beanList or leave it as is, and then end the refresh and
 * load-more animations. The page and isLoadMore fields are shared by the listeners and callbacks.
 * They decide whether a result replaces or extends the list and whether the adapter is rebuilt.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.bean.ZhiJiaBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.presenter.IPresenterZhiJia;
import com.dalrevia.zhijiabest.presenter.IPresenterZhiJiaImpl;
import com.dalrevia.zhijiabest.business.bcore.activity.CustomerServiceActivity;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.bcore.activity.SearchActivity;
import com.dalrevia.zhijiabest.ui.activity.ShopCartActivity;
import com.dalrevia.zhijiabest.ui.adapter.RvZhiJiaAdapter;
import com.dalrevia.zhijiabest.view.IViewZhiJia;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ZhiJiaFragment extends BaseFragment implements IViewZhiJia {

    /**
     * Static join point descriptors, set by ajc$preClinit in the static initializer; onCreateView
     * and onHiddenChanged pass them to Factory.makeJP to build a join point for each call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @BindView(R.id.rv_zhijia)
    RecyclerView rvZhijia;
    @BindView(R.id.zhijia_layout)
    LinearLayout zhijiaLayout;
    @BindView(R.id.zhijia_swiperefresh)
    SmartRefreshLayout zhijiaSwiperefresh;
    @BindView(R.id.zhijia_toolbar)
    Toolbar zhijiaToolbar;
    @BindView(R.id.zhijia_parent)
    RelativeLayout zhijiaParent;
    Unbinder unbinder;

    /**
     * The single instance handed out by getInstance, which is the only place that assigns it.
     */
    private static ZhiJiaFragment zhiJiaFragment;
    /**
     * Backing list shared with the adapter; callbacks change it in place and then notify the
     * adapter, so the list object itself is never replaced.
     */
    private List<ZhiJiaBean.DataBean> beanList = new ArrayList<>();
    private RvZhiJiaAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Zero-based page index sent to the presenter; a refresh resets it to 0, load-more adds one,
     * and an error takes one off while it is above 0.
     */
    int page = 0;
    /**
     * True after a load-more request, so the next result is appended to the existing adapter
     * instead of building a new one; refresh and onDestroyView reset it.
     */
    boolean isLoadMore = false;

    static {
        // The descriptors have to exist before any instance's onCreateView or onHiddenChanged
        // runs, so they are built when the class loads.
        ajc$preClinit();
        zhiJiaFragment = null;
    }

    // Join point descriptors for the analytics aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("ZhiJiaFragment.java", ZhiJiaFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.dalrevia.zhijiabest.ui.fragment.ZhiJiaFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 101);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onHiddenChanged", "com.dalrevia.zhijiabest.ui.fragment.ZhiJiaFragment",
                "boolean", "hidden", "", "void"), 200);
    }

    public ZhiJiaFragment() {

    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static ZhiJiaFragment getInstance(){
        if (zhiJiaFragment == null){
            zhiJiaFragment = new ZhiJiaFragment();
        }

        return zhiJiaFragment;
    }

    /**
     * Returns null and does nothing in the next two hooks, because the view here is built and
     * wired in onCreateView.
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


     /**
      * Assigned in onCreateView, so the refresh and load-more listeners rely on onCreateView
      * having run first.
      */
     IPresenterZhiJia presenterZhiJia;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Body of onCreateView, reached through the closure with the fragment passed as ajc$this. It
     * inflates without attaching to container, binds the views (which sets unbinder, the flag the
     * callbacks check), sets up the toolbar and refresh layout, and requests page 0.
     */
    static final View onCreateView_aroundBody0(final ZhiJiaFragment ajc$this, LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, JoinPoint point) {
        View view = inflater.inflate(R.layout.fragment_zhi_jia, container, false);
        ajc$this.unbinder = ButterKnife.bind(ajc$this, view);
        MainActivity activity = (MainActivity) ajc$this.getActivity();
        ajc$this.zhijiaToolbar.setLogo(R.drawable.zhijia_logo);
        ajc$this.zhijiaToolbar.inflateMenu(R.menu.toolbar_item);
        ajc$this.zhijiaToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Item ids other than these three do nothing, and the listener returns false in
                // every case.
                switch (item.getItemId()) {
                    case R.id.toolbar_item_search:

                        MobclickAgent.onEvent(ajc$this.getContext(),"B31");

                        ajc$this.startActivity(new Intent(ajc$this.getContext(), SearchActivity.class));
                        break;
                    case R.id.toolbar_item_shop:

                        // The cart opens only when startLoginActivity returns true, and the
                        // analytics event is sent only in that case.
                        if (ajc$this.startLoginActivity(ajc$this.getContext())){
                            MobclickAgent.onEvent(ajc$this.getContext(),"B35");

                            ajc$this.startActivity(new Intent(ajc$this.getContext(), ShopCartActivity.class));
                        }


                        break;
                    case R.id.toolbar_item_kefu:

                        // The guest identifier joins the secure Android ID and the build serial
                        // with a hyphen; for example, ID abc and serial XYZ give abc-XYZ.
                        String androidIdSetting = Settings.Secure.getString(ajc$this.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
                        String androidId = androidIdSetting + "-" + Build.SERIAL;
                        ajc$this.showLog(androidId);

                        String originUrl = UrlContants.CUSTOMER_SERVICE;
                        // A logged-in user gets the user token appended to the service URL, and
                        // anyone else gets the device identifier.
                        if (CommonContants.IS_LOGIN) {
                            originUrl = originUrl + ajc$this.userToken;
                        } else {
                            originUrl = originUrl + androidId;
                        }

                        Intent intent = new Intent(ajc$this.getActivity(), CustomerServiceActivity.class);
                        intent.putExtra("url", originUrl);
                        ajc$this.startActivity(intent);
                        break;
                }
                return false;
            }
        });
        ajc$this.zhijiaSwiperefresh.autoRefresh();
        ajc$this.presenterZhiJia = new IPresenterZhiJiaImpl(ajc$this);
        // Sends the user token only when logged in and an empty string otherwise; the refresh and
        // load-more requests follow the same rule.
        ajc$this.presenterZhiJia.getZhiJiaBean(CommonContants.APP_VERSION, ajc$this.page, CommonContants.IS_LOGIN ? ajc$this.userToken : "");
        //触摸移动内容，默认false
        ajc$this.zhijiaSwiperefresh.setEnableHeaderTranslationContent(false);
        //越界回弹，默认true
        ajc$this.zhijiaSwiperefresh.setEnableOverScrollBounce(false);
        //拖动高度/Header高度=拉伸倍率 否则Header不能超过你设置的最大拖动高度，默认1
        ajc$this.zhijiaSwiperefresh.setDragRate(1);
        //回弹动画时长（毫秒）默认250
        ajc$this.zhijiaSwiperefresh.setReboundDuration(10);
        //刷新头
        ajc$this.zhijiaSwiperefresh.setRefreshHeader(new MaterialHeader(ajc$this.getContext()).setColorSchemeColors(Color.BLACK));
        //加载尾
        ajc$this.zhijiaSwiperefresh.setRefreshFooter(new ClassicsFooter(ajc$this.getContext()).setDrawableSize(14).setTextSizeTitle(14).setFinishDuration(0));
        // Pull-to-refresh starts again at page 0 with isLoadMore false, so the next result clears
        // beanList and builds a new adapter.
        ajc$this.zhijiaSwiperefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ajc$this.page = 0;
                ajc$this.isLoadMore = false;
                ajc$this.presenterZhiJia.getZhiJiaBean(CommonContants.APP_VERSION, ajc$this.page, CommonContants.IS_LOGIN ? ajc$this.userToken : "");
            }
        });
        return view;
    }

    /**
     * Wraps the body in a closure so the analytics aspect can run around it. Anything thrown,
     * checked or not, passes through unchanged via rethrow.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            Object[] state = {this, inflater, container, savedInstanceState, point};
            // run on this closure reaches onCreateView_aroundBody0 with the state array above,
            // whose order must match the indexes read in run; the value it returns is the
            // fragment's view.
            return (View) aspectj.fragmentOnCreateViewMethod(new ZhiJiaFragment$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Success callback from the presenter. It does nothing once unbinder is null, which is the
     * case after onDestroyView, so no cleared view field is touched.
     */
    @Override
    public void getZhiJiaBean(final ZhiJiaBean zhiJiaBean) {
        if (unbinder != null) {
            // An empty result leaves beanList and the adapter unchanged; only the visibility
            // switch and the animation endings below run.
            if (zhiJiaBean.getData().size() > 0) {
                // Page 0 replaces the list, and later pages append to it. For example, after a
                // refresh with 10 old and 8 new items beanList holds 8; a following page of 8
                // makes it 16.
                if (page == 0) {
                    beanList.clear();
                }
                beanList.addAll(zhiJiaBean.getData());

                // Any result that is not from load-more builds a new adapter and layout manager
                // over the same beanList; a load-more result reuses the adapter set by an earlier
                // result.
                if (!isLoadMore) {
                    adapter = new RvZhiJiaAdapter(getContext(), beanList);
                    layoutManager = new LinearLayoutManager(getContext());
                    rvZhijia.setLayoutManager(layoutManager);
                    rvZhijia.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }
            // An empty list hides the RecyclerView and shows zhijiaLayout in its place.
            if (beanList.size() > 0) {
                rvZhijia.setVisibility(View.VISIBLE);
                zhijiaLayout.setVisibility(View.GONE);
            } else {
                rvZhijia.setVisibility(View.GONE);
                zhijiaLayout.setVisibility(View.VISIBLE);
            }

            // This listener is replaced on every successful result and captures that result. It
            // moves page forward only when the latest result had items; otherwise it just ends the
            // load-more animation.
            zhijiaSwiperefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    if (zhiJiaBean.getData().size() > 0) {
                        page++;
                        isLoadMore = true;
                        presenterZhiJia.getZhiJiaBean(CommonContants.APP_VERSION, page, CommonContants.IS_LOGIN ? userToken : "");
                    }
                    zhijiaSwiperefresh.finishLoadmore();
                }
            });
            // Ends whichever of the two animations is running, after short delays in milliseconds.
            zhijiaSwiperefresh.finishLoadmore(100);
            zhijiaSwiperefresh.finishRefresh(200);
        }
    }

    @Override
    public void getZhiJiaBeanError(String error) {
        // Undoes the page step that a failed load-more made, while page 0 stays 0; the animations
        // are ended only while the views are bound.
        if (page > 0) page--;
        this.showToast("网络异常，请稍候重试");
        if (unbinder != null) {
            zhijiaSwiperefresh.finishLoadmore();
            zhijiaSwiperefresh.finishRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        try {
            // The join point is built before the body so that the aspect, called in finally, gets
            // it whether the body returns or throws.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(hidden));
            try {
                // Null before the views are bound and after unbind; in that case only the super
                // call and the aspect run.
                if (zhijiaParent != null) {
                    if (hidden) {
                        // From API 23, a visible fragment fits system windows and a hidden one
                        // does not; from API 20, requestApplyInsets makes the change take effect.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            zhijiaParent.setFitsSystemWindows(false);
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        zhijiaParent.setFitsSystemWindows(true);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                        zhijiaParent.requestApplyInsets();
                    }
                }
                super.onHiddenChanged(hidden);
            } finally {
                FragmentAspectj.aspectOf().onHiddenChangedMethod(point);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Unbinding nulls the bound view fields, and clearing unbinder makes later presenter callbacks
     * skip their view work; beanList and page are kept.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
        adapter = null;
        layoutManager = null;
        isLoadMore = false;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
