/*
 * Binds the views of layout activity_history_blood_pressure to ten public final fields. Both
 * inflate overloads inflate the layout and forward its root to bind. bind resolves each child by
 * id, one after another. The private constructor runs only after all ten lookups succeed, so a
 * returned binding never holds a null field. The first view that cannot be found aborts binding
 * with an exception naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.helper.component.BloodSugarSpinner;

public final class HistoryBloodPressureBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as ConstraintLayout rather than the View
   * declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agreeImage;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout layoutNotFound;

  @NonNull
  public final TextView notFound;

  @NonNull
  public final RecyclerView rvBloodPressureHistory;

  /**
   * Declared as plain View, so whatever view class carries the shimmer id is accepted.
   */
  @NonNull
  public final View shimmer;

  /**
   * bind assigns the found view to this BloodSugarSpinner type, so a view of another class under
   * spinner_date throws ClassCastException there.
   */
  @NonNull
  public final BloodSugarSpinner spinnerDate;

  @NonNull
  public final TextView tvHeader;

  private HistoryBloodPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreeImage, @NonNull FrameLayout banner, @NonNull CardView btnBack,
      @NonNull ImageView imgLogo, @NonNull RelativeLayout layoutNotFound,
      @NonNull TextView notFound, @NonNull RecyclerView rvBloodPressureHistory,
      @NonNull View shimmer, @NonNull BloodSugarSpinner spinnerDate, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.agreeImage = agreeImage;
    this.banner = banner;
    this.btnBack = btnBack;
    this.imgLogo = imgLogo;
    this.layoutNotFound = layoutNotFound;
    this.notFound = notFound;
    this.rvBloodPressureHistory = rvBloodPressureHistory;
    this.shimmer = shimmer;
    this.spinnerDate = spinnerDate;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent and
    // still returns the root, not parent. Attaching then happens in the step below.
    View root = inflater.inflate(R.layout.activity_history_blood_pressure, parent, false);
    // attachToParent set to true only works with a non-null parent, because addView is invoked on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryBloodPressureBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // A null lookup breaks out of this labeled block past the return, leaving id set to the view
    // that was missing. Lookups follow field order, so if both btn_back and tv_header were absent,
    // btn_back alone would be reported.
    missingId: {
      id = R.id.agree_image;
      ImageView agreeImage = ViewBindings.findChildViewById(rootView, id);
      if (agreeImage == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_back;
      CardView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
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

      id = R.id.rv_blood_pressure_history;
      RecyclerView rvBloodPressureHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvBloodPressureHistory == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.spinner_date;
      BloodSugarSpinner spinnerDate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDate == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new HistoryBloodPressureBinding((ConstraintLayout) rootView, agreeImage, banner,
          btnBack, imgLogo, layoutNotFound, notFound, rvBloodPressureHistory, shimmer, spinnerDate,
          tvHeader);
    }
    // id is the lookup that failed. getResourceName gives its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
