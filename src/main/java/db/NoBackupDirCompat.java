/*
 * Static pass-through that returns the context's no-backup files directory.
 */
package db;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

public final class NoBackupDirCompat {
    @NonNull
    public static File getNoBackupFilesDir(@NonNull Context context) {
        return context.getNoBackupFilesDir();
    }
}
