/*
 * Wraps the layout inflated from R.layout.activity_unit, whose root must be a RelativeLayout, and
 * gives typed, final access to eleven of its child views. Either inflate overload builds the view
 * tree and passes the root to bind. Bind looks up each child by id in a fixed order and calls the
 * private constructor only after all lookups succeed, so a finished instance never holds a null
 * view. If a lookup fails, bind throws a NullPointerException naming the first missing id, and no
 * instance is made.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.bptracking.diabetestracker.R;

public final class ActivityUnitBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout and returned by getRoot; every public field
   * below holds a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final RelativeLayout icBack;

  @NonNull
  public final ImageView imgActiveMg;

  @NonNull
  public final ImageView imgActiveMl;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ConstraintLayout mg;

  @NonNull
  public final ConstraintLayout ml;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMg;

  @NonNull
  public final TextView tvMl;

  /**
   * Private, so bind is the only way to build an instance, and it runs only after every lookup has
   * returned a non-null view.
   */
  private ActivityUnitBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout frAds, @NonNull RelativeLayout icBack, @NonNull ImageView imgActiveMg,
      @NonNull ImageView imgActiveMl, @NonNull LinearLayout llHeader, @NonNull ConstraintLayout mg,
      @NonNull ConstraintLayout ml, @NonNull TextView tvHeader, @NonNull TextView tvMg,
      @NonNull TextView tvMl) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.frAds = frAds;
    this.icBack = icBack;
    this.imgActiveMg = imgActiveMg;
    this.imgActiveMl = imgActiveMl;
    this.llHeader = llHeader;
    this.mg = mg;
    this.ml = ml;
    this.tvHeader = tvHeader;
    this.tvMg = tvMg;
    this.tvMl = tvMl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated on its own and left unattached; the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent still supplies
    // layout params for the root, and attaching is done explicitly below. If attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cl_content;
      // Each step assigns id before the lookup, so after a break the variable holds exactly the id
      // that was not found.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ic_back;
      RelativeLayout icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_active_mg;
      ImageView imgActiveMg = ViewBindings.findChildViewById(rootView, id);
      if (imgActiveMg == null) {
        break missingId;
      }

      id = R.id.img_active_ml;
      ImageView imgActiveMl = ViewBindings.findChildViewById(rootView, id);
      if (imgActiveMl == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.mg;
      ConstraintLayout mg = ViewBindings.findChildViewById(rootView, id);
      if (mg == null) {
        break missingId;
      }

      id = R.id.ml;
      ConstraintLayout ml = ViewBindings.findChildViewById(rootView, id);
      if (ml == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_mg;
      TextView tvMg = ViewBindings.findChildViewById(rootView, id);
      if (tvMg == null) {
        break missingId;
      }

      id = R.id.tv_ml;
      TextView tvMl = ViewBindings.findChildViewById(rootView, id);
      if (tvMl == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityUnitBinding((RelativeLayout) rootView, clContent, frAds, icBack,
          imgActiveMg, imgActiveMl, llHeader, mg, ml, tvHeader, tvMg, tvMl);
    }
    // getResourceName turns the numeric id into its package:id/entry form, for example one ending
    // in id/tv_ml, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
