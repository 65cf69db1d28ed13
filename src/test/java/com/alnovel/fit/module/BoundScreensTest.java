/*
 * Checks screens whose views are bound by Butter Knife. Taps on bound views must start the
 * expected activity or show a help dialog. Destroying a screen must null its View fields and drop
 * click listeners, and its Unbinder must then refuse a second unbind. The helpers click a view and
 * read the next started intent, check every declared View field against null by reflection, read a
 * named private field, and gather views of one type from a view tree.
 */
package com.alnovel.fit.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnovel.fit.AppTestSupport;
import com.alnovel.fit.R;
import com.alnovel.fit.module.attention.AttentionActivity;
import com.alnovel.fit.module.body.analyze.BodyAnalyzeChartActivity;
import com.alnovel.fit.module.bodytest.BodyTestDataActivity;
import com.alnovel.fit.module.card.buy.LikingBuyCardFragment;
import com.alnovel.fit.module.home.LikingHomeActivity;
import com.alnovel.fit.module.home.myfragment.LikingMyFragment;
import com.alnovel.fit.module.runpush.RunFinishActivity;
import com.alnovel.fit.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.Unbinder;

@RunWith(RobolectricTestRunner.class)
public class BoundScreensTest {

    @Test
    public void myTabOpensAttentionScreenOnTheTappedTab() throws Exception {
        // Two users: me follows u1 and u2 follows me, so the server has one following and one
        // follower for me.
        BackendServer server = AppTestSupport.startServer(2);
        server.follow("me", "u1");
        server.follow("u2", "me");
        try {
            Activity home = Robolectric.buildActivity(LikingHomeActivity.class).setup().get();
            ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
            // Each pair holds a view id and the tab index its intent must carry: the following
            // count and label must give 0, the fans count and label 1.
            int[][] clicks = {{R.id.attention_number_TextView, 0}, {R.id.attention_TextView, 0},
                    {R.id.fans_number_TextView, 1}, {R.id.fans_TextView, 1}};
            // After the loop, intent holds the fans label's intent, so the screen built below must
            // open on tab 1.
            Intent intent = null;
            for (int[] click : clicks) {
                intent = click(home, click[0]);
                assertEquals(AttentionActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(click[1], intent.getIntExtra(AttentionActivity.KEY_TAB, -1));
            }
            // The login text starts no activity, so the shadow has no intent to return.
            assertNull(click(home, R.id.login_text));
            Activity screen = Robolectric.buildActivity(AttentionActivity.class, intent).setup().get();
            assertEquals(1, ((TabLayout) screen.findViewById(R.id.tabs)).getSelectedTabPosition());
            List<RecyclerView> lists = new ArrayList<>();
            // The decor view is searched depth-first; the first RecyclerView found is treated as
            // list 0 and the second as list 1.
            collect(screen.getWindow().getDecorView(), RecyclerView.class, lists);
            // Each list must end up with exactly one row, matching the one following and one
            // follower seeded above.
            AppTestSupport.idleUntil(() -> lists.get(0).getAdapter().getItemCount() == 1
                    && lists.get(1).getAdapter().getItemCount() == 1);
        } finally {
            server.stop();
        }
    }

    @Test
    public void bodyTestHistoryOpensChartAndHelpExplains() {
        Activity activity = Robolectric.buildActivity(BodyTestDataActivity.class).setup().get();
        for (int id : new int[]{R.id.body_grade_history_TextView, R.id.body_element_history_TextView,
                R.id.fat_analyze_history_TextView, R.id.muscle_fat_history_TextView, R.id.body_test_history_TextView}) {
            // Only the target class is checked; extras the history entries put on the intent are
            // not compared.
            assertEquals(BodyAnalyzeChartActivity.class.getName(), click(activity, id).getComponent().getClassName());
        }
        // Each row holds a help icon id, then the expected dialog title and content string ids.
        int[][] helps = {{R.id.body_radar_help_ImageView, R.string.body_radar_title, R.string.body_radar_help},
                {R.id.fat_analyze_help_ImageView, R.string.fat_analyze_title, R.string.fat_analyze_help}};
        for (int[] help : helps) {
            // A help icon starts no activity, so its result is read from the latest dialog
            // instead.
            assertNull(click(activity, help[0]));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(activity.getString(help[1]), ((TextView) dialog.findViewById(R.id.one_dialog_title)).getText().toString());
            assertEquals(activity.getString(help[2]), ((TextView) dialog.findViewById(R.id.one_dialog_content)).getText().toString());
            // Closing the dialog leaves no dialog showing before the next icon is tapped.
            dialog.dismiss();
        }
    }

    @Test
    public void runFinishButtonFinishes() {
        Activity activity = Robolectric.buildActivity(RunFinishActivity.class).setup().get();
        // The finish button starts nothing; the test only requires that the activity is finishing.
        click(activity, R.id.bt_finish);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyingEachBoundScreenUnbindsItOnce() throws Exception {
        // Every controller is kept so that all screens stay alive together until the destroy loop
        // below.
        List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
        controllers.add(Robolectric.buildActivity(LikingHomeActivity.class).setup());
        controllers.add(Robolectric.buildActivity(BodyTestDataActivity.class).setup());
        controllers.add(Robolectric.buildActivity(BodyAnalyzeChartActivity.class).setup());
        controllers.add(Robolectric.buildActivity(RunFinishActivity.class).setup());
        List<Object> targets = new ArrayList<>();
        List<View> clickables = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : controllers) {
            Activity activity = controller.get();
            // The home activity is not a target itself; its bound fragments of the two types below
            // are.
            if (!(activity instanceof LikingHomeActivity)) {
                targets.add(activity);
            }
            for (Object fragment : activity.getFragmentManager().getFragments()) {
                if (fragment instanceof LikingMyFragment || fragment instanceof LikingBuyCardFragment) {
                    targets.add(fragment);
                }
            }
            // Each id is looked up in every activity and kept only where it is found.
            for (int id : new int[]{R.id.attention_TextView, R.id.body_grade_history_TextView, R.id.bt_finish}) {
                if (activity.findViewById(id) != null) {
                    clickables.add(activity.findViewById(id));
                }
            }
        }
        // Three activities plus two home fragments give five targets.
        assertEquals(5, targets.size());
        List<Unbinder> unbinders = new ArrayList<>();
        for (Object target : targets) {
            // The unbinders are captured before destroy, so the same objects can be unbound a
            // second time below.
            unbinders.add((Unbinder) field(target, "mUnbinder"));
            assertBound(target, true);
        }
        // One view per id, each found in exactly one activity.
        assertEquals(3, clickables.size());
        // After destroy every bound View field must read null and the collected views must have no
        // click listener left.
        controllers.forEach(ActivityController::destroy);
        for (Object target : targets) {
            assertBound(target, false);
        }
        for (View clickable : clickables) {
            assertFalse(clickable.hasOnClickListeners());
        }
        // A second unbind must throw IllegalStateException; returning quietly fails the test.
        for (Unbinder unbinder : unbinders) {
            try {
                unbinder.unbind();
                fail("second unbind of " + unbinder);
            } catch (IllegalStateException expected) {
            }
        }
    }

    /**
     * Taps a bound view and lets its debounce end; returns the activity that it started.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs the posted tasks, so a click that fires later still happens before the
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when nothing started; the intent returned is removed from the shadow, so
        // each call sees only newer starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertBound(Object target, boolean bound) throws Exception {
        // Only fields declared by the target's own class are checked, not inherited ones; the
        // field name labels a failing assertion.
        for (Field field : target.getClass().getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                assertEquals(field.getName(), bound, field(target, field.getName()) != null);
            }
        }
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField searches the exact class only, so the field must be declared there;
        // setAccessible lets a private field be read.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    private static <T> void collect(View view, Class<T> type, List<T> found) {
        // A matching view is not searched further, so views of the same type nested inside a match
        // are skipped.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
