/*
 * Maps the TimelineEvent model onto a Realm table row. A nested column-info type resolves 27
 * column keys by field name, and this proxy subclass overrides every realmGet$/realmSet$ pair to
 * read or write that row instead of plain fields. A proxy is bound through a(), which takes its
 * realm, row and column info from a context object held in BaseRealm.n. The static helpers d(),
 * c(), i() and j() stage that same context to turn an unmanaged TimelineEvent into a managed one,
 * either inserting a new row or overwriting the row that already carries the same identifier. f()
 * goes the other way and builds an unmanaged copy down to a depth limit. Links to the eight
 * related models are resolved by calling the matching static helper on each linked type's proxy,
 * with one cache map threaded through every call.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineDocument;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineEvent;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineFolder;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineMembership;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineMembershipContact;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineProcedure;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineReminderDetails;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineSender;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineShare;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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
 * Extends the model class so code holding a TimelineEvent reference gets row-backed behaviour.
 * Both instance fields stay null until a() runs, and every accessor dereferences proxyState first,
 * so an unbound proxy fails with NullPointerException on its first read or write.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy extends TimelineEvent
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxyInterface {

    /**
     * Holds one long column key per persisted field, 27 in all, matching the count given to super
     * and the 27 properties declared in createSchemaInfo. Accessors and copy helpers address row
     * cells only through these keys.
     */
    static final class TimelineEventColumnInfo extends ColumnInfo {
        /**
         * A key is a plain long that is only meaningful for the table it was resolved from; b()
         * below copies all keys between two instances.
         */
        long identifierColumn;
        long actionDateColumn;
        long categoryColumn;
        long coregPartnerUserIdColumn;
        long dateColumn;
        long deleteDocumentsCountColumn;
        long documentNaturePidColumn;
        long documentsCountColumn;
        long folderCountColumn;
        long isArchivedColumn;
        long logoUrlColumn;
        long messageColumn;
        long quotaUsedColumn;
        long statusColumn;
        long typeColumn;
        long userProcedureIdColumn;
        long verifiedProfileColumn;
        /**
         * The eight keys from contact through share are link columns; their accessors use x(), B()
         * and k0 on reads and V0 or a proxy's row key on writes, unlike the value columns.
         */
        long contactColumn;
        long documentColumn;
        long folderColumn;
        long membershipColumn;
        long procedureColumn;
        long reminderDetailsColumn;
        long senderColumn;
        long shareColumn;
        long uploadedDocumentsCountColumn;
        long senderEmailColumn;

        /**
         * Looks up each key in the TimelineEvent entry of schemaInfo, giving the same string for
         * both name arguments of every call.
         */
        TimelineEventColumnInfo(OsSchemaInfo schemaInfo) {
            // 27 equals the number of keys resolved in this constructor; adding or removing a
            // field means changing both.
            super(27);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TimelineEvent");
            this.identifierColumn = a("identifier", "identifier", objectSchemaInfo);
            this.actionDateColumn = a("actionDate", "actionDate", objectSchemaInfo);
            this.categoryColumn = a("category", "category", objectSchemaInfo);
            this.coregPartnerUserIdColumn = a("coregPartnerUserId", "coregPartnerUserId", objectSchemaInfo);
            this.dateColumn = a("date", "date", objectSchemaInfo);
            this.deleteDocumentsCountColumn = a("deleteDocumentsCount", "deleteDocumentsCount", objectSchemaInfo);
            this.documentNaturePidColumn = a("documentNaturePid", "documentNaturePid", objectSchemaInfo);
            this.documentsCountColumn = a("documentsCount", "documentsCount", objectSchemaInfo);
            this.folderCountColumn = a("folderCount", "folderCount", objectSchemaInfo);
            this.isArchivedColumn = a("isArchived", "isArchived", objectSchemaInfo);
            this.logoUrlColumn = a("logoUrl", "logoUrl", objectSchemaInfo);
            this.messageColumn = a("message", "message", objectSchemaInfo);
            this.quotaUsedColumn = a("quotaUsed", "quotaUsed", objectSchemaInfo);
            this.statusColumn = a("status", "status", objectSchemaInfo);
            this.typeColumn = a("type", "type", objectSchemaInfo);
            this.userProcedureIdColumn = a("userProcedureId", "userProcedureId", objectSchemaInfo);
            this.verifiedProfileColumn = a("verifiedProfile", "verifiedProfile", objectSchemaInfo);
            this.contactColumn = a("contact", "contact", objectSchemaInfo);
            this.documentColumn = a("document", "document", objectSchemaInfo);
            this.folderColumn = a("folder", "folder", objectSchemaInfo);
            this.membershipColumn = a("membership", "membership", objectSchemaInfo);
            this.procedureColumn = a("procedure", "procedure", objectSchemaInfo);
            this.reminderDetailsColumn = a("reminderDetails", "reminderDetails", objectSchemaInfo);
            this.senderColumn = a("sender", "sender", objectSchemaInfo);
            this.shareColumn = a("share", "share", objectSchemaInfo);
            this.uploadedDocumentsCountColumn = a("uploadedDocumentsCount", "uploadedDocumentsCount", objectSchemaInfo);
            this.senderEmailColumn = a("senderEmail", "senderEmail", objectSchemaInfo);
        }

        // Copies all column keys from src to dst
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException unless src and dst are TimelineEventColumnInfo
            // instances, so this copy only works between column infos of this model.
            final TimelineEventColumnInfo src1 = (TimelineEventColumnInfo) src;
            final TimelineEventColumnInfo dst1 = (TimelineEventColumnInfo) dst;
            dst1.identifierColumn = src1.identifierColumn;
            dst1.actionDateColumn = src1.actionDateColumn;
            dst1.categoryColumn = src1.categoryColumn;
            dst1.coregPartnerUserIdColumn = src1.coregPartnerUserIdColumn;
            dst1.dateColumn = src1.dateColumn;
            dst1.deleteDocumentsCountColumn = src1.deleteDocumentsCountColumn;
            dst1.documentNaturePidColumn = src1.documentNaturePidColumn;
            dst1.documentsCountColumn = src1.documentsCountColumn;
            dst1.folderCountColumn = src1.folderCountColumn;
            dst1.isArchivedColumn = src1.isArchivedColumn;
            dst1.logoUrlColumn = src1.logoUrlColumn;
            dst1.messageColumn = src1.messageColumn;
            dst1.quotaUsedColumn = src1.quotaUsedColumn;
            dst1.statusColumn = src1.statusColumn;
            dst1.typeColumn = src1.typeColumn;
            dst1.userProcedureIdColumn = src1.userProcedureIdColumn;
            dst1.verifiedProfileColumn = src1.verifiedProfileColumn;
            dst1.contactColumn = src1.contactColumn;
            dst1.documentColumn = src1.documentColumn;
            dst1.folderColumn = src1.folderColumn;
            dst1.membershipColumn = src1.membershipColumn;
            dst1.procedureColumn = src1.procedureColumn;
            dst1.reminderDetailsColumn = src1.reminderDetailsColumn;
            dst1.senderColumn = src1.senderColumn;
            dst1.shareColumn = src1.shareColumn;
            dst1.uploadedDocumentsCountColumn = src1.uploadedDocumentsCountColumn;
            dst1.senderEmailColumn = src1.senderEmailColumn;
        }
    }

    /**
     * Built once when the class is initialised; h() hands out this same instance on every call
     * instead of rebuilding it.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Assigned only in a(); accessors read every column key from here, so it must describe the
     * table of the row held in proxyState.
     */
    private TimelineEventColumnInfo columnInfo;
    /**
     * Also null until a(); a() treats a non-null value as proof that binding already happened and
     * returns early.
     */
    private ProxyState<TimelineEvent> proxyState;

    /**
     * proxyState is dereferenced in this body, so it must already be non-null when the body runs;
     * within this class only a() assigns it.
     */
    com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy() {
        proxyState.p();
    }

    // Binds this proxy to the realm, row and column info of the current object context
    @Override
    public void a() {
        // The early return keeps a second call from replacing an already bound state with whatever
        // context happens to be current at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is read from BaseRealm.n rather than passed in, which is why i() and d()
        // stage it with g() before constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        // The cast requires the staged column info to be a TimelineEventColumnInfo; d() stages its
        // own typed columnInfo argument to satisfy this.
        this.columnInfo = (TimelineEventColumnInfo) context.c();
        this.proxyState = new ProxyState<TimelineEvent>(this);
        // All four values come from the one context, so the new state points at exactly what g()
        // staged together.
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Exposes the state to other code; link setters and the copy helpers reach a linked object's
     * row key through b().g().K() on that object.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Returns whatever D() reads for the key column; unlike the date getters there is no separate
     * null test first.
     */
    @Override
    public java.lang.String realmGet$identifier() {
        // Every getter in this class calls f().h() before touching the row; setters skip it only
        // on the branch taken when i() is true.
        proxyState.f().h();
        return proxyState.g().D(columnInfo.identifierColumn);
    }

    /**
     * The value argument is never written: when i() is true the call returns with no effect, and
     * otherwise it always throws after f().h(). On a proxy, the identifier column is only filled
     * by the builders in c() and j().
     */
    @Override
    public void realmSet$identifier(java.lang.String value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }

        // Reached for every call where i() is false, whatever the value, even one equal to the
        // current key.
        proxyState.f().h();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    /**
     * The t() test comes first so a null cell yields a null Date and s() is only asked for a
     * present value.
     */
    @Override
    public java.util.Date realmGet$actionDate() {
        proxyState.f().h();
        if (proxyState.g().t(columnInfo.actionDateColumn)) {
            return null;
        }
        return proxyState.g().s(columnInfo.actionDateColumn);
    }

    /**
     * Two write paths. When i() is true, the write goes through the row's table using the key from
     * K() and a trailing true, and the whole call is dropped if d() is false. Otherwise f().h()
     * runs and the row itself is written. On both paths null takes its own call, J or y, and is
     * never handed to F.
     */
    @Override
    public void realmSet$actionDate(java.util.Date value) {
        if (proxyState.i()) {
            // With d() false the setter is a silent no-op; nothing is thrown and the row keeps its
            // old value.
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // Nullable column: a null Date is accepted here, which matches the false last flag
            // given to actionDate in createSchemaInfo.
            if (value == null) {
                row.i().J(columnInfo.actionDateColumn, row.K(), true);
            } else {
                row.i().F(columnInfo.actionDateColumn, row.K(),  value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.actionDateColumn);
            } else {
                proxyState.g().F(columnInfo.actionDateColumn,  value);
            }
        }
    }

    /**
     * Nullable string column; the result of D() is returned as read.
     */
    @Override
    public java.lang.String realmGet$category() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.categoryColumn);
    }

    /**
     * Same shape as realmSet$actionDate, with K on the table path and h on the row path as the
     * writers for a non-null string.
     */
    @Override
    public void realmSet$category(java.lang.String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.categoryColumn, row.K(), true);
            } else {
                row.i().K(columnInfo.categoryColumn, row.K(),  value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.categoryColumn);
            } else {
                proxyState.g().h(columnInfo.categoryColumn,  value);
            }
        }
    }

    /**
     * Plain string read through D() on the coregPartnerUserId key.
     */
    @Override
    public java.lang.String realmGet$coregPartnerUserId() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.coregPartnerUserIdColumn);
    }

    /**
     * Copies the realmSet$category pattern on another key; the nine string setters in this class
     * share this structure, so a change to one usually needs repeating in the others.
     */
    @Override
    public void realmSet$coregPartnerUserId(java.lang.String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.coregPartnerUserIdColumn, row.K(), true);
            } else {
                row.i().K(columnInfo.coregPartnerUserIdColumn, row.K(),  value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.coregPartnerUserIdColumn);
            } else {
                proxyState.g().h(columnInfo.coregPartnerUserIdColumn,  value);
            }
        }
    }

    /**
     * Same null guard as realmGet$actionDate: t() decides null before s() reads the Date.
     */
    @Override
    public java.util.Date realmGet$date() {
        proxyState.f().h();
        if (proxyState.g().t(columnInfo.dateColumn)) {
            return null;
        }
        return proxyState.g().s(columnInfo.dateColumn);
    }

    /**
     * Mirrors realmSet$actionDate on the date key, including the d() early return and the separate
     * null calls.
     */
    @Override
    public void realmSet$date(java.util.Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.dateColumn, row.K(), true);
            } else {
                row.i().F(columnInfo.dateColumn, row.K(),  value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.dateColumn);
            } else {
                proxyState.g().F(columnInfo.dateColumn,  value);
            }
        }
    }

    /**
     * The (int) cast keeps only the low 32 bits of the long from o(); a stored 4294967301, that is
     * 2^32 + 5, would read back as 5. Values written through the int setter always fit.
     */
    @Override
    public int realmGet$deleteDocumentsCount() {
        proxyState.f().h();
        return (int) proxyState.g().o(columnInfo.deleteDocumentsCountColumn);
    }

    /**
     * No null branch, since the parameter is a primitive int; createSchemaInfo gives every int and
     * boolean column a true last flag and every String or Date column false.
     */
    @Override
    public void realmSet$deleteDocumentsCount(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.i().I(columnInfo.deleteDocumentsCountColumn, row.K(), value, true);
        } else {
            proxyState.f().h();
            proxyState.g().r(columnInfo.deleteDocumentsCountColumn, value);
        }
    }

    /**
     * Reads the documentNaturePid string as stored, with no null test of its own.
     */
    @Override
    public java.lang.String realmGet$documentNaturePid() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.documentNaturePidColumn);
    }

    /**
     * String setter with the shared two-path layout; a null value goes to J or y rather than to
     * the string writers.
     */
    @Override
    public void realmSet$documentNaturePid(java.lang.String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.documentNaturePidColumn, row.K(), true);
            } else {
                row.i().K(columnInfo.documentNaturePidColumn, row.K(),  value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.documentNaturePidColumn);
            } else {
                proxyState.g().h(columnInfo.documentNaturePidColumn,  value);
            }
        }
    }

    /**
     * Same (int) narrowing as realmGet$deleteDocumentsCount, applied to the documentsCount key.
     */
    @Override
    public int realmGet$documentsCount() {
        proxyState.f().h();
        return (int) proxyState.g().o(columnInfo.documentsCountColumn);
    }

    @Override
    public void realmSet$documentsCount(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.i().I(columnInfo.documentsCountColumn, row.K(), value, true);
        } else {
            proxyState.f().h();
            proxyState.g().r(columnInfo.documentsCountColumn, value);
        }
    }

    /**
     * Narrows the long from o() to int, so only the low 32 bits of the folderCount cell are
     * returned.
     */
    @Override
    public int realmGet$folderCount() {
        proxyState.f().h();
        return (int) proxyState.g().o(columnInfo.folderCountColumn);
    }

    /**
     * Integer setter; with i() true and d() false, the value is discarded without error.
     */
    @Override
    public void realmSet$folderCount(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.i().I(columnInfo.folderCountColumn, row.K(), value, true);
        } else {
            proxyState.f().h();
            proxyState.g().r(columnInfo.folderCountColumn, value);
        }
    }

    /**
     * Boolean read through n(); boolean columns have no null branch in either accessor.
     */
    @Override
    public boolean realmGet$isArchived() {
        proxyState.f().h();
        return proxyState.g().n(columnInfo.isArchivedColumn);
    }

    /**
     * Boolean writes use E on the table path and m on the row path.
     */
    @Override
    public void realmSet$isArchived(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.i().E(columnInfo.isArchivedColumn, row.K(), value, true);
        } else {
            proxyState.f().h();
            proxyState.g().m(columnInfo.isArchivedColumn, value);
        }
    }

    /**
     * Returns the logoUrl cell as read by D().
     */
    @Override
    public java.lang.String realmGet$logoUrl() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.logoUrlColumn);
    }

    /**
     * String setter for logoUrl; null and non-null values take different calls on each path.
     */
    @Override
    public void realmSet$logoUrl(java.lang.String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.logoUrlColumn, row.K(), true);
            } else {
                row.i().K(columnInfo.logoUrlColumn, row.K(),  value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.logoUrlColumn);
            } else {
                proxyState.g().h(columnInfo.logoUrlColumn,  value);
            }
        }
    }

    /**
     * Returns the message cell as read by D().
     */
    @Override
    public java.lang.String realmGet$message() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.messageColumn);
    }

    /**
     * String setter for message, same structure as the other eight non-key string setters.
     */
    @Override
    public void realmSet$message(java.lang.String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.messageColumn, row.K(), true);
            } else {
                row.i().K(columnInfo.messageColumn, row.K(),  value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.messageColumn);
            } else {
                proxyState.g().h(columnInfo.messageColumn,  value);
            }
        }
    }

    /**
     * quotaUsed is narrowed from long to int in the same way as the other count getters.
     */
    @Override
    public int realmGet$quotaUsed() {
        proxyState.f().h();
        return (int) proxyState.g().o(columnInfo.quotaUsedColumn);
    }

    /**
     * Integer setter for quotaUsed; the non-i() path runs f().h() before r().
     */
    @Override
    public void realmSet$quotaUsed(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.i().I(columnInfo.quotaUsedColumn, row.K(), value, true);
        } else {
            proxyState.f().h();
            proxyState.g().r(columnInfo.quotaUsedColumn, value);
        }
    }

    /**
     * Returns the status cell as read by D(), with no null test of its own.
     */
    @Override
    public java.lang.String realmGet$status() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.statusColumn);
    }

    /**
     * String setter for status with the shared two-path layout.
     */
    @Override
    public void realmSet$status(java.lang.String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.statusColumn, row.K(), true);
            } else {
                row.i().K(columnInfo.statusColumn, row.K(),  value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.statusColumn);
            } else {
                proxyState.g().h(columnInfo.statusColumn,  value);
            }
        }
    }

    /**
     * Returns the type cell as read by D().
     */
    @Override
    public java.lang.String realmGet$type() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.typeColumn);
    }

    /**
     * String setter for type; d() false on the i() path drops the call.
     */
    @Override
    public void realmSet$type(java.lang.String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.typeColumn, row.K(), true);
            } else {
                row.i().K(columnInfo.typeColumn, row.K(),  value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.typeColumn);
            } else {
                proxyState.g().h(columnInfo.typeColumn,  value);
            }
        }
    }

    /**
     * Returns the userProcedureId cell as read by D().
     */
    @Override
    public java.lang.String realmGet$userProcedureId() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.userProcedureIdColumn);
    }

    /**
     * String setter for userProcedureId, same structure as realmSet$category.
     */
    @Override
    public void realmSet$userProcedureId(java.lang.String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.userProcedureIdColumn, row.K(), true);
            } else {
                row.i().K(columnInfo.userProcedureIdColumn, row.K(),  value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.userProcedureIdColumn);
            } else {
                proxyState.g().h(columnInfo.userProcedureIdColumn,  value);
            }
        }
    }

    /**
     * Boolean read for verifiedProfile through n().
     */
    @Override
    public boolean realmGet$verifiedProfile() {
        proxyState.f().h();
        return proxyState.g().n(columnInfo.verifiedProfileColumn);
    }

    /**
     * Boolean setter for verifiedProfile, using E or m depending on i().
     */
    @Override
    public void realmSet$verifiedProfile(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.i().E(columnInfo.verifiedProfileColumn, row.K(), value, true);
        } else {
            proxyState.f().h();
            proxyState.g().m(columnInfo.verifiedProfileColumn, value);
        }
    }

    /**
     * Returns null when x() reports the link column; otherwise k0 builds the linked
     * TimelineMembershipContact from the key that B() returns. Nothing is kept in this proxy, so
     * each call goes through k0 again.
     */
    @Override
    public TimelineMembershipContact realmGet$contact() {
        proxyState.f().h();
        if (proxyState.g().x(columnInfo.contactColumn)) {
            return null;
        }
        return proxyState.f().k0(TimelineMembershipContact.class, proxyState.g().B(columnInfo.contactColumn), false, Collections.<String>emptyList());
    }

    /**
     * Link setter with two paths. When i() is true, it returns early if d() is false or if e()
     * lists this field's name, and an unmanaged value is first turned into a managed copy through
     * V0 so that only a managed row is linked. On the other path no copy is made. Null clears the
     * link with u() on both paths.
     */
    @Override
    public void realmSet$contact(TimelineMembershipContact value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // e() is searched by the literal field name, so renaming the field means updating this
            // string as well.
            if (proxyState.e().contains("contact")) {
                return;
            }

            TimelineMembershipContact realmObjectCopy = value;
            // RealmObject.isManaged decides whether a copy is needed; the cast of f() to Realm
            // throws ClassCastException if the state holds another BaseRealm subtype.
            if (value != null && !RealmObject.isManaged(value)) {
                realmObjectCopy = ((Realm) proxyState.f()).V0(value);
            }

            Row row = proxyState.g();
            if (realmObjectCopy == null) {
                row.u(columnInfo.contactColumn);
            } else {
                // c() receives the managed copy rather than the original argument.
                proxyState.c(realmObjectCopy);
                // The link is stored as the linked object's row key, read through its own proxy
                // state with b().g().K().
                row.i().H(columnInfo.contactColumn, row.K(), ((RealmObjectProxy)realmObjectCopy).b().g().K(), true);
            }

        } else {
            proxyState.f().h();

            if (value == null) {
                proxyState.g().u(columnInfo.contactColumn);
            } else {
                // No copy happens on this path, so a non-null value must already be a
                // RealmObjectProxy or the cast below throws ClassCastException.
                proxyState.c(value);
                proxyState.g().p(columnInfo.contactColumn, ((RealmObjectProxy)value).b().g().K());
            }
        }
    }

    /**
     * Same link read as realmGet$contact, resolving a TimelineDocument from the document column.
     */
    @Override
    public TimelineDocument realmGet$document() {
        proxyState.f().h();
        if (proxyState.g().x(columnInfo.documentColumn)) {
            return null;
        }
        return proxyState.f().k0(TimelineDocument.class, proxyState.g().B(columnInfo.documentColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path link setter as realmSet$contact; the e() check uses the name document.
     */
    @Override
    public void realmSet$document(TimelineDocument value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("document")) {
                return;
            }

            TimelineDocument realmObjectCopy = value;
            // An unmanaged TimelineDocument is copied through V0 before it is linked, so the key
            // written below always belongs to a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                realmObjectCopy = ((Realm) proxyState.f()).V0(value);
            }

            Row row = proxyState.g();
            if (realmObjectCopy == null) {
                row.u(columnInfo.documentColumn);
            } else {
                proxyState.c(realmObjectCopy);
                row.i().H(columnInfo.documentColumn, row.K(), ((RealmObjectProxy)realmObjectCopy).b().g().K(), true);
            }

        } else {
            proxyState.f().h();

            if (value == null) {
                proxyState.g().u(columnInfo.documentColumn);
            } else {
                proxyState.c(value);
                proxyState.g().p(columnInfo.documentColumn, ((RealmObjectProxy)value).b().g().K());
            }
        }
    }

    /**
     * Link read for folder: null when x() reports the column, otherwise a TimelineFolder built by
     * k0 from B().
     */
    @SuppressWarnings("cast")
    @Override
    public TimelineFolder realmGet$folder() {
        proxyState.f().h();
        if (proxyState.g().x(columnInfo.folderColumn)) {
            return null;
        }
        return proxyState.f().k0(TimelineFolder.class, proxyState.g().B(columnInfo.folderColumn), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for folder; the only differences from the other seven link setters are the
     * column key, the type and the name checked in e().
     */
    @Override
    public void realmSet$folder(TimelineFolder value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("folder")) {
                return;
            }

            TimelineFolder realmObjectCopy = value;
            if (value != null && !RealmObject.isManaged(value)) {
                realmObjectCopy = ((Realm) proxyState.f()).V0(value);
            }

            Row row = proxyState.g();
            if (realmObjectCopy == null) {
                row.u(columnInfo.folderColumn);
            } else {
                proxyState.c(realmObjectCopy);
                row.i().H(columnInfo.folderColumn, row.K(), ((RealmObjectProxy)realmObjectCopy).b().g().K(), true);
            }

        } else {
            proxyState.f().h();

            if (value == null) {
                proxyState.g().u(columnInfo.folderColumn);
            } else {
                proxyState.c(value);
                proxyState.g().p(columnInfo.folderColumn, ((RealmObjectProxy)value).b().g().K());
            }
        }
    }

    /**
     * Link read for membership, resolved through k0 as TimelineMembership.
     */
    @SuppressWarnings("cast")
    @Override
    public TimelineMembership realmGet$membership() {
        proxyState.f().h();
        if (proxyState.g().x(columnInfo.membershipColumn)) {
            return null;
        }
        return proxyState.f().k0(TimelineMembership.class, proxyState.g().B(columnInfo.membershipColumn), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for membership with the shared d(), e() and V0 steps on the i() path.
     */
    @Override
    public void realmSet$membership(TimelineMembership value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("membership")) {
                return;
            }

            TimelineMembership realmObjectCopy = value;
            if (value != null && !RealmObject.isManaged(value)) {
                realmObjectCopy = ((Realm) proxyState.f()).V0(value);
            }

            Row row = proxyState.g();
            if (realmObjectCopy == null) {
                row.u(columnInfo.membershipColumn);
            } else {
                proxyState.c(realmObjectCopy);
                row.i().H(columnInfo.membershipColumn, row.K(), ((RealmObjectProxy)realmObjectCopy).b().g().K(), true);
            }

        } else {
            proxyState.f().h();

            if (value == null) {
                proxyState.g().u(columnInfo.membershipColumn);
            } else {
                proxyState.c(value);
                proxyState.g().p(columnInfo.membershipColumn, ((RealmObjectProxy)value).b().g().K());
            }
        }
    }

    /**
     * Link read for procedure, resolved through k0 as TimelineProcedure.
     */
    @SuppressWarnings("cast")
    @Override
    public TimelineProcedure realmGet$procedure() {
        proxyState.f().h();
        if (proxyState.g().x(columnInfo.procedureColumn)) {
            return null;
        }
        return proxyState.f().k0(TimelineProcedure.class, proxyState.g().B(columnInfo.procedureColumn), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for procedure; on the non-i() path the value is cast to RealmObjectProxy and
     * linked directly.
     */
    @Override
    public void realmSet$procedure(TimelineProcedure value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("procedure")) {
                return;
            }

            TimelineProcedure realmObjectCopy = value;
            if (value != null && !RealmObject.isManaged(value)) {
                realmObjectCopy = ((Realm) proxyState.f()).V0(value);
            }

            Row row = proxyState.g();
            if (realmObjectCopy == null) {
                row.u(columnInfo.procedureColumn);
            } else {
                proxyState.c(realmObjectCopy);
                row.i().H(columnInfo.procedureColumn, row.K(), ((RealmObjectProxy)realmObjectCopy).b().g().K(), true);
            }

        } else {
            proxyState.f().h();

            if (value == null) {
                proxyState.g().u(columnInfo.procedureColumn);
            } else {
                proxyState.c(value);
                proxyState.g().p(columnInfo.procedureColumn, ((RealmObjectProxy)value).b().g().K());
            }
        }
    }

    /**
     * Link read for reminderDetails, resolved through k0 as TimelineReminderDetails.
     */
    @SuppressWarnings("cast")
    @Override
    public TimelineReminderDetails realmGet$reminderDetails() {
        proxyState.f().h();
        if (proxyState.g().x(columnInfo.reminderDetailsColumn)) {
            return null;
        }
        return proxyState.f().k0(TimelineReminderDetails.class, proxyState.g().B(columnInfo.reminderDetailsColumn), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for reminderDetails; the name given to e() must match the field name exactly.
     */
    @Override
    public void realmSet$reminderDetails(TimelineReminderDetails value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("reminderDetails")) {
                return;
            }

            TimelineReminderDetails realmObjectCopy = value;
            if (value != null && !RealmObject.isManaged(value)) {
                realmObjectCopy = ((Realm) proxyState.f()).V0(value);
            }

            Row row = proxyState.g();
            if (realmObjectCopy == null) {
                row.u(columnInfo.reminderDetailsColumn);
            } else {
                proxyState.c(realmObjectCopy);
                row.i().H(columnInfo.reminderDetailsColumn, row.K(), ((RealmObjectProxy)realmObjectCopy).b().g().K(), true);
            }

        } else {
            proxyState.f().h();

            if (value == null) {
                proxyState.g().u(columnInfo.reminderDetailsColumn);
            } else {
                proxyState.c(value);
                proxyState.g().p(columnInfo.reminderDetailsColumn, ((RealmObjectProxy)value).b().g().K());
            }
        }
    }

    /**
     * Link read for sender, resolved through k0 as TimelineSender.
     */
    @SuppressWarnings("cast")
    @Override
    public TimelineSender realmGet$sender() {
        proxyState.f().h();
        if (proxyState.g().x(columnInfo.senderColumn)) {
            return null;
        }
        return proxyState.f().k0(TimelineSender.class, proxyState.g().B(columnInfo.senderColumn), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for sender, same structure as realmSet$contact.
     */
    @Override
    public void realmSet$sender(TimelineSender value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("sender")) {
                return;
            }

            TimelineSender realmObjectCopy = value;
            if (value != null && !RealmObject.isManaged(value)) {
                realmObjectCopy = ((Realm) proxyState.f()).V0(value);
            }

            Row row = proxyState.g();
            if (realmObjectCopy == null) {
                row.u(columnInfo.senderColumn);
            } else {
                proxyState.c(realmObjectCopy);
                row.i().H(columnInfo.senderColumn, row.K(), ((RealmObjectProxy)realmObjectCopy).b().g().K(), true);
            }

        } else {
            proxyState.f().h();

            if (value == null) {
                proxyState.g().u(columnInfo.senderColumn);
            } else {
                proxyState.c(value);
                proxyState.g().p(columnInfo.senderColumn, ((RealmObjectProxy)value).b().g().K());
            }
        }
    }

    /**
     * Link read for share, resolved through k0 as TimelineShare.
     */
    @SuppressWarnings("cast")
    @Override
    public TimelineShare realmGet$share() {
        proxyState.f().h();
        if (proxyState.g().x(columnInfo.shareColumn)) {
            return null;
        }
        return proxyState.f().k0(TimelineShare.class, proxyState.g().B(columnInfo.shareColumn), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for share; a null value clears the link with u() on either path.
     */
    @Override
    public void realmSet$share(TimelineShare value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("share")) {
                return;
            }

            TimelineShare realmObjectCopy = value;
            if (value != null && !RealmObject.isManaged(value)) {
                realmObjectCopy = ((Realm) proxyState.f()).V0(value);
            }

            Row row = proxyState.g();
            if (realmObjectCopy == null) {
                row.u(columnInfo.shareColumn);
            } else {
                proxyState.c(realmObjectCopy);
                row.i().H(columnInfo.shareColumn, row.K(), ((RealmObjectProxy)realmObjectCopy).b().g().K(), true);
            }

        } else {
            proxyState.f().h();

            if (value == null) {
                proxyState.g().u(columnInfo.shareColumn);
            } else {
                proxyState.c(value);
                proxyState.g().p(columnInfo.shareColumn, ((RealmObjectProxy)value).b().g().K());
            }
        }
    }

    /**
     * uploadedDocumentsCount is narrowed from long to int like the other four count getters.
     */
    @Override
    public int realmGet$uploadedDocumentsCount() {
        proxyState.f().h();
        return (int) proxyState.g().o(columnInfo.uploadedDocumentsCountColumn);
    }

    @Override
    public void realmSet$uploadedDocumentsCount(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.i().I(columnInfo.uploadedDocumentsCountColumn, row.K(), value, true);
        } else {
            proxyState.f().h();
            proxyState.g().r(columnInfo.uploadedDocumentsCountColumn, value);
        }
    }

    /**
     * Returns the senderEmail cell as read by D().
     */
    @Override
    public java.lang.String realmGet$senderEmail() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.senderEmailColumn);
    }

    /**
     * String setter for senderEmail, the last of the nine non-key string setters with this layout.
     */
    @Override
    public void realmSet$senderEmail(java.lang.String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.senderEmailColumn, row.K(), true);
            } else {
                row.i().K(columnInfo.senderEmailColumn, row.K(),  value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.senderEmailColumn);
            } else {
                proxyState.g().h(columnInfo.senderEmailColumn,  value);
            }
        }
    }

    /**
     * Declares the table layout used when the schema is built: 19 value properties through b() and
     * 8 links through a(), in the same order as the keys in TimelineEventColumnInfo.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        // 27 is the total of the 19 b() calls and the 8 a() calls below; it must track any added
        // or removed property.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TimelineEvent", 27, 0);
        // identifier is the only property given true as the third argument.
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("actionDate", RealmFieldType.DATE, false, false, false);
        builder.b("category", RealmFieldType.STRING, false, false, false);
        builder.b("coregPartnerUserId", RealmFieldType.STRING, false, false, false);
        builder.b("date", RealmFieldType.DATE, false, false, false);
        // Every int and boolean property passes true as the last argument, while every String and
        // Date passes false; this matches the accessors, which have null branches only for String
        // and Date.
        builder.b("deleteDocumentsCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("documentNaturePid", RealmFieldType.STRING, false, false, false);
        builder.b("documentsCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("folderCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("isArchived", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("logoUrl", RealmFieldType.STRING, false, false, false);
        builder.b("message", RealmFieldType.STRING, false, false, false);
        builder.b("quotaUsed", RealmFieldType.INTEGER, false, false, true);
        builder.b("status", RealmFieldType.STRING, false, false, false);
        builder.b("type", RealmFieldType.STRING, false, false, false);
        builder.b("userProcedureId", RealmFieldType.STRING, false, false, false);
        builder.b("verifiedProfile", RealmFieldType.BOOLEAN, false, false, true);
        // Each link names its target by a string equal to the linked model's simple class name.
        builder.a("contact", RealmFieldType.OBJECT, "TimelineMembershipContact");
        builder.a("document", RealmFieldType.OBJECT, "TimelineDocument");
        builder.a("folder", RealmFieldType.OBJECT, "TimelineFolder");
        builder.a("membership", RealmFieldType.OBJECT, "TimelineMembership");
        builder.a("procedure", RealmFieldType.OBJECT, "TimelineProcedure");
        builder.a("reminderDetails", RealmFieldType.OBJECT, "TimelineReminderDetails");
        builder.a("sender", RealmFieldType.OBJECT, "TimelineSender");
        builder.a("share", RealmFieldType.OBJECT, "TimelineShare");
        // uploadedDocumentsCount and senderEmail come after the links here, as they do in the
        // column info and in the copy helpers.
        builder.b("uploadedDocumentsCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("senderEmail", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    /**
     * Returns the schema built once at class initialisation; every caller shares the same
     * instance.
     */
    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    /**
     * Builds a new column info on every call, resolving all keys from the schema passed in; unlike
     * h(), nothing is cached.
     */
    public static TimelineEventColumnInfo e(OsSchemaInfo schemaInfo) {
        return new TimelineEventColumnInfo(schemaInfo);
    }

    /**
     * Resolves an incoming TimelineEvent to a managed one in realm. A live proxy of a realm at the
     * same path comes back unchanged, a cached result is reused, and otherwise update decides:
     * with an existing row for the identifier, j() overwrites it, and in every other case c()
     * inserts a new row.
     */
    public static TimelineEvent d(Realm realm, TimelineEventColumnInfo columnInfo, TimelineEvent object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block and are treated like unmanaged objects, so they are
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().f() != null) {
                final BaseRealm otherRealm = proxy.b().f();
                // A proxy whose realm has a different p from the target realm throws
                // IllegalArgumentException instead of being copied.
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path returns the object itself, without copying and without a cache
                // entry; a proxy from a realm at another path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // Checked before any table lookup, so an object reached twice through links, or through a
        // cycle, maps to its first result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimelineEvent) cachedRealmObject;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and is switched off when no row carries the
        // identifier.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h1(TimelineEvent.class);
            long pkColumnKey = columnInfo.identifierColumn;
            String value = object.realmGet$identifier();
            long objKey;
            // A null identifier is looked up with g() and a non-null one with h(); both results
            // are compared with -1 below.
            if (value == null) {
                objKey = table.g(pkColumnKey);
            } else {
                objKey = table.h(pkColumnKey, value);
            }
            // With update true but no matching row, -1 turns canUpdate off and the insert path is
            // taken.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy has to be built while the context holds this row and column info,
                    // so construction sits between g() and the a() call in the finally block.
                    objectContext.g(realm, table.v(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy();
                    // Cached before j() follows any links, so a cycle that leads back to object
                    // resolves to this proxy instead of repeating the lookup.
                    cache.put(object, realmObject);
                } finally {
                    // finally makes sure a() runs on the context even when construction throws.
                    objectContext.a();
                }
            }
        }

        // c() is given the original update flag even when no existing row was found. Linked
        // objects are then still copied or updated by their own primary keys.
        return (canUpdate) ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row. The 19 value fields go into one builder that q0() turns into a row, and
     * the eight links are then set one at a time on the resulting proxy through its own realmSet$
     * methods.
     */
    public static TimelineEvent c(Realm realm, TimelineEventColumnInfo columnInfo, TimelineEvent newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit returns the earlier result without creating a row, so an object met twice in one
        // copy pass ends up as a single row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TimelineEvent) cachedRealmObject;
        }

        Table table = realm.h1(TimelineEvent.class);
        // Links are not added to this builder; they are set on the managed proxy after the row
        // exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The identifier is written here at creation; realmSet$identifier never writes it
        // afterwards.
        builder.k0(columnInfo.identifierColumn, newObject.realmGet$identifier());
        builder.h(columnInfo.actionDateColumn, newObject.realmGet$actionDate());
        builder.k0(columnInfo.categoryColumn, newObject.realmGet$category());
        builder.k0(columnInfo.coregPartnerUserIdColumn, newObject.realmGet$coregPartnerUserId());
        builder.h(columnInfo.dateColumn, newObject.realmGet$date());
        builder.C(columnInfo.deleteDocumentsCountColumn, newObject.realmGet$deleteDocumentsCount());
        builder.k0(columnInfo.documentNaturePidColumn, newObject.realmGet$documentNaturePid());
        builder.C(columnInfo.documentsCountColumn, newObject.realmGet$documentsCount());
        builder.C(columnInfo.folderCountColumn, newObject.realmGet$folderCount());
        builder.b(columnInfo.isArchivedColumn, newObject.realmGet$isArchived());
        builder.k0(columnInfo.logoUrlColumn, newObject.realmGet$logoUrl());
        builder.k0(columnInfo.messageColumn, newObject.realmGet$message());
        builder.C(columnInfo.quotaUsedColumn, newObject.realmGet$quotaUsed());
        builder.k0(columnInfo.statusColumn, newObject.realmGet$status());
        builder.k0(columnInfo.typeColumn, newObject.realmGet$type());
        builder.k0(columnInfo.userProcedureIdColumn, newObject.realmGet$userProcedureId());
        builder.b(columnInfo.verifiedProfileColumn, newObject.realmGet$verifiedProfile());
        builder.C(columnInfo.uploadedDocumentsCountColumn, newObject.realmGet$uploadedDocumentsCount());
        builder.k0(columnInfo.senderEmailColumn, newObject.realmGet$senderEmail());

        // i() wraps the newly created row in a bound proxy.
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy managedCopy = i(realm, builder.q0());
        // Registered before any link is followed, so if a linked object leads back to newObject
        // the recursion finds this proxy instead of inserting a second row.
        cache.put(newObject, managedCopy);

        // Each link has three cases: null clears it, an object already in the cache is linked
        // directly, and anything else goes to the linked type's d() with the caller's update flag.
        TimelineMembershipContact contactObj = newObject.realmGet$contact();
        if (contactObj == null) {
            managedCopy.realmSet$contact(null);
        } else {
            TimelineMembershipContact cachecontact = (TimelineMembershipContact) cache.get(contactObj);
            if (cachecontact != null) {
                managedCopy.realmSet$contact(cachecontact);
            } else {
                // The column info passed on is fetched from realm.F0() by class and cast to the
                // linked proxy's own column info type.
                managedCopy.realmSet$contact(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxy.TimelineMembershipContactColumnInfo) realm.F0().g(TimelineMembershipContact.class), contactObj, update, cache, flags));
            }
        }

        TimelineDocument documentObj = newObject.realmGet$document();
        if (documentObj == null) {
            managedCopy.realmSet$document(null);
        } else {
            TimelineDocument cachedocument = (TimelineDocument) cache.get(documentObj);
            if (cachedocument != null) {
                managedCopy.realmSet$document(cachedocument);
            } else {
                // Same three-way handling for document; the recursive d() may itself insert or
                // update a TimelineDocument row.
                managedCopy.realmSet$document(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxy.TimelineDocumentColumnInfo) realm.F0().g(TimelineDocument.class), documentObj, update, cache, flags));
            }
        }

        TimelineFolder folderObj = newObject.realmGet$folder();
        if (folderObj == null) {
            managedCopy.realmSet$folder(null);
        } else {
            TimelineFolder cachefolder = (TimelineFolder) cache.get(folderObj);
            if (cachefolder != null) {
                managedCopy.realmSet$folder(cachefolder);
            } else {
                // folder is resolved like contact, through the folder proxy's d().
                managedCopy.realmSet$folder(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxy.TimelineFolderColumnInfo) realm.F0().g(TimelineFolder.class), folderObj, update, cache, flags));
            }
        }

        TimelineMembership membershipObj = newObject.realmGet$membership();
        if (membershipObj == null) {
            managedCopy.realmSet$membership(null);
        } else {
            TimelineMembership cachemembership = (TimelineMembership) cache.get(membershipObj);
            if (cachemembership != null) {
                managedCopy.realmSet$membership(cachemembership);
            } else {
                // membership is resolved through the membership proxy's d() when it is not cached.
                managedCopy.realmSet$membership(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxy.TimelineMembershipColumnInfo) realm.F0().g(TimelineMembership.class), membershipObj, update, cache, flags));
            }
        }

        TimelineProcedure procedureObj = newObject.realmGet$procedure();
        if (procedureObj == null) {
            managedCopy.realmSet$procedure(null);
        } else {
            TimelineProcedure cacheprocedure = (TimelineProcedure) cache.get(procedureObj);
            if (cacheprocedure != null) {
                managedCopy.realmSet$procedure(cacheprocedure);
            } else {
                // procedure follows the same cached-or-recursive rule.
                managedCopy.realmSet$procedure(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxy.TimelineProcedureColumnInfo) realm.F0().g(TimelineProcedure.class), procedureObj, update, cache, flags));
            }
        }

        TimelineReminderDetails reminderDetailsObj = newObject.realmGet$reminderDetails();
        if (reminderDetailsObj == null) {
            managedCopy.realmSet$reminderDetails(null);
        } else {
            TimelineReminderDetails cachereminderDetails = (TimelineReminderDetails) cache.get(reminderDetailsObj);
            if (cachereminderDetails != null) {
                managedCopy.realmSet$reminderDetails(cachereminderDetails);
            } else {
                // reminderDetails follows the same cached-or-recursive rule.
                managedCopy.realmSet$reminderDetails(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxy.TimelineReminderDetailsColumnInfo) realm.F0().g(TimelineReminderDetails.class), reminderDetailsObj, update, cache, flags));
            }
        }

        TimelineSender senderObj = newObject.realmGet$sender();
        if (senderObj == null) {
            managedCopy.realmSet$sender(null);
        } else {
            TimelineSender cachesender = (TimelineSender) cache.get(senderObj);
            if (cachesender != null) {
                managedCopy.realmSet$sender(cachesender);
            } else {
                // sender follows the same cached-or-recursive rule.
                managedCopy.realmSet$sender(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxy.TimelineSenderColumnInfo) realm.F0().g(TimelineSender.class), senderObj, update, cache, flags));
            }
        }

        TimelineShare shareObj = newObject.realmGet$share();
        if (shareObj == null) {
            managedCopy.realmSet$share(null);
        } else {
            TimelineShare cacheshare = (TimelineShare) cache.get(shareObj);
            if (cacheshare != null) {
                managedCopy.realmSet$share(cacheshare);
            } else {
                // share is the last link set before the managed copy is returned.
                managedCopy.realmSet$share(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxy.TimelineShareColumnInfo) realm.F0().g(TimelineShare.class), shareObj, update, cache, flags));
            }
        }

        // The managed proxy is returned; newObject is only read through its getters in this
        // method.
        return managedCopy;
    }

    /**
     * Stages realm, row and this model's column info through g() on the context and constructs the
     * proxy before objectContext.a() runs; the proxy's own a() reads its values from that same
     * context.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(TimelineEvent.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy proxy = new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Builds an unmanaged TimelineEvent from a managed one, following links down to maxDepth. For
     * each source object the cache records the shallowest depth it was copied at, together with
     * the copy.
     */
    @SuppressWarnings("cast")
    public static TimelineEvent f(TimelineEvent realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 this object's values are copied, and each link call at depth 1
        // exceeds 0 and returns null, so every link on the copy is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimelineEvent unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TimelineEvent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first copied at depth 2 and now reached at depth 1 has 1 < 2, so
            // its copy is refilled and its depth lowered to 1, letting links one level further
            // down be copied; reaching it again at depth 2 or more returns the copy as it is.
            if (currentDepth >= cachedObject.a) {
                return (TimelineEvent) cachedObject.b;
            }
            // The existing copy is refilled in place, so every earlier reference to it sees the
            // deeper result.
            unmanagedObject = (TimelineEvent) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // new TimelineEvent() is the model class, not this proxy, so these setters are the model's
        // own; the values come from realmObject's getters.
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$actionDate(realmObject.realmGet$actionDate());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        unmanagedObject.realmSet$coregPartnerUserId(realmObject.realmGet$coregPartnerUserId());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$deleteDocumentsCount(realmObject.realmGet$deleteDocumentsCount());
        unmanagedObject.realmSet$documentNaturePid(realmObject.realmGet$documentNaturePid());
        unmanagedObject.realmSet$documentsCount(realmObject.realmGet$documentsCount());
        unmanagedObject.realmSet$folderCount(realmObject.realmGet$folderCount());
        unmanagedObject.realmSet$isArchived(realmObject.realmGet$isArchived());
        unmanagedObject.realmSet$logoUrl(realmObject.realmGet$logoUrl());
        unmanagedObject.realmSet$message(realmObject.realmGet$message());
        unmanagedObject.realmSet$quotaUsed(realmObject.realmGet$quotaUsed());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$userProcedureId(realmObject.realmGet$userProcedureId());
        unmanagedObject.realmSet$verifiedProfile(realmObject.realmGet$verifiedProfile());

        // Deep copy of contact
        unmanagedObject.realmSet$contact(
            com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxy.f(realmObject.realmGet$contact(), currentDepth + 1, maxDepth, cache)
        );

        // Deep copy of document
        unmanagedObject.realmSet$document(
            com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxy.f(realmObject.realmGet$document(), currentDepth + 1, maxDepth, cache)
        );

        // Deep copy of folder
        unmanagedObject.realmSet$folder(
            com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxy.f(realmObject.realmGet$folder(), currentDepth + 1, maxDepth, cache)
        );

        // Deep copy of membership
        unmanagedObject.realmSet$membership(
            com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxy.f(realmObject.realmGet$membership(), currentDepth + 1, maxDepth, cache)
        );

        // Deep copy of procedure
        unmanagedObject.realmSet$procedure(
            com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxy.f(realmObject.realmGet$procedure(), currentDepth + 1, maxDepth, cache)
        );

        // Deep copy of reminderDetails
        unmanagedObject.realmSet$reminderDetails(
            com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxy.f(realmObject.realmGet$reminderDetails(), currentDepth + 1, maxDepth, cache)
        );

        // Deep copy of sender
        unmanagedObject.realmSet$sender(
            com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxy.f(realmObject.realmGet$sender(), currentDepth + 1, maxDepth, cache)
        );

        // Deep copy of share
        unmanagedObject.realmSet$share(
            com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxy.f(realmObject.realmGet$share(), currentDepth + 1, maxDepth, cache)
        );
        // The last two value fields are copied after the links, in the same order as the schema.
        unmanagedObject.realmSet$uploadedDocumentsCount(realmObject.realmGet$uploadedDocumentsCount());
        unmanagedObject.realmSet$senderEmail(realmObject.realmGet$senderEmail());

        // The copy's links hold other unmanaged copies, or null where the depth limit was reached.
        return unmanagedObject;
    }

    /**
     * Unlike c(), update collects scalars and links in one builder and writes them together at
     * the end. The row keeps its identity, and realmObject, not a new proxy, is returned.
     */
    static TimelineEvent j(Realm realm, TimelineEventColumnInfo columnInfo, TimelineEvent realmObject, TimelineEvent newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Reached only from d() when update is true and a row with the identifier exists.
        Table table = realm.h1(TimelineEvent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The identifier written here is newObject's own, the same value d() used to find the row.
        builder.k0(columnInfo.identifierColumn, newObject.realmGet$identifier());
        builder.h(columnInfo.actionDateColumn, newObject.realmGet$actionDate());
        builder.k0(columnInfo.categoryColumn, newObject.realmGet$category());
        builder.k0(columnInfo.coregPartnerUserIdColumn, newObject.realmGet$coregPartnerUserId());
        builder.h(columnInfo.dateColumn, newObject.realmGet$date());
        builder.C(columnInfo.deleteDocumentsCountColumn, newObject.realmGet$deleteDocumentsCount());
        builder.k0(columnInfo.documentNaturePidColumn, newObject.realmGet$documentNaturePid());
        builder.C(columnInfo.documentsCountColumn, newObject.realmGet$documentsCount());
        builder.C(columnInfo.folderCountColumn, newObject.realmGet$folderCount());
        builder.b(columnInfo.isArchivedColumn, newObject.realmGet$isArchived());
        builder.k0(columnInfo.logoUrlColumn, newObject.realmGet$logoUrl());
        builder.k0(columnInfo.messageColumn, newObject.realmGet$message());
        builder.C(columnInfo.quotaUsedColumn, newObject.realmGet$quotaUsed());
        builder.k0(columnInfo.statusColumn, newObject.realmGet$status());
        builder.k0(columnInfo.typeColumn, newObject.realmGet$type());
        builder.k0(columnInfo.userProcedureIdColumn, newObject.realmGet$userProcedureId());
        builder.b(columnInfo.verifiedProfileColumn, newObject.realmGet$verifiedProfile());

        // A null link is recorded with d0() rather than skipped, so the builder covers every link
        // column.
        TimelineMembershipContact contactObj = newObject.realmGet$contact();
        if (contactObj == null) {
            builder.d0(columnInfo.contactColumn);
        } else {
            TimelineMembershipContact cachecontact = (TimelineMembershipContact) cache.get(contactObj);
            if (cachecontact != null) {
                builder.h0(columnInfo.contactColumn, cachecontact);
            } else {
                // j() is only reached from d() with update true, so the literal true passed here
                // equals the flag c() would pass on.
                builder.h0(columnInfo.contactColumn, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxy.TimelineMembershipContactColumnInfo) realm.F0().g(TimelineMembershipContact.class), contactObj, true, cache, flags));
            }
        }

        TimelineDocument documentObj = newObject.realmGet$document();
        if (documentObj == null) {
            builder.d0(columnInfo.documentColumn);
        } else {
            TimelineDocument cachedocument = (TimelineDocument) cache.get(documentObj);
            if (cachedocument != null) {
                builder.h0(columnInfo.documentColumn, cachedocument);
            } else {
                builder.h0(columnInfo.documentColumn, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxy.TimelineDocumentColumnInfo) realm.F0().g(TimelineDocument.class), documentObj, true, cache, flags));
            }
        }

        TimelineFolder folderObj = newObject.realmGet$folder();
        if (folderObj == null) {
            builder.d0(columnInfo.folderColumn);
        } else {
            TimelineFolder cachefolder = (TimelineFolder) cache.get(folderObj);
            if (cachefolder != null) {
                builder.h0(columnInfo.folderColumn, cachefolder);
            } else {
                builder.h0(columnInfo.folderColumn, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxy.TimelineFolderColumnInfo) realm.F0().g(TimelineFolder.class), folderObj, true, cache, flags));
            }
        }

        TimelineMembership membershipObj = newObject.realmGet$membership();
        if (membershipObj == null) {
            builder.d0(columnInfo.membershipColumn);
        } else {
            TimelineMembership cachemembership = (TimelineMembership) cache.get(membershipObj);
            if (cachemembership != null) {
                builder.h0(columnInfo.membershipColumn, cachemembership);
            } else {
                builder.h0(columnInfo.membershipColumn, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxy.TimelineMembershipColumnInfo) realm.F0().g(TimelineMembership.class), membershipObj, true, cache, flags));
            }
        }

        TimelineProcedure procedureObj = newObject.realmGet$procedure();
        if (procedureObj == null) {
            builder.d0(columnInfo.procedureColumn);
        } else {
            TimelineProcedure cacheprocedure = (TimelineProcedure) cache.get(procedureObj);
            if (cacheprocedure != null) {
                builder.h0(columnInfo.procedureColumn, cacheprocedure);
            } else {
                builder.h0(columnInfo.procedureColumn, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxy.TimelineProcedureColumnInfo) realm.F0().g(TimelineProcedure.class), procedureObj, true, cache, flags));
            }
        }

        TimelineReminderDetails reminderDetailsObj = newObject.realmGet$reminderDetails();
        if (reminderDetailsObj == null) {
            builder.d0(columnInfo.reminderDetailsColumn);
        } else {
            TimelineReminderDetails cachereminderDetails = (TimelineReminderDetails) cache.get(reminderDetailsObj);
            if (cachereminderDetails != null) {
                builder.h0(columnInfo.reminderDetailsColumn, cachereminderDetails);
            } else {
                builder.h0(columnInfo.reminderDetailsColumn, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxy.TimelineReminderDetailsColumnInfo) realm.F0().g(TimelineReminderDetails.class), reminderDetailsObj, true, cache, flags));
            }
        }

        TimelineSender senderObj = newObject.realmGet$sender();
        if (senderObj == null) {
            builder.d0(columnInfo.senderColumn);
        } else {
            TimelineSender cachesender = (TimelineSender) cache.get(senderObj);
            if (cachesender != null) {
                builder.h0(columnInfo.senderColumn, cachesender);
            } else {
                builder.h0(columnInfo.senderColumn, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxy.TimelineSenderColumnInfo) realm.F0().g(TimelineSender.class), senderObj, true, cache, flags));
            }
        }

        TimelineShare shareObj = newObject.realmGet$share();
        if (shareObj == null) {
            builder.d0(columnInfo.shareColumn);
        } else {
            TimelineShare cacheshare = (TimelineShare) cache.get(shareObj);
            if (cacheshare != null) {
                builder.h0(columnInfo.shareColumn, cacheshare);
            } else {
                builder.h0(columnInfo.shareColumn, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxy.TimelineShareColumnInfo) realm.F0().g(TimelineShare.class), shareObj, true, cache, flags));
            }
        }

        // Added after the links, in the same column order used everywhere else in this class.
        builder.C(columnInfo.uploadedDocumentsCountColumn, newObject.realmGet$uploadedDocumentsCount());
        builder.k0(columnInfo.senderEmailColumn, newObject.realmGet$senderEmail());

        // w0() is the only call here that writes the collected values; no setter on realmObject
        // runs in this method.
        builder.w0();

        // Returns the proxy built in d(), bound to the existing row.
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails. Otherwise it lists every field in
     * schema order, printing linked objects only by type name, so the output never recurses into
     * them.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TimelineEvent = proxy[");
        stringBuilder.append("{identifier:");
        // Each nullable getter is called twice, once for the null test and once to append, so each
        // field is read twice.
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionDate:");
        stringBuilder.append(realmGet$actionDate() != null ? realmGet$actionDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coregPartnerUserId:");
        stringBuilder.append(realmGet$coregPartnerUserId() != null ? realmGet$coregPartnerUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteDocumentsCount:");
        // Primitive fields are appended directly because they have no null case.
        stringBuilder.append(realmGet$deleteDocumentsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentNaturePid:");
        stringBuilder.append(realmGet$documentNaturePid() != null ? realmGet$documentNaturePid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentsCount:");
        stringBuilder.append(realmGet$documentsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderCount:");
        stringBuilder.append(realmGet$folderCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isArchived:");
        stringBuilder.append(realmGet$isArchived());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quotaUsed:");
        stringBuilder.append(realmGet$quotaUsed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userProcedureId:");
        stringBuilder.append(realmGet$userProcedureId() != null ? realmGet$userProcedureId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verifiedProfile:");
        stringBuilder.append(realmGet$verifiedProfile());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contact:");
        // Only the presence of a link shows: its class name when set, the text null when not.
        stringBuilder.append(realmGet$contact() != null ? "TimelineMembershipContact" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{document:");
        stringBuilder.append(realmGet$document() != null ? "TimelineDocument" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folder:");
        stringBuilder.append(realmGet$folder() != null ? "TimelineFolder" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membership:");
        stringBuilder.append(realmGet$membership() != null ? "TimelineMembership" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{procedure:");
        stringBuilder.append(realmGet$procedure() != null ? "TimelineProcedure" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reminderDetails:");
        stringBuilder.append(realmGet$reminderDetails() != null ? "TimelineReminderDetails" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sender:");
        stringBuilder.append(realmGet$sender() != null ? "TimelineSender" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{share:");
        stringBuilder.append(realmGet$share() != null ? "TimelineShare" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadedDocumentsCount:");
        stringBuilder.append(realmGet$uploadedDocumentsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderEmail:");
        stringBuilder.append(realmGet$senderEmail() != null ? realmGet$senderEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and row key. Proxies that equals accepts share all three, so
     * their hashes agree.
     */
    @Override
    public int hashCode() {
        // A null path or table name adds 0 instead of throwing.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().i().s();
        long rowIndex = proxyState.g().K();

        // The result is 31*(31*(31*17 + path hash) + table hash) + folded key, with int overflow
        // wrapping silently.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long key into an int. Example: 4294967299, which is 2^32 + 3, XOR its upper
        // half 1 gives 4294967298, and the int cast leaves 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when path, J0(), the version ID from s, table name and row key
     * all match; an object of any other class, including a plain TimelineEvent, is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // getClass() equality rather than instanceof, so a subclass of this proxy is never equal
        // to it.
        if (o == null || com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy.class != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy aTimelineEvent = (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy) o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aTimelineEvent.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, a null and a non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        // Comparing version IDs means the same row seen at two different versions is not equal.
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = proxyState.g().i().s();
        String otherTableName = aTimelineEvent.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Once the realm checks pass, the same table and the same row key mean the same row.
        return proxyState.g().K() == aTimelineEvent.proxyState.g().K();
    }
}
