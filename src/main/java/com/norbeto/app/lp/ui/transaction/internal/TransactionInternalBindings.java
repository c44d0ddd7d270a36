/*
 * Static view-binding helpers that turn a TransactionInternalModel's numeric type and delivery
 * status into fixed English labels; a null model leaves the TextView unchanged.
 */
package com.norbeto.app.lp.ui.transaction.internal;

import android.widget.TextView;

import com.norbeto.app.lp.model.TransactionInternalModel;

public final class TransactionInternalBindings {

    /**
     * Types 3 and 4 have their own labels; every other value, including unknown ones, shows Linen
     * Center Out.
     */
    public static final void setType(final TextView textView, TransactionInternalModel data) {
        if (data != null) {
            String text;
            switch (data.getType()) {
                case 3:
                    text = "Laundry Plant Out";
                    break;
                case 4:
                    text = "Linen Center In";
                    break;
                default:
                    text = "Linen Center Out";
            }

            textView.setText(text);
        }

    }

    /**
     * Statuses 4 and 5 are named; any other status shows LC Load.
     */
    public static final void setDeliveryStatus(final TextView textView, TransactionInternalModel data) {
        if (data != null) {
            String text;
            switch (data.getDeliveryStatus()) {
                case 4:
                    text = "Delivery";
                    break;
                case 5:
                    text = "On Delivery";
                    break;
                default:
                    text = "LC Load";
            }

            textView.setText(text);
        }

    }
}
