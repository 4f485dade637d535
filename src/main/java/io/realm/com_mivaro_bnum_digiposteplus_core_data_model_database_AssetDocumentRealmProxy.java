/*
 * Binds the AssetDocument model to a Realm table. A nested column-info class looks up the key of
 * each of the 15 columns by name, and the proxy's getters and setters read and write the bound row
 * through those keys. Static methods build the expected schema and copy an unmanaged document into
 * a realm, either as a new row or onto an existing row found by its identifier. They also copy a
 * managed document back out to plain objects, down to a depth limit. Links to AssetGroup and
 * AssetNature are copied by those types' proxy classes through one shared cache, so an object
 * reached twice maps to a single copy.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument;
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup;
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetNature;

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

/**
 * Stands in for AssetDocument once the object is managed. Each realmGet$/realmSet$ override sends
 * its field to a column of the bound row instead of a Java field, so the plain model's fields are
 * not used on a proxy.
 */
@SuppressWarnings("all")
public class com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy extends AssetDocument
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxyInterface {

    /**
     * Holds the column key of each AssetDocument property, looked up against the live schema. The
     * 15 passed to the parent must equal the number of keys looked up. A new property therefore
     * needs a field here, a lookup in the constructor, a copy line in b() and an entry in g().
     */
    static final class AssetDocumentColumnInfo extends ColumnInfo {
        long identifierCol;
        long addedToNatureCol;
        long descCol;
        long documentIdCol;
        long documentSizeCol;
        long filenameCol;
        long folderIdCol;
        long folderNameCol;
        long healthDocumentCol;
        long isRealFilenameCol;
        long isRefusedCol;
        long refusalGroundCol;
        long verifiedProfileCol;
        long groupCol;
        long natureCol;

        AssetDocumentColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            // Every lookup below is made against the "AssetDocument" object schema. Each property
            // is looked up with two identical name arguments, so renaming a property means
            // changing both strings.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AssetDocument");
            this.identifierCol = a("identifier", "identifier", objectSchemaInfo);
            this.addedToNatureCol = a("addedToNature", "addedToNature", objectSchemaInfo);
            this.descCol = a("desc", "desc", objectSchemaInfo);
            this.documentIdCol = a("documentId", "documentId", objectSchemaInfo);
            this.documentSizeCol = a("documentSize", "documentSize", objectSchemaInfo);
            this.filenameCol = a("filename", "filename", objectSchemaInfo);
            this.folderIdCol = a("folderId", "folderId", objectSchemaInfo);
            this.folderNameCol = a("folderName", "folderName", objectSchemaInfo);
            this.healthDocumentCol = a("healthDocument", "healthDocument", objectSchemaInfo);
            this.isRealFilenameCol = a("isRealFilename", "isRealFilename", objectSchemaInfo);
            this.isRefusedCol = a("isRefused", "isRefused", objectSchemaInfo);
            this.refusalGroundCol = a("refusalGround", "refusalGround", objectSchemaInfo);
            this.verifiedProfileCol = a("verifiedProfile", "verifiedProfile", objectSchemaInfo);
            this.groupCol = a("group", "group", objectSchemaInfo);
            this.natureCol = a("nature", "nature", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AssetDocumentColumnInfo src = (AssetDocumentColumnInfo) rawSrc;
            final AssetDocumentColumnInfo dst = (AssetDocumentColumnInfo) rawDst;
            dst.identifierCol = src.identifierCol;
            dst.addedToNatureCol = src.addedToNatureCol;
            dst.descCol = src.descCol;
            dst.documentIdCol = src.documentIdCol;
            dst.documentSizeCol = src.documentSizeCol;
            dst.filenameCol = src.filenameCol;
            dst.folderIdCol = src.folderIdCol;
            dst.folderNameCol = src.folderNameCol;
            dst.healthDocumentCol = src.healthDocumentCol;
            dst.isRealFilenameCol = src.isRealFilenameCol;
            dst.isRefusedCol = src.isRefusedCol;
            dst.refusalGroundCol = src.refusalGroundCol;
            dst.verifiedProfileCol = src.verifiedProfileCol;
            dst.groupCol = src.groupCol;
            dst.natureCol = src.natureCol;
        }
    }

    /**
     * Built once, when the class loads, by g(). h() hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = g();

    /**
     * The column keys and the proxy state are set together by a() and stay null until it runs.
     * Every accessor below therefore depends on a() having been called first.
     */
    private AssetDocumentColumnInfo columnInfo;
    private ProxyState<AssetDocument> proxyState;

    com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy() {
        proxyState.p();
    }

    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = io.realm.BaseRealm.n.get();
        columnInfo = (AssetDocumentColumnInfo) context.c();
        proxyState = new ProxyState<AssetDocument>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        // Every getter has the same shape: first the call on the realm, then one read from the
        // bound row by this field's column key.
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.identifierCol);
    }

    @Override
    public void realmSet$identifier(String value) {
        // Outside this branch any call throws, even when the new value equals the stored one. The
        // identifier is the key d() uses to find an existing row, so it must not move.
        if (proxyState.i()) {
            // Primary key is left untouched while the object is still being built
            return;
        }
        proxyState.f().h();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @Override
    public Date realmGet$addedToNature() {
        proxyState.f().h();
        // Unlike the int and boolean getters, which read at once, the date getter tests for a null
        // cell first and returns null for it.
        if (proxyState.g().t(columnInfo.addedToNatureCol)) {
            return null;
        }
        return (java.util.Date) proxyState.g().s(columnInfo.addedToNatureCol);
    }

    @Override
    public void realmSet$addedToNature(Date value) {
        // Setters take one of two paths. When proxyState.i() is true, they return early unless
        // proxyState.d() holds, then write through the row's table with the row key and a trailing
        // true. Otherwise they make the realm call and write through the row itself.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                // Null goes through J(); values go through a typed call, F() for dates and K() for
                // strings. Each is given the column key, this row's key and true.
                row.i().J(columnInfo.addedToNatureCol, row.K(), true);
            } else {
                row.i().F(columnInfo.addedToNatureCol, row.K(), (java.util.Date) value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                // In this path null is written with y() for both dates and strings, never passed
                // to the typed write.
                proxyState.g().y(columnInfo.addedToNatureCol);
            } else {
                proxyState.g().F(columnInfo.addedToNatureCol, (java.util.Date) value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$desc() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.descCol);
    }

    @Override
    public void realmSet$desc(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.descCol, row.K(), true);
            } else {
                row.i().K(columnInfo.descCol, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.descCol);
            } else {
                // String values use h() on the row, the counterpart of K() in the other path.
                proxyState.g().h(columnInfo.descCol, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$documentId() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.documentIdCol);
    }

    @Override
    public void realmSet$documentId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.documentIdCol, row.K(), true);
            } else {
                row.i().K(columnInfo.documentIdCol, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.documentIdCol);
            } else {
                proxyState.g().h(columnInfo.documentIdCol, value);
            }
        }
    }

    @Override
    public int realmGet$documentSize() {
        proxyState.f().h();
        // The long read is narrowed to int by the cast. The setter below only ever writes int
        // values, so any value it stored comes back unchanged.
        return (int) proxyState.g().o(columnInfo.documentSizeCol);
    }

    @Override
    public void realmSet$documentSize(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            // The int and boolean setters have no null branch, since their Java types cannot hold
            // null.
            row.i().I(columnInfo.documentSizeCol, row.K(), value, true);
        } else {
            proxyState.f().h();
            proxyState.g().r(columnInfo.documentSizeCol, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$filename() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.filenameCol);
    }

    @Override
    public void realmSet$filename(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.filenameCol, row.K(), true);
            } else {
                row.i().K(columnInfo.filenameCol, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.filenameCol);
            } else {
                proxyState.g().h(columnInfo.filenameCol, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$folderId() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.folderIdCol);
    }

    @Override
    public void realmSet$folderId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.folderIdCol, row.K(), true);
            } else {
                row.i().K(columnInfo.folderIdCol, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.folderIdCol);
            } else {
                proxyState.g().h(columnInfo.folderIdCol, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$folderName() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.folderNameCol);
    }

    @Override
    public void realmSet$folderName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.folderNameCol, row.K(), true);
            } else {
                row.i().K(columnInfo.folderNameCol, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.folderNameCol);
            } else {
                proxyState.g().h(columnInfo.folderNameCol, value);
            }
        }
    }

    @Override
    public boolean realmGet$healthDocument() {
        proxyState.f().h();
        return (boolean) proxyState.g().n(columnInfo.healthDocumentCol);
    }

    @Override
    public void realmSet$healthDocument(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            row.i().E(columnInfo.healthDocumentCol, row.K(), value, true);
        } else {
            proxyState.f().h();
            // Booleans are written with m() in this path and with E() on the table in the other,
            // the same split as the other typed setters.
            proxyState.g().m(columnInfo.healthDocumentCol, value);
        }
    }

    @Override
    public boolean realmGet$isRealFilename() {
        proxyState.f().h();
        return (boolean) proxyState.g().n(columnInfo.isRealFilenameCol);
    }

    @Override
    public void realmSet$isRealFilename(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            row.i().E(columnInfo.isRealFilenameCol, row.K(), value, true);
        } else {
            proxyState.f().h();
            proxyState.g().m(columnInfo.isRealFilenameCol, value);
        }
    }

    @Override
    public boolean realmGet$isRefused() {
        proxyState.f().h();
        return (boolean) proxyState.g().n(columnInfo.isRefusedCol);
    }

    @Override
    public void realmSet$isRefused(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            row.i().E(columnInfo.isRefusedCol, row.K(), value, true);
        } else {
            proxyState.f().h();
            proxyState.g().m(columnInfo.isRefusedCol, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$refusalGround() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.refusalGroundCol);
    }

    @Override
    public void realmSet$refusalGround(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.refusalGroundCol, row.K(), true);
            } else {
                row.i().K(columnInfo.refusalGroundCol, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.refusalGroundCol);
            } else {
                proxyState.g().h(columnInfo.refusalGroundCol, value);
            }
        }
    }

    @Override
    public boolean realmGet$verifiedProfile() {
        proxyState.f().h();
        return (boolean) proxyState.g().n(columnInfo.verifiedProfileCol);
    }

    @Override
    public void realmSet$verifiedProfile(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            row.i().E(columnInfo.verifiedProfileCol, row.K(), value, true);
        } else {
            proxyState.f().h();
            proxyState.g().m(columnInfo.verifiedProfileCol, value);
        }
    }

    @Override
    public AssetGroup realmGet$group() {
        proxyState.f().h();
        // An unset link returns null. Otherwise the linked row's key from B() is passed to the
        // realm, together with AssetGroup.class, false and an empty list, to get the group object
        // for that row.
        if (proxyState.g().x(columnInfo.groupCol)) {
            return null;
        }
        return proxyState.f().k0(AssetGroup.class, proxyState.g().B(columnInfo.groupCol), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$group(AssetGroup value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // The field is skipped when its name appears in proxyState.e(). This check comes
            // before the conversion, so the V0 call below is never reached for a skipped field.
            if (proxyState.e().contains("group")) {
                return;
            }
            // An unmanaged group is first passed to V0 on the realm, and the returned object is
            // linked instead. The link is written as the row key taken from the value's own proxy
            // state, so by that point the value must be a managed proxy.
            if (value != null && !io.realm.RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.f()).V0(value);
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                // A null group clears the link with u() on the row. The other path uses the same
                // call.
                row.u(columnInfo.groupCol);
            } else {
                proxyState.c(value);
                // The target's row key is written with H() on the table, with this row's key and
                // true, as the scalar setters in this path do.
                row.i().H(columnInfo.groupCol, row.K(), ((RealmObjectProxy)value).b().g().K(), true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().u(columnInfo.groupCol);
            } else {
                proxyState.c(value);
                // The link stores the target's row key, not a copy of its fields. Later changes to
                // that group row therefore show through this link.
                proxyState.g().p(columnInfo.groupCol, ((RealmObjectProxy)value).b().g().K());
            }
        }
    }

    @Override
    public AssetNature realmGet$nature() {
        proxyState.f().h();
        // Same lookup as realmGet$group, with the nature column and AssetNature.class.
        if (proxyState.g().x(columnInfo.natureCol)) {
            return null;
        }
        return proxyState.f().k0(AssetNature.class, proxyState.g().B(columnInfo.natureCol), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$nature(AssetNature value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Same steps as realmSet$group: the "nature" name is checked against proxyState.e(),
            // then an unmanaged value is converted before its row key is linked.
            if (proxyState.e().contains("nature")) {
                return;
            }
            if (value != null && !io.realm.RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.f()).V0(value);
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.natureCol);
            } else {
                proxyState.c(value);
                row.i().H(columnInfo.natureCol, row.K(), ((RealmObjectProxy)value).b().g().K(), true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().u(columnInfo.natureCol);
            } else {
                proxyState.c(value);
                proxyState.g().p(columnInfo.natureCol, ((RealmObjectProxy)value).b().g().K());
            }
        }
    }

    /**
     * Declares the expected schema in the same order as the column info: 13 scalar properties,
     * then 2 links, matching the 15 and 0 passed to the builder. identifier alone has true as its
     * first flag. The last flag is true for exactly the int and boolean properties and false for
     * the string and date ones.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AssetDocument", 15, 0);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("addedToNature", RealmFieldType.DATE, false, false, false);
        builder.b("desc", RealmFieldType.STRING, false, false, false);
        builder.b("documentId", RealmFieldType.STRING, false, false, false);
        builder.b("documentSize", RealmFieldType.INTEGER, false, false, true);
        builder.b("filename", RealmFieldType.STRING, false, false, false);
        builder.b("folderId", RealmFieldType.STRING, false, false, false);
        builder.b("folderName", RealmFieldType.STRING, false, false, false);
        builder.b("healthDocument", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isRealFilename", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isRefused", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("refusalGround", RealmFieldType.STRING, false, false, false);
        builder.b("verifiedProfile", RealmFieldType.BOOLEAN, false, false, true);
        // Links name their target schema by the strings "AssetGroup" and "AssetNature" rather than
        // by class.
        builder.a("group", RealmFieldType.OBJECT, "AssetGroup");
        builder.a("nature", RealmFieldType.OBJECT, "AssetNature");
        return builder.c();
    }

    /**
     * Returns the shared instance built by g(), so every caller gets the same object.
     */
    public static OsObjectSchemaInfo h() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up a fresh set of column keys against the given schema on each call; nothing is cached
     * here.
     */
    public static AssetDocumentColumnInfo e(OsSchemaInfo schemaInfo) {
        return new AssetDocumentColumnInfo(schemaInfo);
    }

    /**
     * Copies object into realm, or returns a match that already exists. A non-frozen proxy already
     * in a realm is returned unchanged when its path equals realm's path. It is rejected when the
     * two realms' p fields differ. Otherwise the cache is checked; with update set, a row is
     * looked up by identifier. j() overwrites a found row and c() inserts a new one.
     */
    public static AssetDocument d(Realm realm, AssetDocumentColumnInfo columnInfo, AssetDocument object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.b().f();
            if (otherRealm != null) {
                // The p comparison runs before the path test, so an object from a realm whose p
                // differs fails here even if both realms share one path.
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The cache maps each source object to its copy for a whole copy run. A document reached
        // again, through a cycle or a second link, resolves to the copy made first.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AssetDocument) cachedRealmObject;
        }

        AssetDocument realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h1(AssetDocument.class);
            long pkColumnIndex = columnInfo.identifierCol;
            long rowIndex;
            String primaryKeyValue = object.realmGet$identifier();
            // A null identifier is searched with g() and a string identifier with h(). A result of
            // -1 means no row matched.
            if (primaryKeyValue == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, primaryKeyValue);
            }
            // A miss turns the update into an insert. canUpdate becomes false, so the ternary
            // below calls c(), which still receives the original update flag of true and passes it
            // on to linked objects.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy must be constructed while the context holds this row and column
                    // info, because a() reads them from the thread-local context. The finally
                    // resets the context even if construction throws. The proxy is cached before
                    // j() runs, so links that lead back to this document reuse it.
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row. Scalar fields go into the builder one call per property, and the row from
     * q0() is wrapped in a proxy by i(). Only then are the links set through the proxy's own
     * setters, each linked object copied by its proxy class with the same update flag and cache.
     */
    public static AssetDocument c(Realm realm, AssetDocumentColumnInfo columnInfo, AssetDocument object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AssetDocument) cachedRealmObject;
        }
        Table table = realm.h1(AssetDocument.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // group and nature are not put in the builder. Each link needs its target's row key, and
        // the target may not have a row until it is copied below.
        builder.k0(columnInfo.identifierCol, object.realmGet$identifier());
        builder.h(columnInfo.addedToNatureCol, object.realmGet$addedToNature());
        builder.k0(columnInfo.descCol, object.realmGet$desc());
        builder.k0(columnInfo.documentIdCol, object.realmGet$documentId());
        builder.C(columnInfo.documentSizeCol, object.realmGet$documentSize());
        builder.k0(columnInfo.filenameCol, object.realmGet$filename());
        builder.k0(columnInfo.folderIdCol, object.realmGet$folderId());
        builder.k0(columnInfo.folderNameCol, object.realmGet$folderName());
        builder.b(columnInfo.healthDocumentCol, object.realmGet$healthDocument());
        builder.b(columnInfo.isRealFilenameCol, object.realmGet$isRealFilename());
        builder.b(columnInfo.isRefusedCol, object.realmGet$isRefused());
        builder.k0(columnInfo.refusalGroundCol, object.realmGet$refusalGround());
        builder.b(columnInfo.verifiedProfileCol, object.realmGet$verifiedProfile());

        com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy realmObjectCopy = i(realm, builder.q0());
        // The new copy is cached before the links are resolved. A chain of links that leads back
        // to this document then gets this copy instead of starting a second one.
        cache.put(object, realmObjectCopy);

        AssetGroup groupObj = object.realmGet$group();
        if (groupObj == null) {
            realmObjectCopy.realmSet$group(null);
        } else {
            // A target already in the cache is linked as it is. Otherwise the AssetGroup proxy's
            // d() copies or returns it, using the AssetGroup column info from the realm's schema.
            AssetGroup cachegroupObj = (AssetGroup) cache.get(groupObj);
            if (cachegroupObj != null) {
                realmObjectCopy.realmSet$group(cachegroupObj);
            } else {
                realmObjectCopy.realmSet$group(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy.AssetGroupColumnInfo) realm.F0().g(AssetGroup.class), groupObj, update, cache, flags));
            }
        }

        AssetNature natureObj = object.realmGet$nature();
        if (natureObj == null) {
            realmObjectCopy.realmSet$nature(null);
        } else {
            AssetNature cachenatureObj = (AssetNature) cache.get(natureObj);
            if (cachenatureObj != null) {
                realmObjectCopy.realmSet$nature(cachenatureObj);
            } else {
                // Same as for group: a cached nature is reused, otherwise the AssetNature proxy's
                // d() copies it with the shared cache and update flag.
                realmObjectCopy.realmSet$nature(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy.AssetNatureColumnInfo) realm.F0().g(AssetNature.class), natureObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Copies a managed document into a new AssetDocument that is not a proxy, following links down
     * to maxDepth. It returns null for a null input or a depth past maxDepth. For each source
     * object, the cache keeps the copy and the smallest depth it was filled at.
     */
    public static AssetDocument f(AssetDocument realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AssetDocument unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AssetDocument();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at the same or a shallower depth is reused as it is. Otherwise it is
            // refilled and its depth lowered. Example: an object first seen at depth 3 and then at
            // depth 1 fails 1 >= 3, so it is refilled with depth 1, and its links then start from
            // depth 2 instead of 4.
            if (currentDepth >= cachedObject.a) {
                return (AssetDocument) cachedObject.b;
            }
            unmanagedObject = (AssetDocument) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The setters here belong to the plain model, not to this proxy, so the throw in
        // realmSet$identifier does not apply to the copy.
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$addedToNature(realmObject.realmGet$addedToNature());
        unmanagedObject.realmSet$desc(realmObject.realmGet$desc());
        unmanagedObject.realmSet$documentId(realmObject.realmGet$documentId());
        unmanagedObject.realmSet$documentSize(realmObject.realmGet$documentSize());
        unmanagedObject.realmSet$filename(realmObject.realmGet$filename());
        unmanagedObject.realmSet$folderId(realmObject.realmGet$folderId());
        unmanagedObject.realmSet$folderName(realmObject.realmGet$folderName());
        unmanagedObject.realmSet$healthDocument(realmObject.realmGet$healthDocument());
        unmanagedObject.realmSet$isRealFilename(realmObject.realmGet$isRealFilename());
        unmanagedObject.realmSet$isRefused(realmObject.realmGet$isRefused());
        unmanagedObject.realmSet$refusalGround(realmObject.realmGet$refusalGround());
        unmanagedObject.realmSet$verifiedProfile(realmObject.realmGet$verifiedProfile());

        // Deep copy of group
        unmanagedObject.realmSet$group(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy.f(realmObject.realmGet$group(), currentDepth + 1, maxDepth, cache));

        // Deep copy of nature
        unmanagedObject.realmSet$nature(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy.f(realmObject.realmGet$nature(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Wraps row in a new proxy. The context is filled with the realm, the row and the
     * AssetDocument column info, the constructor runs so that a() picks them up, and then the
     * context is reset.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(AssetDocument.class), false, Collections.<String> emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy proxy = new com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Overwrites the existing row with newObject's values. Every field, both links included, goes
     * into one builder that w0() then applies. The result is realmObject, the proxy d() already
     * bound to that row, never newObject.
     */
    static AssetDocument j(Realm realm, AssetDocumentColumnInfo columnInfo, AssetDocument realmObject, AssetDocument newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(AssetDocument.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The identifier is written as well. It equals the stored value, since d() found this row
        // by the same value.
        builder.k0(columnInfo.identifierCol, newObject.realmGet$identifier());
        builder.h(columnInfo.addedToNatureCol, newObject.realmGet$addedToNature());
        builder.k0(columnInfo.descCol, newObject.realmGet$desc());
        builder.k0(columnInfo.documentIdCol, newObject.realmGet$documentId());
        builder.C(columnInfo.documentSizeCol, newObject.realmGet$documentSize());
        builder.k0(columnInfo.filenameCol, newObject.realmGet$filename());
        builder.k0(columnInfo.folderIdCol, newObject.realmGet$folderId());
        builder.k0(columnInfo.folderNameCol, newObject.realmGet$folderName());
        builder.b(columnInfo.healthDocumentCol, newObject.realmGet$healthDocument());
        builder.b(columnInfo.isRealFilenameCol, newObject.realmGet$isRealFilename());
        builder.b(columnInfo.isRefusedCol, newObject.realmGet$isRefused());
        builder.k0(columnInfo.refusalGroundCol, newObject.realmGet$refusalGround());
        builder.b(columnInfo.verifiedProfileCol, newObject.realmGet$verifiedProfile());

        AssetGroup groupObj = newObject.realmGet$group();
        if (groupObj == null) {
            // A null link is written explicitly with d0() rather than being left out of the
            // builder.
            builder.d0(columnInfo.groupCol);
        } else {
            AssetGroup cachegroupObj = (AssetGroup) cache.get(groupObj);
            if (cachegroupObj != null) {
                builder.h0(columnInfo.groupCol, cachegroupObj);
            } else {
                // Linked objects are copied here with update fixed to true, whereas c() passes its
                // own flag on.
                builder.h0(columnInfo.groupCol, com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy.AssetGroupColumnInfo) realm.F0().g(AssetGroup.class), groupObj, true, cache, flags));
            }
        }

        AssetNature natureObj = newObject.realmGet$nature();
        if (natureObj == null) {
            builder.d0(columnInfo.natureCol);
        } else {
            AssetNature cachenatureObj = (AssetNature) cache.get(natureObj);
            if (cachenatureObj != null) {
                builder.h0(columnInfo.natureCol, cachenatureObj);
            } else {
                // Same as for group: a cached nature is reused, otherwise the AssetNature proxy's
                // d() copies it with update true and the shared cache.
                builder.h0(columnInfo.natureCol, com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy.AssetNatureColumnInfo) realm.F0().g(AssetNature.class), natureObj, true, cache, flags));
            }
        }

        builder.w0();
        return realmObject;
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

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
        // Only another proxy of this exact class can be equal, so a plain AssetDocument with the
        // same field values never is.
        if (o == null || getClass() != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy aAssetDocument = (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aAssetDocument.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Beyond the path, both realms must agree on J0() and on the version ID of s. Proxies for
        // the same row with different version IDs are therefore not equal.
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = proxyState.g().i().s();
        String otherTableName = aAssetDocument.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the row keys must match. Equality never compares field values.
        if (proxyState.g().K() != aAssetDocument.proxyState.g().K()) return false;

        return true;
    }

    @Override
    public String toString() {
        // An invalid object prints as a fixed string and reads no fields, since every getter would
        // touch the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like AssetDocument =
        // proxy[{identifier:a1},{addedToNature:null},...,{nature:AssetNature}]. Null strings and
        // dates print as null, while ints and booleans print their values.
        StringBuilder stringBuilder = new StringBuilder("AssetDocument = proxy[");
        {
            stringBuilder.append("{identifier:");
            stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{addedToNature:");
            stringBuilder.append(realmGet$addedToNature() != null ? realmGet$addedToNature() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{desc:");
            stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{documentId:");
            stringBuilder.append(realmGet$documentId() != null ? realmGet$documentId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{documentSize:");
            stringBuilder.append(realmGet$documentSize());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{filename:");
            stringBuilder.append(realmGet$filename() != null ? realmGet$filename() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{folderId:");
            stringBuilder.append(realmGet$folderId() != null ? realmGet$folderId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{folderName:");
            stringBuilder.append(realmGet$folderName() != null ? realmGet$folderName() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{healthDocument:");
            stringBuilder.append(realmGet$healthDocument());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isRealFilename:");
            stringBuilder.append(realmGet$isRealFilename());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isRefused:");
            stringBuilder.append(realmGet$isRefused());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{refusalGround:");
            stringBuilder.append(realmGet$refusalGround() != null ? realmGet$refusalGround() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{verifiedProfile:");
            stringBuilder.append(realmGet$verifiedProfile());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{group:");
            // Links print only the type name or null, never the target's fields, so printing does
            // not walk a chain of links.
            stringBuilder.append(realmGet$group() != null ? "AssetGroup" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{nature:");
            stringBuilder.append(realmGet$nature() != null ? "AssetNature" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
