package dialog;

/** Outcome of BaseActivity.showAdDialog: the ad was watched, closed, or could not be shown. */
public class AdDialogCallback {
    public void onAccept() {
    }

    public void onFailed() {
    }

    public void onClosed() {
    }

    public void onDismiss() {
    }
}
