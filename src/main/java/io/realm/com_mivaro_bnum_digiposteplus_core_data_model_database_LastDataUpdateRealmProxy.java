/*
 * Maps the LastDataUpdate model onto a two-column table: a string primary key name and a required
 * date updatedAt. The schema description is built once; a column-index holder records each field's
 * position, and each proxy takes those indices from the thread-local context in a(). Accessors
 * read and write the bound row, with null dates rejected. The static methods insert a new row,
 * overwrite the row matching the key, or build a detached copy, and use identity caches so each
 * source object is handled once per call.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.LastDataUpdate;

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
 * Generated RealmProxy class for object [LastDataUpdate].
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_LastDataUpdateRealmProxy extends LastDataUpdate
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_LastDataUpdateRealmProxyInterface {

    /**
     * Holds the column positions of name and updatedAt for one schema; super(2) sizes the base for
     * the two columns.
     */
    static final class LastDataUpdateColumnInfo extends ColumnInfo {
        long nameIndex;
        long updatedAtIndex;

        LastDataUpdateColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LastDataUpdate");
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.updatedAtIndex = a("updatedAt", "updatedAt", objectSchemaInfo);
        }

        /**
         * Copies both indices from src to dst; either argument of another ColumnInfo type makes
         * the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LastDataUpdateColumnInfo src = (LastDataUpdateColumnInfo) rawSrc;
            final LastDataUpdateColumnInfo dst = (LastDataUpdateColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
        }
    }

    /**
     * Built once when the class is initialised and returned as the same instance by h().
     */
    private static final OsObjectSchemaInfo schemaInfo = buildObjectSchemaInfo();

    private LastDataUpdateColumnInfo columnInfo;
    private ProxyState<LastDataUpdate> proxyState;

    com_mivaro_bnum_digiposteplus_core_data_model_database_LastDataUpdateRealmProxy() {
        proxyState.p();
    }

    /**
     * Returns at once if already bound, so a second call changes nothing. Otherwise it reads the
     * thread-local context, casts its column info to LastDataUpdateColumnInfo, and copies that and
     * four further context values into a new ProxyState.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.columnInfo = (LastDataUpdateColumnInfo) context.c();
        this.proxyState = new ProxyState<LastDataUpdate>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * h() is called on the realm before each row read, as in every accessor here.
     */
    @Override
    public String realmGet$name() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.nameIndex);
    }

    /**
     * With proxyState.i() true the value is ignored; with it false the call throws RealmException,
     * so a bound row's key name never changes here.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }

        proxyState.f().h();
        throw new RealmException("Primary key field 'name' cannot be changed after object was created.");
    }

    @Override
    public Date realmGet$updatedAt() {
        proxyState.f().h();
        return proxyState.g().s(columnInfo.updatedAtIndex);
    }

    /**
     * The null check sits inside each branch after the i()/d() test, so with i() true and d()
     * false even a null is dropped without an exception. In both other paths a null throws
     * IllegalArgumentException before anything is written.
     */
    @Override
    public void realmSet$updatedAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            }
            row.i().F(columnInfo.updatedAtIndex, row.K(), value, true);
        } else {
            proxyState.f().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            }
            proxyState.g().F(columnInfo.updatedAtIndex, value);
        }
    }

    /**
     * Builder created with counts 2 and 0; name carries the primary key flag, and updatedAt is the
     * only field whose last flag is true, the same field its setter keeps non-null.
     */
    private static OsObjectSchemaInfo buildObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LastDataUpdate", 2, 0);
        builder.b("name", RealmFieldType.STRING, true, false, false);
        builder.b("updatedAt", RealmFieldType.DATE, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    /**
     * Creates a new column-index holder for the given schema on each call.
     */
    public static LastDataUpdateColumnInfo e(OsSchemaInfo schemaInfo) {
        return new LastDataUpdateColumnInfo(schemaInfo);
    }

    /**
     * Equal only for exactly this class with the same realm path, J0() value, version id, table
     * name and row key, so one row seen at two versions gives two unequal proxies.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (com_mivaro_bnum_digiposteplus_core_data_model_database_LastDataUpdateRealmProxy.class != o.getClass()) {
            return false;
        }
        com_mivaro_bnum_digiposteplus_core_data_model_database_LastDataUpdateRealmProxy aLastDataUpdate = (com_mivaro_bnum_digiposteplus_core_data_model_database_LastDataUpdateRealmProxy) o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aLastDataUpdate.proxyState.f();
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
        String otherTableName = aLastDataUpdate.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().K() != aLastDataUpdate.proxyState.g().K()) return false;

        return true;
    }

    /**
     * Path, table name and row key only; any two proxies equal under equals share these, so their
     * hashes agree.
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
     * The date is appended through its own toString, giving e.g. LastDataUpdate =
     * proxy[{name:x},{updatedAt:<date text>}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LastDataUpdate = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * A non-frozen proxy already in a realm is refused when p differs and returned as is when the
     * path matches. Otherwise a cached result is reused. With update set, the row keyed by name is
     * looked up; a match is wrapped and overwritten by j, and no match sends the object to c for
     * insertion.
     */
    public static LastDataUpdate d(Realm realm, LastDataUpdateColumnInfo columnInfo, LastDataUpdate object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().f() != null) {
                final BaseRealm otherRealm = proxy.b().f();
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LastDataUpdate) cachedRealmObject;
        }

        LastDataUpdate realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h1(LastDataUpdate.class);
            final long pkColumnIndex = columnInfo.nameIndex;
            String value = object.realmGet$name();
            // g handles a null name and h a non-null one; -1L means the key was not found.
            final long rowIndex = value == null ? table.g(pkColumnIndex)
                    : table.h(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the proxy is built so a() can bind it to the
                    // matched row; the finally resets it even if construction fails.
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_LastDataUpdateRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return canUpdate ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Stages name and updatedAt from newObject, creates the row with q0(), wraps it through i(),
     * and caches the copy under newObject for later references in the same call.
     */
    public static LastDataUpdate c(Realm realm, LastDataUpdateColumnInfo columnInfo, LastDataUpdate newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LastDataUpdate) cachedRealmObject;
        }

        Table table = realm.h1(LastDataUpdate.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.nameIndex, newObject.realmGet$name());
        // Staged without a null check; the date is passed straight to the builder.
        builder.h(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());

        com_mivaro_bnum_digiposteplus_core_data_model_database_LastDataUpdateRealmProxy managedCopy = i(realm, builder.q0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Wraps a freshly created row in a managed proxy bound to the given realm.
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_LastDataUpdateRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(LastDataUpdate.class), false, Collections.<String> emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_LastDataUpdateRealmProxy proxy = new com_mivaro_bnum_digiposteplus_core_data_model_database_LastDataUpdateRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Detached copy limited by maxDepth. A null input or a depth past the limit gives null. A
     * source already copied at the same or a lower depth is returned from the cache; one met again
     * at a lower depth has its copy refreshed and its recorded depth lowered.
     */
    public static LastDataUpdate f(LastDataUpdate realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LastDataUpdate unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LastDataUpdate();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (LastDataUpdate) cachedObject.b;
            } else {
                unmanagedObject = (LastDataUpdate) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        return unmanagedObject;
    }

    /**
     * Stages both values of newObject and applies them with w0() to the row found by d, returning
     * the proxy d created.
     */
    static LastDataUpdate j(Realm realm, LastDataUpdateColumnInfo columnInfo, LastDataUpdate realmObject, LastDataUpdate newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(LastDataUpdate.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.nameIndex, newObject.realmGet$name());
        builder.h(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());

        builder.w0();
        return realmObject;
    }
}
