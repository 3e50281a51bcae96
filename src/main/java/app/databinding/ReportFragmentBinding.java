/*
 * Wraps the fragment_report layout, binding its TabLayout and its ViewPager2 to reportTabs and
 * reportPager. inflate creates the layout detached, adds it to the parent only when attachToParent
 * is true, and passes the root to bind. bind finds both views by id beneath the root and throws,
 * naming the id, if either one is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pritevik.bptracking.diabetestracker.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReportFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.tab_report, while reportPager below comes from R.id.vp_report, so the field
   * names do not match the layout ids.
   */
  @NonNull
  public final TabLayout reportTabs;

  @NonNull
  public final ViewPager2 reportPager;

  private ReportFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout reportTabs, @NonNull ViewPager2 reportPager) {
    this.rootView = rootView;
    this.reportTabs = reportTabs;
    this.reportPager = reportPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tab_report is checked before vp_report, so if both are absent the message names
      // tab_report.
      id = R.id.tab_report;
      TabLayout reportTabs = ViewBindings.findChildViewById(rootView, id);
      if (reportTabs == null) {
        break missingId;
      }

      id = R.id.vp_report;
      ViewPager2 reportPager = ViewBindings.findChildViewById(rootView, id);
      if (reportPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ReportFragmentBinding((ConstraintLayout) rootView, reportTabs, reportPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
