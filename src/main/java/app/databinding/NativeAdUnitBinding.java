/*
 * Holds final references to six children of a layout whose root is a NativeAdView, found once by
 * id so each is read as a plain field afterwards. The static bind method is the only way to build
 * an instance. It resolves every child beneath the given root, casts the root, and passes all
 * views to the private constructor. A missing child makes bind throw rather than return a partly
 * filled binding, so every field of a returned instance is non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.pritevik.bptracking.diabetestracker.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeAdUnitBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to NativeAdView, so a root of any other
   * class fails there with ClassCastException.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RelativeLayout adUnitContent;

  private NativeAdUnitBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull RelativeLayout adUnitContent) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adUnitContent = adUnitContent;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Children are looked up in the order ad_advertiser, ad_body, ad_call_to_action, ad_headline,
   * ad_media, ad_unit_content. A view that is found but whose class differs from its local's
   * declared type throws ClassCastException at that assignment.
   */
  @NonNull
  public static NativeAdUnitBinding bind(@NonNull View rootView) {
    // Look up every required child; on the first one missing, leave the block with its id.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_unit_content;
      RelativeLayout adUnitContent = ViewBindings.findChildViewById(rootView, id);
      if (adUnitContent == null) {
        break missingId;
      }

      return new NativeAdUnitBinding((NativeAdView) rootView, adAdvertiser, adBody, adCallToAction,
          adHeadline, adMedia, adUnitContent);
    }
    // For example, a layout without ad_media yields "Missing required view with ID:
    // <package>:id/ad_media", since getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
