/*
 * Backs a TimelineDocument with a row of the "TimelineDocument" table: five String columns, the
 * int documentsCount and the boolean verifiedProfile. TimelineDocumentColumnInfo looks up the
 * seven column indexes once, and each realmGet$ and realmSet$ method reads or writes this proxy's
 * row by those indexes through proxyState. Copying into a realm runs d(), then c(), then i(): d()
 * returns live proxies from a realm with the same path unchanged, c() fills an OsObjectBuilder and
 * wraps the new row, and a shared cache keeps one proxy per source object. f() builds detached
 * copies under a depth limit, and equals and hashCode identify a proxy by realm path, table name
 * and row K().
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineDocument;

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
 * Proxy Realm de TimelineDocument : chaque accès aux champs passe par la ligne de la table sous-jacente.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxy extends TimelineDocument
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxyInterface {

    /**
     * Holds the column index of each of the seven fields; the getters and setters use only these
     * longs.
     */
    static final class TimelineDocumentColumnInfo extends ColumnInfo {
        long documentIdIndex;
        long documentsCountIndex;
        long folderIdIndex;
        long folderNameIndex;
        long logoUrlIndex;
        long nameIndex;
        long verifiedProfileIndex;

        /**
         * super(7) equals the seven indexes filled below; each long returned by a(...) against the
         * "TimelineDocument" entry from schemaInfo.b becomes one field.
         */
        TimelineDocumentColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TimelineDocument");
            this.documentIdIndex = this.a("documentId", "documentId", objectSchemaInfo);
            this.documentsCountIndex = this.a("documentsCount", "documentsCount", objectSchemaInfo);
            this.folderIdIndex = this.a("folderId", "folderId", objectSchemaInfo);
            this.folderNameIndex = this.a("folderName", "folderName", objectSchemaInfo);
            this.logoUrlIndex = this.a("logoUrl", "logoUrl", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.verifiedProfileIndex = this.a("verifiedProfile", "verifiedProfile", objectSchemaInfo);
        }

        /**
         * Copies all seven indexes from src to dst; a field added to this class but left out here
         * would keep dst's previous value.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            TimelineDocumentColumnInfo src2 = (TimelineDocumentColumnInfo) src;
            TimelineDocumentColumnInfo dst2 = (TimelineDocumentColumnInfo) dst;
            dst2.documentIdIndex = src2.documentIdIndex;
            dst2.documentsCountIndex = src2.documentsCountIndex;
            dst2.folderIdIndex = src2.folderIdIndex;
            dst2.folderNameIndex = src2.folderNameIndex;
            dst2.logoUrlIndex = src2.logoUrlIndex;
            dst2.nameIndex = src2.nameIndex;
            dst2.verifiedProfileIndex = src2.verifiedProfileIndex;
        }
    }

    /**
     * Built once at class load via g() and returned unchanged by h().
     */
    private static final OsObjectSchemaInfo schemaInfo = g();
    /**
     * Assigned only in a(); every accessor takes its column index from here.
     */
    private TimelineDocumentColumnInfo columnInfo;
    /**
     * Null until a() runs; it then supplies the BaseRealm through f() and the Row through g().
     */
    private ProxyState<TimelineDocument> proxyState;

    /**
     * p() is called on proxyState here, so a() must already have set it when this constructor body
     * runs.
     */
    com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxy() {
        this.proxyState.p();
    }

    /**
     * Returns at once when proxyState is already set, so a proxy keeps the context it was first
     * bound to.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = io.realm.BaseRealm.n.get();
        // Throws ClassCastException if the context's c() does not hold a
        // TimelineDocumentColumnInfo.
        this.columnInfo = (TimelineDocumentColumnInfo) context.c();
        this.proxyState = new ProxyState<TimelineDocument>(this);
        this.proxyState.r(context.e());
        this.proxyState.s(context.f());
        this.proxyState.o(context.b());
        this.proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return this.proxyState;
    }

    /**
     * Permet de copier les données
     */
    public static TimelineDocument c(Realm realm, TimelineDocumentColumnInfo columnInfo, TimelineDocument newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this operation returns its existing proxy, so shared
        // references still point to one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TimelineDocument) cachedRealmObject;
        }

        Table table = realm.h1(TimelineDocument.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.k0(columnInfo.documentIdIndex, newObject.realmGet$documentId());
        // documentsCount goes in through C and verifiedProfile through b, while all five String
        // fields use k0.
        builder.C(columnInfo.documentsCountIndex, newObject.realmGet$documentsCount());
        builder.k0(columnInfo.folderIdIndex, newObject.realmGet$folderId());
        builder.k0(columnInfo.folderNameIndex, newObject.realmGet$folderName());
        builder.k0(columnInfo.logoUrlIndex, newObject.realmGet$logoUrl());
        builder.k0(columnInfo.nameIndex, newObject.realmGet$name());
        builder.b(columnInfo.verifiedProfileIndex, newObject.realmGet$verifiedProfile());

        // q0() turns the collected values into the Row that i() wraps.
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxy realmObject = i(realm, builder.q0());
        // Cached only after q0() returns, so an exception there leaves no entry for newObject.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static TimelineDocument d(Realm realm, TimelineDocumentColumnInfo columnInfo, TimelineDocument object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects that are not proxies go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.b().f() != null) {
                BaseRealm $realm = realmObjectProxy.b().f();
                // The p fields are compared first: if they differ, the copy is refused with
                // IllegalArgumentException whatever the paths are.
                if ($realm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if ($realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy realmModel = cache.get(object);
        if (realmModel != null) {
            return (TimelineDocument) realmModel;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Permet d'accéder aux tables (ici TimelineDocument)
     */
    public static TimelineDocumentColumnInfo e(OsSchemaInfo schemaInfo) {
        // Each call builds a new column-info object from schemaInfo; nothing is cached here.
        return new TimelineDocumentColumnInfo(schemaInfo);
    }

    /**
     * Copie détachée (non gérée) de l'objet, tant que currentDepth ne dépasse pas maxDepth
     */
    @SuppressWarnings("cast")
    public static TimelineDocument f(TimelineDocument realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input: with maxDepth 2, a call at depth 3 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimelineDocument unmanagedObject;
        // On the first visit the new detached object is cached with the depth at which it was
        // made.
        if (cachedObject == null) {
            unmanagedObject = new TimelineDocument();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Already copied at this depth or a shallower one, so that copy is returned
                // without being refilled.
                return (TimelineDocument) cachedObject.b;
            } else {
                // Only copied deeper before: if first met at depth 4 and now at depth 2, the same
                // instance is refilled and its recorded depth becomes 2.
                unmanagedObject = (TimelineDocument) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // None of the seven fields is a model object, so the depth arguments matter only for the
        // cache check above.
        unmanagedObject.realmSet$documentId(realmObject.realmGet$documentId());
        unmanagedObject.realmSet$documentsCount(realmObject.realmGet$documentsCount());
        unmanagedObject.realmSet$folderId(realmObject.realmGet$folderId());
        unmanagedObject.realmSet$folderName(realmObject.realmGet$folderName());
        unmanagedObject.realmSet$logoUrl(realmObject.realmGet$logoUrl());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$verifiedProfile(realmObject.realmGet$verifiedProfile());
        return unmanagedObject;
    }

    /**
     * Declares the columns in field order; the 7 passed here equals the seven b(...) calls and
     * matches super(7).
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TimelineDocument", 7, 0);
        builder.b("documentId", RealmFieldType.STRING, false, false, false);
        // The last flag is true only for the int and boolean columns and false for all five String
        // columns.
        builder.b("documentsCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("folderId", RealmFieldType.STRING, false, false, false);
        builder.b("folderName", RealmFieldType.STRING, false, false, false);
        builder.b("logoUrl", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("verifiedProfile", RealmFieldType.BOOLEAN, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    /**
     * Fills the context through g(...) with realm, row and the result of
     * realm.F0().g(TimelineDocument.class), constructs the proxy, then calls objectContext.a().
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxy i(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(TimelineDocument.class), false, Collections.<String>emptyList());
        // Construction has to happen between objectContext.g(...) and objectContext.a(), in this
        // order.
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Equality depends on location, not content: same realm path, same J0(), same version ID, same
     * table name and same row K().
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxy aTimelineDocument = (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxy) o;

        String path = this.proxyState.f().getPath();
        String otherPath = aTimelineDocument.proxyState.f().getPath();
        // Null-safe path check: two null paths match, but a single null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aTimelineDocument.proxyState.f();
        if (realm.J0() != otherRealm.J0()) {
            return false;
        }
        // The same file and row at a different version ID still gives false.
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.g().i().s();
        String otherTableName = aTimelineDocument.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last test: both rows must report the same K().
        return this.proxyState.g().K() == aTimelineDocument.proxyState.g().K();
    }

    @Override
    public int hashCode() {
        // Hashes only path, table name and row K(); J0() and version are left out, so equal
        // proxies still hash alike.
        String path = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().i().s();
        long rowIndex = this.proxyState.g().K();
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Xor-folds the 64-bit K(): for K() = 2^32 + 3, the halves 1 and 3 combine to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * attribut de la classe TimelineDocument
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$documentId() {
        // Every getter calls h() on the realm before reading the row.
        this.proxyState.f().h();
        return (java.lang.String) this.proxyState.g().D(columnInfo.documentIdIndex);
    }
    
    /**
     * attribut de la classe TimelineDocument
     */
    @Override
    public int realmGet$documentsCount() {
        this.proxyState.f().h();
        // Read with o(...) and cast to int; in c() the value is written with C, and in the setter
        // with r(...) or I(...).
        return (int) this.proxyState.g().o(columnInfo.documentsCountIndex);
    }
    
    /**
     * attribut de la classe TimelineDocument
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$folderId() {
        this.proxyState.f().h();
        return (java.lang.String) this.proxyState.g().D(columnInfo.folderIdIndex);
    }
    
    /**
     * attribut de la classe TimelineDocument
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$folderName() {
        this.proxyState.f().h();
        return (java.lang.String) this.proxyState.g().D(columnInfo.folderNameIndex);
    }
    
    /**
     * attribut de la classe TimelineDocument
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$logoUrl() {
        this.proxyState.f().h();
        return (java.lang.String) this.proxyState.g().D(columnInfo.logoUrlIndex);
    }
    
    /**
     * attribut de la classe TimelineDocument
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        this.proxyState.f().h();
        return (java.lang.String) this.proxyState.g().D(columnInfo.nameIndex);
    }
    
    /**
     * attribut de la classe TimelineDocument
     */
    @Override
    public boolean realmGet$verifiedProfile() {
        this.proxyState.f().h();
        // Read with n(...) and cast to boolean, so a null can never be returned.
        return (boolean) this.proxyState.g().n(columnInfo.verifiedProfileIndex);
    }

    /**
     * Permet de mettre à jour la valeur du champ
     */
    @Override
    public void realmSet$documentId(java.lang.String value) {
        // If proxyState.i() is true, the value goes to the table at row K() only when d() is also
        // true, and otherwise the call is silently dropped; if i() is false, h() runs on the realm
        // and the row is written directly.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            // A null value goes through J(...) and a non-null one through K(...), both with true
            // as the last argument.
            if (value == null) {
                row.i().J(this.columnInfo.documentIdIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.documentIdIndex, row.K(), value, true);
            }
        } else {
            this.proxyState.f().h();
            if (value == null) {
                // On the direct path, null goes through y(...) and a value through h(...).
                this.proxyState.g().y(this.columnInfo.documentIdIndex);
            } else {
                this.proxyState.g().h(this.columnInfo.documentIdIndex, value);
            }
        }
    }

    @Override
    public void realmSet$documentsCount(int value) {
        // The int setter has no null case: it uses I(...) on the table path and r(...) on the row
        // path.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.i().I(this.columnInfo.documentsCountIndex, row.K(), value, true);
        } else {
            this.proxyState.f().h();
            this.proxyState.g().r(this.columnInfo.documentsCountIndex, value);
        }
    }

    @Override
    public void realmSet$folderId(java.lang.String value) {
        // Same branching as realmSet$documentId, applied to the folderId column.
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

    @Override
    public void realmSet$folderName(java.lang.String value) {
        // Same branching as realmSet$documentId, applied to the folderName column.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.folderNameIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.folderNameIndex, row.K(), value, true);
            }
        } else {
            this.proxyState.f().h();
            if (value == null) {
                this.proxyState.g().y(this.columnInfo.folderNameIndex);
            } else {
                this.proxyState.g().h(this.columnInfo.folderNameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$logoUrl(java.lang.String value) {
        // Same branching as realmSet$documentId, applied to the logoUrl column.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.logoUrlIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.logoUrlIndex, row.K(), value, true);
            }
        } else {
            this.proxyState.f().h();
            if (value == null) {
                this.proxyState.g().y(this.columnInfo.logoUrlIndex);
            } else {
                this.proxyState.g().h(this.columnInfo.logoUrlIndex, value);
            }
        }
    }

    @Override
    public void realmSet$name(java.lang.String value) {
        // Same branching as realmSet$documentId, applied to the name column.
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

    @Override
    public void realmSet$verifiedProfile(boolean value) {
        // Like realmSet$documentsCount there is no null case: E(...) on the table path and m(...)
        // on the row path.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.i().E(this.columnInfo.verifiedProfileIndex, row.K(), value, true);
        } else {
            this.proxyState.f().h();
            this.proxyState.g().m(this.columnInfo.verifiedProfileIndex, value);
        }
    }

    /**
     * Surcharge de la méthode toString
     */
    @Override
    public String toString() {
        // An invalid object prints "Invalid object" and none of its getters is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With documentsCount 3, verifiedProfile true and all Strings null, the result is
        // TimelineDocument =
        // proxy[{documentId:null},{documentsCount:3},{folderId:null},{folderName:null},{logoUrl:null},{name:null},{verifiedProfile:true}].
        StringBuilder stringBuilder = new StringBuilder("TimelineDocument = proxy[");
        stringBuilder.append("{documentId:");
        // A null String prints as the text null, and each String getter is called twice, once for
        // the test and once for the value.
        stringBuilder.append(realmGet$documentId() != null ? realmGet$documentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentsCount:");
        stringBuilder.append(realmGet$documentsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderId:");
        stringBuilder.append(realmGet$folderId() != null ? realmGet$folderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderName:");
        stringBuilder.append(realmGet$folderName() != null ? realmGet$folderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verifiedProfile:");
        // The int and boolean values are appended directly, so they never print as null.
        stringBuilder.append(realmGet$verifiedProfile());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }


}
