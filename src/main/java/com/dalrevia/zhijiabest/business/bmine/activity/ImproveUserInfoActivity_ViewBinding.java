/*
 * Binds ImproveUserInfoActivity's three TextView fields by id, from either the activity's decor
 * view or a given root view. unbind clears those fields and the target reference.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

/**
 * 完善信息
 */
public class ImproveUserInfoActivity_ViewBinding implements Unbinder {
    private ImproveUserInfoActivity target;

    public ImproveUserInfoActivity_ViewBinding(ImproveUserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImproveUserInfoActivity_ViewBinding(ImproveUserInfoActivity target, View source) {
        this.target = target;
        // Each lookup fails with an exception naming the field if the id is absent or is not a
        // TextView.
        target.userDate = Utils.findRequiredViewAsType(source, R.id.user_date, "field 'userDate'", TextView.class);
        target.userGender = Utils.findRequiredViewAsType(source, R.id.user_gender, "field 'userGender'", TextView.class);
        target.userNext = Utils.findRequiredViewAsType(source, R.id.user_next, "field 'userNext'", TextView.class);
    }

    @Override
    public void unbind() {
        ImproveUserInfoActivity target = this.target;
        // The target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userDate = null;
        target.userGender = null;
        target.userNext = null;
    }
}
