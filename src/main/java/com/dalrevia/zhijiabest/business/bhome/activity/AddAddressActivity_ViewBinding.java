/*
 * Wires AddAddressActivity's five view fields to their views in the layout and clears them again.
 * The one-argument constructor searches the activity's window decor view, the two-argument one any
 * given root, and unbind nulls the fields and may run only once per binding.
 */
package com.dalrevia.zhijiabest.business.bhome.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrevia.zhijiabest.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
    private AddAddressActivity target;

    @UiThread
    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        // Uses the decor view as the search root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name goes into that error message.
        target.addAddressToolbar = Utils.findRequiredViewAsType(source, R.id.add_address_toolbar, "field 'addAddressToolbar'", Toolbar.class);
        target.addAddressSearch = Utils.findRequiredViewAsType(source, R.id.add_address_search, "field 'addAddressSearch'", EditText.class);
        target.addAddressRv = Utils.findRequiredViewAsType(source, R.id.add_address_rv, "field 'addAddressRv'", RecyclerView.class);
        target.addAddressCancle = Utils.findRequiredViewAsType(source, R.id.add_address_cancle, "field 'addAddressCancle'", LinearLayout.class);
        target.addAddressRefresh = Utils.findRequiredViewAsType(source, R.id.add_address_refresh, "field 'addAddressRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAddressActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the bound views.
        target.addAddressToolbar = null;
        target.addAddressSearch = null;
        target.addAddressRv = null;
        target.addAddressCancle = null;
        target.addAddressRefresh = null;
    }
}
