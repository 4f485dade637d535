/*
 * Binds the SenderCategory model to Realm storage through a proxy subclass whose accessors read
 * and write a bound row, using the column indexes held in SenderCategoryColumnInfo. The static d
 * decides whether an incoming object is returned as is, merged into an existing row found by its
 * identifier key through j, or inserted as a new row through c. Both c and j send each linked
 * Sender through the Sender proxy's d and share one cache map, so an object reached twice is
 * copied once. f goes the other way and builds detached copies up to a depth limit. Proxies are
 * constructed between objectContext.g and objectContext.a calls, and a() reads that per-thread
 * context to bind the proxy.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender;
import com.mivaro.bnum.digiposteplus.core.data.model.database.SenderCategory;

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

public class com_mivaro_bnum_digiposteplus_core_data_model_database_SenderCategoryRealmProxy extends SenderCategory
        implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_SenderCategoryRealmProxyInterface {

    /**
     * Built once when the class loads; h returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    private SenderCategoryColumnInfo columnInfo;
    private ProxyState<SenderCategory> proxyState;
    /**
     * Holds the list wrapper made on the first realmGet$senders call, so later calls return the
     * same list object.
     */
    private RealmList<Sender> senders;

    com_mivaro_bnum_digiposteplus_core_data_model_database_SenderCategoryRealmProxy() {
        proxyState.p();
    }

    /**
     * Inserts newObject as a new row. It writes identifier and name into the builder, creates the
     * row and its proxy through i, then fills senders. An object already copied in this pass is
     * returned from the cache without a second insert.
     */
    public static SenderCategory c(Realm realm, SenderCategoryColumnInfo columnInfo,
                                      SenderCategory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                      Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SenderCategory) cachedRealmObject;
        }

        Table table = realm.h1(SenderCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.k0(columnInfo.identifierIndex, newObject.realmGet$identifier());
        builder.k0(columnInfo.nameIndex, newObject.realmGet$name());

        // Create the underlying object and cache it before setting the object list references
        com_mivaro_bnum_digiposteplus_core_data_model_database_SenderCategoryRealmProxy realmObjectCopy = i(realm, builder.q0());
        // Caching before the senders loop means that if the Sender graph leads back to newObject,
        // the recursive copy finds this proxy instead of copying the category again and again.
        cache.put(newObject, realmObjectCopy);

        RealmList<Sender> sendersList = newObject.realmGet$senders();
        if (sendersList != null) {
            RealmList<Sender> senders = realmObjectCopy.realmGet$senders();
            // Clearing first leaves the stored list holding exactly the copied senders, in source
            // order.
            senders.clear();
            for (int i = 0; i < sendersList.size(); i++) {
                Sender sendersItem = sendersList.get(i);
                // Senders already copied in this pass are reused; others are copied through the
                // Sender proxy's d with the same update flag, cache and flags.
                Sender cache_sendersItem = (Sender) cache.get(sendersItem);
                if (cache_sendersItem != null) {
                    senders.add(cache_sendersItem);
                }
                else {
                    senders.add(com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy.SenderColumnInfo) realm.F0().g(Sender.class), sendersItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Main copy entry point. A live proxy from a Realm at the same path comes back unchanged, and
     * one whose Realm has a different p field throws. Otherwise the object is merged into an
     * existing row when update holds and a row matches, or inserted through c.
     */
    public static SenderCategory d(Realm realm, SenderCategoryColumnInfo columnInfo,
                                              SenderCategory object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                              Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects skip these checks and are copied like unmanaged ones.
            if (!RealmObject.isFrozen(object) && proxy.b().f() != null) {
                BaseRealm realm1 = proxy.b().f();
                if (realm1.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy whose Realm has the same p field but a different path falls through and
                // is copied.
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SenderCategory) cachedRealmObject;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_SenderCategoryRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        // With update on, the row is looked up by identifier: table.g for a null key and table.h
        // otherwise. Example: identifier "news" with no matching row gives -1, so canUpdate turns
        // false and c inserts a new row.
        if (canUpdate) {
            Table table = realm.h1(SenderCategory.class);
            long pkColumnIndex = columnInfo.identifierIndex;
            String value = object.realmGet$identifier();
            long rowIndex;
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // try/finally makes objectContext.a run even if building the proxy throws.
                try {
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new com_mivaro_bnum_digiposteplus_core_data_model_database_SenderCategoryRealmProxy();
                    // Cached before j runs, so senders that lead back to this object reuse this
                    // proxy.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            }
        }

        // In the update path, j overwrites the fields of the existing row with the incoming
        // values; otherwise c inserts.
        return canUpdate ? j(realm, columnInfo, realmObjectCopy, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    public static SenderCategoryColumnInfo e(OsSchemaInfo schemaInfo) {
        return new SenderCategoryColumnInfo(schemaInfo);
    }

    /**
     * Builds a detached copy. It returns null past maxDepth or for null input. The cache maps each
     * managed object to its copy and the depth at which that copy was filled.
     */
    public static SenderCategory f(SenderCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SenderCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SenderCategory();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or a shallower one is reused as is. A copy first
            // reached deeper is refilled here so it gets the larger remaining depth.
            if (currentDepth >= cachedObject.a) {
                return (SenderCategory) cachedObject.b;
            }
            unmanagedObject = (SenderCategory) cachedObject.b;
            cachedObject.a = currentDepth; // Update cache data with newer object
        }
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        // At the depth limit senders is set to null rather than to an empty list. Example: f(cat,
        // 0, 0, cache) copies identifier and name but leaves senders null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$senders(null);
        } else {
            RealmList<Sender> managedsendersList = realmObject.realmGet$senders();
            RealmList<Sender> unmanagedsendersList = new RealmList<Sender>();
            unmanagedObject.realmSet$senders(unmanagedsendersList);
            // Each Sender is copied one level deeper through the Sender proxy's f, which shares
            // this cache.
            int nextDepth = currentDepth + 1;
            int size = managedsendersList.size();
            for (int i = 0; i < size; i++) {
                Sender item = managedsendersList.get(i);
                Sender unmanagedItem = com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy.f(item, nextDepth, maxDepth, cache);
                unmanagedsendersList.add(unmanagedItem);
            }
        }

        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        // The three property names here must match the names SenderCategoryColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SenderCategory", 3, 0);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.a("senders", RealmFieldType.LIST, "Sender");
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    /**
     * Wraps an existing row in a new proxy. Column info comes from the Realm's schema entry for
     * SenderCategory, and objectContext.a runs after construction.
     */
    @SuppressWarnings("cast")
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_SenderCategoryRealmProxy i(BaseRealm realm,
                                                                                                                                                       Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(SenderCategory.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_SenderCategoryRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_SenderCategoryRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values and returns that same
     * realmObject, not a new proxy. Uncached senders go through the Sender proxy's d with update
     * forced true.
     */
    static SenderCategory j(Realm realm, SenderCategoryColumnInfo columnInfo, SenderCategory realmObject, SenderCategory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(SenderCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.identifierIndex, newObject.realmGet$identifier());
        builder.k0(columnInfo.nameIndex, newObject.realmGet$name());

        RealmList<Sender> sendersList = newObject.realmGet$senders();
        if (sendersList != null) {
            RealmList<Sender> managedsendersList = new RealmList<Sender>();
            for (int i = 0; i < sendersList.size(); i++) {
                Sender sendersItem = sendersList.get(i);
                Sender cache_sendersItem = (Sender) cache.get(sendersItem);
                if (cache_sendersItem != null) {
                    managedsendersList.add(cache_sendersItem);
                } else {
                    managedsendersList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy.SenderColumnInfo) realm.F0().g(Sender.class), sendersItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.sendersIndex, managedsendersList);
        } else {
            // A null senders list writes an empty list, so after an update the row keeps no
            // earlier sender links.
            builder.i0(columnInfo.sendersIndex, new RealmList<Sender>());
        }

        builder.w0();
        return realmObject;
    }

    /**
     * Binds once; a second call returns early because proxyState is already set. Column info and
     * proxy state come from the per-thread context filled before construction.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (SenderCategoryColumnInfo) context.c();
        proxyState = new ProxyState<SenderCategory>(this);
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
     * Two proxies are equal only when they match on all of these: Realm path, J0 result, version
     * ID, table name and row K(). A proxy compared with a plain SenderCategory is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_mivaro_bnum_digiposteplus_core_data_model_database_SenderCategoryRealmProxy.class != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_SenderCategoryRealmProxy aSenderCategory = (com_mivaro_bnum_digiposteplus_core_data_model_database_SenderCategoryRealmProxy)o;

        BaseRealm currentRealm = proxyState.f();
        BaseRealm otherRealm = aSenderCategory.proxyState.f();
        String path = currentRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (currentRealm.J0() != otherRealm.J0()) return false;
        if (!currentRealm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = proxyState.g().i().s();
        String otherTableName = aSenderCategory.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().K() != aSenderCategory.proxyState.g().K()) return false;

        return true;
    }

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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        // Every getter calls h() on the Realm before reading its column from the bound row.
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.identifierIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.nameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Sender> realmGet$senders() {
        proxyState.f().h();
        // use the cached value if available
        if (senders != null) {
            return senders;
        } else {
            OsList osList = proxyState.g().q(columnInfo.sendersIndex);
            senders = new RealmList<Sender>(Sender.class, osList, proxyState.f());
            return senders;
        }
    }

    @Override
    public void realmSet$identifier(String value) {
        // When proxyState.i() is false, any call throws, even with the current value. When it is
        // true, the value is ignored.
        if (!proxyState.i()) {
            // Primary Key
            proxyState.f().h();
            throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$name(String value) {
        // Three cases: i() false writes straight into the row; i() and d() both true write through
        // the table at row K(); i() true with d() false does nothing.
        if (!proxyState.i()) {
            proxyState.f().h();
            if (value == null) {
                // A null name goes through y, not h, so the column is written as null.
                proxyState.g().y(columnInfo.nameIndex);
            } else {
                proxyState.g().h(columnInfo.nameIndex, value);
            }
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.nameIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.nameIndex, row.K(), value, true);
            }
        }
    }

    @Override
    public void realmSet$senders(RealmList<Sender> value) {
        int i = 0;
        if (proxyState.i()) {
            // Returns without change unless d() holds and e() lacks "senders". When value.D() is
            // false, each unmanaged item is first copied into the Realm through V0, so every
            // element has a row to link.
            if (!proxyState.d() || proxyState.e().contains("senders")) {
                return;
            }
            if (value != null && !value.D()) {
                Realm realm = (Realm) this.proxyState.f();
                RealmList<Sender> original = value;
                value = new RealmList<Sender>();
                for (Sender item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        proxyState.f().h();
        OsList osList = proxyState.g().q(columnInfo.sendersIndex);
        // Lists of equal length are overwritten slot by slot through F; otherwise the list is
        // cleared with x and refilled through h. Example: 3 stored links and a 2-item value give a
        // clear and 2 appends. A null value leaves the list empty.
        if (value != null && value.size() == osList.H()) {
            // For lists of equal lengths, set each element directly instead of clearing the list.
            int objects = value.size();
            for (i = 0; i < objects; i++) {
                Sender linkedObject = value.get(i);
                // c is called on each element before its row index K() is read for the link.
                proxyState.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            osList.x();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (i = 0; i < objects; i++) {
                Sender linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    @Override
    public String toString() {
        // A valid object prints like SenderCategory =
        // proxy[{identifier:a},{name:null},{senders:RealmList<Sender>[2]}]. Only the senders count
        // is shown.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SenderCategory = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senders:");
        stringBuilder.append("RealmList<Sender>[").append(realmGet$senders().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column index of each field, looked up by property name in the "SenderCategory"
     * schema. super(3) matches the three fields.
     */
    static final class SenderCategoryColumnInfo extends ColumnInfo {
        long identifierIndex;
        long nameIndex;
        long sendersIndex;

        SenderCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SenderCategory");
            this.identifierIndex = a("identifier", "identifier", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.sendersIndex = a("senders", "senders", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final SenderCategoryColumnInfo src1 = (SenderCategoryColumnInfo) src;
            final SenderCategoryColumnInfo dst1 = (SenderCategoryColumnInfo) dst;
            dst1.identifierIndex = src1.identifierIndex;
            dst1.nameIndex = src1.nameIndex;
            dst1.sendersIndex = src1.sendersIndex;
        }
    }
}
