/*
 * Binds the blog fragment layout to twenty-five typed child views under a ConstraintLayout root.
 * inflate builds the tree from the layout resource and hands it to bind. bind looks up each child
 * by ID, in the same order the fields are declared. Only when every lookup succeeds does it call
 * the private constructor, so each public field is non-null. The first missing ID aborts the whole
 * bind with a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.bptracking.diabetestracker.R;

public final class FragmentBlogBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. It is a different view from root2, which is a CardView
   * inside the tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAll;

  @NonNull
  public final LinearLayout btnBloodSugar;

  @NonNull
  public final LinearLayout btnDiabetes;

  @NonNull
  public final LinearLayout btnLowBloodSugar;

  @NonNull
  public final ImageView imgItemRecommend;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout layoutItemRecommend;

  @NonNull
  public final RelativeLayout layoutNotFound;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final TextView notFound;

  @NonNull
  public final RecyclerView rcvRecommend;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * root2 is a CardView found under the root by the ID root2; despite its name, it is not what
   * getRoot returns.
   */
  @NonNull
  public final CardView root2;

  @NonNull
  public final RelativeLayout rootLine;

  @NonNull
  public final HorizontalScrollView scrollBtnMore;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvItemRecommend;

  @NonNull
  public final TextView tvItemTitleRecommend;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtBloodSugar;

  @NonNull
  public final TextView txtDiabetes;

  @NonNull
  public final TextView txtLowBloodSugar;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final LinearLayout type;

  /**
   * The constructor is private, so bind is the only way to create a binding. Many parameters share
   * the types LinearLayout and TextView, so swapping two of them in this list or in the bind call
   * compiles without error but binds views to the wrong fields. Adding a view means changing the
   * field, this parameter list, the assignment and the bind call at the same position.
   */
  private FragmentBlogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnAll,
      @NonNull LinearLayout btnBloodSugar, @NonNull LinearLayout btnDiabetes,
      @NonNull LinearLayout btnLowBloodSugar, @NonNull ImageView imgItemRecommend,
      @NonNull ImageView imgLogo, @NonNull LinearLayout layoutItemRecommend,
      @NonNull RelativeLayout layoutNotFound, @NonNull RelativeLayout line,
      @NonNull TextView notFound, @NonNull RecyclerView rcvRecommend,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rlHeader,
      @NonNull CardView root2, @NonNull RelativeLayout rootLine,
      @NonNull HorizontalScrollView scrollBtnMore, @NonNull TextView tvHeader,
      @NonNull TextView tvItemRecommend, @NonNull TextView tvItemTitleRecommend,
      @NonNull TextView txtAll, @NonNull TextView txtBloodSugar, @NonNull TextView txtDiabetes,
      @NonNull TextView txtLowBloodSugar, @NonNull TextView txtType, @NonNull LinearLayout type) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnBloodSugar = btnBloodSugar;
    this.btnDiabetes = btnDiabetes;
    this.btnLowBloodSugar = btnLowBloodSugar;
    this.imgItemRecommend = imgItemRecommend;
    this.imgLogo = imgLogo;
    this.layoutItemRecommend = layoutItemRecommend;
    this.layoutNotFound = layoutNotFound;
    this.line = line;
    this.notFound = notFound;
    this.rcvRecommend = rcvRecommend;
    this.relativeLayout2 = relativeLayout2;
    this.rlHeader = rlHeader;
    this.root2 = root2;
    this.rootLine = rootLine;
    this.scrollBtnMore = scrollBtnMore;
    this.tvHeader = tvHeader;
    this.tvItemRecommend = tvItemRecommend;
    this.tvItemTitleRecommend = tvItemTitleRecommend;
    this.txtAll = txtAll;
    this.txtBloodSugar = txtBloodSugar;
    this.txtDiabetes = txtDiabetes;
    this.txtLowBloodSugar = txtLowBloodSugar;
    this.txtType = txtType;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This class has only this three-argument inflate, so callers must always state a parent, which
   * may be null, and whether to attach.
   */
  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the attach is done by hand; if attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogBinding bind(@NonNull View rootView) {
    // Any view that is not found leaves the block; its ID is then reported.
    int id;
    // The twenty-five lookups run in declaration order, and the first null ends the block. If
    // btnAll and type are both missing, only btnAll is reported.
    missingId: {
      // The resource IDs here mix camelCase, such as btnAll, and snake_case, such as
      // img_item_recommend. Each lookup must use the exact ID name declared in the layout.
      id = R.id.btnAll;
      LinearLayout btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnBloodSugar;
      LinearLayout btnBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (btnBloodSugar == null) {
        break missingId;
      }

      id = R.id.btnDiabetes;
      LinearLayout btnDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (btnDiabetes == null) {
        break missingId;
      }

      id = R.id.btnLowBloodSugar;
      LinearLayout btnLowBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (btnLowBloodSugar == null) {
        break missingId;
      }

      id = R.id.img_item_recommend;
      ImageView imgItemRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imgItemRecommend == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The field is named layoutItemRecommend but is found by the ID layoutItemRecom. Renaming
      // either one means keeping this mapping by hand.
      id = R.id.layoutItemRecom;
      LinearLayout layoutItemRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemRecommend == null) {
        break missingId;
      }

      id = R.id.layout_not_found;
      RelativeLayout layoutNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotFound == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.not_found;
      TextView notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      // The ID rcvRecommned is spelled differently from the field rcvRecommend. Searching the
      // layout for the field name will not find this view.
      id = R.id.rcvRecommned;
      RecyclerView rcvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecommend == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The field rlHeader maps to the all-lowercase ID rlheader.
      id = R.id.rlheader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.root2;
      CardView root2 = ViewBindings.findChildViewById(rootView, id);
      if (root2 == null) {
        break missingId;
      }

      id = R.id.rootLine;
      RelativeLayout rootLine = ViewBindings.findChildViewById(rootView, id);
      if (rootLine == null) {
        break missingId;
      }

      id = R.id.scroll_btn_more;
      HorizontalScrollView scrollBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (scrollBtnMore == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend;
      TextView tvItemRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecommend == null) {
        break missingId;
      }

      // The field tvItemTitleRecommend maps to the ID tv_item_titlerecommend, which has no
      // separator between title and recommend.
      id = R.id.tv_item_titlerecommend;
      TextView tvItemTitleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitleRecommend == null) {
        break missingId;
      }

      id = R.id.txtAll;
      TextView txtAll = ViewBindings.findChildViewById(rootView, id);
      if (txtAll == null) {
        break missingId;
      }

      id = R.id.txtBloodSugar;
      TextView txtBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (txtBloodSugar == null) {
        break missingId;
      }

      id = R.id.txtDiabetes;
      TextView txtDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (txtDiabetes == null) {
        break missingId;
      }

      id = R.id.txtLowBloodSugar;
      TextView txtLowBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (txtLowBloodSugar == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The last lookup; type is a LinearLayout, and txtType above is the TextView inside it by
      // name only, since bind does not check nesting.
      id = R.id.type;
      LinearLayout type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found, so a wrong
      // root type fails with ClassCastException rather than NullPointerException.
      return new FragmentBlogBinding((ConstraintLayout) rootView, btnAll, btnBloodSugar,
          btnDiabetes, btnLowBloodSugar, imgItemRecommend, imgLogo, layoutItemRecommend,
          layoutNotFound, line, notFound, rcvRecommend, relativeLayout2, rlHeader, root2, rootLine,
          scrollBtnMore, tvHeader, tvItemRecommend, tvItemTitleRecommend, txtAll, txtBloodSugar,
          txtDiabetes, txtLowBloodSugar, txtType, type);
    }
    // The message carries the full resource name of the first missing ID, for example
    // "<package>:id/rcvRecommned".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
