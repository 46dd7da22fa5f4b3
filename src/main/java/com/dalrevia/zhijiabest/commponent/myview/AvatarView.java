/*
 * Builds a round avatar in code: an ImageView filling the frame and a small yellow circle with a
 * white ring pinned to the lower right, hidden until setAvatar shows it for a certified user.
 */
package com.dalrevia.zhijiabest.commponent.myview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;

/**
 * 用户头像：the round avatar, with a badge at its lower right when the user is certified.
 */
public class AvatarView extends FrameLayout {

    private ImageView imgAvatar;
    private View certifyBadge;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imgAvatar = new ImageView(context);
        addView(imgAvatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 12 dp in pixels; the ring is a sixth of that, so a 36 px badge on a density-3 screen
        // gets a 6 px stroke.
        int badgeSize = (int) (12 * context.getResources().getDisplayMetrics().density);
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        badge.setColor(Color.rgb(0xFE, 0xD8, 0x00));
        badge.setStroke(badgeSize / 6, Color.WHITE);
        certifyBadge = new View(context);
        certifyBadge.setBackground(badge);
        certifyBadge.setVisibility(GONE);
        // Added after the image, so the frame draws it on top.
        addView(certifyBadge, new LayoutParams(badgeSize, badgeSize, Gravity.END | Gravity.BOTTOM));
    }

    /**
     * certify 0 is an ordinary user, any other value a certified one.
     */
    public void setAvatar(String url, int certify) {
        // Glide loads the url and crops it round before it reaches the image view.
        Glide.with(getContext()).load(url).transform(new GlideCircleTransform(getContext())).into(imgAvatar);
        certifyBadge.setVisibility(certify != 0 ? VISIBLE : GONE);
    }
}
