/*
 * Backs a SignatureSender with a row of the "SignatureSender" table, which has two String columns,
 * name and category. The nested column-info class looks up each column index once, and every
 * getter and setter reads or writes this proxy's row through proxyState using those indexes. d()
 * copies an object into a realm: a live proxy from a realm with the same path comes back
 * unchanged, and anything else goes through c(), which builds a row and wraps it via i(), with a
 * shared cache so each source object gets one proxy. f() makes detached copies under a depth
 * limit, and equals and hashCode identify a proxy by realm path, table name and row K().
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.SignatureSender;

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
 * Proxy Realm de SignatureSender : chaque accès aux champs passe par la ligne de la table sous-jacente.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxy extends SignatureSender
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxyInterface {

    /**
     * Holds one column index per field; the accessors use only these longs, never the field names.
     */
    static final class SignatureSenderColumnInfo extends ColumnInfo {
        long nameIndex;
        long categoryIndex;

        /**
         * super(2) equals the two indexes filled below, and each long returned by a(...) against
         * the result of schemaInfo.b("SignatureSender") becomes one stored index.
         */
        SignatureSenderColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SignatureSender");
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.categoryIndex = this.a("category", "category", objectSchemaInfo);
        }

        /**
         * Copies both indexes from src into dst; an index field added to this class but left out
         * here would keep dst's old value.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            SignatureSenderColumnInfo src2 = (SignatureSenderColumnInfo) src;
            SignatureSenderColumnInfo dst2 = (SignatureSenderColumnInfo) dst;
            dst2.nameIndex = src2.nameIndex;
            dst2.categoryIndex = src2.categoryIndex;
        }
    }

    /**
     * Built once when the class loads, via g(), and returned unchanged by h().
     */
    private static final OsObjectSchemaInfo schemaInfo = g();
    /**
     * Assigned only in a(); every getter and setter reads its indexes, so it must be set before
     * any field access.
     */
    private SignatureSenderColumnInfo columnInfo;
    /**
     * Null until a() runs; after that it supplies the BaseRealm through f() and the Row through
     * g().
     */
    private ProxyState<SignatureSender> proxyState;

    /**
     * p() is called on proxyState here, so proxyState must already be non-null when this body
     * runs.
     */
    com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxy() {
        this.proxyState.p();
    }

    /**
     * The early return means a proxy keeps the context it was first bound to; later calls change
     * nothing.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = io.realm.BaseRealm.n.get();
        // The cast requires the context's c() to hold a SignatureSenderColumnInfo; any other
        // ColumnInfo throws ClassCastException here.
        this.columnInfo = (SignatureSenderColumnInfo) context.c();
        this.proxyState = new ProxyState<SignatureSender>(this);
        this.proxyState.r(context.e());
        this.proxyState.s(context.f());
        this.proxyState.o(context.b());
        this.proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return this.proxyState;
    }

    /**
     * Permet de copier les données
     */
    public static SignatureSender c(Realm realm, SignatureSenderColumnInfo columnInfo, SignatureSender newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this operation returns its existing proxy, so an
        // object reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SignatureSender) cachedRealmObject;
        }

        Table table = realm.h1(SignatureSender.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.nameIndex, newObject.realmGet$name());
        builder.k0(columnInfo.categoryIndex, newObject.realmGet$category());

        // q0() produces the Row that i() wraps in a new proxy.
        com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxy realmObject = i(realm, builder.q0());
        // Cached only after the row exists, so an exception from q0() leaves no entry for
        // newObject.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static SignatureSender d(Realm realm, SignatureSenderColumnInfo columnInfo, SignatureSender object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects that are not proxies skip this check and go on to the cache
        // and c().
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.b().f() != null) {
                BaseRealm realm$realm = realmObjectProxy.b().f();
                // Realms whose p fields differ are refused with IllegalArgumentException before
                // the paths are compared.
                if (realm$realm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy realmModel = cache.get(object);
        if (realmModel != null) {
            return (SignatureSender) realmModel;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Permet d'accéder aux tables (ici SignatureSender)
     */
    public static SignatureSenderColumnInfo e(OsSchemaInfo schemaInfo) {
        return new SignatureSenderColumnInfo(schemaInfo);
    }

    /**
     * Copie détachée (non gérée) de l'objet, tant que currentDepth ne dépasse pas maxDepth
     */
    @SuppressWarnings("cast")
    public static SignatureSender f(SignatureSender realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or on null, the copy is null: with maxDepth 0, depth 0 is copied
        // and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SignatureSender unmanagedObject;
        // On the first visit the cache records the depth at which the detached copy was made.
        if (cachedObject == null) {
            unmanagedObject = new SignatureSender();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Already copied at this depth or a shallower one, so that copy is returned
                // without being refilled.
                return (SignatureSender) cachedObject.b;
            } else {
                // Only copied deeper before: if first met at depth 3 and now at depth 1, the same
                // instance is refilled below and its recorded depth becomes 1.
                unmanagedObject = (SignatureSender) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        return unmanagedObject;
    }

    /**
     * Declares two STRING columns, name and category; the 2 passed here equals the number of
     * b(...) calls and matches super(2) above.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SignatureSender", 2, 0);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("category", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    /**
     * Fills the context through g(...) with realm, row and the result of
     * realm.F0().g(SignatureSender.class), constructs the proxy, then calls objectContext.a(); the
     * constructor must stay between these two calls.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxy i(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(SignatureSender.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Equality depends on location, not content: same path, same J0(), same version ID, same table
     * name and same row K(); field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxy aSignatureSender = (com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxy) o;

        String path = this.proxyState.f().getPath();
        String otherPath = aSignatureSender.proxyState.f().getPath();
        // The path check is null-safe: two null paths match, while a single null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aSignatureSender.proxyState.f();
        if (realm.J0() != otherRealm.J0()) {
            return false;
        }
        // The same row read at different version IDs still counts as unequal.
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.g().i().s();
        String otherTableName = aSignatureSender.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return this.proxyState.g().K() == aSignatureSender.proxyState.g().K();
    }

    /**
     * Renvoie un code de hachage associé à un objet (par exemple pour tout stocker dans une HashTable)
     */
    @Override
    public int hashCode() {
        // Hashes only path, table name and row K(); J0() and version are left out, which still
        // keeps equal proxies hashing alike.
        String path = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().i().s();
        long rowIndex = this.proxyState.g().K();
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit K() into 32 bits by xoring its high half into its low half; for K() = 5
        // the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$category() {
        this.proxyState.f().h();
        return (java.lang.String) this.proxyState.g().D(columnInfo.categoryIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        this.proxyState.f().h();
        return (java.lang.String) this.proxyState.g().D(columnInfo.nameIndex);
    }

    /**
     * Permet de mettre à jour la valeur du champ
     */
    @Override
    public void realmSet$category(String value) {
        // Two write paths: if proxyState.i() is true, the value goes to the table at this row's
        // K() only when d() is also true, and otherwise the call is ignored; if i() is false, h()
        // runs on the realm and the row is written directly.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            // A null value goes through J(...) and a non-null one through K(...), both with true
            // as the last argument.
            if (value == null) {
                row.i().J(this.columnInfo.categoryIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.categoryIndex, row.K(), value, true);
            }
        } else {
            this.proxyState.f().h();
            if (value == null) {
                this.proxyState.g().y(this.columnInfo.categoryIndex);
            } else {
                this.proxyState.g().h(this.columnInfo.categoryIndex, value);
            }
        }
    }

    /**
     * Uses the same two write paths as realmSet$category, applied to the name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.nameIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.nameIndex, row.K(), value, true);
            }
        } else {
            this.proxyState.f().h();
            if (value == null) {
                this.proxyState.g().y(this.columnInfo.nameIndex);
            } else {
                this.proxyState.g().h(this.columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Surcharge de la méthode toString
     */
    @Override
    public String toString() {
        // An invalid object prints "Invalid object" without any getter being called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For name "A" and a null category the result is SignatureSender =
        // proxy[{name:A},{category:null}].
        StringBuilder stringBuilder = new StringBuilder("SignatureSender = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }


}
