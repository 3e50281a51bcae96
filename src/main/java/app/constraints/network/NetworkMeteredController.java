/*
 * Holds back work whose spec requires NetworkType.METERED until the tracked network is both
 * connected and metered. hasConstraint picks the matching specs, and isConstrained tests each
 * NetworkState taken from the network state tracker that Trackers supplies.
 */
package app.constraints.network;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Logger;
import androidx.work.NetworkType;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.trackers.Trackers;

public class NetworkMeteredController extends ConstraintController<NetworkState> {
    private static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean hasConstraint(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    boolean isConstrained(@NonNull NetworkState state) {
        // Work runs only when both checks pass, so a connected but unmetered network returns true
        // and keeps the work waiting.
        return !state.isConnected() || !state.isMetered();
    }
}
