/*
 * Connects the ExtendedSender model to a Realm table. The nested column-info type keeps one column
 * key for each of the model's 13 properties, and each proxy reads and writes its own row through
 * the ProxyState in c, using those keys. A proxy gets its state in a(), from the object context
 * that i() and d() set up with objectContext.g(...) before construction and release with
 * objectContext.a() after. The static helpers move data in both directions: d() either updates a
 * row found by its identifier through j() or inserts a new one through c(), while f() builds
 * detached ExtendedSender objects down to a depth limit. The five ExtendedSenderInfos lists are
 * copied item by item, and a shared cache map links each source object to the one copy made for
 * it.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSender;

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
 * An ExtendedSender subclass whose getters and setters act on a database row instead of Java
 * fields. The row comes from the ProxyState in c and the column keys from b, and a() fills both.
 * Equality and hashing depend on the realm path, the table name and the row key, never on the
 * field values.
 */
@SuppressWarnings("all")
public class com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxy extends ExtendedSender
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface {

    /**
     * Keeps one column key per ExtendedSender property. The 13 passed to super must equal the
     * number of addColumnDetails calls below, and also the 13 properties that g() declares.
     */
    static final class ExtendedSenderColumnInfo extends ColumnInfo {
        /**
         * Fields e to q hold, in this order, the keys that addColumnDetails returns for
         * identifier, applicationIconUrl, applicationLabel, applicationUrl, bannerCampaign,
         * bannerImageUrl, bannerLink, slogan, addresses, emails, phones, socials and websites.
         * Every accessor and copy helper in the outer class reaches its column through one of
         * these fields, so the order here must match the property order in g().
         */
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

        ExtendedSenderColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            // The string "ExtendedSender" must match the name given to the builder in g(). The two
            // names have to agree for these keys to belong to the schema that the proxy uses.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ExtendedSender");
            this.e = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.f = addColumnDetails("applicationIconUrl", "applicationIconUrl", objectSchemaInfo);
            this.g = addColumnDetails("applicationLabel", "applicationLabel", objectSchemaInfo);
            this.h = addColumnDetails("applicationUrl", "applicationUrl", objectSchemaInfo);
            this.i = addColumnDetails("bannerCampaign", "bannerCampaign", objectSchemaInfo);
            this.j = addColumnDetails("bannerImageUrl", "bannerImageUrl", objectSchemaInfo);
            this.k = addColumnDetails("bannerLink", "bannerLink", objectSchemaInfo);
            this.l = addColumnDetails("slogan", "slogan", objectSchemaInfo);
            this.m = addColumnDetails("addresses", "addresses", objectSchemaInfo);
            this.n = addColumnDetails("emails", "emails", objectSchemaInfo);
            this.o = addColumnDetails("phones", "phones", objectSchemaInfo);
            this.p = addColumnDetails("socials", "socials", objectSchemaInfo);
            this.q = addColumnDetails("websites", "websites", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final ExtendedSenderColumnInfo srcInfo = (ExtendedSenderColumnInfo) src;
            final ExtendedSenderColumnInfo dstInfo = (ExtendedSenderColumnInfo) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
        }
    }

    /**
     * Built once by g() when the class is loaded, and returned unchanged to every caller of h().
     */
    private static final OsObjectSchemaInfo a = g();

    /**
     * Column keys for this proxy. a() assigns them from the object context, and every getter,
     * setter, equals and toString path reads them.
     */
    private ExtendedSenderColumnInfo b;
    /**
     * Stays null until a() runs. a() returns at once when c is already set, so each proxy takes
     * its context only once. b() hands this state to other code; the list setters of the owning
     * proxy call b() on linked items to get their row keys.
     */
    private ProxyState<ExtendedSender> c;
    /**
     * Fields d to h cache the list wrappers for addresses, emails, phones, socials and websites,
     * in that order. Each starts as null, is created by its getter on first access and is then
     * reused for the life of the proxy.
     */
    private RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> d;
    private RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> e;
    private RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> f;
    private RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> g;
    private RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> h;

    com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxy() {
        c.p();
    }

    @Override
    public void a() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        // The cast requires the context to hold ExtendedSenderColumnInfo. In d() that slot
        // receives the columnInfo argument, and in i() it receives the value fetched for
        // ExtendedSender.class.
        b = (ExtendedSenderColumnInfo) context.c();
        // A new ProxyState is bound to this proxy, and the four settings that follow are copied
        // into it from the context.
        c = new ProxyState<ExtendedSender>(this);
        c.r(context.e());
        c.s(context.f());
        c.o(context.b());
        c.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        // c.f().h() runs before every read or write in this class, including the list getters and
        // the setters.
        c.f().h();
        return (java.lang.String) c.g().D(b.e);
    }

    @Override
    public void realmSet$identifier(String value) {
        if (c.i()) {
            // Primary Key
            return;
        }
        c.f().h();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$applicationIconUrl() {
        c.f().h();
        return (java.lang.String) c.g().D(b.f);
    }

    @Override
    public void realmSet$applicationIconUrl(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.f, row.K(), true);
            } else {
                row.i().K(b.f, row.K(), value, true);
            }
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.f);
            return;
        }
        c.g().h(b.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$applicationLabel() {
        c.f().h();
        return (java.lang.String) c.g().D(b.g);
    }

    @Override
    public void realmSet$applicationLabel(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.g, row.K(), true);
            } else {
                row.i().K(b.g, row.K(), value, true);
            }
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.g);
            return;
        }
        c.g().h(b.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$applicationUrl() {
        // Nothing is cached for string columns, unlike the list getters. Each call reads the row
        // again through key b.h, so a value written through the setter shows up on the next call.
        c.f().h();
        return (java.lang.String) c.g().D(b.h);
    }

    @Override
    public void realmSet$applicationUrl(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.h, row.K(), true);
            } else {
                row.i().K(b.h, row.K(), value, true);
            }
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.h);
            return;
        }
        c.g().h(b.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bannerCampaign() {
        c.f().h();
        return (java.lang.String) c.g().D(b.i);
    }

    @Override
    public void realmSet$bannerCampaign(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.i, row.K(), true);
            } else {
                row.i().K(b.i, row.K(), value, true);
            }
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
    @SuppressWarnings("cast")
    public String realmGet$bannerImageUrl() {
        c.f().h();
        return (java.lang.String) c.g().D(b.j);
    }

    @Override
    public void realmSet$bannerImageUrl(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.j, row.K(), true);
            } else {
                row.i().K(b.j, row.K(), value, true);
            }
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
    @SuppressWarnings("cast")
    public String realmGet$bannerLink() {
        c.f().h();
        return (java.lang.String) c.g().D(b.k);
    }

    @Override
    public void realmSet$bannerLink(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.k, row.K(), true);
            } else {
                row.i().K(b.k, row.K(), value, true);
            }
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k);
            return;
        }
        c.g().h(b.k, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$slogan() {
        c.f().h();
        return (java.lang.String) c.g().D(b.l);
    }

    @Override
    public void realmSet$slogan(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.l, row.K(), true);
            } else {
                row.i().K(b.l, row.K(), value, true);
            }
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.l);
            return;
        }
        c.g().h(b.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> realmGet$addresses() {
        c.f().h();
        if (d != null) {
            return d;
        } else {
            OsList osList = c.g().q(b.m);
            d = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>(com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos.class, osList, c.f());
            return d;
        }
    }

    @Override
    public void realmSet$addresses(RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            if (c.e().contains("addresses")) {
                return;
            }
            // A list for which value.D() is false is rebuilt into a new list. Null items and
            // managed items are kept as they are, every other item is replaced by realm.V0(item),
            // and the caller's list is left unchanged.
            if (value != null && !value.D()) {
                Realm realm = (Realm) c.f();
                RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> original = value;
                value = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>();
                for (com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        c.f().h();
        OsList osList = c.g().q(b.m);
        // Example: when 3 links are stored and value has 3 items, each slot i is rewritten with
        // F(i, key). A 2-item value instead takes the else branch, which calls x() and then
        // appends 2 keys with h(). A null value calls x() and returns.
        long objects = osList.H();
        if (value != null && value.size() == objects) {
            // Lists of equal length: overwrite each element in place
            for (int i = 0; i < value.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos linkedObject = value.get(i);
                // c.c(linkedObject) runs on each item before its row key is read. The key comes
                // from the item's own ProxyState through b(), so every item here must be a
                // RealmObjectProxy, or the cast throws ClassCastException.
                c.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            osList.x();
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos linkedObject = value.get(i);
                c.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> realmGet$emails() {
        c.f().h();
        if (e != null) {
            return e;
        } else {
            OsList osList = c.g().q(b.n);
            e = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>(com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos.class, osList, c.f());
            return e;
        }
    }

    @Override
    public void realmSet$emails(RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            // The name checked here must match the "emails" property exactly as g() registers it;
            // otherwise the check never matches.
            if (c.e().contains("emails")) {
                return;
            }
            if (value != null && !value.D()) {
                Realm realm = (Realm) c.f();
                RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> original = value;
                value = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>();
                for (com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        c.f().h();
        OsList osList = c.g().q(b.n);
        long objects = osList.H();
        if (value != null && value.size() == objects) {
            // Lists of equal length: overwrite each element in place
            for (int i = 0; i < value.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos linkedObject = value.get(i);
                c.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            osList.x();
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos linkedObject = value.get(i);
                c.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> realmGet$phones() {
        c.f().h();
        if (f != null) {
            return f;
        } else {
            OsList osList = c.g().q(b.o);
            f = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>(com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos.class, osList, c.f());
            return f;
        }
    }

    @Override
    public void realmSet$phones(RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            if (c.e().contains("phones")) {
                return;
            }
            if (value != null && !value.D()) {
                Realm realm = (Realm) c.f();
                RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> original = value;
                value = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>();
                for (com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        c.f().h();
        OsList osList = c.g().q(b.o);
        long objects = osList.H();
        if (value != null && value.size() == objects) {
            // Lists of equal length: overwrite each element in place
            for (int i = 0; i < value.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos linkedObject = value.get(i);
                c.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            osList.x();
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos linkedObject = value.get(i);
                c.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> realmGet$socials() {
        c.f().h();
        if (g != null) {
            return g;
        } else {
            OsList osList = c.g().q(b.p);
            g = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>(com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos.class, osList, c.f());
            return g;
        }
    }

    @Override
    public void realmSet$socials(RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            if (c.e().contains("socials")) {
                return;
            }
            if (value != null && !value.D()) {
                Realm realm = (Realm) c.f();
                RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> original = value;
                value = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>();
                for (com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        c.f().h();
        OsList osList = c.g().q(b.p);
        long objects = osList.H();
        if (value != null && value.size() == objects) {
            // Lists of equal length: overwrite each element in place
            for (int i = 0; i < value.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos linkedObject = value.get(i);
                c.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            osList.x();
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos linkedObject = value.get(i);
                c.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> realmGet$websites() {
        c.f().h();
        if (h != null) {
            return h;
        } else {
            OsList osList = c.g().q(b.q);
            h = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>(com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos.class, osList, c.f());
            return h;
        }
    }

    @Override
    public void realmSet$websites(RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            if (c.e().contains("websites")) {
                return;
            }
            if (value != null && !value.D()) {
                Realm realm = (Realm) c.f();
                RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> original = value;
                value = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>();
                for (com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        c.f().h();
        OsList osList = c.g().q(b.q);
        long objects = osList.H();
        if (value != null && value.size() == objects) {
            // Lists of equal length: overwrite each element in place
            for (int i = 0; i < value.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos linkedObject = value.get(i);
                c.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            osList.x();
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos linkedObject = value.get(i);
                c.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    /**
     * Builds the schema named "ExtendedSender" with 13 properties: 8 strings added with b(...) and
     * 5 lists added with a(...), each list naming "ExtendedSenderInfos". Only identifier gets true
     * as its first flag, which matches the setter that refuses to change identifier as a primary
     * key. Runs once, through the static field a.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ExtendedSender", 13, 0);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("applicationIconUrl", RealmFieldType.STRING, false, false, false);
        builder.b("applicationLabel", RealmFieldType.STRING, false, false, false);
        builder.b("applicationUrl", RealmFieldType.STRING, false, false, false);
        builder.b("bannerCampaign", RealmFieldType.STRING, false, false, false);
        builder.b("bannerImageUrl", RealmFieldType.STRING, false, false, false);
        builder.b("bannerLink", RealmFieldType.STRING, false, false, false);
        builder.b("slogan", RealmFieldType.STRING, false, false, false);
        builder.a("addresses", RealmFieldType.LIST, "ExtendedSenderInfos");
        builder.a("emails", RealmFieldType.LIST, "ExtendedSenderInfos");
        builder.a("phones", RealmFieldType.LIST, "ExtendedSenderInfos");
        builder.a("socials", RealmFieldType.LIST, "ExtendedSenderInfos");
        builder.a("websites", RealmFieldType.LIST, "ExtendedSenderInfos");
        return builder.c();
    }

    /**
     * Returns the one schema instance built by g(); every caller shares it.
     */
    public static OsObjectSchemaInfo h() {
        return a;
    }

    /**
     * Creates a new column info for the given schema on each call; nothing is cached here.
     */
    public static ExtendedSenderColumnInfo e(OsSchemaInfo schemaInfo) {
        return new ExtendedSenderColumnInfo(schemaInfo);
    }

    public static ExtendedSender d(Realm realm, ExtendedSenderColumnInfo columnInfo,ExtendedSender object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already a proxy, is not frozen and has a realm is not copied. When the
        // two realms' p fields differ, the method throws IllegalArgumentException. When the two
        // paths are equal, the object itself is returned. In any other case the method goes on to
        // copy the object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().f();
            if (otherRealm.p != realm.p) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The cache maps each source object to the copy already made in the current operation. A
        // hit returns that copy, so an object reached twice is not written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExtendedSender) cachedRealmObject;
        }

        ExtendedSender realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Look up an existing row by its primary key
            Table table = realm.h1(ExtendedSender.class);
            long pkColumnIndex = columnInfo.e;
            String value = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) object).realmGet$identifier();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the found row in a new proxy while the context is set. The finally
                    // block clears the context even if construction throws. Caching before j()
                    // runs lets nested copies that reach this object again use the proxy for the
                    // existing row.
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // c() still receives the caller's update flag, so ExtendedSenderInfos items inside a newly
        // inserted sender can still update rows of their own.
        return (canUpdate) ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row. The eight string columns are staged in an OsObjectBuilder, builder.q0()
     * yields the row that i() wraps, and only then are the five lists filled. The lists come last
     * because their items are added to the new proxy's lists.
     */
    public static ExtendedSender c(Realm realm, ExtendedSenderColumnInfo columnInfo, ExtendedSender object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExtendedSender) cachedRealmObject;
        }

        Table table = realm.h1(ExtendedSender.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.e, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) object).realmGet$identifier());
        builder.k0(columnInfo.f, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) object).realmGet$applicationIconUrl());
        builder.k0(columnInfo.g, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) object).realmGet$applicationLabel());
        builder.k0(columnInfo.h, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) object).realmGet$applicationUrl());
        builder.k0(columnInfo.i, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) object).realmGet$bannerCampaign());
        builder.k0(columnInfo.j, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) object).realmGet$bannerImageUrl());
        builder.k0(columnInfo.k, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) object).realmGet$bannerLink());
        builder.k0(columnInfo.l, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) object).realmGet$slogan());

        com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxy realmObjectCopy = (com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxy) i(realm, builder.q0());
        // The copy is cached before the lists are walked. Any lookup of this source object during
        // the nested copies below then finds this copy instead of starting a second insert.
        cache.put(object, realmObjectCopy);

        RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> addressesList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) object).realmGet$addresses();
        // A null source list leaves the new object's list as it is. A non-null source list causes
        // the target list to be cleared and refilled in source order, with each item taken from
        // the cache or copied by ExtendedSenderInfosRealmProxy.d using the caller's update flag.
        // The email, phone, social and website blocks below follow the same rule.
        if (addressesList != null) {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> addressesRealmList = realmObjectCopy.realmGet$addresses();
            addressesRealmList.clear();
            for (int i = 0; i < addressesList.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos addressesItem = addressesList.get(i);
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos cacheaddresses = (com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos) cache.get(addressesItem);
                if (cacheaddresses != null) {
                    addressesRealmList.add(cacheaddresses);
                } else {
                    addressesRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.ExtendedSenderInfosColumnInfo) realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos.class), addressesItem, update, cache, flags));
                }
            }
        }

        RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> emailsList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) object).realmGet$emails();
        if (emailsList != null) {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> emailsRealmList = realmObjectCopy.realmGet$emails();
            emailsRealmList.clear();
            for (int i = 0; i < emailsList.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos emailsItem = emailsList.get(i);
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos cacheemails = (com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos) cache.get(emailsItem);
                if (cacheemails != null) {
                    emailsRealmList.add(cacheemails);
                } else {
                    emailsRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.ExtendedSenderInfosColumnInfo) realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos.class), emailsItem, update, cache, flags));
                }
            }
        }

        RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> phonesList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) object).realmGet$phones();
        if (phonesList != null) {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> phonesRealmList = realmObjectCopy.realmGet$phones();
            phonesRealmList.clear();
            for (int i = 0; i < phonesList.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos phonesItem = phonesList.get(i);
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos cachephones = (com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos) cache.get(phonesItem);
                if (cachephones != null) {
                    phonesRealmList.add(cachephones);
                } else {
                    phonesRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.ExtendedSenderInfosColumnInfo) realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos.class), phonesItem, update, cache, flags));
                }
            }
        }

        RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> socialsList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) object).realmGet$socials();
        if (socialsList != null) {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> socialsRealmList = realmObjectCopy.realmGet$socials();
            socialsRealmList.clear();
            for (int i = 0; i < socialsList.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos socialsItem = socialsList.get(i);
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos cachesocials = (com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos) cache.get(socialsItem);
                if (cachesocials != null) {
                    socialsRealmList.add(cachesocials);
                } else {
                    socialsRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.ExtendedSenderInfosColumnInfo) realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos.class), socialsItem, update, cache, flags));
                }
            }
        }

        RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> websitesList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) object).realmGet$websites();
        if (websitesList != null) {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> websitesRealmList = realmObjectCopy.realmGet$websites();
            websitesRealmList.clear();
            for (int i = 0; i < websitesList.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos websitesItem = websitesList.get(i);
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos cachewebsites = (com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos) cache.get(websitesItem);
                if (cachewebsites != null) {
                    websitesRealmList.add(cachewebsites);
                } else {
                    websitesRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.ExtendedSenderInfosColumnInfo) realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos.class), websitesItem, update, cache, flags));
                }
            }
        }
        // Returns the proxy for the new row, never the object that was passed in.
        return realmObjectCopy;
    }

    public static ExtendedSender f(ExtendedSender realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object, or a depth past maxDepth, yields null. For example, with maxDepth 0 only
        // the top object is copied: its eight strings are filled and all five lists are set to
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ExtendedSender unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ExtendedSender();
            // The cache entry records the depth at which this copy was made, so that a later visit
            // can compare depths.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ExtendedSender) cachedObject.b;
            } else {
                unmanagedObject = (ExtendedSender) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        // These realmSet$ calls act on the plain ExtendedSender created or cached above, not on a
        // proxy, so the identifier is copied like any other string.
        unmanagedObject.realmSet$identifier(((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) realmObject).realmGet$identifier());
        unmanagedObject.realmSet$applicationIconUrl(((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) realmObject).realmGet$applicationIconUrl());
        unmanagedObject.realmSet$applicationLabel(((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) realmObject).realmGet$applicationLabel());
        unmanagedObject.realmSet$applicationUrl(((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) realmObject).realmGet$applicationUrl());
        unmanagedObject.realmSet$bannerCampaign(((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) realmObject).realmGet$bannerCampaign());
        unmanagedObject.realmSet$bannerImageUrl(((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) realmObject).realmGet$bannerImageUrl());
        unmanagedObject.realmSet$bannerLink(((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) realmObject).realmGet$bannerLink());
        unmanagedObject.realmSet$slogan(((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) realmObject).realmGet$slogan());

        if (currentDepth == maxDepth) {
            // At the depth limit each list is set to null rather than to an empty list, so callers
            // see null wherever the depth cut off loading.
            unmanagedObject.realmSet$addresses(null);
        } else {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> managedAddressesList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) realmObject).realmGet$addresses();
            // The new list is attached before it is filled. Its items come from
            // ExtendedSenderInfosRealmProxy.f at currentDepth + 1; for example, a sender at depth
            // 0 gets items copied at depth 1, and their own lists stop at maxDepth.
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> unmanagedAddressesList = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>();
            unmanagedObject.realmSet$addresses(unmanagedAddressesList);
            int nextDepth = currentDepth + 1;
            int size = managedAddressesList.size();
            for (int i = 0; i < size; i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos item = com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.f(managedAddressesList.get(i), nextDepth, maxDepth, cache);
                unmanagedAddressesList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$emails(null);
        } else {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> managedEmailsList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) realmObject).realmGet$emails();
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> unmanagedEmailsList = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>();
            unmanagedObject.realmSet$emails(unmanagedEmailsList);
            int nextDepth = currentDepth + 1;
            int size = managedEmailsList.size();
            for (int i = 0; i < size; i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos item = com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.f(managedEmailsList.get(i), nextDepth, maxDepth, cache);
                unmanagedEmailsList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$phones(null);
        } else {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> managedPhonesList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) realmObject).realmGet$phones();
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> unmanagedPhonesList = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>();
            unmanagedObject.realmSet$phones(unmanagedPhonesList);
            int nextDepth = currentDepth + 1;
            int size = managedPhonesList.size();
            for (int i = 0; i < size; i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos item = com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.f(managedPhonesList.get(i), nextDepth, maxDepth, cache);
                unmanagedPhonesList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$socials(null);
        } else {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> managedSocialsList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) realmObject).realmGet$socials();
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> unmanagedSocialsList = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>();
            unmanagedObject.realmSet$socials(unmanagedSocialsList);
            int nextDepth = currentDepth + 1;
            int size = managedSocialsList.size();
            for (int i = 0; i < size; i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos item = com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.f(managedSocialsList.get(i), nextDepth, maxDepth, cache);
                unmanagedSocialsList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$websites(null);
        } else {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> managedWebsitesList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) realmObject).realmGet$websites();
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> unmanagedWebsitesList = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>();
            unmanagedObject.realmSet$websites(unmanagedWebsitesList);
            int nextDepth = currentDepth + 1;
            int size = managedWebsitesList.size();
            for (int i = 0; i < size; i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos item = com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.f(managedWebsitesList.get(i), nextDepth, maxDepth, cache);
                unmanagedWebsitesList.add(item);
            }
        }

        return unmanagedObject;
    }

    // Wraps the given row in a new proxy instance
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // Passes the realm, the row and the column info fetched for ExtendedSender.class. The
        // constructor and a() must run before objectContext.a() is called, which is why the call
        // order here is fixed.
        objectContext.g(realm, row, realm.F0().g(ExtendedSender.class), false, Collections.<String> emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxy proxyObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Overwrites the matched row with every value from newObject: the eight strings and five lists
     * are staged in an OsObjectBuilder and handed over by builder.w0(). The proxy passed in as
     * realmObject is returned. Unlike c(), a null list in newObject is staged as an empty
     * RealmList, and nested ExtendedSenderInfos items are always copied with update set to true.
     */
    static ExtendedSender j(Realm realm, ExtendedSenderColumnInfo columnInfo, ExtendedSender realmObject, ExtendedSender newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(ExtendedSender.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.e, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) newObject).realmGet$identifier());
        builder.k0(columnInfo.f, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) newObject).realmGet$applicationIconUrl());
        builder.k0(columnInfo.g, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) newObject).realmGet$applicationLabel());
        builder.k0(columnInfo.h, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) newObject).realmGet$applicationUrl());
        builder.k0(columnInfo.i, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) newObject).realmGet$bannerCampaign());
        builder.k0(columnInfo.j, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) newObject).realmGet$bannerImageUrl());
        builder.k0(columnInfo.k, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) newObject).realmGet$bannerLink());
        builder.k0(columnInfo.l, ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) newObject).realmGet$slogan());

        // Example: if newObject has 2 addresses and one of them was already copied earlier in this
        // operation, the staged list holds the cached copy and one fresh d() result, in source
        // order.
        RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> addressesList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) newObject).realmGet$addresses();
        if (addressesList != null) {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> addressesManagedList = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>();
            for (int i = 0; i < addressesList.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos addressesItem = addressesList.get(i);
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos cacheaddresses = (com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos) cache.get(addressesItem);
                if (cacheaddresses != null) {
                    addressesManagedList.add(cacheaddresses);
                } else {
                    addressesManagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.ExtendedSenderInfosColumnInfo) realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos.class), addressesItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.m, addressesManagedList);
        } else {
            builder.i0(columnInfo.m, new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>());
        }

        RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> emailsList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) newObject).realmGet$emails();
        if (emailsList != null) {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> emailsManagedList = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>();
            for (int i = 0; i < emailsList.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos emailsItem = emailsList.get(i);
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos cacheemails = (com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos) cache.get(emailsItem);
                if (cacheemails != null) {
                    emailsManagedList.add(cacheemails);
                } else {
                    emailsManagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.ExtendedSenderInfosColumnInfo) realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos.class), emailsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.n, emailsManagedList);
        } else {
            builder.i0(columnInfo.n, new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>());
        }

        RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> phonesList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) newObject).realmGet$phones();
        if (phonesList != null) {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> phonesManagedList = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>();
            for (int i = 0; i < phonesList.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos phonesItem = phonesList.get(i);
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos cachephones = (com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos) cache.get(phonesItem);
                if (cachephones != null) {
                    phonesManagedList.add(cachephones);
                } else {
                    phonesManagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.ExtendedSenderInfosColumnInfo) realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos.class), phonesItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.o, phonesManagedList);
        } else {
            builder.i0(columnInfo.o, new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>());
        }

        RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> socialsList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) newObject).realmGet$socials();
        if (socialsList != null) {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> socialsManagedList = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>();
            for (int i = 0; i < socialsList.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos socialsItem = socialsList.get(i);
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos cachesocials = (com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos) cache.get(socialsItem);
                if (cachesocials != null) {
                    socialsManagedList.add(cachesocials);
                } else {
                    socialsManagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.ExtendedSenderInfosColumnInfo) realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos.class), socialsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.p, socialsManagedList);
        } else {
            builder.i0(columnInfo.p, new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>());
        }

        RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> websitesList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface) newObject).realmGet$websites();
        if (websitesList != null) {
            RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos> websitesManagedList = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>();
            for (int i = 0; i < websitesList.size(); i++) {
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos websitesItem = websitesList.get(i);
                com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos cachewebsites = (com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos) cache.get(websitesItem);
                if (cachewebsites != null) {
                    websitesManagedList.add(cachewebsites);
                } else {
                    websitesManagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.ExtendedSenderInfosColumnInfo) realm.F0().g(com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos.class), websitesItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.q, websitesManagedList);
        } else {
            builder.i0(columnInfo.q, new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos>());
        }

        // Every staged value, including all five lists, is handed over in this single call, after
        // every list has been built.
        builder.w0();
        return realmObject;
    }

    @Override
    public ProxyState<?> b() {
        return c;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Uses an exact class check, so any object of another class, such as a plain
        // ExtendedSender or a subclass, is unequal.
        if (o.getClass() != com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxy.class) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxy aExtendedSender = (com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxy)o;

        final BaseRealm realm = c.f();
        final BaseRealm otherRealm = aExtendedSender.c.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = c.g().i().s();
        String otherTableName = aExtendedSender.c.g().i().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (c.g().K() != aExtendedSender.c.g().K()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowIndex = c.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds a key above 2^32 into the int result instead of
        // dropping its high half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ExtendedSender = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applicationIconUrl:");
        stringBuilder.append(realmGet$applicationIconUrl() != null ? realmGet$applicationIconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applicationLabel:");
        stringBuilder.append(realmGet$applicationLabel() != null ? realmGet$applicationLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applicationUrl:");
        stringBuilder.append(realmGet$applicationUrl() != null ? realmGet$applicationUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bannerCampaign:");
        stringBuilder.append(realmGet$bannerCampaign() != null ? realmGet$bannerCampaign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bannerImageUrl:");
        stringBuilder.append(realmGet$bannerImageUrl() != null ? realmGet$bannerImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bannerLink:");
        stringBuilder.append(realmGet$bannerLink() != null ? realmGet$bannerLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slogan:");
        stringBuilder.append(realmGet$slogan() != null ? realmGet$slogan() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addresses:");
        // Calling realmGet$addresses() here also creates and caches the wrapper in d if it was
        // still null; the same holds for the other lists below.
        stringBuilder.append("RealmList<ExtendedSenderInfos>[").append(realmGet$addresses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emails:");
        stringBuilder.append("RealmList<ExtendedSenderInfos>[").append(realmGet$emails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phones:");
        stringBuilder.append("RealmList<ExtendedSenderInfos>[").append(realmGet$phones().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{socials:");
        stringBuilder.append("RealmList<ExtendedSenderInfos>[").append(realmGet$socials().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{websites:");
        stringBuilder.append("RealmList<ExtendedSenderInfos>[").append(realmGet$websites().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
