/*
 * Renders one header row of a vlayout detail page. Its text, visibility and tap behavior are fixed
 * by the view type given at construction. Both comment rows send taps to PostCommentActivity for
 * homeId, with type 2. They do so only when CheckLoginUtil.checkIsLogin returns false. The
 * comment-count row reads its count from the bean passed to setCommentBean.
 */
package com.dalrevia.zhijiabest.business.bexphome.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bexphome.constant.ExpHomeDetailType;
import com.dalrevia.zhijiabest.business.bmine.activity.PostCommentActivity;
import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;

/**
 * One-row section header whose content is chosen by the view type passed in. GOODS_TITLE and
 * ABOUT_TITLE show a fixed title with the entry hidden. COMMENT_TITLE shows the comment title
 * with a visible entry. COMMENT_MORE shows the comment-count link. Other types bind nothing.
 */
public class HomeDetailTitleAdapter extends DelegateAdapter.Adapter<HomeDetailTitleAdapter.ViewHolder> {
    private LayoutHelper mLayoutHelper;
    private int mViewTypeItem = -1;
    private Context mContext;
    private int mLayoutId;
    /**
     * Stays null until setCommentBean is called. Only COMMENT_MORE reads it.
     */
    private CommentListBean.DataBean commentBean = null;
    /**
     * Left at 0 when the four-argument constructor is used. Comment rows built that way would send
     * id 0.
     */
    private int homeId;


    /**
     * This constructor does not set homeId. It fits GOODS_TITLE and ABOUT_TITLE, which never read
     * it.
     */
    public HomeDetailTitleAdapter(LayoutHelper layoutHelper, int viewType, int layoutId, Context context) {
        this.mLayoutHelper = layoutHelper;
        this.mViewTypeItem = viewType;
        this.mContext = context;
        this.mLayoutId = layoutId;
    }
    public HomeDetailTitleAdapter(LayoutHelper layoutHelper, int viewType, int layoutId, Context context,
                                  int homeId ) {
        this.mLayoutHelper = layoutHelper;
        this.mViewTypeItem = viewType;
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.homeId = homeId;
    }


    public void setCommentBean(CommentListBean.DataBean commentBean) {
        this.commentBean = commentBean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The layout must contain the ids that ViewHolder looks up for this adapter's type.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The switch is on the adapter's fixed type, not on position, because the adapter has
        // exactly one row.
        switch (mViewTypeItem) {
            case ExpHomeDetailType.GOODS_TITLE:
                holder.entry.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.entry, View.GONE);
                holder.name.setText("所有单品");
                break;
            case ExpHomeDetailType.COMMENT_TITLE:
                holder.entry.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.entry, View.VISIBLE);
                holder.name.setText("评论");
                holder.entry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // The activity is started only when checkIsLogin returns false. When it
                        // returns true, nothing happens here.
                        if(!CheckLoginUtil.checkIsLogin(mContext)){
                            Intent entryIntent = new Intent(mContext, PostCommentActivity.class);
                            entryIntent.putExtra("id", homeId);
                            // This path also sends "comment" set to true. The non-zero "see all"
                            // path further down omits that extra.
                            entryIntent.putExtra("type", 2);
                            entryIntent.putExtra("comment", true);
                            mContext.startActivity(entryIntent);
                        }
                    }
                });
                break;
            case ExpHomeDetailType.COMMENT_MORE:
                // COMMENT_MORE binds nothing until setCommentBean has supplied data. The caller
                // must set it and then refresh this row for the text to appear.
                if (commentBean == null) {
                    return;
                }
                // With zero comments the row shows an invitation instead of a count. Tapping it
                // sends the same extras as the entry button, including "comment" set to true.
                if (commentBean.getCount() == 0) {
                    holder.commentMore.setText("来发布第一条评论吧");
                    holder.commentMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.EXHOMEALLCOMMENT);
                            if (!CheckLoginUtil.checkIsLogin(mContext)) {
                                Intent intent = new Intent(mContext, PostCommentActivity.class);
                                intent.putExtra("id", homeId);
                                intent.putExtra("type", 2);
                                intent.putExtra("comment", true);
                                mContext.startActivity(intent);
                            }

                        }
                    });
                } else {
                    // The shown count is capped: 1500 displays "999+", while 999 displays "999".
                    if (commentBean.getCount() > 999) {
                        holder.commentMore.setText("查看全部 " + "999+" + " 评论");
                    } else {
                        holder.commentMore.setText("查看全部 " + commentBean.getCount() + " 评论");
                    }

                    holder.commentMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.EXHOMEALLCOMMENT);
                            if (!CheckLoginUtil.checkIsLogin(mContext)) {
                                // Unlike the zero-count path, no "comment" extra is added, so the
                                // target screen receives only id and type.
                                Intent intent = new Intent(mContext, PostCommentActivity.class);
                                intent.putExtra("id", homeId);
                                intent.putExtra("type", 2);
                                mContext.startActivity(intent);
                            }
                        }
                    });
                }
                break;
            case ExpHomeDetailType.ABOUT_TITLE:
                holder.entry.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.entry, View.GONE);
                holder.name.setText("关于体验家");
                break;
            default:
                break;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The single row always reports the type given at construction.
        return mViewTypeItem;
    }

    @Override
    public int getItemCount() {
        // One row regardless of commentBean. When commentBean is null the row stays inflated but
        // unbound.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView entry;
        TextView commentMore;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up by the adapter's type. For COMMENT_MORE, name and entry stay
            // null, and for other types commentMore stays null. So layoutId must match the type.
            if (mViewTypeItem == ExpHomeDetailType.COMMENT_MORE) {
                commentMore = itemView.findViewById(R.id.postdetail_comment_add_first);
            } else {
                name = itemView.findViewById(R.id.exp_home_detail_title_name);
                entry = itemView.findViewById(R.id.exp_home_detail_title_entry);
            }

        }
    }
}
