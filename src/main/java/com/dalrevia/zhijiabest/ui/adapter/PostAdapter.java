/*
 * Renders one section of a post detail screen as a vlayout sub-adapter, with the section chosen by
 * mViewTypeItem: 1 is the image pager, 2 the author header with follow buttons, 3 the topic
 * labels, 4 the goods row and add-comment button, 5 the comment rows and 6 the first-comment
 * prompt. The constructor fixes the section type and item count, and every position reports that
 * same type. ViewHolder looks up only the views for that type, and onBindViewHolder fills them
 * from dataBean or commentBean. Comments are posted through an IPAddComment presenter that reports
 * back to this adapter's IVAddComment methods; success then calls the host's AddCommentInterface.
 * The host must register that interface before a comment can succeed, register
 * GetPagerHeightInterface before the pager scrolls, and call setFollowState only after a header
 * holder exists.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.CommentBackBean;
import com.dalrevia.zhijiabest.bean.IntDataBean;
import com.dalrevia.zhijiabest.bean.PostCommentBean;
import com.dalrevia.zhijiabest.bean.PostDetailBean;
import com.dalrevia.zhijiabest.bean.StringDataBean;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPAddComment;
import com.dalrevia.zhijiabest.presenter.IPAddCommentImpl;
import com.dalrevia.zhijiabest.presenter.IPresenterFollowImpl;
import com.dalrevia.zhijiabest.presenter.IPresenterLikeImpl;
import com.dalrevia.zhijiabest.ui.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.ui.activity.PostDetailActivity;
import com.dalrevia.zhijiabest.ui.myview.AvatarView;
import com.dalrevia.zhijiabest.commponent.myview.ImageTagLayout;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;
import com.dalrevia.zhijiabest.util.DensityUtil;
import com.dalrevia.zhijiabest.util.MyToast;
import com.dalrevia.zhijiabest.util.MyUtils;
import com.dalrevia.zhijiabest.util.SpacesLeftDecoration;
import com.dalrevia.zhijiabest.view.IVAddComment;
import com.dalrevia.zhijiabest.view.IViewCancleFollow;
import com.dalrevia.zhijiabest.view.IViewFollow;
import com.dalrevia.zhijiabest.view.IViewLike;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PostAdapter extends com.alibaba.android.vlayout.DelegateAdapter.Adapter<PostAdapter.ViewHolder> implements IVAddComment {
    /**
     * Returned unchanged by getItemCount; for the comment section it must not exceed the size of
     * commentBean, because rows are read from it by position.
     */
    private int mCount = -1;
    /**
     * The layout resource that onCreateViewHolder inflates for every holder of this adapter.
     */
    private int mLayoutId = -1;
    /**
     * Section type from 1 to 6. The same value picks the views ViewHolder looks up, picks the
     * onBindViewHolder branch and is returned for every position by getItemViewType.
     */
    private int mViewTypeItem = -1;


    /**
     * Set only by the third constructor, so only an adapter built that way can bind comment rows.
     */
    private List<PostCommentBean.DataBean.ListBean> commentBean;
    /**
     * Left null by the first constructor. Bind branches 1 to 5 read it, and so do showComment and
     * the comment-row send handler.
     */
    private PostDetailBean.DataBean dataBean;
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Holds the comment popup opened most recently. The send handlers dismiss through this field,
     * so opening a second popup changes which one they close.
     */
    private PopupWindow popupWindow;
    private IPAddComment ipAddComment;
    /**
     * Used to dim and restore the window behind the popups and to record the follow state in its
     * isFollow flag.
     */
    private PostDetailActivity activity;
    /**
     * One shared decoration instance. Each bind removes it before adding it again, so rebinding
     * never stacks duplicate spacing.
     */
    private SpacesLeftDecoration spacesLeftDecoration;
    /**
     * Assigned with alreadyFollow by the constructor of each section-2 holder; setFollowState acts
     * on the views of the holder created last.
     */
    private RelativeLayout followLayout;
    private ImageView alreadyFollow;

    /**
     * One follow presenter and one like presenter serve the whole adapter, so each bind replaces
     * the view callbacks set on them.
     */
    private IPresenterFollowImpl presenterFollow=new IPresenterFollowImpl();
    private IPresenterLikeImpl presenterLike=new IPresenterLikeImpl();

    /**
     * Leaves dataBean and commentBean null. The comment presenter gets this adapter as its view,
     * so results come back to addComment and addCommentError.
     */
    public PostAdapter(LayoutHelper layout, int count, int layoutId, Context mContext, int viewTypeItem, PostDetailActivity activity) {
        this.mLayoutHelper = layout;
        this.mCount = count;
        this.mLayoutId = layoutId;
        this.mContext = mContext;
        this.mViewTypeItem = viewTypeItem;
        this.activity = activity;
        this.spacesLeftDecoration = new SpacesLeftDecoration(mContext, 16);
        ipAddComment=new IPAddCommentImpl(this);
    }

    /**
     * Supplies the post but no comment list, enough for every section except comment rows.
     */
    public PostAdapter(PostDetailBean.DataBean dataBean,LayoutHelper layout, int count, int layoutId, Context mContext, int viewTypeItem, PostDetailActivity activity) {
        this.mLayoutHelper = layout;
        this.mCount = count;
        this.mLayoutId = layoutId;
        this.mContext = mContext;
        this.mViewTypeItem = viewTypeItem;
        this.dataBean = dataBean;
        this.activity = activity;
        this.spacesLeftDecoration = new SpacesLeftDecoration(mContext, 16);
        ipAddComment=new IPAddCommentImpl(this);
    }

    /**
     * The only constructor that supplies both the post and the comment list, which the comment-row
     * section needs.
     */
    public PostAdapter(PostDetailBean.DataBean dataBean, List<PostCommentBean.DataBean.ListBean> commentBean, LayoutHelper layout, int count, int layoutId, Context mContext, int viewTypeItem, PostDetailActivity activity) {
        this.mLayoutHelper = layout;
        this.mCount = count;
        this.mLayoutId = layoutId;
        this.mContext = mContext;
        this.mViewTypeItem = viewTypeItem;
        this.commentBean = commentBean;
        this.activity = activity;
        this.dataBean = dataBean;
        this.spacesLeftDecoration = new SpacesLeftDecoration(mContext, 16);
        ipAddComment=new IPAddCommentImpl(this);
    }



    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    /**
     * Builds a holder only when viewType equals mViewTypeItem, the value getItemViewType reports;
     * any other type gets null.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == mViewTypeItem) {
            return new PostAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        }
        return null;
    }

    /**
     * Page height in pixels, shared by the bind code, instantiateItem and the scroll listener. A
     * page reads it when it is created, so a page created after a scroll takes the height computed
     * last.
     */
    private int imgHeight;

    /**
     * Switches on the adapter's own section type, not on position; every row of one adapter is
     * therefore bound the same way.
     */
    @Override
    public void onBindViewHolder(final PostAdapter.ViewHolder holder, int position) {
        switch (mViewTypeItem) {
            case 1:
                ViewGroup.LayoutParams params = holder.viewPager.getLayoutParams();
                //设置图片的相对于屏幕的宽高比
                if (dataBean.getImg().get(0).getImg_height() != 0) {
                    // The pager's height scales the first image to the screen width, multiplying
                    // before dividing in int arithmetic. For a 1080 px wide screen and an 800×600
                    // image, the height is 1080 * 600 / 800 = 810.
                    int firstImgHeight = dataBean.getImg().get(0).getImg_height();
                    imgHeight = DensityUtil.getScreenWidth(mContext) * firstImgHeight / dataBean.getImg().get(0).getImg_width();
                } else {
                    // With no recorded height, the pager falls back to a fixed 1000 px.
                    imgHeight = 1000;
                }

                params.height = imgHeight;

                holder.viewPager.setLayoutParams(params);
                // An offscreen limit equal to the image count keeps every page attached. The
                // scroll listener relies on this when it looks up the next page's view by child
                // index.
                holder.viewPager.setOffscreenPageLimit(dataBean.getImg().size());
                // Each bind installs a new pager adapter over dataBean's image list. Each page is
                // keyed by its own root view, which is why isViewFromObject compares identity.
                holder.viewPager.setAdapter(new PagerAdapter() {
                    @Override
                    public int getCount() {
                        return dataBean.getImg().size();
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object object) {
                        return view == object;
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, int position) {
                        // The page is inflated without a parent and then added to the container by
                        // hand; destroyItem removes that same view.
                        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_img, null);
                        ImageTagLayout imageTagLayout = (ImageTagLayout) frameLayout.findViewById(R.id.item_img);
                        container.addView(frameLayout);
                        // Reads the shared field at creation time, so the height used depends on
                        // when the pager builds this page.
                        int imgHeight = PostAdapter.this.imgHeight;
                        imageTagLayout.setPoints(dataBean.getImg().get(position).getMark());
                        imageTagLayout.setImgBg(DensityUtil.getScreenWidth(mContext), imgHeight, dataBean.getImg().get(position).getUrl(), 0);
                        return frameLayout;
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                        container.removeView((View) object);
                    }
                });
                // Removes listeners from earlier binds of this holder so scroll handling does not
                // run once per past bind.
                holder.viewPager.clearOnPageChangeListeners();
                holder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // The last page has no next page to blend toward, so it is skipped. For
                        // every other page the pager height is blended between the current and
                        // next scaled heights.
                        if (position != dataBean.getImg().size() - 1) {
                            int imgheight = 0;
                            int height = 0;
                            try {
                                int currentRawHeight = dataBean.getImg().get(position).getImg_height();
                                imgheight = DensityUtil.getScreenWidth(mContext) * currentRawHeight / dataBean.getImg().get(position).getImg_width();
                                int nextRawHeight = dataBean.getImg().get(position + 1).getImg_height();
                                int nextImgHeight = DensityUtil.getScreenWidth(mContext) * nextRawHeight / dataBean.getImg().get(position + 1).getImg_width();
                                // Linear blend by positionOffset, from 0 to 1. With a current
                                // height of 810, a next height of 1440 and an offset of 0.25, the
                                // result is 810 * 0.75 + 1440 * 0.25 = 967.5, truncated to 967.
                                height = (int) (imgheight * (1 - positionOffset) + nextImgHeight * positionOffset);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // If any lookup or division fails, the pager keeps its current
                                // height instead of jumping.
                                height = holder.viewPager.getLayoutParams().height;
                            }
                            ViewGroup.LayoutParams params = holder.viewPager.getLayoutParams();
                            params.height = height;

                            holder.viewPager.setLayoutParams(params);
                            // The next page's height goes into the shared field before that page's
                            // image is re-set below. A zero raw height or width falls back to 1000 px, as
                            // at bind time.
                            if (dataBean.getImg().get(position + 1).getImg_height() != 0 && dataBean.getImg().get(position + 1).getImg_width() != 0) {
                                int nextRawHeight = dataBean.getImg().get(position + 1).getImg_height();
                                imgHeight = DensityUtil.getScreenWidth(mContext) * nextRawHeight / dataBean.getImg().get(position + 1).getImg_width();
                            } else {
                                imgHeight = 1000;
                            }
                            // Takes the next page's FrameLayout by child index; its first child is
                            // the ImageTagLayout that instantiateItem inflated.
                            FrameLayout frameLayout = (FrameLayout) holder.viewPager.getChildAt(position + 1);
                            ImageTagLayout imageTagLayout = (ImageTagLayout) frameLayout.getChildAt(0);
                            imageTagLayout.setImgBg(DensityUtil.getScreenWidth(mContext), imgHeight, dataBean.getImg().get(position + 1).getUrl(), 0);
                            // Reports imgheight, the current page's full scaled height, rather
                            // than the blended height just applied. It stays 0 if the first
                            // division in the try threw. getPagerHeight must be set before the
                            // pager scrolls.
                            getPagerHeight.getPagerHeight(imgheight);
                        }

                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                break;
            case 2:
                // Header section: avatar, nickname, title, location, publish time and the follow
                // buttons for the post's author.
                holder.titleAvatar.setAvatar(dataBean.getUser_avatar(),dataBean.getCertify());
                holder.titleName.setText(dataBean.getNickname());
                holder.titleTime.setText("发布于 ");
                holder.titleContent.setText(dataBean.getTitle());
                if (dataBean.getLocation()!=null){
                    holder.titleAddress.setVisibility(View.VISIBLE);
                    holder.titleAddressicon.setVisibility(View.VISIBLE);
                    holder.titleAddress.setText(dataBean.getLocation());
                }else {
                    holder.titleAddress.setVisibility(View.GONE);
                    holder.titleAddressicon.setVisibility(View.GONE);
                }
                // Formats in the device's default locale and time zone.
                SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // ctime is in seconds. Casting to long before multiplying keeps the millisecond
                // value out of int range, so 1,500,000,000 seconds becomes 1,500,000,000,000 ms.
                long time = (long) dataBean.getCtime() * 1000;

                Date date = new Date(time);
                String times = sdr.format(date);
                holder.titleTime.setText("发布于 " + times);
                // Only is_follower == 1 counts as followed; any other value shows the follow
                // button.
                if (dataBean.getIs_follower()==1){
                    //已经关注
                    holder.titleAlreadyFollow.setVisibility(View.VISIBLE);
                    holder.titleFollowLayout.setVisibility(View.GONE);
                }else {
                    holder.titleAlreadyFollow.setVisibility(View.GONE);
                    holder.titleFollowLayout.setVisibility(View.VISIBLE);
                }
                // The follow UI flips, and activity.isFollow is set, immediately on click without
                // waiting for the request. A failed follow request flips them back below.
                holder.titleFollowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            JSONObject properties = new JSONObject();
                            properties.put("post_id", dataBean.getId());
                            properties.put("userinfo_id", dataBean.getUser_id());
                            SensorsDataAPI.sharedInstance().track("postDetail_follow", properties);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The analytics event is tracked before the follow request is sent.
                        presenterFollow.addFollow(CommonContants.USER_TOKEN,dataBean.getUser_id());
                        MyToast.showToast(mContext,"",2);
                        holder.titleAlreadyFollow.setVisibility(View.VISIBLE);
                        holder.titleFollowLayout.setVisibility(View.GONE);
                        activity.isFollow=true;

                    }
                });

                // Unfollow also flips the UI at once. The cancel-error callback registered below
                // does nothing, so the flipped state remains if the request fails.
                holder.titleAlreadyFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenterFollow.cancleFollow(CommonContants.USER_TOKEN,dataBean.getUser_id());
                        holder.titleAlreadyFollow.setVisibility(View.GONE);
                        holder.titleFollowLayout.setVisibility(View.VISIBLE);
                        activity.isFollow=false;
                    }
                });
                // Replaces the follow presenter's callback on every header bind, so errors reach
                // the views of the holder bound last.
                presenterFollow.setViewFollow(new IViewFollow() {
                    @Override
                    public void addFollow(StringDataBean stringDataBean) {
                    }

                    @Override
                    public void addFollowError(String msg) {
                        holder.titleAlreadyFollow.setVisibility(View.GONE);
                        holder.titleFollowLayout.setVisibility(View.VISIBLE);
                        activity.isFollow=false;
                    }
                });
                presenterFollow.setViewCancleFollow(new IViewCancleFollow() {
                    @Override
                    public void cancleFollow(StringDataBean stringDataBean) {
                    }

                    @Override
                    public void cancleFollowError(String msg) {

                    }
                });


                // Also treats an empty location as absent. For an empty string this hides the icon
                // shown by the earlier null check, while the address text stays visible with no
                // text.
                if (!(dataBean.getLocation() == null || "".equals(dataBean.getLocation()))) {
                    holder.titleAddressicon.setVisibility(View.VISIBLE);
                } else {
                    holder.titleAddressicon.setVisibility(View.GONE);
                }
                // Opens the author's profile and passes the author's user_id as the extra.
                holder.titleAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            JSONObject properties = new JSONObject();
                            properties.put("post_id", dataBean.getId());
                            properties.put("userinfo_id", dataBean.getUser_id());
                            SensorsDataAPI.sharedInstance().track("postDetail_userinfo", properties);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                        intent.putExtra("user_id", dataBean.getUser_id());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 3:
                // Only is_sampler == 1 shows the topic layout; otherwise the layout is hidden and
                // the spacing decoration is reapplied once.
                if (dataBean.getIs_sampler()==1){
                    holder.topicLayout.setVisibility(View.VISIBLE);

                }else {
                    holder.topicLayout.setVisibility(View.GONE);
                    holder.topicRv.removeItemDecoration(spacesLeftDecoration);
                    holder.topicRv.addItemDecoration(spacesLeftDecoration);
                }
                // A new horizontal layout manager and label adapter are attached on every bind.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.topicRv.setLayoutManager(linearLayoutManager);
                RvPostDetailTopicAdapter postDetailTopicAdapter = new RvPostDetailTopicAdapter(mContext, dataBean.getLabels());
                holder.topicRv.setAdapter(postDetailTopicAdapter);
                break;
            case 4:
                // A null or empty SKU list hides both the goods list and its title; the
                // add-comment button is wired in both cases.
                if (dataBean.getSkus_buy() != null && dataBean.getSkus_buy().size() != 0) {
                    holder.goodsRv.setVisibility(View.VISIBLE);
                    holder.goodsTitle.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(mContext);
                    linearLayoutManagers.setOrientation(LinearLayoutManager.HORIZONTAL);
                    holder.goodsRv.setLayoutManager(linearLayoutManagers);
                    holder.goodsRv.removeItemDecoration(spacesLeftDecoration);
                    holder.goodsRv.addItemDecoration(spacesLeftDecoration);
                    RvPostDetailGoodsAdapter postDetailGoodsAdapter = new RvPostDetailGoodsAdapter(mContext, dataBean.getSkus_buy());
                    holder.goodsRv.setAdapter(postDetailGoodsAdapter);
                } else {
                    holder.goodsRv.setVisibility(View.GONE);
                    holder.goodsTitle.setVisibility(View.GONE);
                }
                // Opens a top-level comment popup rather than a reply.
                holder.addComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showComment();
                    }
                });

                break;
            case 5:
                // Reads the comment at this adapter position, and this local shadows the list
                // field for the rest of the branch.
                final PostCommentBean.DataBean.ListBean commentBean = this.commentBean.get(position);
                holder.commentAvatar.setAvatar(commentBean.getPhoto(),commentBean.getCertify());
                holder.commentName.setText(commentBean.getNickname());

                // A non-null r_nickname marks a reply. The spans assume the content begins with
                // the reply target's name and a colon. For r_nickname "Ann" and content "Ann: hi",
                // the clickable span covers 0–3 ("Ann") and the color span covers 0–4, which
                // includes the colon.
                if (commentBean.getR_nickname() != null) {
                    SpannableStringBuilder message = new SpannableStringBuilder(commentBean.getContent());
                    ForegroundColorSpan blueSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.c03));
                    // 根据消息体获取用户名开始索引位置
                    int start = 0;
                    // 对"用户名"设置点击事件
                    message.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {

                            Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                            intent.putExtra("user_id", commentBean.getR_uid());
                            mContext.startActivity(intent);

                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.c03));// 设置用户名的颜色
                            ds.setUnderlineText(false); // 设置用户名的无下划线
                        }
                    }, start, commentBean.getContent().indexOf(":"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Ends one character past the name so that the colon is colored too.
                    message.setSpan(blueSpan, 0, commentBean.getR_nickname().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.commentContent.setText(message);
                    // LinkMovementMethod lets taps reach the ClickableSpan; without it the name
                    // would be colored but would not respond.
                    holder.commentContent.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.commentContent.setText(commentBean.getContent());
                }
                holder.commentTime.setText(MyUtils.getRelativeTime(commentBean.getCtime()));
                // Tapping a comment opens a reply popup. showCommentPop attaches no send handler,
                // so one is attached here.
                holder.commentParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            JSONObject properties = new JSONObject();
                            properties.put("post_id", dataBean.getId());

                            SensorsDataAPI.sharedInstance().track("postDetail_comment", properties);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        EditText editText=showCommentPop();
                        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                // On send, empty text returns true, which consumes the action and
                                // keeps the popup open. Otherwise the reply is posted and false is
                                // returned.
                                if (actionId == EditorInfo.IME_ACTION_SEND) {
                                    if (v.getText().toString().length() == 0) {
                                        return true;
                                    } else {
                                        // Sends this comment's id, nickname and uid as the reply
                                        // target; the top-level path in showComment sends 0, ""
                                        // and 0 instead.
                                        ipAddComment.addComment(CommonContants.USER_TOKEN, dataBean.getId(), CommonContants.COMMENT_TYPE_POST, commentBean.getId(), v.getText().toString(), commentBean.getNickname(), commentBean.getUid());
                                        popupWindow.dismiss();
                                    }
                                }
                                return false;
                            }
                        });
                    }
                });
                holder.commentLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                presenterLike.setViewLike(new IViewLike() {
                    @Override
                    public void addLike(IntDataBean intDataBean) {

                    }

                    @Override
                    public void addLikeError(String msg) {

                    }
                });
                // Opens the commenter's profile, using uid rather than the reply target's r_uid.
                holder.commentAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                        intent.putExtra("user_id", commentBean.getUid());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 6:
                // Prompt shown when there are no comments yet; it opens the same top-level popup
                // as the goods section's button.
                holder.addFirstComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showComment();
                    }
                });
                break;
        }
    }

    /**
     * Tracks the comment event, then opens a bottom popup with a send handler for a top-level
     * comment. The window is dimmed while the popup is open and restored when it is dismissed.
     */
    public void showComment(){
        try {
            JSONObject properties = new JSONObject();
            properties.put("post_id", dataBean.getId());

            SensorsDataAPI.sharedInstance().track("postDetail_comment", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_comment, null, false);
        popupWindow = new SharePopupWindow(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        // A focusable popup is needed for its EditText to take keyboard input.
        // SOFT_INPUT_ADJUST_RESIZE resizes the window so the popup sits above the keyboard.
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.popupwindow_anim);
        EditText editText = (EditText) contentView.findViewById(R.id.layout_popup_comment_edit);
        // Same send rule as the reply handler: empty text is consumed and the popup stays;
        // otherwise the comment is posted and the popup is dismissed.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (v.getText().toString().length() != 0) {
                        // Parent id 0, an empty reply nickname and uid 0 mark a comment on the
                        // post itself.
                        ipAddComment.addComment(CommonContants.USER_TOKEN, dataBean.getId(), CommonContants.COMMENT_TYPE_POST, 0, v.getText().toString(), "", 0);
                        popupWindow.dismiss();
                    } else {
                        return true;
                    }
                }
                return false;
            }
        });
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);

        //背景颜色渐变
        windowParams = activity.getWindow().getAttributes();
        // Dims the whole activity window to 70% opacity; the dismiss listener sets it back to 1.0.
        windowParams.alpha = 0.7f;
        activity.getWindow().setAttributes(windowParams);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowParams = activity.getWindow().getAttributes();
                windowParams.alpha = 1.0f;
                activity.getWindow().setAttributes(windowParams);
            }
        });

        View rootView = LayoutInflater.from(mContext).inflate(R.layout.activity_shop_cart, null, false);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        ((InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Presenter callback. Only errno 0 triggers the host refresh, and addCommentInterface must
     * already be set by then. Any other errno produces no visible result.
     */
    @Override
    public void addComment(CommentBackBean commentBackBean) {
        if(commentBackBean.getErrno()==0){
            Log.d("PostAdapter", "addComment: "+commentBackBean.getData().getContent());
            addCommentInterface.addCommentRefresh();
        }

    }

    /**
     * Network or request failure: shows a toast only, and the popup has already been dismissed at
     * send time.
     */
    @Override
    public void addCommentError(String msg) {
        MyToast.showToast(mContext, "评论失败，请稍后再试", 4);
    }

    /**
     * Inner rather than static so its constructor can read mViewTypeItem and write the adapter's
     * follow-view fields. Views for other sections stay null, so a holder only works with the same
     * section type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewPager viewPager;
        AvatarView titleAvatar;
        TextView titleName, titleFollow;
        TextView titleContent, titleTime, titleAddress;
        ImageView titleAddressicon, titleAlreadyFollow;
        RelativeLayout titleFollowLayout;

        RecyclerView topicRv;
        RelativeLayout topicLayout;
        RecyclerView goodsRv;
        TextView goodsTitle;
        TextView addComment;

        AvatarView commentAvatar;
        TextView commentName;
        TextView commentTime;
        TextView commentLikeCount;
        ImageView commentLike;
        TextView commentContent;
        LinearLayout commentParent;

        TextView addFirstComment;

        /**
         * Looks up only the views for the adapter's section type, which is fixed for the adapter's
         * lifetime.
         */
        public ViewHolder(View view) {
            super(view);
            switch (mViewTypeItem) {
                case 1:
                    viewPager = (ViewPager) view.findViewById(R.id.topicdetail_viewpager);
                    break;
                case 2:
                    titleAvatar = (AvatarView) view.findViewById(R.id.topicdetail_icon);
                    titleName = (TextView) view.findViewById(R.id.topicdetail_name);
                    titleFollow = (TextView) view.findViewById(R.id.topicdetail_follow);
                    titleContent = (TextView) view.findViewById(R.id.topicdetail_content);
                    titleTime = (TextView) view.findViewById(R.id.topicdetail_time);
                    titleAddress = (TextView) view.findViewById(R.id.topicdetail_address);
                    titleAddressicon = (ImageView) view.findViewById(R.id.topicdetail_address_icon);
                    titleFollowLayout= (RelativeLayout) view.findViewById(R.id.topicdetail_follow_layout);
                    titleAlreadyFollow= (ImageView) view.findViewById(R.id.topicdetail_already_follow);
                    // Keeps the follow views in adapter fields as well, so setFollowState can
                    // reach them without a holder.
                    followLayout= (RelativeLayout) view.findViewById(R.id.topicdetail_follow_layout);
                    alreadyFollow= (ImageView) view.findViewById(R.id.topicdetail_already_follow);
                    break;
                case 3:
                    topicRv = (RecyclerView) view.findViewById(R.id.postdetail_topic_rv);
                    topicLayout= (RelativeLayout) view.findViewById(R.id.postdetail_topic_layout);
                    break;
                case 4:
                    goodsRv = (RecyclerView) view.findViewById(R.id.postdetail_goods_rv);
                    goodsTitle = (TextView) view.findViewById(R.id.postdetail_goods_title);
                    addComment = (TextView) view.findViewById(R.id.topicdetail_addcomment);
                    break;
                case 5:
                    commentAvatar = (AvatarView) view.findViewById(R.id.postdetail_comment_avatar);
                    commentName = (TextView) view.findViewById(R.id.postdetail_comment_name);
                    commentTime = (TextView) view.findViewById(R.id.rpostdetail_comment_time);
                    commentLikeCount = (TextView) view.findViewById(R.id.postdetail_comment_count);
                    commentLike = (ImageView) view.findViewById(R.id.postdetail_comment_like);
                    commentContent = (TextView) view.findViewById(R.id.postdetail_comment_content);
                    commentParent= (LinearLayout) view.findViewById(R.id.postdetail_comment_parent);
                    break;
                case 6:
                    addFirstComment= (TextView) view.findViewById(R.id.postdetail_comment_add_first);
                    break;
            }

        }

    }

    /**
     * A fixed count from construction; replacing the list later does not change it.
     */
    @Override
    public int getItemCount() {
        return this.mCount;
    }


    /**
     * Every position reports the same type, which is what onCreateViewHolder checks against.
     */
    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }


    /**
     * Shared by both popup builders and their dismiss listeners to set and restore the window
     * alpha.
     */
    private WindowManager.LayoutParams windowParams;
    /**
     * Null until setGetPagerHeight is called; the scroll listener calls it on every scroll of a
     * page that is not the last.
     */
    private GetPagerHeightInterface getPagerHeight;

    /**
     * Receives the current page's scaled image height while the pager scrolls.
     */
    public interface GetPagerHeightInterface {
        void getPagerHeight(int imageHeight);
    }

    public void setGetPagerHeight(GetPagerHeightInterface getPagerHeight) {
        this.getPagerHeight = getPagerHeight;
    }

    private AddCommentInterface addCommentInterface;

    /**
     * Called only after the server accepts a comment with errno 0, so the host can reload the
     * comment list.
     */
    public interface AddCommentInterface {
        void addCommentRefresh();
    }

    public void setAddCommentInterface(AddCommentInterface addCommentInterface) {
        this.addCommentInterface = addCommentInterface;
    }
    /**
     * Builds the same popup as showComment but without the analytics event or a send handler. It
     * returns the EditText so the caller can attach its own send logic, as the comment-row reply
     * path does.
     */
    public EditText showCommentPop(){
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_comment, null, false);
        popupWindow = new SharePopupWindow(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.popupwindow_anim);
        EditText editText = (EditText) contentView.findViewById(R.id.layout_popup_comment_edit);

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);

        //背景颜色渐变
        windowParams = activity.getWindow().getAttributes();
        windowParams.alpha = 0.7f;
        activity.getWindow().setAttributes(windowParams);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowParams = activity.getWindow().getAttributes();
                windowParams.alpha = 1.0f;
                activity.getWindow().setAttributes(windowParams);
            }
        });

        View rootView = LayoutInflater.from(mContext).inflate(R.layout.activity_shop_cart, null, false);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        ((InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        return editText;
    }

    /**
     * Syncs the follow views from outside the bind code. It needs a header holder to have been
     * created first so the fields are set, and it does not update activity.isFollow.
     */
    public void setFollowState(boolean isFollow) {
        if (isFollow) {
            followLayout.setVisibility(View.GONE);
            alreadyFollow.setVisibility(View.VISIBLE);
        } else {
            followLayout.setVisibility(View.VISIBLE);
            alreadyFollow.setVisibility(View.GONE);
        }

    }

}
