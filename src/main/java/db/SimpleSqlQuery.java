/*
 * Pairs an SQL string with optional arguments and binds them to an SqlStatement in order. Each
 * Java type is mapped to one of the statement's bind methods.
 */
package db;

import androidx.annotation.Nullable;

public final class SimpleSqlQuery implements SqlQuery {
    private final String sql;
    @Nullable
    private final Object[] args;

    public SimpleSqlQuery(String sql) {
        // No arguments, so bindTo binds nothing.
        this(sql, null);
    }

    public SimpleSqlQuery(String sql, @Nullable Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    /**
     * Float is widened to double, and Integer, Short and Byte are widened to long. Boolean becomes
     * 1 or 0, and any other type throws IllegalArgumentException.
     */
    private static void bindArgument(SqlStatement statement, int index, Object argument) {
        if (argument == null) {
            statement.bindNull(index);
        } else if (argument instanceof byte[]) {
            statement.bindBlob(index, (byte[]) argument);
        } else if (argument instanceof Float) {
            statement.bindDouble(index, (Float) argument);
        } else if (argument instanceof Double) {
            statement.bindDouble(index, (Double) argument);
        } else if (argument instanceof Long) {
            statement.bindLong(index, (Long) argument);
        } else if (argument instanceof Integer) {
            statement.bindLong(index, (Integer) argument);
        } else if (argument instanceof Short) {
            statement.bindLong(index, (Short) argument);
        } else if (argument instanceof Byte) {
            statement.bindLong(index, (Byte) argument);
        } else if (argument instanceof String) {
            statement.bindString(index, (String) argument);
        } else if (argument instanceof Boolean) {
            statement.bindLong(index, ((Boolean) argument) ? 1 : 0);
        } else {
            throw new IllegalArgumentException("Cannot bind " + argument + " at index " + index
                    + " Supported types: null, byte[], float, double, long, int, short, byte"
                    + ", string");
        }
    }

    /**
     * Args {"a", 3, true} give bindString(1, "a"), bindLong(2, 3) and bindLong(3, 1). A null array
     * returns at once.
     */
    public static void bindArguments(SqlStatement statement, Object[] bindArgs) {
        if (bindArgs == null) {
            return;
        }
        int size = bindArgs.length;
        for (int i = 0; i < size; i++) {
            Object bindArg = bindArgs[i];
            // bind indexes start at 1
            bindArgument(statement, i + 1, bindArg);
        }
    }

    @Override
    public void bindTo(SqlStatement program) {
        bindArguments(program, args);
    }

    @Override
    public String getSql() {
        return sql;
    }
}
