/*
 * Static pass-throughs for reading and setting the list of notification URIs that a Cursor watches
 * through a ContentResolver.
 */
package db;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

public final class CursorNotificationCompat {
    @NonNull
    public static List<Uri> getNotificationUris(@NonNull Cursor cursor) {
        return cursor.getNotificationUris();
    }

    public static void setNotificationUris(@NonNull Cursor cursor, @NonNull ContentResolver contentResolver, @NonNull List<Uri> list) {
        cursor.setNotificationUris(contentResolver, list);
    }
}
