/*
 * Backs a managed LpcIdentity with a row of three string columns: id, level and status. a() fills
 * the column keys b and the proxy state c from the context that BaseRealm.n.get() returns, and
 * every accessor then reaches the row through c. The static d and c copy an object into a realm by
 * building a new row with OsObjectBuilder, and i wraps that row in a proxy. f turns a managed
 * object back into a detached LpcIdentity. equals and hashCode both rest on realm path, table name
 * and row key, so two proxies of one row match.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcIdentity;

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
 * Realm proxy backing managed {@link LpcIdentity} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_LpcIdentityRealmProxy extends LpcIdentity implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_LpcIdentityRealmProxyInterface {

    /**
     * Holds one column key per field, each looked up by name in the LpcIdentity schema. The 3
     * passed to super matches the column count and must grow with each new column.
     */
    static final class LpcIdentityColumnInfo extends ColumnInfo {
        long k0; // id
        long k1; // level
        long k2; // status

        LpcIdentityColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LpcIdentity");
            this.k0 = a("id", "id", objectSchemaInfo);
            this.k1 = a("level", "level", objectSchemaInfo);
            this.k2 = a("status", "status", objectSchemaInfo);
        }

        /**
         * Copies all three keys from src to dst. A column added to the constructor but not here
         * would keep a stale key in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final LpcIdentityColumnInfo source = (LpcIdentityColumnInfo) src;
            final LpcIdentityColumnInfo target = (LpcIdentityColumnInfo) dst;
            target.k0 = source.k0;
            target.k1 = source.k1;
            target.k2 = source.k2;
        }
    }

    /**
     * Built once when the class loads, and h() hands out this same instance.
     */
    private static final OsObjectSchemaInfo a = g();
    private LpcIdentityColumnInfo b;
    private ProxyState<LpcIdentity> c;

    /**
     * c is assigned only in a(), so a() must have run before this body, or c.p() throws a
     * NullPointerException.
     */
    com_mivaro_bnum_digiposteplus_core_data_model_database_LpcIdentityRealmProxy() {
        c.p();
    }

    /**
     * Only the first call does any work. Later calls see c already set and return, so b and c stay
     * tied to the first context.
     */
    @Override
    public void a() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (LpcIdentityColumnInfo) context.c();
        c = new ProxyState<LpcIdentity>(this);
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
    public String realmGet$id() {
        // Every accessor calls c.f().h() before it touches the row.
        c.f().h();
        return c.g().D(b.k0);
    }

    @Override
    public void realmSet$id(String value) {
        // When c.i() is true the setter returns before reaching the row, and the value is dropped.
        if (c.i()) {
            return;
        }
        c.f().h();
        // Only non-null strings reach h; null goes through y instead.
        if (value == null) {
            c.g().y(b.k0);
        } else {
            c.g().h(b.k0, value);
        }
    }

    @Override
    public String realmGet$level() {
        c.f().h();
        return c.g().D(b.k1);
    }

    @Override
    public void realmSet$level(String value) {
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
    public String realmGet$status() {
        c.f().h();
        return c.g().D(b.k2);
    }

    @Override
    public void realmSet$status(String value) {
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

    /**
     * Declares the three columns under the names the column info looks up. All three pass false as
     * the last flag, matching setters that accept null.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LpcIdentity", 3, 0);
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("level", RealmFieldType.STRING, false, false, false);
        builder.b("status", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static LpcIdentityColumnInfo e(OsSchemaInfo schemaInfo) {
        return new LpcIdentityColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static LpcIdentity d(Realm realm, LpcIdentityColumnInfo columnInfo, LpcIdentity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen object from a realm with a different p throws. One from a realm at
        // the same path comes back unchanged. Frozen objects, unmanaged objects and those with no
        // realm fall through to the cache and the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().f();
            if (otherRealm != null) {
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // An object already in cache returns its earlier copy, so no second row is made for it.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (LpcIdentity) cached;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static LpcIdentity c(Realm realm, LpcIdentityColumnInfo columnInfo, LpcIdentity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (LpcIdentity) cached;
        }
        // The builder targets the LpcIdentity table. Each k0 call pairs a column key with the
        // value read from object, and q0's Row goes to i.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(LpcIdentity.class), flags);
        builder.k0(columnInfo.k0, object.realmGet$id());
        builder.k0(columnInfo.k1, object.realmGet$level());
        builder.k0(columnInfo.k2, object.realmGet$status());
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcIdentityRealmProxy managedCopy = i(realm, builder.q0());
        // Recording the copy lets a later d or c given the same cache return it instead of
        // inserting again.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    private static com_mivaro_bnum_digiposteplus_core_data_model_database_LpcIdentityRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The context receives the realm, the new row and realm.F0().g(LpcIdentity.class) before
        // the proxy is built. objectContext.a() runs only afterwards, so a(), which reads
        // BaseRealm.n.get(), can find these values.
        objectContext.g(realm, row, realm.F0().g(LpcIdentity.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcIdentityRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_LpcIdentityRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static LpcIdentity f(LpcIdentity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 1, a call at depth 0 makes a copy, while a call at depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LpcIdentity unmanagedObject;
        // A cache hit at the same or a greater depth returns the earlier copy as it is. A hit at a
        // shallower depth, such as 1 after an earlier 2, reuses that instance, records depth 1 and
        // copies the fields again.
        if (cachedObject == null) {
            unmanagedObject = new LpcIdentity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (LpcIdentity) cachedObject.b;
        } else {
            unmanagedObject = (LpcIdentity) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$level(realmObject.realmGet$level());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Mixes realm path, table name and row key with the factors 17 and 31, which are the same
        // three things equals compares.
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowKey = c.g().K();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // XORs the row key's two 32-bit halves before the int cast. For example, key 0x100000002
        // becomes 0x100000003, which casts to 3.
        return 31 * result + (int) (rowKey ^ (rowKey >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only a proxy of this exact class can be equal, and then only if it has the same realm
        // path, table name and row key.
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcIdentityRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcIdentityRealmProxy) o;
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
