// Stand-in for Realm's io.realm.internal.objectstore.OsObjectBuilder: collects column values, then inserts or updates a row.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    /**
     * The import flags are ignored in this stub, unlike Realm, which uses them, for example to
     * skip writing fields whose values have not changed.
     */
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) { this.table = table; }

    private void put(long col, Object value) { values.put(col, Table.stored(value)); }

    public void k0(long col, String value) { put(col, value); }
    public void addString(long col, String value) { put(col, value); }
    public void b(long col, Boolean value) { put(col, value); }
    public void addBoolean(long col, Boolean value) { put(col, value); }
    public void h(long col, java.util.Date value) { put(col, value); }
    public void addDate(long col, java.util.Date value) { put(col, value); }
    public void C(long col, Number value) { put(col, value); }
    public void addInteger(long col, Number value) { put(col, value); }
    public void P(long col, Number value) { put(col, value); }
    public void s(long col, Number value) { put(col, value); }
    public void c0(long col, Object value) { put(col, value); }
    public void d0(long col) { put(col, null); }
    public void addNull(long col) { put(col, null); }

    public void h0(long col, RealmModel value) {
        put(col, value == null ? null : ((RealmObjectProxy) value).b().g().K());
    }
    public void addObject(long col, RealmModel value) { h0(col, value); }

    public void i0(long col, List<?> list) {
        List<Long> keys = new ArrayList<>();
        if (list != null) for (Object m : list) keys.add(((RealmObjectProxy) m).b().g().K());
        values.put(col, keys);
    }
    public void addObjectList(long col, List<?> list) { i0(col, list); }

    // Inserts a new row with the collected values.
    public Row q0() { return table.v(table.newRow(values)); }
    public Row createNewObject() { return q0(); }

    // Writes the collected values over the row with the same primary key.
    public void w0() {
        long key = table.find(table.pk, values.get(table.pk));
        if (key == -1) { q0(); return; }
        for (Map.Entry<Long, Object> e : values.entrySet()) {
            if (e.getKey() == table.pk) continue;
            table.set(key, e.getKey(), e.getValue() instanceof List ? new ArrayList<>((List<?>) e.getValue()) : e.getValue());
        }
    }
    public void updateExistingTopLevelObject() { w0(); }
}
