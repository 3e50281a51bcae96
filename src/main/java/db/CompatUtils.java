/*
 * Static pass-throughs to Cursor.getNotificationUri and ActivityManager.isLowRamDevice.
 */
package db;

import android.app.ActivityManager;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

public final class CompatUtils {

    @NonNull
    public static Uri getNotificationUri(@NonNull Cursor cursor) {
        return cursor.getNotificationUri();
    }

    public static boolean isLowRamDevice(@NonNull ActivityManager activityManager) {
        return activityManager.isLowRamDevice();
    }
}
