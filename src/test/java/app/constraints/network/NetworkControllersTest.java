/*
 * Checks three WorkManager network constraint controllers. hasConstraint accepts only work whose
 * required network type matches the controller. isConstrained is true while the given NetworkState
 * would keep that work waiting. The states are built by hand, so no real connectivity is involved.
 */
package app.constraints.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkControllersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Runnable::run runs tasks on the calling thread, so no background thread or looper is needed.
     */
    private final TaskExecutor executor = new WorkManagerTaskExecutor(Runnable::run);

    /**
     * Builds a minimal work spec whose only constraint is the given network type.
     */
    private static WorkSpec spec(NetworkType type) {
        WorkSpec spec = new WorkSpec("id", "Worker");
        spec.constraints = new Constraints.Builder().setRequiredNetworkType(type).build();
        return spec;
    }

    @Test
    public void connectedWaitsForAValidatedConnection() {
        NetworkConnectedController c = new NetworkConnectedController(context, executor);
        assertTrue(c.hasConstraint(spec(NetworkType.CONNECTED)));
        assertFalse(c.hasConstraint(spec(NetworkType.METERED)));
        // NetworkState takes the connected, validated, metered and not-roaming flags in that
        // order. Connected but not validated still blocks, while connected and validated releases
        // the work even when roaming.
        assertTrue(c.isConstrained(new NetworkState(true, false, false, true)));
        assertFalse(c.isConstrained(new NetworkState(true, true, false, false)));
    }

    @Test
    public void meteredWaitsForAMeteredConnection() {
        NetworkMeteredController c = new NetworkMeteredController(context, executor);
        assertTrue(c.hasConstraint(spec(NetworkType.METERED)));
        assertFalse(c.hasConstraint(spec(NetworkType.CONNECTED)));
        // Connected and validated but unmetered still blocks; the next state is released because
        // it is connected and metered, without validation.
        assertTrue(c.isConstrained(new NetworkState(true, true, false, true)));
        assertFalse(c.isConstrained(new NetworkState(true, false, true, false)));
    }

    @Test
    public void notRoamingWaitsWhileRoaming() {
        NetworkNotRoamingController c = new NetworkNotRoamingController(context, executor);
        assertTrue(c.hasConstraint(spec(NetworkType.NOT_ROAMING)));
        assertFalse(c.hasConstraint(spec(NetworkType.UNMETERED)));
        assertTrue(c.isConstrained(new NetworkState(true, true, true, false)));
        // Not connected blocks even with not-roaming set; the last state passes while connected
        // and not roaming, without validation.
        assertTrue(c.isConstrained(new NetworkState(false, true, true, true)));
        assertFalse(c.isConstrained(new NetworkState(true, false, true, true)));
    }
}
