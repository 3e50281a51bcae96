/*
 * Holds typed references to the views of the blood pressure report layout, so callers reach each
 * widget through a field instead of a lookup. Instances are built only by bind, and inflate calls
 * bind once it has created the view tree. bind looks up each required id in a fixed order. It then
 * either passes every view it found to the private constructor or throws, naming the first id it
 * could not find. The NestedScrollView root is private and returned by getRoot. Every field is
 * final, so a binding always refers to the views of the one tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.helper.component.BloodSugarSpinner;
import com.github.mikephil.charting.charts.BarChart;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets code that knows only the interface still call getRoot to reach the
 * top view.
 */
public final class BloodPressureReportBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private so outside code reaches it only through getRoot,
     * whose return type keeps the NestedScrollView type.
     */
    @NonNull
    private final NestedScrollView root;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ConstraintLayout layoutChart;

    @NonNull
    public final LinearLayout layoutKindOfStatistic;

    @NonNull
    public final RelativeLayout layoutNotFound;

    @NonNull
    public final ConstraintLayout layoutStatistic;

    @NonNull
    public final ConstraintLayout llDiastolic;

    /**
     * Bound to the view with id not_found. The field name differs from the id, so search by id
     * when changing the layout.
     */
    @NonNull
    public final TextView notFoundText;

    /**
     * Bound to id pressure_chart_view and typed as the charting library's BarChart. Changing that
     * view's type in the layout makes bind fail on the assignment.
     */
    @NonNull
    public final BarChart pressureChart;

    /**
     * Bound to id pulse, a ConstraintLayout. tvPulse and tvPulseValue are separate lookups and may
     * sit inside it.
     */
    @NonNull
    public final ConstraintLayout pulseLayout;

    /**
     * Bound to id rv_blood_pressure_history. Adapter and layout manager are not set here; the
     * caller must supply both.
     */
    @NonNull
    public final RecyclerView historyList;

    /**
     * Typed as BloodSugarSpinner even on this blood pressure screen. Both spinners must be that
     * component in the layout or the assignment in bind fails.
     */
    @NonNull
    public final BloodSugarSpinner spinnerBpType;

    @NonNull
    public final BloodSugarSpinner spinnerDate;

    /**
     * Bound to id systolic; the field name and the id differ.
     */
    @NonNull
    public final ConstraintLayout systolicLayout;

    @NonNull
    public final TextView tvAverage;

    @NonNull
    public final TextView tvDiaValue;

    @NonNull
    public final TextView tvDiastolic;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvLatest;

    @NonNull
    public final TextView tvMax;

    @NonNull
    public final TextView tvMin;

    @NonNull
    public final TextView tvPulse;

    @NonNull
    public final TextView tvPulseValue;

    @NonNull
    public final TextView tvSeeAll;

    @NonNull
    public final TextView tvSysValue;

    @NonNull
    public final TextView tvSystolic;

    @NonNull
    public final TextView tvTrackerStatistic;

    /**
     * Private, so bind is the only way to build a binding. bind passes in only views it has
     * already checked for null, which is what the NonNull marks on the fields rely on.
     */
    private BloodPressureReportBinding(@NonNull NestedScrollView root, @NonNull ImageView imgLogo,
            @NonNull ConstraintLayout layoutChart, @NonNull LinearLayout layoutKindOfStatistic,
            @NonNull RelativeLayout layoutNotFound, @NonNull ConstraintLayout layoutStatistic,
            @NonNull ConstraintLayout llDiastolic, @NonNull TextView notFoundText,
            @NonNull BarChart pressureChart, @NonNull ConstraintLayout pulseLayout,
            @NonNull RecyclerView historyList, @NonNull BloodSugarSpinner spinnerBpType,
            @NonNull BloodSugarSpinner spinnerDate, @NonNull ConstraintLayout systolicLayout,
            @NonNull TextView tvAverage, @NonNull TextView tvDiaValue, @NonNull TextView tvDiastolic,
            @NonNull TextView tvHistory, @NonNull TextView tvLatest, @NonNull TextView tvMax,
            @NonNull TextView tvMin, @NonNull TextView tvPulse, @NonNull TextView tvPulseValue,
            @NonNull TextView tvSeeAll, @NonNull TextView tvSysValue, @NonNull TextView tvSystolic,
            @NonNull TextView tvTrackerStatistic) {
        this.root = root;
        this.imgLogo = imgLogo;
        this.layoutChart = layoutChart;
        this.layoutKindOfStatistic = layoutKindOfStatistic;
        this.layoutNotFound = layoutNotFound;
        this.layoutStatistic = layoutStatistic;
        this.llDiastolic = llDiastolic;
        this.notFoundText = notFoundText;
        this.pressureChart = pressureChart;
        this.pulseLayout = pulseLayout;
        this.historyList = historyList;
        this.spinnerBpType = spinnerBpType;
        this.spinnerDate = spinnerDate;
        this.systolicLayout = systolicLayout;
        this.tvAverage = tvAverage;
        this.tvDiaValue = tvDiaValue;
        this.tvDiastolic = tvDiastolic;
        this.tvHistory = tvHistory;
        this.tvLatest = tvLatest;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvPulse = tvPulse;
        this.tvPulseValue = tvPulseValue;
        this.tvSeeAll = tvSeeAll;
        this.tvSysValue = tvSysValue;
        this.tvSystolic = tvSystolic;
        this.tvTrackerStatistic = tvTrackerStatistic;
    }

    /**
     * Returns the same root instance on every call. Its type is narrowed from View to
     * NestedScrollView, so callers can use scroll methods without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * Inflates fragment_blood_pressure_report and binds it. The parent goes to the inflater with
     * attach set to false, so the root gets layout params suited to that parent without being
     * added. A true attachToParent therefore needs a non-null parent, because addView is then
     * called on it. With a null parent and a false flag, the root comes back unattached and
     * without parent-derived layout params.
     */
    @NonNull
    public static BloodPressureReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_blood_pressure_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. If a required view is absent, the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Builds the binding only when all 26 required ids are found under rootView. Lookup order
     * decides which id is reported. For example, if both tv_max and tv_min are absent, the break
     * at tv_max fires first, so the message names tv_max and tv_min is never checked.
     */
    @NonNull
    public static BloodPressureReportBinding bind(@NonNull View rootView) {
        // Each lookup that finds no view breaks out with its id for the error message.
        int id;
        // Labelled block: a failed lookup breaks out to the throw below, with id still holding the
        // failing id. Success leaves only through the return inside, so the code after the block
        // runs only on failure.
        missingId: {
            // id is set before each lookup rather than after. That way a break leaves the id of
            // the lookup that just failed, not the previous one.
            id = R.id.img_logo;
            // findChildViewById returns null when no view below rootView has the id. The result is
            // cast by assignment, so a view of another type with this id throws ClassCastException
            // instead of reaching the missing-view message.
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.layout_chart;
            ConstraintLayout layoutChart = ViewBindings.findChildViewById(rootView, id);
            if (layoutChart == null) {
                break missingId;
            }

            id = R.id.layout_kind_of_statistic;
            LinearLayout layoutKindOfStatistic = ViewBindings.findChildViewById(rootView, id);
            if (layoutKindOfStatistic == null) {
                break missingId;
            }

            id = R.id.layout_not_found;
            RelativeLayout layoutNotFound = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotFound == null) {
                break missingId;
            }

            id = R.id.layout_statistic;
            ConstraintLayout layoutStatistic = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatistic == null) {
                break missingId;
            }

            id = R.id.ll_diastolic;
            ConstraintLayout llDiastolic = ViewBindings.findChildViewById(rootView, id);
            if (llDiastolic == null) {
                break missingId;
            }

            id = R.id.not_found;
            TextView notFoundText = ViewBindings.findChildViewById(rootView, id);
            if (notFoundText == null) {
                break missingId;
            }

            id = R.id.pressure_chart_view;
            BarChart pressureChart = ViewBindings.findChildViewById(rootView, id);
            if (pressureChart == null) {
                break missingId;
            }

            id = R.id.pulse;
            ConstraintLayout pulseLayout = ViewBindings.findChildViewById(rootView, id);
            if (pulseLayout == null) {
                break missingId;
            }

            id = R.id.rv_blood_pressure_history;
            RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }

            id = R.id.spinner_bp_type;
            BloodSugarSpinner spinnerBpType = ViewBindings.findChildViewById(rootView, id);
            if (spinnerBpType == null) {
                break missingId;
            }

            id = R.id.spinner_date;
            BloodSugarSpinner spinnerDate = ViewBindings.findChildViewById(rootView, id);
            if (spinnerDate == null) {
                break missingId;
            }

            id = R.id.systolic;
            ConstraintLayout systolicLayout = ViewBindings.findChildViewById(rootView, id);
            if (systolicLayout == null) {
                break missingId;
            }

            id = R.id.tv_average;
            TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
            if (tvAverage == null) {
                break missingId;
            }

            id = R.id.tv_dia_value;
            TextView tvDiaValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDiaValue == null) {
                break missingId;
            }

            id = R.id.tv_diastolic;
            TextView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
            if (tvDiastolic == null) {
                break missingId;
            }

            id = R.id.tv_history;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tv_latest;
            TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
            if (tvLatest == null) {
                break missingId;
            }

            id = R.id.tv_max;
            TextView tvMax = ViewBindings.findChildViewById(rootView, id);
            if (tvMax == null) {
                break missingId;
            }

            id = R.id.tv_min;
            TextView tvMin = ViewBindings.findChildViewById(rootView, id);
            if (tvMin == null) {
                break missingId;
            }

            id = R.id.tv_pulse;
            TextView tvPulse = ViewBindings.findChildViewById(rootView, id);
            if (tvPulse == null) {
                break missingId;
            }

            id = R.id.tv_pulse_value;
            TextView tvPulseValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPulseValue == null) {
                break missingId;
            }

            id = R.id.tv_see_all;
            TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAll == null) {
                break missingId;
            }

            id = R.id.tv_sys_value;
            TextView tvSysValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSysValue == null) {
                break missingId;
            }

            id = R.id.tv_systolic;
            TextView tvSystolic = ViewBindings.findChildViewById(rootView, id);
            if (tvSystolic == null) {
                break missingId;
            }

            id = R.id.tv_tracker_statistic;
            TextView tvTrackerStatistic = ViewBindings.findChildViewById(rootView, id);
            if (tvTrackerStatistic == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is cast only now, so a root that
            // is not a NestedScrollView fails with ClassCastException after all the child lookups.
            return new BloodPressureReportBinding((NestedScrollView) rootView, imgLogo, layoutChart,
                    layoutKindOfStatistic, layoutNotFound, layoutStatistic, llDiastolic,
                    notFoundText, pressureChart, pulseLayout, historyList, spinnerBpType,
                    spinnerDate, systolicLayout, tvAverage, tvDiaValue, tvDiastolic, tvHistory,
                    tvLatest, tvMax, tvMin, tvPulse, tvPulseValue, tvSeeAll, tvSysValue,
                    tvSystolic, tvTrackerStatistic);
        }
        // getResourceName turns the numeric id into its full resource name, with package, type and
        // entry, so the message shows a readable id. It throws a resources exception if the id is
        // unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time, so a layout that lacks a required view cannot yield a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
