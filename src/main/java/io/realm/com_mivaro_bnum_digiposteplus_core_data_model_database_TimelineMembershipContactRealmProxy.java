/*
 * Stores a TimelineMembershipContact as a row in a Realm database and serves its five string
 * fields, contactId, firstName, lastName, relationshipType and status, through realmGet$/realmSet$
 * accessors that read and write that row. g() builds the expected schema once.
 * TimelineMembershipContactColumnInfo turns each field name into a column index that c(), the
 * getters and the setters use. Copying in runs d(), which may hand off to c(), which creates the
 * row and wraps it with i(). Copying out runs f(), which builds an unmanaged
 * TimelineMembershipContact. A proxy's accessors work only after a() has set proxyState and
 * columnInfo, which i() prepares by loading the context beforehand.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineMembershipContact;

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

public class com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxy extends TimelineMembershipContact
        implements RealmObjectProxy,
                   com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxyInterface
{

    /**
     * Runs its setup at most once: a non-null proxyState means setup already happened. The first
     * call copies columnInfo and four values from the BaseRealm.n.get() context into a new
     * ProxyState.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.columnInfo = (TimelineMembershipContactColumnInfo) context.c();
        this.proxyState = new ProxyState<TimelineMembershipContact>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Gives callers such as d() and equals access to this proxy's realm and row through the
     * returned state.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }
    /**
     * Computed at class load from g(); h() hands out this same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = g();

    /**
     * Registers the five fields as STRING properties of the TimelineMembershipContact object
     * schema. TimelineMembershipContactColumnInfo looks up the same names, so a field added or
     * renamed here must change there too.
     */
    private static OsObjectSchemaInfo g() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TimelineMembershipContact", 5, 0);
        builder.b("contactId", RealmFieldType.STRING, false, false, false);
        builder.b("firstName", RealmFieldType.STRING, false, false, false);
        builder.b("lastName", RealmFieldType.STRING, false, false, false);
        builder.b("relationshipType", RealmFieldType.STRING, false, false, false);
        builder.b("status", RealmFieldType.STRING, false, false, false);

        return builder.c();
    }

    /**
     * Maps each of the five fields to a column index taken from the schema named
     * TimelineMembershipContact. The indexes are fixed when constructed and only change through
     * b().
     */
    static final class TimelineMembershipContactColumnInfo extends ColumnInfo {
        long contactIdIndex;
        long firstNameIndex;
        long lastNameIndex;
        long relationshipTypeIndex;
        long statusIndex;

        /**
         * Each a call pairs a field with its schema property by name. The results become the
         * indexes every accessor passes to the row.
         */
        TimelineMembershipContactColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TimelineMembershipContact");
            this.contactIdIndex = a("contactId", "contactId", objectSchemaInfo);
            this.firstNameIndex = a("firstName", "firstName", objectSchemaInfo);
            this.lastNameIndex = a("lastName", "lastName", objectSchemaInfo);
            this.relationshipTypeIndex = a("relationshipType", "relationshipType", objectSchemaInfo);
            this.statusIndex = a("status", "status", objectSchemaInfo);
        }

        /**
         * Overwrites all five indexes of dst with those of src. Leaving a field out here would
         * leave dst with an index that no longer matches src.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TimelineMembershipContactColumnInfo src = (TimelineMembershipContactColumnInfo) rawSrc;
            final TimelineMembershipContactColumnInfo dst = (TimelineMembershipContactColumnInfo) rawDst;
            dst.contactIdIndex = src.contactIdIndex;
            dst.firstNameIndex = src.firstNameIndex;
            dst.lastNameIndex = src.lastNameIndex;
            dst.relationshipTypeIndex = src.relationshipTypeIndex;
            dst.statusIndex = src.statusIndex;
        }
    }

    /**
     * Both stay null until a(). The accessors, equals and hashCode dereference them without a null
     * check.
     */
    private TimelineMembershipContactColumnInfo columnInfo;
    private ProxyState<TimelineMembershipContact> proxyState;

    /**
     * Dereferences proxyState, which has no initializer. It must therefore be set before this
     * constructor body runs, or a NullPointerException follows.
     */
    com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxy()  {
        proxyState.p();
    }

    /**
     * Returns the cached proxy when the source object was already copied, so one source maps to
     * one row. Otherwise it writes all five strings into an OsObjectBuilder for the
     * TimelineMembershipContact table, turns the result of q0() into a proxy via i(), and records
     * that proxy in cache before returning it.
     */
    public static TimelineMembershipContact c(Realm realm, TimelineMembershipContactColumnInfo columnInfo, TimelineMembershipContact object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimelineMembershipContact) cachedRealmObject;
        }

        Table table = realm.h1(TimelineMembershipContact.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.contactIdIndex, object.realmGet$contactId());
        builder.k0(columnInfo.firstNameIndex, object.realmGet$firstName());
        builder.k0(columnInfo.lastNameIndex, object.realmGet$lastName());
        builder.k0(columnInfo.relationshipTypeIndex, object.realmGet$relationshipType());
        builder.k0(columnInfo.statusIndex, object.realmGet$status());
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxy proxy = (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxy) i(realm, builder.q0());
        cache.put(object, proxy);

        return proxy;
    }

    /**
     * Three outcomes. A live proxy from a realm with a different p throws
     * IllegalArgumentException. A live proxy from the same path comes back unchanged, with no
     * copy. Every other object, including frozen ones, one-line unmanaged instances and proxies at
     * another path, is served from cache or copied by c().
     */
    public static TimelineMembershipContact d(Realm realm, TimelineMembershipContactColumnInfo columnInfo, TimelineMembershipContact object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.b().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).b().f();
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
        return (cachedRealmObject != null)
            ? (TimelineMembershipContact) cachedRealmObject
            : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new index set from the given schema info on every call; nothing is kept here.
     */
    public static TimelineMembershipContactColumnInfo e(OsSchemaInfo schemaInfo) {
        return new TimelineMembershipContactColumnInfo(schemaInfo);
    }

    /**
     * Produces an unmanaged copy, or null once currentDepth exceeds maxDepth; with maxDepth 2,
     * depth 3 yields null. A source already copied at depth 2 and seen again at depth 1 reuses
     * that copy, records depth 1 and refills all five fields. Seen again at depth 2 or more, it
     * returns the copy untouched.
     */
    public static TimelineMembershipContact f(TimelineMembershipContact realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimelineMembershipContact unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.a) {
                return (TimelineMembershipContact) cachedObject.b;
            } else {
                unmanagedObject = (TimelineMembershipContact) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new TimelineMembershipContact();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Copies each field through the getters, so every read here goes through the source's own
        // accessor.
        unmanagedObject.realmSet$contactId(realmObject.realmGet$contactId());
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
        unmanagedObject.realmSet$relationshipType(realmObject.realmGet$relationshipType());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());

        return unmanagedObject;
    }

    /**
     * The context receives the realm, row and TimelineMembershipContact column info before the
     * proxy is built. objectContext.a() is called only once construction has finished.
     */
    @SuppressWarnings("cast")
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(
                realm,
                row,
                realm.F0().g(TimelineMembershipContact.class),
                false,
                Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Exposes the schema built once by g(), for comparison or registration by callers.
     */
    public static OsObjectSchemaInfo h() {
        return expectedObjectSchemaInfo;
    }

    
    
    /**
     * Each getter calls h() on the proxy's realm first, then reads its own column of the current
     * row through D.
     */
    @Override
    public String realmGet$contactId() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.contactIdIndex);
}
    
    
    
    /**
     * Reads the firstName column with the same realm call beforehand.
     */
    @Override
    public String realmGet$firstName() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.firstNameIndex);
}
    
    
    
    /**
     * Same pattern, on the lastName column.
     */
    @Override
    public String realmGet$lastName() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.lastNameIndex);
}
    
    
    
    /**
     * Same pattern, on the relationshipType column.
     */
    @Override
    public String realmGet$relationshipType() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.relationshipTypeIndex);
}
    
    
    
    /**
     * Same pattern, on the status column.
     */
    @Override
    public String realmGet$status() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.statusIndex);
}
    
    
    
    /**
     * If proxyState.i() is true, the value is written via the row's table using the row key K(),
     * and nothing is written when proxyState.d() is false. If proxyState.i() is false, the realm's
     * h() runs and the row is updated in place. A null value always takes its own call, J or y,
     * never K or h.
     */
    @Override
    public void realmSet$contactId(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.contactIdIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.contactIdIndex, row.K(), value, true);
            }
        } else {
            this.proxyState.f().h();
            if (value == null) {
                this.proxyState.g().y(this.columnInfo.contactIdIndex);
            } else {
                this.proxyState.g().h(this.columnInfo.contactIdIndex, value);
            }
        }
    }

    
    /**
     * Same branching as realmSet$contactId, aimed at firstNameIndex; null again takes the separate
     * J or y call.
     */
    @Override
    public void realmSet$firstName(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.firstNameIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.firstNameIndex, row.K(), value, true);
            }
        } else {
            this.proxyState.f().h();
            if (value == null) {
                this.proxyState.g().y(this.columnInfo.firstNameIndex);
            } else {
                this.proxyState.g().h(this.columnInfo.firstNameIndex, value);
            }
        }
    }

    
    /**
     * Same branching for lastNameIndex; when proxyState.i() is true and proxyState.d() is false
     * the value is discarded without error.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.lastNameIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.lastNameIndex, row.K(), value, true);
            }
        } else {
            this.proxyState.f().h();
            if (value == null) {
                this.proxyState.g().y(this.columnInfo.lastNameIndex);
            } else {
                this.proxyState.g().h(this.columnInfo.lastNameIndex, value);
            }
        }
    }

    
    /**
     * Same branching for relationshipTypeIndex.
     */
    @Override
    public void realmSet$relationshipType(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.relationshipTypeIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.relationshipTypeIndex, row.K(), value, true);
            }
        } else {
            this.proxyState.f().h();
            if (value == null) {
                this.proxyState.g().y(this.columnInfo.relationshipTypeIndex);
            } else {
                this.proxyState.g().h(this.columnInfo.relationshipTypeIndex, value);
            }
        }
    }

    
    /**
     * Same branching for statusIndex, the last of the five string columns.
     */
    @Override
    public void realmSet$status(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.statusIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.statusIndex, row.K(), value, true);
            }
        } else {
            this.proxyState.f().h();
            if (value == null) {
                this.proxyState.g().y(this.columnInfo.statusIndex);
            } else {
                this.proxyState.g().h(this.columnInfo.statusIndex, value);
            }
        }
    }

    /**
     * Two proxies are equal only if they point at the same row of the same table in a realm with
     * the same path, the same J0() value and an equal s.getVersionID(). Matching field contents
     * alone never make them equal. Objects of any other class, null included, are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        //noinspection SimplifiableIfStatement
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxy) o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = other.proxyState.f();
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
        String otherTableName = other.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().K() != other.proxyState.g().K()) return false;

        return true;
    }

    /**
     * Starts at 17 and, for each of path, table name and folded row key, multiplies by 31 and
     * adds. equals checks all three parts, so equal proxies hash alike. The fold xors the upper
     * and lower 32 bits: row key 7 contributes 7, and row key 4294967297 contributes 0.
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
     * An invalid proxy prints "Invalid object" and reads no fields. A valid one prints each field
     * in schema order with null for absent values, e.g. TimelineMembershipContact =
     * proxy[{contactId:c1},{firstName:null},{lastName:null},{relationshipType:null},{status:null}].
     * Each non-null field is read twice.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TimelineMembershipContact = proxy[");
        stringBuilder.append("{contactId:");
        stringBuilder.append(realmGet$contactId() != null ? realmGet$contactId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relationshipType:");
        stringBuilder.append(realmGet$relationshipType() != null ? realmGet$relationshipType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
