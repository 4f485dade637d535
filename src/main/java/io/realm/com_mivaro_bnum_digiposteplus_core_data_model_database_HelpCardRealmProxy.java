/*
 * Maps HelpCard objects onto rows of a Realm table with the columns category, content, name, top
 * and topDate. g() builds the schema once, and HelpCardColumnInfo holds one key per column. Each
 * proxy keeps that column info in b and a ProxyState in c; a() sets both during construction, and
 * every accessor uses them. d() and c() copy a HelpCard into a realm as a new row, following its
 * category link, and i() wraps that row in a proxy. f() builds a detached HelpCard from a managed
 * one down to a set depth, and equality and hashing follow realm path, table name and row key, not
 * field values.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard;
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCategory;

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
 * Realm proxy backing managed {@link HelpCard} objects: every accessor reads or writes its row.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxy extends HelpCard implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxyInterface {

    /**
     * One key per persisted property, each the value a() returns for that name; super(5) matches
     * the five fields. Adding a property means a field here, a line in the constructor and in b(),
     * an entry in g() and its accessors.
     */
    static final class HelpCardColumnInfo extends ColumnInfo {
        long k0; // category
        long k1; // content
        long k2; // name
        long k3; // top
        long k4; // topDate

        HelpCardColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HelpCard");
            this.k0 = a("category", "category", objectSchemaInfo);
            this.k1 = a("content", "content", objectSchemaInfo);
            this.k2 = a("name", "name", objectSchemaInfo);
            this.k3 = a("top", "top", objectSchemaInfo);
            this.k4 = a("topDate", "topDate", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final HelpCardColumnInfo source = (HelpCardColumnInfo) src;
            final HelpCardColumnInfo target = (HelpCardColumnInfo) dst;
            target.k0 = source.k0;
            target.k1 = source.k1;
            target.k2 = source.k2;
            target.k3 = source.k3;
            target.k4 = source.k4;
        }
    }

    private static final OsObjectSchemaInfo a = g();
    private HelpCardColumnInfo b;
    private ProxyState<HelpCard> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxy() {
        // b and c stay null until a() runs, and a() is the only code here that assigns c, so it
        // must have run before this line; i() builds proxies only while the shared context is
        // filled.
        c.p();
    }

    @Override
    public void a() {
        if (c != null) {
            return;
        }
        // Reads the column info and four more values from the context that i() filled just before
        // the constructor; the cast relies on i() having passed HelpCard column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (HelpCardColumnInfo) context.c();
        c = new ProxyState<HelpCard>(this);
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
    public HelpCategory realmGet$category() {
        c.f().h();
        // Returns null when x() holds for column k0; otherwise k0() on the realm yields a
        // HelpCategory for the value B() reads.
        if (c.g().x(b.k0)) {
            return null;
        }
        return c.f().k0(HelpCategory.class, c.g().B(b.k0), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$category(HelpCategory value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // Null goes to u(); otherwise p() writes K() of value's own row, the number hashCode names
        // rowKey, so by the cast value must be a RealmObjectProxy or ClassCastException is thrown.
        if (value == null) {
            c.g().u(b.k0);
            return;
        }
        c.c(value);
        c.g().p(b.k0, ((RealmObjectProxy) value).b().g().K());
    }

    @Override
    public String realmGet$content() {
        c.f().h();
        return c.g().D(b.k1);
    }

    @Override
    public void realmSet$content(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        // Null goes through y() and other strings through h(); name and topDate follow the same
        // split.
        if (value == null) {
            c.g().y(b.k1);
        } else {
            c.g().h(b.k1, value);
        }
    }

    @Override
    public String realmGet$name() {
        c.f().h();
        return c.g().D(b.k2);
    }

    @Override
    public void realmSet$name(String value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        if (value == null) {
            c.g().y(b.k2);
        } else {
            c.g().h(b.k2, value);
        }
    }

    @Override
    public boolean realmGet$top() {
        c.f().h();
        return c.g().n(b.k3);
    }

    @Override
    public void realmSet$top(boolean value) {
        if (c.i()) {
            return;
        }
        c.f().h();
        c.g().m(b.k3, value);
    }

    @Override
    public String realmGet$topDate() {
        c.f().h();
        return c.g().D(b.k4);
    }

    @Override
    public void realmSet$topDate(String value) {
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

    /**
     * Adds the five properties in column-info order; category links to the HelpCategory class, and
     * top, the only primitive field, is the only one passing true as the last flag.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HelpCard", 5, 0);
        builder.a("category", RealmFieldType.OBJECT, "HelpCategory");
        builder.b("content", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("top", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("topDate", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    public static HelpCardColumnInfo e(OsSchemaInfo schemaInfo) {
        return new HelpCardColumnInfo(schemaInfo);
    }

    // Returns the object if this Realm already manages it, updates the row with its key when asked, or copies it into a new row.
    public static HelpCard d(Realm realm, HelpCardColumnInfo columnInfo, HelpCard object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen proxy whose realm differs in p is rejected; if p and path both
        // match, the object is returned as is. Frozen or unmanaged objects, a null realm, or a
        // matching p with another path all go on to be copied.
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
        // The cache maps each source object to the copy made for it in this pass, so an object
        // reached twice yields one row.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (HelpCard) cached;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the values of object into a new row, and its links and lists through their own proxies.
    public static HelpCard c(Realm realm, HelpCardColumnInfo columnInfo, HelpCard object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (HelpCard) cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.h1(HelpCard.class), flags);
        builder.k0(columnInfo.k1, object.realmGet$content());
        builder.k0(columnInfo.k2, object.realmGet$name());
        builder.b(columnInfo.k3, object.realmGet$top());
        builder.k0(columnInfo.k4, object.realmGet$topDate());
        com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxy managedCopy = i(realm, builder.q0());
        // Cached before category is followed, so a lookup of this object in the same cache during
        // the category copy finds managedCopy instead of making a second row.
        cache.put(object, managedCopy);
        HelpCategory categoryObj = object.realmGet$category();
        if (categoryObj != null) {
            RealmObjectProxy categoryCache = cache.get(categoryObj);
            // A category already copied in this pass is reused; otherwise
            // HelpCategoryRealmProxy.d() copies it with the same cache and flags.
            managedCopy.realmSet$category(categoryCache != null ? (HelpCategory) categoryCache : com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxy.HelpCategoryColumnInfo) realm.F0().g(HelpCategory.class), categoryObj, update, cache, flags));
        }
        return managedCopy;
    }

    /**
     * g() puts realm, row and HelpCard column info into the shared context, the constructor runs
     * while they are there, and a() on the context comes after; the constructor must stay between
     * the two calls.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(HelpCard.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxy();
        objectContext.a();
        return obj;
    }

    // Creates an unmanaged copy down to maxDepth levels of links, or null past it.
    public static HelpCard f(HelpCard realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or one past maxDepth gives null, leaving the parent's link null. With
        // maxDepth 1, a card at depth 0 and its category at depth 1 are copied, while links from
        // that category at depth 2 come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HelpCard unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HelpCard();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (HelpCard) cachedObject.b;
        } else {
            unmanagedObject = (HelpCard) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$category(com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxy.f(realmObject.realmGet$category(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$top(realmObject.realmGet$top());
        unmanagedObject.realmSet$topDate(realmObject.realmGet$topDate());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowKey = c.g().K();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: rowKey 5 gives 5, and 1L << 32 gives (1L << 32 | 1)
        // cast to int, which is 1. A null path or table name adds 0.
        return 31 * result + (int) (rowKey ^ (rowKey >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxy) o;
        // Two distinct proxies for the same row key, table name and realm path are equal,
        // consistent with hashCode.
        return c.f().getPath().equals(other.c.f().getPath()) && c.g().i().s().equals(other.c.g().i().s()) && c.g().K() == other.c.g().K();
    }
}
