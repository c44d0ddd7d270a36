/*
 * Exercises MainActivity's stock tab: per-status totals, the categories of one status, paged linen
 * items and an image viewer. Rows are read as text with rows and texts, and nested views are
 * located with find. current() follows the primary navigation fragment of the activity's primary
 * navigation host, and every check of which screen is shown goes through it. Tests needing other
 * data start a second LaundryServer from an edited copy of stubs/seed.json and point prefs and
 * ApiClient at it with use. await and idle move the looper clock on and also sleep, so both
 * delayed posts and results from other threads get to run.
 */
package com.norbeto.app.lp.ui.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norbeto.app.lp.AppTestBase;
import com.norbeto.app.lp.MainActivity;
import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.app.lp.helper.TouchImageView;
import com.norbeto.app.lp.model.StockLinenItem;
import com.norbeto.app.lp.utils.UserPrefs;
import com.norbeto.app.lp.ui.stock.stockdetail.StockDetailFragment;
import com.norbeto.app.lp.ui.stock.stockdetail.StockDetailImageFragment;
import com.norbeto.app.lp.ui.stock.stockdetail.StockLinenAdapter;
import com.norbeto.app.lp.ui.stock.stockdetail.StockViewImageFragment;
import com.norbeto.lpappmw.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.time.Duration;

import laundryserver.LaundryServer;

/** Jobs 17-20 (stock tab) against the stand-in server; its seed holds the plant's (place 2) linens. */
public class StockTest extends AppTestBase {
    /**
     * Set by openStockTab, which each test reaches directly or through openStatus and
     * openBedSheetStains; current() and the tab switches read it.
     */
    private MainActivity activity;

    // ---- job 17: stock summary, then a refresh against changed data ----
    @Test
    public void summaryShowsTotalsAndRefreshShowsChangedTotals() throws Exception {
        openStockTab();
        RecyclerView list = activity.findViewById(R.id.stockrcl);
        // rows lists laid-out children in screen order, each a status name and its total.
        assertEquals(List.of("Torn 5", "Soil 4", "Stain 20", "Reject 2", "Clean 5"), rows(list));

        // the plant's rejects were washed: the server now counts them as clean
        LaundryServer changed = serverWith("\"statusId\": 5", "\"statusId\": 1");
        // Switched after the tab loaded, so only the refresh reads the changed data.
        use(changed, prefs);
        pull(activity.findViewById(R.id.stock_refresh));
        // Waits for the new totals before comparing the whole list.
        await(() -> rows(list).contains("Clean 7"));
        assertEquals(List.of("Torn 5", "Soil 4", "Stain 20", "Reject 0", "Clean 7"), rows(list));
        changed.stop();
    }

    // ---- job 18: by category ----
    @Test
    public void statusOpensItsCategoriesNumbered() {
        // Row 2 is Stain, the third summary row.
        StockDetailFragment detail = openStatus(2);   // Stain
        RecyclerView list = find(detail.getView(), RecyclerView.class);
        // Three rows; only the second and third are checked: categories numbered from 1, each with
        // its count.
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(List.of("1 Bed Sheet 17", "2 Pillow Case 3"), rows(list).subList(1, 3));
    }

    // ---- job 19: linen items, 15 a page, the next page near the end, none past the total ----
    @Test
    public void linenItemsPageByFifteenAndStopAtTheTotal() {
        RecyclerView list = openBedSheetStains();
        assertEquals("E28011000001", rows(list).get(0));
        StockLinenAdapter adapter = (StockLinenAdapter) list.getAdapter();

        // a next page that the server refuses once: the loading row goes, the next scroll asks again
        ApiClient.INSTANCE.setAuthToken("not-a-token");
        // With the refused token, scrolling 5000 px and 1600 ms of looper time ask for page two;
        // the list must fall back to 15 with no null entry.
        list.scrollBy(0, 5000);
        idle(1600);
        await(() -> adapter.getCurrentList().size() == 15 && !adapter.getCurrentList().contains(null));
        ApiClient.INSTANCE.setAuthToken(prefs.getToken());
        // Scrolled back up so the next scroll down crosses the end again.
        list.scrollBy(0, -5000);

        list.scrollBy(0, 5000);   // towards the end: the next page
        // 17 is the 15 of page one plus 2, the Bed Sheet total of 17 shown by the category list.
        await(() -> adapter.getCurrentList().size() == 17 && !adapter.getCurrentList().contains(null));
        assertEquals("E28011000017", adapter.getCurrentList().get(16).getTagId());
        list.scrollBy(0, -5000);
        // At the end again with all 17 loaded, no further request may start: the count stays 17
        // after 2 s.
        list.scrollBy(0, 5000);
        idle(2000);
        assertEquals(17, list.getAdapter().getItemCount());   // no loading row, no third page
    }

    // ---- job 20: the image viewer opens at the tapped item and shows the tag of the page on screen ----
    @Test
    public void imageViewerOpensAtTheTappedItemWithItsTag() {
        RecyclerView list = openBedSheetStains();
        // Position 3 is the fourth item, tag E28011000004.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        await(() -> current() instanceof StockViewImageFragment);
        await(() -> find(current().getView(), ViewPager.class).getCurrentItem() == 3);
        ViewPager pager = find(current().getView(), ViewPager.class);
        TextView tag = current().getView().findViewById(R.id.tagid);
        await(() -> "E28011000004".contentEquals(tag.getText()));
        // Each page is a TouchImageView.
        assertTrue(pager.getChildAt(0) instanceof TouchImageView);

        pager.setCurrentItem(4);
        await(() -> "E28011000005".contentEquals(tag.getText()));

        // another tab and back: the viewer's view is made again, with each image once
        BottomNavigationView nav = activity.findViewById(R.id.bottom_nav);
        nav.setSelectedItemId(R.id.navigation_account);
        idle(100);
        nav.setSelectedItemId(R.id.navigation_stock);
        // Waits until the viewer is current again and its view has been rebuilt.
        await(() -> current() instanceof StockViewImageFragment && current().getView() != null);
        // Still 15 pages after the rebuild, so images were not added a second time.
        assertEquals(15, find(current().getView(), ViewPager.class).getAdapter().getCount());

        // the viewer's arguments survive a saved state (written to a Parcel and read back)
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(current().getArguments());
        // Rewinding to 0 is needed before reading back what was just written.
        parcel.setDataPosition(0);
        // The test's class loader is passed so readBundle can load StockLinenItem.
        Bundle restored = parcel.readBundle(getClass().getClassLoader());
        ArrayList<StockLinenItem> data = restored.getParcelableArrayList("data");
        assertEquals(15, data.size());
        assertEquals("E28011000004", data.get(3).getTagId());
        parcel.recycle();
    }

    // ---- rules ----
    @Test
    public void onlyRowsWithATotalOpenAndOnlyStainOrTornCategoriesOpenItems() throws Exception {
        LaundryServer noRejects = serverWith("\"statusId\": 5", "\"statusId\": 1");
        use(noRejects, prefs);
        openStockTab();
        RecyclerView list = activity.findViewById(R.id.stockrcl);
        // Child 3 is "Reject 0"; tapping a zero total must leave the summary in place.
        list.getChildAt(3).performClick();   // "Reject 0"
        idle(200);
        assertTrue(current() instanceof StockFragment);

        for (int row : new int[]{1, 0}) {   // Soil lists its categories without opening them; Torn opens
            // On the second round this waits for the summary to return after onBackPressed.
            await(() -> current() instanceof StockFragment && rows(activity.findViewById(R.id.stockrcl)).size() == 5);
            ((RecyclerView) activity.findViewById(R.id.stockrcl)).getChildAt(row).performClick();
            await(() -> current() instanceof StockDetailFragment && current().getView() != null);
            RecyclerView categories = find(current().getView(), RecyclerView.class);
            await(() -> categories.getChildCount() > 1);
            categories.getChildAt(1).performClick();
            idle(200);
            // Torn's category opens the item screen; Soil's leaves the category list shown.
            assertEquals(row == 0 ? StockDetailImageFragment.class : StockDetailFragment.class, current().getClass());
            activity.onBackPressed();
        }
        noRejects.stop();
    }

    // ---- helpers ----
    private void openStockTab() {
        loginAs("admin", "admin123");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navigation_stock);
        // Five status rows mean the summary has loaded.
        await(() -> current() instanceof StockFragment && rows(activity.findViewById(R.id.stockrcl)).size() == 5);
    }

    private StockDetailFragment openStatus(int row) {
        openStockTab();
        ((RecyclerView) activity.findViewById(R.id.stockrcl)).getChildAt(row).performClick();
        await(() -> current() instanceof StockDetailFragment && current().getView() != null);
        return (StockDetailFragment) current();
    }

    private RecyclerView openBedSheetStains() {
        RecyclerView categories = find(openStatus(2).getView(), RecyclerView.class);
        // Child 1 is the Bed Sheet category.
        await(() -> categories.getChildCount() == 3);
        categories.getChildAt(1).performClick();
        await(() -> current() instanceof StockDetailImageFragment && current().getView() != null);
        RecyclerView items = find(current().getView(), RecyclerView.class);
        // Waits for both the 15 items and at least one laid-out row, which the tests' clicks need.
        await(() -> items.getAdapter().getItemCount() == 15 && items.getChildCount() > 0);
        return items;
    }

    private Fragment current() {
        // With no host yet, current() returns null, and every instanceof check in await treats
        // that as not there yet.
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The visible texts of each laid-out row, joined by a space. */
    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)).trim());
        return rows;
    }

    public static String texts(View v) {
        // A TextView ends the descent, and buttons and edit fields are TextViews too; empty texts
        // are skipped and the rest joined by one space, e.g. "Stain" and "20" give "Stain 20".
        if (v instanceof TextView) return ((TextView) v).getText().toString().trim();
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = texts(((ViewGroup) v).getChildAt(i));
                if (!t.isEmpty()) s.append(s.length() > 0 ? " " : "").append(t);
            }
        return s.toString();
    }

    public static <T> T find(View v, Class<T> type) {
        // Depth-first: the view itself first, then children in order; null when nothing matches.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        return null;
    }

    /** A second stand-in server whose seed has one change (a regular expression and its replacement). */
    public static LaundryServer serverWith(String from, String to) throws Exception {
        Path seed = Files.createTempFile("seed", ".json");
        // replaceAll reads `from` as a regular expression; the edit goes to a temp file, leaving
        // stubs/seed.json unchanged. The path is relative to the working directory.
        Files.write(seed, new String(Files.readAllBytes(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8).replaceAll(from, to).getBytes(StandardCharsets.UTF_8));
        LaundryServer s = new LaundryServer(0, seed);
        s.start();
        return s;
    }

    /** Points the app at another stand-in server, as Change Server does, with a session there. */
    public static void use(LaundryServer other, UserPrefs prefs) {
        prefs.setBaseUrl(other.baseUrl());
        ApiClient.INSTANCE.setBaseUrl(other.baseUrl());
        // Both prefs and ApiClient get the other server's token for admin, so requests there are
        // made as admin.
        prefs.setToken(other.tokenFor("admin"));
        ApiClient.INSTANCE.setAuthToken(prefs.getToken());
    }

    /** Runs the main looper, its clock moving on (delayed posts run), until the condition holds. */
    public static void await(BooleanSupplier condition) {
        // The 10 s limit is wall-clock time, not looper time; once it passes, the assertion fails
        // with its message.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("condition not met in 10 s", System.currentTimeMillis() < end);
            idle(100);
        }
    }

    public static void idle(long ms) {
        // idleFor runs tasks due within ms on the looper's clock; the 20 ms real sleep gives other
        // threads time to post their results, and an interrupt is rethrown unchecked so callers
        // need no throws clause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
