/*
 * Drives the attention screen, with its following and fans tabs, against a BackendServer seeded
 * with twelve numbered users and one long-named user. Each test seeds follow relations on the
 * server, opens the activity on a tab, and waits with idleUntil on the adapters' data lists, which
 * the helpers reach through each fragment's SwipeRefreshLayout and RecyclerView. Row states are
 * compared as strings: in these tests "1" appears for a user me follows who does not follow back,
 * "2" once both follow and "3" after a cancel. EventBus messages are posted or captured to check
 * that both lists and the other user's home page stay in step.
 */
package com.alnovel.fit.module.attention;

import static com.alnovel.fit.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aaron.android.framework.base.widget.recycleview.BaseRecycleViewAdapter;
import com.aaron.android.framework.base.widget.refresh.NetworkSwipeRecyclerRefreshPagerLoaderFragment;
import com.alnovel.fit.AppTestSupport;
import com.alnovel.fit.R;
import com.alnovel.fit.data.remote.retrofit.result.AttentionResult.AttentionData.ConcernederListBean;
import com.alnovel.fit.data.remote.retrofit.result.FansResult.FansData.FollowerListBean;
import com.alnovel.fit.eventmessages.RefreshAttentionListMessage;
import com.alnovel.fit.eventmessages.RefreshAttentionMessage;
import com.alnovel.fit.eventmessages.RefreshFansListMessage;
import com.alnovel.fit.module.otherhomepage.OtherHomePageActivity;
import com.alnovel.fit.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class AttentionScreenTest {
    /**
     * A test that stops the server early sets this to null, so stopServer does not stop it twice.
     */
    private BackendServer server;
    /**
     * Set by open; the other helpers find fragments, rows and dialogs through it.
     */
    private Activity screen;
    /**
     * Filled by onEvent only while the test is registered on EventBus.
     */
    private final List<RefreshAttentionMessage> posted = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.startServer(12);
        // Its name is long enough for the cancel dialog to put it on its own line, unlike the
        // "User N" names.
        server.addUser("long", "Somebody Long Named", "male", "", "", "1");
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void attentionListShowsNoDataThenPagesAndReloads() throws Exception {
        open(AttentionActivity.TAB_ATTENTION);
        NetworkSwipeRecyclerRefreshPagerLoaderFragment<?> attention = fragment(0);
        // With nobody followed, the first load ends empty: the no-data image and text show and the
        // retry text stays hidden.
        idleUntil(() -> !refreshing(attention));
        View noData = attention.getView().findViewById(R.id.imageview_no_data);
        assertTrue(noData.isShown());
        assertTrue(((ImageView) noData).getDrawable() != null);
        assertEquals(screen.getString(R.string.no_attention_data),
                ((TextView) attention.getView().findViewById(R.id.textview_no_data)).getText().toString());
        assertEquals(View.GONE, attention.getView().findViewById(R.id.textview_refresh).getVisibility());

        // The follows are added after the first load, so only the pull-down below brings them in.
        for (int i = 1; i <= 12; i++) {
            server.follow("me", "u" + i);
        }
        pullDown(attention);
        // A page holds ten rows with the latest follow first: u12 is at position 0 and u3 at 9.
        idleUntil(() -> rows(attention).size() == 10);
        assertFalse(noData.isShown());
        assertEquals("u12", attentionRow(0).getConcernederId());
        // Scrolling to the last row asks for the next page, which brings the remaining two rows,
        // u2 and u1.
        list(attention).scrollToPosition(9);
        idleUntil(() -> rows(attention).size() == 12);
        assertEquals("u2", attentionRow(10).getConcernederId());
        assertEquals("u1", attentionRow(11).getConcernederId());
        // After a refresh from the top, the list is replaced by the first page, so it falls back
        // from twelve rows to ten.
        list(attention).scrollToPosition(0);
        idleUntil(() -> !refreshing(attention));
        pullDown(attention);
        idleUntil(() -> rows(attention).size() == 10);
    }

    @Test
    public void attentionRowCancelsAfterDialogAndFollowsAgain() throws Exception {
        server.follow("me", "u1");
        server.follow("u1", "me");
        server.follow("me", "long");
        open(AttentionActivity.TAB_ATTENTION);
        // me follows long and u1, and u1 follows me back, so following has two rows, long first as
        // the later follow, and fans has one.
        idleUntil(() -> rows(fragment(0)).size() == 2 && rows(fragment(1)).size() == 1);

        // The button of a followed row asks for confirmation rather than cancelling at once.
        AlertDialog dialog = tapButton(0, 0);
        assertEquals(screen.getString(R.string.notice_prompt), dialogText(dialog, R.id.one_dialog_title));
        // The name and a full-width question mark end the prompt; the long name comes after a line
        // break, the short one below after a space.
        assertEquals(screen.getString(R.string.cancel_attention_prompt) + "\r\nSomebody Long Named？",
                dialogText(dialog, R.id.one_dialog_content));
        // The negative button sends nothing: the server keeps the follow and the row stays "1".
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(server.isFollowing("me", "long"));
        assertEquals("1", attentionRow(0).getState());

        dialog = tapButton(0, 1);
        assertEquals(screen.getString(R.string.cancel_attention_prompt) + " User 1？",
                dialogText(dialog, R.id.one_dialog_content));
        // Confirming cancels on the server; the row stays in the list as "3", and u1's fans row
        // turns "3" as well.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "3".equals(attentionRow(1).getState()));
        assertFalse(server.isFollowing("me", "u1"));
        assertEquals(2, rows(fragment(0)).size());
        assertEquals("3", fanRow(0).getAttentionState());
        // The label changes only once the row is bound again, so the wait is on the text, not on
        // the data.
        idleUntil(() -> buttonText(0, 1).equals(screen.getString(R.string.attention)));

        // Following again needs no confirmation; both the following row and the fans row return to
        // "2".
        tapButton(0, 1);
        idleUntil(() -> "2".equals(attentionRow(1).getState()));
        assertTrue(server.isFollowing("me", "u1"));
        assertEquals("2", fanRow(0).getAttentionState());
    }

    @Test
    public void fansListCancelRemovesAttentionRowsAndFollowBackAddsOne() throws Exception {
        for (int i = 1; i <= 3; i++) {
            server.follow("me", "u" + i);
        }
        server.follow("u1", "me");
        open(AttentionActivity.TAB_ATTENTION);
        // me follows u1, u2 and u3 and only u1 follows back, so following holds u3, u2 and u1 and
        // fans holds u1.
        idleUntil(() -> rows(fragment(0)).size() == 3 && rows(fragment(1)).size() == 1);
        // A cancel confirmed on the fans tab drops u1 from the following list at once.
        cancel(1, 0);
        idleUntil(() -> rows(fragment(0)).size() == 2);
        // A cancel on the following tab keeps the row, marked "3", until a reload drops it; after
        // the reload only u3 is left.
        cancel(0, 1);
        idleUntil(() -> "3".equals(attentionRow(1).getState()));
        pullDown(fragment(0));
        idleUntil(() -> rows(fragment(0)).size() == 1);
        // Following u1 back from the fans tab adds its row to following at position 1, after u3.
        tapButton(1, 0);
        idleUntil(() -> "2".equals(fanRow(0).getAttentionState()));
        assertEquals(2, rows(fragment(0)).size());
        assertEquals("u1", attentionRow(1).getConcernederId());

        // Cancelling u3 on the following tab and reloading leaves only u1.
        cancel(0, 0);
        idleUntil(() -> "3".equals(attentionRow(0).getState()));
        pullDown(fragment(0));
        idleUntil(() -> rows(fragment(0)).size() == 1);
        // Shows the following tab with its single row bound before the fans tab removes that row.
        row(0, 0);
        cancel(1, 0);
        idleUntil(() -> rows(fragment(0)).isEmpty());
        selectTab(0);
        // The emptied list must have no child views left as well as an empty data list.
        assertEquals(0, list(fragment(0)).getChildCount());
    }

    @Test
    public void rowTapOnEitherListOpensHomePage() {
        server.follow("me", "u1");
        server.follow("u2", "me");
        open(AttentionActivity.TAB_ATTENTION);
        idleUntil(() -> rows(fragment(0)).size() == 1 && rows(fragment(1)).size() == 1);
        // A row tap must open the home page with the user id, the position as the text "0" and the
        // tab's source name.
        assertHomePageOpened(0, "u1", "attention");
        selectTab(1);
        assertHomePageOpened(1, "u2", "fans");
    }

    @Test
    public void fansListPagesFollowsAndCancels() throws Exception {
        for (int i = 1; i <= 12; i++) {
            server.follow("u" + i, "me");
        }
        open(AttentionActivity.TAB_FANS);
        NetworkSwipeRecyclerRefreshPagerLoaderFragment<?> fans = fragment(1);
        // All twelve users follow me, so fans loads ten rows first and the remaining two on
        // scrolling.
        idleUntil(() -> rows(fans).size() == 10);
        list(fans).scrollToPosition(9);
        idleUntil(() -> rows(fans).size() == 12);
        assertEquals("u1", fanRow(11).getFollowerId());
        list(fans).scrollToPosition(0);
        idleUntil(() -> !refreshing(fans));

        // The first fan is u12, the latest to follow me; following back must add u12 to the
        // following list as "2".
        tapButton(1, 0);
        // Waiting for either "1" or "2" lets a wrong state fail on the assertion below with a
        // clear message instead of timing out.
        idleUntil(() -> "1".equals(fanRow(0).getAttentionState()) || "2".equals(fanRow(0).getAttentionState()));
        assertEquals("2", fanRow(0).getAttentionState());
        assertTrue(server.isFollowing("me", "u12"));
        assertEquals(1, rows(fragment(0)).size());
        assertEquals("u12", attentionRow(0).getConcernederId());
        assertEquals("2", attentionRow(0).getState());
        idleUntil(() -> buttonText(1, 1).equals(screen.getString(R.string.attention)));
        // A second follow-back adds u11, which then comes first in the following list.
        tapButton(1, 1);
        idleUntil(() -> rows(fragment(0)).size() == 2);
        assertEquals("u11", attentionRow(0).getConcernederId());

        // Each cancel from the fans tab goes through the confirm dialog; position is a fresh,
        // effectively final variable per round, so the lambdas can capture it.
        for (int position : new int[]{0, 1}) {
            idleUntil(() -> buttonText(1, position).equals(screen.getString(R.string.cancel_attention)));
            cancel(1, position);
            idleUntil(() -> "3".equals(fanRow(position).getAttentionState()));
        }
        assertFalse(server.isFollowing("me", "u12"));
        assertTrue(rows(fragment(0)).isEmpty());
        // The no-data box is taken as the parent of its text view and must be shown once following
        // is empty.
        View noData = (View) fragment(0).getView().findViewById(R.id.textview_no_data).getParent();
        assertEquals(View.VISIBLE, noData.getVisibility());
    }

    @Test
    public void homePageChangesFollowAndBothListsFollow() {
        server.follow("me", "u1");
        server.follow("u1", "me");
        open(AttentionActivity.TAB_ATTENTION);
        idleUntil(() -> rows(fragment(0)).size() == 1 && rows(fragment(1)).size() == 1);
        // The extras copy what a row tap sends, so the home page acts as if it were opened from
        // the following list.
        Intent intent = new Intent(screen, OtherHomePageActivity.class)
                .putExtra("key_user_id", "u1").putExtra("key_position", "0").putExtra("source", "attention");
        Activity home = Robolectric.buildActivity(OtherHomePageActivity.class, intent).setup().get();
        TextView button = home.findViewById(R.id.attention_btn_TextView);
        idleUntil(button::isShown);
        assertEquals("User 1", ((TextView) home.findViewById(R.id.user_name_TextView)).getText().toString());
        assertEquals(screen.getString(R.string.cancel_attention), button.getText().toString());
        // Registering makes onEvent collect each RefreshAttentionMessage; unregistering in finally
        // keeps this instance from receiving posts once the test ends.
        EventBus.getDefault().register(this);
        try {
            // One tap cancels without a dialog and posts one message, after which both list rows
            // read "3".
            button.performClick();
            idleUntil(() -> posted.size() == 1);
            assertFalse(server.isFollowing("me", "u1"));
            assertEquals(screen.getString(R.string.attention), button.getText().toString());
            assertEquals("3", attentionRow(0).getState());
            assertEquals("3", fanRow(0).getAttentionState());
            button.performClick();
            idleUntil(() -> posted.size() == 2);
            assertTrue(server.isFollowing("me", "u1"));
            assertEquals("2", attentionRow(0).getState());
            assertEquals("2", fanRow(0).getAttentionState());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Each message carries id, position, state, type and source: the cancel has state "3" and
        // type "2", the follow state "2" and type "1".
        String[][] expected = {{"u1", "0", "3", "2", "attention"}, {"u1", "0", "2", "1", "attention"}};
        for (int i = 0; i < 2; i++) {
            RefreshAttentionMessage message = posted.get(i);
            assertEquals(String.join(",", expected[i]), String.join(",", message.getConcernederId(),
                    message.getPostion(), message.getState(), message.getType(), message.getSource()));
        }
    }

    /**
     * EventBus calls this through its onEvent name for every RefreshAttentionMessage posted while
     * the test is registered.
     */
    public void onEvent(RefreshAttentionMessage message) {
        posted.add(message);
    }

    @Test
    public void unknownMessageTypeChangesNothingAndNoServerShowsFailure() throws Exception {
        server.follow("me", "u1");
        server.follow("u1", "me");
        open(AttentionActivity.TAB_ATTENTION);
        idleUntil(() -> rows(fragment(0)).size() == 1 && rows(fragment(1)).size() == 1);
        // All three messages use type "5", and none of them may change the rows or their states.
        EventBus.getDefault().post(new RefreshAttentionMessage("u1", "0", "3", "5", "fans"));
        EventBus.getDefault().post(new RefreshAttentionListMessage("u1", "0", "3", new FollowerListBean(), "5"));
        EventBus.getDefault().post(new RefreshFansListMessage("u1", "0", "3", "5", "attention"));
        // No idling is needed before checking, because onEvent handlers run on the posting thread
        // by default.
        assertEquals(1, rows(fragment(0)).size());
        assertEquals("2", attentionRow(0).getState());
        assertEquals("2", fanRow(0).getAttentionState());

        // With the server gone the refresh fails; the field is set to null so that stopServer
        // skips it.
        server.stop();
        server = null;
        pullDown(fragment(0));
        idleUntil(() -> !refreshing(fragment(0)));
        ViewGroup stateView = fragment(0).getStateView();
        // The failure view is taken as the state view's last child and must be a shown TextView.
        View failed = stateView.getChildAt(stateView.getChildCount() - 1);
        assertTrue(failed instanceof TextView && failed.isShown());
    }

    private void open(int tab) {
        // KEY_TAB picks the tab selected at start; setup creates both list fragments, which then
        // begin loading.
        screen = Robolectric.buildActivity(AttentionActivity.class,
                new Intent().putExtra(AttentionActivity.KEY_TAB, tab)).setup().get();
    }

    private NetworkSwipeRecyclerRefreshPagerLoaderFragment<?> fragment(int index) {
        // A copy is filtered down to the pager loader fragments, and the tests treat index 0 as
        // the following list and 1 as the fans list.
        List<Fragment> fragments = new ArrayList<>(screen.getFragmentManager().getFragments());
        fragments.removeIf(fragment -> !(fragment instanceof NetworkSwipeRecyclerRefreshPagerLoaderFragment));
        return (NetworkSwipeRecyclerRefreshPagerLoaderFragment<?>) fragments.get(index);
    }

    private static SwipeRefreshLayout swipe(Fragment fragment) {
        // This relies on the SwipeRefreshLayout being the first child of the fragment's root view.
        return (SwipeRefreshLayout) ((ViewGroup) fragment.getView()).getChildAt(0);
    }

    private static boolean refreshing(Fragment fragment) {
        return swipe(fragment).isRefreshing();
    }

    private static RecyclerView list(Fragment fragment) {
        SwipeRefreshLayout swipe = swipe(fragment);
        View child = swipe.getChildAt(0);
        // The refresh layout may hold another view before the list, so the second child is used
        // when the first is not a RecyclerView.
        return (RecyclerView) (child instanceof RecyclerView ? child : swipe.getChildAt(1));
    }

    private static List<?> rows(Fragment fragment) {
        // The adapter's data list counts every loaded row, including rows scrolled off screen.
        return ((BaseRecycleViewAdapter<?>) list(fragment).getAdapter()).getDataList();
    }

    private ConcernederListBean attentionRow(int position) {
        return (ConcernederListBean) rows(fragment(0)).get(position);
    }

    private FollowerListBean fanRow(int position) {
        return (FollowerListBean) rows(fragment(1)).get(position);
    }

    private static void pullDown(Fragment fragment) throws Exception {
        // Calling the private listener directly starts the same refresh a pull gesture would,
        // without simulating touches.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe(fragment))).onRefresh();
    }

    private void selectTab(int tab) {
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(tab).select();
        // The select can take effect later, so the wait is for the fragment's view to be shown.
        idleUntil(() -> fragment(tab).getView().isShown());
    }

    private View row(int tab, int position) {
        // The tab is selected only when its list is hidden.
        if (!fragment(tab).getView().isShown()) {
            selectTab(tab);
        }
        // findViewHolderForAdapterPosition returns null until the row at that position is laid
        // out, so the wait covers late binding and scrolling.
        idleUntil(() -> list(fragment(tab)).findViewHolderForAdapterPosition(position) != null);
        return list(fragment(tab)).findViewHolderForAdapterPosition(position).itemView;
    }

    private String buttonText(int tab, int position) {
        return ((TextView) row(tab, position).findViewById(R.id.attention_btn_TextView)).getText().toString();
    }

    /**
     * Taps a row's button; returns the last dialog shown.
     */
    private AlertDialog tapButton(int tab, int position) {
        row(tab, position).findViewById(R.id.attention_btn_TextView).performClick();
        // Idling lets the click and any dialog it opens run; when no dialog opens, the returned
        // dialog is whichever was shown last.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void cancel(int tab, int position) {
        // The positive button confirms the cancel.
        tapButton(tab, position).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String dialogText(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private void assertHomePageOpened(int tab, String userId, String source) {
        // The whole row is tapped, not its button; the intent is read from and removed by the
        // attention activity's shadow.
        row(tab, 0).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(OtherHomePageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(userId, intent.getStringExtra("key_user_id"));
        assertEquals("0", intent.getStringExtra("key_position"));
        assertEquals(source, intent.getStringExtra("source"));
    }
}
