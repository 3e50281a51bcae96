/*
 * Holds typed references to the five required views of the language screen layout: a RecyclerView
 * for the list, a back control, a header, an image and an ad frame. Both inflate methods end in
 * bind, which finds each child by id and throws if one is absent. Otherwise bind builds an
 * instance whose fields never change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.bptracking.diabetestracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final RelativeLayout icBack;

  @NonNull
  public final ImageView imgChooseLanguage;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvHeader;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frAds,
      @NonNull RelativeLayout icBack, @NonNull ImageView imgChooseLanguage,
      @NonNull RecyclerView rvLanguage, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.icBack = icBack;
    this.imgChooseLanguage = imgChooseLanguage;
    this.rvLanguage = rvLanguage;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a container's layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root. Attaching is done here
    // instead, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it names the first view absent in this order,
    // from fr_ads through tv_header.
    missingId: {
      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ic_back;
      RelativeLayout icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_choose_language;
      ImageView imgChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseLanguage == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // All five views were found. The root is assumed to be a ConstraintLayout, and the cast
      // throws ClassCastException if it is not.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, frAds, icBack,
          imgChooseLanguage, rvLanguage, tvHeader);
    }
    // Example: a layout with no rv_language produces 'Missing required view with ID: ' followed by
    // that view's full resource name, which ends in ':id/rv_language'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
