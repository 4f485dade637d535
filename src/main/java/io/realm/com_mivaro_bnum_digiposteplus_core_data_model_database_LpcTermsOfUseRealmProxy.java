/*
 * Binds LpcTermsOfUse to a four-column table holding three strings and one date. g() builds the
 * schema entry once into the static a. e() builds a LpcTermsOfUseColumnInfo holding each column
 * key. a() takes those keys and its ProxyState from BaseRealm.n.get(), which i() fills before it
 * constructs a proxy, and every accessor then reads or writes row c.g() through the keys. d() and
 * c() copy an object into a Realm, f() copies one back out into a plain LpcTermsOfUse, and equals
 * and hashCode identify a proxy by path, table name and row key.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcTermsOfUse;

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
 * Realm proxy backing managed {@link LpcTermsOfUse} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_LpcTermsOfUseRealmProxy extends LpcTermsOfUse implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_LpcTermsOfUseRealmProxyInterface {

    /**
     * Holds one key per field, k0 to k3, in the order noted beside them. The constructor fills
     * them from the schema and b() copies them between instances.
     */
    static final class LpcTermsOfUseColumnInfo extends ColumnInfo {
        long k0; // acceptedVersion
        long k1; // acceptedVersionAt
        long k2; // name
        long k3; // proposedVersion

        LpcTermsOfUseColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed up equals the number of key fields set below.
            super(4);
            // Every key is looked up under "LpcTermsOfUse", the same class name that g()
            // registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LpcTermsOfUse");
            this.k0 = a("acceptedVersion", "acceptedVersion", objectSchemaInfo);
            this.k1 = a("acceptedVersionAt", "acceptedVersionAt", objectSchemaInfo);
            this.k2 = a("name", "name", objectSchemaInfo);
            this.k3 = a("proposedVersion", "proposedVersion", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final LpcTermsOfUseColumnInfo source = (LpcTermsOfUseColumnInfo) src;
            final LpcTermsOfUseColumnInfo target = (LpcTermsOfUseColumnInfo) dst;
            target.k0 = source.k0;
            target.k1 = source.k1;
            target.k2 = source.k2;
            target.k3 = source.k3;
        }
    }

    /**
     * Built once when the class is initialised, and h() hands out this same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo a = g();
    /**
     * Set by a(); every accessor indexes the row with these keys.
     */
    private LpcTermsOfUseColumnInfo b;
    /**
     * Null until a() assigns it. b() returns it, and the accessors reach the row and the realm
     * through it.
     */
    private ProxyState<LpcTermsOfUse> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_LpcTermsOfUseRealmProxy() {
        // Relies on c having been set by a(), the only place in this class that assigns it, before
        // this line runs; otherwise this dereference throws NullPointerException.
        c.p();
    }

    @Override
    public void a() {
        // A repeat call keeps the first state and column keys instead of replacing them.
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        // The cast throws ClassCastException unless the context holds column info of this class,
        // which i() passes in through realm.F0().g(LpcTermsOfUse.class).
        b = (LpcTermsOfUseColumnInfo) context.c();
        c = new ProxyState<LpcTermsOfUse>(this);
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
    public String realmGet$acceptedVersion() {
        // Reads through key b.k0, so a() must have set b before any accessor runs.
        c.f().h();
        return c.g().D(b.k0);
    }

    @Override
    public void realmSet$acceptedVersion(String value) {
        // When c.i() is true the setter returns at once and writes nothing, whatever the value,
        // null included.
        if (c.i()) {
            return;
        }
        c.f().h();
        // Null goes through y rather than h, so h is only ever called with a non-null string.
        if (value == null) {
            c.g().y(b.k0);
        } else {
            c.g().h(b.k0, value);
        }
    }

    @Override
    public Date realmGet$acceptedVersionAt() {
        c.f().h();
        // t is checked first and its true case yields null, so s is only asked for a date when t
        // is false.
        return c.g().t(b.k1) ? null : c.g().s(b.k1);
    }

    @Override
    public void realmSet$acceptedVersionAt(Date value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // A null date goes through y, the same call the string setters use for null, rather than
        // F.
        if (value == null) {
            c.g().y(b.k1);
        } else {
            c.g().F(b.k1, value);
        }
    }

    @Override
    public String realmGet$name() {
        c.f().h();
        return c.g().D(b.k2);
    }

    @Override
    public void realmSet$name(String value) {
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

    @Override
    public String realmGet$proposedVersion() {
        c.f().h();
        return c.g().D(b.k3);
    }

    @Override
    public void realmSet$proposedVersion(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k3);
        } else {
            c.g().h(b.k3, value);
        }
    }

    private static OsObjectSchemaInfo g() {
        // 4 equals the number of columns added below, and their names are the ones the ColumnInfo
        // constructor looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LpcTermsOfUse", 4, 0);
        builder.b("acceptedVersion", RealmFieldType.STRING, false, false, false);
        builder.b("acceptedVersionAt", RealmFieldType.DATE, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("proposedVersion", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    /**
     * Builds a new column-info object on every call rather than reusing an earlier one.
     */
    public static LpcTermsOfUseColumnInfo e(OsSchemaInfo schemaInfo) {
        return new LpcTermsOfUseColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static LpcTermsOfUse d(Realm realm, LpcTermsOfUseColumnInfo columnInfo, LpcTermsOfUse object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and go on to the cache and a copy, even when they come
        // from this same Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().f();
            if (otherRealm != null) {
                // A managed object whose realm has a different p from this realm is rejected with
                // IllegalArgumentException before anything is written.
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps each source object to one row within a single copy pass.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (LpcTermsOfUse) cached;
        }
        // update is passed on, but c() does not read it, so every object reaching here gets a new
        // row.
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static LpcTermsOfUse c(Realm realm, LpcTermsOfUseColumnInfo columnInfo, LpcTermsOfUse object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because c() is public and can be called without going through d().
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (LpcTermsOfUse) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(LpcTermsOfUse.class), flags);
        builder.k0(columnInfo.k0, object.realmGet$acceptedVersion());
        builder.h(columnInfo.k1, object.realmGet$acceptedVersionAt());
        builder.k0(columnInfo.k2, object.realmGet$name());
        builder.k0(columnInfo.k3, object.realmGet$proposedVersion());
        // q0() produces the new row and i() wraps it in a proxy, so the source is cached only once
        // the row exists.
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcTermsOfUseRealmProxy managedCopy = i(realm, builder.q0());
        // Later lookups of the same object in this pass return this proxy instead of making a
        // second row.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    private static com_mivaro_bnum_digiposteplus_core_data_model_database_LpcTermsOfUseRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The context is filled before the proxy is constructed, so a proxy reading it through a()
        // sees this realm, row and column info. objectContext.a() comes only after the proxy
        // exists.
        objectContext.g(realm, row, realm.F0().g(LpcTermsOfUse.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcTermsOfUseRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_LpcTermsOfUseRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static LpcTermsOfUse f(LpcTermsOfUse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null. For example, with maxDepth 0,
        // depth 0 copies and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LpcTermsOfUse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LpcTermsOfUse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (LpcTermsOfUse) cachedObject.b;
        } else {
            // If the object was seen before only deeper, the same copy is reused, its depth is
            // lowered and its fields are copied again. For example, a copy cached at 2 and now
            // reached at 1 sets a to 1.
            unmanagedObject = (LpcTermsOfUse) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // All four columns are plain values, so they are copied at any allowed depth.
        unmanagedObject.realmSet$acceptedVersion(realmObject.realmGet$acceptedVersion());
        unmanagedObject.realmSet$acceptedVersionAt(realmObject.realmGet$acceptedVersionAt());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$proposedVersion(realmObject.realmGet$proposedVersion());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Uses the same path, table name and row key that equals compares, so equal proxies get
        // equal hashes.
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowKey = c.g().K();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The 64-bit row key is folded to 32 bits by XOR of its halves. For example, key 5 gives
        // 5, and key 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        return 31 * result + (int) (rowKey ^ (rowKey >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a proxy never equals a plain LpcTermsOfUse or a proxy
        // of another class.
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcTermsOfUseRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcTermsOfUseRealmProxy) o;
        // Two distinct proxy instances on the same row of the same table at the same path are
        // equal. Field values are not compared.
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
