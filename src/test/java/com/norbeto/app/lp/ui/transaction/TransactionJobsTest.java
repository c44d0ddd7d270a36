/*
 * Robolectric tests of the hotel and internal transaction lists in MainActivity and of their two
 * detail activities, each run against a LaundryServer. Each test logs in through the base class,
 * builds an activity, then runs the main looper and polls with waitUntil until an adapter reaches
 * an exact row count. The helpers scroll a list to its end to ask for the next page, swap the API
 * client's token to make one request fail with 401, read item identity from the adapter's current
 * list, and gather the text of every row. The codes, names and counts asserted are fixed values,
 * so they depend on the seed data the server loads.
 */
package com.norbeto.app.lp.ui.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norbeto.app.lp.AppTestBase;
import com.norbeto.app.lp.MainActivity;
import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.app.lp.model.TransactionInternalModel;
import com.norbeto.app.lp.model.TransactionModel;
import com.norbeto.app.lp.ui.transaction.internal.TransactionInternalBindings;
import com.norbeto.app.lp.ui.transaction.internal.TransactionInternalFragment;
import com.norbeto.app.lp.ui.transaction.internaldetail.TranInternalDetailActivity;
import com.norbeto.app.lp.ui.transaction.transhow.TransactionShowActivity;
import com.norbeto.lpappmw.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import laundryserver.LaundryServer;

/** Jobs 9-12: hotel and internal transaction lists and their detail screens, against the stand-in. */
public class TransactionJobsTest extends AppTestBase {

    /**
     * Login has to come first so that the activity's first requests carry a token. setup() takes
     * the activity through create, start and resume, and the idle runs the work queued meanwhile,
     * so the caller can look up views straight away.
     */
    private MainActivity home() {
        loginAs("admin", "admin123");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A missing adapter counts as 0 rows, so waitUntil can poll before the list gets its adapter
     * instead of failing with a NullPointerException.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A next page that the server refuses once: its message shows, then the next scroll asks it again. */
    private void failOnce(MainActivity activity, RecyclerView list) {
        // The count is taken before the failing request so the wait below can prove that the
        // refused page added no rows.
        int before = rows(list);
        // The server has no session for this token, so the next request gets 401 Unauthorized.
        ApiClient.INSTANCE.setAuthToken("not-a-token");
        // A scroll far larger than any list reaches the last row, whatever the row heights are.
        list.scrollBy(0, 100_000);
        // The looper is paused, so its clock has to be moved 1.6 s ahead or the delayed request
        // never goes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // Both conditions are needed: the snackbar alone would not show that the failed page left
        // the list as it was.
        waitUntil(() -> activity.findViewById(R.id.snackbar_text) != null && rows(list) == before);
        // The real token from prefs makes the next request succeed again.
        ApiClient.INSTANCE.setAuthToken(prefs.getToken());
        // Moving the list back off its end means the following scroll to the end is a real
        // movement; a scroll that does not move the list would not reach the end anew.
        list.scrollBy(0, -200);
    }

    /** Scrolls to the end, which asks the next page; waits out the app's 1.5 s delay and the answer. */
    private static void loadMore(RecyclerView list, int expected) {
        list.scrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // The wait holds only at exactly the expected count, so a page that is missing or loaded
        // twice keeps it from holding.
        waitUntil(() -> rows(list) == expected);
    }

    /** The texts of every row, each scrolled into view. */
    private static String rowTexts(RecyclerView list) {
        // Output is the List's toString, for example "[Bed Sheet, 41, Pillow Case]", so one
        // contains check searches every row at once.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows(list); i++) {
            // findViewHolderForAdapterPosition gives null for a row that is not laid out, so each
            // row is scrolled into view and the looper idled before its holder is read.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            texts(list.findViewHolderForAdapterPosition(i).itemView, out);
        }
        return out.toString();
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        // Depth-first walk through nested layouts. Texts are added in child order and the same
        // list is passed down, so the caller gets one flat list.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    private static String code(RecyclerView list, int position) {
        // The hotel list holds TransactionModel items and the internal list holds
        // TransactionInternalModel items. The first give their code, such as "TRN25050001", and
        // the second give "#" plus the id, such as "#1", so both lists yield strings that can be
        // compared.
        Object item = ((com.norbeto.app.lp.base.BindingListAdapter<?>) list.getAdapter()).getCurrentList().get(position);
        return item instanceof TransactionModel ? ((TransactionModel) item).getCode() : "#" + ((TransactionInternalModel) item).getId();
    }

    @Test
    public void hotelListPagesWithoutDuplicatesAndOpensDetail() {
        MainActivity activity = home();
        RecyclerView list = activity.findViewById(R.id.transaction_list);
        waitUntil(() -> rows(list) == 10);
        // empty_view is a sibling of the list, found through the list's grandparent. After a first
        // page of 10 rows it has to stay INVISIBLE.
        assertEquals(View.INVISIBLE, ((View) list.getParent().getParent()).findViewById(R.id.empty_view).getVisibility());
        loadMore(list, 20);
        HashSet<String> codes = new HashSet<>();
        // Twenty distinct codes fill the set to 20. If page 0 were fetched twice, rows 10 to 19
        // would repeat rows 0 to 9 and the size would be 10.
        for (int i = 0; i < 20; i++) codes.add(code(list, i));
        assertEquals(20, codes.size());

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records startActivity instead of launching the activity, so the intent is
        // read back and its parcelled "item" is checked to be the top row.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransactionShowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TRN25050001", ((TransactionModel) next.getParcelableExtra("item")).getCode());
    }

    @Test
    public void detailShowsTransactionScansAndDriverAndBackCloses() {
        loginAs("admin", "admin123");
        // The first transaction is fetched directly and synchronously with blockingFirst, so the
        // detail screen gets the same model the list would pass.
        TransactionModel model = (TransactionModel) ((com.norbeto.app.lp.model.TransactionRespond) ApiClient.INSTANCE.createApi()
                .transactionList(10, 0, "").blockingFirst()).getResults().get(0);
        Activity detail = Robolectric.buildActivity(TransactionShowActivity.class,
                new Intent(app, TransactionShowActivity.class).putExtra("item", model)).setup().get();
        RecyclerView list = detail.findViewById(R.id.transaction_detail_list);
        waitUntil(() -> rows(list) == 5);
        int[] layouts = {R.layout.trainsaction_detail_header, R.layout.trainsaction_detail_information1,
                R.layout.trainsaction_detail_scan_by, R.layout.transaction_detail_driver_scan, R.layout.trainsaction_detail_scan_by_afterwash};
        // The adapter's view types are the layout resource ids themselves, so this checks both the
        // order and the kind of all five rows.
        for (int i = 0; i < 5; i++) assertEquals(layouts[i], list.getAdapter().getItemViewType(i));
        String shown = rowTexts(list);
        for (String s : new String[]{"Grand Palace Hotel", "TRN25050001", "In Process", "Scan at hotel", "Driver scan", "Scan after wash", "41"})
            assertTrue(s + " in " + shown, shown.contains(s));

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The back button sits in the header row at position 0, so the list is scrolled to the top
        // before the holder is looked up.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void internalListPagesAndOpensDetail() {
        MainActivity activity = home();
        ((ViewPager) activity.findViewById(R.id.trn_view_pager)).setCurrentItem(1);
        RecyclerView list = activity.findViewById(R.id.rcl_tran_internal);
        waitUntil(() -> rows(list) == 10);
        // Called on the RecyclerView, texts only reads the children that are attached, so only the
        // visible rows are searched.
        assertTrue(texts(list, new ArrayList<>()).contains("Linen Center In"));
        assertNotNull(((TransactionInternalModel) ((com.norbeto.app.lp.base.BindingListAdapter<?>) list.getAdapter()).getCurrentList().get(0)).getLaundryPlant());
        // Refusing a page first and then calling loadMore checks that a failed page is asked for
        // again rather than skipped: 10 rows grow to 12.
        failOnce(activity, list);
        loadMore(list, 12);

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TranInternalDetailActivity.class.getName(), next.getComponent().getClassName());
        // 1L here shows that the clicked top row is the internal transaction with id 1.
        assertEquals(1L, next.getLongExtra("TRAN_INTERNAL_ID", 0));

        // a page made visible before its view exists loads once the view is there
        TransactionInternalFragment early = new TransactionInternalFragment();
        // The hint is set while getView() is still null, before the fragment is added, so the load
        // has to wait for the view to be created.
        early.setUserVisibleHint(true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, early).commitNow();
        // The list is looked up inside this fragment's own view, so the 10 rows can only come from
        // its deferred load.
        waitUntil(() -> rows(early.getView().findViewById(R.id.rcl_tran_internal)) == 10);
    }

    @Test
    public void internalDetailShowsDateDriverTypeAndCategories() {
        loginAs("admin", "admin123");
        Activity detail = Robolectric.buildActivity(TranInternalDetailActivity.class,
                new Intent(app, TranInternalDetailActivity.class).putExtra("TRAN_INTERNAL_ID", 1L)).setup().get();
        RecyclerView list = detail.findViewById(R.id.rcl_tran_internal_detail);
        waitUntil(() -> rows(list) == 3);
        // The header fields come from the same answer as the rows; the extra idle lets the posted
        // binding finish before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the year is checked, so the assertion does not depend on the date format or time
        // zone used.
        assertTrue(((TextView) detail.findViewById(R.id.tv_date)).getText().toString().contains("2025"));
        assertEquals("Wichai Kaewta", ((TextView) detail.findViewById(R.id.tv_driver)).getText().toString());
        assertEquals("Linen Center In", ((TextView) detail.findViewById(R.id.tv_type)).getText().toString());
        String shown = rowTexts(list);
        for (String s : new String[]{"Bed Sheet", "41", "Pillow Case", "62", "Bath Towel", "26"}) assertTrue(s + " in " + shown, shown.contains(s));
    }

    // ---- rules the jobs rest on ----

    @Test
    public void pagingStopsAtTheTotalAndRefreshReplacesTheList() throws Exception {
        MainActivity activity = home();
        RecyclerView list = activity.findViewById(R.id.transaction_list);
        waitUntil(() -> rows(list) == 10);
        loadMore(list, 20);
        failOnce(activity, list);
        // With 25 transactions and pages of 10, the third page holds the last 5: 10, 20, a refused
        // page, then 25.
        loadMore(list, 25);
        loadMore(list, 25);   // total reached: no further request, no loading row

        // A pull-to-refresh has to replace the rows rather than add to them, so the count goes
        // back to 10 with TRN25050001 first.
        pull(activity.findViewById(R.id.transaction_list_swipe_refresh));
        waitUntil(() -> rows(list) == 10);
        assertEquals("TRN25050001", code(list, 0));
        loadMore(list, 20);   // after a refresh the next page is page 1, not page 0 again
        // Position 10 holding TRN25050011 shows that page 1 was asked for. Asking for page 0 again
        // would put TRN25050001 there.
        assertEquals("TRN25050011", code(list, 10));
    }

    @Test
    public void emptyServerShowsTheEmptyView() throws Exception {
        // The seed is read by a path relative to the working directory. Its transactions and
        // notifications are emptied and it is written to a temporary file for a separate server.
        JsonObject seed = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8), JsonObject.class);
        seed.add("transactions", new JsonArray());
        seed.add("notifications", new JsonArray());
        File file = File.createTempFile("seed", ".json");
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the OS choose a free port, and baseUrl reads back the port actually bound.
        LaundryServer empty = new LaundryServer(0, file.toPath());
        empty.start();
        try {
            // All three places that hold the server address are pointed at the empty server before
            // home() builds the activity.
            prefs.setBaseUrl(empty.baseUrl());
            MainActivity.BASEURL = empty.baseUrl();
            ApiClient.INSTANCE.setBaseUrl(empty.baseUrl());
            MainActivity activity = home();
            View emptyView = ((View) activity.findViewById(R.id.transaction_list).getParent().getParent()).findViewById(R.id.empty_view);
            waitUntil(() -> emptyView.getVisibility() == View.VISIBLE);
            assertEquals(0, rows(activity.findViewById(R.id.transaction_list)));
        } finally {
            // Stopping the server in finally frees its port and threads even when an assertion
            // fails.
            empty.stop();
        }
    }

    @Test
    public void typeAndDeliveryLabels() {
        TextView view = new TextView(app);
        String[] types = {"Laundry Plant Out", "Linen Center In", "Linen Center Out"};
        String[] delivery = {"LC Load", "Delivery", "On Delivery"};
        for (int type = 3; type <= 5; type++) {
            // The fifth constructor argument takes the loop's type. The sixth is 1 for type 3 and
            // equal to the type otherwise. So type 3 with 1 gives "Laundry Plant Out" and "LC
            // Load", and type 4 with 4 gives "Linen Center In" and "Delivery".
            TransactionInternalModel m = new TransactionInternalModel(0, "", 0, 0, type, type == 3 ? 1 : type, null, 0, null);
            TransactionInternalBindings.setType(view, m);
            assertEquals(types[type - 3], view.getText().toString());
            TransactionInternalBindings.setDeliveryStatus(view, m);
            assertEquals(delivery[type - 3], view.getText().toString());
        }
    }

    @Test
    public void aServerErrorShowsItsMessage() {
        MainActivity activity = home();
        waitUntil(() -> rows(activity.findViewById(R.id.transaction_list)) == 10);
        // The bad token is set only after the hotel list has loaded, so only the internal tab's
        // first request is refused.
        ApiClient.INSTANCE.setAuthToken("not-a-token");
        ((ViewPager) activity.findViewById(R.id.trn_view_pager)).setCurrentItem(1);
        waitUntil(() -> activity.findViewById(R.id.snackbar_text) != null);
        String message = ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString();
        // Only the prefix is checked: the message has to start with the HTTP status of the refused
        // call.
        assertTrue(message, message.startsWith("HTTP 401"));
    }
}
