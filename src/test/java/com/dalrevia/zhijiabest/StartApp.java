/*
 * Launches the app the way the system launcher would, against Backend, and follows WelcomeActivity
 * to the first screen it starts. That screen is built from the captured intent's class name, so
 * the test does not depend on which activity comes first. It then waits for the guide cover image
 * and writes a PNG of the whole window.
 */
package com.dalrevia.zhijiabest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import com.dalrevia.zhijiabest.testutil.Backend;
import com.dalrevia.zhijiabest.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (README: mvn -B test -Dtest=StartApp): the backend stand-in and the app's launcher under Robolectric, on
 * a first run; saves the first screen that the launcher opens, the guide with the server's images, as
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Backend is started before any activity is built, and its API address is printed to the
        // log.
        System.out.println("[start] backend stand-in on " + Backend.start().apiUrl());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        // A lambda cannot assign a local variable, so this one-element array carries the captured
        // intent out of it.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it the moment
        // it is non-null; reading it again later would give null.
        Backend.idleUntil(() -> (next[0] = shadowOf(welcome).getNextStartedActivity()) != null, 10_000);
        // asSubclass throws ClassCastException if the started component is not an Activity.
        Activity first = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0])
                .setup().get();
        ImageView cover = first.findViewById(R.id.guide_cover);
        // If the screen has no guide_cover view, the wait ends at once and the shot is taken as it
        // is.
        Backend.idleUntil(() -> cover == null || cover.getDrawable() != null, 10_000);
        View screen = first.getWindow().getDecorView();
        // The decor view has its size from setup()'s layout; a zero width or height would make
        // createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, so target must already exist or the
        // stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] " + first.getClass().getSimpleName() + " saved as target/start-screen.png");
    }
}
