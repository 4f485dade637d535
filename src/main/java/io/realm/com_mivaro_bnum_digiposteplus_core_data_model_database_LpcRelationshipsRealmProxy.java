/*
 * Maps the single identities list of LpcRelationships onto stored rows, and copies objects between
 * managed and unmanaged form. The static schema built once by g() names the list column,
 * LpcRelationshipsColumnInfo resolves its key, and each proxy keeps that column info in b and its
 * row state in c. a() reads both from the context that i() fills before constructing a proxy. d
 * and c copy an object into a Realm and hand each identity to the LpcIdentity proxy, while f walks
 * the other way into plain objects up to a depth limit.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcIdentity;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcRelationships;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy backing managed {@link LpcRelationships} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_LpcRelationshipsRealmProxy extends LpcRelationships implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_LpcRelationshipsRealmProxyInterface {

    /**
     * Holds the key of the identities list column, looked up by name in the LpcRelationships
     * schema; super(1) matches that single column.
     */
    static final class LpcRelationshipsColumnInfo extends ColumnInfo {
        long k0; // identities

        LpcRelationshipsColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LpcRelationships");
            this.k0 = a("identities", "identities", objectSchemaInfo);
        }

        /**
         * Copies the column key between two instances; both must be LpcRelationshipsColumnInfo or
         * the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final LpcRelationshipsColumnInfo source = (LpcRelationshipsColumnInfo) src;
            final LpcRelationshipsColumnInfo target = (LpcRelationshipsColumnInfo) dst;
            target.k0 = source.k0;
        }
    }

    /**
     * Built once when the class loads and shared by every proxy; h() returns this same instance.
     */
    private static final OsObjectSchemaInfo a = g();
    private LpcRelationshipsColumnInfo b;
    private ProxyState<LpcRelationships> c;
    /**
     * Cached wrapper over the row's list, created on first read so that later reads return the
     * same RealmList.
     */
    private RealmList<LpcIdentity> identitiesList;

    /**
     * Uses c without assigning it, so c must already be set when this body runs; a() is the only
     * shown code that assigns it.
     */
    com_mivaro_bnum_digiposteplus_core_data_model_database_LpcRelationshipsRealmProxy() {
        c.p();
    }

    /**
     * Does nothing once c is set, so repeated calls keep the first state; otherwise it takes the
     * column info, and every value handed to the new ProxyState, from the context held in
     * BaseRealm.n.
     */
    @Override
    public void a() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (LpcRelationshipsColumnInfo) context.c();
        c = new ProxyState<LpcRelationships>(this);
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
    public RealmList<LpcIdentity> realmGet$identities() {
        c.f().h();
        if (identitiesList == null) {
            identitiesList = new RealmList<LpcIdentity>(LpcIdentity.class, c.g().q(b.k0), c.f());
        }
        return identitiesList;
    }

    @Override
    public void realmSet$identities(RealmList<LpcIdentity> value) {
        // No write happens while c.i() is true.
        if (c.i()) {
            return;
        }
        c.f().h();
        RealmList<LpcIdentity> list = realmGet$identities();
        // The items are copied before the clear: if value is the very list realmGet$identities
        // returns, clearing first would empty the source and store nothing. A null value becomes
        // an empty list, so it simply clears the stored list.
        ArrayList<LpcIdentity> items = value == null ? new ArrayList<LpcIdentity>() : new ArrayList<LpcIdentity>(value);
        list.clear();
        list.addAll(items);
    }

    /**
     * Declares one LIST field named identities whose items are LpcIdentity; the counts 1 and 0
     * passed to the builder match that one field.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LpcRelationships", 1, 0);
        builder.a("identities", RealmFieldType.LIST, "LpcIdentity");
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static LpcRelationshipsColumnInfo e(OsSchemaInfo schemaInfo) {
        return new LpcRelationshipsColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static LpcRelationships d(Realm realm, LpcRelationshipsColumnInfo columnInfo, LpcRelationships object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies and unmanaged objects skip this check and are copied. A live proxy whose
        // Realm has a different p is rejected, and one whose Realm has the same path is returned
        // as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().f();
            if (otherRealm != null) {
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Returns a copy already made during this same copy pass, so an object reached twice is
        // stored only once.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (LpcRelationships) cached;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static LpcRelationships c(Realm realm, LpcRelationshipsColumnInfo columnInfo, LpcRelationships object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (LpcRelationships) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(LpcRelationships.class), flags);
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcRelationshipsRealmProxy managedCopy = i(realm, builder.q0());
        // Registered before the list is copied, so that an identity linking back to this object
        // finds the managed copy in the cache instead of copying it again.
        cache.put(object, managedCopy);
        RealmList<LpcIdentity> identitiesItems = object.realmGet$identities();
        // A null list leaves the new row's list empty.
        if (identitiesItems != null) {
            RealmList<LpcIdentity> managedList = managedCopy.realmGet$identities();
            for (LpcIdentity item : identitiesItems) {
                RealmObjectProxy itemCache = cache.get(item);
                // Each item reuses its copy from this pass when there is one; otherwise it goes
                // through the LpcIdentity proxy's d with the same update flag, cache and flags.
                managedList.add(itemCache != null ? (LpcIdentity) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_LpcIdentityRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcIdentityRealmProxy.LpcIdentityColumnInfo) realm.F0().g(LpcIdentity.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Fills the object context with this Realm, the row and the LpcRelationships column info
     * before the proxy is constructed, because a() casts that context's column info to
     * LpcRelationshipsColumnInfo; objectContext.a() runs only once the proxy exists.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_LpcRelationshipsRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(LpcRelationships.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcRelationshipsRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_LpcRelationshipsRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static LpcRelationships f(LpcRelationships realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 1, the root at depth 0 gets a copied list whose items are copied at depth
        // 1, and anything reached at depth 2 comes back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LpcRelationships unmanagedObject;
        // A copy made at the same or a shallower depth is reused as it is. One made deeper is
        // reused but refilled at the new depth: an object first reached at depth 2 of 2 had its
        // list set to null, and reaching it again at depth 1 gives it the list.
        if (cachedObject == null) {
            unmanagedObject = new LpcRelationships();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (LpcRelationships) cachedObject.b;
        } else {
            unmanagedObject = (LpcRelationships) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // At the depth limit the list is not followed and is set to null, not to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$identities(null);
        } else {
            RealmList<LpcIdentity> unmanagedList = new RealmList<LpcIdentity>();
            for (LpcIdentity item : realmObject.realmGet$identities()) {
                unmanagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcIdentityRealmProxy.f(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedObject.realmSet$identities(unmanagedList);
        }
        return unmanagedObject;
    }

    /**
     * Built from the Realm path, table name and row key, the same three values that equals
     * compares, so equal proxies hash alike; XOR folds the key's high and low 32 bits into one
     * int.
     */
    @Override
    public int hashCode() {
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowKey = c.g().K();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        return 31 * result + (int) (rowKey ^ (rowKey >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal. Two distinct instances match when they
        // point at the same row key of the same table in the same Realm path.
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcRelationshipsRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcRelationshipsRealmProxy) o;
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
