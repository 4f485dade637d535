// Stand-in for Realm's io.realm.internal.Table: one in-memory table, rows under column keys.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Table {
    public String name;
    public final Store store;
    // Column key = index here; a removed column keeps its slot with a null name.
    public final List<String> names = new ArrayList<>();
    public final List<RealmFieldType> types = new ArrayList<>();
    public final List<String> targets = new ArrayList<>();
    public final List<Boolean> required = new ArrayList<>();
    public static final long NO_MATCH = -1;
    public long pk = -1;
    public LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
    public long nextKey;

    public Table(Store store, String name) { this.store = store; this.name = name; }

    public long addColumn(String column, RealmFieldType type, String target, boolean req) {
        names.add(column); types.add(type); targets.add(target); required.add(req);
        Object init = type == RealmFieldType.LIST ? null : defaultValue(type, req);
        for (Map.Entry<Long, Object[]> e : rows.entrySet()) {
            Object[] v = java.util.Arrays.copyOf(e.getValue(), names.size());
            v[names.size() - 1] = type == RealmFieldType.LIST ? new ArrayList<Long>() : init;
            e.setValue(v);
        }
        return names.size() - 1;
    }

    static Object defaultValue(RealmFieldType type, boolean req) {
        if (!req) return null;
        switch (type) {
            case BOOLEAN: return Boolean.FALSE;
            case INTEGER: return 0L;
            case DOUBLE: return 0d;
            case FLOAT: return 0f;
            case STRING: return "";
            default: return null;
        }
    }

    public void removeColumn(long col) {
        names.set((int) col, null);
        if (pk == col) pk = -1;
        for (Object[] v : rows.values()) v[(int) col] = null;
    }

    public long colKey(String column) { return names.indexOf(column); }

    public Table target(long col) { return store.tables.get(targets.get((int) col)); }

    public String s() { return name; }
    public String getName() { return name; }
    public String getClassName() { return name; }

    public long size() { return rows.size(); }

    public Object get(long row, long col) {
        Object[] v = rows.get(row);
        if (v == null) throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        return v[(int) col];
    }

    public void set(long row, long col, Object value) {
        store.checkWrite();
        Object[] v = rows.get(row);
        if (v == null) throw new IllegalStateException("Object is no longer valid to operate on.");
        if (col == pk && rows.containsKey(row) && !java.util.Objects.equals(v[(int) col], value) && find(col, value) != -1)
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + value);
        v[(int) col] = stored(value);
        store.wrote(this);
    }

    // Stored form: whole numbers as Long, decimals as Double.
    public static Object stored(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        return value;
    }

    public long newRow(Map<Long, Object> values) {
        store.checkWrite();
        if (pk >= 0 && find(pk, values.get(pk)) != -1)
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + values.get(pk));
        Object[] v = new Object[names.size()];
        for (int i = 0; i < v.length; i++) {
            RealmFieldType t = types.get(i);
            v[i] = t == RealmFieldType.LIST ? new ArrayList<Long>() : defaultValue(t, required.get(i));
        }
        long key = nextKey++;
        rows.put(key, v);
        store.wrote(this);
        for (Map.Entry<Long, Object> e : values.entrySet()) v[e.getKey().intValue()] = e.getValue();
        return key;
    }

    public long find(long col, Object value) {
        for (Map.Entry<Long, Object[]> e : rows.entrySet()) {
            if (java.util.Objects.equals(e.getValue()[(int) col], value)) return e.getKey();
        }
        return -1;
    }

    // Removes a row and the links and list entries that point at it.
    public void remove(long row) {
        store.checkWrite();
        if (rows.remove(row) == null) return;
        store.wrote(this);
        for (Table t : store.tables.values()) {
            for (int c = 0; c < t.names.size(); c++) {
                if (t.names.get(c) == null || !name.equals(t.targets.get(c))) continue;
                for (Object[] v : t.rows.values()) {
                    if (v[c] instanceof List) ((List<?>) v[c]).removeIf(k -> k.equals(row));
                    else if (Long.valueOf(row).equals(v[c])) v[c] = null;
                }
            }
        }
    }

    public long g(long col) { return find(col, null); }
    public long h(long col, String value) { return find(col, value); }
    public long f(long col, long value) { return find(col, value); }
    public long f(long col, Long value) { return find(col, value); }
    public long findFirstNull(long col) { return find(col, null); }
    public long findFirstString(long col, String value) { return find(col, value); }
    public long findFirstLong(long col, long value) { return find(col, value); }

    public Row v(long key) { return new Row(this, key); }
    public Row getUncheckedRow(long key) { return v(key); }

    /**
     * The isDefault argument of these setters is ignored in this stub, unlike Realm, which passes
     * it on to the native setter along with the value.
     */
    public void E(long col, long row, boolean value, boolean isDefault) { set(row, col, value); }
    public void F(long col, long row, Date value, boolean isDefault) { set(row, col, value); }
    public void G(long col, long row, double value, boolean isDefault) { set(row, col, value); }
    public void G(long col, long row, float value, boolean isDefault) { set(row, col, value); }
    public void H(long col, long row, long value, boolean isDefault) { set(row, col, value); }
    public void I(long col, long row, long value, boolean isDefault) { set(row, col, value); }
    public void J(long col, long row, boolean isDefault) { set(row, col, null); }
    public void K(long col, long row, String value, boolean isDefault) { set(row, col, value); }
    public void setNull(long col, long row, boolean isDefault) { J(col, row, isDefault); }
    public void setString(long col, long row, String value, boolean isDefault) { K(col, row, value, isDefault); }
    public void setLink(long col, long row, long value, boolean isDefault) { H(col, row, value, isDefault); }
    public void setDate(long col, long row, Date value, boolean isDefault) { F(col, row, value, isDefault); }

    void restore(Table s) {
        names.clear(); names.addAll(s.names); types.clear(); types.addAll(s.types);
        targets.clear(); targets.addAll(s.targets); required.clear(); required.addAll(s.required);
        pk = s.pk; nextKey = s.nextKey; rows = s.rows;
    }

    Table copy(Store into) {
        Table t = new Table(into, name);
        t.names.addAll(names); t.types.addAll(types); t.targets.addAll(targets); t.required.addAll(required);
        t.pk = pk; t.nextKey = nextKey;
        for (Map.Entry<Long, Object[]> e : rows.entrySet()) {
            Object[] v = e.getValue().clone();
            for (int i = 0; i < v.length; i++) if (v[i] instanceof List) v[i] = new ArrayList<>((List<?>) v[i]);
            t.rows.put(e.getKey(), v);
        }
        return t;
    }
}
