/*
 * Maps the Document model onto a Realm table. This proxy subclass overrides every
 * realmGet$/realmSet$ accessor, so reads and writes go to a stored row through per-field column
 * keys held in DocumentColumnInfo rather than to plain Java fields. An instance becomes usable
 * once a() has copied the realm, row and column keys out of the thread's RealmObjectContext into
 * proxyState and columnInfo, which every accessor then reads. The static side does four jobs: it
 * builds the expected "Document" schema (g, h), creates column info (e), copies an unmanaged
 * Document into a Realm as a new row (c) or over the row holding the same identifier (d, j), and
 * copies a managed Document back out into a detached tree limited by depth (f). Linked
 * AssetDocument, GeolocalizedData, Reminder, SenderTag, Share, DocumentType and UserTag objects
 * are copied by their own proxy classes, with a shared cache map letting an already recorded
 * source object be reused instead of copied again.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentType;
import com.mivaro.bnum.digiposteplus.core.data.model.database.GeolocalizedData;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder;
import com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag;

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

/**
 * Holds no document values itself. Each overridden accessor reads or writes the row reached
 * through proxyState, using the column keys in columnInfo. The five RealmList fields only cache
 * wrappers around stored lists, and the Document superclass supplies the type that callers see.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy extends com.mivaro.bnum.digiposteplus.core.data.model.database.Document
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxyInterface {

    /**
     * Holds one long column key per persisted Document field, 45 in all, filled from the
     * "Document" object schema on construction. The accessors, c() and j() pass these keys to Row,
     * Table and OsObjectBuilder calls, so this list must stay in step with g(). Adding a field
     * needs five changes: a new key field, a lookup in the constructor, a copy line in b(), and a
     * raised count in both super(45) and the schema builder.
     */
    static final class DocumentColumnInfo extends ColumnInfo {
        /**
         * Key of the identifier column, the one property that g() declares with its third flag
         * true. d() searches this column to find a row to update. realmSet$identifier never writes
         * it: that setter drops the call silently or throws.
         */
        long identifierCol;
        long authorNameCol;
        long categoryCol;
        long certifiedCol;
        /**
         * Key of the only DATE column. Its getter tests the column with t() and returns null on
         * true before reading, unlike the string getters, which return whatever D() gives.
         */
        long creationDateCol;
        /**
         * Key of an INTEGER column. The getter casts the value read through o() to int, and the
         * setters pass a Java int.
         */
        long documentCountsCol;
        long documentLogoCol;
        long favoriteCol;
        long filenameCol;
        long folderIdCol;
        long geolocalizedCol;
        long healthDocumentCol;
        long invoiceCol;
        long isAddedFromMembershipCol;
        long isAssetDocumentCol;
        long isRealFilenameCol;
        long isTempFileCol;
        long locationCol;
        long logoUrlCol;
        long mimetypeCol;
        long ownerCol;
        long readCol;
        long selfCareUrlCol;
        long senderLogoCol;
        long senderNameCol;
        long sharedCol;
        long sizeCol;
        long subtitleCol;
        long titleCol;
        long summaryCol;
        long tempDocumentIdentifierCol;
        long verificationStatusCol;
        long verifiedProfileCol;
        long virtualAssetDocumentIdCol;
        long virtualNaturePidCol;
        /**
         * The eight keys from here to userTagsCol address link columns. assets, reminders,
         * senderTags, shares and userTags hold lists opened through q(). digishootData,
         * geolocalizedData and documentTypes each hold a single link, tested with x() and read
         * with B().
         */
        long assetsCol;
        /**
         * digishootData and geolocalizedData both link to GeolocalizedData but are separate
         * columns, so setting one leaves the other as it was.
         */
        long digishootDataCol;
        long geolocalizedDataCol;
        long remindersCol;
        long senderTagsCol;
        long sharesCol;
        long documentTypesCol;
        long userTagsCol;
        /**
         * Two string columns that follow the link columns here and in g(). c() writes them with
         * the other scalars before the row exists, while j() and f() handle them only after the
         * links.
         */
        long uploadStatusCol;
        long offlineStatusCol;

        /**
         * Fills every key from the "Document" entry of the schema, passing each field name twice.
         * The 45 given to super must equal the number of keys filled here, and g() declares the
         * same count.
         */
        DocumentColumnInfo(OsSchemaInfo schemaInfo) {
            super(45);
            // The class name looked up here must match the one the builder uses in g(). The
            // returned OsObjectSchemaInfo is then passed to every key lookup below.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Document");
            this.identifierCol = a("identifier", "identifier", objectSchemaInfo);
            this.authorNameCol = a("authorName", "authorName", objectSchemaInfo);
            this.categoryCol = a("category", "category", objectSchemaInfo);
            this.certifiedCol = a("certified", "certified", objectSchemaInfo);
            this.creationDateCol = a("creationDate", "creationDate", objectSchemaInfo);
            this.documentCountsCol = a("documentCounts", "documentCounts", objectSchemaInfo);
            this.documentLogoCol = a("documentLogo", "documentLogo", objectSchemaInfo);
            this.favoriteCol = a("favorite", "favorite", objectSchemaInfo);
            this.filenameCol = a("filename", "filename", objectSchemaInfo);
            this.folderIdCol = a("folderId", "folderId", objectSchemaInfo);
            this.geolocalizedCol = a("geolocalized", "geolocalized", objectSchemaInfo);
            this.healthDocumentCol = a("healthDocument", "healthDocument", objectSchemaInfo);
            this.invoiceCol = a("invoice", "invoice", objectSchemaInfo);
            this.isAddedFromMembershipCol = a("isAddedFromMembership", "isAddedFromMembership", objectSchemaInfo);
            this.isAssetDocumentCol = a("isAssetDocument", "isAssetDocument", objectSchemaInfo);
            this.isRealFilenameCol = a("isRealFilename", "isRealFilename", objectSchemaInfo);
            this.isTempFileCol = a("isTempFile", "isTempFile", objectSchemaInfo);
            this.locationCol = a("location", "location", objectSchemaInfo);
            this.logoUrlCol = a("logoUrl", "logoUrl", objectSchemaInfo);
            this.mimetypeCol = a("mimetype", "mimetype", objectSchemaInfo);
            this.ownerCol = a("owner", "owner", objectSchemaInfo);
            this.readCol = a("read", "read", objectSchemaInfo);
            this.selfCareUrlCol = a("selfCareUrl", "selfCareUrl", objectSchemaInfo);
            this.senderLogoCol = a("senderLogo", "senderLogo", objectSchemaInfo);
            this.senderNameCol = a("senderName", "senderName", objectSchemaInfo);
            this.sharedCol = a("shared", "shared", objectSchemaInfo);
            this.sizeCol = a("size", "size", objectSchemaInfo);
            this.subtitleCol = a("subtitle", "subtitle", objectSchemaInfo);
            this.titleCol = a("title", "title", objectSchemaInfo);
            this.summaryCol = a("summary", "summary", objectSchemaInfo);
            this.tempDocumentIdentifierCol = a("tempDocumentIdentifier", "tempDocumentIdentifier", objectSchemaInfo);
            this.verificationStatusCol = a("verificationStatus", "verificationStatus", objectSchemaInfo);
            this.verifiedProfileCol = a("verifiedProfile", "verifiedProfile", objectSchemaInfo);
            this.virtualAssetDocumentIdCol = a("virtualAssetDocumentId", "virtualAssetDocumentId", objectSchemaInfo);
            this.virtualNaturePidCol = a("virtualNaturePid", "virtualNaturePid", objectSchemaInfo);
            this.assetsCol = a("assets", "assets", objectSchemaInfo);
            this.digishootDataCol = a("digishootData", "digishootData", objectSchemaInfo);
            this.geolocalizedDataCol = a("geolocalizedData", "geolocalizedData", objectSchemaInfo);
            this.remindersCol = a("reminders", "reminders", objectSchemaInfo);
            this.senderTagsCol = a("senderTags", "senderTags", objectSchemaInfo);
            this.sharesCol = a("shares", "shares", objectSchemaInfo);
            this.documentTypesCol = a("documentTypes", "documentTypes", objectSchemaInfo);
            this.userTagsCol = a("userTags", "userTags", objectSchemaInfo);
            this.uploadStatusCol = a("uploadStatus", "uploadStatus", objectSchemaInfo);
            this.offlineStatusCol = a("offlineStatus", "offlineStatus", objectSchemaInfo);
        }

        /**
         * Copies every key from src into dst one field at a time, so dst ends with exactly the
         * keys of src. Both arguments must be DocumentColumnInfo or the casts throw
         * ClassCastException. A key field added to the class but left out of this list keeps its
         * old value in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final DocumentColumnInfo srcInfo = (DocumentColumnInfo) src;
            final DocumentColumnInfo dstInfo = (DocumentColumnInfo) dst;

            dstInfo.identifierCol = srcInfo.identifierCol;
            dstInfo.authorNameCol = srcInfo.authorNameCol;
            dstInfo.categoryCol = srcInfo.categoryCol;
            dstInfo.certifiedCol = srcInfo.certifiedCol;
            dstInfo.creationDateCol = srcInfo.creationDateCol;
            dstInfo.documentCountsCol = srcInfo.documentCountsCol;
            dstInfo.documentLogoCol = srcInfo.documentLogoCol;
            dstInfo.favoriteCol = srcInfo.favoriteCol;
            dstInfo.filenameCol = srcInfo.filenameCol;
            dstInfo.folderIdCol = srcInfo.folderIdCol;
            dstInfo.geolocalizedCol = srcInfo.geolocalizedCol;
            dstInfo.healthDocumentCol = srcInfo.healthDocumentCol;
            dstInfo.invoiceCol = srcInfo.invoiceCol;
            dstInfo.isAddedFromMembershipCol = srcInfo.isAddedFromMembershipCol;
            dstInfo.isAssetDocumentCol = srcInfo.isAssetDocumentCol;
            dstInfo.isRealFilenameCol = srcInfo.isRealFilenameCol;
            dstInfo.isTempFileCol = srcInfo.isTempFileCol;
            dstInfo.locationCol = srcInfo.locationCol;
            dstInfo.logoUrlCol = srcInfo.logoUrlCol;
            dstInfo.mimetypeCol = srcInfo.mimetypeCol;
            dstInfo.ownerCol = srcInfo.ownerCol;
            dstInfo.readCol = srcInfo.readCol;
            dstInfo.selfCareUrlCol = srcInfo.selfCareUrlCol;
            dstInfo.senderLogoCol = srcInfo.senderLogoCol;
            dstInfo.senderNameCol = srcInfo.senderNameCol;
            dstInfo.sharedCol = srcInfo.sharedCol;
            dstInfo.sizeCol = srcInfo.sizeCol;
            dstInfo.subtitleCol = srcInfo.subtitleCol;
            dstInfo.titleCol = srcInfo.titleCol;
            dstInfo.summaryCol = srcInfo.summaryCol;
            dstInfo.tempDocumentIdentifierCol = srcInfo.tempDocumentIdentifierCol;
            dstInfo.verificationStatusCol = srcInfo.verificationStatusCol;
            dstInfo.verifiedProfileCol = srcInfo.verifiedProfileCol;
            dstInfo.virtualAssetDocumentIdCol = srcInfo.virtualAssetDocumentIdCol;
            dstInfo.virtualNaturePidCol = srcInfo.virtualNaturePidCol;
            dstInfo.assetsCol = srcInfo.assetsCol;
            dstInfo.digishootDataCol = srcInfo.digishootDataCol;
            dstInfo.geolocalizedDataCol = srcInfo.geolocalizedDataCol;
            dstInfo.remindersCol = srcInfo.remindersCol;
            dstInfo.senderTagsCol = srcInfo.senderTagsCol;
            dstInfo.sharesCol = srcInfo.sharesCol;
            dstInfo.documentTypesCol = srcInfo.documentTypesCol;
            dstInfo.userTagsCol = srcInfo.userTagsCol;
            dstInfo.uploadStatusCol = srcInfo.uploadStatusCol;
            dstInfo.offlineStatusCol = srcInfo.offlineStatusCol;
        }
    }

    /**
     * Built once, when the class is loaded, by g(). h() hands out this same instance on every call
     * rather than building the schema again.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = g();

    /**
     * Stays null until a() runs. After that it carries the realm returned by f() and the row
     * returned by g(), which every accessor goes through. Other code reaches it via b().
     */
    private ProxyState<com.mivaro.bnum.digiposteplus.core.data.model.database.Document> proxyState;
    /**
     * Lazily created wrapper for the stored assets list. realmGet$assets fills it on the first
     * call and returns the same object afterwards. The four list fields below follow the same rule
     * for their own columns.
     */
    private RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument> assetsList;
    private RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder> remindersList;
    private RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag> senderTagsList;
    private RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Share> sharesList;
    private RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag> userTagsList;
    /**
     * Column keys taken from the object context in a(). Every accessor uses this field to pick the
     * column it reads or writes.
     */
    private DocumentColumnInfo columnInfo;

    com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy() {
        proxyState.p();
    }

    /**
     * Binds the proxy once. A second call finds proxyState already set and returns at once, so the
     * first realm and row stay in place. The binding data comes from the thread's
     * RealmObjectContext, which i() and d() fill through objectContext.g(...) just before they
     * construct a proxy.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        // The context must already hold Document column info, or this cast fails with
        // ClassCastException.
        columnInfo = (DocumentColumnInfo) context.c();
        // proxyState is created before its four setters run, and each setter takes one value from
        // the same context, so all four describe the same stored object.
        proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Returns the bound state. Other code calls b().g().K() on a linked proxy to reach its row,
     * and d() calls b().f() to get its realm. The result is null before a() has run.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Returns the identifier column's string from the bound row exactly as D() gives it, with no
     * null test. Like every accessor in this class, it calls h() on the realm from proxyState.f()
     * before touching the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.identifierCol);
    }

    /**
     * Never writes the identifier. When proxyState.i() is true the call is dropped silently;
     * otherwise h() runs and a RealmException is thrown. The value can only reach the column
     * through OsObjectBuilder in c() or j().
     */
    @Override
    public void realmSet$identifier(String value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        } else {
            proxyState.f().h();
            throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
        }
    }

    /**
     * Same read as realmGet$identifier, on authorNameCol. A null read is returned as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$authorName() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.authorNameCol);
    }

    /**
     * Pattern used by every String setter in this class. When proxyState.i() is true, the write is
     * skipped unless proxyState.d() is also true; it then goes through the row's table with the
     * key from row.K(): J(...) for null, K(...) with the value otherwise, both with a trailing
     * true. In the other branch h() runs and the row is written directly: y(col) for null, h(col,
     * value) otherwise. For example, realmSet$authorName(null) in that second branch reaches
     * y(authorNameCol) and never calls h(col, value).
     */
    @Override
    public void realmSet$authorName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                // null takes a separate call because K(...) is only ever given a non-null string.
                // Only null is singled out; any other string, whatever its length, goes to K(...).
                row.i().J(columnInfo.authorNameCol, row.K(), true);
            } else {
                row.i().K(columnInfo.authorNameCol, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.authorNameCol);
        } else {
            proxyState.g().h(columnInfo.authorNameCol, value);
        }
    }

    /**
     * Reads category as a plain string from categoryCol, returning null when D() does.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$category() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.categoryCol);
    }

    /**
     * Same String setter shape as realmSet$authorName, on categoryCol. In the first branch a false
     * proxyState.d() ends the call with no write and no error.
     */
    @Override
    public void realmSet$category(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.categoryCol, row.K(), true);
            } else {
                row.i().K(columnInfo.categoryCol, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.categoryCol);
        } else {
            proxyState.g().h(columnInfo.categoryCol, value);
        }
    }

    /**
     * Casts the result of n(certifiedCol) to boolean. There is no null test, and g() gives this
     * column its last flag true, as it does for every primitive-typed field.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$certified() {
        proxyState.f().h();
        return (boolean) proxyState.g().n(columnInfo.certifiedCol);
    }

    /**
     * Pattern used by the boolean setters. A primitive argument cannot be null, so there is no
     * null branch. The first branch calls E(col, rowKey, value, true) on the table; the second
     * calls m(col, value) on the row. Both sit behind the same i()/d() and h() checks as the
     * String setters.
     */
    @Override
    public void realmSet$certified(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.i().E(columnInfo.certifiedCol, row.K(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().m(columnInfo.certifiedCol, value);
    }

    /**
     * Tests t(creationDateCol) first and returns null when it is true. Only otherwise is the value
     * read with s() and cast to Date, so an unset date never reaches the cast.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$creationDate() {
        proxyState.f().h();
        if (proxyState.g().t(columnInfo.creationDateCol)) {
            return null;
        }
        return (java.util.Date) proxyState.g().s(columnInfo.creationDateCol);
    }

    /**
     * Same two-branch shape as the String setters, but a non-null date goes to F(...) in both
     * branches. The first branch writes on the table with the row key, the second on the row
     * itself. null still maps to J(...) or y(col).
     */
    @Override
    public void realmSet$creationDate(java.util.Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.creationDateCol, row.K(), true);
            } else {
                row.i().F(columnInfo.creationDateCol, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.creationDateCol);
        } else {
            proxyState.g().F(columnInfo.creationDateCol, (java.util.Date) value);
        }
    }

    /**
     * Reads documentCounts through o() and casts the result to int. If o() returns a long, the
     * cast keeps only the low 32 bits, so a stored 4294967297 would read as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$documentCounts() {
        proxyState.f().h();
        return (int) proxyState.g().o(columnInfo.documentCountsCol);
    }

    /**
     * Pattern used by the int setters. The first branch writes with I(col, rowKey, value, true) on
     * the table, the second with r(col, value) on the row. There is no null branch for a
     * primitive.
     */
    @Override
    public void realmSet$documentCounts(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.i().I(columnInfo.documentCountsCol, row.K(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().r(columnInfo.documentCountsCol, value);
    }

    /**
     * Reads documentLogo from documentLogoCol; a missing value comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$documentLogo() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.documentLogoCol);
    }

    /**
     * String setter on documentLogoCol. Callers cannot tell a dropped write from a stored one: the
     * first branch returns void with no exception when proxyState.d() is false.
     */
    @Override
    public void realmSet$documentLogo(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.documentLogoCol, row.K(), true);
            } else {
                row.i().K(columnInfo.documentLogoCol, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.documentLogoCol);
        } else {
            proxyState.g().h(columnInfo.documentLogoCol, value);
        }
    }

    /**
     * Boolean read of favoriteCol, cast from n() with no null handling.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$favorite() {
        proxyState.f().h();
        return (boolean) proxyState.g().n(columnInfo.favoriteCol);
    }

    /**
     * Boolean setter on favoriteCol; the value passes through unchanged. realmSet$favorite(true)
     * reaches E(favoriteCol, rowKey, true, true) in the first branch and m(favoriteCol, true) in
     * the second.
     */
    @Override
    public void realmSet$favorite(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.i().E(columnInfo.favoriteCol, row.K(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().m(columnInfo.favoriteCol, value);
    }

    /**
     * Reads the filename string. The boolean isRealFilename is stored in a separate column and is
     * not consulted here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$filename() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.filenameCol);
    }

    /**
     * String setter on filenameCol; it leaves isRealFilename untouched, so keeping the two
     * consistent is up to the caller.
     */
    @Override
    public void realmSet$filename(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.filenameCol, row.K(), true);
            } else {
                row.i().K(columnInfo.filenameCol, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.filenameCol);
        } else {
            proxyState.g().h(columnInfo.filenameCol, value);
        }
    }

    /**
     * Reads folderId as a plain string; nothing in this class resolves it to another object.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$folderId() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.folderIdCol);
    }

    /**
     * String setter on folderIdCol. The value is stored as given, since no link column is
     * involved.
     */
    @Override
    public void realmSet$folderId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.folderIdCol, row.K(), true);
            } else {
                row.i().K(columnInfo.folderIdCol, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.folderIdCol);
        } else {
            proxyState.g().h(columnInfo.folderIdCol, value);
        }
    }

    /**
     * Boolean read of geolocalizedCol. It does not look at the geolocalizedData link, which has
     * its own column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$geolocalized() {
        proxyState.f().h();
        return (boolean) proxyState.g().n(columnInfo.geolocalizedCol);
    }

    /**
     * Boolean setter on geolocalizedCol. Setting it to true does not create or require a
     * geolocalizedData link.
     */
    @Override
    public void realmSet$geolocalized(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.i().E(columnInfo.geolocalizedCol, row.K(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().m(columnInfo.geolocalizedCol, value);
    }

    /**
     * Boolean read of healthDocumentCol through n().
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$healthDocument() {
        proxyState.f().h();
        return (boolean) proxyState.g().n(columnInfo.healthDocumentCol);
    }

    /**
     * Boolean setter on healthDocumentCol. It follows realmSet$certified, with E(...) in the first
     * branch and m(...) in the second.
     */
    @Override
    public void realmSet$healthDocument(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.i().E(columnInfo.healthDocumentCol, row.K(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().m(columnInfo.healthDocumentCol, value);
    }

    /**
     * Boolean read of invoiceCol.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$invoice() {
        proxyState.f().h();
        return (boolean) proxyState.g().n(columnInfo.invoiceCol);
    }

    /**
     * Boolean setter on invoiceCol, using the same branch order as the other boolean setters: i()
     * check, then d(), then the table write.
     */
    @Override
    public void realmSet$invoice(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.i().E(columnInfo.invoiceCol, row.K(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().m(columnInfo.invoiceCol, value);
    }

    /**
     * Boolean read of isAddedFromMembershipCol.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isAddedFromMembership() {
        proxyState.f().h();
        return (boolean) proxyState.g().n(columnInfo.isAddedFromMembershipCol);
    }

    /**
     * Boolean setter on isAddedFromMembershipCol. In the first branch, a false proxyState.d()
     * leaves the stored flag as it was.
     */
    @Override
    public void realmSet$isAddedFromMembership(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.i().E(columnInfo.isAddedFromMembershipCol, row.K(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().m(columnInfo.isAddedFromMembershipCol, value);
    }

    /**
     * Boolean read of isAssetDocumentCol. It is independent of the assets list, which may hold
     * entries whatever this flag says.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isAssetDocument() {
        proxyState.f().h();
        return (boolean) proxyState.g().n(columnInfo.isAssetDocumentCol);
    }

    /**
     * Boolean setter on isAssetDocumentCol. It writes only this column and does not touch assets
     * or virtualAssetDocumentId.
     */
    @Override
    public void realmSet$isAssetDocument(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.i().E(columnInfo.isAssetDocumentCol, row.K(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().m(columnInfo.isAssetDocumentCol, value);
    }

    /**
     * Boolean read of isRealFilenameCol.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isRealFilename() {
        proxyState.f().h();
        return (boolean) proxyState.g().n(columnInfo.isRealFilenameCol);
    }

    /**
     * Boolean setter on isRealFilenameCol, written with E(...) or m(...) like the other flags.
     */
    @Override
    public void realmSet$isRealFilename(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.i().E(columnInfo.isRealFilenameCol, row.K(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().m(columnInfo.isRealFilenameCol, value);
    }

    /**
     * Boolean read of isTempFileCol.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isTempFile() {
        proxyState.f().h();
        return (boolean) proxyState.g().n(columnInfo.isTempFileCol);
    }

    /**
     * Boolean setter on isTempFileCol. It does not change tempDocumentIdentifier, which is a
     * separate string column.
     */
    @Override
    public void realmSet$isTempFile(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.i().E(columnInfo.isTempFileCol, row.K(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().m(columnInfo.isTempFileCol, value);
    }

    /**
     * Reads location as a string. It is unrelated to the geolocalizedData link, which is read
     * through B().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$location() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.locationCol);
    }

    /**
     * String setter on locationCol. A null argument is stored through J(...) or y(col), never
     * through the value-taking calls.
     */
    @Override
    public void realmSet$location(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.locationCol, row.K(), true);
            } else {
                row.i().K(columnInfo.locationCol, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.locationCol);
        } else {
            proxyState.g().h(columnInfo.locationCol, value);
        }
    }

    /**
     * Reads logoUrl from logoUrlCol.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$logoUrl() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.logoUrlCol);
    }

    /**
     * String setter on logoUrlCol, following realmSet$authorName call for call.
     */
    @Override
    public void realmSet$logoUrl(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.logoUrlCol, row.K(), true);
            } else {
                row.i().K(columnInfo.logoUrlCol, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.logoUrlCol);
        } else {
            proxyState.g().h(columnInfo.logoUrlCol, value);
        }
    }

    /**
     * Reads mimetype as stored; no parsing or default is applied here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mimetype() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.mimetypeCol);
    }

    /**
     * String setter on mimetypeCol; the string is written unchanged.
     */
    @Override
    public void realmSet$mimetype(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.mimetypeCol, row.K(), true);
            } else {
                row.i().K(columnInfo.mimetypeCol, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.mimetypeCol);
        } else {
            proxyState.g().h(columnInfo.mimetypeCol, value);
        }
    }

    /**
     * Boolean read of ownerCol.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$owner() {
        proxyState.f().h();
        return (boolean) proxyState.g().n(columnInfo.ownerCol);
    }

    /**
     * Boolean setter on ownerCol, written through E(...) on the table or m(...) on the row.
     */
    @Override
    public void realmSet$owner(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.i().E(columnInfo.ownerCol, row.K(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().m(columnInfo.ownerCol, value);
    }

    /**
     * Boolean read of readCol.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$read() {
        proxyState.f().h();
        return (boolean) proxyState.g().n(columnInfo.readCol);
    }

    /**
     * Boolean setter on readCol. Because the argument is primitive, there is no way to clear the
     * column back to null through this method.
     */
    @Override
    public void realmSet$read(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.i().E(columnInfo.readCol, row.K(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().m(columnInfo.readCol, value);
    }

    /**
     * Reads selfCareUrl from selfCareUrlCol.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$selfCareUrl() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.selfCareUrlCol);
    }

    /**
     * String setter on selfCareUrlCol, following the String setter pattern.
     */
    @Override
    public void realmSet$selfCareUrl(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.selfCareUrlCol, row.K(), true);
            } else {
                row.i().K(columnInfo.selfCareUrlCol, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.selfCareUrlCol);
        } else {
            proxyState.g().h(columnInfo.selfCareUrlCol, value);
        }
    }

    /**
     * Reads senderLogo. It is independent of documentLogo and logoUrl, which have their own
     * columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$senderLogo() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.senderLogoCol);
    }

    /**
     * String setter on senderLogoCol; the other logo columns are left as they were.
     */
    @Override
    public void realmSet$senderLogo(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.senderLogoCol, row.K(), true);
            } else {
                row.i().K(columnInfo.senderLogoCol, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.senderLogoCol);
        } else {
            proxyState.g().h(columnInfo.senderLogoCol, value);
        }
    }

    /**
     * Reads senderName as a string. The senderTags list is stored separately and not consulted.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$senderName() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.senderNameCol);
    }

    /**
     * String setter on senderNameCol; senderTags is not updated along with it.
     */
    @Override
    public void realmSet$senderName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.senderNameCol, row.K(), true);
            } else {
                row.i().K(columnInfo.senderNameCol, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.senderNameCol);
        } else {
            proxyState.g().h(columnInfo.senderNameCol, value);
        }
    }

    /**
     * Boolean read of sharedCol. It is independent of the shares list.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$shared() {
        proxyState.f().h();
        return (boolean) proxyState.g().n(columnInfo.sharedCol);
    }

    /**
     * Boolean setter on sharedCol; it adds nothing to and removes nothing from shares.
     */
    @Override
    public void realmSet$shared(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.i().E(columnInfo.sharedCol, row.K(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().m(columnInfo.sharedCol, value);
    }

    /**
     * Reads size through o() with an (int) cast, the same narrowing as documentCounts.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$size() {
        proxyState.f().h();
        return (int) proxyState.g().o(columnInfo.sizeCol);
    }

    /**
     * Int setter on sizeCol. The first branch calls I(sizeCol, rowKey, value, true) and the second
     * r(sizeCol, value), so realmSet$size(0) stores 0 rather than null.
     */
    @Override
    public void realmSet$size(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.i().I(columnInfo.sizeCol, row.K(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().r(columnInfo.sizeCol, value);
    }

    /**
     * Reads subtitle from subtitleCol.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$subtitle() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.subtitleCol);
    }

    /**
     * String setter on subtitleCol, following the String setter pattern.
     */
    @Override
    public void realmSet$subtitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.subtitleCol, row.K(), true);
            } else {
                row.i().K(columnInfo.subtitleCol, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.subtitleCol);
        } else {
            proxyState.g().h(columnInfo.subtitleCol, value);
        }
    }

    /**
     * Reads title from titleCol.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.titleCol);
    }

    /**
     * String setter on titleCol, using the same null routing as the other String setters.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.titleCol, row.K(), true);
            } else {
                row.i().K(columnInfo.titleCol, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.titleCol);
        } else {
            proxyState.g().h(columnInfo.titleCol, value);
        }
    }

    /**
     * Reads summary from summaryCol.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$summary() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.summaryCol);
    }

    /**
     * String setter on summaryCol, following the String setter pattern.
     */
    @Override
    public void realmSet$summary(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.summaryCol, row.K(), true);
            } else {
                row.i().K(columnInfo.summaryCol, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.summaryCol);
        } else {
            proxyState.g().h(columnInfo.summaryCol, value);
        }
    }

    /**
     * Reads tempDocumentIdentifier. It is an ordinary string column, separate from the identifier
     * column that d() searches.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tempDocumentIdentifier() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.tempDocumentIdentifierCol);
    }

    /**
     * Unlike realmSet$identifier, this setter writes normally, so tempDocumentIdentifier can
     * change after the row exists.
     */
    @Override
    public void realmSet$tempDocumentIdentifier(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.tempDocumentIdentifierCol, row.K(), true);
            } else {
                row.i().K(columnInfo.tempDocumentIdentifierCol, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.tempDocumentIdentifierCol);
        } else {
            proxyState.g().h(columnInfo.tempDocumentIdentifierCol, value);
        }
    }

    /**
     * Reads verificationStatus as a string; no value set is enforced here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$verificationStatus() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.verificationStatusCol);
    }

    /**
     * String setter on verificationStatusCol; any string or null is accepted and written.
     */
    @Override
    public void realmSet$verificationStatus(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.verificationStatusCol, row.K(), true);
            } else {
                row.i().K(columnInfo.verificationStatusCol, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.verificationStatusCol);
        } else {
            proxyState.g().h(columnInfo.verificationStatusCol, value);
        }
    }

    /**
     * Boolean read of verifiedProfileCol.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$verifiedProfile() {
        proxyState.f().h();
        return (boolean) proxyState.g().n(columnInfo.verifiedProfileCol);
    }

    /**
     * Boolean setter on verifiedProfileCol. It does not depend on verificationStatus.
     */
    @Override
    public void realmSet$verifiedProfile(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.i().E(columnInfo.verifiedProfileCol, row.K(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().m(columnInfo.verifiedProfileCol, value);
    }

    /**
     * Reads virtualAssetDocumentId as a plain string. No AssetDocument is looked up from it here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$virtualAssetDocumentId() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.virtualAssetDocumentIdCol);
    }

    /**
     * String setter on virtualAssetDocumentIdCol; the assets list is not checked or changed.
     */
    @Override
    public void realmSet$virtualAssetDocumentId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.virtualAssetDocumentIdCol, row.K(), true);
            } else {
                row.i().K(columnInfo.virtualAssetDocumentIdCol, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.virtualAssetDocumentIdCol);
        } else {
            proxyState.g().h(columnInfo.virtualAssetDocumentIdCol, value);
        }
    }

    /**
     * Reads virtualNaturePid from virtualNaturePidCol.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$virtualNaturePid() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.virtualNaturePidCol);
    }

    /**
     * String setter on virtualNaturePidCol, following the String setter pattern.
     */
    @Override
    public void realmSet$virtualNaturePid(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.virtualNaturePidCol, row.K(), true);
            } else {
                row.i().K(columnInfo.virtualNaturePidCol, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.virtualNaturePidCol);
        } else {
            proxyState.g().h(columnInfo.virtualNaturePidCol, value);
        }
    }

    /**
     * Builds the RealmList wrapper over the stored assets list on the first call and caches it in
     * assetsList. Later calls skip q() and return that same wrapper, so two calls yield the
     * identical object. h() still runs on every call, before the cache test.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument> realmGet$assets() {
        proxyState.f().h();
        // use the cached value if available
        if (assetsList != null) {
            return assetsList;
        } else {
            OsList osList = proxyState.g().q(columnInfo.assetsCol);
            assetsList = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument>(com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument.class, osList, proxyState.f());
            return assetsList;
        }
    }

    /**
     * Pattern used by the list setters. In the proxyState.i() branch it returns early when d() is
     * false or when proxyState.e() contains "assets". Otherwise it may swap the caller's list for
     * a rebuilt one. Unlike the scalar setters, this branch does not return afterwards; it falls
     * through to the shared write below.
     */
    @Override
    public void realmSet$assets(RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("assets")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them
            if (value != null && !value.D()) {
                // The rebuilt list keeps null and managed entries as they are and replaces each
                // unmanaged one with realm.V0(item). For example, [managed m, unmanaged u] becomes
                // [m, V0(u)]. When value.D() is true, no rebuild happens.
                final Realm realm = (Realm) proxyState.f();
                final RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument> original = value;
                value = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument>();
                for (com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        // Shared write for both branches. Every item must by now be a RealmObjectProxy, because
        // its row key is read through b().g().K(), and proxyState.c(item) is called on it first.
        proxyState.f().h();
        OsList osList = proxyState.g().q(columnInfo.assetsCol);
        // Example: with 3 stored entries and a 3-item value, F(i, key) overwrites slots 0 to 2 in
        // turn. With a 2-item value, x() runs and then h(key) adds two keys. A null value calls
        // x() and returns; an empty value behaves the same unless the stored list is also empty,
        // in which case the equal-size branch runs zero times.
        if (value != null && value.size() == osList.H()) {
            // For lists of equal lengths, replace each element in place
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            // Reached when sizes differ or value is null. The keys are then added one by one with
            // h() after x(), instead of being placed by index.
            osList.x();
            if (value == null) {
                return;
            }
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    /**
     * Returns null when x(geolocalizedDataCol) is true. Otherwise it asks the realm's k0 for a
     * GeolocalizedData at the key from B(), passing false and an empty list as the last two
     * arguments. Nothing is cached in this class, so each call goes back to the realm.
     */
    @Override
    @SuppressWarnings("cast")
    public com.mivaro.bnum.digiposteplus.core.data.model.database.GeolocalizedData realmGet$geolocalizedData() {
        proxyState.f().h();
        if (proxyState.g().x(columnInfo.geolocalizedDataCol)) {
            return null;
        }
        return proxyState.f().k0(com.mivaro.bnum.digiposteplus.core.data.model.database.GeolocalizedData.class, proxyState.g().B(columnInfo.geolocalizedDataCol), false, Collections.<String>emptyList());
    }

    /**
     * Pattern used by the single-link setters. In the proxyState.i() branch it skips when d() is
     * false or the field name is in proxyState.e(). It first swaps an unmanaged value for
     * realm.V0(value); null then goes to row.u(col), anything else to the table's H(col, rowKey,
     * targetKey, true), and the method returns. In the other branch, h() runs first, null goes to
     * u(col), and a value is linked with p(col, targetKey) after proxyState.c(value).
     */
    @Override
    public void realmSet$geolocalizedData(com.mivaro.bnum.digiposteplus.core.data.model.database.GeolocalizedData value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("geolocalizedData")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.f()).V0(value);
                }
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.geolocalizedDataCol);
            } else {
                proxyState.c(value);
                Row valueRow = ((RealmObjectProxy) value).b().g();
                row.i().H(columnInfo.geolocalizedDataCol, row.K(), valueRow.K(), true);
            }
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().u(columnInfo.geolocalizedDataCol);
            return;
        }
        // This branch does not pass value through V0, so it must already be a RealmObjectProxy for
        // the cast on the next line.
        proxyState.c(value);
        proxyState.g().p(columnInfo.geolocalizedDataCol, ((RealmObjectProxy) value).b().g().K());
    }

    /**
     * Same read as realmGet$geolocalizedData but on digishootDataCol. The two columns share a
     * target class and nothing else.
     */
    @Override
    @SuppressWarnings("cast")
    public com.mivaro.bnum.digiposteplus.core.data.model.database.GeolocalizedData realmGet$digishootData() {
        proxyState.f().h();
        if (proxyState.g().x(columnInfo.digishootDataCol)) {
            return null;
        }
        return proxyState.f().k0(com.mivaro.bnum.digiposteplus.core.data.model.database.GeolocalizedData.class, proxyState.g().B(columnInfo.digishootDataCol), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$geolocalizedData, except that the name checked against proxyState.e()
     * is "digishootData".
     */
    @Override
    public void realmSet$digishootData(com.mivaro.bnum.digiposteplus.core.data.model.database.GeolocalizedData value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("digishootData")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.f()).V0(value);
                }
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.digishootDataCol);
            } else {
                proxyState.c(value);
                Row valueRow = ((RealmObjectProxy) value).b().g();
                row.i().H(columnInfo.digishootDataCol, row.K(), valueRow.K(), true);
            }
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().u(columnInfo.digishootDataCol);
            return;
        }
        proxyState.c(value);
        proxyState.g().p(columnInfo.digishootDataCol, ((RealmObjectProxy) value).b().g().K());
    }

    /**
     * Creates and caches remindersList on the first call, the same way realmGet$assets fills
     * assetsList.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder> realmGet$reminders() {
        proxyState.f().h();
        // use the cached value if available
        if (remindersList != null) {
            return remindersList;
        } else {
            OsList osList = proxyState.g().q(columnInfo.remindersCol);
            remindersList = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder>(com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder.class, osList, proxyState.f());
            return remindersList;
        }
    }

    /**
     * List setter for Reminder items on remindersCol. It skips when proxyState.e() contains
     * "reminders" and otherwise follows realmSet$assets step for step, including the fall-through
     * to the shared write.
     */
    @Override
    public void realmSet$reminders(RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("reminders")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them
            if (value != null && !value.D()) {
                // Unmanaged Reminder items are replaced with realm.V0(item); managed and null
                // entries keep their places.
                final Realm realm = (Realm) proxyState.f();
                final RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder> original = value;
                value = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder>();
                for (com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        // Same equal-size overwrite or x()-then-append logic as for assets, on remindersCol.
        proxyState.f().h();
        OsList osList = proxyState.g().q(columnInfo.remindersCol);
        if (value != null && value.size() == osList.H()) {
            // For lists of equal lengths, replace each element in place
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            osList.x();
            if (value == null) {
                return;
            }
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    /**
     * Creates and caches senderTagsList on the first call, then returns it on later calls.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag> realmGet$senderTags() {
        proxyState.f().h();
        // use the cached value if available
        if (senderTagsList != null) {
            return senderTagsList;
        } else {
            OsList osList = proxyState.g().q(columnInfo.senderTagsCol);
            senderTagsList = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag>(com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag.class, osList, proxyState.f());
            return senderTagsList;
        }
    }

    /**
     * List setter for SenderTag items. The e() check uses "senderTags", and everything else
     * matches realmSet$assets.
     */
    @Override
    public void realmSet$senderTags(RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("senderTags")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them
            if (value != null && !value.D()) {
                // Rebuilds the list so that each unmanaged SenderTag goes through V0 before
                // linking.
                final Realm realm = (Realm) proxyState.f();
                final RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag> original = value;
                value = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag>();
                for (com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        // Writes senderTagsCol by index when sizes match, otherwise through x() and appends.
        proxyState.f().h();
        OsList osList = proxyState.g().q(columnInfo.senderTagsCol);
        if (value != null && value.size() == osList.H()) {
            // For lists of equal lengths, replace each element in place
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            osList.x();
            if (value == null) {
                return;
            }
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    /**
     * Creates and caches sharesList on the first call.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Share> realmGet$shares() {
        proxyState.f().h();
        // use the cached value if available
        if (sharesList != null) {
            return sharesList;
        } else {
            OsList osList = proxyState.g().q(columnInfo.sharesCol);
            sharesList = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Share>(com.mivaro.bnum.digiposteplus.core.data.model.database.Share.class, osList, proxyState.f());
            return sharesList;
        }
    }

    /**
     * List setter for Share items. The e() check uses "shares". The boolean shared column is not
     * updated here.
     */
    @Override
    public void realmSet$shares(RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Share> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("shares")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them
            if (value != null && !value.D()) {
                // Unmanaged Share items are replaced with realm.V0(item) before linking.
                final Realm realm = (Realm) proxyState.f();
                final RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Share> original = value;
                value = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Share>();
                for (com.mivaro.bnum.digiposteplus.core.data.model.database.Share item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        // Writes sharesCol by index when sizes match, otherwise through x() and appends.
        proxyState.f().h();
        OsList osList = proxyState.g().q(columnInfo.sharesCol);
        if (value != null && value.size() == osList.H()) {
            // For lists of equal lengths, replace each element in place
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            osList.x();
            if (value == null) {
                return;
            }
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    /**
     * Reads one DocumentType link, not a list. It returns null when x(documentTypesCol) is true
     * and otherwise goes through the realm's k0 like geolocalizedData.
     */
    @Override
    @SuppressWarnings("cast")
    public com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentType realmGet$documentTypes() {
        proxyState.f().h();
        if (proxyState.g().x(columnInfo.documentTypesCol)) {
            return null;
        }
        return proxyState.f().k0(com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentType.class, proxyState.g().B(columnInfo.documentTypesCol), false, Collections.<String>emptyList());
    }

    /**
     * Single-link setter on documentTypesCol, following realmSet$geolocalizedData, with
     * "documentTypes" as the name checked in proxyState.e().
     */
    @Override
    public void realmSet$documentTypes(com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentType value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("documentTypes")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.f()).V0(value);
                }
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.u(columnInfo.documentTypesCol);
            } else {
                proxyState.c(value);
                Row valueRow = ((RealmObjectProxy) value).b().g();
                row.i().H(columnInfo.documentTypesCol, row.K(), valueRow.K(), true);
            }
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().u(columnInfo.documentTypesCol);
            return;
        }
        proxyState.c(value);
        proxyState.g().p(columnInfo.documentTypesCol, ((RealmObjectProxy) value).b().g().K());
    }

    /**
     * Creates and caches userTagsList on the first call.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag> realmGet$userTags() {
        proxyState.f().h();
        // use the cached value if available
        if (userTagsList != null) {
            return userTagsList;
        } else {
            OsList osList = proxyState.g().q(columnInfo.userTagsCol);
            userTagsList = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag>(com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag.class, osList, proxyState.f());
            return userTagsList;
        }
    }

    /**
     * List setter for UserTag items. The e() check uses "userTags", and the write follows
     * realmSet$assets.
     */
    @Override
    public void realmSet$userTags(RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("userTags")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them
            if (value != null && !value.D()) {
                // Each unmanaged UserTag is replaced with realm.V0(item) before linking.
                final Realm realm = (Realm) proxyState.f();
                final RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag> original = value;
                value = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag>();
                for (com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        // Writes userTagsCol by index when sizes match, otherwise through x() and appends.
        proxyState.f().h();
        OsList osList = proxyState.g().q(columnInfo.userTagsCol);
        if (value != null && value.size() == osList.H()) {
            // For lists of equal lengths, replace each element in place
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            osList.x();
            if (value == null) {
                return;
            }
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    /**
     * Reads uploadStatus as a plain string from uploadStatusCol.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uploadStatus() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.uploadStatusCol);
    }

    /**
     * String setter on uploadStatusCol, following the String setter pattern.
     */
    @Override
    public void realmSet$uploadStatus(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.uploadStatusCol, row.K(), true);
            } else {
                row.i().K(columnInfo.uploadStatusCol, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.uploadStatusCol);
        } else {
            proxyState.g().h(columnInfo.uploadStatusCol, value);
        }
    }

    /**
     * Reads offlineStatus as a plain string from offlineStatusCol.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$offlineStatus() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.offlineStatusCol);
    }

    /**
     * String setter on offlineStatusCol. It is the last accessor and follows the same String
     * setter pattern.
     */
    @Override
    public void realmSet$offlineStatus(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.offlineStatusCol, row.K(), true);
            } else {
                row.i().K(columnInfo.offlineStatusCol, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.offlineStatusCol);
        } else {
            proxyState.g().h(columnInfo.offlineStatusCol, value);
        }
    }

    /**
     * Builds the schema this class expects: class name "Document", 45 properties and 0 as the
     * third count. b(...) declares a value property with a type and three flags, and a(...)
     * declares a link with its target class name. The declarations follow the same order as the
     * key fields in DocumentColumnInfo.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Document", 45, 0);
        // identifier is the only property whose first flag is true. It is the column d() searches
        // and the one realmSet$identifier refuses to write.
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("authorName", RealmFieldType.STRING, false, false, false);
        builder.b("category", RealmFieldType.STRING, false, false, false);
        // The last flag is true for exactly the 15 BOOLEAN and INTEGER properties, which map to
        // Java primitives, and false for every STRING and DATE property.
        builder.b("certified", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("creationDate", RealmFieldType.DATE, false, false, false);
        builder.b("documentCounts", RealmFieldType.INTEGER, false, false, true);
        builder.b("documentLogo", RealmFieldType.STRING, false, false, false);
        builder.b("favorite", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("filename", RealmFieldType.STRING, false, false, false);
        builder.b("folderId", RealmFieldType.STRING, false, false, false);
        builder.b("geolocalized", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("healthDocument", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("invoice", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isAddedFromMembership", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isAssetDocument", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isRealFilename", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isTempFile", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("location", RealmFieldType.STRING, false, false, false);
        builder.b("logoUrl", RealmFieldType.STRING, false, false, false);
        builder.b("mimetype", RealmFieldType.STRING, false, false, false);
        builder.b("owner", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("read", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("selfCareUrl", RealmFieldType.STRING, false, false, false);
        builder.b("senderLogo", RealmFieldType.STRING, false, false, false);
        builder.b("senderName", RealmFieldType.STRING, false, false, false);
        builder.b("shared", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("size", RealmFieldType.INTEGER, false, false, true);
        builder.b("subtitle", RealmFieldType.STRING, false, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("summary", RealmFieldType.STRING, false, false, false);
        builder.b("tempDocumentIdentifier", RealmFieldType.STRING, false, false, false);
        builder.b("verificationStatus", RealmFieldType.STRING, false, false, false);
        builder.b("verifiedProfile", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("virtualAssetDocumentId", RealmFieldType.STRING, false, false, false);
        builder.b("virtualNaturePid", RealmFieldType.STRING, false, false, false);
        // Links are named by target class name. Two properties point at "GeolocalizedData", so
        // that type is reachable through two independent links.
        builder.a("assets", RealmFieldType.LIST, "AssetDocument");
        builder.a("digishootData", RealmFieldType.OBJECT, "GeolocalizedData");
        builder.a("geolocalizedData", RealmFieldType.OBJECT, "GeolocalizedData");
        builder.a("reminders", RealmFieldType.LIST, "Reminder");
        builder.a("senderTags", RealmFieldType.LIST, "SenderTag");
        builder.a("shares", RealmFieldType.LIST, "Share");
        builder.a("documentTypes", RealmFieldType.OBJECT, "DocumentType");
        builder.a("userTags", RealmFieldType.LIST, "UserTag");
        builder.b("uploadStatus", RealmFieldType.STRING, false, false, false);
        builder.b("offlineStatus", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    /**
     * Returns the schema built when the class was loaded; every caller shares this one instance.
     */
    public static OsObjectSchemaInfo h() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh DocumentColumnInfo from the given schema on each call; nothing here caches
     * it.
     */
    public static DocumentColumnInfo e(OsSchemaInfo schemaInfo) {
        return new DocumentColumnInfo(schemaInfo);
    }

    // Wraps an existing row in a new proxy bound to the given Realm
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy i(BaseRealm realm, Row row) {
        // Before the constructor runs, the context is given the realm, the row, the Document
        // column info from realm.F0().g(Document.class), false and an empty list.
        // objectContext.a() follows the construction. d() uses the same sequence inside
        // try/finally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(Document.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy proxyObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Inserts newObject as a new row. If the cache already maps newObject, that proxy is returned
     * and nothing is written. Otherwise the 37 value fields go into an OsObjectBuilder, the row
     * from q0() is wrapped by i(), and the copy is cached before any link is followed, so a chain
     * of links leading back to newObject resolves to this copy instead of starting another insert.
     * Links are then set through the managed copy's own setters.
     */
    public static Document c(Realm realm, DocumentColumnInfo columnInfo, Document newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Document) cachedRealmObject;
        }

        Table table = realm.h1(Document.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The builder takes strings with k0, booleans with b, the date with h and ints with C.
        // identifier must go in here, because realmSet$identifier never writes the finished row.
        builder.k0(columnInfo.identifierCol, newObject.realmGet$identifier());
        builder.k0(columnInfo.authorNameCol, newObject.realmGet$authorName());
        builder.k0(columnInfo.categoryCol, newObject.realmGet$category());
        builder.b(columnInfo.certifiedCol, newObject.realmGet$certified());
        builder.h(columnInfo.creationDateCol, newObject.realmGet$creationDate());
        builder.C(columnInfo.documentCountsCol, newObject.realmGet$documentCounts());
        builder.k0(columnInfo.documentLogoCol, newObject.realmGet$documentLogo());
        builder.b(columnInfo.favoriteCol, newObject.realmGet$favorite());
        builder.k0(columnInfo.filenameCol, newObject.realmGet$filename());
        builder.k0(columnInfo.folderIdCol, newObject.realmGet$folderId());
        builder.b(columnInfo.geolocalizedCol, newObject.realmGet$geolocalized());
        builder.b(columnInfo.healthDocumentCol, newObject.realmGet$healthDocument());
        builder.b(columnInfo.invoiceCol, newObject.realmGet$invoice());
        builder.b(columnInfo.isAddedFromMembershipCol, newObject.realmGet$isAddedFromMembership());
        builder.b(columnInfo.isAssetDocumentCol, newObject.realmGet$isAssetDocument());
        builder.b(columnInfo.isRealFilenameCol, newObject.realmGet$isRealFilename());
        builder.b(columnInfo.isTempFileCol, newObject.realmGet$isTempFile());
        builder.k0(columnInfo.locationCol, newObject.realmGet$location());
        builder.k0(columnInfo.logoUrlCol, newObject.realmGet$logoUrl());
        builder.k0(columnInfo.mimetypeCol, newObject.realmGet$mimetype());
        builder.b(columnInfo.ownerCol, newObject.realmGet$owner());
        builder.b(columnInfo.readCol, newObject.realmGet$read());
        builder.k0(columnInfo.selfCareUrlCol, newObject.realmGet$selfCareUrl());
        builder.k0(columnInfo.senderLogoCol, newObject.realmGet$senderLogo());
        builder.k0(columnInfo.senderNameCol, newObject.realmGet$senderName());
        builder.b(columnInfo.sharedCol, newObject.realmGet$shared());
        builder.C(columnInfo.sizeCol, newObject.realmGet$size());
        builder.k0(columnInfo.subtitleCol, newObject.realmGet$subtitle());
        builder.k0(columnInfo.titleCol, newObject.realmGet$title());
        builder.k0(columnInfo.summaryCol, newObject.realmGet$summary());
        builder.k0(columnInfo.tempDocumentIdentifierCol, newObject.realmGet$tempDocumentIdentifier());
        builder.k0(columnInfo.verificationStatusCol, newObject.realmGet$verificationStatus());
        builder.b(columnInfo.verifiedProfileCol, newObject.realmGet$verifiedProfile());
        builder.k0(columnInfo.virtualAssetDocumentIdCol, newObject.realmGet$virtualAssetDocumentId());
        builder.k0(columnInfo.virtualNaturePidCol, newObject.realmGet$virtualNaturePid());
        builder.k0(columnInfo.uploadStatusCol, newObject.realmGet$uploadStatus());
        builder.k0(columnInfo.offlineStatusCol, newObject.realmGet$offlineStatus());

        // q0() supplies the new row, and i() wraps it using the thread context, so this line needs
        // the same context that a() reads.
        com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy managedCopy = i(realm, builder.q0());
        cache.put(newObject, managedCopy);

        // Link the fields that reference other Realm objects, directly or through a list
        RealmList<AssetDocument> assetsUnmanagedList = newObject.realmGet$assets();
        // A null source list leaves the managed list as it is. A non-null one clears the managed
        // list and refills it in the same order. Each item comes from the cache if already copied,
        // otherwise from AssetDocumentRealmProxy.d with the same update flag, cache and flags.
        // Example: source [a, b] with only a cached gives [cached a, copy of b].
        if (assetsUnmanagedList != null) {
            RealmList<AssetDocument> assetsManagedList = managedCopy.realmGet$assets();
            assetsManagedList.clear();
            for (int i = 0; i < assetsUnmanagedList.size(); i++) {
                AssetDocument assetsUnmanagedItem = assetsUnmanagedList.get(i);
                AssetDocument cacheassets = (AssetDocument) cache.get(assetsUnmanagedItem);
                if (cacheassets != null) {
                    assetsManagedList.add(cacheassets);
                } else {
                    assetsManagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.AssetDocumentColumnInfo) realm.F0().g(AssetDocument.class), assetsUnmanagedItem, update, cache, flags));
                }
            }
        }

        GeolocalizedData digishootDataObj = newObject.realmGet$digishootData();
        // A null link is written as null explicitly. Otherwise the cached copy, or a fresh one
        // from GeolocalizedDataRealmProxy.d, is linked through realmSet$digishootData.
        if (digishootDataObj == null) {
            managedCopy.realmSet$digishootData(null);
        } else {
            GeolocalizedData cachedigishootData = (GeolocalizedData) cache.get(digishootDataObj);
            if (cachedigishootData != null) {
                managedCopy.realmSet$digishootData(cachedigishootData);
            } else {
                managedCopy.realmSet$digishootData(com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy.GeolocalizedDataColumnInfo) realm.F0().g(GeolocalizedData.class), digishootDataObj, update, cache, flags));
            }
        }

        // geolocalizedData is looked up separately. If one GeolocalizedData object sits in both
        // fields and the first copy was recorded in the cache, the second field links to that same
        // copy.
        GeolocalizedData geolocalizedDataObj = newObject.realmGet$geolocalizedData();
        if (geolocalizedDataObj == null) {
            managedCopy.realmSet$geolocalizedData(null);
        } else {
            GeolocalizedData cachegeolocalizedData = (GeolocalizedData) cache.get(geolocalizedDataObj);
            if (cachegeolocalizedData != null) {
                managedCopy.realmSet$geolocalizedData(cachegeolocalizedData);
            } else {
                managedCopy.realmSet$geolocalizedData(com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy.GeolocalizedDataColumnInfo) realm.F0().g(GeolocalizedData.class), geolocalizedDataObj, update, cache, flags));
            }
        }

        // Reminders follow the assets logic: a null source list leaves the managed list alone, and
        // each item is reused from the cache or copied by ReminderRealmProxy.d.
        RealmList<Reminder> remindersUnmanagedList = newObject.realmGet$reminders();
        if (remindersUnmanagedList != null) {
            RealmList<Reminder> remindersManagedList = managedCopy.realmGet$reminders();
            remindersManagedList.clear();
            for (int i = 0; i < remindersUnmanagedList.size(); i++) {
                Reminder remindersUnmanagedItem = remindersUnmanagedList.get(i);
                Reminder cachereminders = (Reminder) cache.get(remindersUnmanagedItem);
                if (cachereminders != null) {
                    remindersManagedList.add(cachereminders);
                } else {
                    remindersManagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy.ReminderColumnInfo) realm.F0().g(Reminder.class), remindersUnmanagedItem, update, cache, flags));
                }
            }
        }

        // SenderTag items are copied the same way, in source order, after the managed list is
        // cleared.
        RealmList<SenderTag> senderTagsUnmanagedList = newObject.realmGet$senderTags();
        if (senderTagsUnmanagedList != null) {
            RealmList<SenderTag> senderTagsManagedList = managedCopy.realmGet$senderTags();
            senderTagsManagedList.clear();
            for (int i = 0; i < senderTagsUnmanagedList.size(); i++) {
                SenderTag senderTagsUnmanagedItem = senderTagsUnmanagedList.get(i);
                SenderTag cachesenderTags = (SenderTag) cache.get(senderTagsUnmanagedItem);
                if (cachesenderTags != null) {
                    senderTagsManagedList.add(cachesenderTags);
                } else {
                    senderTagsManagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxy.SenderTagColumnInfo) realm.F0().g(SenderTag.class), senderTagsUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Share items are copied the same way; the boolean shared column was already set by the
        // builder.
        RealmList<Share> sharesUnmanagedList = newObject.realmGet$shares();
        if (sharesUnmanagedList != null) {
            RealmList<Share> sharesManagedList = managedCopy.realmGet$shares();
            sharesManagedList.clear();
            for (int i = 0; i < sharesUnmanagedList.size(); i++) {
                Share sharesUnmanagedItem = sharesUnmanagedList.get(i);
                Share cacheshares = (Share) cache.get(sharesUnmanagedItem);
                if (cacheshares != null) {
                    sharesManagedList.add(cacheshares);
                } else {
                    sharesManagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy.ShareColumnInfo) realm.F0().g(Share.class), sharesUnmanagedItem, update, cache, flags));
                }
            }
        }

        // documentTypes is a single link handled like digishootData: explicit null, cached copy,
        // or a new copy from DocumentTypeRealmProxy.d.
        DocumentType documentTypesObj = newObject.realmGet$documentTypes();
        if (documentTypesObj == null) {
            managedCopy.realmSet$documentTypes(null);
        } else {
            DocumentType cachedocumentTypes = (DocumentType) cache.get(documentTypesObj);
            if (cachedocumentTypes != null) {
                managedCopy.realmSet$documentTypes(cachedocumentTypes);
            } else {
                managedCopy.realmSet$documentTypes(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy.DocumentTypeColumnInfo) realm.F0().g(DocumentType.class), documentTypesObj, update, cache, flags));
            }
        }

        // UserTag items are copied last among the links, using the same cache-or-copy choice.
        RealmList<UserTag> userTagsUnmanagedList = newObject.realmGet$userTags();
        if (userTagsUnmanagedList != null) {
            RealmList<UserTag> userTagsManagedList = managedCopy.realmGet$userTags();
            userTagsManagedList.clear();
            for (int i = 0; i < userTagsUnmanagedList.size(); i++) {
                UserTag userTagsUnmanagedItem = userTagsUnmanagedList.get(i);
                UserTag cacheuserTags = (UserTag) cache.get(userTagsUnmanagedItem);
                if (cacheuserTags != null) {
                    userTagsManagedList.add(cacheuserTags);
                } else {
                    userTagsManagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy.UserTagColumnInfo) realm.F0().g(UserTag.class), userTagsUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy; the cache also maps newObject to it for later lookups in the same
        // copy.
        return managedCopy;
    }

    /**
     * Entry point for copying into a realm; update chooses between overwriting an existing row and
     * inserting. A proxy whose realm is set and which is not frozen is checked first: a realm
     * whose p field differs from this one's triggers IllegalArgumentException, and one with the
     * same path means the object is returned unchanged. Then the cache is consulted. With update
     * true, the identifier column is searched: a hit wraps the found row, caches it and hands it
     * to j(). A miss, or update false, leads to c().
     */
    public static Document d(Realm realm, DocumentColumnInfo columnInfo, Document object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().f();
            // Only a differing p throws. A realm with the same p but another path falls through,
            // and the object is copied like an unmanaged one.
            if (otherRealm.p != realm.p) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Already managed by this Realm
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Fetched before the cache lookup but only used when an existing row is wrapped below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Document) cachedRealmObject;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h1(Document.class);
            long pkColumnKey = columnInfo.identifierCol;
            String value = object.realmGet$identifier();
            long objKey;
            // A null identifier is searched with g(pkColumnKey) and a non-null one with
            // h(pkColumnKey, value). A result of -1 turns canUpdate off so that c() inserts.
            // Example: update true with identifier "abc" at key 7 wraps table.v(7) and goes to
            // j(); no match gives -1 and goes to c().
            if (value == null) {
                objKey = table.g(pkColumnKey);
            } else {
                objKey = table.h(pkColumnKey, value);
            }
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is built between objectContext.g(...) and the finally block, which
                    // runs objectContext.a() even if construction throws. It is cached before j()
                    // runs so that links leading back to object reuse it.
                    objectContext.g(realm, table.v(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // c() still receives the caller's original update value, which it passes to the d() of
        // each linked class.
        return canUpdate ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Makes an unmanaged copy of realmObject, following links to at most maxDepth levels. Returns
     * null when currentDepth exceeds maxDepth or the input is null. The cache maps each managed
     * object to its copy and the shallowest depth it was filled at. A cached copy reached again at
     * the same or a greater depth is returned untouched. One reached at a smaller depth is
     * refilled in place with the lower depth recorded, so its links can go deeper.
     */
    public static Document f(Document realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.mivaro.bnum.digiposteplus.core.data.model.database.Document unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.mivaro.bnum.digiposteplus.core.data.model.database.Document();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: with maxDepth 2, a document first copied at depth 2 gets null lists. Met
            // again at depth 1, 1 < 2, so the same object is refilled and now gets lists of items
            // copied at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (com.mivaro.bnum.digiposteplus.core.data.model.database.Document) cachedObject.b;
            }
            unmanagedObject = (com.mivaro.bnum.digiposteplus.core.data.model.database.Document) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Scalars are copied field by field onto the new Document, the identifier included, before
        // any link is visited.
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$authorName(realmObject.realmGet$authorName());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        unmanagedObject.realmSet$certified(realmObject.realmGet$certified());
        unmanagedObject.realmSet$creationDate(realmObject.realmGet$creationDate());
        unmanagedObject.realmSet$documentCounts(realmObject.realmGet$documentCounts());
        unmanagedObject.realmSet$documentLogo(realmObject.realmGet$documentLogo());
        unmanagedObject.realmSet$favorite(realmObject.realmGet$favorite());
        unmanagedObject.realmSet$filename(realmObject.realmGet$filename());
        unmanagedObject.realmSet$folderId(realmObject.realmGet$folderId());
        unmanagedObject.realmSet$geolocalized(realmObject.realmGet$geolocalized());
        unmanagedObject.realmSet$healthDocument(realmObject.realmGet$healthDocument());
        unmanagedObject.realmSet$invoice(realmObject.realmGet$invoice());
        unmanagedObject.realmSet$isAddedFromMembership(realmObject.realmGet$isAddedFromMembership());
        unmanagedObject.realmSet$isAssetDocument(realmObject.realmGet$isAssetDocument());
        unmanagedObject.realmSet$isRealFilename(realmObject.realmGet$isRealFilename());
        unmanagedObject.realmSet$isTempFile(realmObject.realmGet$isTempFile());
        unmanagedObject.realmSet$location(realmObject.realmGet$location());
        unmanagedObject.realmSet$logoUrl(realmObject.realmGet$logoUrl());
        unmanagedObject.realmSet$mimetype(realmObject.realmGet$mimetype());
        unmanagedObject.realmSet$owner(realmObject.realmGet$owner());
        unmanagedObject.realmSet$read(realmObject.realmGet$read());
        unmanagedObject.realmSet$selfCareUrl(realmObject.realmGet$selfCareUrl());
        unmanagedObject.realmSet$senderLogo(realmObject.realmGet$senderLogo());
        unmanagedObject.realmSet$senderName(realmObject.realmGet$senderName());
        unmanagedObject.realmSet$shared(realmObject.realmGet$shared());
        unmanagedObject.realmSet$size(realmObject.realmGet$size());
        unmanagedObject.realmSet$subtitle(realmObject.realmGet$subtitle());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$summary(realmObject.realmGet$summary());
        unmanagedObject.realmSet$tempDocumentIdentifier(realmObject.realmGet$tempDocumentIdentifier());
        unmanagedObject.realmSet$verificationStatus(realmObject.realmGet$verificationStatus());
        unmanagedObject.realmSet$verifiedProfile(realmObject.realmGet$verifiedProfile());
        unmanagedObject.realmSet$virtualAssetDocumentId(realmObject.realmGet$virtualAssetDocumentId());
        unmanagedObject.realmSet$virtualNaturePid(realmObject.realmGet$virtualNaturePid());

        // Deep copy of assets
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so a caller sees
            // null for every list of an object copied at maxDepth.
            unmanagedObject.realmSet$assets(null);
        } else {
            // Below the limit a new list is attached first and filled afterwards, each item copied
            // by AssetDocumentRealmProxy.f at currentDepth + 1.
            final RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument> managedassetsList = realmObject.realmGet$assets();
            final RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument> unmanagedassetsList = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument>();
            unmanagedObject.realmSet$assets(unmanagedassetsList);
            int nextDepth = currentDepth + 1;
            int size = managedassetsList.size();
            for (int i = 0; i < size; i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument item = com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.f(managedassetsList.get(i), nextDepth, maxDepth, cache);
                unmanagedassetsList.add(item);
            }
        }
        // Single links are always passed to the target's f with this value, even at the limit.
        // Whether a link is cut there is decided inside that f. With maxDepth 0, every list here
        // is null and only the scalars and whatever those calls return are set.
        int nextDepth = currentDepth + 1;

        // Deep copy of digishootData
        unmanagedObject.realmSet$digishootData(com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy.f(realmObject.realmGet$digishootData(), nextDepth, maxDepth, cache));

        // Deep copy of geolocalizedData
        unmanagedObject.realmSet$geolocalizedData(com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy.f(realmObject.realmGet$geolocalizedData(), nextDepth, maxDepth, cache));

        // Deep copy of reminders
        if (currentDepth == maxDepth) {
            // reminders becomes null at the limit, the same rule as assets.
            unmanagedObject.realmSet$reminders(null);
        } else {
            // Each Reminder is copied by ReminderRealmProxy.f at nextDepth into a list already
            // attached to the copy.
            final RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder> managedremindersList = realmObject.realmGet$reminders();
            final RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder> unmanagedremindersList = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder>();
            unmanagedObject.realmSet$reminders(unmanagedremindersList);
            int size = managedremindersList.size();
            for (int i = 0; i < size; i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder item = com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy.f(managedremindersList.get(i), nextDepth, maxDepth, cache);
                unmanagedremindersList.add(item);
            }
        }

        // Deep copy of senderTags
        if (currentDepth == maxDepth) {
            // senderTags becomes null at the limit.
            unmanagedObject.realmSet$senderTags(null);
        } else {
            // Each SenderTag is copied at nextDepth and added in source order.
            final RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag> managedsenderTagsList = realmObject.realmGet$senderTags();
            final RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag> unmanagedsenderTagsList = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag>();
            unmanagedObject.realmSet$senderTags(unmanagedsenderTagsList);
            int size = managedsenderTagsList.size();
            for (int i = 0; i < size; i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag item = com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxy.f(managedsenderTagsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsenderTagsList.add(item);
            }
        }

        // Deep copy of shares
        if (currentDepth == maxDepth) {
            // shares becomes null at the limit.
            unmanagedObject.realmSet$shares(null);
        } else {
            // Each Share is copied at nextDepth into the new list.
            final RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Share> managedsharesList = realmObject.realmGet$shares();
            final RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Share> unmanagedsharesList = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Share>();
            unmanagedObject.realmSet$shares(unmanagedsharesList);
            int size = managedsharesList.size();
            for (int i = 0; i < size; i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.Share item = com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy.f(managedsharesList.get(i), nextDepth, maxDepth, cache);
                unmanagedsharesList.add(item);
            }
        }

        // Deep copy of documentTypes
        unmanagedObject.realmSet$documentTypes(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy.f(realmObject.realmGet$documentTypes(), nextDepth, maxDepth, cache));

        // Deep copy of userTags
        if (currentDepth == maxDepth) {
            // userTags becomes null at the limit.
            unmanagedObject.realmSet$userTags(null);
        } else {
            // Each UserTag is copied at nextDepth, completing the list links.
            final RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag> managedusertagsList = realmObject.realmGet$userTags();
            final RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag> unmanagedusertagsList = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag>();
            unmanagedObject.realmSet$userTags(unmanagedusertagsList);
            int size = managedusertagsList.size();
            for (int i = 0; i < size; i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag item = com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy.f(managedusertagsList.get(i), nextDepth, maxDepth, cache);
                unmanagedusertagsList.add(item);
            }
        }
        // The two status strings are copied last, after all links.
        unmanagedObject.realmSet$uploadStatus(realmObject.realmGet$uploadStatus());
        unmanagedObject.realmSet$offlineStatus(realmObject.realmGet$offlineStatus());
        // The same object is also held in the cache, so a later visit at an equal or greater depth
        // returns it as is.
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject, links included, into one OsObjectBuilder for the Document
     * table and applies it with w0(). It returns realmObject, the proxy that d() wrapped around
     * the existing row, not a new object. Unlike c(), each linked object missing from the cache is
     * copied with update fixed to true, and a null list on newObject is passed to i0 as a new
     * empty RealmList instead of being skipped.
     */
    static com.mivaro.bnum.digiposteplus.core.data.model.database.Document j(Realm realm, DocumentColumnInfo columnInfo, com.mivaro.bnum.digiposteplus.core.data.model.database.Document realmObject, com.mivaro.bnum.digiposteplus.core.data.model.database.Document newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(com.mivaro.bnum.digiposteplus.core.data.model.database.Document.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // identifier is added like any other string, with the value that d() searched for.
        builder.k0(columnInfo.identifierCol, newObject.realmGet$identifier());
        builder.k0(columnInfo.authorNameCol, newObject.realmGet$authorName());
        builder.k0(columnInfo.categoryCol, newObject.realmGet$category());
        builder.b(columnInfo.certifiedCol, newObject.realmGet$certified());
        builder.h(columnInfo.creationDateCol, newObject.realmGet$creationDate());
        builder.C(columnInfo.documentCountsCol, newObject.realmGet$documentCounts());
        builder.k0(columnInfo.documentLogoCol, newObject.realmGet$documentLogo());
        builder.b(columnInfo.favoriteCol, newObject.realmGet$favorite());
        builder.k0(columnInfo.filenameCol, newObject.realmGet$filename());
        builder.k0(columnInfo.folderIdCol, newObject.realmGet$folderId());
        builder.b(columnInfo.geolocalizedCol, newObject.realmGet$geolocalized());
        builder.b(columnInfo.healthDocumentCol, newObject.realmGet$healthDocument());
        builder.b(columnInfo.invoiceCol, newObject.realmGet$invoice());
        builder.b(columnInfo.isAddedFromMembershipCol, newObject.realmGet$isAddedFromMembership());
        builder.b(columnInfo.isAssetDocumentCol, newObject.realmGet$isAssetDocument());
        builder.b(columnInfo.isRealFilenameCol, newObject.realmGet$isRealFilename());
        builder.b(columnInfo.isTempFileCol, newObject.realmGet$isTempFile());
        builder.k0(columnInfo.locationCol, newObject.realmGet$location());
        builder.k0(columnInfo.logoUrlCol, newObject.realmGet$logoUrl());
        builder.k0(columnInfo.mimetypeCol, newObject.realmGet$mimetype());
        builder.b(columnInfo.ownerCol, newObject.realmGet$owner());
        builder.b(columnInfo.readCol, newObject.realmGet$read());
        builder.k0(columnInfo.selfCareUrlCol, newObject.realmGet$selfCareUrl());
        builder.k0(columnInfo.senderLogoCol, newObject.realmGet$senderLogo());
        builder.k0(columnInfo.senderNameCol, newObject.realmGet$senderName());
        builder.b(columnInfo.sharedCol, newObject.realmGet$shared());
        builder.C(columnInfo.sizeCol, newObject.realmGet$size());
        builder.k0(columnInfo.subtitleCol, newObject.realmGet$subtitle());
        builder.k0(columnInfo.titleCol, newObject.realmGet$title());
        builder.k0(columnInfo.summaryCol, newObject.realmGet$summary());
        builder.k0(columnInfo.tempDocumentIdentifierCol, newObject.realmGet$tempDocumentIdentifier());
        builder.k0(columnInfo.verificationStatusCol, newObject.realmGet$verificationStatus());
        builder.b(columnInfo.verifiedProfileCol, newObject.realmGet$verifiedProfile());
        builder.k0(columnInfo.virtualAssetDocumentIdCol, newObject.realmGet$virtualAssetDocumentId());
        builder.k0(columnInfo.virtualNaturePidCol, newObject.realmGet$virtualNaturePid());

        // Example: source assets [a, b] with b cached gives i0(assetsCol, [copy of a from d(...,
        // true, ...), cached b]).
        RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument> assetsRealmList = newObject.realmGet$assets();
        if (assetsRealmList != null) {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument> assetsManagedCopy = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument>();
            for (int i = 0; i < assetsRealmList.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument assetsItem = assetsRealmList.get(i);
                com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument cachemassetsItem = (com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument) cache.get(assetsItem);
                if (cachemassetsItem != null) {
                    assetsManagedCopy.add(cachemassetsItem);
                } else {
                    assetsManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.AssetDocumentColumnInfo) realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument.class), assetsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.assetsCol, assetsManagedCopy);
        } else {
            builder.i0(columnInfo.assetsCol, new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument>());
        }
        // A null single link is written with d0(col). Otherwise h0(col, target) receives the
        // cached or newly copied target.
        com.mivaro.bnum.digiposteplus.core.data.model.database.GeolocalizedData digishootDataObj = newObject.realmGet$digishootData();
        if (digishootDataObj == null) {
            builder.d0(columnInfo.digishootDataCol);
        } else {
            com.mivaro.bnum.digiposteplus.core.data.model.database.GeolocalizedData cachedigishootData = (com.mivaro.bnum.digiposteplus.core.data.model.database.GeolocalizedData) cache.get(digishootDataObj);
            if (cachedigishootData != null) {
                builder.h0(columnInfo.digishootDataCol, cachedigishootData);
            } else {
                builder.h0(columnInfo.digishootDataCol, com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy.GeolocalizedDataColumnInfo) realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.GeolocalizedData.class), digishootDataObj, true, cache, flags));
            }
        }
        // geolocalizedData gets the same d0/h0 choice as digishootData, looked up separately in
        // the cache.
        com.mivaro.bnum.digiposteplus.core.data.model.database.GeolocalizedData geolocalizedDataObj = newObject.realmGet$geolocalizedData();
        if (geolocalizedDataObj == null) {
            builder.d0(columnInfo.geolocalizedDataCol);
        } else {
            com.mivaro.bnum.digiposteplus.core.data.model.database.GeolocalizedData cachegeolocalizedData = (com.mivaro.bnum.digiposteplus.core.data.model.database.GeolocalizedData) cache.get(geolocalizedDataObj);
            if (cachegeolocalizedData != null) {
                builder.h0(columnInfo.geolocalizedDataCol, cachegeolocalizedData);
            } else {
                builder.h0(columnInfo.geolocalizedDataCol, com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy.GeolocalizedDataColumnInfo) realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.GeolocalizedData.class), geolocalizedDataObj, true, cache, flags));
            }
        }

        // Reminders are gathered into a new list for i0, each item taken from the cache or copied
        // with update true.
        RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder> remindersRealmList = newObject.realmGet$reminders();
        if (remindersRealmList != null) {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder> remindersManagedCopy = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder>();
            for (int i = 0; i < remindersRealmList.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder remindersItem = remindersRealmList.get(i);
                com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder cachemremindersItem = (com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder) cache.get(remindersItem);
                if (cachemremindersItem != null) {
                    remindersManagedCopy.add(cachemremindersItem);
                } else {
                    remindersManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy.ReminderColumnInfo) realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder.class), remindersItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.remindersCol, remindersManagedCopy);
        } else {
            builder.i0(columnInfo.remindersCol, new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder>());
        }

        // SenderTag items are gathered the same way; a null source list becomes an empty one.
        RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag> senderTagsRealmList = newObject.realmGet$senderTags();
        if (senderTagsRealmList != null) {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag> senderTagsManagedCopy = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag>();
            for (int i = 0; i < senderTagsRealmList.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag senderTagsItem = senderTagsRealmList.get(i);
                com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag cachemsenderTagsItem = (com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag) cache.get(senderTagsItem);
                if (cachemsenderTagsItem != null) {
                    senderTagsManagedCopy.add(cachemsenderTagsItem);
                } else {
                    senderTagsManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxy.SenderTagColumnInfo) realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag.class), senderTagsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.senderTagsCol, senderTagsManagedCopy);
        } else {
            builder.i0(columnInfo.senderTagsCol, new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag>());
        }

        // Share items are gathered the same way for sharesCol.
        RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Share> sharesRealmList = newObject.realmGet$shares();
        if (sharesRealmList != null) {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Share> sharesManagedCopy = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Share>();
            for (int i = 0; i < sharesRealmList.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.Share sharesItem = sharesRealmList.get(i);
                com.mivaro.bnum.digiposteplus.core.data.model.database.Share cachemsharesItem = (com.mivaro.bnum.digiposteplus.core.data.model.database.Share) cache.get(sharesItem);
                if (cachemsharesItem != null) {
                    sharesManagedCopy.add(cachemsharesItem);
                } else {
                    sharesManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy.ShareColumnInfo) realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.Share.class), sharesItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.sharesCol, sharesManagedCopy);
        } else {
            builder.i0(columnInfo.sharesCol, new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.Share>());
        }

        // documentTypes goes through d0 when null and h0 otherwise, like the other single links.
        com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentType documentTypesObj = newObject.realmGet$documentTypes();
        if (documentTypesObj == null) {
            builder.d0(columnInfo.documentTypesCol);
        } else {
            com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentType cachedocumentTypes = (com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentType) cache.get(documentTypesObj);
            if (cachedocumentTypes != null) {
                builder.h0(columnInfo.documentTypesCol, cachedocumentTypes);
            } else {
                builder.h0(columnInfo.documentTypesCol, com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy.DocumentTypeColumnInfo) realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentType.class), documentTypesObj, true, cache, flags));
            }
        }

        // UserTag items are gathered last for userTagsCol.
        RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag> userTagsRealmList = newObject.realmGet$userTags();
        if (userTagsRealmList != null) {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag> userTagsManagedCopy = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag>();
            for (int i = 0; i < userTagsRealmList.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag userTagsItem = userTagsRealmList.get(i);
                com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag cachemuserTagsItem = (com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag) cache.get(userTagsItem);
                if (cachemuserTagsItem != null) {
                    userTagsManagedCopy.add(cachemuserTagsItem);
                } else {
                    userTagsManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy.UserTagColumnInfo) realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag.class), userTagsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.userTagsCol, userTagsManagedCopy);
        } else {
            builder.i0(columnInfo.userTagsCol, new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag>());
        }
        // The two status strings are added after the links, following their place in the schema.
        builder.k0(columnInfo.uploadStatusCol, newObject.realmGet$uploadStatus());
        builder.k0(columnInfo.offlineStatusCol, newObject.realmGet$offlineStatus());
        // Nothing in j() writes to realmObject directly; all the values gathered above take effect
        // through this w0() call.
        builder.w0();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid(this) is false. Otherwise it returns one
     * line in schema order: scalars as values with "null" for null references, single links as
     * their class name or "null", and lists as the element type plus a size, e.g. "Document =
     * proxy[{identifier:abc},...,{assets:RealmList<AssetDocument>[2]},...]". Each non-null
     * reference field is read twice, once for the test and once to append.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Document = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authorName:");
        stringBuilder.append(realmGet$authorName() != null ? realmGet$authorName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{certified:");
        stringBuilder.append(realmGet$certified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationDate:");
        stringBuilder.append(realmGet$creationDate() != null ? realmGet$creationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentCounts:");
        stringBuilder.append(realmGet$documentCounts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentLogo:");
        stringBuilder.append(realmGet$documentLogo() != null ? realmGet$documentLogo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favorite:");
        stringBuilder.append(realmGet$favorite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filename:");
        stringBuilder.append(realmGet$filename() != null ? realmGet$filename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderId:");
        stringBuilder.append(realmGet$folderId() != null ? realmGet$folderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geolocalized:");
        stringBuilder.append(realmGet$geolocalized());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthDocument:");
        stringBuilder.append(realmGet$healthDocument());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoice:");
        stringBuilder.append(realmGet$invoice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAddedFromMembership:");
        stringBuilder.append(realmGet$isAddedFromMembership());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAssetDocument:");
        stringBuilder.append(realmGet$isAssetDocument());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRealFilename:");
        stringBuilder.append(realmGet$isRealFilename());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTempFile:");
        stringBuilder.append(realmGet$isTempFile());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mimetype:");
        stringBuilder.append(realmGet$mimetype() != null ? realmGet$mimetype() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{owner:");
        stringBuilder.append(realmGet$owner());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{read:");
        stringBuilder.append(realmGet$read());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selfCareUrl:");
        stringBuilder.append(realmGet$selfCareUrl() != null ? realmGet$selfCareUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderLogo:");
        stringBuilder.append(realmGet$senderLogo() != null ? realmGet$senderLogo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderName:");
        stringBuilder.append(realmGet$senderName() != null ? realmGet$senderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shared:");
        stringBuilder.append(realmGet$shared());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{summary:");
        stringBuilder.append(realmGet$summary() != null ? realmGet$summary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tempDocumentIdentifier:");
        stringBuilder.append(realmGet$tempDocumentIdentifier() != null ? realmGet$tempDocumentIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verificationStatus:");
        stringBuilder.append(realmGet$verificationStatus() != null ? realmGet$verificationStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verifiedProfile:");
        stringBuilder.append(realmGet$verifiedProfile());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{virtualAssetDocumentId:");
        stringBuilder.append(realmGet$virtualAssetDocumentId() != null ? realmGet$virtualAssetDocumentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{virtualNaturePid:");
        stringBuilder.append(realmGet$virtualNaturePid() != null ? realmGet$virtualNaturePid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assets:");
        // Calling the list getter here fills assetsList if it was still null, so toString can
        // create the cached list wrappers as a side effect.
        stringBuilder.append("RealmList<AssetDocument>[").append(realmGet$assets().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{digishootData:");
        // Only the class name of a linked object is printed, never its fields, so the output stays
        // one level deep even when links form a cycle.
        stringBuilder.append(realmGet$digishootData() != null ? "GeolocalizedData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geolocalizedData:");
        stringBuilder.append(realmGet$geolocalizedData() != null ? "GeolocalizedData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reminders:");
        stringBuilder.append("RealmList<Reminder>[").append(realmGet$reminders().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderTags:");
        stringBuilder.append("RealmList<SenderTag>[").append(realmGet$senderTags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shares:");
        stringBuilder.append("RealmList<Share>[").append(realmGet$shares().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentTypes:");
        stringBuilder.append(realmGet$documentTypes() != null ? "DocumentType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userTags:");
        stringBuilder.append("RealmList<UserTag>[").append(realmGet$userTags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadStatus:");
        stringBuilder.append(realmGet$uploadStatus() != null ? realmGet$uploadStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offlineStatus:");
        stringBuilder.append(realmGet$offlineStatus() != null ? realmGet$offlineStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name and the row key with the 17/31 scheme, so the hash
     * identifies a stored row rather than field values. Example: a null path and table name with
     * key 5 give 17*31 = 527, then 527*31 = 16337, then 16337 + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().i().s();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR with its upper half. Key 4294967297 gives 4294967297 ^ 1
        // = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for two proxies of exactly this class that share the realm path, the J0() value,
     * the version ID, the table name and the row key; field contents are never compared. The path,
     * table name and key also feed hashCode, so equal objects get equal hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared, so a plain Document or any other subclass never equals a proxy,
        // even when it holds the same values.
        if (o == null || com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.class != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy aDocument = (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy) o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aDocument.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        // Two proxies on the same row but with different version IDs compare unequal, even though
        // path and key match.
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = proxyState.g().i().s();
        String otherTableName = aDocument.proxyState.g().i().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The row keys are compared last, after the cheaper realm and table checks have passed.
        if (proxyState.g().K() != aDocument.proxyState.g().K()) return false;

        return true;
    }

}
