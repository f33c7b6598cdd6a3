package app.melvalix;

/**
 * SQL text with the arguments to bind to its statement.
 */
public interface SqlQuery {

    void bindArgs(SqlStatement statement);

    String getSql();
}
