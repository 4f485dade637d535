/*
 * Maps the ConsentMetadata model onto a table with a string primary key "id" and a nullable date
 * "expirationDate", and reads and writes them through realmGet$/realmSet$ accessors that act on
 * the Row from proxyState.g(). The schema from g() describes the table, and
 * ConsentMetadataColumnInfo holds the column keys that the accessors and copy methods use. d() is
 * the entry point for copying an object in. It returns an object already in the same Realm, reuses
 * a cached copy, overwrites an existing row through j() when update is set and the id matches, or
 * else inserts a new row through c(). f() goes the other way, copying row values into a plain
 * ConsentMetadata up to a depth limit.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.ConsentMetadata;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * A proxy class for {@link ConsentMetadata}.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy extends ConsentMetadata
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxyInterface {

    /**
     * Holds the two column keys, looked up by field name in the "ConsentMetadata" schema. Every
     * accessor and copy method addresses columns through these keys, not through names.
     */
    static final class ConsentMetadataColumnInfo extends ColumnInfo {
        long idColumn;
        long expirationDateColumn;

        ConsentMetadataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two fields looked up below and declared in g(), so adding a field
            // means changing all three places.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ConsentMetadata");
            this.idColumn = a("id", "id", objectSchemaInfo);
            this.expirationDateColumn = a("expirationDate", "expirationDate", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final ConsentMetadataColumnInfo srcInfo = (ConsentMetadataColumnInfo) src;
            final ConsentMetadataColumnInfo dstInfo = (ConsentMetadataColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.expirationDateColumn = srcInfo.expirationDateColumn;
        }
    }

    /**
     * Built once, when the class loads, by g(). h() hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = g();

    private ConsentMetadataColumnInfo columnInfo;
    private ProxyState<ConsentMetadata> proxyState;

    com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy() {
        proxyState.p();
    }

    /**
     * Fills columnInfo and proxyState from the RealmObjectContext got from BaseRealm.n. The early
     * return makes later calls do nothing, so a proxy that already has its state keeps it.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (ConsentMetadataColumnInfo) context.c();
        proxyState = new ProxyState<ConsentMetadata>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().h();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$expirationDate() {
        proxyState.f().h();
        if (proxyState.g().t(columnInfo.expirationDateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.g().s(columnInfo.expirationDateColumn);
    }

    @Override
    public void realmSet$expirationDate(Date value) {
        // There are two write paths. When proxyState.i() is true, the value goes straight to the
        // row's table, but only if proxyState.d() is also true. Otherwise it is set on the row
        // itself, with null going to y() and a date to F().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.expirationDateColumn, row.K(), true);
            } else {
                row.i().F(columnInfo.expirationDateColumn, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.expirationDateColumn);
            } else {
                proxyState.g().F(columnInfo.expirationDateColumn, value);
            }
        }
    }

    /**
     * The names and order of the fields here must agree with the lookups in
     * ConsentMetadataColumnInfo, which uses the same two names.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ConsentMetadata", 2, 0);
        builder.b("id", RealmFieldType.STRING, true, false, false);
        builder.b("expirationDate", RealmFieldType.DATE, false, false, false);
        return builder.c();
    }

    /**
     * Returns the expected object schema info.
     * 
     * @return the expected object schema information.
     */
    public static OsObjectSchemaInfo h() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the keys from the schema passed in, whereas h() always returns the fixed schema built
     * by g().
     */
    public static ConsentMetadataColumnInfo e(OsSchemaInfo schemaInfo) {
        return new ConsentMetadataColumnInfo(schemaInfo);
    }

    /**
     * Inserts object as a new row. A cache hit returns the copy made earlier for the same source.
     * Otherwise both fields go into an OsObjectBuilder, i() wraps the row from q0() in a proxy,
     * and the proxy is cached against the source so a repeated source is inserted only once.
     */
    public static ConsentMetadata c(Realm realm, ConsentMetadataColumnInfo columnInfo, ConsentMetadata object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The object is already managed, do not try to add it again
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConsentMetadata) cachedRealmObject;
        }

        Table table = realm.h1(ConsentMetadata.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.idColumn, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxyInterface) object).realmGet$id());
        builder.h(columnInfo.expirationDateColumn, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxyInterface) object).realmGet$expirationDate());
        com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy localRealm = i(realm, builder.q0());
        cache.put(object, localRealm);
        return localRealm;
    }

    /**
     * The objectContext calls surround the constructor: g() first receives realm, row and the
     * ConsentMetadata column info, and a() runs after the proxy is built.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(ConsentMetadata.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy proxyObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Decides whether object is returned as is, taken from the cache, updated in place or
     * inserted. A live proxy whose Realm has a different p than realm is rejected with
     * IllegalArgumentException. One whose Realm has the same path is returned unchanged, and
     * frozen objects skip this check.
     */
    public static ConsentMetadata d(Realm realm, ConsentMetadataColumnInfo columnInfo, ConsentMetadata object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // If the object are not same and one of them is unmanaged, compare their primary keys.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().f() != null) {
                BaseRealm otherRealm = proxy.b().f();
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConsentMetadata) cachedRealmObject;
        }
        com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy realmObject = null;
        // With update set, the row is looked up by id: table.g() is used for a null id and
        // table.h() for a non-null one. A result of -1 means no row matched. For example, id "a"
        // with no matching row gives -1, update becomes false, and c() inserts a new row instead.
        if (update) {
            Table table = realm.h1(ConsentMetadata.class);
            long pkColumnKey = columnInfo.idColumn;
            String primaryKeyValue = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxyInterface) object).realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = table.g(pkColumnKey);
            } else {
                objKey = table.h(pkColumnKey, primaryKeyValue);
            }
            if (objKey != -1L) {
                try {
                    objectContext.g(realm, table.v(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                update = false;
            }
        }

        if (update) {
            return j(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Makes an unmanaged copy, returning null for null input or when currentDepth exceeds
     * maxDepth. The cache stores each copy with the shallowest depth it was reached at. A visit at
     * the same or a greater depth returns the cached copy, while a shallower visit refills it and
     * records the new depth. For example, if a copy is cached at depth 2, a visit at depth 1
     * copies the fields again and stores 1.
     */
    public static ConsentMetadata f(ConsentMetadata realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConsentMetadata unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ConsentMetadata();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ConsentMetadata) cachedObject.b;
            } else {
                unmanagedObject = (ConsentMetadata) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$expirationDate(realmObject.realmGet$expirationDate());
        return unmanagedObject;
    }

    /**
     * Writes both of newObject's fields into a fresh builder, calls w0(), and returns the
     * realmObject it was given rather than a new proxy.
     */
    static ConsentMetadata j(Realm realm, ConsentMetadataColumnInfo columnInfo, ConsentMetadata realmObject, ConsentMetadata newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(ConsentMetadata.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.idColumn, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxyInterface) newObject).realmGet$id());
        builder.h(columnInfo.expirationDateColumn, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxyInterface) newObject).realmGet$expirationDate());
        builder.w0();
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy.class != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy aConsentMetadata = (com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aConsentMetadata.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) {
            return false;
        }
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().i().s();
        String otherTableName = aConsentMetadata.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().K() != aConsentMetadata.proxyState.g().K()) return false;

        return true;
    }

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

    @Override
    public String toString() {
        // An invalid object returns a fixed text without reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConsentMetadata = proxy[");
        stringBuilder.append("{id:");
        // Each getter is called twice, and a null field prints as the word null. For example:
        // ConsentMetadata = proxy[{id:x},{expirationDate:null}].
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expirationDate:");
        stringBuilder.append(realmGet$expirationDate() != null ? realmGet$expirationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
