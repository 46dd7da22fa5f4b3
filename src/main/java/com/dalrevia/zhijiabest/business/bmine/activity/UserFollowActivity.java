/*
 * Shows a paged, pull-to-refresh list of users for a user id and mode given in the launch intent.
 * onCreate sets up the list and its empty view and asks the presenter for page 0. The presenter
 * answers through getUserFollow or getUserFollowError. The shared page counter ties it all
 * together: refresh resets it to 0, load-more increments it, and an error rolls it back. Whether a
 * response replaces the list or appends to it depends on the page value at the time it arrives.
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

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bmine.adapter.UserFollowAdapter;
import com.dalrevia.zhijiabest.business.bmine.bean.UserFollowBean;
import com.dalrevia.zhijiabest.business.bmine.contract.UserFollowContract;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPUserFollowImpl;

public class UserFollowActivity extends BaseActivity<IPUserFollowImpl> implements UserFollowContract.IView {
    @BindView(R.id.user_follow_title)
    TextView userFollowTitle;

    @BindView(R.id.user_follow_toolbar)
    Toolbar userFollowToolbar;

    @BindView(R.id.user_follow_rv)
    RecyclerView userFollowRv;
    @BindView(R.id.user_follow_refresh)
    SmartRefreshLayout userFollowRefresh;


    /**
     * Mode from the intent, 0 when absent; 0 picks the first title and any other value the second,
     * and it is sent unchanged with every request.
     */
    private int type;
    /**
     * User whose list is fetched; 0 when the intent carries no "user_id".
     */
    private int userId;
    private UserFollowAdapter adapter;
    /**
     * Zero-based page of the most recent request; starts at 0 as an int field default.
     */
    private int page;

    @Override
    protected IPUserFollowImpl initPresenter() {
        return new IPUserFollowImpl();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_follow);
        // Must run after setContentView and before any bound field is used below.
        ButterKnife.bind(this);
        initToolbar(userFollowToolbar);
        type = getIntent().getIntExtra("type", 0);
        userId = getIntent().getIntExtra("user_id", 0);
        if (type == 0) {
            userFollowTitle.setText("粉丝");
        } else {
            userFollowTitle.setText("关注");
        }

        userFollowRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserFollowAdapter(R.layout.item_user_follow, null);
        adapter.setNewData(null);
        userFollowRv.setAdapter(adapter);
        // Inflated with the list's parent only for layout params (attachToRoot false); the adapter
        // shows it whenever its data is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) userFollowRv.getParent(), false);
        view.setVisibility(View.VISIBLE);
        // Reports the visibility change to the GrowingIO agent so its view tracking matches the
        // screen.
        VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        ImageView emptyImg = view.findViewById(R.id.empty_img);
        TextView emptyText = view.findViewById(R.id.empty_text);
        emptyImg.setImageResource(R.drawable.icon_empty_fans);
        emptyText.setText("那些擦身而过的人\n也许有一天会变成你的朋友或是知己");
        adapter.setEmptyView(view);
        // First request always asks for page 0, so the response replaces the list.
        mPresenter.getUserFollow(page, type, userId);

        userFollowRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( RefreshLayout refreshlayout) {
                // Reset before requesting so the response takes the replace branch in
                // getUserFollow.
                page = 0;
                mPresenter.getUserFollow(page, type, userId);
            }
        });

    }

    @Override
    public void getUserFollow( UserFollowBean userFollowBean) {
        if (userFollowBean.getList().size() > 0) {
            // A non-empty page 0 replaces the items and turns load-more back on in case an earlier
            // page ran out.
            if (page == 0) {
                userFollowRefresh.setNoMoreData(false);
                adapter.setNewData(userFollowBean.getList());
            } else {
                adapter.addData(userFollowBean.getList());
            }
        } else {
            // An empty page 0 clears the list so the empty view appears; an empty later page keeps
            // what is shown. Either way, further loading is stopped.
            if (page == 0) {
                adapter.setNewData(userFollowBean.getList());
            }
            userFollowRefresh.finishLoadMoreWithNoMoreData();
        }
        // Installed only after a response arrives, so load-more has no listener before the first
        // page loads; each response replaces the previous listener.
        userFollowRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore( RefreshLayout refreshlayout) {
                // For example, after page 0 the first pull-up requests page 1; if that fails,
                // getUserFollowError brings page back to 0.
                page++;
                mPresenter.getUserFollow(page, type, userId);
            }
        });
        // Both finish calls run because this callback cannot tell whether a refresh or a load-more
        // started the request.
        userFollowRefresh.finishLoadMore();
        userFollowRefresh.finishRefresh();
    }

    @Override
    public void getUserFollowError( String error) {
        // Undoes the increment from onLoadMore so the next pull-up retries the same page; page 0
        // is not lowered.
        if (page > 0) {
            page--;
        }
        userFollowRefresh.finishLoadMore();
        userFollowRefresh.finishRefresh();
    }
}
