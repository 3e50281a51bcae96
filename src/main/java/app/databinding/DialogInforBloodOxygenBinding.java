/*
 * Binds the views of layout dialog_infor_blood_oxygen to typed fields. Either inflate overload
 * inflates the layout and hands the root to bind. bind finds the OK button, image and text and
 * stores them with the root in a new immutable instance. Callers holding an already inflated view
 * can call bind directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.bptracking.diabetestracker.R;

public final class DialogInforBloodOxygenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgInformation;

  @NonNull
  public final TextView tvInformation;

  private DialogInforBloodOxygenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull ImageView imgInformation, @NonNull TextView tvInformation) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgInformation = imgInformation;
    this.tvInformation = tvInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInforBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInforBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params but
    // returns the root rather than parent. The optional attach follows as its own step.
    View root = inflater.inflate(R.layout.dialog_infor_blood_oxygen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInforBloodOxygenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btnOK;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_information;
      ImageView imgInformation = ViewBindings.findChildViewById(rootView, id);
      if (imgInformation == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogInforBloodOxygenBinding((ConstraintLayout) rootView, btnOk, imgInformation,
          tvInformation);
    }
    // At this point id is the lookup that returned null. Its resource name (package:type/entry)
    // goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
