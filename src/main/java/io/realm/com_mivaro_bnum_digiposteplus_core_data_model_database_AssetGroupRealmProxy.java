/*
 * Backs an AssetGroup model object with a Realm table row that holds a string primary key, two
 * integer counts, two nullable strings and a list of links to AssetDocument rows. Each accessor
 * reads or writes the row held by the ProxyState in c, using the column keys kept in b, and a()
 * fills both from the thread-local object context. The static methods handle copying: d either
 * returns an object already in this Realm, updates an existing row found by primary key through j,
 * or inserts a new row through c. f goes the other way, building a detached copy down to a depth
 * limit.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy extends com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup
        implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxyInterface {

    /**
     * Holds one column key for each of the six AssetGroup fields, found by name in the AssetGroup
     * object schema: e is identifier, f and g are the two counts, h is serverID, i is title and j
     * is the assetDocuments link list; the 6 passed to super matches this count.
     */
    static final class AssetGroupColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        AssetGroupColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AssetGroup");
            this.e = a("identifier", "identifier", objectSchemaInfo);
            this.f = a("nbDocuments", "nbDocuments", objectSchemaInfo);
            this.g = a("nbDocumentsRequired", "nbDocumentsRequired", objectSchemaInfo);
            this.h = a("serverID", "serverID", objectSchemaInfo);
            this.i = a("title", "title", objectSchemaInfo);
            this.j = a("assetDocuments", "assetDocuments", objectSchemaInfo);
        }

        /**
         * Copies all six keys from src to dst; both arguments must be AssetGroupColumnInfo
         * instances, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final AssetGroupColumnInfo srcInfo = (AssetGroupColumnInfo) src;
            final AssetGroupColumnInfo dstInfo = (AssetGroupColumnInfo) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
        }
    }

    /**
     * Built once when the class loads and handed out by h(), so every caller shares the same
     * schema description.
     */
    private static final OsObjectSchemaInfo a = g();

    private AssetGroupColumnInfo b;
    /**
     * Ties this proxy to its Realm and row; it stays null until a() runs, and every accessor
     * dereferences it.
     */
    private ProxyState<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup> c;
    /**
     * Holds the wrapper built on the first read of assetDocuments, so later reads return the same
     * list instance.
     */
    private RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument> d;

    com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy() {
        c.p();
    }

    /**
     * Runs its body only once, because it returns as soon as c is set. It takes the column info,
     * row and other state from the thread-local context, which i() and d() fill just before they
     * construct a proxy and reset right after.
     */
    @Override
    public void a() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (AssetGroupColumnInfo) context.c();
        c = new ProxyState<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup>(this);
        c.r(context.e());
        c.s(context.f());
        c.o(context.b());
        c.q(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return c;
    }

    @Override
    public String realmGet$identifier() {
        c.f().h();
        return c.g().D(b.e);
    }

    /**
     * The branches are the reverse of the other setters: when c.i() is false the call throws
     * RealmException, and when it is true it returns without writing, so this setter never changes
     * identifier on an existing row.
     */
    @Override
    public void realmSet$identifier(String value) {
        if (!c.i()) {
            // Primary Key
            c.f().h();
            throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
        }
    }

    @Override
    public int realmGet$nbDocuments() {
        c.f().h();
        // The column is read as a long, so the cast to int truncates any stored value outside the
        // int range.
        return (int)c.g().o(b.f);
    }

    /**
     * Has two write paths. When c.i() holds, the value goes through the row's table with I(...,
     * true), and the call does nothing if c.d() is false. Otherwise the value is written straight
     * to the row with r.
     */
    @Override
    public void realmSet$nbDocuments(int value) {
        if (c.i()) {
            if (!c.d()) return;
            Row row = c.g();
            row.i().I(b.f, row.K(), value, true);
        } else {
            c.f().h();
            c.g().r(b.f, value);
        }
    }

    @Override
    public int realmGet$nbDocumentsRequired() {
        c.f().h();
        return (int)c.g().o(b.g);
    }

    @Override
    public void realmSet$nbDocumentsRequired(int value) {
        if (c.i()) {
            if (!c.d()) return;
            Row row = c.g();
            row.i().I(b.g, row.K(), value, true);
        } else {
            c.f().h();
            c.g().r(b.g, value);
        }
    }

    @Override
    public String realmGet$serverID() {
        c.f().h();
        return c.g().D(b.h);
    }

    /**
     * Uses the same two paths as the count setters, but because serverID is nullable, null is
     * written with J or y and any other value with K or h.
     */
    @Override
    public void realmSet$serverID(String value) {
        if (c.i()) {
            if (!c.d()) return;
            Row row = c.g();
            if (value == null) {
                row.i().J(b.h, row.K(), true);
            } else {
                row.i().K(b.h, row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.h);
            } else {
                c.g().h(b.h, value);
            }
        }
    }

    @Override
    public String realmGet$title() {
        c.f().h();
        return c.g().D(b.i);
    }

    /**
     * Follows the same null and non-null branches as realmSet$serverID, applied to the title
     * column.
     */
    @Override
    public void realmSet$title(String value) {
        if (c.i()) {
            if (!c.d()) return;
            Row row = c.g();
            if (value == null) {
                row.i().J(b.i, row.K(), true);
            } else {
                row.i().K(b.i, row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.i);
            } else {
                c.g().h(b.i, value);
            }
        }
    }

    /**
     * The first read wraps the OsList for column j in a RealmList and keeps it in d. Later reads
     * return that same list, which stays bound to the row rather than holding a snapshot.
     */
    @Override
    public RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument> realmGet$assetDocuments() {
        c.f().h();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = c.g().q(b.j);
            d = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument>(com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument.class, osList, c.f());
            return d;
        }
    }

    /**
     * In the c.i() branch, the call returns without writing if c.d() is false or if c.e() contains
     * "assetDocuments". A non-null list for which value.D() is false is rebuilt so that unmanaged
     * items are copied in through realm.V0, while nulls and managed items are kept as they are.
     */
    @Override
    public void realmSet$assetDocuments(RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument> value) {
        if (c.i()) {
            if (!c.d() || c.e().contains("assetDocuments")) {
                return;
            }
            if (value != null && !value.D()) {
                Realm realm = (Realm) this.c.f();
                RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument> original = value;
                value = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument>();
                for (com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        c.f().h();
        OsList osList = c.g().q(b.j);
        // With equal sizes, each slot is overwritten in place with F. Otherwise the list is
        // cleared and refilled by appending. For example, with 3 stored links, a new list of 3
        // makes three in-place writes, while a new list of 2 clears the list and makes two
        // appends. A null value clears the list and stops there.
        if (value != null && value.size() == osList.H()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument linkedObject = value.get(i);
                // c.c is called on each item before its row key is read. Every item must be a
                // RealmObjectProxy, or the cast throws; a null item fails at this point too.
                c.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            // Remove all objects and insert the contents of the assets list.
            osList.x();
            if (value == null) {
                return;
            }
            // Batch add.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument linkedObject = value.get(i);
                c.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    /**
     * Returns the schema built once by g().
     */
    public static OsObjectSchemaInfo h() {
        return a;
    }

    /**
     * Describes six persisted fields and zero computed ones. identifier is the only field with the
     * third flag set, which matches its use as the primary key in d. The two INTEGER fields are
     * the only ones with the last flag set, and assetDocuments links to the AssetDocument class.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AssetGroup", 6, 0);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("nbDocuments", RealmFieldType.INTEGER, false, false, true);
        builder.b("nbDocumentsRequired", RealmFieldType.INTEGER, false, false, true);
        builder.b("serverID", RealmFieldType.STRING, false, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.a("assetDocuments", RealmFieldType.LIST, "AssetDocument");
        return builder.c();
    }

    /**
     * Resolves fresh column keys against the given schema, one new instance per call.
     */
    public static AssetGroupColumnInfo e(OsSchemaInfo schemaInfo) {
        return new AssetGroupColumnInfo(schemaInfo);
    }

    /**
     * Fills the thread-local context with the realm, the row and the AssetGroup column info,
     * constructs the proxy so that a() can pick these up, and then resets the context. The reset
     * must follow construction, or later proxies could bind to a stale row.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup.class), false, Collections.emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy proxy = new com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Inserts a new row for newObject. If this pass has already copied the object, the cached
     * proxy is returned and no second row is made. The scalar columns are set in one
     * OsObjectBuilder, and q0 creates the row before i wraps it.
     */
    public static com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup c(Realm realm, AssetGroupColumnInfo columnInfo, com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup) cachedRealmObject;
        }

        Table table = realm.h1(com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.e, newObject.realmGet$identifier());
        builder.C(columnInfo.f, newObject.realmGet$nbDocuments());
        builder.C(columnInfo.g, newObject.realmGet$nbDocumentsRequired());
        builder.k0(columnInfo.h, newObject.realmGet$serverID());
        builder.k0(columnInfo.i, newObject.realmGet$title());

        com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy managedCopy = i(realm, builder.q0());
        // The new proxy is recorded before the links are copied, so a document that leads back to
        // this group finds the proxy in the cache instead of inserting a duplicate row.
        cache.put(newObject, managedCopy);

        RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument> assetDocumentsList = newObject.realmGet$assetDocuments();
        if (assetDocumentsList != null) {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument> managedassetDocumentsList = managedCopy.realmGet$assetDocuments();
            // The managed list is emptied first, then filled in source order, reusing documents
            // already copied in this pass and sending the rest through the AssetDocument proxy's d
            // with the same update flag.
            managedassetDocumentsList.clear();
            for (int i = 0; i < assetDocumentsList.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument assetDocumentsItem = assetDocumentsList.get(i);
                com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument cacheassetDocuments = (com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument) cache.get(assetDocumentsItem);
                if (cacheassetDocuments != null) {
                    managedassetDocumentsList.add(cacheassetDocuments);
                } else {
                    managedassetDocumentsList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.AssetDocumentColumnInfo) realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument.class), assetDocumentsItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Entry point for copying an AssetGroup into the Realm, either by inserting a new row or by
     * updating an existing one.
     */
    public static com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup d(Realm realm, AssetGroupColumnInfo columnInfo, com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // For a proxy that is not frozen and is bound to a Realm, mismatched p values throw
        // IllegalArgumentException, and a matching path means the object is already in this Realm,
        // so it is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().f() != null) {
                final BaseRealm otherRealm = proxy.b().f();
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup) cachedRealmObject;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Looks up the row by identifier, using table.g for a null key and table.h otherwise. A
        // result of -1 means there is no such row, so the copy falls back to insertion. If a row
        // is found, it is wrapped in a proxy and cached, and the finally block resets the context
        // even if construction throws.
        if (canUpdate) {
            // Look up an existing row by primary key
            Table table = realm.h1(com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup.class);
            long pkColumnKey = columnInfo.e;
            String value = object.realmGet$identifier();
            long objKey;
            if (value == null) {
                objKey = table.g(pkColumnKey);
            } else {
                objKey = table.h(pkColumnKey, value);
            }
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.v(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // For example, with update true and the identifier found, the existing row is overwritten
        // by j; with update false or no matching row, c inserts a new row.
        return canUpdate ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a detached copy of a managed object. It returns null for a null object or once
     * currentDepth passes maxDepth. The cache keys each source object to its copy and to the depth
     * at which that copy was made.
     */
    public static com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup f(com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup) cachedObject.b;
            } else {
                unmanagedObject = (com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$nbDocuments(realmObject.realmGet$nbDocuments());
        unmanagedObject.realmSet$nbDocumentsRequired(realmObject.realmGet$nbDocumentsRequired());
        unmanagedObject.realmSet$serverID(realmObject.realmGet$serverID());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());

        // Deep copy of assetDocuments
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so a reader can
            // tell it was cut off.
            unmanagedObject.realmSet$assetDocuments(null);
        } else {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument> managedassetDocumentsList = realmObject.realmGet$assetDocuments();
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument> unmanagedassetDocumentsList = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument>();
            unmanagedObject.realmSet$assetDocuments(unmanagedassetDocumentsList);
            int nextDepth = currentDepth + 1;
            int size = managedassetDocumentsList.size();
            for (int i = 0; i < size; i++) {
                // Each document is copied at the next depth by the AssetDocument proxy's f, which
                // shares this cache and may add null for items past maxDepth.
                com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument item = com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.f(managedassetDocumentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedassetDocumentsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field from newObject. The link
     * list is replaced as a whole: documents are reused from the cache or copied with update set
     * to true, and a null source list becomes an empty list. w0 applies the values, and the proxy
     * passed in is returned.
     */
    static com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup j(Realm realm, AssetGroupColumnInfo columnInfo, com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup realmObject, com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.e, newObject.realmGet$identifier());
        builder.C(columnInfo.f, newObject.realmGet$nbDocuments());
        builder.C(columnInfo.g, newObject.realmGet$nbDocumentsRequired());
        builder.k0(columnInfo.h, newObject.realmGet$serverID());
        builder.k0(columnInfo.i, newObject.realmGet$title());

        RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument> assetDocumentsList = newObject.realmGet$assetDocuments();
        if (assetDocumentsList != null) {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument> managedassetDocumentsCopy = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument>();
            for (int i = 0; i < assetDocumentsList.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument assetDocumentsItem = assetDocumentsList.get(i);
                com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument cacheassetDocuments = (com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument) cache.get(assetDocumentsItem);
                if (cacheassetDocuments != null) {
                    managedassetDocumentsCopy.add(cacheassetDocuments);
                } else {
                    managedassetDocumentsCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.AssetDocumentColumnInfo) realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument.class), assetDocumentsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.j, managedassetDocumentsCopy);
        } else {
            builder.i0(columnInfo.j, new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument>());
        }

        builder.w0();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy that fails RealmObject.isValid. Otherwise each field is
     * shown, with null strings printed as "null", and the link list appears only by its size, for
     * example RealmList<AssetDocument>[3].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AssetGroup = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nbDocuments:");
        stringBuilder.append(realmGet$nbDocuments());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nbDocumentsRequired:");
        stringBuilder.append(realmGet$nbDocumentsRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverID:");
        stringBuilder.append(realmGet$serverID() != null ? realmGet$serverID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetDocuments:");
        stringBuilder.append("RealmList<AssetDocument>[").append(realmGet$assetDocuments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, the table name and the row key with the usual 17/31 scheme, folding
     * the 64-bit row key by XOR of its two halves. It uses only fields that equals also compares,
     * so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowIndex = c.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only another proxy of exactly this class can be equal. It must also share the Realm path,
     * the J0() result, the version ID, the table name and the row key. Two proxies on the same row
     * but at different versions are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy.class) {
            return false;
        }
        com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy) o;

        BaseRealm realm = c.f();
        BaseRealm otherRealm = other.c.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.J0() != otherRealm.J0()) {
            return false;
        }
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
            return false;
        }

        String tableName = c.g().i().s();
        String otherTableName = other.c.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return c.g().K() == other.c.g().K();
    }
}
