/*
 * Holds typed references to the views of the intro layout: a ViewPager, title and description
 * text, four circle images in a LinearLayout, a next button, an ad frame and a control container.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated root to bind. Both paths end in bind, which looks up every required child by id and
 * hands them to the private constructor. All fields are final, so an instance always points into
 * the one view tree that getRoot returns.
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
import androidx.viewpager.widget.ViewPager;

import com.pritevik.bptracking.diabetestracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout controlV;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgCircle1;

  @NonNull
  public final ImageView imgCircle2;

  @NonNull
  public final ImageView imgCircle3;

  @NonNull
  public final ImageView imgCircle4;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final ViewPager profileViewpager;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ConstraintLayout controlV, @NonNull FrameLayout frAds, @NonNull ImageView imgCircle1,
      @NonNull ImageView imgCircle2, @NonNull ImageView imgCircle3, @NonNull ImageView imgCircle4,
      @NonNull LinearLayout llCircle, @NonNull ViewPager profileViewpager,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.controlV = controlV;
    this.frAds = frAds;
    this.imgCircle1 = imgCircle1;
    this.imgCircle2 = imgCircle2;
    this.imgCircle3 = imgCircle3;
    this.imgCircle4 = imgCircle4;
    this.llCircle = llCircle;
    this.profileViewpager = profileViewpager;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself; a non-null
    // parent still supplies layout params. Attaching is done by hand below, and that step needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first view missing in this order, and later lookups are skipped.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.controlV;
      ConstraintLayout controlV = ViewBindings.findChildViewById(rootView, id);
      if (controlV == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.img_circle_1;
      ImageView imgCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle1 == null) {
        break missingId;
      }

      id = R.id.img_circle_2;
      ImageView imgCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle2 == null) {
        break missingId;
      }

      id = R.id.img_circle_3;
      ImageView imgCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle3 == null) {
        break missingId;
      }

      id = R.id.img_circle_4;
      ImageView imgCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle4 == null) {
        break missingId;
      }

      id = R.id.ll_circle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      id = R.id.profileViewpager;
      ViewPager profileViewpager = ViewBindings.findChildViewById(rootView, id);
      if (profileViewpager == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityIntroBinding((ConstraintLayout) rootView, btnNext, controlV, frAds,
          imgCircle1, imgCircle2, imgCircle3, imgCircle4, llCircle, profileViewpager, tvDescription,
          tvTitle);
    }
    // Turns the numeric id into its full resource name of package, type and entry. For example, a
    // layout lacking tvTitle gives a message ending in ':id/tvTitle'. The label and this local can
    // share a name because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
