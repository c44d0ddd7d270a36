/*
 * Calls the internal-transaction endpoint on the io scheduler and delivers its reply or error to a
 * TransactionInternalCallback on the Android main thread, through the two consumer classes.
 */
package com.norbeto.app.lp.ui.transaction.internal;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.norbeto.app.lp.api.Api;
import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.app.lp.model.TransactionInternalResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * {@link ViewModel} that loads pages of internal transactions.
 */
public final class TransactionInternalViewModel extends ViewModel {

    /**
     * Takes currentPage before itemsPerPage, the reverse of TransactionViewModel.loadTransactions,
     * and passes them to the API in that order; each call first logs the page at error level under
     * the tag EE:.
     */
    @SuppressLint("CheckResult")
    public final void loadTransactionInternal(TransactionInternalCallback callback, int currentPage, int itemsPerPage) {
        Log.e("EE:", String.valueOf(currentPage));
        Api api = ApiClient.INSTANCE.createApi();

        api.getTransactionInternal(currentPage, itemsPerPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TransactionInternalSuccessConsumer(callback), new TransactionInternalErrorConsumer<>(callback));
    }

    public interface TransactionInternalCallback {
        void onSuccess(TransactionInternalResponse response);

        void onError(Throwable error);
    }
}
