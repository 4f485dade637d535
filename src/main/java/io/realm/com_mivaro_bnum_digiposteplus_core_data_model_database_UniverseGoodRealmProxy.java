/*
 * Maps UniverseGood onto its Realm table. UniverseGoodColumnInfo resolves seven column keys by
 * name, and the overridden accessors read and write this object's row through those keys, using
 * the ProxyState set up in a(). d() brings an outside object in: it reuses one already managed
 * here, overwrites the row with the same identifier through j(), or copies into a new row through
 * c(). f() builds a detached copy limited by depth. The single link, universeItem, goes through
 * the UniverseItem proxy with a cache shared across the whole copy, so no object in it is copied
 * twice.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseGood;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem;

import io.realm.exceptions.RealmException;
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
 * Realm proxy backing managed {@link UniverseGood} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseGoodRealmProxy extends UniverseGood implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseGoodRealmProxyInterface {

    /**
     * Column keys for UniverseGood. Here the link universeItem is k0 and the primary key
     * identifier is k6, and every accessor and copy method picks its column by these fields.
     */
    static final class UniverseGoodColumnInfo extends ColumnInfo {
        long k0; // universeItem
        long k1; // name
        long k2; // type
        long k3; // picture
        long k4; // buyDate
        long k5; // cautionDate
        long k6; // identifier

        UniverseGoodColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 passed up equals the number of key fields above. A new column needs a field, a
            // lookup here and a copy line in b().
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UniverseGood");
            this.k0 = a("universeItem", "universeItem", objectSchemaInfo);
            this.k1 = a("name", "name", objectSchemaInfo);
            this.k2 = a("type", "type", objectSchemaInfo);
            this.k3 = a("picture", "picture", objectSchemaInfo);
            this.k4 = a("buyDate", "buyDate", objectSchemaInfo);
            this.k5 = a("cautionDate", "cautionDate", objectSchemaInfo);
            this.k6 = a("identifier", "identifier", objectSchemaInfo);
        }

        /**
         * Copies all seven keys from src to dst. Both must be UniverseGoodColumnInfo or the casts
         * throw, and a key missed here keeps dst's old value.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final UniverseGoodColumnInfo source = (UniverseGoodColumnInfo) src;
            final UniverseGoodColumnInfo target = (UniverseGoodColumnInfo) dst;
            target.k0 = source.k0;
            target.k1 = source.k1;
            target.k2 = source.k2;
            target.k3 = source.k3;
            target.k4 = source.k4;
            target.k5 = source.k5;
            target.k6 = source.k6;
        }
    }

    /**
     * Built once by g() at class initialisation and only returned by h().
     */
    private static final OsObjectSchemaInfo a = g();
    private UniverseGoodColumnInfo b;
    /**
     * Set up in a(). The accessors use it without a null check, so a() must run first.
     */
    private ProxyState<UniverseGood> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseGoodRealmProxy() {
        c.p();
    }

    /**
     * Returns at once when c is already set. Otherwise it loads the column keys and four context
     * values from BaseRealm.n.get() into a new ProxyState.
     */
    @Override
    public void a() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (UniverseGoodColumnInfo) context.c();
        c = new ProxyState<UniverseGood>(this);
        c.r(context.e());
        c.s(context.f());
        c.o(context.b());
        c.q(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return c;
    }

    /**
     * A true x() on k0 yields null. Otherwise the linked UniverseItem is fetched from c.f() using
     * the value B() reads from k0.
     */
    @Override
    public UniverseItem realmGet$universeItem() {
        c.f().h();
        if (c.g().x(b.k0)) {
            return null;
        }
        return c.f().k0(UniverseItem.class, c.g().B(b.k0), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$universeItem(UniverseItem value) {
        // Every setter returns without writing while c.i() is true, and makes the c.f().h() call
        // before writing.
        if (c.i()) {
            return;
        }
        c.f().h();
        // A null value unlinks through u() and returns before the cast.
        if (value == null) {
            c.g().u(b.k0);
            return;
        }
        // c.c(value) runs first. value must then be a RealmObjectProxy or the cast throws, and the
        // K() value of its row is stored in k0.
        c.c(value);
        c.g().p(b.k0, ((RealmObjectProxy) value).b().g().K());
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

    /**
     * This is a primitive boolean, so neither accessor has a null branch.
     */
    @Override
    public boolean realmGet$picture() {
        c.f().h();
        return c.g().n(b.k3);
    }

    @Override
    public void realmSet$picture(boolean value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().m(b.k3, value);
    }

    /**
     * Both date getters read through s() only when t() is false and return null otherwise.
     */
    @Override
    public Date realmGet$buyDate() {
        c.f().h();
        return c.g().t(b.k4) ? null : c.g().s(b.k4);
    }

    @Override
    public void realmSet$buyDate(Date value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // A null date clears through y(), so F() only ever receives a non-null Date.
        if (value == null) {
            c.g().y(b.k4);
        } else {
            c.g().F(b.k4, value);
        }
    }

    @Override
    public Date realmGet$cautionDate() {
        c.f().h();
        return c.g().t(b.k5) ? null : c.g().s(b.k5);
    }

    @Override
    public void realmSet$cautionDate(Date value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k5);
        } else {
            c.g().F(b.k5, value);
        }
    }

    @Override
    public String realmGet$identifier() {
        c.f().h();
        return c.g().D(b.k6);
    }

    @Override
    public void realmSet$identifier(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // Always throws past the c.i() check, because identifier is the primary key that d()
        // matches rows on.
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    /**
     * Declares the seven properties in column-key order. universeItem is declared through a() with
     * target UniverseItem. identifier alone passes true as the first flag, and picture alone
     * passes true as the last.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UniverseGood", 7, 0);
        builder.a("universeItem", RealmFieldType.OBJECT, "UniverseItem");
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("type", RealmFieldType.STRING, false, false, false);
        builder.b("picture", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("buyDate", RealmFieldType.DATE, false, false, false);
        builder.b("cautionDate", RealmFieldType.DATE, false, false, false);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static UniverseGoodColumnInfo e(OsSchemaInfo schemaInfo) {
        return new UniverseGoodColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static UniverseGood d(Realm realm, UniverseGoodColumnInfo columnInfo, UniverseGood object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy whose Realm has a different p is rejected, and one from a Realm with the
        // same path is returned as it is. Frozen or plain objects go on to be copied.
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
            return (UniverseGood) cached;
        }
        if (update) {
            Table table = realm.h1(UniverseGood.class);
            String value = object.realmGet$identifier();
            // Looks up the row by the identifier column. A null identifier uses table.g(), and -1
            // means no match, so the object falls through to c().
            long rowKey = value == null ? table.g(columnInfo.k6) : table.h(columnInfo.k6, value);
            if (rowKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
                UniverseGood realmObject;
                try {
                    objectContext.g(realm, table.v(rowKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseGoodRealmProxy();
                    // Caching before j() lets a lookup of object during the overwrite find this
                    // proxy instead of copying it again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
                return j(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        // Reached when update is false or when no row has this identifier.
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static UniverseGood c(Realm realm, UniverseGoodColumnInfo columnInfo, UniverseGood object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (UniverseGood) cached;
        }
        // universeItem is left out of the builder and set on managedCopy only after q0() has
        // produced the row.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(UniverseGood.class), flags);
        builder.k0(columnInfo.k1, object.realmGet$name());
        builder.k0(columnInfo.k2, object.realmGet$type());
        builder.b(columnInfo.k3, object.realmGet$picture());
        builder.h(columnInfo.k4, object.realmGet$buyDate());
        builder.h(columnInfo.k5, object.realmGet$cautionDate());
        builder.k0(columnInfo.k6, object.realmGet$identifier());
        com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseGoodRealmProxy managedCopy = i(realm, builder.q0());
        // Cached before the link is copied, so the nested UniverseItem copy that reaches object
        // again gets this proxy.
        cache.put(object, managedCopy);
        UniverseItem universeItemObj = object.realmGet$universeItem();
        if (universeItemObj != null) {
            RealmObjectProxy universeItemCache = cache.get(universeItemObj);
            // The linked item comes from the cache, or from the UniverseItem proxy's d() with the
            // caller's update flag, and is stored through the proxy setter.
            managedCopy.realmSet$universeItem(universeItemCache != null ? (UniverseItem) universeItemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.UniverseItemColumnInfo) realm.F0().g(UniverseItem.class), universeItemObj, update, cache, flags));
        }
        return managedCopy;
    }

    // Overwrites the row of realmObject with the values of newObject.
    static UniverseGood j(Realm realm, UniverseGoodColumnInfo columnInfo, UniverseGood realmObject, UniverseGood newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rewrites all six scalar columns from newObject, identifier included. The link copy below
        // always passes update true, unlike c().
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(UniverseGood.class), flags);
        builder.k0(columnInfo.k1, newObject.realmGet$name());
        builder.k0(columnInfo.k2, newObject.realmGet$type());
        builder.b(columnInfo.k3, newObject.realmGet$picture());
        builder.h(columnInfo.k4, newObject.realmGet$buyDate());
        builder.h(columnInfo.k5, newObject.realmGet$cautionDate());
        builder.k0(columnInfo.k6, newObject.realmGet$identifier());
        UniverseItem universeItemObj = newObject.realmGet$universeItem();
        // A null link is still given to the builder through d0(), so k0 is written in both
        // branches.
        if (universeItemObj == null) {
            builder.d0(columnInfo.k0);
        } else {
            RealmObjectProxy universeItemCache = cache.get(universeItemObj);
            builder.h0(columnInfo.k0, universeItemCache != null ? (UniverseItem) universeItemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.UniverseItemColumnInfo) realm.F0().g(UniverseItem.class), universeItemObj, true, cache, flags));
        }
        builder.w0();
        // Returns the proxy over the matched row that d() created, not newObject.
        return realmObject;
    }

    /**
     * Loads the row and the UniverseGood column keys from realm.F0() into the object context,
     * constructs the proxy, then calls a() on the context.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseGoodRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(UniverseGood.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseGoodRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseGoodRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static UniverseGood f(UniverseGood realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null. The link is requested one level deeper than this
        // object, at currentDepth + 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UniverseGood unmanagedObject;
        // A copy cached at the same or a shallower depth is returned unchanged. One cached deeper
        // is refilled and its depth lowered: for example, cached at 3 and now reached at 1, it is
        // recopied with its depth set to 1.
        if (cachedObject == null) {
            unmanagedObject = new UniverseGood();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (UniverseGood) cachedObject.b;
        } else {
            unmanagedObject = (UniverseGood) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$universeItem(com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.f(realmObject.realmGet$universeItem(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$picture(realmObject.realmGet$picture());
        unmanagedObject.realmSet$buyDate(realmObject.realmGet$buyDate());
        unmanagedObject.realmSet$cautionDate(realmObject.realmGet$cautionDate());
        // unmanagedObject is a plain UniverseGood, so this calls its own setter, not the proxy's
        // throwing one.
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        return unmanagedObject;
    }

    /**
     * Starts at 17 and multiplies by 31 per part, adding the path hash, the i().s() hash and the
     * folded row key. A key below 2^32, such as 7, folds to itself, because its upper half is 0.
     */
    @Override
    public int hashCode() {
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowKey = c.g().K();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        return 31 * result + (int) (rowKey ^ (rowKey >>> 32));
    }

    /**
     * Equal only for the same proxy class with equal path, i().s() value and K() value, the three
     * inputs of hashCode, so equal proxies hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseGoodRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseGoodRealmProxy) o;
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
