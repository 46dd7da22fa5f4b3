/*
 * Shows one post's detail screen: it reads a post id from the launching Intent, asks the topic
 * presenter for the post, and when getTopic receives it, builds a vlayout DelegateAdapter with
 * four fixed sections (pager, title, topic list, goods). Comment pages come back through
 * postComment, where page and firstLoad decide whether to append a page, rebuild the comment
 * sections from page 0, or show an empty "add comment" section. Posting a comment resets page to 0
 * and reloads. While scrolling, the offset is rebuilt from stored item heights to fade the toolbar
 * from transparent to opaque over scrollHeight. Like, follow, share, delete and comment actions
 * change local state and views at once and send requests through presenters whose result callbacks
 * are empty.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.bean.CommentBackBean;
import com.dalrevia.zhijiabest.bean.DeletePostBean;
import com.dalrevia.zhijiabest.bean.IntDataBean;
import com.dalrevia.zhijiabest.bean.PostCommentBean;
import com.dalrevia.zhijiabest.bean.PostDetailBean;
import com.dalrevia.zhijiabest.bean.StringDataBean;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.contants.LikeType;
import com.dalrevia.zhijiabest.contants.UrlContants;
import com.dalrevia.zhijiabest.presenter.IPAddComment;
import com.dalrevia.zhijiabest.presenter.IPAddCommentImpl;
import com.dalrevia.zhijiabest.presenter.IPDeletePost;
import com.dalrevia.zhijiabest.presenter.IPDeletePostImpl;
import com.dalrevia.zhijiabest.presenter.IPPostComment;
import com.dalrevia.zhijiabest.presenter.IPPostCommentImpl;
import com.dalrevia.zhijiabest.presenter.IPresenterFollowImpl;
import com.dalrevia.zhijiabest.presenter.IPresenterLikeImpl;
import com.dalrevia.zhijiabest.presenter.IPresenterTopic;
import com.dalrevia.zhijiabest.presenter.IPresenterTopicImpl;
import com.dalrevia.zhijiabest.ui.adapter.PostAdapter;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;
import com.dalrevia.zhijiabest.util.DensityUtil;
import com.dalrevia.zhijiabest.util.GlideCircleTransform;
import com.dalrevia.zhijiabest.util.MyToast;
import com.dalrevia.zhijiabest.util.PopupUtils;
import com.dalrevia.zhijiabest.view.IVAddComment;
import com.dalrevia.zhijiabest.view.IVDeletePost;
import com.dalrevia.zhijiabest.view.IVPostComment;
import com.dalrevia.zhijiabest.view.IViewCancleFollow;
import com.dalrevia.zhijiabest.view.IViewFollow;
import com.dalrevia.zhijiabest.view.IViewLike;
import com.dalrevia.zhijiabest.view.IViewTopic;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述:话题详情
 */
public class PostDetailActivity extends BaseActivity implements IViewTopic, IVPostComment, PostAdapter.GetPagerHeightInterface, PostAdapter.AddCommentInterface, IVAddComment, IVDeletePost {

    @BindView(R.id.topicdetail_toolbar)
    Toolbar topicdetailToolbar;
    @BindView(R.id.topicdetail_rv)
    RecyclerView topicdetailRv;
    @BindView(R.id.topicdetail_toolbar_back)
    ImageView topicdetailToolbarBack;
    @BindView(R.id.topicdetail_toolbar_avatar)
    ImageView topicdetailToolbarAvatar;
    @BindView(R.id.topicdetail_toolbar_name)
    TextView topicdetailToolbarName;
    @BindView(R.id.topicdetail_toolbar_follow)
    public RelativeLayout topicdetailToolbarFollow;
    @BindView(R.id.topicdetail_toolbar_line)
    View topicdetailToolbarLine;
    @BindView(R.id.topicdetail_toolbar_more)
    ImageView topicdetailToolbarMore;
    @BindView(R.id.postdetail_add_comment)
    TextView postdetailAddComment;
    @BindView(R.id.topicdetail_follow_icon)
    ImageView topicdetailFollowIcon;
    @BindView(R.id.topicdetail_follow)
    TextView topicdetailFollow;
    @BindView(R.id.topicdetail_like)
    ImageView topicdetailLike;
    @BindView(R.id.topicdetail_share)
    ImageView topicdetailShare;
    @BindView(R.id.topicdetail_likecount)
    TextView topicdetailLikecount;
    @BindView(R.id.postdetail_refresh)
    SmartRefreshLayout postdetailRefresh;
    public @BindView(R.id.postdetail_already_follow) ImageView postdetailAlreadyFollow;
    private IPresenterTopic presenterTopic;
    /**
     * Post id from the Intent extra "id", or 0 when the extra is absent; it is also used when the
     * screen opens straight into the comment input.
     */
    private int id;
    private DelegateAdapter delegateAdapter;
    /**
     * Display order of the sections: indexes 0 to 3 are the fixed post sections and index 4 onward
     * hold comment sections, which the page-0 reload in postComment relies on.
     */
    private List<DelegateAdapter.Adapter> adapters;
    private VirtualLayoutManager layoutManager;
    /**
     * Set in getTopic; postComment and the reload methods read it, so they only work after the
     * post has arrived.
     */
    private PostDetailBean.DataBean postBean;
    private IPPostComment ipPostComment;
    /**
     * Adapter for the most recently loaded comment page; each page gets its own adapter and
     * section.
     */
    private PostAdapter commentdapter;
    /**
     * Zero-based comment page index: load-more increments it, adding a comment resets it to 0, and
     * a failed load steps it back.
     */
    private int page = 0;

    private IPresenterLikeImpl presenterLike = new IPresenterLikeImpl();
    private boolean inited;
    /**
     * Last measured height of each adapter position, recorded whenever that position is the first
     * visible item; positions never recorded read back as 0.
     */
    private final SparseIntArray mRecyclerItemHeight = new SparseIntArray();
    /**
     * Scroll distance in pixels over which the toolbar fades in; estimated in getTopic and
     * replaced when the pager adapter reports its height.
     */
    public int scrollHeight = 0;
    private PostAdapter titleAdapter;
    /**
     * Stays true until the first non-empty comment page arrives; while it is true, an empty page
     * adds the "add comment first" placeholder section.
     */
    private boolean firstLoad = true;
    /**
     * Placeholder section shown when the post has no comments; it is removed once any comment page
     * arrives.
     */
    private PostAdapter addCommentAdapter;
    private IPAddComment ipAddComment;
    private WindowManager.LayoutParams windowParams;
    private PopupWindow popupWindow;
    private IPDeletePost ipDeletePost;
    /**
     * Local like state and count, seeded from the post and then changed only by taps.
     */
    private boolean isLike = false;
    /**
     * Read by the scroll listener to pick which follow button to show once the toolbar is opaque.
     */
    public boolean isFollow = false;
    private int likeCount = 0;
    private IPresenterFollowImpl presenterFollow = new IPresenterFollowImpl();

    /**
     * Binds views, installs the custom toolbar as the action bar, creates the presenters with this
     * activity as their view, then requests the post.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail);
        ButterKnife.bind(this);
        isHideActionBarBlack(true);
        setSupportActionBar(topicdetailToolbar);
        ActionBar mActionBar = getSupportActionBar();
        // The title and up arrow are hidden because the toolbar layout has its own back image and
        // author views.
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);
        ipPostComment = new IPPostCommentImpl(this);
        ipAddComment = new IPAddCommentImpl(this);
        presenterTopic = new IPresenterTopicImpl(this);
        ipDeletePost = new IPDeletePostImpl(this);
        final Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        // The result arrives in getTopic or getTopicError.
        presenterTopic.getTopic(CommonContants.USER_TOKEN, id);
        topicdetailToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pull-to-refresh stays off; load-more starts off and is turned on by postComment once
        // comments exist.
        postdetailRefresh.setEnableRefresh(false);
        postdetailRefresh.setEnableLoadmore(false);
        postdetailRefresh.setEnableAutoLoadmore(false);
    }

    /**
     * Sets inited the first time the window gains focus; later focus changes leave it unchanged.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (!inited) {
                inited = true;
            }
        }
    }

    @Override
    protected void setListener() {

    }

    /**
     * Builds the whole screen from the post: the section adapters, the first comment request, the
     * toolbar fade, and the like, follow, share, comment, avatar and menu click handlers, each of
     * which reads the same bean.
     */
    @Override
    public void getTopic(final PostDetailBean bean) {
        postBean = bean.getData();
        topicdetailLikecount.setText(String.valueOf(bean.getData().getCount_like()));
        layoutManager = new VirtualLayoutManager(this);
        topicdetailRv.setLayoutManager(layoutManager);
        adapters = new LinkedList<>();
        delegateAdapter = new DelegateAdapter(layoutManager);
        // Each section is one item from the same post data; the last type argument tells the
        // sections apart (1 to 4 here, 5 for comment pages and 6 for the empty placeholder in
        // postComment).
        PostAdapter viewPagerAdapter = new PostAdapter(bean.getData(), new SingleLayoutHelper(), 1, R.layout.postdetail_viewpager, this, 1, this);
        adapters.add(viewPagerAdapter);
        titleAdapter = new PostAdapter(bean.getData(), new SingleLayoutHelper(), 1, R.layout.postdetail_title, this, 2, this);
        adapters.add(titleAdapter);
        PostAdapter topicdapter = new PostAdapter(bean.getData(), new SingleLayoutHelper(), 1, R.layout.postdetail_topic_rv, this, 3, this);
        adapters.add(topicdapter);
        PostAdapter goodsdapter = new PostAdapter(bean.getData(), new SingleLayoutHelper(), 1, R.layout.postdetail_goods, this, 4, this);
        adapters.add(goodsdapter);
        // The order added here is the display order, so these four sections sit at positions 0 to
        // 3.
        delegateAdapter.setAdapters(adapters);
        topicdetailRv.setAdapter(delegateAdapter);
        // Requests the first page (page 0) of comments. The result arrives in postComment.
        ipPostComment.postComment(CommonContants.USER_TOKEN, bean.getData().getId(), page, CommonContants.COMMENT_TYPE_POST);
        // Lets the goods section call back into this activity through AddCommentInterface.
        goodsdapter.setAddCommentInterface(PostDetailActivity.this);
        // When the pager adapter reports a height, it replaces the estimate computed below.
        viewPagerAdapter.setGetPagerHeight(new PostAdapter.GetPagerHeightInterface() {
            @Override
            public void getPagerHeight(int height) {
                scrollHeight = height;
            }
        });
        Glide.with(this).load(bean.getData().getUser_avatar()).transform(new GlideCircleTransform(this)).into(topicdetailToolbarAvatar);
        topicdetailToolbarName.setText(bean.getData().getNickname());
        // The first image's aspect ratio gives the header height used for the fade.
        PostDetailBean.DataBean.ImgBean imgBean = bean.getData().getImg().get(0);
        if (imgBean.getImg_height() != 0) {
            // Multiplying before dividing keeps integer precision; with a 1080 px wide screen and
            // an 800x600 image, 1080*600/800 = 810, plus 50dp (150 px at density 3) gives 960.
            scrollHeight = DensityUtil.getScreenWidth(this) * imgBean.getImg_height() / imgBean.getImg_width() + DensityUtil.dip2px(this, 50);
        } else {
            // Fixed 1000 px fallback when the image height is unknown.
            scrollHeight = 1000;
        }
        topicdetailRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                super.onScrolled(recyclerView, dx, dy);

                // The cast depends on the layout manager set above being a LinearLayoutManager
                // subtype.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                //获取第一个可见view的位置
                int firstVisibleItemPosition = layoutManager
                        .findFirstVisibleItemPosition();

                // The first attached child is taken as the view at firstVisibleItemPosition; its
                // negative top is how far it has scrolled out of view.
                View itemView = recyclerView.getLayoutManager().getChildAt(0);
                if (itemView != null) {
                    //获取可视的第一个view
                    int itemHeight = itemView.getHeight();
                    int top = itemView.getTop();
                    int position = firstVisibleItemPosition;
                    //此处只是第一个view，去top即可，然后取负，就是滑动的y轴距离
                    int itemRecyclerScrollY = -top;
                    //把每个条目的高度用集合存储起来
                    mRecyclerItemHeight.put(position, itemHeight);
                    //因为可能有多个view在滑动，所以把之前的也都统计上，即累加值
                    for (int i = 0; i < position; i++) {
                        // Adds the heights of all earlier positions; with position 2 at top -30
                        // and stored heights 900 and 200, the offset is 30 + 900 + 200 = 1130.
                        itemRecyclerScrollY += mRecyclerItemHeight.get(i);
                    }
                    // At the top: clear background, white icons, and author info and follow
                    // buttons hidden so the header image shows through.
                    if (itemRecyclerScrollY <= 0) {
                        topicdetailToolbar.setBackgroundColor(Color.argb(0, 0xff, 0xff, 0xff));
                        topicdetailToolbarBack.setImageResource(R.drawable.icon_new_back_white);
                        topicdetailToolbarMore.setImageResource(R.drawable.icon_more_white);
                        topicdetailToolbarAvatar.setVisibility(View.GONE);
                        topicdetailToolbarName.setVisibility(View.GONE);
                        topicdetailToolbarFollow.setVisibility(View.GONE);
                        postdetailAlreadyFollow.setVisibility(View.GONE);
                        topicdetailToolbarLine.setVisibility(View.GONE);
                    } else if (itemRecyclerScrollY > 0 && itemRecyclerScrollY <= scrollHeight - topicdetailToolbar.getHeight()) {
                        float scale = (float) itemRecyclerScrollY / (scrollHeight - topicdetailToolbar.getHeight());
                        //算出 透明度
                        float alpha = 255 * scale;
                        // Keeps the view itself fully opaque so that only the background colour
                        // fades.
                        topicdetailToolbar.setAlpha(1f);
                        topicdetailToolbar.setBackgroundColor(Color.argb((int) alpha, 0xff, 0xff, 0xff));
                        topicdetailToolbarBack.setImageResource(R.drawable.icon_new_back_white);
                        topicdetailToolbarMore.setImageResource(R.drawable.icon_more_white);
                        topicdetailToolbarAvatar.setVisibility(View.GONE);
                        topicdetailToolbarName.setVisibility(View.GONE);
                        topicdetailToolbarFollow.setVisibility(View.GONE);
                        postdetailAlreadyFollow.setVisibility(View.GONE);
                        topicdetailToolbarLine.setVisibility(View.GONE);
                    } else {
                        topicdetailToolbar.setBackgroundColor(Color.argb(0xff, 0xff, 0xff, 0xff));
                        topicdetailToolbarBack.setImageResource(R.drawable.icon_new_back_black);
                        topicdetailToolbarMore.setImageResource(R.drawable.icon_more_black);
                        topicdetailToolbarAvatar.setVisibility(View.VISIBLE);
                        topicdetailToolbarName.setVisibility(View.VISIBLE);
                        if (isFollow) {
                            postdetailAlreadyFollow.setVisibility(View.VISIBLE);
                            topicdetailToolbarFollow.setVisibility(View.GONE);
                        } else {
                            postdetailAlreadyFollow.setVisibility(View.GONE);
                            topicdetailToolbarFollow.setVisibility(View.VISIBLE);
                        }
                        topicdetailToolbarLine.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Logs an analytics event with the post id, then opens the share popup with the author
        // name, title, first image and the post's share URL.
        topicdetailShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("post_id", bean.getData().getId());//帖子id
                    SensorsDataAPI.sharedInstance().track("postDetail_share", properties);
                } catch (JSONException e) {
                    // A JSON error only skips the event; the share popup still opens.
                    e.printStackTrace();
                }
                PopupUtils popupUtils = new PopupUtils();
                popupUtils.sharePopup(PostDetailActivity.this, "居家达人「" + bean.getData().getNickname() + "」的灵感分享给你", bean.getData().getTitle(), bean.getData().getImg().get(0).getUrl(), UrlContants.POST_SHARE + bean.getData().getId());
            }
        });
        likeCount = bean.getData().getCount_like();
        isLike = bean.getData().getIs_like() == 1;
        if (isLike) {
            topicdetailLike.setImageResource(R.drawable.icon_homenew_like_select);
        } else {
            topicdetailLike.setImageResource(R.drawable.icon_homenew_like);
        }
        // Toggles at once in the UI and sends 1 to like or 0 to unlike; results are not fed back,
        // because the callbacks below are empty.
        topicdetailLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLike) {
                    isLike = false;
                    topicdetailLike.setImageResource(R.drawable.icon_homenew_like);
                    // Pre-decrement shows the new value, for example 12 becomes 11.
                    topicdetailLikecount.setText(String.valueOf(--likeCount));
                    presenterLike.addLike(CommonContants.USER_TOKEN, bean.getData().getId(), 0, LikeType.POST);
                } else {
                    isLike = true;
                    topicdetailLike.setImageResource(R.drawable.icon_homenew_like_select);
                    topicdetailLikecount.setText(String.valueOf(++likeCount));
                    // Shows toast type 1, which is tied to a new like.
                    MyToast.showToast(PostDetailActivity.this, "", 1);
                    presenterLike.addLike(CommonContants.USER_TOKEN, bean.getData().getId(), 1, LikeType.POST);
                }
            }
        });
        presenterLike.setViewLike(new IViewLike() {
            @Override
            public void addLike(IntDataBean bean) {
            }

            @Override
            public void addLikeError(String error) {
            }
        });
        // A server flag of 1 means the viewer already follows the author.
        isFollow = bean.getData().getIs_follower() == 1;
        if (isFollow) {
            topicdetailToolbarFollow.setVisibility(View.GONE);
            postdetailAlreadyFollow.setVisibility(View.VISIBLE);
        } else {
            topicdetailToolbarFollow.setVisibility(View.VISIBLE);
            postdetailAlreadyFollow.setVisibility(View.GONE);
        }
        // Logs the follow event, sets isFollow so the scroll listener keeps the right button,
        // sends the request, swaps the buttons and updates the title section's follow state.
        topicdetailToolbarFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("post_id", bean.getData().getId());//帖子id
                    properties.put("userinfo_id", bean.getData().getUser_id());//关注人的id
                    SensorsDataAPI.sharedInstance().track("postDetail_follow", properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                isFollow = true;
                presenterFollow.addFollow(CommonContants.USER_TOKEN, bean.getData().getUser_id());
                MyToast.showToast(PostDetailActivity.this, "", 2);
                topicdetailToolbarFollow.setVisibility(View.GONE);
                postdetailAlreadyFollow.setVisibility(View.VISIBLE);
                titleAdapter.setFollowState(true);
            }
        });
        // Unfollow mirrors follow without an analytics event.
        postdetailAlreadyFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFollow = false;
                presenterFollow.cancleFollow(CommonContants.USER_TOKEN, bean.getData().getUser_id());
                topicdetailToolbarFollow.setVisibility(View.VISIBLE);
                postdetailAlreadyFollow.setVisibility(View.GONE);
                titleAdapter.setFollowState(false);
            }
        });
        presenterFollow.setViewFollow(new IViewFollow() {
            @Override
            public void addFollow(StringDataBean bean) {
            }

            @Override
            public void addFollowError(String error) {
            }
        });
        presenterFollow.setViewCancleFollow(new IViewCancleFollow() {
            @Override
            public void cancleFollow(StringDataBean bean) {
            }

            @Override
            public void cancleFollowError(String error) {

            }
        });
        // Opens the comment input for this post.
        postdetailAddComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentPop(bean.getData().getId());
            }
        });
        // Opens the author's profile, passing the author id as "user_id".
        topicdetailToolbarAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(PostDetailActivity.this, OtherUserDetailActivity.class);
                i.putExtra("user_id", bean.getData().getUser_id());
                startActivity(i);
            }
        });
        // When the author id equals CommonContants.USER_ID, the menu offers delete; otherwise it
        // offers the same share popup as the share button.
        topicdetailToolbarMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final PopupUtils popupUtils = new PopupUtils();
                Log.d("devtag", "getUser_id(): " + bean.getData().getUser_id() + "   " + "CommonContants.USER_ID" + CommonContants.USER_ID);
                if (bean.getData().getUser_id() == CommonContants.USER_ID) {
                    popupUtils.deletePopup(PostDetailActivity.this).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes the popup before the request; success is handled in
                            // deletePost.
                            popupUtils.popDismiss();
                            ipDeletePost.deletePost(CommonContants.USER_TOKEN, bean.getData().getId());
                        }
                    });
                } else {
                    popupUtils.sharePopup(PostDetailActivity.this, "居家达人「" + bean.getData().getNickname() + "」的灵感分享给你", bean.getData().getTitle(), bean.getData().getImg().get(0).getUrl(), UrlContants.POST_SHARE + bean.getData().getId());
                }
            }
        });
        // Opening with a "comment" extra shows the comment input right away, using the id from the
        // Intent.
        if (getIntent().hasExtra("comment")) {
            showCommentPop(id);
        }
    }

    /**
     * Errors are only logged, so the screen stays empty.
     */
    @Override
    public void getTopicError(String error) {
        showLog(error);
    }

    /**
     * Left empty; the pager's height arrives through the listener set in getTopic.
     */
    @Override
    public void getPagerHeight(int height) {

    }

    /**
     * Shows a focusable bottom popup with a text field, dims the window while it is open, and
     * brings up the keyboard; sending posts the text as a comment on the given post id.
     */
    private void showCommentPop(final int id) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popup_comment, null, false);
        popupWindow = new SharePopupWindow(this);
        popupWindow.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // Resize mode keeps the popup above the soft keyboard.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.popupwindow_anim);
        final EditText popEdit = (EditText) contentView.findViewById(R.id.layout_popup_comment_edit);
        popEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Empty text is consumed so nothing is sent and the input stays open.
                    if (v.getText().toString().length() == 0) {
                        return true;
                    }
                    // Success comes back in addComment, which reloads the comments; the popup
                    // closes right away either way.
                    ipAddComment.addComment(CommonContants.USER_TOKEN, id, CommonContants.COMMENT_TYPE_POST, 0, v.getText().toString(), "", 0);
                    popupWindow.dismiss();
                }
                // Returning false for other actions leaves them to the default editor handling.
                return false;
            }
        });
        popEdit.setFocusable(true);
        popEdit.setFocusableInTouchMode(true);
        popEdit.requestFocus();
        popEdit.post(new Runnable() {
            @Override
            public void run() {

            }
        });
        // Dims the activity to 0.7 alpha while the popup is shown.
        windowParams = getWindow().getAttributes();
        windowParams.alpha = 0.7f;
        getWindow().setAttributes(windowParams);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restoring alpha in the dismiss listener covers every way the popup can close.
                windowParams = getWindow().getAttributes();
                windowParams.alpha = 1f;
                getWindow().setAttributes(windowParams);
            }
        });
        //在底部显示
        popupWindow.showAtLocation(LayoutInflater.from(this).inflate(R.layout.activity_shop_cart, null, false),
                Gravity.BOTTOM, 0, 0);
        // Toggles the soft keyboard so it opens with the focused text field.
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void loadViewLayout() {

    }

    /**
     * Handles one comment page: the first non-empty page is appended, a later page 0 replaces all
     * earlier comment sections, other pages are appended, and an empty page ends load-more and may
     * add the placeholder.
     */
    @Override
    public void postComment(final PostCommentBean bean) {
        if (bean.getData().getList().size() > 0) {
            // Once comments exist the placeholder is no longer needed.
            delegateAdapter.removeAdapter(addCommentAdapter);
            postdetailRefresh.setEnableLoadmore(true);
            if (firstLoad) {
                firstLoad = false;
                postdetailRefresh.setLoadmoreFinished(false);
                commentdapter = new PostAdapter(postBean, bean.getData().getList(), new LinearLayoutHelper(), bean.getData().getList().size(), R.layout.postdetail_comment_item, this, 5, this);
                delegateAdapter.addAdapter(commentdapter);
                Log.d("devtag", "postComment: " + delegateAdapter.getAdaptersCount());
            } else if (page == 0) {
                postdetailRefresh.setLoadmoreFinished(false);
                commentdapter = new PostAdapter(postBean, bean.getData().getList(), new LinearLayoutHelper(), bean.getData().getList().size(), R.layout.postdetail_comment_item, this, 5, this);
                int count = delegateAdapter.getAdaptersCount();
                // Removes from the end down to index 4 so indexes do not shift and the four post
                // sections stay; with three comment pages the count is 7 and indexes 6, 5 and 4
                // are removed.
                for (int i = count - 1; i > 3; i--) {
                    delegateAdapter.removeAdapter(i);
                }
                delegateAdapter.addAdapter(commentdapter);
                commentdapter.notifyDataSetChanged();
            } else {
                commentdapter = new PostAdapter(postBean, bean.getData().getList(), new LinearLayoutHelper(), bean.getData().getList().size(), R.layout.postdetail_comment_item, this, 5, this);
                delegateAdapter.addAdapter(commentdapter);
            }
            // Set again on each page; every load-more asks for the next page of the same post.
            postdetailRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    page++;
                    ipPostComment.postComment(CommonContants.USER_TOKEN, postBean.getId(), page, CommonContants.COMMENT_TYPE_POST);
                }
            });
            // Each comment section can start a reload through addCommentRefresh.
            commentdapter.setAddCommentInterface(this);
            postdetailRefresh.finishLoadmore();
        } else {
            // An empty page marks the end of the comments.
            postdetailRefresh.finishLoadmoreWithNoMoreData();
            // Only shown when no comment page has ever arrived, so a short last page does not add
            // a placeholder.
            if (firstLoad) {
                addCommentAdapter = new PostAdapter(postBean, bean.getData().getList(), new SingleLayoutHelper(), 1, R.layout.postdetail_add_comment_first, this, 6, this);
                addCommentAdapter.setAddCommentInterface(this);
                delegateAdapter.addAdapter(addCommentAdapter);
            }
        }
        // Hides the progress dialog shown by the reload paths.
        progressDialog.dismiss();
    }

    @Override
    public void postCommentError(String error) {
        progressDialog.dismiss();
        // Clears the load-more spinner so the user can retry. page steps back to the last loaded page.
        if (page > 0) {
            page--;
        }
        postdetailRefresh.finishLoadmore();
    }

    /**
     * Reloads the comments from page 0 behind a progress dialog; postComment takes the rebuild
     * path once firstLoad is false.
     */
    @Override
    public void addCommentRefresh() {
        progressDialog.show();
        page = 0;
        ipPostComment.postComment(CommonContants.USER_TOKEN, postBean.getId(), page, CommonContants.COMMENT_TYPE_POST);
    }

    /**
     * Runs after the server accepts a new comment and reloads from page 0 so the new comment
     * appears.
     */
    @Override
    public void addComment(CommentBackBean bean) {
        progressDialog.show();
        page = 0;
        ipPostComment.postComment(CommonContants.USER_TOKEN, postBean.getId(), page, CommonContants.COMMENT_TYPE_POST);
    }

    @Override
    public void addCommentError(String error) {
        MyToast.showToast(this, "评论失败，请稍后再试", 4);
    }

    /**
     * Result code 1 tells the calling screen the post was deleted, then this screen closes.
     */
    @Override
    public void deletePost(DeletePostBean bean) {
        setResult(1);
        finish();
    }

    @Override
    public void deletePostError(String error) {
        MyToast.showToast(this, "删除失败，请稍后再试", 4);
    }


}
