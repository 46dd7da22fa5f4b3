/*
 * Shows a paged list of comments for the item given by the "id" and "type" intent extras, and lets
 * the user post a comment or a reply from a bottom popup. onCreate creates the two presenters and
 * starts a refresh. The refresh listener sets page to 0 and asks IPCommentList for that page, and
 * the result returns through getCommentList or getCommentListError. The page field is shared:
 * refresh resets it, load-more raises it before requesting, and an error lowers it. showComment
 * sends text through IPAddComment, and a successful addComment reloads page 0. The draft text
 * survives between popups in the comment field.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IVAddComment;
import com.dalrevia.zhijiabest.business.bhome.contract.IPCommentList;
import com.dalrevia.zhijiabest.business.bhome.contract.IVCommentList;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPCommentListImpl;
import com.dalrevia.zhijiabest.business.bmine.adapter.PostCommentAdapter;
import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IPAddComment;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPAddCommentImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class PostCommentActivity extends BaseActivity implements IVCommentList, IVAddComment {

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
    /**
     * The adapter is given this same list instance, so it is cleared and appended to but never
     * replaced; notifyDataSetChanged then redraws from it.
     */
    private List<CommentListBean.DataBean.ListBean> beanList = new ArrayList<>();
    private IPCommentList ipCommentList;
    private IPAddComment ipAddComment;
    /**
     * Read once from the intent with a default of 0, then passed unchanged to every list and add
     * request.
     */
    private int id;
    /**
     * Defaults to -1 when the "type" extra is absent; it goes with id into both presenters.
     */
    private int type;
    /**
     * Zero-based index of the last page requested, not of the last page received.
     */
    private int page = 0;
    private PopupWindow popupWindow;
    private WindowManager.LayoutParams windowParams;
    /**
     * Trimmed draft text. It outlives a dismissed popup, is restored by the next showComment, and
     * is cleared only when a post succeeds.
     */
    private String comment ="";

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_comment);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(postCommentToolbar);
        ActionBar actionBar =getSupportActionBar();
        // This relies on getSupportActionBar returning the toolbar set on the line before; a null
        // here would throw.
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        id = getIntent().getIntExtra("id",0);
        type =getIntent().getIntExtra("type",-1);
        ipCommentList = new IPCommentListImpl(this);
        ipAddComment =new IPAddCommentImpl(this);
        postCommentRefresh.autoRefresh();
        // Each refresh starts over from page 0, so the response handler knows to rebuild the list
        // instead of appending to it.
        postCommentRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page =0;
                ipCommentList.getCommentList(id,type,page);
            }
        });
        postCommentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    public void getCommentList(CommentListBean respnse) {
        // The title shows the server's total count, not how many rows are loaded; for example,
        // with 10 rows shown of 45 it still reads 45.
        postCommentTitle.setText("评论("+respnse.getData().getCount()+")");
        // An empty page marks the end of the data. An empty page 0 also clears the previous list.
        if (respnse.getData().getList().size()>0){
            // Page 0 rebuilds the layout manager and adapter and clears the no-more-data flag.
            // This lets load-more work again after an earlier end of data.
            if (page==0){
                postCommentRefresh.setNoMoreData(false);
                beanList.clear();
                beanList.addAll(respnse.getData().getList());
                LinearLayoutManager manager = new LinearLayoutManager(this);
                postCommentRv.setLayoutManager(manager);
                adapter = new PostCommentAdapter(R.layout.item_post_comment,beanList);
                postCommentRv.setAdapter(adapter);
            }else{
                beanList.addAll(respnse.getData().getList());
            }
            adapter.notifyDataSetChanged();
            // This listener is set again on each non-empty response. Tapping a row opens the popup
            // as a reply, passing that comment's id, nickname and uid.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CommentListBean.DataBean.ListBean bean = beanList.get(position);
                    showComment(id,bean.getId(),bean.getNickname(),bean.getUid());

                }
            });
        }else{
            // If the very first load is empty, the adapter is still null, so there is nothing to
            // clear and the list stays blank.
            if (page==0 && adapter!=null){
                beanList.clear();
                adapter.notifyDataSetChanged();
            }
            postCommentRefresh.finishLoadMoreWithNoMoreData();
        }
        // The listener is registered on every response, including empty ones. It increments page
        // before requesting, so after pages 0 and 1 the next request is page 2.
        postCommentRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                ipCommentList.getCommentList(id,type,page);
            }
        });
        // The add button opens the popup with commentId 0, an empty name and uid 0, which makes
        // the post a top-level comment rather than a reply.
        postCommentAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showComment(id,0,"",0);

            }
        });

        // Both are finished because the response may answer either a refresh or a load-more, and
        // the code does not track which.
        postCommentRefresh.finishLoadMore();
        postCommentRefresh.finishRefresh();
        // The "comment" extra opens the popup once after the first load; removing it stops later
        // refreshes from reopening it.
        if (getIntent().hasExtra("comment")) {
            getIntent().removeExtra("comment");
            showComment(id, 0, "", 0);
        }
    }

    @Override
    public void getCommentListError(String response) {
        // An error stops the spinners and steps page back, so the failed page is requested again;
        // the list stays as it is.
        if (page>0){
            page--;
        }
        postCommentRefresh.finishLoadMore();
        postCommentRefresh.finishRefresh();
    }

    /**
     * Each call builds a new popup and overwrites popupWindow. mainId is the item; commentId, name
     * and uid describe the comment being answered, or are 0, "" and 0 for a new comment.
     */
    public void showComment(int mainId,int commentId,String name,int uid){
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popup_comment,null,false);
        popupWindow = new SharePopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        // The popup must be focusable for its EditText to receive keyboard input.
        popupWindow.setFocusable(true);
        // With adjust-resize, the bottom popup moves up above the soft keyboard instead of being
        // covered by it.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.popupwindow_anim);
        EditText editText =view.findViewById(R.id.layout_popup_comment_edit);
        TextView txtSend = view.findViewById(R.id.layout_popup_comment_send);
        editText.setText(comment);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A send action on blank text returns true, which consumes it, so nothing is
                // posted and the popup stays open. Non-blank text is posted, the popup closes, and
                // the method returns false.
                if(actionId == EditorInfo.IME_ACTION_SEND){
                    if (v.getText().toString().trim().length()==0){
                        return true;
                    }else{
                        postCommentRefresh.autoRefresh();
                        // The untrimmed text is sent, even though the stored draft is the trimmed
                        // version.
                        ipAddComment.addComment(CommonContants.USER_TOKEN,mainId,
                                type,commentId,v.getText().toString(),name,uid);
                        popupWindow.dismiss();
                    }
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The draft is mirrored into the add button's label, so the page shows what was
                // typed. A blank draft restores the hint, greys the label and disables the send
                // button.
                comment =editText.getText().toString().trim();
                if (editText.getText().toString().trim().length() != 0) {
                    postCommentAdd.setText(comment);
                    postCommentAdd.setTextColor(getResources().getColor(R.color.c00));
                    txtSend.setTextColor(getResources().getColor(R.color.c00));
                    txtSend.setEnabled(true);
                } else {
                    postCommentAdd.setText("写下你的评论");
                    postCommentAdd.setTextColor(getResources().getColor(R.color.c9b));
                    txtSend.setTextColor(getResources().getColor(R.color.ce7));
                    txtSend.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txtSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The refresh spinner starts before posting. It is stopped later by the list
                // reload after success, or by addCommentError.
                postCommentRefresh.autoRefresh();
                ipAddComment.addComment(CommonContants.USER_TOKEN,mainId,
                        type,commentId,editText.getText().toString(),name,uid);
                popupWindow.dismiss();
            }
        });
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The activity window is dimmed to 0.7 alpha while the popup is open; the dismiss listener
        // sets it back to 1.
        windowParams = getWindow().getAttributes();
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
        // A newly inflated view of another layout is passed as the anchor to showAtLocation, with
        // bottom gravity and no offset.
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_shop_cart,null,false);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM,0,0);
        VdsAgent.showAtLocation(popupWindow, rootView, Gravity.BOTTOM, 0, 0);
        // toggleSoftInput flips the keyboard's state, so with the edit text focused it brings the
        // keyboard up for typing.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 得到InputMethodManager的实例
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);


    }

    @Override
    public void addComment(ObjectCodeBean respnse) {
        // Only code 0 counts as success, clears the draft and reloads page 0 so the new comment
        // appears. Other codes change nothing here.
        if (respnse.getCode()==0){
            comment ="";
            postCommentAdd.setText("写下你的评论");
            postCommentAdd.setTextColor(getResources().getColor(R.color.c9b));
            // The reload calls the presenter directly, and its getCommentList response finishes
            // the spinner started when sending.
            page = 0;
            ipCommentList.getCommentList(id,type,page);
        }
    }

    @Override
    public void addCommentError(String response) {
        // Only the spinner is stopped; the draft stays in comment, so reopening the popup restores
        // the failed text.
        postCommentRefresh.finishRefresh();
    }
}
