/*
 * Maps LpcProfileNotifications objects onto a Realm table with one integer property,
 * newDeviceNotification. i builds a managed proxy after filling the thread-local BaseRealm.n
 * context. a() then reads that context to set the column keys b and the state c, which both
 * accessors go through with column key k0. d and c copy an object into a Realm, sharing an
 * identity cache. f goes the other way and builds a plain copy bounded by a depth limit. Equality
 * and hashing use the Realm path, the table name and the row key, not the field value.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcProfileNotifications;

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
 * Realm proxy backing managed {@link LpcProfileNotifications} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileNotificationsRealmProxy extends LpcProfileNotifications implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileNotificationsRealmProxyInterface {

    /**
     * Holds one column key per property, looked up by name in the LpcProfileNotifications object
     * schema; the count passed to super matches the single k field.
     */
    static final class LpcProfileNotificationsColumnInfo extends ColumnInfo {
        long k0; // newDeviceNotification

        LpcProfileNotificationsColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LpcProfileNotifications");
            this.k0 = a("newDeviceNotification", "newDeviceNotification", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final LpcProfileNotificationsColumnInfo source = (LpcProfileNotificationsColumnInfo) src;
            final LpcProfileNotificationsColumnInfo target = (LpcProfileNotificationsColumnInfo) dst;
            target.k0 = source.k0;
        }
    }

    /**
     * Built once when the class loads and handed out by h(); it declares the same property name
     * that LpcProfileNotificationsColumnInfo looks up.
     */
    private static final OsObjectSchemaInfo a = g();
    /**
     * b and c stay null until a() fills both from the thread-local context.
     */
    private LpcProfileNotificationsColumnInfo b;
    private ProxyState<LpcProfileNotifications> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileNotificationsRealmProxy() {
        c.p();
    }

    @Override
    public void a() {
        // Only the first call takes effect, so the proxy keeps the context it first saw rather
        // than rereading the thread-local one.
        if (c != null) {
            return;
        }
        // The context must already hold this object's data, as i arranges with objectContext.g
        // before constructing the proxy; the cast fails if c() holds another model's ColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (LpcProfileNotificationsColumnInfo) context.c();
        c = new ProxyState<LpcProfileNotifications>(this);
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
    public int realmGet$newDeviceNotification() {
        // c.f().h() is called before each read and write, then the stored column value is cast to
        // int.
        c.f().h();
        return (int) c.g().o(b.k0);
    }

    @Override
    public void realmSet$newDeviceNotification(int value) {
        // When c.i() reports true the call returns without writing anything.
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().r(b.k0, value);
    }

    private static OsObjectSchemaInfo g() {
        // The builder gets the class name and the property count 1; the last flag of b is true
        // here for an int property, whose Java type cannot hold null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LpcProfileNotifications", 1, 0);
        builder.b("newDeviceNotification", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static LpcProfileNotificationsColumnInfo e(OsSchemaInfo schemaInfo) {
        return new LpcProfileNotificationsColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static LpcProfileNotifications d(Realm realm, LpcProfileNotificationsColumnInfo columnInfo, LpcProfileNotifications object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy bound to a Realm is not copied: one whose Realm has a different p is
        // rejected, and one at the same file path is returned unchanged. Frozen objects and
        // proxies with no Realm fall through to a copy.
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
        // An object already copied within this call tree comes back from the cache that nested
        // copies share.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (LpcProfileNotifications) cached;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static LpcProfileNotifications c(Realm realm, LpcProfileNotificationsColumnInfo columnInfo, LpcProfileNotifications object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because c can be called directly, not only through d.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (LpcProfileNotifications) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(LpcProfileNotifications.class), flags);
        builder.C(columnInfo.k0, object.realmGet$newDeviceNotification());
        // The row made by q0() is wrapped in a new proxy and cached under the source object, so
        // later references to the same source resolve to this one copy.
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileNotificationsRealmProxy managedCopy = i(realm, builder.q0());
        cache.put(object, managedCopy);
        return managedCopy;
    }

    private static com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileNotificationsRealmProxy i(BaseRealm realm, Row row) {
        // The new proxy's a() reads its column info and state from BaseRealm.n, so the context is
        // filled with the Realm, the row and this class's column info before construction, and
        // objectContext.a() runs only once the proxy exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(LpcProfileNotifications.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileNotificationsRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileNotificationsRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static LpcProfileNotifications f(LpcProfileNotifications realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 a call at depth 1 yields null, and a null source always
        // yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LpcProfileNotifications unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LpcProfileNotifications();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (LpcProfileNotifications) cachedObject.b;
        } else {
            unmanagedObject = (LpcProfileNotifications) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$newDeviceNotification(realmObject.realmGet$newDeviceNotification());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Starts at 17 and multiplies by 31 per part, so proxies that equals matches hash alike. A
        // null path or table name counts as 0. The 64-bit key is folded by XOR of its halves: key
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to int 0.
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
        // Only another proxy of exactly this class can match; two distinct proxy objects are equal
        // when their Realm path, table name s() and row key agree.
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileNotificationsRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileNotificationsRealmProxy) o;
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
