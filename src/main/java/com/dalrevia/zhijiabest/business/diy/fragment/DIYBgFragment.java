/*
 * Shows a paged vertical list of backgrounds of one type and posts a chosen background on the
 * default EventBus. initUIView reads the type argument and requests page 0. Each result arrives in
 * getDIYBgList, which builds the adapter on page 0 and appends later pages, while the load-more
 * listener raises page before asking for the next one. getDIYBgListError lowers page again so the
 * failed page is asked for on the next pull.
 */
package com.dalrevia.zhijiabest.business.diy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.dalrevia.zhijiabest.business.diy.activity.DIYActivity;
import com.dalrevia.zhijiabest.business.diy.adapter.DIYBgAdapter;
import com.dalrevia.zhijiabest.business.diy.bean.DIYBgBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYBgListContract;
import com.dalrevia.zhijiabest.business.diy.presenter.IPresenterDIYBgListImpl;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DIYBgFragment extends BaseFragment<IPresenterDIYBgListImpl> implements DIYBgListContract.IView {
    Unbinder unbinder;
    @BindView(R.id.diy_bg_rv)
    RecyclerView diyBgRv;
    @BindView(R.id.diy_bg_refresh)
    SmartRefreshLayout diyBgRefresh;
    private View view;
    private int type;
    private DIYBgAdapter bgAdapter;
    /**
     * Zero-based page index. It starts at 0, rises on each load-more and falls back by one when a
     * request fails.
     */
    public int  page;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_diy_bg;
    }

    @Override
    protected void initUIView(View contentView) {
        this.view = contentView;
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        mPresenter.getDIYBgList(page,type);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void getDIYBgList(List<DIYBgBean> data) {
        showLog(data.toString());
        initData(data);
    }

    private void initData(List<DIYBgBean> data) {
        DIYActivity activity = (DIYActivity) getActivity();
        // An empty page marks the list as finished. If the first page is empty, no adapter is
        // created.
        if (data.size() > 0) {
            if (page == 0) {
                diyBgRv.setLayoutManager(new LinearLayoutManager(getContext()));
                // The bg_id argument is handed to the adapter as the background selected at the
                // start.
                bgAdapter = new DIYBgAdapter(R.layout.item_diy_bg, data,getArguments().getInt("bg_id"));
                diyBgRv.setAdapter(bgAdapter);

            } else {
                bgAdapter.addData(data);
            }
            bgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Storing the clicked id and redrawing every row moves the highlight. The
                    // clicked DIYBgBean itself is then posted for subscribers.
                    bgAdapter.bgId = bgAdapter.getData().get(position).getId();
                    bgAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(adapter.getData().get(position));
                }
            });
        } else {
            diyBgRefresh.finishLoadMoreWithNoMoreData();
        }
        // Registered again after each response. Because page is raised before the request, after
        // page 0 loads the next pull asks for page 1.
        diyBgRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mPresenter.getDIYBgList(page, type);
            }
        });
        diyBgRefresh.finishLoadMore(50);
    }

    @Override
    public void getDIYBgListError(String message) {
        showLog(message);
        // Undoes the increment from the load-more listener. If page 2 fails, page returns to 1 and
        // the next pull requests 2 again; page 0 is never lowered.
        if (page > 0) {
            page--;
        }
        diyBgRefresh.finishLoadMore(50);
    }

    @Override
    protected IPresenterDIYBgListImpl initPresenter() {
        return new IPresenterDIYBgListImpl();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
