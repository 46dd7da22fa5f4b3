/*
 * Fragment listing the user's own DIY posts, with pull-to-refresh and paged loading through a
 * presenter. A refresh resets page to 0 and requests it; getDIYList builds a new adapter for page
 * 0 and appends for later pages, showing an empty view only when the first page has no items.
 * Load-more increments page, and an error steps it back so the same page is asked for again. A
 * DeletePostEvent flagged as a deletion, received over EventBus, triggers a refresh from the first
 * page.
 */
package com.dalrevia.zhijiabest.business.bmine.fm;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bhome.event.DeletePostEvent;
import com.dalrevia.zhijiabest.business.bmine.adapter.MyContentDIYAdapter;
import com.dalrevia.zhijiabest.business.diy.bean.DIYListBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYListContract;
import com.dalrevia.zhijiabest.business.diy.presenter.IPresenterDIYListImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDIYFragment extends BaseFragment<IPresenterDIYListImpl> implements DIYListContract.IView {


    @BindView(R.id.my_diy_refresh)
    SmartRefreshLayout myDiyRefresh;
    @BindView(R.id.my_diy_rv)
    RecyclerView myDiyRv;
    /**
     * Index of the last requested page, starting at 0; refresh, load-more, result and error
     * callbacks all read or change it.
     */
    private int page = 0;
    private MyContentDIYAdapter adapter;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;

    @Override
    protected void initUIView(View itemView) {
        super.initUIView(itemView);
        emptyImg.setImageResource(R.drawable.icon_content_empty);
        emptyText.setText("还没有发布过任何内容");
        myDiyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                mPresenter.getDIYList(page, 0, "", "");
            }
        });
        // autoRefresh runs the listener above, so the first page is requested as soon as the view
        // is set up.
        myDiyRefresh.autoRefresh();
    }

    @Override
    public void getDIYList(DIYListBean bean) {
        if (bean.getList().size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            myDiyRv.setVisibility(View.VISIBLE);
            // A non-empty result turns load-more back on in case an earlier empty page switched it
            // off.
            myDiyRefresh.setNoMoreData(false);
            if (page == 0) {
                // Page 0 replaces the whole list with a new adapter, e.g. after a refresh or a
                // delete event; later pages are appended to the existing adapter.
                myDiyRv.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new MyContentDIYAdapter(R.layout.item_my_content_diy, bean.getList());
                myDiyRv.setAdapter(adapter);
            } else {
                adapter.addData(bean.getList());
            }

        } else {
            // An empty later page keeps the items already shown; only an empty first page swaps in
            // the empty view. In both cases load-more is marked as exhausted.
            if (page == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                myDiyRv.setVisibility(View.GONE);
            }
            myDiyRefresh.finishLoadMoreWithNoMoreData();
        }
        // The load-more listener is set only once a first result arrives and is set again on each
        // result.
        myDiyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.getDIYList(page, 0, "", "");
            }
        });
        // Both finish calls run after every result, whichever gesture started the request; the
        // arguments are delays in milliseconds.
        myDiyRefresh.finishLoadMore(50);
        myDiyRefresh.finishRefresh(100);
    }

    @Override
    public void getDIYListError(String msg) {
        // Undoes the increment of a failed load-more so the next attempt requests the same page,
        // e.g. a failure on page 2 puts page back to 1; page 0 stays 0.
        if (page > 0) {
            page--;
        }
        myDiyRefresh.finishLoadMore(50);
        myDiyRefresh.finishRefresh(100);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my_diy;
    }

    @Override
    protected IPresenterDIYListImpl initPresenter() {
        return new IPresenterDIYListImpl();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events keep arriving until the
        // fragment is destroyed.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletSuccessEvent(DeletePostEvent event) {
        // Only events flagged as a deletion refresh the list.
        if (event.isDelete()) {
            myDiyRefresh.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
