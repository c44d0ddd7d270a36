/*
 * Runs MainActivity's notification tab against the LaundryServer in `server` and checks paging,
 * pull-to-refresh, per-type layouts, opening an item, error recovery and the empty view.
 * notificationTab logs in with loginAs before building the activity, so MainActivity starts with a
 * session, then selects the tab. The helpers read the NotificationsAdapter's current list instead
 * of views, and a null entry in it shows a next page being loaded. Tests provoke paging by
 * scrolling far down and moving the looper clock on, then wait for the list's size and nulls to
 * settle.
 */
package com.norbeto.app.lp.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norbeto.app.lp.AppTestBase;
import com.norbeto.app.lp.MainActivity;
import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.app.lp.model.NotificationModel;
import com.norbeto.app.lp.model.TransactionModel;
import com.norbeto.app.lp.ui.discardapprove.approvalDiscardDetail.ApprovalDiscardDetail;
import com.norbeto.app.lp.ui.transaction.transhow.TransactionShowActivity;
import com.norbeto.lpappmw.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

/** Jobs 13-14: the notification tab's list and opening a notification, against the stand-in. */
public class NotificationJobsTest extends AppTestBase {

    private MainActivity notificationTab(String user, String password) {
        loginAs(user, password);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navigation_notifications);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static List<NotificationModel> items(RecyclerView list) {
        // Assumes the list's adapter is a NotificationsAdapter; any other adapter throws
        // ClassCastException.
        return ((NotificationsAdapter) list.getAdapter()).getCurrentList();
    }

    private static int indexOf(RecyclerView list, long id) {
        // Skips null entries and gives the first position with the id, or -1 when absent, which
        // tests use to show an item was removed.
        for (int i = 0; i < items(list).size(); i++) if (items(list).get(i) != null && items(list).get(i).getId() == id) return i;
        return -1;
    }

    private static void open(RecyclerView list, long id) {
        // Scrolling and idling lays the row out first, since findViewHolderForAdapterPosition
        // returns null for rows that are not laid out; the position is looked up again after the
        // idle.
        list.scrollToPosition(indexOf(list, id));
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(indexOf(list, id)).itemView.performClick();
    }

    @Test
    public void listPagesRefreshesAndShowsEachTypeInItsLayout() throws Exception {
        MainActivity activity = notificationTab("admin", "admin123");
        RecyclerView list = activity.findViewById(R.id.notification_list);
        // Ten items make the first page.
        waitUntil(() -> list.getAdapter() != null && items(list).size() == 10);
        assertEquals(View.INVISIBLE, ((View) list.getParent().getParent()).findViewById(R.id.empty_view).getVisibility());
        for (int i = 0; i < 10; i++) {
            int type = items(list).get(i).getType();
            // The adapter returns layout ids as view types: type 1 gets the transaction layout and
            // any other type the request-discard layout.
            assertEquals(type == 1 ? R.layout.notification_transaction_item : R.layout.notification_request_discard_item,
                    list.getAdapter().getItemViewType(i));
        }

        // 100 000 px reaches the end whatever the row height; 1600 ms of looper time lets delayed
        // work run before the second page is awaited.
        list.scrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // Twelve with a non-null last entry: the two items of page two replaced the loading entry.
        waitUntil(() -> items(list).size() == 12 && items(list).get(11) != null);

        pull(activity.findViewById(R.id.notification_list_swipe_refresh));
        // A refresh goes back to the first page of ten, starting with id 1.
        waitUntil(() -> items(list).size() == 10);
        assertEquals(1L, items(list).get(0).getId());
    }

    @Test
    public void openingANotificationMarksItReadRemovesItAndOpensItsScreen() {
        MainActivity activity = notificationTab("admin", "admin123");
        RecyclerView list = activity.findViewById(R.id.notification_list);
        waitUntil(() -> list.getAdapter() != null && items(list).size() == 10);

        open(list, 4);
        // Read right after the click, with no idle, so the screen must be started from within the
        // click.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransactionShowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TRN25050004", ((TransactionModel) next.getParcelableExtra("item")).getCode());
        assertEquals(-1, indexOf(list, 4));
        // Marking read goes through the server, so its record is polled until isRead is true.
        waitUntil(() -> server.notification(4).get("isRead").getAsBoolean());

        open(list, 3);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApprovalDiscardDetail.class.getName(), next.getComponent().getClassName());
        // Read as a Number, which accepts whichever boxed type the extra holds.
        assertEquals(1L, ((Number) next.getExtras().get("idRequest")).longValue());
        assertEquals(-1, indexOf(list, 3));
        waitUntil(() -> server.notification(3).get("isRead").getAsBoolean());
    }

    // ---- rules the jobs rest on ----

    @Test
    public void afterOpeningOneTheListEndLoadsNoErrorAndItStaysReadAfterRefresh() throws Exception {
        MainActivity activity = notificationTab("admin", "admin123");
        RecyclerView list = activity.findViewById(R.id.notification_list);
        waitUntil(() -> list.getAdapter() != null && items(list).size() == 10);
        open(list, 5);
        // Eleven is the ten of page one minus the opened item plus the two of page two.
        waitUntil(() -> server.notification(5).get("isRead").getAsBoolean() && items(list).size() == 11);

        // one row short of the server's 12: the end asks for a page past the last, which is empty
        for (int i = 0; i < 2; i++) {
            // Scrolling up and down again re-crosses the end, so each round asks for a page past
            // the last, which must show the loading entry and then drop it.
            list.scrollBy(0, -200);
            list.scrollBy(0, 100_000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
            assertTrue(items(list).contains(null));
            waitUntil(() -> !items(list).contains(null));
        }
        // No snackbar: an empty page is not reported as an error.
        assertNull(activity.findViewById(R.id.snackbar_text));
        assertEquals(-1, indexOf(list, 5));
        assertEquals(11, items(list).size());
        // Eleven distinct ids, so no page was added twice.
        assertEquals(11, items(list).stream().map(NotificationModel::getId).distinct().count());

        pull(activity.findViewById(R.id.notification_list_swipe_refresh));
        waitUntil(() -> items(list).size() == 10 && indexOf(list, 5) != -1);
        // After a refresh, notification 5 is listed again and marked read.
        assertTrue(items(list).get(indexOf(list, 5)).isRead());
    }

    @Test
    public void aFailedPullOrNextPageStopsItsSpinnerAndCanBeRetried() throws Exception {
        MainActivity activity = notificationTab("admin", "admin123");
        RecyclerView list = activity.findViewById(R.id.notification_list);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.notification_list_swipe_refresh);
        waitUntil(() -> list.getAdapter() != null && items(list).size() == 10);
        // An invalid token makes the server refuse both the refresh and the next page.
        ApiClient.INSTANCE.setAuthToken("not-a-token");
        pull(swipe);
        waitUntil(() -> activity.findViewById(R.id.snackbar_text) != null && !swipe.isRefreshing());
        list.scrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // The failed next page must drop its loading entry and leave the ten items.
        waitUntil(() -> !items(list).contains(null));
        assertEquals(10, items(list).size());

        ApiClient.INSTANCE.setAuthToken(prefs.getToken());
        // Scrolling up and back down retries the next page, now with the real token, which gives
        // 12 distinct items.
        list.scrollBy(0, -200);
        list.scrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        waitUntil(() -> items(list).size() == 12 && !items(list).contains(null));
        assertEquals(12, items(list).stream().map(NotificationModel::getId).distinct().count());
    }

    @Test
    public void aUserWithoutNotificationsSeesTheEmptyView() {
        MainActivity activity = notificationTab("malee", "scan123");
        // The empty view is found two levels above the list.
        View empty = ((View) activity.findViewById(R.id.notification_list).getParent().getParent()).findViewById(R.id.empty_view);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
    }
}
