/*
 * Binds the still image, the GIF view and the tappable frame of a DIYGuideActivity by resource id
 * in the ButterKnife Unbinder style, and throws if any view is missing or of the wrong type.
 * unbind may run only once; it clears the target and nulls the three fields.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class DIYGuideActivity_ViewBinding implements Unbinder {
    private DIYGuideActivity target;

    public DIYGuideActivity_ViewBinding(DIYGuideActivity target) {
        // Searches the activity's whole window from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public DIYGuideActivity_ViewBinding(DIYGuideActivity target, View source) {
        this.target = target;

        target.diyGuideImg = Utils.findRequiredViewAsType(source, R.id.diy_guide_img, "field 'diyGuideImg'", ImageView.class);
        target.diyGuideGif = Utils.findRequiredViewAsType(source, R.id.diy_guide_gif, "field 'diyGuideGif'", ImageView.class);
        target.iconDiyGuideLayout = Utils.findRequiredViewAsType(source, R.id.icon_diy_guide_layout, "field 'iconDiyGuideLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        DIYGuideActivity target = this.target;
        // A repeated unbind throws instead of clearing an already released target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.diyGuideImg = null;
        target.diyGuideGif = null;
        target.iconDiyGuideLayout = null;
    }
}
