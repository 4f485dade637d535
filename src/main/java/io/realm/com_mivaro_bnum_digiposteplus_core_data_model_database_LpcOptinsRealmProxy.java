/*
 * Backs a managed LpcOptins with a row of four int columns (mailsFromGroup, mailsFromPartner,
 * smsFromGroup, smsFromPartner) and one Date column, statusAt. a() fills the column keys b and the
 * proxy state c from the context that BaseRealm.n.get() returns. Every getter and setter then
 * works on the row through c. The static d decides whether an object needs copying at all, c
 * writes a new row through OsObjectBuilder, and i wraps that row in a proxy. f goes the other way
 * and makes a detached LpcOptins. equals and hashCode identify a proxy by realm path, table name
 * and row key.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcOptins;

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
 * Realm proxy backing managed {@link LpcOptins} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_LpcOptinsRealmProxy extends LpcOptins implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_LpcOptinsRealmProxyInterface {

    /**
     * Keeps one column key per field, found by name in the LpcOptins schema. The 5 passed to super
     * is the column count.
     */
    static final class LpcOptinsColumnInfo extends ColumnInfo {
        long k0; // mailsFromGroup
        long k1; // mailsFromPartner
        long k2; // smsFromGroup
        long k3; // smsFromPartner
        long k4; // statusAt

        LpcOptinsColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LpcOptins");
            this.k0 = a("mailsFromGroup", "mailsFromGroup", objectSchemaInfo);
            this.k1 = a("mailsFromPartner", "mailsFromPartner", objectSchemaInfo);
            this.k2 = a("smsFromGroup", "smsFromGroup", objectSchemaInfo);
            this.k3 = a("smsFromPartner", "smsFromPartner", objectSchemaInfo);
            this.k4 = a("statusAt", "statusAt", objectSchemaInfo);
        }

        /**
         * Copies all five keys from src to dst. Every column added to the constructor needs a
         * matching line here, or dst keeps its old key.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final LpcOptinsColumnInfo source = (LpcOptinsColumnInfo) src;
            final LpcOptinsColumnInfo target = (LpcOptinsColumnInfo) dst;
            target.k0 = source.k0;
            target.k1 = source.k1;
            target.k2 = source.k2;
            target.k3 = source.k3;
            target.k4 = source.k4;
        }
    }

    /**
     * Created once at class load, and h() always returns it.
     */
    private static final OsObjectSchemaInfo a = g();
    private LpcOptinsColumnInfo b;
    private ProxyState<LpcOptins> c;

    /**
     * c is set only by a(), so a() has to run before this body, or c.p() throws a
     * NullPointerException.
     */
    com_mivaro_bnum_digiposteplus_core_data_model_database_LpcOptinsRealmProxy() {
        c.p();
    }

    /**
     * Later calls find c set and return at once, keeping the first context's column info and
     * state.
     */
    @Override
    public void a() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (LpcOptinsColumnInfo) context.c();
        c = new ProxyState<LpcOptins>(this);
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
    public int realmGet$mailsFromGroup() {
        // Each accessor calls c.f().h() before reading or writing the row.
        c.f().h();
        // The value read from the row is narrowed to int with a cast.
        return (int) c.g().o(b.k0);
    }

    @Override
    public void realmSet$mailsFromGroup(int value) {
        // When c.i() is true the setter returns without writing, so the value is lost.
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().r(b.k0, value);
    }

    @Override
    public int realmGet$mailsFromPartner() {
        c.f().h();
        return (int) c.g().o(b.k1);
    }

    @Override
    public void realmSet$mailsFromPartner(int value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().r(b.k1, value);
    }

    @Override
    public int realmGet$smsFromGroup() {
        c.f().h();
        return (int) c.g().o(b.k2);
    }

    @Override
    public void realmSet$smsFromGroup(int value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().r(b.k2, value);
    }

    @Override
    public int realmGet$smsFromPartner() {
        c.f().h();
        return (int) c.g().o(b.k3);
    }

    @Override
    public void realmSet$smsFromPartner(int value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().r(b.k3, value);
    }

    @Override
    public Date realmGet$statusAt() {
        // statusAt comes back as null whenever t reports that for the column, and s is only asked
        // for a value otherwise.
        c.f().h();
        return c.g().t(b.k4) ? null : c.g().s(b.k4);
    }

    @Override
    public void realmSet$statusAt(Date value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // Null goes through y; only non-null dates reach F.
        if (value == null) {
            c.g().y(b.k4);
        } else {
            c.g().F(b.k4, value);
        }
    }

    /**
     * Declares the five columns under the names the column info uses. The last flag is true for
     * the four INTEGER columns and false for statusAt, which is the only column whose setter
     * accepts null.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LpcOptins", 5, 0);
        builder.b("mailsFromGroup", RealmFieldType.INTEGER, false, false, true);
        builder.b("mailsFromPartner", RealmFieldType.INTEGER, false, false, true);
        builder.b("smsFromGroup", RealmFieldType.INTEGER, false, false, true);
        builder.b("smsFromPartner", RealmFieldType.INTEGER, false, false, true);
        builder.b("statusAt", RealmFieldType.DATE, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static LpcOptinsColumnInfo e(OsSchemaInfo schemaInfo) {
        return new LpcOptinsColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static LpcOptins d(Realm realm, LpcOptinsColumnInfo columnInfo, LpcOptins object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen object whose realm has a different p throws. One whose realm has the
        // same path is returned unchanged. Frozen objects, unmanaged objects and those with no
        // realm go on to the cache and the copy.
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
        // Returns an existing copy from cache, so one source object never produces two rows.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (LpcOptins) cached;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static LpcOptins c(Realm realm, LpcOptinsColumnInfo columnInfo, LpcOptins object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (LpcOptins) cached;
        }
        // Ints go to the builder through C and the date through h, each keyed by its column. q0's
        // Row is then wrapped by i.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(LpcOptins.class), flags);
        builder.C(columnInfo.k0, object.realmGet$mailsFromGroup());
        builder.C(columnInfo.k1, object.realmGet$mailsFromPartner());
        builder.C(columnInfo.k2, object.realmGet$smsFromGroup());
        builder.C(columnInfo.k3, object.realmGet$smsFromPartner());
        builder.h(columnInfo.k4, object.realmGet$statusAt());
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcOptinsRealmProxy managedCopy = i(realm, builder.q0());
        // Storing the copy in cache lets later calls with the same cache reuse it.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    private static com_mivaro_bnum_digiposteplus_core_data_model_database_LpcOptinsRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The realm, the new row and realm.F0().g(LpcOptins.class) are put into the context before
        // the proxy exists. objectContext.a() runs only after construction, so a(), which reads
        // BaseRealm.n.get(), sees these values.
        objectContext.g(realm, row, realm.F0().g(LpcOptins.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcOptinsRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_LpcOptinsRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static LpcOptins f(LpcOptins realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, depth 0 returns a copy, while depth 1 returns null. A null realmObject
        // also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LpcOptins unmanagedObject;
        // A first visit caches a new instance at currentDepth. A later visit at equal or greater
        // depth returns it unchanged. A visit at a shallower depth, say 0 after 1, reuses it,
        // lowers the recorded depth and copies the fields again.
        if (cachedObject == null) {
            unmanagedObject = new LpcOptins();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (LpcOptins) cachedObject.b;
        } else {
            unmanagedObject = (LpcOptins) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$mailsFromGroup(realmObject.realmGet$mailsFromGroup());
        unmanagedObject.realmSet$mailsFromPartner(realmObject.realmGet$mailsFromPartner());
        unmanagedObject.realmSet$smsFromGroup(realmObject.realmGet$smsFromGroup());
        unmanagedObject.realmSet$smsFromPartner(realmObject.realmGet$smsFromPartner());
        unmanagedObject.realmSet$statusAt(realmObject.realmGet$statusAt());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row key with factors 17 and 31, the same values
        // equals compares, so equal proxies hash alike.
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowKey = c.g().K();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folding the row key as rowKey ^ (rowKey >>> 32) keeps its high half in the result. For
        // example, 0x200000001 gives 0x200000003, which casts to 3.
        return 31 * result + (int) (rowKey ^ (rowKey >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, then matches on realm path, table name and row key.
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcOptinsRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcOptinsRealmProxy) o;
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
