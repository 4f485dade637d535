/*
 * Backs MembershipItem with a database row: its getters and setters read and write that row's
 * columns through a ProxyState, and its static methods describe the table's schema and copy
 * objects into a Realm or back out of it. Each instance needs its proxyState and columnInfo from
 * a() before any accessor runs. i() and d() prepare for this by filling the shared context from
 * BaseRealm.n.get() around the constructor call. To store an object, d() chooses between a new row
 * through c() and an in-place update through j(), keyed on identifier. f() goes the other way,
 * building detached copies down to a depth limit, and both directions use an identity cache so
 * repeated or cyclic references map to one object.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipItem;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineEvent;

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
 * Declares no persisted fields of its own. Every realmGet$/realmSet$ override goes to the row held
 * by proxyState, using the column keys stored in columnInfo.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxy extends MembershipItem
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxyInterface {

    /**
     * Maps each MembershipItem property name to a column key looked up in the schema. The 11
     * passed to super equals both the number of addColumnDetails calls below and the number of
     * properties registered in createSchemaInfo().
     */
    static final class MembershipItemColumnInfo extends ColumnInfo {
        /**
         * This is the primary key column. d() uses it to find an existing row, and
         * realmSet$identifier refuses to change it.
         */
        long identifierColumn;
        long allDataAreLoadedColumn;
        long createdAtColumn;
        long displayNameColumn;
        long itemIdentifierColumn;
        long potentialSenderPidColumn;
        long typeColumn;
        long updatedAtColumn;
        /**
         * Keys of the three link-list columns. The list getters and setters turn them into OsList
         * objects with the row's q().
         */
        long documentsColumn;
        long notificationsColumn;
        long proceduresColumn;

        MembershipItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            // Looks up the same class name that createSchemaInfo() gives to its builder, so both
            // describe one table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MembershipItem");
            this.identifierColumn = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.allDataAreLoadedColumn = addColumnDetails("allDataAreLoaded", "allDataAreLoaded", objectSchemaInfo);
            this.createdAtColumn = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.displayNameColumn = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.itemIdentifierColumn = addColumnDetails("itemIdentifier", "itemIdentifier", objectSchemaInfo);
            this.potentialSenderPidColumn = addColumnDetails("potentialSenderPid", "potentialSenderPid", objectSchemaInfo);
            this.typeColumn = addColumnDetails("type", "type", objectSchemaInfo);
            this.updatedAtColumn = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.documentsColumn = addColumnDetails("documents", "documents", objectSchemaInfo);
            this.notificationsColumn = addColumnDetails("notifications", "notifications", objectSchemaInfo);
            this.proceduresColumn = addColumnDetails("procedures", "procedures", objectSchemaInfo);
        }

        /**
         * Copies every column key from src into dst. Both arguments are cast, so passing any other
         * ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final MembershipItemColumnInfo srcInfo = (MembershipItemColumnInfo) src;
            final MembershipItemColumnInfo dstInfo = (MembershipItemColumnInfo) dst;
            dstInfo.identifierColumn = srcInfo.identifierColumn;
            dstInfo.allDataAreLoadedColumn = srcInfo.allDataAreLoadedColumn;
            dstInfo.createdAtColumn = srcInfo.createdAtColumn;
            dstInfo.displayNameColumn = srcInfo.displayNameColumn;
            dstInfo.itemIdentifierColumn = srcInfo.itemIdentifierColumn;
            dstInfo.potentialSenderPidColumn = srcInfo.potentialSenderPidColumn;
            dstInfo.typeColumn = srcInfo.typeColumn;
            dstInfo.updatedAtColumn = srcInfo.updatedAtColumn;
            dstInfo.documentsColumn = srcInfo.documentsColumn;
            dstInfo.notificationsColumn = srcInfo.notificationsColumn;
            dstInfo.proceduresColumn = srcInfo.proceduresColumn;
        }
    }

    /**
     * Built once when the class loads. Every h() call then returns this same object.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    /**
     * Both fields are set only in a(), from the shared object context. Accessors use them without
     * null checks, so any accessor called before a() fails with NullPointerException.
     */
    private MembershipItemColumnInfo columnInfo;
    private ProxyState<MembershipItem> proxyState;
    /**
     * Lazily created wrappers: the first call to the matching getter fills each one, and every
     * later call returns it. The list setters never reset them; they write straight to the
     * column's OsList instead.
     */
    private RealmList<Document> documentsList;
    private RealmList<TimelineEvent> notificationsList;
    private RealmList<ProcedureUser> proceduresList;

    /**
     * proxyState must already be non-null when this body runs. The field has no initializer, and
     * a() is the only place in this class that assigns it.
     */
    com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxy() {
        proxyState.p();
    }

    /**
     * Returns at once if proxyState is already set, so a second call keeps the first context.
     * Otherwise it reads the context that i() or d() set up with objectContext.g() just before
     * construction. The cast on context.c() relies on both of them passing a
     * MembershipItemColumnInfo, which they do.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.columnInfo = (MembershipItemColumnInfo) context.c();
        this.proxyState = new ProxyState<MembershipItem>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Like every accessor below, this runs proxyState.f().h() before touching the row. The string
     * comes back from the row's D() with no null branch, unlike the Date getters.
     */
    public String realmGet$identifier() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.identifierColumn);
    }

    /**
     * When proxyState.i() is true, the call returns without writing; otherwise it always throws.
     * The value argument is never read, so no path here ever stores an identifier.
     */
    public void realmSet$identifier(String value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().h();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    public boolean realmGet$allDataAreLoaded() {
        proxyState.f().h();
        return proxyState.g().n(columnInfo.allDataAreLoadedColumn);
    }

    /**
     * Shows the two write paths every scalar setter uses. When proxyState.i() is true, nothing is
     * written unless proxyState.d() is also true. In that case the value goes through the row's
     * i() object, with the row key from K() and a final true. Otherwise f().h() runs first and the
     * row is written directly with m().
     */
    public void realmSet$allDataAreLoaded(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.i().E(columnInfo.allDataAreLoadedColumn, row.K(), value, true);
        } else {
            proxyState.f().h();
            proxyState.g().m(columnInfo.allDataAreLoadedColumn, value);
        }
    }

    /**
     * Checks t() on the column first and maps that case to null. A Date is read with s() only when
     * t() is false.
     */
    public Date realmGet$createdAt() {
        proxyState.f().h();
        if (proxyState.g().t(columnInfo.createdAtColumn)) {
            return null;
        }
        return proxyState.g().s(columnInfo.createdAtColumn);
    }

    /**
     * Uses the same two paths as realmSet$allDataAreLoaded, with a null branch on each. Null goes
     * to J() on the table path or y() on the direct path; a Date goes to F() on either.
     */
    public void realmSet$createdAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.createdAtColumn, row.K(), true);
            } else {
                row.i().F(columnInfo.createdAtColumn, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.createdAtColumn);
            } else {
                proxyState.g().F(columnInfo.createdAtColumn, value);
            }
        }
    }

    public String realmGet$displayName() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.displayNameColumn);
    }

    /**
     * String setters differ from the Date ones only in the non-null call: K() on the table path
     * and h() on the direct path, where dates use F().
     */
    public void realmSet$displayName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.displayNameColumn, row.K(), true);
            } else {
                row.i().K(columnInfo.displayNameColumn, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.displayNameColumn);
            } else {
                proxyState.g().h(columnInfo.displayNameColumn, value);
            }
        }
    }

    public String realmGet$itemIdentifier() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.itemIdentifierColumn);
    }

    /**
     * Null is written with J() or y(), and any other string with K() or h(). Nothing is written
     * when i() is true but d() is false.
     */
    public void realmSet$itemIdentifier(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.itemIdentifierColumn, row.K(), true);
            } else {
                row.i().K(columnInfo.itemIdentifierColumn, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.itemIdentifierColumn);
            } else {
                proxyState.g().h(columnInfo.itemIdentifierColumn, value);
            }
        }
    }

    public String realmGet$potentialSenderPid() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.potentialSenderPidColumn);
    }

    /**
     * Follows the same null and non-null split as realmSet$displayName, applied to the
     * potentialSenderPid column key.
     */
    public void realmSet$potentialSenderPid(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.potentialSenderPidColumn, row.K(), true);
            } else {
                row.i().K(columnInfo.potentialSenderPidColumn, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.potentialSenderPidColumn);
            } else {
                proxyState.g().h(columnInfo.potentialSenderPidColumn, value);
            }
        }
    }

    public String realmGet$type() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.typeColumn);
    }

    /**
     * Follows the same null and non-null split as the other string setters. The type column is a
     * plain string column, with no check on its content.
     */
    public void realmSet$type(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.typeColumn, row.K(), true);
            } else {
                row.i().K(columnInfo.typeColumn, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.typeColumn);
            } else {
                proxyState.g().h(columnInfo.typeColumn, value);
            }
        }
    }

    /**
     * Null is signalled by t() on the column. In that case s() is not called at all.
     */
    public Date realmGet$updatedAt() {
        proxyState.f().h();
        if (proxyState.g().t(columnInfo.updatedAtColumn)) {
            return null;
        }
        return proxyState.g().s(columnInfo.updatedAtColumn);
    }

    /**
     * Follows the Date pattern of realmSet$createdAt: J() or y() for null, F() for a value, and a
     * skip when i() is true but d() is false.
     */
    public void realmSet$updatedAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.updatedAtColumn, row.K(), true);
            } else {
                row.i().F(columnInfo.updatedAtColumn, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.updatedAtColumn);
            } else {
                proxyState.g().F(columnInfo.updatedAtColumn, value);
            }
        }
    }

    /**
     * The first call binds a RealmList to the documents column's OsList and stores it. Later calls
     * return that same instance, so all callers share one list object per proxy, although f().h()
     * still runs on every call.
     */
    public RealmList<Document> realmGet$documents() {
        proxyState.f().h();
        // use the cached value if available
        if (documentsList != null) {
            return documentsList;
        } else {
            OsList osList = proxyState.g().q(columnInfo.documentsColumn);
            documentsList = new RealmList<Document>(Document.class, osList, proxyState.f());
            return documentsList;
        }
    }

    /**
     * Replaces the documents links with value. On the i() path it does nothing when d() is false
     * or when e() contains "documents". Otherwise, unless value.D() is true, it copies into a new
     * list so the caller's list is not changed. Null and managed items are kept as they are, and
     * each unmanaged item is replaced by realm.V0(item).
     */
    public void realmSet$documents(RealmList<Document> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("documents")) {
                return;
            }
            if (value != null && !value.D()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<Document> original = value;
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

        // Both paths meet here. Each item's row key is read through a cast to RealmObjectProxy,
        // and the direct path converts nothing. So an unmanaged item reaching the cast throws
        // ClassCastException.
        proxyState.f().h();
        OsList osList = proxyState.g().q(columnInfo.documentsColumn);
        int objects = (value == null) ? 0 : value.size();
        // When the sizes are equal, links are overwritten in place with F(i, key) and x() is
        // skipped. For example, 3 stored links and a 3-item value give three F calls. With any
        // other size, say 3 stored and 2 given, x() runs and then both items are appended with
        // h().
        if (value != null && objects == osList.H()) {
            for (int i = 0; i < objects; i++) {
                Document linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
            return;
        }
        osList.x();
        // A null value has already reached x() above. The equal-size branch requires a non-null
        // value, even when H() is 0.
        if (value == null) {
            return;
        }
        for (int i = 0; i < objects; i++) {
            Document linkedObject = value.get(i);
            proxyState.c(linkedObject);
            osList.h(((RealmObjectProxy) linkedObject).b().g().K());
        }
    }

    /**
     * Caches the list in notificationsList the same way realmGet$documents does, bound to the
     * notifications column.
     */
    public RealmList<TimelineEvent> realmGet$notifications() {
        proxyState.f().h();
        // use the cached value if available
        if (notificationsList != null) {
            return notificationsList;
        } else {
            OsList osList = proxyState.g().q(columnInfo.notificationsColumn);
            notificationsList = new RealmList<TimelineEvent>(TimelineEvent.class, osList, proxyState.f());
            return notificationsList;
        }
    }

    /**
     * Uses the same algorithm as realmSet$documents. The e() check looks for "notifications", and
     * unmanaged TimelineEvent items go through realm.V0 on the i() path.
     */
    public void realmSet$notifications(RealmList<TimelineEvent> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("notifications")) {
                return;
            }
            if (value != null && !value.D()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<TimelineEvent> original = value;
                value = new RealmList<TimelineEvent>();
                for (TimelineEvent item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        proxyState.f().h();
        OsList osList = proxyState.g().q(columnInfo.notificationsColumn);
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes overwrite in place; anything else calls x() and appends. A null value
        // therefore ends here without adding anything.
        if (value != null && objects == osList.H()) {
            for (int i = 0; i < objects; i++) {
                TimelineEvent linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
            return;
        }
        osList.x();
        if (value == null) {
            return;
        }
        for (int i = 0; i < objects; i++) {
            TimelineEvent linkedObject = value.get(i);
            proxyState.c(linkedObject);
            osList.h(((RealmObjectProxy) linkedObject).b().g().K());
        }
    }

    /**
     * Caches the list in proceduresList the same way the other list getters do, bound to the
     * procedures column.
     */
    public RealmList<ProcedureUser> realmGet$procedures() {
        proxyState.f().h();
        // use the cached value if available
        if (proceduresList != null) {
            return proceduresList;
        } else {
            OsList osList = proxyState.g().q(columnInfo.proceduresColumn);
            proceduresList = new RealmList<ProcedureUser>(ProcedureUser.class, osList, proxyState.f());
            return proceduresList;
        }
    }

    /**
     * Uses the same algorithm as realmSet$documents. The e() check looks for "procedures", and
     * every item must be a RealmObjectProxy by the time its row key is read.
     */
    public void realmSet$procedures(RealmList<ProcedureUser> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("procedures")) {
                return;
            }
            if (value != null && !value.D()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<ProcedureUser> original = value;
                value = new RealmList<ProcedureUser>();
                for (ProcedureUser item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        proxyState.f().h();
        OsList osList = proxyState.g().q(columnInfo.proceduresColumn);
        int objects = (value == null) ? 0 : value.size();
        // For example, 2 stored links and a 2-item value give two F calls, while a 4-item value
        // calls x() and appends all four with h().
        if (value != null && objects == osList.H()) {
            for (int i = 0; i < objects; i++) {
                ProcedureUser linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
            return;
        }
        osList.x();
        if (value == null) {
            return;
        }
        for (int i = 0; i < objects; i++) {
            ProcedureUser linkedObject = value.get(i);
            proxyState.c(linkedObject);
            osList.h(((RealmObjectProxy) linkedObject).b().g().K());
        }
    }

    /**
     * Registers the eight scalar properties with b() and the three link lists with a(), each list
     * naming its target class. The order matches the MembershipItemColumnInfo constructor, and the
     * 11 given to the Builder equals the eleven registrations.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MembershipItem", 11, 0);
        // identifier is the only property whose third argument is true, which matches its role as
        // the key d() looks up. allDataAreLoaded is the only one whose last argument is true.
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("allDataAreLoaded", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("createdAt", RealmFieldType.DATE, false, false, false);
        builder.b("displayName", RealmFieldType.STRING, false, false, false);
        builder.b("itemIdentifier", RealmFieldType.STRING, false, false, false);
        builder.b("potentialSenderPid", RealmFieldType.STRING, false, false, false);
        builder.b("type", RealmFieldType.STRING, false, false, false);
        builder.b("updatedAt", RealmFieldType.DATE, false, false, false);
        builder.a("documents", RealmFieldType.LIST, "Document");
        builder.a("notifications", RealmFieldType.LIST, "TimelineEvent");
        builder.a("procedures", RealmFieldType.LIST, "ProcedureUser");
        return builder.c();
    }

    /**
     * Returns the static instance built at class load, so every caller shares one schema object.
     */
    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    /**
     * Builds a new MembershipItemColumnInfo from schemaInfo on each call; nothing is cached here.
     */
    public static MembershipItemColumnInfo e(OsSchemaInfo schemaInfo) {
        return new MembershipItemColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy. It fills the shared context with the realm, the row
     * and MembershipItem's column info, constructs the proxy, then calls objectContext.a(). Unlike
     * d(), no try/finally pairs g() with a(), so a throw in the constructor skips the a() call.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(MembershipItem.class), false, Collections.emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Copies one MembershipItem into realm. If update is false, or no row has the same identifier,
     * it goes to c() for a new row. If a row matches, it wraps that row in a proxy, caches it
     * under object, and hands off to j() to overwrite it. Frozen proxies skip the managed-object
     * shortcut and are always copied.
     */
    public static MembershipItem d(Realm realm, MembershipItemColumnInfo columnInfo, MembershipItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose f() returns null gets the same treatment as a plain object and is
            // copied.
            if (proxy.b().f() != null) {
                final BaseRealm otherRealm = proxy.b().f();
                // Realms with different p values are rejected outright. With the same p but a
                // different path, the code falls through and copies the object into this realm.
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // A hit means this object was already copied earlier in the same operation. That is how
        // shared and cyclic references end up as a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MembershipItem) cachedRealmObject;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Look up an existing row by its primary key
            Table table = realm.h1(MembershipItem.class);
            long pkColumnKey = columnInfo.identifierColumn;
            String value = object.realmGet$identifier();
            long objKey;
            // A null primary key is looked up with table.g and a non-null one with table.h. A
            // result of -1 turns the call into c(), with update still passed on to children.
            if (value == null) {
                objKey = table.g(pkColumnKey);
            } else {
                objKey = table.h(pkColumnKey, value);
            }
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // g() and a() surround the constructor in try/finally, so a() is called even
                    // if construction throws. The proxy is cached before j() runs, so links back
                    // to object inside j() resolve to this row.
                    objectContext.g(realm, table.v(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return canUpdate ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row: scalar fields go through the builder, q0() produces the row, and i()
     * wraps it. The new proxy is cached under newObject before any list is copied, so a child that
     * links back to newObject gets this proxy instead of a second row.
     */
    public static MembershipItem c(Realm realm, MembershipItemColumnInfo columnInfo, MembershipItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MembershipItem) cachedRealmObject;
        }

        Table table = realm.h1(MembershipItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Every value is placed by its key from columnInfo, the same keys the getters use.
        // identifier is written with k0 like the other strings, so a null primary key is passed on
        // as it is.
        builder.k0(columnInfo.identifierColumn, newObject.realmGet$identifier());
        builder.b(columnInfo.allDataAreLoadedColumn, newObject.realmGet$allDataAreLoaded());
        builder.h(columnInfo.createdAtColumn, newObject.realmGet$createdAt());
        builder.k0(columnInfo.displayNameColumn, newObject.realmGet$displayName());
        builder.k0(columnInfo.itemIdentifierColumn, newObject.realmGet$itemIdentifier());
        builder.k0(columnInfo.potentialSenderPidColumn, newObject.realmGet$potentialSenderPid());
        builder.k0(columnInfo.typeColumn, newObject.realmGet$type());
        builder.h(columnInfo.updatedAtColumn, newObject.realmGet$updatedAt());

        com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxy managedCopy = i(realm, builder.q0());
        cache.put(newObject, managedCopy);

        // A null source list leaves the new row's documents list as it was created. A non-null one
        // is cleared and refilled. Each item comes from the cache if present, or else is copied by
        // the Document proxy's d() with the caller's update flag.
        RealmList<Document> documentsList = newObject.realmGet$documents();
        if (documentsList != null) {
            RealmList<Document> documentsRealmList = managedCopy.realmGet$documents();
            documentsRealmList.clear();
            for (int i = 0; i < documentsList.size(); i++) {
                Document documentsItem = documentsList.get(i);
                Document cacheDocuments = (Document) cache.get(documentsItem);
                if (cacheDocuments != null) {
                    documentsRealmList.add(cacheDocuments);
                } else {
                    documentsRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.DocumentColumnInfo) realm.F0().g(Document.class), documentsItem, update, cache, flags));
                }
            }
        }

        // Follows the same rule as documents: the managed list is refilled only when the source
        // list is non-null. Cached items are reused rather than copied again.
        RealmList<TimelineEvent> notificationsList = newObject.realmGet$notifications();
        if (notificationsList != null) {
            RealmList<TimelineEvent> notificationsRealmList = managedCopy.realmGet$notifications();
            notificationsRealmList.clear();
            for (int i = 0; i < notificationsList.size(); i++) {
                TimelineEvent notificationsItem = notificationsList.get(i);
                TimelineEvent cacheNotifications = (TimelineEvent) cache.get(notificationsItem);
                if (cacheNotifications != null) {
                    notificationsRealmList.add(cacheNotifications);
                } else {
                    notificationsRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy.TimelineEventColumnInfo) realm.F0().g(TimelineEvent.class), notificationsItem, update, cache, flags));
                }
            }
        }

        // Follows the same rule as the other lists. Children are copied with the same update flag
        // this call received, so an update request reaches ProcedureUser rows too.
        RealmList<ProcedureUser> proceduresList = newObject.realmGet$procedures();
        if (proceduresList != null) {
            RealmList<ProcedureUser> proceduresRealmList = managedCopy.realmGet$procedures();
            proceduresRealmList.clear();
            for (int i = 0; i < proceduresList.size(); i++) {
                ProcedureUser proceduresItem = proceduresList.get(i);
                ProcedureUser cacheProcedures = (ProcedureUser) cache.get(proceduresItem);
                if (cacheProcedures != null) {
                    proceduresRealmList.add(cacheProcedures);
                } else {
                    proceduresRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.ProcedureUserColumnInfo) realm.F0().g(ProcedureUser.class), proceduresItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Builds an unmanaged MembershipItem from realmObject. Scalars are always copied; lists are
     * copied only while currentDepth is below maxDepth. Past maxDepth, or for a null object, it
     * returns null. The cache records the shallowest depth at which each source object was copied.
     */
    public static MembershipItem f(MembershipItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MembershipItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MembershipItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object first reached at depth 2 and later at depth 1 is refilled, since 1 < 2. A
            // second visit at depth 2 or 3 returns the stored copy untouched. This also ends
            // cycles, because a revisit along one path is always deeper than the first visit.
            if (currentDepth >= cachedObject.a) {
                return (MembershipItem) cachedObject.b;
            }
            unmanagedObject = (MembershipItem) cachedObject.b;
            // The existing copy is reused, not replaced, so any parent list that already holds it
            // sees the deeper fill.
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$allDataAreLoaded(realmObject.realmGet$allDataAreLoaded());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());
        unmanagedObject.realmSet$itemIdentifier(realmObject.realmGet$itemIdentifier());
        unmanagedObject.realmSet$potentialSenderPid(realmObject.realmGet$potentialSenderPid());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());

        // Deep copy of documents
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null, not left empty. With maxDepth 0 every list is
            // null; with maxDepth 1 and currentDepth 0 the lists hold children copied at depth 1.
            unmanagedObject.realmSet$documents(null);
        } else {
            RealmList<Document> managedlistDocuments = realmObject.realmGet$documents();
            RealmList<Document> unmanagedListDocuments = new RealmList<Document>();
            unmanagedObject.realmSet$documents(unmanagedListDocuments);
            int nextDepth = currentDepth + 1;
            int size = managedlistDocuments.size();
            for (int i = 0; i < size; i++) {
                // Children come back from the Document proxy's f() with currentDepth + 1 and are
                // added as returned.
                Document item = com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.f(managedlistDocuments.get(i), nextDepth, maxDepth, cache);
                unmanagedListDocuments.add(item);
            }
        }

        // Deep copy of notifications
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$notifications(null);
        } else {
            RealmList<TimelineEvent> managedlistNotifications = realmObject.realmGet$notifications();
            RealmList<TimelineEvent> unmanagedListNotifications = new RealmList<TimelineEvent>();
            unmanagedObject.realmSet$notifications(unmanagedListNotifications);
            int nextDepth = currentDepth + 1;
            int size = managedlistNotifications.size();
            for (int i = 0; i < size; i++) {
                // Each TimelineEvent is copied with the same shared cache, so one event reached
                // from two parents yields one unmanaged instance.
                TimelineEvent item = com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy.f(managedlistNotifications.get(i), nextDepth, maxDepth, cache);
                unmanagedListNotifications.add(item);
            }
        }

        // Deep copy of procedures
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$procedures(null);
        } else {
            RealmList<ProcedureUser> managedlistProcedures = realmObject.realmGet$procedures();
            RealmList<ProcedureUser> unmanagedListProcedures = new RealmList<ProcedureUser>();
            unmanagedObject.realmSet$procedures(unmanagedListProcedures);
            int nextDepth = currentDepth + 1;
            int size = managedlistProcedures.size();
            for (int i = 0; i < size; i++) {
                // Each ProcedureUser copy is made at nextDepth, so the same maxDepth limit applies
                // across every level.
                ProcedureUser item = com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.f(managedlistProcedures.get(i), nextDepth, maxDepth, cache);
                unmanagedListProcedures.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values. Every scalar and all three
     * lists are set on one builder, and w0() is called at the end. The result is the proxy d()
     * created, not a new object. Nested objects are copied with update fixed to true.
     */
    static MembershipItem j(Realm realm, MembershipItemColumnInfo columnInfo, MembershipItem realmObject, MembershipItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(MembershipItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // identifier is written with the same value d() used to find this row, so the key itself
        // does not change.
        builder.k0(columnInfo.identifierColumn, newObject.realmGet$identifier());
        builder.b(columnInfo.allDataAreLoadedColumn, newObject.realmGet$allDataAreLoaded());
        builder.h(columnInfo.createdAtColumn, newObject.realmGet$createdAt());
        builder.k0(columnInfo.displayNameColumn, newObject.realmGet$displayName());
        builder.k0(columnInfo.itemIdentifierColumn, newObject.realmGet$itemIdentifier());
        builder.k0(columnInfo.potentialSenderPidColumn, newObject.realmGet$potentialSenderPid());
        builder.k0(columnInfo.typeColumn, newObject.realmGet$type());
        builder.h(columnInfo.updatedAtColumn, newObject.realmGet$updatedAt());

        RealmList<Document> documentsList = newObject.realmGet$documents();
        // Unlike c(), a null source list is written as an empty RealmList, so an update always
        // replaces all three link lists, and null clears them.
        if (documentsList != null) {
            // A new list is built, rather than editing the managed one, so the builder receives
            // the full replacement contents.
            RealmList<Document> documentsManagedCopy = new RealmList<Document>();
            for (int i = 0; i < documentsList.size(); i++) {
                Document _item = documentsList.get(i);
                Document cacheObj = (Document) cache.get(_item);
                if (cacheObj != null){
                    documentsManagedCopy.add(cacheObj);
                } else {
                    documentsManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.DocumentColumnInfo) realm.F0().g(Document.class), _item, true, cache, flags));
                }
            }
            builder.i0(columnInfo.documentsColumn, documentsManagedCopy);
        } else {
            builder.i0(columnInfo.documentsColumn, new RealmList());
        }

        RealmList<TimelineEvent> notificationsList = newObject.realmGet$notifications();
        if (notificationsList != null) {
            RealmList<TimelineEvent> notificationsManagedCopy = new RealmList<TimelineEvent>();
            for (int i = 0; i < notificationsList.size(); i++) {
                TimelineEvent _item = notificationsList.get(i);
                TimelineEvent cacheObj = (TimelineEvent) cache.get(_item);
                if (cacheObj != null){
                    notificationsManagedCopy.add(cacheObj);
                } else {
                    notificationsManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy.TimelineEventColumnInfo) realm.F0().g(TimelineEvent.class), _item, true, cache, flags));
                }
            }
            builder.i0(columnInfo.notificationsColumn, notificationsManagedCopy);
        } else {
            builder.i0(columnInfo.notificationsColumn, new RealmList());
        }

        RealmList<ProcedureUser> proceduresList = newObject.realmGet$procedures();
        if (proceduresList != null) {
            RealmList<ProcedureUser> proceduresManagedCopy = new RealmList<ProcedureUser>();
            for (int i = 0; i < proceduresList.size(); i++) {
                ProcedureUser _item = proceduresList.get(i);
                ProcedureUser cacheObj = (ProcedureUser) cache.get(_item);
                if (cacheObj != null){
                    proceduresManagedCopy.add(cacheObj);
                } else {
                    proceduresManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.ProcedureUserColumnInfo) realm.F0().g(ProcedureUser.class), _item, true, cache, flags));
                }
            }
            builder.i0(columnInfo.proceduresColumn, proceduresManagedCopy);
        } else {
            builder.i0(columnInfo.proceduresColumn, new RealmList());
        }

        builder.w0();
        // Returns the proxy that d() cached for newObject, so the caller gets the existing row's
        // object.
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid prints a fixed text and never touches the row.
        // Lists appear only as their size, such as RealmList<Document>[3], and null scalars as the
        // text null. Each non-null scalar getter is called twice.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MembershipItem = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allDataAreLoaded:");
        stringBuilder.append(realmGet$allDataAreLoaded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemIdentifier:");
        stringBuilder.append(realmGet$itemIdentifier() != null ? realmGet$itemIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{potentialSenderPid:");
        stringBuilder.append(realmGet$potentialSenderPid() != null ? realmGet$potentialSenderPid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documents:");
        stringBuilder.append("RealmList<Document>[").append(realmGet$documents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notifications:");
        stringBuilder.append("RealmList<TimelineEvent>[").append(realmGet$notifications().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{procedures:");
        stringBuilder.append("RealmList<ProcedureUser>[").append(realmGet$procedures().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState. d() reads the owning realm through it, and the list setters read a
     * linked object's row key through it.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they have the same class and their realms share a path, J0()
     * result and version ID. Their tables must also have the same name and their rows the same
     * key. Realms whose s reports different version IDs therefore never give equal objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxy aMembershipItem = (com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aMembershipItem.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = proxyState.g().i().s();
        String otherTableName = aMembershipItem.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().K() == aMembershipItem.proxyState.g().K();
    }

    /**
     * Combines path, table name and row key with the usual 17 and 31 scheme. Version and J0() are
     * left out, which still gives equal objects equal hashes, since equals also compares path,
     * table and key. The key is folded to an int by xor of its halves: key 5 gives 5, and 2^32
     * gives 1.
     */
    @Override
    public int hashCode() {
        String path = proxyState.f().getPath();
        String tableName = proxyState.g().i().s();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
