/*
 * Positional parameter binding for a compiled statement; SimpleSqlQuery uses indexes starting at
 * 1.
 */
package db;

import java.io.Closeable;

public interface SqlStatement extends Closeable {
    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);
}
