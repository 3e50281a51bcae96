/*
 * Binds the four required views of the dialog_active_permission layout to typed fields. inflate
 * builds the tree and hands its root to bind. bind checks btnActive, fr_ads, imvBear and tvTitle
 * in that order, then either returns a holder of all four or throws naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.bptracking.diabetestracker.R;

public final class DialogActivePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnActive;

  /**
   * Typed FrameLayout, so the element with id fr_ads must be a FrameLayout or a subclass of it.
   * Its own children are not bound here.
   */
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imvBear;

  @NonNull
  public final TextView tvTitle;

  private DialogActivePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnActive, @NonNull FrameLayout frAds, @NonNull ImageView imvBear,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.frAds = frAds;
    this.imvBear = imvBear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Passing true would make the inflater return the
    // parent, which bind would then search instead of the dialog root.
    View root = inflater.inflate(R.layout.dialog_active_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivePermissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnActive;
      TextView btnActive = ViewBindings.findChildViewById(rootView, R.id.btnActive);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, R.id.fr_ads);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imvBear;
      ImageView imvBear = ViewBindings.findChildViewById(rootView, R.id.imvBear);
      if (imvBear == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new DialogActivePermissionBinding((ConstraintLayout) rootView, btnActive, frAds,
          imvBear, tvTitle);
    }
    // Only reached after a break, when id holds the first of the four ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
