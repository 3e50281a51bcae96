/*
 * View binding for the blog detail screen. inflate builds the layout and passes it to bind. bind
 * looks up seven child views by id in a fixed order and builds the binding only when all seven are
 * found. The first view that is absent ends the lookup, and bind then throws a
 * NullPointerException naming that view's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.bptracking.diabetestracker.R;

/**
 * Binding for activity_blog_detail. Only bind creates it, after every lookup succeeded, so no field is
 * null.
 */
public final class ActivityBlogDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final RelativeLayout icBack;

  @NonNull
  public final ImageView imgItemRecommend;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemTitleRecommend;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtType;

  private ActivityBlogDetailBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner,
      @NonNull RelativeLayout icBack, @NonNull ImageView imgItemRecommend,
      @NonNull TextView tvItemDate, @NonNull TextView tvItemTitleRecommend,
      @NonNull TextView txtContent, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.banner = banner;
    this.icBack = icBack;
    this.imgItemRecommend = imgItemRecommend;
    this.tvItemDate = tvItemDate;
    this.tvItemTitleRecommend = tvItemTitleRecommend;
    this.txtContent = txtContent;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is added below only when asked. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_blog_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it names the missing view.
    int id;
    // A labelled block: each break skips the constructor and falls through to the throw, with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.banner;
      // Null when no view under rootView has this id.
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ic_back;
      RelativeLayout icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_item_recommend;
      ImageView imgItemRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imgItemRecommend == null) {
        break missingId;
      }

      id = R.id.tv_item_date;
      TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
        break missingId;
      }

      id = R.id.tv_item_titlerecommend;
      TextView tvItemTitleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitleRecommend == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with a
      // ClassCastException.
      return new ActivityBlogDetailBinding((ConstraintLayout) rootView, banner, icBack,
          imgItemRecommend, tvItemDate, tvItemTitleRecommend, txtContent, txtType);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
