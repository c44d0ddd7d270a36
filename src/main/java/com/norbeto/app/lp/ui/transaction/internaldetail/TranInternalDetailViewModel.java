/*
 * Holds a title LiveData preset to "Transaction Internal"; the activity hands this ViewModel to
 * its binding.
 */
package com.norbeto.app.lp.ui.transaction.internaldetail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TranInternalDetailViewModel extends ViewModel {

    private final MutableLiveData<String> title;

    public TranInternalDetailViewModel() {

        this.title = new MutableLiveData<>();
        title.setValue("Transaction Internal");
    }
}
