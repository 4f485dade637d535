/*
 * Backs the LoginFormValue model with a row of the "LoginFormValue" table, which has an integer
 * order, a nullable string value and a link to a Membership. The schema is built once when the
 * class loads, and the column info object holds the column keys that every accessor reads through
 * the per-instance proxy state. a() fills that state from the RealmObjectContext, which i()
 * prepares just before it constructs a proxy. c() copies an unmanaged object into a Realm and
 * caches the new copy before following the membership link. f() goes the other way and builds
 * detached objects down to a depth limit.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.LoginFormValue;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxy extends LoginFormValue
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxyInterface {

    /**
     * Holds the keys of the three LoginFormValue columns, each looked up by name in the table's
     * object schema; the 3 passed to super matches those three lookups.
     */
    static final class LoginFormValueColumnInfo extends ColumnInfo {
        long orderIndex;
        long valueIndex;
        long membershipIndex;

        LoginFormValueColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LoginFormValue");
            this.orderIndex = a("order", "order", objectSchemaInfo);
            this.valueIndex = a("value", "value", objectSchemaInfo);
            this.membershipIndex = a("membership", "membership", objectSchemaInfo);
        }

        /**
         * Copies every key from one column info to another; both arguments must really be
         * LoginFormValueColumnInfo or the casts throw ClassCastException, and a column added to
         * the schema needs its own assignment here as well.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LoginFormValueColumnInfo src = (LoginFormValueColumnInfo) rawSrc;
            final LoginFormValueColumnInfo dst = (LoginFormValueColumnInfo) rawDst;
            dst.orderIndex = src.orderIndex;
            dst.valueIndex = src.valueIndex;
            dst.membershipIndex = src.membershipIndex;
        }
    }

    /**
     * Built once at class load, so every call to h() returns this same instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = g();

    private LoginFormValueColumnInfo columnInfo;
    private ProxyState<LoginFormValue> proxyState;

    com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxy() {
        this.proxyState.p();
    }

    /**
     * Binds the column info and proxy state from the current object context the first time it
     * runs; once proxyState is set it returns at once, so later calls keep the first binding.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.columnInfo = (LoginFormValueColumnInfo) context.c();
        this.proxyState = new ProxyState<LoginFormValue>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * The column is read as a long and narrowed by the int cast, matching the INTEGER type
     * declared in g().
     */
    @Override
    public int realmGet$order() {
        proxyState.f().h();
        return (int) proxyState.g().o(columnInfo.orderIndex);
    }

    @Override
    public String realmGet$value() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.valueIndex);
    }

    /**
     * There are two write paths: when proxyState.i() is true the value goes through the row's
     * table with a trailing true flag, and nothing is written while proxyState.d() is false;
     * otherwise it runs the same check as the getters and then writes straight to the row.
     */
    @Override
    public void realmSet$order(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.i().I(columnInfo.orderIndex, row.K(), value, true);
        }
        else {
            proxyState.f().h();
            proxyState.g().r(columnInfo.orderIndex, value);
        }
    }

    /**
     * On both paths null is written with its own call instead of being passed on, since value is a
     * STRING column that may be empty.
     */
    @Override
    public void realmSet$value(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.valueIndex, row.K(), true);
            }
            else {
                row.i().K(columnInfo.valueIndex, row.K(), value, true);
            }
        }
        else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.valueIndex);
            }
            else {
                proxyState.g().h(columnInfo.valueIndex, value);
            }
        }
    }

    /**
     * An empty link column gives null; otherwise the linked row is turned into a Membership
     * through k0, with an empty string list.
     */
    @Override
    public Membership realmGet$membership() {
        proxyState.f().h();
        if (proxyState.g().x(columnInfo.membershipIndex)) {
            return null;
        }
        return proxyState.f().k0(Membership.class, proxyState.g().B(columnInfo.membershipIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$membership(com.mivaro.bnum.digiposteplus.core.data.model.database.Membership value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // When "membership" appears in proxyState.e(), the call returns without writing
            // anything on this path.
            if (proxyState.e().contains("membership")) {
                return;
            }
            // An unmanaged Membership is first passed through V0 on the Realm, and the returned
            // object replaces value, because the cast to RealmObjectProxy below needs a proxy.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.f()).V0(value);
                }
            }

            Row row = proxyState.g();
            // A null value clears the link; otherwise value goes to proxyState.c before its row's
            // K() is stored as the link.
            if (value == null) {
                row.u(columnInfo.membershipIndex);
            } else {
                proxyState.c(value);
                row.i().H(columnInfo.membershipIndex, row.K(), ((RealmObjectProxy) value).b().g().K(), true);
            }
        }
        else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().u(columnInfo.membershipIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().p(columnInfo.membershipIndex, ((RealmObjectProxy) value).b().g().K());
        }
    }

    /**
     * Declares the table with an INTEGER order, a STRING value and an OBJECT link to the
     * "Membership" table; these names must match the lookups in LoginFormValueColumnInfo.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LoginFormValue", 3, 0);
        builder.b("order", RealmFieldType.INTEGER, false, false, true);
        builder.b("value", RealmFieldType.STRING, false, false, false);
        builder.a("membership", RealmFieldType.OBJECT, "Membership");
        return builder.c();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    /**
     * Returns object itself when it is an unfrozen proxy already in a Realm with the same path,
     * and throws when its Realm's p differs from this realm's p. Otherwise it returns a copy
     * already in cache or makes a new one with c().
     */
    public static com.mivaro.bnum.digiposteplus.core.data.model.database.LoginFormValue d(Realm realm, LoginFormValueColumnInfo columnInfo, com.mivaro.bnum.digiposteplus.core.data.model.database.LoginFormValue object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.b().f();
            if (otherRealm != null) {
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.mivaro.bnum.digiposteplus.core.data.model.database.LoginFormValue) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies newObject field by field into a new row; update and flags are only passed on to the
     * builder and to the Membership copy, and the same cache is shared with that nested copy.
     */
    public static com.mivaro.bnum.digiposteplus.core.data.model.database.LoginFormValue c(Realm realm, LoginFormValueColumnInfo columnInfo, com.mivaro.bnum.digiposteplus.core.data.model.database.LoginFormValue newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.mivaro.bnum.digiposteplus.core.data.model.database.LoginFormValue) cachedRealmObject;
        }

        // The scalar fields are collected in the builder first, and the row itself is created by
        // the single q0 call below.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(com.mivaro.bnum.digiposteplus.core.data.model.database.LoginFormValue.class), flags);

        // Add all non-"object reference" fields
        builder.C(columnInfo.orderIndex, newObject.realmGet$order());
        builder.k0(columnInfo.valueIndex, newObject.realmGet$value());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references to work.
        com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxy realmObjectCopy = i(realm, builder.q0());
        cache.put(newObject, realmObjectCopy);

        // Finally add the field that references another Realm object
        Membership membershipObj = newObject.realmGet$membership();
        // The link is filled in one of three ways: null clears it, a Membership already copied in
        // this pass reuses its copy, and any other Membership goes through the Membership proxy's
        // d with the same cache. Because Membership holds a loginFormInputValues list of
        // LoginFormValue, that nested copy can reach newObject again, and the cache check at the
        // top of c() then returns realmObjectCopy.
        if (membershipObj == null) {
            realmObjectCopy.realmSet$membership(null);
        } else {
            Membership cachemembership = (Membership) cache.get(membershipObj);
            if (cachemembership != null) {
                realmObjectCopy.realmSet$membership(cachemembership);
            } else {
                realmObjectCopy.realmSet$membership(com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy.MembershipColumnInfo) realm.F0().g(Membership.class), membershipObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    public static LoginFormValueColumnInfo e(OsSchemaInfo schemaInfo) {
        return new LoginFormValueColumnInfo(schemaInfo);
    }

    /**
     * Builds a detached LoginFormValue and returns null past maxDepth or for null input. The cache
     * keeps each source's copy together with the shallowest depth it was reached at. A visit at
     * the same or a deeper depth returns the copy unchanged, while a shallower visit refills it so
     * membership can be followed further. For example, with maxDepth 1 an object first reached at
     * depth 1 asks for its membership at depth 2, past the limit; if it is reached again at depth
     * 0, its copy is refilled and membership is requested at depth 1.
     */
    public static com.mivaro.bnum.digiposteplus.core.data.model.database.LoginFormValue f(com.mivaro.bnum.digiposteplus.core.data.model.database.LoginFormValue realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.mivaro.bnum.digiposteplus.core.data.model.database.LoginFormValue unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.mivaro.bnum.digiposteplus.core.data.model.database.LoginFormValue();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (com.mivaro.bnum.digiposteplus.core.data.model.database.LoginFormValue) cachedObject.b;
            } else {
                unmanagedObject = (com.mivaro.bnum.digiposteplus.core.data.model.database.LoginFormValue) cachedObject.b;
                cachedObject.a = currentDepth; // Reset current depth to the lowest value
            }
        }
        unmanagedObject.realmSet$order(realmObject.realmGet$order());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());

        // Deep copy of membership
        unmanagedObject.realmSet$membership(com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy.f(realmObject.realmGet$membership(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Loads the realm, the row and the LoginFormValue column info into the shared object context
     * before the constructor runs, because a() reads its state from that context;
     * objectContext.a() is called once the proxy exists.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(LoginFormValue.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Two proxies are equal only when their Realm path, J0 result, version ID, table name and row
     * K() all match; so two proxies for the same row read from Realms at different versions
     * compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxy.class != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxy aLoginFormValue = (com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aLoginFormValue.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = proxyState.g().i().s();
        String otherTableName = aLoginFormValue.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().K() != aLoginFormValue.proxyState.g().K()) return false;

        return true;
    }

    /**
     * Combines path, table name and row K() in the usual 17/31 way and folds the long into an int
     * by xoring its two halves; it leaves out J0 and the version, so equal proxies still hash
     * alike.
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
     * An invalid object prints a fixed marker without reading any field, and the membership is
     * shown only as "Membership" or "null", never expanded, for example LoginFormValue =
     * proxy[{order:2},{value:abc},{membership:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LoginFormValue = proxy[");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membership:");
        stringBuilder.append(realmGet$membership() != null ? "Membership" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
