/*
 * Maps the TimelineReminderDetails model onto a Realm table row with two nullable string columns,
 * reached through keys held in a TimelineReminderDetailsColumnInfo. The schema is built once by
 * g() and returned by h(). d() returns an object already in the same realm file and otherwise
 * passes it to c(), which writes both strings through an OsObjectBuilder and wraps the new row
 * with i(). f() fills a plain TimelineReminderDetails from a managed one up to a depth limit.
 * Accessors use b and c, which only a() assigns.
 */
package io.realm;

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

public class com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxy extends com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineReminderDetails
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxyInterface {

    /**
     * Holds the two column keys; the count in super(2), the names here, b(...) and g() must all
     * change together when a field is added.
     */
    static final class TimelineReminderDetailsColumnInfo extends ColumnInfo {
        long e; // identifier
        long f; // message

        TimelineReminderDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // Names are resolved in the schema entry for "TimelineReminderDetails", the same
            // string g() passes to its builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TimelineReminderDetails");
            this.e = a("identifier", "identifier", objectSchemaInfo);
            this.f = a("message", "message", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final TimelineReminderDetailsColumnInfo src = (TimelineReminderDetailsColumnInfo) rawSrcColumnInfo;
            final TimelineReminderDetailsColumnInfo dst = (TimelineReminderDetailsColumnInfo) rawDstColumnInfo;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    // Expected schema of the TimelineReminderDetails table
    private static final OsObjectSchemaInfo a = g();

    // Column keys of the table
    private TimelineReminderDetailsColumnInfo b;
    // Realm, row and state this proxy is bound to
    private ProxyState<com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineReminderDetails> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxy() {
        c.p();
    }

    @Override
    public void a() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.b = (TimelineReminderDetailsColumnInfo) context.c();
        this.c = new ProxyState<com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineReminderDetails>(this);
        c.r(context.e());
        c.s(context.f());
        c.o(context.b());
        c.q(context.d());
    }

    @Override
    public ProxyState<?> b() {
        // Lets d() reach a source object's realm through f().
        return c;
    }

    @Override
    public String realmGet$identifier() {
        // h() runs on the realm from c.f() before key e is read; a null stored value comes back as
        // null.
        c.f().h();
        return c.g().D(b.e);
    }

    @Override
    public void realmSet$identifier(String value) {
        // There are two write paths. With c.i() true, the write goes through row.i() using the row
        // key and a trailing true, and a false c.d() drops it with no error. Otherwise h() runs
        // first and the row is written directly.
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            // Null goes to J(...) or y(...), so K(...) and h(...) are only handed non-null
            // strings.
            if (value == null) {
                row.i().J(b.e, row.K(), true);
            } else {
                row.i().K(b.e, row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.e);
            } else {
                c.g().h(b.e, value);
            }
        }
    }

    @Override
    public String realmGet$message() {
        // Reads key f the same way identifier reads key e.
        c.f().h();
        return c.g().D(b.f);
    }

    @Override
    public void realmSet$message(String value) {
        // Same two-path, null-splitting write as identifier, aimed at key f.
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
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

    // Builds the expected schema of the TimelineReminderDetails table
    private static OsObjectSchemaInfo g() {
        // The 2 equals the number of columns added below, and both pass false as their last flag.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TimelineReminderDetails", 2, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("identifier", stringType, false, false, false);
        builder.b("message", stringType, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        // Returns the one schema built by g() at class load, shared by every caller.
        return a;
    }

    // Creates the column keys for the given schema
    public static TimelineReminderDetailsColumnInfo e(OsSchemaInfo schemaInfo) {
        return new TimelineReminderDetailsColumnInfo(schemaInfo);
    }

    // Returns the object itself when it is already managed by this Realm, otherwise copies it in
    public static com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineReminderDetails d(Realm realm, TimelineReminderDetailsColumnInfo columnInfo, com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineReminderDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy with a realm from f() throws IllegalArgumentException when the
        // realms' p fields differ, and is returned as is when both paths match. Frozen, unmanaged
        // or other-path objects go on to the cache and then to c(). For example, a frozen object
        // from this very realm is still copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().f() != null) {
                final BaseRealm otherRealm = proxy.b().f();
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // A source already copied in this call returns its existing proxy, so one source never
        // produces two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineReminderDetails) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Copies an unmanaged object into the Realm
    public static com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineReminderDetails c(Realm realm, TimelineReminderDetailsColumnInfo columnInfo, com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineReminderDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeated here because c() is public and may be called without d().
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineReminderDetails) cachedRealmObject;
        }

        // Both strings go into the builder by column key via k0(...), exactly as the source
        // getters return them, null included.
        Table table = realm.h1(com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineReminderDetails.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.k0(columnInfo.e, object.realmGet$identifier());
        builder.k0(columnInfo.f, object.realmGet$message());

        // Create the underlying object and cache it
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxy realmObjectCopy = i(realm, builder.q0());
        // The cache is keyed by the source object, matching the lookups in d() and c().
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    // Creates an unmanaged copy of the object, down to the given depth
    public static com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineReminderDetails f(com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineReminderDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null sources and depths beyond maxDepth return null; with maxDepth 0, only the top call
        // copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineReminderDetails unmanagedObject;
        // A first visit caches a new plain object with its depth before copying fields.
        if (cachedObject == null) {
            unmanagedObject = new com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineReminderDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // If the object was cached at depth 2 and is met again at depth 2 or more, the
                // cached copy is returned as is. If it is met at depth 1, the same instance is
                // reused, its depth is lowered to 1 and both fields are copied again.
                return (com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineReminderDetails) cachedObject.b;
            } else {
                unmanagedObject = (com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineReminderDetails) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Both casts use the proxy interface, so the plain model class must implement it, or a
        // ClassCastException follows.
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxyInterface unmanagedCopy = (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxyInterface) unmanagedObject;
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxyInterface realmSource = (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());

        return unmanagedObject;
    }

    // Creates a proxy bound to the given row
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxy i(BaseRealm realm, Row row) {
        // The realm, the row, the schema's column info for TimelineReminderDetails, false and an
        // empty list go into the context before construction, where a() reads them.
        // objectContext.a() is called after the proxy is made.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineReminderDetails.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only for this exact class with matching path, J0(), version ID, tableName and row
        // key K().
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxy aTimelineReminderDetails = (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxy)o;

        BaseRealm realm = c.f();
        BaseRealm otherRealm = aTimelineReminderDetails.c.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        // The same row read at different realm versions compares unequal.
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = c.g().i().s();
        String otherTableName = aTimelineReminderDetails.c.g().i().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (c.g().K() != aTimelineReminderDetails.c.g().K()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes path, tableName and the row key folded by XORing its halves. Fields that equals
        // also checks are left out, which keeps equal objects hashing equal.
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowIndex = c.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Invalid proxies print a fixed string. Valid ones print like TimelineReminderDetails =
        // proxy[{identifier:null},{message:...}], where null becomes the text null and each
        // non-null getter runs twice.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TimelineReminderDetails = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
