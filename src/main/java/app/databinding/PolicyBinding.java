/*
 * Binds the views of the policy screen layout: a WebView with a progress bar, a header with a back
 * control and title, and a banner area. inflate builds the tree and passes it to bind. bind checks
 * each required id in a fixed order and either constructs the binding or throws, naming the first
 * absent id. The root is a ConstraintLayout, and a one-argument inflate serves callers with no
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pritevik.bptracking.diabetestracker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PolicyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Held as plain View, so callers see only View methods. The rl_banner container is the
     * separate field bannerLayout.
     */
    @NonNull
    public final View banner;

    /**
     * Bound to id constraintLayout4; the field name and the id differ.
     */
    @NonNull
    public final ConstraintLayout policyLayout;

    /**
     * Bound to id ic_back, which is a RelativeLayout, so a click listener for going back belongs
     * on this layout.
     */
    @NonNull
    public final RelativeLayout backButton;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * Bound to id progress_policy. Showing and hiding it as the page loads is left to the caller.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final TextView headerText;

    /**
     * Bound to id webPolicy. WebView settings and the URL to load are not set here.
     */
    @NonNull
    public final WebView policyWebView;

    private PolicyBinding(@NonNull ConstraintLayout root, @NonNull View banner,
            @NonNull ConstraintLayout policyLayout, @NonNull RelativeLayout backButton,
            @NonNull LinearLayout headerLayout, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout bannerLayout, @NonNull TextView headerText,
            @NonNull WebView policyWebView) {
        this.root = root;
        this.banner = banner;
        this.policyLayout = policyLayout;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.bannerLayout = bannerLayout;
        this.headerText = headerText;
        this.policyWebView = policyWebView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false. The root comes back unattached and gets no layout params
     * derived from a parent.
     */
    @NonNull
    public static PolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because addView is called on it before
     * bind runs.
     */
    @NonNull
    public static PolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up 8 ids in order and builds the binding only if all are found. If, say, both ic_back
     * and webPolicy are absent, the message names ic_back.
     */
    @NonNull
    public static PolicyBinding bind(@NonNull View rootView) {
        // Each lookup that finds no view breaks out with its id for the error message.
        int id;
        // Any failed lookup breaks here with id holding that id. Leaving normally happens only
        // through the return inside.
        missingId: {
            id = R.id.banner;
            View banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            ConstraintLayout policyLayout = ViewBindings.findChildViewById(rootView, id);
            if (policyLayout == null) {
                break missingId;
            }

            id = R.id.ic_back;
            RelativeLayout backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.ll_header;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.progress_policy;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_banner;
            RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.tv_header;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.webPolicy;
            WebView policyWebView = ViewBindings.findChildViewById(rootView, id);
            if (policyWebView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every lookup succeeds. A different
            // root type throws ClassCastException.
            return new PolicyBinding((ConstraintLayout) rootView, banner, policyLayout, backButton,
                    headerLayout, progressBar, bannerLayout, headerText, policyWebView);
        }
        // Converts the failing numeric id to its full resource name, so the NullPointerException
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
