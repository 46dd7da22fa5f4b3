/*
 * Shows system messages in a paged list with pull-to-refresh, load-more and an empty-state view.
 * The page field is shared by all paths: onCreate loads page 0, refresh resets it to 0, load-more
 * increments it before calling the presenter, and the error callback steps it back. getSystemMsg
 * replaces the list for page 0 and appends for later pages; an empty page marks that no more data
 * exists.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bmine.adapter.SystemMsgAdapter;
import com.dalrevia.zhijiabest.business.bmine.bean.SystemMessageBean;
import com.dalrevia.zhijiabest.business.bmine.contract.SystemMsgContract;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPSystemMsgImpl;

public class SystemMessageActivity extends BaseActivity<IPSystemMsgImpl> implements SystemMsgContract.IView {

    @BindView(R.id.system_title)
    TextView systemTitle;
    @BindView(R.id.system_toolbar)
    Toolbar systemToolbar;
    @BindView(R.id.system_rv)
    RecyclerView systemRv;
    @BindView(R.id.system_refresh)
    SmartRefreshLayout systemRefresh;
    private SystemMsgAdapter adapter;
    /**
     * Zero-based page index; the default of 0 makes the first load ask for page 0.
     */
    private int page;

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        ButterKnife.bind(this);

        initToolbar(systemToolbar);

        systemRv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with null data, so the empty view shows until results arrive.
        adapter = new SystemMsgAdapter(R.layout.item_system_message, null);
        systemRv.setAdapter(adapter);

        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) systemRv.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        ImageView emptyImg = emptyView.findViewById(R.id.empty_img);
        TextView emptyText = emptyView.findViewById(R.id.empty_text);
        emptyImg.setImageResource(R.drawable.img_order_empty);
        emptyText.setText("暂时还没有系统通知哦");
        adapter.setEmptyView(emptyView);

        mPresenter.getSystemMsg(page);

        systemRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 0 makes getSystemMsg replace the list instead of appending.
                page = 0;
                mPresenter.getSystemMsg(page);
            }
        });
    }

    @Override
    protected IPSystemMsgImpl initPresenter() {
        return new IPSystemMsgImpl();
    }

    @Override
    public void getSystemMsg(SystemMessageBean systemMessageBean) {
        // Example: a refresh returns 10 items, so page 0 replaces the list and re-enables
        // load-more. Load-more then moves to page 1 and appends. An empty page 2 leaves the list
        // as it is and finishes with no more data.
        if (systemMessageBean.getList().size() > 0) {
            if (page == 0) {
                systemRefresh.setNoMoreData(false);
                adapter.setNewData(systemMessageBean.getList());
            } else {
                adapter.addData(systemMessageBean.getList());
            }
        } else {
            if (page == 0) {
                adapter.setNewData(systemMessageBean.getList());
            }
            systemRefresh.finishLoadMoreWithNoMoreData();
        }
        // The load-more listener is set inside the response, so paging becomes available only
        // after a first page has returned. Each later response sets it again.
        systemRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.getSystemMsg(page);
            }
        });

        // Both indicators are stopped whichever request this response answers.
        systemRefresh.finishLoadMore();
        systemRefresh.finishRefresh();
    }

    /**
     * On error the list is left as it is; the page number is stepped back and the indicators are
     * stopped.
     */
    @Override
    public void getSystemMsgError(String errCode) {
        if (page > 0) {
            page--;
        }
        systemRefresh.finishLoadMore();
        systemRefresh.finishRefresh();
    }
}
