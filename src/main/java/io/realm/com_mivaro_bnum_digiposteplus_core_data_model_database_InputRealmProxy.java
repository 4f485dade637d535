/*
 * Stores an Input object's single string property, name, in a one-column row and reads it back
 * through a proxy. d checks whether the object can be returned as is, c creates a new row through
 * OsObjectBuilder, and i wraps that row after loading the context from BaseRealm.n, which the
 * proxy's a() then reads. f copies the value into a new Input with depth-limited caching. The
 * "name" string must match between the column info constructor and the schema built in g.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Input;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class com_mivaro_bnum_digiposteplus_core_data_model_database_InputRealmProxy extends Input
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_InputRealmProxyInterface {

    /**
     * Holds the single column key for name, resolved from the "Input" schema entry.
     */
    static final class InputColumnInfo extends ColumnInfo {
        long e;

        InputColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Input");
            this.e = a("name", "name", objectSchemaInfo);
        }

        /**
         * Copies the one key from the source column info into the target.
         */
        @Override
        protected final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            final InputColumnInfo src = (InputColumnInfo) columnInfo;
            final InputColumnInfo dst = (InputColumnInfo) columnInfo2;
            dst.e = src.e;
        }
    }

    /**
     * Schema for Input, created once at class load and returned by h().
     */
    private static final OsObjectSchemaInfo a = g();

    private InputColumnInfo b;
    private ProxyState<Input> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_InputRealmProxy() {
        c.p();
    }

    /**
     * Runs once per instance; later calls return early because c is already set.
     */
    @Override
    public void a() {
        if (c != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        b = (InputColumnInfo) realmObjectContext.c();
        c = new ProxyState<Input>(this);
        c.r(realmObjectContext.e());
        c.s(realmObjectContext.f());
        c.o(realmObjectContext.b());
        c.q(realmObjectContext.d());
    }

    @Override
    public String realmGet$name() {
        // c.f().h() runs before the Row in c.g() is read at key e.
        c.f().h();
        return c.g().D(b.e);
    }

    @Override
    public void realmSet$name(String value) {
        // When c.i() holds, the value is written through row.i() and discarded if c.d() is false.
        // Otherwise c.f().h() runs first and the Row is written directly, with null taking the
        // separate y call.
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.e, row.K(), true);
            } else {
                row.i().K(b.e, row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.e);
            } else {
                c.g().h(b.e, value);
            }
        }
    }

    @Override
    public ProxyState<?> b() {
        return c;
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    /**
     * Returns null past maxDepth or for a null source. A source already cached at a depth no
     * greater than the current one comes back as is, and a shallower visit refills it and stores
     * the smaller depth.
     */
    public static Input f(Input realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        Input unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Input();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (Input) cachedObject.b;
            }
            unmanagedObject = (Input) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        return unmanagedObject;
    }

    /**
     * Makes a new row holding name and caches the resulting proxy under the source object. The
     * update flag is not read.
     */
    public static Input c(Realm realm, InputColumnInfo columnInfo, Input object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Input) cachedRealmObject;
        }

        Table table = realm.h1(Input.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.e, object.realmGet$name());

        com_mivaro_bnum_digiposteplus_core_data_model_database_InputRealmProxy realmObjectCopy = i(realm, builder.q0());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Throws IllegalArgumentException when a non-frozen proxy's realm has a different p. It
     * returns the object itself when the paths are equal, and otherwise uses the cache or c.
     */
    public static Input d(Realm realm, InputColumnInfo columnInfo, Input object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).b().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().f();
            if (otherRealm.p != realm.p) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Input) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    public static InputColumnInfo e(OsSchemaInfo schemaInfo) {
        return new InputColumnInfo(schemaInfo);
    }

    /**
     * One STRING property named name; the 1 here must equal the count passed to the column info
     * constructor.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Input", 1, 0);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    /**
     * The context is filled before the constructor runs and a() is called on it once the proxy
     * exists.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_InputRealmProxy i(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        realmObjectContext.g(realm, row, realm.F0().g(Input.class), false, Collections.<String> emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_InputRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_InputRealmProxy();
        realmObjectContext.a();
        return obj;
    }

    /**
     * Matches only on identical path, J0(), version ID, table name and row K() value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_InputRealmProxy aInput = (com_mivaro_bnum_digiposteplus_core_data_model_database_InputRealmProxy)o;

        BaseRealm realm = c.f();
        BaseRealm otherRealm = aInput.c.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = c.g().i().s();
        String otherTableName = aInput.c.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.g().K() != aInput.c.g().K()) return false;

        return true;
    }

    /**
     * Hashes the same three values equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowIndex = c.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Returns a fixed text for an invalid object instead of reading name.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Input = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
