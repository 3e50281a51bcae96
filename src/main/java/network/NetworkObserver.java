/*
 * Sends the current connectivity once. It then listens for the default network coming and going
 * and forwards each change on the UI thread. A lifecycle observer removes the callback when the
 * activity is destroyed.
 */
package network;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.helpers.NetworkUtil;

/** Reports a screen's connectivity at once, then on each change until the screen is destroyed. */
public class NetworkObserver {
    /**
     * The activity must also implement LifecycleOwner for the later cast.
     */
    public static void observe(Activity activity, NetworkListener listener) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Neither this value nor later ones are compared with the last one, so the listener can
        // get the same state twice in a row.
        listener.onNetworkChanged(NetworkUtil.isNetworkAvailable(activity));
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Network callbacks arrive off the main thread, so each report is posted to the UI
                // thread.
                activity.runOnUiThread(() -> listener.onNetworkChanged(true));
            }

            @Override
            public void onLost(Network network) {
                activity.runOnUiThread(() -> listener.onNetworkChanged(false));
            }
        };
        // Only the system's default network is followed, not every network.
        manager.registerDefaultNetworkCallback(callback);
        ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                manager.unregisterNetworkCallback(callback);
            }
        });
    }
}
