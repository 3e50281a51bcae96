/*
 * Binds the unit-choice start screen's layout to typed references for its two unit buttons, next
 * button, title, image and frame. It follows the same path as the blood pressure binding: inflate,
 * or an existing root, leads to bind, which looks up each child and passes them to a private
 * constructor. Lookups run in a fixed order, and the first absent id aborts binding with a
 * NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.bptracking.diabetestracker.R;

public final class UnitSettingStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agreeImage;

  @NonNull
  public final TextView btnMgDl;

  @NonNull
  public final TextView btnMmolL;

  @NonNull
  public final CardView btnNext;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final TextView tvUnitTitle;

  /**
   * Reachable only from bind, after all six child lookups have succeeded.
   */
  private UnitSettingStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreeImage, @NonNull TextView btnMgDl, @NonNull TextView btnMmolL,
      @NonNull CardView btnNext, @NonNull FrameLayout frAds, @NonNull TextView tvUnitTitle) {
    this.rootView = rootView;
    this.agreeImage = agreeImage;
    this.btnMgDl = btnMgDl;
    this.btnMmolL = btnMmolL;
    this.btnNext = btnNext;
    this.frAds = frAds;
    this.tvUnitTitle = tvUnitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitSettingStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitSettingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. Attaching then
    // happens by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unit_setting_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitSettingStartBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing leaves its id for the error below.
    int id;
    // For example, if btn_next is missing, id stays at R.id.btn_next, fr_ads and tv_unit_title are
    // never checked, and control drops to the throw.
    missingId: {
      id = R.id.agree_image;
      ImageView agreeImage = ViewBindings.findChildViewById(rootView, id);
      if (agreeImage == null) {
        break missingId;
      }

      id = R.id.btn_mg_dL;
      TextView btnMgDl = ViewBindings.findChildViewById(rootView, id);
      if (btnMgDl == null) {
        break missingId;
      }

      id = R.id.btn_mmol_L;
      TextView btnMmolL = ViewBindings.findChildViewById(rootView, id);
      if (btnMmolL == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.tv_unit_title;
      TextView tvUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a ConstraintLayout, or it fails with
      // ClassCastException.
      return new UnitSettingStartBinding((ConstraintLayout) rootView, agreeImage, btnMgDl,
          btnMmolL, btnNext, frAds, tvUnitTitle);
    }
    // Maps the id left by the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
