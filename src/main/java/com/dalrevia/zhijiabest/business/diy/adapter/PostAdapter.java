/*
 * Fills one section of a post or diary detail page shown through a vlayout DelegateAdapter. Each
 * PostAdapter instance is built for a single view type from 1 to 7, with its own layout,
 * LayoutHelper and item count; onBindViewHolder switches on that type to fill an image pager, the
 * author header with like, comment, follow and share actions, topic labels, a goods grid, comment
 * rows, a comments footer or a cover image. All sections read the same PostDetailBean.DataBean,
 * and the header's like clicks change its like flag and count in place. Actions go to the like and
 * follow presenters, to the hosting PostDetailActivity (follow flag, comment popup, share host)
 * and to three callback interfaces the owner sets through setters. A postType of 7 routes the
 * header, share, like and comment actions to their DIY variants; any other value uses the post
 * variants.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.business.bhome.adapter.RvPostDetailGoodsAdapter;
import com.dalrevia.zhijiabest.business.bhome.adapter.RvPostDetailTopicAdapter;
import com.dalrevia.zhijiabest.business.bhome.bean.response.IntDataBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.PostDetailBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewCancleFollow;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewFollow;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewLike;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterFollowImpl;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterLikeImpl;
import com.dalrevia.zhijiabest.business.bmine.activity.PostCommentActivity;
import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;
import com.dalrevia.zhijiabest.business.diy.activity.DIYActivity;
import com.dalrevia.zhijiabest.business.diy.activity.DIYImgDetailActivity;
import com.dalrevia.zhijiabest.business.diy.activity.PostDetailActivity;
import com.dalrevia.zhijiabest.common.contants.CommentType;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.LikeType;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.response.BaseResponse;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.SpacesLeftDecoration;
import com.dalrevia.zhijiabest.commponent.myview.AvatarView;
import com.dalrevia.zhijiabest.commponent.myview.ImageTagLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One adapter per page section: the owner creates an instance for each view type, and
 * getItemViewType and onCreateLayoutHelper simply hand back what the constructor received.
 */
public class PostAdapter extends DelegateAdapter.Adapter<PostAdapter.ViewHolder> {
    /**
     * Returned as-is by getItemCount. It starts at -1 and is replaced in both constructors;
     * setmCount changes it later without notifying RecyclerView, so the caller must trigger the
     * refresh.
     */
    private int mCount = -1;
    private int mLayoutId = -1;
    private Context mContext;
    /**
     * Drives two switches: which views the ViewHolder constructor looks up and which branch
     * onBindViewHolder runs. Views of the other types stay null in a holder, so the two switches
     * must agree on the numbers.
     */
    private int mViewTypeItem = -1;
    private LayoutHelper mLayoutHelper;
    /**
     * Shared by every section this adapter binds. Like clicks in the header write is_like and
     * count_like straight into it, so a later rebind shows the state the user set rather than the
     * state first loaded.
     */
    private PostDetailBean.DataBean dataBean;
    /**
     * Filled by the type 2 ViewHolder constructor and used only by setFollowState; in an adapter
     * of any other type these two fields are never assigned.
     */
    private RelativeLayout followLayout;
    private ImageView alreadyFollow;
    /**
     * Each adapter owns its own presenters. The type 2 bind hands them fresh result listeners
     * every time it runs.
     */
    private IPresenterFollowImpl presenterFollow = new IPresenterFollowImpl();
    private IPresenterLikeImpl presenterLike = new IPresenterLikeImpl();
    /**
     * Label source for the header comment button (type 2) and the footer text (type 6); values
     * above 0 show the number, 0 or less shows a prompt.
     */
    private int commentCount;
    /**
     * The hosting screen: it receives the isFollow flag, opens the comment popup and anchors both
     * share popups.
     */
    private PostDetailActivity activity;
    private UpdataDIYStateListener updataDIYStateListener;
    private DeleteListener deleteListener;
    private GetPagerHeightInterface getPagerHeight;
    private int postType;
    /**
     * Shared between the first bind and the page-change listener. instantiateItem reads it when it
     * builds a page, so a page built after a swipe is sized with the height most recently computed
     * in onPageScrolled.
     */
    private int imgHeight;
    /**
     * Indexed by adapter position in the type 5 branch, so it has to hold at least mCount entries.
     */
    private List<CommentListBean.DataBean.ListBean> commentListBean;
    /**
     * Kept as a single instance so that removeItemDecoration in the type 3 bind finds the same
     * object it added earlier, which keeps repeated binds from stacking the spacing.
     */
    private SpacesLeftDecoration spacesLeftDecoration;

    /**
     * Only stores the value; the header or footer keeps its old label until it is bound again.
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * This constructor leaves commentListBean null. It suits every view type except 5, since that
     * reads the list.
     */
    public PostAdapter(PostDetailBean.DataBean dataBean, LayoutHelper layoutHelper, int count, int layoutId,
                       Context context, int viewTypeItem, PostDetailActivity activity,int postType) {
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutId = layoutId;
        mContext = context;
        mViewTypeItem = viewTypeItem;
        this.dataBean = dataBean;
        this.activity = activity;
        this.postType = postType;
        spacesLeftDecoration = new SpacesLeftDecoration(mContext,16);
    }

    /**
     * Same setup as the constructor above, plus the comment list that the type 5 branch reads by
     * position.
     */
    public PostAdapter(PostDetailBean.DataBean dataBean, List<CommentListBean.DataBean.ListBean> commentListBean, LayoutHelper layoutHelper, int count, int layoutId,
                       Context context, int viewTypeItem, PostDetailActivity activity,int postType) {
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutId = layoutId;
        mContext = context;
        mViewTypeItem = viewTypeItem;
        this.commentListBean = commentListBean;
        this.activity = activity;
        this.dataBean = dataBean;
        this.postType = postType;
        spacesLeftDecoration = new SpacesLeftDecoration(mContext,16);
    }

    /**
     * Replaces the count without a notify call; the caller is responsible for refreshing the list.
     */
    public void setmCount(int mCount) {
        this.mCount = mCount;
    }

    /**
     * Called only from the publish button of the owner's own diary in state 0 or 4, with the
     * target state 2.
     */
    public void setUpdataDIYStateListener(UpdataDIYStateListener updataDIYStateListener) {
        this.updataDIYStateListener = updataDIYStateListener;
    }

    /**
     * Called from the more button, which is shown only on the owner's own post; it receives the
     * post id.
     */
    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Called on every scroll step of the image pager except while the last page is current, with
     * the current page's scaled height.
     */
    public void setGetPagerHeight(GetPagerHeightInterface getPagerHeight) {
        this.getPagerHeight = getPagerHeight;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    /**
     * A holder is created only for this adapter's own view type; any other type gets null.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == mViewTypeItem) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        }
        return null;
    }

    /**
     * Branches on the adapter's fixed view type, not on position. Position matters only in the
     * type 5 branch, where it picks the comment row.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        switch (mViewTypeItem) {
            case 1:
                ViewGroup.LayoutParams layoutParams = holder.viewPager.getLayoutParams();
                // Scale the first image to the screen width while keeping its aspect ratio, so the
                // pager opens at that image's height. The multiplication comes before the division
                // so integer math keeps precision. For example, an 800x600 image on a 1080 px wide
                // screen gives 600 * 1080 / 800 = 810 px. A stored height or width of 0 falls back
                // to a fixed 1000 px.
                if (dataBean.getImg().get(0).getImg_height() != 0 && dataBean.getImg().get(0).getImg_width() != 0) {
                    imgHeight = dataBean.getImg().get(0).getImg_height() *
                            DensityUtil.getScreenWidth(mContext) / dataBean.getImg().get(0).getImg_width();
                } else {
                    imgHeight = 1000;
                }
                layoutParams.height = imgHeight;
                holder.viewPager.setLayoutParams(layoutParams);
                // Keeping every page alive lets onPageScrolled reach the next page's view through
                // getChildAt(position + 1) during a swipe.
                holder.viewPager.setOffscreenPageLimit(dataBean.getImg().size());
                // A new PagerAdapter is created on every bind; it reads the image list live from
                // dataBean, so its count follows that list.
                holder.viewPager.setAdapter(new PagerAdapter() {
                    @Override
                    public int getCount() {
                        return dataBean.getImg().size();
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, int position) {
                        // The page is inflated without a parent and added to the container by
                        // hand. destroyItem removes this same view, and isViewFromObject compares
                        // by identity because the view itself serves as the page key.
                        FrameLayout view = (FrameLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_img, null);
                        ImageTagLayout imageView = (ImageTagLayout) view.findViewById(R.id.item_img);
                        container.addView(view);
                        // Each page gets its own image's marks and URL, but its height comes from
                        // the shared imgHeight.
                        imageView.setPoints(dataBean.getImg().get(position).getMark());
                        imageView.setImgBg(DensityUtil.getScreenWidth(mContext), imgHeight, dataBean.getImg().get(position).getUrl(), 0);
                        return view;
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                        container.removeView((View) object);
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object object) {
                        return view == object;
                    }
                });
                // Removes the listener added by an earlier bind of this holder, so swipes are not
                // handled twice.
                holder.viewPager.clearOnPageChangeListeners();
                holder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // The last page has no following image to blend toward, so its scroll
                        // steps leave the height alone and skip the listener call.
                        if (position == dataBean.getImg().size() - 1) {
                            return;
                        }
                        // Stays 0 when the division below throws before assigning it; in that case
                        // the listener at the end receives 0.
                        int currentHeight = 0;
                        int blendedHeight;
                        try {
                            currentHeight = dataBean.getImg().get(position).getImg_height() *
                                    DensityUtil.getScreenWidth(mContext) / dataBean.getImg().get(position).getImg_width();
                            // interpolate between the current and the next image height
                            blendedHeight = (int) (currentHeight * (1 - positionOffset) + positionOffset * (dataBean.getImg().get(position + 1).getImg_height() *
                                    DensityUtil.getScreenWidth(mContext) / dataBean.getImg().get(position + 1).getImg_width()));
                        } catch (Exception e) {
                            // Any failure in the height math, such as a zero width or an absent
                            // next image, keeps the pager at the height it has.
                            e.printStackTrace();
                            blendedHeight = holder.viewPager.getLayoutParams().height;
                        }
                        ViewGroup.LayoutParams layoutParams = holder.viewPager.getLayoutParams();
                        // Worked example: current page 810 px, next page 1080 px, positionOffset
                        // 0.25 gives 810 * 0.75 + 0.25 * 1080 = 877.5, cast to 877 px.
                        layoutParams.height = blendedHeight;
                        holder.viewPager.setLayoutParams(layoutParams);
                        // Work out the height the next page will settle at, and reload that page's
                        // image at this size so the image matches once the swipe ends. As on first
                        // bind, a zero height or width falls back to 1000 px.
                        if (dataBean.getImg().get(position + 1).getImg_height() != 0 && dataBean.getImg().get(position + 1).getImg_width() != 0) {
                            imgHeight = dataBean.getImg().get(position + 1).getImg_height() *
                                    DensityUtil.getScreenWidth(mContext) / dataBean.getImg().get(position + 1).getImg_width();
                        } else {
                            imgHeight = 1000;
                        }

                        // Reads the child at index position + 1 as the next page's frame and takes
                        // its first child as the ImageTagLayout inflated in instantiateItem.
                        ImageTagLayout view = (ImageTagLayout) ((FrameLayout) holder.viewPager.getChildAt(position + 1)).getChildAt(0);
                        view.setImgBg(DensityUtil.getScreenWidth(mContext), imgHeight, dataBean.getImg().get(position + 1).getUrl(), 0);
                        // Passes the current page's height, not the blended one, to the owner's
                        // listener.
                        getPagerHeight.getPagerHeight(currentHeight);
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
                // Header section: author avatar with certification mark, nickname, title,
                // location, date and the action buttons.
                holder.titleAvatar.setAvatar(dataBean.getUser_avatar(), dataBean.getCertify());
                holder.titleName.setText(dataBean.getNickname());
                holder.titleContent.setText(dataBean.getTitle());
                // A non-null location shows both the text and the icon. The icon is checked again
                // further down, where an empty location also hides it.
                if (dataBean.getLocation() != null) {
                    holder.titleAddress.setVisibility(View.VISIBLE);
                    holder.titleAddressicon.setVisibility(View.VISIBLE);
                    holder.titleAddress.setText(dataBean.getLocation());
                } else {
                    holder.titleAddress.setVisibility(View.GONE);
                    holder.titleAddressicon.setVisibility(View.GONE);
                }
                // Formats the creation time as year-month-day, using the default locale and time
                // zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // ctime is in seconds. The L suffix makes the multiplication long arithmetic,
                // since a seconds value of about 1.6 billion times 1000 is far beyond the int
                // range.
                long date = dataBean.getCtime() * 1000L;
                Date date2 = new Date(date);
                holder.titleTime.setText(sdf.format(date2));
                // The viewer owns this post: the follow button is hidden, and the more button is
                // shown further down.
                if (dataBean.isIs_mine()) {
                    holder.titleFollowLayout.setVisibility(View.GONE);
                    // For the owner's diary, state picks the buttons: 0 or 4 gives edit and
                    // publish, 2 gives greyed, disabled buttons, and every other value gives the
                    // normal like and comment buttons.
                    if (postType == 7){//日记详情
                        if (dataBean.getState() == 0 || dataBean.getState() == 4){
                            holder.titleTime.setText(sdf.format(date2) + " · 自己可见");
                            holder.titleLike.setText("编辑");
                            holder.titleComment.setText("公开");

                            Drawable likeDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_edit);
                            holder.titleLike.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);

                            Drawable commentDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_open);
                            holder.titleComment.setCompoundDrawablesWithIntrinsicBounds(commentDrawable, null, null, null);


                            // Opens DIYActivity for editing; the id travels as a String extra
                            // named diy_id.
                            holder.titleLike.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    HommeyAnalytics.onEvent(mContext,HommeyAnalyticsConstant.DESIGNEDITCLICK);
                                    Intent intent = new Intent(mContext, DIYActivity.class);
                                    intent.putExtra("diy_id",String.valueOf(dataBean.getId()));
                                    mContext.startActivity(intent);
                                }
                            });
                            holder.titleComment.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    HommeyAnalytics.onEvent(mContext,HommeyAnalyticsConstant.DESIGNPUBLICCLICK);
                                    // Hands the state change to the owner's listener, which must
                                    // be set before this button is tapped.
                                    updataDIYStateListener.updateDIYState(dataBean.getId(),2);
                                }
                            });
                        }else if (dataBean.getState() == 2){
                            // State 2 appends a status to the date and disables both buttons, so
                            // their click listeners from an earlier bind cannot fire.
                            holder.titleTime.setText(sdf.format(date2) + " · 审核中");
                            holder.titleLike.setEnabled(false);
                            holder.titleComment.setEnabled(false);
                            holder.titleLike.setTextColor(mContext.getResources().getColor(R.color.c9f_apa50));
                            holder.titleComment.setTextColor(mContext.getResources().getColor(R.color.c9f_apa50));
                            Drawable likeDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_like_untouchable);
                            holder.titleLike.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);
                            Drawable commentDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_comment_untouchable);
                            holder.titleComment.setCompoundDrawablesWithIntrinsicBounds(commentDrawable, null, null, null);
                        }else {
                            // Any other state is treated as public: the buttons are enabled again
                            // and show the like count and comment count.
                            holder.titleTime.setText(sdf.format(date2) + " · 所有人可见");
                            holder.titleLike.setEnabled(true);
                            holder.titleComment.setEnabled(true);
                            if (dataBean.getCount_like() > 0) {
                                holder.titleLike.setText(String.valueOf(dataBean.getCount_like()));
                            } else {
                                holder.titleLike.setText("点赞");
                            }
                            if (commentCount > 0) {
                                holder.titleComment.setText(String.valueOf(commentCount));
                            } else {
                                holder.titleComment.setText("评论");
                            }
                            if (dataBean.getIs_like() == 1) {
                                holder.titleLike.setTextColor(mContext.getResources().getColor(R.color.c03));
                                Drawable likeDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_like_press);
                                holder.titleLike.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);
                            } else {
                                holder.titleLike.setTextColor(mContext.getResources().getColor(R.color.c9f));
                                Drawable likeDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_like);
                                holder.titleLike.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);
                            }
                            holder.titleComment.setTextColor(mContext.getResources().getColor(R.color.c9f));
                            Drawable commentDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_comment);
                            holder.titleComment.setCompoundDrawablesWithIntrinsicBounds(commentDrawable, null, null, null);
                            // The like toggle updates the screen at once and sends the request
                            // alongside. addLike is passed 0 to remove a like and 1 to add one,
                            // with the DIY like type.
                            holder.titleLike.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    HommeyAnalytics.onEvent(mContext,HommeyAnalyticsConstant.DESIGNLIKECLICK);
                                    if (dataBean.getIs_like() == 1) {
                                        presenterLike.addLike("", dataBean.getId(), 0, LikeType.DIY);
                                        Drawable likeDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_like);
                                        holder.titleLike.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);
                                        holder.titleLike.setTextColor(mContext.getResources().getColor(R.color.c9f));
                                        dataBean.setIs_like(0);
                                        // Example: a count of 1 drops to 0, so the label falls
                                        // back to the like prompt instead of showing 0.
                                        dataBean.setCount_like(dataBean.getCount_like() - 1);
                                        holder.titleLike.setText(dataBean.getCount_like() > 0 ? String.valueOf(dataBean.getCount_like()) : "点赞");
                                    } else {
                                        presenterLike.addLike("", dataBean.getId(), 1, LikeType.DIY);
                                        Drawable likeDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_like_press);
                                        holder.titleLike.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);
                                        // The toast message is empty; only its type argument, 1,
                                        // is passed.
                                        MyToast.showToast(mContext, "", 1);
                                        holder.titleLike.setTextColor(mContext.getResources().getColor(R.color.c03));
                                        dataBean.setIs_like(1);
                                        dataBean.setCount_like(dataBean.getCount_like() + 1);
                                        holder.titleLike.setText(String.valueOf(dataBean.getCount_like()));
                                    }
                                }
                            });

                            // Opens the comment screen for this diary only when
                            // CheckLoginUtil.checkIsLogin returns false.
                            holder.titleComment.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!CheckLoginUtil.checkIsLogin(mContext)) {
                                        Intent intent = new Intent(mContext, PostCommentActivity.class);
                                        intent.putExtra("id", dataBean.getId());
                                        intent.putExtra("type", CommentType.COMMENT_TYPE_DIY);
                                        mContext.startActivity(intent);
                                    }
                                }
                            });
                        }
                    }else{//灵感详情
                        // The owner's non-diary post: always the normal like and comment buttons,
                        // with actions sent as the post type.
                        if (dataBean.getCount_like() > 0) {
                            holder.titleLike.setText(String.valueOf(dataBean.getCount_like()));
                        } else {
                            holder.titleLike.setText("点赞");
                        }
                        if (commentCount > 0) {
                            holder.titleComment.setText(String.valueOf(commentCount));
                        } else {
                            holder.titleComment.setText("评论");
                        }
                        if (dataBean.getIs_like() == 1) {
                            holder.titleLike.setTextColor(mContext.getResources().getColor(R.color.c03));
                            Drawable likeDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_like_press);
                            holder.titleLike.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);
                        } else {
                            holder.titleLike.setTextColor(mContext.getResources().getColor(R.color.c9f));
                            Drawable likeDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_like);
                            holder.titleLike.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);
                        }
                        holder.titleLike.setEnabled(true);
                        holder.titleComment.setEnabled(true);
                        holder.titleComment.setTextColor(mContext.getResources().getColor(R.color.c9f));
                        Drawable commentDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_comment);
                        holder.titleComment.setCompoundDrawablesWithIntrinsicBounds(commentDrawable, null, null, null);

                        // Same optimistic toggle as the diary branch, but reported with the post
                        // like type and the post analytics event.
                        holder.titleLike.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                HommeyAnalytics.onEvent(mContext,HommeyAnalyticsConstant.IDEALIKECLICK);
                                if (dataBean.getIs_like() == 1) {
                                    presenterLike.addLike("", dataBean.getId(), 0, LikeType.POST);
                                    Drawable likeDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_like);
                                    holder.titleLike.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);
                                    holder.titleLike.setTextColor(mContext.getResources().getColor(R.color.c9f));
                                    dataBean.setIs_like(0);
                                    dataBean.setCount_like(dataBean.getCount_like() - 1);
                                    holder.titleLike.setText(dataBean.getCount_like() > 0 ? String.valueOf(dataBean.getCount_like()) : "点赞");
                                } else {
                                    presenterLike.addLike("", dataBean.getId(), 1, LikeType.POST);
                                    Drawable likeDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_like_press);
                                    holder.titleLike.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);
                                    MyToast.showToast(mContext, "", 1);
                                    holder.titleLike.setTextColor(mContext.getResources().getColor(R.color.c03));
                                    dataBean.setIs_like(1);
                                    dataBean.setCount_like(dataBean.getCount_like() + 1);
                                    holder.titleLike.setText(String.valueOf(dataBean.getCount_like()));
                                }
                            }
                        });

                        holder.titleComment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!CheckLoginUtil.checkIsLogin(mContext)) {
                                    Intent intent = new Intent(mContext, PostCommentActivity.class);
                                    intent.putExtra("id", dataBean.getId());
                                    intent.putExtra("type", CommentType.COMMENT_TYPE_POST);
                                    mContext.startActivity(intent);
                                }
                            }
                        });
                    }
                    // The more button exists only for the owner; its tap passes the post id to
                    // deleteListener, which must be set.
                    holder.titleMore.setVisibility(View.VISIBLE);
                    holder.titleMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteListener.delete(dataBean.getId());
                        }
                    });
                } else {
                    // Someone else's post: the like and comment buttons are filled the same way as
                    // for the owner, and the follow buttons are added.
                    if (dataBean.getCount_like() > 0) {
                        holder.titleLike.setText(String.valueOf(dataBean.getCount_like()));
                    } else {
                        holder.titleLike.setText("点赞");
                    }
                    if (commentCount > 0) {
                        holder.titleComment.setText(String.valueOf(commentCount));
                    } else {
                        holder.titleComment.setText("评论");
                    }
                    if (dataBean.getIs_like() == 1) {
                        holder.titleLike.setTextColor(mContext.getResources().getColor(R.color.c03));
                        Drawable likeDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_like_press);
                        holder.titleLike.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);
                    } else {
                        holder.titleLike.setTextColor(mContext.getResources().getColor(R.color.c9f));
                        Drawable likeDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_like);
                        holder.titleLike.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);
                    }
                    holder.titleLike.setEnabled(true);
                    holder.titleComment.setEnabled(true);
                    holder.titleComment.setTextColor(mContext.getResources().getColor(R.color.c9f));
                    Drawable commentDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_comment);
                    holder.titleComment.setCompoundDrawablesWithIntrinsicBounds(commentDrawable, null, null, null);

                    // The analytics event is sent before the login check, so a tap is counted even
                    // when the like is not sent.
                    holder.titleLike.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (postType == 7){
                                HommeyAnalytics.onEvent(mContext,HommeyAnalyticsConstant.DESIGNLIKECLICK);
                            }else {
                                HommeyAnalytics.onEvent(mContext,HommeyAnalyticsConstant.IDEALIKECLICK);
                            }
                            // The like changes only when CheckLoginUtil.checkIsLogin returns
                            // false; otherwise the button keeps its state.
                            if (!CheckLoginUtil.checkIsLogin(mContext)) {
                                if (dataBean.getIs_like() == 1) {
                                    // postType 7 reports the like as DIY and any other value as a
                                    // post, matching the comment type chosen below.
                                    presenterLike.addLike("", dataBean.getId(), 0, postType == 7 ? LikeType.DIY : LikeType.POST);
                                    dataBean.setIs_like(0);
                                    Drawable likeDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_like);
                                    holder.titleLike.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);
                                    holder.titleLike.setTextColor(mContext.getResources().getColor(R.color.c9f));
                                    dataBean.setCount_like(dataBean.getCount_like() - 1);
                                    holder.titleLike.setText(dataBean.getCount_like() > 0 ? String.valueOf(dataBean.getCount_like()) : "点赞");
                                } else {
                                    presenterLike.addLike("", dataBean.getId(), 1, postType == 7 ? LikeType.DIY : LikeType.POST);
                                    Drawable likeDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_like_press);
                                    holder.titleLike.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);
                                    dataBean.setIs_like(1);
                                    MyToast.showToast(mContext, "", 1);
                                    holder.titleLike.setTextColor(mContext.getResources().getColor(R.color.c03));
                                    dataBean.setCount_like(dataBean.getCount_like() + 1);
                                    holder.titleLike.setText(String.valueOf(dataBean.getCount_like()));
                                }
                            }
                        }
                    });

                    holder.titleComment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!CheckLoginUtil.checkIsLogin(mContext)) {
                                Intent intent = new Intent(mContext, PostCommentActivity.class);
                                intent.putExtra("id", dataBean.getId());
                                intent.putExtra("type", postType == 7 ? CommentType.COMMENT_TYPE_DIY : CommentType.COMMENT_TYPE_POST);
                                mContext.startActivity(intent);
                            }
                        }
                    });

                    // is_follower == 1 shows the followed mark; any other value shows the follow
                    // button.
                    if (dataBean.getIs_follower() == 1) {
                        holder.titleAlreadyFollow.setVisibility(View.VISIBLE);
                        holder.titleFollowLayout.setVisibility(View.GONE);
                    } else {
                        holder.titleAlreadyFollow.setVisibility(View.GONE);
                        holder.titleFollowLayout.setVisibility(View.VISIBLE);
                    }
                    // Follow is optimistic: it sends the request, shows the followed mark and sets
                    // activity.isFollow to true. The addFollowError listener below reverses all
                    // three.
                    holder.titleFollowLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HommeyAnalytics.onEvent(mContext,HommeyAnalyticsConstant.POSTUSERFOLLOW);
                            if (!CheckLoginUtil.checkIsLogin(mContext)) {
                                // The token is read from the shared CommonContants field when the
                                // tap happens.
                                presenterFollow.addFollow(CommonContants.USER_TOKEN, dataBean.getUser_id());
                                MyToast.showToast(mContext, "", 2);
                                holder.titleAlreadyFollow.setVisibility(View.VISIBLE);
                                holder.titleFollowLayout.setVisibility(View.GONE);
                                activity.isFollow = true;
                            }
                        }
                    });

                    // Unfollow has no login check and no error handling; the view and
                    // activity.isFollow change at once.
                    holder.titleAlreadyFollow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenterFollow.cancleFollow(CommonContants.USER_TOKEN, dataBean.getUser_id());
                            holder.titleAlreadyFollow.setVisibility(View.GONE);
                            holder.titleFollowLayout.setVisibility(View.VISIBLE);
                            activity.isFollow = false;
                        }
                    });

                    holder.titleMore.setVisibility(View.GONE);

                }


                // postType 7 opens the share layout built from cover, QR code, title, avatar and
                // nickname; other types share a link made by appending the post id to
                // UrlContants.POST_SHARE.
                holder.titleShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (postType == 7){
                            new PopupUtils().initShareLayout(activity,dataBean.getCover(),dataBean.getQr_code(),
                                    dataBean.getTitle(),dataBean.getUser_avatar(),dataBean.getNickname());
                        }else{
                            // Uses the first image's URL as the thumbnail, so this share path
                            // needs at least one image in the post.
                            new PopupUtils().sharePopup(activity, "居家达人「" + dataBean.getNickname() + "」的灵感分享给你"
                                    , dataBean.getTitle(), dataBean.getImg().get(0).getUrl(), UrlContants.POST_SHARE + dataBean.getId());
                        }
                    }
                });

                // Refines the earlier check: an empty location string also hides the icon, even
                // though the text view above was made visible for it.
                if (dataBean.getLocation() != null && !"".equals(dataBean.getLocation())) {
                    holder.titleAddressicon.setVisibility(View.VISIBLE);
                } else {
                    holder.titleAddressicon.setVisibility(View.GONE);
                }


                // The presenters are given listeners again on every bind. Their results are
                // ignored, because the click handlers have already updated the views; a failed
                // follow request flips them back.
                presenterFollow.setViewFollow(new IViewFollow() {
                    @Override
                    public void addFollow(BaseResponse baseResponse) {

                    }

                    @Override
                    public void addFollowError(String msg) {
                        // Restores the follow button and clears the activity flag, undoing what
                        // the follow click already showed.
                        holder.titleAlreadyFollow.setVisibility(View.GONE);
                        holder.titleFollowLayout.setVisibility(View.VISIBLE);
                        activity.isFollow = false;
                    }
                });
                presenterFollow.setViewCancleFollow(new IViewCancleFollow() {
                    @Override
                    public void cancleFollow(BaseResponse baseResponse) {

                    }

                    @Override
                    public void cancleFollowError(String msg) {
                    }
                });
                // Like results and errors are ignored, so a failed like request leaves the toggled
                // state on screen.
                presenterLike.setViewLike(new IViewLike() {
                    @Override
                    public void addLike(IntDataBean intDataBean) {

                    }

                    @Override
                    public void addLikeError(String msg) {
                    }
                });

                // Opens the author's profile with their user_id and logs a profile-view event.
                holder.titleAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HommeyAnalytics.onEvent(mContext,HommeyAnalyticsConstant.POSTUSERSHOW);
                        Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                        intent.putExtra("user_id", dataBean.getUser_id());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 3:
                // is_sampler == 1 shows the topic row; any other value hides it and re-adds the
                // spacing decoration.
                if (dataBean.getIs_sampler() == 1) {
                    holder.topicLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.topicLayout.setVisibility(View.GONE);
                    // Removing before adding keeps exactly one copy of the decoration on the list,
                    // however often this holder is bound.
                    holder.topicRv.removeItemDecoration(spacesLeftDecoration);
                    holder.topicRv.addItemDecoration(spacesLeftDecoration);
                }
                // A horizontal LinearLayoutManager and a new topic adapter are made on every bind
                // and fed dataBean's labels.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.topicRv.setLayoutManager(linearLayoutManager);
                RvPostDetailTopicAdapter adapter = new RvPostDetailTopicAdapter(mContext, dataBean.getLabels());
                holder.topicRv.setAdapter(adapter);
                break;
            case 4:
                // With no goods, both the grid and its title are hidden and no adapter is
                // attached.
                if (dataBean.getSkus() == null || dataBean.getSkus().size() == 0){
                    holder.goodsRv.setVisibility(View.GONE);
                    holder.goodsTitle.setVisibility(View.GONE);
                }else {
                    holder.goodsRv.setVisibility(View.VISIBLE);
                    holder.goodsTitle.setVisibility(View.VISIBLE);
                    // Two-column grid; the padding below keeps the rows full.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                    holder.goodsRv.setLayoutManager(gridLayoutManager);
                    List<PostDetailBean.DataBean.SkusBean> skusBeans = dataBean.getSkus();
                    if (skusBeans != null || skusBeans.size() > 0) {
                        // An odd count gets a blank filler item marked isFill = 1, so the last row
                        // has two cells. The filler goes into dataBean's own list, which then has
                        // an even size, so a later bind adds no second filler.
                        if (skusBeans.size() % 2 != 0) {
                            PostDetailBean.DataBean.SkusBean skusBean = new PostDetailBean.DataBean.SkusBean();
                            skusBean.setIsFill(1);
                            skusBeans.add(skusBean);
                        }
                        // Marks the two cells of the last row. Example: 3 goods become 4 with the
                        // filler, and indices 2 and 3 are marked; a single good becomes 2, and
                        // both are marked.
                        skusBeans.get(skusBeans.size() - 2).setShowVBotoom(1);
                        skusBeans.get(skusBeans.size() - 1).setShowVBotoom(1);
                    }
                    RvPostDetailGoodsAdapter goodsadapter = new RvPostDetailGoodsAdapter(mContext, skusBeans,postType);
                    holder.goodsRv.setAdapter(goodsadapter);
                }
                // For diaries, the comment title is hidden in states 0, 4 and 2, the same states
                // that lack normal comment buttons in the header; other post types leave it as it
                // is.
                if (postType == 7){
                    if (dataBean.getState() == 0 || dataBean.getState() == 4 || dataBean.getState() == 2){
                        holder.commentTitle.setVisibility(View.GONE);
                    }else{
                        holder.commentTitle.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 5:
                // Each row of this section shows the comment at the same position in the list.
                CommentListBean.DataBean.ListBean listBean = commentListBean.get(position);

                holder.commentAvatar.setAvatar(listBean.getPhoto(),listBean.getCertify());

                holder.commentName.setText(listBean.getNickname());
                // A reply shows "@name " before the text; the tappable, coloured part covers only
                // the "@" and the name.
                if (listBean.getR_nickname() != null) {
                    String at = "@";
                    String space = " ";
                    String content = at + listBean.getR_nickname() + space + listBean.getContent();
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
                    ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.c03));
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                            intent.putExtra("user_id", listBean.getR_uid());
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.c03));
                            ds.setUnderlineText(false);
                        }
                    };
                    // The span runs from 0 to name length + 1 for the "@". Example: name Ann and
                    // text hi give "@Ann hi", and the span covers indices 0 to 4, which is "@Ann".
                    spannableString.setSpan(clickableSpan, 0, listBean.getR_nickname().length() + at.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(span, 0, listBean.getR_nickname().length() + at.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.commentContent.setText(spannableString);
                    // Without LinkMovementMethod the TextView would not pass taps to the
                    // ClickableSpan.
                    holder.commentContent.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.commentContent.setText(listBean.getContent());
                }
                // ctime is passed unchanged to MyUtils.getRelativeTime for the relative time
                // label.
                holder.commentTime.setText(MyUtils.getRelativeTime(listBean.getCtime()));
                // A tap anywhere on the row opens this post's full comment screen, not a reply to
                // this comment, and only when CheckLoginUtil.checkIsLogin returns false.
                holder.commentParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!CheckLoginUtil.checkIsLogin(mContext)) {
                            Map<String, String> params = new HashMap<>();
                            params.put("post_id", String.valueOf(dataBean.getId()));
                            // The Umeng event carries the post id as a String parameter named
                            // post_id.
                            MobclickAgent.onEvent(mContext, "postDetail_comment", params);
                            Intent intent = new Intent(mContext, PostCommentActivity.class);
                            intent.putExtra("id", dataBean.getId());
                            if (postType == 7){
                                intent.putExtra("type", CommentType.COMMENT_TYPE_DIY);
                            }
                            else {
                                intent.putExtra("type", CommentType.COMMENT_TYPE_POST);
                            }
                            mContext.startActivity(intent);
                        }
                    }
                });

                // The avatar opens the commenter's profile using the comment's uid, while the
                // reply span above uses r_uid.
                holder.commentAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                        intent.putExtra("user_id", listBean.getUid());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 6:
                // Example: commentCount 12 builds the label "查看全部12条评论"; a count of 0 or less
                // shows the first-comment prompt.
                if (commentCount > 0) {
                    holder.addFirstComment.setText("查看全部" + commentCount + "条评论");
                } else {
                    holder.addFirstComment.setText("来留下第一条评论吧");
                }
                holder.addFirstComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!CheckLoginUtil.checkIsLogin(mContext)) {
                            // With comments, the tap opens the comment list screen; with none, it
                            // asks the activity to show its comment popup for this post id.
                            if (commentCount > 0){
                                Intent intent = new Intent(mContext, PostCommentActivity.class);
                                intent.putExtra("id", dataBean.getId());
                                if (postType == 7){
                                    intent.putExtra("type", CommentType.COMMENT_TYPE_DIY);
                                }
                                else {
                                    intent.putExtra("type", CommentType.COMMENT_TYPE_POST);
                                }
                                mContext.startActivity(intent);
                            }else {
                                activity.showCommentPop(dataBean.getId());
                            }
                        }
                    }
                });
                break;
            case 7:
                // Glide loads the cover URL into the view for every post type.
                Glide.with(mContext).load(dataBean.getCover()).into(holder.postCover);
                // Only postType 7 makes the cover tappable; the tap opens DIYImgDetailActivity
                // with the cover URL.
                if (postType == 7) {
                    holder.postCover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, DIYImgDetailActivity.class);
                            intent.putExtra("url",dataBean.getCover());
                            mContext.startActivity(intent);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Reads fields that only a type 2 holder assigns, so it must be called on the header adapter
     * after its holder has been created; true shows the followed mark.
     */
    public void setFollowState(boolean state) {
        if (state) {
            followLayout.setVisibility(View.GONE);
            alreadyFollow.setVisibility(View.VISIBLE);
        } else {
            followLayout.setVisibility(View.VISIBLE);
            alreadyFollow.setVisibility(View.GONE);
        }
    }

    /**
     * The count is set by the constructor or setmCount.
     */
    @Override
    public int getItemCount() {
        return mCount;
    }

    /**
     * Every position of this adapter has the same view type.
     */
    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }

    /**
     * An inner class, so its constructor can read mViewTypeItem and write the adapter's
     * followLayout and alreadyFollow fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //          图集 viewType1
        ViewPager viewPager;
        //          标题 viewType2
        AvatarView titleAvatar;
        TextView titleName;
        TextView titleContent;
        TextView titleTime;
        TextView titleAddress;
        ImageView titleAddressicon;
        RelativeLayout titleFollowLayout;
        ImageView titleAlreadyFollow;
        TextView titleFollow;
        TextView titleShare;
        TextView titleLike;
        TextView titleComment;
        TextView titleMore;
        //          话题 viewType 3
        RecyclerView topicRv;
        RelativeLayout topicLayout;
        //          商品 viewType 4
        RecyclerView goodsRv;
        TextView goodsTitle;
        RelativeLayout commentTitle;
        //          评论 viewType 5
        AvatarView commentAvatar;
        TextView commentName;
        TextView commentTime;
        TextView commentContent;
        LinearLayout commentParent;
        //          添加第一条评论 viewType 6
        TextView addFirstComment;
        //          日记封面 viewType 7
        ImageView postCover;

        /**
         * Looks up only the views of this adapter's type; every other field of the holder stays
         * null.
         */
        public ViewHolder(View view) {
            super(view);
            switch (mViewTypeItem) {
                case 1:
                    //          图集 viewType1
                    viewPager = (ViewPager) view.findViewById(R.id.topicdetail_viewpager);
                    break;
                case 2:
                    //          标题 viewType2
                    titleAvatar = (AvatarView) view.findViewById(R.id.topicdetail_icon);
                    titleName = (TextView) view.findViewById(R.id.topicdetail_name);
                    titleContent = (TextView) view.findViewById(R.id.topicdetail_content);
                    titleTime = (TextView) view.findViewById(R.id.topicdetail_time);
                    titleAddress = (TextView) view.findViewById(R.id.topicdetail_address);
                    titleAddressicon = (ImageView) view.findViewById(R.id.topicdetail_address_icon);
                    titleFollowLayout = (RelativeLayout) view.findViewById(R.id.topicdetail_follow_layout);
                    titleAlreadyFollow = (ImageView) view.findViewById(R.id.topicdetail_already_follow);
                    // Points the adapter fields at the same two views as titleFollowLayout and
                    // titleAlreadyFollow, so setFollowState acts on what the header bind shows.
                    followLayout = (RelativeLayout) view.findViewById(R.id.topicdetail_follow_layout);
                    alreadyFollow = (ImageView) view.findViewById(R.id.topicdetail_already_follow);
                    titleShare = (TextView) view.findViewById(R.id.topicdetail_share);
                    titleLike = (TextView) view.findViewById(R.id.topicdetail_like);
                    titleComment = (TextView) view.findViewById(R.id.topicdetail_comment);
                    titleMore = (TextView) view.findViewById(R.id.topicdetail_more);
                    break;
                case 3:
                    //          话题 viewType 3
                    topicRv = (RecyclerView) view.findViewById(R.id.postdetail_topic_rv);
                    topicLayout = (RelativeLayout) view.findViewById(R.id.postdetail_topic_layout);
                    break;
                case 4:
                    //          商品 viewType 4
                    goodsRv = (RecyclerView) view.findViewById(R.id.postdetail_goods_rv);
                    goodsTitle = (TextView) view.findViewById(R.id.postdetail_goods_title);

                    // The goods layout also carries the comment title, which the type 4 bind shows
                    // or hides by diary state.
                    commentTitle = (RelativeLayout) view.findViewById(R.id.topicdetail_comment_title_layout);
                    break;
                case 5:
                    //          评论 viewType 5
                    commentAvatar = (AvatarView) view.findViewById(R.id.postdetail_comment_avatar);
                    commentName = (TextView) view.findViewById(R.id.postdetail_comment_name);
                    commentTime = (TextView) view.findViewById(R.id.rpostdetail_comment_time);
                    commentContent = (TextView) view.findViewById(R.id.postdetail_comment_content);
                    commentParent = (LinearLayout) view.findViewById(R.id.postdetail_comment_parent);
                    break;
                case 6:
                    //          添加第一条评论 viewType 6
                    addFirstComment = (TextView) view.findViewById(R.id.postdetail_comment_more);
                    break;
                case 7:
                    //          日记封面 viewType 7
                    postCover = (ImageView) view.findViewById(R.id.topicdetail_cover);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Implemented by the owner; it receives the diary id and the state requested by the publish
     * button, 2.
     */
    public interface UpdataDIYStateListener {
        public void updateDIYState(int id, int state);
    }

    /**
     * Implemented by the owner; it receives the post id from the more button.
     */
    public interface DeleteListener {
        public void delete(int id);
    }

    /**
     * Implemented by the owner; it receives the current image's scaled height during pager
     * scrolls.
     */
    public interface GetPagerHeightInterface {
        public void getPagerHeight(int currentHeight);
    }
}
