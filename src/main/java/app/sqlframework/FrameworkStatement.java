/*
 * Adapts the framework statement to SqlStatement by forwarding each typed bind unchanged, so
 * callers such as ArgsBinder need not know the Android class.
 */
package app.sqlframework;

import android.database.sqlite.SQLiteStatement;

import app.sqlite.SqlStatement;

/**
 * A {@link SqlStatement} over the framework's {@link SQLiteStatement}; positions start at 1.
 */
public final class FrameworkStatement implements SqlStatement {

    public final SQLiteStatement statement;

    public FrameworkStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * The index passes through as is: the first ? in the SQL is 1, and the framework rejects index
     * 0.
     */
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }
}
