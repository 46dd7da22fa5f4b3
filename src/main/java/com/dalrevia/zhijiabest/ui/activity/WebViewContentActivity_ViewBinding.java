/*
 * Assigns the five views that WebViewContentActivity marks with @BindView, looking each one up by
 * id, and unbind sets them back to null. The one-argument constructor searches the activity
 * window's decor view. findRequiredViewAsType throws when an id is missing or the view has another
 * type, naming the field so the broken binding can be found.
 */
package com.dalrevia.zhijiabest.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class WebViewContentActivity_ViewBinding implements Unbinder {
    private WebViewContentActivity target;

    @UiThread
    public WebViewContentActivity_ViewBinding(WebViewContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewContentActivity_ViewBinding(WebViewContentActivity target, View source) {
        this.target = target;

        target.webviewContent = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'webviewContent'", WebView.class);
        target.webviewTitle = Utils.findRequiredViewAsType(source, R.id.webview_title, "field 'webviewTitle'", TextView.class);
        target.webviewcontentToolbar = Utils.findRequiredViewAsType(source, R.id.webviewcontent_toolbar, "field 'webviewcontentToolbar'", Toolbar.class);
        target.webviewProgressbar = Utils.findRequiredViewAsType(source, R.id.webview_progressbar, "field 'webviewProgressbar'", ProgressBar.class);
        target.webviewParent = Utils.findRequiredViewAsType(source, R.id.webview_parent, "field 'webviewParent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewContentActivity target = this.target;
        // unbind may run only once: the first call clears target, so any later call throws instead
        // of nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity's view fields are null, a state that the null check
        // on webviewContent in onDestroy tolerates.
        target.webviewContent = null;
        target.webviewTitle = null;
        target.webviewcontentToolbar = null;
        target.webviewProgressbar = null;
        target.webviewParent = null;
    }
}
