/*
 * Binds TimelineUniverseContact to a table of five string columns with no primary key, so every
 * copy into a Realm adds a row. g() builds the schema entry once into the static a, and e() builds
 * the TimelineUniverseContactColumnInfo with a key per column. a() takes those keys and its
 * ProxyState from BaseRealm.n.get(), which i() fills before it constructs a proxy. Each setter
 * treats null separately from other strings. d() and c() copy an object in, f() copies one out
 * into a plain TimelineUniverseContact, and equals and hashCode identify a proxy by path, table
 * name and row key.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineUniverseContact;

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
 * Realm proxy backing managed {@link TimelineUniverseContact} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseContactRealmProxy extends TimelineUniverseContact implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseContactRealmProxyInterface {

    /**
     * One key per string column, k0 to k4, filled from the "TimelineUniverseContact" schema entry
     * in field order.
     */
    static final class TimelineUniverseContactColumnInfo extends ColumnInfo {
        long k0; // contactId
        long k1; // firstName
        long k2; // lastName
        long k3; // relationshipType
        long k4; // status

        TimelineUniverseContactColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed up equals the number of key fields set below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TimelineUniverseContact");
            this.k0 = a("contactId", "contactId", objectSchemaInfo);
            this.k1 = a("firstName", "firstName", objectSchemaInfo);
            this.k2 = a("lastName", "lastName", objectSchemaInfo);
            this.k3 = a("relationshipType", "relationshipType", objectSchemaInfo);
            this.k4 = a("status", "status", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be TimelineUniverseContactColumnInfo or the casts throw
            // ClassCastException. A sixth column would need a line here as well as in the
            // constructor and in g().
            final TimelineUniverseContactColumnInfo source = (TimelineUniverseContactColumnInfo) src;
            final TimelineUniverseContactColumnInfo target = (TimelineUniverseContactColumnInfo) dst;
            target.k0 = source.k0;
            target.k1 = source.k1;
            target.k2 = source.k2;
            target.k3 = source.k3;
            target.k4 = source.k4;
        }
    }

    /**
     * Built once when the class is initialised, and h() returns this same instance every time.
     */
    private static final OsObjectSchemaInfo a = g();
    /**
     * Set by a(), and read by every accessor to index the row.
     */
    private TimelineUniverseContactColumnInfo b;
    /**
     * Null until a() assigns it, yet the constructor and all accessors dereference it.
     */
    private ProxyState<TimelineUniverseContact> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseContactRealmProxy() {
        // Relies on a() having assigned c before this line runs; no other code in this class sets
        // it.
        c.p();
    }

    @Override
    public void a() {
        // A repeat call changes nothing, so the first state and keys are kept.
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        // Throws ClassCastException unless the context holds TimelineUniverseContact column info,
        // which i() passes in.
        b = (TimelineUniverseContactColumnInfo) context.c();
        c = new ProxyState<TimelineUniverseContact>(this);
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
    public String realmGet$contactId() {
        c.f().h();
        // Reads through key b.k0, so b must already be set by a().
        return c.g().D(b.k0);
    }

    @Override
    public void realmSet$contactId(String value) {
        // When c.i() is true the setter returns without writing, whatever the value.
        if (c.i()) {
            return;
        }
        c.f().h();
        // Null goes through y, so h only ever receives a non-null string. The other four setters
        // follow the same pattern on their own keys.
        if (value == null) {
            c.g().y(b.k0);
        } else {
            c.g().h(b.k0, value);
        }
    }

    @Override
    public String realmGet$firstName() {
        c.f().h();
        return c.g().D(b.k1);
    }

    @Override
    public void realmSet$firstName(String value) {
        // Same early return as contactId.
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
    public String realmGet$lastName() {
        c.f().h();
        return c.g().D(b.k2);
    }

    @Override
    public void realmSet$lastName(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // A null lastName is stored through y, like every other column here.
        if (value == null) {
            c.g().y(b.k2);
        } else {
            c.g().h(b.k2, value);
        }
    }

    @Override
    public String realmGet$relationshipType() {
        c.f().h();
        return c.g().D(b.k3);
    }

    @Override
    public void realmSet$relationshipType(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // Same null handling, on key k3.
        if (value == null) {
            c.g().y(b.k3);
        } else {
            c.g().h(b.k3, value);
        }
    }

    @Override
    public String realmGet$status() {
        c.f().h();
        return c.g().D(b.k4);
    }

    @Override
    public void realmSet$status(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // Same null handling, on key k4.
        if (value == null) {
            c.g().y(b.k4);
        } else {
            c.g().h(b.k4, value);
        }
    }

    private static OsObjectSchemaInfo g() {
        // 5 equals the number of columns added below, and their names are the ones the ColumnInfo
        // constructor looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TimelineUniverseContact", 5, 0);
        // All five columns share the same type and the same three false flags, so none of them
        // acts as a lookup key in d().
        builder.b("contactId", RealmFieldType.STRING, false, false, false);
        builder.b("firstName", RealmFieldType.STRING, false, false, false);
        builder.b("lastName", RealmFieldType.STRING, false, false, false);
        builder.b("relationshipType", RealmFieldType.STRING, false, false, false);
        builder.b("status", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static TimelineUniverseContactColumnInfo e(OsSchemaInfo schemaInfo) {
        // Creates a new column-info object on every call.
        return new TimelineUniverseContactColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static TimelineUniverseContact d(Realm realm, TimelineUniverseContactColumnInfo columnInfo, TimelineUniverseContact object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the ownership check and go on to the cache and a copy, even from
        // this same Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().f();
            if (otherRealm != null) {
                // Differing p values on the two realms make this throw before anything is written.
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps each source object to one row within a copy pass.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (TimelineUniverseContact) cached;
        }
        // update is passed on but c() does not read it, so every uncached object gets a new row,
        // even one with a contactId already stored.
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static TimelineUniverseContact c(Realm realm, TimelineUniverseContactColumnInfo columnInfo, TimelineUniverseContact object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because c() is public and can be reached without d().
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (TimelineUniverseContact) cached;
        }
        // Each column's value is read from object through its getter and handed to the builder
        // with its key.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(TimelineUniverseContact.class), flags);
        builder.k0(columnInfo.k0, object.realmGet$contactId());
        builder.k0(columnInfo.k1, object.realmGet$firstName());
        builder.k0(columnInfo.k2, object.realmGet$lastName());
        builder.k0(columnInfo.k3, object.realmGet$relationshipType());
        builder.k0(columnInfo.k4, object.realmGet$status());
        // q0() yields the new row and i() wraps it in a proxy, and the source is cached only after
        // that.
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseContactRealmProxy managedCopy = i(realm, builder.q0());
        // Later lookups of the same source in this pass reuse this proxy rather than adding a
        // second row.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    private static com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseContactRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The context is filled before the proxy is constructed, so a() can read this realm, row
        // and column info. objectContext.a() runs only after construction.
        objectContext.g(realm, row, realm.F0().g(TimelineUniverseContact.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseContactRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseContactRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static TimelineUniverseContact f(TimelineUniverseContact realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null. For example, maxDepth 2 copies
        // at depths 0 to 2 and returns null at 3.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimelineUniverseContact unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TimelineUniverseContact();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (TimelineUniverseContact) cachedObject.b;
        } else {
            // A copy made only deeper is reused, its depth lowered, and its fields copied again.
            // For example, cached at 2 and reached at 1 sets a to 1.
            unmanagedObject = (TimelineUniverseContact) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // All five columns are plain strings, so they are copied at any allowed depth.
        unmanagedObject.realmSet$contactId(realmObject.realmGet$contactId());
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
        unmanagedObject.realmSet$relationshipType(realmObject.realmGet$relationshipType());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Uses the same path, table name and row key that equals compares, so equal proxies hash
        // alike, and a null path or name adds 0.
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowKey = c.g().K();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XOR of its halves. For example, 4294967297 ^ 1 =
        // 4294967296, which casts to 0.
        return 31 * result + (int) (rowKey ^ (rowKey >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain TimelineUniverseContact never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseContactRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseContactRealmProxy) o;
        // Two proxies on the same row of the same table at the same path are equal. The five field
        // values are not compared.
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
