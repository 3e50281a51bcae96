/*
 * Binds the permission screen layout to nine typed view fields, with a ConstraintLayout root. A
 * caller either inflates the layout through inflate or passes an existing tree to bind. bind looks
 * up each child by resource ID, in a fixed order, and only then calls the private constructor. So
 * a returned binding never holds a null view, and a layout that lacks any required ID throws a
 * NullPointerException naming that ID.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.bptracking.diabetestracker.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnAllow;

  @NonNull
  public final AppCompatImageButton btnAllowFile;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgPermission;

  @NonNull
  public final LinearLayout llPerNotify;

  @NonNull
  public final LinearLayout llPerWrite;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDescribePer;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnAllow, @NonNull AppCompatImageButton btnAllowFile,
      @NonNull TextView btnGo, @NonNull FrameLayout frAds, @NonNull ImageView imgPermission,
      @NonNull LinearLayout llPerNotify, @NonNull LinearLayout llPerWrite,
      @NonNull TextView tvAppName, @NonNull TextView tvDescribePer) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnAllowFile = btnAllowFile;
    this.btnGo = btnGo;
    this.frAds = frAds;
    this.imgPermission = imgPermission;
    this.llPerNotify = llPerNotify;
    this.llPerWrite = llPerWrite;
    this.tvAppName = tvAppName;
    this.tvDescribePer = tvDescribePer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that the parent only shapes the layout params; attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Any view that is not found leaves the block; its ID is then reported.
    int id;
    // findChildViewById searches only the views under rootView, not rootView itself. If rootView
    // is not a ViewGroup, every lookup returns null, so btn_allow, the first ID checked, is the
    // one reported.
    missingId: {
      id = R.id.btn_allow;
      // The result is assigned to an AppCompatImageButton, so a view under btn_allow of an
      // unrelated type throws ClassCastException rather than reaching the null check.
      AppCompatImageButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_allow_file;
      AppCompatImageButton btnAllowFile = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowFile == null) {
        break missingId;
      }

      id = R.id.btn_go;
      // btnGo is typed as TextView, so the view declared under btn_go must be a TextView or a
      // subclass of it.
      TextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      // frAds is only looked up and stored here; nothing in this binding fills the FrameLayout.
      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.img_permission;
      ImageView imgPermission = ViewBindings.findChildViewById(rootView, id);
      if (imgPermission == null) {
        break missingId;
      }

      id = R.id.ll_per_notify;
      LinearLayout llPerNotify = ViewBindings.findChildViewById(rootView, id);
      if (llPerNotify == null) {
        break missingId;
      }

      id = R.id.ll_per_write;
      LinearLayout llPerWrite = ViewBindings.findChildViewById(rootView, id);
      if (llPerWrite == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_describe_per;
      TextView tvDescribePer = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribePer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups succeed; any other root
      // type throws ClassCastException at this point.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, btnAllow, btnAllowFile,
          btnGo, frAds, imgPermission, llPerNotify, llPerWrite, tvAppName, tvDescribePer);
    }
    // The ID held at the moment of the break is turned into its full resource name, for example
    // "<package>:id/tv_app_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
