/*
 * An empty class that adds nothing to the observable behaviour it inherits.
 */
package com.norbeto.app.lp.model;

public final class AppovalDiscardPINRequestRetrofit extends androidx.databinding.BaseObservable {
}
