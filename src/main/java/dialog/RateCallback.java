/*
 * Empty hooks for the rating dialog's outcomes; subclasses override what they need.
 */
package dialog;

/** Outcome of BaseActivity.showRateDialog. */
public class RateCallback {
    public void onRated() {
    }

    public void onClose() {
    }

    public void onLater() {
    }
}
