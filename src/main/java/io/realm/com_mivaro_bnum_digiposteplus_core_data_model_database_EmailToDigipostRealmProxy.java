/*
 * Backs the EmailToDigipost model with a Realm row that holds a nullable date dateOfValidity and a
 * string email, and converts objects between unmanaged and managed form. Accessors go through
 * proxyState and columnInfo, which a() sets once from the current object context. The model has no
 * links and no identifier lookup, so d always either returns the object, returns a cached copy, or
 * hands it to c to insert a new row. f builds flat unmanaged copies, and equals and hashCode
 * identify an object by Realm path, table name and row key.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.EmailToDigipost;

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

@SuppressWarnings("all")
public class com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxy extends EmailToDigipost
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxyInterface {

    /**
     * Holds the two column indices. The names looked up here must match those declared in g().
     */
    static final class EmailToDigipostColumnInfo extends ColumnInfo {
        long dateOfValidityIndex;
        long emailIndex;

        EmailToDigipostColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("EmailToDigipost");
            this.dateOfValidityIndex = this.a("dateOfValidity", "dateOfValidity", objectSchemaInfo);
            this.emailIndex = this.a("email", "email", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final EmailToDigipostColumnInfo src4 = (EmailToDigipostColumnInfo) src;
            final EmailToDigipostColumnInfo dst4 = (EmailToDigipostColumnInfo) dst;
            dst4.dateOfValidityIndex = src4.dateOfValidityIndex;
            dst4.emailIndex = src4.emailIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = g();
    private EmailToDigipostColumnInfo columnInfo;
    private ProxyState<EmailToDigipost> proxyState;

    com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxy() {
        this.proxyState.p();
    }

    /**
     * Only the first call takes effect: it copies columnInfo and four values from the current
     * object context into a new ProxyState.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.columnInfo = (EmailToDigipostColumnInfo) context.c();
        this.proxyState = new ProxyState<EmailToDigipost>(this);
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
     * The null check on the column runs before the read, so a stored null comes back as null
     * instead of being passed to s.
     */
    @Override
    public Date realmGet$dateOfValidity() {
        proxyState.f().h();
        if (proxyState.g().t(columnInfo.dateOfValidityIndex)) {
            return null;
        }
        return proxyState.g().s(columnInfo.dateOfValidityIndex);
    }

    /**
     * When proxyState.i() is true, the write goes straight to the table at the row's key, and the
     * call does nothing if proxyState.d() is false. In any other state it runs proxyState.f().h()
     * first and writes through the row. In both paths a null value takes the separate null-writing
     * call.
     */
    @Override
    public void realmSet$dateOfValidity(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.dateOfValidityIndex, row.K(), true);
            } else {
                row.i().F(columnInfo.dateOfValidityIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.dateOfValidityIndex);
            } else {
                proxyState.g().F(columnInfo.dateOfValidityIndex, value);
            }
        }
    }

    @Override
    public String realmGet$email() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.emailIndex);
    }

    /**
     * Same two-path write as realmSet$dateOfValidity. A non-null string goes through K on the
     * table or h on the row.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.emailIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.emailIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.emailIndex);
            } else {
                proxyState.g().h(columnInfo.emailIndex, value);
            }
        }
    }

    /**
     * Declares the "EmailToDigipost" schema entry with dateOfValidity as DATE and email as STRING,
     * and no links.
     */
    private static OsObjectSchemaInfo g() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmailToDigipost", 2, 0);
        builder.b("dateOfValidity", RealmFieldType.DATE, false, false, false);
        builder.b("email", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    public static EmailToDigipostColumnInfo e(OsSchemaInfo schemaInfo) {
        return new EmailToDigipostColumnInfo(schemaInfo);
    }

    /**
     * Returns the cached copy when object was already copied with this cache. Otherwise it inserts
     * one row from the two field values, caches the new proxy and returns it.
     */
    public static EmailToDigipost c(Realm realm, EmailToDigipostColumnInfo columnInfo, EmailToDigipost object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EmailToDigipost) cachedRealmObject;
        }

        Table table = realm.h1(EmailToDigipost.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        Date realmGet$dateOfValidity = ((com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxyInterface) object).realmGet$dateOfValidity();
        builder.h(columnInfo.dateOfValidityIndex, realmGet$dateOfValidity);
        String realmGet$email = ((com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxyInterface) object).realmGet$email();
        builder.k0(columnInfo.emailIndex, realmGet$email);

        com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxy realmObjectCopy = i(realm, builder.q0());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * The same-realm and cache checks match those of DocumentType's d. Since no identifier lookup
     * exists here, the update flag has no effect on the result.
     */
    @SuppressWarnings("cast")
    public static EmailToDigipost d(Realm realm, EmailToDigipostColumnInfo columnInfo, EmailToDigipost object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.b().f() != null) {
                final BaseRealm otherRealm = proxy.b().f();
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EmailToDigipost) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns null past maxDepth or for a null object. Having no nested objects, it only copies
     * the two fields.
     */
    public static EmailToDigipost f(EmailToDigipost realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EmailToDigipost unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EmailToDigipost();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is returned as is. A deeper one
            // is refilled, and its recorded depth is lowered to currentDepth.
            if (currentDepth >= cachedObject.a) {
                return (EmailToDigipost) cachedObject.b;
            }
            unmanagedObject = (EmailToDigipost) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$dateOfValidity(((com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxyInterface) realmObject).realmGet$dateOfValidity());
        unmanagedObject.realmSet$email(((com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxyInterface) realmObject).realmGet$email());
        return unmanagedObject;
    }

    /**
     * g fills the object context before the constructor runs so the proxy's a() can read its state
     * from it, and the context's a() runs afterwards.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(EmailToDigipost.class), false, Collections.<String> emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Prints both fields, with "null" for missing values, or "Invalid object" once the object is
     * no longer valid.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EmailToDigipost = proxy[");
        stringBuilder.append("{dateOfValidity:");
        stringBuilder.append(realmGet$dateOfValidity() != null ? (Object) realmGet$dateOfValidity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses the path, table name and row key that equals also checks, so equal proxies always hash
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
     * Equal only for the exact proxy class with matching Realm path, J0() value, version IDs from
     * each realm's s field, table name and row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxy.class != o.getClass()) {
                return false;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxy aEmailToDigipost = (com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aEmailToDigipost.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = proxyState.g().i().s();
        String otherTableName = aEmailToDigipost.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().K() != aEmailToDigipost.proxyState.g().K()) return false;

        return true;
    }
}
