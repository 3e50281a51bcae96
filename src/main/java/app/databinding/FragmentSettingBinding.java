/*
 * Binds the fragment_setting layout by turning fifteen named children of a ConstraintLayout root
 * into final public fields, from the scroll container down to the row layouts and text views.
 * inflate creates the view tree detached, adds it to the given parent if asked, and passes the
 * root to bind. bind looks up each child in turn and calls the private constructor only after all
 * of them are found. A missing child stops the bind with an exception naming its resource, so a
 * constructed instance always has all sixteen references set, the root included.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.bptracking.diabetestracker.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These button fields are layout containers, not Button widgets: btnCancelSubscription and
   * btnRemoveAds are ConstraintLayouts, and btnLang and btnUnit are RelativeLayouts. If a layout
   * changes one of these types without a matching change here, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnCancelSubscription;

  @NonNull
  public final RelativeLayout btnLang;

  @NonNull
  public final ConstraintLayout btnRemoveAds;

  @NonNull
  public final RelativeLayout btnUnit;

  @NonNull
  public final LinearLayout export;

  /**
   * Bound to the view with ID img1, not to an ID named image, so renaming either side means
   * updating the lookup in bind.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lang;

  /**
   * Bound to the ID mainscroll, which is all lower case; the field name's capital letter is not
   * part of the resource ID.
   */
  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final LinearLayout policy;

  @NonNull
  public final LinearLayout rate;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvRemoveAds;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final LinearLayout unit;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCancelSubscription, @NonNull RelativeLayout btnLang,
      @NonNull ConstraintLayout btnRemoveAds, @NonNull RelativeLayout btnUnit,
      @NonNull LinearLayout export, @NonNull ImageView image, @NonNull LinearLayout lang,
      @NonNull ScrollView mainScroll, @NonNull LinearLayout policy, @NonNull LinearLayout rate,
      @NonNull LinearLayout share, @NonNull TextView tvHeader, @NonNull TextView tvRemoveAds,
      @NonNull TextView tvSubscription, @NonNull LinearLayout unit) {
    this.rootView = rootView;
    this.btnCancelSubscription = btnCancelSubscription;
    this.btnLang = btnLang;
    this.btnRemoveAds = btnRemoveAds;
    this.btnUnit = btnUnit;
    this.export = export;
    this.image = image;
    this.lang = lang;
    this.mainScroll = mainScroll;
    this.policy = policy;
    this.rate = rate;
    this.share = share;
    this.tvHeader = tvHeader;
    this.tvRemoveAds = tvRemoveAds;
    this.tvSubscription = tvSubscription;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, while
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // On success, the return inside this block leaves the method. Any break skips that return and
    // falls through to the code below, with id set to the ID whose lookup returned null.
    missingId: {
      id = R.id.btn_cancel_subscription;
      ConstraintLayout btnCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSubscription == null) {
        break missingId;
      }

      id = R.id.btn_lang;
      RelativeLayout btnLang = ViewBindings.findChildViewById(rootView, id);
      if (btnLang == null) {
        break missingId;
      }

      id = R.id.btn_remove_ads;
      ConstraintLayout btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.btn_unit;
      RelativeLayout btnUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnUnit == null) {
        break missingId;
      }

      id = R.id.export;
      LinearLayout export = ViewBindings.findChildViewById(rootView, id);
      if (export == null) {
        break missingId;
      }

      // If there is no img1 view below the root, the exception names img1 even though the field is
      // called image.
      id = R.id.img1;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lang;
      LinearLayout lang = ViewBindings.findChildViewById(rootView, id);
      if (lang == null) {
        break missingId;
      }

      id = R.id.mainscroll;
      ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.policy;
      LinearLayout policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.rate;
      LinearLayout rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_remove_ads;
      TextView tvRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAds == null) {
        break missingId;
      }

      id = R.id.tv_subscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      // unit is the last lookup, so without a view with that ID every earlier check passes, this
      // one breaks, and the message ends with id/unit.
      id = R.id.unit;
      LinearLayout unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when bind is given a root of
      // another type.
      return new FragmentSettingBinding((ConstraintLayout) rootView, btnCancelSubscription, btnLang,
          btnRemoveAds, btnUnit, export, image, lang, mainScroll, policy, rate, share, tvHeader,
          tvRemoveAds, tvSubscription, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
