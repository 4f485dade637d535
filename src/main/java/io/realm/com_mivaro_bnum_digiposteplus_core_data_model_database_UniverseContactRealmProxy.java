/*
 * Maps UniverseContact onto its Realm table. UniverseContactColumnInfo resolves twelve column keys
 * by field name, and each overridden accessor reads or writes this object's row through those
 * keys, using the ProxyState that a() builds from the object context. g() builds the static schema
 * once, and e() produces the column keys for a given schema. d() brings an outside object in: it
 * reuses one this Realm already manages, overwrites the row with the same identifier through j(),
 * or copies into a new row through c(). f() goes the other way and builds a detached copy bounded
 * by depth. Each copy path threads one cache map through the Document and UniverseItem proxies, so
 * an object reached twice is copied only once.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseContact;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem;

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
 * Realm proxy backing managed {@link UniverseContact} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseContactRealmProxy extends UniverseContact implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseContactRealmProxyInterface {

    /**
     * Holds one column key per UniverseContact field, as labelled beside each. The accessors and
     * the copy methods address columns only through these fields, never by position.
     */
    static final class UniverseContactColumnInfo extends ColumnInfo {
        long k0; // dateOfBirth
        long k1; // email
        long k2; // firstName
        long k3; // identifier
        long k4; // lastName
        long k5; // phone
        long k6; // photo
        long k7; // relationshipType
        long k8; // shareId
        long k9; // sharedDocuments
        long k10; // status
        long k11; // universeItem

        UniverseContactColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 passed up equals the number of key fields above. A new column needs a field,
            // a lookup below and a copy line in b().
            super(12);
            // Keys are resolved from the schema entry named UniverseContact, the same name g()
            // gives its builder, so the two names must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UniverseContact");
            this.k0 = a("dateOfBirth", "dateOfBirth", objectSchemaInfo);
            this.k1 = a("email", "email", objectSchemaInfo);
            this.k2 = a("firstName", "firstName", objectSchemaInfo);
            this.k3 = a("identifier", "identifier", objectSchemaInfo);
            this.k4 = a("lastName", "lastName", objectSchemaInfo);
            this.k5 = a("phone", "phone", objectSchemaInfo);
            this.k6 = a("photo", "photo", objectSchemaInfo);
            this.k7 = a("relationshipType", "relationshipType", objectSchemaInfo);
            this.k8 = a("shareId", "shareId", objectSchemaInfo);
            this.k9 = a("sharedDocuments", "sharedDocuments", objectSchemaInfo);
            this.k10 = a("status", "status", objectSchemaInfo);
            this.k11 = a("universeItem", "universeItem", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst field by field. Both arguments must be
         * UniverseContactColumnInfo or the casts throw ClassCastException, and a key left out here
         * would keep dst's old value.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final UniverseContactColumnInfo source = (UniverseContactColumnInfo) src;
            final UniverseContactColumnInfo target = (UniverseContactColumnInfo) dst;
            target.k0 = source.k0;
            target.k1 = source.k1;
            target.k2 = source.k2;
            target.k3 = source.k3;
            target.k4 = source.k4;
            target.k5 = source.k5;
            target.k6 = source.k6;
            target.k7 = source.k7;
            target.k8 = source.k8;
            target.k9 = source.k9;
            target.k10 = source.k10;
            target.k11 = source.k11;
        }
    }

    /**
     * Built by g() when the class is initialised and then only handed out by h(), so the schema is
     * described a single time.
     */
    private static final OsObjectSchemaInfo a = g();
    /**
     * Column keys taken from the object context in a(). Every accessor reads its column key
     * through this field.
     */
    private UniverseContactColumnInfo b;
    /**
     * Set up in a(). The accessors dereference it with no null check, so a() must have run before
     * any of them.
     */
    private ProxyState<UniverseContact> c;
    /**
     * Wrapper over the sharedDocuments column, created by the first realmGet$sharedDocuments call
     * and reused by every later one.
     */
    private RealmList<Document> sharedDocumentsList;

    com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseContactRealmProxy() {
        c.p();
    }

    /**
     * Returns at once when c is already set, so repeated calls keep the first state. Otherwise it
     * takes the column keys and four values from the context returned by BaseRealm.n.get() and
     * loads them into a new ProxyState.
     */
    @Override
    public void a() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (UniverseContactColumnInfo) context.c();
        c = new ProxyState<UniverseContact>(this);
        c.r(context.e());
        c.s(context.f());
        c.o(context.b());
        c.q(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return c;
    }

    /**
     * Every accessor makes the c.f().h() call before touching the row. The date is read through
     * s() only when t() on the column is false, so the getter yields null instead.
     */
    @Override
    public Date realmGet$dateOfBirth() {
        c.f().h();
        return c.g().t(b.k0) ? null : c.g().s(b.k0);
    }

    /**
     * The setters share one shape: return early on c.i(), make the c.f().h() call, then write.
     */
    @Override
    public void realmSet$dateOfBirth(Date value) {
        // While c.i() is true this setter returns without writing anything.
        if (c.i()) {
            return;
        }
        c.f().h();
        // A null clears the column through y() and a non-null date is written through F(), so F()
        // never receives null. The string setters below split the same way between y() and h().
        if (value == null) {
            c.g().y(b.k0);
        } else {
            c.g().F(b.k0, value);
        }
    }

    @Override
    public String realmGet$email() {
        c.f().h();
        return c.g().D(b.k1);
    }

    @Override
    public void realmSet$email(String value) {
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

    @Override
    public String realmGet$firstName() {
        c.f().h();
        return c.g().D(b.k2);
    }

    @Override
    public void realmSet$firstName(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k2);
        } else {
            c.g().h(b.k2, value);
        }
    }

    @Override
    public String realmGet$identifier() {
        c.f().h();
        return c.g().D(b.k3);
    }

    @Override
    public void realmSet$identifier(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // Always throws once past the c.i() check, because identifier is the primary key that d()
        // matches rows on. A different identifier means a different row.
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$lastName() {
        c.f().h();
        return c.g().D(b.k4);
    }

    @Override
    public void realmSet$lastName(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k4);
        } else {
            c.g().h(b.k4, value);
        }
    }

    @Override
    public String realmGet$phone() {
        c.f().h();
        return c.g().D(b.k5);
    }

    @Override
    public void realmSet$phone(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k5);
        } else {
            c.g().h(b.k5, value);
        }
    }

    /**
     * There is no null branch here or in the setter, since the field is a primitive boolean.
     */
    @Override
    public boolean realmGet$photo() {
        c.f().h();
        return c.g().n(b.k6);
    }

    @Override
    public void realmSet$photo(boolean value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().m(b.k6, value);
    }

    @Override
    public String realmGet$relationshipType() {
        c.f().h();
        return c.g().D(b.k7);
    }

    @Override
    public void realmSet$relationshipType(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k7);
        } else {
            c.g().h(b.k7, value);
        }
    }

    @Override
    public String realmGet$shareId() {
        c.f().h();
        return c.g().D(b.k8);
    }

    @Override
    public void realmSet$shareId(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k8);
        } else {
            c.g().h(b.k8, value);
        }
    }

    @Override
    public RealmList<Document> realmGet$sharedDocuments() {
        c.f().h();
        // The list is built only on the first call, from this proxy's row and c.f(). Later calls
        // return the same RealmList instance, so all callers share it.
        if (sharedDocumentsList == null) {
            sharedDocumentsList = new RealmList<Document>(Document.class, c.g().q(b.k9), c.f());
        }
        return sharedDocumentsList;
    }

    @Override
    public void realmSet$sharedDocuments(RealmList<Document> value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        RealmList<Document> list = realmGet$sharedDocuments();
        // value is copied into a fresh ArrayList before the clear. Passing the managed list itself
        // therefore does not empty the source before it is re-added. A null value leaves the list
        // empty.
        ArrayList<Document> items = value == null ? new ArrayList<Document>() : new ArrayList<Document>(value);
        list.clear();
        list.addAll(items);
    }

    @Override
    public String realmGet$status() {
        c.f().h();
        return c.g().D(b.k10);
    }

    @Override
    public void realmSet$status(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k10);
        } else {
            c.g().h(b.k10, value);
        }
    }

    @Override
    public UniverseItem realmGet$universeItem() {
        c.f().h();
        // A true x() on the link column yields null. Otherwise the linked UniverseItem is fetched
        // from c.f() using the value B() reads from that column.
        if (c.g().x(b.k11)) {
            return null;
        }
        return c.f().k0(UniverseItem.class, c.g().B(b.k11), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$universeItem(UniverseItem value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // A null value unlinks through u() and returns before the cast below is reached.
        if (value == null) {
            c.g().u(b.k11);
            return;
        }
        // c.c(value) runs before value is cast. value must be a RealmObjectProxy by then or the
        // cast throws, and the K() value of its own row is what the link column stores.
        c.c(value);
        c.g().p(b.k11, ((RealmObjectProxy) value).b().g().K());
    }

    /**
     * Declares the twelve properties in the same order as the column keys. Only identifier passes
     * true as the first flag, matching the primary key that realmSet$identifier guards, and only
     * photo passes true as the last. sharedDocuments and universeItem are declared through a()
     * with their target classes, Document and UniverseItem.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UniverseContact", 12, 0);
        builder.b("dateOfBirth", RealmFieldType.DATE, false, false, false);
        builder.b("email", RealmFieldType.STRING, false, false, false);
        builder.b("firstName", RealmFieldType.STRING, false, false, false);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("lastName", RealmFieldType.STRING, false, false, false);
        builder.b("phone", RealmFieldType.STRING, false, false, false);
        builder.b("photo", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("relationshipType", RealmFieldType.STRING, false, false, false);
        builder.b("shareId", RealmFieldType.STRING, false, false, false);
        builder.a("sharedDocuments", RealmFieldType.LIST, "Document");
        builder.b("status", RealmFieldType.STRING, false, false, false);
        builder.a("universeItem", RealmFieldType.OBJECT, "UniverseItem");
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    /**
     * Resolves a fresh set of keys for the given schema on every call. Nothing is cached here.
     */
    public static UniverseContactColumnInfo e(OsSchemaInfo schemaInfo) {
        return new UniverseContactColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static UniverseContact d(Realm realm, UniverseContactColumnInfo columnInfo, UniverseContact object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy whose Realm has a different p is rejected. One whose Realm has the same
        // path is already managed here and is returned unchanged. Frozen proxies and plain objects
        // fall through to be copied.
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
        // The cache spans one whole copy call tree, so an object already handled earlier in it
        // maps to the same managed proxy.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (UniverseContact) cached;
        }
        if (update) {
            Table table = realm.h1(UniverseContact.class);
            String value = object.realmGet$identifier();
            // Finds the row whose identifier column matches the value. A null identifier goes
            // through table.g() instead of table.h(), and -1 means no row matched, so the code
            // falls through to a plain copy.
            long rowKey = value == null ? table.g(columnInfo.k3) : table.h(columnInfo.k3, value);
            if (rowKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
                UniverseContact realmObject;
                // The proxy is constructed while objectContext holds the matched row.
                // objectContext.a() runs in the finally block even if construction throws.
                try {
                    objectContext.g(realm, table.v(rowKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseContactRealmProxy();
                    // Caching before j() means any later lookup of object during the overwrite
                    // resolves to this proxy instead of copying object a second time.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
                return j(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        // Reached when update is false or when no row has this identifier.
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static UniverseContact c(Realm realm, UniverseContactColumnInfo columnInfo, UniverseContact object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (UniverseContact) cached;
        }
        // Only the scalar columns go into the builder here. sharedDocuments and universeItem are
        // filled in on managedCopy after q0() has produced the row and i() has wrapped it.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(UniverseContact.class), flags);
        builder.h(columnInfo.k0, object.realmGet$dateOfBirth());
        builder.k0(columnInfo.k1, object.realmGet$email());
        builder.k0(columnInfo.k2, object.realmGet$firstName());
        builder.k0(columnInfo.k3, object.realmGet$identifier());
        builder.k0(columnInfo.k4, object.realmGet$lastName());
        builder.k0(columnInfo.k5, object.realmGet$phone());
        builder.b(columnInfo.k6, object.realmGet$photo());
        builder.k0(columnInfo.k7, object.realmGet$relationshipType());
        builder.k0(columnInfo.k8, object.realmGet$shareId());
        builder.k0(columnInfo.k10, object.realmGet$status());
        com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseContactRealmProxy managedCopy = i(realm, builder.q0());
        // The copy is cached before its links are copied, so nested copies that reach object again
        // get managedCopy rather than a second row.
        cache.put(object, managedCopy);
        RealmList<Document> sharedDocumentsItems = object.realmGet$sharedDocuments();
        if (sharedDocumentsItems != null) {
            RealmList<Document> managedList = managedCopy.realmGet$sharedDocuments();
            // Each Document comes from the cache, or is copied through the Document proxy's d()
            // with the caller's update flag, and is then appended in source order. A null source
            // list skips the loop.
            for (Document item : sharedDocumentsItems) {
                RealmObjectProxy itemCache = cache.get(item);
                managedList.add(itemCache != null ? (Document) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.DocumentColumnInfo) realm.F0().g(Document.class), item, update, cache, flags));
            }
        }
        UniverseItem universeItemObj = object.realmGet$universeItem();
        // The link is set through the proxy setter, so it takes the same null and c.c() path as
        // any later assignment.
        if (universeItemObj != null) {
            RealmObjectProxy universeItemCache = cache.get(universeItemObj);
            managedCopy.realmSet$universeItem(universeItemCache != null ? (UniverseItem) universeItemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.UniverseItemColumnInfo) realm.F0().g(UniverseItem.class), universeItemObj, update, cache, flags));
        }
        return managedCopy;
    }

    // Overwrites the row of realmObject with the values of newObject.
    static UniverseContact j(Realm realm, UniverseContactColumnInfo columnInfo, UniverseContact realmObject, UniverseContact newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rebuilds every scalar column from newObject, identifier included, and replaces both
        // links. Unlike c(), the nested copies always pass update true, whatever flag the caller
        // gave d().
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(UniverseContact.class), flags);
        builder.h(columnInfo.k0, newObject.realmGet$dateOfBirth());
        builder.k0(columnInfo.k1, newObject.realmGet$email());
        builder.k0(columnInfo.k2, newObject.realmGet$firstName());
        builder.k0(columnInfo.k3, newObject.realmGet$identifier());
        builder.k0(columnInfo.k4, newObject.realmGet$lastName());
        builder.k0(columnInfo.k5, newObject.realmGet$phone());
        builder.b(columnInfo.k6, newObject.realmGet$photo());
        builder.k0(columnInfo.k7, newObject.realmGet$relationshipType());
        builder.k0(columnInfo.k8, newObject.realmGet$shareId());
        builder.k0(columnInfo.k10, newObject.realmGet$status());
        RealmList<Document> sharedDocumentsItems = newObject.realmGet$sharedDocuments();
        // The managed items are gathered into a new list and handed to the builder whole. When
        // newObject has no list, the empty list is still passed, so the column is set either way.
        RealmList<Document> sharedDocumentsManaged = new RealmList<Document>();
        if (sharedDocumentsItems != null) {
            for (Document item : sharedDocumentsItems) {
                RealmObjectProxy itemCache = cache.get(item);
                sharedDocumentsManaged.add(itemCache != null ? (Document) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.DocumentColumnInfo) realm.F0().g(Document.class), item, true, cache, flags));
            }
        }
        builder.i0(columnInfo.k9, sharedDocumentsManaged);
        UniverseItem universeItemObj = newObject.realmGet$universeItem();
        // A null universeItem goes to the builder through d0() rather than being skipped, so k11
        // gets a value in both branches.
        if (universeItemObj == null) {
            builder.d0(columnInfo.k11);
        } else {
            RealmObjectProxy universeItemCache = cache.get(universeItemObj);
            builder.h0(columnInfo.k11, universeItemCache != null ? (UniverseItem) universeItemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.UniverseItemColumnInfo) realm.F0().g(UniverseItem.class), universeItemObj, true, cache, flags));
        }
        builder.w0();
        // Returns the proxy d() created over the matched row, not newObject.
        return realmObject;
    }

    /**
     * Wraps a row in a new proxy by loading the row and the UniverseContact column keys from
     * realm.F0() into the object context around the constructor. a() on the context follows
     * construction.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseContactRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(UniverseContact.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseContactRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseContactRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static UniverseContact f(UniverseContact realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null object. For example, with maxDepth 1, a contact
        // reached at depth 1 keeps its scalars but gets a null sharedDocuments, and a call at
        // depth 2 returns null straight away.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UniverseContact unmanagedObject;
        // The cache records the shallowest depth at which each object was copied. A copy made at
        // the same or a shallower depth is returned as it is. One first reached deeper is
        // refilled: for example, cached at depth 2 and now reached at depth 1, its depth becomes 1
        // and its links get one more level.
        if (cachedObject == null) {
            unmanagedObject = new UniverseContact();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (UniverseContact) cachedObject.b;
        } else {
            unmanagedObject = (UniverseContact) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$dateOfBirth(realmObject.realmGet$dateOfBirth());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        // unmanagedObject is a plain UniverseContact, so this calls its own setter and not the
        // proxy's throwing one.
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
        unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
        unmanagedObject.realmSet$photo(realmObject.realmGet$photo());
        unmanagedObject.realmSet$relationshipType(realmObject.realmGet$relationshipType());
        unmanagedObject.realmSet$shareId(realmObject.realmGet$shareId());
        // At the last allowed depth the list is set to null rather than left empty, so a cut-off
        // list can be told apart from an empty one.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$sharedDocuments(null);
        } else {
            RealmList<Document> unmanagedList = new RealmList<Document>();
            for (Document item : realmObject.realmGet$sharedDocuments()) {
                unmanagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.f(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedObject.realmSet$sharedDocuments(unmanagedList);
        }
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$universeItem(com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.f(realmObject.realmGet$universeItem(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Starts at 17 and multiplies by 31 before adding each of the Realm path, the i().s() value
     * and the row's K() value. The long is folded into an int by XOR with its upper half: for
     * example, 4294967299 (2^32 + 3) ^ 1 gives 4294967298, which casts to 2.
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
     * Equal only for the same proxy class with the same path, the same i().s() value and the same
     * K() value. These are the three inputs hashCode uses, so equal proxies hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseContactRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseContactRealmProxy) o;
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
