// Stand-in for Realm's io.realm.internal.OsSchemaInfo: the stored schema of one Realm.
package io.realm.internal;

public class OsSchemaInfo {
    private final Store store;

    public OsSchemaInfo(Store store) { this.store = store; }

    public OsObjectSchemaInfo b(String className) { return new OsObjectSchemaInfo(store.tables.get(className) == null ? new Table(store, className) : store.tables.get(className)); }
    public OsObjectSchemaInfo getObjectSchemaInfo(String className) { return b(className); }
}
