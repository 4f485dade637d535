/*
 * Backs a Cgu model with a database row: the proxy keeps column keys in CguColumnInfo and row
 * state in proxyState, and every href and version accessor goes through them. Storing starts at
 * d(), which returns an object already bound to a Realm with the same path, or an earlier copy
 * from the cache, and otherwise lets copyOrUpdateCgu write both strings through an OsObjectBuilder
 * and wrap the Row it returns via createProxyFromRow. f() goes the other way and fills a plain Cgu
 * from a proxy, up to a depth limit. Identity in equals and hashCode comes from the Realm path,
 * table name and row value, not from href or version.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Cgu;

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

public class com_mivaro_bnum_digiposteplus_core_data_model_database_CguRealmProxy extends Cgu
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_CguRealmProxyInterface {

    /**
     * Holds the two column keys the accessors use; the constructor resolves each one by property
     * name in the "Cgu" object schema, and super(2) matches the two keys declared here.
     */
    static final class CguColumnInfo extends ColumnInfo {
        long hrefColumnKey;
        long versionColumnKey;

        CguColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Cgu");
            this.hrefColumnKey = a("href", "href", objectSchemaInfo);
            this.versionColumnKey = a("version", "version", objectSchemaInfo);
        }

        /**
         * Copies both keys from one instance into another; both arguments are cast, so column info
         * of another model fails with ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo from, ColumnInfo to) {
            CguColumnInfo src = (CguColumnInfo) from;
            CguColumnInfo dst = (CguColumnInfo) to;
            dst.hrefColumnKey = src.hrefColumnKey;
            dst.versionColumnKey = src.versionColumnKey;
        }
    }

    /**
     * Built once when the class is initialised; h() returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Both fields stay null until a() fills them, and every accessor dereferences them, so an
     * instance is usable only after a() has run.
     */
    private CguColumnInfo columnInfo;
    private ProxyState<Cgu> proxyState;

    /**
     * proxyState has no initializer and only a() assigns it, so a() must already have run on this
     * instance when this body executes, or the call throws NullPointerException.
     */
    com_mivaro_bnum_digiposteplus_core_data_model_database_CguRealmProxy() {
        proxyState.p();
    }

    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    /**
     * Declares two string properties, matching the 2 passed to the Builder. version is the only
     * one whose last flag is true, and both of its setters reject null with a non-nullable
     * message, while href accepts null.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Cgu", 2, 0);
        builder.b("href", RealmFieldType.STRING, false, false, false);
        builder.b("version", RealmFieldType.STRING, false, false, true);
        return builder.c();
    }

    /**
     * Creates a new CguColumnInfo on each call, with keys resolved against the given schema.
     */
    public static CguColumnInfo e(OsSchemaInfo schemaInfo) {
        return new CguColumnInfo(schemaInfo);
    }

    /**
     * A non-frozen proxy whose Realm differs in p throws IllegalArgumentException, and one whose
     * Realm has the same path comes back unchanged. The p test runs first, so a mismatch throws
     * even when the paths are equal. Anything else is served from the cache or copied.
     */
    public static Cgu d(Realm realm, CguColumnInfo columnInfo, Cgu object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
        RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
        if (!RealmObject.isFrozen(object) && cachedRealmObjectProxy.b().f() != null) {

        BaseRealm otherRealm = cachedRealmObjectProxy.b().f();
        if (otherRealm.p != realm.p) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else
        if (otherRealm.getPath().equals(realm.getPath())) {

        return object;
        }
        }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The cache is keyed by the source object, so a source met twice in one copy operation
        // yields one copy, not two.
        RealmObjectProxy alreadyCached = cache.get(object);
        if (alreadyCached != null) {

        return (Cgu) alreadyCached;
        }

        return copyOrUpdateCgu(realm, columnInfo, object, update, cache, flags);
        }

    /**
     * Re-checks the cache so that direct callers also get an earlier copy, then writes href and
     * version through the builder and wraps the Row from q0() in a new proxy. No branch here looks
     * up an existing row.
     */
    public static Cgu copyOrUpdateCgu(Realm realm, CguColumnInfo columnInfo, Cgu object,
                                                    boolean update,
                                                    Map<RealmModel, RealmObjectProxy> cache,
                                                    Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
        return (Cgu) cachedRealmObject;
        }

        Table table = realm.h1(Cgu.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.hrefColumnKey, object.realmGet$href());
        builder.k0(columnInfo.versionColumnKey, object.realmGet$version());

        com_mivaro_bnum_digiposteplus_core_data_model_database_CguRealmProxy realmObjectCopy = createProxyFromRow(realm, builder.q0());
        // Recording the copy under its source lets later calls in the same operation return it
        // instead of building another row.
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged Cgu holding this object's values, or returns null past maxDepth or for
     * null input. The cache keeps the depth at which each source was first copied: a repeat at the
     * same or greater depth returns the earlier copy unchanged, while a shallower repeat, for
     * example depth 3 then depth 1, reuses that copy, lowers the stored depth to 1 and writes its
     * fields again.
     */
    public static Cgu f(Cgu realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
        return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Cgu unmanagedObject;
        if (cachedObject == null) {

        unmanagedObject = new Cgu();

        cache.put(realmObject, new CacheData<>(currentDepth, unmanagedObject));
        } else {

        if (currentDepth >= cachedObject.a) {
        return (Cgu) cachedObject.b;
        } else {
        unmanagedObject = (Cgu) cachedObject.b;
        cachedObject.a = currentDepth;
        }
        }

        unmanagedObject.realmSet$href(realmObject.realmGet$href());
        unmanagedObject.realmSet$version(realmObject.realmGet$version());
        return unmanagedObject;
    }

    /**
     * The object context is filled with the Realm, the row and the Cgu column info before the
     * proxy is built, because the constructor relies on a() having read that context;
     * objectContext.a() runs once construction is done.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_CguRealmProxy createProxyFromRow(BaseRealm realm,
                                                                                                             Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(Cgu.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_CguRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_CguRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Reads column info and four pieces of state from the object context. It returns at once if
     * proxyState is already set, so a second call cannot replace what the first one stored.
     */
    @Override
    public void a() {
        if (proxyState != null) {
        return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        columnInfo = (CguColumnInfo) objectContext.c();

        proxyState = new ProxyState<>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
        }

    /**
     * d() in the proxies calls b().f() on a source object to compare its Realm with the
     * destination.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$href() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.hrefColumnKey);
    }

    /**
     * The branch is chosen by proxyState.i(). In that branch the call returns without writing when
     * d() is false, and otherwise writes through the row's table with K() and a trailing true. The
     * other branch calls f().h() first and writes on the row itself. A null value goes through J
     * or y instead of K or h.
     */
    @Override
    public void realmSet$href(String value) {
        if (proxyState.i()) {
        if (!proxyState.d()) {
        return;
        }
        Row row = proxyState.g();
        if (value == null) {
        row.i().J(columnInfo.hrefColumnKey, row.K(), true);
        } else {
        row.i().K(columnInfo.hrefColumnKey, row.K(), value, true);
        }
        } else {
        proxyState.f().h();
        if (value == null) {
        proxyState.g().y(columnInfo.hrefColumnKey);
        } else {
        proxyState.g().h(columnInfo.hrefColumnKey, value);
        }
        }
        }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$version() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.versionColumnKey);
    }

    /**
     * Takes the same two paths as the href setter but rejects null with IllegalArgumentException.
     * In the i() path the d() test comes first, so with i() true and d() false even a null value
     * returns without throwing.
     */
    @Override
    public void realmSet$version(String value) {
        if (proxyState.i()) {
        if (!proxyState.d()) {
        return;
        }
        Row row = proxyState.g();
        if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
        }
        row.i().K(columnInfo.versionColumnKey, row.K(), value, true);
        } else {
        proxyState.f().h();
        if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
        }
        proxyState.g().h(columnInfo.versionColumnKey, value);
        }
        }

    /**
     * An object that fails RealmObject.isValid yields "Invalid object" before any getter runs;
     * otherwise the result reads like Cgu = proxy[{href:...},{version:...}], with a null href
     * shown as the text null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
        return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Cgu = proxy[");
        stringBuilder.append("{href:");
        stringBuilder.append(realmGet$href() != null ? realmGet$href() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines path, table name and rowIndex with the 17/31 scheme, folding the long's high half
     * into the low one: rowIndex 5 contributes 5, while 4294967297 (2^32+1) xors 1 into itself to
     * give 2^32, which casts to 0. equals compares all three, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().i().s();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies of this class are equal only when their path, J0() value, getVersionID() of s,
     * table name and K() value all match. Field contents are never compared, so two rows holding
     * the same href and version are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_CguRealmProxy aCgu = (com_mivaro_bnum_digiposteplus_core_data_model_database_CguRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aCgu.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = proxyState.g().i().s();
        String otherTableName = aCgu.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().K() != aCgu.proxyState.g().K()) return false;

        return true;
    }

}
