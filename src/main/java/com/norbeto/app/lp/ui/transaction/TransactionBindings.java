/*
 * Static view-binding helper that writes a transaction's problem-item total into a TextView
 * through the timer string resource.
 */
package com.norbeto.app.lp.ui.transaction;

import android.widget.TextView;

import com.norbeto.app.lp.model.TransactionModel;
import com.norbeto.lpappmw.R;

public final class TransactionBindings {

    /**
     * Shows the sum of soiled, stained and torn items.
     */
    public static final void setTotalNoti(final TextView textView, TransactionModel data) {
        // A null model leaves the text unchanged. Example: 2 soiled, 1 stained and 0 torn format
        // the count 3 into R.string.timer.
        if (data != null) {
            final int count = data.getNumSoil() + data.getNumStain() + data.getNumTorn();
            final String total = textView.getContext().getString(R.string.timer, String.valueOf(count));
            textView.setText(total);
        }
    }
}
