/*
 * Maps LpcCivility objects onto rows of a Realm table with familyName, gender and givenName,
 * gender being an integer column read and written as an int. The schema from g() is built once,
 * and LpcCivilityColumnInfo holds the three column keys. While i() has the shared context filled,
 * a() stores that column info in b and a ProxyState in c, and every accessor then works through
 * them. d() and c() copy an object into a new row, f() copies a managed one out to a plain
 * LpcCivility, and equals and hashCode compare realm path, table name and row key.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcCivility;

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
 * Realm proxy backing managed {@link LpcCivility} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCivilityRealmProxy extends LpcCivility implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCivilityRealmProxyInterface {

    /**
     * Keys in property order: familyName, gender, givenName. super(3) matches the count; any key
     * added needs a line in the constructor and in b().
     */
    static final class LpcCivilityColumnInfo extends ColumnInfo {
        long k0; // familyName
        long k1; // gender
        long k2; // givenName

        LpcCivilityColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LpcCivility");
            this.k0 = a("familyName", "familyName", objectSchemaInfo);
            this.k1 = a("gender", "gender", objectSchemaInfo);
            this.k2 = a("givenName", "givenName", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final LpcCivilityColumnInfo source = (LpcCivilityColumnInfo) src;
            final LpcCivilityColumnInfo target = (LpcCivilityColumnInfo) dst;
            target.k0 = source.k0;
            target.k1 = source.k1;
            target.k2 = source.k2;
        }
    }

    private static final OsObjectSchemaInfo a = g();
    private LpcCivilityColumnInfo b;
    private ProxyState<LpcCivility> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCivilityRealmProxy() {
        // c is only assigned in a(), so a() must already have run when this line executes.
        c.p();
    }

    @Override
    public void a() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        // The column info and the four ProxyState values all come from the context i() filled just
        // before construction.
        b = (LpcCivilityColumnInfo) context.c();
        c = new ProxyState<LpcCivility>(this);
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
    public String realmGet$familyName() {
        c.f().h();
        return c.g().D(b.k0);
    }

    @Override
    public void realmSet$familyName(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // Null goes to y() and any other string to h(); givenName uses the same split.
        if (value == null) {
            c.g().y(b.k0);
        } else {
            c.g().h(b.k0, value);
        }
    }

    @Override
    public int realmGet$gender() {
        c.f().h();
        // gender is declared INTEGER in g(); the value o() returns is cast down to int.
        return (int) c.g().o(b.k1);
    }

    @Override
    public void realmSet$gender(int value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // No null branch, because gender is a primitive int.
        c.g().r(b.k1, value);
    }

    @Override
    public String realmGet$givenName() {
        c.f().h();
        return c.g().D(b.k2);
    }

    @Override
    public void realmSet$givenName(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k2);
        } else {
            c.g().h(b.k2, value);
        }
    }

    private static OsObjectSchemaInfo g() {
        // Three properties; gender, the only primitive, is the one that passes true as the last
        // flag.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LpcCivility", 3, 0);
        builder.b("familyName", RealmFieldType.STRING, false, false, false);
        builder.b("gender", RealmFieldType.INTEGER, false, false, true);
        builder.b("givenName", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static LpcCivilityColumnInfo e(OsSchemaInfo schemaInfo) {
        return new LpcCivilityColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static LpcCivility d(Realm realm, LpcCivilityColumnInfo columnInfo, LpcCivility object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects managed by a realm with another p raise IllegalArgumentException, and a matching
        // p and path returns the object unchanged. Frozen proxies skip this check entirely and
        // fall through to the cache and copy.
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
        // A cache hit returns the copy already made for this object in the same pass.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (LpcCivility) cached;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static LpcCivility c(Realm realm, LpcCivilityColumnInfo columnInfo, LpcCivility object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeated because c() is public and does not assume d() ran first.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (LpcCivility) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(LpcCivility.class), flags);
        builder.k0(columnInfo.k0, object.realmGet$familyName());
        // gender goes to the builder through C(), the two strings through k0().
        builder.C(columnInfo.k1, object.realmGet$gender());
        builder.k0(columnInfo.k2, object.realmGet$givenName());
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCivilityRealmProxy managedCopy = i(realm, builder.q0());
        // Cached only after the row exists; callers sharing this map then reuse the copy.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    private static com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCivilityRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The context carries realm, row and LpcCivility column info into the constructor, and its
        // a() is called only once the proxy exists.
        objectContext.g(realm, row, realm.F0().g(LpcCivility.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCivilityRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCivilityRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static LpcCivility f(LpcCivility realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A currentDepth above maxDepth, or a null source, returns null; with no links here, the
        // depth limit only ever decides this one object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LpcCivility unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LpcCivility();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (LpcCivility) cachedObject.b;
        } else {
            unmanagedObject = (LpcCivility) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$familyName(realmObject.realmGet$familyName());
        unmanagedObject.realmSet$gender(realmObject.realmGet$gender());
        unmanagedObject.realmSet$givenName(realmObject.realmGet$givenName());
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
        // The key's high and low 32 bits are xored before the int cast, so 1L << 32 gives 1 and 9
        // gives 9; a null path or name adds 0.
        return 31 * result + (int) (rowKey ^ (rowKey >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCivilityRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCivilityRealmProxy) o;
        // The same class, realm path, table name and row key make two proxies equal, as in
        // hashCode.
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
