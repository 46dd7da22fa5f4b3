/*
 * Looks up each view the activity declares with @BindView and assigns it to the matching field,
 * then nulls those fields again on unbind. The one-argument constructor searches the window's
 * decor view, so it only works after setContentView has run. A view id missing from the layout, or
 * a view of the wrong type, fails at once with an IllegalStateException naming the field, rather
 * than leaving the field null.
 */
package com.dalrevia.zhijiabest.business.bhome.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.FlowLayout;

public class SelectLableActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which uses its null state to detect a second call.
     */
    private SelectLableActivity target;

    /**
     * For activities, the decor view contains the whole content layout, so every bound id can be
     * found from it.
     */
    public SelectLableActivity_ViewBinding(SelectLableActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectLableActivity_ViewBinding(SelectLableActivity target, View source) {
        this.target = target;

        target.selectLableToolbar = Utils.findRequiredViewAsType(source, R.id.select_lable_toolbar, "field 'selectLableToolbar'", Toolbar.class);
        // Bound as a plain View, so no type check applies to this field.
        target.selectLableView = Utils.findRequiredView(source, R.id.select_lable_view, "field 'selectLableView'");
        target.selectLableSearch = Utils.findRequiredViewAsType(source, R.id.select_lable_search, "field 'selectLableSearch'", EditText.class);
        target.selectLableTopic = Utils.findRequiredViewAsType(source, R.id.select_lable_topic, "field 'selectLableTopic'", FlowLayout.class);
        target.selectLableLable = Utils.findRequiredViewAsType(source, R.id.select_lable_lable, "field 'selectLableLable'", FlowLayout.class);
        target.selectLableGoods = Utils.findRequiredViewAsType(source, R.id.select_lable_goods, "field 'selectLableGoods'", FlowLayout.class);
        target.selectLableCancle = Utils.findRequiredViewAsType(source, R.id.select_lable_cancle, "field 'selectLableCancle'", LinearLayout.class);
        target.selectLableBottomLayout = Utils.findRequiredViewAsType(source, R.id.select_lable_bottom_layout, "field 'selectLableBottomLayout'", RelativeLayout.class);
        target.selectLableRv = Utils.findRequiredViewAsType(source, R.id.select_lable_rv, "field 'selectLableRv'", RecyclerView.class);
        target.selectLableScroll = Utils.findRequiredViewAsType(source, R.id.select_lable_scroll, "field 'selectLableScroll'", NestedScrollView.class);
        target.selectLableBrand = Utils.findRequiredViewAsType(source, R.id.select_lable_brand, "field 'selectLableBrand'", FlowLayout.class);
        target.selectTitleGoods = Utils.findRequiredViewAsType(source, R.id.select_title_goods, "field 'selectTitleGoods'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectLableActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to these views once unbinding has
        // run.
        target.selectLableToolbar = null;
        target.selectLableView = null;
        target.selectLableSearch = null;
        target.selectLableTopic = null;
        target.selectLableLable = null;
        target.selectLableGoods = null;
        target.selectLableCancle = null;
        target.selectLableBottomLayout = null;
        target.selectLableRv = null;
        target.selectLableScroll = null;
        target.selectLableBrand = null;
        target.selectTitleGoods = null;
    }
}
