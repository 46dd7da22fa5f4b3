/*
 * Binds seven views of a DIYActivity to its fields in the ButterKnife Unbinder style. The
 * constructor looks each one up by id under the source root and checks its type, throwing if any
 * is missing or of the wrong class. unbind clears the target reference and nulls each field, and
 * throws if the bindings were already cleared.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xiaopo.flying.sticker.StickerView;
import com.dalrevia.zhijiabest.R;

public class DIYActivity_ViewBinding implements Unbinder {
    private DIYActivity target;

    public DIYActivity_ViewBinding(DIYActivity target) {
        // Uses the decor view so lookups cover the entire activity window.
        this(target, target.getWindow().getDecorView());
    }

    public DIYActivity_ViewBinding(DIYActivity target, View source) {
        this.target = target;

        target.diyPhotoview = Utils.findRequiredViewAsType(source, R.id.diy_photoview, "field 'diyPhotoview'", ImageView.class);
        // The field is named stickerView but is bound to the diy_sticker id, so renaming either
        // side means changing this line as well.
        target.stickerView = Utils.findRequiredViewAsType(source, R.id.diy_sticker, "field 'stickerView'", StickerView.class);
        target.diyBack = Utils.findRequiredViewAsType(source, R.id.diy_back, "field 'diyBack'", ImageView.class);
        target.diyClear = Utils.findRequiredViewAsType(source, R.id.diy_clear, "field 'diyClear'", ImageView.class);
        target.diyAddGoods = Utils.findRequiredViewAsType(source, R.id.diy_add_goods, "field 'diyAddGoods'", ImageView.class);
        target.diyAddBg = Utils.findRequiredViewAsType(source, R.id.diy_add_bg, "field 'diyAddBg'", ImageView.class);
        target.diyNext = Utils.findRequiredViewAsType(source, R.id.diy_next, "field 'diyNext'", ImageView.class);
    }

    @Override
    public void unbind() {
        DIYActivity target = this.target;
        // A second unbind throws here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.diyPhotoview = null;
        target.stickerView = null;
        target.diyBack = null;
        target.diyClear = null;
        target.diyAddGoods = null;
        target.diyAddBg = null;
        target.diyNext = null;
    }
}
