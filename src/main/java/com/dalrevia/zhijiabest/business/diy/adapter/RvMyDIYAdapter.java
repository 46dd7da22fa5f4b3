/*
 * Lists a user's DIY posts, each with avatar, cover, name, description, a time line and action
 * buttons. The post's state decides what the like and comment views do. In states 0 and 4 they are
 * edit and make-public buttons. In state 2 they are disabled and dimmed, and in any other state
 * they toggle a like and open the comments. Likes go through one shared IPresenterLikeImpl, while
 * the click itself updates the bean and the button at once. Deleting and making public are handed
 * to the DIYListOptionListener, and addData appends to the list and refreshes every row.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.business.bhome.bean.response.IntDataBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewLike;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterLikeImpl;
import com.dalrevia.zhijiabest.business.diy.activity.DIYActivity;
import com.dalrevia.zhijiabest.business.diy.activity.PostDetailActivity;
import com.dalrevia.zhijiabest.business.diy.bean.DIYListBean;
import com.dalrevia.zhijiabest.common.contants.LikeType;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import java.util.List;

public class RvMyDIYAdapter extends RecyclerView.Adapter<RvMyDIYAdapter.ViewHolder> {

    /**
     * An Activity, used to start screens, to build the share popup and as Glide's lifecycle owner.
     */
    private Activity mContext;

    /**
     * The caller's list itself. addData appends into it and getData hands it back.
     */
    private List<DIYListBean.ListBean> list;
    /**
     * One presenter serves every row, and each bind replaces its view callback.
     */
    private IPresenterLikeImpl presenterLike;
    /**
     * The more and make-public buttons call this without a null check, so it must be set before
     * those are tapped.
     */
    private DIYListOptionListener optionListener;

    public RvMyDIYAdapter(List<DIYListBean.ListBean> list, Activity mContext) {
        this.mContext = mContext;
        presenterLike = new IPresenterLikeImpl();
        this.list = list;
    }

    /**
     * openDIYState receives the adapter position the row was bound at, and deleteDIY receives the
     * post's id.
     */
    public interface DIYListOptionListener {
        void openDIYState(int position);

        void deleteDIY(int diy_id);
    }

    public void setOptionListener(DIYListOptionListener optionListener) {
        this.optionListener = optionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_diy_rv, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Every listener below acts on this bean, so a like toggle changes the list entry itself
        // and a later rebind shows the new state.
        final DIYListBean.ListBean item = list.get(position);
        Glide.with(mContext).load(item.getUser_avatar()).transform(new GlideCircleTransform(mContext)).into(holder.avatar);
        Glide.with(mContext).load(item.getCover()).into(holder.cover);
        holder.name.setText(item.getUser_name());
        holder.desc.setText(item.getDiy_desc());
        // Short aliases for the holder's views. like and holder.like are the same view, as are
        // comment and holder.comment.
        TextView time = holder.time;
        TextView share = holder.share;
        TextView like = holder.like;
        TextView comment = holder.comment;
        // In every state, the more button asks the listener to delete this post.
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                optionListener.deleteDIY(item.getId());
            }
        });

        // In states 0 and 4, the time line gets the self-visible label and the two buttons become
        // edit and make public, both enabled and in the normal color.
        if (item.getState() == 0 || item.getState() == 4) {
            like.setEnabled(true);
            comment.setEnabled(true);
            time.setText(MyUtils.getRelativeTime(item.getCreate_time()) + " · 自己可见");
            like.setText("编辑");
            comment.setText("公开");
            like.setTextColor(mContext.getResources().getColor(R.color.c9f));
            comment.setTextColor(mContext.getResources().getColor(R.color.c9f));
            like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_feed_edit), null
                    , null, null);
            comment.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_feed_open), null
                    , null, null);
            // Edit opens DIYActivity with the id as a string extra, so id 57 is sent as "57".
            like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Intent intent = new Intent(mContext, DIYActivity.class);
                    intent.putExtra("diy_id", String.valueOf(item.getId()));
                    mContext.startActivity(intent);
                }
            });
            // Passes the position this row was bound at, not one read at tap time.
            holder.comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    optionListener.openDIYState(position);
                }
            });
        } else {
            // State 2 disables both buttons. A disabled view does not run its click listener on a
            // tap, so the listeners set below stay idle.
            if (item.getState() == 2) {
                time.setText(MyUtils.getRelativeTime(item.getCreate_time()) + " · 审核中");
                like.setEnabled(false);
                comment.setEnabled(false);
                like.setTextColor(mContext.getResources().getColor(R.color.c9f_apa50));
                comment.setTextColor(mContext.getResources().getColor(R.color.c9f_apa50));
                like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_feed_like_untouchable), null
                        , null, null);
                comment.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_feed_comment_untouchable), null
                        , null, null);
            } else {
                time.setText(MyUtils.getRelativeTime(item.getCreate_time()) + " · 所有人可见");
                like.setEnabled(true);
                comment.setEnabled(true);
                like.setTextColor(mContext.getResources().getColor(R.color.c9f));
                comment.setTextColor(mContext.getResources().getColor(R.color.c9f));
                like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_feed_like), null
                        , null, null);
                comment.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_feed_comment), null
                        , null, null);
            }
            // This styling overrides the like icon just set. An unliked post keeps the dimmed or
            // normal look of its state, while a liked post shows the pressed color and icon in
            // every state, including 2.
            if (item.getIs_like() == 0) {
                if (item.getState() == 2) {
                    holder.like.setTextColor(mContext.getResources().getColor(R.color.c9f_apa50));
                    holder.like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_feed_like_untouchable), null
                            , null, null);
                } else {
                    holder.like.setTextColor(mContext.getResources().getColor(R.color.c9f));
                    holder.like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_feed_like), null
                            , null, null);
                }
            } else {
                holder.like.setTextColor(mContext.getResources().getColor(R.color.c03));
                holder.like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_feed_like_press), null
                        , null, null);
            }
            // Positive counts show as numbers and anything else as the word label, so 0 likes
            // shows the label and 5 shows 5.
            if (item.getLike_count() > 0) {
                holder.like.setText(String.valueOf(item.getLike_count()));
            } else {
                holder.like.setText("点赞");
            }

            if (item.getComment_count() > 0) {
                holder.comment.setText(String.valueOf(item.getComment_count()));
            } else {
                holder.comment.setText("评论");
            }
            like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Updates the item and the button before any response arrives. For example,
                    // liking at 3 shows 4 and unliking at 4 shows 3. An unlike that reaches 0
                    // shows the word label, as binding does.
                    if (item.getIs_like() == 0) {
                        // The third argument is 1 to add a like here and 0 to remove one in the
                        // other branch.
                        presenterLike.addLike("", item.getId(), 1, LikeType.DIY);
                        item.setIs_like(1);
                        item.setLike_count(item.getLike_count() + 1);
                        holder.like.setText(String.valueOf(item.getLike_count()));
                        holder.like.setTextColor(mContext.getResources().getColor(R.color.c03));
                        holder.like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_feed_like_press), null
                                , null, null);
                        MyToast.showToast(mContext, "", 1);
                    } else {
                        presenterLike.addLike("", item.getId(), 0, LikeType.DIY);
                        item.setIs_like(0);
                        // If the stored count was already 0, this gives -1, which still shows the
                        // word label because only positive counts are printed as numbers.
                        item.setLike_count(item.getLike_count() - 1);
                        holder.like.setText(item.getLike_count() > 0 ? String.valueOf(item.getLike_count()) : "点赞");
                        holder.like.setTextColor(mContext.getResources().getColor(R.color.c9f));
                        holder.like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_feed_like), null
                                , null, null);
                    }
                }
            });
            // Comment opens the post detail with type 7 and the comment flag, while the cover
            // opens the same screen without that flag.
            comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Intent intent = new Intent(mContext, PostDetailActivity.class);
                    // The id goes as a number here, while the edit screen receives it as a string.
                    intent.putExtra("id", item.getId());
                    intent.putExtra("type", 7);
                    intent.putExtra("comment", true);
                    mContext.startActivity(intent);
                }
            });
        }

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Each tap builds a new popup helper from the post's cover, QR code, description,
                // avatar and name.
                new PopupUtils().initShareLayout(mContext, item.getCover(), item.getQr_code(), item.getDiy_desc(), item.getUser_avatar(), item.getUser_name());
            }
        });

        holder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The analytics event is sent before the detail screen opens.
                HommeyAnalytics.onEvent(mContext,HommeyAnalyticsConstant.MYWORKDESIGNCLICK);
                Intent intent = new Intent(mContext, PostDetailActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("type", 7);
                mContext.startActivity(intent);
            }
        });

        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                intent.putExtra("user_id", item.getUser_id());
                mContext.startActivity(intent);
            }
        });

        // Both callbacks are empty, so the result of a like request changes nothing on screen, and
        // the state set at the click stays.
        presenterLike.setViewLike(new IViewLike() {
            @Override
            public void addLike(IntDataBean bean) {

            }

            @Override
            public void addLikeError(String msg) {

            }
        });

    }

    /**
     * Appends the page to the held list, which is the caller's own if it came from the
     * constructor, and rebinds every row even when the page is empty.
     */
    public void addData(List<DIYListBean.ListBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself, so changes made to it show on the next refresh.
     */
    public List<DIYListBean.ListBean> getData() {
        return list;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Views are looked up once per holder. Text, styling and listeners are set in
     * onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView avatar;
        TextView name, time, desc;
        ImageView cover;
        TextView share, like, comment, more;

        public ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.item_mine_diy_avatar);
            name = itemView.findViewById(R.id.item_mine_diy_name);
            time = itemView.findViewById(R.id.item_mine_diy_time);
            cover = itemView.findViewById(R.id.item_mine_diy_cover);
            desc = itemView.findViewById(R.id.item_mine_diy_desc);
            share = itemView.findViewById(R.id.item_mine_diy_share);
            like = itemView.findViewById(R.id.item_mine_diy_like);
            comment = itemView.findViewById(R.id.item_mine_diy_comment);
            more = itemView.findViewById(R.id.item_mine_diy_more);
        }
    }
}
