/*
 * Follows the screens from the launch intent: Robolectric builds and sets up each activity, its
 * main looper is idled, its visible texts are printed, and the activity it started in turn becomes
 * the next screen.
 */
package run;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app as the launcher would and prints each screen it reaches: the activity and the
 * texts it shows. Run with the README's start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    public void run() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Stops when a screen starts no other activity, so the intent is null, or after ten
        // screens, which ends a chain that keeps looping.
        for (int screen = 0; intent != null && screen < 10; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Advances the main looper's clock by 31 seconds, running the work posted within that
            // time, so a screen that moves on after a delay has started its next activity before
            // that is read.
            ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
            System.out.println("== " + type.getSimpleName());
            printTexts(activity.getWindow().getDecorView());
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void printTexts(View view) {
        // Returning here also skips every child, so texts inside a hidden group are never printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
