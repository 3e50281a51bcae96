/*
 * Feedback screen: Send with empty text shows a toast; otherwise a confirm dialog is scheduled
 * after a short delay, and pending posts are dropped when the screen is destroyed. Back also hides
 * the soft keyboard when a view has focus.
 */
package com.pritevik.bptracking.diabetestracker.view.setting;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.databinding.ActivityFeedbackBinding;

import com.pritevik.bptracking.diabetestracker.R;

import base.BaseActivity;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs this activity.
     */
    private final Handler handler = new Handler();

    @Override
    protected void setupToolbar() {

    }

    @Override
    protected void initViews() {
        // The banner area is always hidden on this screen.
        binding.rlBanner.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        binding.icBack.setOnClickListener(this::onBackClicked);
        binding.btnSendFeedBack.setOnClickListener(this::onSendClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onSendClicked(View view) {
        // Only an empty string counts as empty; text of spaces alone, such as "   ", passes and
        // schedules the dialog.
        if (binding.edtFeedback.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.msg_feedback_empty), Toast.LENGTH_SHORT).show();
        } else {
            // The confirm dialog appears 500 ms after the tap, on the thread that created the
            // Handler, unless the screen is destroyed first.
            handler.postDelayed(new FeedbackDialogTask(this), 500);
        }
    }

    @Override
    protected ActivityFeedbackBinding createViewBinding() {
        return ActivityFeedbackBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void onDestroy() {
        // A confirm dialog still pending would need this screen's window.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The focused view is looked up after the parent's back handling; the keyboard is only
        // hidden if some view still holds focus.
        super.onBackPressed();
        View focusView = getCurrentFocus();
        if (focusView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }
}
