package db;

/**
 * SQL text plus the arguments it binds onto a statement.
 */
public interface SqlQuery {
    String getSql();

    void bindTo(SqlStatement statement);
}
