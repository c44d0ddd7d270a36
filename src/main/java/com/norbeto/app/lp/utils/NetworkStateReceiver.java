/*
 * On each broadcast reads the active network from ConnectivityManager and calls onNetworkAvailable
 * or onNetworkUnavailable on each registered listener; no active network counts as disconnected.
 */
package com.norbeto.app.lp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners whether the device is connected each time CONNECTIVITY_ACTION arrives.
 */
public class NetworkStateReceiver extends BroadcastReceiver {
    private final List<NetworkStateListener> listeners = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        // Iterating over a copy lets a listener add or remove listeners during its callback.
        for (NetworkStateListener listener : new ArrayList<>(listeners)) {
            if (connected) {
                listener.onNetworkAvailable();
            } else {
                listener.onNetworkUnavailable();
            }
        }
    }

    public void addListener(NetworkStateListener listener) {
        // No duplicate check: a listener added twice is called twice per broadcast.
        listeners.add(listener);
    }

    public void removeListener(NetworkStateListener listener) {
        listeners.remove(listener);
    }

    public interface NetworkStateListener {
        void onNetworkAvailable();

        void onNetworkUnavailable();
    }
}
