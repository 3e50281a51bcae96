package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Reports when the soft keyboard opens or closes in an activity, judged from how much of the
 * window's content the visible frame leaves uncovered.
 */
public class KeyboardVisibilityWatcher {

    public interface Listener {
        void onVisibilityChanged(boolean isKeyboardOpen);
    }

    public static void observe(Activity activity, Listener listener) {
        View root = activity.findViewById(android.R.id.content);
        boolean[] open = {false};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int height = root.getRootView().getHeight();
            // A keyboard covers well over a seventh of the screen; bars alone do not.
            boolean isOpen = height - visible.bottom > height * 0.15;
            if (isOpen != open[0]) {
                open[0] = isOpen;
                listener.onVisibilityChanged(isOpen);
            }
        });
    }
}
