/*
 * Maps the SenderTag model onto a Realm table whose only column, name, is the string primary key.
 * d is the entry point for copying a SenderTag into a realm. It returns objects already managed by
 * that realm as they are, reuses the row with the same name when updating (j), and otherwise
 * inserts a row through c. f builds a detached copy, g and h describe the table, and i wraps a row
 * in a proxy. A proxy gets its realm, row and column info from the BaseRealm.n context, so that
 * context must be set before construction and cleared after it.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag;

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

/**
 * Managed view of one SenderTag row. Every accessor goes through proxyState to the bound row
 * rather than through fields of the model class.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxy extends SenderTag
        implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxyInterface {

    /**
     * Built once, when the class loads, by g. h hands out this same instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = g();

    /**
     * Column keys for the realm this proxy is bound to, taken from the object context in
     * realm$injectObjectContext.
     */
    private SenderTagColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. It then carries the realm, the row, the
     * default-value flag and the excluded field names that the accessors consult.
     */
    private ProxyState<SenderTag> proxyState;

    /**
     * Holds the table column key of each persisted SenderTag field. super(1) sizes it for the
     * single field.
     */
    static final class SenderTagColumnInfo extends ColumnInfo {
        long nameColumnIndex;

        SenderTagColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SenderTag");
            // The field name and the stored column name are identical here, so both arguments are
            // "name".
            this.nameColumnIndex = addColumnDetails("name", "name", objectSchemaInfo);
        }

        /**
         * Both arguments must be SenderTagColumnInfo, or the casts throw ClassCastException. Only
         * the one key is carried over.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final SenderTagColumnInfo srcInfo = (SenderTagColumnInfo) src;
            final SenderTagColumnInfo dstInfo = (SenderTagColumnInfo) dst;
            dstInfo.nameColumnIndex = srcInfo.nameColumnIndex;
        }
    }

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the context, or this throws NullPointerException. Once construction is finished,
     * realmSet$name rejects every call.
     */
    com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Inserts a new row holding object's name and returns a proxy bound to it. A source object
     * already in cache returns its earlier proxy without writing anything. The proxy is cached
     * under the source object, so later references to the same object within one copy operation
     * reuse this row.
     */
    public static SenderTag c(Realm realm, SenderTagColumnInfo columnInfo, SenderTag object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SenderTag) cachedRealmObject;
        }

        Table table = realm.getTable(SenderTag.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key has to go in before the row exists, because realmSet$name refuses to change it
        // once construction is finished.
        builder.addString(columnInfo.nameColumnIndex, object.realmGet$name());

        com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxy realmObjectCopy = i(realm, builder.createNewObject());
        // The cache is keyed by the unmanaged source object, not by its name.
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Copies object into realm and returns the managed result. Example: with update true and a row
     * named "news" already stored, the lookup finds it, and j overwrites that row. With update
     * false, or when no such row exists, c inserts a new row.
     */
    public static SenderTag d(Realm realm, SenderTagColumnInfo columnInfo, SenderTag object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects, and proxies with no realm, skip both checks and are copied as plain
            // data.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects bound to a realm instance of another thread are rejected, not copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // If the object is already in the same Realm file, copying would duplicate it, so
                // it is returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SenderTag) cachedRealmObject;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SenderTag.class);
            long pkColumnIndex = columnInfo.nameColumnIndex;
            String value = object.realmGet$name();
            long rowIndex;
            // A null key cannot go through findFirstString, so it is looked up as a null cell
            // instead.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The constructor reads this row and column info from the context. The finally
                    // block clears the context even when construction throws, so it is never left
                    // set for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxy();
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the copy falls through to an insert by c.
                canUpdate = false;
            }
        }

        return canUpdate ? j(realm, columnInfo, realmObjectCopy, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Resolves the column keys against the given schema. Each realm schema gets its own instance.
     */
    public static SenderTagColumnInfo e(OsSchemaInfo schemaInfo) {
        return new SenderTagColumnInfo(schemaInfo);
    }

    /**
     * Returns an unmanaged SenderTag carrying the same name. It returns null for a null input or
     * when currentDepth exceeds maxDepth. Example: with maxDepth 0, a call at depth 0 copies the
     * object and a call at depth 1 returns null.
     */
    public static SenderTag f(SenderTag realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SenderTag unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SenderTag();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The entry's a field holds the depth recorded with the copy. A revisit at that depth
            // or deeper returns the existing copy as it is. A shallower revisit refills the copy
            // and records the smaller depth.
            if (currentDepth >= cachedObject.a) {
                return (SenderTag) cachedObject.b;
            }
            unmanagedObject = (SenderTag) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        return unmanagedObject;
    }

    /**
     * Describes the SenderTag table: one persisted property and no computed ones. name is marked
     * as the primary key, which matches the refusal in realmSet$name.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SenderTag", 1, 0);
        builder.addPersistedProperty("name", RealmFieldType.STRING, true, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    /**
     * Sets the context first, because constructing the proxy pulls realm, row and column info from
     * it. The column info comes from realm's own schema, not from a caller.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxy i(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SenderTag.class), false, Collections.<String> emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Feeds newObject's name, as the key, to a builder for the SenderTag table, calls w0 on it,
     * and returns realmObject, the proxy that d bound to the matched row.
     */
    static SenderTag j(Realm realm, SenderTagColumnInfo columnInfo, SenderTag realmObject, SenderTag newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(SenderTag.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.w0();
        return realmObject;
    }

    /**
     * Copies realm, row, column info and the two construction settings out of the context. The
     * early return keeps the first binding if this method is called again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        columnInfo = (SenderTagColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<SenderTag>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$name() {
        // checkIfValid runs before the row is touched, so reading from a closed or invalid realm
        // fails there.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumnIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Calls made while the proxy is under construction are ignored. Any later call throws,
        // because the key of an existing row is fixed.
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'name' cannot be changed after object was created.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An unmanaged SenderTag is never equal to a proxy, because the runtime classes differ.
        if (o == null || getClass() != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxy aSenderTag = (com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxy)o;

        BaseRealm otherRealm = aSenderTag.proxyState.getRealm$realm();
        BaseRealm ourRealm = proxyState.getRealm$realm();
        String path1 = ourRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (ourRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Even the same row is unequal if the two proxies come from different snapshot versions or
        // differ in frozen state.
        if (!ourRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aSenderTag.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSenderTag.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the Realm path, the table name and the object key, all of which equals also
     * compares, so equal proxies hash alike. The key is folded from 64 to 32 bits: a key of 5
     * contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first, so an invalid object never reaches realmGet$name, which would fail on a
        // closed realm. A valid tag named "news" prints as SenderTag = proxy[{name:news}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SenderTag = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
