/*
 * Backs a Membership with a row of the "Membership" table: each realmGet$/realmSet$ override
 * targets one of 22 columns through the column keys in b and the row held by the ProxyState in c.
 * Static helpers build the schema once (g), resolve column keys (e) and wrap rows in new proxies
 * (i) after filling the context object that a() reads. Copying a graph into a realm enters at d(),
 * which returns the object as is, reuses a cached copy, updates the row matching its identifier
 * (j) or inserts a new row (c), sharing one identity cache with the linked classes' proxies. f()
 * builds detached copies down to a depth limit.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.ConsentMetadata;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LoginFormValue;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender;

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
 * Subclasses Membership so that each property accessor is redirected to the backing row; an
 * instance only works once a() has set b and c, because every accessor dereferences both.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy extends Membership
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface {

    /**
     * Holds one long column key per persisted property, e for identifier through z for
     * consentMetadata, in the order the schema in g() lists them; the 22 passed to super matches
     * both the 22 key fields and the 22 properties declared in g().
     */
    static final class MembershipColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;
        long x;
        long y;
        long z;

        /**
         * Resolves every key against the "Membership" entry of the given schema, storing the long
         * that a(...) returns for the property of the same name. A renamed or added property must
         * change here, in b() and in g() together so the three stay aligned.
         */
        MembershipColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Membership");
            this.e = a("identifier", "identifier", objectSchemaInfo);
            this.f = a("alias", "alias", objectSchemaInfo);
            this.g = a("enabled", "enabled", objectSchemaInfo);
            this.h = a("errorMessage", "errorMessage", objectSchemaInfo);
            this.i = a("originalErrorMessage", "originalErrorMessage", objectSchemaInfo);
            this.j = a("extended", "extended", objectSchemaInfo);
            this.k = a("inboxFolderId", "inboxFolderId", objectSchemaInfo);
            this.l = a("note", "note", objectSchemaInfo);
            this.m = a("requestDate", "requestDate", objectSchemaInfo);
            this.n = a("senderName", "senderName", objectSchemaInfo);
            this.o = a("status", "status", objectSchemaInfo);
            this.p = a("statusDetail", "statusDetail", objectSchemaInfo);
            this.q = a("transactionId", "transactionId", objectSchemaInfo);
            this.r = a("transactionState", "transactionState", objectSchemaInfo);
            this.s = a("transactionSubState", "transactionSubState", objectSchemaInfo);
            this.t = a("transactionLabel", "transactionLabel", objectSchemaInfo);
            this.u = a("twoFaProvider", "twoFaProvider", objectSchemaInfo);
            this.v = a("userLogin", "userLogin", objectSchemaInfo);
            this.w = a("folder", "folder", objectSchemaInfo);
            this.x = a("loginFormInputValues", "loginFormInputValues", objectSchemaInfo);
            this.y = a("sender", "sender", objectSchemaInfo);
            this.z = a("consentMetadata", "consentMetadata", objectSchemaInfo);
        }

        /**
         * Copies every key from the first argument into the second, field by field; a field left
         * out here would keep whatever value the destination already held, so each new key field
         * needs a line both here and in the constructor.
         */
        @Override
        protected final void b(ColumnInfo other, ColumnInfo other2) {
            MembershipColumnInfo src = (MembershipColumnInfo) other;
            MembershipColumnInfo dst = (MembershipColumnInfo) other2;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
        }
    }

    /**
     * Built by g() once, when the class is initialized, and shared by every instance; h() is the
     * only way out of this class.
     */
    private static final OsObjectSchemaInfo a = g();
    /**
     * Column keys for this proxy, taken from the context in a(); every accessor looks up its
     * column key here.
     */
    private MembershipColumnInfo b;
    /**
     * Per-instance state created by a(); its f() returns the BaseRealm and its g() the Row that
     * the accessors work on.
     */
    private ProxyState<Membership> c;
    /**
     * Wrapper around the loginFormInputValues OsList, created on the first getter call and
     * returned unchanged afterwards; the setter never replaces it, so later reads keep seeing the
     * same OsList.
     */
    private RealmList<LoginFormValue> d;

    com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy() {
        this.c.p();
    }

    /**
     * Sets up b and c from the context returned by BaseRealm.n.get(), copying four of its values
     * into the new ProxyState; a second call returns at once because c is already set, so the
     * first context used wins.
     */
    @Override
    public void a() {
        if (this.c != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.b = (MembershipColumnInfo) context.c();
        this.c = new ProxyState<>(this);
        this.c.r(context.e());
        this.c.s(context.f());
        this.c.o(context.b());
        this.c.q(context.d());
    }

    /**
     * Exposes the ProxyState; the link and list setters call b().g().K() on their targets to get
     * the key they store, so any linked object must be a proxy by then.
     */
    @Override
    public ProxyState<?> b() {
        return this.c;
    }

    /**
     * Like every getter here, calls h() on the BaseRealm first and then reads the column whose key
     * b.e holds from the current row.
     */
    @Override
    public String realmGet$identifier() {
        this.c.f().h();
        return this.c.g().D(this.b.e);
    }

    /**
     * Never changes the column: when c.i() is true the call is ignored, and otherwise it throws
     * RealmException after h(). In this class the identifier is only written through the
     * OsObjectBuilder in c() and j(), and d() relies on it to find an existing row.
     */
    @Override
    public void realmSet$identifier(String value) {
        if (this.c.i()) {
            return;
        }
        this.c.f().h();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$alias() {
        this.c.f().h();
        return this.c.g().D(this.b.f);
    }

    /**
     * Two write paths, chosen by c.i(). When it is true, nothing is written unless c.d() is also
     * true, and the write goes through the row's table (row.i()) with the row key K() and a
     * trailing true. When it is false, the row is written directly. A null value takes a separate
     * call in both paths (J on the table, y on the row) instead of being passed to the string
     * write; every nullable value setter below follows this shape.
     */
    @Override
    public void realmSet$alias(String value) {
        if (this.c.i()) {
            // When c.d() is false the value is dropped silently, with no exception.
            if (!this.c.d()) {
                return;
            }
            Row row = this.c.g();
            if (value == null) {
                row.i().J(this.b.f, row.K(), true);
            } else {
                row.i().K(this.b.f, row.K(), value, true);
            }
        } else {
            // h() runs before the write in this branch only; the table-write branch above never
            // calls it.
            this.c.f().h();
            if (value == null) {
                this.c.g().y(this.b.f);
            } else {
                this.c.g().h(this.b.f, value);
            }
        }
    }

    @Override
    public boolean realmGet$enabled() {
        this.c.f().h();
        return this.c.g().n(this.b.g);
    }

    /**
     * Same two paths as the string setters, but the primitive boolean has no null case, so the
     * table write is always E and the direct write always m.
     */
    @Override
    public void realmSet$enabled(boolean value) {
        if (this.c.i()) {
            if (!this.c.d()) {
                return;
            }
            Row row = this.c.g();
            row.i().E(this.b.g, row.K(), value, true);
        } else {
            this.c.f().h();
            this.c.g().m(this.b.g, value);
        }
    }

    @Override
    public String realmGet$errorMessage() {
        this.c.f().h();
        return this.c.g().D(this.b.h);
    }

    @Override
    public void realmSet$errorMessage(String value) {
        if (this.c.i()) {
            if (!this.c.d()) {
                return;
            }
            Row row = this.c.g();
            if (value == null) {
                row.i().J(this.b.h, row.K(), true);
            } else {
                row.i().K(this.b.h, row.K(), value, true);
            }
        } else {
            this.c.f().h();
            if (value == null) {
                this.c.g().y(this.b.h);
            } else {
                this.c.g().h(this.b.h, value);
            }
        }
    }

    @Override
    public String realmGet$originalErrorMessage() {
        this.c.f().h();
        return this.c.g().D(this.b.i);
    }

    @Override
    public void realmSet$originalErrorMessage(String value) {
        if (this.c.i()) {
            if (!this.c.d()) {
                return;
            }
            Row row = this.c.g();
            if (value == null) {
                row.i().J(this.b.i, row.K(), true);
            } else {
                row.i().K(this.b.i, row.K(), value, true);
            }
        } else {
            this.c.f().h();
            if (value == null) {
                this.c.g().y(this.b.i);
            } else {
                this.c.g().h(this.b.i, value);
            }
        }
    }

    @Override
    public boolean realmGet$extended() {
        this.c.f().h();
        return this.c.g().n(this.b.j);
    }

    @Override
    public void realmSet$extended(boolean value) {
        if (this.c.i()) {
            if (!this.c.d()) {
                return;
            }
            Row row = this.c.g();
            row.i().E(this.b.j, row.K(), value, true);
        } else {
            this.c.f().h();
            this.c.g().m(this.b.j, value);
        }
    }

    @Override
    public String realmGet$inboxFolderId() {
        this.c.f().h();
        return this.c.g().D(this.b.k);
    }

    @Override
    public void realmSet$inboxFolderId(String value) {
        if (this.c.i()) {
            if (!this.c.d()) {
                return;
            }
            Row row = this.c.g();
            if (value == null) {
                row.i().J(this.b.k, row.K(), true);
            } else {
                row.i().K(this.b.k, row.K(), value, true);
            }
        } else {
            this.c.f().h();
            if (value == null) {
                this.c.g().y(this.b.k);
            } else {
                this.c.g().h(this.b.k, value);
            }
        }
    }

    @Override
    public String realmGet$note() {
        this.c.f().h();
        return this.c.g().D(this.b.l);
    }

    @Override
    public void realmSet$note(String value) {
        if (this.c.i()) {
            if (!this.c.d()) {
                return;
            }
            Row row = this.c.g();
            if (value == null) {
                row.i().J(this.b.l, row.K(), true);
            } else {
                row.i().K(this.b.l, row.K(), value, true);
            }
        } else {
            this.c.f().h();
            if (value == null) {
                this.c.g().y(this.b.l);
            } else {
                this.c.g().h(this.b.l, value);
            }
        }
    }

    /**
     * The column is tested with t() first and null is returned when it reports true, so s() is
     * called only when t() returns false.
     */
    @Override
    public Date realmGet$requestDate() {
        this.c.f().h();
        if (this.c.g().t(this.b.m)) {
            return null;
        }
        return this.c.g().s(this.b.m);
    }

    /**
     * Non-null dates use F on both the table and the row; null takes the same J and y calls as the
     * string columns.
     */
    @Override
    public void realmSet$requestDate(Date value) {
        if (this.c.i()) {
            if (!this.c.d()) {
                return;
            }
            Row row = this.c.g();
            if (value == null) {
                row.i().J(this.b.m, row.K(), true);
            } else {
                row.i().F(this.b.m, row.K(), value, true);
            }
        } else {
            this.c.f().h();
            if (value == null) {
                this.c.g().y(this.b.m);
            } else {
                this.c.g().F(this.b.m, value);
            }
        }
    }

    @Override
    public String realmGet$senderName() {
        this.c.f().h();
        return this.c.g().D(this.b.n);
    }

    @Override
    public void realmSet$senderName(String value) {
        if (this.c.i()) {
            if (!this.c.d()) {
                return;
            }
            Row row = this.c.g();
            if (value == null) {
                row.i().J(this.b.n, row.K(), true);
            } else {
                row.i().K(this.b.n, row.K(), value, true);
            }
        } else {
            this.c.f().h();
            if (value == null) {
                this.c.g().y(this.b.n);
            } else {
                this.c.g().h(this.b.n, value);
            }
        }
    }

    @Override
    public String realmGet$status() {
        this.c.f().h();
        return this.c.g().D(this.b.o);
    }

    @Override
    public void realmSet$status(String value) {
        if (this.c.i()) {
            if (!this.c.d()) {
                return;
            }
            Row row = this.c.g();
            if (value == null) {
                row.i().J(this.b.o, row.K(), true);
            } else {
                row.i().K(this.b.o, row.K(), value, true);
            }
        } else {
            this.c.f().h();
            if (value == null) {
                this.c.g().y(this.b.o);
            } else {
                this.c.g().h(this.b.o, value);
            }
        }
    }

    @Override
    public String realmGet$statusDetail() {
        this.c.f().h();
        return this.c.g().D(this.b.p);
    }

    @Override
    public void realmSet$statusDetail(String value) {
        if (this.c.i()) {
            if (!this.c.d()) {
                return;
            }
            Row row = this.c.g();
            if (value == null) {
                row.i().J(this.b.p, row.K(), true);
            } else {
                row.i().K(this.b.p, row.K(), value, true);
            }
        } else {
            this.c.f().h();
            if (value == null) {
                this.c.g().y(this.b.p);
            } else {
                this.c.g().h(this.b.p, value);
            }
        }
    }

    @Override
    public String realmGet$transactionId() {
        this.c.f().h();
        return this.c.g().D(this.b.q);
    }

    @Override
    public void realmSet$transactionId(String value) {
        if (this.c.i()) {
            if (!this.c.d()) {
                return;
            }
            Row row = this.c.g();
            if (value == null) {
                row.i().J(this.b.q, row.K(), true);
            } else {
                row.i().K(this.b.q, row.K(), value, true);
            }
        } else {
            this.c.f().h();
            if (value == null) {
                this.c.g().y(this.b.q);
            } else {
                this.c.g().h(this.b.q, value);
            }
        }
    }

    @Override
    public String realmGet$transactionState() {
        this.c.f().h();
        return this.c.g().D(this.b.r);
    }

    @Override
    public void realmSet$transactionState(String value) {
        if (this.c.i()) {
            if (!this.c.d()) {
                return;
            }
            Row row = this.c.g();
            if (value == null) {
                row.i().J(this.b.r, row.K(), true);
            } else {
                row.i().K(this.b.r, row.K(), value, true);
            }
        } else {
            this.c.f().h();
            if (value == null) {
                this.c.g().y(this.b.r);
            } else {
                this.c.g().h(this.b.r, value);
            }
        }
    }

    @Override
    public String realmGet$transactionSubState() {
        this.c.f().h();
        return this.c.g().D(this.b.s);
    }

    @Override
    public void realmSet$transactionSubState(String value) {
        if (this.c.i()) {
            if (!this.c.d()) {
                return;
            }
            Row row = this.c.g();
            if (value == null) {
                row.i().J(this.b.s, row.K(), true);
            } else {
                row.i().K(this.b.s, row.K(), value, true);
            }
        } else {
            this.c.f().h();
            if (value == null) {
                this.c.g().y(this.b.s);
            } else {
                this.c.g().h(this.b.s, value);
            }
        }
    }

    @Override
    public String realmGet$transactionLabel() {
        this.c.f().h();
        return this.c.g().D(this.b.t);
    }

    @Override
    public void realmSet$transactionLabel(String value) {
        if (this.c.i()) {
            if (!this.c.d()) {
                return;
            }
            Row row = this.c.g();
            if (value == null) {
                row.i().J(this.b.t, row.K(), true);
            } else {
                row.i().K(this.b.t, row.K(), value, true);
            }
        } else {
            this.c.f().h();
            if (value == null) {
                this.c.g().y(this.b.t);
            } else {
                this.c.g().h(this.b.t, value);
            }
        }
    }

    @Override
    public boolean realmGet$twoFaProvider() {
        this.c.f().h();
        return this.c.g().n(this.b.u);
    }

    @Override
    public void realmSet$twoFaProvider(boolean value) {
        if (this.c.i()) {
            if (!this.c.d()) {
                return;
            }
            Row row = this.c.g();
            row.i().E(this.b.u, row.K(), value, true);
        } else {
            this.c.f().h();
            this.c.g().m(this.b.u, value);
        }
    }

    @Override
    public String realmGet$userLogin() {
        this.c.f().h();
        return this.c.g().D(this.b.v);
    }

    @Override
    public void realmSet$userLogin(String value) {
        if (this.c.i()) {
            if (!this.c.d()) {
                return;
            }
            Row row = this.c.g();
            if (value == null) {
                row.i().J(this.b.v, row.K(), true);
            } else {
                row.i().K(this.b.v, row.K(), value, true);
            }
        } else {
            this.c.f().h();
            if (value == null) {
                this.c.g().y(this.b.v);
            } else {
                this.c.g().h(this.b.v, value);
            }
        }
    }

    /**
     * Returns null when x() reports true for the link column; otherwise asks the BaseRealm's k0
     * for a Folder at the key B() reads, passing false and an empty list. k0 is asked again on
     * every call; unlike the list property, nothing is cached in a field.
     */
    @Override
    public Folder realmGet$folder() {
        this.c.f().h();
        if (this.c.g().x(this.b.w)) {
            return null;
        }
        return (Folder) this.c.f().k0(Folder.class, this.c.g().B(this.b.w), false, Collections.emptyList());
    }

    /**
     * Links a Folder or removes the link. In the c.i() branch a field named in c.e() is left
     * untouched and an unmanaged value is swapped for the realm's V0 result before linking; the
     * direct branch has no such swap, so there the value must already implement RealmObjectProxy
     * or the cast throws ClassCastException.
     */
    @Override
    public void realmSet$folder(Folder value) {
        if (this.c.i()) {
            if (!this.c.d()) {
                return;
            }
            // The field name is matched as a plain string, so renaming the property also means
            // renaming this literal.
            if (this.c.e().contains("folder")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before linking
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.c.f()).V0(value);
            }
            Row row = this.c.g();
            if (value == null) {
                // A null link goes through row.u here rather than a table call, the same call the
                // direct branch makes.
                row.u(this.b.w);
            } else {
                // c.c(value) runs on every non-null target before its key is read, in both
                // branches; the key stored is the target's own row key from b().g().K().
                this.c.c(value);
                row.i().H(this.b.w, row.K(), ((RealmObjectProxy) value).b().g().K(), true);
            }
        } else {
            this.c.f().h();
            if (value == null) {
                this.c.g().u(this.b.w);
            } else {
                this.c.c(value);
                // p() on this row receives the target's row key, with no trailing flag as in the
                // table write.
                this.c.g().p(this.b.w, ((RealmObjectProxy) value).b().g().K());
            }
        }
    }

    /**
     * Returns the same RealmList on every call once it exists: the first call wraps the OsList
     * from q(b.x) and keeps it in d. h() still runs before the cached value is returned.
     */
    @Override
    public RealmList<LoginFormValue> realmGet$loginFormInputValues() {
        this.c.f().h();
        RealmList<LoginFormValue> realmList = this.d;
        if (realmList != null) {
            return realmList;
        }
        Class<LoginFormValue> valueClass = LoginFormValue.class;
        OsList osList = this.c.g().q(this.b.x);
        // The RealmList is built from the element class, the OsList and the BaseRealm; keeping it
        // in d avoids a new wrapper on each read.
        RealmList<LoginFormValue> loginFormInputValuesRealmList = new RealmList<>(valueClass, osList, this.c.f());
        this.d = loginFormInputValuesRealmList;
        return loginFormInputValuesRealmList;
    }

    /**
     * Replaces the contents of the stored list with the given items. In the c.i() branch it may
     * return early (c.d() false, or the name listed in c.e()), and a list for which D() is false
     * is rebuilt so unmanaged entries are replaced by realm.V0 results while null and managed
     * entries stay as they are. Both branches then write into the existing OsList rather than
     * swapping d.
     */
    @Override
    public void realmSet$loginFormInputValues(RealmList<LoginFormValue> list) {
        boolean underConstruction = this.c.i();
        // index is shared by whichever loop runs below and starts at 0 for both.
        int index = 0;
        if (underConstruction) {
            if (!this.c.d()) {
                return;
            }
            if (this.c.e().contains("loginFormInputValues")) {
                return;
            }
            // Lists for which D() returns true are used as passed, without any V0 step.
            if (list != null && !list.D()) {
                Realm realm = (Realm) this.c.f();
                RealmList<LoginFormValue> managedList = new RealmList<>();
                // Order is kept: each entry lands at the same position in managedList that it had
                // in list.
                for (LoginFormValue value : list) {
                    if (value != null && !RealmObject.isManaged(value)) {
                        managedList.add(realm.V0(value));
                        continue;
                    }
                    managedList.add(value);
                }
                list = managedList;
            }
        }
        // From here both branches run the same code, so an unmanaged item reaching it from the
        // direct branch fails at the RealmObjectProxy cast below.
        this.c.f().h();
        OsList osList = this.c.g().q(this.b.x);
        // Same size: overwrite rows in place; otherwise rebuild the list
        if (list != null && list.size() == osList.H()) {
            int size = list.size();
            // Example: three items against an OsList whose H() is 3 give F(0, key0), F(1, key1),
            // F(2, key2), replacing each slot by index without changing the size.
            for (; index < size; index++) {
                LoginFormValue value = list.get(index);
                this.c.c(value);
                osList.F(index, ((RealmObjectProxy) value).b().g().K());
            }
        } else {
            // Example: two items against three stored slots call x() once and then append two keys
            // with h, in list order.
            osList.x();
            // A null list returns right after x() and appends nothing; an empty list instead runs
            // whichever loop it reaches zero times.
            if (list == null) {
                return;
            }
            int size = list.size();
            for (; index < size; index++) {
                LoginFormValue value = list.get(index);
                this.c.c(value);
                osList.h(((RealmObjectProxy) value).b().g().K());
            }
        }
    }

    /**
     * Same shape as the folder getter, for the Sender link whose key is b.y.
     */
    @Override
    public Sender realmGet$sender() {
        this.c.f().h();
        if (this.c.g().x(this.b.y)) {
            return null;
        }
        return (Sender) this.c.f().k0(Sender.class, this.c.g().B(this.b.y), false, Collections.emptyList());
    }

    /**
     * Mirrors the folder setter for the sender column, including the "sender" name check against
     * c.e().
     */
    @Override
    public void realmSet$sender(Sender value) {
        if (this.c.i()) {
            if (!this.c.d()) {
                return;
            }
            if (this.c.e().contains("sender")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.c.f()).V0(value);
            }
            Row row = this.c.g();
            if (value == null) {
                row.u(this.b.y);
            } else {
                this.c.c(value);
                row.i().H(this.b.y, row.K(), ((RealmObjectProxy) value).b().g().K(), true);
            }
        } else {
            this.c.f().h();
            if (value == null) {
                this.c.g().u(this.b.y);
            } else {
                this.c.c(value);
                this.c.g().p(this.b.y, ((RealmObjectProxy) value).b().g().K());
            }
        }
    }

    /**
     * Same shape as the folder getter, for the ConsentMetadata link whose key is b.z.
     */
    @Override
    public ConsentMetadata realmGet$consentMetadata() {
        this.c.f().h();
        if (this.c.g().x(this.b.z)) {
            return null;
        }
        return (ConsentMetadata) this.c.f().k0(ConsentMetadata.class, this.c.g().B(this.b.z), false, Collections.emptyList());
    }

    /**
     * Mirrors the folder setter, with "consentMetadata" as the name checked against c.e().
     */
    @Override
    public void realmSet$consentMetadata(ConsentMetadata value) {
        if (this.c.i()) {
            if (!this.c.d()) {
                return;
            }
            if (this.c.e().contains("consentMetadata")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.c.f()).V0(value);
            }
            Row row = this.c.g();
            if (value == null) {
                row.u(this.b.z);
            } else {
                this.c.c(value);
                row.i().H(this.b.z, row.K(), ((RealmObjectProxy) value).b().g().K(), true);
            }
        } else {
            this.c.f().h();
            if (value == null) {
                this.c.g().u(this.b.z);
            } else {
                this.c.c(value);
                this.c.g().p(this.b.z, ((RealmObjectProxy) value).b().g().K());
            }
        }
    }

    /**
     * Declares the "Membership" table with 22 properties: 18 value columns through b and four link
     * columns through a, which also name the target class. The order of these calls matches the
     * key fields e to z in MembershipColumnInfo.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Membership", 22, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // identifier is the only property declared with true as the first flag; it is also the
        // column d() searches when updating.
        builder.b("identifier", realmFieldType, true, false, false);
        builder.b("alias", realmFieldType, false, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.BOOLEAN;
        // The three boolean columns (enabled, extended, twoFaProvider) are the only ones declared
        // with true as the last flag; their accessors use primitive boolean and have no null
        // branch.
        builder.b("enabled", realmFieldType2, false, false, true);
        builder.b("errorMessage", realmFieldType, false, false, false);
        builder.b("originalErrorMessage", realmFieldType, false, false, false);
        builder.b("extended", realmFieldType2, false, false, true);
        builder.b("inboxFolderId", realmFieldType, false, false, false);
        builder.b("note", realmFieldType, false, false, false);
        // requestDate is the only DATE column, read through t() and s() and written through F.
        builder.b("requestDate", RealmFieldType.DATE, false, false, false);
        builder.b("senderName", realmFieldType, false, false, false);
        builder.b("status", realmFieldType, false, false, false);
        builder.b("statusDetail", realmFieldType, false, false, false);
        builder.b("transactionId", realmFieldType, false, false, false);
        builder.b("transactionState", realmFieldType, false, false, false);
        builder.b("transactionSubState", realmFieldType, false, false, false);
        builder.b("transactionLabel", realmFieldType, false, false, false);
        builder.b("twoFaProvider", realmFieldType2, false, false, true);
        builder.b("userLogin", realmFieldType, false, false, false);
        // folder, sender and consentMetadata are single OBJECT links and loginFormInputValues is a
        // LIST, which is why only that property has a list getter, a cached wrapper and the OsList
        // setter logic.
        builder.a("folder", RealmFieldType.OBJECT, "Folder");
        builder.a("loginFormInputValues", RealmFieldType.LIST, "LoginFormValue");
        builder.a("sender", RealmFieldType.OBJECT, "Sender");
        builder.a("consentMetadata", RealmFieldType.OBJECT, "ConsentMetadata");
        return builder.c();
    }

    /**
     * Returns the schema built once into a, never a fresh one.
     */
    public static OsObjectSchemaInfo h() {
        return a;
    }

    /**
     * Builds a new MembershipColumnInfo on each call, so its keys always come from the schema
     * passed in.
     */
    public static MembershipColumnInfo e(OsSchemaInfo schemaInfo) {
        return new MembershipColumnInfo(schemaInfo);
    }

    /**
     * Fills the context from BaseRealm.n.get() with this realm, the row, the Membership column
     * info, false and an empty list, constructs the proxy, then calls a() on the context. The
     * proxy's a() takes b and c from the object BaseRealm.n.get() returns, so the context has to
     * be filled before anything calls a().
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy i(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.n.get();
        objectContext.g(baseRealm, row, baseRealm.F0().g(Membership.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Entry point for copying a Membership into realm, with update choosing between upserting by
     * identifier and plain insertion. A proxy of a realm with the same path comes back unchanged,
     * and a proxy whose realm has a different p raises IllegalArgumentException. A source already
     * in cache returns its mapped copy, so shared or cyclic references map to one managed object.
     */
    public static Membership d(Realm realm, MembershipColumnInfo columnInfo, Membership object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, as does any proxy whose BaseRealm is null; both go on
        // to the cache and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.b().f() != null) {
                BaseRealm baseRealm = objectProxy.b().f();
                // p is compared with != before the path, so a mismatch throws even when the paths
                // are equal.
                if (baseRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same p but a different path falls through, so the object is copied into this
                // realm instead.
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.n.get();
        // The cache is keyed by the source object, so repeat visits during one copy return the
        // copy made first.
        RealmObjectProxy obj = (RealmObjectProxy) cache.get(object);
        if (obj != null) {
            return (Membership) obj;
        }
        com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy realmObject = null;
        // Only falls back to a fresh copy when no row with this primary key exists
        boolean updateExisting = update;
        // Example: update true and identifier "m1" with a matching row yields a proxy on that row
        // and then j(); with no match, updateExisting turns false and c() inserts, still receiving
        // update true for the linked objects.
        if (update) {
            Table table = realm.h1(Membership.class);
            long pkColumnKey = columnInfo.e;
            String value = ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) object).realmGet$identifier();
            // A null identifier is looked up with g on the key column alone, any other with h and
            // the string; -1 is the not-found result tested next.
            long objKey = value == null ? table.g(pkColumnKey) : table.h(pkColumnKey, value);
            if (objKey != -1) {
                try {
                    // The context is filled with the found row before the proxy is built, and a()
                    // on the context sits in finally so it runs even if construction throws.
                    objectContext.g(realm, table.v(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy();
                    // The found proxy is cached before j() runs, so nested references back to
                    // object resolve to this row instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                updateExisting = false;
            }
        }
        // When update is false, updateExisting is false from the start and the table is never
        // searched.
        return updateExisting ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all scalar values from unmanagedObject, then links the nested
     * objects through setters on the new proxy. Scalars must be in the builder before q0() creates
     * the row, while links and list entries are set afterwards because they go through
     * managedCopy.
     */
    public static Membership c(Realm realm, MembershipColumnInfo columnInfo, Membership unmanagedObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy existing = (RealmObjectProxy) cache.get(unmanagedObject);
        if (existing != null) {
            return (Membership) existing;
        }
        // realm2 is the same Realm as realm; both names are used below.
        Realm realm2 = realm;
        Table table = realm2.h1(Membership.class);
        // All 18 value columns go into one builder, identifier included; the link columns are not
        // given to it in this method.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.e, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$identifier());
        builder.k0(columnInfo.f, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$alias());
        builder.b(columnInfo.g, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$enabled());
        builder.k0(columnInfo.h, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$errorMessage());
        builder.k0(columnInfo.i, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$originalErrorMessage());
        builder.b(columnInfo.j, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$extended());
        builder.k0(columnInfo.k, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$inboxFolderId());
        builder.k0(columnInfo.l, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$note());
        builder.h(columnInfo.m, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$requestDate());
        builder.k0(columnInfo.n, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$senderName());
        builder.k0(columnInfo.o, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$status());
        builder.k0(columnInfo.p, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$statusDetail());
        builder.k0(columnInfo.q, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$transactionId());
        builder.k0(columnInfo.r, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$transactionState());
        builder.k0(columnInfo.s, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$transactionSubState());
        builder.k0(columnInfo.t, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$transactionLabel());
        builder.b(columnInfo.u, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$twoFaProvider());
        builder.k0(columnInfo.v, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$userLogin());
        // q0() produces the row that i() wraps in a new proxy.
        com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy managedCopy = i(realm2, builder.q0());
        // Cached before any link is followed, so a nested object pointing back at unmanagedObject
        // gets managedCopy from the cache rather than a second row.
        cache.put(unmanagedObject, managedCopy);
        Folder folderObj = ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$folder();
        // Each single link follows the same three cases: null sets null, a cached target is linked
        // as is, and anything else is copied through the target class's d() with the caller's
        // update flag and cache.
        if (folderObj == null) {
            managedCopy.realmSet$folder(null);
        } else {
            Folder cachefolder = (Folder) cache.get(folderObj);
            if (cachefolder != null) {
                managedCopy.realmSet$folder(cachefolder);
            } else {
                managedCopy.realmSet$folder(com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy.d(realm2, (com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy.FolderColumnInfo) realm.F0().g(Folder.class), folderObj, update, cache, flags));
            }
        }
        RealmList<LoginFormValue> loginFormInputValuesList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$loginFormInputValues();
        // A null source list leaves the new row's list alone; otherwise the managed list is
        // cleared first and refilled in source order.
        if (loginFormInputValuesList != null) {
            RealmList<LoginFormValue> loginFormInputValuesManagedList = managedCopy.realmGet$loginFormInputValues();
            loginFormInputValuesManagedList.clear();
            for (int i = 0; i < loginFormInputValuesList.size(); i++) {
                LoginFormValue loginFormInputValuesItem = loginFormInputValuesList.get(i);
                LoginFormValue cacheloginFormInputValues = (LoginFormValue) cache.get(loginFormInputValuesItem);
                if (cacheloginFormInputValues != null) {
                    loginFormInputValuesManagedList.add(cacheloginFormInputValues);
                } else {
                    // Uncached entries are copied one at a time through LoginFormValueRealmProxy.d
                    // with the same update flag and cache as this call.
                    loginFormInputValuesManagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxy.d(realm2, (com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxy.LoginFormValueColumnInfo) realm.F0().g(LoginFormValue.class), loginFormInputValuesItem, update, cache, flags));
                }
            }
        }
        Sender senderObj = ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$sender();
        if (senderObj == null) {
            managedCopy.realmSet$sender(null);
        } else {
            Sender cachesender = (Sender) cache.get(senderObj);
            if (cachesender != null) {
                managedCopy.realmSet$sender(cachesender);
            } else {
                managedCopy.realmSet$sender(com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy.d(realm2, (com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy.SenderColumnInfo) realm.F0().g(Sender.class), senderObj, update, cache, flags));
            }
        }
        ConsentMetadata consentMetadataObj = ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) unmanagedObject).realmGet$consentMetadata();
        if (consentMetadataObj == null) {
            managedCopy.realmSet$consentMetadata((ConsentMetadata) null);
        } else {
            ConsentMetadata cacheconsentMetadata = (ConsentMetadata) cache.get(consentMetadataObj);
            if (cacheconsentMetadata != null) {
                managedCopy.realmSet$consentMetadata(cacheconsentMetadata);
            } else {
                managedCopy.realmSet$consentMetadata(com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy.d(realm2, (com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy.ConsentMetadataColumnInfo) realm.F0().g(ConsentMetadata.class), consentMetadataObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Rewrites the existing row found by d() with every value from realmObject2 and returns
     * realmObject, the proxy already wrapping that row. Unlike c(), links and the list go into the
     * same builder as the scalars and are handed over together at w0(), and nested objects are
     * always copied with update true.
     */
    static Membership j(Realm realm, MembershipColumnInfo columnInfo, Membership realmObject, Membership realmObject2, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(Membership.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // realmObject2 is the source of every value; realmObject itself is only returned and never
        // read.
        builder.k0(columnInfo.e, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$identifier());
        builder.k0(columnInfo.f, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$alias());
        builder.b(columnInfo.g, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$enabled());
        builder.k0(columnInfo.h, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$errorMessage());
        builder.k0(columnInfo.i, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$originalErrorMessage());
        builder.b(columnInfo.j, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$extended());
        builder.k0(columnInfo.k, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$inboxFolderId());
        builder.k0(columnInfo.l, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$note());
        builder.h(columnInfo.m, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$requestDate());
        builder.k0(columnInfo.n, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$senderName());
        builder.k0(columnInfo.o, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$status());
        builder.k0(columnInfo.p, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$statusDetail());
        builder.k0(columnInfo.q, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$transactionId());
        builder.k0(columnInfo.r, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$transactionState());
        builder.k0(columnInfo.s, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$transactionSubState());
        builder.k0(columnInfo.t, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$transactionLabel());
        builder.b(columnInfo.u, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$twoFaProvider());
        builder.k0(columnInfo.v, ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$userLogin());
        Folder folderObj = ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$folder();
        if (folderObj == null) {
            // A null link is still passed to the builder through d0, so each of the four link
            // columns gets a builder call on every update.
            builder.d0(columnInfo.w);
        } else {
            Folder cachefolder = (Folder) cache.get(folderObj);
            if (cachefolder != null) {
                builder.h0(columnInfo.w, cachefolder);
            } else {
                builder.h0(columnInfo.w, com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy.FolderColumnInfo) realm.F0().g(Folder.class), folderObj, true, cache, flags));
            }
        }
        RealmList<LoginFormValue> loginFormInputValuesList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$loginFormInputValues();
        if (loginFormInputValuesList != null) {
            // Entries are collected in source order into a new RealmList, cached ones reused and
            // others copied with update true, before i0 takes the whole list.
            RealmList<LoginFormValue> loginFormInputValuesManagedCopy = new RealmList<>();
            for (int i = 0; i < loginFormInputValuesList.size(); i++) {
                LoginFormValue loginFormInputValuesItem = loginFormInputValuesList.get(i);
                LoginFormValue cacheloginFormInputValues = (LoginFormValue) cache.get(loginFormInputValuesItem);
                if (cacheloginFormInputValues != null) {
                    loginFormInputValuesManagedCopy.add(cacheloginFormInputValues);
                } else {
                    loginFormInputValuesManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxy.LoginFormValueColumnInfo) realm.F0().g(LoginFormValue.class), loginFormInputValuesItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.x, loginFormInputValuesManagedCopy);
        } else {
            // A null source list is handed over as an empty RealmList, whereas c() leaves the list
            // untouched when the source list is null.
            builder.i0(columnInfo.x, new RealmList());
        }
        Sender senderObj = ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$sender();
        if (senderObj == null) {
            builder.d0(columnInfo.y);
        } else {
            Sender cachesender = (Sender) cache.get(senderObj);
            if (cachesender != null) {
                builder.h0(columnInfo.y, cachesender);
            } else {
                builder.h0(columnInfo.y, com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy.SenderColumnInfo) realm.F0().g(Sender.class), senderObj, true, cache, flags));
            }
        }
        ConsentMetadata consentMetadataObj = ((com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface) realmObject2).realmGet$consentMetadata();
        if (consentMetadataObj == null) {
            builder.d0(columnInfo.z);
        } else {
            ConsentMetadata cacheconsentMetadata = (ConsentMetadata) cache.get(consentMetadataObj);
            if (cacheconsentMetadata != null) {
                builder.h0(columnInfo.z, cacheconsentMetadata);
            } else {
                builder.h0(columnInfo.z, com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy.ConsentMetadataColumnInfo) realm.F0().g(ConsentMetadata.class), consentMetadataObj, true, cache, flags));
            }
        }
        // w0() comes last, after every column has been added to the builder.
        builder.w0();
        return realmObject;
    }

    /**
     * Builds an unmanaged Membership from realmObject, walking links until currentDepth passes
     * maxDepth. The cache maps each source to its copy and the shallowest depth it was copied at,
     * so revisits return the same copy and cycles stop.
     */
    public static Membership f(Membership realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        Membership membership;
        CacheData<RealmModel> caches;
        // A null object, or currentDepth above maxDepth, returns null without touching the cache.
        if (currentDepth <= maxDepth) {
            if (realmObject != null) {
                caches = cache.get(realmObject);
                // Example: first reached at depth 2 and later at depth 1, the second visit finds 1
                // < 2, lowers the stored depth to 1 and refills the same copy, so links cut off at
                // the deeper visit can now be reached. A later visit at depth 3 finds 3 >= 1 and
                // returns the copy untouched.
                if (caches == null) {
                    membership = new Membership();
                    cache.put(realmObject, new CacheData<>(currentDepth, membership));
                } else if (currentDepth >= ((CacheData) caches).a) {
                    return (Membership) ((CacheData) caches).b;
                } else {
                    membership = (Membership) ((CacheData) caches).b;
                    ((CacheData) caches).a = currentDepth;
                }
                // Scalars are copied by plain getter and setter pairs on the copy, identifier
                // included.
                membership.realmSet$identifier(realmObject.realmGet$identifier());
                membership.realmSet$alias(realmObject.realmGet$alias());
                membership.realmSet$enabled(realmObject.realmGet$enabled());
                membership.realmSet$errorMessage(realmObject.realmGet$errorMessage());
                membership.realmSet$originalErrorMessage(realmObject.realmGet$originalErrorMessage());
                membership.realmSet$extended(realmObject.realmGet$extended());
                membership.realmSet$inboxFolderId(realmObject.realmGet$inboxFolderId());
                membership.realmSet$note(realmObject.realmGet$note());
                membership.realmSet$requestDate(realmObject.realmGet$requestDate());
                membership.realmSet$senderName(realmObject.realmGet$senderName());
                membership.realmSet$status(realmObject.realmGet$status());
                membership.realmSet$statusDetail(realmObject.realmGet$statusDetail());
                membership.realmSet$transactionId(realmObject.realmGet$transactionId());
                membership.realmSet$transactionState(realmObject.realmGet$transactionState());
                membership.realmSet$transactionSubState(realmObject.realmGet$transactionSubState());
                membership.realmSet$transactionLabel(realmObject.realmGet$transactionLabel());
                membership.realmSet$twoFaProvider(realmObject.realmGet$twoFaProvider());
                membership.realmSet$userLogin(realmObject.realmGet$userLogin());
                // Each single link is copied by its own class's f() one level deeper; what comes
                // back past maxDepth is decided by that method.
                membership.realmSet$folder(com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy.f(realmObject.realmGet$folder(), currentDepth + 1, maxDepth, cache));
                // Example with maxDepth 0: the top object sits at depth 0, equal to maxDepth, so
                // its list becomes null rather than empty. With maxDepth 1 the top object's list
                // is filled with items copied at depth 1.
                if (currentDepth == maxDepth) {
                    membership.realmSet$loginFormInputValues(null);
                } else {
                    RealmList<LoginFormValue> managedloginFormInputValuesList = realmObject.realmGet$loginFormInputValues();
                    RealmList<LoginFormValue> unmanagedloginFormInputValuesList = new RealmList<>();
                    // The new list is attached before it is filled; entries are then added to that
                    // same object, keeping the source order.
                    membership.realmSet$loginFormInputValues(unmanagedloginFormInputValuesList);
                    int nextDepth = currentDepth + 1;
                    int size = managedloginFormInputValuesList.size();
                    for (int i = 0; i < size; i++) {
                        unmanagedloginFormInputValuesList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxy.f(managedloginFormInputValuesList.get(i), nextDepth, maxDepth, cache));
                    }
                }
                membership.realmSet$sender(com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy.f(realmObject.realmGet$sender(), currentDepth + 1, maxDepth, cache));
                membership.realmSet$consentMetadata(com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy.f(realmObject.realmGet$consentMetadata(), currentDepth + 1, maxDepth, cache));
                return membership;
            }
        }
        return null;
    }

    /**
     * Lists every property as {name:value}, joined by commas inside "Membership = proxy[...]", or
     * returns "Invalid object" when RealmObject.isValid fails, before any column is read. Example:
     * a row with identifier "m1", null alias and two list entries begins "Membership =
     * proxy[{identifier:m1},{alias:null}," and shows
     * {loginFormInputValues:RealmList<LoginFormValue>[2]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Membership = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alias:");
        stringBuilder.append(realmGet$alias() != null ? realmGet$alias() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        stringBuilder.append(realmGet$enabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorMessage:");
        stringBuilder.append(realmGet$errorMessage() != null ? realmGet$errorMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalErrorMessage:");
        stringBuilder.append(realmGet$originalErrorMessage() != null ? realmGet$originalErrorMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extended:");
        stringBuilder.append(realmGet$extended());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inboxFolderId:");
        stringBuilder.append(realmGet$inboxFolderId() != null ? realmGet$inboxFolderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestDate:");
        stringBuilder.append(realmGet$requestDate() != null ? (Object) realmGet$requestDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderName:");
        stringBuilder.append(realmGet$senderName() != null ? realmGet$senderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusDetail:");
        stringBuilder.append(realmGet$statusDetail() != null ? realmGet$statusDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionId:");
        stringBuilder.append(realmGet$transactionId() != null ? realmGet$transactionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionState:");
        stringBuilder.append(realmGet$transactionState() != null ? realmGet$transactionState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionSubState:");
        stringBuilder.append(realmGet$transactionSubState() != null ? realmGet$transactionSubState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionLabel:");
        stringBuilder.append(realmGet$transactionLabel() != null ? realmGet$transactionLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{twoFaProvider:");
        stringBuilder.append(realmGet$twoFaProvider());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userLogin:");
        stringBuilder.append(realmGet$userLogin() != null ? realmGet$userLogin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folder:");
        // Links print only their class name or null, never the linked object's contents.
        stringBuilder.append(realmGet$folder() != null ? "Folder" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginFormInputValues:");
        stringBuilder.append("RealmList<LoginFormValue>[");
        // No null check is needed here: the getter builds and caches a RealmList whenever d is
        // empty.
        stringBuilder.append(realmGet$loginFormInputValues().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sender:");
        stringBuilder.append(realmGet$sender() != null ? "Sender" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{consentMetadata:");
        stringBuilder.append(realmGet$consentMetadata() != null ? "ConsentMetadata" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name and the row key, starting from 527 and multiplying
     * by 31 at each step; the key is folded by xoring its high 32 bits into the low ones. Example:
     * with null path and table name and key 5, the result is (527 * 31) * 31 + 5 = 506452; a key
     * of 4294967297 folds to 0.
     */
    @Override
    public int hashCode() {
        String realmName = this.c.f().getPath();
        String str = this.c.g().i().s();
        long objectKey = this.c.g().K();
        int result = 527 + (realmName != null ? realmName.hashCode() : 0);
        return ((result * 31 + (str != null ? str.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * Two proxies are equal only when they share realm path, J0() value, the value of
     * s.getVersionID(), table name and row key; every input of hashCode is among these, so equal
     * proxies always hash alike. The same row read through realms at two different versions
     * compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // An exact class check, so a plain Membership is never equal to a proxy even with the same
        // field values.
        if (com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy.class != o.getClass()) {
            return false;
        }
        com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy aMembership = (com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy) o;
        String path = this.c.f().getPath();
        String otherPath = aMembership.c.f().getPath();
        // A null path is equal only to another null path.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (this.c.f().J0() != aMembership.c.f().J0()) {
            return false;
        }
        if (!this.c.f().s.getVersionID().equals(aMembership.c.f().s.getVersionID())) {
            return false;
        }
        String tableName = this.c.g().i().s();
        String otherTableName = aMembership.c.g().i().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // The row key decides once path, version and table name all match.
        if (this.c.g().K() != aMembership.c.g().K()) {
            return false;
        }
        return true;
    }
}
