/*
 * Binds the blood oxygen report layout, whose root is a NestedScrollView, to ten typed child
 * views. These include a BarChart, a RecyclerView and a BloodSugarSpinner. inflate turns the
 * layout resource into views and passes the root to bind. bind looks up each child by ID and
 * builds the binding only if all are present, so the public fields are never null. A missing ID
 * stops the whole bind with a NullPointerException.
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

public final class FragmentBloodOxygenReportBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a NestedScrollView, so getRoot returns that type.
   * layoutChart is a ConstraintLayout inside it, not the root.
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

  @NonNull
  public final BarChart pressureChartView;

  @NonNull
  public final RecyclerView rvBloodPressureHistory;

  @NonNull
  public final BloodSugarSpinner spinnerDate;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvSeeAll;

  /**
   * The constructor is private, so bind is the only way to create a binding. Three parameters are
   * TextViews next to each other, so their order must match the bind call exactly.
   */
  private FragmentBloodOxygenReportBinding(@NonNull NestedScrollView rootView,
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

  /**
   * There is no overload without a parent, so callers must pass a parent, which may be null, and
   * whether to attach.
   */
  @NonNull
  public static FragmentBloodOxygenReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params without being attached to; attachToParent true requires
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_blood_oxygen_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodOxygenReportBinding bind(@NonNull View rootView) {
    // Any view that is not found leaves the block; its ID is then reported.
    int id;
    // Ten lookups run in a fixed order, starting with img_logo. The first ID not found below the
    // root is the one reported, even if later IDs are missing too.
    missingId: {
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
      // The field pressureChartView holds a BarChart found by the ID pressure_chart_view; a view
      // of another type under that ID throws ClassCastException.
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
      // spinnerDate must be a BloodSugarSpinner or a subclass, because the lookup result is
      // assigned to that type.
      BloodSugarSpinner spinnerDate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDate == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // This ID is camelCase, tvOverview, while its neighbours use snake_case, so it must be
      // matched exactly as written.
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

      // The root is cast to NestedScrollView only after every child is found; a layout with any
      // other root type throws ClassCastException here.
      return new FragmentBloodOxygenReportBinding((NestedScrollView) rootView, imgLogo, layoutChart,
          layoutNotFound, notFound, pressureChartView, rvBloodPressureHistory, spinnerDate,
          tvHistory, tvOverview, tvSeeAll);
    }
    // getResourceName turns the ID held at the break into a full name, for example
    // "<package>:id/tv_see_all", which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
