/*
 * Maps UniverseJob's thirteen persisted fields onto one table row. A nested column-info class
 * resolves each field name to a column key, and the proxy's accessors read and write the row
 * through those keys and its ProxyState. Static helpers build the table schema and copy an
 * unmanaged object into a Realm, either inserting a new row or, with update set, overwriting the
 * row whose identifier matches. Another helper copies a managed object back out to a given depth.
 * The single universeItem link is handed to the UniverseItem proxy's matching helpers, and a cache
 * map shared across one copy gives each source object a single result.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseJob;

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
 * Realm proxy backing managed {@link UniverseJob} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseJobRealmProxy extends UniverseJob implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseJobRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, looked up by name in the "UniverseJob" schema;
     * k0 to k12 follow the alphabetical field order also used in g(), with the universeItem link
     * last.
     */
    static final class UniverseJobColumnInfo extends ColumnInfo {
        long k0; // beginDate
        long k1; // currentPosition
        long k2; // endDate
        long k3; // identifier
        long k4; // membershipId
        long k5; // name
        long k6; // picture
        long k7; // position
        long k8; // senderLogo
        long k9; // senderName
        long k10; // senderPid
        long k11; // type
        long k12; // universeItem

        UniverseJobColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UniverseJob");
            this.k0 = a("beginDate", "beginDate", objectSchemaInfo);
            this.k1 = a("currentPosition", "currentPosition", objectSchemaInfo);
            this.k2 = a("endDate", "endDate", objectSchemaInfo);
            this.k3 = a("identifier", "identifier", objectSchemaInfo);
            this.k4 = a("membershipId", "membershipId", objectSchemaInfo);
            this.k5 = a("name", "name", objectSchemaInfo);
            this.k6 = a("picture", "picture", objectSchemaInfo);
            this.k7 = a("position", "position", objectSchemaInfo);
            this.k8 = a("senderLogo", "senderLogo", objectSchemaInfo);
            this.k9 = a("senderName", "senderName", objectSchemaInfo);
            this.k10 = a("senderPid", "senderPid", objectSchemaInfo);
            this.k11 = a("type", "type", objectSchemaInfo);
            this.k12 = a("universeItem", "universeItem", objectSchemaInfo);
        }

        /**
         * Copies all thirteen keys from src into dst; both casts throw ClassCastException unless
         * both are UniverseJobColumnInfo, so a new column needs a line here as well as in the
         * constructor.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final UniverseJobColumnInfo source = (UniverseJobColumnInfo) src;
            final UniverseJobColumnInfo target = (UniverseJobColumnInfo) dst;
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
        }
    }

    /**
     * Built once when the class loads and shared by every instance; h() returns it.
     */
    private static final OsObjectSchemaInfo a = g();
    private UniverseJobColumnInfo b;
    private ProxyState<UniverseJob> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseJobRealmProxy() {
        c.p();
    }

    /**
     * Binds this proxy on first call only: once c is set it returns at once, so the state is never
     * replaced. The context read from BaseRealm.n is the one that i() and d() fill through
     * objectContext.g just before constructing a proxy; it supplies the column info and the four
     * values given to the ProxyState.
     */
    @Override
    public void a() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (UniverseJobColumnInfo) context.c();
        c = new ProxyState<UniverseJob>(this);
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
     * Every getter runs c.f().h() before reading the row, and finds the column through the key
     * held in b.
     */
    @Override
    public Date realmGet$beginDate() {
        c.f().h();
        return c.g().t(b.k0) ? null : c.g().s(b.k0);
    }

    /**
     * Every setter returns without writing when c.i() is true, then runs c.f().h(); for this date
     * column a null value is written through y and any other Date through F.
     */
    @Override
    public void realmSet$beginDate(Date value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k0);
        } else {
            c.g().F(b.k0, value);
        }
    }

    /**
     * The two boolean columns have no null branch in either direction, matching their primitive
     * type.
     */
    @Override
    public boolean realmGet$currentPosition() {
        c.f().h();
        return c.g().n(b.k1);
    }

    @Override
    public void realmSet$currentPosition(boolean value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().m(b.k1, value);
    }

    @Override
    public Date realmGet$endDate() {
        c.f().h();
        return c.g().t(b.k2) ? null : c.g().s(b.k2);
    }

    @Override
    public void realmSet$endDate(Date value) {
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
    public String realmGet$identifier() {
        c.f().h();
        return c.g().D(b.k3);
    }

    /**
     * Whenever c.i() is false this setter always throws, even when value equals the current key,
     * so another identifier means another object; d() with update set finds rows by this value
     * instead.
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
    public String realmGet$membershipId() {
        c.f().h();
        return c.g().D(b.k4);
    }

    /**
     * String setters follow the same pattern as the date setters: null goes through y, and any
     * other value goes through h.
     */
    @Override
    public void realmSet$membershipId(String value) {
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
    public String realmGet$name() {
        c.f().h();
        return c.g().D(b.k5);
    }

    @Override
    public void realmSet$name(String value) {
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
    public boolean realmGet$picture() {
        c.f().h();
        return c.g().n(b.k6);
    }

    @Override
    public void realmSet$picture(boolean value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().m(b.k6, value);
    }

    @Override
    public String realmGet$position() {
        c.f().h();
        return c.g().D(b.k7);
    }

    @Override
    public void realmSet$position(String value) {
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
    public String realmGet$senderLogo() {
        c.f().h();
        return c.g().D(b.k8);
    }

    @Override
    public void realmSet$senderLogo(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k8);
        } else {
            c.g().h(b.k8, value);
        }
    }

    @Override
    public String realmGet$senderName() {
        c.f().h();
        return c.g().D(b.k9);
    }

    @Override
    public void realmSet$senderName(String value) {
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
    public String realmGet$senderPid() {
        c.f().h();
        return c.g().D(b.k10);
    }

    @Override
    public void realmSet$senderPid(String value) {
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
    public String realmGet$type() {
        c.f().h();
        return c.g().D(b.k11);
    }

    @Override
    public void realmSet$type(String value) {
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

    /**
     * Returns null when x(k12) is true; otherwise the linked UniverseItem is fetched through this
     * proxy's realm by the key that B(k12) returns.
     */
    @Override
    public UniverseItem realmGet$universeItem() {
        c.f().h();
        if (c.g().x(b.k12)) {
            return null;
        }
        return c.f().k0(UniverseItem.class, c.g().B(b.k12), false, Collections.<String>emptyList());
    }

    /**
     * null goes through u and returns early; any other value first passes through c.c, then the
     * link stores K() of the value's own row, and the cast to RealmObjectProxy throws
     * ClassCastException for any value that is not one.
     */
    @Override
    public void realmSet$universeItem(UniverseItem value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().u(b.k12);
            return;
        }
        c.c(value);
        c.g().p(b.k12, ((RealmObjectProxy) value).b().g().K());
    }

    /**
     * The count 13 matches the column-info class. The first flag is true only for identifier,
     * matching the primary-key rule in its setter. The last flag is true only for the two boolean
     * columns. universeItem is added separately as an OBJECT link to "UniverseItem".
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UniverseJob", 13, 0);
        builder.b("beginDate", RealmFieldType.DATE, false, false, false);
        builder.b("currentPosition", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("endDate", RealmFieldType.DATE, false, false, false);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("membershipId", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("picture", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("position", RealmFieldType.STRING, false, false, false);
        builder.b("senderLogo", RealmFieldType.STRING, false, false, false);
        builder.b("senderName", RealmFieldType.STRING, false, false, false);
        builder.b("senderPid", RealmFieldType.STRING, false, false, false);
        builder.b("type", RealmFieldType.STRING, false, false, false);
        builder.a("universeItem", RealmFieldType.OBJECT, "UniverseItem");
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static UniverseJobColumnInfo e(OsSchemaInfo schemaInfo) {
        return new UniverseJobColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static UniverseJob d(Realm realm, UniverseJobColumnInfo columnInfo, UniverseJob object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a non-frozen proxy can short-circuit; a frozen object, or a proxy whose realm is
        // null, falls through to the cache and a copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().f();
            if (otherRealm != null) {
                // The p field of the two realms must match or the copy is refused; when it matches
                // and the paths are equal, the object already belongs here and is returned
                // unchanged, while a different path falls through to a copy.
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps each source object to its result for the whole copy, so an object reached
        // twice, as in a cycle, yields one row.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (UniverseJob) cached;
        }
        if (update) {
            Table table = realm.h1(UniverseJob.class);
            String value = object.realmGet$identifier();
            // A null identifier is looked up with g and a non-null one with h; a result of -1 is
            // taken as no match, and then the code falls through to c() and a new row.
            long rowKey = value == null ? table.g(columnInfo.k3) : table.h(columnInfo.k3, value);
            if (rowKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
                UniverseJob realmObject;
                try {
                    // The context is filled with the found row just before construction because
                    // the proxy reads it; the proxy is cached before j runs so nested links back
                    // to this object reuse it, and objectContext.a() runs even if construction
                    // throws.
                    objectContext.g(realm, table.v(rowKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseJobRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
                return j(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static UniverseJob c(Realm realm, UniverseJobColumnInfo columnInfo, UniverseJob object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (UniverseJob) cached;
        }
        // Only the twelve scalar fields go into the builder; the link is set after the row exists,
        // through the new proxy's own setter.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(UniverseJob.class), flags);
        builder.h(columnInfo.k0, object.realmGet$beginDate());
        builder.b(columnInfo.k1, object.realmGet$currentPosition());
        builder.h(columnInfo.k2, object.realmGet$endDate());
        builder.k0(columnInfo.k3, object.realmGet$identifier());
        builder.k0(columnInfo.k4, object.realmGet$membershipId());
        builder.k0(columnInfo.k5, object.realmGet$name());
        builder.b(columnInfo.k6, object.realmGet$picture());
        builder.k0(columnInfo.k7, object.realmGet$position());
        builder.k0(columnInfo.k8, object.realmGet$senderLogo());
        builder.k0(columnInfo.k9, object.realmGet$senderName());
        builder.k0(columnInfo.k10, object.realmGet$senderPid());
        builder.k0(columnInfo.k11, object.realmGet$type());
        // Caching the copy before the link is followed means a UniverseItem that leads back to
        // this source object gets this copy instead of starting another.
        com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseJobRealmProxy managedCopy = i(realm, builder.q0());
        cache.put(object, managedCopy);
        UniverseItem universeItemObj = object.realmGet$universeItem();
        if (universeItemObj != null) {
            RealmObjectProxy universeItemCache = cache.get(universeItemObj);
            // Uses the UniverseItem already copied in this pass if there is one; otherwise it is
            // passed to the UniverseItem proxy's d() with the same update flag, cache and flags.
            managedCopy.realmSet$universeItem(universeItemCache != null ? (UniverseItem) universeItemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.UniverseItemColumnInfo) realm.F0().g(UniverseItem.class), universeItemObj, update, cache, flags));
        }
        return managedCopy;
    }

    // Overwrites the row of realmObject with the values of newObject.
    static UniverseJob j(Realm realm, UniverseJobColumnInfo columnInfo, UniverseJob realmObject, UniverseJob newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Writes all twelve scalar columns from newObject, identifier included; since d() found
        // the row by that identifier, the key column receives the value it already holds.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(UniverseJob.class), flags);
        builder.h(columnInfo.k0, newObject.realmGet$beginDate());
        builder.b(columnInfo.k1, newObject.realmGet$currentPosition());
        builder.h(columnInfo.k2, newObject.realmGet$endDate());
        builder.k0(columnInfo.k3, newObject.realmGet$identifier());
        builder.k0(columnInfo.k4, newObject.realmGet$membershipId());
        builder.k0(columnInfo.k5, newObject.realmGet$name());
        builder.b(columnInfo.k6, newObject.realmGet$picture());
        builder.k0(columnInfo.k7, newObject.realmGet$position());
        builder.k0(columnInfo.k8, newObject.realmGet$senderLogo());
        builder.k0(columnInfo.k9, newObject.realmGet$senderName());
        builder.k0(columnInfo.k10, newObject.realmGet$senderPid());
        builder.k0(columnInfo.k11, newObject.realmGet$type());
        UniverseItem universeItemObj = newObject.realmGet$universeItem();
        // A null link on newObject is passed to d0 rather than skipped.
        if (universeItemObj == null) {
            builder.d0(columnInfo.k12);
        } else {
            RealmObjectProxy universeItemCache = cache.get(universeItemObj);
            // Unlike c(), the linked object is always passed with update true, whatever flag
            // reached this object.
            builder.h0(columnInfo.k12, universeItemCache != null ? (UniverseItem) universeItemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.UniverseItemColumnInfo) realm.F0().g(UniverseItem.class), universeItemObj, true, cache, flags));
        }
        // The builder's values are applied by w0(); the returned proxy is realmObject itself,
        // already bound to the matched row in d().
        builder.w0();
        return realmObject;
    }

    /**
     * Same binding steps as in d(), but the column info comes from realm.F0().g(UniverseJob.class)
     * instead of a parameter.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseJobRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(UniverseJob.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseJobRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseJobRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static UniverseJob f(UniverseJob realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth past maxDepth gives null; with maxDepth 0, for example, the top
        // object is copied but the universeItem call at depth 1 returns null, so the copy has no
        // link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UniverseJob unmanagedObject;
        // There are three cases. If the object was never seen, a new copy is made and recorded at
        // this depth. If it was seen at this depth or shallower, that copy is returned as is. If
        // it was seen only deeper, the same copy is refilled and its depth lowered so its link
        // reaches further. With maxDepth 2, an object first met at depth 2 loses its link; meeting
        // it again at depth 1 refills it and copies that link at depth 2.
        if (cachedObject == null) {
            unmanagedObject = new UniverseJob();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (UniverseJob) cachedObject.b;
        } else {
            unmanagedObject = (UniverseJob) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$beginDate(realmObject.realmGet$beginDate());
        unmanagedObject.realmSet$currentPosition(realmObject.realmGet$currentPosition());
        unmanagedObject.realmSet$endDate(realmObject.realmGet$endDate());
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$membershipId(realmObject.realmGet$membershipId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$picture(realmObject.realmGet$picture());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$senderLogo(realmObject.realmGet$senderLogo());
        unmanagedObject.realmSet$senderName(realmObject.realmGet$senderName());
        unmanagedObject.realmSet$senderPid(realmObject.realmGet$senderPid());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        // The link is copied one level deeper with the same cache, so the depth limit and shared
        // copies hold across both proxy types.
        unmanagedObject.realmSet$universeItem(com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.f(realmObject.realmGet$universeItem(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and row key with the usual 17 and 31 factors, so it
        // agrees with equals, which compares the same three values; a null path or name adds 0.
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowKey = c.g().K();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its high and low halves before the int cast: key 1
        // gives 1, and key 2^32 gives 2^32+1, which also casts to 1.
        return 31 * result + (int) (rowKey ^ (rowKey >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal, so a plain UniverseJob
        // never equals a proxy, while two distinct proxies of the same row and path do.
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseJobRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseJobRealmProxy) o;
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
