/*
 * Maps the name, status and statusAt fields of LpcSubscription onto columns of a stored row, and
 * copies subscriptions between managed and unmanaged form. The static schema from g() declares the
 * three columns, and LpcSubscriptionColumnInfo resolves their keys. Each proxy reads and writes
 * its row through the ProxyState in c, using the keys in b; a() takes both from the context that
 * i() fills. d and c copy an object into a Realm, writing all three values before the row is
 * created, and f copies them back into a plain LpcSubscription.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcSubscription;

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
 * Realm proxy backing managed {@link LpcSubscription} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_LpcSubscriptionRealmProxy extends LpcSubscription implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_LpcSubscriptionRealmProxyInterface {

    /**
     * Holds one column key per field, each resolved by name in the LpcSubscription schema;
     * super(3) matches the three columns.
     */
    static final class LpcSubscriptionColumnInfo extends ColumnInfo {
        long k0; // name
        long k1; // status
        long k2; // statusAt

        LpcSubscriptionColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LpcSubscription");
            this.k0 = a("name", "name", objectSchemaInfo);
            this.k1 = a("status", "status", objectSchemaInfo);
            this.k2 = a("statusAt", "statusAt", objectSchemaInfo);
        }

        /**
         * Copies all three keys; src and dst must both be LpcSubscriptionColumnInfo or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final LpcSubscriptionColumnInfo source = (LpcSubscriptionColumnInfo) src;
            final LpcSubscriptionColumnInfo target = (LpcSubscriptionColumnInfo) dst;
            target.k0 = source.k0;
            target.k1 = source.k1;
            target.k2 = source.k2;
        }
    }

    /**
     * Built once at class load and shared by all proxies; h() returns this same instance.
     */
    private static final OsObjectSchemaInfo a = g();
    private LpcSubscriptionColumnInfo b;
    private ProxyState<LpcSubscription> c;

    /**
     * Uses c without assigning it, so c must already be set when this body runs; a() is the only
     * shown code that assigns it.
     */
    com_mivaro_bnum_digiposteplus_core_data_model_database_LpcSubscriptionRealmProxy() {
        c.p();
    }

    /**
     * Does nothing once c is set; otherwise it takes the column info and the ProxyState values
     * from the context held in BaseRealm.n.
     */
    @Override
    public void a() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (LpcSubscriptionColumnInfo) context.c();
        c = new ProxyState<LpcSubscription>(this);
        c.r(context.e());
        c.s(context.f());
        c.o(context.b());
        c.q(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return c;
    }

    /**
     * Every accessor calls c.f().h() before touching the row, and every setter returns without
     * writing while c.i() is true.
     */
    @Override
    public String realmGet$name() {
        c.f().h();
        return c.g().D(b.k0);
    }

    @Override
    public void realmSet$name(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // A null name is written through y rather than through the string setter.
        if (value == null) {
            c.g().y(b.k0);
        } else {
            c.g().h(b.k0, value);
        }
    }

    @Override
    public int realmGet$status() {
        c.f().h();
        // The value read is cast to int, so any wider stored number keeps only its low 32 bits.
        return (int) c.g().o(b.k1);
    }

    @Override
    public void realmSet$status(int value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().r(b.k1, value);
    }

    @Override
    public Date realmGet$statusAt() {
        c.f().h();
        // Yields null when c.g().t holds for the column, and the stored date otherwise.
        return c.g().t(b.k2) ? null : c.g().s(b.k2);
    }

    @Override
    public void realmSet$statusAt(Date value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // A null date is written through y, the same call that realmSet$name uses for null.
        if (value == null) {
            c.g().y(b.k2);
        } else {
            c.g().F(b.k2, value);
        }
    }

    /**
     * Declares name as STRING, status as INTEGER and statusAt as DATE. status alone gets true as
     * its last flag, and the counts 3 and 0 match the three fields.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LpcSubscription", 3, 0);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("status", RealmFieldType.INTEGER, false, false, true);
        builder.b("statusAt", RealmFieldType.DATE, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static LpcSubscriptionColumnInfo e(OsSchemaInfo schemaInfo) {
        return new LpcSubscriptionColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static LpcSubscription d(Realm realm, LpcSubscriptionColumnInfo columnInfo, LpcSubscription object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (LpcSubscription) cached;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static LpcSubscription c(Realm realm, LpcSubscriptionColumnInfo columnInfo, LpcSubscription object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (LpcSubscription) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(LpcSubscription.class), flags);
        // All values go into the builder before q0() creates the row, so the row starts with its
        // fields set; with no links or lists here, nothing recurses.
        builder.k0(columnInfo.k0, object.realmGet$name());
        builder.C(columnInfo.k1, object.realmGet$status());
        builder.h(columnInfo.k2, object.realmGet$statusAt());
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcSubscriptionRealmProxy managedCopy = i(realm, builder.q0());
        // Recorded so that a later copy of the same object in this pass returns this proxy.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    /**
     * Fills the object context with this Realm, the row and the LpcSubscription column info before
     * the proxy is constructed, because a() casts that column info to LpcSubscriptionColumnInfo.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_LpcSubscriptionRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(LpcSubscription.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcSubscriptionRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_LpcSubscriptionRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static LpcSubscription f(LpcSubscription realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for null input, the result is null; with maxDepth 0 the root at depth
        // 0 is still copied, since it has no links to cut.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LpcSubscription unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LpcSubscription();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (LpcSubscription) cachedObject.b;
        } else {
            unmanagedObject = (LpcSubscription) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Only plain values are copied, so the depth limit matters here only for the cutoff check
        // and the cache.
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$statusAt(realmObject.realmGet$statusAt());
        return unmanagedObject;
    }

    /**
     * Combines the Realm path, table name and row key, the same values equals compares, so equal
     * proxies hash alike.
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

    /**
     * Two distinct instances of exactly this class are equal when they share the Realm path, table
     * name and row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcSubscriptionRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcSubscriptionRealmProxy) o;
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
