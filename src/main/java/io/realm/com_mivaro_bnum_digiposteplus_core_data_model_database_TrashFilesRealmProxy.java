/*
 * Backs the TrashFiles model with a Realm proxy whose two list properties, documents and folders,
 * are read from and written to the stored row through a ProxyState. Every accessor depends on the
 * fields b and c, and only a() assigns them. The static schema from g() and the column info from
 * e() describe the two link lists. The static d() and c() copy a plain TrashFiles into a Realm,
 * recursing into Document and Folder proxies through a shared cache. f() goes the other way,
 * building an unmanaged copy down to a depth limit, while equals and hashCode rest on Realm path,
 * table name and row.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TrashFiles;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class com_mivaro_bnum_digiposteplus_core_data_model_database_TrashFilesRealmProxy extends TrashFiles
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_TrashFilesRealmProxyInterface {

    /**
     * Holds one long per column of the TrashFiles schema, read from OsSchemaInfo, where e belongs
     * to documents and f to folders; there are two columns, matching super(2).
     */
    static final class TrashFilesColumnInfo extends ColumnInfo {
        long e;
        long f;

        TrashFilesColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TrashFiles");
            this.e = a("documents", "documents", objectSchemaInfo);
            this.f = a("folders", "folders", objectSchemaInfo);
        }

        /**
         * Copies both column values from src to dst; both must be TrashFilesColumnInfo, or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TrashFilesColumnInfo src = (TrashFilesColumnInfo) rawSrc;
            final TrashFilesColumnInfo dst = (TrashFilesColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * Built once when the class loads and shared by all instances; h() hands out this same schema.
     */
    private static final OsObjectSchemaInfo a = g();

    /**
     * Set only in a(); accessors dereference b and c without checks, so a() must have run first.
     */
    private TrashFilesColumnInfo b;
    private ProxyState<TrashFiles> c;
    /**
     * Lazily filled list wrappers; once set, later getter calls return the same RealmList
     * instance.
     */
    private RealmList<Document> d;
    private RealmList<Folder> e;

    com_mivaro_bnum_digiposteplus_core_data_model_database_TrashFilesRealmProxy() {
        c.p();
    }

    @Override
    public void a() {
        // Returns early when c is already set, so repeated calls keep the first ProxyState and
        // column info.
        if (this.c != null) {
            return;
        }
        // Takes the column info, and the values passed to r, s, o and q, from the context object
        // that BaseRealm.n yields; i() fills that context just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.b = (TrashFilesColumnInfo) context.c();
        this.c = new ProxyState<TrashFiles>(this);
        c.r(context.e());
        c.s(context.f());
        c.o(context.b());
        c.q(context.d());
    }

    @Override
    public RealmList<Document> realmGet$documents() {
        // c.f().h() runs on every call, before the cache check, so it applies even when the cached
        // list is returned.
        c.f().h();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            // The first call wraps the list from the row's documents column (b.e) in a RealmList
            // tied to this proxy's Realm, then stores it in d.
            OsList osList = c.g().q(b.e);
            d = new RealmList<Document>(Document.class, osList, c.f());
            return d;
        }
    }

    @Override
    public void realmSet$documents(RealmList<Document> value) {
        // When c.i() is true, the setter returns at once unless c.d() is true and "documents" is
        // absent from c.e().
        if (c.i()) {
            if (!c.d() || c.e().contains("documents")) {
                return;
            }
            // For a list that is not D(), builds a new list: null and already managed items pass
            // through unchanged, and each unmanaged item is replaced by what realm.V0 returns; the
            // caller's list is not modified.
            if (value != null && !value.D()) {
                Realm realm = (Realm) c.f();
                RealmList<Document> original = value;
                value = new RealmList<Document>();
                for (Document item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        c.f().h();
        OsList osList = c.g().q(b.e);
        // Example: writing 3 items over a stored list of 3 takes the index-by-index branch;
        // writing 2 items over 3, or writing null, takes the other branch.
        if (value != null && value.size() == osList.H()) {
            // For lists of equal lengths, each element is set in place.
            for (int i = 0; i < value.size(); i++) {
                RealmModel linkedObject = value.get(i);
                // c.c is applied to each element before its row's K() value is read, on both
                // branches.
                c.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            // x() runs before the null check, so a null value still reaches x() and then writes
            // nothing more.
            osList.x();
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                RealmModel linkedObject = value.get(i);
                c.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    @Override
    public RealmList<Folder> realmGet$folders() {
        // Mirrors the documents getter for column b.f, caching its wrapper in e.
        c.f().h();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            OsList osList = c.g().q(b.f);
            e = new RealmList<Folder>(Folder.class, osList, c.f());
            return e;
        }
    }

    @Override
    public void realmSet$folders(RealmList<Folder> value) {
        // Same steps as realmSet$documents, applied to the folders column and to the "folders"
        // name in c.e().
        if (c.i()) {
            if (!c.d() || c.e().contains("folders")) {
                return;
            }
            if (value != null && !value.D()) {
                Realm realm = (Realm) c.f();
                RealmList<Folder> original = value;
                value = new RealmList<Folder>();
                for (Folder item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        c.f().h();
        OsList osList = c.g().q(b.f);
        if (value != null && value.size() == osList.H()) {
            // For lists of equal lengths, each element is set in place.
            for (int i = 0; i < value.size(); i++) {
                RealmModel linkedObject = value.get(i);
                c.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            osList.x();
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                RealmModel linkedObject = value.get(i);
                c.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    /**
     * Declares two LIST properties: documents, linking to Document, and folders, linking to
     * Folder.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TrashFiles", 2, 0);
        builder.a("documents", RealmFieldType.LIST, "Document");
        builder.a("folders", RealmFieldType.LIST, "Folder");
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    /**
     * Builds a fresh column info from the given schema on each call; nothing is cached here.
     */
    public static TrashFilesColumnInfo e(OsSchemaInfo schemaInfo) {
        return new TrashFilesColumnInfo(schemaInfo);
    }

    /**
     * Entry point for copying into realm. A live proxy from a Realm whose p differs throws; one
     * whose path equals realm's is returned as is. Frozen objects and proxies with no Realm skip
     * these checks. Otherwise a cache hit returns the earlier copy, and only a miss reaches c().
     */
    public static TrashFiles d(Realm realm, TrashFilesColumnInfo columnInfo, TrashFiles object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).b().f() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).b().f();
            if (otherRealm.p != realm.p) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrashFiles) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row and proxy, then copies both lists element by element. Each element is
     * taken from the cache if it was already copied; otherwise it comes from the Document or
     * Folder proxy's own d(), called with the same realm, update flag, cache and flags.
     */
    public static TrashFiles c(Realm realm, TrashFilesColumnInfo columnInfo, TrashFiles newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TrashFiles) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(TrashFiles.class), flags);
        com_mivaro_bnum_digiposteplus_core_data_model_database_TrashFilesRealmProxy realmObjectCopy = i(realm, builder.q0());
        // Registered in the cache before the lists are copied, so a nested copy that meets
        // newObject again through the shared cache gets this proxy back instead of a new row.
        cache.put(newObject, realmObjectCopy);

        RealmList<Document> documentsList = newObject.realmGet$documents();
        // A null source list leaves the new row's list as created; a non-null one is cleared
        // first, then filled in source order.
        if (documentsList != null) {
            RealmList<Document> documentsRealmList = realmObjectCopy.realmGet$documents();
            documentsRealmList.clear();
            for (int i = 0; i < documentsList.size(); i++) {
                Document documentsItem = documentsList.get(i);
                Document cacheitem = (Document) cache.get(documentsItem);
                if (cacheitem != null) {
                    documentsRealmList.add(cacheitem);
                } else {
                    documentsRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.DocumentColumnInfo) realm.F0().g(Document.class), documentsItem, update, cache, flags));
                }
            }
        }

        RealmList<Folder> foldersList = newObject.realmGet$folders();
        if (foldersList != null) {
            RealmList<Folder> foldersRealmList = realmObjectCopy.realmGet$folders();
            foldersRealmList.clear();
            for (int i = 0; i < foldersList.size(); i++) {
                Folder foldersItem = foldersList.get(i);
                Folder cacheitem = (Folder) cache.get(foldersItem);
                if (cacheitem != null) {
                    foldersRealmList.add(cacheitem);
                } else {
                    foldersRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy.FolderColumnInfo) realm.F0().g(Folder.class), foldersItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Fills the context object with realm, row and TrashFiles column info before calling the
     * constructor, because a() reads the context from the same place; objectContext.a() runs only
     * after construction.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_TrashFilesRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(TrashFiles.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_TrashFilesRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_TrashFilesRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Builds an unmanaged TrashFiles from a managed one, descending into list elements while
     * currentDepth is below maxDepth; returns null past maxDepth or for a null object.
     */
    public static TrashFiles f(TrashFiles realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TrashFiles unmanagedObject;
        // The cache records the depth at which each object was copied. Example: seen first at
        // depth 3 with maxDepth 3, the object gets null lists; met again at depth 1, the same
        // unmanaged object is reused, its depth is lowered to 1 and its lists are refilled, so
        // deeper levels get copied.
        if (cachedObject == null) {
            unmanagedObject = new TrashFiles();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (TrashFiles) cachedObject.b;
            } else {
                unmanagedObject = (TrashFiles) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // At maxDepth the lists are set to null rather than empty; for example, f(obj, 0, 0,
        // cache) returns a TrashFiles with both lists null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$documents(null);
        } else {
            RealmList<Document> managedlistValue = realmObject.realmGet$documents();
            RealmList<Document> unmanagedlistValue = new RealmList<Document>();
            // The new list is attached before it is filled, so the items added next appear in the
            // unmanaged object; each child is copied at currentDepth + 1.
            unmanagedObject.realmSet$documents(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                Document item = com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.f(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$folders(null);
        } else {
            RealmList<Folder> managedlistValue = realmObject.realmGet$folders();
            RealmList<Folder> unmanagedlistValue = new RealmList<Folder>();
            unmanagedObject.realmSet$folders(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                Folder item = com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy.f(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> b() {
        return c;
    }

    /**
     * Two proxies are equal when they share the Realm path (two nulls count as equal), the J0()
     * result, the version ID from s, the table name and the row's K() value; any other class,
     * including a plain TrashFiles, is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (com_mivaro_bnum_digiposteplus_core_data_model_database_TrashFilesRealmProxy.class != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_TrashFilesRealmProxy aTrashFiles = (com_mivaro_bnum_digiposteplus_core_data_model_database_TrashFilesRealmProxy)o;

        BaseRealm realm = c.f();
        BaseRealm otherRealm = aTrashFiles.c.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = c.g().i().s();
        String otherTableName = aTrashFiles.c.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.g().K() != aTrashFiles.c.g().K()) return false;

        return true;
    }

    /**
     * Combines path, table name and row value using 17 and 31; the long row value is folded by
     * XORing its high and low halves, so 0x100000002 gives 1 ^ 2 = 3. Version is left out, which
     * still keeps equal objects at equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowIndex = c.g().K();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Prints only list sizes, for example "TrashFiles =
     * proxy[{documents:RealmList<Document>[2]},{folders:RealmList<Folder>[0]}]"; an object failing
     * RealmObject.isValid prints "Invalid object" without touching its lists.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TrashFiles = proxy[");
        stringBuilder.append("{documents:");
        stringBuilder.append("RealmList<Document>[").append(realmGet$documents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folders:");
        stringBuilder.append("RealmList<Folder>[").append(realmGet$folders().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
