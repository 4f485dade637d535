/*
 * Backs a ProcedurePartner with a row of the ProcedurePartner table, routing its three string
 * fields (identifier, logoUrl and name) through a ProxyState and a holder of column keys. Static
 * helpers move data both ways. d either returns its input, updates a row found by primary key
 * through j, or inserts a new row through c. f copies a managed object into a plain
 * ProcedurePartner up to a depth limit. New proxies are constructed only inside i and d, between
 * calls g and a on the current RealmObjectContext, which is where a() reads its column info and
 * state.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedurePartner;

import io.realm.exceptions.RealmException;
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

public class com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy
        extends ProcedurePartner
        implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxyInterface {

    /**
     * Built once when the class loads, so h() hands out the same OsObjectSchemaInfo on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = g();

    @Override
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        // Every getter, and the non-creation branch of each setter, calls h() on the proxy's
        // BaseRealm before it touches the row.
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.identifierColKey);
    }

    @Override
    public void realmSet$identifier(String value) {
        // Once the object exists, any call throws. While i() is true the call returns without
        // writing; the identifier reaches the row only through the OsObjectBuilder in c and j.
        if (!proxyState.i()) {
            // Primary key can only be set while the object is being created
            proxyState.f().h();
            throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$logoUrl() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.logoUrlColKey);
    }

    @Override
    public void realmSet$logoUrl(String value) {
        // There are two write paths. While i() holds, the value goes into the row's table
        // directly, keyed by the row's K(); otherwise it is set on the Row itself. Null takes the
        // separate J and y calls rather than the string calls.
        if (proxyState.i()) {
            // Object is still being created
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.logoUrlColKey, row.K(), true);
            } else {
                row.i().K(columnInfo.logoUrlColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.logoUrlColKey);
            } else {
                proxyState.g().h(columnInfo.logoUrlColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // Same two-path write as realmSet$logoUrl, against nameColKey.
        if (proxyState.i()) {
            // Object is still being created
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.nameColKey, row.K(), true);
            } else {
                row.i().K(columnInfo.nameColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.nameColKey);
            } else {
                proxyState.g().h(columnInfo.nameColKey, value);
            }
        }
    }

    /**
     * Holds the three column keys used by the getters, setters and copy helpers. e() creates one
     * from an OsSchemaInfo, while a() on a proxy takes its instance from the RealmObjectContext
     * instead of creating one.
     */
    static final class ProcedurePartnerColumnInfo extends ColumnInfo {
        long identifierColKey;
        long logoUrlColKey;
        long nameColKey;

        ProcedurePartnerColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 3 matches the three properties registered in g().
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ProcedurePartner");
            this.identifierColKey = a("identifier", "identifier", objectSchemaInfo);
            this.logoUrlColKey = a("logoUrl", "logoUrl", objectSchemaInfo);
            this.nameColKey = a("name", "name", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final ProcedurePartnerColumnInfo src1 = (ProcedurePartnerColumnInfo) src;
            final ProcedurePartnerColumnInfo dst1 = (ProcedurePartnerColumnInfo) dst;
            dst1.identifierColKey = src1.identifierColKey;
            dst1.logoUrlColKey = src1.logoUrlColKey;
            dst1.nameColKey = src1.nameColKey;
        }
    }

    /**
     * Both stay null until a() runs, and every accessor dereferences them.
     */
    private ProcedurePartnerColumnInfo columnInfo;
    private ProxyState<ProcedurePartner> proxyState;

    com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy() {
        // Needs proxyState already assigned by a(); if it is still null, this line throws
        // NullPointerException.
        proxyState.p();
    }

    @Override
    public void a() {
        // Repeat calls do nothing, so the state captured on the first call is kept.
        if (this.proxyState != null) {
            return;
        }
        // The column info and four state values all come from the current RealmObjectContext. i
        // and d call g on it before constructing a proxy and a after, so this has to run inside
        // that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.columnInfo = (ProcedurePartnerColumnInfo) context.c();
        proxyState = new ProxyState<ProcedurePartner>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    public static ProcedurePartner f(ProcedurePartner realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, a top-level call at depth 0 copies the object, while any call at depth
        // 1 returns null because 1 > 0. A null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final ProcedurePartner unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProcedurePartner();
            // Reference the Unmanaged object and its currentDepth in the cache.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, (ProcedurePartner) unmanagedObject));
        } else {
            // Example: an object first reached at depth 2 and then at depth 1 fails 1 >= 2, so its
            // cached copy is refilled below. Reached again at depth 3, 3 >= 1 holds and the copy
            // is returned untouched.
            if (currentDepth >= cachedObject.a) {
                return (ProcedurePartner) cachedObject.b;
            }
            unmanagedObject = (ProcedurePartner) cachedObject.b; // Seen before at a greater depth: refill the cached object.
            cachedObject.a = currentDepth; // Remember the smaller depth.
        }

        final ProcedurePartner unmanagedCopy = unmanagedObject;

        // The identifier is copied as well. The target is a plain ProcedurePartner, so this
        // proxy's primary-key guard does not apply.
        unmanagedCopy.realmSet$identifier(
                realmObject.realmGet$identifier());
        unmanagedCopy.realmSet$logoUrl(
                realmObject.realmGet$logoUrl());
        unmanagedCopy.realmSet$name(
                realmObject.realmGet$name());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;

        // The classes must match exactly, so a plain ProcedurePartner never equals a proxy, even
        // with the same field values.
        if (o == null || o.getClass() != this.getClass()) {
            return false;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy aProcedurePartner = (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy) o;

        // Equality is by identity, not content: both must share realm path, J0() result, version
        // ID, table name and row key K(). Two rows holding the same fields are unequal.
        String path = proxyState.f().getPath();
        String otherPath = aProcedurePartner.proxyState.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.f().J0() != aProcedurePartner.proxyState.f().J0()) {
            return false;
        }
        if (!proxyState.f().s.getVersionID().equals(aProcedurePartner.proxyState.f().s.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().i().s();
        String otherTableName = aProcedurePartner.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().K() != aProcedurePartner.proxyState.g().K()) {
            return false;
        }

        return true;
    }

    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        // Uses only path, table name and row key, all of which equals also compares, so equal
        // proxies hash alike. Example: row key 5 folds to 5, since 5 >>> 32 is 0.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().i().s();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("ArrayToString")
    public String toString() {
        // For a valid object with identifier a and no logoUrl or name, the result is
        // ProcedurePartner = proxy[{identifier:a},{logoUrl:null},{name:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProcedurePartner = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    public static ProcedurePartner d(Realm realm, ProcedurePartnerColumnInfo columnInfo, ProcedurePartner newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy is checked against this realm: a different p is rejected, and a proxy
        // with the same path is returned as is. Frozen proxies skip this and are copied like plain
        // objects.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) newObject).b().f();
            if (otherRealm != null) {
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        // An input already in the cache returns its earlier proxy instead of producing another
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProcedurePartner) cachedRealmObject;
        }

        ProcedurePartner realmObject = null;
        boolean canUpdate = update;
        // With update set, the primary key decides. A null identifier is looked up with table.g
        // and any other with table.h. A hit wraps the existing row and j overwrites it, while a
        // miss (-1) falls through to an insert via c.
        if (canUpdate) {
            Table table = realm.h1(ProcedurePartner.class);
            long pkColumnKey = columnInfo.identifierColKey;
            String value = newObject.realmGet$identifier();
            long objKey;
            if (value == null) {
                objKey = table.g(pkColumnKey);
            } else {
                objKey = table.h(pkColumnKey, value);
            }
            // -1 means no object with this primary key
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is constructed between context.g and context.a, and the finally
                    // block runs context.a even if construction throws.
                    context.g(realm, table.v(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy();
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        if (canUpdate) {
            return j(realm, columnInfo, realmObject, newObject, cache, flags);
        } else {
            return c(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    public static ProcedurePartner c(Realm realm, ProcedurePartnerColumnInfo columnInfo, ProcedurePartner object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier result without touching the table.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProcedurePartner) cachedRealmObject;
        }

        Table table = realm.h1(ProcedurePartner.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The identifier goes in alongside the other two fields, since the builder is where the
        // primary key is written.
        builder.k0(columnInfo.identifierColKey, object.realmGet$identifier());
        builder.k0(columnInfo.logoUrlColKey, object.realmGet$logoUrl());
        builder.k0(columnInfo.nameColKey, object.realmGet$name());

        // builder.q0() yields the Row that i wraps in a new proxy, and that proxy is cached under
        // the input object.
        com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy realmObjectCopy = i(realm, builder.q0());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    static ProcedurePartner j(Realm realm, ProcedurePartnerColumnInfo columnInfo, ProcedurePartner realmObject, ProcedurePartner newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rewrites all three fields from newObject, identifier included, and returns realmObject,
        // the proxy d already built and cached for the existing row.
        Table table = realm.h1(ProcedurePartner.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.identifierColKey, newObject.realmGet$identifier());
        builder.k0(columnInfo.logoUrlColKey, newObject.realmGet$logoUrl());
        builder.k0(columnInfo.nameColKey, newObject.realmGet$name());

        builder.w0();
        return realmObject;
    }

    public static ProcedurePartnerColumnInfo e(OsSchemaInfo osSchemaInfo) {
        // Each call builds a fresh ProcedurePartnerColumnInfo from osSchemaInfo.
        return new ProcedurePartnerColumnInfo(osSchemaInfo);
    }

    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    private static OsObjectSchemaInfo g() {
        // Registers three STRING properties on the ProcedurePartner class; identifier is the only
        // one whose first flag is true.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProcedurePartner", 3, 0);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("logoUrl", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    private static com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy i(BaseRealm baseRealm, Row row) {
        // The proxy's a() reads from objectContext, so construction sits after objectContext.g and
        // before objectContext.a.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(baseRealm, row,
                baseRealm.F0().g(ProcedurePartner.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy();
        objectContext.a();
        return obj;
    }
}
