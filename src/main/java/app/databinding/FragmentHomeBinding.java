/*
 * Holds the home page's views inside a NestedScrollView root: four reading shortcuts, the alarm
 * row and its time, an ad frame, an empty-list label and the recent-readings list. The constructor
 * looks each view up once. Missing ids become null fields, since nothing checks them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevik.bptracking.diabetestracker.R;

/** Binding for fragment_home, the main screen's home page. */
public final class FragmentHomeBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final TextView cvBloodSugarInfo;
    public final TextView cvBloodPressureInfo;
    public final TextView cvBloodOxygen;
    public final TextView cvTemperature;
    public final LinearLayout cvAlarm;
    public final TextView tvAlarmTime;
    public final FrameLayout frAds;
    /**
     * Text shown in place of the recent list; showing and hiding it is left to the page.
     */
    public final TextView notFound;
    public final RecyclerView rvRecently;

    private FragmentHomeBinding(NestedScrollView root) {
        rootView = root;
        cvBloodSugarInfo = root.findViewById(R.id.cv_blood_sugar_info);
        cvBloodPressureInfo = root.findViewById(R.id.cv_blood_pressure_info);
        cvBloodOxygen = root.findViewById(R.id.cv_blood_oxygen);
        cvTemperature = root.findViewById(R.id.cv_temperature);
        cvAlarm = root.findViewById(R.id.cv_alarm);
        tvAlarmTime = root.findViewById(R.id.tv_alarm_time);
        frAds = root.findViewById(R.id.fr_ads);
        notFound = root.findViewById(R.id.not_found);
        rvRecently = root.findViewById(R.id.rv_recently);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * The parent is passed only for layout params and the view is never attached here. A fragment
     * returns this root from onCreateView and the framework attaches it. The root must be a
     * NestedScrollView or the cast throws.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return new FragmentHomeBinding((NestedScrollView) inflater.inflate(R.layout.fragment_home, parent, false));
    }
}
