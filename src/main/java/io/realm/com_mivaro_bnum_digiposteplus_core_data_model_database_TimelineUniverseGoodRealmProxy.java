/*
 * Stores TimelineUniverseGood objects as rows of a table with three string columns: goodId, name
 * and type. g builds the schema once into a, and TimelineUniverseGoodColumnInfo turns each field
 * name into the column key that the accessors hand to their row. a() gives each proxy its column
 * info b and its ProxyState c, and every getter and setter works through c. d and c copy a plain
 * object into a new row, and i wraps that row in a proxy. f copies a managed object back out,
 * while hashCode and equals identify a proxy by realm path, table name and row key.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineUniverseGood;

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
 * Realm proxy backing managed {@link TimelineUniverseGood} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseGoodRealmProxy extends TimelineUniverseGood implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseGoodRealmProxyInterface {

    /**
     * Holds one column key per field, each looked up by name once when the info is built; the
     * accessors index the row with these keys directly.
     */
    static final class TimelineUniverseGoodColumnInfo extends ColumnInfo {
        long k0; // goodId
        long k1; // name
        long k2; // type

        TimelineUniverseGoodColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three fields resolved below and the field count passed to the
            // builder in g.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TimelineUniverseGood");
            this.k0 = a("goodId", "goodId", objectSchemaInfo);
            this.k1 = a("name", "name", objectSchemaInfo);
            this.k2 = a("type", "type", objectSchemaInfo);
        }

        /**
         * Copies all three keys from src to dst; both arguments must be
         * TimelineUniverseGoodColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final TimelineUniverseGoodColumnInfo source = (TimelineUniverseGoodColumnInfo) src;
            final TimelineUniverseGoodColumnInfo target = (TimelineUniverseGoodColumnInfo) dst;
            target.k0 = source.k0;
            target.k1 = source.k1;
            target.k2 = source.k2;
        }
    }

    /**
     * Built once when the class loads; h() hands out this same instance to every caller.
     */
    private static final OsObjectSchemaInfo a = g();
    /**
     * Column keys this proxy reads and writes with, set by a() from the object context.
     */
    private TimelineUniverseGoodColumnInfo b;
    /**
     * Ties this proxy to its realm and row; it is null until a() runs, and every accessor
     * dereferences it.
     */
    private ProxyState<TimelineUniverseGood> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseGoodRealmProxy() {
        c.p();
    }

    @Override
    public void a() {
        // Returns at once when c is already set, so a later call never replaces the realm and row
        // of the first.
        if (c != null) {
            return;
        }
        // Column info and ProxyState settings both come from the context held in BaseRealm.n,
        // which i fills just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (TimelineUniverseGoodColumnInfo) context.c();
        c = new ProxyState<TimelineUniverseGood>(this);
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
    public String realmGet$goodId() {
        // Calls c.f().h() before any read, then returns the string stored in the row c.g() at the
        // field's column key.
        c.f().h();
        return c.g().D(b.k0);
    }

    @Override
    public void realmSet$goodId(String value) {
        // When c.i() is true the setter writes nothing and returns before touching the row.
        if (c.i()) {
            return;
        }
        c.f().h();
        // A null value goes to the row through y and any other string through h, so h is never
        // passed null.
        if (value == null) {
            c.g().y(b.k0);
        } else {
            c.g().h(b.k0, value);
        }
    }

    @Override
    public String realmGet$name() {
        c.f().h();
        return c.g().D(b.k1);
    }

    @Override
    public void realmSet$name(String value) {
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
    public String realmGet$type() {
        c.f().h();
        return c.g().D(b.k2);
    }

    @Override
    public void realmSet$type(String value) {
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
        // The count 3 equals the number of b calls below, which add the fields in the same order
        // as the keys k0 to k2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TimelineUniverseGood", 3, 0);
        builder.b("goodId", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("type", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    /**
     * Builds fresh column info on each call, resolving keys against the given schemaInfo rather
     * than the static a.
     */
    public static TimelineUniverseGoodColumnInfo e(OsSchemaInfo schemaInfo) {
        return new TimelineUniverseGoodColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static TimelineUniverseGood d(Realm realm, TimelineUniverseGoodColumnInfo columnInfo, TimelineUniverseGood object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a managed proxy that is not frozen can come back unchanged; a plain or frozen
        // object goes on to the cache check and a copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().f();
            if (otherRealm != null) {
                // The copy is refused with IllegalArgumentException when the p fields of the two
                // realms differ.
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // An object already copied in this pass maps to its earlier copy, so several references to
        // one object end up as one row.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (TimelineUniverseGood) cached;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static TimelineUniverseGood c(Realm realm, TimelineUniverseGoodColumnInfo columnInfo, TimelineUniverseGood object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache check is repeated here because c is public and can be reached without d.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (TimelineUniverseGood) cached;
        }
        // Gathers the values for a new row in the table that realm.h1 returns for
        // TimelineUniverseGood, under the given flags.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(TimelineUniverseGood.class), flags);
        builder.k0(columnInfo.k0, object.realmGet$goodId());
        builder.k0(columnInfo.k1, object.realmGet$name());
        builder.k0(columnInfo.k2, object.realmGet$type());
        // q0 creates the row from the gathered values, and i wraps it in a new proxy.
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseGoodRealmProxy managedCopy = i(realm, builder.q0());
        // The copy is cached under the source object, so a later reference to that object reuses
        // this row instead of creating a second one.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    private static com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseGoodRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The context must hold this realm, the row and the class's column info before the
        // constructor runs, because a() reads its state from it.
        objectContext.g(realm, row, realm.F0().g(TimelineUniverseGood.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseGoodRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseGoodRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static TimelineUniverseGood f(TimelineUniverseGood realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, for example, the top object at depth 0 is copied while a call at depth
        // 1 returns null; a null realmObject also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimelineUniverseGood unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TimelineUniverseGood();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (TimelineUniverseGood) cachedObject.b;
        } else {
            unmanagedObject = (TimelineUniverseGood) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$goodId(realmObject.realmGet$goodId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Folds realm path, table name and row key into 17 and 31 steps; a null path or name adds
        // 0.
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowKey = c.g().K();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The high 32 bits of the key are XORed into the low 32 before the int cast; key
        // 4294967297 folds to 4294967296, which casts to 0.
        return 31 * result + (int) (rowKey ^ (rowKey >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when both are this exact class and share the path, table name
        // and row key that hashCode hashes.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseGoodRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseGoodRealmProxy) o;
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
