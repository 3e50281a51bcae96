package app.constraints.network;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.NetworkType;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.trackers.Trackers;

/**
 * Holds back work that requires NetworkType.CONNECTED until the network is both connected and
 * validated. The state comes from the network state tracker obtained through Trackers.
 */
public class NetworkConnectedController extends ConstraintController<NetworkState> {
    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean hasConstraint(@NonNull WorkSpec workSpec) {
        // Only an exact CONNECTED requirement counts; specs asking for any other network type are
        // not checked by this controller.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    boolean isConstrained(@NonNull NetworkState state) {
        // True means the work must wait. A connected but unvalidated network still blocks:
        // connected=true, validated=false gives true.
        return !state.isConnected() || !state.isValidated();
    }
}
