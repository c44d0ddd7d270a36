package com.norbeto.app.lp.ui.linen;

import android.annotation.SuppressLint;

import androidx.lifecycle.ViewModel;

import com.norbeto.app.lp.api.Api;
import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.app.lp.model.response.LinenOrderbyCategoryRespond;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@SuppressLint("CheckResult")
public final class LinenOrderByCategoryViewModel extends ViewModel {

    /**
     * Fetches linen for the given place and linen status off the main thread. The response or the
     * error goes to the callback on the main thread.
     */
    public final void loadLinenByCategory(LinenOrderByCategoryViewModel.OrderByCategoryCallback callback, long placeId, long linenStatus) {
        Api api = ApiClient.INSTANCE.createApi();
        api.getAllLinenByStatusOrderByCategory(placeId, linenStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderByCategorySuccessConsumer(callback), new OrderByCategoryErrorConsumer<>(callback));
    }

    /**
     * Receives the result of loadLinenByCategory on the main thread.
     */
    public interface OrderByCategoryCallback {
        void onSuccess(LinenOrderbyCategoryRespond respond);

        void onError(Throwable error);
    }
}
