package app.constraints.network;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.NetworkType;

import constraints.ConstraintsState;
import model.WorkSpec;
import taskexecutor.TaskExecutor;
import trackers.ConstraintTrackers;

/**
 * Holds back work that requires NetworkType.CONNECTED until the network is both connected and
 * validated. The state comes from the network state tracker obtained through ConstraintTrackers.
 */
public class NetworkConnectedController extends ConstraintController<ConstraintsState> {
    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super(ConstraintTrackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean hasConstraint(@NonNull WorkSpec workSpec) {
        // Only an exact CONNECTED requirement counts; specs asking for any other network type are
        // not checked by this controller.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    boolean isConstrained(@NonNull ConstraintsState state) {
        // True means the work must wait. A connected but unvalidated network still blocks:
        // connected=true, validated=false gives true.
        return !state.isConnected() || !state.isValidated();
    }
}
