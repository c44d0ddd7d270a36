/*
 * Shows one transaction and its scan history as a mixed list. `onCreate` reads the transaction
 * from the "item" extra, seeds the list with a leading 0 entry, shows an overlay, and fetches the
 * detail by code on an IO thread, observed on the main thread. With response code 200 it updates
 * the transaction, keeps the scan results, appends the transaction, the user scans and the driver
 * scan, and reports the inserted range to the adapter. The static accessors let the anonymous
 * consumers read and write the private fields. On error the overlay is hidden and a toast shows
 * the message.
 */
package com.norbeto.app.lp.ui.transaction.transhow;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbeto.app.lp.BaseFragment;
import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.app.lp.ids.ViewIds;
import com.norbeto.app.lp.model.DriverScan;
import com.norbeto.app.lp.model.ScanResults;
import com.norbeto.app.lp.model.TransactionDetailRespondNew;
import com.norbeto.app.lp.model.TransactionModel;
import com.norbeto.app.lp.model.UserScan;
import com.norbeto.app.lp.utils.LoadingView;
import com.norbeto.lpappmw.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public final class TransactionShowActivity extends AppCompatActivity implements TransactionShowAdapter.Callback {

    private ScanResults scanResults;
    private ArrayList<UserScan> userScans;
    private DriverScan driverScan;
    private ViewGroup rootView;
    private LoadingView progressDialog;
    private HashMap viewCache;
    private TransactionModel transaction = new TransactionModel();
    /**
     * Entries of different types share this list: the leading Integer, then a `TransactionModel`,
     * `UserScan` entries and a `DriverScan`.
     */
    private ArrayList<Object> items = new ArrayList<>();
    /**
     * The adapter is built in the field initializer with this activity as its Callback, so its
     * back action reaches `onBackClicked`.
     */
    private TransactionShowAdapter adapter = new TransactionShowAdapter(this);

    public TransactionShowActivity() {
        new ScanResults();
    }

    /**
     * Each static accessor takes the activity explicitly; the response consumers use them to reach
     * its private state.
     */
    public static final TransactionShowAdapter getAdapter(TransactionShowActivity activity) {
        return activity.adapter;
    }

    public static final void setDriverScan(TransactionShowActivity activity, DriverScan driverScan) {
        activity.driverScan = driverScan;
    }

    public static final void setScanResults(TransactionShowActivity activity, ScanResults results) {
        activity.scanResults = results;
    }

    public static final void setUserScans(TransactionShowActivity activity, ArrayList<UserScan> list) {
        activity.userScans = list;
    }

    private final void showProgress(Float alpha) {
        LoadingView loadingView = this.progressDialog;
        if (loadingView == null) {
            loadingView = new LoadingView(this);
            loadingView.show(this, alpha, this.rootView);
        }
        this.progressDialog = loadingView;
        // A shared flag in `BaseFragment.Companion` tracks whether an overlay is up;
        // `hideProgress` clears it before dismissing.
        BaseFragment.Companion.setLoadingShown(true);
    }

    public static final ArrayList<Object> getItems(TransactionShowActivity activity) {
        return activity.items;
    }

    public static final DriverScan getDriverScan(TransactionShowActivity activity) {
        return activity.driverScan;
    }

    public static final TransactionModel getTransaction(TransactionShowActivity activity) {
        return activity.transaction;
    }

    public static final ArrayList<UserScan> getUserScans(TransactionShowActivity activity) {
        return activity.userScans;
    }

    public static final void hideProgressOnUi(TransactionShowActivity activity) {
        activity.hideProgress();
    }

    private final void hideProgress() {
        BaseFragment.Companion.setLoadingShown(false);
        LoadingView loadingView = this.progressDialog;
        if (loadingView != null) {
            loadingView.dismiss();
            this.progressDialog = null;
        }
    }

    @Override
    public void onBackClicked(RecyclerView.ViewHolder holder) {
        onBackPressed();
    }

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

    @Override
    @SuppressLint("CheckResult")
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_transaction_show);
        // The intent must carry a `TransactionModel` under "item", because its code is read right
        // away for the request.
        this.transaction = getIntent().getParcelableExtra("item");
        // The leading 0 sits at index 0 and stays there even when the request fails.
        this.items.add(0);
        showProgress(Float.valueOf(0.0f));
        // Results are delivered on the main thread after `onCreate` returns, so the RecyclerView
        // below is already attached when items are appended.
        ApiClient.INSTANCE.createApi().getTransactionDetail(this.transaction.getCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<TransactionDetailRespondNew>() {

            @Override
            public final void accept(TransactionDetailRespondNew tdrn) {
                TransactionShowActivity.hideProgressOnUi(TransactionShowActivity.this);
                Log.d("ccccc", String.valueOf(tdrn.getResults()));
                // Any other response code hides the overlay but adds nothing to the list.
                Integer num = tdrn.getResponse().getCode();
                if (num != null && num.intValue() == 200) {
                    TransactionShowActivity.getTransaction(TransactionShowActivity.this).setCode(tdrn.getResults().getCode());
                    TransactionShowActivity.getTransaction(TransactionShowActivity.this).setTransStatus(tdrn.getResults().getTransStatus());
                    TransactionShowActivity.getTransaction(TransactionShowActivity.this).setTransDate(tdrn.getResults().getTransDate());
                    TransactionShowActivity.setScanResults(TransactionShowActivity.this, tdrn.getResults());
                    TransactionShowActivity.setUserScans(TransactionShowActivity.this, tdrn.getResults().getUserScan());
                    TransactionShowActivity.setDriverScan(TransactionShowActivity.this, tdrn.getResults().getDriverScan());
                    TransactionShowActivity.getItems(TransactionShowActivity.this).add(TransactionShowActivity.getTransaction(TransactionShowActivity.this));
                    // The count is taken after the transaction is appended, so `count - 1` is the
                    // transaction's index. For example, [0] plus the transaction gives count 2;
                    // two user scans and a driver scan bring the size to 5, so the range is start
                    // 1, length 5 - 2 + 1 = 4.
                    int count = TransactionShowActivity.getItems(TransactionShowActivity.this).size();
                    if (TransactionShowActivity.getUserScans(TransactionShowActivity.this) != null) {
                        ArrayList<UserScan> userScans = TransactionShowActivity.getUserScans(TransactionShowActivity.this);
                        // Inside the loop, the driver scan is tried after every user scan until it
                        // is added. A driver scan of type 0 is never added.
                        if (userScans.size() > 0) {
                            // The driver scan is added only once, right after the first user scan.
                            boolean driverAdded = false;
                            int userScansSize = userScans.size();
                            for (int usersIndex = 0; usersIndex < userScansSize; usersIndex++) {
                                UserScan userScan = userScans.get(usersIndex);
                                if (userScan != null) {
                                    TransactionShowActivity.getItems(TransactionShowActivity.this).add(userScan);
                                }
                                if (TransactionShowActivity.getDriverScan(TransactionShowActivity.this) != null && !driverAdded) {
                                    DriverScan driver = TransactionShowActivity.getDriverScan(TransactionShowActivity.this);
                                    if (driver == null || driver.getType() != 0) {
                                        TransactionShowActivity.getItems(TransactionShowActivity.this).add(TransactionShowActivity.getDriverScan(TransactionShowActivity.this));
                                        driverAdded = true;
                                    }
                                }
                            }
                        } else {
                            // With an empty user-scan list, only the driver scan can follow the
                            // transaction, and type 0 is again excluded.
                            DriverScan driver = TransactionShowActivity.getDriverScan(TransactionShowActivity.this);
                            if (driver == null || driver.getType() != 0) {
                                TransactionShowActivity.getItems(TransactionShowActivity.this).add(TransactionShowActivity.getDriverScan(TransactionShowActivity.this));
                            }
                        }
                    } else {
                        // With no user-scan list at all, the same driver-scan rule applies.
                        DriverScan driver = TransactionShowActivity.getDriverScan(TransactionShowActivity.this);
                        if (driver == null || driver.getType() != 0) {
                            TransactionShowActivity.getItems(TransactionShowActivity.this).add(TransactionShowActivity.getDriverScan(TransactionShowActivity.this));
                        }
                    }
                    // The rows from the transaction (index count - 1) to the end are new.
                    TransactionShowActivity.getAdapter(TransactionShowActivity.this).notifyItemRangeInserted(count - 1, TransactionShowActivity.getItems(TransactionShowActivity.this).size() - count + 1);
                }
            }
        }, new Consumer<Throwable>() {

            @Override
            public final void accept(Throwable error) {
                TransactionShowActivity.hideProgressOnUi(TransactionShowActivity.this);
                // The list keeps only the leading entry.
                Toast.makeText(TransactionShowActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        // The view is looked up through the id cache.
        RecyclerView transaction_detail_list = (RecyclerView) findCachedViewById(ViewIds.transaction_detail_list);
        transaction_detail_list.setLayoutManager(new LinearLayoutManager(this));
        transaction_detail_list.setAdapter(this.adapter);
        // The same `items` list is passed here; the success consumer later appends to it and
        // reports the new range with `notifyItemRangeInserted`.
        this.adapter.setItems(this.items);
    }
}
