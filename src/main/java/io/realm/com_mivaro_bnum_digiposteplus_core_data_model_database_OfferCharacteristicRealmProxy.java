/*
 * Binds OfferCharacteristic to a two-column table of a string pid and an int value. g() builds the
 * schema entry once into the static a, and e() builds the OfferCharacteristicColumnInfo holding
 * both keys. a() takes those keys and its ProxyState from BaseRealm.n.get(), which i() fills
 * before it constructs a proxy. The pid setter treats null separately, while value is read and
 * written as an int with no null branch. d() and c() copy an object into a Realm as a new row, f()
 * copies one back out, and equals and hashCode identify a proxy by path, table name and row key.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.OfferCharacteristic;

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
 * Realm proxy backing managed {@link OfferCharacteristic} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_OfferCharacteristicRealmProxy extends OfferCharacteristic implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_OfferCharacteristicRealmProxyInterface {

    /**
     * Keys of the pid and value columns, filled from the "OfferCharacteristic" schema entry and
     * copied across by b().
     */
    static final class OfferCharacteristicColumnInfo extends ColumnInfo {
        long k0; // pid
        long k1; // value

        OfferCharacteristicColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OfferCharacteristic");
            this.k0 = a("pid", "pid", objectSchemaInfo);
            this.k1 = a("value", "value", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be OfferCharacteristicColumnInfo or the casts throw
            // ClassCastException. A new column needs a line here too.
            final OfferCharacteristicColumnInfo source = (OfferCharacteristicColumnInfo) src;
            final OfferCharacteristicColumnInfo target = (OfferCharacteristicColumnInfo) dst;
            target.k0 = source.k0;
            target.k1 = source.k1;
        }
    }

    private static final OsObjectSchemaInfo a = g();
    private OfferCharacteristicColumnInfo b;
    /**
     * Null until a() assigns it, yet the constructor and every accessor go through it.
     */
    private ProxyState<OfferCharacteristic> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_OfferCharacteristicRealmProxy() {
        // Depends on a() having assigned c before this line runs, since nothing else in this class
        // sets it.
        c.p();
    }

    @Override
    public void a() {
        // Returns early on repeat calls, so the first state and keys are kept.
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        // Throws ClassCastException unless the context holds OfferCharacteristic column info,
        // which i() supplies.
        b = (OfferCharacteristicColumnInfo) context.c();
        c = new ProxyState<OfferCharacteristic>(this);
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
    public String realmGet$pid() {
        c.f().h();
        return c.g().D(b.k0);
    }

    @Override
    public void realmSet$pid(String value) {
        // When c.i() is true the write is skipped entirely.
        if (c.i()) {
            return;
        }
        c.f().h();
        // Null goes through y, so h only ever receives a non-null pid.
        if (value == null) {
            c.g().y(b.k0);
        } else {
            c.g().h(b.k0, value);
        }
    }

    @Override
    public int realmGet$value() {
        c.f().h();
        // The explicit cast narrows what is read to int. A stored integer beyond the int range
        // would lose its high bits, so 4294967301 would read as 5.
        return (int) c.g().o(b.k1);
    }

    @Override
    public void realmSet$value(int value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // There is no null branch because the parameter is a primitive int, so every write stores
        // a number.
        c.g().r(b.k1, value);
    }

    private static OsObjectSchemaInfo g() {
        // 2 equals the number of columns added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OfferCharacteristic", 2, 0);
        builder.b("pid", RealmFieldType.STRING, false, false, false);
        // value differs from pid in its type and in the last flag, which is true only here.
        builder.b("value", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static OfferCharacteristicColumnInfo e(OsSchemaInfo schemaInfo) {
        return new OfferCharacteristicColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static OfferCharacteristic d(Realm realm, OfferCharacteristicColumnInfo columnInfo, OfferCharacteristic object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the ownership check and fall through to the cache and a copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().f();
            if (otherRealm != null) {
                // Realms with differing p values make this throw before anything is written.
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Keeps one row per source object within a copy pass.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (OfferCharacteristic) cached;
        }
        // update reaches c(), which ignores it, so an uncached object always becomes a new row.
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static OfferCharacteristic c(Realm realm, OfferCharacteristicColumnInfo columnInfo, OfferCharacteristic object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeated here because c() is public and callable without d().
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (OfferCharacteristic) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(OfferCharacteristic.class), flags);
        builder.k0(columnInfo.k0, object.realmGet$pid());
        // The int value goes in through C and the string pid through k0.
        builder.C(columnInfo.k1, object.realmGet$value());
        // q0() yields the new row and i() wraps it, and only then is the source cached.
        com_mivaro_bnum_digiposteplus_core_data_model_database_OfferCharacteristicRealmProxy managedCopy = i(realm, builder.q0());
        cache.put(object, managedCopy);
        return managedCopy;
    }

    private static com_mivaro_bnum_digiposteplus_core_data_model_database_OfferCharacteristicRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The context is filled before the proxy is constructed, so a() can read this realm, row
        // and column info. objectContext.a() runs only afterwards.
        objectContext.g(realm, row, realm.F0().g(OfferCharacteristic.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_OfferCharacteristicRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_OfferCharacteristicRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static OfferCharacteristic f(OfferCharacteristic realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null source. For example, maxDepth 1 copies at
        // depths 0 and 1 but not at 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OfferCharacteristic unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OfferCharacteristic();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (OfferCharacteristic) cachedObject.b;
        } else {
            // A copy made deeper is reused. Its depth drops to currentDepth and its fields are
            // rewritten below.
            unmanagedObject = (OfferCharacteristic) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$pid(realmObject.realmGet$pid());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Combines the same three values equals compares, starting from 17 with multiplier 31, and
        // a null path or table name adds 0.
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowKey = c.g().K();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // XOR of the key's halves. For example, key 4294967297 folds to 0 and key 5 stays 5.
        return 31 * result + (int) (rowKey ^ (rowKey >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an instance of exactly this proxy class can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_OfferCharacteristicRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_OfferCharacteristicRealmProxy) o;
        // Identity is path, table name and row key, so two proxies of one row are equal whatever
        // their fields hold.
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
