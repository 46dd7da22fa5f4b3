/*
 * Shows a paged list of DIY designs in one of two modes, chosen by the "type" intent extra: 0 for
 * the user's own designs and 1 for popular designs. A pull-to-refresh resets the page to 0 and
 * asks the list presenter for that page. Each result either rebuilds the adapter (page 0) or
 * appends to it (later pages), and then installs the load-more listener that advances the page; an
 * error rolls the page back. In "mine" mode each item can be made public through a confirm popup
 * that calls the option presenter, or deleted through the delete presenter. A successful delete is
 * broadcast as a DeletePostEvent, which this activity also receives and answers with a refresh in
 * mode 0 only.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.business.bhome.contract.IPDeletePost;
import com.dalrevia.zhijiabest.business.bhome.contract.IVDeletePost;
import com.dalrevia.zhijiabest.business.bhome.event.DeletePostEvent;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPDeletePostImpl;
import com.dalrevia.zhijiabest.business.diy.adapter.HotDIYAdapter;
import com.dalrevia.zhijiabest.business.diy.adapter.RvMyDIYAdapter;
import com.dalrevia.zhijiabest.business.diy.bean.DIYListBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYListContract;
import com.dalrevia.zhijiabest.business.diy.contract.DIYOptionContract;
import com.dalrevia.zhijiabest.business.diy.presenter.IPresenterDIYListImpl;
import com.dalrevia.zhijiabest.business.diy.presenter.IPresenterDIYOptionImpl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * DIY列表页
 */
public class DIYListActivity extends BaseActivity<IPresenterDIYListImpl> implements DIYListContract.IView, DIYOptionContract.IView, IVDeletePost {
    @BindView(R.id.hot_diy_toolbar)
    Toolbar hotDiyToolbar;
    @BindView(R.id.hot_diy_rv)
    RecyclerView hotDiyRv;
    @BindView(R.id.hot_diy_refresh)
    SmartRefreshLayout hotDiyRefresh;
    @BindView(R.id.hot_diy_title)
    TextView hotDiyTitle;
    private IPDeletePost ipDeletePost;


    /**
     * Read from the intent, defaulting to 0, and fixed for the life of the activity; it chooses
     * the adapter, the title and the analytics event.
     */
    private int type;//0 我的  1热门
    /**
     * Zero-based page index: reset to 0 by refresh, incremented by load-more, and decremented on
     * error so that a failed load-more asks for the same page again.
     */
    private int page;
    private HotDIYAdapter hotAdapter;
    private RvMyDIYAdapter myAdapter;
    private IPresenterDIYOptionImpl presenterDIYOption;


    @Override
    protected IPresenterDIYListImpl initPresenter() {
        return new IPresenterDIYListImpl();
    }

    /**
     * Shared by every make-public dialog; its popDismiss closes the popup that this same instance
     * showed.
     */
    private PopupUtils popupUtils;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_hot_diy);
        ButterKnife.bind(this);
        isHideActionBar(true);
        initToolbar(hotDiyToolbar);
        // Paired with the unregister in onDestroy; without it onDeletSuccessEvent would never
        // receive delete broadcasts.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // May be null if the extra is absent; it is passed unchanged with every list request.
        goodsId = intent.getStringExtra("id");
        if (type == 0) {
            HommeyAnalytics.onEvent(this, HommeyAnalyticsConstant.MYWORKPAGESHOW);
            hotDiyTitle.setText("我的设计");
        } else {
            HommeyAnalytics.onEvent(this, HommeyAnalyticsConstant.HOTWORKPAGESHOW);
            hotDiyTitle.setText("热门设计");
        }
        presenterDIYOption = new IPresenterDIYOptionImpl();
        // The delete presenter is given this activity as its view, so its results arrive in
        // deletePost and deletePostError.
        ipDeletePost = new IPDeletePostImpl(this);
        popupUtils = new PopupUtils();
    }

    private String goodsId;//商品ID

    @Override
    protected void setListener() {
         hotDiyRefresh.setOnRefreshListener(new OnRefreshListener() {
             @Override
             public void onRefresh(RefreshLayout refreshLayout) {
                 page = 0;
                 mPresenter.getDIYList(page, type, "", goodsId);
             }
         });
        // autoRefresh fires onRefresh, so the first page is requested as soon as the listeners are
        // set.
        hotDiyRefresh.autoRefresh();
    }

    @Override
    public void getDIYList(DIYListBean bean) {
        List<DIYListBean.ListBean> list = bean.getList();
        if (list.size() > 0) {
            hotDiyRv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(hotDiyRv, View.VISIBLE);
            // Clears an earlier no-more-data state, so a list that once hit an empty page can load
            // more after a non-empty one.
            hotDiyRefresh.setNoMoreData(false);
            if (type == 1) {//热门
                if (page == 0) {
                    // Page 0 replaces the layout manager and adapter, so a refresh discards the
                    // old items instead of appending to them.
                    hotDiyRv.setLayoutManager(new LinearLayoutManager(this));
                    hotAdapter = new HotDIYAdapter(R.layout.item_hot_diy_rv, list, this);
                    hotDiyRv.setAdapter(hotAdapter);
                } else {
                    hotAdapter.addData(list);
                    hotAdapter.notifyDataSetChanged();
                }
            } else {//我的
                if (page == 0) {
                    hotDiyRv.setLayoutManager(new LinearLayoutManager(this));
                    myAdapter = new RvMyDIYAdapter(list, this);
                    hotDiyRv.setAdapter(myAdapter);
                } else {
                    myAdapter.addData(list);
                }
                // Reinstalled after every non-empty "mine" response; on page 0 this is required
                // because the adapter was just recreated.
                myAdapter.setOptionListener(new RvMyDIYAdapter.DIYListOptionListener() {
                    @Override
                    public void openDIYState(int position) {
                        //显示提示框，公开设计
                        popupUtils.showPopDialog(DIYListActivity.this, LayoutInflater.from(DIYListActivity.this).inflate(R.layout.activity_hot_diy, null, false), "公开您的设计",
                                "审核通过后会被更多人看到 确定公开吗", "确定").setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                popupUtils.popDismiss();
                                //调用修改状态为2
                                presenterDIYOption.updateDIYState(String.valueOf(myAdapter.getData().get(position).getId()), String.valueOf(2));
                                myAdapter.getData().get(position).setState(2);//修改状态
                                showToast("正在审核中...");
                                myAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void deleteDIY(int id) {
                        //弹出删除提示窗
                        PopupUtils popupUtils1 = new PopupUtils();
                        // A fresh PopupUtils per delete keeps this dismiss separate from the
                        // shared make-public popup.
                        popupUtils1.deletePopup(DIYListActivity.this).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                popupUtils1.popDismiss();
                                showProgressDialog();
                                //执行删除
                                ipDeletePost.deletePost(id, 1);
                            }
                        });
                    }
                });
            }
        } else {
            // An empty first page hides the list; an empty later page keeps the loaded items and
            // only marks the end of the data.
            if (page == 0) {
                hotDiyRv.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(hotDiyRv, View.GONE);
            }
            hotDiyRefresh.finishLoadMoreWithNoMoreData();
        }
        // Set only after a response arrives, so load-more becomes possible once the first request
        // has returned data or an empty page.
        hotDiyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; getDIYListError undoes this if the request
                // fails.
                page++;
                mPresenter.getDIYList(page, type, "", goodsId);
            }
        });
        // The same callback serves refresh and load-more, so both animations are finished, after
        // 50 and 100 ms.
        hotDiyRefresh.finishLoadMore(50);
        hotDiyRefresh.finishRefresh(100);
    }

    @Override
    public void getDIYListError(String e) {
        // For example, if page 3 fails, page returns to 2 and the next load-more requests 3 again;
        // page 0 stays at 0.
        if (page > 0) {
            page--;
        }
        hotDiyRefresh.finishLoadMore(50);
        hotDiyRefresh.finishRefresh(100);
    }

    @Override
    public void updateDIYState(BaseResponse response) {

    }

    @Override
    public void updateDIYStateError(String e) {

    }


    @Override
    public void deletePost(BaseResponse response) {
        dismissProgressDialog();
        // Only code 0 counts as success and triggers the broadcast; any other code just closes the
        // progress dialog.
        if (response.getCode() == 0) {
            DeletePostEvent event = new DeletePostEvent();
            event.setDelete(true);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void deletePostError(String e) {
        dismissProgressDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches the refresh layout. It receives the events this
     * activity posts as well as those from other senders.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletSuccessEvent(DeletePostEvent event) {
        if (event.isDelete()) {
            // The popular list is left as it is; only "mine" mode reloads from page 0.
            if (type == 0) {//只刷新自己的
                hotDiyRefresh.autoRefresh();
            }
        }
    }

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        // Attaches the option presenter alongside the base presenter, so its results reach
        // updateDIYState and updateDIYStateError.
        presenterDIYOption.onAttachView(this);
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        presenterDIYOption.onDetachView();
    }
}
