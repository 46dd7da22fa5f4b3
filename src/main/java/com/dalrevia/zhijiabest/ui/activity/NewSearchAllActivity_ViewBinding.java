/*
 * Binds NewSearchAllActivity's back image, toolbar, tab strip, pager and search field to its
 * fields by resource id, and undoes that through the Unbinder contract. Binding happens in the
 * constructor, against the activity's window decor view unless another root is given. unbind
 * clears the same five fields and may run only once.
 */
package com.dalrevia.zhijiabest.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewSearchAllActivity_ViewBinding implements Unbinder {
  private NewSearchAllActivity target;

  @UiThread
  public NewSearchAllActivity_ViewBinding(NewSearchAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSearchAllActivity_ViewBinding(NewSearchAllActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here with the field's name, so a layout
    // mismatch fails at creation rather than at first use.
    target.newsearchAllBack = Utils.findRequiredViewAsType(source, R.id.newsearch_all_back, "field 'newsearchAllBack'", ImageView.class);
    target.newsearchAllToolbar = Utils.findRequiredViewAsType(source, R.id.newsearch_all_toolbar, "field 'newsearchAllToolbar'", Toolbar.class);
    target.newsearchAllTab = Utils.findRequiredViewAsType(source, R.id.newsearch_all_tab, "field 'newsearchAllTab'", MagicIndicator.class);
    target.newsearchAllPager = Utils.findRequiredViewAsType(source, R.id.newsearch_all_pager, "field 'newsearchAllPager'", ViewPager.class);
    target.newsearchAllSearch = Utils.findRequiredViewAsType(source, R.id.newsearch_all_search, "field 'newsearchAllSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSearchAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a repeated unbind reaches the check above and throws.
    this.target = null;

    target.newsearchAllBack = null;
    target.newsearchAllToolbar = null;
    target.newsearchAllTab = null;
    target.newsearchAllPager = null;
    target.newsearchAllSearch = null;
  }
}
