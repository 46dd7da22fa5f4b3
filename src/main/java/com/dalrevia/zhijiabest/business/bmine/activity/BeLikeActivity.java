/*
 * Shows a paged list with pull-to-refresh, filled through a presenter. onCreate binds the views,
 * builds the adapter and its empty-state view, requests page 0 and installs the refresh listener.
 * The presenter answers with getBeLike for each page or getBeLikeErrpr on failure. The page field
 * is shared by the listeners and both callbacks and holds the index of the latest page requested.
 * Load-more is wired only inside getBeLike, so paging starts after the first successful response.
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
import com.dalrevia.zhijiabest.business.bmine.adapter.BeLikeAdapter;
import com.dalrevia.zhijiabest.business.bmine.bean.BeLikeBean;
import com.dalrevia.zhijiabest.business.bmine.contract.BeLikeContract;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPBeLikeImpl;

public class BeLikeActivity extends BaseActivity<IPBeLikeImpl> implements BeLikeContract.IView {

    @BindView(R.id.be_like_title)
    TextView beLikeTitle;
    @BindView(R.id.be_like_toolbar)
    Toolbar beLikeToolbar;
    @BindView(R.id.be_like_rv)
    RecyclerView beLikeRv;
    @BindView(R.id.be_like_refresh)
    SmartRefreshLayout beLikeRefresh;

    private BeLikeAdapter adapter;
    /**
     * Zero-based page index: refresh resets it to 0, load-more adds 1, and an error on a page
     * above 0 takes 1 away.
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
        setContentView(R.layout.activity_be_like);
        // Binding must come before any use of the annotated fields, since initToolbar and the
        // lines below read them.
        ButterKnife.bind(this);
        initToolbar(beLikeToolbar);

        beLikeRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; rows arrive only through setNewData or addData in
        // getBeLike.
        adapter = new BeLikeAdapter(R.layout.item_be_like, null);
        beLikeRv.setAdapter(adapter);
        // Inflated against the list's parent for layout parameters but not attached, because the
        // adapter places the empty view itself.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) beLikeRv.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        // Reports the visibility change to the GrowingIO agent.
        VdsAgent.onSetViewVisibility(emptyView, View.VISIBLE);
        ImageView empty_img = emptyView.findViewById(R.id.empty_img);
        TextView empty_text = emptyView.findViewById(R.id.empty_text);
        empty_img.setImageResource(R.drawable.icon_empty_like);
        empty_text.setText("喜欢你");
        adapter.setEmptyView(emptyView);

        // The first request goes out before any listener exists, so a pull cannot start a second
        // request for page 0 at the same moment.
        mPresenter.getBeLike(page);
        beLikeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes getBeLike replace the rows instead of appending them.
                page = 0;
                mPresenter.getBeLike(page);
            }
        });

    }

    @Override
    protected IPBeLikeImpl initPresenter() {
        return new IPBeLikeImpl();
    }

    @Override
    public void getBeLike(BeLikeBean beLikeBean) {
        // An empty page ends paging: the footer switches to no-more-data. An empty page 0 clears
        // the rows; otherwise the current rows are left untouched.
        if (beLikeBean.getList().size() > 0) {
            if (page == 0) {
                // A non-empty page 0 turns load-more back on after an earlier empty page had ended
                // paging.
                beLikeRefresh.setNoMoreData(false);
                adapter.setNewData(beLikeBean.getList());
            } else {
                adapter.addData(beLikeBean.getList());
            }
        } else {
            if (page == 0) {
                adapter.setNewData(beLikeBean.getList());
            }
            beLikeRefresh.finishLoadMoreWithNoMoreData();
        }

        // The listener is installed again on each result. Each pull advances the page: with page 2
        // shown, pulling up requests page 3.
        beLikeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                mPresenter.getBeLike(page);
            }
        });

        // Both spinners are stopped here, whether the request came from refresh or from load-more.
        beLikeRefresh.finishLoadMore();
        beLikeRefresh.finishRefresh();
    }

    @Override
    public void getBeLikeErrpr(String s) {
        // On error, the spinners stop and a failed load-more page is stepped back so it is requested again.
        if (page > 0) {
            // For example, if load-more moved page from 1 to 2 and the request fails, page returns
            // to 1, so the next pull asks for 2 again.
            page -= 1;
        }
        beLikeRefresh.finishLoadMore();
        beLikeRefresh.finishRefresh();
    }
}
