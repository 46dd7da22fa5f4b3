/*
 * Binds one comment row per list item: avatar, nickname, relative time and content text. Tapping
 * the avatar opens OtherUserDetailActivity for the commenter's uid. When the item carries a
 * replied-to nickname, the content is wrapped in spans so that its leading name is coloured and
 * tappable, opening the replied-to user's page instead.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.PostCommentBean;
import com.dalrevia.zhijiabest.ui.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.ui.myview.AvatarView;
import com.dalrevia.zhijiabest.util.MyUtils;

import java.util.List;

public class PostCommentAdapter extends BaseQuickAdapter<PostCommentBean.DataBean.ListBean, BaseViewHolder> {

    public PostCommentAdapter(int layoutResId, @Nullable List<PostCommentBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PostCommentBean.DataBean.ListBean item) {
        AvatarView avatarView = helper.getView(R.id.post_comment_avatar);
        // The avatar view gets both the photo and the certify value, so it can show a
        // certification mark alongside the picture.
        avatarView.setAvatar(item.getPhoto(), item.getCertify());
        helper.setText(R.id.post_comment_name, item.getNickname());
        helper.setText(R.id.post_comment_time, MyUtils.getRelativeTime(item.getCtime()));
        final TextView textView = helper.getView(R.id.post_comment_content);

        // The listener is set again on every bind, so a recycled row never keeps the previous
        // item's uid; item is captured as final for the anonymous class.
        helper.getView(R.id.post_comment_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                intent.putExtra("user_id", item.getUid());
                mContext.startActivity(intent);
            }
        });

        // Content is expected to begin with the replied-to name. The click range ends at the first
        // ':' in the content, if there is one.
        if (item.getR_nickname() != null) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(item.getContent());
            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.c03));
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                    intent.putExtra("user_id", item.getR_uid());
                    mContext.startActivity(intent);
                }

                // Overrides the default link look so the name keeps colour c03 with no underline,
                // the same as the foreground span.
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(R.color.c03));
                    ds.setUnderlineText(false);
                }
            };
            // The clickable range runs from 0 up to, but not including, the first ':'; for
            // "Tom:hi" colonIndex is 3 and "Tom" is tappable, while content without ':' gets
            // colour but no click.
            int colonIndex = item.getContent().indexOf(":");
            if (colonIndex >= 0) {
                ssb.setSpan(clickableSpan, 0, colonIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The colour covers the nickname plus one character, so for nickname "Tom" it covers
            // 0..4 ("Tom:"); the content must be at least that long, because setSpan rejects an
            // end past the text length.
            ssb.setSpan(foregroundSpan, 0, item.getR_nickname().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ssb);
            // LinkMovementMethod is what routes touches on the TextView to the ClickableSpan;
            // without it the name would be coloured but not tappable.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setText(item.getContent());
        }


    }


}
