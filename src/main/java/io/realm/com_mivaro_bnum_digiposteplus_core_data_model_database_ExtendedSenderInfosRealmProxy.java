/*
 * Maps the ExtendedSenderInfos model onto a database row with a boolean cta and three strings:
 * imageUrl, label and value. Of the strings, only imageUrl may be null. g() declares the
 * four-column schema once, and ExtendedSenderInfosColumnInfo resolves each column's index. i()
 * prepares the object that BaseRealm.n.get() returns before building a proxy, and the proxy's a()
 * reads its column info and ProxyState from that object; every realmGet$/realmSet$ accessor needs
 * that state. f() copies a stored object out to a plain ExtendedSenderInfos, and d() and c() write
 * a plain object in as a new row, each using a per-call cache so a source object is copied at most
 * once.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos;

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

public class com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy extends ExtendedSenderInfos
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxyInterface {

    /**
     * Holds the column index for each of the four fields, looked up by name in the
     * "ExtendedSenderInfos" schema entry.
     */
    static final class ExtendedSenderInfosColumnInfo extends ColumnInfo {
        long ctaIndex;
        long imageUrlIndex;
        long labelIndex;
        long valueIndex;

        ExtendedSenderInfosColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four columns resolved below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ExtendedSenderInfos");
            this.ctaIndex = this.a("cta", "cta", objectSchemaInfo);
            this.imageUrlIndex = this.a("imageUrl", "imageUrl", objectSchemaInfo);
            this.labelIndex = this.a("label", "label", objectSchemaInfo);
            this.valueIndex = this.a("value", "value", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final ExtendedSenderInfosColumnInfo srcInfo = (ExtendedSenderInfosColumnInfo) src;
            final ExtendedSenderInfosColumnInfo dstInfo = (ExtendedSenderInfosColumnInfo) dst;
            dstInfo.ctaIndex = srcInfo.ctaIndex;
            dstInfo.imageUrlIndex = srcInfo.imageUrlIndex;
            dstInfo.labelIndex = srcInfo.labelIndex;
            dstInfo.valueIndex = srcInfo.valueIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of h().
     */
    private static final OsObjectSchemaInfo schemaInfo = g();

    private static OsObjectSchemaInfo g() {
        // The 4 is the number of columns added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ExtendedSenderInfos", 4, 0);
        builder.b("cta", RealmFieldType.BOOLEAN, false, false, true);
        // The last flag is false only here, for imageUrl, which is the one string whose setter
        // accepts null. label and value pass true and their setters reject null.
        builder.b("imageUrl", RealmFieldType.STRING, false, false, false);
        builder.b("label", RealmFieldType.STRING, false, false, true);
        builder.b("value", RealmFieldType.STRING, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    /**
     * Both fields stay null until a() runs, and every accessor, hashCode and equals dereference
     * proxyState.
     */
    private ExtendedSenderInfosColumnInfo columnInfo;
    private ProxyState<ExtendedSenderInfos> proxyState;

    com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy() {
        // The body needs proxyState to be non-null already, and a() is the only method here that
        // assigns it.
        this.proxyState.p();
    }

    @Override
    public void a() {
        // Returning early makes repeated calls harmless, so the first call's state is kept.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.columnInfo = (ExtendedSenderInfosColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.r(context.e());
        this.proxyState.s(context.f());
        this.proxyState.o(context.b());
        this.proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> b()  {
        return this.proxyState;
    }

    @Override
    public boolean realmGet$cta() {
        // Goes through proxyState, which must be set by a() first. Otherwise this line throws
        // NullPointerException.
        this.proxyState.f().h();
        return this.proxyState.g().n(this.columnInfo.ctaIndex);
    }

    @Override
    public void realmSet$cta(boolean value) {
        // Writes go straight to the row when proxyState.i() is false. When it is true, they go
        // through the row's table with the row key only if proxyState.d() is true; otherwise the
        // value is dropped without error.
        if (!this.proxyState.i()) {
            this.proxyState.f().h();
            this.proxyState.g().m(this.columnInfo.ctaIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.i().E(this.columnInfo.ctaIndex, row.K(), value, true);
        }
    }

    @Override
    public String realmGet$imageUrl() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.imageUrlIndex);
    }

    @Override
    public void realmSet$imageUrl(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().h();
            // Null takes a separate call on each path (y here, J on the table path) instead of the
            // string setter.
            if (value == null) {
                this.proxyState.g().y(this.columnInfo.imageUrlIndex);
                return;
            }
            this.proxyState.g().h(this.columnInfo.imageUrlIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.imageUrlIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.imageUrlIndex, row.K(), value, true);
            }
        }
    }

    @Override
    public String realmGet$label() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.labelIndex);
    }

    @Override
    public void realmSet$label(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().h();
            // The check comes before any write, so a null leaves the stored label unchanged on
            // either path.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'label' to null.");
            }
            this.proxyState.g().h(this.columnInfo.labelIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'label' to null.");
            }
            row.i().K(this.columnInfo.labelIndex, row.K(), value, true);
        }
    }

    @Override
    public String realmGet$value() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().h();
            // As with label, a null throws before the row is touched.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            this.proxyState.g().h(this.columnInfo.valueIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            row.i().K(this.columnInfo.valueIndex, row.K(), value, true);
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth; for example, with
     * maxDepth 0, only depth 0 is copied. Results are shared through cache, so the same source
     * always maps to one unmanaged object.
     */
    public static ExtendedSenderInfos f(ExtendedSenderInfos realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ExtendedSenderInfos unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ExtendedSenderInfos();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object is reached again at the same or a deeper level, the earlier copy is
            // reused as is. If it is reached at a shallower level, for example depth 1 after depth
            // 3, the copy is refilled and its recorded depth lowered to 1.
            if (currentDepth >= cachedObject.a) {
                return (ExtendedSenderInfos) cachedObject.b;
            }
            unmanagedObject = (ExtendedSenderInfos) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // All four fields are plain values, so they are copied directly with no recursion into
        // currentDepth + 1.
        unmanagedObject.realmSet$cta(realmObject.realmGet$cta());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        unmanagedObject.realmSet$label(realmObject.realmGet$label());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        return unmanagedObject;
    }

    public static ExtendedSenderInfos d(Realm realm, ExtendedSenderInfosColumnInfo columnInfo, ExtendedSenderInfos object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a non-frozen proxy is checked. A frozen object or a plain ExtendedSenderInfos falls
        // through to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = objProxy.b().f();
            if (otherRealm != null) {
                // A proxy whose realm has a different p value than the target is rejected instead
                // of copied.
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already stored at the same path is returned itself rather than
                // duplicated.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExtendedSenderInfos) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Checks cache again, so a direct call also copies each source object once. Otherwise it
     * builds a new row from the four values and records it in cache, keyed by the source object.
     */
    public static ExtendedSenderInfos c(Realm realm, ExtendedSenderInfosColumnInfo columnInfo, ExtendedSenderInfos object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExtendedSenderInfos) cachedRealmObject;
        }
        final Table table = realm.h1(ExtendedSenderInfos.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.b(columnInfo.ctaIndex, object.realmGet$cta());
        // The three strings share k0, so a null imageUrl is handed to the builder unchanged.
        builder.k0(columnInfo.imageUrlIndex, object.realmGet$imageUrl());
        builder.k0(columnInfo.labelIndex, object.realmGet$label());
        builder.k0(columnInfo.valueIndex, object.realmGet$value());
        // Create the underlying object and cache it
        com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy realmObjectCopy = i(realm, builder.q0());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    private static com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy i(BaseRealm realm, Row row) {
        // The proxy constructor picks up its state from the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The context is filled before the constructor runs because the new proxy's a() reads its
        // column info and state from this object. Calling a() on the context afterwards follows
        // the build.
        objectContext.g(realm, row, realm.F0().g(ExtendedSenderInfos.class), false, Collections.emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy proxy = new com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Called with a schema that contains the "ExtendedSenderInfos" entry, because the constructor
     * looks up each column there.
     */
    public static ExtendedSenderInfosColumnInfo e(OsSchemaInfo schemaInfo) {
        return new ExtendedSenderInfosColumnInfo(schemaInfo);
    }

    @Override
    public String toString() {
        // Checked first so that the getters below are not called on an object that fails
        // RealmObject.isValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ExtendedSenderInfos = proxy[");
        stringBuilder.append("{cta:");
        stringBuilder.append(realmGet$cta());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        // A stored null imageUrl prints as null, for example ExtendedSenderInfos =
        // proxy[{cta:true},{imageUrl:null},{label:L},{value:V}].
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends on the path, table name and row key, never on field values, so it is
        // consistent with equals, which compares those three and more.
        String realmName = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().i().s();
        long rowIndex = this.proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int, so a key of 5 contributes 5 and a key of 2^32
        // contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact proxy class, so a plain ExtendedSenderInfos with the same values is
        // never equal to a proxy.
        if (com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.class != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy aExtendedSenderInfos = (com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy)o;

        final BaseRealm realm = this.proxyState.f();
        final BaseRealm otherRealm = aExtendedSenderInfos.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        // Proxies on the same row but read at different version IDs through s are not equal.
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = this.proxyState.g().i().s();
        String otherTableName = aExtendedSenderInfos.proxyState.g().i().s();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.g().K() != aExtendedSenderInfos.proxyState.g().K()) return false;

        return true;
    }
}
