/*
 * Backs a TimelineFolder with a stored row in a Realm database and exposes its two string fields,
 * folderId and name, through the realmGet$/realmSet$ accessors. The static schema from g() and the
 * indexes in TimelineFolderColumnInfo give each field a column. d() and c() copy a plain
 * TimelineFolder into a realm by building a row and wrapping it through i(). f() goes the other
 * way, copying row values into a new plain TimelineFolder. The accessors dereference proxyState
 * and columnInfo, which stay null until a() fills them.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineFolder;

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

public class com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxy extends TimelineFolder
        implements RealmObjectProxy,
                   com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxyInterface
{

    /**
     * Fills proxyState and columnInfo from the context that BaseRealm.n.get() returns. The null
     * check turns later calls into no-ops, so a proxy keeps the state it was first given.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.columnInfo = (TimelineFolderColumnInfo) context.c();
        this.proxyState = new ProxyState<TimelineFolder>(this);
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
     * Built once when the class loads; h() returns this same instance afterwards.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = g();

    /**
     * Each builder.b call adds one STRING property. These names are the same strings
     * TimelineFolderColumnInfo passes to a(), so renaming a field means changing both places.
     */
    private static OsObjectSchemaInfo g() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TimelineFolder", 2, 0);
        builder.b("folderId", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);

        return builder.c();
    }

    /**
     * Holds one column index per field, looked up once in the schema named TimelineFolder. The
     * getters, setters and c() all address columns through these indexes.
     */
    static final class TimelineFolderColumnInfo extends ColumnInfo {
        long folderIdIndex;
        long nameIndex;

        TimelineFolderColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TimelineFolder");
            this.folderIdIndex = a("folderId", "folderId", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
        }

        /**
         * Copies both indexes from one instance to another. A field added to this class must be
         * copied here too, or the destination keeps its old index for it.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TimelineFolderColumnInfo src = (TimelineFolderColumnInfo) rawSrc;
            final TimelineFolderColumnInfo dst = (TimelineFolderColumnInfo) rawDst;
            dst.folderIdIndex = src.folderIdIndex;
            dst.nameIndex = src.nameIndex;
        }
    }

    private TimelineFolderColumnInfo columnInfo;
    private ProxyState<TimelineFolder> proxyState;

    /**
     * proxyState has no initializer, so it must already be non-null when this body runs, or the
     * call throws a NullPointerException.
     */
    com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxy()  {
        proxyState.p();
    }

    /**
     * If cache already maps the source object to a proxy, that proxy is returned and no row is
     * made. Otherwise each field goes into the builder at its column index, q0() yields the row,
     * and i() wraps it. The proxy is then cached, so a later request for the same source returns
     * the same proxy.
     */
    public static TimelineFolder c(Realm realm, TimelineFolderColumnInfo columnInfo, TimelineFolder object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimelineFolder) cachedRealmObject;
        }

        Table table = realm.h1(TimelineFolder.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.folderIdIndex, object.realmGet$folderId());
        builder.k0(columnInfo.nameIndex, object.realmGet$name());
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxy proxy = (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxy) i(realm, builder.q0());
        cache.put(object, proxy);

        return proxy;
    }

    /**
     * A live proxy whose realm has a different p throws IllegalArgumentException. One stored at
     * the same path is returned unchanged. Anything else, including frozen or unmanaged objects
     * and proxies from another path, comes from cache or is copied by c().
     */
    public static TimelineFolder d(Realm realm, TimelineFolderColumnInfo columnInfo, TimelineFolder object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.b().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).b().f();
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
        return (cachedRealmObject != null)
            ? (TimelineFolder) cachedRealmObject
            : c(realm, columnInfo, object, update, cache, flags);
    }

    public static TimelineFolderColumnInfo e(OsSchemaInfo schemaInfo) {
        return new TimelineFolderColumnInfo(schemaInfo);
    }

    /**
     * Makes a detached copy bounded by depth: with maxDepth 1, a call at depth 2 returns null. A
     * copy cached at depth 3 and reached again at depth 1 is reused, its recorded depth drops to
     * 1, and its fields are refilled. The same copy reached at depth 3 or deeper is returned as it
     * is.
     */
    public static TimelineFolder f(TimelineFolder realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimelineFolder unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.a) {
                return (TimelineFolder) cachedObject.b;
            } else {
                unmanagedObject = (TimelineFolder) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new TimelineFolder();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        unmanagedObject.realmSet$folderId(realmObject.realmGet$folderId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        return unmanagedObject;
    }

    /**
     * Loads the context with the realm, the row and TimelineFolder's column info before the proxy
     * is constructed, and calls objectContext.a() only after the proxy exists.
     */
    @SuppressWarnings("cast")
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(
                realm,
                row,
                realm.F0().g(TimelineFolder.class),
                false,
                Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxy();
        objectContext.a();
        return obj;
    }

    public static OsObjectSchemaInfo h() {
        return expectedObjectSchemaInfo;
    }

    
    
    /**
     * Calls h() on the proxy's realm before reading the string in folderId's column of the current
     * row.
     */
    @Override
    public String realmGet$folderId() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.folderIdIndex);
}
    
    
    
    @Override
    public String realmGet$name() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.nameIndex);
}
    
    
    
    /**
     * When proxyState.i() is true, the write goes through the row's table and is silently dropped
     * if proxyState.d() is false. Otherwise the realm's h() runs first and the row is written
     * directly. In both branches null takes its own call (J or y), so K and h only ever receive a
     * non-null string.
     */
    @Override
    public void realmSet$folderId(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.folderIdIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.folderIdIndex, row.K(), value, true);
            }
        } else {
            this.proxyState.f().h();
            if (value == null) {
                this.proxyState.g().y(this.columnInfo.folderIdIndex);
            } else {
                this.proxyState.g().h(this.columnInfo.folderIdIndex, value);
            }
        }
    }

    
    /**
     * Same two branches and null handling as realmSet$folderId, applied to nameIndex.
     */
    @Override
    public void realmSet$name(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.nameIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.nameIndex, row.K(), value, true);
            }
        } else {
            this.proxyState.f().h();
            if (value == null) {
                this.proxyState.g().y(this.columnInfo.nameIndex);
            } else {
                this.proxyState.g().h(this.columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Equality is by stored location, not by field values: path, J0(), s.getVersionID(), table
     * name and row key K() must all match. Two proxies with identical folderId and name on
     * different rows are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        //noinspection SimplifiableIfStatement
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxy) o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = other.proxyState.f();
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
        String otherTableName = other.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().K() != other.proxyState.g().K()) return false;

        return true;
    }

    /**
     * Hashes the path, table name and row key, all of which equals also compares, so equal proxies
     * get equal hashes. The row key is folded by xoring its halves: key 5 gives 5, and key
     * 4294967296 gives 1.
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
     * Returns "Invalid object" without reading the row when the proxy is not valid. Otherwise it
     * yields, for example, TimelineFolder = proxy[{folderId:f1},{name:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TimelineFolder = proxy[");
        stringBuilder.append("{folderId:");
        stringBuilder.append(realmGet$folderId() != null ? realmGet$folderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
