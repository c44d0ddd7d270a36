/*
 * Runs the transaction-list call on the io scheduler and hands its reply or error to a
 * TransactionCallback on the Android main thread, through TransactionSuccessConsumer and
 * TransactionErrorConsumer.
 */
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
     * itemsPerPage is passed before currentPage, and the last API argument takes its default; each
     * call starts a new request, so calling again for the same page fetches it again.
     */
    public final void loadTransactions(final TransactionViewModel.TransactionCallback callback, final int itemsPerPage, final int currentPage) {
        Api.DefaultImpls.transactionList$default(ApiClient.INSTANCE.createApi(), itemsPerPage, currentPage, null, 4, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TransactionSuccessConsumer(callback), new TransactionErrorConsumer<>(callback));
    }

    public interface TransactionCallback {
        void onSuccess(TransactionRespond respond);

        void onError(Throwable error);
    }
}
