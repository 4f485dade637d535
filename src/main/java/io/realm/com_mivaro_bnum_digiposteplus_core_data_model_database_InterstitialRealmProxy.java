/*
 * Maps the Interstitial model onto a database table with four columns: a string primary key
 * identifier, two required booleans active and blocking, and an optional string urliOS. The schema
 * description is built once when the class is initialised. A column-index holder records where
 * each field sits in the live schema, and each proxy takes those indices from the thread-local
 * object context in a(). Accessors then read and write the bound row directly. The static methods
 * insert a new row, overwrite the row whose key matches, or build a detached copy, and use
 * identity caches so each source object is handled once per call.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Interstitial;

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

/**
 * Generated RealmProxy class for object [Interstitial].
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_InterstitialRealmProxy extends Interstitial
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_InterstitialRealmProxyInterface {

    /**
     * Holds the column position of each Interstitial field for one schema; super(4) sizes the base
     * for the four columns, and each index is taken from the object schema found under
     * "Interstitial".
     */
    static final class InterstitialColumnInfo extends ColumnInfo {
        long identifierIndex;
        long activeIndex;
        long blockingIndex;
        long urliOSIndex;

        InterstitialColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Interstitial");
            this.identifierIndex = a("identifier", "identifier", objectSchemaInfo);
            this.activeIndex = a("active", "active", objectSchemaInfo);
            this.blockingIndex = a("blocking", "blocking", objectSchemaInfo);
            this.urliOSIndex = a("urliOS", "urliOS", objectSchemaInfo);
        }

        /**
         * Copies all four indices from src into dst; both arguments must really be
         * InterstitialColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InterstitialColumnInfo src = (InterstitialColumnInfo) rawSrc;
            final InterstitialColumnInfo dst = (InterstitialColumnInfo) rawDst;
            dst.identifierIndex = src.identifierIndex;
            dst.activeIndex = src.activeIndex;
            dst.blockingIndex = src.blockingIndex;
            dst.urliOSIndex = src.urliOSIndex;
        }
    }

    /**
     * Shared by every instance and returned unchanged by h(), so all callers see the same schema
     * object.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildObjectSchemaInfo();

    /**
     * Both fields stay null until a() runs, and every accessor below dereferences them.
     */
    private InterstitialColumnInfo columnInfo;
    private ProxyState<Interstitial> proxyState;

    com_mivaro_bnum_digiposteplus_core_data_model_database_InterstitialRealmProxy() {
        proxyState.p();
    }

    /**
     * Binds the proxy once: if proxyState is already set it returns at once, so a second call
     * keeps the first binding. Otherwise it reads the thread-local context and copies its column
     * info and four further values into a new ProxyState; the context must hold an
     * InterstitialColumnInfo or the cast fails.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.columnInfo = (InterstitialColumnInfo) context.c();
        this.proxyState = new ProxyState<Interstitial>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Each getter calls h() on the proxy's realm before it touches the row, then reads the column
     * at the index cached in columnInfo.
     */
    @Override
    public String realmGet$identifier() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.identifierIndex);
    }

    /**
     * Primary key setter: when proxyState.i() is true the value is ignored and nothing is written;
     * in every other case it throws, so the key of a bound row cannot change through this method.
     */
    @Override
    public void realmSet$identifier(String value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }

        proxyState.f().h();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @Override
    public boolean realmGet$active() {
        proxyState.f().h();
        return proxyState.g().n(columnInfo.activeIndex);
    }

    /**
     * Three outcomes: with i() true and d() false the value is dropped; with both true it is
     * written through the row's table, keyed by row.K(); with i() false it is written straight on
     * the row after the realm's h() call.
     */
    @Override
    public void realmSet$active(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.i().E(columnInfo.activeIndex, row.K(), value, true);
        } else {
            proxyState.f().h();
            proxyState.g().m(columnInfo.activeIndex, value);
        }
    }

    @Override
    public boolean realmGet$blocking() {
        proxyState.f().h();
        return proxyState.g().n(columnInfo.blockingIndex);
    }

    @Override
    public void realmSet$blocking(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.i().E(columnInfo.blockingIndex, row.K(), value, true);
        } else {
            proxyState.f().h();
            proxyState.g().m(columnInfo.blockingIndex, value);
        }
    }

    @Override
    public String realmGet$urliOS() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.urliOSIndex);
    }

    /**
     * urliOS is nullable, so each branch splits again: null takes the clearing call (J or y) and
     * any other string takes the string write (K or h).
     */
    @Override
    public void realmSet$urliOS(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.urliOSIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.urliOSIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.urliOSIndex);
            } else {
                proxyState.g().h(columnInfo.urliOSIndex, value);
            }
        }
    }

    /**
     * Declares the four fields in column order for a builder created with counts 4 and 0; the
     * first flag is true only on identifier, the primary key, and the last flag is true only on
     * the two boolean columns.
     */
    private static OsObjectSchemaInfo buildObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Interstitial", 4, 0);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("active", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("blocking", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("urliOS", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    /**
     * Builds a fresh InterstitialColumnInfo on every call; nothing here caches it.
     */
    public static InterstitialColumnInfo e(OsSchemaInfo schemaInfo) {
        return new InterstitialColumnInfo(schemaInfo);
    }

    /**
     * Two proxies are equal only when they are of exactly this class and share realm path, J0()
     * value, realm version id, table name and row key K(). The same row read from two different
     * versions therefore compares unequal, and two null paths or table names count as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (com_mivaro_bnum_digiposteplus_core_data_model_database_InterstitialRealmProxy.class != o.getClass()) {
            return false;
        }
        com_mivaro_bnum_digiposteplus_core_data_model_database_InterstitialRealmProxy aInterstitial = (com_mivaro_bnum_digiposteplus_core_data_model_database_InterstitialRealmProxy) o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aInterstitial.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) {
            return false;
        }
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().i().s();
        String otherTableName = aInterstitial.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().K() != aInterstitial.proxyState.g().K()) return false;

        return true;
    }

    /**
     * Mixes path, table name and row key with the usual 17/31 scheme. The version is left out,
     * which still agrees with equals because equal proxies share all three inputs. Row key 5 folds
     * to (int)(5 ^ 0) = 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().i().s();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Invalid objects print "Invalid object"; otherwise the output looks like Interstitial =
     * proxy[{identifier:a},{active:true},{blocking:false},{urliOS:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Interstitial = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(realmGet$active());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blocking:");
        stringBuilder.append(realmGet$blocking());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urliOS:");
        stringBuilder.append(realmGet$urliOS() != null ? realmGet$urliOS() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Copy-or-update entry point. A non-frozen proxy already bound to a realm is either rejected,
     * when its realm differs in p, or returned unchanged when the paths match. Otherwise a cached
     * result is reused. With update set, the row whose key matches is found and wrapped, then
     * overwritten by j; with no match or no update, c inserts a new row.
     */
    public static Interstitial d(Realm realm, InterstitialColumnInfo columnInfo, Interstitial object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().f() != null) {
                final BaseRealm otherRealm = proxy.b().f();
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache check, so it is at hand for the update branch
        // below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Interstitial) cachedRealmObject;
        }

        Interstitial realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h1(Interstitial.class);
            final long pkColumnIndex = columnInfo.identifierIndex;
            String value = object.realmGet$identifier();
            // A null key is looked up with g and a non-null key with h; -1L means no row matched,
            // and the call then falls through to an insert.
            final long rowIndex = value == null ? table.g(pkColumnIndex)
                    : table.h(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // g fills the thread-local context that a() reads, and the proxy is created
                    // while it is filled, so the new proxy binds to the matched row and this
                    // column info.
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_InterstitialRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs even when construction or the cache put throws, so the context's a()
                    // call is never skipped.
                    objectContext.a();
                }
            }
        }

        // canUpdate is true only when update was requested and a row matched; e.g. update=true
        // with an unknown key inserts through c instead.
        return canUpdate ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row: all four values of newObject are staged in column order, q0() produces
     * the row, and i() wraps it. The result is cached under newObject, so a repeated reference
     * within one call yields the same managed copy.
     */
    public static Interstitial c(Realm realm, InterstitialColumnInfo columnInfo, Interstitial newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Interstitial) cachedRealmObject;
        }

        Table table = realm.h1(Interstitial.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.identifierIndex, newObject.realmGet$identifier());
        builder.b(columnInfo.activeIndex, newObject.realmGet$active());
        builder.b(columnInfo.blockingIndex, newObject.realmGet$blocking());
        builder.k0(columnInfo.urliOSIndex, newObject.realmGet$urliOS());

        com_mivaro_bnum_digiposteplus_core_data_model_database_InterstitialRealmProxy managedCopy = i(realm, builder.q0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Wraps a freshly created row in a managed proxy bound to the given realm.
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_InterstitialRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(Interstitial.class), false, Collections.<String> emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_InterstitialRealmProxy proxy = new com_mivaro_bnum_digiposteplus_core_data_model_database_InterstitialRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Builds a detached copy, or returns null for a null input or once currentDepth exceeds
     * maxDepth. The cache keys on the source object and records the depth it was seen at.
     */
    public static Interstitial f(Interstitial realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Interstitial unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Interstitial();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Interstitial) cachedObject.b;
            } else {
                unmanagedObject = (Interstitial) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$active(realmObject.realmGet$active());
        unmanagedObject.realmSet$blocking(realmObject.realmGet$blocking());
        unmanagedObject.realmSet$urliOS(realmObject.realmGet$urliOS());
        return unmanagedObject;
    }

    /**
     * Overwrites the row that d already located: all four values of newObject are staged in column
     * order and applied by w0(), and the proxy passed in as realmObject is returned as the result.
     */
    static Interstitial j(Realm realm, InterstitialColumnInfo columnInfo, Interstitial realmObject, Interstitial newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(Interstitial.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.identifierIndex, newObject.realmGet$identifier());
        builder.b(columnInfo.activeIndex, newObject.realmGet$active());
        builder.b(columnInfo.blockingIndex, newObject.realmGet$blocking());
        builder.k0(columnInfo.urliOSIndex, newObject.realmGet$urliOS());

        builder.w0();
        return realmObject;
    }
}
