/*
 * Maps the Sender model onto one row of a Realm table: each realmGet$/realmSet$ override reads or
 * writes a single column through proxyState, using the column keys held in SenderColumnInfo.
 * SenderColumnInfo finds its 28 keys by property name, and createExpectedSchemaInfo declares the
 * same 28 properties with their types and link targets. The static methods move Sender objects
 * across the managed boundary. f builds an unmanaged copy down to a depth limit, and d either
 * updates the row that already has the same pid (through j) or inserts a new row (through c). f,
 * c, d and j each keep a per-call cache of objects already handled, so shared objects and link
 * cycles are resolved once. A proxy's a() has to fill columnInfo and proxyState before any
 * accessor runs, because every accessor dereferences both.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.FormData;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LoginForm;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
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
 * Because it extends Sender, a proxy can be returned anywhere a Sender is expected. f, c and j
 * call the same accessor names on plain Sender objects, so one loop body serves both unmanaged and
 * managed sources.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy extends Sender
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxyInterface {

    /**
     * Holds one long column key per persisted Sender property. The keys are resolved by name in
     * the constructor and copied field by field in b(). Any property added to
     * createExpectedSchemaInfo needs a field here, a line in the constructor and a line in b().
     */
    static final class SenderColumnInfo extends ColumnInfo {
        /**
         * pid's key is used by the accessors and also by d() as the column it searches when it
         * looks for an existing row to update.
         */
        long pidColumn;
        long alternativeLogoColumn;
        long autoResiliationColumn;
        long categoryColumn;
        long categoryIdColumn;
        long collectedColumn;
        long apiCollectedColumn;
        long conventionUrlColumn;
        long documentNamingColumn;
        long healthSenderColumn;
        long isMultiSubscriptionColumn;
        long isRhColumn;
        long logoColumn;
        long nameColumn;
        long senderSideConventionColumn;
        long subscriptionUrlColumn;
        long terminationMessageColumn;
        long typeColumn;
        long urlLostPasswordColumn;
        long urlSelfcareColumn;
        long userAlreadyHasThisSenderColumn;
        long vipColumn;
        /**
         * Key of the single-object link column; realmGet$formData reads the linked key from it,
         * and realmSet$formData writes or removes the link.
         */
        long formDataColumn;
        /**
         * Key of a list-of-links column; realmGet$loginForms wraps it in an OsList, and each
         * setter rewrites its entries.
         */
        long loginFormsColumn;
        /**
         * Second list-of-links column, handled exactly like loginForms but typed to Membership.
         */
        long membershipsColumn;
        long manualCollectColumn;
        long proCollectorColumn;
        long maintenanceColumn;

        SenderColumnInfo(OsSchemaInfo schemaInfo) {
            // The 28 passed up equals the number of key fields in this class and the property
            // count given to the Builder in createExpectedSchemaInfo. Adding a column means
            // raising all three together.
            super(28);
            // Looks up the object schema under "Sender", the same class name
            // createExpectedSchemaInfo gives its Builder, so both sides must change together if
            // the name changes.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Sender");
            // Each key comes from a(...), given the property name twice plus the Sender object
            // schema. A property renamed in createExpectedSchemaInfo but not here would no longer
            // match by string.
            this.pidColumn = this.a("pid", "pid", objectSchemaInfo);
            this.alternativeLogoColumn = this.a("alternativeLogo", "alternativeLogo", objectSchemaInfo);
            this.autoResiliationColumn = this.a("autoResiliation", "autoResiliation", objectSchemaInfo);
            this.categoryColumn = this.a("category", "category", objectSchemaInfo);
            this.categoryIdColumn = this.a("categoryId", "categoryId", objectSchemaInfo);
            this.collectedColumn = this.a("collected", "collected", objectSchemaInfo);
            this.apiCollectedColumn = this.a("apiCollected", "apiCollected", objectSchemaInfo);
            this.conventionUrlColumn = this.a("conventionUrl", "conventionUrl", objectSchemaInfo);
            this.documentNamingColumn = this.a("documentNaming", "documentNaming", objectSchemaInfo);
            this.healthSenderColumn = this.a("healthSender", "healthSender", objectSchemaInfo);
            this.isMultiSubscriptionColumn = this.a("isMultiSubscription", "isMultiSubscription", objectSchemaInfo);
            this.isRhColumn = this.a("isRh", "isRh", objectSchemaInfo);
            this.logoColumn = this.a("logo", "logo", objectSchemaInfo);
            this.nameColumn = this.a("name", "name", objectSchemaInfo);
            this.senderSideConventionColumn = this.a("senderSideConvention", "senderSideConvention", objectSchemaInfo);
            this.subscriptionUrlColumn = this.a("subscriptionUrl", "subscriptionUrl", objectSchemaInfo);
            this.terminationMessageColumn = this.a("terminationMessage", "terminationMessage", objectSchemaInfo);
            this.typeColumn = this.a("type", "type", objectSchemaInfo);
            this.urlLostPasswordColumn = this.a("urlLostPassword", "urlLostPassword", objectSchemaInfo);
            this.urlSelfcareColumn = this.a("urlSelfcare", "urlSelfcare", objectSchemaInfo);
            this.userAlreadyHasThisSenderColumn = this.a("userAlreadyHasThisSender", "userAlreadyHasThisSender", objectSchemaInfo);
            this.vipColumn = this.a("vip", "vip", objectSchemaInfo);
            this.formDataColumn = this.a("formData", "formData", objectSchemaInfo);
            this.loginFormsColumn = this.a("loginForms", "loginForms", objectSchemaInfo);
            this.membershipsColumn = this.a("memberships", "memberships", objectSchemaInfo);
            this.manualCollectColumn = this.a("manualCollect", "manualCollect", objectSchemaInfo);
            this.proCollectorColumn = this.a("proCollector", "proCollector", objectSchemaInfo);
            this.maintenanceColumn = this.a("maintenance", "maintenance", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast unchecked, so passing a ColumnInfo of any other class fails
            // here with ClassCastException.
            final SenderColumnInfo src = (SenderColumnInfo) rawSrc;
            final SenderColumnInfo dst = (SenderColumnInfo) rawDst;
            dst.pidColumn = src.pidColumn;
            dst.alternativeLogoColumn = src.alternativeLogoColumn;
            dst.autoResiliationColumn = src.autoResiliationColumn;
            dst.categoryColumn = src.categoryColumn;
            dst.categoryIdColumn = src.categoryIdColumn;
            dst.collectedColumn = src.collectedColumn;
            dst.apiCollectedColumn = src.apiCollectedColumn;
            dst.conventionUrlColumn = src.conventionUrlColumn;
            dst.documentNamingColumn = src.documentNamingColumn;
            dst.healthSenderColumn = src.healthSenderColumn;
            dst.isMultiSubscriptionColumn = src.isMultiSubscriptionColumn;
            dst.isRhColumn = src.isRhColumn;
            dst.logoColumn = src.logoColumn;
            dst.nameColumn = src.nameColumn;
            dst.senderSideConventionColumn = src.senderSideConventionColumn;
            dst.subscriptionUrlColumn = src.subscriptionUrlColumn;
            dst.terminationMessageColumn = src.terminationMessageColumn;
            dst.typeColumn = src.typeColumn;
            dst.urlLostPasswordColumn = src.urlLostPasswordColumn;
            dst.urlSelfcareColumn = src.urlSelfcareColumn;
            dst.userAlreadyHasThisSenderColumn = src.userAlreadyHasThisSenderColumn;
            dst.vipColumn = src.vipColumn;
            dst.formDataColumn = src.formDataColumn;
            dst.loginFormsColumn = src.loginFormsColumn;
            dst.membershipsColumn = src.membershipsColumn;
            dst.manualCollectColumn = src.manualCollectColumn;
            dst.proCollectorColumn = src.proCollectorColumn;
            dst.maintenanceColumn = src.maintenanceColumn;
        }
    }

    /**
     * Built once in the static initializer and then shared by every proxy; h() hands out this same
     * instance instead of rebuilding the schema.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedSchemaInfo();
    /**
     * Set only by a() from the object context. All accessors read column keys from it, so it must
     * be set before the first get or set.
     */
    private SenderColumnInfo columnInfo;
    /**
     * Set only by a(). Every accessor and setter goes through it to reach the realm (f()) and the
     * row (g()).
     */
    private ProxyState<Sender> proxyState;
    /**
     * Lazily created wrapper around the loginForms OsList. Once set, it is returned unchanged by
     * every later realmGet$loginForms call on this proxy.
     */
    private RealmList<LoginForm> loginForms;
    /**
     * Same lazy, per-proxy cache as loginForms, but for the memberships column.
     */
    private RealmList<Membership> memberships;

    com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy() {
        // p() is called on proxyState here, so proxyState must already be non-null when this
        // constructor body runs. a() is the only place in the class that assigns it.
        this.proxyState.p();
    }

    @Override
    public void a() {
        // Returns early once proxyState exists, so a second call keeps the first context. Because
        // of this guard, a() can run before the constructor body without being overwritten later.
        if (this.proxyState != null) {
            return;
        }
        // Everything the proxy needs comes from the RealmObjectContext in BaseRealm.n. i() and d()
        // fill that context just before constructing a proxy and release it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        // The column info comes from the context as a generic ColumnInfo and is cast to this
        // class's subtype; a context prepared for another model class would fail this cast.
        this.columnInfo = (SenderColumnInfo) context.c();
        this.proxyState = new ProxyState<Sender>(this);
        // The four values copied from the context must all be set before any accessor runs, since
        // getters call f() and g() on proxyState without further checks.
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
    public String realmGet$pid() {
        // Each getter calls h() on the realm from proxyState.f() before touching the row, and the
        // setters do the same on their second path. A new accessor should keep this first step.
        this.proxyState.f().h();
        // D reads the column as a String; pid is a nullable string column, so null may come back.
        return this.proxyState.g().D(this.columnInfo.pidColumn);
    }

    @Override
    public void realmSet$pid(String value) {
        // When proxyState.i() is true the call returns without writing anything, so pid is never
        // written through this setter.
        if (this.proxyState.i()) {
            return;
        }
        this.proxyState.f().h();
        // On the other path, after h() on the realm, the call always throws. pid can only be given
        // a value when the row is created, through the builder in c() or j().
        throw new RealmException("Primary key field 'pid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$alternativeLogo() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.alternativeLogoColumn);
    }

    @Override
    public void realmSet$alternativeLogo(String value) {
        if (this.proxyState.i()) {
            // With i() true and d() false the value is silently dropped, without an exception or a
            // write.
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            // alternativeLogo is a nullable string, so null takes its own call (J) instead of
            // being passed to the string call (K). The last argument, true, is the same on both.
            if (value == null) {
                row.i().J(this.columnInfo.alternativeLogoColumn, row.K(), true);
            } else {
                row.i().K(this.columnInfo.alternativeLogoColumn, row.K(), value, true);
            }
            return;
        }
        // Same guard step as in the getters, run before the direct row write.
        this.proxyState.f().h();
        // Null again takes a separate path: y clears the column, while h stores a non-null string.
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.alternativeLogoColumn);

        } else {
            this.proxyState.g().h(this.columnInfo.alternativeLogoColumn, value);
        }
    }

    @Override
    public boolean realmGet$autoResiliation() {
        this.proxyState.f().h();
        return this.proxyState.g().n(this.columnInfo.autoResiliationColumn);
    }

    @Override
    public void realmSet$autoResiliation(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.i().E(this.columnInfo.autoResiliationColumn, row.K(), value, true);
            return;
        }
        this.proxyState.f().h();
        this.proxyState.g().m(this.columnInfo.autoResiliationColumn, value);
    }

    @Override
    public String realmGet$category() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.categoryColumn);
    }

    @Override
    public void realmSet$category(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.categoryColumn, row.K(), true);
            } else {
                row.i().K(this.columnInfo.categoryColumn, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.categoryColumn);

        } else {
            this.proxyState.g().h(this.columnInfo.categoryColumn, value);
        }
    }

    @Override
    public String realmGet$categoryId() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.categoryIdColumn);
    }

    @Override
    public void realmSet$categoryId(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.categoryIdColumn, row.K(), true);
            } else {
                row.i().K(this.columnInfo.categoryIdColumn, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.categoryIdColumn);

        } else {
            this.proxyState.g().h(this.columnInfo.categoryIdColumn, value);
        }
    }

    @Override
    public boolean realmGet$collected() {
        this.proxyState.f().h();
        return this.proxyState.g().n(this.columnInfo.collectedColumn);
    }

    @Override
    public void realmSet$collected(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.i().E(this.columnInfo.collectedColumn, row.K(), value, true);
            return;
        }
        this.proxyState.f().h();
        this.proxyState.g().m(this.columnInfo.collectedColumn, value);
    }

    @Override
    public boolean realmGet$apiCollected() {
        this.proxyState.f().h();
        return this.proxyState.g().n(this.columnInfo.apiCollectedColumn);
    }

    @Override
    public void realmSet$apiCollected(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.i().E(this.columnInfo.apiCollectedColumn, row.K(), value, true);
            return;
        }
        this.proxyState.f().h();
        this.proxyState.g().m(this.columnInfo.apiCollectedColumn, value);
    }

    @Override
    public String realmGet$conventionUrl() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.conventionUrlColumn);
    }

    @Override
    public void realmSet$conventionUrl(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.conventionUrlColumn, row.K(), true);
            } else {
                row.i().K(this.columnInfo.conventionUrlColumn, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.conventionUrlColumn);

        } else {
            this.proxyState.g().h(this.columnInfo.conventionUrlColumn, value);
        }
    }

    @Override
    public String realmGet$documentNaming() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.documentNamingColumn);
    }

    @Override
    public void realmSet$documentNaming(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.documentNamingColumn, row.K(), true);
            } else {
                row.i().K(this.columnInfo.documentNamingColumn, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.documentNamingColumn);

        } else {
            this.proxyState.g().h(this.columnInfo.documentNamingColumn, value);
        }
    }

    @Override
    public boolean realmGet$healthSender() {
        this.proxyState.f().h();
        return this.proxyState.g().n(this.columnInfo.healthSenderColumn);
    }

    @Override
    public void realmSet$healthSender(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.i().E(this.columnInfo.healthSenderColumn, row.K(), value, true);
            return;
        }
        this.proxyState.f().h();
        this.proxyState.g().m(this.columnInfo.healthSenderColumn, value);
    }

    @Override
    public boolean realmGet$isMultiSubscription() {
        this.proxyState.f().h();
        return this.proxyState.g().n(this.columnInfo.isMultiSubscriptionColumn);
    }

    @Override
    public void realmSet$isMultiSubscription(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.i().E(this.columnInfo.isMultiSubscriptionColumn, row.K(), value, true);
            return;
        }
        this.proxyState.f().h();
        this.proxyState.g().m(this.columnInfo.isMultiSubscriptionColumn, value);
    }

    @Override
    public boolean realmGet$isRh() {
        this.proxyState.f().h();
        return this.proxyState.g().n(this.columnInfo.isRhColumn);
    }

    @Override
    public void realmSet$isRh(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.i().E(this.columnInfo.isRhColumn, row.K(), value, true);
            return;
        }
        this.proxyState.f().h();
        this.proxyState.g().m(this.columnInfo.isRhColumn, value);
    }

    @Override
    public String realmGet$logo() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.logoColumn);
    }

    @Override
    public void realmSet$logo(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.logoColumn, row.K(), true);
            } else {
                row.i().K(this.columnInfo.logoColumn, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.logoColumn);

        } else {
            this.proxyState.g().h(this.columnInfo.logoColumn, value);
        }
    }

    @Override
    public String realmGet$name() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.nameColumn);
    }

    @Override
    public void realmSet$name(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.nameColumn, row.K(), true);
            } else {
                row.i().K(this.columnInfo.nameColumn, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.nameColumn);

        } else {
            this.proxyState.g().h(this.columnInfo.nameColumn, value);
        }
    }

    @Override
    public boolean realmGet$senderSideConvention() {
        this.proxyState.f().h();
        return this.proxyState.g().n(this.columnInfo.senderSideConventionColumn);
    }

    @Override
    public void realmSet$senderSideConvention(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.i().E(this.columnInfo.senderSideConventionColumn, row.K(), value, true);
            return;
        }
        this.proxyState.f().h();
        this.proxyState.g().m(this.columnInfo.senderSideConventionColumn, value);
    }

    @Override
    public String realmGet$subscriptionUrl() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.subscriptionUrlColumn);
    }

    @Override
    public void realmSet$subscriptionUrl(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.subscriptionUrlColumn, row.K(), true);
            } else {
                row.i().K(this.columnInfo.subscriptionUrlColumn, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.subscriptionUrlColumn);

        } else {
            this.proxyState.g().h(this.columnInfo.subscriptionUrlColumn, value);
        }
    }

    @Override
    public String realmGet$terminationMessage() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.terminationMessageColumn);
    }

    @Override
    public void realmSet$terminationMessage(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.terminationMessageColumn, row.K(), true);
            } else {
                row.i().K(this.columnInfo.terminationMessageColumn, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.terminationMessageColumn);

        } else {
            this.proxyState.g().h(this.columnInfo.terminationMessageColumn, value);
        }
    }

    @Override
    public String realmGet$type() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.typeColumn);
    }

    @Override
    public void realmSet$type(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.typeColumn, row.K(), true);
            } else {
                row.i().K(this.columnInfo.typeColumn, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.typeColumn);

        } else {
            this.proxyState.g().h(this.columnInfo.typeColumn, value);
        }
    }

    @Override
    public String realmGet$urlLostPassword() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.urlLostPasswordColumn);
    }

    @Override
    public void realmSet$urlLostPassword(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.urlLostPasswordColumn, row.K(), true);
            } else {
                row.i().K(this.columnInfo.urlLostPasswordColumn, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.urlLostPasswordColumn);

        } else {
            this.proxyState.g().h(this.columnInfo.urlLostPasswordColumn, value);
        }
    }

    @Override
    public String realmGet$urlSelfcare() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.urlSelfcareColumn);
    }

    @Override
    public void realmSet$urlSelfcare(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.urlSelfcareColumn, row.K(), true);
            } else {
                row.i().K(this.columnInfo.urlSelfcareColumn, row.K(), value, true);
            }
            return;
        }
        this.proxyState.f().h();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.urlSelfcareColumn);

        } else {
            this.proxyState.g().h(this.columnInfo.urlSelfcareColumn, value);
        }
    }

    @Override
    public boolean realmGet$userAlreadyHasThisSender() {
        this.proxyState.f().h();
        return this.proxyState.g().n(this.columnInfo.userAlreadyHasThisSenderColumn);
    }

    @Override
    public void realmSet$userAlreadyHasThisSender(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.i().E(this.columnInfo.userAlreadyHasThisSenderColumn, row.K(), value, true);
            return;
        }
        this.proxyState.f().h();
        this.proxyState.g().m(this.columnInfo.userAlreadyHasThisSenderColumn, value);
    }

    @Override
    public boolean realmGet$vip() {
        this.proxyState.f().h();
        return this.proxyState.g().n(this.columnInfo.vipColumn);
    }

    @Override
    public void realmSet$vip(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.i().E(this.columnInfo.vipColumn, row.K(), value, true);
            return;
        }
        this.proxyState.f().h();
        this.proxyState.g().m(this.columnInfo.vipColumn, value);
    }

    @Override
    public FormData realmGet$formData() {
        this.proxyState.f().h();
        // When x() reports the link column as empty for this row, the getter returns null and
        // never asks the realm for a FormData.
        if (this.proxyState.g().x(this.columnInfo.formDataColumn)) {
            return null;
        }
        // Otherwise the linked key from B(column) is passed to the realm's k0 together with
        // FormData.class, false and an empty list, and that call supplies the returned FormData.
        return this.proxyState.f().k0(FormData.class, this.proxyState.g().B(this.columnInfo.formDataColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$formData(FormData value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            // On the i() path, the call returns without writing when the property names in e()
            // contain "formData".
            if (this.proxyState.e().contains("formData")) {
                return;
            }
            // A FormData that is not managed is passed through the Realm's V0 and the result is
            // linked instead. The link step below casts to RealmObjectProxy, so a plain object
            // could not be linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.proxyState.f()).V0(value);
            }

            Row row = this.proxyState.g();
            if (value == null) {
                // Null removes the link through u and stops there, so c() is not called and no key
                // is read.
                row.u(this.columnInfo.formDataColumn);
                return;
            }
            // c() on proxyState is called with the target before its row key is taken; both setter
            // paths keep this order.
            this.proxyState.c(value);
            // The link stores the target's row key, reached through its ProxyState as b().g().K().
            row.i().H(this.columnInfo.formDataColumn, row.K(), ((RealmObjectProxy) value).b().g().K(), true);
            return;
        }
        this.proxyState.f().h();
        // On the direct path, null also removes the link through u, matching the i() path.
        if (value == null) {
            this.proxyState.g().u(this.columnInfo.formDataColumn);
            return;
        }
        this.proxyState.c(value);
        // p writes the target's row key into the link column. The value must already be a
        // RealmObjectProxy here, because this path does not convert unmanaged objects.
        this.proxyState.g().p(this.columnInfo.formDataColumn, ((RealmObjectProxy) value).b().g().K());
    }

    @Override
    public RealmList<LoginForm> realmGet$loginForms() {
        this.proxyState.f().h();
        // Returns the cached wrapper when one exists. Every caller on this proxy therefore shares
        // one RealmList over the same OsList.
        if (this.loginForms != null) {
            return this.loginForms;
        }
        OsList osList = this.proxyState.g().q(this.columnInfo.loginFormsColumn);
        // The wrapper is built over the OsList from q(column) with the realm from proxyState, so
        // it stays tied to this row's list column.
        this.loginForms = new RealmList<LoginForm>(LoginForm.class, osList, this.proxyState.f());
        return this.loginForms;
    }

    @Override
    public void realmSet$loginForms(RealmList<LoginForm> value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            // On the i() path, listing "loginForms" in e() skips the whole write, including the
            // clearing that would otherwise happen below.
            if (this.proxyState.e().contains("loginForms")) {
                return;
            }
            // An unmanaged list (D() false) is rebuilt into a fresh list. Null items and managed
            // items are kept as they are, and every other item is replaced by the Realm's V0
            // result. The caller's list is not modified.
            if (value != null && !value.D()) {
                Realm realm = (Realm) this.proxyState.f();
                RealmList<LoginForm> original = value;
                value = new RealmList<LoginForm>();
                for (LoginForm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        // Unlike the scalar setters, the i() path does not return after its checks; both paths
        // reach this shared write.
        this.proxyState.f().h();
        OsList osList = this.proxyState.g().q(this.columnInfo.loginFormsColumn);
        // Equal sizes mean the existing links are overwritten in place with F(i, key). For
        // example, 3 stored links and a value of 3 items give 3 position writes and no clearing.
        if (value != null && value.size() == osList.H()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.c(linkedObject);
                // Each element is cast to RealmObjectProxy to read its row key. On the direct path
                // nothing converts unmanaged items, so every element must already be a proxy.
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            // For any size mismatch the list is cleared with x() first. For example, 3 stored
            // links and 2 new items give a clear followed by 2 appends with h(key).
            osList.x();
            // A null value empties the stored list and returns, so setting null leaves zero links
            // rather than keeping the old ones.
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    @Override
    public RealmList<Membership> realmGet$memberships() {
        this.proxyState.f().h();
        if (this.memberships != null) {
            return this.memberships;
        }
        OsList osList = this.proxyState.g().q(this.columnInfo.membershipsColumn);
        this.memberships = new RealmList<Membership>(Membership.class, osList, this.proxyState.f());
        return this.memberships;
    }

    @Override
    public void realmSet$memberships(RealmList<Membership> value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("memberships")) {
                return;
            }
            if (value != null && !value.D()) {
                Realm realm = (Realm) this.proxyState.f();
                RealmList<Membership> original = value;
                value = new RealmList<Membership>();
                for (Membership item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        this.proxyState.f().h();
        OsList osList = this.proxyState.g().q(this.columnInfo.membershipsColumn);
        // Same in-place overwrite when sizes match, and clear-then-append otherwise.
        if (value != null && value.size() == osList.H()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            // A mismatch or a null value clears the links; null then returns with the list empty.
            osList.x();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    @Override
    public boolean realmGet$manualCollect() {
        this.proxyState.f().h();
        return this.proxyState.g().n(this.columnInfo.manualCollectColumn);
    }

    @Override
    public void realmSet$manualCollect(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.i().E(this.columnInfo.manualCollectColumn, row.K(), value, true);
            return;
        }
        this.proxyState.f().h();
        this.proxyState.g().m(this.columnInfo.manualCollectColumn, value);
    }

    @Override
    public boolean realmGet$proCollector() {
        this.proxyState.f().h();
        return this.proxyState.g().n(this.columnInfo.proCollectorColumn);
    }

    @Override
    public void realmSet$proCollector(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.i().E(this.columnInfo.proCollectorColumn, row.K(), value, true);
            return;
        }
        this.proxyState.f().h();
        this.proxyState.g().m(this.columnInfo.proCollectorColumn, value);
    }

    @Override
    public boolean realmGet$maintenance() {
        this.proxyState.f().h();
        return this.proxyState.g().n(this.columnInfo.maintenanceColumn);
    }

    @Override
    public void realmSet$maintenance(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.i().E(this.columnInfo.maintenanceColumn, row.K(), value, true);
            return;
        }
        this.proxyState.f().h();
        this.proxyState.g().m(this.columnInfo.maintenanceColumn, value);
    }

    /**
     * Declares the Sender table the proxy expects: 25 value properties added with b and three link
     * properties added with a, each tied to the target class name. Names used here must equal
     * those in the SenderColumnInfo constructor.
     */
    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // 28 is the total of the 25 b(...) calls and 3 a(...) calls below, and matches super(28)
        // in SenderColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Sender", 28, 0);
        // pid is the only property with true in the first flag position, in line with the
        // primary-key message in realmSet$pid and the lookup by pid in d().
        builder.b("pid", RealmFieldType.STRING, true, false, false);
        // String properties carry false in the last flag, and their setters accept null; boolean
        // properties carry true there.
        builder.b("alternativeLogo", RealmFieldType.STRING, false, false, false);
        builder.b("autoResiliation", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("category", RealmFieldType.STRING, false, false, false);
        builder.b("categoryId", RealmFieldType.STRING, false, false, false);
        builder.b("collected", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("apiCollected", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("conventionUrl", RealmFieldType.STRING, false, false, false);
        builder.b("documentNaming", RealmFieldType.STRING, false, false, false);
        builder.b("healthSender", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isMultiSubscription", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isRh", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("logo", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("senderSideConvention", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("subscriptionUrl", RealmFieldType.STRING, false, false, false);
        builder.b("terminationMessage", RealmFieldType.STRING, false, false, false);
        builder.b("type", RealmFieldType.STRING, false, false, false);
        builder.b("urlLostPassword", RealmFieldType.STRING, false, false, false);
        builder.b("urlSelfcare", RealmFieldType.STRING, false, false, false);
        builder.b("userAlreadyHasThisSender", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("vip", RealmFieldType.BOOLEAN, false, false, true);
        // formData links one FormData; the target is named by class name, so FormData's own schema
        // must use "FormData".
        builder.a("formData", RealmFieldType.OBJECT, "FormData");
        // loginForms and memberships are LIST properties, handled by the OsList code in their
        // accessors.
        builder.a("loginForms", RealmFieldType.LIST, "LoginForm");
        builder.a("memberships", RealmFieldType.LIST, "Membership");
        builder.b("manualCollect", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("proCollector", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("maintenance", RealmFieldType.BOOLEAN, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        // Returns the shared instance built once by createExpectedSchemaInfo in the static
        // initializer.
        return com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy.schemaInfo;
    }

    /**
     * Builds an unmanaged Sender holding the values read from realmObject, following links down to
     * maxDepth. The cache maps each source object to its copy and the shallowest depth at which
     * that copy was filled.
     */
    public static Sender f(Sender realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input gives null. So does going past the limit: with maxDepth 1, a call at depth 2
        // returns null, and the caller stores that null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looking the object up first lets a cycle or a shared object reuse one copy instead of
        // producing duplicates.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Sender unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Sender();
            // The new copy is cached before any field is filled, so a link cycle back to this
            // object returns this same instance while it is still being filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at the same or a shallower depth is already at least as complete and
            // is returned as is. For example, cached at depth 0 and reached again at depth 2, 2 >=
            // 0 returns it.
            if (currentDepth >= cachedObject.a) {
                return (Sender) cachedObject.b;
            }
            unmanagedObject = (Sender) cachedObject.b;
            // Reached at a shallower depth than before, the existing copy is kept, its recorded
            // depth is lowered, and it is filled again. For example, first filled at depth 2 with
            // null lists, then reached at depth 1, it now gets its lists.
            cachedObject.a = currentDepth;
        }
        // Scalar values are copied through the accessors on both sides; on a managed source each
        // get runs the proxy's guarded read.
        unmanagedObject.realmSet$pid(realmObject.realmGet$pid());
        unmanagedObject.realmSet$alternativeLogo(realmObject.realmGet$alternativeLogo());
        unmanagedObject.realmSet$autoResiliation(realmObject.realmGet$autoResiliation());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        unmanagedObject.realmSet$categoryId(realmObject.realmGet$categoryId());
        unmanagedObject.realmSet$collected(realmObject.realmGet$collected());
        unmanagedObject.realmSet$apiCollected(realmObject.realmGet$apiCollected());
        unmanagedObject.realmSet$conventionUrl(realmObject.realmGet$conventionUrl());
        unmanagedObject.realmSet$documentNaming(realmObject.realmGet$documentNaming());
        unmanagedObject.realmSet$healthSender(realmObject.realmGet$healthSender());
        unmanagedObject.realmSet$isMultiSubscription(realmObject.realmGet$isMultiSubscription());
        unmanagedObject.realmSet$isRh(realmObject.realmGet$isRh());
        unmanagedObject.realmSet$logo(realmObject.realmGet$logo());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$senderSideConvention(realmObject.realmGet$senderSideConvention());
        unmanagedObject.realmSet$subscriptionUrl(realmObject.realmGet$subscriptionUrl());
        unmanagedObject.realmSet$terminationMessage(realmObject.realmGet$terminationMessage());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$urlLostPassword(realmObject.realmGet$urlLostPassword());
        unmanagedObject.realmSet$urlSelfcare(realmObject.realmGet$urlSelfcare());
        unmanagedObject.realmSet$userAlreadyHasThisSender(realmObject.realmGet$userAlreadyHasThisSender());
        unmanagedObject.realmSet$vip(realmObject.realmGet$vip());

        // Deep copy of formData
        unmanagedObject.realmSet$formData(com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy.f(realmObject.realmGet$formData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of loginForms
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than empty, so a copy made at
            // maxDepth has null for both lists.
            unmanagedObject.realmSet$loginForms(null);
        } else {
            // Below the limit, the source list is read through the managed getter and copied item
            // by item.
            RealmList<LoginForm> managedloginFormsList = realmObject.realmGet$loginForms();
            RealmList<LoginForm> unmanagedloginFormsList = new RealmList<LoginForm>();
            // The empty unmanaged list is attached to the copy before it is filled, and items are
            // added to that same instance afterwards.
            unmanagedObject.realmSet$loginForms(unmanagedloginFormsList);
            int nextDepth = currentDepth + 1;
            int size = managedloginFormsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper with the shared cache, so an item reachable
                // from several Senders becomes one unmanaged object.
                LoginForm item = com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxy.f(managedloginFormsList.get(i), nextDepth, maxDepth, cache);
                unmanagedloginFormsList.add(item);
            }
        }

        // Deep copy of memberships
        if (currentDepth == maxDepth) {
            // Same depth rule as loginForms: at maxDepth the memberships list is null.
            unmanagedObject.realmSet$memberships(null);
        } else {
            RealmList<Membership> managedmembershipsList = realmObject.realmGet$memberships();
            RealmList<Membership> unmanagedmembershipsList = new RealmList<Membership>();
            unmanagedObject.realmSet$memberships(unmanagedmembershipsList);
            int nextDepth = currentDepth + 1;
            int size = managedmembershipsList.size();
            for (int i = 0; i < size; i++) {
                // Membership items are copied at nextDepth through MembershipRealmProxy.f with the
                // shared cache.
                Membership item = com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy.f(managedmembershipsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmembershipsList.add(item);
            }
        }
        // The last three scalars are copied after the links; the order makes no difference here,
        // since each set touches only its own field.
        unmanagedObject.realmSet$manualCollect(realmObject.realmGet$manualCollect());
        unmanagedObject.realmSet$proCollector(realmObject.realmGet$proCollector());
        unmanagedObject.realmSet$maintenance(realmObject.realmGet$maintenance());
        return unmanagedObject;
    }

    public static Sender c(Realm realm, SenderColumnInfo columnInfo, Sender newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps source objects to the managed objects already made for them in this call
        // tree, so a repeated source gives back the first result.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Sender) cachedRealmObject;
        }

        // All 25 scalar values are placed on an OsObjectBuilder for the Sender table before the
        // row is made; the link columns are left out here.
        Table table = realm.h1(Sender.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Strings go through k0 and booleans through b; pid is included, so the new row gets its
        // key value at creation.
        builder.k0(columnInfo.pidColumn, newObject.realmGet$pid());
        builder.k0(columnInfo.alternativeLogoColumn, newObject.realmGet$alternativeLogo());
        builder.b(columnInfo.autoResiliationColumn, newObject.realmGet$autoResiliation());
        builder.k0(columnInfo.categoryColumn, newObject.realmGet$category());
        builder.k0(columnInfo.categoryIdColumn, newObject.realmGet$categoryId());
        builder.b(columnInfo.collectedColumn, newObject.realmGet$collected());
        builder.b(columnInfo.apiCollectedColumn, newObject.realmGet$apiCollected());
        builder.k0(columnInfo.conventionUrlColumn, newObject.realmGet$conventionUrl());
        builder.k0(columnInfo.documentNamingColumn, newObject.realmGet$documentNaming());
        builder.b(columnInfo.healthSenderColumn, newObject.realmGet$healthSender());
        builder.b(columnInfo.isMultiSubscriptionColumn, newObject.realmGet$isMultiSubscription());
        builder.b(columnInfo.isRhColumn, newObject.realmGet$isRh());
        builder.k0(columnInfo.logoColumn, newObject.realmGet$logo());
        builder.k0(columnInfo.nameColumn, newObject.realmGet$name());
        builder.b(columnInfo.senderSideConventionColumn, newObject.realmGet$senderSideConvention());
        builder.k0(columnInfo.subscriptionUrlColumn, newObject.realmGet$subscriptionUrl());
        builder.k0(columnInfo.terminationMessageColumn, newObject.realmGet$terminationMessage());
        builder.k0(columnInfo.typeColumn, newObject.realmGet$type());
        builder.k0(columnInfo.urlLostPasswordColumn, newObject.realmGet$urlLostPassword());
        builder.k0(columnInfo.urlSelfcareColumn, newObject.realmGet$urlSelfcare());
        builder.b(columnInfo.userAlreadyHasThisSenderColumn, newObject.realmGet$userAlreadyHasThisSender());
        builder.b(columnInfo.vipColumn, newObject.realmGet$vip());
        builder.b(columnInfo.manualCollectColumn, newObject.realmGet$manualCollect());
        builder.b(columnInfo.proCollectorColumn, newObject.realmGet$proCollector());
        builder.b(columnInfo.maintenanceColumn, newObject.realmGet$maintenance());

        // The Row returned by q0() is wrapped in a new proxy by i(). The proxy is registered in
        // the cache under newObject right after.
        com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy managedCopy = i(realm, builder.q0());
        cache.put(newObject, managedCopy);

        // Links are set after the row exists, so that cycles resolve through the cache
        FormData formDataObj = newObject.realmGet$formData();
        // A null formData on the source still calls the setter with null, which removes any link.
        if (formDataObj == null) {
            managedCopy.realmSet$formData(null);
        } else {
            // A FormData already handled in this call tree is linked directly; otherwise
            // FormDataRealmProxy.d copies or updates it, receiving the caller's update flag
            // unchanged.
            FormData cachedformData = (FormData) cache.get(formDataObj);
            if (cachedformData != null) {
                managedCopy.realmSet$formData(cachedformData);
            } else {
                // Nested objects get the original update argument, not d()'s canUpdate, so a new
                // Sender can still link to existing FormData that their own d updates.
                managedCopy.realmSet$formData(com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy.FormDataColumnInfo) realm.F0().g(FormData.class), formDataObj, update, cache, flags));
            }
        }

        RealmList<LoginForm> loginFormsUnmanagedList = newObject.realmGet$loginForms();
        // A null list on the source leaves the new row's list as it is, without clearing or
        // adding.
        if (loginFormsUnmanagedList != null) {
            RealmList<LoginForm> loginFormsManagedList = managedCopy.realmGet$loginForms();
            // The managed list is cleared before adding, so only the source's items end up linked.
            loginFormsManagedList.clear();
            for (int i = 0; i < loginFormsUnmanagedList.size(); i++) {
                LoginForm loginFormsUnmanagedItem = loginFormsUnmanagedList.get(i);
                // Each item is looked up in the shared cache first, so the same unmanaged item
                // appearing twice links to one managed row.
                LoginForm cachedloginForms = (LoginForm) cache.get(loginFormsUnmanagedItem);
                if (cachedloginForms != null) {
                    loginFormsManagedList.add(cachedloginForms);
                } else {
                    // Uncached items are handled by LoginFormRealmProxy.d, which gets the same
                    // cache and flags; its result is added at the matching position.
                    loginFormsManagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxy.LoginFormColumnInfo) realm.F0().g(LoginForm.class), loginFormsUnmanagedItem, update, cache, flags));
                }
            }
        }

        RealmList<Membership> membershipsUnmanagedList = newObject.realmGet$memberships();
        // memberships follows the same null, clear, cache-then-d sequence as loginForms.
        if (membershipsUnmanagedList != null) {
            RealmList<Membership> membershipsManagedList = managedCopy.realmGet$memberships();
            membershipsManagedList.clear();
            for (int i = 0; i < membershipsUnmanagedList.size(); i++) {
                Membership membershipsUnmanagedItem = membershipsUnmanagedList.get(i);
                Membership cachedmemberships = (Membership) cache.get(membershipsUnmanagedItem);
                if (cachedmemberships != null) {
                    membershipsManagedList.add(cachedmemberships);
                } else {
                    membershipsManagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy.MembershipColumnInfo) realm.F0().g(Membership.class), membershipsUnmanagedItem, update, cache, flags));
                }
            }
        }
        // Returns the proxy created by i(), with its scalars, formData link and both lists set.
        return managedCopy;
    }

    /**
     * Entry point for copying a Sender into realm. An object already in this realm is returned
     * unchanged. With update set, the row holding the same pid is rewritten through j; otherwise,
     * or when no row has that pid, c inserts a new row.
     */
    public static Sender d(Realm realm, SenderColumnInfo columnInfo, Sender object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only non-frozen proxies are checked for short-circuiting; frozen and plain objects
        // always go on to the copy steps below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().f() != null) {
                final BaseRealm otherRealm = proxy.b().f();
                // A proxy whose realm has a different p value than the target realm is rejected
                // with IllegalArgumentException before anything is written.
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already in a realm at the same path is returned as is, without a copy or
                // cache entry. A proxy from another path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched up front and is used only in the update branch, to build the
        // proxy for the found row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // A source already handled in this call tree returns its earlier result, which stops both
        // repeats and cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Sender) cachedRealmObject;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Only the update case searches for an existing row; otherwise canUpdate stays false and
        // c() runs.
        if (canUpdate) {
            Table table = realm.h1(Sender.class);
            long pkColumnKey = columnInfo.pidColumn;
            String value = object.realmGet$pid();
            long objKey;
            // A null pid is searched with g(pkColumnKey) and a non-null one with h(pkColumnKey,
            // value), so a null key can also match one existing row.
            if (value == null) {
                objKey = table.g(pkColumnKey);
            } else {
                objKey = table.h(pkColumnKey, value);
            }
            // -1 marks that no row has this pid. The object is then inserted through c(), even
            // though an update was asked for.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the found row, the column info and false before
                    // the proxy is constructed, so the new proxy takes that row when its a() reads
                    // the context.
                    objectContext.g(realm, table.v(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy();
                    // Cached before j() runs, so a link cycle that leads back to this object
                    // reuses this proxy instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    // The finally block always runs a() on the context, even if filling it or
                    // constructing the proxy throws, so the context never keeps this row.
                    objectContext.a();
                }
            }
        }

        // j() rewrites the found row and c() creates a new one. Both share the same cache,
        // so each source object maps to one managed object per call tree.
        return (canUpdate) ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Rewrites the row behind realmObject with every value from newObject. Unlike c(), it places
     * links and lists on the same builder and does not add newObject to the cache, because d()
     * already did.
     */
    static Sender j(Realm realm, SenderColumnInfo columnInfo, Sender realmObject, Sender newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(Sender.class);
        // A fresh builder on the Sender table collects all 28 properties, scalars and links alike,
        // before w0() is called.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.pidColumn, newObject.realmGet$pid());
        builder.k0(columnInfo.alternativeLogoColumn, newObject.realmGet$alternativeLogo());
        builder.b(columnInfo.autoResiliationColumn, newObject.realmGet$autoResiliation());
        builder.k0(columnInfo.categoryColumn, newObject.realmGet$category());
        builder.k0(columnInfo.categoryIdColumn, newObject.realmGet$categoryId());
        builder.b(columnInfo.collectedColumn, newObject.realmGet$collected());
        builder.b(columnInfo.apiCollectedColumn, newObject.realmGet$apiCollected());
        builder.k0(columnInfo.conventionUrlColumn, newObject.realmGet$conventionUrl());
        builder.k0(columnInfo.documentNamingColumn, newObject.realmGet$documentNaming());
        builder.b(columnInfo.healthSenderColumn, newObject.realmGet$healthSender());
        builder.b(columnInfo.isMultiSubscriptionColumn, newObject.realmGet$isMultiSubscription());
        builder.b(columnInfo.isRhColumn, newObject.realmGet$isRh());
        builder.k0(columnInfo.logoColumn, newObject.realmGet$logo());
        builder.k0(columnInfo.nameColumn, newObject.realmGet$name());
        builder.b(columnInfo.senderSideConventionColumn, newObject.realmGet$senderSideConvention());
        builder.k0(columnInfo.subscriptionUrlColumn, newObject.realmGet$subscriptionUrl());
        builder.k0(columnInfo.terminationMessageColumn, newObject.realmGet$terminationMessage());
        builder.k0(columnInfo.typeColumn, newObject.realmGet$type());
        builder.k0(columnInfo.urlLostPasswordColumn, newObject.realmGet$urlLostPassword());
        builder.k0(columnInfo.urlSelfcareColumn, newObject.realmGet$urlSelfcare());
        builder.b(columnInfo.userAlreadyHasThisSenderColumn, newObject.realmGet$userAlreadyHasThisSender());
        builder.b(columnInfo.vipColumn, newObject.realmGet$vip());

        // A null formData is placed on the builder through d0, so an update with no FormData
        // clears the link.
        FormData formDataObj = newObject.realmGet$formData();
        if (formDataObj == null) {
            builder.d0(columnInfo.formDataColumn);
        } else {
            FormData cachedformData = (FormData) cache.get(formDataObj);
            if (cachedformData != null) {
                // A FormData already handled in this call tree is reused through h0 instead of
                // being copied again.
                builder.h0(columnInfo.formDataColumn, cachedformData);
            } else {
                // Uncached FormData is passed to its d with update hard-coded to true, so nested
                // objects are always matched by their own keys during an update.
                FormData obj = com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy.FormDataColumnInfo) realm.F0().g(FormData.class), formDataObj, true, cache, flags);
                builder.h0(columnInfo.formDataColumn, obj);
            }
        }

        RealmList<LoginForm> loginFormsList = newObject.realmGet$loginForms();
        // Items are collected into a new unmanaged list of managed results, and the whole list is
        // handed to the builder through i0.
        if (loginFormsList != null) {
            RealmList<LoginForm> loginFormsManagedCopy = new RealmList<LoginForm>();
            for (int i = 0; i < loginFormsList.size(); i++) {
                LoginForm loginFormsItem = loginFormsList.get(i);
                LoginForm cachedloginForms = (LoginForm) cache.get(loginFormsItem);
                if (cachedloginForms != null) {
                    loginFormsManagedCopy.add(cachedloginForms);
                } else {
                    // Each uncached LoginForm is passed to its d with update true and the shared
                    // cache.
                    loginFormsManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxy.LoginFormColumnInfo) realm.F0().g(LoginForm.class), loginFormsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.loginFormsColumn, loginFormsManagedCopy);
        } else {
            // A null source list is stored as an empty list. After j(), the row has no loginForms
            // links, whereas c() leaves the list untouched in that case.
            builder.i0(columnInfo.loginFormsColumn, new RealmList<LoginForm>());
        }

        RealmList<Membership> membershipsList = newObject.realmGet$memberships();
        if (membershipsList != null) {
            RealmList<Membership> membershipsManagedCopy = new RealmList<Membership>();
            for (int i = 0; i < membershipsList.size(); i++) {
                Membership membershipsItem = membershipsList.get(i);
                Membership cachedmemberships = (Membership) cache.get(membershipsItem);
                if (cachedmemberships != null) {
                    membershipsManagedCopy.add(cachedmemberships);
                } else {
                    // Membership items are resolved the same way as LoginForm items: from the
                    // cache, or through d with update true.
                    membershipsManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy.MembershipColumnInfo) realm.F0().g(Membership.class), membershipsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.membershipsColumn, membershipsManagedCopy);
        } else {
            // As with loginForms, a null memberships list on the source empties the stored list.
            builder.i0(columnInfo.membershipsColumn, new RealmList<Membership>());
        }
        builder.b(columnInfo.manualCollectColumn, newObject.realmGet$manualCollect());
        builder.b(columnInfo.proCollectorColumn, newObject.realmGet$proCollector());
        builder.b(columnInfo.maintenanceColumn, newObject.realmGet$maintenance());
        // w0() is called once, after every property has been placed on the builder.
        builder.w0();
        // Returns the proxy d() created for the existing row; newObject itself is not returned.
        return realmObject;
    }

    /**
     * Wraps an existing row in a new proxy by filling the shared context first and releasing it
     * after construction.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy i(
            BaseRealm realmContext,
            Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The context gets the realm, the row and the Sender column info from realmContext.F0(),
        // with false and an empty list, the same shape d() uses for an update.
        objectContext.g(realmContext, row, realmContext.F0().g(Sender.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy();
        // a() on the context runs right after construction. Unlike d(), there is no finally here,
        // so an exception during construction skips it.
        objectContext.a();
        return obj;
    }

    public static SenderColumnInfo e(OsSchemaInfo osSchemaInfo) {
        // Creates a new SenderColumnInfo on every call; callers that want to reuse the keys must
        // keep the result.
        return new SenderColumnInfo(osSchemaInfo);
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal without reading any realm state.
        if (this == o) {
            return true;
        }
        // Exact class comparison, so a plain Sender or any subclass is never equal to a proxy.
        if (o == null || com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy.class != o.getClass()) {
            return false;
        }
        com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy) o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = other.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths match, while one null path fails.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // Both realms must also agree on J0() and on the version id from s.getVersionID(); equal
        // rows seen at different versions are unequal.
        if (realm.J0() != otherRealm.J0()) {
            return false;
        }
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
            return false;
        }

        // The strings from row.i().s() on both sides are compared null-safely, like the paths.
        String tableName = this.proxyState.g().i().s();
        String otherTableName = other.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Only when all earlier checks pass does equality come down to the rows having the same
        // key from K().
        return this.proxyState.g().K() == other.proxyState.g().K();
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().i().s();
        long objKey = this.proxyState.g().K();

        // Standard 17/31 fold. For example, a null path, a null name and key 5 give 17, then 527,
        // then 16337, then 31*16337+5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int with XOR of its halves. For example, a key of
        // 4294967296 (2 to the 32nd) becomes 4294967297, whose low 32 bits give 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed text without reading any column, since every getter
        // would go through the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Sender = proxy[");
        stringBuilder.append("{pid:");
        // Nullable strings are printed as the text "null". Each getter is called twice: once for
        // the check and once for the value.
        stringBuilder.append(realmGet$pid() != null ? realmGet$pid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alternativeLogo:");
        stringBuilder.append(realmGet$alternativeLogo() != null ? realmGet$alternativeLogo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoResiliation:");
        stringBuilder.append(realmGet$autoResiliation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId() != null ? realmGet$categoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collected:");
        stringBuilder.append(realmGet$collected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apiCollected:");
        stringBuilder.append(realmGet$apiCollected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conventionUrl:");
        stringBuilder.append(realmGet$conventionUrl() != null ? realmGet$conventionUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentNaming:");
        stringBuilder.append(realmGet$documentNaming() != null ? realmGet$documentNaming() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthSender:");
        stringBuilder.append(realmGet$healthSender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMultiSubscription:");
        stringBuilder.append(realmGet$isMultiSubscription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRh:");
        stringBuilder.append(realmGet$isRh());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderSideConvention:");
        stringBuilder.append(realmGet$senderSideConvention());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionUrl:");
        stringBuilder.append(realmGet$subscriptionUrl() != null ? realmGet$subscriptionUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{terminationMessage:");
        stringBuilder.append(realmGet$terminationMessage() != null ? realmGet$terminationMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlLostPassword:");
        stringBuilder.append(realmGet$urlLostPassword() != null ? realmGet$urlLostPassword() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlSelfcare:");
        stringBuilder.append(realmGet$urlSelfcare() != null ? realmGet$urlSelfcare() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userAlreadyHasThisSender:");
        stringBuilder.append(realmGet$userAlreadyHasThisSender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vip:");
        stringBuilder.append(realmGet$vip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formData:");
        // formData is reduced to the word FormData or null; the linked object's fields are not
        // printed.
        stringBuilder.append(realmGet$formData() != null ? "FormData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginForms:");
        // Lists are printed as their sizes only, for example RealmList<LoginForm>[2]. This calls
        // realmGet$loginForms, which creates the cached wrapper on first use.
        stringBuilder.append("RealmList<LoginForm>[").append(realmGet$loginForms().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberships:");
        stringBuilder.append("RealmList<Membership>[").append(realmGet$memberships().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manualCollect:");
        stringBuilder.append(realmGet$manualCollect());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{proCollector:");
        stringBuilder.append(realmGet$proCollector());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maintenance:");
        stringBuilder.append(realmGet$maintenance());
        stringBuilder.append("}");
        // The closing bracket ends the text opened by "Sender = proxy[" at the start.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
