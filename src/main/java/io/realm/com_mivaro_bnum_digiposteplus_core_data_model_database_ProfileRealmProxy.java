/*
 * Binds the Profile model to a Realm table. The nested column-info type holds one value per column
 * of the 21-column "Profile" schema that g() declares. Each realmGet$/realmSet$ pair reads or
 * writes its column through the ProxyState c and the row it exposes. Static helpers move whole
 * objects across the managed boundary: d() either returns the object as is, updates a row found by
 * its identifier through j(), or inserts a new row through c(), and f() walks a managed object
 * into a detached Profile down to a depth limit. Links to ProfileOffer, ProfileSubscription and
 * the AssetDocument list are copied by calling the matching helpers of those proxies with a shared
 * identity cache. a() must have set b and c before any accessor runs, and equals and hashCode
 * compare row identity rather than field values.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileSubscription;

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
 * Extends Profile so it can stand wherever a Profile is expected, and implements RealmObjectProxy
 * so the static copy helpers and other proxies can reach its ProxyState through b().
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxy extends Profile
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface {

    /**
     * Holds one long per Profile column, filled by name from the schema and read by every accessor
     * and builder call in this class.
     */
    static final class ProfileColumnInfo extends ColumnInfo {
        /**
         * Holds what a(...) returns for "identifier". d() uses it as the column for its
         * primary-key lookup, and the builders in c() and j() write the identifier through it.
         */
        long e;
        /**
         * This and the fields down to v follow the same pattern, one per value column, in the
         * order that g() declares them.
         */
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
        /**
         * Column for the single offer link; the offer accessors pass it to x, B, u and row.i().H.
         */
        long w;
        /**
         * Column for the verifiedDocuments list; q(b.x) yields the OsList that both list accessors
         * work on.
         */
        long x;
        /**
         * Column for the single subscription link, handled exactly like w.
         */
        long y;

        /**
         * Resolves each of the 21 columns from the OsObjectSchemaInfo that schemaInfo.b returns
         * for "Profile". The count passed to super equals the number of a(...) calls below, and
         * g() declares the same 21 names.
         */
        ProfileColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Profile");
            // Both name arguments are identical for every column.
            this.e = a("identifier", "identifier", objectSchemaInfo);
            this.f = a("ccuUserId", "ccuUserId", objectSchemaInfo);
            this.g = a("primaryEmail", "primaryEmail", objectSchemaInfo);
            this.h = a("completion", "completion", objectSchemaInfo);
            this.i = a("dateOfBirth", "dateOfBirth", objectSchemaInfo);
            this.j = a("firstName", "firstName", objectSchemaInfo);
            this.k = a("gender", "gender", objectSchemaInfo);
            this.l = a("idXiti", "idXiti", objectSchemaInfo);
            this.m = a("lastConnexionDate", "lastConnexionDate", objectSchemaInfo);
            this.n = a("lastName", "lastName", objectSchemaInfo);
            this.o = a("locale", "locale", objectSchemaInfo);
            this.p = a("login", "login", objectSchemaInfo);
            this.q = a("newOffer", "newOffer", objectSchemaInfo);
            this.r = a("salaried", "salaried", objectSchemaInfo);
            this.s = a("status", "status", objectSchemaInfo);
            this.t = a("tosVersion", "tosVersion", objectSchemaInfo);
            this.u = a("userType", "userType", objectSchemaInfo);
            this.v = a("verifyProfile", "verifyProfile", objectSchemaInfo);
            this.w = a("offer", "offer", objectSchemaInfo);
            this.x = a("verifiedDocuments", "verifiedDocuments", objectSchemaInfo);
            this.y = a("subscription", "subscription", objectSchemaInfo);
        }

        /**
         * Copies all 21 values from one ProfileColumnInfo into another. Both arguments are cast,
         * so a ColumnInfo of another model throws ClassCastException. A column added to the
         * constructor must be copied here too, or dst keeps its previous value for it.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final ProfileColumnInfo src1 = (ProfileColumnInfo) src;
            final ProfileColumnInfo dst1 = (ProfileColumnInfo) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
            dst1.j = src1.j;
            dst1.k = src1.k;
            dst1.l = src1.l;
            dst1.m = src1.m;
            dst1.n = src1.n;
            dst1.o = src1.o;
            dst1.p = src1.p;
            dst1.q = src1.q;
            dst1.r = src1.r;
            dst1.s = src1.s;
            dst1.t = src1.t;
            dst1.u = src1.u;
            dst1.v = src1.v;
            dst1.w = src1.w;
            dst1.x = src1.x;
            dst1.y = src1.y;
        }
    }

    /**
     * Schema built once when the class is initialised and then returned unchanged by h().
     */
    private static final OsObjectSchemaInfo a = g();

    /**
     * Column info set by a(). Every accessor dereferences it, so it must be non-null before any
     * get or set.
     */
    private ProfileColumnInfo b;
    /**
     * Per-object state whose f() and g() results back every accessor. It is null until a() runs,
     * and a() leaves it as is once it is set.
     */
    private ProxyState<Profile> c;
    /**
     * Cache for realmGet$verifiedDocuments, null until the first get. realmSet$verifiedDocuments
     * writes through a fresh OsList and never reassigns this field.
     */
    private RealmList<AssetDocument> d;

    /**
     * Calls p() on c, so c must already be non-null when this body runs; a() is the method in this
     * class that assigns it. i() and d() fill the thread's RealmObjectContext before calling this
     * constructor.
     */
    com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxy() {
        c.p();
    }

    /**
     * Declares the 21 properties in the same order as ProfileColumnInfo: 18 value columns through
     * b(...) and three links through a(...), each naming its target class. The third flag is true
     * only for identifier, the column whose setter refuses changes. The fifth flag is true exactly
     * for completion, idXiti, newOffer and salaried, the four columns whose getters return
     * primitives.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Profile", 21, 0);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("ccuUserId", RealmFieldType.STRING, false, false, false);
        builder.b("primaryEmail", RealmFieldType.STRING, false, false, false);
        builder.b("completion", RealmFieldType.INTEGER, false, false, true);
        builder.b("dateOfBirth", RealmFieldType.STRING, false, false, false);
        builder.b("firstName", RealmFieldType.STRING, false, false, false);
        builder.b("gender", RealmFieldType.STRING, false, false, false);
        builder.b("idXiti", RealmFieldType.DOUBLE, false, false, true);
        builder.b("lastConnexionDate", RealmFieldType.DATE, false, false, false);
        builder.b("lastName", RealmFieldType.STRING, false, false, false);
        builder.b("locale", RealmFieldType.STRING, false, false, false);
        builder.b("login", RealmFieldType.STRING, false, false, false);
        builder.b("newOffer", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("salaried", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("status", RealmFieldType.STRING, false, false, false);
        builder.b("tosVersion", RealmFieldType.STRING, false, false, false);
        builder.b("userType", RealmFieldType.STRING, false, false, false);
        builder.b("verifyProfile", RealmFieldType.STRING, false, false, false);
        // offer and subscription are declared as OBJECT links and verifiedDocuments as a LIST;
        // these three take no flags.
        builder.a("offer", RealmFieldType.OBJECT, "ProfileOffer");
        builder.a("verifiedDocuments", RealmFieldType.LIST, "AssetDocument");
        builder.a("subscription", RealmFieldType.OBJECT, "ProfileSubscription");
        return builder.c();
    }

    /**
     * Returns the shared schema held in a, so every call yields the same instance.
     */
    public static OsObjectSchemaInfo h() {
        return a;
    }

    /**
     * Builds new column info against the given schema. Nothing is cached here, so each call
     * resolves all 21 columns again.
     */
    public static ProfileColumnInfo e(OsSchemaInfo schemaInfo) {
        return new ProfileColumnInfo(schemaInfo);
    }

    /**
     * Wires this proxy to the thread's current RealmObjectContext: it takes the column info from
     * context.c(), creates the ProxyState, then copies four context values into it. The early
     * return means repeated calls keep the first state, even if the context has changed in
     * between.
     */
    @Override
    public void a() {
        if (this.c != null) {
            return;
        }
        // The context read here is the one that i() and d() load with g(...) before they construct
        // a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.b = (ProfileColumnInfo) context.c();
        this.c = new ProxyState<Profile>(this);
        c.r(context.e());
        c.s(context.f());
        c.o(context.b());
        c.q(context.d());
    }

    /**
     * Exposes c to the static helpers and other proxies, which reach another object's realm and
     * row through b().f() and b().g(). Returns null if a() has not run.
     */
    @Override
    public ProxyState<?> b() {
        return c;
    }

    /**
     * Like every getter here, it calls h() on c.f() before touching the row, then reads the string
     * column through D using the value held in b.
     */
    @Override
    public String realmGet$identifier() {
        c.f().h();
        return c.g().D(b.e);
    }

    /**
     * Only the c.i() branch returns quietly. Otherwise, after c.f().h(), the method always throws,
     * whatever value is passed, even one equal to the current identifier.
     */
    @Override
    public void realmSet$identifier(String value) {
        if (c.i()) {
            // The primary key is set while the object is being built.
            return;
        }
        c.f().h();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$ccuUserId() {
        c.f().h();
        return c.g().D(b.f);
    }

    /**
     * There are two write paths. When c.i() is true, the write goes through the row's table with
     * the row key K() and a trailing true, and is skipped entirely if c.d() is false. Otherwise
     * c.f().h() runs first and the row is written directly. The other string setters below follow
     * this same shape on their own columns.
     */
    @Override
    public void realmSet$ccuUserId(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            // A null clears the column through J rather than passing null to K.
            if (value == null) {
                row.i().J(b.f, row.K(), true);
                return;
            }
            row.i().K(b.f, row.K(), value, true);
            return;
        }

        // Reached only when c.i() is false; here null goes to y and a non-null string goes to h.
        c.f().h();
        if (value == null) {
            c.g().y(b.f);
            return;
        }
        c.g().h(b.f, value);
    }

    @Override
    public String realmGet$primaryEmail() {
        c.f().h();
        return c.g().D(b.g);
    }

    /**
     * Same two paths as realmSet$ccuUserId, on column b.g.
     */
    @Override
    public void realmSet$primaryEmail(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            if (value == null) {
                row.i().J(b.g, row.K(), true);
                return;
            }
            row.i().K(b.g, row.K(), value, true);
            return;
        }

        c.f().h();
        if (value == null) {
            c.g().y(b.g);
            return;
        }
        c.g().h(b.g, value);
    }

    /**
     * o returns a long that is narrowed to int, so a stored value outside the int range wraps; for
     * example, 2147483648 reads back as -2147483648.
     */
    @Override
    public int realmGet$completion() {
        c.f().h();
        return (int) c.g().o(b.h);
    }

    @Override
    public void realmSet$completion(int value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            row.i().I(b.h, row.K(), value, true);
            return;
        }

        c.f().h();
        c.g().r(b.h, value);
    }

    @Override
    public String realmGet$dateOfBirth() {
        c.f().h();
        return c.g().D(b.i);
    }

    /**
     * Same string pattern, on column b.i; dateOfBirth is stored as a STRING column, not a DATE.
     */
    @Override
    public void realmSet$dateOfBirth(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            if (value == null) {
                row.i().J(b.i, row.K(), true);
                return;
            }
            row.i().K(b.i, row.K(), value, true);
            return;
        }

        c.f().h();
        if (value == null) {
            c.g().y(b.i);
            return;
        }
        c.g().h(b.i, value);
    }

    @Override
    public String realmGet$firstName() {
        c.f().h();
        return c.g().D(b.j);
    }

    /**
     * Same string pattern, on column b.j.
     */
    @Override
    public void realmSet$firstName(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            if (value == null) {
                row.i().J(b.j, row.K(), true);
                return;
            }
            row.i().K(b.j, row.K(), value, true);
            return;
        }

        c.f().h();
        if (value == null) {
            c.g().y(b.j);
            return;
        }
        c.g().h(b.j, value);
    }

    @Override
    public String realmGet$gender() {
        c.f().h();
        return c.g().D(b.k);
    }

    /**
     * Same string pattern, on column b.k.
     */
    @Override
    public void realmSet$gender(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            if (value == null) {
                row.i().J(b.k, row.K(), true);
                return;
            }
            row.i().K(b.k, row.K(), value, true);
            return;
        }

        c.f().h();
        if (value == null) {
            c.g().y(b.k);
            return;
        }
        c.g().h(b.k, value);
    }

    /**
     * Read as a double through A, matching the DOUBLE declaration in g().
     */
    @Override
    public double realmGet$idXiti() {
        c.f().h();
        return c.g().A(b.l);
    }

    /**
     * Like completion, there is no null case. The building path writes through G and the normal
     * path through I.
     */
    @Override
    public void realmSet$idXiti(double value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            row.i().G(b.l, row.K(), value, true);
            return;
        }

        c.f().h();
        c.g().I(b.l, value);
    }

    /**
     * Checks t first and returns null when it reports true, so s is called only when the check
     * reports a value present.
     */
    @Override
    public Date realmGet$lastConnexionDate() {
        c.f().h();
        if (c.g().t(b.m)) {
            return null;
        }
        return c.g().s(b.m);
    }

    /**
     * Follows the string pattern, but a non-null Date is written through F in both paths; null
     * still clears through J or y.
     */
    @Override
    public void realmSet$lastConnexionDate(Date value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            if (value == null) {
                row.i().J(b.m, row.K(), true);
                return;
            }
            row.i().F(b.m, row.K(), value, true);
            return;
        }

        c.f().h();
        if (value == null) {
            c.g().y(b.m);
            return;
        }
        c.g().F(b.m, value);
    }

    @Override
    public String realmGet$lastName() {
        c.f().h();
        return c.g().D(b.n);
    }

    /**
     * Same string pattern, on column b.n.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            if (value == null) {
                row.i().J(b.n, row.K(), true);
                return;
            }
            row.i().K(b.n, row.K(), value, true);
            return;
        }

        c.f().h();
        if (value == null) {
            c.g().y(b.n);
            return;
        }
        c.g().h(b.n, value);
    }

    @Override
    public String realmGet$locale() {
        c.f().h();
        return c.g().D(b.o);
    }

    /**
     * Same string pattern, on column b.o.
     */
    @Override
    public void realmSet$locale(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            if (value == null) {
                row.i().J(b.o, row.K(), true);
                return;
            }
            row.i().K(b.o, row.K(), value, true);
            return;
        }

        c.f().h();
        if (value == null) {
            c.g().y(b.o);
            return;
        }
        c.g().h(b.o, value);
    }

    @Override
    public String realmGet$login() {
        c.f().h();
        return c.g().D(b.p);
    }

    /**
     * Same string pattern, on column b.p.
     */
    @Override
    public void realmSet$login(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            if (value == null) {
                row.i().J(b.p, row.K(), true);
                return;
            }
            row.i().K(b.p, row.K(), value, true);
            return;
        }

        c.f().h();
        if (value == null) {
            c.g().y(b.p);
            return;
        }
        c.g().h(b.p, value);
    }

    /**
     * Read through n; the column is declared BOOLEAN with the fifth flag set.
     */
    @Override
    public boolean realmGet$newOffer() {
        c.f().h();
        return c.g().n(b.q);
    }

    /**
     * Booleans have no null case. The building path writes through E and the normal path through
     * m.
     */
    @Override
    public void realmSet$newOffer(boolean value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            row.i().E(b.q, row.K(), value, true);
            return;
        }

        c.f().h();
        c.g().m(b.q, value);
    }

    @Override
    public boolean realmGet$salaried() {
        c.f().h();
        return c.g().n(b.r);
    }

    /**
     * Same as realmSet$newOffer, on column b.r.
     */
    @Override
    public void realmSet$salaried(boolean value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            row.i().E(b.r, row.K(), value, true);
            return;
        }

        c.f().h();
        c.g().m(b.r, value);
    }

    @Override
    public String realmGet$status() {
        c.f().h();
        return c.g().D(b.s);
    }

    /**
     * Same string pattern, on column b.s.
     */
    @Override
    public void realmSet$status(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            if (value == null) {
                row.i().J(b.s, row.K(), true);
                return;
            }
            row.i().K(b.s, row.K(), value, true);
            return;
        }

        c.f().h();
        if (value == null) {
            c.g().y(b.s);
            return;
        }
        c.g().h(b.s, value);
    }

    @Override
    public String realmGet$tosVersion() {
        c.f().h();
        return c.g().D(b.t);
    }

    /**
     * Same string pattern, on column b.t.
     */
    @Override
    public void realmSet$tosVersion(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            if (value == null) {
                row.i().J(b.t, row.K(), true);
                return;
            }
            row.i().K(b.t, row.K(), value, true);
            return;
        }

        c.f().h();
        if (value == null) {
            c.g().y(b.t);
            return;
        }
        c.g().h(b.t, value);
    }

    @Override
    public String realmGet$userType() {
        c.f().h();
        return c.g().D(b.u);
    }

    /**
     * Same string pattern, on column b.u.
     */
    @Override
    public void realmSet$userType(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            if (value == null) {
                row.i().J(b.u, row.K(), true);
                return;
            }
            row.i().K(b.u, row.K(), value, true);
            return;
        }

        c.f().h();
        if (value == null) {
            c.g().y(b.u);
            return;
        }
        c.g().h(b.u, value);
    }

    @Override
    public String realmGet$verifyProfile() {
        c.f().h();
        return c.g().D(b.v);
    }

    /**
     * Same string pattern, on column b.v, the last value column.
     */
    @Override
    public void realmSet$verifyProfile(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            final Row row = c.g();
            if (value == null) {
                row.i().J(b.v, row.K(), true);
                return;
            }
            row.i().K(b.v, row.K(), value, true);
            return;
        }

        c.f().h();
        if (value == null) {
            c.g().y(b.v);
            return;
        }
        c.g().h(b.v, value);
    }

    /**
     * Returns null when x reports true for the link column. Otherwise it asks c.f() through k0 for
     * a ProfileOffer at the key that B returns, passing false and an empty list. Nothing is kept
     * in a field, so each call goes back to the realm.
     */
    @Override
    public ProfileOffer realmGet$offer() {
        c.f().h();
        if (c.g().x(b.w)) {
            return null;
        }
        return c.f().k0(ProfileOffer.class, c.g().B(b.w), false, Collections.<String>emptyList());
    }

    /**
     * In the building path, the write is skipped when c.d() is false or when c.e() contains
     * "offer", and an unmanaged ProfileOffer is first replaced by what V0 returns on the Realm.
     * The normal path makes no such copy, so the value must already implement RealmObjectProxy for
     * the cast that reads its row key.
     */
    @Override
    public void realmSet$offer(ProfileOffer value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            if (c.e().contains("offer")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) c.f()).V0(value);
            }
            final Row row = c.g();
            if (value == null) {
                // Clear the link
                row.u(b.w);
                return;
            }
            // c.c(value) is called on every non-null value before its key K() is read from
            // b().g(); this happens in both paths.
            c.c(value);
            row.i().H(b.w, row.K(), ((RealmObjectProxy) value).b().g().K(), true);
            return;
        }

        c.f().h();
        if (value == null) {
            // A null value clears the link through u on the row; the building branch makes the
            // same u call on its local row.
            c.g().u(b.w);
            return;
        }
        c.c(value);
        c.g().p(b.w, ((RealmObjectProxy) value).b().g().K());
    }

    /**
     * Because d is never reset, a later realmSet$verifiedDocuments does not replace this wrapper.
     * The setter writes through the OsList that q(b.x) returns at that time.
     */
    @Override
    public RealmList<AssetDocument> realmGet$verifiedDocuments() {
        c.f().h();
        // The managed list wrapper is created once and reused.
        if (d != null) {
            return d;
        }
        OsList osList = c.g().q(b.x);
        d = new RealmList<AssetDocument>(AssetDocument.class, osList, c.f());
        return d;
    }

    /**
     * Unlike the single-link setters, the building branch does not return after preparing the
     * value; both branches fall through to the same OsList update below. Null and already managed
     * elements are kept as they are, and only unmanaged ones are replaced through V0.
     */
    @Override
    public void realmSet$verifiedDocuments(RealmList<AssetDocument> value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            if (c.e().contains("verifiedDocuments")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them.
            if (value != null && !value.D()) {
                final Realm realm = (Realm) c.f();
                final RealmList<AssetDocument> original = value;
                value = new RealmList<AssetDocument>();
                for (AssetDocument item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        // Because both paths share this code, c.f().h() runs in the building path too, which the
        // other setters skip there.
        c.f().h();
        OsList osList = c.g().q(b.x);
        // Same size: replace the links in place; otherwise rebuild the list.
        if (value != null && value.size() == osList.H()) {
            int objects = value.size();
            // For example, a value of 3 items against a stored list of 3 makes F rewrite indexes
            // 0, 1 and 2, and the list is never cleared. Against a stored list of 2, x() empties
            // the list and h appends the 3 keys.
            for (int i = 0; i < objects; i++) {
                AssetDocument linkedObject = value.get(i);
                c.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            // A null value stops right after x(), so setting null empties the stored list. An
            // empty value against an empty stored list takes the same-size branch and changes
            // nothing.
            osList.x();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AssetDocument linkedObject = value.get(i);
                c.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    /**
     * Same lookup as realmGet$offer, on column b.y and for ProfileSubscription.
     */
    @Override
    public ProfileSubscription realmGet$subscription() {
        c.f().h();
        if (c.g().x(b.y)) {
            return null;
        }
        return c.f().k0(ProfileSubscription.class, c.g().B(b.y), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$offer on column b.y, including the "subscription" check on c.e() and the V0
     * replacement of unmanaged values in the building path.
     */
    @Override
    public void realmSet$subscription(ProfileSubscription value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            if (c.e().contains("subscription")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) c.f()).V0(value);
            }
            final Row row = c.g();
            if (value == null) {
                // Clear the link
                row.u(b.y);
                return;
            }
            c.c(value);
            row.i().H(b.y, row.K(), ((RealmObjectProxy) value).b().g().K(), true);
            return;
        }

        c.f().h();
        if (value == null) {
            c.g().u(b.y);
            return;
        }
        c.c(value);
        c.g().p(b.y, ((RealmObjectProxy) value).b().g().K());
    }

    /**
     * Creates a proxy for an existing row. The thread's context is loaded with the realm, the row,
     * the column info that F0().g(Profile.class) yields, false and an empty list. The constructor
     * then runs, and objectContext.a() is called afterwards.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(Profile.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxy proxyObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Inserts a new row for an object that has no row in this realm yet, and returns its proxy. A
     * cache hit returns the earlier copy at once, so an object met twice in one copy operation
     * maps to one result.
     */
    public static Profile c(Realm realm, ProfileColumnInfo columnInfo, Profile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Profile) cachedRealmObject;
        }

        // h1 supplies the Profile table that the builder writes into; flags are passed through
        // unchanged.
        Table table = realm.h1(Profile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain fields first; links are set once the row exists.
        builder.k0(columnInfo.e, object.realmGet$identifier());
        builder.k0(columnInfo.f, object.realmGet$ccuUserId());
        builder.k0(columnInfo.g, object.realmGet$primaryEmail());
        builder.C(columnInfo.h, object.realmGet$completion());
        builder.k0(columnInfo.i, object.realmGet$dateOfBirth());
        builder.k0(columnInfo.j, object.realmGet$firstName());
        builder.k0(columnInfo.k, object.realmGet$gender());
        builder.s(columnInfo.l, object.realmGet$idXiti());
        builder.h(columnInfo.m, object.realmGet$lastConnexionDate());
        builder.k0(columnInfo.n, object.realmGet$lastName());
        builder.k0(columnInfo.o, object.realmGet$locale());
        builder.k0(columnInfo.p, object.realmGet$login());
        builder.b(columnInfo.q, object.realmGet$newOffer());
        builder.b(columnInfo.r, object.realmGet$salaried());
        builder.k0(columnInfo.s, object.realmGet$status());
        builder.k0(columnInfo.t, object.realmGet$tosVersion());
        builder.k0(columnInfo.u, object.realmGet$userType());
        builder.k0(columnInfo.v, object.realmGet$verifyProfile());

        // i() wraps the row that q0() returns in a new proxy, whose own setters then write the
        // three links.
        com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxy realmObjectCopy = i(realm, builder.q0());

        // The copy is cached before any link is followed. If a linked object leads back to this
        // Profile, d() finds it at its second cache check and returns this copy instead of
        // inserting another row.
        cache.put(object, realmObjectCopy);

        // A null offer is written explicitly as null, and a cached one is reused. Otherwise
        // ProfileOfferRealmProxy.d copies it with the same update flag, cache and flags.
        ProfileOffer offerObj = object.realmGet$offer();
        if (offerObj == null) {
            realmObjectCopy.realmSet$offer(null);
        } else {
            ProfileOffer cacheoffer = (ProfileOffer) cache.get(offerObj);
            if (cacheoffer != null) {
                realmObjectCopy.realmSet$offer(cacheoffer);
            } else {
                realmObjectCopy.realmSet$offer(com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxy.ProfileOfferColumnInfo) realm.F0().g(ProfileOffer.class), offerObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as q0() built it. A non-null one is cleared
        // first and then refilled item by item.
        RealmList<AssetDocument> verifiedDocumentsList = object.realmGet$verifiedDocuments();
        if (verifiedDocumentsList != null) {
            RealmList<AssetDocument> verifiedDocumentsRealmList = realmObjectCopy.realmGet$verifiedDocuments();
            verifiedDocumentsRealmList.clear();
            // size() is read on every pass. Each item is looked up in the cache before
            // AssetDocumentRealmProxy.d is asked for a copy.
            for (int i = 0; i < verifiedDocumentsList.size(); i++) {
                AssetDocument verifiedDocumentsItem = verifiedDocumentsList.get(i);
                AssetDocument cacheverifiedDocuments = (AssetDocument) cache.get(verifiedDocumentsItem);
                if (cacheverifiedDocuments != null) {
                    verifiedDocumentsRealmList.add(cacheverifiedDocuments);
                } else {
                    verifiedDocumentsRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.AssetDocumentColumnInfo) realm.F0().g(AssetDocument.class), verifiedDocumentsItem, update, cache, flags));
                }
            }
        }

        // Same three cases as offer, using ProfileSubscriptionRealmProxy.d.
        ProfileSubscription subscriptionObj = object.realmGet$subscription();
        if (subscriptionObj == null) {
            realmObjectCopy.realmSet$subscription(null);
        } else {
            ProfileSubscription cachesubscription = (ProfileSubscription) cache.get(subscriptionObj);
            if (cachesubscription != null) {
                realmObjectCopy.realmSet$subscription(cachesubscription);
            } else {
                realmObjectCopy.realmSet$subscription(com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxy.ProfileSubscriptionColumnInfo) realm.F0().g(ProfileSubscription.class), subscriptionObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Entry point for bringing a Profile into realm. It returns the object itself when it is a
     * non-frozen proxy whose realm has the same path, and rejects one whose realm has a different
     * p. Otherwise it either updates an existing row through j() or inserts through c().
     */
    public static Profile d(Realm realm, ProfileColumnInfo columnInfo, Profile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.b().f() != null) {
                final BaseRealm otherRealm = realmObjectProxy.b().f();
                // The message speaks of another thread when the p values differ. Equal p with a
                // different path falls through, as does a proxy whose b().f() is null, and the
                // object is then copied like an unmanaged one.
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched up front but is used only in the update branch.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Profile) cachedRealmObject;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update false no lookup happens, and c() always runs.
        if (canUpdate) {
            Table table = realm.h1(Profile.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$identifier();
            long rowIndex;
            // A null identifier is looked up with g(pk) and any other value with h(pk, value). A
            // result of -1 is treated as no matching row, which sends the object to c().
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy for the found row is built inside try, so objectContext.a() runs in
                // finally even if construction throws. It is cached before j() runs, so a link
                // back to this object resolves to this proxy.
                try {
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // For example, update true with the identifier found at row 7 goes to j() with that row's
        // proxy. update true with no match, or update false, goes to c(), which passes the
        // original update flag on to the linked copies.
        return (canUpdate) ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged Profile from a managed one. The cache maps each source object to its
     * copy and the shallowest depth at which it was filled.
     */
    public static Profile f(Profile realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A Profile reached at depth 2 with maxDepth 1, or a null source, returns null, so the
        // caller stores a null link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Profile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Profile();
            // The entry is stored before any field is copied, so a cycle back to this object at an
            // equal or deeper level returns this same, partly filled instance.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // For example, an object first reached at depth 3 and then again at depth 1 is
                // refilled on the second visit with 1 recorded, so its links get copied two levels
                // further than before. A later visit at depth 3 or deeper returns it as is.
                return (Profile) cachedObject.b;
            } else {
                unmanagedObject = (Profile) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The 18 value fields are read through the ProfileRealmProxyInterface cast and written
        // through the plain Profile's setters.
        unmanagedObject.realmSet$identifier(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) realmObject).realmGet$identifier());
        unmanagedObject.realmSet$ccuUserId(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) realmObject).realmGet$ccuUserId());
        unmanagedObject.realmSet$primaryEmail(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) realmObject).realmGet$primaryEmail());
        unmanagedObject.realmSet$completion(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) realmObject).realmGet$completion());
        unmanagedObject.realmSet$dateOfBirth(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) realmObject).realmGet$dateOfBirth());
        unmanagedObject.realmSet$firstName(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) realmObject).realmGet$firstName());
        unmanagedObject.realmSet$gender(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) realmObject).realmGet$gender());
        unmanagedObject.realmSet$idXiti(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) realmObject).realmGet$idXiti());
        unmanagedObject.realmSet$lastConnexionDate(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) realmObject).realmGet$lastConnexionDate());
        unmanagedObject.realmSet$lastName(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) realmObject).realmGet$lastName());
        unmanagedObject.realmSet$locale(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) realmObject).realmGet$locale());
        unmanagedObject.realmSet$login(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) realmObject).realmGet$login());
        unmanagedObject.realmSet$newOffer(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) realmObject).realmGet$newOffer());
        unmanagedObject.realmSet$salaried(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) realmObject).realmGet$salaried());
        unmanagedObject.realmSet$status(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) realmObject).realmGet$status());
        unmanagedObject.realmSet$tosVersion(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) realmObject).realmGet$tosVersion());
        unmanagedObject.realmSet$userType(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) realmObject).realmGet$userType());
        unmanagedObject.realmSet$verifyProfile(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) realmObject).realmGet$verifyProfile());

        // Deep copy of offer
        unmanagedObject.realmSet$offer(com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxy.f(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) realmObject).realmGet$offer(), currentDepth + 1, maxDepth, cache));

        // Deep copy of verifiedDocuments
        if (currentDepth == maxDepth) {
            // At currentDepth == maxDepth the list is left null rather than emptied. The two
            // single links above and below are still passed currentDepth + 1 and are left to their
            // own f to handle.
            unmanagedObject.realmSet$verifiedDocuments(null);
        } else {
            RealmList<AssetDocument> managedverifiedDocumentsList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) realmObject).realmGet$verifiedDocuments();
            RealmList<AssetDocument> unmanagedverifiedDocumentsList = new RealmList<AssetDocument>();
            // The new list is attached before it is filled. Whatever f returns for an item, null
            // included, is appended, so the size stays equal to the managed list's.
            unmanagedObject.realmSet$verifiedDocuments(unmanagedverifiedDocumentsList);
            int nextDepth = currentDepth + 1;
            int size = managedverifiedDocumentsList.size();
            for (int i = 0; i < size; i++) {
                AssetDocument item = com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.f(managedverifiedDocumentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedverifiedDocumentsList.add(item);
            }
        }

        // Deep copy of subscription
        unmanagedObject.realmSet$subscription(com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxy.f(((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) realmObject).realmGet$subscription(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, links included, and
     * returns realmObject rather than a new proxy. Unlike c(), all values, links included, are
     * collected in one builder and applied by w0() at the end.
     */
    static Profile j(Realm realm, ProfileColumnInfo columnInfo, Profile realmObject, Profile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(Profile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The identifier is written as well, with the same value that d() used to find this row.
        builder.k0(columnInfo.e, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) newObject).realmGet$identifier());
        builder.k0(columnInfo.f, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) newObject).realmGet$ccuUserId());
        builder.k0(columnInfo.g, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) newObject).realmGet$primaryEmail());
        builder.C(columnInfo.h, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) newObject).realmGet$completion());
        builder.k0(columnInfo.i, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) newObject).realmGet$dateOfBirth());
        builder.k0(columnInfo.j, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) newObject).realmGet$firstName());
        builder.k0(columnInfo.k, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) newObject).realmGet$gender());
        builder.s(columnInfo.l, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) newObject).realmGet$idXiti());
        builder.h(columnInfo.m, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) newObject).realmGet$lastConnexionDate());
        builder.k0(columnInfo.n, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) newObject).realmGet$lastName());
        builder.k0(columnInfo.o, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) newObject).realmGet$locale());
        builder.k0(columnInfo.p, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) newObject).realmGet$login());
        builder.b(columnInfo.q, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) newObject).realmGet$newOffer());
        builder.b(columnInfo.r, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) newObject).realmGet$salaried());
        builder.k0(columnInfo.s, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) newObject).realmGet$status());
        builder.k0(columnInfo.t, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) newObject).realmGet$tosVersion());
        builder.k0(columnInfo.u, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) newObject).realmGet$userType());
        builder.k0(columnInfo.v, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) newObject).realmGet$verifyProfile());

        ProfileOffer offerObj = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) newObject).realmGet$offer();
        if (offerObj == null) {
            // d0 clears the link when newObject has none, and a cached object is linked as is.
            // Otherwise a copy is made with update always true, unlike c(), which forwards its
            // caller's flag.
            builder.d0(columnInfo.w);
        } else {
            ProfileOffer cacheoffer = (ProfileOffer) cache.get(offerObj);
            if (cacheoffer != null) {
                builder.h0(columnInfo.w, cacheoffer);
            } else {
                builder.h0(columnInfo.w, com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxy.ProfileOfferColumnInfo) realm.F0().g(ProfileOffer.class), offerObj, true, cache, flags));
            }
        }

        RealmList<AssetDocument> verifiedDocumentsList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) newObject).realmGet$verifiedDocuments();
        if (verifiedDocumentsList != null) {
            // Builds an unmanaged RealmList of results, resolving each item through the cache
            // first, then hands it to i0 for column x.
            RealmList<AssetDocument> verifiedDocumentsManagedCopy = new RealmList<AssetDocument>();
            for (int i = 0; i < verifiedDocumentsList.size(); i++) {
                AssetDocument verifiedDocumentsItem = verifiedDocumentsList.get(i);
                AssetDocument cacheverifiedDocuments = (AssetDocument) cache.get(verifiedDocumentsItem);
                if (cacheverifiedDocuments != null) {
                    verifiedDocumentsManagedCopy.add(cacheverifiedDocuments);
                } else {
                    verifiedDocumentsManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.AssetDocumentColumnInfo) realm.F0().g(AssetDocument.class), verifiedDocumentsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.x, verifiedDocumentsManagedCopy);
        } else {
            // A null source list is written as an empty list, whereas c() leaves the list
            // untouched in that case.
            builder.i0(columnInfo.x, new RealmList<AssetDocument>());
        }

        // Same three cases as offer, on column y, with update forced to true.
        ProfileSubscription subscriptionObj = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxyInterface) newObject).realmGet$subscription();
        if (subscriptionObj == null) {
            builder.d0(columnInfo.y);
        } else {
            ProfileSubscription cachesubscription = (ProfileSubscription) cache.get(subscriptionObj);
            if (cachesubscription != null) {
                builder.h0(columnInfo.y, cachesubscription);
            } else {
                builder.h0(columnInfo.y, com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxy.ProfileSubscriptionColumnInfo) realm.F0().g(ProfileSubscription.class), subscriptionObj, true, cache, flags));
            }
        }

        // Applies the values collected in builder; the returned proxy is the one that d() built
        // for the found row.
        builder.w0();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when isValid is false, without reading any column. Otherwise it
     * lists every column as {name:value}, for example "{completion:42}". Null strings and dates
     * print as "null", links as their class name or "null", and the list as its size, such as
     * "RealmList<AssetDocument>[2]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Profile = proxy[");
        stringBuilder.append("{identifier:");
        // Each nullable getter is called twice, once for the test and once for the value, so its
        // h() call and row read run again.
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ccuUserId:");
        stringBuilder.append(realmGet$ccuUserId() != null ? realmGet$ccuUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryEmail:");
        stringBuilder.append(realmGet$primaryEmail() != null ? realmGet$primaryEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completion:");
        stringBuilder.append(realmGet$completion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfBirth:");
        stringBuilder.append(realmGet$dateOfBirth() != null ? realmGet$dateOfBirth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idXiti:");
        stringBuilder.append(realmGet$idXiti());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastConnexionDate:");
        stringBuilder.append(realmGet$lastConnexionDate() != null ? realmGet$lastConnexionDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locale:");
        stringBuilder.append(realmGet$locale() != null ? realmGet$locale() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{login:");
        stringBuilder.append(realmGet$login() != null ? realmGet$login() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newOffer:");
        stringBuilder.append(realmGet$newOffer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salaried:");
        stringBuilder.append(realmGet$salaried());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tosVersion:");
        stringBuilder.append(realmGet$tosVersion() != null ? realmGet$tosVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userType:");
        stringBuilder.append(realmGet$userType() != null ? realmGet$userType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verifyProfile:");
        stringBuilder.append(realmGet$verifyProfile() != null ? realmGet$verifyProfile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offer:");
        stringBuilder.append(realmGet$offer() != null ? "ProfileOffer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verifiedDocuments:");
        // realmGet$verifiedDocuments creates and keeps the wrapper in d on first use, so toString
        // can leave d set.
        stringBuilder.append("RealmList<AssetDocument>[").append(realmGet$verifiedDocuments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscription:");
        stringBuilder.append(realmGet$subscription() != null ? "ProfileSubscription" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the identity of the stored row, not its contents: the realm path, the table name from
     * s() and the row key K(), combined with the 17/31 scheme. A null path or table name
     * contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowIndex = c.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, while key 4294967297 (2^32 + 1) gives
        // 4294967296 after the xor, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of exactly this class and share the realm path, the
     * J0() value, the version ID, the table name and the row key. Every input that hashCode uses
     * is among these, so equal proxies always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Compares getClass rather than using instanceof, so a plain Profile never equals a proxy.
        if (com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxy.class != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxy aProfile = (com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxy)o;

        String path = c.f().getPath();
        String otherPath = aProfile.c.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (c.f().J0() != aProfile.c.f().J0()) return false;
        // The same row seen under different version IDs counts as unequal.
        if (!c.f().s.getVersionID().equals(aProfile.c.f().s.getVersionID())) {
            return false;
        }

        String tableName = c.g().i().s();
        String otherTableName = aProfile.c.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The final test compares row keys from K(), the same key that hashCode folds.
        return c.g().K() == aProfile.c.g().K();
    }
}
