/*
 * Holds typed references to the views of the blood sugar report layout: a line chart with its
 * containers, four BloodSugarSpinner filters, a history list, and the not-found and header views.
 * inflate creates the tree and hands it to bind. bind checks each required id in turn and either
 * builds the binding through the private constructor or throws, naming the first absent id. The
 * NestedScrollView root is private and reached through getRoot, and all view fields are final.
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
import com.github.mikephil.charting.charts.LineChart;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BloodSugarReportBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView root;

    @NonNull
    public final ImageView logoImage;

    /**
     * Bound to id layout_filter_history.
     */
    @NonNull
    public final LinearLayout filterHistoryLayout;

    @NonNull
    public final RelativeLayout notFoundLayout;

    @NonNull
    public final TextView notFoundText;

    /**
     * Bound to id rv_blood_sugar_history. Setting its adapter and layout manager is left to the
     * caller.
     */
    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final BloodSugarSpinner spinnerDate;

    /**
     * The four spinner fields are bound to spinner_date, spinner_status_history, spinner_sugar_ml
     * and spinner_sugar_status. All must be BloodSugarSpinner in the layout.
     */
    @NonNull
    public final BloodSugarSpinner spinnerStatusHistory;

    @NonNull
    public final BloodSugarSpinner spinnerSugarMl;

    @NonNull
    public final BloodSugarSpinner spinnerSugarStatus;

    /**
     * Bound to the id named sugarChart, which is a LinearLayout. The LineChart is the field
     * sugarChart, bound to a different id, so match by id, not by field name, when editing.
     */
    @NonNull
    public final LinearLayout sugarChartLayout;

    @NonNull
    public final ConstraintLayout sugarChartContainer;

    /**
     * Bound to id sugar_chart_view, typed as the charting library's LineChart.
     */
    @NonNull
    public final LineChart sugarChart;

    /**
     * Bound to id sugarInfo.
     */
    @NonNull
    public final LinearLayout sugarInfoLayout;

    /**
     * historyLabel and seeAllLabel are bound to tv_history and tv_see_all.
     */
    @NonNull
    public final TextView historyLabel;

    @NonNull
    public final TextView seeAllLabel;

    /**
     * Private; only bind calls it, and only with views it has checked for null.
     */
    private BloodSugarReportBinding(@NonNull NestedScrollView root, @NonNull ImageView logoImage,
            @NonNull LinearLayout filterHistoryLayout, @NonNull RelativeLayout notFoundLayout,
            @NonNull TextView notFoundText, @NonNull RecyclerView historyList,
            @NonNull BloodSugarSpinner spinnerDate, @NonNull BloodSugarSpinner spinnerStatusHistory,
            @NonNull BloodSugarSpinner spinnerSugarMl, @NonNull BloodSugarSpinner spinnerSugarStatus,
            @NonNull LinearLayout sugarChartLayout,
            @NonNull ConstraintLayout sugarChartContainer, @NonNull LineChart sugarChart,
            @NonNull LinearLayout sugarInfoLayout, @NonNull TextView historyLabel,
            @NonNull TextView seeAllLabel) {
        this.root = root;
        this.logoImage = logoImage;
        this.filterHistoryLayout = filterHistoryLayout;
        this.notFoundLayout = notFoundLayout;
        this.notFoundText = notFoundText;
        this.historyList = historyList;
        this.spinnerDate = spinnerDate;
        this.spinnerStatusHistory = spinnerStatusHistory;
        this.spinnerSugarMl = spinnerSugarMl;
        this.spinnerSugarStatus = spinnerSugarStatus;
        this.sugarChartLayout = sugarChartLayout;
        this.sugarChartContainer = sugarChartContainer;
        this.sugarChart = sugarChart;
        this.sugarInfoLayout = sugarInfoLayout;
        this.historyLabel = historyLabel;
        this.seeAllLabel = seeAllLabel;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * This class has no one-argument overload, so callers always pass a parent, which may be null,
     * and the attach flag. A true flag with a null parent fails at addView. Otherwise the parent
     * only supplies layout params for the root.
     */
    @NonNull
    public static BloodSugarReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_blood_sugar_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Called after any addView, so on a missing view the root has already been attached.
        return bind(root);
    }

    /**
     * Checks 15 ids in a fixed order and reports the first one missing. For example, with both
     * spinner_sugar_ml and tv_see_all absent, the message names spinner_sugar_ml.
     */
    @NonNull
    public static BloodSugarReportBinding bind(@NonNull View rootView) {
        // Each lookup that finds no view breaks out with its id for the error message.
        int id;
        // A break jumps to the throw below with id still set to the failed lookup. The return
        // inside is the only way out on success.
        missingId: {
            id = R.id.img_logo;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.layout_filter_history;
            LinearLayout filterHistoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterHistoryLayout == null) {
                break missingId;
            }

            id = R.id.layout_not_found;
            RelativeLayout notFoundLayout = ViewBindings.findChildViewById(rootView, id);
            if (notFoundLayout == null) {
                break missingId;
            }

            id = R.id.not_found;
            TextView notFoundText = ViewBindings.findChildViewById(rootView, id);
            if (notFoundText == null) {
                break missingId;
            }

            id = R.id.rv_blood_sugar_history;
            RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }

            id = R.id.spinner_date;
            BloodSugarSpinner spinnerDate = ViewBindings.findChildViewById(rootView, id);
            if (spinnerDate == null) {
                break missingId;
            }

            id = R.id.spinner_status_history;
            BloodSugarSpinner spinnerStatusHistory = ViewBindings.findChildViewById(rootView, id);
            if (spinnerStatusHistory == null) {
                break missingId;
            }

            id = R.id.spinner_sugar_ml;
            BloodSugarSpinner spinnerSugarMl = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSugarMl == null) {
                break missingId;
            }

            id = R.id.spinner_sugar_status;
            BloodSugarSpinner spinnerSugarStatus = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSugarStatus == null) {
                break missingId;
            }

            // This id names a LinearLayout, not the chart. A layout that gives this id to another
            // view type fails here with ClassCastException.
            id = R.id.sugarChart;
            LinearLayout sugarChartLayout = ViewBindings.findChildViewById(rootView, id);
            if (sugarChartLayout == null) {
                break missingId;
            }

            id = R.id.sugar_chart_container;
            ConstraintLayout sugarChartContainer = ViewBindings.findChildViewById(rootView, id);
            if (sugarChartContainer == null) {
                break missingId;
            }

            id = R.id.sugar_chart_view;
            LineChart sugarChart = ViewBindings.findChildViewById(rootView, id);
            if (sugarChart == null) {
                break missingId;
            }

            id = R.id.sugarInfo;
            LinearLayout sugarInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (sugarInfoLayout == null) {
                break missingId;
            }

            id = R.id.tv_history;
            TextView historyLabel = ViewBindings.findChildViewById(rootView, id);
            if (historyLabel == null) {
                break missingId;
            }

            id = R.id.tv_see_all;
            TextView seeAllLabel = ViewBindings.findChildViewById(rootView, id);
            if (seeAllLabel == null) {
                break missingId;
            }

            // The root is cast only after all lookups pass. A root that is not a NestedScrollView
            // throws ClassCastException rather than the missing-view message.
            return new BloodSugarReportBinding((NestedScrollView) rootView, logoImage,
                    filterHistoryLayout, notFoundLayout, notFoundText, historyList, spinnerDate,
                    spinnerStatusHistory, spinnerSugarMl, spinnerSugarStatus, sugarChartLayout,
                    sugarChartContainer, sugarChart, sugarInfoLayout, historyLabel, seeAllLabel);
        }
        // Reached only through a break. The numeric id becomes its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
