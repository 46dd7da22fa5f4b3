/*
 * Shows a paged feed from the find presenter in a RecyclerView, with pull-to-refresh, load-more
 * and a toolbar offering customer service, search and the shopping cart. onCreateView and
 * onHiddenChanged both go through the FragmentAspectj aspect, and onCreateViewBody holds the
 * setup. page and isLoadMore are shared by the refresh listener, the load-more listener and the
 * presenter callbacks. Refresh resets page to 0, load-more increments it, and getFindList uses
 * both fields to decide whether to clear beanList and whether to rebuild the adapter. getInstance
 * keeps one shared instance in a static field.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.bean.FindListBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.presenter.IPresenterFind;
import com.dalrevia.zhijiabest.presenter.IPresenterFindImpl;
import com.dalrevia.zhijiabest.business.bcore.activity.CustomerServiceActivity;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.bcore.activity.SearchActivity;
import com.dalrevia.zhijiabest.ui.activity.ShopCartActivity;
import com.dalrevia.zhijiabest.ui.adapter.RvFindListAdapter;
import com.dalrevia.zhijiabest.view.IViewFind;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FindFragment extends BaseFragment implements IViewFind {
    /**
     * Describes onCreateView for the join points built there. Both static parts are created once
     * in initStaticParts.
     */
    private static JoinPoint.StaticPart createViewStaticPart = null;
    /**
     * Describes onHiddenChanged, whose join point also carries the boxed hidden flag.
     */
    private static JoinPoint.StaticPart hiddenChangedStaticPart = null;
    /**
     * Only getInstance assigns this field, lazily on the first call.
     */
    private static FindFragment findFragment;
    private RvFindListAdapter adapter;
    private View errorLayout;
    @BindView(R.id.find_parent)
    LinearLayout findParent;
    @BindView(R.id.find_swiperefresh)
    SmartRefreshLayout findSwiperefresh;
    private LinearLayoutManager manager;
    IPresenterFind presenterFind;
    @BindView(R.id.recyclerview_findlist)
    RecyclerView recyclerviewFindlist;
    @BindView(R.id._find_toolbar)
    Toolbar toolbar;
    Unbinder unbinder;
    /**
     * Collects every loaded page. The adapter holds this same list, so addAll followed by
     * notifyDataSetChanged updates the shown rows without a new adapter.
     */
    private List<FindListBean.DataBean> beanList = new ArrayList<>();
    /**
     * Page index sent to the presenter, where 0 is the first page.
     */
    int page = 0;
    /**
     * Set by load-more and cleared by refresh. While it is true, getFindList keeps the existing
     * adapter instead of building a new one.
     */
    boolean isLoadMore = false;

    static {
        initStaticParts();
        findFragment = null;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("FindFragment.java", FindFragment.class);
        createViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.dalrevia.zhijiabest.ui.fragment.FindFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 96);
        hiddenChangedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onHiddenChanged", "com.dalrevia.zhijiabest.ui.fragment.FindFragment",
                "boolean", "hidden", "", "void"), 196);
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static FindFragment getInstance() {
        if (findFragment == null) {
            findFragment = new FindFragment();
        }
        return findFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    static final View onCreateViewBody(final FindFragment fragment, LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState, JoinPoint point) {
        View view = inflater.inflate(R.layout.fragment_find, container, false);
        // Looked up before ButterKnife binds the annotated fields.
        fragment.errorLayout = view.findViewById(R.id.find_error_layout);
        fragment.unbinder = ButterKnife.bind(fragment, view);
        // The host must be a MainActivity, or this cast throws ClassCastException.
        MainActivity activity = (MainActivity) fragment.getActivity();
        fragment.toolbar.setLogo(R.drawable.zhijia_logo);
        fragment.toolbar.inflateMenu(R.menu.toolbar_item);
        fragment.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.toolbar_item_kefu: {
                        // Guests are identified by android id and serial number
                        String androidID = Settings.Secure.getString(fragment.getActivity().getContentResolver(),
                                "android_id");
                        // Joins the two values with a dash, for example "<android id>-<serial>".
                        String id = androidID + "-" + Build.SERIAL;
                        fragment.showLog(id);
                        String url = UrlContants.CUSTOMER_SERVICE;
                        // A logged-in user's token is appended to the customer service URL. A
                        // guest gets the device id instead.
                        if (CommonContants.IS_LOGIN) {
                            url = url + fragment.userToken;
                        } else {
                            url = url + id;
                        }
                        Intent intent = new Intent(fragment.getActivity(), CustomerServiceActivity.class);
                        intent.putExtra("url", url);
                        fragment.startActivity(intent);
                        break;
                    }
                    case R.id.toolbar_item_search:
                        // Records an event with MobclickAgent before opening search.
                        MobclickAgent.onEvent(fragment.getContext(), "B29");
                        fragment.startActivity(new Intent(fragment.getContext(), SearchActivity.class));
                        break;
                    case R.id.toolbar_item_shop:
                        // The cart opens only when startLoginActivity returns true.
                        if (fragment.startLoginActivity(fragment.getContext())) {
                            MobclickAgent.onEvent(fragment.getContext(), "B33");
                            fragment.startActivity(new Intent(fragment.getContext(), ShopCartActivity.class));
                        }
                        break;
                    default:
                        break;
                }
                // Returning false reports the click as not consumed, even after one of the actions
                // above has run.
                return false;
            }
        });
        fragment.presenterFind = new IPresenterFindImpl(fragment);
        fragment.findSwiperefresh.autoRefresh();
        // The first request uses page 0. The token is sent only when logged in, and an empty
        // string otherwise.
        fragment.presenterFind.getFindList(CommonContants.APP_VERSION, fragment.page,
                CommonContants.IS_LOGIN ? fragment.userToken : "");
        fragment.findSwiperefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page to 0 and isLoadMore to false makes getFindList clear beanList and
                // build a fresh adapter.
                fragment.page = 0;
                fragment.isLoadMore = false;
                fragment.presenterFind.getFindList(CommonContants.APP_VERSION, fragment.page,
                        CommonContants.IS_LOGIN ? fragment.userToken : "");
            }
        });
        return view;
    }

    // View creation runs through the analytics aspect
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(createViewStaticPart, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            Object[] state = {this, inflater, container, savedInstanceState, point};
            return (View) aspectj.fragmentOnCreateViewMethod(new FindFragmentOnCreateViewClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        try {
            // Conversions.booleanObject boxes the flag so that it can be stored as the join
            // point's argument.
            JoinPoint point = Factory.makeJP(hiddenChangedStaticPart, this, this, Conversions.booleanObject(hidden));
            try {
                // findParent is null before binding or after onDestroyView. Inset handling is
                // skipped then, but super and the aspect still run.
                if (findParent != null) {
                    if (hidden) {
                        // Hidden turns off fitsSystemWindows and shown turns it on, on API 23 and
                        // above. requestApplyInsets, on API 20 and above, dispatches the insets
                        // again so the change takes effect.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            findParent.setFitsSystemWindows(false);
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        findParent.setFitsSystemWindows(true);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                        findParent.requestApplyInsets();
                    }
                }
                super.onHiddenChanged(hidden);
            } finally {
                // Runs in finally, so the aspect is notified after the body even if
                // super.onHiddenChanged throws.
                FragmentAspectj.aspectOf().onHiddenChangedMethod(point);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initLoadView() {}

    @Override
    protected void setListener() {}

    @Override
    public void getFindList(final FindListBean findListBean) {
        if (unbinder != null) {
            recyclerviewFindlist.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            // Example: on the first load, page 0 with 10 items clears beanList, adds the 10 and
            // builds an adapter. A load-more then sets page to 1 and isLoadMore to true, grows the
            // list to 20 and only notifies the adapter. An empty reply leaves the list as it was.
            if (findListBean.getData().size() != 0) {
                if (page == 0) {
                    beanList.clear();
                }
                beanList.addAll(findListBean.getData());
                if (!isLoadMore) {
                    adapter = new RvFindListAdapter(beanList, getContext());
                    manager = new LinearLayoutManager(getContext());
                    recyclerviewFindlist.setLayoutManager(manager);
                    recyclerviewFindlist.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }
            // The listener is replaced on every reply and captures that reply's data. Once a page
            // comes back empty, later pulls request nothing and only finish the animation.
            findSwiperefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    if (findListBean.getData().size() > 0) {
                        page++;
                        isLoadMore = true;
                        presenterFind.getFindList(CommonContants.APP_VERSION, page,
                                CommonContants.IS_LOGIN ? userToken : "");
                    }
                    // The load-more animation ends as soon as the request is sent. The reply then
                    // calls finishLoadmore again.
                    findSwiperefresh.finishLoadmore();
                }
            });
            // Both indicators end after short delays, 100 ms and 200 ms, whichever of them was
            // running.
            findSwiperefresh.finishLoadmore(100);
            findSwiperefresh.finishRefresh(200);
        }
    }

    @Override
    public void getFindListError(String error) {
        // On error the animations end, while the view is bound, and a failed load-more gives its
        // page back. The list stays as it was.
        if (page > 0) page--;
        // The page decrement above runs whether or not the view is bound. For example, a load-more
        // that raised page from 2 to 3 and then failed sets page back to 2, so the next pull asks
        // for page 3 again.
        if (unbinder != null) {
            findSwiperefresh.finishLoadmore(100);
            findSwiperefresh.finishRefresh(200);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. Nulling unbinder then makes late getFindList and
        // getFindListError calls skip all view work.
        unbinder.unbind();
        unbinder = null;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original object. Because of the RuntimeException return
        // type, the call sites can write "throw rethrow(...)".
        throw (T) thrown;
    }
}
