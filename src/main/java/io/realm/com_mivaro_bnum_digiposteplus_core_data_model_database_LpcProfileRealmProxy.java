/*
 * Maps LpcProfile objects onto a Realm table of nineteen properties: eight strings, two dates, an
 * int status, four single links to other model classes and four lists. i builds a managed proxy
 * after filling the thread-local BaseRealm.n context, and a() reads that context to set the column
 * keys b and the state c behind every accessor. d and c copy a plain profile into a Realm. Scalars
 * go into an OsObjectBuilder that creates the row, the new proxy is cached, and each link and list
 * item is then copied through its own class's proxy d with the same cache. f builds plain copies
 * whose lists and links stop at maxDepth.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcCivility;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcEmail;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcOptins;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcPhone;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcProfile;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcProfileNotifications;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcRelationships;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcSubscription;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcTermsOfUse;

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
 * Realm proxy backing managed {@link LpcProfile} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileRealmProxy extends LpcProfile implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileRealmProxyInterface {

    /**
     * One column key per property, looked up by name in the LpcProfile object schema; super(19)
     * matches the nineteen k fields, whose order follows the properties built in g().
     */
    static final class LpcProfileColumnInfo extends ColumnInfo {
        long k0; // userId
        long k1; // kind
        long k2; // civility
        long k3; // language
        long k4; // createdBy
        long k5; // createdAt
        long k6; // lastUpdatedBy
        long k7; // lastUpdatedAt
        long k8; // primaryPhone
        long k9; // phones
        long k10; // primaryEmail
        long k11; // emails
        long k12; // optins
        long k13; // notifications
        long k14; // subscriptions
        long k15; // status
        long k16; // password
        long k17; // termsOfUse
        long k18; // relationships

        LpcProfileColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LpcProfile");
            this.k0 = a("userId", "userId", objectSchemaInfo);
            this.k1 = a("kind", "kind", objectSchemaInfo);
            this.k2 = a("civility", "civility", objectSchemaInfo);
            this.k3 = a("language", "language", objectSchemaInfo);
            this.k4 = a("createdBy", "createdBy", objectSchemaInfo);
            this.k5 = a("createdAt", "createdAt", objectSchemaInfo);
            this.k6 = a("lastUpdatedBy", "lastUpdatedBy", objectSchemaInfo);
            this.k7 = a("lastUpdatedAt", "lastUpdatedAt", objectSchemaInfo);
            this.k8 = a("primaryPhone", "primaryPhone", objectSchemaInfo);
            this.k9 = a("phones", "phones", objectSchemaInfo);
            this.k10 = a("primaryEmail", "primaryEmail", objectSchemaInfo);
            this.k11 = a("emails", "emails", objectSchemaInfo);
            this.k12 = a("optins", "optins", objectSchemaInfo);
            this.k13 = a("notifications", "notifications", objectSchemaInfo);
            this.k14 = a("subscriptions", "subscriptions", objectSchemaInfo);
            this.k15 = a("status", "status", objectSchemaInfo);
            this.k16 = a("password", "password", objectSchemaInfo);
            this.k17 = a("termsOfUse", "termsOfUse", objectSchemaInfo);
            this.k18 = a("relationships", "relationships", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final LpcProfileColumnInfo source = (LpcProfileColumnInfo) src;
            final LpcProfileColumnInfo target = (LpcProfileColumnInfo) dst;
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
            target.k11 = source.k11;
            target.k12 = source.k12;
            target.k13 = source.k13;
            target.k14 = source.k14;
            target.k15 = source.k15;
            target.k16 = source.k16;
            target.k17 = source.k17;
            target.k18 = source.k18;
        }
    }

    /**
     * Schema built once at class load and returned by h(); its property names are the ones
     * LpcProfileColumnInfo looks up.
     */
    private static final OsObjectSchemaInfo a = g();
    /**
     * b and c stay null until a() sets both from the thread-local context.
     */
    private LpcProfileColumnInfo b;
    private ProxyState<LpcProfile> c;
    /**
     * Lazily built wrappers for the four list columns, each kept after the first getter call so
     * later calls return the same RealmList.
     */
    private RealmList<LpcPhone> phonesList;
    private RealmList<LpcEmail> emailsList;
    private RealmList<LpcSubscription> subscriptionsList;
    private RealmList<LpcTermsOfUse> termsOfUseList;

    com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileRealmProxy() {
        c.p();
    }

    @Override
    public void a() {
        // Only the first call takes effect; after it, b and c stay fixed for this proxy.
        if (c != null) {
            return;
        }
        // Reads the context that i filled through objectContext.g; the cast of c() fails if it
        // holds another model's column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (LpcProfileColumnInfo) context.c();
        c = new ProxyState<LpcProfile>(this);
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
    public String realmGet$userId() {
        // Every getter calls c.f().h() before reading; string getters return D() of their column.
        c.f().h();
        return c.g().D(b.k0);
    }

    @Override
    public void realmSet$userId(String value) {
        // Setters do nothing when c.i() reports true. A null string is written through y() and any
        // other string through h(); every nullable string and date setter below splits the same
        // way.
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k0);
        } else {
            c.g().h(b.k0, value);
        }
    }

    @Override
    public String realmGet$kind() {
        c.f().h();
        return c.g().D(b.k1);
    }

    @Override
    public void realmSet$kind(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k1);
        } else {
            c.g().h(b.k1, value);
        }
    }

    @Override
    public LpcCivility realmGet$civility() {
        c.f().h();
        // When x() reports true for the link column the getter returns null; otherwise the linked
        // LpcCivility comes from c.f().k0 using the value B() returns.
        if (c.g().x(b.k2)) {
            return null;
        }
        return c.f().k0(LpcCivility.class, c.g().B(b.k2), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$civility(LpcCivility value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // Null clears the link with u() and returns. Otherwise c.c(value) runs first, then the
        // column stores K() read from value's own ProxyState through b().g(), the same key
        // hashCode uses. The cast throws ClassCastException for a value that is not a
        // RealmObjectProxy.
        if (value == null) {
            c.g().u(b.k2);
            return;
        }
        c.c(value);
        c.g().p(b.k2, ((RealmObjectProxy) value).b().g().K());
    }

    @Override
    public String realmGet$language() {
        c.f().h();
        return c.g().D(b.k3);
    }

    @Override
    public void realmSet$language(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k3);
        } else {
            c.g().h(b.k3, value);
        }
    }

    @Override
    public String realmGet$createdBy() {
        c.f().h();
        return c.g().D(b.k4);
    }

    @Override
    public void realmSet$createdBy(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k4);
        } else {
            c.g().h(b.k4, value);
        }
    }

    @Override
    public Date realmGet$createdAt() {
        c.f().h();
        // Dates call t() first so a stored null returns null instead of reaching s().
        return c.g().t(b.k5) ? null : c.g().s(b.k5);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k5);
        } else {
            // Non-null dates are written with F(), null ones with y() as for strings.
            c.g().F(b.k5, value);
        }
    }

    @Override
    public String realmGet$lastUpdatedBy() {
        c.f().h();
        return c.g().D(b.k6);
    }

    @Override
    public void realmSet$lastUpdatedBy(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k6);
        } else {
            c.g().h(b.k6, value);
        }
    }

    @Override
    public Date realmGet$lastUpdatedAt() {
        c.f().h();
        return c.g().t(b.k7) ? null : c.g().s(b.k7);
    }

    @Override
    public void realmSet$lastUpdatedAt(Date value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k7);
        } else {
            c.g().F(b.k7, value);
        }
    }

    @Override
    public String realmGet$primaryPhone() {
        c.f().h();
        return c.g().D(b.k8);
    }

    @Override
    public void realmSet$primaryPhone(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k8);
        } else {
            c.g().h(b.k8, value);
        }
    }

    @Override
    public RealmList<LpcPhone> realmGet$phones() {
        c.f().h();
        // Built on first use from what q() returns for column k9 and kept in phonesList, so every
        // later call hands back the same wrapper.
        if (phonesList == null) {
            phonesList = new RealmList<LpcPhone>(LpcPhone.class, c.g().q(b.k9), c.f());
        }
        return phonesList;
    }

    @Override
    public void realmSet$phones(RealmList<LpcPhone> value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        RealmList<LpcPhone> list = realmGet$phones();
        // Items are copied out before clear(): if value is this same managed list, clearing first
        // would empty it and addAll would add nothing back. A null value leaves the list empty.
        ArrayList<LpcPhone> items = value == null ? new ArrayList<LpcPhone>() : new ArrayList<LpcPhone>(value);
        list.clear();
        list.addAll(items);
    }

    @Override
    public String realmGet$primaryEmail() {
        c.f().h();
        return c.g().D(b.k10);
    }

    @Override
    public void realmSet$primaryEmail(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k10);
        } else {
            c.g().h(b.k10, value);
        }
    }

    @Override
    public RealmList<LpcEmail> realmGet$emails() {
        c.f().h();
        // Same lazy wrapping as phones, on column k11.
        if (emailsList == null) {
            emailsList = new RealmList<LpcEmail>(LpcEmail.class, c.g().q(b.k11), c.f());
        }
        return emailsList;
    }

    @Override
    public void realmSet$emails(RealmList<LpcEmail> value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        RealmList<LpcEmail> list = realmGet$emails();
        // The snapshot before clear() also protects assigning the emails list to itself.
        ArrayList<LpcEmail> items = value == null ? new ArrayList<LpcEmail>() : new ArrayList<LpcEmail>(value);
        list.clear();
        list.addAll(items);
    }

    @Override
    public LpcOptins realmGet$optins() {
        c.f().h();
        if (c.g().x(b.k12)) {
            return null;
        }
        // optins follows the same null check and k0 lookup as civility, on column k12.
        return c.f().k0(LpcOptins.class, c.g().B(b.k12), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$optins(LpcOptins value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().u(b.k12);
            return;
        }
        c.c(value);
        c.g().p(b.k12, ((RealmObjectProxy) value).b().g().K());
    }

    @Override
    public LpcProfileNotifications realmGet$notifications() {
        c.f().h();
        if (c.g().x(b.k13)) {
            return null;
        }
        // A link for which x() reports true returns null rather than an empty notifications
        // object.
        return c.f().k0(LpcProfileNotifications.class, c.g().B(b.k13), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$notifications(LpcProfileNotifications value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().u(b.k13);
            return;
        }
        // As for civility, c.c(value) runs before the linked key is read and stored in k13.
        c.c(value);
        c.g().p(b.k13, ((RealmObjectProxy) value).b().g().K());
    }

    @Override
    public RealmList<LpcSubscription> realmGet$subscriptions() {
        c.f().h();
        if (subscriptionsList == null) {
            // Created on first use on column k14 and reused afterwards.
            subscriptionsList = new RealmList<LpcSubscription>(LpcSubscription.class, c.g().q(b.k14), c.f());
        }
        return subscriptionsList;
    }

    @Override
    public void realmSet$subscriptions(RealmList<LpcSubscription> value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        RealmList<LpcSubscription> list = realmGet$subscriptions();
        // Snapshot then clear, so passing the same list keeps its items; null empties it.
        ArrayList<LpcSubscription> items = value == null ? new ArrayList<LpcSubscription>() : new ArrayList<LpcSubscription>(value);
        list.clear();
        list.addAll(items);
    }

    @Override
    public int realmGet$status() {
        c.f().h();
        // status has no null case: its column is read and cast to int.
        return (int) c.g().o(b.k15);
    }

    @Override
    public void realmSet$status(int value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // The int is written with r() directly, with no null branch as the string setters have.
        c.g().r(b.k15, value);
    }

    @Override
    public String realmGet$password() {
        c.f().h();
        return c.g().D(b.k16);
    }

    @Override
    public void realmSet$password(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k16);
        } else {
            c.g().h(b.k16, value);
        }
    }

    @Override
    public RealmList<LpcTermsOfUse> realmGet$termsOfUse() {
        c.f().h();
        if (termsOfUseList == null) {
            // Created on first use on column k17 and reused afterwards.
            termsOfUseList = new RealmList<LpcTermsOfUse>(LpcTermsOfUse.class, c.g().q(b.k17), c.f());
        }
        return termsOfUseList;
    }

    @Override
    public void realmSet$termsOfUse(RealmList<LpcTermsOfUse> value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        RealmList<LpcTermsOfUse> list = realmGet$termsOfUse();
        // Snapshot then clear, as in the other list setters; null leaves termsOfUse empty.
        ArrayList<LpcTermsOfUse> items = value == null ? new ArrayList<LpcTermsOfUse>() : new ArrayList<LpcTermsOfUse>(value);
        list.clear();
        list.addAll(items);
    }

    @Override
    public LpcRelationships realmGet$relationships() {
        c.f().h();
        if (c.g().x(b.k18)) {
            return null;
        }
        // The linked LpcRelationships comes from c.f().k0 using the value B() returns for k18.
        return c.f().k0(LpcRelationships.class, c.g().B(b.k18), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$relationships(LpcRelationships value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().u(b.k18);
            return;
        }
        c.c(value);
        // The link stores the K() key of value's own ProxyState, so value must be backed by a row
        // in this Realm by then.
        c.g().p(b.k18, ((RealmObjectProxy) value).b().g().K());
    }

    private static OsObjectSchemaInfo g() {
        // Declares the same nineteen properties in the order of LpcProfileColumnInfo. The b()
        // calls add scalars with four flags, the last of them true only for status. The a() calls
        // name a target class for each OBJECT and LIST property.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LpcProfile", 19, 0);
        builder.b("userId", RealmFieldType.STRING, false, false, false);
        builder.b("kind", RealmFieldType.STRING, false, false, false);
        builder.a("civility", RealmFieldType.OBJECT, "LpcCivility");
        builder.b("language", RealmFieldType.STRING, false, false, false);
        builder.b("createdBy", RealmFieldType.STRING, false, false, false);
        builder.b("createdAt", RealmFieldType.DATE, false, false, false);
        builder.b("lastUpdatedBy", RealmFieldType.STRING, false, false, false);
        builder.b("lastUpdatedAt", RealmFieldType.DATE, false, false, false);
        builder.b("primaryPhone", RealmFieldType.STRING, false, false, false);
        builder.a("phones", RealmFieldType.LIST, "LpcPhone");
        builder.b("primaryEmail", RealmFieldType.STRING, false, false, false);
        builder.a("emails", RealmFieldType.LIST, "LpcEmail");
        builder.a("optins", RealmFieldType.OBJECT, "LpcOptins");
        builder.a("notifications", RealmFieldType.OBJECT, "LpcProfileNotifications");
        builder.a("subscriptions", RealmFieldType.LIST, "LpcSubscription");
        builder.b("status", RealmFieldType.INTEGER, false, false, true);
        builder.b("password", RealmFieldType.STRING, false, false, false);
        builder.a("termsOfUse", RealmFieldType.LIST, "LpcTermsOfUse");
        builder.a("relationships", RealmFieldType.OBJECT, "LpcRelationships");
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static LpcProfileColumnInfo e(OsSchemaInfo schemaInfo) {
        return new LpcProfileColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static LpcProfile d(Realm realm, LpcProfileColumnInfo columnInfo, LpcProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from a Realm with the same p and file path is returned unchanged, and one
        // whose Realm has a different p is rejected. Frozen objects, proxies with no Realm and
        // plain objects are copied.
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
        // An object already copied within this call tree, for example one listed from two places,
        // is served from the shared cache.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (LpcProfile) cached;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static LpcProfile c(Realm realm, LpcProfileColumnInfo columnInfo, LpcProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because c can be called directly, not only through d.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (LpcProfile) cached;
        }
        // Only scalar columns go into the builder. k2, k9, k11 to k14, k17 and k18 are set
        // afterward through managedCopy's setters, which need the row that q0() creates.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(LpcProfile.class), flags);
        builder.k0(columnInfo.k0, object.realmGet$userId());
        builder.k0(columnInfo.k1, object.realmGet$kind());
        builder.k0(columnInfo.k3, object.realmGet$language());
        builder.k0(columnInfo.k4, object.realmGet$createdBy());
        builder.h(columnInfo.k5, object.realmGet$createdAt());
        builder.k0(columnInfo.k6, object.realmGet$lastUpdatedBy());
        builder.h(columnInfo.k7, object.realmGet$lastUpdatedAt());
        builder.k0(columnInfo.k8, object.realmGet$primaryPhone());
        builder.k0(columnInfo.k10, object.realmGet$primaryEmail());
        builder.C(columnInfo.k15, object.realmGet$status());
        builder.k0(columnInfo.k16, object.realmGet$password());
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileRealmProxy managedCopy = i(realm, builder.q0());
        // Cached before any link is followed, so if a linked object leads back to this profile, d
        // finds managedCopy here instead of copying the profile again.
        cache.put(object, managedCopy);
        LpcCivility civilityObj = object.realmGet$civility();
        if (civilityObj != null) {
            RealmObjectProxy civilityCache = cache.get(civilityObj);
            // A cached managed civility is reused; otherwise LpcCivilityRealmProxy.d handles it
            // with the same update flag, cache and flags.
            managedCopy.realmSet$civility(civilityCache != null ? (LpcCivility) civilityCache : com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCivilityRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCivilityRealmProxy.LpcCivilityColumnInfo) realm.F0().g(LpcCivility.class), civilityObj, update, cache, flags));
        }
        RealmList<LpcPhone> phonesItems = object.realmGet$phones();
        // A null source list adds nothing and neither does an empty one. Items are added in source
        // order, each as a cached copy or as the result of LpcPhoneRealmProxy.d.
        if (phonesItems != null) {
            RealmList<LpcPhone> managedList = managedCopy.realmGet$phones();
            for (LpcPhone item : phonesItems) {
                RealmObjectProxy itemCache = cache.get(item);
                managedList.add(itemCache != null ? (LpcPhone) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_LpcPhoneRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcPhoneRealmProxy.LpcPhoneColumnInfo) realm.F0().g(LpcPhone.class), item, update, cache, flags));
            }
        }
        RealmList<LpcEmail> emailsItems = object.realmGet$emails();
        if (emailsItems != null) {
            RealmList<LpcEmail> managedList = managedCopy.realmGet$emails();
            for (LpcEmail item : emailsItems) {
                RealmObjectProxy itemCache = cache.get(item);
                // Emails follow the same order-preserving copy, each through LpcEmailRealmProxy.d
                // unless cached.
                managedList.add(itemCache != null ? (LpcEmail) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_LpcEmailRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcEmailRealmProxy.LpcEmailColumnInfo) realm.F0().g(LpcEmail.class), item, update, cache, flags));
            }
        }
        LpcOptins optinsObj = object.realmGet$optins();
        if (optinsObj != null) {
            RealmObjectProxy optinsCache = cache.get(optinsObj);
            // The optins link is resolved like civility, through the cache or
            // LpcOptinsRealmProxy.d.
            managedCopy.realmSet$optins(optinsCache != null ? (LpcOptins) optinsCache : com_mivaro_bnum_digiposteplus_core_data_model_database_LpcOptinsRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcOptinsRealmProxy.LpcOptinsColumnInfo) realm.F0().g(LpcOptins.class), optinsObj, update, cache, flags));
        }
        LpcProfileNotifications notificationsObj = object.realmGet$notifications();
        if (notificationsObj != null) {
            RealmObjectProxy notificationsCache = cache.get(notificationsObj);
            // LpcProfileNotificationsRealmProxy.d returns the linked object itself when it is a
            // live proxy of a Realm at this path. Otherwise it copies its one integer into a new
            // row.
            managedCopy.realmSet$notifications(notificationsCache != null ? (LpcProfileNotifications) notificationsCache : com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileNotificationsRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileNotificationsRealmProxy.LpcProfileNotificationsColumnInfo) realm.F0().g(LpcProfileNotifications.class), notificationsObj, update, cache, flags));
        }
        RealmList<LpcSubscription> subscriptionsItems = object.realmGet$subscriptions();
        if (subscriptionsItems != null) {
            RealmList<LpcSubscription> managedList = managedCopy.realmGet$subscriptions();
            for (LpcSubscription item : subscriptionsItems) {
                RealmObjectProxy itemCache = cache.get(item);
                // Subscriptions keep source order, each taken from the cache or copied by
                // LpcSubscriptionRealmProxy.d.
                managedList.add(itemCache != null ? (LpcSubscription) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_LpcSubscriptionRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcSubscriptionRealmProxy.LpcSubscriptionColumnInfo) realm.F0().g(LpcSubscription.class), item, update, cache, flags));
            }
        }
        RealmList<LpcTermsOfUse> termsOfUseItems = object.realmGet$termsOfUse();
        if (termsOfUseItems != null) {
            RealmList<LpcTermsOfUse> managedList = managedCopy.realmGet$termsOfUse();
            for (LpcTermsOfUse item : termsOfUseItems) {
                RealmObjectProxy itemCache = cache.get(item);
                // termsOfUse items are copied the same way through LpcTermsOfUseRealmProxy.d.
                managedList.add(itemCache != null ? (LpcTermsOfUse) itemCache : com_mivaro_bnum_digiposteplus_core_data_model_database_LpcTermsOfUseRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcTermsOfUseRealmProxy.LpcTermsOfUseColumnInfo) realm.F0().g(LpcTermsOfUse.class), item, update, cache, flags));
            }
        }
        LpcRelationships relationshipsObj = object.realmGet$relationships();
        if (relationshipsObj != null) {
            RealmObjectProxy relationshipsCache = cache.get(relationshipsObj);
            // relationships is linked last, through the cache or LpcRelationshipsRealmProxy.d,
            // before the profile is returned.
            managedCopy.realmSet$relationships(relationshipsCache != null ? (LpcRelationships) relationshipsCache : com_mivaro_bnum_digiposteplus_core_data_model_database_LpcRelationshipsRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcRelationshipsRealmProxy.LpcRelationshipsColumnInfo) realm.F0().g(LpcRelationships.class), relationshipsObj, update, cache, flags));
        }
        return managedCopy;
    }

    /**
     * Fills BaseRealm.n with the Realm, the new row and the LpcProfile column info before
     * constructing the proxy, because its a() reads them from there. objectContext.a() runs only
     * once the proxy exists.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(LpcProfile.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static LpcProfile f(LpcProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0 the scalars are copied, the four lists are set to null, and
        // notifications becomes null because its f is called at depth 1, past the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LpcProfile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LpcProfile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (LpcProfile) cachedObject.b;
        } else {
            unmanagedObject = (LpcProfile) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$kind(realmObject.realmGet$kind());
        // Single links recurse at currentDepth + 1 with no check here; the child's f applies the
        // maxDepth cutoff.
        unmanagedObject.realmSet$civility(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCivilityRealmProxy.f(realmObject.realmGet$civility(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$language(realmObject.realmGet$language());
        unmanagedObject.realmSet$createdBy(realmObject.realmGet$createdBy());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$lastUpdatedBy(realmObject.realmGet$lastUpdatedBy());
        unmanagedObject.realmSet$lastUpdatedAt(realmObject.realmGet$lastUpdatedAt());
        unmanagedObject.realmSet$primaryPhone(realmObject.realmGet$primaryPhone());
        // At maxDepth each list is set to null, not to an empty list, because its items would lie
        // past the limit.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$phones(null);
        } else {
            RealmList<LpcPhone> unmanagedList = new RealmList<LpcPhone>();
            // Each phone is copied at currentDepth + 1 through LpcPhoneRealmProxy.f, sharing the
            // depth-aware cache.
            for (LpcPhone item : realmObject.realmGet$phones()) {
                unmanagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcPhoneRealmProxy.f(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedObject.realmSet$phones(unmanagedList);
        }
        unmanagedObject.realmSet$primaryEmail(realmObject.realmGet$primaryEmail());
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$emails(null);
        } else {
            RealmList<LpcEmail> unmanagedList = new RealmList<LpcEmail>();
            // Each email is copied one level deeper through LpcEmailRealmProxy.f.
            for (LpcEmail item : realmObject.realmGet$emails()) {
                unmanagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcEmailRealmProxy.f(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedObject.realmSet$emails(unmanagedList);
        }
        unmanagedObject.realmSet$optins(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcOptinsRealmProxy.f(realmObject.realmGet$optins(), currentDepth + 1, maxDepth, cache));
        // The notifications link is copied one level deeper and becomes null once that level
        // passes maxDepth.
        unmanagedObject.realmSet$notifications(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileNotificationsRealmProxy.f(realmObject.realmGet$notifications(), currentDepth + 1, maxDepth, cache));
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$subscriptions(null);
        } else {
            RealmList<LpcSubscription> unmanagedList = new RealmList<LpcSubscription>();
            // Subscriptions are copied one level deeper, in source order.
            for (LpcSubscription item : realmObject.realmGet$subscriptions()) {
                unmanagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcSubscriptionRealmProxy.f(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedObject.realmSet$subscriptions(unmanagedList);
        }
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$password(realmObject.realmGet$password());
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$termsOfUse(null);
        } else {
            RealmList<LpcTermsOfUse> unmanagedList = new RealmList<LpcTermsOfUse>();
            // termsOfUse items are copied one level deeper, in source order.
            for (LpcTermsOfUse item : realmObject.realmGet$termsOfUse()) {
                unmanagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcTermsOfUseRealmProxy.f(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedObject.realmSet$termsOfUse(unmanagedList);
        }
        unmanagedObject.realmSet$relationships(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcRelationshipsRealmProxy.f(realmObject.realmGet$relationships(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, the table name and the row key so that proxies equal by equals
        // hash alike. For example, row key 7 adds (int)(7 ^ 0) = 7 in the last 31 * result step.
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowKey = c.g().K();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        return 31 * result + (int) (rowKey ^ (rowKey >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another LpcProfile proxy of this exact class can match; two proxies are equal when
        // their path, table name s() and row key all agree, whatever their field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileRealmProxy) o;
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
