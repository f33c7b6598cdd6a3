/*
 * Binds mixed Java values through ArgsBinder and FrameworkStatement into an in-memory SQLite
 * table, then reads the stored types back; it also checks how ArgsBinder composes data sources.
 */
package app.sqlite;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.media.ByteArrayDataSource;
import app.media.CompositeDataSource;
import app.media.DataSource;
import app.media.DataSourceFactory;
import app.sqlframework.FrameworkStatement;

@RunWith(RobolectricTestRunner.class)
public class ArgsBinderTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own in-memory database.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    private Cursor insert(Object[] args, String sql) {
        // There is no IF NOT EXISTS, so insert can run only once per test.
        db.execSQL("CREATE TABLE t (a,b,c,d,e,f,g,h,i,j,k)");
        ArgsBinder binder = new ArgsBinder(sql, args);
        SQLiteStatement st = db.compileStatement(binder.getSql());
        try {
            binder.bindArgs(new FrameworkStatement(st));
        } finally {
            // Inserting in finally stores the row even when binding throws, with positions not yet
            // bound left NULL; the Character test depends on that.
            st.executeInsert();
        }
        Cursor c = db.rawQuery("SELECT * FROM t", null);
        c.moveToFirst();
        return c;
    }

    @Test
    public void bindsEachTypeAndSqliteReturnsIt() {
        byte[] blob = {1, 2};
        Cursor c = insert(new Object[] {null, blob, 1.5f, 2.25, 1L << 40, 7, (short) 8, (byte) 9,
                "s", true, false}, "INSERT INTO t VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        // The codes are Cursor.FIELD_TYPE values: 0 null, 1 integer, 2 float, 3 string, 4 blob;
        // booleans land as the integers 1 and 0.
        int[] types = {0, 4, 2, 2, 1, 1, 1, 1, 3, 1, 1}; // null, blob, float, integer, string
        for (int i = 0; i < types.length; i++) {
            assertEquals("column " + i, types[i], c.getType(i));
        }
        assertArrayEquals(blob, c.getBlob(1));
        // 1.5f is exact in binary, so the float widens to 1.5 with no error.
        assertEquals(1.5, c.getDouble(2), 0);
        assertEquals(2.25, c.getDouble(3), 0);
        long[] longs = {1L << 40, 7, 8, 9};
        for (int i = 0; i < 4; i++) {
            assertEquals(longs[i], c.getLong(4 + i));
        }
        assertEquals("s", c.getString(8));
        assertEquals(1, c.getLong(9));
        assertEquals(0, c.getLong(10));
    }

    @Test
    public void characterThrowsAfterEarlierPositionsAreBound() {
        try {
            // 'c' makes binding throw IllegalArgumentException at position 2, after "x" has been
            // bound at 1.
            insert(new Object[] {"x", 'c'}, "INSERT INTO t (a,b) VALUES (?,?)");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        Cursor c = db.rawQuery("SELECT a, b FROM t", null);
        c.moveToFirst();
        assertEquals("x", c.getString(0));
        assertTrue(c.isNull(1));
    }

    @Test
    public void createDataSourceComposesWrappedSourceAndBytes() {
        DataSource wrapped = new ByteArrayDataSource(new byte[0]);
        byte[] bytes = {1, 2, 3};
        // The cast picks the factory overload; the result puts the bytes first with length 3 and
        // the wrapped source second.
        CompositeDataSource c = (CompositeDataSource) new ArgsBinder(
                (DataSourceFactory) () -> wrapped, bytes).createDataSource();
        assertSame(bytes, ((ByteArrayDataSource) c.first).data);
        assertEquals(3, c.firstLength);
        assertSame(wrapped, c.second);
    }
}
