/*
 * Gives tests two helpers. One starts a BackendServer seeded with numbered users on the port of
 * the app's server_url resource, so the app's requests reach it. The other pumps Robolectric's
 * main looper in bounded steps until a condition holds, and fails the test if it never does.
 */
package com.alnovel.fit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.alnovel.fit.server.BackendServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: the server stand-in on the app's server_url port, and a bounded wait.
 */
public final class AppTestSupport {
    /**
     * The signed-in user and users u1..uN, named "User 1".."User N"; nobody follows anybody yet.
     */
    public static BackendServer startServer(int users) throws IOException {
        BackendServer server = new BackendServer("me");
        for (int i = 1; i <= users; i++) {
            // Even numbers get "female" and odd numbers "male", so u2 is female and u3 male; the
            // last argument is i as text.
            server.addUser("u" + i, "User " + i, i % 2 == 0 ? "female" : "male", "Runs at dawn", "", String.valueOf(i));
        }
        // The port is read from the same resource the app builds its URLs from, so server and
        // client always agree on it.
        server.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
        return server;
    }

    /**
     * Runs the main looper until the condition holds, giving HTTP answers real time to arrive.
     */
    public static void idleUntil(BooleanSupplier condition) {
        // At most 200 rounds of 50 ms looper time plus 10 ms of real sleep, which is 10 s of
        // looper time and about 2 s of real waiting, so that answers arriving on other threads can
        // be posted.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle runs work the last answer queued, even when the condition already held,
        // and then the condition alone decides between passing and "timed out".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue("timed out", condition.getAsBoolean());
    }
}
