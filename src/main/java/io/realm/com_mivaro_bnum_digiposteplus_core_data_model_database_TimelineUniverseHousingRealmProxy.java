/*
 * Stores TimelineUniverseHousing objects as rows of a table with three string columns: housingId,
 * housingType and label. The schema is built once by g and kept in a.
 * TimelineUniverseHousingColumnInfo resolves each field name to a column key. After a() has set
 * the column info b and the ProxyState c, each accessor reads or writes its own row through c.
 * Copying a plain object in goes through d, then c, then i, which wraps the new row. f makes a
 * plain copy of a managed object. Equality and hashing rest on realm path, table name and row key.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineUniverseHousing;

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
 * Realm proxy backing managed {@link TimelineUniverseHousing} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseHousingRealmProxy extends TimelineUniverseHousing implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseHousingRealmProxyInterface {

    /**
     * Caches the column key of each field once it is built, so reads and writes use the key and
     * never the field name.
     */
    static final class TimelineUniverseHousingColumnInfo extends ColumnInfo {
        long k0; // housingId
        long k1; // housingType
        long k2; // label

        TimelineUniverseHousingColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 has to agree with the three fields looked up below and with the count that g
            // gives the schema builder.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TimelineUniverseHousing");
            this.k0 = a("housingId", "housingId", objectSchemaInfo);
            this.k1 = a("housingType", "housingType", objectSchemaInfo);
            this.k2 = a("label", "label", objectSchemaInfo);
        }

        /**
         * Moves the three keys from src to dst; passing ColumnInfo of any other type makes the
         * casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final TimelineUniverseHousingColumnInfo source = (TimelineUniverseHousingColumnInfo) src;
            final TimelineUniverseHousingColumnInfo target = (TimelineUniverseHousingColumnInfo) dst;
            target.k0 = source.k0;
            target.k1 = source.k1;
            target.k2 = source.k2;
        }
    }

    /**
     * Created once at class load; h() always returns this same object.
     */
    private static final OsObjectSchemaInfo a = g();
    /**
     * Column keys for this proxy, assigned by a() from the object context.
     */
    private TimelineUniverseHousingColumnInfo b;
    /**
     * Holds this proxy's realm and row; every accessor goes through it, so it must be set by a()
     * before any accessor is called.
     */
    private ProxyState<TimelineUniverseHousing> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseHousingRealmProxy() {
        c.p();
    }

    @Override
    public void a() {
        // The null check makes a() run its setup only once per proxy.
        if (c != null) {
            return;
        }
        // Reads the context that i fills in BaseRealm.n just before it creates a proxy, and takes
        // the column info and ProxyState values from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (TimelineUniverseHousingColumnInfo) context.c();
        c = new ProxyState<TimelineUniverseHousing>(this);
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
    public String realmGet$housingId() {
        // c.f().h() runs before each read; the value then comes from row c.g() at the column key
        // for housingId.
        c.f().h();
        return c.g().D(b.k0);
    }

    @Override
    public void realmSet$housingId(String value) {
        // Nothing is written when c.i() returns true.
        if (c.i()) {
            return;
        }
        c.f().h();
        // Null is cleared through y, while any other string is stored through h.
        if (value == null) {
            c.g().y(b.k0);
        } else {
            c.g().h(b.k0, value);
        }
    }

    @Override
    public String realmGet$housingType() {
        c.f().h();
        return c.g().D(b.k1);
    }

    @Override
    public void realmSet$housingType(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k1);
        } else {
            c.g().h(b.k1, value);
        }
    }

    @Override
    public String realmGet$label() {
        c.f().h();
        return c.g().D(b.k2);
    }

    @Override
    public void realmSet$label(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k2);
        } else {
            c.g().h(b.k2, value);
        }
    }

    private static OsObjectSchemaInfo g() {
        // The builder is told 3 fields, one for each b call, and the fields are added in the order
        // of the keys k0 to k2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TimelineUniverseHousing", 3, 0);
        builder.b("housingId", RealmFieldType.STRING, false, false, false);
        builder.b("housingType", RealmFieldType.STRING, false, false, false);
        builder.b("label", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    /**
     * A new column info object on every call, with keys taken from schemaInfo and not from the
     * static a.
     */
    public static TimelineUniverseHousingColumnInfo e(OsSchemaInfo schemaInfo) {
        return new TimelineUniverseHousingColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static TimelineUniverseHousing d(Realm realm, TimelineUniverseHousingColumnInfo columnInfo, TimelineUniverseHousing object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy that is managed and not frozen is checked against this realm; plain and frozen
        // objects skip the check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().f();
            if (otherRealm != null) {
                // A proxy whose realm has a different p is rejected with IllegalArgumentException
                // instead of being copied.
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // An entry in cache means this object was already copied during this pass, so its earlier
        // copy is returned and no new row is made.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (TimelineUniverseHousing) cached;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static TimelineUniverseHousing c(Realm realm, TimelineUniverseHousingColumnInfo columnInfo, TimelineUniverseHousing object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks the cache again, since c is public and callers can skip d.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (TimelineUniverseHousing) cached;
        }
        // The builder targets the TimelineUniverseHousing table from realm.h1 and takes the
        // caller's flags.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(TimelineUniverseHousing.class), flags);
        builder.k0(columnInfo.k0, object.realmGet$housingId());
        builder.k0(columnInfo.k1, object.realmGet$housingType());
        builder.k0(columnInfo.k2, object.realmGet$label());
        // The row comes from q0, and i puts a proxy on it.
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseHousingRealmProxy managedCopy = i(realm, builder.q0());
        // Caching this copy under the source object means any later reference to the same source
        // in this pass reuses it.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    private static com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseHousingRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // This fills the context before the proxy is constructed, since a() takes the realm, row
        // and column info from it.
        objectContext.g(realm, row, realm.F0().g(TimelineUniverseHousing.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseHousingRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseHousingRealmProxy();
        // Runs objectContext.a() once the proxy exists.
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static TimelineUniverseHousing f(TimelineUniverseHousing realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: at currentDepth 2 with maxDepth 1 the call returns null; a null realmObject
        // returns null at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimelineUniverseHousing unmanagedObject;
        // First time this object is seen: make a new copy and record it with the current depth.
        if (cachedObject == null) {
            unmanagedObject = new TimelineUniverseHousing();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (TimelineUniverseHousing) cachedObject.b;
        } else {
            unmanagedObject = (TimelineUniverseHousing) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$housingId(realmObject.realmGet$housingId());
        unmanagedObject.realmSet$housingType(realmObject.realmGet$housingType());
        unmanagedObject.realmSet$label(realmObject.realmGet$label());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row key, starting from 17 and multiplying by 31 at
        // each step; a null path or table name adds 0.
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowKey = c.g().K();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // XORing the key with its upper 32 bits before the cast keeps both halves in the hash; a
        // key of 7 has upper bits 0 and adds 7.
        return 31 * result + (int) (rowKey ^ (rowKey >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        // A proxy equals another only if the other is this exact class with the same path, table
        // name and row key as hashCode uses.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseHousingRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseHousingRealmProxy) o;
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
