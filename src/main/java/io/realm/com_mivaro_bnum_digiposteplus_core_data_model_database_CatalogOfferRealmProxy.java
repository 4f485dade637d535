/*
 * Maps CatalogOffer objects onto rows of a Realm table. The schema from g() and the keys in
 * CatalogOfferColumnInfo describe nine stored properties. a() fills the proxy state from the
 * thread's BaseRealm.n context, and from then on every getter and setter reaches the current row
 * through c by column key. d() and c() copy a plain object into a new row and pull each
 * OfferCharacteristic in through that class's proxy, while f() goes the other way and builds
 * detached copies up to a depth limit.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.CatalogOffer;
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfferCharacteristic;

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
 * Realm proxy backing managed {@link CatalogOffer} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_CatalogOfferRealmProxy extends CatalogOffer implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_CatalogOfferRealmProxyInterface {

    /**
     * Holds one column key per stored property, in the k0 to k8 order given by the trailing
     * comments; the accessors index the row with these keys.
     */
    static final class CatalogOfferColumnInfo extends ColumnInfo {
        long k0; // name
        long k1; // productId
        long k2; // offerType
        long k3; // price
        long k4; // frequency
        long k5; // pid
        long k6; // maxNbCollectorsFromCharacteristics
        long k7; // maxSafeSizeFromCharacteristics
        long k8; // offerCharacteristics

        /**
         * Resolves each key by property name in the 'CatalogOffer' object schema; the count passed
         * to super matches the nine keys set here.
         */
        CatalogOfferColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CatalogOffer");
            this.k0 = a("name", "name", objectSchemaInfo);
            this.k1 = a("productId", "productId", objectSchemaInfo);
            this.k2 = a("offerType", "offerType", objectSchemaInfo);
            this.k3 = a("price", "price", objectSchemaInfo);
            this.k4 = a("frequency", "frequency", objectSchemaInfo);
            this.k5 = a("pid", "pid", objectSchemaInfo);
            this.k6 = a("maxNbCollectorsFromCharacteristics", "maxNbCollectorsFromCharacteristics", objectSchemaInfo);
            this.k7 = a("maxSafeSizeFromCharacteristics", "maxSafeSizeFromCharacteristics", objectSchemaInfo);
            this.k8 = a("offerCharacteristics", "offerCharacteristics", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst; a key added to this class must also be copied here, or
         * dst keeps the value it held before.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final CatalogOfferColumnInfo source = (CatalogOfferColumnInfo) src;
            final CatalogOfferColumnInfo target = (CatalogOfferColumnInfo) dst;
            target.k0 = source.k0;
            target.k1 = source.k1;
            target.k2 = source.k2;
            target.k3 = source.k3;
            target.k4 = source.k4;
            target.k5 = source.k5;
            target.k6 = source.k6;
            target.k7 = source.k7;
            target.k8 = source.k8;
        }
    }

    private static final OsObjectSchemaInfo a = g();
    /**
     * b and c stay null until a() runs; a() returns early once c is set, so it fills them only on
     * the first call.
     */
    private CatalogOfferColumnInfo b;
    private ProxyState<CatalogOffer> c;
    private RealmList<OfferCharacteristic> offerCharacteristicsList;

    com_mivaro_bnum_digiposteplus_core_data_model_database_CatalogOfferRealmProxy() {
        c.p();
    }

    /**
     * Takes the column info and the four state values from BaseRealm.n.get(), the context that i()
     * and d() fill with g(...) just before constructing a proxy.
     */
    @Override
    public void a() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (CatalogOfferColumnInfo) context.c();
        c = new ProxyState<CatalogOffer>(this);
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
     * Each getter calls c.f().h() first and then reads the row at its property's key; strings are
     * read through D().
     */
    @Override
    public String realmGet$name() {
        c.f().h();
        return c.g().D(b.k0);
    }

    /**
     * Does nothing while c.i() is true; otherwise a null value goes to y() and any other string to
     * h() at key k0. productId, offerType, frequency and pid follow the same pattern.
     */
    @Override
    public void realmSet$name(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k0);
        } else {
            c.g().h(b.k0, value);
        }
    }

    @Override
    public String realmGet$productId() {
        c.f().h();
        return c.g().D(b.k1);
    }

    @Override
    public void realmSet$productId(String value) {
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
    public String realmGet$offerType() {
        c.f().h();
        return c.g().D(b.k2);
    }

    @Override
    public void realmSet$offerType(String value) {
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
     * The double is read through A() and written through I(), with no null branch because the
     * field is a primitive.
     */
    @Override
    public double realmGet$price() {
        c.f().h();
        return c.g().A(b.k3);
    }

    @Override
    public void realmSet$price(double value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().I(b.k3, value);
    }

    @Override
    public String realmGet$frequency() {
        c.f().h();
        return c.g().D(b.k4);
    }

    @Override
    public void realmSet$frequency(String value) {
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
    public String realmGet$pid() {
        c.f().h();
        return c.g().D(b.k5);
    }

    @Override
    public void realmSet$pid(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k5);
        } else {
            c.g().h(b.k5, value);
        }
    }

    @Override
    public int realmGet$maxNbCollectorsFromCharacteristics() {
        c.f().h();
        return (int) c.g().o(b.k6);
    }

    @Override
    public void realmSet$maxNbCollectorsFromCharacteristics(int value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().r(b.k6, value);
    }

    @Override
    public int realmGet$maxSafeSizeFromCharacteristics() {
        c.f().h();
        return (int) c.g().o(b.k7);
    }

    @Override
    public void realmSet$maxSafeSizeFromCharacteristics(int value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().r(b.k7, value);
    }

    /**
     * Builds the managed list once from the row's list at k8, tied to this proxy's realm, and
     * keeps it so every later call returns the same list object.
     */
    @Override
    public RealmList<OfferCharacteristic> realmGet$offerCharacteristics() {
        c.f().h();
        if (offerCharacteristicsList == null) {
            offerCharacteristicsList = new RealmList<OfferCharacteristic>(OfferCharacteristic.class, c.g().q(b.k8), c.f());
        }
        return offerCharacteristicsList;
    }

    /**
     * value is copied into an ArrayList before the managed list is cleared, because value may be
     * that same managed list; clearing first would then empty the source and add nothing back. A
     * null value leaves the list empty.
     */
    @Override
    public void realmSet$offerCharacteristics(RealmList<OfferCharacteristic> value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        RealmList<OfferCharacteristic> list = realmGet$offerCharacteristics();
        ArrayList<OfferCharacteristic> items = value == null ? new ArrayList<OfferCharacteristic>() : new ArrayList<OfferCharacteristic>(value);
        list.clear();
        list.addAll(items);
    }

    /**
     * Declares the nine properties in the order of the column keys, each with a type matching its
     * accessors above: STRING with D and h, DOUBLE with A and I, INTEGER with o and r, and the
     * OfferCharacteristic LIST with q.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CatalogOffer", 9, 0);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("productId", RealmFieldType.STRING, false, false, false);
        builder.b("offerType", RealmFieldType.STRING, false, false, false);
        builder.b("price", RealmFieldType.DOUBLE, false, false, true);
        builder.b("frequency", RealmFieldType.STRING, false, false, false);
        builder.b("pid", RealmFieldType.STRING, false, false, false);
        builder.b("maxNbCollectorsFromCharacteristics", RealmFieldType.INTEGER, false, false, true);
        builder.b("maxSafeSizeFromCharacteristics", RealmFieldType.INTEGER, false, false, true);
        builder.a("offerCharacteristics", RealmFieldType.LIST, "OfferCharacteristic");
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static CatalogOfferColumnInfo e(OsSchemaInfo schemaInfo) {
        return new CatalogOfferColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static CatalogOffer d(Realm realm, CatalogOfferColumnInfo columnInfo, CatalogOffer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy already bound to a realm is checked first: one whose realm has a different
        // p throws, one from a realm with the same path is returned unchanged, and one from
        // another path falls through to be copied. Frozen objects skip this check.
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
        // Returns the copy already made for this object earlier in the same operation, so an
        // object reached twice maps to one row.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (CatalogOffer) cached;
        }
        // CatalogOffer has no key lookup here, so update is only passed through c() to the
        // OfferCharacteristic copies.
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static CatalogOffer c(Realm realm, CatalogOfferColumnInfo columnInfo, CatalogOffer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (CatalogOffer) cached;
        }
        // The eight scalar values go into a builder for the CatalogOffer table; q0() then creates
        // the row, and i() wraps it in a new proxy.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(CatalogOffer.class), flags);
        builder.k0(columnInfo.k0, object.realmGet$name());
        builder.k0(columnInfo.k1, object.realmGet$productId());
        builder.k0(columnInfo.k2, object.realmGet$offerType());
        builder.s(columnInfo.k3, object.realmGet$price());
        builder.k0(columnInfo.k4, object.realmGet$frequency());
        builder.k0(columnInfo.k5, object.realmGet$pid());
        builder.C(columnInfo.k6, object.realmGet$maxNbCollectorsFromCharacteristics());
        builder.C(columnInfo.k7, object.realmGet$maxSafeSizeFromCharacteristics());
        com_mivaro_bnum_digiposteplus_core_data_model_database_CatalogOfferRealmProxy managedCopy = i(realm, builder.q0());
        // The copy is cached before the list is copied, so if a list item leads back to this same
        // object during the copy, it resolves to managedCopy rather than a second row.
        cache.put(object, managedCopy);
        RealmList<OfferCharacteristic> offerCharacteristicsItems = object.realmGet$offerCharacteristics();
        // A null source list leaves the new row's list as created; otherwise items are added in
        // order, each either a cached managed copy or one made by the OfferCharacteristic proxy
        // with column info from realm.F0().
        if (offerCharacteristicsItems != null) {
            RealmList<OfferCharacteristic> managedList = managedCopy.realmGet$offerCharacteristics();
            for (OfferCharacteristic item : offerCharacteristicsItems) {
                RealmObjectProxy itemCache = cache.get(item);
                managedList.add(itemCache != null ? (OfferCharacteristic) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_OfferCharacteristicRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_OfferCharacteristicRealmProxy.OfferCharacteristicColumnInfo) realm.F0().g(OfferCharacteristic.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Stores the realm, row and CatalogOffer column info in the BaseRealm.n context before
     * constructing the proxy, whose a() reads them from there, and calls objectContext.a() once
     * the proxy exists.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_CatalogOfferRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(CatalogOffer.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_CatalogOfferRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_CatalogOfferRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static CatalogOffer f(CatalogOffer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth or for a null object; at exactly maxDepth the scalars are
        // still copied but the list is set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CatalogOffer unmanagedObject;
        // The cache records the shallowest depth at which each object was copied. A first visit
        // creates the copy, and a visit at the same or greater depth returns it untouched. A
        // shallower visit refills the same instance and lowers the depth. Example with maxDepth 2:
        // an object first reached at depth 2 gets a null list, and reaching it again at depth 1
        // refills it with items copied at depth 2.
        if (cachedObject == null) {
            unmanagedObject = new CatalogOffer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (CatalogOffer) cachedObject.b;
        } else {
            unmanagedObject = (CatalogOffer) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$productId(realmObject.realmGet$productId());
        unmanagedObject.realmSet$offerType(realmObject.realmGet$offerType());
        unmanagedObject.realmSet$price(realmObject.realmGet$price());
        unmanagedObject.realmSet$frequency(realmObject.realmGet$frequency());
        unmanagedObject.realmSet$pid(realmObject.realmGet$pid());
        unmanagedObject.realmSet$maxNbCollectorsFromCharacteristics(realmObject.realmGet$maxNbCollectorsFromCharacteristics());
        unmanagedObject.realmSet$maxSafeSizeFromCharacteristics(realmObject.realmGet$maxSafeSizeFromCharacteristics());
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$offerCharacteristics(null);
        } else {
            RealmList<OfferCharacteristic> unmanagedList = new RealmList<OfferCharacteristic>();
            for (OfferCharacteristic item : realmObject.realmGet$offerCharacteristics()) {
                unmanagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_OfferCharacteristicRealmProxy.f(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedObject.realmSet$offerCharacteristics(unmanagedList);
        }
        return unmanagedObject;
    }

    /**
     * Combines the realm path, table name and row key, the three values equals compares, so equal
     * proxies hash alike. The key is folded to an int by XOR of its halves, so 4294967297 folds to
     * 0. With both names null and row key 5, the result is 31 * (31 * (31 * 17)) + 5 = 506452.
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
     * Equal only to a proxy of the same class on the same row key, table name and realm path;
     * field values play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_CatalogOfferRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_CatalogOfferRealmProxy) o;
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
