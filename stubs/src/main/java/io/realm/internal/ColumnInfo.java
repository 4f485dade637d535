// Stand-in for Realm's io.realm.internal.ColumnInfo: the column keys a proxy reads its table with.
package io.realm.internal;

public abstract class ColumnInfo {
    protected ColumnInfo(int columnCount) { }
    protected ColumnInfo(int columnCount, boolean mutable) { }
    protected ColumnInfo(ColumnInfo src, boolean mutable) { }

    // Column key of a property in the stored table, or -1 when the table lacks it.
    protected final long a(String javaName, String internalName, OsObjectSchemaInfo schema) {
        return schema.table == null ? -1 : schema.table.colKey(internalName);
    }
    protected final long addColumnDetails(String name, String internalName, OsObjectSchemaInfo schema) {
        return a(name, internalName, schema);
    }

    // Copy the column keys of src into dst. Keys never move in the in-memory store, so nothing
    // calls these; each proxy's column info overrides the one it names.
    protected void b(ColumnInfo src, ColumnInfo dst) { }
    protected void copy(ColumnInfo src, ColumnInfo dst) { }
    protected void copyColumnInfo(ColumnInfo src, ColumnInfo dst) { }
}
