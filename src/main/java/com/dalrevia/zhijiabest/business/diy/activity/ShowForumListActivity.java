/*
 * Shows the forum list as a pull-to-refresh list. Refresh sets page to 0 and load-more increments
 * it, and both ask the presenter for that page. The presenter answers through getShowForum or
 * getShowForumError. The shared page field decides whether results replace or append, and it is
 * rolled back when a request fails.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.diy.adapter.ForumListAdapter;
import com.dalrevia.zhijiabest.business.diy.bean.ShowForumBean;
import com.dalrevia.zhijiabest.business.diy.contract.ShowForumContract;
import com.dalrevia.zhijiabest.business.diy.presenter.IPresenterShowForumImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * All featured inspirations, opened from the Show tab's "全部": the forum list of the tab, a page at a
 * time, in ForumListAdapter's rows.
 */
public class ShowForumListActivity extends BaseActivity<IPresenterShowForumImpl> implements ShowForumContract.IView {

    private SmartRefreshLayout forumRefresh;
    private ForumListAdapter forumAdapter;
    private int page;

    @Override
    protected IPresenterShowForumImpl initPresenter() {
        return new IPresenterShowForumImpl();
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_hot_diy);
        isHideActionBar(true);
        initToolbar((Toolbar) findViewById(R.id.hot_diy_toolbar));
        ((TextView) findViewById(R.id.hot_diy_title)).setText("精选灵感");
        RecyclerView forumRv = findViewById(R.id.hot_diy_rv);
        forumRv.setLayoutManager(new LinearLayoutManager(this));
        forumAdapter = new ForumListAdapter(R.layout.item_show_forum, new ArrayList<ShowForumBean>(), this);
        forumRv.setAdapter(forumAdapter);
        forumRefresh = findViewById(R.id.hot_diy_refresh);
    }

    @Override
    protected void setListener() {
        // A pull resets paging, so the first page replaces whatever was shown.
        forumRefresh.setOnRefreshListener(refreshLayout -> {
            page = 0;
            mPresenter.getShowForum(page, 0);
        });
        forumRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request, so the error callback has to undo it.
            page++;
            mPresenter.getShowForum(page, 0);
        });
        // Fires the refresh listener set just above, so it must come after that listener is
        // registered.
        forumRefresh.autoRefresh();
    }

    @Override
    public void getShowForum(List<ShowForumBean> list) {
        // Page 0 replaces the adapter's data. Any later page appends to it.
        if (page == 0) {
            forumAdapter.setNewData(list);
        } else {
            forumAdapter.addData(list);
        }
        // An empty page marks that there is no more data, which stops further load-more calls.
        if (list.isEmpty()) {
            forumRefresh.finishLoadMoreWithNoMoreData();
        } else {
            forumRefresh.finishLoadMore();
        }
        // The same callback answers both gestures, so both the refresh and the load-more
        // indicators are finished each time.
        forumRefresh.finishRefresh();
    }

    @Override
    public void getShowForumError(String message) {
        // Undoes a failed load-more's increment, so the next attempt asks for the same page again.
        // Page 0 is left at 0.
        if (page > 0) page--;
        forumRefresh.finishRefresh();
        forumRefresh.finishLoadMore();
    }
}
