/*
 * Maps GeolocalizedData's five fields (a Document link, two doubles, a Date and a String) to
 * columns of the "GeolocalizedData" table, and routes every accessor through the per-object
 * ProxyState held in c. The static schema in a is built once by g(). e() builds the column-key
 * holder that a() later takes from the BaseRealm context, which i() fills before it constructs a
 * proxy for a row. d() and c() turn an outside object into a managed row, sharing an identity
 * cache so a source object is copied at most once per cache, while f() walks the other way into
 * unmanaged copies. hashCode and equals identify a proxy by Realm path, table name and row key.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.GeolocalizedData;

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
 * Realm proxy backing managed {@link GeolocalizedData} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy extends GeolocalizedData implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxyInterface {

    /**
     * Keys k0 to k4 follow the field order used in g() and in the lookups below. Adding a field
     * means extending the constructor, b(), g() and both copy methods together.
     */
    static final class GeolocalizedDataColumnInfo extends ColumnInfo {
        long k0; // document
        long k1; // latitude
        long k2; // longitude
        long k3; // timestamp
        long k4; // timestamping

        GeolocalizedDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GeolocalizedData");
            this.k0 = a("document", "document", objectSchemaInfo);
            this.k1 = a("latitude", "latitude", objectSchemaInfo);
            this.k2 = a("longitude", "longitude", objectSchemaInfo);
            this.k3 = a("timestamp", "timestamp", objectSchemaInfo);
            this.k4 = a("timestamping", "timestamping", objectSchemaInfo);
        }

        /**
         * Copies all five keys from src into dst. Both must be GeolocalizedDataColumnInfo, or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final GeolocalizedDataColumnInfo source = (GeolocalizedDataColumnInfo) src;
            final GeolocalizedDataColumnInfo target = (GeolocalizedDataColumnInfo) dst;
            target.k0 = source.k0;
            target.k1 = source.k1;
            target.k2 = source.k2;
            target.k3 = source.k3;
            target.k4 = source.k4;
        }
    }

    private static final OsObjectSchemaInfo a = g();
    /**
     * Fields b and c stay null until a() runs, and every accessor dereferences both.
     */
    private GeolocalizedDataColumnInfo b;
    private ProxyState<GeolocalizedData> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy() {
        c.p();
    }

    /**
     * Once c is set, a() returns at once, so state taken from the context is never overwritten by
     * a later context.
     */
    @Override
    public void a() {
        if (c != null) {
            return;
        }
        // The column info and state come from whatever i() last stored in this context, so a()
        // must run while that context is still filled.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (GeolocalizedDataColumnInfo) context.c();
        c = new ProxyState<GeolocalizedData>(this);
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
    public Document realmGet$document() {
        // Every getter calls c.f().h() before touching the row, and every setter does so after its
        // c.i() check; new accessors should keep this order.
        c.f().h();
        // When x reports true for the link column, the getter returns null instead of doing a
        // lookup. Otherwise the row key stored in k0 is resolved to a Document in the same Realm.
        if (c.g().x(b.k0)) {
            return null;
        }
        return c.f().k0(Document.class, c.g().B(b.k0), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$document(Document value) {
        // When c.i() holds, the setter returns without writing; every setter below uses the same
        // early exit.
        if (c.i()) {
            return;
        }
        c.f().h();
        // Null clears the link with u rather than storing a key. A non-null value is first passed
        // to c.c, and then its own row key is written into k0.
        if (value == null) {
            c.g().u(b.k0);
            return;
        }
        c.c(value);
        c.g().p(b.k0, ((RealmObjectProxy) value).b().g().K());
    }

    @Override
    public double realmGet$latitude() {
        c.f().h();
        return c.g().A(b.k1);
    }

    @Override
    public void realmSet$latitude(double value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().I(b.k1, value);
    }

    @Override
    public double realmGet$longitude() {
        c.f().h();
        return c.g().A(b.k2);
    }

    @Override
    public void realmSet$longitude(double value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().I(b.k2, value);
    }

    @Override
    public Date realmGet$timestamp() {
        c.f().h();
        // t is tested first, so an empty cell comes back as null instead of going to s.
        return c.g().t(b.k3) ? null : c.g().s(b.k3);
    }

    @Override
    public void realmSet$timestamp(Date value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // Nullable columns need the separate y call for null. The doubles have no such branch
        // because their setters take a primitive.
        if (value == null) {
            c.g().y(b.k3);
        } else {
            c.g().F(b.k3, value);
        }
    }

    @Override
    public String realmGet$timestamping() {
        c.f().h();
        return c.g().D(b.k4);
    }

    @Override
    public void realmSet$timestamping(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k4);
        } else {
            c.g().h(b.k4, value);
        }
    }

    /**
     * The last flag is the only difference between the double properties and the Date and String
     * ones, and the latter two are the columns whose setters handle null.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GeolocalizedData", 5, 0);
        builder.a("document", RealmFieldType.OBJECT, "Document");
        builder.b("latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.b("longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.b("timestamp", RealmFieldType.DATE, false, false, false);
        builder.b("timestamping", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    /**
     * Builds fresh column keys from the given schema on each call; nothing here caches them.
     */
    public static GeolocalizedDataColumnInfo e(OsSchemaInfo schemaInfo) {
        return new GeolocalizedDataColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static GeolocalizedData d(Realm realm, GeolocalizedDataColumnInfo columnInfo, GeolocalizedData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen proxy whose Realm has the same p and path is already managed here and comes
        // back unchanged. A differing p throws IllegalArgumentException instead of copying. Frozen
        // objects and objects from another path fall through to a copy.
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
        // A source object already copied with this cache returns its earlier copy.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (GeolocalizedData) cached;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static GeolocalizedData c(Realm realm, GeolocalizedDataColumnInfo columnInfo, GeolocalizedData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because c() can be called directly, without going through d().
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (GeolocalizedData) cached;
        }
        // Only the four scalar fields go into the builder; the document link is set afterwards on
        // the managed proxy.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(GeolocalizedData.class), flags);
        builder.s(columnInfo.k1, object.realmGet$latitude());
        builder.s(columnInfo.k2, object.realmGet$longitude());
        builder.h(columnInfo.k3, object.realmGet$timestamp());
        builder.k0(columnInfo.k4, object.realmGet$timestamping());
        com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy managedCopy = i(realm, builder.q0());
        // managedCopy is registered before document is followed, so a chain that leads back to
        // object through this cache finds the copy instead of copying it again.
        cache.put(object, managedCopy);
        Document documentObj = object.realmGet$document();
        if (documentObj != null) {
            RealmObjectProxy documentCache = cache.get(documentObj);
            // A document already in the cache is reused. Otherwise it is copied through
            // DocumentRealmProxy.d with the same update, cache and flags, which is the only place
            // c() uses update.
            managedCopy.realmSet$document(documentCache != null ? (Document) documentCache : com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.DocumentColumnInfo) realm.F0().g(Document.class), documentObj, update, cache, flags));
        }
        return managedCopy;
    }

    /**
     * The context is filled before the constructor runs because a() reads its column info and
     * state from it. objectContext.a() is called only after the proxy exists.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(GeolocalizedData.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static GeolocalizedData f(GeolocalizedData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, the root is copied at depth 0 and its document call gets depth 1. That
        // exceeds 0 and returns null, so the copy has no document.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GeolocalizedData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GeolocalizedData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (GeolocalizedData) cachedObject.b;
        } else {
            unmanagedObject = (GeolocalizedData) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$document(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.f(realmObject.realmGet$document(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
        unmanagedObject.realmSet$timestamping(realmObject.realmGet$timestamping());
        return unmanagedObject;
    }

    /**
     * Built from the Realm path, table name and row key, the same three values equals compares, so
     * equal proxies hash alike; a null path or name adds 0.
     */
    @Override
    public int hashCode() {
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowKey = c.g().K();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The 64-bit row key is folded into an int by xoring its halves: 0x100000002 ^ 1 =
        // 0x100000003, which casts to 3.
        return 31 * result + (int) (rowKey ^ (rowKey >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the same proxy class can be equal, so a plain GeolocalizedData never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy) o;
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
