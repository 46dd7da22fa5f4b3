/*
 * Binds comment rows with an AvatarView built from the photo and certify values, the nickname, a
 * relative time and the comment text. When the comment answers someone, the text is prefixed with
 * that person's nickname and a colon, and the nickname becomes a colored link to their profile.
 * Otherwise the plain content is shown. Tapping the avatar opens the commenter's own profile.
 */
package com.dalrevia.zhijiabest.business.bmine.adapter;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.commponent.myview.AvatarView;

import java.util.List;

public class PostCommentAdapter extends BaseQuickAdapter<CommentListBean.DataBean.ListBean, BaseViewHolder> {

    public PostCommentAdapter(int layoutResId, List<CommentListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentListBean.DataBean.ListBean item) {
        AvatarView avatarView = helper.getView(R.id.post_comment_avatar);
        avatarView.setAvatar(item.getPhoto(), item.getCertify());

        helper.setText(R.id.post_comment_name, item.getNickname());
        helper.setText(R.id.post_comment_time, MyUtils.getRelativeTime(item.getCtime()));
        TextView textView = helper.getView(R.id.post_comment_content);
        // The avatar uses the commenter's uid, while the reply link below uses the replied-to
        // user's r_uid.
        helper.getView(R.id.post_comment_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                intent.putExtra("user_id", item.getUid());
                mContext.startActivity(intent);
            }
        });
        if (item.getR_nickname() != null){
            // Example: reply name "ab" and content "ok" give "ab:ok". The link then covers "ab" (0
            // to 2) and the color covers "ab:" (0 to 3).
            String content = item.getR_nickname() + ":" + item.getContent();
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.c03));
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                    intent.putExtra("user_id", item.getR_uid());
                    mContext.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The base call applies the default link paint first, so the two settings
                    // after it take precedence over it.
                    super.updateDrawState(ds);
                    //设置字体颜色
                    ds.setColor(mContext.getResources().getColor(R.color.c03));
                    //设置文字下划线
                    ds.setUnderlineText(false);
                }
            };
            // The link ends before the first colon, so the colon gets the color but cannot be
            // tapped.
            style.setSpan(clickableSpan, 0, content.indexOf(":"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置文字颜色
            style.setSpan(span, 0, item.getR_nickname().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //配置给TextView
            textView.setText(style);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }else{
            textView.setText(item.getContent());
        }
    }

}
