// Stand-in for Realm's io.realm.RealmSchema: column info of the models, and the classes a migration edits.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private final BaseRealm realm;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema(BaseRealm realm) { this.realm = realm; }

    public ColumnInfo g(Class<? extends RealmModel> clazz) {
        return columnInfos.computeIfAbsent(clazz, c -> realm.mediator().c(c, new OsSchemaInfo(realm.store)));
    }
    public ColumnInfo e(Class<? extends RealmModel> clazz) { return g(clazz); }
    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) { return g(clazz); }

    public RealmObjectSchema get(String className) {
        return realm.store.tables.containsKey(className) ? new RealmObjectSchema(realm.store, className) : null;
    }

    public boolean contains(String className) { return realm.store.tables.containsKey(className); }

    public RealmObjectSchema create(String className) {
        realm.store.checkWrite();
        if (contains(className)) throw new IllegalArgumentException("Class already exists: " + className);
        realm.store.tables.put(className, new Table(realm.store, className));
        return new RealmObjectSchema(realm.store, className);
    }

    public void remove(String className) {
        realm.store.checkWrite();
        // A class that isn't there is ignored, where Realm's remove throws
        // IllegalArgumentException.
        realm.store.tables.remove(className);
    }

    public RealmObjectSchema rename(String oldName, String newName) {
        realm.store.checkWrite();
        // No check that oldName exists or that newName is free; Realm's rename throws
        // IllegalArgumentException in both cases.
        LinkedHashMap<String, Table> renamed = new LinkedHashMap<>();
        for (Map.Entry<String, Table> e : realm.store.tables.entrySet()) {
            Table t = e.getValue();
            for (int i = 0; i < t.targets.size(); i++) if (oldName.equals(t.targets.get(i))) t.targets.set(i, newName);
            if (e.getKey().equals(oldName)) t.name = newName;
            renamed.put(t.name, t);
        }
        realm.store.tables = renamed;
        return get(newName);
    }
}
