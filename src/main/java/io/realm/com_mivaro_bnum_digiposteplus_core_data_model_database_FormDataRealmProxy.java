/*
 * Backs the FormData model with rows of a Realm table: each realmGet$/realmSet$ method reads or
 * writes one column of the row held by proxyState, using column keys cached in FormDataColumnInfo.
 * The static side builds the shared seven-property schema in h(), resolves column keys against a
 * live schema in e(), and inserts a row from an object in c(). d() and updateExisting() insert a
 * row or overwrite the one with the same identifier, and f() copies a managed row back into a
 * plain FormData. Proxies are constructed only between context.g(...) and context.a() calls on the
 * object BaseRealm.n.get() returns. a() reads its column info and other state from that same
 * object. Equality and hashing follow the row's realm path, table and row key, never the field
 * values.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.FormData;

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
 * Subclasses FormData, so code typed against FormData can hold the proxies returned by c(), d()
 * and i(), while the overrides below replace plain field access with access to the row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy extends FormData
        implements RealmObjectProxy,
        com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxyInterface {

    /**
     * Built once when the class loads and shared by every h() caller.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createSchemaInfo();

    /**
     * Holds one table column key per property, seven in all to match super(7); adding a property
     * means changing the constructor, b() and createSchemaInfo() together.
     */
    static final class FormDataColumnInfo extends ColumnInfo {
        long identifierIndex;
        long creationInfoIndex;
        long field1LabelIndex;
        long field2LabelIndex;
        long moreInfoIndex;
        long presentationIndex;
        long securityPlusIndex;

        FormDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            // Uses the same "FormData" name as createSchemaInfo(), and each a(...) call passes a
            // property name twice, so renaming a property means changing both strings here as well
            // as the name in the schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FormData");
            this.identifierIndex = this.a("identifier", "identifier", objectSchemaInfo);
            this.creationInfoIndex = this.a("creationInfo", "creationInfo", objectSchemaInfo);
            this.field1LabelIndex = this.a("field1Label", "field1Label", objectSchemaInfo);
            this.field2LabelIndex = this.a("field2Label", "field2Label", objectSchemaInfo);
            this.moreInfoIndex = this.a("moreInfo", "moreInfo", objectSchemaInfo);
            this.presentationIndex = this.a("presentation", "presentation", objectSchemaInfo);
            this.securityPlusIndex = this.a("securityPlus", "securityPlus", objectSchemaInfo);
        }

        /**
         * Copies all seven keys from src to dst; both arguments are cast, so any other ColumnInfo
         * subclass fails with a ClassCastException.
         */
        @Override
        protected final void b(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            final FormDataColumnInfo src = (FormDataColumnInfo) rawSrc;
            final FormDataColumnInfo dst = (FormDataColumnInfo) rawDst;
            dst.identifierIndex = src.identifierIndex;
            dst.creationInfoIndex = src.creationInfoIndex;
            dst.field1LabelIndex = src.field1LabelIndex;
            dst.field2LabelIndex = src.field2LabelIndex;
            dst.moreInfoIndex = src.moreInfoIndex;
            dst.presentationIndex = src.presentationIndex;
            dst.securityPlusIndex = src.securityPlusIndex;
        }
    }

    private FormDataColumnInfo columnInfo;
    private ProxyState<FormData> proxyState;

    com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy() {
        this.proxyState.p();
    }

    /**
     * Runs its setup once: a later call returns at the null check and keeps the first state. The
     * column info and the four values given to proxyState are whatever BaseRealm.n.get() holds at
     * that moment, which is why i() and d() construct proxies only between context.g(...) and
     * context.a().
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.columnInfo = (FormDataColumnInfo) context.c();
        this.proxyState = new ProxyState<FormData>(this);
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
     * Outside the proxyState.i() case this always throws a RealmException, after the same
     * proxyState.f().h() call every accessor makes. New identifiers are written instead through
     * builder.k0 in c() and updateExisting().
     */
    @Override
    public void realmSet$identifier(String value) {
        if (this.proxyState.i()) {
            // The primary key is only written while the object is being constructed
            return;
        }
        this.proxyState.f().h();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$identifier() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.identifierIndex);
    }

    /**
     * There are two write paths. When proxyState.i() is true, the value goes straight to the table
     * at row.K(), but only if proxyState.d() is also true; otherwise it is dropped. When i() is
     * false, the realm's h() runs first and the row is written directly. Null and text take
     * separate calls in both paths (J or y for null, K or h for text). The field1Label,
     * field2Label, moreInfo and presentation setters repeat this shape with their own keys.
     */
    @Override
    public void realmSet$creationInfo(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.creationInfoIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.creationInfoIndex, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.creationInfoIndex);
        } else {
            this.proxyState.g().h(this.columnInfo.creationInfoIndex, value);
        }
    }

    @Override
    public String realmGet$creationInfo() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.creationInfoIndex);
    }

    @Override
    public void realmSet$field1Label(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.field1LabelIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.field1LabelIndex, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.field1LabelIndex);
        } else {
            this.proxyState.g().h(this.columnInfo.field1LabelIndex, value);
        }
    }

    @Override
    public String realmGet$field1Label() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.field1LabelIndex);
    }

    @Override
    public void realmSet$field2Label(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.field2LabelIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.field2LabelIndex, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.field2LabelIndex);
        } else {
            this.proxyState.g().h(this.columnInfo.field2LabelIndex, value);
        }
    }

    @Override
    public String realmGet$field2Label() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.field2LabelIndex);
    }

    @Override
    public void realmSet$moreInfo(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.moreInfoIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.moreInfoIndex, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.moreInfoIndex);
        } else {
            this.proxyState.g().h(this.columnInfo.moreInfoIndex, value);
        }
    }

    @Override
    public String realmGet$moreInfo() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.moreInfoIndex);
    }

    @Override
    public void realmSet$presentation(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.presentationIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.presentationIndex, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.presentationIndex);
        } else {
            this.proxyState.g().h(this.columnInfo.presentationIndex, value);
        }
    }

    @Override
    public String realmGet$presentation() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.presentationIndex);
    }

    /**
     * Follows the same two paths as the string setters, with no null branch because a primitive
     * boolean is always written.
     */
    @Override
    public void realmSet$securityPlus(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            row.i().E(this.columnInfo.securityPlusIndex, row.K(), value, true);
            return;
        }
        this.proxyState.f().h();
        this.proxyState.g().m(this.columnInfo.securityPlusIndex, value);
    }

    @Override
    public boolean realmGet$securityPlus() {
        this.proxyState.f().h();
        return this.proxyState.g().n(this.columnInfo.securityPlusIndex);
    }

    /**
     * Declares seven properties in the same order as FormDataColumnInfo: six STRING and one
     * BOOLEAN. identifier is the only one with the first flag set, and securityPlus is the only
     * one with the last flag set.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FormData", 7, 0);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("creationInfo", RealmFieldType.STRING, false, false, false);
        builder.b("field1Label", RealmFieldType.STRING, false, false, false);
        builder.b("field2Label", RealmFieldType.STRING, false, false, false);
        builder.b("moreInfo", RealmFieldType.STRING, false, false, false);
        builder.b("presentation", RealmFieldType.STRING, false, false, false);
        builder.b("securityPlus", RealmFieldType.BOOLEAN, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return SCHEMA_INFO;
    }

    public static FormDataColumnInfo e(OsSchemaInfo schemaInfo) {
        return new FormDataColumnInfo(schemaInfo);
    }

    /**
     * Inserts newObject as a new row and returns its proxy. The cache is keyed by the source
     * object, so copying the same FormData twice with one cache returns the first proxy and adds
     * only one row. The seven values go into an OsObjectBuilder, builder.q0() gives the row, and
     * i() wraps it.
     */
    public static FormData c(Realm realm, FormDataColumnInfo columnInfo, FormData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FormData) cachedRealmObject;
        }

        Table table = realm.h1(FormData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.k0(columnInfo.identifierIndex, newObject.realmGet$identifier());
        builder.k0(columnInfo.creationInfoIndex, newObject.realmGet$creationInfo());
        builder.k0(columnInfo.field1LabelIndex, newObject.realmGet$field1Label());
        builder.k0(columnInfo.field2LabelIndex, newObject.realmGet$field2Label());
        builder.k0(columnInfo.moreInfoIndex, newObject.realmGet$moreInfo());
        builder.k0(columnInfo.presentationIndex, newObject.realmGet$presentation());
        builder.b(columnInfo.securityPlusIndex, newObject.realmGet$securityPlus());

        // Create the row and cache the proxy pointing at it
        com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy realmObjectCopy = i(realm, builder.q0());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * A live, unfrozen proxy is checked first. A different realm p value throws an
     * IllegalArgumentException. A proxy whose realm has the same path is returned as it is,
     * without a copy. Example with update true: if identifier "x" already exists, rowKey is its
     * key and updateExisting() rewrites that row; if "y" is absent, rowKey is -1 and c() adds a
     * row. With update false, the lookup is skipped.
     */
    public static FormData d(Realm realm, FormDataColumnInfo columnInfo, FormData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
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
            return (FormData) cachedRealmObject;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Look up an existing row by primary key; update it if found, otherwise copy
            Table table = realm.h1(FormData.class);
            long primaryKeyColumn = columnInfo.identifierIndex;
            String primaryKey = object.realmGet$identifier();
            long rowKey;
            // A null identifier is looked up with table.g(column) and a non-null one with
            // table.h(column, key).
            if (primaryKey == null) {
                rowKey = table.g(primaryKeyColumn);
            } else {
                rowKey = table.h(primaryKeyColumn, primaryKey);
            }
            // -1 means no row has this key, so the object is inserted through c() instead.
            if (rowKey == -1L) {
                canUpdate = false;
            } else {
                // context.a() sits in finally so it runs even if constructing the proxy throws.
                // The proxy is cached before updateExisting() so the source object maps to this
                // existing row.
                try {
                    objectContext.g(realm, table.v(rowKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return canUpdate ? updateExisting(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Wraps a row in a new proxy, taking the FormData column info from
     * realm.F0().g(FormData.class) and calling context.g(...) before the constructor and
     * context.a() after it.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        context.g(realm, row, realm.F0().g(FormData.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy();
        context.a();
        return obj;
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. The cache stores
     * each copy with the shallowest depth seen. An entry at depth 3 met again at depth 1 is
     * refilled and its depth becomes 1; met at depth 3 or deeper, the copy is returned untouched.
     * Only the seven scalar values are copied, so nothing recurses.
     */
    public static FormData f(FormData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        FormData unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new FormData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (FormData) cachedObject.b;
            }
            unmanagedObject = (FormData) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$creationInfo(realmObject.realmGet$creationInfo());
        unmanagedObject.realmSet$field1Label(realmObject.realmGet$field1Label());
        unmanagedObject.realmSet$field2Label(realmObject.realmGet$field2Label());
        unmanagedObject.realmSet$moreInfo(realmObject.realmGet$moreInfo());
        unmanagedObject.realmSet$presentation(realmObject.realmGet$presentation());
        unmanagedObject.realmSet$securityPlus(realmObject.realmGet$securityPlus());
        return unmanagedObject;
    }

    /**
     * Writes all seven values of newObject, identifier included, and applies them with w0() rather
     * than the q0() that c() uses. It returns realmObject, the proxy d() made for the found row,
     * not newObject.
     */
    static FormData updateExisting(Realm realm, FormDataColumnInfo columnInfo, FormData realmObject, FormData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(FormData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.k0(columnInfo.identifierIndex, newObject.realmGet$identifier());
        builder.k0(columnInfo.creationInfoIndex, newObject.realmGet$creationInfo());
        builder.k0(columnInfo.field1LabelIndex, newObject.realmGet$field1Label());
        builder.k0(columnInfo.field2LabelIndex, newObject.realmGet$field2Label());
        builder.k0(columnInfo.moreInfoIndex, newObject.realmGet$moreInfo());
        builder.k0(columnInfo.presentationIndex, newObject.realmGet$presentation());
        builder.b(columnInfo.securityPlusIndex, newObject.realmGet$securityPlus());

        builder.w0();
        return realmObject;
    }

    /**
     * Two proxies are equal only if they share class, realm path (two nulls count as equal), J0()
     * value, version ID, table name and row key. Two rows holding identical data are still
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy.class != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy aFormData = (com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy)o;

        final BaseRealm realm = this.proxyState.f();
        final BaseRealm otherRealm = aFormData.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = proxyState.g().i().s();
        String otherTableName = aFormData.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().K() != aFormData.proxyState.g().K()) return false;

        return true;
    }

    /**
     * Hashes only path, table name and row key, so equal proxies always hash alike. The 64-bit key
     * is folded by XOR of its halves: 0x100000002 gives 1 ^ 2 = 3.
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
     * Yields text such as FormData =
     * proxy[{identifier:a},{creationInfo:null},...,{securityPlus:false}], with null strings
     * printed as null. Each non-null string getter runs twice.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("FormData = proxy[");
        {
            stringBuilder.append("{identifier:");
            stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{creationInfo:");
            stringBuilder.append(realmGet$creationInfo() != null ? realmGet$creationInfo() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{field1Label:");
            stringBuilder.append(realmGet$field1Label() != null ? realmGet$field1Label() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{field2Label:");
            stringBuilder.append(realmGet$field2Label() != null ? realmGet$field2Label() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{moreInfo:");
            stringBuilder.append(realmGet$moreInfo() != null ? realmGet$moreInfo() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{presentation:");
            stringBuilder.append(realmGet$presentation() != null ? realmGet$presentation() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{securityPlus:");
            stringBuilder.append(realmGet$securityPlus());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
