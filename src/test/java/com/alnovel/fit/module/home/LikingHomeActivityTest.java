package com.alnovel.fit.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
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
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LikingHomeActivity activity = Robolectric.buildActivity(LikingHomeActivity.class, launcher).setup().get();
        assertEquals(LikingHomeActivity.class.getName(), launcher.getComponent().getClassName());
        TextView left = activity.findViewById(R.id.liking_left_title_text);
        assertEquals(app.getString(R.string.title_change_gym), left.getText().toString());
        assertTrue(left.isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.liking_right_imageView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.liking_right_right_imageView).getVisibility());
        assertTrue(LikingHomeActivity.networkAvailable);
    }
}
