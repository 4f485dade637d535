/*
 * Backs managed GroupDescription objects with a row that holds one string column, lang. A proxy
 * takes its column info and ProxyState from the shared object context in a(). The lang accessors
 * then read and write the row by the key kept in GroupDescriptionColumnInfo.e. Static helpers
 * build the schema once and copy plain objects into a realm through d(), c() and i(), using a
 * cache so each source object yields one managed copy. f() turns managed objects back into plain
 * ones up to a depth limit.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.GroupDescription;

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

public class com_mivaro_bnum_digiposteplus_core_data_model_database_GroupDescriptionRealmProxy extends GroupDescription
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_GroupDescriptionRealmProxyInterface {

    /**
     * Keeps the lang column key, looked up by name in the GroupDescription schema entry; every row
     * access in the proxy passes it.
     */
    static final class GroupDescriptionColumnInfo extends ColumnInfo {

        long e;

        GroupDescriptionColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GroupDescription");
            this.e = a("lang", "lang", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final GroupDescriptionColumnInfo src_ = (GroupDescriptionColumnInfo) src;
            final GroupDescriptionColumnInfo dst_ = (GroupDescriptionColumnInfo) dst;
            dst_.e = src_.e;
        }
    }

    private static final OsObjectSchemaInfo a = g();

    private GroupDescriptionColumnInfo b;
    /**
     * Null until a() runs, and a() uses that null as its run-once check; d() reaches this state
     * through b() to find another proxy's realm.
     */
    private ProxyState<GroupDescription> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_GroupDescriptionRealmProxy() {
        c.p();
    }

    @Override
    public void a() {
        if (c != null) {
            return;
        }

        // The column info and all four ProxyState settings come from the object context, which i()
        // fills just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (GroupDescriptionColumnInfo) context.c();
        c = new ProxyState<GroupDescription>(this);
        c.r(context.e());
        c.s(context.f());
        c.o(context.b());
        c.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lang() {
        c.f().h();
        return (java.lang.String) c.g().D(b.e);
    }

    @Override
    public void realmSet$lang(String value) {
        // When c.i() holds, the write goes through the row's table by row key and is skipped if
        // c.d() is false; otherwise the row is written directly, with null going through y and any
        // other string through h.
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
            return;
        }

        c.f().h();
        if (value == null) {
            c.g().y(b.e);
            return;
        }
        c.g().h(b.e, value);
    }

    /**
     * One STRING column, lang, with all three flags false, whereas the Group schema sets the first
     * flag on its key column.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GroupDescription", 1, 0);
        builder.b("lang", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static GroupDescriptionColumnInfo e(OsSchemaInfo schemaInfo) {
        return new GroupDescriptionColumnInfo(schemaInfo);
    }

    /**
     * Unless the cache already maps this source object, a new row is inserted: lang goes into the
     * builder, q0() yields the row, i() wraps it, and the proxy is cached under the source.
     */
    public static GroupDescription c(Realm realm, GroupDescriptionColumnInfo columnInfo, GroupDescription newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GroupDescription) cachedRealmObject;
        }

        Table table = realm.h1(GroupDescription.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.e, newObject.realmGet$lang());

        com_mivaro_bnum_digiposteplus_core_data_model_database_GroupDescriptionRealmProxy realmObjectCopy = i(realm, builder.q0());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * A live proxy whose realm has the same p and the same path is returned unchanged, and a
     * different p throws; frozen, plain or other-path objects fall through to the cache and then
     * c(). With no key column nothing is looked up, so every uncached object gets a new row.
     */
    public static GroupDescription d(Realm realm, GroupDescriptionColumnInfo columnInfo, GroupDescription object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (GroupDescription) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    public static GroupDescription f(GroupDescription realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GroupDescription unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GroupDescription();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache keeps the smallest depth at which each source was reached. If it is
            // reached first at 2 and then at 1, the same copy is reused, its depth is set to 1 and
            // lang is copied again; a revisit at 2 or more just returns the copy.
            if (currentDepth >= cachedObject.a) {
                return (GroupDescription) cachedObject.b;
            } else {
                unmanagedObject = (GroupDescription) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$lang(realmObject.realmGet$lang());
        return unmanagedObject;
    }

    /**
     * The context is filled with this realm, the row and the schema's GroupDescription column info
     * before the constructor runs, and a() is called on the context only afterwards.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_GroupDescriptionRealmProxy i(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(GroupDescription.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_GroupDescriptionRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_GroupDescriptionRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> b() {
        return c;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_GroupDescriptionRealmProxy aGroupDescription = (com_mivaro_bnum_digiposteplus_core_data_model_database_GroupDescriptionRealmProxy)o;

        // Proxies match only for the same realm path (two nulls match), J0() value, version id,
        // table name and row key, so one row read at two versions gives unequal proxies.
        BaseRealm realm = c.f();
        BaseRealm otherRealm = aGroupDescription.c.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = c.g().i().s();
        String otherTableName = aGroupDescription.c.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.g().K() != aGroupDescription.c.g().K()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowIndex = c.g().K();

        // The version is left out, so objects equal under equals() share a hash; the row key's two
        // halves are XORed, so a key of 0x100000002 contributes 3.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked before any read; a valid object prints as GroupDescription = proxy[{lang:en}],
        // or as lang:null when the value is unset.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GroupDescription = proxy[");
        stringBuilder.append("{lang:");
        stringBuilder.append(realmGet$lang() != null ? realmGet$lang() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
