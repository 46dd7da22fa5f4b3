/*
 * Looks up the activity's toolbar and RecyclerView by id and assigns them to its package-visible
 * fields, and unbind sets them back to null. The one-argument constructor searches the window's
 * decor view. findRequiredViewAsType throws when a view is missing or has the wrong type, and
 * names the field in its message.
 */
package com.dalrevia.zhijiabest.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ViewSkuActivity_ViewBinding implements Unbinder {
    private ViewSkuActivity target;

    @UiThread
    public ViewSkuActivity_ViewBinding(ViewSkuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewSkuActivity_ViewBinding(ViewSkuActivity target, View source) {
        this.target = target;

        target.viewskuToolbar = Utils.findRequiredViewAsType(source, R.id.viewsku_toolbar, "field 'viewskuToolbar'", Toolbar.class);
        target.viewskuRv = Utils.findRequiredViewAsType(source, R.id.viewsku_rv, "field 'viewskuRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewSkuActivity target = this.target;
        // unbind works only once: the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewskuToolbar = null;
        target.viewskuRv = null;
    }
}
