/*
 * Backs TimelineMembership objects with rows of a Realm table that has four string columns:
 * fieldOne, membershipId, status and statusDetail. g() describes that table's schema once, e()
 * turns a schema into a TimelineMembershipColumnInfo of column keys, and the instance getters and
 * setters read and write the current row through proxyState using those keys. d() decides whether
 * an object can be returned as it is or must be copied; c() copies it into a new row and wraps
 * that row with i(). f() goes the other way, building plain unmanaged copies down to a depth
 * limit. The maps passed to c(), d() and f() live for one whole copy, so each source object is
 * copied at most once.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineMembership;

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

public class com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxy extends TimelineMembership implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxyInterface {
    /**
     * Built once when the class loads, and h() always returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = g();
    /**
     * Both fields stay null until a() fills them from the shared object context, and every getter
     * and setter below depends on them.
     */
    private TimelineMembershipColumnInfo columnInfo;
    private ProxyState<TimelineMembership> proxyState;

    /**
     * Keeps one column key per field, each taken from a(...) for that field's name; the 4 passed
     * to super matches these four keys.
     */
    static final class TimelineMembershipColumnInfo extends ColumnInfo {
        long fieldOneColKey;
        long membershipIdColKey;
        long statusColKey;
        long statusDetailColKey;

        TimelineMembershipColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(4);
            // Uses the same class name that g() registers, so the keys come from this class's own
            // table schema.
            OsObjectSchemaInfo schemaInfo = osSchemaInfo.b("TimelineMembership");
            this.fieldOneColKey = a("fieldOne", "fieldOne", schemaInfo);
            this.membershipIdColKey = a("membershipId", "membershipId", schemaInfo);
            this.statusColKey = a("status", "status", schemaInfo);
            this.statusDetailColKey = a("statusDetail", "statusDetail", schemaInfo);
        }

        @Override
        protected final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            TimelineMembershipColumnInfo timelineMembershipColumnInfo = (TimelineMembershipColumnInfo) columnInfo;
            TimelineMembershipColumnInfo timelineMembershipColumnInfo2 = (TimelineMembershipColumnInfo) columnInfo2;
            timelineMembershipColumnInfo2.fieldOneColKey = timelineMembershipColumnInfo.fieldOneColKey;
            timelineMembershipColumnInfo2.membershipIdColKey = timelineMembershipColumnInfo.membershipIdColKey;
            timelineMembershipColumnInfo2.statusColKey = timelineMembershipColumnInfo.statusColKey;
            timelineMembershipColumnInfo2.statusDetailColKey = timelineMembershipColumnInfo.statusDetailColKey;
        }
    }

    com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxy() {
        this.proxyState.p();
    }

    public static TimelineMembership c(Realm realm, TimelineMembershipColumnInfo columnInfo, TimelineMembership timelineMembership, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A source object met earlier in the same copy returns its existing proxy, so shared or
        // repeated references map to one row rather than several.
        RealmObjectProxy realmObjectProxy = map.get(timelineMembership);
        if (realmObjectProxy != null) {
            return (TimelineMembership) realmObjectProxy;
        }
        Table table = realm.h1(TimelineMembership.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        // Null values are passed straight to the builder, since every column in g() is built with
        // the same flags and none is special-cased here.
        builder.k0(columnInfo.fieldOneColKey, timelineMembership.realmGet$fieldOne());
        builder.k0(columnInfo.membershipIdColKey, timelineMembership.realmGet$membershipId());
        builder.k0(columnInfo.statusColKey, timelineMembership.realmGet$status());
        builder.k0(columnInfo.statusDetailColKey, timelineMembership.realmGet$statusDetail());
        // The row from builder.q0() is wrapped by i() into a proxy bound to this realm.
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxy newProxy = i(realm, builder.q0());
        // Recorded before returning so later lookups in c() or d() for the same source reuse this
        // proxy.
        map.put(timelineMembership, newProxy);
        return newProxy;
    }

    public static TimelineMembership d(Realm realm, TimelineMembershipColumnInfo columnInfo, TimelineMembership timelineMembership, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Only a live, unfrozen proxy that already has a realm gets the checks below; plain
        // objects and frozen proxies go straight to the copy.
        if ((timelineMembership instanceof RealmObjectProxy) && !RealmObject.isFrozen(timelineMembership) && ((RealmObjectProxy) timelineMembership).b().f() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) timelineMembership).b().f();
            // Throws when the p fields of the two realms differ. When they match, a proxy from a
            // realm at the same path is already stored there and is returned unchanged, while one
            // from a different path falls through and is copied.
            if (otherRealm.p != realm.p) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.getPath().equals(realm.getPath())) {
                return timelineMembership;
            }
        }
        BaseRealm.n.get();
        RealmModel realmModel = (RealmObjectProxy) map.get(timelineMembership);
        return realmModel != null ? (TimelineMembership) realmModel : c(realm, columnInfo, timelineMembership, z, map, set);
    }

    public static TimelineMembershipColumnInfo e(OsSchemaInfo osSchemaInfo) {
        return new TimelineMembershipColumnInfo(osSchemaInfo);
    }

    public static TimelineMembership f(TimelineMembership timelineMembership, int i, int i2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        TimelineMembership timelineMembership2;
        // Returns null once the depth i passes the limit i2, or for a null source. For example,
        // with i2 = 1, a call at depth 2 stops there.
        if (i > i2 || timelineMembership == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(timelineMembership);
        // A source object not seen before gets a new plain TimelineMembership, cached together
        // with the depth it was made at.
        if (cacheData == null) {
            timelineMembership2 = new TimelineMembership();
            map.put(timelineMembership, new RealmObjectProxy.CacheData<>(i, timelineMembership2));
        } else if (i >= cacheData.a) {
            return (TimelineMembership) cacheData.b;
        } else {
            // A copy cached deeper than now (say at 3, asked at 1) is reused but refilled, and its
            // recorded depth drops to 1.
            timelineMembership2 = (TimelineMembership) cacheData.b;
            cacheData.a = i;
        }
        timelineMembership2.realmSet$fieldOne(timelineMembership.realmGet$fieldOne());
        timelineMembership2.realmSet$membershipId(timelineMembership.realmGet$membershipId());
        timelineMembership2.realmSet$status(timelineMembership.realmGet$status());
        timelineMembership2.realmSet$statusDetail(timelineMembership.realmGet$statusDetail());
        return timelineMembership2;
    }

    private static OsObjectSchemaInfo g() {
        // Declares four properties, one per field and in the same order as the column info, each
        // of type STRING with the same three false flags.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TimelineMembership", 4, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.b("fieldOne", realmFieldType, false, false, false);
        builder.b("membershipId", realmFieldType, false, false, false);
        builder.b("status", realmFieldType, false, false, false);
        builder.b("statusDetail", realmFieldType, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return expectedObjectSchemaInfo;
    }

    private static com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxy i(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        // The context is filled before the constructor runs, because a() takes its column info and
        // proxy state from that same context.
        realmObjectContext.g(realm, row, realm.F0().g(TimelineMembership.class), false, Collections.emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxy proxy = new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxy();
        // a() on the context runs only after the proxy exists, so the values it holds are
        // available while the proxy is being built.
        realmObjectContext.a();
        return proxy;
    }

    @Override
    public void a() {
        // Returns early once the state exists, so a second call keeps the first column info and
        // realm binding.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        this.columnInfo = (TimelineMembershipColumnInfo) realmObjectContext.c();
        ProxyState<TimelineMembership> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.r(realmObjectContext.e());
        this.proxyState.s(realmObjectContext.f());
        this.proxyState.o(realmObjectContext.b());
        this.proxyState.q(realmObjectContext.d());
    }

    @Override
    public ProxyState<?> b() {
        return this.proxyState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs exactly this proxy class, so a plain TimelineMembership or a subclass never equals
        // a proxy, even when its fields match.
        if (obj == null || com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxy.class != obj.getClass()) {
            return false;
        }
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxy) obj;
        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = other.proxyState.f();
        String path = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        } else if (path2 != null) {
            return false;
        }
        // Proxies from the same path are still unequal when their realms' J0() values or version
        // IDs differ.
        if (realm.J0() != otherRealm.J0() || !realm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.g().i().s();
        String otherTableName = other.proxyState.g().i().s();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        // Once realm, version and table all match, the row key alone decides equality.
        return this.proxyState.g().K() == other.proxyState.g().K();
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().i().s();
        long rowKey = this.proxyState.g().K();
        // Mixes path, table name and row key, leaving out the version that equals() also checks,
        // so equal proxies still share a hash. For example, with both names null and row key 0 it
        // gives (527 × 31) × 31 = 506447; a row key of 1L << 32 folds to 1.
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowKey ^ (rowKey >>> 32))));
    }

    @Override
    public String realmGet$fieldOne() {
        // Each getter calls h() on the proxy's realm before reading its column from the current
        // row.
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.fieldOneColKey);
    }

    @Override
    public String realmGet$membershipId() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.membershipIdColKey);
    }

    @Override
    public String realmGet$status() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.statusColKey);
    }

    @Override
    public String realmGet$statusDetail() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.statusDetailColKey);
    }

    @Override
    public void realmSet$fieldOne(String str) {
        // When i() is false the value goes directly to the row, and null uses y(...) instead of
        // h(...). When i() is true the write goes through the row's table with true as the last
        // argument, but only if d() also holds; otherwise the call changes nothing.
        if (!this.proxyState.i()) {
            this.proxyState.f().h();
            if (str == null) {
                this.proxyState.g().y(this.columnInfo.fieldOneColKey);
            } else {
                this.proxyState.g().h(this.columnInfo.fieldOneColKey, str);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (str == null) {
                row.i().J(this.columnInfo.fieldOneColKey, row.K(), true);
            } else {
                row.i().K(this.columnInfo.fieldOneColKey, row.K(), str, true);
            }
        }
    }

    @Override
    public void realmSet$membershipId(String str) {
        // Follows the same three-way branch as realmSet$fieldOne, using the membershipId key.
        if (!this.proxyState.i()) {
            this.proxyState.f().h();
            if (str == null) {
                this.proxyState.g().y(this.columnInfo.membershipIdColKey);
            } else {
                this.proxyState.g().h(this.columnInfo.membershipIdColKey, str);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (str == null) {
                row.i().J(this.columnInfo.membershipIdColKey, row.K(), true);
            } else {
                row.i().K(this.columnInfo.membershipIdColKey, row.K(), str, true);
            }
        }
    }

    @Override
    public void realmSet$status(String str) {
        // Follows the same branch as realmSet$fieldOne, using the status key.
        if (!this.proxyState.i()) {
            this.proxyState.f().h();
            if (str == null) {
                this.proxyState.g().y(this.columnInfo.statusColKey);
            } else {
                this.proxyState.g().h(this.columnInfo.statusColKey, str);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (str == null) {
                row.i().J(this.columnInfo.statusColKey, row.K(), true);
            } else {
                row.i().K(this.columnInfo.statusColKey, row.K(), str, true);
            }
        }
    }

    @Override
    public void realmSet$statusDetail(String str) {
        // Follows the same branch as realmSet$fieldOne, using the statusDetail key.
        if (!this.proxyState.i()) {
            this.proxyState.f().h();
            if (str == null) {
                this.proxyState.g().y(this.columnInfo.statusDetailColKey);
            } else {
                this.proxyState.g().h(this.columnInfo.statusDetailColKey, str);
            }
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (str == null) {
                row.i().J(this.columnInfo.statusDetailColKey, row.K(), true);
            } else {
                row.i().K(this.columnInfo.statusDetailColKey, row.K(), str, true);
            }
        }
    }

    @Override
    public String toString() {
        // Checks validity before any getter runs, so an invalid object prints as "Invalid object"
        // and no field is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("TimelineMembership = proxy[");
        sb.append("{fieldOne:");
        // Each getter runs twice, once for the null test and once for the value, and null prints
        // as the word null. For example: TimelineMembership =
        // proxy[{fieldOne:null},{membershipId:m1},{status:null},{statusDetail:null}].
        sb.append(realmGet$fieldOne() != null ? realmGet$fieldOne() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{membershipId:");
        sb.append(realmGet$membershipId() != null ? realmGet$membershipId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{status:");
        sb.append(realmGet$status() != null ? realmGet$status() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{statusDetail:");
        sb.append(realmGet$statusDetail() != null ? realmGet$statusDetail() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
