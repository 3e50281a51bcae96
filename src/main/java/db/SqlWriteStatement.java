/*
 * Adds execution to a bound statement, returning the changed row count or the inserted row id.
 */
package db;

public interface SqlWriteStatement extends SqlStatement {
    int executeUpdateDelete();

    long executeInsert();
}
