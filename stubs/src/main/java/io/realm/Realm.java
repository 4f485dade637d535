// Stand-in for Realm's io.realm.Realm: opens the in-memory Store of a configuration, copies, queries, transactions.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Store;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    Realm(RealmConfiguration configuration, Store store) { super(configuration, store); }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        // Unlike Realm.init, no default configuration is set here, so getDefaultInstance throws
        // until setDefaultConfiguration has been called.
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) { defaultConfiguration = configuration; }
    public static RealmConfiguration getDefaultConfiguration() { return defaultConfiguration; }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return getInstance(defaultConfiguration);
    }

    // Creates the schema of a new Store, or migrates an older one, then checks it against the models.
    public static Realm getInstance(RealmConfiguration configuration) {
        // Each call returns a new instance over the shared store, while Realm caches its instances
        // per thread and configuration and counts them.
        Store store = Store.get(configuration.getPath());
        synchronized (store) {
            Map<Class<? extends RealmModel>, OsObjectSchemaInfo> expected = configuration.mediator().e();
            if (store.schemaVersion < 0) {
                store.begin();
                for (OsObjectSchemaInfo info : expected.values()) store.tables.put(info.className, new Table(store, info.className));
                for (OsObjectSchemaInfo info : expected.values()) {
                    Table table = store.tables.get(info.className);
                    for (OsObjectSchemaInfo.Property p : info.properties) {
                        long col = table.addColumn(p.name, p.type, p.target, p.required);
                        if (p.primaryKey) table.pk = col;
                    }
                }
                store.schemaVersion = configuration.getSchemaVersion();
                store.commit();
            } else if (store.schemaVersion > configuration.getSchemaVersion()) {
                throw new IllegalArgumentException("Provided schema version " + configuration.getSchemaVersion() + " is less than last set version " + store.schemaVersion + ".");
            } else if (store.schemaVersion < configuration.getSchemaVersion()) {
                if (configuration.getMigration() == null) throw new RealmMigrationNeededException(configuration.getPath(), "No migration is provided");
                DynamicRealm dynamic = new DynamicRealm(configuration, store);
                dynamic.beginTransaction();
                try {
                    configuration.getMigration().migrate(dynamic, store.schemaVersion, configuration.getSchemaVersion());
                    store.schemaVersion = configuration.getSchemaVersion();
                    dynamic.commitTransaction();
                } catch (RuntimeException e) {
                    dynamic.cancelTransaction();
                    throw e;
                }
            }
            // Only added classes and properties are reported; Realm also reports removed
            // properties and changed types, nullability and primary keys.
            List<String> errors = new ArrayList<>();
            for (OsObjectSchemaInfo info : expected.values()) {
                Table table = store.tables.get(info.className);
                if (table == null) { errors.add("Class '" + info.className + "' has been added."); continue; }
                for (OsObjectSchemaInfo.Property p : info.properties) {
                    if (table.colKey(p.name) < 0) errors.add("Property '" + info.className + "." + p.name + "' has been added.");
                }
            }
            if (!errors.isEmpty()) throw new RealmMigrationNeededException(configuration.getPath(), "Migration is required due to the following errors: " + errors);
        }
        return new Realm(configuration, store);
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        // Always true, and open instances are not checked; Realm throws IllegalStateException
        // while an instance is open and returns false when a file could not be deleted.
        Store.delete(configuration.getPath());
        return true;
    }

    public Table h1(Class<? extends RealmModel> clazz) { return store.table(mediator().i(clazz)); }
    public Table getTable(Class<? extends RealmModel> clazz) { return h1(clazz); }

    private <E extends RealmModel> E copy(E object, boolean update) {
        h();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        store.checkWrite();
        return mediator().b(this, object, update, new HashMap<RealmModel, RealmObjectProxy>(), EnumSet.noneOf(ImportFlag.class));
    }

    public <E extends RealmModel> E V0(E object) { return copy(object, false); }
    /**
     * The import flags are ignored, so CHECK_SAME_VALUES_BEFORE_SET has no effect here, unlike in
     * Realm, where equal values are then not written again.
     */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) { return copy(object, false); }
    public <E extends RealmModel> E W0(E object) { return copy(object, true); }
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) { return copy(object, true); }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add(copy(o, true));
        return out;
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add(copy(o, false));
        return out;
    }

    public void insert(RealmModel object) { copy(object, false); }
    public void insertOrUpdate(RealmModel object) { copy(object, true); }
    public void insert(java.util.Collection<? extends RealmModel> objects) { for (RealmModel o : objects) copy(o, false); }
    public void insertOrUpdate(java.util.Collection<? extends RealmModel> objects) { for (RealmModel o : objects) copy(o, true); }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return mediator().d(object, Integer.MAX_VALUE, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>(); // managed proxies of one row are equal
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add(mediator().d(o, Integer.MAX_VALUE, cache));
        return out;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        h();
        return new RealmQuery<>(this, clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        Table table = h1(clazz);
        for (Long key : new ArrayList<>(table.rows.keySet())) table.remove(key);
    }

    public void deleteAll() {
        for (Class<? extends RealmModel> clazz : mediator().g()) delete(clazz);
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }
}
