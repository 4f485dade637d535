/*
 * Backs the DocumentType model with a Realm row that holds a string identifier and a list of
 * DocumentTagContact links, and converts objects between unmanaged and managed form. Field
 * accessors read and write through proxyState and the column indices in columnInfo, which a() sets
 * once from the context returned by BaseRealm.n.get(). Copying into a Realm starts at d. If a row
 * with the same identifier is found, d rebinds to it and j rewrites it; otherwise c inserts a new
 * row. Both pass one cache map down, so a source object met twice maps to one copy, and contacts
 * are handed to the DocumentTagContact proxy. f goes the other way and builds unmanaged copies cut
 * off at a depth limit.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentTagContact;
import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentType;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy extends DocumentType
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxyInterface {

    /**
     * Holds the column indices of the two DocumentType fields; super(2) sizes the base for exactly
     * these two columns.
     */
    static final class DocumentTypeColumnInfo extends ColumnInfo {
        long identifierIndex;
        long contactsIndex;

        /**
         * The names passed to a(...) must match the field names declared in g(), or the lookup in
         * the "DocumentType" schema entry will not find them.
         */
        DocumentTypeColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DocumentType");
            this.identifierIndex = this.a("identifier", "identifier", objectSchemaInfo);
            this.contactsIndex = this.a("contacts", "contacts", objectSchemaInfo);
        }

        /**
         * Copies both indices from src to dst; both arguments must really be
         * DocumentTypeColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final DocumentTypeColumnInfo src4 = (DocumentTypeColumnInfo) src;
            final DocumentTypeColumnInfo dst4 = (DocumentTypeColumnInfo) dst;
            dst4.identifierIndex = src4.identifierIndex;
            dst4.contactsIndex = src4.contactsIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every instance; h() hands out this same
     * object.
     */
    private static final OsObjectSchemaInfo schemaInfo = g();
    private DocumentTypeColumnInfo columnInfo;
    private ProxyState<DocumentType> proxyState;
    /**
     * Filled on the first realmGet$contacts call and returned by later calls, so callers on one
     * proxy share one RealmList.
     */
    private RealmList<DocumentTagContact> contactsCache;

    com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy() {
        this.proxyState.p();
    }

    /**
     * Returns at once when proxyState is already set, so only the first call takes effect. That
     * call copies columnInfo and four values from the current object context into a fresh
     * ProxyState.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.columnInfo = (DocumentTypeColumnInfo) context.c();
        this.proxyState = new ProxyState<DocumentType>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public String realmGet$identifier() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.identifierIndex);
    }

    /**
     * The setter treats identifier as the primary key. When proxyState.i() is true the call is
     * ignored; in every other case it throws RealmException after calling proxyState.f().h(), so a
     * stored identifier can never be rewritten through this proxy.
     */
    @Override
    public void realmSet$identifier(String value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }

        proxyState.f().h();
        throw new RealmException(
                "Primary key field 'identifier' cannot be changed after object was created.");
    }

    /**
     * Wraps the OsList for the contacts column in a RealmList only once. A later write through
     * realmSet$contacts changes the same OsList, so the cached list still reflects it.
     */
    @Override
    public RealmList<DocumentTagContact> realmGet$contacts() {
        proxyState.f().h();
        // use the cached value if available
        if (contactsCache != null) {
            return contactsCache;
        } else {
            OsList osList = proxyState.g().q(columnInfo.contactsIndex);
            contactsCache = new RealmList<DocumentTagContact>(DocumentTagContact.class, osList, proxyState.f());
            return contactsCache;
        }
    }

    /**
     * Two phases. When proxyState.i() is true, the call returns early if proxyState.d() is false
     * or "contacts" is in proxyState.e(); otherwise it may rebuild value before writing. In every
     * other state it writes directly to the row's OsList.
     */
    @Override
    public void realmSet$contacts(RealmList<DocumentTagContact> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("contacts")) {
                return;
            }
            // copy unmanaged items into the Realm first
            if (value != null && !value.D()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<DocumentTagContact> original = value;
                // A new list is built so that the caller's list is left untouched. Null items and
                // managed items are added as they are; only unmanaged items go through realm.V0.
                value = new RealmList<DocumentTagContact>();
                for (DocumentTagContact item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.V0(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        proxyState.f().h();
        OsList osList = proxyState.g().q(columnInfo.contactsIndex);
        // Same-length lists are written slot by slot with osList.F. For example, a value of 3
        // items against an osList.H() of 3 writes indices 0, 1 and 2. Each item is cast to
        // RealmObjectProxy to read its row key, so it must be one.
        if (value != null && value.size() == osList.H()) {
            final int originalItemsCount = value.size();
            for (int i = 0; i < originalItemsCount; i++) {
                DocumentTagContact item = value.get(i);
                proxyState.c(item);
                osList.F(i, ((RealmObjectProxy)item).b().g().K());
            }
        } else {
            // A length mismatch or a null value runs osList.x() first. A null value stops there,
            // and a list of 2 is then appended item by item with osList.h.
            osList.x();
            if (value == null) {
                return;
            }
            final int originalItemsCount = value.size();
            for (int i = 0; i < originalItemsCount; i++) {
                DocumentTagContact item = value.get(i);
                proxyState.c(item);
                osList.h(((RealmObjectProxy)item).b().g().K());
            }
        }
    }

    /**
     * Declares the "DocumentType" schema entry: identifier as STRING and contacts as a LIST
     * linking to "DocumentTagContact". These names must stay in step with DocumentTypeColumnInfo.
     */
    private static OsObjectSchemaInfo g() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DocumentType", 2, 0);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.a("contacts", RealmFieldType.LIST, "DocumentTagContact");
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    /**
     * Gives a new column-info object each call; nothing is cached here.
     */
    public static DocumentTypeColumnInfo e(OsSchemaInfo schemaInfo) {
        return new DocumentTypeColumnInfo(schemaInfo);
    }

    /**
     * Inserts a new row for object and returns a proxy bound to it, unless cache already holds a
     * copy of object.
     */
    public static DocumentType c(Realm realm, DocumentTypeColumnInfo columnInfo, DocumentType object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DocumentType) cachedRealmObject;
        }

        Table table = realm.h1(DocumentType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        String realmGet$identifier = ((com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxyInterface) object).realmGet$identifier();
        builder.k0(columnInfo.identifierIndex, realmGet$identifier);

        // The copy is cached before the contacts are walked. Any lookup of object through the
        // shared cache during that walk then gets this copy back and does not start a second
        // insert.
        com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy realmObjectCopy = i(realm, builder.q0());
        cache.put(object, realmObjectCopy);

        // A null contacts list leaves the new row's list untouched. Otherwise the list is cleared
        // and refilled in source order, using a cached copy for each contact when one exists and
        // the DocumentTagContact proxy's d with the same update flag when it does not.
        RealmList<DocumentTagContact> contactsList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxyInterface) object).realmGet$contacts();
        if (contactsList != null) {
            RealmList<DocumentTagContact> contactsRealmList = realmObjectCopy.realmGet$contacts();
            contactsRealmList.clear();
            for (int i = 0; i < contactsList.size(); i++) {
                DocumentTagContact contactsItem = contactsList.get(i);
                DocumentTagContact cachecontacts = (DocumentTagContact) cache.get(contactsItem);
                if (cachecontacts != null) {
                    contactsRealmList.add(cachecontacts);
                } else {
                    contactsRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy.DocumentTagContactColumnInfo) realm.F0().g(DocumentTagContact.class), contactsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Entry point for copying a DocumentType into realm. When update is true it first looks for an
     * existing row with the same identifier.
     */
    @SuppressWarnings("cast")
    public static DocumentType d(Realm realm, DocumentTypeColumnInfo columnInfo, DocumentType object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.b().f() != null) {
                final BaseRealm otherRealm = proxy.b().f();
                // A live proxy whose realm has a different p value than the target is rejected
                // with IllegalArgumentException.
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live proxy from a realm at the same path needs no copy and is returned as is.
                // A frozen proxy, or one with no realm, falls through and is copied like an
                // unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DocumentType) cachedRealmObject;
        }

        DocumentType realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.h1(DocumentType.class);
            long pkColumnIndex = columnInfo.identifierIndex;
            String value = ((com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxyInterface) object).realmGet$identifier();
            long rowIndex;
            // A null identifier is looked up with table.g; any other value with table.h. Both use
            // the identifier column.
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            // -1 means no match: canUpdate becomes false and the call falls through to c, which
            // inserts a new row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally makes sure objectContext.a() runs even when building or caching the
                // proxy throws.
                try {
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // For example, with update true and a matching row, j rewrites that row through the proxy
        // bound above. With update false or no match, c inserts.
        return canUpdate ? j(realm, columnInfo, realmObject, object, cache, flags)
                : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged copy of realmObject and recurses into contacts up to maxDepth. It
     * returns null when currentDepth is past maxDepth or realmObject is null.
     */
    public static DocumentType f(DocumentType realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DocumentType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DocumentType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is returned unchanged. One made
            // deeper is refilled from here, and its recorded depth drops. For example, with
            // maxDepth 2, an object first reached at depth 2 gets null contacts; reached again at
            // depth 1, it is refilled with its contacts copied at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (DocumentType) cachedObject.b;
            }
            unmanagedObject = (DocumentType) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$identifier(((com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxyInterface) realmObject).realmGet$identifier());
        // At the depth limit contacts becomes null rather than an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$contacts(null);
        } else {
            RealmList<DocumentTagContact> managedcontactsList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxyInterface) realmObject).realmGet$contacts();
            RealmList<DocumentTagContact> unmanagedcontactsList = new RealmList<DocumentTagContact>();
            unmanagedObject.realmSet$contacts(unmanagedcontactsList);
            int nextDepth = currentDepth + 1;
            int size = managedcontactsList.size();
            for (int i = 0; i < size; i++) {
                DocumentTagContact item = com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy.f(managedcontactsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcontactsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * The object context is filled by g before the constructor runs and reset by a() after it. The
     * proxy's a() reads its column info and state from BaseRealm.n.get(), so this order has to
     * hold.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(DocumentType.class), false, Collections.<String> emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes every field of newObject into the row behind realmObject and returns realmObject
     * itself, not a new proxy. Contacts missing from cache are copied with update forced to true,
     * whatever the caller passed to d.
     */
    static DocumentType j(Realm realm, DocumentTypeColumnInfo columnInfo, DocumentType realmObject, DocumentType newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(DocumentType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.identifierIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxyInterface) newObject).realmGet$identifier());

        RealmList<DocumentTagContact> contactsList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxyInterface) newObject).realmGet$contacts();
        if (contactsList != null) {
            RealmList<DocumentTagContact> contactsManagedCopy = new RealmList<DocumentTagContact>();
            for (int i = 0; i < contactsList.size(); i++) {
                DocumentTagContact contactsItem = contactsList.get(i);
                DocumentTagContact cachecontacts = (DocumentTagContact) cache.get(contactsItem);
                if (cachecontacts != null) {
                    contactsManagedCopy.add(cachecontacts);
                } else {
                    contactsManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy.DocumentTagContactColumnInfo) realm.F0().g(DocumentTagContact.class), contactsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.contactsIndex, contactsManagedCopy);
        } else {
            // A null contacts list is written as an empty list, so the stored links are replaced
            // by none.
            builder.i0(columnInfo.contactsIndex, new RealmList<DocumentTagContact>());
        }

        builder.w0();
        return realmObject;
    }

    /**
     * Lists contacts only by count. For example, an identifier "x" with 3 contacts prints
     * DocumentType = proxy[{identifier:x},{contacts:RealmList<DocumentTagContact>[3]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DocumentType = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contacts:");
        stringBuilder.append("RealmList<DocumentTagContact>[").append(realmGet$contacts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same Realm path, table name and row key that equals compares, so objects that are
     * equal always get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().i().s();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. A key of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the exact same class, the same Realm path, the same
     * J0() value, equal getVersionID() results from each realm's s field, the same table name and
     * the same row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so an unmanaged DocumentType is never equal to a
        // proxy.
        if (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy.class != o.getClass()) {
                return false;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy aDocumentType = (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aDocumentType.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = proxyState.g().i().s();
        String otherTableName = aDocumentType.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().K() != aDocumentType.proxyState.g().K()) return false;

        return true;
    }
}
