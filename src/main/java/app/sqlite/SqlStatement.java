package app.sqlite;

/**
 * A compiled SQL statement that arguments are bound to.
 */
public interface SqlStatement {
}
