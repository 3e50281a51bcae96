package app.constraints.network;

import androidx.annotation.NonNull;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

/**
 * Base of the network controllers: holds the tracker whose state they judge.
 */
public abstract class ConstraintController<T> {
    final ConstraintTracker<T> mTracker;

    ConstraintController(ConstraintTracker<T> tracker) {
        mTracker = tracker;
    }

    /** Whether the WorkSpec carries this controller's constraint. */
    abstract boolean hasConstraint(@NonNull WorkSpec workSpec);

    /** Whether the given state holds such work back. */
    abstract boolean isConstrained(@NonNull T currentValue);
}
