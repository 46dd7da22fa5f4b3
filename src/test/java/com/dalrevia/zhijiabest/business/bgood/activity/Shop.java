package com.dalrevia.zhijiabest.business.bgood.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.testutil.Backend;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Test helper of the shop's screens: the seeded shopper logged in, waiting for answers, finding views by text. */
final class Shop {

    private Shop() {
    }

    /** The stand-in's data back to its seed, and the seeded shopper (cart, orders, addresses, a coupon) logged in. */
    static void logIn() {
        try {
            Backend.state().reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Backend.logIn("13800000021");
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(ApplicationProvider.getApplicationContext(), screen))
                .setup().get();
    }

    /** Runs the main looper, with its clock, until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        do {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("not seen within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (!condition.getAsBoolean());
    }

    /** The first view under root (itself included) that shows this text, or null. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())
                && root.getVisibility() == View.VISIBLE) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view that shows the text, once the list under root has laid it out. */
    static void tap(View root, String text) {
        waitFor(() -> text(root, text) != null);
        text(root, text).performClick();
        waitFor(() -> true);
    }

    static TextView waitForText(Activity activity, String text) {
        waitFor(() -> text(activity.getWindow().getDecorView(), text) != null);
        return text(activity.getWindow().getDecorView(), text);
    }

    /** The list row (a direct child of a list) that shows the text. */
    static View row(View text) {
        View row = text;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    static View popup() {
        PopupWindow popup = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? null : popup.getContentView();
    }

    static View waitForPopup(String text) {
        waitFor(() -> popup() != null && text(popup(), text) != null);
        return popup();
    }

    /** Whether a toast, plain or with the app's own toast view, showed this text. */
    static boolean toasted(String text) {
        for (Toast toast : shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getShownToasts()) {
            View view = toast.getView();
            TextView own = view == null ? null : view.findViewById(R.id.tv_toast);
            if (own != null && text.equals(String.valueOf(own.getText()))) {
                return true;
            }
        }
        return ShadowToast.showedToast(text);
    }

    static Intent waitForStart(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }
}
