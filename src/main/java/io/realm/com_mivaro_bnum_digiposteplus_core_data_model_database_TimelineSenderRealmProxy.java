/*
 * Maps the TimelineSender model onto a table with three string columns, logoUrl, name and pid, as
 * laid out by the schema that g() builds once and h() returns. TimelineSenderColumnInfo looks up
 * each column's key by name from the runtime schema. a() gives a proxy its column info and state
 * from the object context that i() loads just before it constructs a proxy. The accessors read and
 * write the bound row through those keys. Static d() and c() turn an unmanaged TimelineSender into
 * a managed row, sharing a cache so each source object is copied once, and f() copies row values
 * back into a fresh unmanaged object up to a depth limit.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineSender;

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

/**
 * Extends the model class so a holder of a TimelineSender gets row-backed accessors; equality and
 * hashing rest on realm, table and row, never on field values.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxy extends TimelineSender
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxyInterface {

    /**
     * Holds the three column keys that the accessors and c() index by; they come from the schema
     * passed to the constructor, not from constants.
     */
    static final class TimelineSenderColumnInfo extends ColumnInfo {
        // column key of "logoUrl"
        long e;
        // column key of "name"
        long f;
        // column key of "pid"
        long g;

        TimelineSenderColumnInfo(OsSchemaInfo schemaInfo) {
            // The count given here matches the three keys read below.
            super(3);
            // Looks the table's schema up by model name; each a() call then reads one column's key
            // from it, using the same name for both arguments.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TimelineSender");
            this.e = a("logoUrl", "logoUrl", objectSchemaInfo);
            this.f = a("name", "name", objectSchemaInfo);
            this.g = a("pid", "pid", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TimelineSenderColumnInfo src = (TimelineSenderColumnInfo) rawSrc;
            final TimelineSenderColumnInfo dst = (TimelineSenderColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    // schema expected for this model
    private static final OsObjectSchemaInfo a = g();

    /**
     * Runs its body once per instance: later calls return at the null check, so the column info
     * and state taken from the first context stay in place.
     */
    @Override
    public void a() {
        if (c != null) {
            return;
        }
        // Reads whatever context BaseRealm.n.get() holds at this moment; i() loads it with realm,
        // row and schema data just before constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (TimelineSenderColumnInfo) context.c();
        c = new ProxyState<TimelineSender>(this);
        c.r(context.e());
        c.s(context.f());
        c.o(context.b());
        c.q(context.d());
    }

    /**
     * Exposes the state that d() reads to find which realm an object already belongs to.
     */
    @Override
    public ProxyState<?> b() {
        return c;
    }

    // column keys of this model
    private TimelineSenderColumnInfo b;
    // state of the managed object
    private ProxyState<TimelineSender> c;

    /**
     * Its only step is p() on the state, so c must already be set when the constructor runs.
     */
    com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxy() {
        c.p();
    }

    /**
     * Equal only when the other object is exactly this class and both agree on realm path, J0(),
     * the version ID from s, table name and the row's K() value; a plain TimelineSender with the
     * same fields is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<?> otherClass = o.getClass();
        if (!com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxy.class.equals(otherClass)) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxy aTimelineSender = (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxy)o;

        BaseRealm realm = this.c.f();
        BaseRealm otherRealm = aTimelineSender.c.f();
        String aPath = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe: two null paths count as equal, one null path does not.
        if (aPath != null ? !aPath.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
            return false;
        }

        String tableName = c.g().i().s();
        String otherTableName = aTimelineSender.c.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return c.g().K() == aTimelineSender.c.g().K();
    }

    /**
     * Mixes path, table name and the row's K() value with the 17/31 scheme; J0() and the version
     * are left out, so objects equal under equals always hash alike while unequal ones may
     * collide.
     */
    @Override
    public int hashCode() {
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowIndex = c.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into an int: 5 stays 5, while 4294967297 (2^32 + 1) has halves 1
        // and 1 that cancel, giving 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$logoUrl() {
        // c.f().h() runs before every read; the cast to String holds because g() declares this
        // column STRING.
        c.f().h();
        return (java.lang.String) c.g().D(b.e);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        c.f().h();
        return (java.lang.String) c.g().D(b.f);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$pid() {
        c.f().h();
        return (java.lang.String) c.g().D(b.g);
    }

    @Override
    public void realmSet$logoUrl(String value) {
        // While c.i() is true the value goes through the row's table at the row's K() value, and
        // the write is dropped unless c.d() also holds; otherwise c.f().h() runs first and the row
        // is set directly. Null takes its own call (J or y) on both paths instead of the string
        // setter.
        if (c.i()) {
            if (c.d()) {
                final io.realm.internal.Row row = c.g();
                if (value == null) {
                    row.i().J(b.e, row.K(), true);
                } else {
                    row.i().K(b.e, row.K(), value, true);
                }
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
    public void realmSet$name(String value) {
        // Same two paths as realmSet$logoUrl, on the name key f.
        if (c.i()) {
            if (c.d()) {
                final io.realm.internal.Row row = c.g();
                if (value == null) {
                    row.i().J(b.f, row.K(), true);
                } else {
                    row.i().K(b.f, row.K(), value, true);
                }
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

    @Override
    public void realmSet$pid(String value) {
        // Same two paths again, on the pid key g.
        if (c.i()) {
            if (c.d()) {
                final io.realm.internal.Row row = c.g();
                if (value == null) {
                    row.i().J(b.g, row.K(), true);
                } else {
                    row.i().K(b.g, row.K(), value, true);
                }
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.g);
            } else {
                c.g().h(b.g, value);
            }
        }
    }

    /**
     * Declares the three STRING columns in the order logoUrl, name, pid; the count 3 passed to the
     * builder equals the number of b() calls, and the result is kept in the static field a.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TimelineSender", 3, 0);
        builder.b("logoUrl", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("pid", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    /**
     * Returns the single schema built when the class loads, so every caller gets the same
     * instance.
     */
    public static OsObjectSchemaInfo h() {
        return a;
    }

    // Reads the column keys of this model from the schema.
    public static TimelineSenderColumnInfo e(OsSchemaInfo schemaInfo) {
        return new TimelineSenderColumnInfo(schemaInfo);
    }

    // Builds a proxy bound to the given row.
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxy i(BaseRealm realm, Row row) {
        // Loads the context with realm, row and realm.F0().g(TimelineSender.class) before
        // construction so a() can read them, then calls objectContext.a() once the proxy exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(TimelineSender.class), false, Collections.emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxy proxyObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    // Copies an unmanaged object into a new row of the realm.
    @SuppressWarnings("cast")
    public static TimelineSender c(Realm realm, TimelineSenderColumnInfo columnInfo, TimelineSender object, boolean flush, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> insert) {
        // A source object already copied in this pass gets its existing proxy back, so one
        // unmanaged object maps to one row even when reached twice.
        if (cache.get(object) != null) {
            return (TimelineSender) cache.get(object);
        }
        Table table = realm.h1(TimelineSender.class);
        // The import flags go straight to the builder; each k0 call pairs one column key with the
        // value read from the source, and q0() yields the row the new proxy wraps.
        OsObjectBuilder builder = new OsObjectBuilder(table, insert);

        builder.k0(columnInfo.e, object.realmGet$logoUrl());
        builder.k0(columnInfo.f, object.realmGet$name());
        builder.k0(columnInfo.g, object.realmGet$pid());

        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxy realmObj = i(realm, builder.q0());
        // Recorded before returning, so a later call with the same source and cache stops at the
        // check at the top.
        cache.put(object, realmObj);
        return realmObj;
    }

    // Returns the object itself when it already belongs to this realm, else copies it.
    public static TimelineSender d(Realm realm, TimelineSenderColumnInfo columnInfo, TimelineSender object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> insert) {
        // A proxy that is not frozen and has a realm under b().f() is checked against the target:
        // a different p throws IllegalArgumentException, and a matching path returns the object
        // unchanged without copying. Frozen or unmanaged objects skip this and go on to the cache
        // and the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().f() != null) {
            final BaseRealm realm1 = ((RealmObjectProxy) object).b().f();
            if (realm1.p != realm.p) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            if (realm1.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // A cache hit returns the earlier copy; otherwise c() creates a new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimelineSender) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, insert);
    }

    // Creates an unmanaged copy, going no deeper than maxDepth.
    public static TimelineSender f(TimelineSender realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null past the depth limit or for null input; with currentDepth 0 and maxDepth 0 the
        // object is still copied, and only depth 1 and deeper are cut off.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimelineSender unmanagedObject;
        // First visit: make the copy and record the depth it was made at.
        if (cachedObject == null) {
            unmanagedObject = new TimelineSender();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // On a repeat visit, an earlier visit at the same or a shallower depth returns its
            // copy untouched; a shallower visit now (cached at 2, reached again at 1) refills that
            // same copy and lowers its recorded depth to 1.
            if (currentDepth >= cachedObject.a) {
                return (TimelineSender) cachedObject.b;
            } else {
                unmanagedObject = (TimelineSender) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // All three values are strings, so there are no nested objects and currentDepth is passed
        // no further.
        unmanagedObject.realmSet$logoUrl(realmObject.realmGet$logoUrl());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$pid(realmObject.realmGet$pid());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that fails RealmObject.isValid gives "Invalid object" without reading any
        // column; otherwise the output looks like TimelineSender =
        // proxy[{logoUrl:null},{name:x},{pid:null}], and each getter is called twice per field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TimelineSender = proxy[");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pid:");
        stringBuilder.append(realmGet$pid() != null ? realmGet$pid() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
