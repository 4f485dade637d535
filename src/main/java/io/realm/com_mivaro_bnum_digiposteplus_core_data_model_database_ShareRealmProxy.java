/*
 * Binds a Share model object to a row in a Realm table, so each realmGet$/realmSet$ pair reads or
 * writes one column of that row, using column indices resolved once into ShareColumnInfo. The
 * documents list and the userProcedure field are stored as links to rows of other tables, not as
 * values. a() fills the per-object state (column info, row, owning realm) from the object context
 * in BaseRealm.n, which i() and d() hand to objectContext.g just before they construct a proxy.
 * d() copies an object into a Realm: it either returns the object as is, returns a cached copy,
 * updates the row whose primary key matches through j(), or inserts a new row through c(). f()
 * copies a managed object back into a plain Share, down to a depth limit. One cache map is passed
 * through every copy method, so each source object maps to a single target and cycles between
 * Share, Document and ProcedureUser come to an end.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share;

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
 * Realm proxy for {@link Share}: reads and writes its fields through the underlying row
 * and copies objects into, out of and within a Realm.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy
        extends com.mivaro.bnum.digiposteplus.core.data.model.database.Share
        implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxyInterface {
    /**
     * Holds, for each of the fourteen Share fields, the column index that this.a returns for that
     * field's name in the "Share" object schema. Every accessor and copy method reads its indices
     * from here.
     */
    static final class ShareColumnInfo extends ColumnInfo {
        long identifierIndex;
        long createdAtIndex;
        long descIndex;
        long endDateIndex;
        long lastViewAtIndex;
        long securityCodeIndex;
        long shortIdIndex;
        long shortUrlIndex;
        long startDateIndex;
        long titleIndex;
        long updatedAtIndex;
        long userProcedureIdIndex;
        long documentsIndex;
        long userProcedureIndex;

        /**
         * Fetches the "Share" schema from schemaInfo once and resolves every index against it. The
         * 14 passed to super matches the fourteen index fields below, so adding a field means
         * changing both the count and the list.
         */
        ShareColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Share");
            this.identifierIndex = this.a("identifier", "identifier", objectSchemaInfo);
            this.createdAtIndex = this.a("createdAt", "createdAt", objectSchemaInfo);
            this.descIndex = this.a("desc", "desc", objectSchemaInfo);
            this.endDateIndex = this.a("endDate", "endDate", objectSchemaInfo);
            this.lastViewAtIndex = this.a("lastViewAt", "lastViewAt", objectSchemaInfo);
            this.securityCodeIndex = this.a("securityCode", "securityCode", objectSchemaInfo);
            this.shortIdIndex = this.a("shortId", "shortId", objectSchemaInfo);
            this.shortUrlIndex = this.a("shortUrl", "shortUrl", objectSchemaInfo);
            this.startDateIndex = this.a("startDate", "startDate", objectSchemaInfo);
            this.titleIndex = this.a("title", "title", objectSchemaInfo);
            this.updatedAtIndex = this.a("updatedAt", "updatedAt", objectSchemaInfo);
            this.userProcedureIdIndex = this.a("userProcedureId", "userProcedureId", objectSchemaInfo);
            this.documentsIndex = this.a("documents", "documents", objectSchemaInfo);
            this.userProcedureIndex = this.a("userProcedure", "userProcedure", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final ShareColumnInfo srcInfo = (ShareColumnInfo) src;
            final ShareColumnInfo dstInfo = (ShareColumnInfo) dst;
            dstInfo.identifierIndex = srcInfo.identifierIndex;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
            dstInfo.descIndex = srcInfo.descIndex;
            dstInfo.endDateIndex = srcInfo.endDateIndex;
            dstInfo.lastViewAtIndex = srcInfo.lastViewAtIndex;
            dstInfo.securityCodeIndex = srcInfo.securityCodeIndex;
            dstInfo.shortIdIndex = srcInfo.shortIdIndex;
            dstInfo.shortUrlIndex = srcInfo.shortUrlIndex;
            dstInfo.startDateIndex = srcInfo.startDateIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.updatedAtIndex = srcInfo.updatedAtIndex;
            dstInfo.userProcedureIdIndex = srcInfo.userProcedureIdIndex;
            dstInfo.documentsIndex = srcInfo.documentsIndex;
            dstInfo.userProcedureIndex = srcInfo.userProcedureIndex;
        }
    }

    /**
     * Built once, when the class initialises, and shared by every caller of h().
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedSchemaInfo();

    /**
     * Assigned only by a(), from the object context. Every getter and setter looks up its column
     * index here.
     */
    private ShareColumnInfo columnInfo;
    /**
     * Null until a() runs. a() uses that null as its guard, so a proxy keeps the first state it is
     * given.
     */
    private ProxyState<Share> proxyState;
    /**
     * Lazily built wrapper for the documents link list. realmGet$documents fills it on first use
     * and returns the same instance after that.
     */
    private RealmList<Document> documents;

    com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy() {
        this.proxyState.p();
    }

    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.columnInfo = (ShareColumnInfo)context.c();
        this.proxyState = new ProxyState<Share>(this);
        this.proxyState.r(context.e());
        this.proxyState.s(context.f());
        this.proxyState.o(context.b());
        this.proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return this.proxyState;
    }

    @Override
    public String realmGet$identifier() {
        // Every accessor first calls h() on the BaseRealm held by proxyState, and only then
        // touches the row. Keep that order in any accessor you add.
        this.proxyState.f().h();
        // String columns come straight back from the row's D(), with no separate null test. This
        // differs from the Date getters.
        return this.proxyState.g().D(this.columnInfo.identifierIndex);
    }

    @Override
    public void realmSet$identifier(String value) {
        if (this.proxyState.i()) {
            // Primary Key
            return;
        }
        this.proxyState.f().h();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @Override
    public Date realmGet$createdAt() {
        this.proxyState.f().h();
        // The row's t() test on the column runs before s(). A true result yields null; otherwise
        // the result of s() is cast to Date.
        if (this.proxyState.g().t(this.columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) this.proxyState.g().s(this.columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.createdAtIndex, row.K(), true);
            } else {
                // Non-null dates go to the table's F with the row key. The row path below uses the
                // row's own two-argument F.
                row.i().F(this.columnInfo.createdAtIndex, row.K(),value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.createdAtIndex);
        } else {
            this.proxyState.g().F(this.columnInfo.createdAtIndex, value);
        }
    }

    @Override
    public String realmGet$desc() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.descIndex);
    }

    @Override
    public void realmSet$desc(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                // Clearing a column uses J on the table path and y on the row path, whatever the
                // column's type.
                row.i().J(this.columnInfo.descIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.descIndex, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.descIndex);
        } else {
            this.proxyState.g().h(this.columnInfo.descIndex, value);
        }
    }

    @Override
    public Date realmGet$endDate() {
        this.proxyState.f().h();
        if (this.proxyState.g().t(this.columnInfo.endDateIndex)) {
            return null;
        }
        return (java.util.Date) this.proxyState.g().s(this.columnInfo.endDateIndex);
    }

    @Override
    public void realmSet$endDate(Date value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.endDateIndex, row.K(), true);
            } else {
                row.i().F(this.columnInfo.endDateIndex, row.K(),value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.endDateIndex);
        } else {
            this.proxyState.g().F(this.columnInfo.endDateIndex, value);
        }
    }

    @Override
    public Date realmGet$lastViewAt() {
        this.proxyState.f().h();
        if (this.proxyState.g().t(this.columnInfo.lastViewAtIndex)) {
            return null;
        }
        return (java.util.Date) this.proxyState.g().s(this.columnInfo.lastViewAtIndex);
    }

    @Override
    public void realmSet$lastViewAt(Date value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.lastViewAtIndex, row.K(), true);
            } else {
                row.i().F(this.columnInfo.lastViewAtIndex, row.K(),value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.lastViewAtIndex);
        } else {
            this.proxyState.g().F(this.columnInfo.lastViewAtIndex, value);
        }
    }

    @Override
    public String realmGet$securityCode() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.securityCodeIndex);
    }

    @Override
    public void realmSet$securityCode(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.securityCodeIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.securityCodeIndex, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.securityCodeIndex);
        } else {
            this.proxyState.g().h(this.columnInfo.securityCodeIndex, value);
        }
    }

    @Override
    public String realmGet$shortId() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.shortIdIndex);
    }

    @Override
    public void realmSet$shortId(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.shortIdIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.shortIdIndex, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.shortIdIndex);
        } else {
            this.proxyState.g().h(this.columnInfo.shortIdIndex, value);
        }
    }

    @Override
    public String realmGet$shortUrl() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.shortUrlIndex);
    }

    @Override
    public void realmSet$shortUrl(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.shortUrlIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.shortUrlIndex, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.shortUrlIndex);
        } else {
            this.proxyState.g().h(this.columnInfo.shortUrlIndex, value);
        }
    }

    @Override
    public Date realmGet$startDate() {
        this.proxyState.f().h();
        if (this.proxyState.g().t(this.columnInfo.startDateIndex)) {
            return null;
        }
        return (java.util.Date) this.proxyState.g().s(this.columnInfo.startDateIndex);
    }

    @Override
    public void realmSet$startDate(Date value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.startDateIndex, row.K(), true);
            } else {
                row.i().F(this.columnInfo.startDateIndex, row.K(),value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.startDateIndex);
        } else {
            this.proxyState.g().F(this.columnInfo.startDateIndex, value);
        }
    }

    @Override
    public String realmGet$title() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.titleIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.titleIndex, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.titleIndex);
        } else {
            this.proxyState.g().h(this.columnInfo.titleIndex, value);
        }
    }

    @Override
    public Date realmGet$updatedAt() {
        this.proxyState.f().h();
        if (this.proxyState.g().t(this.columnInfo.updatedAtIndex)) {
            return null;
        }
        return (java.util.Date) this.proxyState.g().s(this.columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.updatedAtIndex, row.K(), true);
            } else {
                row.i().F(this.columnInfo.updatedAtIndex, row.K(),value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.updatedAtIndex);
        } else {
            this.proxyState.g().F(this.columnInfo.updatedAtIndex, value);
        }
    }

    @Override
    public String realmGet$userProcedureId() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.userProcedureIdIndex);
    }

    @Override
    public void realmSet$userProcedureId(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.userProcedureIdIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.userProcedureIdIndex, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.userProcedureIdIndex);
        } else {
            this.proxyState.g().h(this.columnInfo.userProcedureIdIndex, value);
        }
    }

    @Override
    public RealmList<Document> realmGet$documents() {
        this.proxyState.f().h();
        // use the cached value if available
        if (documents != null) {
            return documents;
        } else {
            // The OsList comes from the row's q() on the documents column. It is wrapped together
            // with the proxy's realm, so the returned RealmList is tied to this row.
            final OsList osList = (OsList) this.proxyState.g().q(this.columnInfo.documentsIndex);
            this.documents = new RealmList<Document>(Document.class, osList, this.proxyState.f());
            return this.documents;
        }
    }

    @Override
    public void realmSet$documents(RealmList<Document> value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("documents")) {
                return;
            }
            // Builds a fresh list: null and managed items are kept as they are, and each unmanaged
            // item is replaced by realm.V0(item). The caller's list is never modified.
            if (value != null && !value.D()) {
                final Realm realm = (Realm) this.proxyState.f();
                final RealmList<Document> original = value;
                value = new RealmList<Document>();
                for (Document item : original) {
                    if (item == null || io.realm.RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }
        this.proxyState.f().h();
        final OsList links = this.proxyState.g().q(this.columnInfo.documentsIndex);
        // Compares the new list's size with the stored list's H(). Example: stored 3 links, new
        // list of 3, so each of positions 0..2 is overwritten with F. With a new list of 2
        // instead, the stored list is first emptied with x(), then two links are appended with h.
        if (value != null && value.size() == links.H()) {
            // Same length: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final Document linkedObject = value.get(i);
                // proxyState.c runs on each item before the item's own row key is read for the
                // link.
                this.proxyState.c(linkedObject);
                links.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            // Runs before the null check, so passing null leaves the stored list empty rather than
            // unchanged.
            links.x();
            if (value == null) {
                return;
            }
            // Otherwise we add one by one.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final Document linkedObject = value.get(i);
                this.proxyState.c(linkedObject);
                links.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    @Override
    public ProcedureUser realmGet$userProcedure() {
        this.proxyState.f().h();
        // The row's x() test on the link column decides null. Otherwise the realm's k0 builds a
        // ProcedureUser for the linked row key from B(). Nothing is cached, so each call returns a
        // new object, unlike documents.
        if (this.proxyState.g().x(this.columnInfo.userProcedureIndex)) {
            return null;
        }
        return this.proxyState.f().k0(ProcedureUser.class, this.proxyState.g().B(this.columnInfo.userProcedureIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$userProcedure(ProcedureUser value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("userProcedure")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = io.realm.RealmObject.isManaged(value);
                if (!isManaged) {
                    final Realm realm = (Realm) this.proxyState.f();
                    value = realm.V0(value);
                }
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.u(this.columnInfo.userProcedureIndex);
            } else {
                this.proxyState.c(value);
                row.i().H(this.columnInfo.userProcedureIndex, row.K(), ((RealmObjectProxy) value).b().g().K(), true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().u(this.columnInfo.userProcedureIndex);
            return;
        }
        this.proxyState.c(value);
        this.proxyState.g().p(this.columnInfo.userProcedureIndex, ((RealmObjectProxy) value).b().g().K());
    }

    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // Declares the "Share" table with 14 properties. The third flag is true only for
        // identifier, which matches the primary-key message in realmSet$identifier.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Share", 14, 0);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("createdAt", RealmFieldType.DATE, false, false, false);
        builder.b("desc", RealmFieldType.STRING, false, false, false);
        builder.b("endDate", RealmFieldType.DATE, false, false, false);
        builder.b("lastViewAt", RealmFieldType.DATE, false, false, false);
        builder.b("securityCode", RealmFieldType.STRING, false, false, false);
        builder.b("shortId", RealmFieldType.STRING, false, false, false);
        builder.b("shortUrl", RealmFieldType.STRING, false, false, false);
        builder.b("startDate", RealmFieldType.DATE, false, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("updatedAt", RealmFieldType.DATE, false, false, false);
        builder.b("userProcedureId", RealmFieldType.STRING, false, false, false);
        // Link properties are added through a with a target class name, "Document" for the list
        // and "ProcedureUser" for the single link, instead of through the five-argument b.
        builder.a("documents", RealmFieldType.LIST, "Document");
        builder.a("userProcedure", RealmFieldType.OBJECT, "ProcedureUser");
        return builder.c();
    }

    /**
     * Returns the instance built once in expectedObjectSchemaInfo, so all callers share it.
     */
    public static OsObjectSchemaInfo h() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new ShareColumnInfo on each call, with its indices resolved against the given
     * schemaInfo.
     */
    public static ShareColumnInfo e(OsSchemaInfo schemaInfo) {
        return new ShareColumnInfo(schemaInfo);
    }

    private static com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy i(BaseRealm realm, Row row) {
        // Passes the realm, the row and Share's column info from realm.F0() to objectContext.g. It
        // then constructs the proxy and calls objectContext.a(), the same order d() uses around
        // its own construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(Share.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy();
        objectContext.a();
        return obj;
    }

    public static Share d(Realm realm, ShareColumnInfo columnInfo, Share object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rejects a non-frozen proxy whose realm's p differs from this realm's p, with an
        // IllegalArgumentException. This check runs before the same-path check below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().f() != null && ((RealmObjectProxy) object).b().f().p != realm.p) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A non-frozen proxy already in a realm with the same path is returned unchanged. No copy
        // is made and the cache is not consulted.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().f() != null && ((RealmObjectProxy) object).b().f().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // A source object already copied during this call tree comes back as the same target. This
        // keeps both shared references and cycles to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Share) cachedRealmObject;
        }

        Share realmObject = null;
        boolean canUpdate = update;
        // Example: update true, and the identifier "x" matches a row, so a proxy is bound to that
        // row and j() overwrites it. Update true with no match, or update false, both lead to c(),
        // which inserts a new row.
        if (canUpdate) {
            final Table table = realm.h1(Share.class);
            final long pkColumnIndex = columnInfo.identifierIndex;
            final String value = object.realmGet$identifier();
            long rowIndex;
            // A null primary key is looked up through the table's g, and a non-null one through h.
            // Both return a row index.
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            // -1 means no row with this primary key
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the matched row is cached before j() copies links.
                    // objectContext.a() sits in finally, so it runs even if construction throws.
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Here canUpdate is true only when update was requested and a matching row was found.
        // Otherwise c() inserts, still receiving the caller's original update flag.
        return (canUpdate) ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row. The twelve scalar columns go into an OsObjectBuilder, with k0 for strings
     * and h for dates. builder.q0()'s row is wrapped by i(), and links are filled in afterwards.
     */
    public static Share c(Realm realm, ShareColumnInfo columnInfo, Share newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Share) cachedRealmObject;
        }

        final Table table = realm.h1(Share.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.identifierIndex, newObject.realmGet$identifier());
        builder.h(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.k0(columnInfo.descIndex, newObject.realmGet$desc());
        builder.h(columnInfo.endDateIndex, newObject.realmGet$endDate());
        builder.h(columnInfo.lastViewAtIndex, newObject.realmGet$lastViewAt());
        builder.k0(columnInfo.securityCodeIndex, newObject.realmGet$securityCode());
        builder.k0(columnInfo.shortIdIndex, newObject.realmGet$shortId());
        builder.k0(columnInfo.shortUrlIndex, newObject.realmGet$shortUrl());
        builder.h(columnInfo.startDateIndex, newObject.realmGet$startDate());
        builder.k0(columnInfo.titleIndex, newObject.realmGet$title());
        builder.h(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());
        builder.k0(columnInfo.userProcedureIdIndex, newObject.realmGet$userProcedureId());

        com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy managedCopy = i(realm, builder.q0());
        // The managed copy is cached before any link is copied. A nested copy that reaches
        // newObject again therefore gets this copy back rather than inserting a second row.
        cache.put(newObject, managedCopy);

        // Links are set after the row exists so that cycles resolve through the cache
        RealmList<Document> documentsList = newObject.realmGet$documents();
        if (documentsList != null) {
            RealmList<Document> documentsManagedList = managedCopy.realmGet$documents();
            // The fresh row's list is cleared before each item is appended. Each item is either a
            // cache hit or a Document copied through its own proxy's d, with the same update flag.
            documentsManagedList.clear();
            for (int i = 0; i < documentsList.size(); i++) {
                Document documentsItem = documentsList.get(i);
                Document cachedManagedDocument = (Document) cache.get(documentsItem);
                if (cachedManagedDocument != null) {
                    documentsManagedList.add(cachedManagedDocument);
                } else {
                    documentsManagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.DocumentColumnInfo) realm.F0().g(Document.class), documentsItem, update, cache, flags));
                }
            }
        }

        ProcedureUser userProcedureObj = newObject.realmGet$userProcedure();
        if (userProcedureObj == null) {
            // A null source link is written as null explicitly. A non-null link is resolved from
            // the cache first, or else copied through ProcedureUserRealmProxy.d.
            managedCopy.realmSet$userProcedure(null);
        } else {
            ProcedureUser cachedManagedUserProcedure = (ProcedureUser) cache.get(userProcedureObj);
            if (cachedManagedUserProcedure != null) {
                managedCopy.realmSet$userProcedure(cachedManagedUserProcedure);
            } else {
                managedCopy.realmSet$userProcedure(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.ProcedureUserColumnInfo) realm.F0().g(ProcedureUser.class), userProcedureObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Makes an unmanaged Share from a managed one, down to maxDepth. Example: with maxDepth 1 and
     * currentDepth 0, the scalars are copied, each Document is copied at depth 1, and
     * userProcedure is copied at depth 1. At depth 1 itself, documents become null and the
     * userProcedure call at depth 2 returns null.
     */
    public static Share f(Share realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final Share unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Share();
            // The new copy is cached with its depth before any field is filled, so a cycle that
            // reaches this object returns this same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy as is, unless it was made at a deeper level; then refill it at this depth.
            if (currentDepth >= cachedObject.a) {
                return (Share) cachedObject.b;
            } else {
                unmanagedObject = (Share) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$desc(realmObject.realmGet$desc());
        unmanagedObject.realmSet$endDate(realmObject.realmGet$endDate());
        unmanagedObject.realmSet$lastViewAt(realmObject.realmGet$lastViewAt());
        unmanagedObject.realmSet$securityCode(realmObject.realmGet$securityCode());
        unmanagedObject.realmSet$shortId(realmObject.realmGet$shortId());
        unmanagedObject.realmSet$shortUrl(realmObject.realmGet$shortUrl());
        unmanagedObject.realmSet$startDate(realmObject.realmGet$startDate());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$userProcedureId(realmObject.realmGet$userProcedureId());

        // Deep copy of documents
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list.
            unmanagedObject.realmSet$documents(null);
        } else {
            final RealmList<Document> managedlistdocuments = realmObject.realmGet$documents();
            final RealmList<Document> unmanagedlistdocuments = new RealmList<Document>();
            // The new list is attached to the copy first and filled afterwards. Each Document goes
            // through DocumentRealmProxy.f at one level deeper, sharing the same cache.
            unmanagedObject.realmSet$documents(unmanagedlistdocuments);
            int nextDepth = currentDepth + 1;
            int size = managedlistdocuments.size();
            for (int i = 0; i < size; i++) {
                Document item = com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.f(managedlistdocuments.get(i), nextDepth, maxDepth, cache);
                unmanagedlistdocuments.add(item);
            }
        }

        // Deep copy of userProcedure
        unmanagedObject.realmSet$userProcedure(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.f(realmObject.realmGet$userProcedure(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the row that d() matched. The scalars, the documents list and the userProcedure
     * link are all gathered into one OsObjectBuilder, and w0() is called on it once everything is
     * gathered. The proxy made in d() is returned.
     */
    static Share j(Realm realm, ShareColumnInfo columnInfo, Share realmObject, Share newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.h1(Share.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.identifierIndex, newObject.realmGet$identifier());
        builder.h(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.k0(columnInfo.descIndex, newObject.realmGet$desc());
        builder.h(columnInfo.endDateIndex, newObject.realmGet$endDate());
        builder.h(columnInfo.lastViewAtIndex, newObject.realmGet$lastViewAt());
        builder.k0(columnInfo.securityCodeIndex, newObject.realmGet$securityCode());
        builder.k0(columnInfo.shortIdIndex, newObject.realmGet$shortId());
        builder.k0(columnInfo.shortUrlIndex, newObject.realmGet$shortUrl());
        builder.h(columnInfo.startDateIndex, newObject.realmGet$startDate());
        builder.k0(columnInfo.titleIndex, newObject.realmGet$title());
        builder.h(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());
        builder.k0(columnInfo.userProcedureIdIndex, newObject.realmGet$userProcedureId());

        RealmList<Document> documentsList = newObject.realmGet$documents();
        if (documentsList != null) {
            RealmList<Document> documentsManagedCopy = new RealmList<Document>();
            for (int i = 0; i < documentsList.size(); i++) {
                Document documentsItem = documentsList.get(i);
                Document cachedManagedDocument = (Document) cache.get(documentsItem);
                if (cachedManagedDocument != null) {
                    documentsManagedCopy.add(cachedManagedDocument);
                } else {
                    // Nested Document copies here always pass true for update, whatever flag the
                    // caller of d() had.
                    documentsManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.DocumentColumnInfo) realm.F0().g(Document.class), documentsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.documentsIndex, documentsManagedCopy);
        } else {
            // A null source list is written as an empty list, so the row's existing documents
            // links are not kept.
            builder.i0(columnInfo.documentsIndex, new RealmList<Document>());
        }

        ProcedureUser userProcedureObj = newObject.realmGet$userProcedure();
        if (userProcedureObj == null) {
            // A null source link is passed to the builder's d0 on the link column.
            builder.d0(columnInfo.userProcedureIndex);
        } else {
            ProcedureUser cachedManagedUserProcedure = (ProcedureUser) cache.get(userProcedureObj);
            if (cachedManagedUserProcedure != null) {
                builder.h0(columnInfo.userProcedureIndex, cachedManagedUserProcedure);
            } else {
                // As with documents, a ProcedureUser that is not in the cache is copied with
                // update set to true.
                builder.h0(columnInfo.userProcedureIndex, com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.ProcedureUserColumnInfo) realm.F0().g(ProcedureUser.class), userProcedureObj, true, cache, flags));
            }
        }

        // Nothing above writes to the row directly, so this one builder call carries every change
        // j() makes.
        builder.w0();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid prints "Invalid object" and no column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Share = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastViewAt:");
        stringBuilder.append(realmGet$lastViewAt() != null ? realmGet$lastViewAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{securityCode:");
        stringBuilder.append(realmGet$securityCode() != null ? realmGet$securityCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortId:");
        stringBuilder.append(realmGet$shortId() != null ? realmGet$shortId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortUrl:");
        stringBuilder.append(realmGet$shortUrl() != null ? realmGet$shortUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userProcedureId:");
        stringBuilder.append(realmGet$userProcedureId() != null ? realmGet$userProcedureId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // The documents list prints only its size, for example "RealmList<Document>[3]", and
        // userProcedure prints its class name or "null", so links are never walked.
        stringBuilder.append("{documents:");
        stringBuilder.append("RealmList<Document>[").append(realmGet$documents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userProcedure:");
        stringBuilder.append(realmGet$userProcedure() != null ? "ProcedureUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().i().s();
        long rowIndex = this.proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR-ing its high half into its low half.
        // Example: key 5 has a zero high half, so this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy aShare = (com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy)o;

        final BaseRealm realm = this.proxyState.f();
        final BaseRealm otherRealm = aShare.proxyState.f();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        // Proxies on the same row but read at different version ids of realm.s compare unequal.
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.g().i().s();
        String otherTableName = aShare.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return this.proxyState.g().K() == aShare.proxyState.g().K();
    }
}
