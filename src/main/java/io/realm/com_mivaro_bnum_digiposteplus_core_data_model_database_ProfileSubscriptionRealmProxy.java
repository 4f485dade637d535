/*
 * Proxies ProfileSubscription against a Realm table with two string columns, storeOrigin and
 * productId. Static helpers copy unmanaged objects in and managed ones out: d checks where an
 * object already belongs, c builds a row through OsObjectBuilder and wraps it via i, and f makes
 * depth-limited plain copies. Each proxy keeps its column keys in b and its ProxyState in c, which
 * a() fills once from the object context that i prepares. Getters and setters find their column
 * through b and act on the row held by c. Equality and hashing go by Realm path, table name and
 * row key.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileSubscription;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxy
        extends ProfileSubscription implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxyInterface {
    /**
     * Schema for the ProfileSubscription table, built once by g() in the static initializer and
     * handed out unchanged by h().
     */
    private static final OsObjectSchemaInfo a;
    /**
     * Per-instance state: its f() gives the Realm (with getPath()) and its g() gives the Row that
     * every accessor reads or writes.
     */
    private ProxyState<ProfileSubscription> c;
    /**
     * Column keys, e for storeOrigin and f for productId; every getter and setter looks its column
     * up here.
     */
    private ProfileSubscriptionColumnInfo b;

    static {
        a = g();
    }

    com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxy() {
        c.p();
    }

    // Creates a managed copy of an unmanaged object, reusing an already copied one from the cache.
    public static ProfileSubscription c(Realm realm, ProfileSubscriptionColumnInfo columnInfo, ProfileSubscription object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProfileSubscription) cachedRealmObject;
        }
        // Both fields are copied into the builder by column key, and the row the builder produces
        // becomes the row of the new proxy.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(ProfileSubscription.class), flags);
        builder.k0(columnInfo.e, object.realmGet$storeOrigin());
        builder.k0(columnInfo.f, object.realmGet$productId());
        com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxy realmObject = i(realm, builder.q0());
        // Caching against the original lets later references to the same unmanaged object within
        // one copy reuse this managed instance instead of building a second row.
        cache.put(object, realmObject);
        return realmObject;
    }

    // Returns the object itself when it already belongs to this Realm, otherwise a cached or new managed copy.
    public static ProfileSubscription d(Realm realm, ProfileSubscriptionColumnInfo columnInfo, ProfileSubscription object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState<?> proxyState = proxy.b();
            if (proxyState.f() != null) {
                BaseRealm otherRealm = proxyState.f();
                // An object whose Realm has a different p field is rejected. An object from the
                // same path is returned unchanged. Frozen objects and objects from another path
                // fall through and are copied.
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProfileSubscription) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static ProfileSubscriptionColumnInfo e(OsSchemaInfo schemaInfo) {
        return new ProfileSubscriptionColumnInfo(schemaInfo);
    }

    /**
     * Detaches realmObject into a plain ProfileSubscription and returns null when it is null or
     * currentDepth exceeds maxDepth; with maxDepth 0, depth 0 is copied but depth 1 gives null.
     * The cache keeps each copy with the depth it was made at: a copy made at depth 2 is returned
     * as is at depth 3, but at depth 1 it is refreshed and its depth lowered to 1.
     */
    public static ProfileSubscription f(ProfileSubscription realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProfileSubscription unmanagedObject = null;
        if (cachedObject == null) {
            unmanagedObject = new ProfileSubscription();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached version if this object was detached previously and it is still "valid"
            // (the depth is larger or equal to what was cached before)
            if (currentDepth >= cachedObject.a) {
                return (ProfileSubscription) cachedObject.b;
            }
            // Object was in the cache but it is no longer valid, so reuse instance and update it.
            unmanagedObject = (ProfileSubscription) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Both fields are copied again even when a cached instance is reused, so a refreshed copy
        // matches the current row.
        unmanagedObject.realmSet$storeOrigin(realmObject.realmGet$storeOrigin());
        unmanagedObject.realmSet$productId(realmObject.realmGet$productId());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo g() {
        // Declares the table name and both string columns; ProfileSubscriptionColumnInfo later
        // looks up these same names to get its column keys.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProfileSubscription", 2, 0);
        builder.b("storeOrigin", RealmFieldType.STRING, false, false, false);
        builder.b("productId", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    /**
     * Wraps a row in a new proxy. The object context is given the realm, the row and this class's
     * column info before construction, and a() copies values from a context obtained the same way
     * into b and c.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxy i(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(ProfileSubscription.class), false, Collections.emptyList());
        io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxy obj = new io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    @SuppressWarnings("cast")
    public void a() {
        // Returning early keeps the column info and state from being rebuilt once they are set.
        if (c != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        b = (ProfileSubscriptionColumnInfo) objectContext.c();
        c = new ProxyState<ProfileSubscription>(this);
        c.r(objectContext.e());
        c.s(objectContext.f());
        c.o(objectContext.b());
        c.q(objectContext.d());
    }

    @Override
    public ProxyState<?> b() {
        return c;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$productId() {
        c.f().h();
        // Reads the productId column of the bound row through column key f.
        return c.g().D(b.f);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$storeOrigin() {
        c.f().h();
        // Same as the productId getter, but uses column key e.
        return c.g().D(b.e);
    }

    @Override
    public void realmSet$productId(String value) {
        // There are two write paths. When c.i() holds, the value goes through the row's table
        // keyed by row.K() and is dropped without error if c.d() is false. Otherwise it is set on
        // the row directly. In both paths null uses a separate call from the string overload.
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.f, row.K(), true);
            } else {
                row.i().K(b.f, row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.f);
            } else {
                c.g().h(b.f, value);
            }
        }
    }

    @Override
    public void realmSet$storeOrigin(String value) {
        // Mirrors realmSet$productId exactly but writes column e.
        if (c.i()) {
            if (!c.d()) {
                return;
            }
             Row row = c.g();
            if (value == null) {
                row.i().J(b.e, row.K(), true);
            } else {
                row.i().K(b.e, row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.e);
            } else {
                c.g().h(b.e, value);
            }
        }
    }

    @Override
    public String toString() {
        // Output looks like ProfileSubscription = proxy[{storeOrigin:x},{productId:null}], with
        // the text null printed for missing values.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProfileSubscription = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("storeOrigin:");
        stringBuilder.append(realmGet$storeOrigin() != null ? realmGet$storeOrigin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("productId:");
        stringBuilder.append(realmGet$productId() != null ? realmGet$productId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class can compare equal. The object must also match on Realm path,
        // J0() result, version ID of s, table name and row key K().
        if (o == null || com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxy.class != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxy aProfileSubscription = (com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxy)o;

        String path = c.f().getPath();
        String otherPath = aProfileSubscription.c.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (c.f().J0() != aProfileSubscription.c.f().J0()) return false;
        if (!c.f().s.getVersionID().equals(aProfileSubscription.c.f().s.getVersionID())) return false;

        String tableName = c.g().i().s();
        String otherTableName = aProfileSubscription.c.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.g().K() != aProfileSubscription.c.g().K()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the path, table name and row key, which objects equal under equals always share,
        // so the hash agrees with equals even without the version ID. The row key is folded by XOR
        // of its two halves, so key 5 contributes 5.
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowIndex = c.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Holds the column keys for both fields, found by name in the ProfileSubscription schema.
     */
    static final class ProfileSubscriptionColumnInfo extends ColumnInfo {
        long e;
        long f;

        ProfileSubscriptionColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ProfileSubscription");
            this.e = a("storeOrigin", "storeOrigin", objectSchemaInfo);
            this.f = a("productId", "productId", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final ProfileSubscriptionColumnInfo srcInfo = (ProfileSubscriptionColumnInfo) src;
            final ProfileSubscriptionColumnInfo dstInfo = (ProfileSubscriptionColumnInfo) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
        }
    }
}
