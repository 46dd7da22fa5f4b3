/*
 * ButterKnife binding for GoodsParamFragment: the constructor looks up the WebView and
 * LinearLayout in the inflated view and stores them in the fragment's fields, and unbind nulls
 * them again.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class GoodsParamFragment_ViewBinding implements Unbinder {
    private GoodsParamFragment target;

    @UiThread
    public GoodsParamFragment_ViewBinding(GoodsParamFragment target, View source) {
        this.target = target;

        // A missing id or a wrong view type fails here, during createViewBody.
        target.goodsParamWebview = Utils.findRequiredViewAsType(source, R.id.goods_param_webview, "field 'goodsParamWebview'", WebView.class);
        target.goodsParamLayout = Utils.findRequiredViewAsType(source, R.id.goods_param_layout, "field 'goodsParamLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsParamFragment target = this.target;
        // A second unbind call fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsParamWebview = null;
        target.goodsParamLayout = null;
    }
}
