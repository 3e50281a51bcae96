/*
 * Binds the dialog_select_step_activate layout to six typed child views. inflate builds the view
 * tree and passes it to bind, which looks up each child by id and calls the private constructor
 * only after every lookup succeeds, so no half-filled instance can exist. getRoot returns the
 * ConstraintLayout that the lookups started from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pritevik.bptracking.diabetestracker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivateStepDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btnActiveNotification;

  @NonNull
  public final TextView btnActiveStorage;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imvBear;

  @NonNull
  public final LinearLayout loActive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. Three parameters are TextView, so reordering them
   * here or in the call in bind still compiles but swaps the fields.
   */
  private ActivateStepDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnActiveNotification, @NonNull TextView btnActiveStorage,
      @NonNull FrameLayout frAds, @NonNull ImageView imvBear, @NonNull LinearLayout loActive,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnActiveNotification = btnActiveNotification;
    this.btnActiveStorage = btnActiveStorage;
    this.frAds = frAds;
    this.imvBear = imvBear;
    this.loActive = loActive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivateStepDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivateStepDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; a parent, when
    // given, still turns the root's layout_ attributes into matching LayoutParams.
    View root = inflater.inflate(R.layout.dialog_select_step_activate, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivateStepDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break leaves id holding the lookup that failed. For example, if btnActiveStorage is
    // absent, the throw reports that id, and fr_ads, imvBear, loActive and tvTitle are never
    // searched.
    missingId: {
      id = R.id.btnActiveNotification;
      TextView btnActiveNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveNotification == null) {
        break missingId;
      }

      id = R.id.btnActiveStorage;
      TextView btnActiveStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveStorage == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imvBear;
      ImageView imvBear = ViewBindings.findChildViewById(rootView, id);
      if (imvBear == null) {
        break missingId;
      }

      id = R.id.loActive;
      LinearLayout loActive = ViewBindings.findChildViewById(rootView, id);
      if (loActive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivateStepDialogBinding((ConstraintLayout) rootView, btnActiveNotification,
          btnActiveStorage, frAds, imvBear, loActive, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
