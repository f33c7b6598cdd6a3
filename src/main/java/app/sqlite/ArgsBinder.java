/*
 * Stores two untyped values and reads them by role. As a SQL query, primary is the SQL text and
 * secondary an Object[] of arguments; as a data source factory, primary is a wrapped
 * DataSourceFactory and secondary a byte[]. The methods cast on each call, so a value of the wrong
 * type for the role fails with ClassCastException.
 */
package app.sqlite;

import android.os.Handler;

import java.util.Objects;

import app.media.ByteArrayDataSource;
import app.media.CompositeDataSource;
import app.media.DataSource;
import app.media.DataSourceFactory;
import app.media.EventListener;
import app.media.LeadingItem;
import app.media.TrailingItem;
import app.sqlframework.FrameworkStatement;

/**
 * Holds a pair of values. As a query, the first value is the SQL text and the second the arguments
 * that are bound to the statement; as a data source factory, the first value is the wrapped factory
 * and the second the bytes for a byte array source.
 */
public final class ArgsBinder implements SqlQuery, DataSourceFactory {

    public final Object primary;
    public final Object secondary;

    public ArgsBinder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Query with no arguments, so bindArgs binds nothing.
     */
    public ArgsBinder(String sql) {
        primary = sql;
        secondary = null;
    }

    /**
     * The handler must be non-null; the listener may be null.
     */
    public ArgsBinder(Handler handler, EventListener listener) {
        Objects.requireNonNull(handler);
        primary = handler;
        secondary = listener;
    }

    public ArgsBinder(LeadingItem item) {
        primary = item;
        secondary = null;
    }

    public ArgsBinder(TrailingItem item) {
        primary = null;
        secondary = item;
    }

    @Override
    public final void bindArgs(SqlStatement statement) {
        Object[] args = (Object[]) secondary;
        // A null argument array means the SQL has no parameters, so nothing is bound.
        if (args == null) {
            return;
        }
        final int size = args.length;
        for (int i = 0; i < size; i++) {
            Object arg = args[i];
            final int position = i + 1; // bindTo starts with 1 not zero.
            // Each argument is bound by its runtime type: Float and Double as doubles, and Long,
            // Integer, Short and Byte as longs. For example {"a", null, 7} becomes bindString(1,
            // "a"), bindNull(2) and bindLong(3, 7).
            if (arg == null) {
                ((FrameworkStatement) statement).bindNull(position);
            } else if (arg instanceof byte[]) {
                ((FrameworkStatement) statement).bindBlob(position, (byte[]) arg);
            } else if (arg instanceof Float) {
                ((FrameworkStatement) statement).bindDouble(position, (Float) arg);
            } else if (arg instanceof Double) {
                ((FrameworkStatement) statement).bindDouble(position, (Double) arg);
            } else if (arg instanceof Long) {
                ((FrameworkStatement) statement).bindLong(position, (Long) arg);
            } else if (arg instanceof Integer) {
                ((FrameworkStatement) statement).bindLong(position, (Integer) arg);
            } else if (arg instanceof Short) {
                ((FrameworkStatement) statement).bindLong(position, (Short) arg);
            } else if (arg instanceof Byte) {
                ((FrameworkStatement) statement).bindLong(position, (Byte) arg);
            } else if (arg instanceof String) {
                ((FrameworkStatement) statement).bindString(position, (String) arg);
            } else if (arg instanceof Boolean) {
                // Booleans are stored as integers: true binds 1 and false binds 0.
                Boolean bool = (Boolean) arg;
                ((FrameworkStatement) statement).bindLong(position, bool ? 1 : 0);
            } else {
                // Any other type, such as a Character or a List, aborts with its 1-based position,
                // and arguments before it stay bound.
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + position
                        + " Supported types: null, byte[], float, double, long, int, short, byte," +
                        " string");
            }
        }
    }

    @Override
    public final DataSource createDataSource() {
        // Requires primary to be a DataSourceFactory and secondary a non-null byte[], since
        // data.length is read below.
        DataSourceFactory factory = (DataSourceFactory) primary;
        byte[] data = (byte[]) secondary;
        DataSource source = factory.createDataSource();
        ByteArrayDataSource byteSource = new ByteArrayDataSource(data);
        // The composite gets the byte source, its length and the wrapped factory's source; for 4
        // bytes the length passed is 4.
        return new CompositeDataSource(byteSource, data.length, source);
    }

    @Override
    public final String getSql() {
        // Returns null when primary is null, as after the TrailingItem constructor.
        return (String) primary;
    }

}
