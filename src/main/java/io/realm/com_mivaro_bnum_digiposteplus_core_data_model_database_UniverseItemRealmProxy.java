/*
 * Maps UniverseItem onto a Realm table row of eleven columns: eight value columns read and written
 * in place, and three lists of links to Document, TimelineEvent and ProcedureUser rows. Each proxy
 * reaches its row through ProxyState c and column keys b. Each list column is wrapped in a
 * RealmList that is made on first access and kept in a field. Static d and c copy objects into a
 * Realm: d reuses managed objects and, when updating, overwrites the row with the matching
 * identifier through j. f builds an unmanaged copy cut off at a maximum depth. The UniverseHousing
 * proxy calls d and f here for its link, and list elements go through their own proxies with the
 * same shared cache.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineEvent;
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
 * Realm proxy backing managed {@link UniverseItem} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy extends UniverseItem implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxyInterface {

    /**
     * One column key per field in k0 to k10, eleven in all to match super(11); k3, k6 and k8 are
     * the list columns.
     */
    static final class UniverseItemColumnInfo extends ColumnInfo {
        long k0; // allDataAreLoaded
        long k1; // createdAt
        long k2; // displayName
        long k3; // documents
        long k4; // identifier
        long k5; // itemIdentifier
        long k6; // notifications
        long k7; // potentialSenderPid
        long k8; // procedures
        long k9; // type
        long k10; // updatedAt

        UniverseItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            // Looked up under "UniverseItem", the table name g builds the schema under.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UniverseItem");
            this.k0 = a("allDataAreLoaded", "allDataAreLoaded", objectSchemaInfo);
            this.k1 = a("createdAt", "createdAt", objectSchemaInfo);
            this.k2 = a("displayName", "displayName", objectSchemaInfo);
            this.k3 = a("documents", "documents", objectSchemaInfo);
            this.k4 = a("identifier", "identifier", objectSchemaInfo);
            this.k5 = a("itemIdentifier", "itemIdentifier", objectSchemaInfo);
            this.k6 = a("notifications", "notifications", objectSchemaInfo);
            this.k7 = a("potentialSenderPid", "potentialSenderPid", objectSchemaInfo);
            this.k8 = a("procedures", "procedures", objectSchemaInfo);
            this.k9 = a("type", "type", objectSchemaInfo);
            this.k10 = a("updatedAt", "updatedAt", objectSchemaInfo);
        }

        /**
         * Copies all eleven keys. src and dst must both be UniverseItemColumnInfo or the casts
         * throw, and a field added to the class needs a line here.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final UniverseItemColumnInfo source = (UniverseItemColumnInfo) src;
            final UniverseItemColumnInfo target = (UniverseItemColumnInfo) dst;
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
        }
    }

    private static final OsObjectSchemaInfo a = g();
    private UniverseItemColumnInfo b;
    private ProxyState<UniverseItem> c;
    /**
     * The three list fields are built on the first call to their getter and reused afterwards, so
     * repeated calls return the same RealmList instance.
     */
    private RealmList<Document> documentsList;
    private RealmList<TimelineEvent> notificationsList;
    private RealmList<ProcedureUser> proceduresList;

    com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy() {
        c.p();
    }

    /**
     * Works as in the UniverseHousing proxy: it copies the context prepared by i or d into b and
     * c, and does nothing once c is set.
     */
    @Override
    public void a() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (UniverseItemColumnInfo) context.c();
        c = new ProxyState<UniverseItem>(this);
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
     * allDataAreLoaded is a primitive boolean column with no null case: n reads it and m writes
     * it.
     */
    @Override
    public boolean realmGet$allDataAreLoaded() {
        c.f().h();
        return c.g().n(b.k0);
    }

    @Override
    public void realmSet$allDataAreLoaded(boolean value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().m(b.k0, value);
    }

    /**
     * When t is true the getter returns null without reading the date through s.
     */
    @Override
    public Date realmGet$createdAt() {
        c.f().h();
        return c.g().t(b.k1) ? null : c.g().s(b.k1);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k1);
        } else {
            c.g().F(b.k1, value);
        }
    }

    @Override
    public String realmGet$displayName() {
        c.f().h();
        return c.g().D(b.k2);
    }

    @Override
    public void realmSet$displayName(String value) {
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

    /**
     * Creates the RealmList over column k3 once, from the element class, the value of q and the
     * owning Realm. Later calls return that same instance, though c.f().h() still runs first on
     * every call.
     */
    @Override
    public RealmList<Document> realmGet$documents() {
        c.f().h();
        if (documentsList == null) {
            documentsList = new RealmList<Document>(Document.class, c.g().q(b.k3), c.f());
        }
        return documentsList;
    }

    /**
     * The incoming items are copied into an ArrayList before the managed list is cleared. value
     * may be the very list realmGet$documents returns, and clearing it first would empty it before
     * addAll. A null value leaves the list empty.
     */
    @Override
    public void realmSet$documents(RealmList<Document> value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        RealmList<Document> list = realmGet$documents();
        ArrayList<Document> items = value == null ? new ArrayList<Document>() : new ArrayList<Document>(value);
        list.clear();
        list.addAll(items);
    }

    @Override
    public String realmGet$identifier() {
        c.f().h();
        return c.g().D(b.k4);
    }

    /**
     * identifier is the key column, so unless c.i() is true this setter always throws
     * RealmException and writes nothing.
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
    public String realmGet$itemIdentifier() {
        c.f().h();
        return c.g().D(b.k5);
    }

    @Override
    public void realmSet$itemIdentifier(String value) {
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
     * The same lazy wrapper as documents, over column k6.
     */
    @Override
    public RealmList<TimelineEvent> realmGet$notifications() {
        c.f().h();
        if (notificationsList == null) {
            notificationsList = new RealmList<TimelineEvent>(TimelineEvent.class, c.g().q(b.k6), c.f());
        }
        return notificationsList;
    }

    /**
     * The items are copied before the clear for the same reason as in realmSet$documents.
     */
    @Override
    public void realmSet$notifications(RealmList<TimelineEvent> value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        RealmList<TimelineEvent> list = realmGet$notifications();
        ArrayList<TimelineEvent> items = value == null ? new ArrayList<TimelineEvent>() : new ArrayList<TimelineEvent>(value);
        list.clear();
        list.addAll(items);
    }

    @Override
    public String realmGet$potentialSenderPid() {
        c.f().h();
        return c.g().D(b.k7);
    }

    @Override
    public void realmSet$potentialSenderPid(String value) {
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

    /**
     * The same lazy wrapper, over column k8.
     */
    @Override
    public RealmList<ProcedureUser> realmGet$procedures() {
        c.f().h();
        if (proceduresList == null) {
            proceduresList = new RealmList<ProcedureUser>(ProcedureUser.class, c.g().q(b.k8), c.f());
        }
        return proceduresList;
    }

    /**
     * The items are copied before the clear, so passing the managed list itself keeps its items.
     */
    @Override
    public void realmSet$procedures(RealmList<ProcedureUser> value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        RealmList<ProcedureUser> list = realmGet$procedures();
        ArrayList<ProcedureUser> items = value == null ? new ArrayList<ProcedureUser>() : new ArrayList<ProcedureUser>(value);
        list.clear();
        list.addAll(items);
    }

    @Override
    public String realmGet$type() {
        c.f().h();
        return c.g().D(b.k9);
    }

    @Override
    public void realmSet$type(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k9);
        } else {
            c.g().h(b.k9, value);
        }
    }

    @Override
    public Date realmGet$updatedAt() {
        c.f().h();
        return c.g().t(b.k10) ? null : c.g().s(b.k10);
    }

    /**
     * null goes to y and any other date to F, as with createdAt.
     */
    @Override
    public void realmSet$updatedAt(Date value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k10);
        } else {
            c.g().F(b.k10, value);
        }
    }

    /**
     * Builds eleven columns, the count given to the builder. documents, notifications and
     * procedures are added through a with the name of their target table, the rest through b. The
     * third flag is true only for identifier, and the last only for the boolean allDataAreLoaded.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UniverseItem", 11, 0);
        builder.b("allDataAreLoaded", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("createdAt", RealmFieldType.DATE, false, false, false);
        builder.b("displayName", RealmFieldType.STRING, false, false, false);
        builder.a("documents", RealmFieldType.LIST, "Document");
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("itemIdentifier", RealmFieldType.STRING, false, false, false);
        builder.a("notifications", RealmFieldType.LIST, "TimelineEvent");
        builder.b("potentialSenderPid", RealmFieldType.STRING, false, false, false);
        builder.a("procedures", RealmFieldType.LIST, "ProcedureUser");
        builder.b("type", RealmFieldType.STRING, false, false, false);
        builder.b("updatedAt", RealmFieldType.DATE, false, false, false);
        return builder.c();
    }

    /**
     * Returns the schema built once into a.
     */
    public static OsObjectSchemaInfo h() {
        return a;
    }

    /**
     * Makes fresh column keys for schemaInfo, of the type d, c and j take as columnInfo.
     */
    public static UniverseItemColumnInfo e(OsSchemaInfo schemaInfo) {
        return new UniverseItemColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static UniverseItem d(Realm realm, UniverseItemColumnInfo columnInfo, UniverseItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Same checks as in the UniverseHousing proxy. A live proxy from a Realm with a different
        // p throws, one at the same path is returned as is, and frozen objects and proxies from
        // other paths are copied.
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
        // An object already copied earlier in this call returns that copy, which also stops cycles
        // through the lists.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (UniverseItem) cached;
        }
        // identifier, column k4, is the lookup key: null is looked up with g, any other value with
        // h, and -1 means not found. A found row is overwritten through j; a missing one is
        // inserted by c.
        if (update) {
            Table table = realm.h1(UniverseItem.class);
            String value = object.realmGet$identifier();
            long rowKey = value == null ? table.g(columnInfo.k4) : table.h(columnInfo.k4, value);
            if (rowKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
                UniverseItem realmObject;
                try {
                    // The proxy is built while the context points at the found row, and it is
                    // cached before j so list elements that link back to object resolve to it.
                    objectContext.g(realm, table.v(rowKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Resets the context even if constructing the proxy throws.
                    objectContext.a();
                }
                return j(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static UniverseItem c(Realm realm, UniverseItemColumnInfo columnInfo, UniverseItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (UniverseItem) cached;
        }
        // Only the eight value columns go into the builder; the list columns k3, k6 and k8 are
        // filled after the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(UniverseItem.class), flags);
        builder.b(columnInfo.k0, object.realmGet$allDataAreLoaded());
        builder.h(columnInfo.k1, object.realmGet$createdAt());
        builder.k0(columnInfo.k2, object.realmGet$displayName());
        builder.k0(columnInfo.k4, object.realmGet$identifier());
        builder.k0(columnInfo.k5, object.realmGet$itemIdentifier());
        builder.k0(columnInfo.k7, object.realmGet$potentialSenderPid());
        builder.k0(columnInfo.k9, object.realmGet$type());
        builder.h(columnInfo.k10, object.realmGet$updatedAt());
        // The new proxy is cached before any list element is copied, so an element whose links
        // lead back to object reuses this copy instead of recursing.
        com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy managedCopy = i(realm, builder.q0());
        cache.put(object, managedCopy);
        // Each list is walked in order, and every element is appended from the cache or copied by
        // its own proxy's d with the same update flag; a null list is skipped. Example: documents
        // [d1, d1] gives two entries that both point to one copy of d1, because the second lookup
        // hits the cache.
        RealmList<Document> documentsItems = object.realmGet$documents();
        if (documentsItems != null) {
            RealmList<Document> managedList = managedCopy.realmGet$documents();
            for (Document item : documentsItems) {
                RealmObjectProxy itemCache = cache.get(item);
                managedList.add(itemCache != null ? (Document) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.DocumentColumnInfo) realm.F0().g(Document.class), item, update, cache, flags));
            }
        }
        RealmList<TimelineEvent> notificationsItems = object.realmGet$notifications();
        if (notificationsItems != null) {
            RealmList<TimelineEvent> managedList = managedCopy.realmGet$notifications();
            for (TimelineEvent item : notificationsItems) {
                RealmObjectProxy itemCache = cache.get(item);
                managedList.add(itemCache != null ? (TimelineEvent) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy.TimelineEventColumnInfo) realm.F0().g(TimelineEvent.class), item, update, cache, flags));
            }
        }
        RealmList<ProcedureUser> proceduresItems = object.realmGet$procedures();
        if (proceduresItems != null) {
            RealmList<ProcedureUser> managedList = managedCopy.realmGet$procedures();
            for (ProcedureUser item : proceduresItems) {
                RealmObjectProxy itemCache = cache.get(item);
                managedList.add(itemCache != null ? (ProcedureUser) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.ProcedureUserColumnInfo) realm.F0().g(ProcedureUser.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    // Overwrites the row of realmObject with the values of newObject.
    static UniverseItem j(Realm realm, UniverseItemColumnInfo columnInfo, UniverseItem realmObject, UniverseItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // All eight value columns go into the builder, identifier included with the value d found
        // this row by.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(UniverseItem.class), flags);
        builder.b(columnInfo.k0, newObject.realmGet$allDataAreLoaded());
        builder.h(columnInfo.k1, newObject.realmGet$createdAt());
        builder.k0(columnInfo.k2, newObject.realmGet$displayName());
        builder.k0(columnInfo.k4, newObject.realmGet$identifier());
        builder.k0(columnInfo.k5, newObject.realmGet$itemIdentifier());
        builder.k0(columnInfo.k7, newObject.realmGet$potentialSenderPid());
        builder.k0(columnInfo.k9, newObject.realmGet$type());
        builder.h(columnInfo.k10, newObject.realmGet$updatedAt());
        // Each list is rebuilt as a new RealmList of resolved elements and given to the builder
        // whole through i0. Elements are copied with update forced to true, and a null source list
        // passes an empty list, just as an empty one does.
        RealmList<Document> documentsItems = newObject.realmGet$documents();
        RealmList<Document> documentsManaged = new RealmList<Document>();
        if (documentsItems != null) {
            for (Document item : documentsItems) {
                RealmObjectProxy itemCache = cache.get(item);
                documentsManaged.add(itemCache != null ? (Document) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.DocumentColumnInfo) realm.F0().g(Document.class), item, true, cache, flags));
            }
        }
        builder.i0(columnInfo.k3, documentsManaged);
        RealmList<TimelineEvent> notificationsItems = newObject.realmGet$notifications();
        RealmList<TimelineEvent> notificationsManaged = new RealmList<TimelineEvent>();
        if (notificationsItems != null) {
            for (TimelineEvent item : notificationsItems) {
                RealmObjectProxy itemCache = cache.get(item);
                notificationsManaged.add(itemCache != null ? (TimelineEvent) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy.TimelineEventColumnInfo) realm.F0().g(TimelineEvent.class), item, true, cache, flags));
            }
        }
        builder.i0(columnInfo.k6, notificationsManaged);
        RealmList<ProcedureUser> proceduresItems = newObject.realmGet$procedures();
        RealmList<ProcedureUser> proceduresManaged = new RealmList<ProcedureUser>();
        if (proceduresItems != null) {
            for (ProcedureUser item : proceduresItems) {
                RealmObjectProxy itemCache = cache.get(item);
                proceduresManaged.add(itemCache != null ? (ProcedureUser) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.ProcedureUserColumnInfo) realm.F0().g(ProcedureUser.class), item, true, cache, flags));
            }
        }
        builder.i0(columnInfo.k8, proceduresManaged);
        // w0 is called once, after all eleven columns are added.
        builder.w0();
        // Returns the proxy it was given; no new object is made.
        return realmObject;
    }

    /**
     * Sets the context to row and this Realm's UniverseItem column info, constructs the proxy,
     * then resets the context with a(); the proxy must be built between those two calls.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(UniverseItem.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static UniverseItem f(UniverseItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, the copy is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Same depth cache as in the UniverseHousing proxy: a copy reached at the same or a
        // smaller depth is returned untouched, and one reached deeper is refilled with its
        // recorded depth lowered.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UniverseItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UniverseItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (UniverseItem) cachedObject.b;
        } else {
            unmanagedObject = (UniverseItem) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$allDataAreLoaded(realmObject.realmGet$allDataAreLoaded());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());
        // At maxDepth each list is set to null, not to an empty list. Below it, every element is
        // copied one level deeper. Example: maxDepth 0 copies only the item's values and leaves
        // all three lists null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$documents(null);
        } else {
            RealmList<Document> unmanagedList = new RealmList<Document>();
            for (Document item : realmObject.realmGet$documents()) {
                // Elements are copied at currentDepth + 1, which is at most maxDepth here, so an
                // element never turns into null because of depth.
                unmanagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.f(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedObject.realmSet$documents(unmanagedList);
        }
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$itemIdentifier(realmObject.realmGet$itemIdentifier());
        // The same depth cut-off applies to notifications.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$notifications(null);
        } else {
            RealmList<TimelineEvent> unmanagedList = new RealmList<TimelineEvent>();
            for (TimelineEvent item : realmObject.realmGet$notifications()) {
                unmanagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy.f(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedObject.realmSet$notifications(unmanagedList);
        }
        unmanagedObject.realmSet$potentialSenderPid(realmObject.realmGet$potentialSenderPid());
        // The same depth cut-off applies to procedures.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$procedures(null);
        } else {
            RealmList<ProcedureUser> unmanagedList = new RealmList<ProcedureUser>();
            for (ProcedureUser item : realmObject.realmGet$procedures()) {
                unmanagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.f(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedObject.realmSet$procedures(unmanagedList);
        }
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        return unmanagedObject;
    }

    /**
     * Combines the Realm path, the table name and the row key, the values equals compares, so
     * equal proxies hash alike. Null names add 0, and the long key is folded by XOR-ing its two
     * 32-bit halves.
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
     * Equal only for two proxies of this exact class with the same row key, table name and Realm
     * path; field values play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy) o;
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
