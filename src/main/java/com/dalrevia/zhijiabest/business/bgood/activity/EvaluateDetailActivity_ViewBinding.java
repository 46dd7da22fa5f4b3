/*
 * Connects EvaluateDetailActivity's annotated view fields to views found by id, and clears them
 * again. The constructor looks up each of the ten required views with its expected type, and
 * unbind sets every field back to null. An instance can be unbound only once.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.AvatarView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EvaluateDetailActivity_ViewBinding implements Unbinder {
    private EvaluateDetailActivity target;

    public EvaluateDetailActivity_ViewBinding(EvaluateDetailActivity target) {
        // Uses the window's decor view, so ids are looked up across the whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    public EvaluateDetailActivity_ViewBinding(EvaluateDetailActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type fails here with the quoted field name.
        target.evaluateDetailToolbar = Utils.findRequiredViewAsType(source, R.id.evaluate_detail_toolbar, "field 'evaluateDetailToolbar'", Toolbar.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", AvatarView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
        target.evaluateRating = Utils.findRequiredViewAsType(source, R.id.evaluate_rating, "field 'evaluateRating'", MaterialRatingBar.class);
        target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.rvReply = Utils.findRequiredViewAsType(source, R.id.rv_reply, "field 'rvReply'", RecyclerView.class);
        target.evaluateDetailRv = Utils.findRequiredViewAsType(source, R.id.evaluate_detail_rv, "field 'evaluateDetailRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EvaluateDetailActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds its views.
        target.evaluateDetailToolbar = null;
        target.userAvatar = null;
        target.tvUsername = null;
        target.tvDate = null;
        target.llUserInfo = null;
        target.evaluateRating = null;
        target.tvCommentContent = null;
        target.rvPhoto = null;
        target.rvReply = null;
        target.evaluateDetailRv = null;
    }
}
