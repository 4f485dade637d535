/*
 * Backs the ProfileDocuments model with a proxy that reads and writes two columns, identifier (a
 * string primary key) and categories (a list of AssetCategory links), through the row held in its
 * ProxyState. Construction depends on the context returned by BaseRealm.n.get(): d and i fill it
 * with objectContext.g, create the proxy, then call objectContext.a(), and a() initialises the
 * proxy state from that same context. The static d routes an object into a realm: it returns
 * objects already in that realm, reuses cache entries, and otherwise either updates the row
 * matched by primary key through j or inserts a new row through c. List items are handed to the
 * AssetCategory proxy. The static f goes the other way, building unmanaged copies down to a depth
 * limit, while g builds the schema that e turns into column keys.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileDocuments;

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

public class com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxy extends ProfileDocuments
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxyInterface {

    /**
     * Holds the column keys for the two ProfileDocuments fields, each looked up by field name in
     * the "ProfileDocuments" entry of the schema. The column count 2 is passed to ColumnInfo.
     */
    static final class ProfileDocumentsColumnInfo extends ColumnInfo {
        long identifierKey;
        long categoriesKey;

        ProfileDocumentsColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ProfileDocuments");
            this.identifierKey = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.categoriesKey = addColumnDetails("categories", "categories", objectSchemaInfo);
        }

        /**
         * Copies both keys from src to dst. Both arguments are cast to ProfileDocumentsColumnInfo,
         * so passing column info of another class throws ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final ProfileDocumentsColumnInfo srcInfo = (ProfileDocumentsColumnInfo) src;
            final ProfileDocumentsColumnInfo dstInfo = (ProfileDocumentsColumnInfo) dst;
            dstInfo.identifierKey = srcInfo.identifierKey;
            dstInfo.categoriesKey = srcInfo.categoriesKey;
        }
    }

    private ProfileDocumentsColumnInfo columnInfo;
    private ProxyState<ProfileDocuments> proxyState;
    /**
     * Built on the first realmGet$categories call and returned by every later call, so callers
     * share one list instance per proxy.
     */
    private RealmList<AssetCategory> categories;

    com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxy() {
        proxyState.p();
    }

    /**
     * Runs its body at most once per proxy, because later calls see a non-null proxyState and
     * return. The context's column info is cast to ProfileDocumentsColumnInfo, so the context must
     * have been filled for this class.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (ProfileDocumentsColumnInfo) context.c();
        proxyState = new ProxyState<ProfileDocuments>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public java.lang.String realmGet$identifier() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.identifierKey);
    }

    /**
     * Identifier is the primary key. When proxyState.i() is true the call is silently ignored;
     * otherwise it always ends in a RealmException, so no path here ever changes the stored value.
     */
    @Override
    public void realmSet$identifier(java.lang.String value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }

        proxyState.f().h();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    /**
     * The first call wraps the row's list at categoriesKey in a RealmList bound to this proxy's
     * realm and caches it in the field.
     */
    @Override
    public RealmList<AssetCategory> realmGet$categories() {
        proxyState.f().h();
        // use the cached value if available
        if (categories != null) {
            return categories;
        } else {
            OsList osList = proxyState.g().q(columnInfo.categoriesKey);
            categories = new RealmList<AssetCategory>(AssetCategory.class, osList, proxyState.f());
            return categories;
        }
    }

    @Override
    public void realmSet$categories(RealmList<AssetCategory> value) {
        // Only in the proxyState.i() case is the incoming list rewritten: the call returns without
        // change unless proxyState.d() is true and "categories" is absent from proxyState.e().
        // Items that are null or already managed are kept as they are; any other item is replaced
        // by realm.V0(item). The caller's list object is left untouched, because a new RealmList
        // is built.
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("categories")) {
                return;
            }
            if (value != null && !value.D()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<AssetCategory> original = value;
                value = new RealmList<AssetCategory>();
                for (AssetCategory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        proxyState.f().h();
        OsList osList = proxyState.g().q(columnInfo.categoriesKey);
        // If the new list has the same length as the stored one, each slot is overwritten in place
        // with F. Otherwise, or when value is null, the stored list is emptied with x and then
        // refilled in order with h. Example: stored 3, new 3 gives three F calls; stored 3, new 2
        // gives x then two h calls; null gives only x.
        int objects = (value == null) ? 0 : value.size();
        if (value == null || objects != osList.H()) {
            osList.x();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                AssetCategory linkedObject = value.get(i);
                proxyState.c(linkedObject);
                // Each item is cast to RealmObjectProxy, so by this point every element must be a
                // proxy; proxyState.c(linkedObject) runs on it first.
                osList.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            int i = 0;
            objects = value.size();
            while (i < objects) {
                AssetCategory linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
                i++;
            }
        }
    }

    /**
     * Returns a ProfileDocuments bound to realm. A proxy from a realm with the same path comes
     * back unchanged, and an object already in cache comes back as its cached copy. When update is
     * true and a row with the same identifier exists, that row is rewritten through j. In every
     * other case a new row is inserted through c.
     */
    public static ProfileDocuments d(Realm realm, ProfileDocumentsColumnInfo columnInfo, ProfileDocuments object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.b().f() != null) {
                BaseRealm otherRealm = proxy.b().f();
                // A proxy whose realm has a different p than the target realm causes an
                // IllegalArgumentException rather than a copy. Frozen objects skip this check and
                // are always copied.
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProfileDocuments) cachedRealmObject;
        }
        ProfileDocuments realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h1(ProfileDocuments.class);
            long pkColumnIndex = columnInfo.identifierKey;
            java.lang.String value = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxyInterface) object).realmGet$identifier();
            long rowIndex;
            // A null identifier is looked up with table.g, and a non-null one with table.h.
            // NO_MATCH switches the call to insertion even though update was requested.
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The finally block makes objectContext.a() run even if creating the proxy throws.
                try {
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<java.lang.String> emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row from newObject. The cache lookup at the top returns the earlier copy when
     * the same source object is reached again within one copy operation.
     */
    public static ProfileDocuments c(Realm realm, ProfileDocumentsColumnInfo columnInfo, ProfileDocuments newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProfileDocuments) cachedRealmObject;
        }

        Table table = realm.h1(ProfileDocuments.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.k0(columnInfo.identifierKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxyInterface) newObject).realmGet$identifier());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxy realmObjectCopy = i(realm, builder.q0());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<AssetCategory> categoriesList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxyInterface) newObject).realmGet$categories();
        if (categoriesList != null) {
            RealmList<AssetCategory> categoriesRealmList = realmObjectCopy.realmGet$categories();
            // The fresh row's list is cleared before appending, so it ends up holding exactly the
            // source items in source order. When the source list is null, the new row's list is
            // left as the builder created it.
            categoriesRealmList.clear();
            for (int i = 0; i < categoriesList.size(); i++) {
                AssetCategory categoriesItem = categoriesList.get(i);
                // Items already copied in this operation are linked through the cache. Others are
                // copied by the AssetCategory proxy with the same update flag and cache, so shared
                // items are linked rather than duplicated.
                AssetCategory cachecategories = (AssetCategory) cache.get(categoriesItem);
                if (cachecategories != null) {
                    categoriesRealmList.add(cachecategories);
                } else {
                    categoriesRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy.AssetCategoryColumnInfo) realm.F0().g(AssetCategory.class), categoriesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns null past maxDepth or for a null source. An object already cached at the same or a
     * shallower depth is returned as is. If it is reached again at a shallower depth, the same
     * unmanaged instance is refilled and its recorded depth lowered. Example: first reached at
     * depth 2 and later at depth 1 with maxDepth 2, it is refilled at depth 1, so its categories
     * become populated instead of null.
     */
    public static ProfileDocuments f(ProfileDocuments realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProfileDocuments unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProfileDocuments();
            // Reference is put into cache before children are deep copied to support cyclic graphs
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ProfileDocuments) cachedObject.b;
            }
            unmanagedObject = (ProfileDocuments) cachedObject.b;
            // Reset object cache entry so we update it with any changes to object relations
            cachedObject.a = currentDepth;
        }
        com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxyInterface unmanagedCopy = (com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxyInterface) unmanagedObject;
        com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxyInterface realmSource = (com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());

        // Deep copy of categories
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$categories(null);
        } else {
            RealmList<AssetCategory> managedcategoriesList = realmSource.realmGet$categories();
            RealmList<AssetCategory> unmanagedcategoriesList = new RealmList<AssetCategory>();
            unmanagedCopy.realmSet$categories(unmanagedcategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedcategoriesList.size();
            for (int i = 0; i < size; i++) {
                AssetCategory item = com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy.f(managedcategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcategoriesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Wraps row in a new proxy, loading the context with the column info that realm.F0() holds for
     * ProfileDocuments.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(ProfileDocuments.class), false, Collections.<java.lang.String> emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxy proxyObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Rewrites the row already matched by primary key with newObject's values, and returns the
     * proxy d created for that row. The categories value is always supplied: a null source list
     * becomes an empty list, so existing links are replaced, not kept.
     */
    static ProfileDocuments j(Realm realm, ProfileDocumentsColumnInfo columnInfo, ProfileDocuments realmObject, ProfileDocuments newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(ProfileDocuments.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.k0(columnInfo.identifierKey, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxyInterface) newObject).realmGet$identifier());

        // Add all fields that reference other Realm Objects through a list
        RealmList<AssetCategory> categoriesList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxyInterface) newObject).realmGet$categories();
        if (categoriesList != null) {
            RealmList<AssetCategory> categoriesManagedCopy = new RealmList<AssetCategory>();
            for (int i = 0; i < categoriesList.size(); i++) {
                AssetCategory categoriesItem = categoriesList.get(i);
                AssetCategory cachecategories = (AssetCategory) cache.get(categoriesItem);
                if (cachecategories != null) {
                    categoriesManagedCopy.add(cachecategories);
                } else {
                    // Items are always copied with update set to true, which matches j only being
                    // reached when update was requested.
                    categoriesManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy.AssetCategoryColumnInfo) realm.F0().g(AssetCategory.class), categoriesItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.categoriesKey, categoriesManagedCopy);
        } else {
            builder.i0(columnInfo.categoriesKey, new RealmList<AssetCategory>());
        }

        // Nothing is set on realmObject directly; all values go through the builder, which is
        // finished with w0 before the matched-row proxy is returned.
        builder.w0();

        return realmObject;
    }

    /**
     * Built once when the class loads, so h hands every caller the same schema object.
     */
    private static final OsObjectSchemaInfo schemaInfo = g();

    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProfileDocuments", 2, 0);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        // Declares categories as a LIST column whose elements link to the AssetCategory class.
        builder.a("categories", RealmFieldType.LIST, "AssetCategory");
        return builder.c();
    }

    public static ProfileDocumentsColumnInfo e(OsSchemaInfo schemaInfo) {
        return new ProfileDocumentsColumnInfo(schemaInfo);
    }

    /**
     * Two proxies are equal only if they share the class, the realm path, the J0 result, the
     * realm's version id, the table name and the row's K value. Unmanaged ProfileDocuments objects
     * are never equal to a proxy, because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxy aProfileDocuments = (com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aProfileDocuments.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = proxyState.g().i().s();
        String otherTableName = aProfileDocuments.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().K() != aProfileDocuments.proxyState.g().K()) return false;

        return true;
    }

    /**
     * Combines the realm path, table name and row K value with the usual 31-multiplier scheme. It
     * leaves out the version checked by equals, which keeps equal objects on equal hashes. The
     * 64-bit K value is folded to 32 bits by xoring its high half into its low half.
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
     * Invalid objects print "Invalid object". Otherwise the list is shown only by its size, e.g.
     * an identifier "abc" with 3 categories gives ProfileDocuments =
     * proxy[{identifier:abc},{categories:RealmList<AssetCategory>[3]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProfileDocuments = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        stringBuilder.append("RealmList<AssetCategory>[").append(realmGet$categories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
