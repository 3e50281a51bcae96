/*
 * Binds the fragment_temperature_report layout, whose root is a NestedScrollView, to ten typed
 * fields, among them a BarChart from the MPAndroidChart library, a RecyclerView and a
 * BloodSugarSpinner. inflate produces the detached tree, adds it to the parent if asked, and hands
 * the root to bind. bind resolves the children in declared order and builds the instance only when
 * all ten are found; otherwise it throws with the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.helper.component.BloodSugarSpinner;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentTemperatureReportBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a NestedScrollView, so getRoot
   * returns that type and bind casts to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ConstraintLayout layoutChart;

  @NonNull
  public final RelativeLayout layoutNotFound;

  @NonNull
  public final TextView notFound;

  /**
   * Typed as the chart library's BarChart, so the assignment in bind throws ClassCastException if
   * the view at pressure_chart_view is of another class.
   */
  @NonNull
  public final BarChart pressureChartView;

  @NonNull
  public final RecyclerView rvBloodPressureHistory;

  /**
   * BloodSugarSpinner is the app's own component; this binding only stores the reference and does
   * not configure it.
   */
  @NonNull
  public final BloodSugarSpinner spinnerDate;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvSeeAll;

  private FragmentTemperatureReportBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgLogo, @NonNull ConstraintLayout layoutChart,
      @NonNull RelativeLayout layoutNotFound, @NonNull TextView notFound,
      @NonNull BarChart pressureChartView, @NonNull RecyclerView rvBloodPressureHistory,
      @NonNull BloodSugarSpinner spinnerDate, @NonNull TextView tvHistory,
      @NonNull TextView tvOverview, @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.layoutChart = layoutChart;
    this.layoutNotFound = layoutNotFound;
    this.notFound = notFound;
    this.pressureChartView = pressureChartView;
    this.rvBloodPressureHistory = rvBloodPressureHistory;
    this.spinnerDate = spinnerDate;
    this.tvHistory = tvHistory;
    this.tvOverview = tvOverview;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemperatureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps bind's input as the layout's own NestedScrollView rather than parent,
    // which the cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_temperature_report, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemperatureReportBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If layout_chart were absent, this lookup would pass, the next one would break, and the
      // message would name layout_chart.
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_chart;
      ConstraintLayout layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layout_not_found;
      RelativeLayout layoutNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotFound == null) {
        break missingId;
      }

      id = R.id.not_found;
      TextView notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.pressure_chart_view;
      BarChart pressureChartView = ViewBindings.findChildViewById(rootView, id);
      if (pressureChartView == null) {
        break missingId;
      }

      id = R.id.rv_blood_pressure_history;
      RecyclerView rvBloodPressureHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvBloodPressureHistory == null) {
        break missingId;
      }

      id = R.id.spinner_date;
      BloodSugarSpinner spinnerDate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDate == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // This ID is spelled tvOverview in camel case, unlike the snake_case IDs around it, and the
      // layout must use exactly that spelling or this lookup fails.
      id = R.id.tvOverview;
      TextView tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if bind is handed a root from a
      // layout with a different root type.
      return new FragmentTemperatureReportBinding((NestedScrollView) rootView, imgLogo, layoutChart,
          layoutNotFound, notFound, pressureChartView, rvBloodPressureHistory, spinnerDate,
          tvHistory, tvOverview, tvSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
