/*
 * Checks that SqliteCompat hands its calls on to the platform's SQLite: the WAL check on a new
 * database, a query through a cursor factory with a bound argument, and deleting the database
 * file.
 */
package db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SqliteCompatTest {
    @Test
    public void passesThroughToThePlatform() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("compat.db");
        // The databases folder may not exist yet, and openOrCreateDatabase cannot create it.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE t (name TEXT)");
        db.execSQL("INSERT INTO t VALUES ('a'), ('b')");
        // A database opened this way does not use write-ahead logging.
        assertFalse(SqliteCompat.isWriteAheadLoggingEnabled(db));
        // The factory builds the platform cursor from the driver, table and query it is given;
        // only the row for b matches.
        Cursor c = SqliteCompat.rawQueryWithFactory(db, "SELECT name FROM t WHERE name = ?", new String[]{"b"}, "t",
                new CancellationSignal(), (d, driver, table, query) -> new SQLiteCursor(driver, table, query));
        assertTrue(c.moveToFirst());
        assertEquals("b", c.getString(0));
        assertEquals(1, c.getCount());
        c.close();
        db.close();
        // deleteDatabase returns true and the file is gone from disk.
        assertTrue(SqliteCompat.deleteDatabase(file));
        assertFalse(file.exists());
    }
}
