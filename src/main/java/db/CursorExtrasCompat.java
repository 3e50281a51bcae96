/*
 * Static pass-through that attaches a Bundle of extras to a Cursor.
 */
package db;

import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.NonNull;

public final class CursorExtrasCompat {
    public static void setExtras(@NonNull Cursor cursor, @NonNull Bundle bundle) {
        cursor.setExtras(bundle);
    }
}
