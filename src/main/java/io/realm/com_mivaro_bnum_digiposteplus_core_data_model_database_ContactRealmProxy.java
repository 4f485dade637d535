/*
 * Maps the Contact model onto a Realm table. It describes the table's twelve columns, resolves
 * their indices, and turns each realmGet$ and realmSet$ accessor into reads and writes on the Row
 * held in proxyState. i() fills the object context in BaseRealm.n before it constructs a proxy,
 * and a() copies that context into columnInfo and proxyState, which every accessor relies on. d()
 * is the entry point for putting an outside Contact into a realm: it either hands back an object
 * already held there or looks up the primary key and passes the work to j(), which overwrites the
 * row it found, or to c(), which builds a new row. c(), j() and f() share cache maps with the
 * Document and MembershipItem proxies so each source object is handled once; f() builds unmanaged
 * copies down to a depth limit.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipItem;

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
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Extends Contact so a proxy can be used wherever a Contact is expected, while each overridden
 * accessor goes to the stored row instead of to inherited fields.
 */
@SuppressWarnings("all")
public class com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxy extends Contact
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface {

    /**
     * Holds the column index of every Contact property, looked up by name in the schema. Accessors
     * read their index from here, so these twelve fields must match the twelve columns counted in
     * super(12) and declared in createSchemaInfo().
     */
    static final class ContactColumnInfo extends ColumnInfo {
        long identifierIndex;
        long dateOfBirthIndex;
        long emailIndex;
        long firstNameIndex;
        long lastNameIndex;
        long phoneIndex;
        long photoIndex;
        long relationshipTypeIndex;
        long shareIdIndex;
        long statusIndex;
        long sharedDocumentsIndex;
        long membershipItemIndex;

        /**
         * Resolves every index from the schema entry named Contact; for every property the two
         * name arguments to addColumnDetails are the same string.
         */
        ContactColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Contact");
            this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.dateOfBirthIndex = addColumnDetails("dateOfBirth", "dateOfBirth", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.firstNameIndex = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.phoneIndex = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.photoIndex = addColumnDetails("photo", "photo", objectSchemaInfo);
            this.relationshipTypeIndex = addColumnDetails("relationshipType", "relationshipType", objectSchemaInfo);
            this.shareIdIndex = addColumnDetails("shareId", "shareId", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.sharedDocumentsIndex = addColumnDetails("sharedDocuments", "sharedDocuments", objectSchemaInfo);
            this.membershipItemIndex = addColumnDetails("membershipItem", "membershipItem", objectSchemaInfo);
        }

        /**
         * Copies all twelve indices from src into dst one field at a time. Both arguments must be
         * ContactColumnInfo, or the casts throw ClassCastException. A column added to the class
         * needs a line here too, or dst keeps its old index for it.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final ContactColumnInfo srcInfo = (ContactColumnInfo) src;
            final ContactColumnInfo dstInfo = (ContactColumnInfo) dst;
            dstInfo.identifierIndex = srcInfo.identifierIndex;
            dstInfo.dateOfBirthIndex = srcInfo.dateOfBirthIndex;
            dstInfo.emailIndex = srcInfo.emailIndex;
            dstInfo.firstNameIndex = srcInfo.firstNameIndex;
            dstInfo.lastNameIndex = srcInfo.lastNameIndex;
            dstInfo.phoneIndex = srcInfo.phoneIndex;
            dstInfo.photoIndex = srcInfo.photoIndex;
            dstInfo.relationshipTypeIndex = srcInfo.relationshipTypeIndex;
            dstInfo.shareIdIndex = srcInfo.shareIdIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.sharedDocumentsIndex = srcInfo.sharedDocumentsIndex;
            dstInfo.membershipItemIndex = srcInfo.membershipItemIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all instances; h() hands out this same object.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    private static OsObjectSchemaInfo createSchemaInfo() {
        // The 12 passed here equals the number of properties added below: ten plain columns
        // through b() and two links through a().
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Contact", 12, 0);
        // identifier is the only property whose third argument is true, which lines up with the
        // primary-key error thrown in realmSet$identifier.
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("dateOfBirth", RealmFieldType.DATE, false, false, false);
        builder.b("email", RealmFieldType.STRING, false, false, false);
        builder.b("firstName", RealmFieldType.STRING, false, false, false);
        builder.b("lastName", RealmFieldType.STRING, false, false, false);
        builder.b("phone", RealmFieldType.STRING, false, false, false);
        // photo is the only property whose last argument is true, and it is the only primitive
        // type here, a boolean, so its getter never yields null.
        builder.b("photo", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("relationshipType", RealmFieldType.STRING, false, false, false);
        builder.b("shareId", RealmFieldType.STRING, false, false, false);
        builder.b("status", RealmFieldType.STRING, false, false, false);
        // The two links name their target classes: sharedDocuments holds many Document rows,
        // membershipItem at most one MembershipItem.
        builder.a("sharedDocuments", RealmFieldType.LIST, "Document");
        builder.a("membershipItem", RealmFieldType.OBJECT, "MembershipItem");
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    /**
     * Set by a() together with proxyState; both stay null until a() has run, and every accessor
     * dereferences them.
     */
    private ContactColumnInfo columnInfo;
    private ProxyState<Contact> proxyState;
    /**
     * Created on the first realmGet$sharedDocuments call, so every later call returns the same
     * RealmList instance.
     */
    private RealmList<Document> sharedDocumentsCache;

    com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxy() {
        proxyState.p();
    }

    /**
     * Copies the entries of the current object context into this proxy. The null check makes the
     * setup run once per instance; a second call keeps the first context.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        // The context must have been filled first, as i() and d() do before constructing a proxy.
        // Its c() entry is cast to ContactColumnInfo, so it has to come from this class's schema.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (ContactColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        // h() is called on the realm from proxyState before the read; the same call comes before
        // every getter and every direct write in this class.
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.identifierIndex);
    }

    @Override
    public void realmSet$identifier(String value) {
        // Outside the i() branch this throws after calling h(). Inside it the value is dropped,
        // because the key is written through the builder in c() and j().
        if (!proxyState.i()) {
            // The primary key can only be set while the object is under construction
            proxyState.f().h();
            throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
        }
        // No-op
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$dateOfBirth() {
        proxyState.f().h();
        // When t() is true for the column the getter returns null, so s() is only reached for a
        // stored date.
        if (proxyState.g().t(columnInfo.dateOfBirthIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().s(columnInfo.dateOfBirthIndex);
    }

    /**
     * All scalar setters share this shape. In the i() branch a false d() drops the value;
     * otherwise the value goes through the row's table with the key from K() and a trailing true.
     * Outside that branch h() runs first and the Row is written directly. A null value takes J()
     * or y() in place of F().
     */
    @Override
    public void realmSet$dateOfBirth(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.dateOfBirthIndex, row.K(), true);
            } else {
                row.i().F(columnInfo.dateOfBirthIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.dateOfBirthIndex);
            } else {
                proxyState.g().F(columnInfo.dateOfBirthIndex, (java.util.Date) value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.emailIndex);
    }

    /**
     * Same two-branch layout as realmSet$dateOfBirth; K() and h() take the String where the Date
     * writers were used.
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firstName() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.firstNameIndex);
    }

    @Override
    public void realmSet$firstName(String value) {
        // Identical in shape to realmSet$email; only the column index differs, which is also true
        // of the other String setters below.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.firstNameIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.firstNameIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.firstNameIndex);
            } else {
                proxyState.g().h(columnInfo.firstNameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastName() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.lastNameIndex);
    }

    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.lastNameIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.lastNameIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.lastNameIndex);
            } else {
                proxyState.g().h(columnInfo.lastNameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$phone() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.phoneIndex);
    }

    @Override
    public void realmSet$phone(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.phoneIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.phoneIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.phoneIndex);
            } else {
                proxyState.g().h(columnInfo.phoneIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$photo() {
        proxyState.f().h();
        // n() yields the stored boolean directly; there is no null test because the column was
        // declared with the last schema flag set.
        return (boolean) proxyState.g().n(columnInfo.photoIndex);
    }

    /**
     * Has no null branch because a primitive boolean cannot be null. In the i() branch E() writes
     * through the table, otherwise m() writes through the Row.
     */
    @Override
    public void realmSet$photo(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.i().E(columnInfo.photoIndex, row.K(), value, true);
        } else {
            proxyState.f().h();
            proxyState.g().m(columnInfo.photoIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$relationshipType() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.relationshipTypeIndex);
    }

    @Override
    public void realmSet$relationshipType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.relationshipTypeIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.relationshipTypeIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.relationshipTypeIndex);
            } else {
                proxyState.g().h(columnInfo.relationshipTypeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareId() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.shareIdIndex);
    }

    @Override
    public void realmSet$shareId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.shareIdIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.shareIdIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.shareIdIndex);
            } else {
                proxyState.g().h(columnInfo.shareIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.statusIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.statusIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.statusIndex);
            } else {
                proxyState.g().h(columnInfo.statusIndex, value);
            }
        }
    }

    @Override
    public RealmList<Document> realmGet$sharedDocuments() {
        // h() still runs on every call, including those that return the cached list.
        proxyState.f().h();
        // use the cached value if available
        if (sharedDocumentsCache != null) {
            return sharedDocumentsCache;
        } else {
            // The OsList for the column is wrapped once with Document.class and the realm, and
            // kept in sharedDocumentsCache.
            OsList osList = proxyState.g().q(columnInfo.sharedDocumentsIndex);
            sharedDocumentsCache = new RealmList<Document>(Document.class, osList, proxyState.f());
            return sharedDocumentsCache;
        }
    }

    /**
     * Replaces the linked Document rows with the contents of value, matching its order.
     */
    @Override
    public void realmSet$sharedDocuments(RealmList<Document> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Inside the i() branch the call does nothing at all when e() lists sharedDocuments,
            // and the stored list stays as it was.
            if (proxyState.e().contains("sharedDocuments")) {
                return;
            }
            // A fresh list is built only when D() is false on value. Null and managed items are
            // added unchanged, while each unmanaged item is swapped for the result of
            // realm.V0(item). The caller's list is not modified; value now points to the new list.
            if (value != null && !value.D()) {
                final Realm realm = (Realm) this.proxyState.f();
                final RealmList<Document> original = value;
                value = new RealmList<Document>();
                for (Document item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        // Both branches reach this point. Outside the i() branch elements are not converted, so
        // each element must already be a RealmObjectProxy or the cast below throws
        // ClassCastException.
        proxyState.f().h();
        OsList osList = proxyState.g().q(columnInfo.sharedDocumentsIndex);
        // Example: a stored list of 3 and a new list of 3 overwrite positions 0, 1 and 2 with F();
        // a new list of 2 or 4 takes the else branch instead and appends each row key with h().
        if (value != null && value.size() == osList.H()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Document linkedObject = value.get(i);
                proxyState.c(linkedObject);
                // Each slot receives the row key read from the element's own proxy state, after
                // c() has been called on that element.
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            // Otherwise, the safest approach is to clear the list and add the objects.
            osList.x();
            // A null value therefore leaves the list empty rather than untouched.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Document linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public MembershipItem realmGet$membershipItem() {
        proxyState.f().h();
        // When x() is true for the link column the getter returns null without touching k0().
        if (proxyState.g().x(columnInfo.membershipItemIndex)) {
            return null;
        }
        // The linked row's key from B() is passed to k0() with MembershipItem.class; no field
        // caches this link, unlike sharedDocumentsCache, so k0() runs on every call.
        return (MembershipItem) proxyState.f().k0(MembershipItem.class, proxyState.g().B(columnInfo.membershipItemIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single MembershipItem link.
     */
    @Override
    public void realmSet$membershipItem(MembershipItem value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // As with sharedDocuments, the i() branch does nothing when e() names this field.
            if (proxyState.e().contains("membershipItem")) {
                return;
            }
            // An unmanaged value is replaced by the result of V0() on the realm before its row key
            // is read; a managed one is used as it is.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.f()).V0(value);
                }
            }
            // Null calls u() on the row; otherwise the target's row key goes to H() on the table
            // together with this row's key from K().
            Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.membershipItemIndex);
            } else {
                this.proxyState.c(value);
                row.i().H(columnInfo.membershipItemIndex, row.K(), ((RealmObjectProxy) value).b().g().K(), true);
            }
        } else {
            // Outside the i() branch no conversion happens, so a non-null value must already be a
            // RealmObjectProxy for the cast in the p() call.
            proxyState.f().h();
            if (value == null) {
                proxyState.g().u(columnInfo.membershipItemIndex);
            } else {
                this.proxyState.c(value);
                proxyState.g().p(columnInfo.membershipItemIndex, ((RealmObjectProxy) value).b().g().K());
            }
        }
    }

    /**
     * Creates a proxy for an existing row. The object context is filled with the realm, the row
     * and the Contact column info before the constructor runs, so the new proxy can pick them up,
     * and a() on the context follows once the object exists.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(Contact.class), false, Collections.<String> emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the Contact that realm should hold for object. update decides whether a row with the
     * same identifier is looked up first. cache maps source objects already handled in this copy
     * to their proxies and is passed on to c(), j() and the Document and MembershipItem proxies.
     */
    public static Contact d(Realm realm, ContactColumnInfo columnInfo, Contact object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged ones skip this block and are copied. For a live proxy, a
        // realm whose p differs from realm.p makes the copy fail with IllegalArgumentException.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().f() != null) {
                final BaseRealm otherRealm = proxy.b().f();
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A realm with the same p but a different path falls through, so the object is
                // copied like any unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // A source object already copied earlier in the same call tree comes back from cache,
        // which keeps shared children and cycles to one copy each.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Contact) cachedRealmObject;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h1(Contact.class);
            final long pkColumnIndex = columnInfo.identifierIndex;
            String value = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) object).realmGet$identifier();
            long rowIndex;
            // A null key is looked up with g() instead of h(), which takes the String value.
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            // No row with this key means there is nothing to update, so the object is inserted
            // through c() even when update was requested.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context points at the found row while the proxy is constructed, and a()
                    // on the context in finally runs even if construction throws.
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxy();
                    // The existing row is registered before j() recurses into children. A
                    // child that links back to this contact then resolves to this proxy rather
                    // than to another copy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // Example: update true with a matching row gives j() with the proxy made above; update
        // false, or no match, gives c(), which receives the original update flag and passes it on
        // to the children it copies.
        return canUpdate ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts newObject as a new row, unless cache already holds a copy of it.
     */
    public static Contact c(Realm realm, ContactColumnInfo columnInfo, Contact newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Contact) cachedRealmObject;
        }

        // The ten scalar columns, the key included, are collected in an OsObjectBuilder and
        // written by q0(), whose row goes to i(); the two links are filled afterwards through the
        // new proxy's own setters.
        Table table = realm.h1(Contact.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.identifierIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$identifier());
        builder.h(columnInfo.dateOfBirthIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$dateOfBirth());
        builder.k0(columnInfo.emailIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$email());
        builder.k0(columnInfo.firstNameIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$firstName());
        builder.k0(columnInfo.lastNameIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$lastName());
        builder.k0(columnInfo.phoneIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$phone());
        builder.b(columnInfo.photoIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$photo());
        builder.k0(columnInfo.relationshipTypeIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$relationshipType());
        builder.k0(columnInfo.shareIdIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$shareId());
        builder.k0(columnInfo.statusIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$status());

        com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxy realmObjectCopy = i(realm, builder.q0());
        // The copy is cached before any child is copied, so a child that refers back to newObject
        // gets this copy instead of starting a second insert.
        cache.put(newObject, realmObjectCopy);
        RealmList<Document> _sharedDocuments = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$sharedDocuments();
        if (_sharedDocuments != null) {
            RealmList<Document> proxyList = realmObjectCopy.realmGet$sharedDocuments();
            // The list is rebuilt in source order; a null source list skips this whole block.
            proxyList.clear();
            for (int i = 0; i < _sharedDocuments.size(); i++) {
                Document _sharedDocumentsItem = _sharedDocuments.get(i);
                // Children already copied come from cache; the rest go through the Document
                // proxy's d() with the same update flag this call received.
                Document cachesharedDocuments = (Document) cache.get(_sharedDocumentsItem);
                if (cachesharedDocuments != null) {
                    proxyList.add(cachesharedDocuments);
                } else {
                    proxyList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.DocumentColumnInfo) realm.F0().g(Document.class), _sharedDocumentsItem, update, cache, flags));
                }
            }
        }

        // The link is always written, null included, through realmSet$membershipItem on the copy.
        MembershipItem _membershipItem = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$membershipItem();
        if (_membershipItem == null) {
            realmObjectCopy.realmSet$membershipItem(null);
        } else {
            MembershipItem cachemembershipItem = (MembershipItem) cache.get(_membershipItem);
            if (cachemembershipItem != null) {
                realmObjectCopy.realmSet$membershipItem(cachemembershipItem);
            } else {
                realmObjectCopy.realmSet$membershipItem(com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxy.MembershipItemColumnInfo) realm.F0().g(MembershipItem.class), _membershipItem, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds a fresh ContactColumnInfo on every call; nothing here keeps the result.
     */
    public static ContactColumnInfo e(OsSchemaInfo osSchemaInfo) {
        return new ContactColumnInfo(osSchemaInfo);
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject and returns
     * realmObject itself. Unlike c(), the list and the link go through the same builder as the
     * scalars, and nothing reaches the row until w0() runs at the end.
     */
    static Contact j(Realm realm, ContactColumnInfo columnInfo, Contact realmObject, Contact newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(Contact.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.identifierIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$identifier());
        builder.h(columnInfo.dateOfBirthIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$dateOfBirth());
        builder.k0(columnInfo.emailIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$email());
        builder.k0(columnInfo.firstNameIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$firstName());
        builder.k0(columnInfo.lastNameIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$lastName());
        builder.k0(columnInfo.phoneIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$phone());
        builder.b(columnInfo.photoIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$photo());
        builder.k0(columnInfo.relationshipTypeIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$relationshipType());
        builder.k0(columnInfo.shareIdIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$shareId());
        builder.k0(columnInfo.statusIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$status());

        // A null source list becomes an empty RealmList below, so updating with null empties the
        // stored list instead of keeping it.
        RealmList<Document> _sharedDocuments = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$sharedDocuments();
        if (_sharedDocuments != null) {
            RealmList<Document> sharedDocumentsList = new RealmList<Document>();
            for (int i = 0; i < _sharedDocuments.size(); i++) {
                Document _sharedDocumentsItem = _sharedDocuments.get(i);
                Document cachesharedDocuments = (Document) cache.get(_sharedDocumentsItem);
                if (cachesharedDocuments != null) {
                    sharedDocumentsList.add(cachesharedDocuments);
                } else {
                    // Unlike c(), children here are always copied with update set to true.
                    sharedDocumentsList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.DocumentColumnInfo) realm.F0().g(Document.class), _sharedDocumentsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.sharedDocumentsIndex, sharedDocumentsList);
        } else {
            builder.i0(columnInfo.sharedDocumentsIndex, new RealmList<Document>());
        }

        MembershipItem _membershipItem = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface) newObject).realmGet$membershipItem();
        if (_membershipItem == null) {
            // A null link is cleared through d0() on the builder rather than left as it was.
            builder.d0(columnInfo.membershipItemIndex);
        } else {
            MembershipItem cachemembershipItem = (MembershipItem) cache.get(_membershipItem);
            if (cachemembershipItem != null) {
                builder.h0(columnInfo.membershipItemIndex, cachemembershipItem);
            } else {
                builder.h0(columnInfo.membershipItemIndex, com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxy.MembershipItemColumnInfo) realm.F0().g(MembershipItem.class), _membershipItem, true, cache, flags));
            }
        }

        // Writes all collected columns in one step. If a child copy above throws, this line is not
        // reached and this builder's values never land in the row.
        builder.w0();
        return realmObject;
    }

    /**
     * d() and the link setters read another proxy's realm and row through this method.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they are the same class, their realms share path, J0()
     * result and version ID, and they point to the same table name and row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxy aContact = (com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aContact.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        // Comparing version IDs means the same row seen at two different versions does not count
        // as equal.
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = proxyState.g().i().s();
        String otherTableName = aContact.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().K() != aContact.proxyState.g().K()) return false;

        return true;
    }

    /**
     * Combines path, table name and row key with the usual 17 and 31 multipliers. The version is
     * left out, so objects equal under equals() always hash alike. Example: a row key of 5 adds 5
     * ^ (5 >>> 32) = 5 in the last step.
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

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A row that fails RealmObject.isValid prints as Invalid object; otherwise every column is
        // printed in declaration order.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Contact = proxy[");
        stringBuilder.append("{identifier:");
        // Each getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfBirth:");
        stringBuilder.append(realmGet$dateOfBirth() != null ? realmGet$dateOfBirth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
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
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo:");
        stringBuilder.append(realmGet$photo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relationshipType:");
        stringBuilder.append(realmGet$relationshipType() != null ? realmGet$relationshipType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareId:");
        stringBuilder.append(realmGet$shareId() != null ? realmGet$shareId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sharedDocuments:");
        // The document list is shown only by its size, for example RealmList<Document>[3] for
        // three entries, and the link below only by type name, so printing never walks into linked
        // objects.
        stringBuilder.append("RealmList<Document>[").append(realmGet$sharedDocuments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membershipItem:");
        stringBuilder.append(realmGet$membershipItem() != null ? "MembershipItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Produces an unmanaged Contact holding the values of realmObject, following links no deeper
     * than maxDepth. cache maps each source object to its copy and the depth at which that copy
     * was filled, and is shared with the Document and MembershipItem copies.
     */
    public static Contact f(Contact realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the limit or for a null source the result is null, which the caller then stores in
        // its list slot or link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Contact standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new Contact();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy filled at the same or a shallower depth is reused as it is. Reached again
            // closer to the root, the same instance is refilled and its recorded depth lowered.
            // Example: first met at depth 2 with maxDepth 2, its sharedDocuments is null; met
            // later at depth 0, the cached depth 2 is larger, so the list gets filled.
            if (currentDepth >= cachedObject.a) {
                return (Contact) cachedObject.b;
            } else {
                standaloneObject = (Contact) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        standaloneObject.realmSet$identifier(realmObject.realmGet$identifier());
        standaloneObject.realmSet$dateOfBirth(realmObject.realmGet$dateOfBirth());
        standaloneObject.realmSet$email(realmObject.realmGet$email());
        standaloneObject.realmSet$firstName(realmObject.realmGet$firstName());
        standaloneObject.realmSet$lastName(realmObject.realmGet$lastName());
        standaloneObject.realmSet$phone(realmObject.realmGet$phone());
        standaloneObject.realmSet$photo(realmObject.realmGet$photo());
        standaloneObject.realmSet$relationshipType(realmObject.realmGet$relationshipType());
        standaloneObject.realmSet$shareId(realmObject.realmGet$shareId());
        standaloneObject.realmSet$status(realmObject.realmGet$status());

        // At the limit the document list is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$sharedDocuments(null);
        } else {
            RealmList<Document> managedsharedDocumentsList = realmObject.realmGet$sharedDocuments();
            RealmList<Document> standalonesharedDocumentsList = new RealmList<Document>();
            // The empty list is attached to the copy before its items are copied into it.
            standaloneObject.realmSet$sharedDocuments(standalonesharedDocumentsList);
            int nextDepth = currentDepth + 1;
            int size = managedsharedDocumentsList.size();
            for (int i = 0; i < size; i++) {
                Document item = com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.f(managedsharedDocumentsList.get(i), nextDepth, maxDepth, cache);
                standalonesharedDocumentsList.add(item);
            }
        }

        // The link is passed on with currentDepth + 1 even when currentDepth already equals
        // maxDepth.
        standaloneObject.realmSet$membershipItem(com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxy.f(realmObject.realmGet$membershipItem(), currentDepth + 1, maxDepth, cache));

        return standaloneObject;
    }
}
