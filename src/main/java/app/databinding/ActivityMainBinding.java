/*
 * Binds the main activity layout to typed view fields. inflate turns the layout resource into a
 * view tree, and bind finds five required child views in it. The private constructor then stores
 * those views with the root. Because every instance comes from bind, no field is ever null; a
 * layout that lacks any of the five IDs throws instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.bptracking.diabetestracker.R;
import com.pritevik.bptracking.diabetestracker.view.BottomMenu;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final BottomMenu bottomMenu;

  @NonNull
  public final ImageView imgInformSuccess;

  @NonNull
  public final View shimmer;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner,
      @NonNull BottomMenu bottomMenu, @NonNull ImageView imgInformSuccess, @NonNull View shimmer,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomMenu = bottomMenu;
    this.imgInformSuccess = imgInformSuccess;
    this.shimmer = shimmer;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attaching is done by hand
    // below; if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any view that is not found leaves the block; its ID is then reported.
    int id;
    // The order of the lookups decides which ID is reported: if banner and vp_main are both
    // absent, the first break leaves the block, so only banner is named.
    missingId: {
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_menu;
      BottomMenu bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.img_inform_success;
      ImageView imgInformSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgInformSuccess == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException after
      // all five lookups have passed.
      return new ActivityMainBinding((ConstraintLayout) rootView, banner, bottomMenu,
          imgInformSuccess, shimmer, vpMain);
    }
    // getResourceName returns a full name such as "<package>:id/banner", which the message then
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
