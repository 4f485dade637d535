// Stand-in for Realm's io.realm.internal.Row: a handle on one row of an in-memory Table.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A class here, though Realm's Row is an interface implemented by its row classes.
 */
public class Row {
    private final Table table;
    private final long key;

    public Row(Table table, long key) { this.table = table; this.key = key; }

    public long K() { return key; }
    public long getObjectKey() { return key; }
    public Table i() { return table; }
    public Table getTable() { return table; }
    public boolean isValid() { return table.rows.containsKey(key); }

    private Object get(long col) { return table.get(key, col); }

    public String D(long col) { return (String) get(col); }
    public String getString(long col) { return D(col); }
    public boolean n(long col) { Object v = get(col); return v != null && (Boolean) v; }
    public boolean getBoolean(long col) { return n(col); }
    public long o(long col) { Object v = get(col); return v == null ? 0 : ((Number) v).longValue(); }
    public long getLong(long col) { return o(col); }
    public double A(long col) { Object v = get(col); return v == null ? 0 : ((Number) v).doubleValue(); }
    public Date s(long col) { return (Date) get(col); }
    public Date getDate(long col) { return s(col); }
    public boolean t(long col) { return get(col) == null; }
    public boolean isNull(long col) { return t(col); }
    public long B(long col) { return (Long) get(col); }
    public long getLink(long col) { return B(col); }
    public boolean x(long col) { Object v = get(col); return v == null || !table.target(col).rows.containsKey((Long) v); }
    public boolean isNullLink(long col) { return x(col); }
    public void u(long col) { table.set(key, col, null); }
    public void nullifyLink(long col) { u(col); }
    public void p(long col, long target) { table.set(key, col, target); }
    public void setLink(long col, long target) { p(col, target); }

    @SuppressWarnings("unchecked")
    public OsList q(long col) {
        Object v = get(col);
        if (v == null) { v = new ArrayList<Long>(); table.rows.get(key)[(int) col] = v; }
        return new OsList(table.target(col), (List<Long>) v);
    }
    public OsList getModelList(long col) { return q(col); }

    public void h(long col, String value) { table.set(key, col, value); }
    public void setString(long col, String value) { h(col, value); }
    public void y(long col) { table.set(key, col, null); }
    public void setNull(long col) { y(col); }
    public void m(long col, boolean value) { table.set(key, col, value); }
    public void setBoolean(long col, boolean value) { m(col, value); }
    public void F(long col, Date value) { table.set(key, col, value); }
    public void setDate(long col, Date value) { F(col, value); }
    public void r(long col, long value) { table.set(key, col, value); }
    public void setLong(long col, long value) { r(col, value); }
    public void I(long col, double value) { table.set(key, col, value); }
    public void I(long col, float value) { table.set(key, col, value); }
}
