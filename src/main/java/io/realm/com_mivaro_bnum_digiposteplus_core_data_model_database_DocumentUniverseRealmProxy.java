/*
 * Maps DocumentUniverse objects onto a Realm table with an identifier string key and five list
 * columns of tag objects: contacts, jobs, health, housings and goods. A proxy is bound to one row
 * through the object context that d or i fills before construction and a() reads. The list getters
 * then wrap the row's list columns on first use, and the setters replace their contents. d, c and
 * j copy an unmanaged universe into the table, handing each list item to the matching tag proxy's
 * d with one shared cache. f copies back to unmanaged objects level by level down to maxDepth.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentTagContact;
import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentTagGood;
import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentTagHealth;
import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentTagHousing;
import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentTagJob;
import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentUniverse;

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
 * Realm proxy backing managed {@link DocumentUniverse} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentUniverseRealmProxy extends DocumentUniverse implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentUniverseRealmProxyInterface {

    /**
     * Column keys for the six columns; k1 to k5 are list columns whose items are rows of the five
     * tag tables.
     */
    static final class DocumentUniverseColumnInfo extends ColumnInfo {
        long k0; // identifier
        long k1; // contacts
        long k2; // jobs
        long k3; // health
        long k4; // housings
        long k5; // goods

        DocumentUniverseColumnInfo(OsSchemaInfo schemaInfo) {
            // 6 matches the six keys resolved below and the six columns declared in g().
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DocumentUniverse");
            this.k0 = a("identifier", "identifier", objectSchemaInfo);
            this.k1 = a("contacts", "contacts", objectSchemaInfo);
            this.k2 = a("jobs", "jobs", objectSchemaInfo);
            this.k3 = a("health", "health", objectSchemaInfo);
            this.k4 = a("housings", "housings", objectSchemaInfo);
            this.k5 = a("goods", "goods", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final DocumentUniverseColumnInfo source = (DocumentUniverseColumnInfo) src;
            final DocumentUniverseColumnInfo target = (DocumentUniverseColumnInfo) dst;
            target.k0 = source.k0;
            target.k1 = source.k1;
            target.k2 = source.k2;
            target.k3 = source.k3;
            target.k4 = source.k4;
            target.k5 = source.k5;
        }
    }

    /**
     * Schema built once by g() and returned by h().
     */
    private static final OsObjectSchemaInfo a = g();
    private DocumentUniverseColumnInfo b;
    private ProxyState<DocumentUniverse> c;
    /**
     * Wrappers for the row's list columns, created on the first get and reused afterwards, so
     * repeated getter calls return the same RealmList instance; the other four list fields work
     * the same way.
     */
    private RealmList<DocumentTagContact> contactsList;
    private RealmList<DocumentTagJob> jobsList;
    private RealmList<DocumentTagHealth> healthList;
    private RealmList<DocumentTagHousing> housingsList;
    private RealmList<DocumentTagGood> goodsList;

    com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentUniverseRealmProxy() {
        // Needs c to be set by a() before this body runs; in this class, d and i create proxies
        // only after filling the object context.
        c.p();
    }

    @Override
    public void a() {
        // Keeps an existing c, so a proxy cannot be rebound to a later context.
        if (c != null) {
            return;
        }
        // Reads the realm, row and column info that d or i put into the context just before
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (DocumentUniverseColumnInfo) context.c();
        c = new ProxyState<DocumentUniverse>(this);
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

    @Override
    public void realmSet$identifier(String value) {
        // A no-op while c.i() is true; otherwise it always throws, since the key column declared
        // with the true flag in g() is never rewritten.
        if (c.i()) {
            return;
        }
        c.f().h();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @Override
    public RealmList<DocumentTagContact> realmGet$contacts() {
        c.f().h();
        // The wrapper over list column k1 is built only once; any later call returns the same
        // wrapper.
        if (contactsList == null) {
            contactsList = new RealmList<DocumentTagContact>(DocumentTagContact.class, c.g().q(b.k1), c.f());
        }
        return contactsList;
    }

    @Override
    public void realmSet$contacts(RealmList<DocumentTagContact> value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        RealmList<DocumentTagContact> list = realmGet$contacts();
        // value is copied into an ArrayList before list.clear(), because value may be this very
        // managed list, and clearing first would leave nothing to add. A null value becomes an
        // empty list, so the column ends up empty.
        ArrayList<DocumentTagContact> items = value == null ? new ArrayList<DocumentTagContact>() : new ArrayList<DocumentTagContact>(value);
        list.clear();
        list.addAll(items);
    }

    @Override
    public RealmList<DocumentTagJob> realmGet$jobs() {
        c.f().h();
        if (jobsList == null) {
            jobsList = new RealmList<DocumentTagJob>(DocumentTagJob.class, c.g().q(b.k2), c.f());
        }
        return jobsList;
    }

    @Override
    public void realmSet$jobs(RealmList<DocumentTagJob> value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        RealmList<DocumentTagJob> list = realmGet$jobs();
        // Same copy-then-clear order as realmSet$contacts, so passing realmGet$jobs() back in
        // keeps its items.
        ArrayList<DocumentTagJob> items = value == null ? new ArrayList<DocumentTagJob>() : new ArrayList<DocumentTagJob>(value);
        list.clear();
        list.addAll(items);
    }

    @Override
    public RealmList<DocumentTagHealth> realmGet$health() {
        c.f().h();
        if (healthList == null) {
            healthList = new RealmList<DocumentTagHealth>(DocumentTagHealth.class, c.g().q(b.k3), c.f());
        }
        return healthList;
    }

    @Override
    public void realmSet$health(RealmList<DocumentTagHealth> value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        RealmList<DocumentTagHealth> list = realmGet$health();
        // A null value again clears the health list rather than leaving it unchanged.
        ArrayList<DocumentTagHealth> items = value == null ? new ArrayList<DocumentTagHealth>() : new ArrayList<DocumentTagHealth>(value);
        list.clear();
        list.addAll(items);
    }

    @Override
    public RealmList<DocumentTagHousing> realmGet$housings() {
        c.f().h();
        if (housingsList == null) {
            housingsList = new RealmList<DocumentTagHousing>(DocumentTagHousing.class, c.g().q(b.k4), c.f());
        }
        return housingsList;
    }

    @Override
    public void realmSet$housings(RealmList<DocumentTagHousing> value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        RealmList<DocumentTagHousing> list = realmGet$housings();
        ArrayList<DocumentTagHousing> items = value == null ? new ArrayList<DocumentTagHousing>() : new ArrayList<DocumentTagHousing>(value);
        list.clear();
        list.addAll(items);
    }

    @Override
    public RealmList<DocumentTagGood> realmGet$goods() {
        c.f().h();
        if (goodsList == null) {
            goodsList = new RealmList<DocumentTagGood>(DocumentTagGood.class, c.g().q(b.k5), c.f());
        }
        return goodsList;
    }

    @Override
    public void realmSet$goods(RealmList<DocumentTagGood> value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        RealmList<DocumentTagGood> list = realmGet$goods();
        ArrayList<DocumentTagGood> items = value == null ? new ArrayList<DocumentTagGood>() : new ArrayList<DocumentTagGood>(value);
        list.clear();
        list.addAll(items);
    }

    private static OsObjectSchemaInfo g() {
        // Six columns: one string key and five LIST columns, each naming the table of its items,
        // so those tag tables must be in the same schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DocumentUniverse", 6, 0);
        // Only identifier carries the true flag; d looks rows up by it and realmSet$identifier
        // refuses to change it.
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.a("contacts", RealmFieldType.LIST, "DocumentTagContact");
        builder.a("jobs", RealmFieldType.LIST, "DocumentTagJob");
        builder.a("health", RealmFieldType.LIST, "DocumentTagHealth");
        builder.a("housings", RealmFieldType.LIST, "DocumentTagHousing");
        builder.a("goods", RealmFieldType.LIST, "DocumentTagGood");
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static DocumentUniverseColumnInfo e(OsSchemaInfo schemaInfo) {
        return new DocumentUniverseColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static DocumentUniverse d(Realm realm, DocumentUniverseColumnInfo columnInfo, DocumentUniverse object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy of this realm file is returned unchanged, a proxy from a realm with a
        // different p value is rejected, and frozen or unmanaged objects continue on to be copied.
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
        // A universe already copied during this call resolves to the same proxy.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (DocumentUniverse) cached;
        }
        if (update) {
            Table table = realm.h1(DocumentUniverse.class);
            String value = object.realmGet$identifier();
            // g searches for a null key and h for any other; -1L means no row. Example: "u1" held
            // at row key 4 returns 4 and j overwrites the identifier and all five lists; a missing
            // key falls through to c, which inserts a new row.
            long rowKey = value == null ? table.g(columnInfo.k0) : table.h(columnInfo.k0, value);
            if (rowKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
                DocumentUniverse realmObject;
                try {
                    // The context is filled for the constructor and reset in finally even if
                    // construction throws.
                    objectContext.g(realm, table.v(rowKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentUniverseRealmProxy();
                    // Cached before j copies the lists, so a tag that leads back to this universe
                    // reuses this row.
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
    public static DocumentUniverse c(Realm realm, DocumentUniverseColumnInfo columnInfo, DocumentUniverse object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (DocumentUniverse) cached;
        }
        // The row is created with only the identifier, and the proxy is cached before any list is
        // filled, so an item that refers back to this universe finds it in the cache instead of
        // inserting a second row.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(DocumentUniverse.class), flags);
        builder.k0(columnInfo.k0, object.realmGet$identifier());
        com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentUniverseRealmProxy managedCopy = i(realm, builder.q0());
        cache.put(object, managedCopy);
        RealmList<DocumentTagContact> contactsItems = object.realmGet$contacts();
        // A null source list is skipped, leaving the new row's list empty. Each item reuses its
        // cached proxy or is copied by the tag proxy's d with the caller's update flag and the
        // same cache.
        if (contactsItems != null) {
            RealmList<DocumentTagContact> managedList = managedCopy.realmGet$contacts();
            for (DocumentTagContact item : contactsItems) {
                RealmObjectProxy itemCache = cache.get(item);
                // Item column info comes from the realm's schema through F0(), so the tag proxy's
                // d works with this realm's column keys.
                managedList.add(itemCache != null ? (DocumentTagContact) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy.DocumentTagContactColumnInfo) realm.F0().g(DocumentTagContact.class), item, update, cache, flags));
            }
        }
        RealmList<DocumentTagJob> jobsItems = object.realmGet$jobs();
        // With update false, a job whose identifier is unknown is inserted; with update true, a
        // job whose identifier exists replaces that row's values and the list links to it.
        if (jobsItems != null) {
            RealmList<DocumentTagJob> managedList = managedCopy.realmGet$jobs();
            for (DocumentTagJob item : jobsItems) {
                RealmObjectProxy itemCache = cache.get(item);
                managedList.add(itemCache != null ? (DocumentTagJob) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagJobRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagJobRealmProxy.DocumentTagJobColumnInfo) realm.F0().g(DocumentTagJob.class), item, update, cache, flags));
            }
        }
        RealmList<DocumentTagHealth> healthItems = object.realmGet$health();
        if (healthItems != null) {
            RealmList<DocumentTagHealth> managedList = managedCopy.realmGet$health();
            for (DocumentTagHealth item : healthItems) {
                RealmObjectProxy itemCache = cache.get(item);
                managedList.add(itemCache != null ? (DocumentTagHealth) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHealthRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHealthRealmProxy.DocumentTagHealthColumnInfo) realm.F0().g(DocumentTagHealth.class), item, update, cache, flags));
            }
        }
        RealmList<DocumentTagHousing> housingsItems = object.realmGet$housings();
        if (housingsItems != null) {
            RealmList<DocumentTagHousing> managedList = managedCopy.realmGet$housings();
            for (DocumentTagHousing item : housingsItems) {
                RealmObjectProxy itemCache = cache.get(item);
                managedList.add(itemCache != null ? (DocumentTagHousing) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHousingRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHousingRealmProxy.DocumentTagHousingColumnInfo) realm.F0().g(DocumentTagHousing.class), item, update, cache, flags));
            }
        }
        RealmList<DocumentTagGood> goodsItems = object.realmGet$goods();
        if (goodsItems != null) {
            RealmList<DocumentTagGood> managedList = managedCopy.realmGet$goods();
            for (DocumentTagGood item : goodsItems) {
                RealmObjectProxy itemCache = cache.get(item);
                managedList.add(itemCache != null ? (DocumentTagGood) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagGoodRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagGoodRealmProxy.DocumentTagGoodColumnInfo) realm.F0().g(DocumentTagGood.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    // Overwrites the row of realmObject with the values of newObject.
    static DocumentUniverse j(Realm realm, DocumentUniverseColumnInfo columnInfo, DocumentUniverse realmObject, DocumentUniverse newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(DocumentUniverse.class), flags);
        builder.k0(columnInfo.k0, newObject.realmGet$identifier());
        // Each list is rebuilt as an unmanaged RealmList of managed items and written with i0; a
        // null source list yields an empty one, so j clears that column of the row.
        RealmList<DocumentTagContact> contactsItems = newObject.realmGet$contacts();
        RealmList<DocumentTagContact> contactsManaged = new RealmList<DocumentTagContact>();
        if (contactsItems != null) {
            for (DocumentTagContact item : contactsItems) {
                RealmObjectProxy itemCache = cache.get(item);
                // Items are always copied with update true here, whatever flag the caller passed,
                // so a tag whose identifier already exists is overwritten and linked rather than
                // inserted again.
                contactsManaged.add(itemCache != null ? (DocumentTagContact) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy.DocumentTagContactColumnInfo) realm.F0().g(DocumentTagContact.class), item, true, cache, flags));
            }
        }
        builder.i0(columnInfo.k1, contactsManaged);
        RealmList<DocumentTagJob> jobsItems = newObject.realmGet$jobs();
        RealmList<DocumentTagJob> jobsManaged = new RealmList<DocumentTagJob>();
        if (jobsItems != null) {
            for (DocumentTagJob item : jobsItems) {
                RealmObjectProxy itemCache = cache.get(item);
                jobsManaged.add(itemCache != null ? (DocumentTagJob) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagJobRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagJobRealmProxy.DocumentTagJobColumnInfo) realm.F0().g(DocumentTagJob.class), item, true, cache, flags));
            }
        }
        // Like the contacts list, the jobs list is written whole, replacing whatever the row held
        // before.
        builder.i0(columnInfo.k2, jobsManaged);
        RealmList<DocumentTagHealth> healthItems = newObject.realmGet$health();
        RealmList<DocumentTagHealth> healthManaged = new RealmList<DocumentTagHealth>();
        if (healthItems != null) {
            for (DocumentTagHealth item : healthItems) {
                RealmObjectProxy itemCache = cache.get(item);
                healthManaged.add(itemCache != null ? (DocumentTagHealth) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHealthRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHealthRealmProxy.DocumentTagHealthColumnInfo) realm.F0().g(DocumentTagHealth.class), item, true, cache, flags));
            }
        }
        builder.i0(columnInfo.k3, healthManaged);
        RealmList<DocumentTagHousing> housingsItems = newObject.realmGet$housings();
        RealmList<DocumentTagHousing> housingsManaged = new RealmList<DocumentTagHousing>();
        if (housingsItems != null) {
            for (DocumentTagHousing item : housingsItems) {
                RealmObjectProxy itemCache = cache.get(item);
                housingsManaged.add(itemCache != null ? (DocumentTagHousing) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHousingRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHousingRealmProxy.DocumentTagHousingColumnInfo) realm.F0().g(DocumentTagHousing.class), item, true, cache, flags));
            }
        }
        builder.i0(columnInfo.k4, housingsManaged);
        RealmList<DocumentTagGood> goodsItems = newObject.realmGet$goods();
        RealmList<DocumentTagGood> goodsManaged = new RealmList<DocumentTagGood>();
        if (goodsItems != null) {
            for (DocumentTagGood item : goodsItems) {
                RealmObjectProxy itemCache = cache.get(item);
                goodsManaged.add(itemCache != null ? (DocumentTagGood) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagGoodRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagGoodRealmProxy.DocumentTagGoodColumnInfo) realm.F0().g(DocumentTagGood.class), item, true, cache, flags));
            }
        }
        builder.i0(columnInfo.k5, goodsManaged);
        // w0 writes the identifier and all five lists to the table in one step; realmObject stays
        // bound to that row and is returned.
        builder.w0();
        return realmObject;
    }

    private static com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentUniverseRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // Column info comes from the realm's schema through F0(); a() copies it into b.
        objectContext.g(realm, row, realm.F0().g(DocumentUniverse.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentUniverseRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentUniverseRealmProxy();
        // Clears the context once the proxy exists so that the next construction does not see this
        // row.
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static DocumentUniverse f(DocumentUniverse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the copy is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DocumentUniverse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DocumentUniverse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (DocumentUniverse) cachedObject.b;
        } else {
            unmanagedObject = (DocumentUniverse) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        // At maxDepth every list is set to null rather than empty; below it, each item is copied
        // at currentDepth + 1. Example: maxDepth 0 gives only the identifier, while maxDepth 1
        // also copies each jobs or housings item with its identifier and name.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$contacts(null);
        } else {
            RealmList<DocumentTagContact> unmanagedList = new RealmList<DocumentTagContact>();
            for (DocumentTagContact item : realmObject.realmGet$contacts()) {
                // Items go through the tag proxy's f with the shared cache, so an item that occurs
                // twice maps to one unmanaged copy.
                unmanagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy.f(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedObject.realmSet$contacts(unmanagedList);
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$jobs(null);
        } else {
            RealmList<DocumentTagJob> unmanagedList = new RealmList<DocumentTagJob>();
            for (DocumentTagJob item : realmObject.realmGet$jobs()) {
                // Null entries from the tag's f, returned when its depth passes maxDepth, are
                // still added, so the list length matches the source.
                unmanagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagJobRealmProxy.f(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedObject.realmSet$jobs(unmanagedList);
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$health(null);
        } else {
            RealmList<DocumentTagHealth> unmanagedList = new RealmList<DocumentTagHealth>();
            for (DocumentTagHealth item : realmObject.realmGet$health()) {
                unmanagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHealthRealmProxy.f(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedObject.realmSet$health(unmanagedList);
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$housings(null);
        } else {
            RealmList<DocumentTagHousing> unmanagedList = new RealmList<DocumentTagHousing>();
            for (DocumentTagHousing item : realmObject.realmGet$housings()) {
                unmanagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHousingRealmProxy.f(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedObject.realmSet$housings(unmanagedList);
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$goods(null);
        } else {
            RealmList<DocumentTagGood> unmanagedList = new RealmList<DocumentTagGood>();
            for (DocumentTagGood item : realmObject.realmGet$goods()) {
                unmanagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagGoodRealmProxy.f(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedObject.realmSet$goods(unmanagedList);
        }
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row key, the same values equals checks, so equal
        // proxies share a hash.
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowKey = c.g().K();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by xoring its high and low halves; row key 4
        // contributes 4.
        return 31 * result + (int) (rowKey ^ (rowKey >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an instance of this exact proxy class can be equal; a plain DocumentUniverse never
        // is.
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentUniverseRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentUniverseRealmProxy) o;
        // Equal when both point at the same row key of the same table in the same realm file,
        // regardless of list contents.
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
