/*
 * Backs AssetCategory objects stored in Realm: a subclass whose accessors read and write columns
 * of the object's row instead of Java fields, plus static helpers that copy plain objects in,
 * update existing rows and make unmanaged copies out. Column keys are resolved per schema into
 * AssetCategoryColumnInfo, and every accessor goes through the columnInfo and proxyState fields
 * that a() fills from the object context. Storing an object runs d(), which hands off to
 * updateRow() when update is set and a row with the same pid exists, or to c() otherwise. Both
 * follow the natures list and the profileAssets link into those types' own d(), sharing one cache
 * map so repeated or circular references resolve to a single stored copy.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory;
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetNature;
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

public class com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy extends AssetCategory
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxyInterface {

    /**
     * Holds the column key of each of the eight AssetCategory properties, looked up by property
     * name in the "AssetCategory" object schema; the super(8) count matches the number of keys.
     */
    static final class AssetCategoryColumnInfo extends ColumnInfo {
        long pidIndex;
        long descIndex;
        long nbDocumentsIndex;
        long nbDocumentsRequiredIndex;
        long refusalGroundIndex;
        long titleIndex;
        long naturesIndex;
        long profileAssetsIndex;

        AssetCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AssetCategory");
            this.pidIndex = this.a("pid", "pid", objectSchemaInfo);
            this.descIndex = this.a("desc", "desc", objectSchemaInfo);
            this.nbDocumentsIndex = this.a("nbDocuments", "nbDocuments", objectSchemaInfo);
            this.nbDocumentsRequiredIndex = this.a("nbDocumentsRequired", "nbDocumentsRequired", objectSchemaInfo);
            this.refusalGroundIndex = this.a("refusalGround", "refusalGround", objectSchemaInfo);
            this.titleIndex = this.a("title", "title", objectSchemaInfo);
            this.naturesIndex = this.a("natures", "natures", objectSchemaInfo);
            this.profileAssetsIndex = this.a("profileAssets", "profileAssets", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst; a property added to the class needs a line here as
         * well as a field and a lookup in the constructor, or dst keeps its previous value for
         * that key.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            AssetCategoryColumnInfo src = (AssetCategoryColumnInfo) rawSrc;
            AssetCategoryColumnInfo dst = (AssetCategoryColumnInfo) rawDst;
            dst.pidIndex = src.pidIndex;
            dst.descIndex = src.descIndex;
            dst.nbDocumentsIndex = src.nbDocumentsIndex;
            dst.nbDocumentsRequiredIndex = src.nbDocumentsRequiredIndex;
            dst.refusalGroundIndex = src.refusalGroundIndex;
            dst.titleIndex = src.titleIndex;
            dst.naturesIndex = src.naturesIndex;
            dst.profileAssetsIndex = src.profileAssetsIndex;
        }
    }

    /**
     * Built once when the class loads, by g(), and handed out unchanged by h().
     */
    private static final OsObjectSchemaInfo schemaInfo = g();

    private AssetCategoryColumnInfo columnInfo;
    private ProxyState<AssetCategory> proxyState;
    /**
     * Created on the first realmGet$natures call and returned on every later call, so callers
     * share one list instance per proxy.
     */
    private RealmList<AssetNature> naturesList;

    com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy() {
        proxyState.p();
    }

    /**
     * Fills columnInfo and proxyState from the object context the first time only; a second call
     * leaves the existing state alone. Every accessor below dereferences both fields, so they
     * depend on this having run.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (AssetCategoryColumnInfo) context.c();
        proxyState = new ProxyState<AssetCategory>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pid() {
        proxyState.f().h();
        // Reads the string held in the pid column of this object's row; desc, refusalGround and
        // title are read the same way with their own keys.
        return (java.lang.String) proxyState.g().D(columnInfo.pidIndex);
    }

    @Override
    public void realmSet$pid(String value) {
        // Outside the i() case the setter never writes: after proxyState.f().h() it always throws,
        // so pid cannot be changed through this proxy.
        if (proxyState.i()) {
            // The primary key is left untouched while the object is being built.
            return;
        }
        proxyState.f().h();
        throw new RealmException("Primary key field 'pid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$desc() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.descIndex);
    }

    @Override
    public void realmSet$desc(String value) {
        // When proxyState.i() holds, the value is written through the row's table with the row key
        // and a trailing true flag, and is dropped entirely unless proxyState.d() also holds.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.descIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.descIndex, row.K(), value, true);
            }
            return;
        }

        proxyState.f().h();
        // A null value goes through y() on the row instead of h(); refusalGround and title use the
        // same split.
        if (value == null) {
            proxyState.g().y(columnInfo.descIndex);
            return;
        }
        proxyState.g().h(columnInfo.descIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$nbDocuments() {
        proxyState.f().h();
        return (int) proxyState.g().o(columnInfo.nbDocumentsIndex);
    }

    @Override
    public void realmSet$nbDocuments(int value) {
        // Same two-step test as the string setters; an int has no null case, so one table call
        // with the row key covers it.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.i().I(columnInfo.nbDocumentsIndex, row.K(), value, true);
            return;
        }

        proxyState.f().h();
        proxyState.g().r(columnInfo.nbDocumentsIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$nbDocumentsRequired() {
        proxyState.f().h();
        return (int) proxyState.g().o(columnInfo.nbDocumentsRequiredIndex);
    }

    @Override
    public void realmSet$nbDocumentsRequired(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.i().I(columnInfo.nbDocumentsRequiredIndex, row.K(), value, true);
            return;
        }

        proxyState.f().h();
        proxyState.g().r(columnInfo.nbDocumentsRequiredIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$refusalGround() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.refusalGroundIndex);
    }

    @Override
    public void realmSet$refusalGround(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.refusalGroundIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.refusalGroundIndex, row.K(), value, true);
            }
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.refusalGroundIndex);
            return;
        }
        proxyState.g().h(columnInfo.refusalGroundIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.titleIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.titleIndex, row.K(), value, true);
            }
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.titleIndex);
            return;
        }
        proxyState.g().h(columnInfo.titleIndex, value);
    }

    @Override
    public RealmList<AssetNature> realmGet$natures() {
        proxyState.f().h();
        // use the cached value if available
        if (naturesList != null) {
            return naturesList;
        } else {
            // The list is built over the natures column's OsList and this proxy's realm, and is
            // kept for later calls.
            OsList osList = proxyState.g().q(columnInfo.naturesIndex);
            naturesList = new RealmList<AssetNature>(AssetNature.class, osList, proxyState.f());
            return naturesList;
        }
    }

    @Override
    public void realmSet$natures(RealmList<AssetNature> value) {
        // In the i() case the call is ignored unless d() holds and "natures" is absent from
        // proxyState.e(); unmanaged items are then replaced by copies made with realm.V0, while
        // null and already managed items are kept. Unlike the scalar setters this branch does not
        // return, so the prepared list falls through to the shared write below.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            } else if (proxyState.e().contains("natures")) {
                return;
            }

            if (value != null && !value.D()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<AssetNature> original = value;
                value = new RealmList<AssetNature>();

                for (AssetNature item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        proxyState.f().h();
        OsList osList = proxyState.g().q(columnInfo.naturesIndex);

        // When the new list has as many entries as the stored one, slot i gets each item's row key
        // through F(i, key) and the method returns without calling x(); e.g. three items over a
        // stored list of three give three F calls.
        if (value != null && value.size() == osList.H()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AssetNature linkedObject = value.get(i);
                // Each item is cast to RealmObjectProxy to read its row key, so a non-proxy item
                // here throws ClassCastException; proxyState.c runs on it first.
                proxyState.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
            return;
        }

        // Sizes differ or value is null: x() runs on the stored list, then each item's row key is
        // appended in order with h(); for null nothing is appended.
        osList.x();
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            AssetNature linkedObject = value.get(i);
            proxyState.c(linkedObject);
            osList.h(((RealmObjectProxy) linkedObject).b().g().K());
        }
    }

    @Override
    public ProfileDocuments realmGet$profileAssets() {
        proxyState.f().h();
        // Returns null when x() on the row holds for the link column; otherwise the realm's k0
        // yields a ProfileDocuments for the value B() reads from that column.
        if (proxyState.g().x(columnInfo.profileAssetsIndex)) {
            return null;
        }
        return proxyState.f().k0(ProfileDocuments.class, proxyState.g().B(columnInfo.profileAssetsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$profileAssets(ProfileDocuments value) {
        // In the i() case the call is ignored unless d() holds and "profileAssets" is not listed
        // in e(); an unmanaged value is first copied with V0, then null goes to u() and anything
        // else is stored by its row key through the table's H() with a trailing true.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            } else if (proxyState.e().contains("profileAssets")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.f()).V0(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.profileAssetsIndex);
            } else {
                proxyState.c(value);
                row.i().H(columnInfo.profileAssetsIndex, row.K(), ((RealmObjectProxy) value).b().g().K(), true);
            }

            return;
        }

        proxyState.f().h();
        // Otherwise null goes to u() on the row, and any other value is linked by its row key with
        // p(), after proxyState.c(value).
        if (value == null) {
            proxyState.g().u(columnInfo.profileAssetsIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().p(columnInfo.profileAssetsIndex, ((RealmObjectProxy) value).b().g().K());
    }

    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    /**
     * Declares the eight persisted properties in the same order as the column info: six scalar
     * columns through b() and the two links through a(), each naming its target class. pid is the
     * only property whose first flag is true, and it is the column d() searches when updating.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AssetCategory", 8, 0);
        builder.b("pid", RealmFieldType.STRING, true, false, false);
        builder.b("desc", RealmFieldType.STRING, false, false, false);
        builder.b("nbDocuments", RealmFieldType.INTEGER, false, false, true);
        builder.b("nbDocumentsRequired", RealmFieldType.INTEGER, false, false, true);
        builder.b("refusalGround", RealmFieldType.STRING, false, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.a("natures", RealmFieldType.LIST, "AssetNature");
        builder.a("profileAssets", RealmFieldType.OBJECT, "ProfileDocuments");
        return builder.c();
    }

    /**
     * Resolves a fresh set of column keys against the given schema.
     */
    public static AssetCategoryColumnInfo e(OsSchemaInfo schemaInfo) {
        return new AssetCategoryColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy. The object context is filled with the realm, the row
     * and AssetCategory's column info before the proxy is created, since a() reads its state from
     * that context, and objectContext.a() is called afterwards.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy i(BaseRealm realm,
            Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(AssetCategory.class), false,
            Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the managed AssetCategory for object, reusing, updating or creating a row as needed.
     */
    public static AssetCategory d(Realm realm, AssetCategoryColumnInfo columnInfo,
            AssetCategory object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy already bound to a realm with the same path is returned as is; one
        // whose realm differs in p from this one is rejected. Frozen proxies skip these checks and
        // are copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.b().f() != null) {
                BaseRealm otherRealm = proxy.b().f();
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // An object already handled earlier in the same copy returns that earlier result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AssetCategory) cachedRealmObject;
        }

        AssetCategory realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by pid: g() for a null pid, h() for any other
        // value. A result of -1 means no match, and the object goes to c() instead, still passing
        // the original update flag so linked objects can be updated.
        if (canUpdate) {
            Table table = realm.h1(AssetCategory.class);
            long pkColumnKey = columnInfo.pidIndex;
            String value = ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxyInterface) object).realmGet$pid();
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
                    // The proxy for the found row is cached before updateRow recurses, and
                    // objectContext.a() runs in finally so it happens even if creating the proxy
                    // throws.
                    objectContext.g(realm, table.v(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            return updateRow(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from object's six scalar values, wraps it via i(), then fills in the two
     * links.
     */
    public static AssetCategory c(Realm realm, AssetCategoryColumnInfo columnInfo,
            AssetCategory object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AssetCategory) cachedRealmObject;
        }

        Table table = realm.h1(AssetCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.pidIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxyInterface) object).realmGet$pid());
        builder.k0(columnInfo.descIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxyInterface) object).realmGet$desc());
        builder.C(columnInfo.nbDocumentsIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxyInterface) object).realmGet$nbDocuments());
        builder.C(columnInfo.nbDocumentsRequiredIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxyInterface) object).realmGet$nbDocumentsRequired());
        builder.k0(columnInfo.refusalGroundIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxyInterface) object).realmGet$refusalGround());
        builder.k0(columnInfo.titleIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxyInterface) object).realmGet$title());

        com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy realmObjectCopy = i(realm, builder.q0());
        // The copy is cached before the links are followed, so a linked object that points back to
        // this one resolves to this copy instead of starting another.
        cache.put(object, realmObjectCopy);

        RealmList<AssetNature> naturesList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxyInterface) object).realmGet$natures();
        // A null source list leaves the new row's list as it is; otherwise the list is cleared and
        // each item is added either from the cache or by copying it through AssetNature's own d()
        // with the same update flag.
        if (naturesList != null) {
            RealmList<AssetNature> natures = realmObjectCopy.realmGet$natures();
            natures.clear();
            for (int i = 0; i < naturesList.size(); i++) {
                AssetNature naturesItem = naturesList.get(i);
                AssetNature cachenatures = (AssetNature) cache.get(naturesItem);
                if (cachenatures != null) {
                    natures.add(cachenatures);
                } else {
                    natures.add(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy.AssetNatureColumnInfo) realm.F0().g(AssetNature.class), naturesItem, update, cache, flags));
                }
            }
        }

        ProfileDocuments profileAssetsObj = ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxyInterface) object).realmGet$profileAssets();
        // profileAssets is set through the managed setter: null for none, else the cached copy or
        // a fresh one from ProfileDocuments' d().
        if (profileAssetsObj == null) {
            realmObjectCopy.realmSet$profileAssets(null);
        } else {
            ProfileDocuments cacheprofileAssets = (ProfileDocuments) cache.get(profileAssetsObj);
            if (cacheprofileAssets != null) {
                realmObjectCopy.realmSet$profileAssets(cacheprofileAssets);
            } else {
                realmObjectCopy.realmSet$profileAssets(com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxy.ProfileDocumentsColumnInfo) realm.F0().g(ProfileDocuments.class), profileAssetsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Makes an unmanaged copy of realmObject, following links down to maxDepth; past maxDepth, or
     * for a null object, it returns null.
     */
    public static AssetCategory f(AssetCategory realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AssetCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AssetCategory();
            // The depth is stored with the copy so a later visit can tell whether it needs filling
            // deeper.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is reused as is.
            if (currentDepth >= cachedObject.a) {
                return (AssetCategory) cachedObject.b;
            }
            // Reached this time at a shallower depth: the same instance is refilled and its stored
            // depth lowered, so it gains the extra levels; e.g. cached at depth 2 with maxDepth 3,
            // then revisited at depth 1, its lists now reach depth 3 from depth 1.
            unmanagedObject = (AssetCategory) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$pid(realmObject.realmGet$pid());
        unmanagedObject.realmSet$desc(realmObject.realmGet$desc());
        unmanagedObject.realmSet$nbDocuments(realmObject.realmGet$nbDocuments());
        unmanagedObject.realmSet$nbDocumentsRequired(realmObject.realmGet$nbDocumentsRequired());
        unmanagedObject.realmSet$refusalGround(realmObject.realmGet$refusalGround());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());

        // Lists are left out once the maximum depth is reached.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$natures(null);
        } else {
            RealmList<AssetNature> managedNaturesList = realmObject.realmGet$natures();
            RealmList<AssetNature> unmanagedNaturesList = new RealmList<AssetNature>();
            unmanagedObject.realmSet$natures(unmanagedNaturesList);
            int nextDepth = currentDepth + 1;
            int size = managedNaturesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedNaturesList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy.f(managedNaturesList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // profileAssets is always passed depth + 1, so at currentDepth == maxDepth the nested call
        // returns null; e.g. with maxDepth 0 the copy has natures null and profileAssets null.
        unmanagedObject.realmSet$profileAssets(com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxy.f(realmObject.realmGet$profileAssets(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from source, then returns
     * realmObject. Nested objects are copied with update forced to true.
     */
    static AssetCategory updateRow(Realm realm, AssetCategoryColumnInfo columnInfo,
            AssetCategory realmObject, AssetCategory source, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        Table table = realm.h1(AssetCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.pidIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxyInterface) source).realmGet$pid());

        builder.k0(columnInfo.descIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxyInterface) source).realmGet$desc());

        builder.C(columnInfo.nbDocumentsIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxyInterface) source).realmGet$nbDocuments());

        builder.C(columnInfo.nbDocumentsRequiredIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxyInterface) source).realmGet$nbDocumentsRequired());

        builder.k0(columnInfo.refusalGroundIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxyInterface) source).realmGet$refusalGround());

        builder.k0(columnInfo.titleIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxyInterface) source).realmGet$title());

        RealmList<AssetNature> naturesList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxyInterface) source).realmGet$natures();
        if (naturesList != null) {
            RealmList<AssetNature> natures = new RealmList<AssetNature>();
            for (int i = 0; i < naturesList.size(); i++) {
                AssetNature naturesItem = naturesList.get(i);
                AssetNature cachenatures = (AssetNature) cache.get(naturesItem);
                if (cachenatures != null) {
                    natures.add(cachenatures);
                } else {
                    natures.add(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy.AssetNatureColumnInfo) realm.F0().g(AssetNature.class), naturesItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.naturesIndex, natures);
        } else {
            // A null source list is passed to i0 as an empty list, unlike c(), which leaves the
            // list alone for null.
            builder.i0(columnInfo.naturesIndex, new RealmList<AssetNature>());
        }

        ProfileDocuments profileAssetsObj = ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxyInterface) source).realmGet$profileAssets();
        if (profileAssetsObj == null) {
            // A null profileAssets goes to d0; any other value is stored through h0, from the
            // cache or a fresh copy.
            builder.d0(columnInfo.profileAssetsIndex);
        } else {
            ProfileDocuments cacheprofileAssets = (ProfileDocuments) cache.get(profileAssetsObj);
            if (cacheprofileAssets != null) {
                builder.h0(columnInfo.profileAssetsIndex, cacheprofileAssets);
            } else {
                builder.h0(columnInfo.profileAssetsIndex, com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxy.ProfileDocumentsColumnInfo) realm.F0().g(ProfileDocuments.class), profileAssetsObj, true, cache, flags));
            }
        }

        // w0() is called last, once every value has been collected into the builder.
        builder.w0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy failing RealmObject.isValid returns a fixed text without touching the row. The
        // list shows only its size and the link only its type name, e.g.
        // {natures:RealmList<AssetNature>[2]},{profileAssets:null}.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AssetCategory = proxy[");
        stringBuilder.append("{pid:");
        stringBuilder.append(realmGet$pid() != null ? realmGet$pid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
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
        stringBuilder.append("{refusalGround:");
        stringBuilder.append(realmGet$refusalGround() != null ? realmGet$refusalGround() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{natures:");
        stringBuilder.append("RealmList<AssetNature>[").append(realmGet$natures().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileAssets:");
        stringBuilder.append(realmGet$profileAssets() != null ? "ProfileDocuments" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives RealmObjectProxy callers access to proxyState, as the copy code in d() does to reach
     * an object's realm and row.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built only from realm path, table name and row key, all of which equals also compares,
        // so equal proxies share a hash; the version is left out. The 64-bit key is folded by XOR
        // of its halves, e.g. key 1 gives 1 and key 2^32 also gives 1.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().i().s();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when class, realm path, J0() value, realm version ID, table
        // name and row key all match, so the same row seen at two versions compares unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy aAssetCategory = (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aAssetCategory.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = proxyState.g().i().s();
        String otherTableName = aAssetCategory.proxyState.g().i().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().K() != aAssetCategory.proxyState.g().K()) return false;

        return true;
    }
}
