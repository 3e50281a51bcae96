/*
 * Holds typed references to the views of the starting language screen: a RecyclerView list, a
 * header, an ad frame, and two choose-language views, one typed ImageView and one kept as a plain
 * View. Callers inflate through either inflate method or call bind on an existing root. bind
 * locates all five children by id and reports the first missing one by its resource name. When
 * every child is found, it passes them to the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.bptracking.diabetestracker.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLanguageStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView icImgChooseLanguage;

  /**
   * Typed as plain View, so only View methods are available without a cast; the ImageView
   * counterpart is icImgChooseLanguage.
   */
  @NonNull
  public final View imgChooseLanguage;

  @NonNull
  public final RecyclerView rvLanguageStart;

  @NonNull
  public final TextView tvHeader;

  private ActivityLanguageStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAds, @NonNull ImageView icImgChooseLanguage,
      @NonNull View imgChooseLanguage, @NonNull RecyclerView rvLanguageStart,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.icImgChooseLanguage = icImgChooseLanguage;
    this.imgChooseLanguage = imgChooseLanguage;
    this.rvLanguageStart = rvLanguageStart;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root takes no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach disabled, so the returned view is the layout root. The manual addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageStartBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before every lookup, breaking out leaves it at the id of the failed
    // lookup. For instance, a missing ic_img_choose_language stops the search before
    // img_choose_language is tried.
    missingId: {
      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ic_img_choose_language;
      ImageView icImgChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (icImgChooseLanguage == null) {
        break missingId;
      }

      id = R.id.img_choose_language;
      View imgChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseLanguage == null) {
        break missingId;
      }

      id = R.id.rv_language_start;
      RecyclerView rvLanguageStart = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageStart == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only with all five views non-null; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityLanguageStartBinding((ConstraintLayout) rootView, frAds,
          icImgChooseLanguage, imgChooseLanguage, rvLanguageStart, tvHeader);
    }
    // getResourceName gives the full name of the missing id, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
