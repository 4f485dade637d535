/*
 * Maps the TimelineShare model onto a table with four columns: expirationDate and startDate as
 * DATE, and shareId and title as STRING. TimelineShareColumnInfo resolves their keys by name from
 * the runtime schema, and a() hands a proxy its column info and state from the object context that
 * i() loads before constructing it. Date getters check the column with t() first and give null
 * instead of reading it. Setters and the builder in c() use separate calls for dates and strings.
 * d() and c() bring an unmanaged TimelineShare into the realm through a shared cache, and f()
 * copies row values into a new unmanaged TimelineShare, stopping at a depth limit.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineShare;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of the model whose accessors work on a row; equals and hashCode compare realm, table
 * and row rather than field values.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxy extends TimelineShare
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxyInterface {

    /**
     * Holds the four column keys used by the accessors and by c(); their values come from the
     * runtime schema.
     */
    static final class TimelineShareColumnInfo extends ColumnInfo {
        // column key of "expirationDate"
        long e;
        // column key of "shareId"
        long f;
        // column key of "startDate"
        long g;
        // column key of "title"
        long h;

        TimelineShareColumnInfo(OsSchemaInfo schemaInfo) {
            // Four keys are read below, matching the count given here.
            super(4);
            // Finds the model's schema by name; each a() call below pulls one key from it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TimelineShare");
            this.e = a("expirationDate", "expirationDate", objectSchemaInfo);
            this.f = a("shareId", "shareId", objectSchemaInfo);
            this.g = a("startDate", "startDate", objectSchemaInfo);
            this.h = a("title", "title", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TimelineShareColumnInfo src = (TimelineShareColumnInfo) rawSrc;
            final TimelineShareColumnInfo dst = (TimelineShareColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    // schema expected for this model
    private static final OsObjectSchemaInfo a = g();

    /**
     * Later calls stop at the null check, so the state and column info are set only from the first
     * context seen.
     */
    @Override
    public void a() {
        if (c != null) {
            return;
        }
        // The context from BaseRealm.n.get() must already hold this object's data; i() loads it
        // just before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (TimelineShareColumnInfo) context.c();
        c = new ProxyState<TimelineShare>(this);
        c.r(context.e());
        c.s(context.f());
        c.o(context.b());
        c.q(context.d());
    }

    /**
     * d() calls this to reach the realm an existing proxy is tied to.
     */
    @Override
    public ProxyState<?> b() {
        return c;
    }

    // column keys of this model
    private TimelineShareColumnInfo b;
    // state of the managed object
    private ProxyState<TimelineShare> c;

    /**
     * Uses c at once, so the state has to exist before this body runs.
     */
    com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxy() {
        c.p();
    }

    /**
     * True only for another object of exactly this class whose realm path, J0(), s version ID,
     * table name and row K() value all match this one's.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<?> otherClass = o.getClass();
        if (!com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxy.class.equals(otherClass)) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxy aTimelineShare = (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxy)o;

        BaseRealm realm = this.c.f();
        BaseRealm otherRealm = aTimelineShare.c.f();
        String aPath = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two null paths match; a null against a non-null path does not.
        if (aPath != null ? !aPath.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
            return false;
        }

        String tableName = c.g().i().s();
        String otherTableName = aTimelineShare.c.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return c.g().K() == aTimelineShare.c.g().K();
    }

    /**
     * Built from path, table name and K() only; equals checks these and more, so equal proxies
     * always share a hash code.
     */
    @Override
    public int hashCode() {
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowIndex = c.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // For 4294967295 the high half is 0, so the XOR keeps the value and the int cast gives -1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$expirationDate() {
        c.f().h();
        // Returns null when t() holds for the column, before s() is read; otherwise the value is
        // cast to Date, the type g() gives this column.
        if (c.g().t(b.e)) {
            return null;
        }
        return (java.util.Date) c.g().s(b.e);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$shareId() {
        // Checks with c.f().h() first, then reads the string under key f.
        c.f().h();
        return (java.lang.String) c.g().D(b.f);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$startDate() {
        c.f().h();
        // Same null check as expirationDate, here on key g.
        if (c.g().t(b.g)) {
            return null;
        }
        return (java.util.Date) c.g().s(b.g);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        c.f().h();
        return (java.lang.String) c.g().D(b.h);
    }

    @Override
    public void realmSet$expirationDate(Date value) {
        // Follows the string setters' two paths, but a non-null Date goes through F on the table
        // or on the row; null still goes through J or y.
        if (c.i()) {
            if (c.d()) {
                final io.realm.internal.Row row = c.g();
                if (value == null) {
                    row.i().J(b.e, row.K(), true);
                } else {
                    row.i().F(b.e, row.K(), value, true);
                }
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.e);
            } else {
                c.g().F(b.e, value);
            }
        }
    }

    @Override
    public void realmSet$shareId(String value) {
        // While c.i() holds, the write goes to the table and only when c.d() is true; otherwise
        // the row is set after c.f().h().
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
    public void realmSet$startDate(Date value) {
        // Date setter on key g, with the same branches as realmSet$expirationDate.
        if (c.i()) {
            if (c.d()) {
                final io.realm.internal.Row row = c.g();
                if (value == null) {
                    row.i().J(b.g, row.K(), true);
                } else {
                    row.i().F(b.g, row.K(), value, true);
                }
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.g);
            } else {
                c.g().F(b.g, value);
            }
        }
    }

    @Override
    public void realmSet$title(String value) {
        // String setter on key h, branching like realmSet$shareId.
        if (c.i()) {
            if (c.d()) {
                final io.realm.internal.Row row = c.g();
                if (value == null) {
                    row.i().J(b.h, row.K(), true);
                } else {
                    row.i().K(b.h, row.K(), value, true);
                }
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.h);
            } else {
                c.g().h(b.h, value);
            }
        }
    }

    /**
     * Two DATE and two STRING columns, in the same order the column info reads them; the count 4
     * matches the four b() calls.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TimelineShare", 4, 0);
        builder.b("expirationDate", RealmFieldType.DATE, false, false, false);
        builder.b("shareId", RealmFieldType.STRING, false, false, false);
        builder.b("startDate", RealmFieldType.DATE, false, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    /**
     * Hands out the schema made once when the class loads.
     */
    public static OsObjectSchemaInfo h() {
        return a;
    }

    // Reads the column keys of this model from the schema.
    public static TimelineShareColumnInfo e(OsSchemaInfo schemaInfo) {
        return new TimelineShareColumnInfo(schemaInfo);
    }

    // Builds a proxy bound to the given row.
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxy i(BaseRealm realm, Row row) {
        // Puts realm, row and the schema data for TimelineShare into the context so the new
        // proxy's a() can take them, then calls objectContext.a().
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(TimelineShare.class), false, Collections.emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxy proxyObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    // Copies an unmanaged object into a new row of the realm.
    @SuppressWarnings("cast")
    public static TimelineShare c(Realm realm, TimelineShareColumnInfo columnInfo, TimelineShare object, boolean flush, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> insert) {
        // An object already in the cache is returned as its existing proxy instead of gaining a
        // second row.
        if (cache.get(object) != null) {
            return (TimelineShare) cache.get(object);
        }
        Table table = realm.h1(TimelineShare.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, insert);

        // h() receives the two date columns and k0() the two string columns; the keys all come
        // from columnInfo, not from the table.
        builder.h(columnInfo.e, object.realmGet$expirationDate());
        builder.k0(columnInfo.f, object.realmGet$shareId());
        builder.h(columnInfo.g, object.realmGet$startDate());
        builder.k0(columnInfo.h, object.realmGet$title());

        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxy realmObj = i(realm, builder.q0());
        // Cached before returning, so any later call with this source and cache returns this
        // proxy.
        cache.put(object, realmObj);
        return realmObj;
    }

    // Returns the object itself when it already belongs to this realm, else copies it.
    public static TimelineShare d(Realm realm, TimelineShareColumnInfo columnInfo, TimelineShare object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> insert) {
        // A live proxy with a realm is checked first: a realm with a different p throws
        // IllegalArgumentException, and one at the same path gets the object back uncopied.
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
        // A hit in the cache wins; only a miss reaches c() and a new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimelineShare) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, insert);
    }

    // Creates an unmanaged copy, going no deeper than maxDepth.
    public static TimelineShare f(TimelineShare realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Gives null for null input or once currentDepth passes maxDepth; currentDepth 2 with
        // maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimelineShare unmanagedObject;
        // First time seen: create the object and store it with the current depth.
        if (cachedObject == null) {
            unmanagedObject = new TimelineShare();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Seen at this depth or shallower before: reuse as is. Seen only deeper, for example
            // at 3 and now at 2: refill the same object and store 2 as its depth.
            if (currentDepth >= cachedObject.a) {
                return (TimelineShare) cachedObject.b;
            } else {
                unmanagedObject = (TimelineShare) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The Date values are passed on exactly as the getters return them; no nested model
        // objects exist here, so currentDepth goes no further.
        unmanagedObject.realmSet$expirationDate(realmObject.realmGet$expirationDate());
        unmanagedObject.realmSet$shareId(realmObject.realmGet$shareId());
        unmanagedObject.realmSet$startDate(realmObject.realmGet$startDate());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects print as "Invalid object"; valid ones print like TimelineShare =
        // proxy[{expirationDate:null},{shareId:x},{startDate:null},{title:null}], with each date
        // shown through its toString.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TimelineShare = proxy[");
        stringBuilder.append("{expirationDate:");
        stringBuilder.append(realmGet$expirationDate() != null ? realmGet$expirationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareId:");
        stringBuilder.append(realmGet$shareId() != null ? realmGet$shareId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
