/*
 * Shows a paged two-column grid of goods for one diy id and type, logs analytics on clicks and
 * scrolls, and posts a clicked DIYGoodsBean on the default EventBus. initUIView reads diy_id and
 * type and requests page 0. getDIYGoodsList builds the grid on page 0 and appends later pages, and
 * the load-more listener raises page before each next request. getDIYGoodsListError lowers page
 * again so the failed page is retried on the next pull.
 */
package com.dalrevia.zhijiabest.business.diy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.diy.adapter.DIYGoodsAdapter;
import com.dalrevia.zhijiabest.business.diy.bean.DIYGoodsBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYGoodsListContract;
import com.dalrevia.zhijiabest.business.diy.presenter.IPresenterDIYGoodsImpl;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.SpacesItemGridDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DIYGoodsFragment extends BaseFragment<IPresenterDIYGoodsImpl> implements DIYGoodsListContract.IView {
    Unbinder unbinder;
    @BindView(R.id.diy_goods_rv)
    RecyclerView diyGoodsRv;
    @BindView(R.id.diy_goods_refresh)
    SmartRefreshLayout diyGoodsRefresh;
    private DIYGoodsAdapter adapter;
    /**
     * Zero-based page index, shared by the load-more listener and the error handler.
     */
    private int page;
    private String diyId;
    private View view;
    private int type;
    /**
     * Kept so the previous scroll listener can be removed before a new one is added.
     */
    private RecyclerView.OnScrollListener slideListener;


    @Override
    protected IPresenterDIYGoodsImpl initPresenter() {
        return new IPresenterDIYGoodsImpl();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_diy_goods;
    }

    @Override
    protected void initUIView(View contentView) {
        super.initUIView(contentView);
        this.view = contentView;
        Bundle bundle = getArguments();
        diyId = bundle.getString("diy_id");
        type = bundle.getInt("type");
        mPresenter.getDIYGoodsList(page, diyId, type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void getDIYGoodsList(List<DIYGoodsBean> data) {
        showLog(data.toString());
        if (data.size() > 0) {
            if (page == 0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                diyGoodsRv.setLayoutManager(gridLayoutManager);
                adapter = new DIYGoodsAdapter(R.layout.item_diy_goods, data);
                int default_spacing = DensityUtil.dip2px(getContext(), 4.0F);
                // Adding spacing only when no decoration exists keeps a repeated first page from
                // stacking a second 4 dp gap.
                if (diyGoodsRv.getItemDecorationCount() == 0) {
                    diyGoodsRv.addItemDecoration(new SpacesItemGridDecoration(default_spacing, default_spacing));
                }
                diyGoodsRv.setAdapter(adapter);

            } else {
                adapter.addData(data);
            }
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Type 1 logs CREATEWISHCLICK; any other type logs CREATERECOMMENDCLICK,
                    // before the clicked item is posted.
                    if (DIYGoodsFragment.this.type == 1) {
                        HommeyAnalytics.onEvent(getContext(),HommeyAnalyticsConstant.CREATEWISHCLICK);
                    } else {
                        HommeyAnalytics.onEvent(getContext(),HommeyAnalyticsConstant.CREATERECOMMENDCLICK);
                    }
                    EventBus.getDefault().post(adapter.getData().get(position));
                }
            });
        } else {
            diyGoodsRefresh.finishLoadMoreWithNoMoreData();
        }
        // Each response replaces the previous scroll listener, so only one is attached however
        // many pages load.
        diyGoodsRv.removeOnScrollListener(slideListener);
        diyGoodsRv.addOnScrollListener(slideListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Fires on every scroll-state change, so one swipe can log the slide event more
                // than once.
                HommeyAnalytics.onEvent(getContext(),HommeyAnalyticsConstant.CREATEPRODUCTSLIDE);
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

        });
        // Set again on every response. Because page is raised before the request, after page 0 the
        // next pull asks for page 1.
        diyGoodsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mPresenter.getDIYGoodsList( page, diyId, type);
            }
        });
        // Closes the load-more animation after a 50 ms delay, whether the page had data or was
        // empty.
        diyGoodsRefresh.finishLoadMore(50);
    }

    @Override
    public void getDIYGoodsListError(String message) {
        showLog(message);
        // If page 3 fails, page drops to 2 and the next pull asks for 3 again; page 0 stays at 0.
        if (page > 0) {
            page--;
        }
        diyGoodsRefresh.finishLoadMore(50);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
