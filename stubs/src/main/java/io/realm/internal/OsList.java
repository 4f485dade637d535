// Stand-in for Realm's io.realm.internal.OsList: the row keys of a list column of one row.
package io.realm.internal;

import java.util.List;

public class OsList {
    final Table target;
    /**
     * Keys live in this shared Java list, not copied; Realm's OsList reads a native list instead.
     */
    final List<Long> keys;

    OsList(Table target, List<Long> keys) { this.target = target; this.keys = keys; }

    public Table target() { return target; }
    public long key(int index) { return keys.get(index); }
    public long H() { return keys.size(); }
    public long size() { return H(); }
    public void x() { target.store.checkWrite(); keys.clear(); }
    public void removeAll() { x(); }
    public void h(long rowKey) { target.store.checkWrite(); keys.add(rowKey); }
    public void addRow(long rowKey) { h(rowKey); }
    public void F(long index, long rowKey) { target.store.checkWrite(); keys.set((int) index, rowKey); }
    public void setRow(long index, long rowKey) { F(index, rowKey); }
    public void insert(long index, long rowKey) { target.store.checkWrite(); keys.add((int) index, rowKey); }
    public void remove(long index) { target.store.checkWrite(); keys.remove((int) index); }
}
