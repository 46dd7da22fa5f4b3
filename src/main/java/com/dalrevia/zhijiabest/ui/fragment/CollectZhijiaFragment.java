/*
 * Shows the user's saved experience-home entries in a paged, pull-to-refresh list, with an
 * empty-state layout when nothing is saved. onCreateView passes its arguments through
 * FragmentAspectj, which runs onCreateViewBody. That method binds the views, creates the presenter
 * and requests page 1. The presenter answers through getCollection or getCollectionError, which
 * read the shared page and isLoadMore fields that the refresh and load-more listeners set before
 * each request. Both callbacks touch views only while unbinder is non-null, since onDestroyView
 * clears it and a response can arrive after the view is gone.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.graphics.Color;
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

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.bean.CollectionBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterCollectionImpl;
import com.dalrevia.zhijiabest.presenter.IPresenterCollecton;
import com.dalrevia.zhijiabest.ui.adapter.RvCollectionLikeAdapter;
import com.dalrevia.zhijiabest.view.IViewCollection;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CollectZhijiaFragment extends BaseFragment implements IViewCollection {

    /**
     * Static description of onCreateView, built once by initJoinPoints from the static initializer
     * and reused to make a fresh join point on each onCreateView call.
     */
    private static JoinPoint.StaticPart onCreateViewPart = null;

    /**
     * Set by ButterKnife.bind in onCreateViewBody and cleared in onDestroyView. While it is null,
     * the presenter callbacks skip all view work.
     */
    Unbinder unbinder;
    @BindView(R.id.collection_zhijia_rv)
    RecyclerView collectionZhijiaRv;
    @BindView(R.id.collection_zhijia_layout)
    LinearLayout collectionZhijiaLayout;
    @BindView(R.id.collection_zhijia_swipe)
    SmartRefreshLayout collectionZhijiaSwipe;
    private RvCollectionLikeAdapter adapter;
    private LinearLayoutManager layoutManager;
    IPresenterCollecton presenterCollecton;
    /**
     * Page number sent with each request. Pull-to-refresh resets it to 1 and load-more increments
     * it. When a later page fails, getCollectionError steps it back, so a failed page 2 returns it
     * to 1.
     */
    int page = 1;
    /**
     * Set by load-more and cleared by pull-to-refresh. While it is true, getCollection keeps the
     * existing adapter instead of building a new one.
     */
    boolean isLoadMore = false;
    /**
     * What the list holds, as user_likelist and RvCollectionLikeAdapter read it: 0 goods, 1 finds,
     * 2 experience homes. CollectSkuFragment and CollectFindFragment set the other two.
     */
    int type = 2;
    /**
     * Items of all pages loaded so far. This list is handed to the adapter and is reset when page
     * 1 arrives.
     */
    private List<CollectionBean.DataBean> beanList = new ArrayList<>();

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CollectZhijiaFragment.java", CollectZhijiaFragment.class);
        onCreateViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView",
                "com.dalrevia.zhijiabest.ui.fragment.CollectZhijiaFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 65);
    }

    /**
     * Body of onCreateView, reached through CollectZhijiaFragmentOnCreateViewClosure.
     * ButterKnife.bind runs before the first request so that unbinder is already set when the
     * response arrives, because getCollection drops responses while unbinder is null.
     */
    View onCreateViewBody(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collect_zhijia, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenterCollecton = new IPresenterCollectionImpl(this);
        presenterCollecton.getCollection(CommonContants.APP_VERSION, userToken, page, type);
        // The content stays still while the header is pulled, with no over-scroll bounce,
        // one-to-one drag and a short rebound. The Material header serves refresh and the classic
        // footer serves load-more.
        collectionZhijiaSwipe.setEnableHeaderTranslationContent(false);
        collectionZhijiaSwipe.setEnableOverScrollBounce(false);
        collectionZhijiaSwipe.setDragRate(1.0f);
        collectionZhijiaSwipe.setReboundDuration(10);
        collectionZhijiaSwipe.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(Color.BLACK));
        collectionZhijiaSwipe.setRefreshFooter(new ClassicsFooter(getContext()).setDrawableSize(14).setTextSizeTitle(14).setFinishDuration(0));

        // Pull-to-refresh starts over: with page 1 and isLoadMore false, getCollection clears
        // beanList and builds a fresh adapter.
        collectionZhijiaSwipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                isLoadMore = false;
                presenterCollecton.getCollection(CommonContants.APP_VERSION,userToken,page,type);
            }
        });
        return view;
    }

    // View creation is routed through the Sensors Data fragment aspect
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Packs the fragment and the three arguments into the state array in the slots the
        // closure's run method reads, with the join point last. It then returns whatever View the
        // aspect's around handling yields. Any Throwable, checked or not, leaves unchanged through
        // rethrow.
        try {
            JoinPoint point = Factory.makeJP(onCreateViewPart, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            Object[] state = {this, inflater, container, savedInstanceState, point};
            return (View) aspectj.fragmentOnCreateViewMethod(new CollectZhijiaFragmentOnCreateViewClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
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

    /**
     * Success callback for one page. Trace: page 1 with 10 items clears beanList, adds the 10 and
     * builds a new adapter. A following load-more with 5 items appends them for 15 in all and only
     * notifies the existing adapter.
     */
    @Override
    public void getCollection(final CollectionBean bean) {
        //确保当前界面存在
        if (unbinder != null) {
            // Page 1 replaces beanList, even when it is empty. An empty later page leaves beanList
            // unchanged, so a load-more that returns nothing keeps the current items.
            if (page == 1) {
                beanList.clear();
            }
            if (bean.getData().size() > 0) {
                beanList.addAll(bean.getData());
                if (!isLoadMore) {
                    layoutManager = new LinearLayoutManager(getContext());
                    collectionZhijiaRv.setLayoutManager(layoutManager);
                    adapter = new RvCollectionLikeAdapter(getContext(), beanList, type);
                    collectionZhijiaRv.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }
            // Visibility follows the accumulated list, not this response, so an empty later page
            // keeps the list shown.
            if (beanList.size() > 0) {
                collectionZhijiaLayout.setVisibility(View.GONE);
                collectionZhijiaRv.setVisibility(View.VISIBLE);
            } else {
                collectionZhijiaRv.setVisibility(View.GONE);
                collectionZhijiaLayout.setVisibility(View.VISIBLE);
            }

            // The listener is replaced on every response and captures this response's bean.
            // Load-more therefore requests the next page only if the most recent page returned
            // items; after an empty page it just closes the footer.
            collectionZhijiaSwipe.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    if (bean.getData().size() > 0) {
                        page += 1;
                        isLoadMore = true;
                        presenterCollecton.getCollection(CommonContants.APP_VERSION, userToken, page, type);
                    }
                    collectionZhijiaSwipe.finishLoadmore();
                }
            });

            // Both indicators are closed after short delays, whichever gesture started the
            // request.
            collectionZhijiaSwipe.finishLoadmore(100);
            collectionZhijiaSwipe.finishRefresh(200);

        }
    }

    /**
     * The page decrement undoes the load-more increment, so the next load-more asks for the same
     * page again. The decrement runs even after the view is gone; only the indicator calls wait
     * for unbinder.
     */
    @Override
    public void getCollectionError() {
        showToast("网络异常，请稍后重试");
        if (page > 1) page--;
        if (unbinder != null) {
            collectionZhijiaSwipe.finishLoadmore();
            collectionZhijiaSwipe.finishRefresh();
        }
    }

    /**
     * Clears the bound view fields, then nulls unbinder, which both presenter callbacks check
     * before touching views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
    }

    /**
     * Throws any Throwable without declaring it. The cast to the type parameter is erased, so
     * checked exceptions pass through unchecked. The RuntimeException return type only lets
     * callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
