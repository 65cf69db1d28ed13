/*
 * Runs as a Robolectric test with native graphics on a fixed 360x640 dp xhdpi screen, so the decor
 * view gets real pixel sizes to draw into. The test seeds follow relations, builds the home
 * activity from the launcher intent, switches to its second tab and follows the intent the tap
 * records into the attention activity. show dumps each screen by printing its visible texts
 * through print and then writing a PNG.
 */
package com.alnovel.fit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnovel.fit.module.attention.AttentionActivity;
import com.alnovel.fit.module.home.LikingHomeActivity;
import com.alnovel.fit.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app: the server stand-in with a few users, then the launcher activity; taps the
 * "Following" entry of my page. Prints each screen's texts and saves it as target/*.png.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Four users. me follows u1 and u2, and u2 and u3 follow me, so me has two followings and
        // two followers.
        BackendServer server = AppTestSupport.startServer(4);
        server.follow("me", "u1");
        server.follow("me", "u2");
        server.follow("u2", "me");
        server.follow("u3", "me");
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // setup() runs create, start, resume and visible, so the window has a laid-out decor
            // view before show measures and draws it.
            Activity home = Robolectric.buildActivity(LikingHomeActivity.class, launcher).setup().get();
            show(home, "home");
            ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
            // The second tab's views are shown only once the tab change settles, so the tap waits
            // until the entry is visible.
            AppTestSupport.idleUntil(() -> home.findViewById(R.id.attention_TextView).isShown());
            home.findViewById(R.id.attention_TextView).performClick();
            // Robolectric only records the started intent; the next activity is built from that
            // intent by hand.
            Intent next = shadowOf(home).getNextStartedActivity();
            Activity attention = Robolectric.buildActivity(AttentionActivity.class, next).setup().get();
            AppTestSupport.idleUntil(() -> attention.findViewById(R.id.user_name_TextView) != null);
            show(attention, "attention");
        } finally {
            // Stopping in finally frees the port even when a step throws, since every test binds
            // the same port.
            server.stop();
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name);
        print(root);
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // Only shown, non-empty texts print, in depth-first order of the tree, so views of hidden
        // tabs add no lines.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
