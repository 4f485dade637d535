// Stand-in for Realm's io.realm.RealmConfiguration: name, schema version and migration of a Realm.
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.io.File;

public class RealmConfiguration {
    private static RealmProxyMediator defaultMediator;
    private final String path;
    private final long schemaVersion;
    private final RealmMigration migration;

    RealmConfiguration(String path, long schemaVersion, RealmMigration migration) {
        this.path = path; this.schemaVersion = schemaVersion; this.migration = migration;
    }

    public String getPath() { return path; }
    public long getSchemaVersion() { return schemaVersion; }
    public RealmMigration getMigration() { return migration; }

    // The module mediator that the annotation processor generated (io.realm.DefaultRealmModuleMediator).
    synchronized RealmProxyMediator mediator() {
        // The whole process caches one mediator, and every configuration shares it; Realm instead
        // takes the schema from the modules given to each builder.
        if (defaultMediator == null) {
            try {
                java.lang.reflect.Constructor<?> c = Class.forName("io.realm.DefaultRealmModuleMediator").getDeclaredConstructor();
                c.setAccessible(true);
                defaultMediator = (RealmProxyMediator) c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not find io.realm.DefaultRealmModuleMediator", e);
            }
        }
        return defaultMediator;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;

        public Builder() {
            if (Realm.applicationContext == null) throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }

        public Builder name(String name) { this.name = name; return this; }
        /**
         * A negative version is accepted here, whereas Realm's builder throws
         * IllegalArgumentException.
         */
        public Builder schemaVersion(long schemaVersion) { this.schemaVersion = schemaVersion; return this; }
        public Builder migration(RealmMigration migration) { this.migration = migration; return this; }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(Realm.applicationContext.getFilesDir(), name).getAbsolutePath(), schemaVersion, migration);
        }
    }
}
