/*
 * Binds the zoomable cover view and the save button of a DIYImgDetailActivity by resource id in
 * the ButterKnife Unbinder style, and throws if either view is missing or has the wrong type.
 * unbind clears the target and both fields, and throws on a second call.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.dalrevia.zhijiabest.R;

public class DIYImgDetailActivity_ViewBinding implements Unbinder {
    private DIYImgDetailActivity target;

    public DIYImgDetailActivity_ViewBinding(DIYImgDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DIYImgDetailActivity_ViewBinding(DIYImgDetailActivity target, View source) {
        this.target = target;

        // The lookup is cast to PhotoView, so the layout must declare that view type under this
        // id.
        target.diyImgDetailCover = Utils.findRequiredViewAsType(source, R.id.diy_img_detail_cover, "field 'diyImgDetailCover'", PhotoView.class);
        target.diyImgDetailSave = Utils.findRequiredViewAsType(source, R.id.diy_img_detail_save, "field 'diyImgDetailSave'", ImageView.class);
    }

    @Override
    public void unbind() {
        DIYImgDetailActivity target = this.target;
        // Rejects a repeated unbind once the target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.diyImgDetailCover = null;
        target.diyImgDetailSave = null;
    }
}
