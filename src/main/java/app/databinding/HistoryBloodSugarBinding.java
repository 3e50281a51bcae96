/*
 * Binds the views of layout activity_history_blood_sugar to twelve public final fields, including
 * two BloodSugarSpinner fields. The inflate overloads inflate the layout and hand its root to
 * bind. bind finds each child by id in a set order and calls the private constructor only after
 * all twelve are found, so a returned binding has no null field. Binding stops at the first
 * missing view with an exception naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class HistoryBloodSugarBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the View return type of ViewBinding to
   * ConstraintLayout.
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
  public final LinearLayout layoutFilterHistory;

  @NonNull
  public final RelativeLayout layoutNotFound;

  @NonNull
  public final TextView notFound;

  @NonNull
  public final RecyclerView rvBloodSugarHistory;

  /**
   * Typed as plain View, so any view class under the shimmer id is accepted.
   */
  @NonNull
  public final View shimmer;

  @NonNull
  public final BloodSugarSpinner spinnerDate;

  /**
   * Like spinnerDate, this must be a BloodSugarSpinner in the layout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final BloodSugarSpinner spinnerStatusHistory;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private, so bind is the only caller, and it passes views only after all twelve lookups
   * succeed.
   */
  private HistoryBloodSugarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreeImage, @NonNull FrameLayout banner, @NonNull CardView btnBack,
      @NonNull ImageView imgLogo, @NonNull LinearLayout layoutFilterHistory,
      @NonNull RelativeLayout layoutNotFound, @NonNull TextView notFound,
      @NonNull RecyclerView rvBloodSugarHistory, @NonNull View shimmer,
      @NonNull BloodSugarSpinner spinnerDate, @NonNull BloodSugarSpinner spinnerStatusHistory,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.agreeImage = agreeImage;
    this.banner = banner;
    this.btnBack = btnBack;
    this.imgLogo = imgLogo;
    this.layoutFilterHistory = layoutFilterHistory;
    this.layoutNotFound = layoutNotFound;
    this.notFound = notFound;
    this.rvBloodSugarHistory = rvBloodSugarHistory;
    this.shimmer = shimmer;
    this.spinnerDate = spinnerDate;
    this.spinnerStatusHistory = spinnerStatusHistory;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent while
    // returning the root itself rather than parent. Attaching is a separate step.
    View root = inflater.inflate(R.layout.activity_history_blood_sugar, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryBloodSugarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return, with id still holding
    // the id of the missing view. Since lookups go in field order, spinner_date is reported before
    // spinner_status_history when both are absent.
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

      id = R.id.layout_filter_history;
      LinearLayout layoutFilterHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterHistory == null) {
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

      id = R.id.rv_blood_sugar_history;
      RecyclerView rvBloodSugarHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvBloodSugarHistory == null) {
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

      id = R.id.spinner_status_history;
      BloodSugarSpinner spinnerStatusHistory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatusHistory == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new HistoryBloodSugarBinding((ConstraintLayout) rootView, agreeImage, banner, btnBack,
          imgLogo, layoutFilterHistory, layoutNotFound, notFound, rvBloodSugarHistory, shimmer,
          spinnerDate, spinnerStatusHistory, tvHeader);
    }
    // id holds the failed lookup. getResourceName expands it to the package:type/entry name placed
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
