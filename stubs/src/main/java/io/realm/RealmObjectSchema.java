// Stand-in for Realm's io.realm.RealmObjectSchema: the fields of one stored class, edited by a migration.
package io.realm;

import io.realm.internal.Store;
import io.realm.internal.Table;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public class RealmObjectSchema {
    private final Store store;
    private final Table table;

    RealmObjectSchema(Store store, String className) { this.store = store; this.table = store.table(className); }

    public String getClassName() { return table.name; }

    public Set<String> getFieldNames() {
        Set<String> names = new LinkedHashSet<>();
        for (String n : table.names) if (n != null) names.add(n);
        return names;
    }

    public boolean hasField(String name) { return table.colKey(name) >= 0; }

    private long add(String name, RealmFieldType type, String target, boolean required) {
        store.checkWrite();
        if (hasField(name)) throw new IllegalArgumentException("Field already exists in '" + table.name + "': " + name);
        return table.addColumn(name, type, target, required);
    }

    public RealmObjectSchema addField(String name, Class<?> type, FieldAttribute... attributes) {
        RealmFieldType fieldType;
        if (type == String.class) fieldType = RealmFieldType.STRING;
        else if (type == boolean.class || type == Boolean.class) fieldType = RealmFieldType.BOOLEAN;
        else if (type == Date.class) fieldType = RealmFieldType.DATE;
        else if (type == double.class || type == Double.class) fieldType = RealmFieldType.DOUBLE;
        else if (type == float.class || type == Float.class) fieldType = RealmFieldType.FLOAT;
        else if (type == byte[].class) fieldType = RealmFieldType.BINARY;
        else if (type == int.class || type == long.class || type == short.class || type == byte.class
                || type == Integer.class || type == Long.class || type == Short.class || type == Byte.class) fieldType = RealmFieldType.INTEGER;
        else throw new IllegalArgumentException("Realm doesn't support this field type: " + name + "(" + type + ")");
        // FieldAttribute.INDEXED is ignored and PRIMARY_KEY adds no index, unlike Realm, which
        // indexes the field in both cases.
        boolean primaryKey = Arrays.asList(attributes).contains(FieldAttribute.PRIMARY_KEY);
        boolean required = type.isPrimitive() || Arrays.asList(attributes).contains(FieldAttribute.REQUIRED);
        long col = add(name, fieldType, null, required);
        if (primaryKey) table.pk = col;
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String name, RealmObjectSchema target) {
        add(name, RealmFieldType.OBJECT, target.getClassName(), false);
        return this;
    }

    public RealmObjectSchema addRealmListField(String name, RealmObjectSchema target) {
        add(name, RealmFieldType.LIST, target.getClassName(), false);
        return this;
    }

    public RealmObjectSchema removeField(String name) {
        store.checkWrite();
        long col = table.colKey(name);
        if (col < 0) throw new IllegalStateException(name + " does not exist.");
        table.removeColumn(col);
        return this;
    }

    public RealmObjectSchema renameField(String oldName, String newName) {
        store.checkWrite();
        long col = table.colKey(oldName);
        if (col < 0) throw new IllegalStateException(oldName + " does not exist.");
        if (hasField(newName)) throw new IllegalArgumentException("Field already exists in '" + table.name + "': " + newName);
        table.names.set((int) col, newName);
        return this;
    }
}
