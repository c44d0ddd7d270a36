/*
 * Forwards a view click to an ActionCallback, along with the fixed sourceId given at construction,
 * so one callback can tell several listeners apart.
 */
package com.norbeto.app.lp.listeners.click;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    final ItemClickListener.ActionCallback callback;

    final int sourceId;

    public ItemClickListener(ItemClickListener.ActionCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        callback.onAction(sourceId, v);
    }

    /**
     * Receives the listener's sourceId and the clicked view.
     */
    public interface ActionCallback {
        void onAction(int sourceId, View view);
    }
}
