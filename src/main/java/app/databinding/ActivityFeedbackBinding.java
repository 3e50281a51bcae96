/*
 * Binds the feedback screen's four views: the send button, the text field, the back area and the
 * banner. inflate builds the tree from R.layout.activity_feedback and passes its root to bind.
 * bind looks up each view in turn. If any is missing it throws a NullPointerException naming the
 * first absent id instead of returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevik.bptracking.diabetestracker.R;

/**
 * Binding for activity_feedback. Only bind creates it, after every lookup succeeded, so no field is
 * null.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSendFeedBack;

  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final RelativeLayout icBack;

  @NonNull
  public final RelativeLayout rlBanner;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSendFeedBack, @NonNull EditText edtFeedback,
      @NonNull RelativeLayout icBack, @NonNull RelativeLayout rlBanner) {
    this.rootView = rootView;
    this.btnSendFeedBack = btnSendFeedBack;
    this.edtFeedback = edtFeedback;
    this.icBack = icBack;
    this.rlBanner = rlBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; the addView
    // below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id naming the missing
    // view. The order here decides which id is reported when several are missing.
    missingId: {
      id = R.id.btnSendFeedBack;
      TextView btnSendFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeedBack == null) {
        break missingId;
      }

      id = R.id.edtFeedback;
      EditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnSendFeedBack, edtFeedback,
          icBack, rlBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
