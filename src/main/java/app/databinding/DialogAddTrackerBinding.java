/*
 * Holds the add-reading dialog's root LinearLayout and its five buttons. It looks each button up
 * once, when the binding is built. Unlike the bindings checked in bind, findViewById returns null
 * for an absent id, so any of these fields can be null. Nothing here checks for that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pritevik.bptracking.diabetestracker.R;

/** Binding for dialog_add_tracker, the add-reading dialog. */
public final class DialogAddTrackerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView btnAddBloodSugar;
    public final TextView btnAddBloodPressure;
    public final TextView btnAddBloodOxygen;
    public final TextView btnAddTemperature;
    public final TextView btnCloseAddTracker;

    /**
     * Private; only inflate builds an instance, from a freshly inflated tree.
     */
    private DialogAddTrackerBinding(LinearLayout root) {
        rootView = root;
        btnAddBloodSugar = root.findViewById(R.id.btn_add_blood_sugar);
        btnAddBloodPressure = root.findViewById(R.id.btn_add_blood_pressure);
        btnAddBloodOxygen = root.findViewById(R.id.btn_add_blood_oxygen);
        btnAddTemperature = root.findViewById(R.id.btn_add_temperature);
        btnCloseAddTracker = root.findViewById(R.id.btn_close_add_tracker);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes get no parent to apply them.
        // The root must be a LinearLayout or the cast throws.
        return new DialogAddTrackerBinding((LinearLayout) inflater.inflate(R.layout.dialog_add_tracker, null, false));
    }
}
