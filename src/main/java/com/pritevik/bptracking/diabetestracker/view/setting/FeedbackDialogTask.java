/*
 * Shows the feedback confirm dialog for a given activity; confirming closes the dialog and then
 * runs the activity's back handling.
 */
package com.pritevik.bptracking.diabetestracker.view.setting;

import app.dialog.ConfirmDialog;

class FeedbackDialogTask implements Runnable {
    private final FeedbackActivity activity;


    FeedbackDialogTask(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    private void onDialogConfirmed(ConfirmDialog dialog) {
        dialog.dismiss();
        // Goes through the activity's onBackPressed override, so the keyboard is hidden as well as
        // the screen left.
        activity.onBackPressed();
    }

    @Override
    public void run() {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setListener(() -> onDialogConfirmed(dialog));
        dialog.show();
    }
}
