/*
 * Shows up to three comments of a post in a vlayout section. Each row has the author's name and
 * the text, prefixed by a highlighted "@name" when the comment answers someone. The list comes
 * through setBeanList, which does not notify, so the caller refreshes the adapter afterwards. Taps
 * on the name or the text open PostCommentActivity for the post id given to the constructor, not
 * for the tapped comment.
 */
package com.dalrevia.zhijiabest.business.bexphome.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bmine.activity.PostCommentActivity;
import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;

import java.util.ArrayList;
import java.util.List;

public class HomeDetailCommentAdapter extends DelegateAdapter.Adapter<HomeDetailCommentAdapter.ViewHolder> {

    private LayoutHelper mLayoutHelper;
    private int mViewTypeItem = -1;
    private Context mContext;
    private int id;
    /**
     * Starts empty, so getItemCount returns 0 until setBeanList runs.
     */
    private List<CommentListBean.DataBean.ListBean> beanList = new ArrayList<>();

    public void setBeanList(List<CommentListBean.DataBean.ListBean> beanList) {
        this.beanList = beanList;
    }

    public HomeDetailCommentAdapter(LayoutHelper mLayoutHelper, int mViewTypeItem, Context mContext, int id) {
        this.mLayoutHelper = mLayoutHelper;
        this.mViewTypeItem = mViewTypeItem;
        this.mContext = mContext;
        this.id = id;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public HomeDetailCommentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeDetailCommentAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeDetailCommentAdapter.ViewHolder holder, int position) {
        holder.commentName.setText(beanList.get(position).getNickname());

        // A non-null reply nickname marks the comment as an answer, and the text becomes "@" plus
        // that nickname, a space and the content.
        if (beanList.get(position).getR_nickname() != null) {
            String commentString = "@" + beanList.get(position).getR_nickname() + " " + beanList.get(position).getContent();
            SpannableStringBuilder builder = new SpannableStringBuilder(commentString);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.c00));
            // The span ends at nickname length + 1, so it covers "@" and the nickname but not the
            // space. For nickname "ab" and content "hi" the text is "@ab hi", and indexes 0 to 2
            // are colored.
            builder.setSpan(foregroundColorSpan, 0, beanList.get(position).getR_nickname().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.commentContnet.setText(builder);
            holder.commentContnet.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Plain comments show only their content, with no prefix or coloring.
            holder.commentContnet.setText(beanList.get(position).getContent());
        }

        holder.commentContnet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The screen opens only when checkIsLogin returns false; when it returns true,
                // this tap does nothing here. The constructor's id and type 2 go along as extras.
                if (!CheckLoginUtil.checkIsLogin(mContext)) {
                    Intent intent = new Intent(mContext, PostCommentActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", 2);
                    mContext.startActivity(intent);
                }
            }
        });
        // The name uses the same handler, so either view leads to the same comment screen.
        holder.commentName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!CheckLoginUtil.checkIsLogin(mContext)) {
                    Intent intent = new Intent(mContext, PostCommentActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", 2);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the section at three rows: 5 comments show 3, 2 show 2, and an empty list shows
        // nothing.
        return beanList.size() < 3 ? beanList.size() : 3;
    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView commentName;
        TextView commentContnet;

        public ViewHolder(View view) {
            super(view);
            commentName = view.findViewById(R.id.item_comment_name);
            commentContnet = view.findViewById(R.id.item_comment_content);
        }
    }
}
