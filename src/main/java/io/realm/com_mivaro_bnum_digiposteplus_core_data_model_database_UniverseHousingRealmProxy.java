/*
 * Maps UniverseHousing onto a Realm table row of fifteen columns. A proxy instance reaches its row
 * through the ProxyState in c and the column keys in b, and both are filled by a() from a shared
 * object context. Static g builds the table schema once into a, and e makes column keys for a
 * given schema. d and c copy an unmanaged or foreign object into a Realm: d first returns an
 * object this Realm already manages, or, with update set, overwrites the row whose identifier
 * matches through j. f goes the other way and builds an unmanaged copy down to a depth limit. All
 * of these pass one identity map along, including into UniverseItem's proxy for the link, so each
 * source object is copied once per call.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing;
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
 * Realm proxy backing managed {@link UniverseHousing} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHousingRealmProxy extends UniverseHousing implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHousingRealmProxyInterface {

    /**
     * Holds one column key per UniverseHousing field in k0 to k14, fifteen in all, which is the
     * count passed to super.
     */
    static final class UniverseHousingColumnInfo extends ColumnInfo {
        long k0; // universeItem
        long k1; // countryCode
        long k2; // createdAt
        long k3; // extendedAddress
        long k4; // housingType
        long k5; // identifier
        long k6; // label
        long k7; // locality
        long k8; // photo
        long k9; // postOfficeBox
        long k10; // postalCode
        long k11; // streetAddress
        long k12; // subLocality
        long k13; // updatedAt
        long k14; // verified

        UniverseHousingColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            // Every key is looked up in the "UniverseHousing" entry of schemaInfo, the same name g
            // builds the schema under.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UniverseHousing");
            this.k0 = a("universeItem", "universeItem", objectSchemaInfo);
            this.k1 = a("countryCode", "countryCode", objectSchemaInfo);
            this.k2 = a("createdAt", "createdAt", objectSchemaInfo);
            this.k3 = a("extendedAddress", "extendedAddress", objectSchemaInfo);
            this.k4 = a("housingType", "housingType", objectSchemaInfo);
            this.k5 = a("identifier", "identifier", objectSchemaInfo);
            this.k6 = a("label", "label", objectSchemaInfo);
            this.k7 = a("locality", "locality", objectSchemaInfo);
            this.k8 = a("photo", "photo", objectSchemaInfo);
            this.k9 = a("postOfficeBox", "postOfficeBox", objectSchemaInfo);
            this.k10 = a("postalCode", "postalCode", objectSchemaInfo);
            this.k11 = a("streetAddress", "streetAddress", objectSchemaInfo);
            this.k12 = a("subLocality", "subLocality", objectSchemaInfo);
            this.k13 = a("updatedAt", "updatedAt", objectSchemaInfo);
            this.k14 = a("verified", "verified", objectSchemaInfo);
        }

        /**
         * Copies all fifteen keys from src into dst. Both are cast to UniverseHousingColumnInfo,
         * so a ColumnInfo of another model throws ClassCastException, and a field added to the
         * class needs its own line here.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final UniverseHousingColumnInfo source = (UniverseHousingColumnInfo) src;
            final UniverseHousingColumnInfo target = (UniverseHousingColumnInfo) dst;
            target.k0 = source.k0;
            target.k1 = source.k1;
            target.k2 = source.k2;
            target.k3 = source.k3;
            target.k4 = source.k4;
            target.k5 = source.k5;
            target.k6 = source.k6;
            target.k7 = source.k7;
            target.k8 = source.k8;
            target.k9 = source.k9;
            target.k10 = source.k10;
            target.k11 = source.k11;
            target.k12 = source.k12;
            target.k13 = source.k13;
            target.k14 = source.k14;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by h().
     */
    private static final OsObjectSchemaInfo a = g();
    /**
     * Column keys used by every accessor to index the row, taken from the object context in a().
     */
    private UniverseHousingColumnInfo b;
    /**
     * Null until a() runs. c.f() gives the owning BaseRealm and c.g() the row that the accessors
     * read and write.
     */
    private ProxyState<UniverseHousing> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHousingRealmProxy() {
        c.p();
    }

    /**
     * Takes column keys and ProxyState values from the context in BaseRealm.n, which i and d
     * prepare with g(...) just before constructing a proxy and reset with a() right after. The
     * null check on c turns later calls into no-ops, so the state set by the first call stays.
     */
    @Override
    public void a() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (UniverseHousingColumnInfo) context.c();
        c = new ProxyState<UniverseHousing>(this);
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
     * The x check on the link column yields null when it holds no target. Otherwise the owning
     * Realm builds a UniverseItem for the key read by B. Like every accessor here, the method
     * calls c.f().h() before touching the row.
     */
    @Override
    public UniverseItem realmGet$universeItem() {
        c.f().h();
        if (c.g().x(b.k0)) {
            return null;
        }
        return c.f().k0(UniverseItem.class, c.g().B(b.k0), false, Collections.<String>emptyList());
    }

    /**
     * Like every setter in this class, it returns without writing when c.i() is true. A null value
     * clears the link through u. Any other value first goes through c.c, and then its own row key
     * K() is stored, so by the cast it must be a RealmObjectProxy.
     */
    @Override
    public void realmSet$universeItem(UniverseItem value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().u(b.k0);
            return;
        }
        c.c(value);
        c.g().p(b.k0, ((RealmObjectProxy) value).b().g().K());
    }

    @Override
    public String realmGet$countryCode() {
        c.f().h();
        return c.g().D(b.k1);
    }

    /**
     * String setters write null through y and any other value through h, and every String column
     * below repeats this pattern.
     */
    @Override
    public void realmSet$countryCode(String value) {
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

    /**
     * Date columns are checked with t first; when t is true the getter returns null and s is never
     * called.
     */
    @Override
    public Date realmGet$createdAt() {
        c.f().h();
        return c.g().t(b.k2) ? null : c.g().s(b.k2);
    }

    /**
     * Date setters mirror the String ones: null goes to y, any other value to F.
     */
    @Override
    public void realmSet$createdAt(Date value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k2);
        } else {
            c.g().F(b.k2, value);
        }
    }

    @Override
    public String realmGet$extendedAddress() {
        c.f().h();
        return c.g().D(b.k3);
    }

    @Override
    public void realmSet$extendedAddress(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k3);
        } else {
            c.g().h(b.k3, value);
        }
    }

    @Override
    public String realmGet$housingType() {
        c.f().h();
        return c.g().D(b.k4);
    }

    @Override
    public void realmSet$housingType(String value) {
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

    @Override
    public String realmGet$identifier() {
        c.f().h();
        return c.g().D(b.k5);
    }

    /**
     * identifier is the key column, so unless c.i() is true this setter always throws
     * RealmException and never writes. j puts identifier through the builder, not through this
     * setter.
     */
    @Override
    public void realmSet$identifier(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$label() {
        c.f().h();
        return c.g().D(b.k6);
    }

    @Override
    public void realmSet$label(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k6);
        } else {
            c.g().h(b.k6, value);
        }
    }

    @Override
    public String realmGet$locality() {
        c.f().h();
        return c.g().D(b.k7);
    }

    @Override
    public void realmSet$locality(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k7);
        } else {
            c.g().h(b.k7, value);
        }
    }

    /**
     * Boolean columns have no null case: n reads the primitive and m writes it.
     */
    @Override
    public boolean realmGet$photo() {
        c.f().h();
        return c.g().n(b.k8);
    }

    @Override
    public void realmSet$photo(boolean value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().m(b.k8, value);
    }

    @Override
    public String realmGet$postOfficeBox() {
        c.f().h();
        return c.g().D(b.k9);
    }

    @Override
    public void realmSet$postOfficeBox(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k9);
        } else {
            c.g().h(b.k9, value);
        }
    }

    @Override
    public String realmGet$postalCode() {
        c.f().h();
        return c.g().D(b.k10);
    }

    @Override
    public void realmSet$postalCode(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k10);
        } else {
            c.g().h(b.k10, value);
        }
    }

    @Override
    public String realmGet$streetAddress() {
        c.f().h();
        return c.g().D(b.k11);
    }

    @Override
    public void realmSet$streetAddress(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k11);
        } else {
            c.g().h(b.k11, value);
        }
    }

    @Override
    public String realmGet$subLocality() {
        c.f().h();
        return c.g().D(b.k12);
    }

    @Override
    public void realmSet$subLocality(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k12);
        } else {
            c.g().h(b.k12, value);
        }
    }

    /**
     * Same null handling as createdAt, on column k13.
     */
    @Override
    public Date realmGet$updatedAt() {
        c.f().h();
        return c.g().t(b.k13) ? null : c.g().s(b.k13);
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k13);
        } else {
            c.g().F(b.k13, value);
        }
    }

    @Override
    public boolean realmGet$verified() {
        c.f().h();
        return c.g().n(b.k14);
    }

    /**
     * Same pattern as photo, on column k14.
     */
    @Override
    public void realmSet$verified(boolean value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().m(b.k14, value);
    }

    /**
     * Builds the table schema: fifteen columns, the count given to the builder. universeItem is
     * added through a as a link to the UniverseItem table, and the fourteen others through b. The
     * third argument is true only for identifier, which agrees with the key message in
     * realmSet$identifier; the last argument is true only for the two boolean columns.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UniverseHousing", 15, 0);
        builder.a("universeItem", RealmFieldType.OBJECT, "UniverseItem");
        builder.b("countryCode", RealmFieldType.STRING, false, false, false);
        builder.b("createdAt", RealmFieldType.DATE, false, false, false);
        builder.b("extendedAddress", RealmFieldType.STRING, false, false, false);
        builder.b("housingType", RealmFieldType.STRING, false, false, false);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("label", RealmFieldType.STRING, false, false, false);
        builder.b("locality", RealmFieldType.STRING, false, false, false);
        builder.b("photo", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("postOfficeBox", RealmFieldType.STRING, false, false, false);
        builder.b("postalCode", RealmFieldType.STRING, false, false, false);
        builder.b("streetAddress", RealmFieldType.STRING, false, false, false);
        builder.b("subLocality", RealmFieldType.STRING, false, false, false);
        builder.b("updatedAt", RealmFieldType.DATE, false, false, false);
        builder.b("verified", RealmFieldType.BOOLEAN, false, false, true);
        return builder.c();
    }

    /**
     * Returns the schema built once into a; no call rebuilds it.
     */
    public static OsObjectSchemaInfo h() {
        return a;
    }

    /**
     * Makes a new set of column keys for schemaInfo, of the type that d, c and j expect as
     * columnInfo.
     */
    public static UniverseHousingColumnInfo e(OsSchemaInfo schemaInfo) {
        return new UniverseHousingColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static UniverseHousing d(Realm realm, UniverseHousingColumnInfo columnInfo, UniverseHousing object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object skips this block and is copied like an unmanaged one. A live proxy whose
        // Realm has a different p than this Realm throws. One already in a Realm at the same path
        // comes back unchanged, and one from another path falls through and is copied.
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
        // The cache maps source objects to the proxies already made during this copy, so a second
        // reference to the same object, or a link cycle, gets the first result.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (UniverseHousing) cached;
        }
        // With update, a row is searched by identifier: a null identifier is looked up with g, any
        // other value with h, and -1 means no row. Example: if identifier "A" is already stored,
        // its row key comes back and the object's values overwrite that row through j; an unknown
        // "B" gives -1 and reaches c, which inserts a new row.
        if (update) {
            Table table = realm.h1(UniverseHousing.class);
            String value = object.realmGet$identifier();
            long rowKey = value == null ? table.g(columnInfo.k5) : table.h(columnInfo.k5, value);
            if (rowKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
                UniverseHousing realmObject;
                try {
                    // The proxy for the found row is built while the context is set and is cached
                    // before j runs, so a link inside object that leads back to it resolves to
                    // this proxy.
                    objectContext.g(realm, table.v(rowKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHousingRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs in finally so the shared context is reset even when building the proxy
                    // throws.
                    objectContext.a();
                }
                return j(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static UniverseHousing c(Realm realm, UniverseHousingColumnInfo columnInfo, UniverseHousing object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache check is repeated because c is public and can be reached without going through
        // d.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (UniverseHousing) cached;
        }
        // All value columns go into the builder. The universeItem link k0 is left out and set only
        // after the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(UniverseHousing.class), flags);
        builder.k0(columnInfo.k1, object.realmGet$countryCode());
        builder.h(columnInfo.k2, object.realmGet$createdAt());
        builder.k0(columnInfo.k3, object.realmGet$extendedAddress());
        builder.k0(columnInfo.k4, object.realmGet$housingType());
        builder.k0(columnInfo.k5, object.realmGet$identifier());
        builder.k0(columnInfo.k6, object.realmGet$label());
        builder.k0(columnInfo.k7, object.realmGet$locality());
        builder.b(columnInfo.k8, object.realmGet$photo());
        builder.k0(columnInfo.k9, object.realmGet$postOfficeBox());
        builder.k0(columnInfo.k10, object.realmGet$postalCode());
        builder.k0(columnInfo.k11, object.realmGet$streetAddress());
        builder.k0(columnInfo.k12, object.realmGet$subLocality());
        builder.h(columnInfo.k13, object.realmGet$updatedAt());
        builder.b(columnInfo.k14, object.realmGet$verified());
        // builder.q0() yields the new row, which i wraps in a proxy. The proxy is cached before
        // the link is followed, so a chain through UniverseItem that leads back to object finds
        // this copy.
        com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHousingRealmProxy managedCopy = i(realm, builder.q0());
        cache.put(object, managedCopy);
        // The linked UniverseItem is taken from the cache or copied through its own proxy's d with
        // the same update flag, then stored through the managed setter. A null link leaves k0
        // untouched.
        UniverseItem universeItemObj = object.realmGet$universeItem();
        if (universeItemObj != null) {
            RealmObjectProxy universeItemCache = cache.get(universeItemObj);
            managedCopy.realmSet$universeItem(universeItemCache != null ? (UniverseItem) universeItemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.UniverseItemColumnInfo) realm.F0().g(UniverseItem.class), universeItemObj, update, cache, flags));
        }
        return managedCopy;
    }

    // Overwrites the row of realmObject with the values of newObject.
    static UniverseHousing j(Realm realm, UniverseHousingColumnInfo columnInfo, UniverseHousing realmObject, UniverseHousing newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unlike c, every column goes through the builder here, identifier and the link included,
        // and builder.w0() is the last call, after all fifteen columns are added.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(UniverseHousing.class), flags);
        builder.k0(columnInfo.k1, newObject.realmGet$countryCode());
        builder.h(columnInfo.k2, newObject.realmGet$createdAt());
        builder.k0(columnInfo.k3, newObject.realmGet$extendedAddress());
        builder.k0(columnInfo.k4, newObject.realmGet$housingType());
        // identifier is written with the value d used to find this row, so the key itself stays
        // the same.
        builder.k0(columnInfo.k5, newObject.realmGet$identifier());
        builder.k0(columnInfo.k6, newObject.realmGet$label());
        builder.k0(columnInfo.k7, newObject.realmGet$locality());
        builder.b(columnInfo.k8, newObject.realmGet$photo());
        builder.k0(columnInfo.k9, newObject.realmGet$postOfficeBox());
        builder.k0(columnInfo.k10, newObject.realmGet$postalCode());
        builder.k0(columnInfo.k11, newObject.realmGet$streetAddress());
        builder.k0(columnInfo.k12, newObject.realmGet$subLocality());
        builder.h(columnInfo.k13, newObject.realmGet$updatedAt());
        builder.b(columnInfo.k14, newObject.realmGet$verified());
        // A null link is cleared with d0. Otherwise the target is resolved with update forced to
        // true, whatever flag reached d, so a linked UniverseItem whose identifier already exists
        // is overwritten too.
        UniverseItem universeItemObj = newObject.realmGet$universeItem();
        if (universeItemObj == null) {
            builder.d0(columnInfo.k0);
        } else {
            RealmObjectProxy universeItemCache = cache.get(universeItemObj);
            builder.h0(columnInfo.k0, universeItemCache != null ? (UniverseItem) universeItemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.UniverseItemColumnInfo) realm.F0().g(UniverseItem.class), universeItemObj, true, cache, flags));
        }
        builder.w0();
        // Returns the proxy it was given; j writes into that row and makes no new object.
        return realmObject;
    }

    /**
     * Points the shared context at row and at this Realm's UniverseHousing column info, constructs
     * the proxy while that context is set, and then resets it with a(); the proxy must be built
     * between those two calls.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHousingRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(UniverseHousing.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHousingRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHousingRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static UniverseHousing f(UniverseHousing realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // currentDepth counts links from the root. Past maxDepth, and for a null input, the result
        // is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps, per managed object, its unmanaged copy and the smallest depth it was
        // filled at. A copy already reached at the same or a smaller depth is returned as is. One
        // reached deeper is refilled from here with its depth lowered, so its link gets the extra
        // levels. Example: with maxDepth 2, a housing first reached at depth 2 gets a null link;
        // reached again at depth 1, it is refilled and its UniverseItem is copied at depth 2.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UniverseHousing unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UniverseHousing();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (UniverseHousing) cachedObject.b;
        } else {
            unmanagedObject = (UniverseHousing) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The link is copied one level deeper. At currentDepth equal to maxDepth that call gets
        // maxDepth + 1 and returns null, so the copy's link is null. Example: with maxDepth 1, a
        // housing at depth 0 gets its UniverseItem at depth 1, whose three lists are then set to
        // null.
        unmanagedObject.realmSet$universeItem(com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.f(realmObject.realmGet$universeItem(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$countryCode(realmObject.realmGet$countryCode());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$extendedAddress(realmObject.realmGet$extendedAddress());
        unmanagedObject.realmSet$housingType(realmObject.realmGet$housingType());
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$label(realmObject.realmGet$label());
        unmanagedObject.realmSet$locality(realmObject.realmGet$locality());
        unmanagedObject.realmSet$photo(realmObject.realmGet$photo());
        unmanagedObject.realmSet$postOfficeBox(realmObject.realmGet$postOfficeBox());
        unmanagedObject.realmSet$postalCode(realmObject.realmGet$postalCode());
        unmanagedObject.realmSet$streetAddress(realmObject.realmGet$streetAddress());
        unmanagedObject.realmSet$subLocality(realmObject.realmGet$subLocality());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$verified(realmObject.realmGet$verified());
        return unmanagedObject;
    }

    /**
     * Hashes the Realm path, the table name and the row key, the same three values equals
     * compares, so equal proxies hash alike. A null path or table name adds 0. The long row key is
     * folded into an int by XOR-ing its high and low 32 bits.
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
     * Two proxies are equal only when both are of this exact class and have the same row key in
     * the same table of a Realm at the same path. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHousingRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHousingRealmProxy) o;
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
