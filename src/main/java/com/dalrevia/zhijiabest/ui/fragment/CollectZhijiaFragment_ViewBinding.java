/*
 * Looks up the fragment's three bound views by id from the inflated layout, stores them in its
 * fields and clears them on unbind. ButterKnife.bind returns this object as the fragment's
 * unbinder, which onDestroyView calls.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class CollectZhijiaFragment_ViewBinding implements Unbinder {
    private CollectZhijiaFragment target;

    @UiThread
    public CollectZhijiaFragment_ViewBinding(CollectZhijiaFragment target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is absent from the layout or the view is not of
        // the field's type.
        target.collectionZhijiaRv = Utils.findRequiredViewAsType(source, R.id.collection_zhijia_rv, "field 'collectionZhijiaRv'", RecyclerView.class);
        target.collectionZhijiaLayout = Utils.findRequiredViewAsType(source, R.id.collection_zhijia_layout, "field 'collectionZhijiaLayout'", LinearLayout.class);
        target.collectionZhijiaSwipe = Utils.findRequiredViewAsType(source, R.id.collection_zhijia_swipe, "field 'collectionZhijiaSwipe'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectZhijiaFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call; the fragment nulls
        // its unbinder after one call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.collectionZhijiaRv = null;
        target.collectionZhijiaLayout = null;
        target.collectionZhijiaSwipe = null;
    }
}
