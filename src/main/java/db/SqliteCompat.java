/*
 * Static pass-throughs to SQLiteDatabase and SQLiteOpenHelper for deleting a database file,
 * reading or setting write-ahead logging, and running a raw query with a cursor factory.
 */
package db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import java.io.File;

public final class SqliteCompat {
    public static boolean deleteDatabase(@NonNull File file) {
        return SQLiteDatabase.deleteDatabase(file);
    }

    public static boolean isWriteAheadLoggingEnabled(@NonNull SQLiteDatabase database) {
        return database.isWriteAheadLoggingEnabled();
    }

    @NonNull
    public static Cursor rawQueryWithFactory(@NonNull SQLiteDatabase database, @NonNull String sql, @NonNull String[] selectionArgs, @NonNull String editTable, @NonNull CancellationSignal cancellationSignal, @NonNull SQLiteDatabase.CursorFactory cursorFactory) {
        // The framework method takes the cursor factory first, so the arguments are reordered here
        // rather than passed in the wrapper's order.
        return database.rawQueryWithFactory(cursorFactory, sql, selectionArgs, editTable, cancellationSignal);
    }

    /**
     * Applies to the helper, so the setting affects the database the helper opens.
     */
    public static void setWriteAheadLoggingEnabled(@NonNull SQLiteOpenHelper openHelper, boolean enabled) {
        openHelper.setWriteAheadLoggingEnabled(enabled);
    }
}
