/*
 * Shows a paged comment list for an item named by intent extras, with pull-to-refresh and
 * automatic load-more. loadViewLayout binds the views, reads the extras, sets up the toolbar, list
 * and refresh layout, and then calls autoRefresh. That call fires the refresh listener, which asks
 * the presenter for page 0. The presenter answers through the four IView callbacks: refresh
 * results replace the adapter's data and the count, while load-more results are appended.
 * mLoadPage is the shared page cursor. It is raised before each load-more and stepped back when
 * that page fails or comes back empty.
 */
package com.dalrevia.zhijiabest.business.breuse.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.breuse.adapter.MultiCommentListAdapter;
import com.dalrevia.zhijiabest.business.breuse.bean.response.MultiCommentResponse;
import com.dalrevia.zhijiabest.business.breuse.contract.MultiCommentContract;
import com.dalrevia.zhijiabest.business.breuse.presenter.MultiCommentPresenterImpl;

public class MultiCommentListActivity extends BaseActivity<MultiCommentPresenterImpl>
        implements MultiCommentContract.IView {
    @BindView(R.id.post_comment_toolbar)
    Toolbar mToolBar;
    @BindView(R.id.comment_title)
    TextView mTitle;
    @BindView(R.id.comment_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.comments_rv)
    RecyclerView mCommentRv;
    @BindView(R.id.iv_comment_num)
    TextView mCommentNum;
    @BindView(R.id.iv_rating)
    TextView mRating;
    private Unbinder mUnbinder;
    MultiCommentListAdapter mCommentAdapter;
    private int mLoadPage;
    private int mType;
    private int mId;
    private int mCommentCount;
    private float mRatingValue;

    @Override
    protected MultiCommentPresenterImpl initPresenter() {
        return new MultiCommentPresenterImpl();
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_multi_comment_list);
        mUnbinder = ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(null);
        // Must run before initToolbar, which writes mRatingValue into the rating text.
        getIntentData();
        initToolbar();
        initCommentRv();
        initRefresh();
        // Comes after initRefresh so the refresh listener is already set when the automatic
        // refresh starts the first request.
        mRefresh.autoRefresh();
    }

    @Override
    protected void setListener() {
    }

    private void getIntentData() {
        // Missing extras fall back to -1 for id and type and to 0 for the rating, so a missing id
        // is still sent to the presenter as -1.
        mId = getIntent().getIntExtra("id", -1);
        mType = getIntent().getIntExtra("type", -1);
        mRatingValue = getIntent().getFloatExtra("ratingValue", 0);
    }

    private void initToolbar() {
        isHideActionBar(true);
        setSupportActionBar(mToolBar);
        ActionBar bar = getSupportActionBar();
        bar.setDisplayHomeAsUpEnabled(false);
        bar.setDisplayShowTitleEnabled(false);
        mToolBar.setNavigationIcon(R.drawable.icon_new_back_black);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // Float concatenation keeps the decimal; for example, a rating of 95 shows as "95.0%".
        mRating.setText(mRatingValue + "%");
    }


    private void initCommentRv() {
        mCommentAdapter = new MultiCommentListAdapter(this);
        mCommentRv.setLayoutManager(new LinearLayoutManager(this));
        mCommentRv.setAdapter(mCommentAdapter);
    }

    private void initRefresh() {
        mRefresh.setEnableRefresh(true);
        mRefresh.setEnableAutoLoadMore(true);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the cursor makes the next load-more ask for page 1. A refresh always
                // requests page 0 for mId.
                mLoadPage = 0;
                mPresenter.getComment(mId, 0);

            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so the page number sent is the new one. For
                // example, after a refresh the first load-more asks for page 1.
                mLoadPage++;
                mPresenter.loadMoreComment(mId, mLoadPage);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the base class has finished its own teardown.
        mUnbinder.unbind();
    }

    @Override
    public void onCommentSuccess(MultiCommentResponse response) {
        mCommentCount = response.getCount();
        mCommentNum.setText(mCommentCount + "条评论");
        // A refresh replaces the adapter's list instead of appending, so returning to page 0 never
        // duplicates rows.
        mCommentAdapter.setGoodsData(response.getCommentList());
        mCommentAdapter.notifyDataSetChanged();
        mRefresh.finishRefresh();

    }

    @Override
    public void onCommentError(String msg) {
        // Only the spinner is stopped; the list and the count keep whatever they showed before.
        mRefresh.finishRefresh();
    }

    @Override
    public void onLoadMoreCommentSuccess(MultiCommentResponse response) {
        // A null or empty page ends paging and steps the cursor back. For example, if page 3 is
        // empty, mLoadPage returns to 2.
        if (response.getCommentList() == null || response.getCommentList().size() == 0) {
            mRefresh.finishLoadMoreWithNoMoreData();
            mLoadPage--;
        } else {
            mCommentAdapter.addGoodsData(response.getCommentList());
            mCommentAdapter.notifyDataSetChanged();
        }
        // Runs in both branches, so the load-more indicator is always closed.
        mRefresh.finishLoadMore();

    }

    @Override
    public void onLoadMoreCommentError(String msg) {
        mRefresh.finishLoadMore();
        // Stepping back means the failed page is retried next time. For example, if page 3 fails,
        // mLoadPage drops to 2 and the next load-more asks for 3 again.
        mLoadPage--;

    }

}
