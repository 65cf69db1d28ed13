/*
 * Checks the title bar the home activity shows at launch, with and without a network, and the
 * static networkAvailable flag it sets.
 */
package com.alnovel.fit.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.alnovel.fit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LikingHomeActivityTest {

    @Test
    public void launcherShowsBuyCardTitleBar() {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, and the test asserts that it
        // names LikingHomeActivity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LikingHomeActivity activity = Robolectric.buildActivity(LikingHomeActivity.class, launcher).setup().get();
        assertEquals(LikingHomeActivity.class.getName(), launcher.getComponent().getClassName());
        // With a network the left title shows the change-gym text and both right-hand images stay
        // hidden.
        TextView left = activity.findViewById(R.id.liking_left_title_text);
        assertEquals(app.getString(R.string.title_change_gym), left.getText().toString());
        assertTrue(left.isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.liking_right_imageView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.liking_right_right_imageView).getVisibility());
        // networkAvailable is static, so its value outlives the activity and carries into later
        // tests.
        assertTrue(LikingHomeActivity.networkAvailable);
    }

    @Test
    public void buyCardTitleBarWithoutNetworkSaysSo() {
        Application app = RuntimeEnvironment.getApplication();
        // The connectivity manager reports no active network before the activity is built, so its
        // setup already sees no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        try {
            LikingHomeActivity activity = Robolectric.buildActivity(LikingHomeActivity.class).setup().get();
            // Without a network the middle title shows the failure text and the distance text is
            // hidden.
            assertEquals(app.getString(R.string.title_network_contact_fail),
                    ((TextView) activity.findViewById(R.id.liking_middle_title_text)).getText().toString());
            assertEquals(View.GONE, activity.findViewById(R.id.liking_distance_text).getVisibility());
            assertFalse(LikingHomeActivity.networkAvailable);
        } finally {
            // The static flag is restored in finally, so other tests never start with it false,
            // even when an assertion fails.
            LikingHomeActivity.networkAvailable = true;
        }
    }
}
