/*
 * Wraps the fragment_intro layout, whose ConstraintLayout root must contain one image view, bound
 * to introduceImage. inflate creates the layout detached, adds it to the parent only on request,
 * and passes the root to bind, which either returns the binding or throws with the missing id's
 * name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pritevik.bptracking.diabetestracker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntroFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView introduceImage;

  private IntroFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView introduceImage) {
    this.rootView = rootView;
    this.introduceImage = introduceImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root that bind needs. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id is assigned only after the view is known to be missing, just
      // before the break.
      AppCompatImageView introduceImage = ViewBindings.findChildViewById(rootView, R.id.ivIntroduce);
      if (introduceImage == null) {
        id = R.id.ivIntroduce;
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new IntroFragmentBinding((ConstraintLayout) rootView, introduceImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
