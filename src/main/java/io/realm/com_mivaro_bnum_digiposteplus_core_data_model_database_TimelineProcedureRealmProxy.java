/*
 * Maps the TimelineProcedure model onto a Realm table row: each accessor reads or writes one
 * column of the bound row through column keys held in a TimelineProcedureColumnInfo, which is
 * built from the schema that g() defines once and h() returns. d() returns an object that already
 * sits in the same realm file and otherwise hands it to c(). c() pushes all seven values through
 * an OsObjectBuilder and wraps the new row with i(). f() goes the other way, filling a plain
 * TimelineProcedure from a managed one up to a depth limit. Accessors dereference b and c, which
 * only a() assigns.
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

public class com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxy extends com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineProcedure
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxyInterface {

    /**
     * Holds one column key per persisted field, each looked up by name in the schema. The seven
     * keys match the super(7) count and the seven names built by g(). Adding a field therefore
     * means changing this constructor, b(...), that count and g() together.
     */
    static final class TimelineProcedureColumnInfo extends ColumnInfo {
        long e; // addDocumentsCount
        long f; // documentsCount
        long g; // name
        long h; // partnerName
        long i; // reason
        long j; // type
        long k; // userProcedureId

        TimelineProcedureColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            // Every name below is resolved against the entry schemaInfo.b returns for
            // "TimelineProcedure", the same string g() passes to its builder, so the two spellings
            // must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TimelineProcedure");
            this.e = a("addDocumentsCount", "addDocumentsCount", objectSchemaInfo);
            this.f = a("documentsCount", "documentsCount", objectSchemaInfo);
            this.g = a("name", "name", objectSchemaInfo);
            this.h = a("partnerName", "partnerName", objectSchemaInfo);
            this.i = a("reason", "reason", objectSchemaInfo);
            this.j = a("type", "type", objectSchemaInfo);
            this.k = a("userProcedureId", "userProcedureId", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final TimelineProcedureColumnInfo src = (TimelineProcedureColumnInfo) rawSrcColumnInfo;
            final TimelineProcedureColumnInfo dst = (TimelineProcedureColumnInfo) rawDstColumnInfo;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
        }
    }

    // Expected schema of the TimelineProcedure table
    private static final OsObjectSchemaInfo a = g();

    // Column keys of the table
    private TimelineProcedureColumnInfo b;
    // Realm, row and state this proxy is bound to
    private ProxyState<com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineProcedure> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxy() {
        c.p();
    }

    @Override
    public void a() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.b = (TimelineProcedureColumnInfo) context.c();
        this.c = new ProxyState<com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineProcedure>(this);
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
    public int realmGet$addDocumentsCount() {
        // h() runs on the realm from c.f() before the row is read. The stored long is narrowed to
        // int, so only its low 32 bits survive: a stored 4294967297 reads as 1.
        c.f().h();
        return (int) c.g().o(b.e);
    }

    @Override
    public void realmSet$addDocumentsCount(int value) {
        // There are two write paths. When c.i() is true, the value goes through row.i() with the
        // row key K() and a trailing true, and the call returns with nothing written when c.d() is
        // false, raising no error. Otherwise h() runs on the realm first and r(...) writes to the
        // row directly.
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            row.i().I(b.e, row.K(), value, true);
        } else {
            c.f().h();
            c.g().r(b.e, value);
        }
    }

    @Override
    public int realmGet$documentsCount() {
        // Same read as addDocumentsCount but against key f, with the same narrowing of the long to
        // int.
        c.f().h();
        return (int) c.g().o(b.f);
    }

    @Override
    public void realmSet$documentsCount(int value) {
        // Mirrors the addDocumentsCount setter on key f; on the c.i() branch a false c.d()
        // silently drops the value.
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            row.i().I(b.f, row.K(), value, true);
        } else {
            c.f().h();
            c.g().r(b.f, value);
        }
    }

    @Override
    public String realmGet$name() {
        c.f().h();
        // The string comes straight from D(...) on key g; unlike the int columns, this column may
        // hold null, which the setter below writes explicitly.
        return c.g().D(b.g);
    }

    @Override
    public void realmSet$name(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            // Null is routed to J(...) on the table path and to y(...) on the row path, so K(...)
            // and h(...) only ever receive non-null strings.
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
    public String realmGet$partnerName() {
        // Reads key h the same way name reads key g.
        c.f().h();
        return c.g().D(b.h);
    }

    @Override
    public void realmSet$partnerName(String value) {
        // Same two-path, null-splitting write as name, aimed at key h.
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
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
    public String realmGet$reason() {
        // Reads key i; a null stored value comes back as null.
        c.f().h();
        return c.g().D(b.i);
    }

    @Override
    public void realmSet$reason(String value) {
        // Same write pattern as name on key i; a null value on the c.i() path goes to J(...), not
        // K(...).
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            if (value == null) {
                row.i().J(b.i, row.K(), true);
            } else {
                row.i().K(b.i, row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.i);
            } else {
                c.g().h(b.i, value);
            }
        }
    }

    @Override
    public String realmGet$type() {
        // Reads key j the same way as the other string columns.
        c.f().h();
        return c.g().D(b.j);
    }

    @Override
    public void realmSet$type(String value) {
        // Same write pattern as name on key j, including the silent return when c.d() is false.
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            if (value == null) {
                row.i().J(b.j, row.K(), true);
            } else {
                row.i().K(b.j, row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.j);
            } else {
                c.g().h(b.j, value);
            }
        }
    }

    @Override
    public String realmGet$userProcedureId() {
        // Reads key k, the last of the seven columns.
        c.f().h();
        return c.g().D(b.k);
    }

    @Override
    public void realmSet$userProcedureId(String value) {
        // Same write pattern as name on key k.
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            if (value == null) {
                row.i().J(b.k, row.K(), true);
            } else {
                row.i().K(b.k, row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.k);
            } else {
                c.g().h(b.k, value);
            }
        }
    }

    // Builds the expected schema of the TimelineProcedure table
    private static OsObjectSchemaInfo g() {
        // The 7 equals the number of columns added below. The names and their order match the
        // column-info constructor, and the two integer columns are the only ones passing true as
        // the last flag.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TimelineProcedure", 7, 0);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.b("addDocumentsCount", integerType, false, false, true);
        builder.b("documentsCount", integerType, false, false, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("name", stringType, false, false, false);
        builder.b("partnerName", stringType, false, false, false);
        builder.b("reason", stringType, false, false, false);
        builder.b("type", stringType, false, false, false);
        builder.b("userProcedureId", stringType, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        // Returns the single schema built by g() when the class loaded, so every caller shares one
        // instance.
        return a;
    }

    // Creates the column keys for the given schema
    public static TimelineProcedureColumnInfo e(OsSchemaInfo schemaInfo) {
        return new TimelineProcedureColumnInfo(schemaInfo);
    }

    // Returns the object itself when it is already managed by this Realm, otherwise copies it in
    public static com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineProcedure d(Realm realm, TimelineProcedureColumnInfo columnInfo, com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineProcedure object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy whose realm from f() is non-null is checked first. A mismatch in the
        // p fields of the two realms throws IllegalArgumentException, and a matching getPath()
        // returns the same instance without copying. Frozen objects, unmanaged ones and proxies
        // from a realm at another path fall through to the cache and then to c(). For example, a
        // proxy from this realm's file comes back as itself, while the same object frozen is
        // copied.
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
        // The cache maps each source object to the proxy already made for it during this copy, so
        // a source met twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineProcedure) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Copies an unmanaged object into the Realm
    public static com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineProcedure c(Realm realm, TimelineProcedureColumnInfo columnInfo, com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineProcedure object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because c() is public and may be reached without going through d().
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineProcedure) cachedRealmObject;
        }

        // Values are put into the builder by column key from columnInfo: C(...) for the two ints
        // and k0(...) for the five strings, passed exactly as the source getters return them, null
        // included.
        Table table = realm.h1(com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineProcedure.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.C(columnInfo.e, object.realmGet$addDocumentsCount());
        builder.C(columnInfo.f, object.realmGet$documentsCount());
        builder.k0(columnInfo.g, object.realmGet$name());
        builder.k0(columnInfo.h, object.realmGet$partnerName());
        builder.k0(columnInfo.i, object.realmGet$reason());
        builder.k0(columnInfo.j, object.realmGet$type());
        builder.k0(columnInfo.k, object.realmGet$userProcedureId());

        // Create the underlying object and cache it
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxy realmObjectCopy = i(realm, builder.q0());
        // The source object, not the new proxy, is the key, which is what the lookups in d() and
        // c() test against.
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    // Creates an unmanaged copy of the object, down to the given depth
    public static com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineProcedure f(com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineProcedure realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source. With maxDepth 1, depths 0 and 1
        // copy and depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineProcedure unmanagedObject;
        // On the first visit, a fresh plain object is cached with its depth before any field is
        // copied.
        if (cachedObject == null) {
            unmanagedObject = new com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineProcedure();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // If the object was cached at depth 1 and is met again at depth 1 or 3, the cached
                // copy is returned untouched. If it is met at depth 0, the branch below reuses the
                // instance, records 0 and copies the fields again.
                return (com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineProcedure) cachedObject.b;
            } else {
                unmanagedObject = (com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineProcedure) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Both casts go through the proxy interface, so the plain model class must implement it,
        // or a ClassCastException follows. All seven fields are copied here because none of them
        // refers to another object.
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxyInterface unmanagedCopy = (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxyInterface) unmanagedObject;
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxyInterface realmSource = (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$addDocumentsCount(realmSource.realmGet$addDocumentsCount());
        unmanagedCopy.realmSet$documentsCount(realmSource.realmGet$documentsCount());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$partnerName(realmSource.realmGet$partnerName());
        unmanagedCopy.realmSet$reason(realmSource.realmGet$reason());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$userProcedureId(realmSource.realmGet$userProcedureId());

        return unmanagedObject;
    }

    // Creates a proxy bound to the given row
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxy i(BaseRealm realm, Row row) {
        // The context is filled with the realm, the row, the column info the schema gives for
        // TimelineProcedure, false and an empty list before the constructor runs. These are the
        // values a() reads from the same context, and objectContext.a() is called once the proxy
        // exists.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineProcedure.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they are of this exact class and their path, J0(),
        // version ID, tableName and row key K() all match. They must be the same row of the same
        // table, in the same realm at the same version.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxy aTimelineProcedure = (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxy)o;

        BaseRealm realm = c.f();
        BaseRealm otherRealm = aTimelineProcedure.c.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        // Comparing version IDs makes two proxies of one row unequal when their realms sit at
        // different versions.
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = c.g().i().s();
        String otherTableName = aTimelineProcedure.c.g().i().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (c.g().K() != aTimelineProcedure.c.g().K()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines path, tableName and row key with the 17/31 scheme. J0() and the version are
        // left out, which still keeps equal objects hashing equal, since equals checks more. The
        // 64-bit key is folded by XORing its halves, so 0x100000002 gives 3.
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
        // An invalid proxy prints a fixed string without touching the row. A valid one prints like
        // TimelineProcedure = proxy[{addDocumentsCount:2},{documentsCount:5},{name:null},...],
        // with a null string shown as the text null; each non-null string getter runs twice.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TimelineProcedure = proxy[");
        stringBuilder.append("{addDocumentsCount:");
        stringBuilder.append(realmGet$addDocumentsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentsCount:");
        stringBuilder.append(realmGet$documentsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partnerName:");
        stringBuilder.append(realmGet$partnerName() != null ? realmGet$partnerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reason:");
        stringBuilder.append(realmGet$reason() != null ? realmGet$reason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userProcedureId:");
        stringBuilder.append(realmGet$userProcedureId() != null ? realmGet$userProcedureId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
