/*
 * Maps the nine columns of the Address table onto an Address object bound to one row, and copies
 * Address objects into and out of a Realm. Column keys are resolved by name into
 * AddressColumnInfo, and the expected schema is built once at class load by g. a() binds an
 * instance to the row and column info held in the context at BaseRealm.n. Every getter and setter
 * then reads or writes that row through c, using the keys in b. d chooses between returning an
 * object unchanged, overwriting the row with the same identifier through j, or inserting a new row
 * through c; f builds a detached copy.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Address;

import io.realm.exceptions.RealmException;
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

/**
 * Realm proxy backing managed {@link Address} objects.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_AddressRealmProxy extends Address
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_AddressRealmProxyInterface {

    /**
     * Holds one column key per persisted field, each resolved by column name from the Address
     * entry of the schema info; the trailing comment on each field names its column.
     */
    static final class AddressColumnInfo extends ColumnInfo {
        long e; // identifier
        long f; // alias
        long g; // country
        long h; // countryCode
        long i; // extendedAddress
        long j; // locality
        long k; // street
        long l; // valid
        long m; // zipCode

        AddressColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to super matches the nine keys assigned below.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Address");
            this.e = a("identifier", "identifier", objectSchemaInfo);
            this.f = a("alias", "alias", objectSchemaInfo);
            this.g = a("country", "country", objectSchemaInfo);
            this.h = a("countryCode", "countryCode", objectSchemaInfo);
            this.i = a("extendedAddress", "extendedAddress", objectSchemaInfo);
            this.j = a("locality", "locality", objectSchemaInfo);
            this.k = a("street", "street", objectSchemaInfo);
            this.l = a("valid", "valid", objectSchemaInfo);
            this.m = a("zipCode", "zipCode", objectSchemaInfo);
        }

        // Copies the column keys of src into dst.
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subclass, so callers must pass two Address column infos.
            final AddressColumnInfo src1 = (AddressColumnInfo) src;
            final AddressColumnInfo dst1 = (AddressColumnInfo) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
            dst1.j = src1.j;
            dst1.k = src1.k;
            dst1.l = src1.l;
            dst1.m = src1.m;
        }
    }

    // Expected schema of the Address table.
    private static final OsObjectSchemaInfo a = g();

    // Column keys of the managed object.
    private AddressColumnInfo b;
    // Managed state of this proxy.
    private ProxyState<Address> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_AddressRealmProxy() {
        c.p();
    }

    // Binds this proxy to the current object context.
    @Override
    public void a() {
        // Returns at once when c is already set, so repeated calls keep the first binding and
        // leave b unchanged.
        if (c != null) {
            return;
        }
        // b and the new ProxyState both take their values from this one context: b from c() cast
        // to AddressColumnInfo, and the state from e(), f(), b() and d() in turn.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (AddressColumnInfo) context.c();
        c = new ProxyState<Address>(this);
        c.r(context.e());
        c.s(context.f());
        c.o(context.b());
        c.q(context.d());
    }

    /**
     * Each getter first calls h() on the realm returned by c.f(), then reads one column of the row
     * from c.g(), keyed by the matching field of b; string columns are read with D.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$identifier() {
        c.f().h();
        return c.g().D(b.e);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$alias() {
        c.f().h();
        return c.g().D(b.f);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$country() {
        c.f().h();
        return c.g().D(b.g);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$countryCode() {
        c.f().h();
        return c.g().D(b.h);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$extendedAddress() {
        c.f().h();
        return c.g().D(b.i);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$locality() {
        c.f().h();
        return c.g().D(b.j);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$street() {
        c.f().h();
        return c.g().D(b.k);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$valid() {
        // valid is the one boolean column and is read with n instead of D.
        c.f().h();
        return (boolean) c.g().n(b.l);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$zipCode() {
        c.f().h();
        return c.g().D(b.m);
    }

    @Override
    public void realmSet$identifier(String value) {
        // When c.i() is true the call returns without writing, so the value is ignored; otherwise
        // it always throws after h() on the realm, so identifier, the primary key named in the
        // message, cannot be changed through this proxy.
        if (c.i()) {
            return;
        } else {
            c.f().h();
            throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$alias(String value) {
        // Setters share one shape. When c.i() is true they write only if c.d() is also true, going
        // through the row's table row.i() with the row key row.K() and a trailing true. Otherwise
        // they call h() on the realm and write straight to the row. In both branches a null value
        // takes a separate call (J on the table, y on the row) from a non-null one (K, h).
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.f, row.K(), true);
            } else {
                row.i().K(b.f, row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.f);
            } else {
                c.g().h(b.f, value);
            }
        }
    }

    @Override
    public void realmSet$country(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.g, row.K(), true);
            } else {
                row.i().K(b.g, row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.g);
            } else {
                c.g().h(b.g, value);
            }
        }
    }

    @Override
    public void realmSet$countryCode(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.h, row.K(), true);
            } else {
                row.i().K(b.h, row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.h);
            } else {
                c.g().h(b.h, value);
            }
        }
    }

    @Override
    public void realmSet$extendedAddress(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.i, row.K(), true);
            } else {
                row.i().K(b.i, row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.i);
            } else {
                c.g().h(b.i, value);
            }
        }
    }

    @Override
    public void realmSet$locality(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.j, row.K(), true);
            } else {
                row.i().K(b.j, row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.j);
            } else {
                c.g().h(b.j, value);
            }
        }
    }

    @Override
    public void realmSet$street(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.k, row.K(), true);
            } else {
                row.i().K(b.k, row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.k);
            } else {
                c.g().h(b.k, value);
            }
        }
    }

    @Override
    public void realmSet$valid(boolean value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            // A boolean cannot be null, so each branch writes value with a single call: E on the
            // table, m on the row.
            row.i().E(b.l, row.K(), value, true);
        } else {
            c.f().h();
            c.g().m(b.l, value);
        }
    }

    @Override
    public void realmSet$zipCode(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.m, row.K(), true);
            } else {
                row.i().K(b.m, row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.m);
            } else {
                c.g().h(b.m, value);
            }
        }
    }

    // Builds the expected schema of the Address table.
    private static OsObjectSchemaInfo g() {
        // The builder is given the name Address, nine properties and zero as its third argument;
        // properties are added in the same order as the keys in AddressColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Address", 9, 0);
        // Of the three flags, the first is set only for identifier, the primary key named in
        // realmSet$identifier, and the last only for valid, the one column of primitive type.
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("alias", RealmFieldType.STRING, false, false, false);
        builder.b("country", RealmFieldType.STRING, false, false, false);
        builder.b("countryCode", RealmFieldType.STRING, false, false, false);
        builder.b("extendedAddress", RealmFieldType.STRING, false, false, false);
        builder.b("locality", RealmFieldType.STRING, false, false, false);
        builder.b("street", RealmFieldType.STRING, false, false, false);
        builder.b("valid", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("zipCode", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    // Returns the expected schema of the Address table.
    public static OsObjectSchemaInfo h() {
        // Returns the single instance built by g at class load, so every call yields the same
        // object.
        return a;
    }

    // Creates the column info of the Address table.
    public static AddressColumnInfo e(OsSchemaInfo schemaInfo) {
        // Resolves a fresh AddressColumnInfo against schemaInfo on each call; nothing is cached
        // here.
        return new AddressColumnInfo(schemaInfo);
    }

    // Returns the object itself if it already belongs to this Realm, updates the row with the same
    // identifier if update is set and such a row exists, and copies the object into a new row otherwise.
    public static Address d(Realm realm, AddressColumnInfo columnInfo, Address object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied. An unfrozen proxy whose realm
        // has a different p is rejected. One whose realm shares both p and path is returned as is,
        // while the same p with a different path falls through to a copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().f() != null) {
                final BaseRealm otherRealm = proxy.b().f();
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if(otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The cache maps each source object to the proxy already made for it in this operation, so
        // copying the same object twice returns that proxy instead of creating a second row.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (Address) realmObject;
        }

        Address realmObject1 = null;
        // canUpdate starts as update and drops to false when no row matches the identifier, which
        // turns the call into a plain insert through c.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h1(Address.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$identifier();
            long rowIndex;
            // A null identifier is looked up with g and a non-null one with h; the check below
            // treats -1 from either as no matching row.
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // a() reads the context filled here, so this call must come before the proxy
                    // is created. The finally block calls objectContext.a() even if construction
                    // throws, and the proxy is cached before j runs.
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject1 = new io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_AddressRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject1);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: with update true and an identifier already stored, the found proxy is
        // overwritten by j and returned; with update false, or with no matching row, c inserts a
        // new row.
        return (canUpdate) ? j(realm, columnInfo, realmObject1, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row.
    public static Address c(Realm realm, AddressColumnInfo columnInfo, Address object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the proxy made earlier for the same source object and adds no row.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (Address) realmObject;
        }

        Table table = realm.h1(Address.class);
        // Each column is set through the builder from the source object's getters: strings with k0
        // and the boolean valid with b. q0 then yields the row that i wraps in a proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.e, object.realmGet$identifier());
        builder.k0(columnInfo.f, object.realmGet$alias());
        builder.k0(columnInfo.g, object.realmGet$country());
        builder.k0(columnInfo.h, object.realmGet$countryCode());
        builder.k0(columnInfo.i, object.realmGet$extendedAddress());
        builder.k0(columnInfo.j, object.realmGet$locality());
        builder.k0(columnInfo.k, object.realmGet$street());
        builder.b(columnInfo.l, object.realmGet$valid());
        builder.k0(columnInfo.m, object.realmGet$zipCode());

        com_mivaro_bnum_digiposteplus_core_data_model_database_AddressRealmProxy realmObjectCopy = i(realm, builder.q0());
        // Caching the new proxy under the source object lets later copies of the same object in
        // this operation reuse it.
        cache.put(object, (RealmObjectProxy) realmObjectCopy);
        return realmObjectCopy;
    }

    // Creates an unmanaged copy, or null once currentDepth exceeds maxDepth.
    public static Address f(Address realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at currentDepth 0 copies the fields and one at
        // currentDepth 1 returns null; a null realmObject also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Address unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Address();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is returned untouched. One made
            // deeper is reused, its recorded depth is lowered, and its fields are copied again
            // below. Example: cached at depth 2 and requested at depth 1, the same Address is
            // refilled and recorded at depth 1.
            if (currentDepth >= cachedObject.a) {
                return (Address) cachedObject.b;
            } else {
                unmanagedObject = (Address) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // All nine fields are copied onto a plain Address created with new, so the proxy setters
        // above, including the throwing identifier setter, do not run here.
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$alias(realmObject.realmGet$alias());
        unmanagedObject.realmSet$country(realmObject.realmGet$country());
        unmanagedObject.realmSet$countryCode(realmObject.realmGet$countryCode());
        unmanagedObject.realmSet$extendedAddress(realmObject.realmGet$extendedAddress());
        unmanagedObject.realmSet$locality(realmObject.realmGet$locality());
        unmanagedObject.realmSet$street(realmObject.realmGet$street());
        unmanagedObject.realmSet$valid(realmObject.realmGet$valid());
        unmanagedObject.realmSet$zipCode(realmObject.realmGet$zipCode());
        return unmanagedObject;
    }

    // Creates a proxy bound to the given row.
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_AddressRealmProxy i(BaseRealm realm, Row row) {
        // The row and the Address column info from realm.F0().g are placed in the context before
        // the proxy is constructed, and objectContext.a() is called once the proxy exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(Address.class), false, Collections.<String> emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_AddressRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_AddressRealmProxy();
        objectContext.a();
        return obj;
    }

    // Overwrites the existing row with the values of newObject.
    static Address j(Realm realm, AddressColumnInfo columnInfo, Address realmObject, Address newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(Address.class);
        // Every column, the identifier included, is set from newObject. w0() is called instead of
        // the q0 used by c, and the proxy passed in, bound to the matched row in d, is returned
        // rather than a new one.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.e, newObject.realmGet$identifier());
        builder.k0(columnInfo.f, newObject.realmGet$alias());
        builder.k0(columnInfo.g, newObject.realmGet$country());
        builder.k0(columnInfo.h, newObject.realmGet$countryCode());
        builder.k0(columnInfo.i, newObject.realmGet$extendedAddress());
        builder.k0(columnInfo.j, newObject.realmGet$locality());
        builder.k0(columnInfo.k, newObject.realmGet$street());
        builder.b(columnInfo.l, newObject.realmGet$valid());
        builder.k0(columnInfo.m, newObject.realmGet$zipCode());
        builder.w0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that RealmObject.isValid rejects prints only Invalid object, and no column is
        // read from it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Address = proxy[");
        stringBuilder.append("{identifier:");
        // Null strings print as null. Example output begins Address =
        // proxy[{identifier:a1},{alias:null}, with each column in braces and the list closed by ].
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alias:");
        stringBuilder.append(realmGet$alias() != null ? realmGet$alias() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryCode:");
        stringBuilder.append(realmGet$countryCode() != null ? realmGet$countryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extendedAddress:");
        stringBuilder.append(realmGet$extendedAddress() != null ? realmGet$extendedAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locality:");
        stringBuilder.append(realmGet$locality() != null ? realmGet$locality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{street:");
        stringBuilder.append(realmGet$street() != null ? realmGet$street() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valid:");
        // valid is a primitive boolean, so it is appended without a null check.
        stringBuilder.append(realmGet$valid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zipCode:");
        stringBuilder.append(realmGet$zipCode() != null ? realmGet$zipCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Returns the managed state of this proxy.
    @Override
    public ProxyState<?> b() {
        // Stays null until a() assigns it, the only place in this class that does.
        return c;
    }

    @Override
    public int hashCode() {
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowIndex = c.g().K();

        // Combines realm path, table name and row key with the multipliers 17 and 31, counting
        // null strings as 0. The row key is folded to an int by xoring its high and low 32 bits;
        // for example, 5 stays 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal, so an unmanaged Address never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_AddressRealmProxy otherAddress = (com_mivaro_bnum_digiposteplus_core_data_model_database_AddressRealmProxy)o;

        BaseRealm realm = c.f();
        BaseRealm otherRealm = otherAddress.c.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Equality needs the same realm path, the same J0() value, the same version ID from each
        // realm's s, the same table name and the same row key; a mismatch at any step returns
        // false.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = c.g().i().s();
        String otherTableName = otherAddress.c.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (c.g().K() != otherAddress.c.g().K()) return false;

        return true;
    }
}
