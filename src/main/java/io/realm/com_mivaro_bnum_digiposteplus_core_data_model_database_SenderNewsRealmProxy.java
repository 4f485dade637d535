/*
 * Maps SenderNews objects onto rows of a Realm table with eight columns, and back again. The
 * static methods copy an object into the realm in one of two ways: as a new row (c), or, when
 * updating, onto the row that already holds the same identifier (d, then j). f makes a detached
 * SenderNews copy of a managed one, up to a depth limit. A proxy is bound to a row through a
 * shared context from BaseRealm.n, which is filled before construction and cleared after; a()
 * reads that context into columnInfo and proxyState, and every getter and setter then uses them.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.SenderNews;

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
 * A managed SenderNews: every realmGet$/realmSet$ accessor is overridden to go through the bound
 * row, using column keys from SenderNewsColumnInfo.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_SenderNewsRealmProxy extends SenderNews
        implements RealmObjectProxy,
        com_mivaro_bnum_digiposteplus_core_data_model_database_SenderNewsRealmProxyInterface {
    /**
     * Built once when the class loads and returned by h(); the column keys themselves are resolved
     * separately for each schema in SenderNewsColumnInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    /**
     * Column keys for this object's table, taken from the shared context in a(); it stays null
     * until a() has run.
     */
    private SenderNewsColumnInfo columnInfo;
    /**
     * Links the proxy to its realm and row; a() takes a non-null value to mean it has already run,
     * and every accessor dereferences it.
     */
    private ProxyState<SenderNews> proxyState;

    com_mivaro_bnum_digiposteplus_core_data_model_database_SenderNewsRealmProxy() {
        proxyState.p();
    }

    /**
     * Creates a new row from every field of object and returns a proxy bound to it. The cache maps
     * each source object to its copy, so an object met twice in one copy operation yields one row;
     * a cache hit returns the earlier copy without touching the table.
     */
    public static SenderNews c(Realm realm, SenderNewsColumnInfo columnInfo, SenderNews object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SenderNews) cachedRealmObject;
        }

        // Each of the eight fields is handed to the builder under its own column key: date through
        // h(), the seven strings through k0().
        Table table = realm.h1(SenderNews.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.identifierIndex, object.realmGet$identifier());
        builder.k0(columnInfo.backgroundColorIndex, object.realmGet$backgroundColor());
        builder.h(columnInfo.dateIndex, object.realmGet$date());
        builder.k0(columnInfo.iconIndex, object.realmGet$icon());
        builder.k0(columnInfo.messageIndex, object.realmGet$message());
        builder.k0(columnInfo.senderPidIndex, object.realmGet$senderPid());
        builder.k0(columnInfo.titleIndex, object.realmGet$title());
        builder.k0(columnInfo.urlIndex, object.realmGet$url());

        // The builder's q0() result is the Row that i wraps in a new proxy.
        com_mivaro_bnum_digiposteplus_core_data_model_database_SenderNewsRealmProxy realmObjectCopy = i(realm, builder.q0());
        // Recorded only after the row exists, so later lookups of the same source object reuse
        // this copy.
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Entry point for copying object into realm; with update true, the row already keyed by the
     * same identifier is overwritten rather than duplicated. Example: for identifier "n1" with no
     * matching row the lookup gives -1, so canUpdate turns false and c inserts a new row; if a row
     * matches, a proxy is made on it and j writes object's values onto it.
     */
    public static SenderNews d(Realm realm, SenderNewsColumnInfo columnInfo, SenderNews object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean canUpdate = update;
        // Only a live, non-frozen managed proxy can be returned unchanged; frozen objects and
        // plain SenderNews instances go on to the cache and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().f() != null) {
                final BaseRealm otherRealm = proxy.b().f();
                // Comparing p of the two realms rejects an object from a realm instance that the
                // message describes as belonging to another thread, and this happens before any
                // path check.
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object already lives in this realm, so no copy is
                // made and the cache is not consulted.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        // The cache check comes after the realm checks, so a proxy already in this realm is
        // returned as is even if the cache holds a copy of it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SenderNews) cachedRealmObject;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_SenderNewsRealmProxy realmObjectCopy = null;
        // Primary-key lookup: a null identifier is searched with table.g and any other value with
        // table.h, and the code treats -1 from either as "no row".
        if (canUpdate) {
            Table table = realm.h1(SenderNews.class);
            long pkColumnKey = columnInfo.identifierIndex;
            long rowIndex;
            Object primaryKeyValue = object.realmGet$identifier();
            if (primaryKeyValue == null) {
                rowIndex = table.g(pkColumnKey);
            } else {
                rowIndex = table.h(pkColumnKey, (String) primaryKeyValue);
            }
            // -1 means no row with this primary key exists
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold the realm, row and column info while the proxy is
                    // constructed, because a() reads them from it; the finally clears the context
                    // even if construction fails. The cache entry is made before j writes the
                    // fields.
                    realmObjectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new com_mivaro_bnum_digiposteplus_core_data_model_database_SenderNewsRealmProxy();
                    cache.put(object, realmObjectCopy);
                } finally {
                    realmObjectContext.a();
                }
            }
        }

        // On the update path this returns the existing-row proxy after j has overwritten it;
        // otherwise c inserts a new row, which also covers an update that found no row.
        return (canUpdate) ? j(realm, columnInfo, realmObjectCopy, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Each call builds a new SenderNewsColumnInfo, so its keys reflect the schema passed in.
     */
    public static SenderNewsColumnInfo e(OsSchemaInfo schemaInfo) {
        return new SenderNewsColumnInfo(schemaInfo);
    }

    /**
     * Produces a detached SenderNews holding the managed object's field values, or null past
     * maxDepth or for null input. The cache stores each copy with the depth it was made at. A
     * later visit at the same or a greater depth returns the copy untouched; a shallower visit
     * reuses the instance, lowers its recorded depth and refills its fields. Example: first copied
     * at depth 2, then met at depth 1: since 1 < 2 it is refilled and given depth 1; met at depth
     * 3, it is returned as is.
     */
    public static SenderNews f(SenderNews realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SenderNews unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SenderNews();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (SenderNews) cachedObject.b;
            }
            unmanagedObject = (SenderNews) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$identifier(((SenderNews) realmObject).realmGet$identifier());
        unmanagedObject.realmSet$backgroundColor(((SenderNews) realmObject).realmGet$backgroundColor());
        unmanagedObject.realmSet$date(((SenderNews) realmObject).realmGet$date());
        unmanagedObject.realmSet$icon(((SenderNews) realmObject).realmGet$icon());
        unmanagedObject.realmSet$message(((SenderNews) realmObject).realmGet$message());
        unmanagedObject.realmSet$senderPid(((SenderNews) realmObject).realmGet$senderPid());
        unmanagedObject.realmSet$title(((SenderNews) realmObject).realmGet$title());
        unmanagedObject.realmSet$url(((SenderNews) realmObject).realmGet$url());
        return unmanagedObject;
    }

    /**
     * Declares the eight columns of the "SenderNews" schema; only identifier has the first flag
     * set. The last flag is true exactly for the six fields whose setters reject null. It is false
     * for identifier and url, the two fields toString prints as "null" when absent.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SenderNews", 8, 0);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("backgroundColor", RealmFieldType.STRING, false, false, true);
        builder.b("date", RealmFieldType.DATE, false, false, true);
        builder.b("icon", RealmFieldType.STRING, false, false, true);
        builder.b("message", RealmFieldType.STRING, false, false, true);
        builder.b("senderPid", RealmFieldType.STRING, false, false, true);
        builder.b("title", RealmFieldType.STRING, false, false, true);
        builder.b("url", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    /**
     * Returns the schema built when the class loaded; every call returns that same instance.
     */
    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    /**
     * Wraps row in a new proxy. The context is filled with the realm, the row and this realm's
     * SenderNews column info before the constructor runs, and cleared right after; a() takes its
     * column info and row state from this context.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_SenderNewsRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row,
                realm.F0().g(SenderNews.class),
                false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_SenderNewsRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_SenderNewsRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, identifier included,
     * and returns realmObject. The identifier written equals the one d used to find the row, so
     * the key stays the same. This method finishes with w0() rather than the q0() call that c uses
     * to obtain a new row.
     */
    static SenderNews j(Realm realm, SenderNewsColumnInfo columnInfo, SenderNews realmObject, SenderNews newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(SenderNews.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.identifierIndex, newObject.realmGet$identifier());
        builder.k0(columnInfo.backgroundColorIndex, newObject.realmGet$backgroundColor());
        builder.h(columnInfo.dateIndex, newObject.realmGet$date());
        builder.k0(columnInfo.iconIndex, newObject.realmGet$icon());
        builder.k0(columnInfo.messageIndex, newObject.realmGet$message());
        builder.k0(columnInfo.senderPidIndex, newObject.realmGet$senderPid());
        builder.k0(columnInfo.titleIndex, newObject.realmGet$title());
        builder.k0(columnInfo.urlIndex, newObject.realmGet$url());
        builder.w0();
        return realmObject;
    }

    /**
     * Initialises the proxy once from the shared context; the early return keeps a second call
     * from replacing the state. It reads columnInfo and four values into a new ProxyState, so the
     * context must already be filled, as d and i do before constructing a proxy.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (SenderNewsColumnInfo) context.c();
        proxyState = new ProxyState<SenderNews>(this);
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
     * Two proxies are equal when they are of the same class and point at the same row: same realm
     * path, equal J0() values, same version ID, same table name and same row key K(). So two
     * proxies of one row at different realm versions are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_SenderNewsRealmProxy aSenderNews = (com_mivaro_bnum_digiposteplus_core_data_model_database_SenderNewsRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aSenderNews.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = proxyState.g().i().s();
        String otherTableName = aSenderNews.proxyState.g().i().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // K() is the row key that hashCode also uses.
        if (proxyState.g().K() != aSenderNews.proxyState.g().K()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and row key with the usual 17/31 scheme. It leaves out the
     * version ID and J0() that equals checks; since equal objects share all three inputs, they
     * still hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().i().s();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR of its high and low halves; for example, key
        // 5 contributes 5, and key 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Every getter calls h() on the owning realm before reading the column at its key from
     * columnInfo; strings are read through the row's D() and the date through s().
     */
    @Override
    public String realmGet$backgroundColor() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.backgroundColorIndex);
    }

    @Override
    public Date realmGet$date() {
        proxyState.f().h();
        return proxyState.g().s(columnInfo.dateIndex);
    }

    @Override
    public String realmGet$icon() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.iconIndex);
    }

    @Override
    public String realmGet$identifier() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.identifierIndex);
    }

    @Override
    public String realmGet$message() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.messageIndex);
    }

    @Override
    public String realmGet$senderPid() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.senderPidIndex);
    }

    @Override
    public String realmGet$title() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.titleIndex);
    }

    @Override
    public String realmGet$url() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.urlIndex);
    }

    /**
     * The setters share one shape. When proxyState.i() is true, nothing is written unless d() is
     * also true, and the value then goes through the table with the row key. Otherwise the realm's
     * h() runs first and the value is written through the row. Non-nullable fields throw
     * IllegalArgumentException on null in both branches.
     */
    @Override
    public void realmSet$backgroundColor(String value) {
        if (proxyState.i()) {
            // Returning here skips the null check as well, so a null passed while d() is false is
            // ignored rather than rejected.
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundColor' to null.");
            }
            row.i().K(columnInfo.backgroundColorIndex, row.K(), value, true);
        } else {
            // h() runs before the null check, so it is called even when the value is then
            // rejected.
            proxyState.f().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundColor' to null.");
            }
            proxyState.g().h(columnInfo.backgroundColorIndex, value);
        }
    }

    @Override
    public void realmSet$date(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            row.i().F(columnInfo.dateIndex, row.K(), value, true);
        } else {
            proxyState.f().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            proxyState.g().F(columnInfo.dateIndex, value);
        }
    }

    @Override
    public void realmSet$icon(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            }
            row.i().K(columnInfo.iconIndex, row.K(), value, true);
        } else {
            proxyState.f().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            }
            proxyState.g().h(columnInfo.iconIndex, value);
        }
    }

    /**
     * Outside the i() branch this setter always throws after calling h(), for any value, including
     * null or the current identifier, so the key of an existing row cannot be changed through the
     * proxy.
     */
    @Override
    public void realmSet$identifier(String value) {
        // The primary key is only written while the object is being created
        if (proxyState.i()) {
            return;
        }

        proxyState.f().h();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$message(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
            }
            row.i().K(columnInfo.messageIndex, row.K(), value, true);
        } else {
            proxyState.f().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
            }
            proxyState.g().h(columnInfo.messageIndex, value);
        }
    }

    @Override
    public void realmSet$senderPid(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'senderPid' to null.");
            }
            row.i().K(columnInfo.senderPidIndex, row.K(), value, true);
        } else {
            proxyState.f().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'senderPid' to null.");
            }
            proxyState.g().h(columnInfo.senderPidIndex, value);
        }
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.i().K(columnInfo.titleIndex, row.K(), value, true);
        } else {
            proxyState.f().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            proxyState.g().h(columnInfo.titleIndex, value);
        }
    }

    /**
     * url is the one nullable field: a null value clears the column, through the table's J() or
     * the row's y(), and returns instead of throwing.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.urlIndex, row.K(), true);
                return;
            }
            row.i().K(columnInfo.urlIndex, row.K(), value, true);
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.urlIndex);
                return;
            }
            proxyState.g().h(columnInfo.urlIndex, value);
        }
    }

    /**
     * Returns "Invalid object" for an invalid proxy without reading any column; otherwise it lists
     * the fields in schema order, e.g. "SenderNews =
     * proxy[{identifier:n1},{backgroundColor:...},...,{url:null}]". Identifier and url get an
     * explicit "null" fallback; the other fields are appended directly.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SenderNews = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundColor:");
        stringBuilder.append(realmGet$backgroundColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderPid:");
        stringBuilder.append(realmGet$senderPid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds one column key per SenderNews field. Adding a field means adding a key here, resolving
     * it in the constructor and copying it in b. It must also be declared in createSchemaInfo and
     * passed to the proxy's builders.
     */
    static final class SenderNewsColumnInfo extends ColumnInfo {
        long identifierIndex;
        long backgroundColorIndex;
        long dateIndex;
        long iconIndex;
        long messageIndex;
        long senderPidIndex;
        long titleIndex;
        long urlIndex;

        SenderNewsColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            // Each key is looked up by field name in the "SenderNews" object schema; super(8)
            // matches the eight keys resolved below.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SenderNews");
            this.identifierIndex = a("identifier", "identifier", objectSchemaInfo);
            this.backgroundColorIndex = a("backgroundColor", "backgroundColor", objectSchemaInfo);
            this.dateIndex = a("date", "date", objectSchemaInfo);
            this.iconIndex = a("icon", "icon", objectSchemaInfo);
            this.messageIndex = a("message", "message", objectSchemaInfo);
            this.senderPidIndex = a("senderPid", "senderPid", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.urlIndex = a("url", "url", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst; both must be SenderNewsColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SenderNewsColumnInfo src = (SenderNewsColumnInfo) rawSrc;
            final SenderNewsColumnInfo dst = (SenderNewsColumnInfo) rawDst;
            dst.identifierIndex = src.identifierIndex;
            dst.backgroundColorIndex = src.backgroundColorIndex;
            dst.dateIndex = src.dateIndex;
            dst.iconIndex = src.iconIndex;
            dst.messageIndex = src.messageIndex;
            dst.senderPidIndex = src.senderPidIndex;
            dst.titleIndex = src.titleIndex;
            dst.urlIndex = src.urlIndex;
        }
    }
}
