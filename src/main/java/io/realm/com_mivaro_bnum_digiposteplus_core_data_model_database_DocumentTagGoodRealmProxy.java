/*
 * Maps DocumentTagGood objects, an identifier and a name, onto rows of a Realm table. The schema
 * from g() and the keys in DocumentTagGoodColumnInfo define both columns, a() fills the proxy
 * state from the thread's BaseRealm.n context, and the accessors then work on the current row
 * through c. When asked to update, d() finds a row by identifier and overwrites it with j();
 * otherwise c() creates a row. f() builds a detached copy.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentTagGood;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy backing managed {@link DocumentTagGood} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagGoodRealmProxy extends DocumentTagGood implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagGoodRealmProxyInterface {

    /**
     * k0 and k1 are the column keys used to read and write identifier and name on each row.
     */
    static final class DocumentTagGoodColumnInfo extends ColumnInfo {
        long k0; // identifier
        long k1; // name

        DocumentTagGoodColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DocumentTagGood");
            this.k0 = a("identifier", "identifier", objectSchemaInfo);
            this.k1 = a("name", "name", objectSchemaInfo);
        }

        /**
         * Copies both keys; any key added to this class must be copied here too.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final DocumentTagGoodColumnInfo source = (DocumentTagGoodColumnInfo) src;
            final DocumentTagGoodColumnInfo target = (DocumentTagGoodColumnInfo) dst;
            target.k0 = source.k0;
            target.k1 = source.k1;
        }
    }

    private static final OsObjectSchemaInfo a = g();
    private DocumentTagGoodColumnInfo b;
    /**
     * Null until a() runs; a() sets it together with b and returns early on later calls.
     */
    private ProxyState<DocumentTagGood> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagGoodRealmProxy() {
        c.p();
    }

    @Override
    public void a() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (DocumentTagGoodColumnInfo) context.c();
        c = new ProxyState<DocumentTagGood>(this);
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
    public String realmGet$identifier() {
        c.f().h();
        return c.g().D(b.k0);
    }

    /**
     * Outside the c.i() case, a managed object refuses any new identifier and throws, so a row
     * keeps the identifier it was created with.
     */
    @Override
    public void realmSet$identifier(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        c.f().h();
        return c.g().D(b.k1);
    }

    /**
     * A null name goes through y() and any other string through h(), both at key k1.
     */
    @Override
    public void realmSet$name(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k1);
        } else {
            c.g().h(b.k1, value);
        }
    }

    /**
     * identifier is the only property with the first flag set, matching the setter that refuses
     * changes to it as primary key.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DocumentTagGood", 2, 0);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static DocumentTagGoodColumnInfo e(OsSchemaInfo schemaInfo) {
        return new DocumentTagGoodColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static DocumentTagGood d(Realm realm, DocumentTagGoodColumnInfo columnInfo, DocumentTagGood object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().f();
            if (otherRealm != null) {
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (DocumentTagGood) cached;
        }
        // With update set, the row is looked up by identifier, through g() for a null identifier
        // and h() otherwise. A result of -1 means no such row, and the object then goes to c() as
        // a new row.
        if (update) {
            Table table = realm.h1(DocumentTagGood.class);
            String value = object.realmGet$identifier();
            long rowKey = value == null ? table.g(columnInfo.k0) : table.h(columnInfo.k0, value);
            if (rowKey != -1L) {
                // Builds the proxy for the found row inside the thread's context and caches it
                // before j() runs, so a repeat of the same object in this operation returns this
                // proxy; the finally calls objectContext.a() even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
                DocumentTagGood realmObject;
                try {
                    objectContext.g(realm, table.v(rowKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagGoodRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
                return j(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static DocumentTagGood c(Realm realm, DocumentTagGoodColumnInfo columnInfo, DocumentTagGood object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // c() is public, so it checks the cache itself as well.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (DocumentTagGood) cached;
        }
        // identifier and name go into a builder for the table; q0() creates the row, i() wraps it
        // in a proxy, and the proxy is cached under the source object.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(DocumentTagGood.class), flags);
        builder.k0(columnInfo.k0, object.realmGet$identifier());
        builder.k0(columnInfo.k1, object.realmGet$name());
        com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagGoodRealmProxy managedCopy = i(realm, builder.q0());
        cache.put(object, managedCopy);
        return managedCopy;
    }

    // Overwrites the row of realmObject with the values of newObject.
    static DocumentTagGood j(Realm realm, DocumentTagGoodColumnInfo columnInfo, DocumentTagGood realmObject, DocumentTagGood newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Writes newObject's identifier and name through w0() and returns the proxy passed in,
        // which already points at the row found in d().
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(DocumentTagGood.class), flags);
        builder.k0(columnInfo.k0, newObject.realmGet$identifier());
        builder.k0(columnInfo.k1, newObject.realmGet$name());
        builder.w0();
        return realmObject;
    }

    /**
     * Places the realm, row and DocumentTagGood column info in BaseRealm.n before construction,
     * since a() takes its state from that context.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagGoodRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(DocumentTagGood.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagGoodRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagGoodRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static DocumentTagGood f(DocumentTagGood realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // There are no links, so depth only decides whether null is returned and whether a cached
        // copy is reused.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DocumentTagGood unmanagedObject;
        // A copy cached at the same or a smaller depth is returned as is, and one cached deeper is
        // refilled with its depth lowered. The copy is a plain DocumentTagGood, so setting its
        // identifier does not reach the throwing setter above.
        if (cachedObject == null) {
            unmanagedObject = new DocumentTagGood();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (DocumentTagGood) cachedObject.b;
        } else {
            unmanagedObject = (DocumentTagGood) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        return unmanagedObject;
    }

    /**
     * Hashes the realm path, table name and row key, with the key folded by XOR of its halves.
     * With both names null and row key 3, the result is 31 * 16337 + 3 = 506450.
     */
    @Override
    public int hashCode() {
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowKey = c.g().K();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        return 31 * result + (int) (rowKey ^ (rowKey >>> 32));
    }

    /**
     * Equal only to a proxy of the same class on the same row key, table name and realm path;
     * identifier and name are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagGoodRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagGoodRealmProxy) o;
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
