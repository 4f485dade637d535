/*
 * Maps LpcEmail objects onto rows of a Realm table with five columns: address and kind as strings,
 * checked as an integer read and written as an int, primary as a boolean, and checkedAt as a date
 * that can read back as null. g() builds the schema once, and LpcEmailColumnInfo holds one key per
 * column. While i() has the shared context filled, a() stores that column info in b and a
 * ProxyState in c, and every accessor goes through both. d() and c() put an object into a realm as
 * a new row, f() copies a managed one out into a plain LpcEmail, and equality and hashing follow
 * realm path, table name and row key.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcEmail;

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
 * Realm proxy backing managed {@link LpcEmail} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_LpcEmailRealmProxy extends LpcEmail implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_LpcEmailRealmProxyInterface {

    /**
     * Keys in the order address, kind, checked, primary, checkedAt; super(5) matches, and the
     * constructor, b(), g() and the accessors must all change together.
     */
    static final class LpcEmailColumnInfo extends ColumnInfo {
        long k0; // address
        long k1; // kind
        long k2; // checked
        long k3; // primary
        long k4; // checkedAt

        LpcEmailColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LpcEmail");
            this.k0 = a("address", "address", objectSchemaInfo);
            this.k1 = a("kind", "kind", objectSchemaInfo);
            this.k2 = a("checked", "checked", objectSchemaInfo);
            this.k3 = a("primary", "primary", objectSchemaInfo);
            this.k4 = a("checkedAt", "checkedAt", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final LpcEmailColumnInfo source = (LpcEmailColumnInfo) src;
            final LpcEmailColumnInfo target = (LpcEmailColumnInfo) dst;
            target.k0 = source.k0;
            target.k1 = source.k1;
            target.k2 = source.k2;
            target.k3 = source.k3;
            target.k4 = source.k4;
        }
    }

    private static final OsObjectSchemaInfo a = g();
    private LpcEmailColumnInfo b;
    private ProxyState<LpcEmail> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_LpcEmailRealmProxy() {
        // Depends on a() having set c before this body runs; a() is the only assignment of c in
        // this class.
        c.p();
    }

    @Override
    public void a() {
        // An already-set state is kept, so a() runs its body at most once per proxy.
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        // The cast depends on i() having passed LpcEmail column info to the context.
        b = (LpcEmailColumnInfo) context.c();
        c = new ProxyState<LpcEmail>(this);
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
    public String realmGet$address() {
        c.f().h();
        return c.g().D(b.k0);
    }

    @Override
    public void realmSet$address(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // Null and non-null strings take separate calls, y() and h(); kind follows the same split.
        if (value == null) {
            c.g().y(b.k0);
        } else {
            c.g().h(b.k0, value);
        }
    }

    @Override
    public String realmGet$kind() {
        c.f().h();
        return c.g().D(b.k1);
    }

    @Override
    public void realmSet$kind(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k1);
        } else {
            c.g().h(b.k1, value);
        }
    }

    @Override
    public int realmGet$checked() {
        c.f().h();
        // checked is INTEGER in the schema and exposed as int through this cast.
        return (int) c.g().o(b.k2);
    }

    @Override
    public void realmSet$checked(int value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().r(b.k2, value);
    }

    @Override
    public boolean realmGet$primary() {
        c.f().h();
        return c.g().n(b.k3);
    }

    @Override
    public void realmSet$primary(boolean value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // Primitive boolean, so there is no null case as there is for address or checkedAt.
        c.g().m(b.k3, value);
    }

    @Override
    public Date realmGet$checkedAt() {
        c.f().h();
        // Reads null when t() holds for the cell, and otherwise the Date from s();
        // realmSet$checkedAt likewise sends null to y() and a Date to F().
        return c.g().t(b.k4) ? null : c.g().s(b.k4);
    }

    @Override
    public void realmSet$checkedAt(Date value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k4);
        } else {
            c.g().F(b.k4, value);
        }
    }

    private static OsObjectSchemaInfo g() {
        // checked and primary, the two primitive fields, pass true as the last flag; address, kind
        // and checkedAt pass false.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LpcEmail", 5, 0);
        builder.b("address", RealmFieldType.STRING, false, false, false);
        builder.b("kind", RealmFieldType.STRING, false, false, false);
        builder.b("checked", RealmFieldType.INTEGER, false, false, true);
        builder.b("primary", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("checkedAt", RealmFieldType.DATE, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static LpcEmailColumnInfo e(OsSchemaInfo schemaInfo) {
        return new LpcEmailColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static LpcEmail d(Realm realm, LpcEmailColumnInfo columnInfo, LpcEmail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the object unchanged when it is an unfrozen proxy of a realm with the same p and
        // path, and throws when p differs. In every other case, including frozen objects and a
        // null realm, it goes on to the cache and a copy.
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
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (LpcEmail) cached;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static LpcEmail c(Realm realm, LpcEmailColumnInfo columnInfo, LpcEmail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Also a public entry point, so it checks the cache itself before making a row.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (LpcEmail) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(LpcEmail.class), flags);
        builder.k0(columnInfo.k0, object.realmGet$address());
        builder.k0(columnInfo.k1, object.realmGet$kind());
        builder.C(columnInfo.k2, object.realmGet$checked());
        builder.b(columnInfo.k3, object.realmGet$primary());
        // checkedAt may be null here, in which case the builder receives null for that column.
        builder.h(columnInfo.k4, object.realmGet$checkedAt());
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcEmailRealmProxy managedCopy = i(realm, builder.q0());
        // Stored under the source object so a repeat request with the same map returns this copy.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    private static com_mivaro_bnum_digiposteplus_core_data_model_database_LpcEmailRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The context must hold realm, row and LpcEmail column info while the constructor runs,
        // and its a() is called after.
        objectContext.g(realm, row, realm.F0().g(LpcEmail.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcEmailRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_LpcEmailRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static LpcEmail f(LpcEmail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // LpcEmail has no links, so only the top call is limited: currentDepth 0 with maxDepth 0
        // copies, and currentDepth 1 returns null. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LpcEmail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LpcEmail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (LpcEmail) cachedObject.b;
        } else {
            unmanagedObject = (LpcEmail) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        unmanagedObject.realmSet$kind(realmObject.realmGet$kind());
        unmanagedObject.realmSet$checked(realmObject.realmGet$checked());
        unmanagedObject.realmSet$primary(realmObject.realmGet$primary());
        unmanagedObject.realmSet$checkedAt(realmObject.realmGet$checkedAt());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowKey = c.g().K();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The key is xored with its upper half before the int cast, so rowKey 3 gives 3 and 1L <<
        // 32 gives 1; a null path or table name adds 0.
        return 31 * result + (int) (rowKey ^ (rowKey >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the same proxy class qualifies; then path, table name and row key must all match,
        // as hashCode assumes.
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcEmailRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcEmailRealmProxy) o;
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
