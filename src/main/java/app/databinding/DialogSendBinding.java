/*
 * Holds typed references to the views of a dialog layout with a title, a content text, a close
 * image, a cancel button and a CardView. inflate hands the inflated root to bind, which looks up
 * each of the five children by id. If one is absent, bind throws NullPointerException naming the
 * first one missing. Otherwise it returns an instance whose getRoot gives back the layout's
 * ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pritevik.bptracking.diabetestracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final CardView cvCreateBsTracker;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContentDelete;

  @NonNull
  public final TextView tvDeleteTitle;

  private DialogSendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull CardView cvCreateBsTracker, @NonNull ImageView imgClose,
      @NonNull TextView tvContentDelete, @NonNull TextView tvDeleteTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cvCreateBsTracker = cvCreateBsTracker;
    this.imgClose = imgClose;
    this.tvContentDelete = tvContentDelete;
    this.tvDeleteTitle = tvDeleteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does so only when asked, and that branch needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from btn_cancel to tv_delete_title. id always holds the id being searched, so a
    // break reports exactly the view that came back null.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cv_create_bs_tracker;
      CardView cvCreateBsTracker = ViewBindings.findChildViewById(rootView, id);
      if (cvCreateBsTracker == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_content_delete;
      TextView tvContentDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete_title;
      TextView tvDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTitle == null) {
        break missingId;
      }

      // Every lookup passed; the cast requires the layout root to be a ConstraintLayout.
      return new DialogSendBinding((ConstraintLayout) rootView, btnCancel, cvCreateBsTracker,
          imgClose, tvContentDelete, tvDeleteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout missing img_close gives a message ending in ':id/img_close', since
    // getResourceName returns the package, type and entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
