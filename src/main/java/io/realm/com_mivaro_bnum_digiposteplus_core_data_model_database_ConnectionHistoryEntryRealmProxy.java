/*
 * Backs a ConnectionHistoryEntry model with a database row that holds identifier, clientIp,
 * connectedAt and a link to a UserAgentData object. copyOrUpdateIfNeeded is where storing starts:
 * it returns objects already bound to a Realm with the same path, or found in the cache.
 * Otherwise, when update is set, it looks up a row by identifier and overwrites it through j(), or
 * else copies through d(). Both write the plain values first and handle the link afterwards,
 * handing an uncached UserAgentData to that model's proxy class with the same cache. f() builds an
 * unmanaged copy down to a depth limit, and equals and hashCode rest on path, table and row.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.ConnectionHistoryEntry;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UserAgentData;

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

public class com_mivaro_bnum_digiposteplus_core_data_model_database_ConnectionHistoryEntryRealmProxy extends ConnectionHistoryEntry
        implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_ConnectionHistoryEntryRealmProxyInterface {

    /**
     * Holds the four column keys, each resolved by property name in the "ConnectionHistoryEntry"
     * schema; super(4) matches the four keys declared here.
     */
    static final class ConnectionHistoryEntryColumnInfo extends ColumnInfo {
        long identifierColumnKey;
        long clientIpColumnKey;
        long connectedAtColumnKey;
        long userAgentDataColumnKey;

        ConnectionHistoryEntryColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ConnectionHistoryEntry");
            this.identifierColumnKey = a("identifier", "identifier", objectSchemaInfo);
            this.clientIpColumnKey = a("clientIp", "clientIp", objectSchemaInfo);
            this.connectedAtColumnKey = a("connectedAt", "connectedAt", objectSchemaInfo);
            this.userAgentDataColumnKey = a("userAgentData", "userAgentData", objectSchemaInfo);
        }

        /**
         * Copies all four keys between two instances; the casts require both to be of this type.
         */
        @Override
        protected final void b(ColumnInfo from, ColumnInfo to) {
            ConnectionHistoryEntryColumnInfo src = (ConnectionHistoryEntryColumnInfo) from;
            ConnectionHistoryEntryColumnInfo dst = (ConnectionHistoryEntryColumnInfo) to;
            dst.identifierColumnKey = src.identifierColumnKey;
            dst.clientIpColumnKey = src.clientIpColumnKey;
            dst.connectedAtColumnKey = src.connectedAtColumnKey;
            dst.userAgentDataColumnKey = src.userAgentDataColumnKey;
        }
    }

    /**
     * Built once at class initialisation and returned as the same instance by h().
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Both fields stay null until a() runs, and every accessor dereferences them.
     */
    private ConnectionHistoryEntryColumnInfo columnInfo;
    private ProxyState<ConnectionHistoryEntry> proxyState;

    /**
     * proxyState is assigned only in a() and has no initializer, so a() must already have run on
     * this instance before this body, or the call throws NullPointerException.
     */
    com_mivaro_bnum_digiposteplus_core_data_model_database_ConnectionHistoryEntryRealmProxy() {
        proxyState.p();
    }

    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    /**
     * identifier is the only property with the first flag set to true, and its setter's message
     * calls it the primary key; copyOrUpdateIfNeeded looks rows up by this column. userAgentData
     * is added through builder.a with RealmFieldType.OBJECT and the target name UserAgentData, not
     * as a value column.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ConnectionHistoryEntry", 4, 0);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("clientIp", RealmFieldType.STRING, false, false, false);
        builder.b("connectedAt", RealmFieldType.DATE, false, false, false);
        builder.a("userAgentData", RealmFieldType.OBJECT, "UserAgentData");
        return builder.c();
    }

    /**
     * Returns a new column info on every call, with keys resolved against the given schema.
     */
    public static ConnectionHistoryEntryColumnInfo e(OsSchemaInfo schemaInfo) {
        return new ConnectionHistoryEntryColumnInfo(schemaInfo);
    }

    /**
     * Copies object without looking for an existing row and returns the new proxy. update plays no
     * part in the plain fields; it is only handed on to the UserAgentData proxy's d() when the
     * link target is missing from the cache.
     */
    public static ConnectionHistoryEntry d(
            Realm realm,
            ConnectionHistoryEntryColumnInfo columnInfo,
            ConnectionHistoryEntry object,
            boolean update,
            Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObjectProxy = cache.get(object);

        if (cachedRealmObjectProxy != null) {
            // Found an equal object in cache. Just return it
            return (ConnectionHistoryEntry) cachedRealmObjectProxy;
        }

        Table table = realm.h1(ConnectionHistoryEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.k0(columnInfo.identifierColumnKey, object.realmGet$identifier());
        builder.k0(columnInfo.clientIpColumnKey, object.realmGet$clientIp());
        builder.h(columnInfo.connectedAtColumnKey, object.realmGet$connectedAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.q0();

        com_mivaro_bnum_digiposteplus_core_data_model_database_ConnectionHistoryEntryRealmProxy realmObjectCopy = createProxyFromRow(realm, row);
        cache.put(object, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        UserAgentData userAgentDataObj = object.realmGet$userAgentData();
        // A null link goes through the setter as null. A target already in the cache is reused;
        // any other target goes to the UserAgentData proxy's d() along with the result of
        // realm.F0().g(UserAgentData.class), cast to that proxy's column info type.
        if (userAgentDataObj == null) {
            realmObjectCopy.realmSet$userAgentData(null);
        } else {
            UserAgentData cacheuserAgentData = (UserAgentData) cache.get(userAgentDataObj);
            if (cacheuserAgentData != null) {
                realmObjectCopy.realmSet$userAgentData(cacheuserAgentData);
            } else {
                realmObjectCopy.realmSet$userAgentData(com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxy.UserAgentDataColumnInfo) realm.F0().g(UserAgentData.class), userAgentDataObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * The early exits match Cgu's d(). A non-frozen proxy whose Realm differs in p throws. One
     * whose Realm has the same path comes back unchanged. An object already in cache returns its
     * earlier copy.
     */
    public static ConnectionHistoryEntry copyOrUpdateIfNeeded(Realm realm, ConnectionHistoryEntryColumnInfo columnInfo, ConnectionHistoryEntry object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && cachedRealmObjectProxy.b().f() != null) {
                BaseRealm otherRealm = cachedRealmObjectProxy.b().f();
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        Object alreadyCached = cache.get(object);
        if (alreadyCached != null) {
            return (ConnectionHistoryEntry) alreadyCached;
        }
        com_mivaro_bnum_digiposteplus_core_data_model_database_ConnectionHistoryEntryRealmProxy realmObject = null;
        boolean canUpdate = update;
        // A null identifier is looked up through table.g and a non-null one through table.h. A
        // result of -1 clears canUpdate, so a call with update true then ends in d() exactly as if
        // update were false; any other result is wrapped in a proxy and handed to j() to be
        // overwritten.
        if (canUpdate) {
            Table table = realm.h1(ConnectionHistoryEntry.class);
            long pkColumnKey = columnInfo.identifierColumnKey;
            Object value = object.realmGet$identifier();
            long rowIndex;
            if (value == null) {
                rowIndex = table.g(pkColumnKey);
            } else {
                rowIndex = table.h(pkColumnKey, (String)value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // objectContext.a() sits in finally so that it runs even if building the proxy
                // throws. The proxy is cached under object before j() runs, so nested copies that
                // reach object again find this proxy instead of making another.
                try {
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_ConnectionHistoryEntryRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return (canUpdate) ? j(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Uses the same depth and cache rules as Cgu's f(), then requests the link at currentDepth + 1
     * with the shared cache. Because a shallower repeat lowers the stored depth and refills the
     * copy, an entry met first at depth 3 and later at depth 1 ends up with its link requested at
     * depth 2 rather than 4.
     */
    public static ConnectionHistoryEntry f(ConnectionHistoryEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConnectionHistoryEntry unmanagedObject;
        if (cachedObject == null) {
            // The copy is a plain new ConnectionHistoryEntry, not this proxy, so the setters
            // called below are the model class's own; the identifier override here that throws is
            // not the one reached.
            unmanagedObject = new ConnectionHistoryEntry();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ConnectionHistoryEntry) cachedObject.b;
            } else {
                unmanagedObject = (ConnectionHistoryEntry) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$clientIp(realmObject.realmGet$clientIp());
        unmanagedObject.realmSet$connectedAt(realmObject.realmGet$connectedAt());

        // Deep copy of userAgentData
        unmanagedObject.realmSet$userAgentData(com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxy.f(realmObject.realmGet$userAgentData(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject. The three plain fields
     * go in first, then the link: cleared with d0 when null, set to a cached copy, or set to the
     * result of the UserAgentData proxy's d() with update passed as true. w0() runs only after all
     * values are in the builder, and the method returns realmObject itself, so the caller keeps
     * the proxy it cached.
     */
    static ConnectionHistoryEntry j(Realm realm, ConnectionHistoryEntryColumnInfo columnInfo, ConnectionHistoryEntry realmObject, ConnectionHistoryEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(ConnectionHistoryEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.identifierColumnKey, newObject.realmGet$identifier());
        builder.k0(columnInfo.clientIpColumnKey, newObject.realmGet$clientIp());
        builder.h(columnInfo.connectedAtColumnKey, newObject.realmGet$connectedAt());

        UserAgentData userAgentDataObj = newObject.realmGet$userAgentData();
        if (userAgentDataObj == null) {
            builder.d0(columnInfo.userAgentDataColumnKey);
        } else {
            UserAgentData cacheuserAgentData = (UserAgentData) cache.get(userAgentDataObj);
            if (cacheuserAgentData != null) {
                builder.h0(columnInfo.userAgentDataColumnKey, cacheuserAgentData);
            } else {
                builder.h0(columnInfo.userAgentDataColumnKey, com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxy.UserAgentDataColumnInfo) realm.F0().g(UserAgentData.class), userAgentDataObj, true, cache, flags));
            }
        }

        builder.w0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.identifierColumnKey);
    }

    /**
     * identifier cannot be changed through this proxy: with i() true the call returns without
     * writing, and otherwise it throws RealmException after f().h(). Rows get their identifier
     * only through the builders in d() and j().
     */
    @Override
    public void realmSet$identifier(String value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().h();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$clientIp() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.clientIpColumnKey);
    }

    /**
     * Follows the same two paths as the Cgu href setter: the i() path returns unless d() holds and
     * writes through the row's table, while the other path writes on the row; null goes through J
     * or y.
     */
    @Override
    public void realmSet$clientIp(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.clientIpColumnKey, row.K(), true);
            } else {
                row.i().K(columnInfo.clientIpColumnKey, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.clientIpColumnKey);
            } else {
                proxyState.g().h(columnInfo.clientIpColumnKey, value);
            }
        }
    }

    /**
     * t() is tested on the column first, and a true result returns null without calling s().
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$connectedAt() {
        proxyState.f().h();
        if (proxyState.g().t(columnInfo.connectedAtColumnKey)) {
            return null;
        }
        return (java.util.Date) proxyState.g().s(columnInfo.connectedAtColumnKey);
    }

    /**
     * Dates are written with F on both the table and the row, where the string setters use K and
     * h; null goes the same way as in those setters.
     */
    @Override
    public void realmSet$connectedAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.connectedAtColumnKey, row.K(), true);
            } else {
                row.i().F(columnInfo.connectedAtColumnKey, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.connectedAtColumnKey);
            } else {
                proxyState.g().F(columnInfo.connectedAtColumnKey, value);
            }
        }
    }

    /**
     * Returns null when x() holds for the link column. Otherwise it asks the Realm, through k0,
     * for a UserAgentData built from B() of that column, passing false and an empty list.
     */
    @Override
    @SuppressWarnings("cast")
    public UserAgentData realmGet$userAgentData() {
        proxyState.f().h();
        if (proxyState.g().x(columnInfo.userAgentDataColumnKey)) {
            return null;
        }
        return (UserAgentData) proxyState.f().k0(UserAgentData.class, proxyState.g().B(columnInfo.userAgentDataColumnKey), false, Collections.<String>emptyList());
    }

    /**
     * In the i() path the call returns without writing when d() is false or when proxyState.e()
     * contains "userAgentData", and the stored value is the K() of the managed object that V0
     * returns. The other path has no isManaged step, so value reaches the RealmObjectProxy cast as
     * given. In both paths proxyState.c(value) runs before the link is written, and null is
     * handled through u().
     */
    @Override
    public void realmSet$userAgentData(UserAgentData value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("userAgentData")) {
                return;
            }
            // Unmanaged objects are copied into the Realm first
            if (value != null && !RealmObject.isManaged(value)) {
                value = (UserAgentData) ((Realm) proxyState.f()).V0(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.userAgentDataColumnKey);
                return;
            }
            proxyState.c(value);
            row.i().H(columnInfo.userAgentDataColumnKey, row.K(), ((RealmObjectProxy) value).b().g().K(), true);
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().u(columnInfo.userAgentDataColumnKey);
                return;
            }
            proxyState.c(value);
            proxyState.g().p(columnInfo.userAgentDataColumnKey, ((RealmObjectProxy) value).b().g().K());
        }
    }

    /**
     * Fills the object context with the ConnectionHistoryEntry column info before the proxy is
     * built, because the constructor depends on a() having read it, and calls objectContext.a()
     * once construction is done.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_ConnectionHistoryEntryRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(ConnectionHistoryEntry.class), false, Collections.<String> emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_ConnectionHistoryEntryRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_ConnectionHistoryEntryRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns at once if proxyState is set, so later calls keep the columnInfo and state that the
     * first call read.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        columnInfo = (ConnectionHistoryEntryColumnInfo) objectContext.c();

        proxyState = new ProxyState<ConnectionHistoryEntry>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    /**
     * Gives the d() methods access to this proxy's state, where they read b().f() to compare
     * Realms.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Nullable fields print as null when absent. The link prints only the word UserAgentData, not
     * its contents, so formatting never walks into the linked object.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConnectionHistoryEntry = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientIp:");
        stringBuilder.append(realmGet$clientIp() != null ? realmGet$clientIp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{connectedAt:");
        stringBuilder.append(realmGet$connectedAt() != null ? realmGet$connectedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userAgentData:");
        stringBuilder.append(realmGet$userAgentData() != null ? "UserAgentData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses the same path, table name and rowIndex hash as the Cgu proxy, so two rows with the same
     * identifier but different rowIndex values usually hash differently.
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
     * Row identity decides equality, not identifier. Beyond the same class, the path, the J0()
     * value, getVersionID() of s, the table name and the K() value must all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_ConnectionHistoryEntryRealmProxy aConnectionHistoryEntry = (com_mivaro_bnum_digiposteplus_core_data_model_database_ConnectionHistoryEntryRealmProxy)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aConnectionHistoryEntry.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = this.proxyState.g().i().s();
        String otherTableName = aConnectionHistoryEntry.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.g().K() != aConnectionHistoryEntry.proxyState.g().K()) return false;

        return true;
    }
}
