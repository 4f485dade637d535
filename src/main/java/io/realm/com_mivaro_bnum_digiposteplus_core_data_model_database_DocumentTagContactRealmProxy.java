/*
 * Binds a DocumentTagContact model to a two-column table made of identifier, the primary key, and
 * name. The static schema is built once by g(), and the nested column info holds the two column
 * keys. A proxy is made by filling the thread-local context in BaseRealm.n, constructing the proxy
 * and clearing the context again; a() copies the realm, row and column info from that context into
 * the proxy's state. d() is the copy-or-update entry point, choosing between inserting with c()
 * and overwriting an existing row with j(). f() goes the other way and builds a detached plain
 * copy.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentTagContact;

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

public class com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy extends DocumentTagContact
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxyInterface {

    /**
     * e and f are the column keys for identifier and name, resolved by name from the
     * DocumentTagContact schema in the constructor.
     */
    static final class DocumentTagContactColumnInfo extends ColumnInfo {
        long e;
        long f;

        DocumentTagContactColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DocumentTagContact");
            this.e = a("identifier", "identifier", objectSchemaInfo);
            this.f = a("name", "name", objectSchemaInfo);
        }

        /**
         * Copies both column keys from src to dst. Both arguments must be
         * DocumentTagContactColumnInfo, or the casts fail.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final DocumentTagContactColumnInfo srcInfo = (DocumentTagContactColumnInfo) src;
            final DocumentTagContactColumnInfo dstInfo = (DocumentTagContactColumnInfo) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
        }
    }

    /**
     * Built once at class load and returned by h(), so every caller shares one schema description.
     */
    private static final OsObjectSchemaInfo a = g();

    /**
     * b and c stay null until a() fills them, and every accessor dereferences them.
     */
    private DocumentTagContactColumnInfo b;
    private ProxyState<DocumentTagContact> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy() {
          c.p();
    }

    @Override
    public void a() {
        if (c != null) {
            return;
        }
        // The context must already have been filled by its g(...) call, as i() and d() do, because
        // the column info, realm and row all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (DocumentTagContactColumnInfo) context.c();
        c = new ProxyState<DocumentTagContact>(this);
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
    public String realmGet$identifier() {
        // Runs h() on the owning realm before reading, then reads column b.e from the backing row
        // and casts the result to String.
        c.f().h();
        return (java.lang.String) c.g().D(b.e);
    }

    @Override
    public void realmSet$identifier(String value) {
        // identifier is the primary key. During construction the value is ignored here because c()
        // writes it through OsObjectBuilder; after construction any change is refused.
        if (c.i()) {
            // Nothing to do while the object is still under construction.
        } else {
            c.f().h();
            throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        c.f().h();
        return (java.lang.String) c.g().D(b.f);
    }

    @Override
    public void realmSet$name(String value) {
        // During construction the write goes to the row's table (row.i()) at this row's index
        // (row.K()), and it is skipped when c.d() is false. After construction, h() runs on the
        // realm and the row is written directly; in both cases null becomes a null column value.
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

    /**
     * Declares table DocumentTagContact with counts 2 and 0 and two STRING fields. The third flag
     * is true only for identifier, the field whose setter refuses changes as a primary key.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DocumentTagContact", 2, 0);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static DocumentTagContactColumnInfo e(OsSchemaInfo schemaInfo) {
        return new DocumentTagContactColumnInfo(schemaInfo);
    }

    /**
     * Returns object unchanged if it is a live, unfrozen proxy of a realm with the same path on
     * the same thread, and rejects proxies from another thread's realm. A cache hit returns the
     * earlier copy, so an object reached twice is copied once. With update set, the identifier is
     * looked up, using table.g for null and table.h otherwise. A result of -1 means no row exists,
     * so c() inserts one. A hit is wrapped in a cached proxy whose fields j() then overwrites.
     * Example: identifier "a" found at row 4 yields a proxy for row 4 with its name replaced.
     */
    public static DocumentTagContact d(Realm realm, DocumentTagContactColumnInfo columnInfo, DocumentTagContact object,
            boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.b().f() != null) {
                BaseRealm otherRealm = objectProxy.b().f();
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DocumentTagContact) cachedRealmObject;
        }

        DocumentTagContact realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h1(DocumentTagContact.class);
            long pkColumnIndex = columnInfo.e;
            String value = ((com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxyInterface) object).realmGet$identifier();
            long rowIndex;
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally clears the thread-local context even if building the proxy throws,
                // so a later construction on this thread cannot pick up this row.
                try {
                    realmObjectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.a();
                }
            }
        }

        return (canUpdate) ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row. The cache is checked first; then identifier and name are staged in an
     * OsObjectBuilder, q0() creates the row, and i() wraps it in a proxy that is cached against
     * the source. The casts require the source, whether managed or plain, to implement the
     * accessor interface.
     */
    public static DocumentTagContact c(Realm realm, DocumentTagContactColumnInfo columnInfo, DocumentTagContact object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DocumentTagContact) cachedRealmObject;
        }

        Table table = realm.h1(DocumentTagContact.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.e, ((com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxyInterface) object).realmGet$identifier());
        builder.k0(columnInfo.f, ((com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxyInterface) object).realmGet$name());

        com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy realmObject = (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy) i(realm, builder.q0());
        cache.put(object, realmObject);
        return realmObject;
    }

    /**
     * Builds a plain copy of a managed object, or returns null past maxDepth or for a null source.
     * The cache records the depth at which each source was copied. Example: a copy cached at depth
     * 1 and requested at depth 2 is returned as is. One cached at depth 3 and requested at depth 2
     * is reused, recorded at depth 2 and refilled.
     */
    public static DocumentTagContact f(DocumentTagContact realmObject, int currentDepth, int maxDepth, Map<RealmModel,  RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DocumentTagContact unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DocumentTagContact();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (DocumentTagContact) cachedObject.b;
            } else {
                unmanagedObject = (DocumentTagContact) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxyInterface unmanagedCopy = (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxyInterface) unmanagedObject;
        com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxyInterface realmSource = (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        return unmanagedObject;
    }

    /**
     * Sets the thread-local context to this realm and row with the column info from the realm's
     * schema, constructs the proxy, then clears the context.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy i(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(DocumentTagContact.class), false, Collections.<String> emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites the existing row with newObject's values via w0() and returns the proxy already
     * bound to that row. identifier is written too, but it equals the key that d() used to find
     * the row.
     */
    static DocumentTagContact j(Realm realm, DocumentTagContactColumnInfo columnInfo, DocumentTagContact realmObject, DocumentTagContact newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(DocumentTagContact.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.e, ((com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxyInterface) newObject).realmGet$identifier());
        builder.k0(columnInfo.f, ((com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxyInterface) newObject).realmGet$name());

        builder.w0();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Example output is DocumentTagContact = proxy[{identifier:a1},{name:null}], where a null
        // field prints as the text null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DocumentTagContact = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and row index, not field values, so two proxies of the
        // same row hash alike. Example: row index 2^32 + 5 folds to 1 ^ 5 = 4 through the xor of
        // its high and low halves.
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
    public boolean equals(Object o) {
        // Two proxies are equal only when class, realm path, J0(), realm version ID, table name
        // and row index all match. hashCode uses a subset of these, so equal objects always hash
        // alike.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy aDocumentTagContact = (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy)o;

        BaseRealm realm = c.f();
        BaseRealm otherRealm = aDocumentTagContact.c.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = c.g().i().s();
        String otherTableName = aDocumentTagContact.c.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.g().K() != aDocumentTagContact.c.g().K()) return false;

        return true;
    }
}
