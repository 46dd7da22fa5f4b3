/*
 * Shows the replies under one comment as a vertical list, one text line per reply made of nickname
 * + "回复: " + content, with the nickname and the 回复 that follows it coloured. The comment row fills
 * it through changeData and sets it on that row's reply RecyclerView. Each bind then builds the
 * coloured text from the Reply at that position.
 */
package com.dalrevia.zhijiabest.business.breuse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.breuse.bean.response.Reply;
import com.dalrevia.zhijiabest.common.util.ColorSpanUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论回复适配器
 */
public class CommentReplyAdapter extends RecyclerView.Adapter<CommentReplyAdapter.ReplyHolder> {

    private List<Reply> mReply = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;

    public CommentReplyAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Copies the given replies into the adapter's own list and drops any earlier ones. No change
     * notification is sent here.
     */
    public void changeData(List<Reply> reply) {
        mReply.clear();
        mReply.addAll(reply);
    }

    @Override
    public ReplyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_comment_reply, parent, false);
        return new ReplyHolder(view);
    }

    @Override
    public void onBindViewHolder(ReplyHolder holder, int position) {
        Reply mReplyBean = mReply.get(position);
        String str = mReplyBean.getNickname() + "回复: " + mReplyBean.getContent();
        int sta = 0;
        // The colour span covers the nickname plus the two characters 回复. For nickname "Amy" the
        // text is "Amy回复: hi", and end is 3 + 2 = 5, which covers "Amy回复".
        int end = mReplyBean.getNickname().length() + 2;
        ColorSpanUtil.spanTvByColor(mContext, holder.mReplyContent, str, sta, end, R.color.c1919);
    }

    @Override
    public int getItemCount() {
        return mReply.size();
    }

    static class ReplyHolder extends RecyclerView.ViewHolder {

        TextView mReplyContent;

        public ReplyHolder(View itemView) {
            super(itemView);

            mReplyContent = itemView.findViewById(R.id.tv_reply_content);
        }
    }

}
