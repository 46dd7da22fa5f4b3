/*
 * Shows a paged list of comments on the user's posts, with pull-to-refresh and load-more, fetched
 * through the presenter. onCreate binds the views, installs an adapter whose empty view invites
 * the user to comment first, and requests page 0. Results come back through getUserComment and
 * failures through getUserCommentError. Both callbacks read the shared page counter to decide
 * whether to replace the list, append to it, or roll the page back. The load-more listener is
 * attached only once the first result arrives.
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
import com.dalrevia.zhijiabest.business.bmine.adapter.UserCommentAdapter;
import com.dalrevia.zhijiabest.business.bmine.bean.UserCommentBean;
import com.dalrevia.zhijiabest.business.bmine.contract.UserCommentContract;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPUserCommentImpl;

public class UserCommentActivity extends BaseActivity<IPUserCommentImpl> implements UserCommentContract.IView {

    @BindView(R.id.be_like_title)
    TextView beLikeTitle;
    @BindView(R.id.be_comment_toolbar)
    Toolbar beCommentToolbar;
    @BindView(R.id.be_comment_rv)
    RecyclerView beCommentRv;
    @BindView(R.id.be_comment_refresh)
    SmartRefreshLayout beCommentRefresh;
    private UserCommentAdapter adapter;
    /**
     * Zero-based index of the most recently requested page, shared by refresh, load-more and both
     * callbacks; 0 means the next result replaces the list rather than appending.
     */
    private int page = 0;
    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_comment);
        ButterKnife.bind(this);
        initToolbar(beCommentToolbar);

        beCommentRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with null data, so the list stays empty until the first result
        // reaches getUserComment.
        adapter = new UserCommentAdapter(R.layout.item_be_like, null);
        beCommentRv.setAdapter(adapter);
        // Passing the RecyclerView's parent with attach=false gives the empty view proper layout
        // params without adding it there; the adapter shows it when it has no items.
        View empty = getLayoutInflater().inflate(R.layout.layout_empty,(ViewGroup) beCommentRv.getParent(),false);
        empty.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(empty, View.VISIBLE);
        ImageView empty_img = empty.findViewById(R.id.empty_img);
        TextView emptyText = (TextView) empty.findViewById(R.id.empty_text);
        empty_img.setImageResource(R.drawable.icon_empty_like);
        emptyText.setText("我知道想要被人评论\n最好的方法是先去评论别人");
        adapter.setEmptyView(empty);

        // The first request goes out before any load-more listener exists, so paging can only
        // start after a response.
        mPresenter.getUserComment(page);

        beCommentRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes the next result replace the list and clear any no-more-data
                // state.
                page = 0;
                mPresenter.getUserComment(page);
            }
        });

    }
    @Override
    protected IPUserCommentImpl initPresenter() {
        return new IPUserCommentImpl();
    }


    @Override
    public void getUserComment(UserCommentBean bean) {
        // An empty page ends paging with no-more-data. An empty page 0 clears the list, so the
        // empty view shows.
        if(bean.getList().size()>0){
            if(page==0){
                // Re-enables load-more after an earlier empty page had marked the end of the data.
                beCommentRefresh.setNoMoreData(false);
                adapter.setNewData(bean.getList());
            }else{
                adapter.addData(bean.getList());
            }
        }else{
            if(page==0){
                adapter.setNewData(bean.getList());
            }
            beCommentRefresh.finishLoadMoreWithNoMoreData();
        }
        // Set on every result, and each call replaces the previous listener.
        beCommentRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, e.g. from 0 to 1. If that request
                // fails, getUserCommentError lowers it back to 0, so the same page is asked for
                // next time.
                page++;
                mPresenter.getUserComment(page);
            }
        });
        // Both indicators are stopped whichever gesture started the request.
        beCommentRefresh.finishLoadMore();
        beCommentRefresh.finishRefresh();
    }

    @Override
    public void getUserCommentError(String msg) {
        // On error, the list stays as it was, a failed load-more page is stepped back so it is
        // requested again, and the indicators stop.
        if(page>0){
            page--;
        }
        beCommentRefresh.finishLoadMore();
        beCommentRefresh.finishRefresh();
    }
}
