/*
 * Backs HelpAdviceBloc with a database row that has four nullable string columns: content, image,
 * title and urlRedirection. The columns are declared in a static schema, resolved to column keys
 * for each schema, and read or written through the ProxyState held by each object. The static
 * helper d() checks for an object that is already managed or already copied, and c() builds a new
 * row and wraps it through i(); f() goes the other way, making a detached HelpAdviceBloc. A cache
 * map passed through these calls makes a source object that is seen twice in one operation yield
 * the same result. Equality and hashing use the realm path, table name and row key, not field
 * values.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdviceBloc;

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

public class com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxy extends HelpAdviceBloc
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxyInterface {

    /**
     * Holds one column key per property, resolved from the schema by property name.
     */
    static final class HelpAdviceBlocColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;

        HelpAdviceBlocColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HelpAdviceBloc");
            // Each key is looked up by name, so these strings must match the property names
            // declared in g(); a renamed property needs both places changed.
            this.e = a("content", "content", objectSchemaInfo);
            this.f = a("image", "image", objectSchemaInfo);
            this.g = a("title", "title", objectSchemaInfo);
            this.h = a("urlRedirection", "urlRedirection", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            HelpAdviceBlocColumnInfo srcInfo = (HelpAdviceBlocColumnInfo) src;
            HelpAdviceBlocColumnInfo dstInfo = (HelpAdviceBlocColumnInfo) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
        }
    }

    /**
     * Built once at class load by g() and handed out unchanged by h().
     */
    private static final OsObjectSchemaInfo a = g();

    /**
     * b and c are assigned only in a(), from the context that i() fills before it constructs a
     * proxy.
     */
    private HelpAdviceBlocColumnInfo b;
    private ProxyState<HelpAdviceBloc> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxy() {
        c.p();
    }

    @Override
    public void a() {
        // Returns once c is set, so repeated calls keep the first state and column info instead of
        // reading the context again.
        if (c != null) {
            return;
        }
        // The context must still hold the realm, row and column info that i() stored; read at any
        // other time it may not describe this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (HelpAdviceBlocColumnInfo) context.c();
        c = new ProxyState<HelpAdviceBloc>(this);
        c.r(context.e());
        c.s(context.f());
        c.o(context.b());
        c.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$content() {
        c.f().h();
        return c.g().D(b.e);
    }

    @Override
    public void realmSet$content(String value) {
        // Two write paths: when c.i() holds, the value goes through the row's table with the row
        // key K() and a trailing true, and is dropped if c.d() is false; otherwise it goes to the
        // row directly after c.f().h().
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            // Null uses a separate call (J here, y below) rather than passing null to the string
            // setter.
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$image() {
        // Same read pattern as realmGet$content, on column key b.f.
        c.f().h();
        return c.g().D(b.f);
    }

    @Override
    public void realmSet$image(String value) {
        // Same two-path write as realmSet$content, applied to column key b.f.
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
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.f);
            return;
        }
        c.g().h(b.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        c.f().h();
        return c.g().D(b.g);
    }

    @Override
    public void realmSet$title(String value) {
        // Same two-path write as realmSet$content, applied to column key b.g.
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
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.g);
            return;
        }
        c.g().h(b.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlRedirection() {
        c.f().h();
        return c.g().D(b.h);
    }

    @Override
    public void realmSet$urlRedirection(String value) {
        // Same two-path write as realmSet$content, applied to column key b.h.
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
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.h);
            return;
        }
        c.g().h(b.h, value);
    }

    /**
     * Declares the four STRING properties whose names the column-info constructor looks up.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HelpAdviceBloc", 4, 0);
        builder.b("content", RealmFieldType.STRING, false, false, false);
        builder.b("image", RealmFieldType.STRING, false, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("urlRedirection", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    /**
     * Resolves fresh column keys against the given schema; keys from one schema are not reused for
     * another.
     */
    public static HelpAdviceBlocColumnInfo e(OsSchemaInfo schemaInfo) {
        return new HelpAdviceBlocColumnInfo(schemaInfo);
    }

    private static com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The context is filled before the constructor runs because a() reads its column info,
        // realm and row from it.
        objectContext.g(realm, row, realm.F0().g(HelpAdviceBloc.class), false, Collections.emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxy proxyObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxy();
        // Called only after the proxy exists, once a() has been able to read what g() stored.
        objectContext.a();
        return proxyObject;
    }

    @Override
    public ProxyState<?> b() {
        return c;
    }

    /**
     * Returns the object itself if it is an unfrozen proxy already stored in a realm with this
     * path. It throws if that realm's p differs from this one's. Otherwise the cached copy from
     * this operation is used, or c() makes a new row.
     */
    public static HelpAdviceBloc d(Realm realm, HelpAdviceBlocColumnInfo columnInfo, HelpAdviceBloc object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.b().f() != null) {
                final BaseRealm otherRealm = proxyObject.b().f();
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // Two references to the same source object within one copy operation resolve to the single
        // managed copy stored by c().
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HelpAdviceBloc) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all four fields into a new row in one builder pass, wraps the row as a proxy, and
     * records source to copy in the cache.
     */
    public static HelpAdviceBloc c(Realm realm, HelpAdviceBlocColumnInfo columnInfo, HelpAdviceBloc object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy existingObject = cache.get(object);
        if (existingObject != null) {
            return (HelpAdviceBloc) existingObject;
        }

        Table table = realm.h1(HelpAdviceBloc.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.k0(columnInfo.e, object.realmGet$content());
        builder.k0(columnInfo.f, object.realmGet$image());
        builder.k0(columnInfo.g, object.realmGet$title());
        builder.k0(columnInfo.h, object.realmGet$urlRedirection());

        Row row = builder.q0();
        com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxy realmObjectCopy = i(realm, row);
        // Caching before returning lets later lookups of the same source in d() or c() reuse this
        // row instead of inserting a duplicate.
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Makes a detached copy, tracking in the cache the depth at which each source was first
     * copied. With maxDepth 0, depth 0 copies and depth 1 returns null.
     */
    public static HelpAdviceBloc f(HelpAdviceBloc realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HelpAdviceBloc unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HelpAdviceBloc();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached entry at depth 2 is returned as is when reached again at depth 2 or 3.
            // Reached at depth 1, it is refilled and its depth lowered to 1.
            if (currentDepth >= cachedObject.a) {
                return (HelpAdviceBloc) cachedObject.b;
            }
            unmanagedObject = (HelpAdviceBloc) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The fields are copied even on the refill path, so a lowered depth still gets current
        // values.
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$image(realmObject.realmGet$image());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$urlRedirection(realmObject.realmGet$urlRedirection());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints only "Invalid object"; otherwise the output looks like
        // HelpAdviceBloc = proxy[{content:null},{image:a},{title:b},{urlRedirection:c}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HelpAdviceBloc = proxy[");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlRedirection:");
        stringBuilder.append(realmGet$urlRedirection() != null ? realmGet$urlRedirection() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three identity parts that equals compares, so equal proxies always
        // produce equal hashes.
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowIndex = c.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int; a key of 5 contributes 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxy aHelpAdviceBloc = (com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxy)o;

        BaseRealm realm = c.f();
        BaseRealm otherRealm = aHelpAdviceBloc.c.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;

        // Proxies of the same row read at different versions compare unequal.
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
            return false;
        }

        String tableName = c.g().i().s();
        String otherTableName = aHelpAdviceBloc.c.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return c.g().K() == aHelpAdviceBloc.c.g().K();
    }
}
