/*
 * Connects TopicCollectActivity to its layout. ButterKnife.bind(this) in the activity reaches the
 * constructor, which finds each of the sixteen annotated views by id, checks its class and writes
 * it into the matching field. unbind sets the same sixteen fields back to null. The one-argument
 * constructor searches the activity's window, while the two-argument one takes any root view that
 * holds these ids.
 */
package com.dalrevia.zhijiabest.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TopicCollectActivity_ViewBinding implements Unbinder {
  private TopicCollectActivity target;

  @UiThread
  public TopicCollectActivity_ViewBinding(TopicCollectActivity target) {
    // Using the decor view as the root means setContentView must already have run, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicCollectActivity_ViewBinding(TopicCollectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or belongs to another view class, and the
    // quoted field name goes into that message, e.g. a missing topic_collect_cover reports field
    // 'topicCollectCover'.
    target.topicCollectCover = Utils.findRequiredViewAsType(source, R.id.topic_collect_cover, "field 'topicCollectCover'", ImageView.class);
    target.topicCollectTxt = Utils.findRequiredViewAsType(source, R.id.topic_collect_txt, "field 'topicCollectTxt'", TextView.class);
    target.topicCollectTopicname = Utils.findRequiredViewAsType(source, R.id.topic_collect_topicname, "field 'topicCollectTopicname'", TextView.class);
    target.topicCollectTxt1 = Utils.findRequiredViewAsType(source, R.id.topic_collect_txt1, "field 'topicCollectTxt1'", TextView.class);
    target.topicCollectIcon = Utils.findRequiredViewAsType(source, R.id.topic_collect_icon, "field 'topicCollectIcon'", ImageView.class);
    target.topicCollectName = Utils.findRequiredViewAsType(source, R.id.topic_collect_name, "field 'topicCollectName'", TextView.class);
    target.topicCollectLaunchtopic = Utils.findRequiredViewAsType(source, R.id.topic_collect_Launchtopic, "field 'topicCollectLaunchtopic'", TextView.class);
    target.topicCollectTitle = Utils.findRequiredViewAsType(source, R.id.topic_collect_title, "field 'topicCollectTitle'", RelativeLayout.class);
    target.topicCollectContent = Utils.findRequiredViewAsType(source, R.id.topic_collect_content, "field 'topicCollectContent'", TextView.class);
    // The tab strip is found as a MagicIndicator, so the layout must declare that class under this
    // id; a TabLayout there would fail the type check.
    target.topicCollectTab = Utils.findRequiredViewAsType(source, R.id.topic_collect_tab, "field 'topicCollectTab'", MagicIndicator.class);
    target.topicCollectLayout = Utils.findRequiredViewAsType(source, R.id.topic_collect_layout, "field 'topicCollectLayout'", FrameLayout.class);
    target.topicCollectViewpager = Utils.findRequiredViewAsType(source, R.id.topic_collect_viewpager, "field 'topicCollectViewpager'", ViewPager.class);
    target.topicCollectBack = Utils.findRequiredViewAsType(source, R.id.topic_collect_back, "field 'topicCollectBack'", ImageView.class);
    target.topicCollectShare = Utils.findRequiredViewAsType(source, R.id.topic_collect_share, "field 'topicCollectShare'", ImageView.class);
    target.topicCollectToolbar = Utils.findRequiredViewAsType(source, R.id.topic_collect_toolbar, "field 'topicCollectToolbar'", Toolbar.class);
    target.topicCollectCoordinator = Utils.findRequiredViewAsType(source, R.id.topic_collect_coordinator, "field 'topicCollectCoordinator'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicCollectActivity target = this.target;
    // A binding can be released only once: the reference is cleared first, so any later call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; any code that runs after
    // unbinding must not read these fields.
    target.topicCollectCover = null;
    target.topicCollectTxt = null;
    target.topicCollectTopicname = null;
    target.topicCollectTxt1 = null;
    target.topicCollectIcon = null;
    target.topicCollectName = null;
    target.topicCollectLaunchtopic = null;
    target.topicCollectTitle = null;
    target.topicCollectContent = null;
    target.topicCollectTab = null;
    target.topicCollectLayout = null;
    target.topicCollectViewpager = null;
    target.topicCollectBack = null;
    target.topicCollectShare = null;
    target.topicCollectToolbar = null;
    target.topicCollectCoordinator = null;
  }
}
