/*
 * Shows the detail screen of a post, either a design (type 7) or an inspiration, as a vertical
 * list of sections in a vlayout DelegateAdapter. loadViewLayout reads the id and type from the
 * intent and asks the topic presenter for the post. getTopic then builds the header, title and
 * goods sections and, when allowed, requests comments; getCommentList appends the comment rows and
 * the "more" row. Adding a comment, deleting the post or changing a design's state goes through a
 * presenter and returns through a matching callback, which reloads comments, closes the screen or
 * re-requests the whole post. The toolbar cart badge is refreshed on every resume.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.tencent.bugly.crashreport.CrashReport;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bcore.util.DatabaseUtil;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.business.bgood.activity.ShopCartNewActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.StringDataBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IPCartCount;
import com.dalrevia.zhijiabest.business.bgood.contract.IVAddComment;
import com.dalrevia.zhijiabest.business.bgood.contract.IVCartCount;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPCartCountImpl;
import com.dalrevia.zhijiabest.business.bhome.bean.response.IntDataBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.PostDetailBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IPCommentList;
import com.dalrevia.zhijiabest.business.bhome.contract.IPDeletePost;
import com.dalrevia.zhijiabest.business.bhome.contract.IPresenterTopic;
import com.dalrevia.zhijiabest.business.bhome.contract.IVCommentList;
import com.dalrevia.zhijiabest.business.bhome.contract.IVDeletePost;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewCancleFollow;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewFollow;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewLike;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewTopic;
import com.dalrevia.zhijiabest.business.bhome.event.DeletePostEvent;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPCommentListImpl;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPDeletePostImpl;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterFollowImpl;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterLikeImpl;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterTopicImpl;
import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IPAddComment;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPAddCommentImpl;
import com.dalrevia.zhijiabest.business.diy.adapter.PostAdapter;
import com.dalrevia.zhijiabest.business.diy.contract.DIYOptionContract;
import com.dalrevia.zhijiabest.business.diy.presenter.IPresenterDIYOptionImpl;
import com.dalrevia.zhijiabest.common.contants.CommentType;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.response.BaseResponse;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.umpoint.HommeyDurationTime;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives results from several presenters through the contract interfaces it implements; each
 * callback runs only after the matching request below has been made.
 */
public class PostDetailActivity extends BaseActivity implements IViewTopic, IVCommentList,
        PostAdapter.GetPagerHeightInterface, IVAddComment, IVDeletePost, DIYOptionContract.IView, IVCartCount {

    @BindView(R.id.topicdetail_rv)
    RecyclerView topicdetailRv;
    @BindView(R.id.topicdetail_tab)
    RelativeLayout topicdetailTab;
    @BindView(R.id.topicdetail_tab_line)
    View topicdetailTabLine;
    @BindView(R.id.topicdetail_toolbar)
    Toolbar topicdetailToolbar;
    @BindView(R.id.topicdetail_toolbar_title)
    TextView topicdetailToolbarTitle;
    @BindView(R.id.topicdetail_toolbar_shop)
    ShopCartView topicdetailToolbarShop;
    @BindView(R.id.postdetail_add_comment)
    TextView postdetailAddComment;
    private IPCartCount ipCartCount;
    /**
     * Window attributes reused to dim the screen while the comment popup is open and to restore
     * full opacity when it closes.
     */
    private WindowManager.LayoutParams windowParams;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private List<DelegateAdapter.Adapter> adapters;
    /**
     * Comment page sent with every comment request; this class only ever sets it to 0, so each
     * load asks for the first page.
     */
    private int page = 0;
    private IPresenterTopic presenterTopic;
    private IPresenterLikeImpl presenterLike = new IPresenterLikeImpl();
    /**
     * 下拉高度
     */
    public int scrollHeight = 0;
    private int id;
    /**
     * Set from is_follower == 1 in getTopic and exposed publicly.
     */
    public boolean isFollow = false;
    private IPresenterFollowImpl presenterFollow = new IPresenterFollowImpl();
    private IPCommentList ipCommentList;

    /**
     * Chooses which branch getCommentList takes: true means the comment sections still have to be
     * added to the current DelegateAdapter.
     */
    private boolean firstLoad = true;
    /**
     * Cleared and refilled in place, never reassigned, so the object passed to the comment
     * adapters on the first load is the same one that later loads update.
     */
    private List<CommentListBean.DataBean.ListBean> commentList = new ArrayList<>();
    /**
     * Null until the first getCommentList after getTopic; the update branch dereferences it, which
     * relies on firstLoad forcing the creating branch first.
     */
    private PostAdapter commentdapter;
    private PostAdapter addCommentAdapter;
    private IPAddComment ipAddComment;
    private PopupWindow popupWindow;
    /**
     * Set in getTopic and read by the comment callbacks, so comment requests are made only after
     * the post has loaded.
     */
    private PostDetailBean.DataBean postBean;
    private PostAdapter titleAdapter;
    private IPDeletePost ipDeletePost;
    private IPresenterDIYOptionImpl presenterDIYOption;
    private DatabaseUtil databaseUtil;
    private HommeyDurationTime hommeyDurationTime;
    /**
     * 7设计 其他灵感
     */
    private int type;


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_post_detail);
        ButterKnife.bind(this);
        isHideActionBarBlack(true);
        setSupportActionBar(topicdetailToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        initToolbar(topicdetailToolbar);
        showLoadingLayout();
        ipCommentList = new IPCommentListImpl(this);
        ipAddComment = new IPAddCommentImpl(this);
        presenterTopic = new IPresenterTopicImpl(this);
        ipDeletePost = new IPDeletePostImpl(this);
        presenterDIYOption = new IPresenterDIYOptionImpl();
        ipCartCount = new IPCartCountImpl(this);
        // Missing extras give id 0 and type 4; type 4 selects the viewpager header in getTopic.
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type",4);
        presenterTopic.getTopic(id,type);
        hommeyDurationTime = new HommeyDurationTime();
        hommeyDurationTime.startDuTime();
        databaseUtil = new DatabaseUtil();
        CrashReport.putUserData(this, "designId", String.valueOf(id));
        CrashReport.setUserSceneTag(this, 134347);
        // Only type 7 counts as a design ("设计详情", design detail); any other value, including the
        // default 4, gets the inspiration title "灵感详情" and event.
        if (type == 7){
            HommeyAnalytics.onEvent(this, HommeyAnalyticsConstant.DESIGNPAGESHOW);
            topicdetailToolbarTitle.setText("设计详情");
        }else {
            HommeyAnalytics.onEvent(this, HommeyAnalyticsConstant.IDEAPAGESHOW);
            topicdetailToolbarTitle.setText("灵感详情");
        }
        topicdetailToolbarShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cart opens only when checkIsLogin returns false; LOGIN_RESULT_CODE is passed
                // along with the check.
                if (!CheckLoginUtil.checkIsLogin(PostDetailActivity.this,CommonContants.LOGIN_RESULT_CODE)){
                    startActivity(new Intent(PostDetailActivity.this, ShopCartNewActivity.class));
                }
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void getTopic(PostDetailBean bean) {
        postBean = bean.getData();
        // A new layout manager, adapter list and DelegateAdapter are built on every call, so the
        // re-request after updateDIYState replaces all sections, comments included, instead of
        // appending to the old ones.
        layoutManager = new VirtualLayoutManager(this);
        topicdetailRv.setLayoutManager(layoutManager);
        adapters = new LinkedList<>();
        delegateAdapter = new DelegateAdapter(layoutManager);
        // The new adapter holds no comment sections yet, so the next comment load appends them.
        firstLoad = true;
        PostAdapter adapter;
        // Header choice: type 4 uses the postdetail_viewpager layout and any other type uses
        // postdetail_cover. A type that is neither 4 nor 7 therefore gets the cover header but the
        // inspiration title.
        if (type == 4){
            adapter = new PostAdapter(bean.getData(), new SingleLayoutHelper(), 1, R.layout.postdetail_viewpager, this, 1, this,type);
            adapters.add(adapter);
            // The viewpager adapter can report a height through this callback. scrollHeight ends
            // up holding whichever value was written last: the estimate computed later in this
            // method, or a height the adapter reports afterwards.
            adapter.setGetPagerHeight(new PostAdapter.GetPagerHeightInterface() {
                @Override
                public void getPagerHeight(int currentHeight) {
                    scrollHeight = currentHeight;
                }
            });
        }else {
            adapter = new PostAdapter(bean.getData(), new SingleLayoutHelper(), 1, R.layout.postdetail_cover, this, 7, this,type);
            adapters.add(adapter);
        }

        // Kept in a field so comment reloads can update its count; it starts with the post's own
        // count_comment until the comment list returns.
        titleAdapter = new PostAdapter(bean.getData(), new SingleLayoutHelper(), 1, R.layout.postdetail_title, this, 2, this,type);
        titleAdapter.setCommentCount(bean.getData().getCount_comment());
        adapters.add(titleAdapter);
        adapter = new PostAdapter(bean.getData(), new SingleLayoutHelper(), 1, R.layout.postdetail_goods, this, 4, this,type);
        adapters.add(adapter);

        delegateAdapter.setAdapters(adapters);
        topicdetailRv.setAdapter(delegateAdapter);
        if (type == 7){
            // For designs, the tab and comments appear only when state is none of 0, 2 and 4.
            // Otherwise no comment request is made, getCommentList never runs, and the list ends
            // at the goods section. Inspirations always request comments.
            if (bean.getData().getState() != 0 && bean.getData().getState() != 4 && bean.getData().getState() != 2){
                topicdetailTab.setVisibility(View.VISIBLE);
                topicdetailTabLine.setVisibility(View.VISIBLE);
                ipCommentList.getCommentList(bean.getData().getId(), type == 7 ?CommentType.COMMENT_TYPE_DIY:CommentType.COMMENT_TYPE_POST, page);
            }else {
                topicdetailTab.setVisibility(View.GONE);
                topicdetailTabLine.setVisibility(View.GONE);
            }
        }else {
            ipCommentList.getCommentList(bean.getData().getId(), type == 7 ?CommentType.COMMENT_TYPE_DIY:CommentType.COMMENT_TYPE_POST, page);
        }

        // Delete flow: a confirm popup, then a progress dialog and deletePost with 1 for designs
        // and 0 otherwise. The result arrives in deletePost or deletePostError.
        titleAdapter.setDeleteListener(new PostAdapter.DeleteListener() {
            @Override
            public void delete(int id) {
                PopupUtils popupUtils = new PopupUtils();
                popupUtils.deletePopup(PostDetailActivity.this).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupUtils.popDismiss();
                        showProgressDialog();
                        ipDeletePost.deletePost(id,type == 7? 1:0);
                    }
                });
            }
        });
        // State change flow: after confirmation, the id and state are sent as strings. The
        // progress dialog shown here stays until getTopic completes or updateDIYStateError runs.
        titleAdapter.setUpdataDIYStateListener(new PostAdapter.UpdataDIYStateListener() {
            @Override
            public void updateDIYState(int id, int state) {
                PopupUtils popupUtils = new PopupUtils();
                View faultView = LayoutInflater.from(PostDetailActivity.this).inflate(R.layout.activity_post_detail, null, false);
                TextView popTitle = popupUtils.showPopDialog(PostDetailActivity.this, faultView, "公开您的设计", "审核通过后会被更多人看到 确定公开吗", "确定");
                popTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupUtils.popDismiss();
                        progressDialog.show();
                        presenterDIYOption.updateDIYState(String.valueOf(id),String.valueOf(state));
                    }
                });
            }
        });

        // Scales the first image to screen width and adds 50dp. Example: an 800 x 1000 image on a
        // 1080 px wide screen gives 800 * 1080 / 1000 = 864 px plus 50dp in pixels. Multiplying
        // before dividing keeps integer precision. A zero dimension or no images falls back to
        // 1000.
        if (bean.getData().getImg() != null && !bean.getData().getImg().isEmpty()) {
            PostDetailBean.DataBean.ImgBean imgBean = bean.getData().getImg().get(0);
            if (imgBean.getImg_height() != 0 && imgBean.getImg_width() != 0) {
                scrollHeight = imgBean.getImg_height() * DensityUtil.getScreenWidth(this) / imgBean.getImg_width() + DensityUtil.dip2px(this, 50);
            } else {
                scrollHeight = 1000;
            }
        }else {
            scrollHeight = 1000;
        }

        presenterLike.setViewLike(new IViewLike() {
            @Override
            public void addLike(IntDataBean bean) {
            }

            @Override
            public void addLikeError(String error) {
            }
        });
        isFollow = bean.getData().getIs_follower()==1 ? true:false;
        presenterFollow.setViewFollow(new IViewFollow() {
            @Override
            public void addFollow(BaseResponse bean) {

            }

            @Override
            public void addFollowError(String error) {

            }


        });
        presenterFollow.setViewCancleFollow(new IViewCancleFollow() {
            @Override
            public void cancleFollow(BaseResponse bean) {

            }

            @Override
            public void cancleFollowError(String error) {

            }
        });
        // Opens the comment popup only when checkIsLogin returns false, using the id from the
        // loaded post.
        postdetailAddComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CheckLoginUtil.checkIsLogin(PostDetailActivity.this)){
                    showCommentPop(bean.getData().getId());
                }
            }
        });
        // Clears both the loading layout from loadViewLayout and any progress dialog left by the
        // delete, state or comment flows.
        dismissLoadingLayout();
        dismissProgressDialog();
    }

    public void showCommentPop(int id) {
        // Builds a new popup on each call: full width, 60dp high, shown at the bottom. It is
        // focusable so the EditText receives keyboard input, and touches outside do not close it.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popup_comment, null, false);
        popupWindow = new SharePopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(DensityUtil.dip2px(this, 60));
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.popupwindow_anim);
        EditText editText = view.findViewById(R.id.layout_popup_comment_edit);
        TextView txtSend = view.findViewById(R.id.layout_popup_comment_send);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // IME send with blank text returns true, which consumes the action and keeps the
                // popup open. Non-blank text is sent untrimmed, the popup is dismissed and false
                // is returned.
                if (i == EditorInfo.IME_ACTION_SEND) {
                    if (textView.getText().toString().trim().length() == 0) {
                        return true;
                    }
                    ipAddComment.addComment(CommonContants.USER_TOKEN, id, type == 7 ?CommentType.COMMENT_TYPE_DIY:CommentType.COMMENT_TYPE_POST, 0, textView.getText().toString(), "", 0);
                    popupWindow.dismiss();
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The send button is enabled and recoloured only while the trimmed text is
                // non-empty. Its handler then sends the raw, untrimmed text.
                if (editText.getText().toString().trim().length() != 0) {
                    txtSend.setTextColor(getResources().getColor(R.color.c00));
                    txtSend.setEnabled(true);
                } else {
                    txtSend.setTextColor(getResources().getColor(R.color.ce7));
                    txtSend.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        txtSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ipAddComment.addComment(CommonContants.USER_TOKEN, id, type == 7 ?CommentType.COMMENT_TYPE_DIY:CommentType.COMMENT_TYPE_POST, 0, editText.getText().toString(), "", 0);
                popupWindow.dismiss();
            }
        });
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // dim the activity while the comment popup is shown
        windowParams = getWindow().getAttributes();
        windowParams.alpha = 0.7f;
        getWindow().setAttributes(windowParams);
        // Restoring alpha in the dismiss listener covers every way the popup closes: the send
        // button, the IME action or a system dismissal.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowParams = getWindow().getAttributes();
                windowParams.alpha = 1f;
                getWindow().setAttributes(windowParams);
            }
        });
        popupWindow.showAtLocation(LayoutInflater.from(this).inflate(R.layout.activity_shop_cart, null, false), Gravity.BOTTOM, 0, 0);
        // Toggles the soft keyboard after the EditText has requested focus, so the keyboard opens
        // straight into the comment field.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void getTopicError(String error) {
        // The list stays empty; this only logs the error and clears the loading indicators.
        showLog("topic_error" + error);
        dismissLoadingLayout();
        dismissProgressDialog();
    }

    @Override
    public void getPagerHeight(int currentHeight) {
    }

    @Override
    public void addComment(ObjectCodeBean objectCodeBean) {
        // Only code 0 counts as success. The page is reset to 0 and the first page reloaded;
        // because firstLoad is already false, getCommentList refreshes counts instead of adding
        // sections. Other codes change nothing on screen.
        if (objectCodeBean.getCode() == 0) {
            showProgressDialog();
            page = 0;
            ipCommentList.getCommentList(postBean.getId(), type == 7 ?CommentType.COMMENT_TYPE_DIY:CommentType.COMMENT_TYPE_POST, page);
        }
    }

    @Override
    public void addCommentError(String error) {
        MyToast.showToast(this, "评论失败，请稍后再试", 4);
    }


    @Override
    public void deletePost(BaseResponse response) {
        dismissProgressDialog();
        // On code 0, posts a DeletePostEvent with delete set to true on the default EventBus and
        // closes the screen. Any other code only dismisses the dialog.
        if (response.getCode() == 0) {
            DeletePostEvent deletePostEvent = new DeletePostEvent();
            deletePostEvent.setDelete(true);
            EventBus.getDefault().post(deletePostEvent);
            finish();
        }
    }

    @Override
    public void deletePostError(String error) {
        MyToast.showToast(this, "删除失败，请稍后再试", 4);
    }

    @Override
    public void getCommentList(CommentListBean data) {
        commentList.clear();
        commentList.addAll(data.getData().getList());
        // The comment and "more" sections are appended only on the first load after getTopic has
        // built the adapter. Later loads, such as after adding a comment, only update row counts
        // and totals.
        if (firstLoad) {
            firstLoad = false;
            // The comment row count is capped at 3: 5 comments give 3 rows, 2 give 2, 0 give 0.
            // The single "more" row carries the server's total count.
            commentdapter = new PostAdapter(postBean, commentList, new LinearLayoutHelper(), data.getData().getList().size() > 3 ? 3 : data.getData().getList().size(), R.layout.postdetail_comment_item, this, 5, this,type);
            delegateAdapter.addAdapter(commentdapter);

            addCommentAdapter = new PostAdapter(postBean, commentList, new SingleLayoutHelper(), 1, R.layout.postdetail_comment_more, this, 6, this,type);
            addCommentAdapter.setCommentCount(data.getData().getCount());
            delegateAdapter.addAdapter(addCommentAdapter);
        } else {
            // Uses the same cap of 3. The title adapter also shows the total, so all three
            // adapters are updated and redrawn.
            commentdapter.setmCount(commentList.size() <= 3 ? commentList.size() : 3);
            commentdapter.notifyDataSetChanged();
            addCommentAdapter.setCommentCount(data.getData().getCount());
            addCommentAdapter.notifyDataSetChanged();
            titleAdapter.setCommentCount(data.getData().getCount());
            titleAdapter.notifyDataSetChanged();
        }
        // Removing the "comment" extra makes the popup open only once; later reloads, such as
        // after posting a comment, do not reopen it. The list then scrolls to its last item.
        if (getIntent().hasExtra("comment")) {
            getIntent().removeExtra("comment");
            showCommentPop(id);
            topicdetailRv.scrollToPosition(delegateAdapter.getItemCount() - 1);
        }
        dismissProgressDialog();
    }

    @Override
    public void getCommentListError(String error) {
        dismissProgressDialog();
    }


    @Override
    public void updateDIYState(BaseResponse response) {
        // Runs for any successful response without checking its code. The post is re-requested,
        // and getTopic rebuilds the list and dismisses the progress dialog.
        presenterTopic.getTopic(id,type);
    }

    @Override
    public void updateDIYStateError(String message) {
        dismissProgressDialog();
        MyToast.showToast(this, "操作失败，请稍后再试", 4);
    }

    @Override
    public void getCartCount(StringDataBean stringDataBean) {
        // A null value leaves the badge unchanged; a non-null value must be a numeric string for
        // parseInt.
        if (stringDataBean.getData() != null) {
            topicdetailToolbarShop.setState(Integer.parseInt(stringDataBean.getData()));
        }
    }

    @Override
    public void getCartCountError(String error) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty USER_TOKEN reads the count from the local database. Otherwise the count is
        // requested from the server and arrives in getCartCount.
        if ("".equals(CommonContants.USER_TOKEN)) {
            int count = databaseUtil.selectCartCount();
            topicdetailToolbarShop.setState(count);
        } else {
            ipCartCount.getCartCount();
        }
    }

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        // presenterDIYOption is built without a view in loadViewLayout, so it receives this
        // activity only through this hook; the detach hook below releases it.
        presenterDIYOption.onAttachView(this);
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        presenterDIYOption.onDetachView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports the time since startDuTime in loadViewLayout under "PostDetailShow".
        if (hommeyDurationTime != null){
            hommeyDurationTime.analyticsShow(this,null,0,"PostDetailShow");
        }
    }
}
