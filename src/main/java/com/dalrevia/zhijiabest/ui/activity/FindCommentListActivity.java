/*
 * Shows the comments for one item, identified by the "id" and "type" intent extras, and opens
 * FindCommentActivity to add a comment or reply to one. onCreate binds views, reads the extras and
 * calls initActivity. initActivity checks the network and either shows the error layout or asks
 * ipPostComment for the list, and pull-to-refresh runs initActivity again. The answer comes back
 * in postComment or postCommentError, and both end the refresh animation. When FindCommentActivity
 * returns result code 1 under request code 1, the same id, page and type are requested again.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPPostComment;
import com.dalrevia.zhijiabest.presenter.IPPostCommentImpl;
import com.dalrevia.zhijiabest.ui.adapter.RvGetCommentAdapter;
import com.dalrevia.zhijiabest.common.util.NetStateUtils;
import com.dalrevia.zhijiabest.view.IVPostComment;
import com.dalrevia.zhijiabest.view.IViewGetComment;

/**
 * Comment list for one item, keyed by the "id" and "type" extras. The list is fetched through
 * ipPostComment.postComment() and delivered to postComment(CommentListBean); the getComments
 * callbacks do nothing here.
 */
public class FindCommentListActivity extends BaseActivity implements IVPostComment,IViewGetComment, RvGetCommentAdapter.CommentClickInterface {

    @BindView(R.id.msgsystem_layout)
    LinearLayout msgsystemLayout;
    @BindView(R.id.findcommemtlist_send)
    ImageView findcommemtlistSend;
    @BindView(R.id.findcommentlist_toolbar)
    Toolbar findcommentlistToolbar;
    @BindView(R.id.findcommentlist_rv)
    RecyclerView findcommentlistRv;
    @BindView(R.id.findcommemtlist_refresh)
    SmartRefreshLayout findcommemtlistRefresh;
    /**
     * Built in onCreate with this activity as its view, so list results come back through
     * postComment and postCommentError.
     */
    private IPPostComment ipPostComment;

    /**
     * Read from the intent in onCreate, defaulting to 0 when the extra is absent, and sent with
     * every request and every FindCommentActivity launch.
     */
    private int id;
    private int type;
    /**
     * Looked up with findViewById rather than bound, so it is not cleared by the binding's unbind.
     */
    private View errorLayout;
    /**
     * Nothing here changes this value, so every request asks for page 0.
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
        // setContentView and ButterKnife.bind must run before any bound field is used; the fields
        // are null until bind assigns them.
        setContentView(R.layout.activity_find_comment_list);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(findcommentlistToolbar);
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);
        findcommemtlistRefresh.autoRefresh();
        errorLayout = findViewById(R.id.findcommentlist_error_layout);
        // Created before initActivity runs, because initActivity calls into it straight away when
        // the network check passes.
        ipPostComment = new IPPostCommentImpl(this);
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        type = intent.getIntExtra("type", 0);
        initActivity();


        findcommemtlistRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initActivity();

            }
        });

        findcommemtlistSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is the one onActivityResult handles, so a result code of 1 from
                // the comment screen reloads the list.
                FindCommentListActivity.this.startActivityForResult(new Intent(FindCommentListActivity.this, FindCommentActivity.class).putExtra("id", FindCommentListActivity.this.id).putExtra("type", FindCommentListActivity.this.type), 1);
            }
        });
        // Load-more stays off; the list is loaded as a single page.
        findcommemtlistRefresh.setEnableLoadmore(false);
    }


    private void initActivity(){
        // A result of 0 takes the offline branch: the error layout, send icon, list and
        // empty-state layout are all switched at once.
        int connectType = NetStateUtils.getNetworkType(this);
        if (connectType == 0) {
            // Ends the pull-to-refresh animation after a 200 ms delay, because no request will
            // call back to end it.
            findcommemtlistRefresh.finishRefresh(200);
            errorLayout.setVisibility(View.VISIBLE);
            findcommemtlistSend.setVisibility(View.GONE);
            findcommentlistRv.setVisibility(View.GONE);
            msgsystemLayout.setVisibility(View.GONE);
            Button btn_reload = (Button) errorLayout.findViewById(R.id.btn_network_error);
            // A new listener is set on each offline pass, replacing the previous one. The reload
            // checks the network again and, if it is still 0, only shows the network_error toast.
            btn_reload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int connectType = NetStateUtils.getNetworkType(FindCommentListActivity.this);
                    if (connectType == 0) {
                        showToast(getResources().getString(R.string.network_error));
                    } else {
                        // The list stays hidden here; postComment shows it again once a non-empty
                        // result arrives.
                        errorLayout.setVisibility(View.GONE);
                        findcommemtlistSend.setVisibility(View.VISIBLE);
                        ipPostComment.postComment(CommonContants.USER_TOKEN, id, page, type);
                    }
                }
            });



        } else {
            errorLayout.setVisibility(View.GONE);
            findcommemtlistSend.setVisibility(View.VISIBLE);
            ipPostComment.postComment(CommonContants.USER_TOKEN, id, page, type);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /**
         * 处理其他activity回传过来的数据
         * 1.requestCode请求码，及startActivityForResult
         * 2.resultCode 结果码，由另一个Activity setResult
         * 3.data可以回传的数据
         */
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Both launches in this class use request code 1, so a new comment and a reply
                // both reload on result code 1; any other result code leaves the list as it is.
                if (resultCode == 1) {
                    ipPostComment.postComment(CommonContants.USER_TOKEN, id, page, type);
                }
                break;
            default:
        }
    }

    /**
     * Empty: the list arrives through postComment instead.
     */
    @Override
    public void getComments(CommentListBean getCommentBean) {

    }

    @Override
    public void getConnentsError(String getCommentsError) {

    }

    @Override
    public void postComment(CommentListBean postCommentBean) {
        // A non-empty list gets a new layout manager and a new adapter each time, which replaces
        // the whole list. An empty list shows the empty-state layout and hides the RecyclerView.
        if (postCommentBean.getData().getList().size() > 0) {
            findcommemtlistRefresh.setEnableLoadmore(false);
            msgsystemLayout.setVisibility(View.GONE);
            findcommentlistRv.setVisibility(View.VISIBLE);
            findcommentlistRv.setLayoutManager(new LinearLayoutManager(this));
            RvGetCommentAdapter rvGetCommentAdapter = new RvGetCommentAdapter(this, postCommentBean.getData().getList());
            // Clicks on a row come back to commentClick below.
            rvGetCommentAdapter.setCommentClickInterface(this);
            findcommentlistRv.setAdapter(rvGetCommentAdapter);
        } else {
            msgsystemLayout.setVisibility(View.VISIBLE);
            findcommentlistRv.setVisibility(View.GONE);
        }
        findcommemtlistRefresh.finishRefresh(200);
    }

    @Override
    public void postCommentError(String postCommentError) {
        // Only stops the refresh animation; views keep whatever state the last success or offline
        // pass left.
        findcommemtlistRefresh.finishRefresh(200);

    }

    @Override
    public void commentClick(String cId, String uId, String nickName) {

        // uId is parsed with Integer.valueOf, so a non-numeric value throws NumberFormatException.
        // A row whose uid equals the inherited userId opens nothing, and any other row opens
        // FindCommentActivity with cid, uid and nickname added to id and type.
        if (Integer.valueOf(uId) != userId) {
            startActivityForResult(new Intent(this, FindCommentActivity.class).putExtra("id", id)
                    .putExtra("type", type).putExtra("cid", cId).putExtra("uid", uId).putExtra("nickname", nickName), 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics session tracking; the onResume and onPause calls are paired, one in each
        // lifecycle callback.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


}
