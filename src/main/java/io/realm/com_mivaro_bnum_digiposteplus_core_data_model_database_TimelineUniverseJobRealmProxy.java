/*
 * Stores TimelineUniverseJob objects as rows of a table with a single string column, jobId. g
 * builds the schema once into a, and TimelineUniverseJobColumnInfo resolves jobId to the column
 * key that the getter and setter pass to their row through the ProxyState c set by a(). d and c
 * copy a plain object into a new row wrapped by i, and f copies a managed one back out. hashCode
 * and equals both use realm path, table name and row key.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineUniverseJob;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy backing managed {@link TimelineUniverseJob} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseJobRealmProxy extends TimelineUniverseJob implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseJobRealmProxyInterface {

    /**
     * Keeps the jobId column key, looked up by name once, so accessors use the key directly.
     */
    static final class TimelineUniverseJobColumnInfo extends ColumnInfo {
        long k0; // jobId

        TimelineUniverseJobColumnInfo(OsSchemaInfo schemaInfo) {
            // The 1 matches the single field resolved below and the field count that g passes to
            // the builder.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TimelineUniverseJob");
            this.k0 = a("jobId", "jobId", objectSchemaInfo);
        }

        /**
         * Copies the one key across; both arguments must be TimelineUniverseJobColumnInfo, or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final TimelineUniverseJobColumnInfo source = (TimelineUniverseJobColumnInfo) src;
            final TimelineUniverseJobColumnInfo target = (TimelineUniverseJobColumnInfo) dst;
            target.k0 = source.k0;
        }
    }

    /**
     * Schema built once at class load and returned by h().
     */
    private static final OsObjectSchemaInfo a = g();
    private TimelineUniverseJobColumnInfo b;
    /**
     * Realm and row for this proxy; null until a() sets it.
     */
    private ProxyState<TimelineUniverseJob> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseJobRealmProxy() {
        c.p();
    }

    @Override
    public void a() {
        // Once c is set, later calls leave it as it is.
        if (c != null) {
            return;
        }
        // The context comes from BaseRealm.n, which i fills right before it builds a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (TimelineUniverseJobColumnInfo) context.c();
        c = new ProxyState<TimelineUniverseJob>(this);
        c.r(context.e());
        c.s(context.f());
        c.o(context.b());
        c.q(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return c;
    }

    @Override
    public String realmGet$jobId() {
        // c.f().h() runs first; the string is then read from row c.g() at the jobId key.
        c.f().h();
        return c.g().D(b.k0);
    }

    @Override
    public void realmSet$jobId(String value) {
        // Returns without writing when c.i() is true.
        if (c.i()) {
            return;
        }
        c.f().h();
        // Null goes through y and any other value through h.
        if (value == null) {
            c.g().y(b.k0);
        } else {
            c.g().h(b.k0, value);
        }
    }

    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TimelineUniverseJob", 1, 0);
        builder.b("jobId", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static TimelineUniverseJobColumnInfo e(OsSchemaInfo schemaInfo) {
        return new TimelineUniverseJobColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static TimelineUniverseJob d(Realm realm, TimelineUniverseJobColumnInfo columnInfo, TimelineUniverseJob object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a managed proxy that is not frozen can be returned unchanged; every other object is
        // looked up in the cache and then copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().f();
            if (otherRealm != null) {
                // A differing p on the two realms raises IllegalArgumentException.
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Reuses a copy made earlier in the same pass.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (TimelineUniverseJob) cached;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static TimelineUniverseJob c(Realm realm, TimelineUniverseJobColumnInfo columnInfo, TimelineUniverseJob object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeated so that direct callers of c also reuse cached copies.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (TimelineUniverseJob) cached;
        }
        // The builder targets the TimelineUniverseJob table from realm.h1, under the given flags.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(TimelineUniverseJob.class), flags);
        builder.k0(columnInfo.k0, object.realmGet$jobId());
        // q0 creates the row and i wraps it in a proxy.
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseJobRealmProxy managedCopy = i(realm, builder.q0());
        // Cached under the source object so a repeated reference yields this same copy.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    private static com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseJobRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // Filled before construction, since a() reads its realm, row and column info from this
        // context.
        objectContext.g(realm, row, realm.F0().g(TimelineUniverseJob.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseJobRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseJobRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static TimelineUniverseJob f(TimelineUniverseJob realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, depth 0 is copied while depth 1 returns null; a null realmObject also
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimelineUniverseJob unmanagedObject;
        // A new copy is recorded together with the depth at which it was made.
        if (cachedObject == null) {
            unmanagedObject = new TimelineUniverseJob();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (TimelineUniverseJob) cachedObject.b;
        } else {
            unmanagedObject = (TimelineUniverseJob) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$jobId(realmObject.realmGet$jobId());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Combines path, table name and row key from 17 in steps of 31; a null path or name adds
        // 0.
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowKey = c.g().K();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key to an int by XORing its high and low halves.
        return 31 * result + (int) (rowKey ^ (rowKey >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        // Equal only for the same class with matching path, table name and row key, the values
        // hashCode uses.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseJobRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseJobRealmProxy) o;
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
