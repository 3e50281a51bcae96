/*
 * Defines the database operations callers use: transactions, compiled write statements, execSQL
 * with or without bind arguments, and cursor queries from a raw string or an SqlQuery, optionally
 * with a CancellationSignal.
 */
package db;

import android.database.Cursor;
import android.database.SQLException;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SqlDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    SqlWriteStatement compileStatement(String sql);

    void setTransactionSuccessful();

    void endTransaction();

    void execSQL(String sql) throws SQLException;

    List<Pair<String, String>> getAttachedDbs();

    String getPath();

    boolean inTransaction();

    boolean isDbLockedByCurrentThread();

    boolean isOpen();

    void execSQL(String sql, Object[] bindArgs) throws SQLException;

    Cursor query(String query);

    /**
     * The SqlQuery supplies both the SQL text and the bindTo step for its arguments.
     */
    Cursor query(SqlQuery query);

    Cursor query(SqlQuery query, CancellationSignal cancellationSignal);
}
