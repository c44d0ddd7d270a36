/*
 * Shows the detail of one internal linen transaction, chosen by the long extra "TRAN_INTERNAL_ID".
 * `onCreate` binds the layout and ViewModel, attaches an adapter backed by the `categories` list,
 * shows a loading overlay, and starts a request with this activity as callback. On success the
 * overlay is hidden and `showDetail` fills the date, driver and type texts, then appends the
 * categories. On error the overlay is only hidden and the message logged. `findCachedViewById`
 * memoizes `findViewById` lookups across these steps.
 */
package com.norbeto.app.lp.ui.transaction.internaldetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbeto.app.lp.ids.ViewIds;
import com.norbeto.app.lp.databinding.InternalDetailBinding;
import com.norbeto.app.lp.model.LinenCategoryInternal;
import com.norbeto.app.lp.model.TranInternalDetailModel;
import com.norbeto.app.lp.model.TranInternalDetailResponse;
import com.norbeto.app.lp.model.TranInternalDetailRetrofit;
import com.norbeto.app.lp.utils.DateUtils;
import com.norbeto.app.lp.utils.LoadingView;
import com.norbeto.lpappmw.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class TranInternalDetailActivity extends AppCompatActivity implements TranInternalDetailRetrofit.TranInternalDetailCallBack {

    private LoadingView progressDialog;
    private ViewGroup rootView;

    private TranInternalDetailViewModel viewModel;
    private InternalDetailBinding binding;
    private TranInternalDetailAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * This same list instance is handed to the adapter in `onCreate`; `showDetail` appends to it
     * in place, which is why it calls `notifyDataSetChanged` afterwards.
     */
    private ArrayList<LinenCategoryInternal> categories = new ArrayList<>();

    private void showDetail(TranInternalDetailModel detailModel) {
        TextView tv_date = (TextView) findCachedViewById(ViewIds.tv_date);
        // The date value goes through `String.valueOf` and `Long.parseLong`, so it must be numeric
        // or a `NumberFormatException` is thrown. The pattern gives a day-name prefix and a
        // 12-hour time with an AM/PM marker.
        tv_date.setText(DateUtils.INSTANCE.formatWithPattern(Long.parseLong(String.valueOf(detailModel.getTrans_date())), "E,dd MMM yyyy hh:mm:ss a"));
        TextView tv_driver = (TextView) findCachedViewById(ViewIds.tv_driver);
        tv_driver.setText(detailModel.getDriver());

        // Only type codes 3, 4 and 5 have a label; any other value, or null, leaves `tv_type` as
        // the layout set it.
        if (detailModel.getType() != null) {
            Integer num = detailModel.getType();
            if (num != null && num.intValue() == 3) {

                TextView tv_type = (TextView) findCachedViewById(ViewIds.tv_type);
                tv_type.setText("Laundry Plant Out");

            } else if (num != null && num.intValue() == 4) {

                TextView tv_type = (TextView) findCachedViewById(ViewIds.tv_type);
                tv_type.setText("Linen Center In");

            } else if (num != null && num.intValue() == 5) {

                TextView tv_type = (TextView) findCachedViewById(ViewIds.tv_type);
                tv_type.setText("Linen Center Out");

            }
        }

        // Each successful response appends to the list, so rows accumulate rather than replace
        // earlier ones.
        categories.addAll(detailModel.getLinen_categoty());
        adapter.notifyDataSetChanged();

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.transaction_detail));

        // The ViewModel is fetched before the binding exists and then attached with
        // `setInternalDetail`.
        this.viewModel = ViewModelProviders.of(this).get(TranInternalDetailViewModel.class);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_tran_internal_detail);

        String INTENT_KEY = "TRAN_INTERNAL_ID";
        // Without the extra the id defaults to 0L, and that value is still sent in the request.
        long tranId = getIntent().getLongExtra(INTENT_KEY, 0L);

        this.binding.setInternalDetail(this.viewModel);

        adapter = new TranInternalDetailAdapter();
        layoutManager = new LinearLayoutManager(getApplicationContext());

        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setHasFixedSize(true);
        adapter.submitList(categories);
        // The overlay is shown before the request starts, and both callbacks hide it.
        showProgress(Float.valueOf(0.3f), this);
        new TranInternalDetailRetrofit().getTranInternalDetail(this, tranId);
    }

    @Override
    public void getTranInternalDetailError(Throwable error) {
        Log.e("EEEE:", String.valueOf(error.getLocalizedMessage()));
        hideProgress();
    }

    @Override
    public void getTranInternalDetailSuccess(TranInternalDetailResponse response) {
        Log.e("SSSSS:", response.getResults().toString());
        hideProgress();
        showDetail(response.getResults());
    }

    /**
     * A new overlay is created only when none exists, so repeated calls keep a single one. The
     * context is cast to `Activity`, so callers must pass an activity.
     */
    public final void showProgress(Float alpha, Context context) {
        LoadingView loadingView = this.progressDialog;
        if (loadingView == null) {
            loadingView = new LoadingView(context);
            loadingView.show((Activity) context, alpha, this.rootView);
        }
        this.progressDialog = loadingView;
    }

    /**
     * Nulling the field lets the next `showProgress` create a fresh overlay.
     */
    public final void hideProgress() {
        LoadingView loadingView = this.progressDialog;
        if (loadingView != null) {
            loadingView.dismiss();
            this.progressDialog = null;
        }
    }

    private HashMap viewCache;

    /**
     * Results are cached by boxed id. A null lookup is stored too, but it does not count as a hit,
     * so it is looked up again next time.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
