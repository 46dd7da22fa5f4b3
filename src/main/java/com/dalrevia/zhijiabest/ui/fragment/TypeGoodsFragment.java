/*
 * Shows a paged two-column grid of goods for one category id, with pull-to-refresh and load-more.
 * The view is inflated and wired once and cached in view. Later onCreateView calls only detach it
 * from its old parent and return it. Presenter results arrive in getTypeGoodBean: page 1 replaces
 * the list and sets up the RecyclerView, later pages append, and an empty later page ends
 * load-more. page is shared by the refresh listener, the load-more listener and the error path;
 * the id survives recreation through the saved state.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeGoodsBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterTypeGood;
import com.dalrevia.zhijiabest.presenter.IPresenterTypeGoodImpl;
import com.dalrevia.zhijiabest.business.bsort.adapter.RvTypeGoodAdapter;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.SpacesItemGridDecoration;
import com.dalrevia.zhijiabest.view.IViewTypeGood;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TypeGoodsFragment extends BaseFragment implements IViewTypeGood {
    private static JoinPoint.StaticPart onCreateViewStaticPart = null;

    @BindView(R.id.rv_typegoods_fragment)
    RecyclerView rvTypegoodsFragment;
    @BindView(R.id.swiperefresh_typegood_fragment)
    SmartRefreshLayout swiperefreshTypegoodFragment;
    Unbinder unbinder;

    private View view;
    /**
     * Set by the two-argument constructor, otherwise taken from getContext() in onCreate; the
     * adapter receives it.
     */
    private Context context;
    private GridLayoutManager gridLayoutManager =new GridLayoutManager(context, 2);

    /**
     * id is the category sent with every request; page is the 1-based page most recently
     * requested.
     */
    int id, page = 1;
    IPresenterTypeGood presenterTypeGood;
    private SpacesItemGridDecoration spacesItemGridDecoration;
    /**
     * The adapter is built over this very list, so clearing it or adding to it and then calling
     * notifyDataSetChanged updates the grid.
     */
    private List<SortTypeGoodsBean.DataBean> beanList;
    private RvTypeGoodAdapter adapter;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static onCreateView signature that every join point made in onCreateView shares.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("TypeGoodsFragment.java", TypeGoodsFragment.class);
        onCreateViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.dalrevia.zhijiabest.ui.fragment.TypeGoodsFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 84);
    }


    /**
     * Only this constructor sets id from the caller. The no-arg one also creates the presenter, and
     * id is restored from the saved state in onCreate.
     */
    @SuppressLint("ValidFragment")
    public TypeGoodsFragment(Context context, int id) {
        this.context = context;
        this.id = id;

        presenterTypeGood = new IPresenterTypeGoodImpl(this);
    }
    public TypeGoodsFragment() {
        presenterTypeGood = new IPresenterTypeGoodImpl(this);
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Keeps the current id when the key is absent, so an id given to the two-argument
            // constructor is not lost.
            id = savedInstanceState.getInt("type_goods_id", id);
        }
        if (context == null) {
            // The fragment is attached by the time onCreate runs, so getContext() returns the host
            // context here.
            context = getContext();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads, so the category survives recreation through the
        // no-arg constructor.
        outState.putInt("type_goods_id", id);
    }

    /**
     * Only the first call does real work: it inflates, binds and wires everything and sends the
     * page 1 request. Later calls reuse the cached view without binding it again.
     */
    static final View onCreateViewBody(final TypeGoodsFragment fragment, LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, JoinPoint joinPoint) {
        if (fragment.view!=null){
            //移除被占用的布局
            ViewGroup viewGroup = (ViewGroup) fragment.view.getParent();
            if (viewGroup!=null) {
                // A view can have only one parent, so the new container could not attach it
                // without this removal.
                viewGroup.removeView(fragment.view);
            }
        }else {
            fragment.view = inflater.inflate(R.layout.fragment_type_goods, container, false);
            fragment.unbinder = ButterKnife.bind(fragment, fragment.view);
            fragment.spacesItemGridDecoration = new SpacesItemGridDecoration(DensityUtil.dip2px(fragment.getContext(), 5), DensityUtil.dip2px(fragment.getContext(), 5));
            // Starts the header animation; finishRefresh in the result or error callback closes
            // it.
            fragment.swiperefreshTypegoodFragment.autoRefresh();
            fragment.beanList = new ArrayList<>();
            fragment.adapter = new RvTypeGoodAdapter(fragment.beanList, fragment.context);
            /*下拉刷新*/
            fragment.swiperefreshTypegoodFragment.setEnableHeaderTranslationContent(false);   //刷新时滑动列表
            fragment.swiperefreshTypegoodFragment.setEnableOverScrollBounce(false);   //越界回弹
            // A drag rate of 1 moves the header one pixel per pixel dragged; a zero rebound
            // duration snaps it back with no animation.
            fragment.swiperefreshTypegoodFragment.setDragRate(1);
            fragment.swiperefreshTypegoodFragment.setReboundDuration(0);
            fragment.swiperefreshTypegoodFragment.setRefreshHeader(new MaterialHeader(fragment.getContext()).setColorSchemeColors(Color.BLACK));
            fragment.swiperefreshTypegoodFragment.setRefreshFooter(new ClassicsFooter(fragment.getContext()).setDrawableSize(14).setTextSizeTitle(14f).setFinishDuration(0));

            fragment.swiperefreshTypegoodFragment.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Resetting to 1 makes getTypeGoodBean replace the list instead of appending
                    // to it.
                    fragment.page = 1;
                    // The user token is sent only when logged in; otherwise an empty string is
                    // sent.
                    fragment.presenterTypeGood.getTypeGoodBean(CommonContants.APP_VERSION, fragment.page, fragment.id, CommonContants.IS_LOGIN?fragment.userToken:"");
                }
            });
            fragment.presenterTypeGood.getTypeGoodBean(CommonContants.APP_VERSION, fragment.page, fragment.id, CommonContants.IS_LOGIN?fragment.userToken:"");


        }
        return fragment.view;
    }

    // Runs the view creation through the analytics aspect.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateViewStaticPart, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspect = FragmentAspectj.aspectOf();
            Object[] state = {this, inflater, container, savedInstanceState, joinPoint};
            return (View) aspect.fragmentOnCreateViewMethod(new TypeGoodsOnCreateClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void getTypeGoodBean(final SortTypeGoodsBean bean) {
        if (unbinder!=null){
            // page holds the page just requested, so 1 means this result starts a fresh list.
            if (page == 1) {
                // Turns load-more back on, since an earlier empty page may have switched it off.
                swiperefreshTypegoodFragment.setLoadmoreFinished(false);
                beanList.clear();
                beanList.addAll(bean.getData());
                // The decoration object is reused, so removing it before adding keeps a single
                // copy across refreshes.
                rvTypegoodsFragment.removeItemDecoration(spacesItemGridDecoration);
                rvTypegoodsFragment.addItemDecoration(spacesItemGridDecoration);
                rvTypegoodsFragment.setLayoutManager(gridLayoutManager);

                rvTypegoodsFragment.setAdapter(adapter);


            } else {
                if (bean.getData().size()>0){
                    beanList.addAll(bean.getData());
                }else {
                    // An empty later page marks the end: the footer shows no more data and stops
                    // offering load-more.
                    swiperefreshTypegoodFragment.finishLoadmoreWithNoMoreData();
            }

            }
            adapter.notifyDataSetChanged();
            // Replaced on every result so it sees this result's bean. Load-more asks for the next
            // page only when the last page had items; for example, after page 2 returns 10 items a
            // pull requests page 3. The footer is closed in either case.
            swiperefreshTypegoodFragment.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    if (bean.getData().size()>0){
                        page++;
                        presenterTypeGood.getTypeGoodBean(CommonContants.APP_VERSION, page, id, CommonContants.IS_LOGIN?userToken:"");
                    }
                    swiperefreshTypegoodFragment.finishLoadmore();
                }

            });
            // Closes any running footer and header animations after 100 ms and 200 ms.
            swiperefreshTypegoodFragment.finishLoadmore(100);
            swiperefreshTypegoodFragment.finishRefresh(200);
        }


    }

    @Override
    public void getTypeGoodBeanError(String error) {
        showToast("网络异常，请稍候重试");
        // Undoes the load-more increment so the next pull asks for the same page again. For
        // example, a failed page 3 sets page back to 2, and the next load-more requests page 3.
        // Page 1 is never lowered.
        if (page > 1) page--;
        // The error may arrive after the views are unbound, when these fields are null.
        if (unbinder != null) {
            swiperefreshTypegoodFragment.finishLoadmore();
            swiperefreshTypegoodFragment.finishRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached view is reused without rebinding, so the binder may already be gone.
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder =null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
