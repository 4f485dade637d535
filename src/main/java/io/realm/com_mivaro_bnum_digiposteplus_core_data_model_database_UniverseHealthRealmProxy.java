/*
 * Maps UniverseHealth records onto a 17-column database table: a link to a UniverseItem, string
 * and date columns, two boolean columns, and a string primary key named identifier.
 * UniverseHealthColumnInfo resolves the column keys once per schema, and a() binds each proxy
 * instance to its row c.g() from the pending object context. After that, every getter and setter
 * calls c.f().h() and then reads or writes the row through those keys. The static methods d, c and
 * j copy unmanaged objects in, and d reuses an existing row found by identifier when update is
 * set; f copies a managed object out to an unmanaged one down to a depth limit. A cache map
 * threaded through these calls keeps one copy per source object, so a link cycle ends instead of
 * recursing, and equals and hashCode compare realm path, table name and row key.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHealth;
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
 * Realm proxy backing managed {@link UniverseHealth} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHealthRealmProxy extends UniverseHealth implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHealthRealmProxyInterface {

    /**
     * Field kN holds the column key of the Nth field in the order g() declares the schema, which
     * is the same order the constructor resolves them.
     */
    static final class UniverseHealthColumnInfo extends ColumnInfo {
        long k0; // universeItem
        long k1; // civility
        long k2; // createdAt
        long k3; // name
        long k4; // firstName
        long k5; // address
        long k6; // itemType
        long k7; // proType
        long k8; // updatedAt
        long k9; // identifier
        long k10; // regularDoctor
        long k11; // mail
        long k12; // webSite
        long k13; // phoneNumber
        long k14; // picture
        long k15; // appointmentLink
        long k16; // translatedCivility

        /**
         * Each call to a passes the field name and column name, identical here, with the
         * "UniverseHealth" object schema and stores the key it returns; super gets the column
         * count 17.
         */
        UniverseHealthColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UniverseHealth");
            this.k0 = a("universeItem", "universeItem", objectSchemaInfo);
            this.k1 = a("civility", "civility", objectSchemaInfo);
            this.k2 = a("createdAt", "createdAt", objectSchemaInfo);
            this.k3 = a("name", "name", objectSchemaInfo);
            this.k4 = a("firstName", "firstName", objectSchemaInfo);
            this.k5 = a("address", "address", objectSchemaInfo);
            this.k6 = a("itemType", "itemType", objectSchemaInfo);
            this.k7 = a("proType", "proType", objectSchemaInfo);
            this.k8 = a("updatedAt", "updatedAt", objectSchemaInfo);
            this.k9 = a("identifier", "identifier", objectSchemaInfo);
            this.k10 = a("regularDoctor", "regularDoctor", objectSchemaInfo);
            this.k11 = a("mail", "mail", objectSchemaInfo);
            this.k12 = a("webSite", "webSite", objectSchemaInfo);
            this.k13 = a("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.k14 = a("picture", "picture", objectSchemaInfo);
            this.k15 = a("appointmentLink", "appointmentLink", objectSchemaInfo);
            this.k16 = a("translatedCivility", "translatedCivility", objectSchemaInfo);
        }

        /**
         * Copies all 17 keys one by one; both arguments must be UniverseHealthColumnInfo, or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final UniverseHealthColumnInfo source = (UniverseHealthColumnInfo) src;
            final UniverseHealthColumnInfo target = (UniverseHealthColumnInfo) dst;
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
            target.k15 = source.k15;
            target.k16 = source.k16;
        }
    }

    /**
     * The schema is built once, when the class loads, and h() hands out the same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo a = g();
    /**
     * b and c stay null until a() runs, and every accessor dereferences both, so a() must be
     * called before any field access.
     */
    private UniverseHealthColumnInfo b;
    private ProxyState<UniverseHealth> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHealthRealmProxy() {
        c.p();
    }

    /**
     * The early return makes repeated calls do nothing, so the state is bound only once. b is read
     * from the context before the ProxyState is created and filled from the same context.
     */
    @Override
    public void a() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (UniverseHealthColumnInfo) context.c();
        c = new ProxyState<UniverseHealth>(this);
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
     * A null link column yields null; otherwise the target row key read with B is turned into a
     * UniverseItem object by k0, with an empty list passed as the last argument.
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
     * When c.i() is true, this setter and every setter below return without writing. Otherwise
     * null clears the link with u. A non-null value is passed to c.c first and then linked by its
     * own row key, so value must be a RealmObjectProxy or the cast throws.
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

    /**
     * The string is returned exactly as the row holds it, null included, and the same applies to
     * every string getter below.
     */
    @Override
    public String realmGet$civility() {
        c.f().h();
        return c.g().D(b.k1);
    }

    /**
     * A null value goes to y and any other value to h; every nullable string and date setter below
     * follows this split.
     */
    @Override
    public void realmSet$civility(String value) {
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
     * The t check runs first so a null cell comes back as null instead of being read by s;
     * updatedAt uses the same guard.
     */
    @Override
    public Date realmGet$createdAt() {
        c.f().h();
        return c.g().t(b.k2) ? null : c.g().s(b.k2);
    }

    /**
     * Dates follow the string setter pattern, but non-null values are written with F instead of h.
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
    public String realmGet$name() {
        c.f().h();
        return c.g().D(b.k3);
    }

    @Override
    public void realmSet$name(String value) {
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
    public String realmGet$firstName() {
        c.f().h();
        return c.g().D(b.k4);
    }

    @Override
    public void realmSet$firstName(String value) {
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
    public String realmGet$address() {
        c.f().h();
        return c.g().D(b.k5);
    }

    @Override
    public void realmSet$address(String value) {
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
    public String realmGet$itemType() {
        c.f().h();
        return c.g().D(b.k6);
    }

    @Override
    public void realmSet$itemType(String value) {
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
    public String realmGet$proType() {
        c.f().h();
        return c.g().D(b.k7);
    }

    @Override
    public void realmSet$proType(String value) {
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

    @Override
    public Date realmGet$updatedAt() {
        c.f().h();
        return c.g().t(b.k8) ? null : c.g().s(b.k8);
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k8);
        } else {
            c.g().F(b.k8, value);
        }
    }

    @Override
    public String realmGet$identifier() {
        c.f().h();
        return c.g().D(b.k9);
    }

    /**
     * identifier is the primary key, so a write always ends in RealmException once c.i() is false;
     * the h() call still runs before the throw.
     */
    @Override
    public void realmSet$identifier(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    /**
     * The schema declares this column with its last flag set, and the getter reads the primitive
     * with n and no null check; picture works the same way.
     */
    @Override
    public boolean realmGet$regularDoctor() {
        c.f().h();
        return c.g().n(b.k10);
    }

    @Override
    public void realmSet$regularDoctor(boolean value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().m(b.k10, value);
    }

    @Override
    public String realmGet$mail() {
        c.f().h();
        return c.g().D(b.k11);
    }

    @Override
    public void realmSet$mail(String value) {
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
    public String realmGet$webSite() {
        c.f().h();
        return c.g().D(b.k12);
    }

    @Override
    public void realmSet$webSite(String value) {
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

    @Override
    public String realmGet$phoneNumber() {
        c.f().h();
        return c.g().D(b.k13);
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k13);
        } else {
            c.g().h(b.k13, value);
        }
    }

    @Override
    public boolean realmGet$picture() {
        c.f().h();
        return c.g().n(b.k14);
    }

    @Override
    public void realmSet$picture(boolean value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().m(b.k14, value);
    }

    @Override
    public String realmGet$appointmentLink() {
        c.f().h();
        return c.g().D(b.k15);
    }

    @Override
    public void realmSet$appointmentLink(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k15);
        } else {
            c.g().h(b.k15, value);
        }
    }

    @Override
    public String realmGet$translatedCivility() {
        c.f().h();
        return c.g().D(b.k16);
    }

    @Override
    public void realmSet$translatedCivility(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k16);
        } else {
            c.g().h(b.k16, value);
        }
    }

    /**
     * universeItem is declared with a, which names the target class UniverseItem; every other
     * column goes through b with three flags. The first flag is set only for identifier, and the
     * last only for the two boolean columns.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UniverseHealth", 17, 0);
        builder.a("universeItem", RealmFieldType.OBJECT, "UniverseItem");
        builder.b("civility", RealmFieldType.STRING, false, false, false);
        builder.b("createdAt", RealmFieldType.DATE, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("firstName", RealmFieldType.STRING, false, false, false);
        builder.b("address", RealmFieldType.STRING, false, false, false);
        builder.b("itemType", RealmFieldType.STRING, false, false, false);
        builder.b("proType", RealmFieldType.STRING, false, false, false);
        builder.b("updatedAt", RealmFieldType.DATE, false, false, false);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("regularDoctor", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("mail", RealmFieldType.STRING, false, false, false);
        builder.b("webSite", RealmFieldType.STRING, false, false, false);
        builder.b("phoneNumber", RealmFieldType.STRING, false, false, false);
        builder.b("picture", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("appointmentLink", RealmFieldType.STRING, false, false, false);
        builder.b("translatedCivility", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    /**
     * A new column info is built on every call, resolving all 17 keys again from the given schema.
     */
    public static UniverseHealthColumnInfo e(OsSchemaInfo schemaInfo) {
        return new UniverseHealthColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static UniverseHealth d(Realm realm, UniverseHealthColumnInfo columnInfo, UniverseHealth object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied. A proxy whose realm has a
        // different p throws, and one from a realm with the same path is returned unchanged.
        // Anything else falls through to the copy logic.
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
        // An object already handled in this same copy operation maps to the managed copy made for
        // it the first time.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (UniverseHealth) cached;
        }
        // With update set, the row is looked up by primary key: g for a null identifier and h
        // otherwise. For example, an identifier already stored at row key 5 gives a proxy bound to
        // row 5, which j then overwrites. A result of -1 means no row matched, and the object is
        // inserted by c.
        if (update) {
            Table table = realm.h1(UniverseHealth.class);
            String value = object.realmGet$identifier();
            long rowKey = value == null ? table.g(columnInfo.k9) : table.h(columnInfo.k9, value);
            if (rowKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
                UniverseHealth realmObject;
                try {
                    // The context is filled before the proxy is constructed, and objectContext.a()
                    // sits in finally, so it runs even if construction throws.
                    objectContext.g(realm, table.v(rowKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHealthRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
                // The existing row receives every value of object, including its link, through j.
                return j(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static UniverseHealth c(Realm realm, UniverseHealthColumnInfo columnInfo, UniverseHealth object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cache check is repeated here because callers can reach c directly, without going
        // through d.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (UniverseHealth) cached;
        }
        // The builder collects every non-link column, identifier included; q0 creates the row, and
        // i binds a new proxy to it.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(UniverseHealth.class), flags);
        builder.k0(columnInfo.k1, object.realmGet$civility());
        builder.h(columnInfo.k2, object.realmGet$createdAt());
        builder.k0(columnInfo.k3, object.realmGet$name());
        builder.k0(columnInfo.k4, object.realmGet$firstName());
        builder.k0(columnInfo.k5, object.realmGet$address());
        builder.k0(columnInfo.k6, object.realmGet$itemType());
        builder.k0(columnInfo.k7, object.realmGet$proType());
        builder.h(columnInfo.k8, object.realmGet$updatedAt());
        builder.k0(columnInfo.k9, object.realmGet$identifier());
        builder.b(columnInfo.k10, object.realmGet$regularDoctor());
        builder.k0(columnInfo.k11, object.realmGet$mail());
        builder.k0(columnInfo.k12, object.realmGet$webSite());
        builder.k0(columnInfo.k13, object.realmGet$phoneNumber());
        builder.b(columnInfo.k14, object.realmGet$picture());
        builder.k0(columnInfo.k15, object.realmGet$appointmentLink());
        builder.k0(columnInfo.k16, object.realmGet$translatedCivility());
        com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHealthRealmProxy managedCopy = i(realm, builder.q0());
        // The copy is cached before the link is followed, so a UniverseItem graph that leads back
        // to this object finds this copy instead of copying it again.
        cache.put(object, managedCopy);
        UniverseItem universeItemObj = object.realmGet$universeItem();
        if (universeItemObj != null) {
            RealmObjectProxy universeItemCache = cache.get(universeItemObj);
            // A link target already copied in this operation is reused; otherwise it is copied
            // through the UniverseItem proxy's d with the same update flag and cache.
            managedCopy.realmSet$universeItem(universeItemCache != null ? (UniverseItem) universeItemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.UniverseItemColumnInfo) realm.F0().g(UniverseItem.class), universeItemObj, update, cache, flags));
        }
        return managedCopy;
    }

    // Overwrites the row of realmObject with the values of newObject.
    static UniverseHealth j(Realm realm, UniverseHealthColumnInfo columnInfo, UniverseHealth realmObject, UniverseHealth newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // identifier is written too; coming from d, it equals the key the row was found by.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(UniverseHealth.class), flags);
        builder.k0(columnInfo.k1, newObject.realmGet$civility());
        builder.h(columnInfo.k2, newObject.realmGet$createdAt());
        builder.k0(columnInfo.k3, newObject.realmGet$name());
        builder.k0(columnInfo.k4, newObject.realmGet$firstName());
        builder.k0(columnInfo.k5, newObject.realmGet$address());
        builder.k0(columnInfo.k6, newObject.realmGet$itemType());
        builder.k0(columnInfo.k7, newObject.realmGet$proType());
        builder.h(columnInfo.k8, newObject.realmGet$updatedAt());
        builder.k0(columnInfo.k9, newObject.realmGet$identifier());
        builder.b(columnInfo.k10, newObject.realmGet$regularDoctor());
        builder.k0(columnInfo.k11, newObject.realmGet$mail());
        builder.k0(columnInfo.k12, newObject.realmGet$webSite());
        builder.k0(columnInfo.k13, newObject.realmGet$phoneNumber());
        builder.b(columnInfo.k14, newObject.realmGet$picture());
        builder.k0(columnInfo.k15, newObject.realmGet$appointmentLink());
        builder.k0(columnInfo.k16, newObject.realmGet$translatedCivility());
        // A null link is cleared with d0. Unlike in c, a non-cached target is copied with update
        // forced to true, so an existing UniverseItem row with its key is overwritten too.
        UniverseItem universeItemObj = newObject.realmGet$universeItem();
        if (universeItemObj == null) {
            builder.d0(columnInfo.k0);
        } else {
            RealmObjectProxy universeItemCache = cache.get(universeItemObj);
            builder.h0(columnInfo.k0, universeItemCache != null ? (UniverseItem) universeItemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.UniverseItemColumnInfo) realm.F0().g(UniverseItem.class), universeItemObj, true, cache, flags));
        }
        // w0 writes the collected values into the existing row, and the same realmObject passed in
        // is returned.
        builder.w0();
        return realmObject;
    }

    /**
     * The proxy is bound with the realm schema's column info for UniverseHealth. Unlike in d, a()
     * here is not in a finally block, so it is skipped if the constructor throws.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHealthRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(UniverseHealth.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHealthRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHealthRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static UniverseHealth f(UniverseHealth realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, the object itself is copied, but its link becomes null, because the
        // nested call at depth 1 exceeds 0.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the depth at which each object was copied. A revisit at the same or a
        // greater depth returns that copy as is. A revisit at a smaller depth refills the same
        // instance so its link can reach further. For example, a copy first made at depth 2 with
        // maxDepth 2 has a null link; reached again at depth 0, it is refilled and its
        // UniverseItem is copied from depth 1.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UniverseHealth unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UniverseHealth();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (UniverseHealth) cachedObject.b;
        } else {
            unmanagedObject = (UniverseHealth) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The link is copied one level deeper with the same cache, and it is the only field that
        // depends on depth.
        unmanagedObject.realmSet$universeItem(com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.f(realmObject.realmGet$universeItem(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$civility(realmObject.realmGet$civility());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        unmanagedObject.realmSet$itemType(realmObject.realmGet$itemType());
        unmanagedObject.realmSet$proType(realmObject.realmGet$proType());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$regularDoctor(realmObject.realmGet$regularDoctor());
        unmanagedObject.realmSet$mail(realmObject.realmGet$mail());
        unmanagedObject.realmSet$webSite(realmObject.realmGet$webSite());
        unmanagedObject.realmSet$phoneNumber(realmObject.realmGet$phoneNumber());
        unmanagedObject.realmSet$picture(realmObject.realmGet$picture());
        unmanagedObject.realmSet$appointmentLink(realmObject.realmGet$appointmentLink());
        unmanagedObject.realmSet$translatedCivility(realmObject.realmGet$translatedCivility());
        return unmanagedObject;
    }

    /**
     * Starts at 17 and multiplies by 31 before adding path, table name and row key in turn,
     * matching what equals compares. The row key is folded to an int by xoring its high half into
     * its low half: 4294967297 (2^32 + 1) gives 2^32, which the cast makes 0.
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
     * Two distinct proxy instances bound to the same row in the same realm file are equal. An
     * unmanaged UniverseHealth never equals a proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHealthRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHealthRealmProxy) o;
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
