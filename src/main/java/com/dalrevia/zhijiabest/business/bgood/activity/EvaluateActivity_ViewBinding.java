/*
 * Connects EvaluateActivity's annotated view fields to views looked up by id, and clears them
 * again. The constructor looks up all ten views, each required to exist with the given type, and
 * unbind sets the same fields to null. An instance can be unbound only once.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EvaluateActivity_ViewBinding implements Unbinder {
    private EvaluateActivity target;

    public EvaluateActivity_ViewBinding(EvaluateActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the activity's
        // whole content.
        this(target, target.getWindow().getDecorView());
    }

    public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is missing or its view is not of
        // the expected class.
        target.evaluateToolbar = Utils.findRequiredViewAsType(source, R.id.evaluate_toolbar, "field 'evaluateToolbar'", Toolbar.class);
        target.skuPhoto = Utils.findRequiredViewAsType(source, R.id.sku_photo, "field 'skuPhoto'", ImageView.class);
        target.skuName = Utils.findRequiredViewAsType(source, R.id.sku_name, "field 'skuName'", TextView.class);
        target.rvSpec = Utils.findRequiredViewAsType(source, R.id.rv_spec, "field 'rvSpec'", RecyclerView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.evaluateContent = Utils.findRequiredViewAsType(source, R.id.evaluate_content, "field 'evaluateContent'", EditText.class);
        target.evaluateSend = Utils.findRequiredViewAsType(source, R.id.evaluate_send, "field 'evaluateSend'", TextView.class);
        target.evaluateContentCount = Utils.findRequiredViewAsType(source, R.id.evaluate_content_count, "field 'evaluateContentCount'", TextView.class);
        target.evaluateRv = Utils.findRequiredViewAsType(source, R.id.evaluate_rv, "field 'evaluateRv'", RecyclerView.class);
        target.evaluateRating = Utils.findRequiredViewAsType(source, R.id.evaluate_rating, "field 'evaluateRating'", MaterialRatingBar.class);
    }

    @Override
    public void unbind() {
        // Unbinding twice throws, because the first call clears target.
        EvaluateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field releases the activity's views once they are no longer needed.
        target.evaluateToolbar = null;
        target.skuPhoto = null;
        target.skuName = null;
        target.rvSpec = null;
        target.rlContent = null;
        target.evaluateContent = null;
        target.evaluateSend = null;
        target.evaluateContentCount = null;
        target.evaluateRv = null;
        target.evaluateRating = null;
    }
}
