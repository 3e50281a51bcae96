/*
 * Binds the views of layout activity_history_blood_oxygen to eleven public final fields. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by id
 * in a fixed order. Only when all eleven are found does it build an instance through the private
 * constructor, so every field of a returned binding is non-null. A missing view ends binding with
 * an exception that names its resource.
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

public final class HistoryBloodOxygenBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot, whose ConstraintLayout return type narrows the View
   * type declared by ViewBinding.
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
   * Typed as plain View, so the layout may use any view class under the shimmer id.
   */
  @NonNull
  public final View shimmer;

  /**
   * The view under spinner_date must be a BloodSugarSpinner, or the assignment in bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final BloodSugarSpinner spinnerDate;

  @NonNull
  public final TextView tvHeader;

  private HistoryBloodOxygenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreeImage, @NonNull FrameLayout banner, @NonNull CardView btnBack,
      @NonNull ImageView imgLogo, @NonNull LinearLayout layoutFilterHistory,
      @NonNull RelativeLayout layoutNotFound, @NonNull TextView notFound,
      @NonNull RecyclerView rvBloodSugarHistory, @NonNull View shimmer,
      @NonNull BloodSugarSpinner spinnerDate, @NonNull TextView tvHeader) {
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
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but attach set to false sizes the root with parent's layout
    // params while returning the root itself, which bind needs. Attaching is done on its own
    // below.
    View root = inflater.inflate(R.layout.activity_history_blood_oxygen, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryBloodOxygenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw with id left at the missing view. Because the lookups run in field order, only the
    // earliest absent view is named when several are missing, such as agree_image before banner.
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

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new HistoryBloodOxygenBinding((ConstraintLayout) rootView, agreeImage, banner, btnBack,
          imgLogo, layoutFilterHistory, layoutNotFound, notFound, rvBloodSugarHistory, shimmer,
          spinnerDate, tvHeader);
    }
    // id still holds the failed lookup. getResourceName expands it to its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
