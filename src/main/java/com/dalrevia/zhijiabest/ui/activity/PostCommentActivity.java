/*
 * Shows a paged list of comments for one post and lets the user add a top-level comment or reply
 * to an existing one through a popup at the bottom of the screen. onCreate asks the post-comment
 * presenter for page 0, and each result comes back into postComment, which either rebuilds the
 * adapter or appends to the list, then attaches the load-more, add-button and item-click
 * listeners. The `page` field is shared by every path: pull-to-refresh and a successful addComment
 * reset it to 0, load-more increments it, and postCommentError steps it back. showComment builds
 * the input popup, and sending from the keyboard calls the add-comment presenter, whose success
 * reloads page 0.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.bean.CommentBackBean;
import com.dalrevia.zhijiabest.bean.PostCommentBean;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPAddComment;
import com.dalrevia.zhijiabest.presenter.IPAddCommentImpl;
import com.dalrevia.zhijiabest.presenter.IPPostComment;
import com.dalrevia.zhijiabest.presenter.IPPostCommentImpl;
import com.dalrevia.zhijiabest.ui.adapter.PostCommentAdapter;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;
import com.dalrevia.zhijiabest.view.IVAddComment;
import com.dalrevia.zhijiabest.view.IVPostComment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both view interfaces, so the two presenters created in onCreate each call back into
 * this one activity.
 */
public class PostCommentActivity extends BaseActivity implements IVPostComment, IVAddComment {

    @BindView(R.id.post_comment_back)
    ImageView postCommentBack;
    @BindView(R.id.post_comment_title)
    TextView postCommentTitle;
    @BindView(R.id.post_comment_toolbar)
    Toolbar postCommentToolbar;
    @BindView(R.id.post_comment_rv)
    RecyclerView postCommentRv;
    @BindView(R.id.post_comment_refresh)
    SmartRefreshLayout postCommentRefresh;
    @BindView(R.id.post_comment_add)
    TextView postCommentAdd;

    private PostCommentAdapter adapter;
    private IPPostComment ipPostComment;
    private IPAddComment ipAddComment;
    /**
     * Backing list for the adapter. The adapter is built with this same list, so clearing or
     * appending here and then notifying is enough to update the rows.
     */
    private List<PostCommentBean.DataBean.ListBean> beanList = new ArrayList<>();
    /**
     * Zero-based index of the page last requested. A response that arrives while it is 0 replaces
     * the list instead of appending.
     */
    private int page = 0;
    /**
     * Post id taken from the "id" extra, or 0 if the extra is absent. It is sent with every load
     * and every add request.
     */
    private int id;
    /**
     * Replaced by a new instance on each showComment call, so it only ever refers to the most
     * recent popup.
     */
    private PopupWindow popupWindow;

    private WindowManager.LayoutParams windowParams;

    @Override
    protected void setListener() {

    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_comment);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(postCommentToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        // Must be read before the presenter call below, because that request and the ones made by
        // later listeners all send this id.
        id = getIntent().getIntExtra("id", 0);
        ipPostComment = new IPPostCommentImpl(this);
        ipAddComment = new IPAddCommentImpl(this);
        // The first load. Its result arrives in postComment or postCommentError, and the load-more
        // and add-button listeners do not exist until postComment runs.
        ipPostComment.postComment(CommonContants.USER_TOKEN, id, page, CommonContants.COMMENT_TYPE_POST);

        postCommentRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Resetting to 0 makes the next postComment call replace the list instead of
                // appending to it.
                page = 0;
                ipPostComment.postComment(CommonContants.USER_TOKEN, id, page, CommonContants.COMMENT_TYPE_POST);

            }
        });
    }

    @Override
    public void postComment(PostCommentBean bean) {

        // The title shows the total count reported by the server, for example "评论(42)", not the
        // number of rows loaded so far.
        postCommentTitle.setText("评论(" + bean.getData().getCount() + ")");
        if (bean.getData().getList().size() > 0) {
            // For page 0 the no-more-data flag is cleared so that load-more works again after a
            // refresh, and a new layout manager and adapter are created over the cleared list.
            if (page == 0) {
                postCommentRefresh.setLoadmoreFinished(false);
                beanList.clear();
                beanList.addAll(bean.getData().getList());
                postCommentRv.setLayoutManager(new LinearLayoutManager(this));
                adapter = new PostCommentAdapter(R.layout.item_post_comment, beanList);
                postCommentRv.setAdapter(adapter);
            } else {
                beanList.addAll(bean.getData().getList());
            }

            // This also covers the append branch, where the adapter already wraps beanList.
            adapter.notifyDataSetChanged();
            // Re-registered on every non-empty response, so each newly created adapter gets a
            // listener.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("post_id", id);
                        SensorsDataAPI.sharedInstance().track("postDetail_comment", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Position indexes beanList directly. The row's comment id, nickname and uid
                    // are passed so the new comment is sent as a reply to that row.
                    PostCommentBean.DataBean.ListBean listBean = beanList.get(position);
                    showComment(id, listBean.getId(), listBean.getNickname(), listBean.getUid());

                }
            });
        } else {
            // An empty page is taken as the end of the data, and the layout stops offering
            // load-more until page 0 is loaded again.
            postCommentRefresh.finishLoadmoreWithNoMoreData();

        }

        // Set again on every response, which replaces the previous listener. The page is
        // incremented before the request so that the response is treated as an append.
        postCommentRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                ipPostComment.postComment(CommonContants.USER_TOKEN, id, page, CommonContants.COMMENT_TYPE_POST);

            }
        });

        postCommentAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("post_id", id);
                    SensorsDataAPI.sharedInstance().track("postDetail_comment", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A cid and uid of 0 with an empty name mean a top-level comment rather than a
                // reply.
                showComment(id, 0, "", 0);
            }
        });
        // Both indicators are stopped whatever started the request, because one callback serves
        // refresh, load-more and the initial load.
        postCommentRefresh.finishLoadmore();
        postCommentRefresh.finishRefresh();

        // The extra is removed once used, so only the first successful response opens the popup.
        if (getIntent().hasExtra("comment")) {
            getIntent().removeExtra("comment");
            showComment(id, 0, "", 0);
        }
    }

    @Override
    public void postCommentError(String error) {
        // On failure the indicators stop, beanList is left as it was, and a failed load-more
        // page is stepped back so it is requested again.
        if (page > 0) {
            page--;
        }
        postCommentRefresh.finishLoadmore();
        postCommentRefresh.finishRefresh();
    }


    /**
     * Each call inflates a new layout and creates a new popup. The cid, name and uid parameters
     * identify the comment being replied to, and are 0 or empty for a top-level comment.
     */
    public void showComment(int id, int cid, String name, int uid) {

        View showView = LayoutInflater.from(this).inflate(R.layout.layout_popup_comment, null, false);
        popupWindow = new SharePopupWindow(this);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(showView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        // The popup must be focusable so that the EditText inside it can receive key input, and
        // ADJUST_RESIZE lets the keyboard push the popup up.
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.popupwindow_anim);
        EditText editTextView = showView.findViewById(R.id.layout_popup_comment_edit);
        editTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled. Empty text is consumed by returning true, so
                // nothing is posted and the popup stays open.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (v.getText().toString().length() == 0) {
                        return true;
                    }
                    // autoRefresh shows the refresh indicator and fires the refresh listener set
                    // in onCreate, which reloads page 0 while the add request is in flight.
                    postCommentRefresh.autoRefresh();

                    ipAddComment.addComment(CommonContants.USER_TOKEN, id, CommonContants.COMMENT_TYPE_POST, cid, v.getText().toString(), name, uid);
                    popupWindow.dismiss();
                }
                // Returns false for a handled send as well, leaving the editor's default handling
                // in place.
                return false;
            }
        });
        editTextView.setFocusable(true);
        editTextView.setFocusableInTouchMode(true);
        editTextView.requestFocus();
        // dim the activity while the popup is shown
        windowParams = getWindow().getAttributes();
        // An alpha of 0.7 dims the whole activity window. The dismiss listener below sets it back
        // to 1 however the popup is closed.
        windowParams.alpha = 0.7f;
        getWindow().setAttributes(windowParams);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowParams = getWindow().getAttributes();
                windowParams.alpha = 1f;
                getWindow().setAttributes(windowParams);
            }
        });

        // The popup is pinned to the bottom edge with no x or y offset.
        popupWindow.showAtLocation(LayoutInflater.from(this).inflate(R.layout.activity_shop_cart, null, false), Gravity.BOTTOM, 0, 0);
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void addComment(CommentBackBean bean) {
        // An errno of 0 means the comment was added. Reloading page 0 then replaces the list, so
        // the new comment appears. Any other errno leaves the list unchanged.
        if (bean.getErrno() == 0) {
            page = 0;
            ipPostComment.postComment(CommonContants.USER_TOKEN, id, page, CommonContants.COMMENT_TYPE_POST);
        }
    }

    @Override
    public void addCommentError(String error) {
        // Stops the refresh indicator that autoRefresh started when the comment was sent.
        postCommentRefresh.finishRefresh();

    }
}
