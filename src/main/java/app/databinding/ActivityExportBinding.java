/*
 * Binds the export screen's views so callers reach them through fields instead of looking them up.
 * inflate builds the view tree from R.layout.activity_export and hands its root to bind. bind
 * looks up eight views in a fixed order and stops at the first one it cannot find. It either
 * returns a binding with all eight set or throws a NullPointerException naming the missing
 * resource id. Either inflate overload, or bind on a tree inflated elsewhere, is the way to get an
 * instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.bptracking.diabetestracker.R;

/**
 * Binding for activity_export. Only bind creates it, after every lookup succeeded, so no field is
 * null.
 */
public final class ActivityExportBinding implements ViewBinding {
  /**
   * Also returned by getRoot; bind casts the view it was given to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnActive;

  @NonNull
  public final TextView btnSaveToDevice;

  @NonNull
  public final TextView btnShareTo;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final RelativeLayout icBack;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvTimeCreate;

  private ActivityExportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnActive,
      @NonNull TextView btnSaveToDevice, @NonNull TextView btnShareTo,
      @NonNull ConstraintLayout clButton, @NonNull RelativeLayout icBack,
      @NonNull RelativeLayout rlBanner, @NonNull TextView tvFileName,
      @NonNull TextView tvTimeCreate) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.btnSaveToDevice = btnSaveToDevice;
    this.btnShareTo = btnShareTo;
    this.clButton = clButton;
    this.icBack = icBack;
    this.rlBanner = rlBanner;
    this.tvFileName = tvFileName;
    this.tvTimeCreate = tvTimeCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is inflated without a parent and left
   * detached.
   */
  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToParent as false here even when the caller wants the view attached. The parent
    // is only used for the root's layout params, and the optional addView below does the
    // attaching. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the return throws ClassCastException after
   * all lookups pass.
   */
  @NonNull
  public static ActivityExportBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the current lookup, so a break leaves it pointing at the view that was
    // not found. For example, if btnActive is found but btnSaveToDevice is not, the error names
    // R.id.btnSaveToDevice and the later ids are never looked up.
    missingId: {
      id = R.id.btnActive;
      TextView btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.btnSaveToDevice;
      TextView btnSaveToDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveToDevice == null) {
        break missingId;
      }

      id = R.id.btnShareTo;
      TextView btnShareTo = ViewBindings.findChildViewById(rootView, id);
      if (btnShareTo == null) {
        break missingId;
      }

      id = R.id.cl_button;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.ic_back;
      RelativeLayout icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_time_create;
      TextView tvTimeCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCreate == null) {
        break missingId;
      }

      return new ActivityExportBinding((ConstraintLayout) rootView, btnActive, btnSaveToDevice,
          btnShareTo, clButton, icBack, rlBanner, tvFileName, tvTimeCreate);
    }
    // Reached only by a break. It turns the failing id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
