// Stand-in for Realm's io.realm.internal.OsObjectSchemaInfo: a class's properties, expected or stored.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    public final String className;
    public final List<Property> properties = new ArrayList<>();
    public Table table;

    public static final class Property {
        public final String name, target;
        public final RealmFieldType type;
        public final boolean primaryKey, required;
        Property(String name, RealmFieldType type, String target, boolean primaryKey, boolean required) {
            this.name = name; this.type = type; this.target = target; this.primaryKey = primaryKey; this.required = required;
        }
    }

    OsObjectSchemaInfo(String className) { this.className = className; }

    public OsObjectSchemaInfo(Table table) { this(table.name); this.table = table; }

    public String getClassName() { return className; }

    public static class Builder {
        private final OsObjectSchemaInfo info;
        /**
         * Both counts are ignored, as is the embedded flag in the next constructor, whereas
         * Realm's builder keeps the embedded flag.
         */
        public Builder(String className, int propertyCount, int computedCount) { info = new OsObjectSchemaInfo(className); }
        public Builder(String publicName, String className, boolean embedded, int propertyCount, int computedCount) { this(className, propertyCount, computedCount); }
        /**
         * The indexed flag is dropped, whereas Realm's builder records it for the property.
         */
        public Builder b(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required) {
            info.properties.add(new Property(name, type, null, primaryKey, required)); return this;
        }
        public Builder b(String publicName, String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required) {
            return b(name, type, primaryKey, indexed, required);
        }
        public Builder addPersistedProperty(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required) {
            return b(name, type, primaryKey, indexed, required);
        }
        public Builder a(String name, RealmFieldType type, String target) {
            info.properties.add(new Property(name, type, target, false, false)); return this;
        }
        public Builder a(String publicName, String name, RealmFieldType type, String target) { return a(name, type, target); }
        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String target) { return a(name, type, target); }
        public OsObjectSchemaInfo c() { return info; }
        public OsObjectSchemaInfo build() { return info; }
    }
}
