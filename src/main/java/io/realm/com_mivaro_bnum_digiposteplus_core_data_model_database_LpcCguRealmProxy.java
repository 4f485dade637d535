/*
 * Maps LpcCgu objects onto rows of a Realm table with two String columns, version and href. g()
 * builds the schema once, and LpcCguColumnInfo holds the two column keys. While i() has the shared
 * context filled, a() stores that column info in b and a ProxyState in c, and both accessor pairs
 * go through them. d() returns an object this realm already manages or hands it to c(), which
 * writes both values into a new row; f() copies a managed object back into a plain LpcCgu, and
 * equals and hashCode use realm path, table name and row key.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcCgu;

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
 * Realm proxy backing managed {@link LpcCgu} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCguRealmProxy extends LpcCgu implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCguRealmProxyInterface {

    /**
     * Two column keys, version then href; super(2) matches that count, and b() must copy every key
     * added here.
     */
    static final class LpcCguColumnInfo extends ColumnInfo {
        long k0; // version
        long k1; // href

        LpcCguColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LpcCgu");
            this.k0 = a("version", "version", objectSchemaInfo);
            this.k1 = a("href", "href", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final LpcCguColumnInfo source = (LpcCguColumnInfo) src;
            final LpcCguColumnInfo target = (LpcCguColumnInfo) dst;
            target.k0 = source.k0;
            target.k1 = source.k1;
        }
    }

    private static final OsObjectSchemaInfo a = g();
    private LpcCguColumnInfo b;
    private ProxyState<LpcCgu> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCguRealmProxy() {
        // Works only if a() already set c, the only place c is assigned; i() is where such proxies
        // are built, with the context filled.
        c.p();
    }

    @Override
    public void a() {
        // Leaves an existing state untouched, so a() takes effect once per proxy.
        if (c != null) {
            return;
        }
        // The cast assumes i() put LpcCgu column info into the context.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (LpcCguColumnInfo) context.c();
        c = new ProxyState<LpcCgu>(this);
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
    public String realmGet$version() {
        c.f().h();
        return c.g().D(b.k0);
    }

    @Override
    public void realmSet$version(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // A null version goes through y(), other text through h(); href's setter splits the same
        // way.
        if (value == null) {
            c.g().y(b.k0);
        } else {
            c.g().h(b.k0, value);
        }
    }

    @Override
    public String realmGet$href() {
        c.f().h();
        return c.g().D(b.k1);
    }

    @Override
    public void realmSet$href(String value) {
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

    /**
     * Both properties are STRING and both pass false for every flag.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LpcCgu", 2, 0);
        builder.b("version", RealmFieldType.STRING, false, false, false);
        builder.b("href", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static LpcCguColumnInfo e(OsSchemaInfo schemaInfo) {
        return new LpcCguColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static LpcCgu d(Realm realm, LpcCguColumnInfo columnInfo, LpcCgu object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rejects a managed, unfrozen object whose realm has a different p, and returns it
        // unchanged when p and path both match. Anything else, whether frozen, unmanaged or from
        // another path, is copied.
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
        // A hit means this object was already copied in the current pass.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (LpcCgu) cached;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static LpcCgu c(Realm realm, LpcCguColumnInfo columnInfo, LpcCgu object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // c() is public, so the lookup is repeated here rather than left to d().
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (LpcCgu) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(LpcCgu.class), flags);
        builder.k0(columnInfo.k0, object.realmGet$version());
        builder.k0(columnInfo.k1, object.realmGet$href());
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCguRealmProxy managedCopy = i(realm, builder.q0());
        // Recorded so a later request for the same source object in this pass returns this copy.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    private static com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCguRealmProxy i(BaseRealm realm, Row row) {
        // The constructor has to run between g() filling the context and a() on the context after
        // it, because the proxy's a() reads that context during construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(LpcCgu.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCguRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCguRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static LpcCgu f(LpcCgu realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With no links, depth decides only this object: maxDepth 0 copies it at depth 0 and gives
        // null at depth 1; a null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LpcCgu unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LpcCgu();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (LpcCgu) cachedObject.b;
        } else {
            unmanagedObject = (LpcCgu) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$version(realmObject.realmGet$version());
        unmanagedObject.realmSet$href(realmObject.realmGet$href());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowKey = c.g().K();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Row key 7 contributes 7; a key of 1L << 33 folds to 2 after the shift, xor and int cast.
        // A null path or table name counts as 0.
        return 31 * result + (int) (rowKey ^ (rowKey >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of this exact proxy class can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCguRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCguRealmProxy) o;
        // Equal when path, table name and row key all match, the same three values hashCode
        // hashes.
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
