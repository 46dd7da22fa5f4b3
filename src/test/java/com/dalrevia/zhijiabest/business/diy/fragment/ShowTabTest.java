package com.dalrevia.zhijiabest.business.diy.fragment;

import static com.dalrevia.zhijiabest.testutil.Views.row;
import static com.dalrevia.zhijiabest.testutil.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bmine.activity.LoginActivity;
import com.dalrevia.zhijiabest.business.diy.activity.PostDetailActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.testutil.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** Job 27: the Show tab shows my designs, the hot designs and the featured posts, and opens them. */
@RunWith(RobolectricTestRunner.class)
public class ShowTabTest {

    /** Hosts the tab as MainActivity does (a fragment of a BaseActivity); MainActivity is not in the build yet. */
    public static class Host extends BaseActivity {
        HomeShowFragment tab = new HomeShowFragment();

        @Override
        protected void loadViewLayout() {
            FrameLayout frame = new FrameLayout(this);
            frame.setId(View.generateViewId());
            setContentView(frame);
            getSupportFragmentManager().beginTransaction().add(frame.getId(), tab).commitNow();
        }

        @Override
        protected void setListener() {
        }
    }

    @Before
    public void setUp() throws Exception {
        Backend.state().reset();
    }

    @Test
    public void showsDesignsAndPostsAndOpensAPost() {
        Backend.logIn("13800000001");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView list = host.findViewById(R.id.home_show_rv);
        // header, my designs, hot designs, the title and three posts
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 7, 5000);
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("我的设计") && texts.contains("热门设计") && texts.contains("阳台的一角"));
        row(list, 4).findViewById(R.id.home_show_ins_cover).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));
        assertEquals(4, next.getIntExtra("type", 0));
    }

    @Test
    public void aLikeWithoutLoginAsksForIt() {
        CommonContants.USER_TOKEN = "";
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // the login check reads the top activity of the running task, as the device reports it
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = host.getComponentName();
        shadowOf(host.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
        RecyclerView list = host.findViewById(R.id.home_show_rv);
        // no designs of mine: header, hot designs, the title and three posts
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 6, 5000);
        int likes = Backend.state().rows("like").size();
        row(list, 3).findViewById(R.id.home_show_ins_like).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        Backend.idleUntil(() -> true, 0);
        assertEquals(likes, Backend.state().rows("like").size());
    }
}
