/*
 * Backs a persisted Reminder with a database row. Each field getter and setter reads or writes one
 * column through proxyState, using column keys held in a ReminderColumnInfo that is resolved from
 * the schema g() builds once. d() copies a Reminder into a Realm: it returns an object that
 * already lives in this Realm or in the cache; when update is set it looks up an existing row by
 * identifier and overwrites it with j(), and otherwise it inserts a new row with c(). Both paths
 * recurse into the Document proxy for the linked document. f() goes the other way and builds a
 * detached Reminder tree cut off at a depth bound. Proxies are built in i() and d() only after the
 * row and column info have been placed in the context taken from BaseRealm.n, which a() later
 * copies from.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder;

import io.realm.exceptions.RealmException;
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
public class com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy extends Reminder
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxyInterface {

    /**
     * Built once when the class loads. h() hands out this same instance rather than rebuilding it.
     */
    private static final OsObjectSchemaInfo schemaInfo = g();

    /**
     * Both fields stay null until a() fills them. Every accessor dereferences them with no null
     * check, so a() must have run before any field is touched.
     */
    private ReminderColumnInfo columnInfo;
    private ProxyState<Reminder> proxyState;

    com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy() {
        proxyState.p();
    }

    @Override
    public void a() {
        // The early return makes repeated calls harmless: the state captured on the first call is
        // kept.
        if (proxyState != null) {
            return;
        }
        // The context must already hold this object's realm, row and column info, as i() and d()
        // arrange before constructing a proxy; each value is copied into a new ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (ReminderColumnInfo) context.c();
        proxyState = new ProxyState<Reminder>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$identifier() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.identifierColKey);
    }

    @Override
    public void realmSet$identifier(String value) {
        // When proxyState.i() is true the call writes nothing. Otherwise it throws, so the
        // identifier column is never written through this setter; c() and j() set it through
        // OsObjectBuilder instead.
        if (proxyState.i()) {
            // Primary Key
        } else {
            proxyState.f().h();
            throw new io.realm.exceptions.RealmException("Primary key field 'identifier' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$date() {
        proxyState.f().h();
        // A null stored date comes back as null before the typed read on the next line runs.
        if (proxyState.g().t(columnInfo.dateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.g().s(columnInfo.dateColKey);
    }

    @Override
    public void realmSet$date(Date value) {
        // There are two write paths. When proxyState.i() is true, the write goes through the row's
        // table with a trailing true argument and is skipped entirely when proxyState.d() is
        // false. Otherwise it goes straight to the row. In both paths null uses a separate
        // null-writing call instead of a value write.
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.dateColKey, row.K(), true);
            } else {
                row.i().F(columnInfo.dateColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.dateColKey);
            } else {
                proxyState.g().F(columnInfo.dateColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$documentId() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.documentIdColKey);
    }

    @Override
    public void realmSet$documentId(String value) {
        // Follows the same two-path, null-split pattern as realmSet$date, using the string write
        // calls.
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.documentIdColKey, row.K(), true);
            } else {
                row.i().K(columnInfo.documentIdColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.documentIdColKey);
            } else {
                proxyState.g().h(columnInfo.documentIdColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        // Follows the same two-path pattern as realmSet$documentId, applied to the title column.
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.titleColKey, row.K(), true);
            } else {
                row.i().K(columnInfo.titleColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.titleColKey);
            } else {
                proxyState.g().h(columnInfo.titleColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$userProcedureId() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.userProcedureIdColKey);
    }

    @Override
    public void realmSet$userProcedureId(String value) {
        // Follows the same two-path pattern as realmSet$documentId, applied to the userProcedureId
        // column.
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.userProcedureIdColKey, row.K(), true);
            } else {
                row.i().K(columnInfo.userProcedureIdColKey, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.userProcedureIdColKey);
            } else {
                proxyState.g().h(columnInfo.userProcedureIdColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Document realmGet$document() {
        proxyState.f().h();
        // An empty link returns null. Otherwise the object key stored in the link column (B()) is
        // used to fetch the Document from the same realm.
        if (proxyState.g().x(columnInfo.documentColKey)) {
            return null;
        }
        return (Document) proxyState.f().k0(Document.class, proxyState.g().B(columnInfo.documentColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$document(Document value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            // In this branch, a field list from proxyState.e() that contains "document" makes the
            // setter return without touching the link.
            if (proxyState.e().contains("document")) {
                return;
            }
            // An unmanaged Document is copied into the realm first, because the link column can
            // only store the key of an existing row. The managed result replaces value.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.f()).V0(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.documentColKey);
            } else {
                // proxyState.c(value) runs before the link is stored, in this branch and in the
                // other one. The link column then receives the row key K() of the Document's own
                // row.
                proxyState.c(value);
                row.i().H(columnInfo.documentColKey, row.K(), ((RealmObjectProxy) value).b().g().K(), true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().u(columnInfo.documentColKey);
            } else {
                proxyState.c(value);
                proxyState.g().p(columnInfo.documentColKey, ((RealmObjectProxy) value).b().g().K());
            }
        }
    }

    /**
     * Declares the six properties in a fixed order, matching the 6 passed to the Builder. Only
     * identifier gets true as its third argument; d() uses that same column as the primary key.
     * document is a link to the "Document" schema.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Reminder", 6, 0);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("date", RealmFieldType.DATE, false, false, false);
        builder.b("documentId", RealmFieldType.STRING, false, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("userProcedureId", RealmFieldType.STRING, false, false, false);
        builder.a("document", RealmFieldType.OBJECT, "Document");
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    /**
     * Each call builds a fresh ReminderColumnInfo, resolving the column keys from the given
     * schema.
     */
    public static ReminderColumnInfo e(OsSchemaInfo schemaInfo) {
        return new ReminderColumnInfo(schemaInfo);
    }

    /**
     * Places the realm, the row and the realm's cached Reminder column info in the context, then
     * constructs the proxy. It calls a() on the context once construction is done, as d() does in
     * its finally block.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(Reminder.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy proxy = new com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Example: with update true and an identifier of "r1" that matches row key 5, a proxy is bound
     * to row 5, cached, and passed to j() to be overwritten. If the lookup returns -1, canUpdate
     * becomes false and c() inserts a new row instead.
     */
    public static Reminder d(Realm realm, ReminderColumnInfo columnInfo, Reminder object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().f() != null) {
                final BaseRealm otherRealm = proxy.b().f();
                // A live proxy from a realm whose p differs is refused. One from a realm with the
                // same path is returned as is, with nothing copied.
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // One managed copy per source object: shared or cyclic references resolve to the same row
        // instead of being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Reminder) cachedRealmObject;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h1(Reminder.class);
            long pkColumnKey = columnInfo.identifierColKey;
            String value = object.realmGet$identifier();
            long objKey;
            // A null identifier is looked up with g(), a non-null one with h(). Either returns -1
            // when no row has that key.
            if (value == null) {
                objKey = table.g(pkColumnKey);
            } else {
                objKey = table.h(pkColumnKey, value);
            }
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The finally block makes sure the context's a() runs even if binding or
                    // constructing the proxy throws.
                    objectContext.g(realm, table.v(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return canUpdate ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row. The scalar columns are staged in OsObjectBuilder, q0() creates the row,
     * and i() wraps it in a proxy.
     */
    public static Reminder c(Realm realm, ReminderColumnInfo columnInfo, Reminder newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Reminder) cachedRealmObject;
        }

        Table table = realm.h1(Reminder.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.identifierColKey, newObject.realmGet$identifier());
        builder.h(columnInfo.dateColKey, newObject.realmGet$date());
        builder.k0(columnInfo.documentIdColKey, newObject.realmGet$documentId());
        builder.k0(columnInfo.titleColKey, newObject.realmGet$title());
        builder.k0(columnInfo.userProcedureIdColKey, newObject.realmGet$userProcedureId());

        com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy managedCopy = i(realm, builder.q0());
        // The cache entry is added before the document is resolved, so a Document that links back
        // to this Reminder finds the copy instead of recursing again.
        cache.put(newObject, managedCopy);

        // The link is set through the managed proxy's own setter. A Document already in the cache
        // is reused; otherwise the Document proxy copies it with the same update flag and cache.
        Document documentObj = newObject.realmGet$document();
        if (documentObj == null) {
            managedCopy.realmSet$document(null);
        } else {
            Document cacheddocument = (Document) cache.get(documentObj);
            if (cacheddocument != null) {
                managedCopy.realmSet$document(cacheddocument);
            } else {
                managedCopy.realmSet$document(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.DocumentColumnInfo) realm.F0().g(Document.class), documentObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Depth-limited detach. Example: with maxDepth 1, the Reminder at depth 0 and its Document at
     * depth 1 are copied, and any link the Document proxy reaches at depth 2 comes back null.
     */
    @SuppressWarnings("cast")
    public static Reminder f(Reminder realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // An object seen again at the same or greater depth reuses its earlier copy. One reached
        // at a smaller depth is refilled and its recorded depth lowered, so links the earlier,
        // deeper visit cut off get copied now.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Reminder unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Reminder();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Reminder) cachedObject.b;
            } else {
                unmanagedObject = (Reminder) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$identifier((String) realmObject.realmGet$identifier());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$documentId((String) realmObject.realmGet$documentId());
        unmanagedObject.realmSet$title((String) realmObject.realmGet$title());
        unmanagedObject.realmSet$userProcedureId((String) realmObject.realmGet$userProcedureId());

        // Deep copy of document
        unmanagedObject.realmSet$document(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.f(realmObject.realmGet$document(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row. Every scalar, including identifier, is rewritten. The link is
     * cleared with d0() when there is no document, and otherwise set to a cached or freshly copied
     * Document, copied with update forced to true.
     */
    static Reminder j(Realm realm, ReminderColumnInfo columnInfo, Reminder realmObject, Reminder newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(Reminder.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.identifierColKey, newObject.realmGet$identifier());
        builder.h(columnInfo.dateColKey, newObject.realmGet$date());
        builder.k0(columnInfo.documentIdColKey, newObject.realmGet$documentId());
        builder.k0(columnInfo.titleColKey, newObject.realmGet$title());
        builder.k0(columnInfo.userProcedureIdColKey, newObject.realmGet$userProcedureId());

        Document documentObj = newObject.realmGet$document();
        if (documentObj == null) {
            builder.d0(columnInfo.documentColKey);
        } else {
            Document cacheddocument = (Document) cache.get(documentObj);
            if (cacheddocument != null) {
                builder.h0(columnInfo.documentColKey, cacheddocument);
            } else {
                builder.h0(columnInfo.documentColKey, com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.DocumentColumnInfo) realm.F0().g(Document.class), documentObj, true, cache, flags));
            }
        }

        // w0() is called only after every column has been staged. The caller's already-bound
        // realmObject is then returned, not a new proxy.
        builder.w0();
        return realmObject;
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // Stops before any getter runs on an object that is no longer valid. The linked document
        // is printed only as its type name, never expanded.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Reminder = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentId:");
        stringBuilder.append(realmGet$documentId() != null ? realmGet$documentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userProcedureId:");
        stringBuilder.append(realmGet$userProcedureId() != null ? realmGet$userProcedureId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{document:");
        stringBuilder.append(realmGet$document() != null ? "Document" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the realm path, the table name and the row key, the same three things equals()
     * compares. Example: (31*(31*17+pathHash)+tableHash)*31 plus the folded 64-bit row key.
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (this.getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy aReminder = (com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy)o;

        BaseRealm otherRealm = aReminder.proxyState.f();
        String path = proxyState.f().getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // Beyond path, table and row key, equals() also requires matching J0() results and equal
        // version ids from s. The same row read at different versions is therefore not equal.
        if (proxyState.f().J0() != otherRealm.J0()) return false;
        if (!proxyState.f().s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = proxyState.g().i().s();
        String otherTableName = aReminder.proxyState.g().i().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().K() != aReminder.proxyState.g().K()) return false;

        return true;
    }

    /**
     * Resolves each field's column key by name from the "Reminder" object schema; the 6 passed to
     * super matches the six keys. b() copies all six keys from src to dst. A new field must be
     * added to the constructor, to b() and to that count.
     */
    @SuppressWarnings("ArrayToString")
    static final class ReminderColumnInfo extends ColumnInfo {
        long identifierColKey;
        long dateColKey;
        long documentIdColKey;
        long titleColKey;
        long userProcedureIdColKey;
        long documentColKey;

        ReminderColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Reminder");
            this.identifierColKey = a("identifier", "identifier", objectSchemaInfo);
            this.dateColKey = a("date", "date", objectSchemaInfo);
            this.documentIdColKey = a("documentId", "documentId", objectSchemaInfo);
            this.titleColKey = a("title", "title", objectSchemaInfo);
            this.userProcedureIdColKey = a("userProcedureId", "userProcedureId", objectSchemaInfo);
            this.documentColKey = a("document", "document", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final ReminderColumnInfo srcInfo = (ReminderColumnInfo) src;
            final ReminderColumnInfo dstInfo = (ReminderColumnInfo) dst;
            dstInfo.identifierColKey = srcInfo.identifierColKey;
            dstInfo.dateColKey = srcInfo.dateColKey;
            dstInfo.documentIdColKey = srcInfo.documentIdColKey;
            dstInfo.titleColKey = srcInfo.titleColKey;
            dstInfo.userProcedureIdColKey = srcInfo.userProcedureIdColKey;
            dstInfo.documentColKey = srcInfo.documentColKey;
        }
    }
}
