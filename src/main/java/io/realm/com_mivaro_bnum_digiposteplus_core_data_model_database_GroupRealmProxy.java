/*
 * Backs managed Group objects with a row whose only column, group, is the primary key. After a()
 * copies state from the shared object context, the getter reads the row by the key kept in
 * GroupColumnInfo.e. The setter never writes; the key value reaches the row only through the
 * OsObjectBuilder. d() either copies a plain object into a new row via c() and i(), or, when asked
 * to update, finds the row holding the same key and rewrites it via j(). f() detaches managed
 * objects into plain Group copies up to a depth limit.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Group;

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

public class com_mivaro_bnum_digiposteplus_core_data_model_database_GroupRealmProxy extends Group
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_GroupRealmProxyInterface {

    /**
     * Keeps the group column key, looked up by name in the Group schema entry; the accessors, the
     * key lookup in d() and both builders use it.
     */
    static final class GroupColumnInfo extends ColumnInfo {

        long e;

        GroupColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Group");
            this.e = a("group", "group", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final GroupColumnInfo src_ = (GroupColumnInfo) src;
            final GroupColumnInfo dst_ = (GroupColumnInfo) dst;
            dst_.e = src_.e;
        }
    }

    private static final OsObjectSchemaInfo a = g();

    private GroupColumnInfo b;
    /**
     * Null until a() runs, and a() uses that null as its run-once check.
     */
    private ProxyState<Group> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_GroupRealmProxy() {
        c.p();
    }

    @Override
    public void a() {
        if (c != null) {
            return;
        }

        // The column info and the four ProxyState settings come from the object context, which i()
        // or the update path in d() fills before constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (GroupColumnInfo) context.c();
        c = new ProxyState<Group>(this);
        c.r(context.e());
        c.s(context.f());
        c.o(context.b());
        c.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$group() {
        c.f().h();
        return (java.lang.String) c.g().D(b.e);
    }

    @Override
    public void realmSet$group(String value) {
        // The primary key can only be set while the object is being created.
        if (!c.i()) {
            c.f().h();
            throw new RealmException("Primary key field 'group' cannot be changed after object was created.");
        }
    }

    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Group", 1, 0);
        // Unlike the GroupDescription schema, the first flag is true here, on the column that the
        // setter guards and that d() searches by value.
        builder.b("group", RealmFieldType.STRING, true, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static GroupColumnInfo e(OsSchemaInfo schemaInfo) {
        return new GroupColumnInfo(schemaInfo);
    }

    /**
     * Unless the cache already maps this source object, a new row is inserted: the builder
     * receives the key value, q0() yields the row, i() wraps it, and the proxy is cached under the
     * source.
     */
    public static Group c(Realm realm, GroupColumnInfo columnInfo, Group newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Group) cachedRealmObject;
        }

        Table table = realm.h1(Group.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.e, newObject.realmGet$group());

        com_mivaro_bnum_digiposteplus_core_data_model_database_GroupRealmProxy realmObjectCopy = i(realm, builder.q0());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static Group d(Realm realm, GroupColumnInfo columnInfo, Group object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy with the same p and the same path is returned unchanged, and a different p
        // throws; frozen, plain or other-path objects go on to the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.b().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).b().f();
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Group) cachedRealmObject;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_GroupRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update set, the table is searched for the object's key, using g for a null key and
        // h for a string; -1 means there is no such row, so the object is inserted through c()
        // instead.
        if (canUpdate) {
            Table table = realm.h1(Group.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$group();
            long rowIndex;
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy for the found row is built while the context holds that row, and the
                // finally makes a() run on the context even if construction throws; the proxy is
                // cached before j() runs.
                try {
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_GroupRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    public static Group f(Group realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Group unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Group();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache keeps the smallest depth at which each source was reached. A revisit at
            // the same or a deeper level returns the copy, while a shallower one reuses it, lowers
            // the depth and copies group again; past maxDepth the result is null.
            if (currentDepth >= cachedObject.a) {
                return (Group) cachedObject.b;
            } else {
                unmanagedObject = (Group) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The copy is a plain Group made with new, so this calls Group's own setter rather than
        // the proxy setter that throws.
        unmanagedObject.realmSet$group(realmObject.realmGet$group());
        return unmanagedObject;
    }

    /**
     * The context is filled with this realm, the row and the schema's Group column info before the
     * constructor runs, and a() is called on the context only afterwards.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_GroupRealmProxy i(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(Group.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_GroupRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_GroupRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes the key value through a builder on the Group table and calls w0() on it, then returns
     * the proxy that d() found for the existing row.
     */
    static Group j(Realm realm, GroupColumnInfo columnInfo, Group realmObject, Group newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(Group.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.e, newObject.realmGet$group());

        builder.w0();
        return realmObject;
    }

    @Override
    public ProxyState<?> b() {
        return c;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // Proxies match only for the same realm path, J0() value, version id, table name and row
        // key; the version check makes one row read at two versions unequal.
        com_mivaro_bnum_digiposteplus_core_data_model_database_GroupRealmProxy aGroup = (com_mivaro_bnum_digiposteplus_core_data_model_database_GroupRealmProxy)o;

        BaseRealm realm = c.f();
        BaseRealm otherRealm = aGroup.c.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = c.g().i().s();
        String otherTableName = aGroup.c.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.g().K() != aGroup.c.g().K()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowIndex = c.g().K();

        // Path, table name and row key are hashed but the version is not, so equal proxies share a
        // hash; the key's high and low 32 bits are XORed before mixing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked before any read; a valid object prints as Group = proxy[{group:...}], with null
        // shown for a missing key.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Group = proxy[");
        stringBuilder.append("{group:");
        stringBuilder.append(realmGet$group() != null ? realmGet$group() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
