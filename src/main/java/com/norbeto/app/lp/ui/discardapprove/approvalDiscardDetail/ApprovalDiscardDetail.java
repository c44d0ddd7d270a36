/*
 * Shows one discard request, fetched by the idRequest launch extra, and lets the user approve or
 * reject it. onCreate wires the list, the full-screen dialog and the two action buttons, then asks
 * ApprovalDiscardDetailViewModel for the detail, which arrives in onSuccess. Approve or Reject
 * opens the dialog and records the action. The dialog's confirm button sends a
 * RejectApproveRequest, whose reply comes back through ApproveRejectSuccess or ApproveRejectError.
 * A LoadingView covers the screen between the send and the reply.
 */
package com.norbeto.app.lp.ui.discardapprove.approvalDiscardDetail;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.norbeto.app.lp.ids.ViewIds;
import com.norbeto.app.lp.model.ApprovalDiscardDetailModelResponse;
import com.norbeto.app.lp.model.ApproveRejectRequestBody;
import com.norbeto.app.lp.model.ApproveRejectRequestResponse;
import com.norbeto.app.lp.model.RejectApproveRequest;
import com.norbeto.app.lp.model.ResultDiscardApprovalDetail;
import com.norbeto.app.lp.utils.LoadingView;
import com.norbeto.app.lp.utils.UserPrefs;
import com.norbeto.lpappmw.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class ApprovalDiscardDetail extends AppCompatActivity implements ApprovalDiscardDetailViewModel.ApprovalDiscardDetailCallback, RejectApproveRequest.RejectApproveDiscardCallback, DiscardDetailAdapter.DiscardDetailListener {


    /**
     * Lazily created map from view id to the view found for it; getViewById fills it.
     */
    private HashMap viewCache;
    public Dialog dialog;
    /**
     * The two buttons set this to approval or reject; only approval maps to status 2, and any
     * other value, including the initial empty string, maps to 3.
     */
    private String action        = "";
    private ApprovalDiscardDetailViewModel viewModel;
    /**
     * Null whenever no loading overlay is on screen.
     */
    private LoadingView                    progressHelper;
    private ViewGroup                      container;

    private final DiscardDetailAdapter adapter = new DiscardDetailAdapter(this);
    /**
     * List held by the adapter: entry 0 is the null added in onCreate, and loaded entries follow
     * it.
     */
    private final ArrayList<ResultDiscardApprovalDetail> items = new ArrayList();
    /**
     * The same loaded entries without the leading null, so its indices are adapter positions minus
     * one.
     */
    private final ArrayList<ResultDiscardApprovalDetail> selectedItems = new ArrayList();
    /**
     * Reason taken from the discardReason extra, or empty; it is copied onto every loaded entry.
     */
    private String reason = "";

    /**
     * A LoadingView is made only when none is showing, so repeated calls keep one overlay, and
     * alphaFactor affects only a newly made one.
     */
    private final void showProgress(Float alphaFactor) {
        LoadingView helperLoading = this.progressHelper;
        if (this.progressHelper == null) {
            helperLoading = new LoadingView(this, null, 0, 6, null);
            helperLoading.show(this, alphaFactor, this.container);
        }

        this.progressHelper = helperLoading;
    }

    /**
     * Every call rebinds the dialog's confirm and toolbar listeners, replacing the ones set by an
     * earlier call.
     */
    private final void showActionDialog(final String title) {
        Dialog shownDialog = this.dialog;

        shownDialog.show();
        Context applicationContext = getApplicationContext();
        new UserPrefs(applicationContext).load();
        Button reqPin = (MaterialButton) shownDialog.findViewById(ViewIds.btn_req_pin);

        reqPin.setText(title);

        Toolbar toolbar = (Toolbar) shownDialog.findViewById(ViewIds.mytoolbar);

        toolbar.setTitle(title);

        reqPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AppCompatEditText reasonInput = (TextInputEditText) getDialog().findViewById(ViewIds.reason_discard);
                // Nothing is sent while the reason field is empty; any non-empty text, even
                // spaces, passes.
                if (!String.valueOf(reasonInput.getText()).equals("")) {
                    // The overlay stays up until ApproveRejectSuccess or ApproveRejectError hides
                    // it.
                    showProgress(0.3F);
                    Context applicationContext = getApplicationContext();
                    int userId = new UserPrefs(applicationContext).getUserId();
                    Intent intent = getIntent();
                    Bundle extras = intent.getExtras();
                    // As in onCreate, the screen needs launch extras, and this throws without
                    // them.
                    if (extras == null) {
                        throw new NullPointerException();
                    }
                    long idRequest = extras.getLong("idRequest");
                    RejectApproveRequest request = new RejectApproveRequest();
                    ApprovalDiscardDetail activity = ApprovalDiscardDetail.this;
                    // 2 approves the request, 3 rejects it
                    int status = "approval".equals(action) ? 2 : 3;
                    String reasonText = String.valueOf(reasonInput.getText());
                    request.requestApproveRequest(activity, idRequest, new ApproveRejectRequestBody(status, reasonText, userId, ""));
                } else {
                    Toast.makeText(ApprovalDiscardDetail.this, "Reason required !", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Tapping the dialog toolbar closes the dialog without sending anything.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                getDialog().dismiss();
            }
        });
    }

    /**
     * Clearing the field lets the next showProgress build a fresh overlay; the method does nothing
     * when none is shown.
     */
    private final void hideProgress() {
        if (this.progressHelper != null) {
            LoadingView loadingView = this.progressHelper;

            loadingView.dismiss();
            this.progressHelper = null;
        }

    }

    @Override
    public void ApproveRejectError(Throwable error) {
        this.hideProgress();
        Toast toast = Toast.makeText(this, "On Response Error: " + error.getMessage(), Toast.LENGTH_LONG);
        toast.show();
    }

    @Override
    public void ApproveRejectSuccess(ApproveRejectRequestResponse respond) {
        this.hideProgress();
        // The code is compared as text, so success needs its string form to be exactly 200.
        String code = String.valueOf(respond.getResponse().getCode());
        String msg;
        if (code.equals("200") == true) {
            // On success the dialog closes and the screen goes back before the server message is
            // shown; on any other code the dialog stays open.
            this.dialog.cancel();
            onBackPressed();

            msg = respond.getResponse().getMessage();
        }
        else {

            msg = "On Response Error: " + respond.getResponse().getMessage();

        }

        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        toast.show();
    }

    @Override
    public void onBackClicked(RecyclerView.ViewHolder v) {
        this.onBackPressed();
    }

    @Override
    public void onSuccess(ApprovalDiscardDetailModelResponse t) {
        // Each returned entry gets the shared reason and goes into both lists, and only the new
        // range is reported. Example: items holds just the null row and 3 results arrive, so items
        // grows to 4 and the insert starts at 4 - 3 = 1 with a count of 3.
        int i = 0;

        for (int size = t.getResults().size(); i < size; ++i) {
            ResultDiscardApprovalDetail item = t.getResults().get(i);
            item.setReason(reason);
            this.items.add(item);
            this.selectedItems.add(item);
        }

        this.adapter.notifyItemRangeInserted(this.items.size() - t.getResults().size(), t.getResults().size());
    }

    @Override
    public void onError(Throwable t) {
        // String.valueOf turns a missing message into the text null instead of failing.
        Toast toast = Toast.makeText(this, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    @SuppressLint({"InflateParams"})
    public void onCardClicked(RecyclerView.ViewHolder holder) {
        // The dialog is given selectedItems, which holds the loaded items without the leading null
        // entry, so the tapped index leaves the header out.
        DiscardImageDialogFragment dialog = new DiscardImageDialogFragment(this.selectedItems, holder.getAdapterPosition() - 1);
        dialog.show(this.getSupportFragmentManager(), "showImage");
    }

    /**
     * findViewById runs once per id, and later calls are served from viewCache; a lookup that
     * found nothing is tried again, because a cached null reads as absent.
     */
    public View getViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_approval_discard_detail);
        this.viewModel = ViewModelProviders.of(this).get(ApprovalDiscardDetailViewModel.class);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle == null) {
            throw new NullPointerException();
        }
        long idRequest = bundle.getLong("idRequest");

        String discardRequest;
        discardRequest = bundle.getString("discardRequest");
        // A missing discardRequest becomes the text null, so only the exact value 1 keeps the
        // approve/reject buttons visible.
        discardRequest = String.valueOf(discardRequest);
        String reason = bundle.getString("discardReason");
        if (reason == null) {
            reason = "";
        }
        this.reason = reason;
        if (!discardRequest.equals("1")) {
            View btnGroup = this.getViewById(ViewIds.btn_approve_reject_discard);
            btnGroup.setVisibility(View.GONE);
        }
        // The reply is delivered on the main thread after onCreate returns, so the null row added
        // below is already in place when onSuccess appends.
        this.viewModel.loadApprovalDiscardDetail(this, idRequest);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView recycler = (RecyclerView) this.getViewById(ViewIds.recApprDeta);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(this.adapter);
        this.items.add(null);
        this.adapter.submitList(this.items);
        // Built once here and reused by every showActionDialog call.
        this.dialog = new Dialog(this, R.style.AppTheme_FullScreenDialog);
        this.dialog.setContentView(R.layout.dialog_discard_detail);
        ((MaterialButton) this.getViewById(ViewIds.approval)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The action is recorded after the dialog opens; it is read only when the confirm
                // button is tapped, so this order is enough.
                ApprovalDiscardDetail.this.showActionDialog("Approve");
                ApprovalDiscardDetail.this.action = "approval";

            }
        });
        ((MaterialButton) this.getViewById(ViewIds.reject)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ApprovalDiscardDetail.this.showActionDialog("Reject");
                ApprovalDiscardDetail.this.action = "reject";
            }
        });
    }

    public final Dialog getDialog() {
        return this.dialog;
    }
}
