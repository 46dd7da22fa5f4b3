package com.dalrevia.zhijiabest.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.State;
import stubserver.StubServer;

/**
 * Test helper: the backend stand-in (stubs/server) in-process on an ephemeral port, started once (per Robolectric
 * sandbox, whose class loader holds this class), with the app pointed at it through the system property
 * zhijiabest.api; and idling the main looper until an answer has arrived.
 */
public final class Backend {

    private static StubServer server;

    private Backend() {
    }

    public static synchronized StubServer start() {
        try {
            if (server == null) {
                server = new StubServer(0);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // set each time: another sandbox's server may have set it since
        System.setProperty("zhijiabest.api", server.apiUrl());
        return server;
    }

    /** The server's state, for test-only calls (reading an SMS code, changing a record, reset()). */
    public static State state() {
        return start().state;
    }

    /** Logs the user with this phone in as the app does: a token from the server, stored in the "user" preferences. */
    public static String logIn(String tel) {
        JsonObject user = state().find("user", "tel", tel);
        String token = state().logIn(user);
        ApplicationProvider.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("token", token).putString("name", State.text(user, "nickname"))
                .putString("photo", State.text(user, "avatar")).putInt("id", user.get("id").getAsInt())
                .putString("sign", State.text(user, "desc")).putString("tel", tel).commit();
        CommonContants.USER_TOKEN = token;
        CommonContants.USER_ID = user.get("id").getAsInt();
        return token;
    }

    /**
     * Runs the main looper until the condition holds (answers arrive from the io threads); its clock moves on with
     * the wait, so that delayed work (timeouts, postDelayed) comes due as it would.
     */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met within " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
