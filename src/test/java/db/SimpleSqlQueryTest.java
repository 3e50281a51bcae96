/*
 * Checks how SimpleSqlQuery binds its arguments. Each argument is bound by its Java type at
 * 1-based positions, in the order given. A query with no arguments binds nothing, and an argument
 * of an unsupported type throws.
 */
package db;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SimpleSqlQueryTest {
    /** Records each bind call as "index:kind:value". */
    private static class Recorder implements SqlStatement {
        /**
         * Calls are kept in order, so the list also shows the bind order.
         */
        final List<String> calls = new ArrayList<>();
        public void bindLong(int i, long v) { calls.add(i + ":long:" + v); }
        public void bindDouble(int i, double v) { calls.add(i + ":double:" + v); }
        public void bindString(int i, String v) { calls.add(i + ":string:" + v); }
        /**
         * Only the blob's length is recorded, which keeps the expected text short.
         */
        public void bindBlob(int i, byte[] v) { calls.add(i + ":blob:" + v.length); }
        public void bindNull(int i) { calls.add(i + ":null"); }
        public void close() { }
    }

    @Test
    public void bindsArgumentsByTypeFromIndexOne() {
        SqlQuery q = new SimpleSqlQuery("SELECT * FROM t WHERE a=? AND b=?",
                new Object[]{"x", 5, null, true, 2.5f, new byte[3], (short) 7});
        Recorder r = new Recorder();
        q.bindTo(r);
        assertEquals("SELECT * FROM t WHERE a=? AND b=?", q.getSql());
        // true binds as long 1, the float 2.5 as double 2.5, and the short 7 as long 7; null
        // becomes a null bind.
        assertEquals(List.of("1:string:x", "2:long:5", "3:null", "4:long:1", "5:double:2.5", "6:blob:3", "7:long:7"), r.calls);
        Recorder none = new Recorder();
        // Without an argument array, bindTo makes no call at all.
        new SimpleSqlQuery("SELECT 1").bindTo(none);
        assertEquals(0, none.calls.size());
    }

    @Test(expected = IllegalArgumentException.class)
    public void unsupportedTypeThrows() {
        // A char argument has no bind kind, so it throws.
        new SimpleSqlQuery("SELECT ?", new Object[]{'c'}).bindTo(new Recorder());
    }
}
