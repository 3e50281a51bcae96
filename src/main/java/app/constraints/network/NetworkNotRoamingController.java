/*
 * Holds back work whose spec requires NetworkType.NOT_ROAMING until the tracked network is
 * connected and not roaming. Specs are matched on their required network type, and the state comes
 * from the network state tracker obtained through Trackers.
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

public class NetworkNotRoamingController extends ConstraintController<NetworkState> {
    private static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean hasConstraint(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    boolean isConstrained(@NonNull NetworkState state) {
        // A connected network that is roaming still returns true, and so does any disconnected
        // state whatever its roaming flag.
        return !state.isConnected() || !state.isNotRoaming();
    }
}
