/*
 * Builds a category screen: a pull-to-refresh layout, a RecyclerView of top-level categories and a
 * FrameLayout holding one child fragment per category. onCreateView hands its body to the
 * FragmentAspectj aspect through SortFragment$AjcClosure1. That body binds the views, creates the
 * presenter and requests the main category data. The presenter answers through getSortMainBeanData
 * or getSortMainBeanDataError. The first rebuilds the child fragments and the adapter, and a row
 * click updates the shared booleens flags and page, then calls showFragment. The unbinder also
 * marks whether the view exists: both data callbacks do nothing once onDestroyView has cleared it.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeListBean;
import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeMainBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterSort;
import com.dalrevia.zhijiabest.presenter.IPresenterSortImpl;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.ui.adapter.RvSortListTypeTwoAdapter;
import com.dalrevia.zhijiabest.ui.fragment.childfragment.ChildSortTypeFragment;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewSort;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SortFragment extends BaseFragment implements IViewSort {
    /**
     * Static join point descriptions, filled by ajc$preClinit and passed to Factory.makeJP in
     * onCreateView (tjp_0) and onHiddenChanged (tjp_1).
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * Index into fragmentList of the child being shown; reset to 0 when the category count
     * changes, otherwise set from the clicked item's child argument.
     */
    private int page = 0;


    @BindView(R.id.sort_Layout)
    LinearLayout sortLayout;
    @BindView(R.id.sort_rvtype_fragment)
    FrameLayout sortRvtypeFragment;
    @BindView(R.id.sort_swipe)
    SmartRefreshLayout sortSwipe;
    @BindView(R.id.sort_rv)
    RecyclerView sortRv;
    @BindView(R.id.sort_toolbar)
    Toolbar sortToolbar;
    @BindView(R.id.sort_parent)
    LinearLayout sortParent;
    @BindView(R.id.sort_toolbar_scan)
    ImageView sortToolbarScan;
    @BindView(R.id.sort_toolbar_shop)
    ShopCartView sortToolbarShop;
    @BindView(R.id.sort_toolbar_search)
    TextView sortToolbarSearch;
    private View view;
    Unbinder unbinder;
    /**
     * Child fragments in the same order as the response's category list; replaced on every
     * successful response.
     */
    private List<Fragment> fragmentList;
    /**
     * Child fragment manager, first assigned in getSortMainBeanData, so showFragment and
     * hideFragment rely on a response having arrived.
     */
    private FragmentManager manager;
    private Fragment fragment;
    /**
     * One selection flag per category row, true only at the selected row; the adapter is given
     * this same list object.
     */
    private List<Boolean> booleens = new ArrayList<>();
    /**
     * Cached instance returned by getInstance.
     */
    private static SortFragment sortFragment;
    /**
     * Package-private so SortRefreshListener can issue the refresh request through it.
     */
    IPresenterSort presenterSort;

    static {
        // Must run before the static parts are used, since onCreateView and onHiddenChanged read
        // them.
        ajc$preClinit();
        sortFragment = null;
    }

    // Join point descriptions for the analytics aspects
    private static void ajc$preClinit() {
        Factory factory = new Factory("SortFragment.java", SortFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.dalrevia.zhijiabest.ui.fragment.SortFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 108);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onHiddenChanged", "com.dalrevia.zhijiabest.ui.fragment.SortFragment",
                "boolean", "hidden", "", "void"), 298);
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call;
     * there is no locking around the check.
     */
    public static SortFragment getInstance() {
        if (sortFragment == null) {
            sortFragment = new SortFragment();
        }
        return sortFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    // Actual body of onCreateView, run by the fragment aspect through SortFragment$AjcClosure1
    static final View onCreateView_aroundBody0(SortFragment ajc$this, LayoutInflater inflater, ViewGroup container,
                                               Bundle savedInstanceState, JoinPoint point) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        ajc$this.view = inflater.inflate(R.layout.fragment_sort, container, false);
        // Binding has to follow inflation: sortSwipe and the toolbar views used below stay null
        // until ButterKnife assigns them.
        ajc$this.unbinder = ButterKnife.bind(ajc$this, ajc$this.view);
        MainActivity activity = (MainActivity) ajc$this.getActivity();
        ajc$this.presenterSort = new IPresenterSortImpl(ajc$this);
        // Starts the refresh animation; finishRefresh(200) in either data callback ends it.
        ajc$this.sortSwipe.autoRefresh();
        ajc$this.sortSwipe.setEnableLoadmore(false);
        ajc$this.sortSwipe.setEnableOverScrollDrag(false);
        // The user token is sent only while logged in, otherwise an empty string.
        ajc$this.presenterSort.getSortMainBean(CommonContants.APP_VERSION, CommonContants.IS_LOGIN ? ajc$this.userToken : "");
        ajc$this.sortSwipe.setOnRefreshListener(new SortRefreshListener(ajc$this));
        ajc$this.sortToolbarSearch.setOnClickListener(new SortSearchClickListener(ajc$this));
        ajc$this.sortToolbarShop.setOnClickListener(new SortCartClickListener(ajc$this));
        ajc$this.sortToolbarScan.setOnClickListener(new SortScanClickListener(ajc$this));
        return ajc$this.view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            // The order here must match the casts in SortFragment$AjcClosure1.run: fragment,
            // inflater, container, bundle, join point.
            Object[] state = {this, inflater, container, savedInstanceState, point};
            // The aspect's around advice runs the closure and returns its result, which is the
            // inflated view.
            return (View) aspectj.fragmentOnCreateViewMethod(new SortFragment$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // Passes checked throwables from the advice on unchanged, without wrapping them.
            throw rethrow(undeclared);
        }
    }


    public void setCartState(int size) {
        sortToolbarShop.setState(size);
    }

    public void setSearchText(String search) {
        sortToolbarSearch.setText(search);
    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        // Returns null; this fragment builds its view in onCreateView instead.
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
        // Clearing the bound fields and nulling unbinder marks the view as gone for the presenter
        // callbacks.
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public void getSortListBeanData(SortTypeListBean sortTypeListBean) {

    }

    @Override
    public void getSortMainBeanData(SortTypeMainBean sortTypeMainBean) {
        if (unbinder != null) {
            final List<SortTypeMainBean.DataBean> beanList = sortTypeMainBean.getData();
            // Flags are built on the first response and whenever the category count changes;
            // otherwise a refresh keeps the current selection. With 3 categories the flags start
            // as [true, false, false].
            if (booleens.size() != beanList.size()) {
                booleens.clear();
                page = 0;
                for (int i = 0; i < beanList.size(); i++) {
                    // The first category starts out selected.
                    if (i == 0) {
                        booleens.add(true);
                    } else {
                        booleens.add(false);
                    }
                }
            }
            // Each response replaces the previous children with a fresh child fragment per category.
            // State loss is allowed so the commit does not throw after onSaveInstanceState.
            List<Fragment> oldList = fragmentList;
            fragmentList = new ArrayList<>();
            // The child manager nests the category fragments inside this fragment's FrameLayout.
            manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            if (oldList != null) {
                for (Fragment old : oldList) {
                    // Old children are removed in the same transaction that adds the new ones, so
                    // repeated refreshes don't stack fragments in the container.
                    transaction.remove(old);
                }
            }
            for (int i = 0; i < beanList.size(); i++) {
                ChildSortTypeFragment fragment = new ChildSortTypeFragment();
                Bundle bundle = new Bundle();
                // Each child receives its category object under the key "databean".
                bundle.putSerializable("databean", beanList.get(i));
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
                transaction.add(R.id.sort_rvtype_fragment, fragment);
            }
            transaction.commitAllowingStateLoss();
            // page survives a refresh when the category count is unchanged, so the same child
            // stays visible; after a count change it is 0.
            showFragment(page);
            sortRv.setLayoutManager(new LinearLayoutManager(getContext()));

            final RvSortListTypeTwoAdapter adapter = new RvSortListTypeTwoAdapter(getContext(), beanList);
            // The adapter keeps a reference to booleens, so the set() calls in the click handler
            // change what it reads.
            adapter.setBooleens(booleens);
            adapter.setOnItemClickListener(new RvSortListTypeTwoAdapter.OnItemClickListener() {
                @Override
                public void onItemClcik(int position, int child) {
                    // Single selection: clicking position 2 of 3 rows leaves [false, false, true].
                    for (int i = 0; i < booleens.size(); i++) {
                        if (i == position) {
                            booleens.set(i, true);
                        } else {
                            booleens.set(i, false);
                        }
                    }
                    adapter.setBooleens(booleens);
                    // The child shown comes from the click's child argument, not from the row
                    // position.
                    page = child;
                    showFragment(page);
                }
            });
            sortRv.setAdapter(adapter);
            // Ends the refresh animation after a 200 ms delay.
            sortSwipe.finishRefresh(200);
        }
    }

    @Override
    public void getSortMainBeanDataError(String error) {
        if (unbinder != null) {
            // Only the animation stops; the previous list and children stay on screen.
            sortSwipe.finishRefresh(200);
        }
    }

    public void showFragment(int fragmentPosition) {
        // Hides every child in one transaction, then shows the chosen one in a second; both allow
        // state loss.
        hideFragment();
        FragmentTransaction ft = manager.beginTransaction();
        // Records the child that is now visible.
        fragment = fragmentList.get(fragmentPosition);
        ft.show(fragment);
        ft.commitAllowingStateLoss();
    }

    private void hideFragment() {
        FragmentTransaction ft = manager.beginTransaction();
        for (Fragment fragment : fragmentList) {
            ft.hide(fragment);
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    public void onHiddenChanged(boolean hidden) {
        try {
            // The hidden flag is boxed so it can be carried as the join point's argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(hidden));
            try {
                MainActivity activity = (MainActivity) getActivity();
                if (hidden) {
                    // The view fits system windows only while visible; requestApplyInsets makes
                    // the flag change take effect. That call needs API 20, hence the KITKAT_WATCH
                    // requirement.
                    view.setFitsSystemWindows(false);
                } else {
                    view.setFitsSystemWindows(true);
                }
                view.requestApplyInsets();
                super.onHiddenChanged(hidden);
            } finally {
                // In a finally block so the aspect is notified even when the body throws.
                FragmentAspectj.aspectOf().onHiddenChangedMethod(point);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as is; the return type
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }


}
