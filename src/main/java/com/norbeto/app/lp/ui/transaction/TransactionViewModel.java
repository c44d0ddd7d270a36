package com.norbeto.app.lp.ui.transaction;

import android.annotation.SuppressLint;

import androidx.lifecycle.ViewModel;

import com.norbeto.app.lp.api.Api;
import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.app.lp.model.TransactionRespond;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * {@link ViewModel} that loads pages of transactions.
 */
@SuppressLint("CheckResult")
public final class TransactionViewModel extends ViewModel {

    /**
     * Requests one page of transactions for the given page number and page size. The response or
     * the error goes to the callback on the main thread.
     */
    public final void loadTransactions(final TransactionViewModel.TransactionCallback m, final int currentPage, final int itemsPerPage) {
        Api api = ApiClient.INSTANCE.createApi();
        Api.DefaultImpls.transactionList$default(api, currentPage, itemsPerPage, null, 4, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TransactionSuccessConsumer(m), new TransactionErrorConsumer<>(m));
    }

    /**
     * Receives the result of loadTransactions on the main thread.
     */
    public interface TransactionCallback {
        void onSuccess(TransactionRespond respond);

        void onError(Throwable error);
    }
}
