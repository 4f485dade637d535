/*
 * Maps FolderSender objects to a database table with four string columns: pid, logo, name and
 * thumbnail. The schema built by g marks pid as the primary key. The static entry point d checks
 * whether an object already belongs to this database; if not, it either finds the row matching its
 * pid and overwrites it through j, or inserts a new row through c. Both new-row paths wrap the row
 * in a proxy through i, and f copies a stored object back out into a plain FolderSender. Each
 * proxy instance reads and writes its row through the column indexes in b and the state in c,
 * which a fills once from the context returned by BaseRealm.n.get().
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.FolderSender;

import io.realm.exceptions.RealmException;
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

public class com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy extends FolderSender
        implements RealmObjectProxy,
        com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxyInterface {

    /**
     * Schema for the FolderSender table, built once when the class loads and returned unchanged by
     * h.
     */
    private static final OsObjectSchemaInfo a = g();

    /**
     * Column indexes for this proxy's table, set by a from the context's column info and read by
     * every getter and setter.
     */
    private FolderSenderColumnInfo b;
    /**
     * Per-instance state; a returns early once this is non-null, so the context is read only on
     * the first call.
     */
    private ProxyState<FolderSender> c;


    com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy() {
        c.p();
    }


    /**
     * Inserts a new row holding the four string fields of object and returns a proxy over it. If
     * cache already maps object to a proxy, that proxy is returned and no second row is built.
     */
    public static FolderSender c(Realm realm, FolderSenderColumnInfo columnInfo, FolderSender object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy existingObject = cache.get(object);
        if (existingObject != null) {
            return (FolderSender) existingObject;
        } else {
            Table table = realm.h1(FolderSender.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // pid goes to column e, logo to f, name to g and thumbnail to h, matching
            // FolderSenderColumnInfo.
            builder.k0(columnInfo.e, object.realmGet$pid());

            builder.k0(columnInfo.f, object.realmGet$logo());

            builder.k0(columnInfo.g, object.realmGet$name());

            builder.k0(columnInfo.h, object.realmGet$thumbnail());


            com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy realmObjectCopy = i(realm, builder.q0());
            // Recording the copy lets later references to the same source object reuse this row
            // instead of inserting another row with the same pid.
            cache.put(object, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * A proxy already attached to a database at the same path is returned as it is. A proxy whose
     * instance has a different p value is rejected. Otherwise, when update is true, the row whose
     * pid matches is looked up. If it is found, j overwrites its fields; if not, c inserts the
     * object as if update were false.
     */
    public static FolderSender d(Realm realm, FolderSenderColumnInfo columnInfo, FolderSender object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean canUpdate = update;
        // Frozen objects skip this check and are always copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().f() != null) {
                BaseRealm objRealm = proxy.b().f();
                // A mismatch in the p field of the two instances throws; the message attributes
                // this to objects from other threads.
                if (objRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (objRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FolderSender) cachedRealmObject;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy realmObjectCopy = null;
        if (canUpdate) {
            Table table = realm.h1(FolderSender.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$pid();
            long rowIndex;
            // Null and non-null pid values go through separate lookups on the pid column, and -1
            // means that no row matched.
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled just before the proxy is created, and a() is called on
                    // it in finally whether or not construction throws.
                    realmObjectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy();
                    // Caching here means a repeat of the same source object within this copy
                    // returns this proxy instead of looking up the row again.
                    cache.put(object, realmObjectCopy);
                } finally {
                    realmObjectContext.a();
                }
            }
        }

        // For example, update true with a stored row whose pid is "x" goes to j, which rewrites
        // that row and returns the existing proxy. Update false, or no matching row, goes to c,
        // which inserts a new row.
        return (canUpdate) ? j(realm, columnInfo, realmObjectCopy, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    public static FolderSenderColumnInfo e(OsSchemaInfo osSchemaInfo) {
        return new FolderSenderColumnInfo(osSchemaInfo);
    }

    /**
     * Returns an unmanaged FolderSender with the same four strings, or null when realmObject is
     * null or currentDepth exceeds maxDepth. The cache records each copy with the shallowest depth
     * it was made at. A hit at the same or a deeper depth returns the earlier copy unchanged. A
     * hit at a shallower depth reuses that instance, lowers the recorded depth and copies the
     * fields again; for example, a copy cached at depth 2 and reached again at depth 1 is refilled
     * and its depth set to 1.
     */
    public static FolderSender f(FolderSender realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FolderSender unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FolderSender();
            // Registering the copy before its fields are set means a repeat visit finds this copy.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                @SuppressWarnings("unchecked")
                FolderSender castedObject = (FolderSender) cachedObject.b;
                return castedObject;
            } else {
                unmanagedObject = (FolderSender) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        unmanagedObject.realmSet$pid(realmObject.realmGet$pid());

        unmanagedObject.realmSet$logo(realmObject.realmGet$logo());

        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        unmanagedObject.realmSet$thumbnail(realmObject.realmGet$thumbnail());

        return unmanagedObject;
    }

    private static OsObjectSchemaInfo g() {
        // The 4 given to the builder matches the four fields added below. Only pid passes true as
        // the third argument, in line with the primary key rule enforced by realmSet$pid.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FolderSender", 4, 0);

        builder.b("pid", RealmFieldType.STRING, true, false, false);

        builder.b("logo", RealmFieldType.STRING, false, false, false);

        builder.b("name", RealmFieldType.STRING, false, false, false);

        builder.b("thumbnail", RealmFieldType.STRING, false, false, false);

        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    @SuppressWarnings("cast")
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy i(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        realmObjectContext.g(realm, row,
                realm.F0().g(FolderSender.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy();
        realmObjectContext.a();
        return obj;
    }

    /**
     * Rewrites the row behind realmObject with all four values of newObject, pid included, and
     * returns realmObject itself. The builder is applied with w0 instead of q0, and i is not
     * called, so no new proxy is made.
     */
    static FolderSender j(Realm realm, FolderSenderColumnInfo columnInfo, FolderSender realmObject, FolderSender newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(FolderSender.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.e, newObject.realmGet$pid());

        builder.k0(columnInfo.f, newObject.realmGet$logo());

        builder.k0(columnInfo.g, newObject.realmGet$name());

        builder.k0(columnInfo.h, newObject.realmGet$thumbnail());

        builder.w0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public void a() {
        if (c != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (FolderSenderColumnInfo) context.c();
        c = new ProxyState<FolderSender>(this);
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
    @SuppressWarnings("cast")
    public String realmGet$logo() {
        // Each getter first calls c.f().h() on the owning BaseRealm, then reads its string column
        // from the row; logo uses column f.
        c.f().h();
        return (java.lang.String) c.g().D(b.f);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        c.f().h();
        return (java.lang.String) c.g().D(b.g);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pid() {
        c.f().h();
        return (java.lang.String) c.g().D(b.e);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$thumbnail() {
        c.f().h();
        return (java.lang.String) c.g().D(b.h);
    }

    @Override
    public void realmSet$logo(String value) {
        // When c.i() is true, the value is written through the row's table, but only if c.d() is
        // also true. Otherwise c.f().h() runs first and the row itself is set. In both paths a
        // null value goes through a separate call instead of being stored as a string.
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
    public void realmSet$name(String value) {
        // Same two paths as realmSet$logo, on column g.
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
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.g);
            } else {
                c.g().h(b.g, value);
            }
        }
    }

    @Override
    public void realmSet$pid(String value) {
        // pid cannot be changed through this setter: when c.i() is true the call is ignored, and
        // otherwise it throws RealmException after c.f().h().
        if (c.i()) {
            return;
        }
        c.f().h();
        throw new RealmException("Primary key field 'pid' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$thumbnail(String value) {
        // Same two paths as realmSet$logo, on column h.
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
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.h);
            } else {
                c.g().h(b.h, value);
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed string instead of reading its columns. Otherwise the
        // output looks like FolderSender = proxy[{pid:a},{logo:null},{name:b},{thumbnail:c}], with
        // null columns printed as null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FolderSender = proxy[");
        stringBuilder.append("{pid:");
        stringBuilder.append(realmGet$pid() != null ? realmGet$pid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:");
        stringBuilder.append(realmGet$thumbnail() != null ? realmGet$thumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Mixes the database path, table name and row index using the 31-multiplier scheme. equals
        // compares these same three values, so equal proxies hash alike.
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowIndex = c.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to an int by xoring its high and low halves, so a small
        // index such as 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they share path, J0() value, version ID, table name and
        // row index. Another class, including a plain FolderSender, is never equal because the
        // classes must match exactly.
        if (this == o) return true;
        if (o == null) return false;
        if (com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy.class != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy aFolderSender = (com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy)o;

        BaseRealm otherRealm = aFolderSender.c.f();
        BaseRealm realm = c.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        // The versions must also match, so the same row seen at two different versions compares
        // unequal.
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = c.g().i().s();
        String otherTableName = aFolderSender.c.g().i().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (c.g().K() != aFolderSender.c.g().K()) return false;

        return true;
    }


    /**
     * Holds the column indexes of the four fields, looked up by name in the FolderSender schema: e
     * for pid, f for logo, g for name and h for thumbnail.
     */
    static final class FolderSenderColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;

        FolderSenderColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FolderSender");
            this.e = a("pid", "pid", objectSchemaInfo);
            this.f = a("logo", "logo", objectSchemaInfo);
            this.g = a("name", "name", objectSchemaInfo);
            this.h = a("thumbnail", "thumbnail", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final FolderSenderColumnInfo src1 = (FolderSenderColumnInfo) src;
            final FolderSenderColumnInfo dst1 = (FolderSenderColumnInfo) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
        }
    }
}
