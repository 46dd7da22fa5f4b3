/*
 * Shows one page-based list of the user's forum posts in a two-column staggered grid with
 * pull-to-refresh and load-more. The type argument is passed to the presenter as-is. When type is
 * 0 the empty text reads as never having posted; otherwise it reads as never having liked
 * anything. A refresh resets page to 0, and each load-more increments it. The presenter reports
 * back through getUserForumList or getUserForumListErrpr, which adjust page, the adapter and the
 * refresh layout. A DeletePostEvent arriving on the main thread triggers a new refresh.
 */
package com.dalrevia.zhijiabest.business.bmine.fm;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bhome.event.DeletePostEvent;
import com.dalrevia.zhijiabest.business.bmine.adapter.MyContentPostAdapter;
import com.dalrevia.zhijiabest.business.bmine.bean.response.UserForumListBean;
import com.dalrevia.zhijiabest.business.bmine.contract.UserForumListContract;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPUserForumListImpl;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.SpacesStarggerDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPostFragment extends BaseFragment<IPUserForumListImpl>
        implements UserForumListContract.IView {
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    private MyContentPostAdapter adapter;
    /**
     * Zero-based index of the last page requested; shared by the refresh listener, the load-more
     * listener and both presenter callbacks.
     */
    private int page;
    private int type;

    @BindView(R.id.my_post_rv)
    RecyclerView myPostRv;
    @BindView(R.id.my_post_refresh)
    SmartRefreshLayout myPostRefresh;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my_post;
    }

    @Override
    protected IPUserForumListImpl initPresenter() {
        return new IPUserForumListImpl();
    }

    @Override
    protected void initUIView(View view) {
        super.initUIView(view);
        // Both spacing arguments are 4 dp converted to pixels for the current screen density.
        SpacesStarggerDecoration decoration = new SpacesStarggerDecoration(DensityUtil.dip2px(getContext(), 4.0F), DensityUtil.dip2px(getContext(), 4.0F));
        myPostRv.addItemDecoration(decoration);
        type = getArguments().getInt("type");
        emptyImg.setImageResource(R.drawable.icon_content_empty);
        if (type == 0) {
            emptyText.setText("还没有发布过任何内容");
        } else {
            emptyText.setText("还没有喜欢过任何内容");
        }
        myPostRefresh.setOnRefreshListener(refreshLayout -> {
            page = 0;
            mPresenter.getUserForumList(type, page);
        });
        // Starts the first load without user action, which runs the refresh listener above and
        // requests page 0.
        myPostRefresh.autoRefresh();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so delete events arrive while the
        // fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getUserForumList(UserForumListBean bean) {
        // With data on page 0, a fresh layout manager and adapter replace the old ones, which
        // discards earlier pages on refresh. With data on later pages, rows are appended. For
        // example, refresh gives page 0, then load-more asks for page 1, whose items are added.
        if (bean.getList().size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            myPostRv.setVisibility(View.VISIBLE);
            myPostRefresh.setNoMoreData(false);
            if (page == 0) {
                StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
                myPostRv.setLayoutManager(manager);
                adapter = new MyContentPostAdapter(R.layout.item_my_content_post, bean.getList());
                myPostRv.setAdapter(adapter);
            } else {
                adapter.addData(bean.getList());
            }
        } else {
            // An empty result shows the empty view only for page 0. At any page it marks that no
            // more data exists.
            if (page == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                myPostRv.setVisibility(View.GONE);
            }
            myPostRefresh.finishLoadMoreWithNoMoreData();
        }
        // The load-more listener is installed only after the first response and replaced on every
        // later one.
        myPostRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getUserForumList(type, page);
        });

        myPostRefresh.finishLoadMore(50);
        myPostRefresh.finishRefresh(100);
    }

    @Override
    public void getUserForumListErrpr(String msg) {
        // Steps page back so the next load-more retries the failed page: a failure at page 2
        // returns it to 1, and the next load-more requests 2 again.
        if (page > 0) {
            page--;
        }
        myPostRefresh.finishLoadMore(50);
        myPostRefresh.finishRefresh(100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletSuccessEvent(DeletePostEvent deletePostEvent) {
        if (deletePostEvent.isDelete()) {
            // Reloads from page 0 so a deleted post disappears from the list.
            myPostRefresh.autoRefresh();
        }
    }
}
