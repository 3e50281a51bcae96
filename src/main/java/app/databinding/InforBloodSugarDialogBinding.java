/*
 * Binds the dialog_infor_blood_sugar layout to two TextViews and an ImageView. inflate builds the
 * tree and passes it to bind, which finds all three by id before constructing the binding and
 * throws otherwise.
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

import com.pritevik.bptracking.diabetestracker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InforBloodSugarDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgInformation;

  @NonNull
  public final TextView tvInformation;

  private InforBloodSugarDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull ImageView imgInformation,
      @NonNull TextView tvInformation) {
    this.root = rootView;
    this.btnOk = btnOk;
    this.imgInformation = imgInformation;
    this.tvInformation = tvInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InforBloodSugarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InforBloodSugarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. Any attaching
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_infor_blood_sugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InforBloodSugarDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field btnOk is bound from the id btnOK. Renaming either side must keep this lookup in
      // step with the layout.
      id = R.id.btnOK;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // If only img_information is missing, btnOK has already been found and id now holds
      // img_information. The break skips tv_information, and the message names img_information.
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

      // Reached after three successful lookups; a root other than a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new InforBloodSugarDialogBinding((ConstraintLayout) rootView, btnOk, imgInformation,
          tvInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
