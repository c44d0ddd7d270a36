/*
 * Robolectric tests for the discard approval tab and its detail screen. They cover the paged
 * request list with refresh, retry and empty cases, the linen list and its image dialog, and
 * approving or rejecting a request on the server. Each test logs in as admin first. openList
 * selects the tab on a fresh MainActivity and waits for the first page of ten, and openDetail
 * starts ApprovalDiscardDetail with the id, status and reason extras the list passes. Cases that
 * need different data start a second server from edited seed text and stop it at the end.
 */
package com.norbeto.app.lp.ui.discardapprove;

import static com.norbeto.app.lp.ui.stock.StockTest.await;
import static com.norbeto.app.lp.ui.stock.StockTest.find;
import static com.norbeto.app.lp.ui.stock.StockTest.idle;
import static com.norbeto.app.lp.ui.stock.StockTest.rows;
import static com.norbeto.app.lp.ui.stock.StockTest.serverWith;
import static com.norbeto.app.lp.ui.stock.StockTest.texts;
import static com.norbeto.app.lp.ui.stock.StockTest.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norbeto.app.lp.AppTestBase;
import com.norbeto.app.lp.MainActivity;
import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.app.lp.ui.discardapprove.approvalDiscardDetail.ApprovalDiscardDetail;
import com.norbeto.app.lp.ui.discardapprove.approvalDiscardDetail.DiscardImageDialogFragment;
import com.norbeto.lpappmw.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import laundryserver.LaundryServer;

/** Jobs 21-23 (discardapprove tab) against the stand-in server; its seed holds requests 1-9 open, 10 approved, 11-12 rejected. */
public class DiscardApproveTest extends AppTestBase {
    /**
     * Set by openList or emptyListShowsNoRequest, and used for later lookups of the list and the
     * snackbar.
     */
    private MainActivity main;
    /**
     * Kept so a test can recreate the detail screen.
     */
    private ActivityController<ApprovalDiscardDetail> detailController;

    @Before
    public void login() {
        loginAs("admin", "admin123");
    }

    // ---- job 21: the request list ----
    @Test
    public void listPagesRefreshesAndOpensARequest() throws Exception {
        RecyclerView list = openList();
        // The first row is request 1: its text begins with the requester's name and ends with the
        // reason.
        assertTrue(rows(list).get(0), rows(list).get(0).startsWith("Somchai Boonmee Request "));
        assertTrue(rows(list).get(0), rows(list).get(0).endsWith(" Torn beyond repair 2"));

        // A long scroll reaches the end of the first page and triggers loading the next one.
        list.scrollBy(0, 5000);   // towards the end: the next page
        // Twelve items with no null entry means the second page arrived and the null loading row
        // was removed.
        await(() -> list.getAdapter().getItemCount() == 12 && !((DiscardApproveAdapter) list.getAdapter()).getCurrentList().contains(null));
        list.scrollToPosition(11);
        await(() -> list.findViewHolderForAdapterPosition(11) != null);
        // Position 11 is the twelfth and last request, one of the rejected ones.
        assertTrue(texts(list.findViewHolderForAdapterPosition(11).itemView).startsWith("Malee Chaiyo Rejected "));

        pull(main.findViewById(R.id.swipe_refresh_discard));
        // Refreshing reloads from the first page, so the count returns to ten.
        await(() -> list.getAdapter().getItemCount() == 10);

        list.scrollToPosition(0);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ApprovalDiscardDetail.class.getName(), opened.getComponent().getClassName());
        // The row passes the id as a long and the status as text, here request 1 with status "1".
        assertEquals(1L, opened.getLongExtra("idRequest", 0));
        assertEquals("1", opened.getStringExtra("discardRequest"));
        assertEquals("Torn beyond repair", opened.getStringExtra("discardReason"));
    }

    @Test
    public void aFailedNextPageCanBeRetried() {
        RecyclerView list = openList();
        // An invalid token makes the next-page request fail, which shows a snackbar and leaves the
        // ten loaded rows.
        ApiClient.INSTANCE.setAuthToken("not-a-token");
        list.scrollBy(0, 5000);
        await(() -> main.findViewById(R.id.snackbar_text) != null && list.getAdapter().getItemCount() == 10);
        ApiClient.INSTANCE.setAuthToken(prefs.getToken());
        // Scrolling up first lets the following scroll down trigger the next page again, this time
        // with the real token.
        list.scrollBy(0, -200);
        list.scrollBy(0, 5000);
        await(() -> list.getAdapter().getItemCount() == 12 && !((DiscardApproveAdapter) list.getAdapter()).getCurrentList().contains(null));
    }

    @Test
    public void anEmptyNextPageOnlyDropsTheLoadingRow() throws Exception {
        RecyclerView list = openList();
        // two requests were removed meanwhile: the server now has 10, so the next page is empty
        LaundryServer fewer = serverWith("(?s),\\n    \\{\"id\": 11, \"requestById\".*?\\n  \\]", "\n  ]");
        use(fewer, prefs);
        list.scrollBy(0, 5000);
        // This gives the next-page request time to run before the list is checked.
        idle(1600);
        await(() -> !((DiscardApproveAdapter) list.getAdapter()).getCurrentList().contains(null));
        assertEquals(10, list.getAdapter().getItemCount());
        // An empty page is not an error, so no snackbar appears.
        assertNull(main.findViewById(R.id.snackbar_text));
        fewer.stop();
    }

    @Test
    public void emptyListShowsNoRequest() throws Exception {
        // The pattern empties the discards array, so the tab has nothing to show.
        LaundryServer empty = serverWith("(?s)\"discards\": \\[.*?\\n  \\],", "\"discards\": [],");
        use(empty, prefs);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navigation_approve_discard);
        // The info text is the empty-state view; the test passes once it becomes visible.
        await(() -> main.findViewById(R.id.tv_approve_info) != null && main.findViewById(R.id.tv_approve_info).getVisibility() == View.VISIBLE);
        empty.stop();
    }

    // ---- job 22: the request's linens; a card opens the image dialog at that linen ----
    @Test
    public void detailListsLinensAndOpensTheImageDialogAtTheTappedLinen() {
        ApprovalDiscardDetail detail = openDetail(2, "1", "Faded colour");
        RecyclerView list = detail.findViewById(R.id.recApprDeta);
        // Row 0 is a header holding the back button, so linens start at row 1; this is the
        // request's first linen.
        assertEquals("Bed Sheet King E28011000005 King Faded colour", rows(list).get(1));

        // Row 2 is the second linen, so the dialog should open at pager page 1.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        await(() -> dialog(detail) != null && dialog(detail).getView() != null);
        ViewPager pager = find(dialog(detail).getView(), ViewPager.class);
        Toolbar toolbar = find(dialog(detail).getView(), Toolbar.class);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Bed Sheet", toolbar.getTitle());
        assertEquals("E28011000006", toolbar.getSubtitle());
        // Swiping to page 2 updates the toolbar subtitle to that linen's code.
        pager.setCurrentItem(2);
        idle(100);
        assertEquals("E28011000007", toolbar.getSubtitle());
        find(toolbar, ImageButton.class).performClick();   // the close arrow
        await(() -> dialog(detail) == null);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.back).performClick();
        // The header's back button finishes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theImageDialogKeepsItsLinensWhenTheScreenIsRecreated() {
        ApprovalDiscardDetail detail = openDetail(2, "1", "Faded colour");
        ((RecyclerView) detail.findViewById(R.id.recApprDeta)).findViewHolderForAdapterPosition(2).itemView.performClick();
        await(() -> dialog(detail) != null && dialog(detail).getView() != null);
        detailController.recreate();   // as a rotation does
        ApprovalDiscardDetail recreated = detailController.get();
        await(() -> dialog(recreated) != null && dialog(recreated).getView() != null);
        ViewPager pager = find(dialog(recreated).getView(), ViewPager.class);
        // After recreation the dialog still holds the request's three linens and the page that was
        // open.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("E28011000006", find(dialog(recreated).getView(), Toolbar.class).getSubtitle());
    }

    // ---- job 23: approve sends status 2, the server's message shows, the screen closes, the list shows it ----
    @Test
    public void approveChangesTheStatusOnTheServerAndCloses() {
        ApprovalDiscardDetail detail = openDetail(8, "1", "Permanent stain");
        // send opens the reason dialog from the approve button, enters a reason and submits.
        send(detail, R.id.approval, "Checked, beyond repair");
        await(detail::isFinishing);
        assertEquals("Discard request approved", ShadowToast.getTextOfLatestToast());
        // Approval stores status 2 and the entered text as the request's reason.
        assertEquals(2, server.discard(8).get("discardStatus").getAsInt());
        assertEquals("Checked, beyond repair", server.discard(8).get("reason").getAsString());
        RecyclerView list = openList();
        // Request 8 sits at position 7 of the reopened list, which now shows it as approved.
        list.scrollToPosition(7);
        await(() -> list.findViewHolderForAdapterPosition(7) != null);
        assertTrue(texts(list.findViewHolderForAdapterPosition(7).itemView).startsWith("Malee Chaiyo Approved "));
    }

    // ---- rules: buttons only for an open request; an empty reason is refused; reject sends status 3 ----
    @Test
    public void buttonsOnlyForOpenRequestsEmptyReasonRefusedRejectSendsThree() {
        // Request 10 has status "2", so its approve and reject buttons are hidden.
        assertEquals(View.GONE, openDetail(10, "2", "Faded colour").findViewById(R.id.btn_approve_reject_discard).getVisibility());

        ApprovalDiscardDetail detail = openDetail(9, "1", "Torn beyond repair");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_approve_reject_discard).getVisibility());
        send(detail, R.id.reject, "");
        // An empty reason is refused locally: a toast appears, the screen stays, and the server
        // status stays 1.
        assertEquals("Reason required !", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        assertEquals(1, server.discard(9).get("discardStatus").getAsInt());

        send(detail, R.id.reject, "Still usable");
        await(detail::isFinishing);
        // Rejection stores status 3.
        assertEquals(3, server.discard(9).get("discardStatus").getAsInt());
    }

    // ---- helpers ----
    private RecyclerView openList() {
        // Builds a new MainActivity on each call, so a test can reopen the list to see server
        // changes.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navigation_approve_discard);
        // The wait requires ten items and laid-out children, so row view holders exist when the
        // caller reads them.
        await(() -> main.findViewById(R.id.dis_list) != null && ((RecyclerView) main.findViewById(R.id.dis_list)).getAdapter().getItemCount() == 10
                && ((RecyclerView) main.findViewById(R.id.dis_list)).getChildCount() > 0);
        return main.findViewById(R.id.dis_list);
    }

    private ApprovalDiscardDetail openDetail(long id, String status, String reason) {
        Intent intent = new Intent(app, ApprovalDiscardDetail.class).putExtra("idRequest", id)
                .putExtra("discardRequest", status).putExtra("discardReason", reason);
        detailController = Robolectric.buildActivity(ApprovalDiscardDetail.class, intent).setup();
        ApprovalDiscardDetail detail = detailController.get();
        RecyclerView list = detail.findViewById(R.id.recApprDeta);
        // More than one item means the header and at least one linen have loaded and been laid
        // out.
        await(() -> list.getAdapter().getItemCount() > 1 && list.getChildCount() > 1);
        return detail;
    }

    private static void send(ApprovalDiscardDetail detail, int button, String reason) {
        // Clicking approve or reject opens the activity's reason dialog, which is read here
        // through its dialog field.
        detail.findViewById(button).performClick();
        ((EditText) detail.dialog.findViewById(R.id.reason_discard)).setText(reason);
        detail.dialog.findViewById(R.id.btn_req_pin).performClick();
        // idle(100) lets the submit click's work start before the caller checks.
        idle(100);
    }

    private static DiscardImageDialogFragment dialog(ApprovalDiscardDetail detail) {
        // The image dialog is added under the tag "showImage". The lookup is null when the dialog
        // is not shown, and the cast keeps null.
        Fragment f = detail.getSupportFragmentManager().findFragmentByTag("showImage");
        return (DiscardImageDialogFragment) f;
    }
}
