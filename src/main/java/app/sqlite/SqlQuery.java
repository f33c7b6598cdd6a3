package app.sqlite;

/**
 * SQL text with the arguments to bind to its statement.
 */
public interface SqlQuery {

    /**
     * Binds the arguments to a statement compiled from getSql's text.
     */
    void bindArgs(SqlStatement statement);

    String getSql();
}
