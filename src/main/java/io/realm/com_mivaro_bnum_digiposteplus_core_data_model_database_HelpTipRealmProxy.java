/*
 * Backs HelpTip objects with a stored row and a schema of ten properties: nine plain values plus a
 * list of HelpTipsPage links. Each accessor reads or writes one column through the ProxyState in
 * c, using the column keys held in b. a() fills c and b from BaseRealm.n, so it must run before
 * any accessor is used. Static helpers copy plain HelpTip objects into a Realm: c() inserts a new
 * row, d() inserts or updates a row found by name, and j() rewrites an existing row. f() goes the
 * other way and builds detached copies down to a set depth.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip;
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTipsPage;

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

public class com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipRealmProxy extends HelpTip
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipRealmProxyInterface {

    /**
     * Holds one column key per HelpTip property, each looked up by property name. This lets
     * accessors index columns by key rather than by name.
     */
    static final class HelpTipColumnInfo extends ColumnInfo {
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

        /**
         * Each of e through n gets what a returns for one property, in schema order, from name (e)
         * to pages (n), using the "HelpTip" entry taken from schemaInfo. A renamed property must
         * change here and in g() together.
         */
        HelpTipColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HelpTip");
            this.e = this.a("name", "name", objectSchemaInfo);
            this.f = this.a("color", "color", objectSchemaInfo);
            this.g = this.a("colorPicto", "colorPicto", objectSchemaInfo);
            this.h = this.a("descriptionText", "descriptionText", objectSchemaInfo);
            this.i = this.a("id", "id", objectSchemaInfo);
            this.j = this.a("picto", "picto", objectSchemaInfo);
            this.k = this.a("sliderTitle", "sliderTitle", objectSchemaInfo);
            this.l = this.a("top", "top", objectSchemaInfo);
            this.m = this.a("topDate", "topDate", objectSchemaInfo);
            this.n = this.a("pages", "pages", objectSchemaInfo);
        }

        /**
         * Copies all ten keys from src to dst, so a new field added above must also be added here.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final HelpTipColumnInfo srcInfo = (HelpTipColumnInfo) src;
            final HelpTipColumnInfo dstInfo = (HelpTipColumnInfo) dst;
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
        }
    }

    /**
     * Built once when the class loads. h() hands out this same instance.
     */
    private static final OsObjectSchemaInfo a = g();

    /**
     * Assigned only in a(), from the object context.
     */
    private HelpTipColumnInfo b;
    /**
     * Created in a() and used by every accessor; b() exposes it to the copy helpers.
     */
    private ProxyState<HelpTip> c;
    /**
     * Caches the pages list on first read, so repeated reads return the same RealmList instance.
     */
    private RealmList<HelpTipsPage> d;

    com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipRealmProxy() {
        c.p();
    }

    @Override
    public void a() {
        // The non-null check makes repeated calls do nothing, so state set up once is never
        // replaced.
        if (this.c != null) {
            return;
        }
        // Reads the context that i() and d() fill just before they build a proxy, then copies its
        // five values into this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.b = (HelpTipColumnInfo) context.c();
        this.c = new ProxyState<HelpTip>(this);
        c.r(context.e());
        c.s(context.f());
        c.o(context.b());
        c.q(context.d());
    }

    @Override
    public String realmGet$name() {
        c.f().h();
        // Reads column b.e from the row that c.g() returns; the other getters follow the same
        // pattern with their own keys.
        return c.g().D(b.e);
    }

    /**
     * When c.i() is true the value is ignored and nothing is written. When it is false the method
     * throws. So no call through this setter ever stores a name.
     */
    @Override
    public void realmSet$name(String value) {
        // The primary key can only be set while the object is being constructed
        if (!c.i()) {
            c.f().h();
            throw new RealmException("Primary key field 'name' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$color() {
        c.f().h();
        return c.g().D(b.f);
    }

    /**
     * Has two paths chosen by c.i(). On the first path, if c.d() is false the call is dropped
     * silently; otherwise it writes through the row's table with a final true flag. On the other
     * path it writes straight to the row. On both paths null is stored as null, not as an empty
     * string.
     */
    @Override
    public void realmSet$color(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.f,  row.K(), true);
            } else {
                row.i().K(b.f,  row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.f);
            } else {
                c.g().h(b.f, value);
            }
        }
    }

    @Override
    public String realmGet$colorPicto() {
        c.f().h();
        return c.g().D(b.g);
    }

    @Override
    public void realmSet$colorPicto(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.g,  row.K(), true);
            } else {
                row.i().K(b.g,  row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.g);
            } else {
                c.g().h(b.g, value);
            }
        }
    }

    @Override
    public String realmGet$descriptionText() {
        c.f().h();
        return c.g().D(b.h);
    }

    @Override
    public void realmSet$descriptionText(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.h,  row.K(), true);
            } else {
                row.i().K(b.h,  row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.h);
            } else {
                c.g().h(b.h, value);
            }
        }
    }

    /**
     * The stored value comes back as a long and is narrowed to int, so values outside the int
     * range wrap. For example, 2147483648 reads as -2147483648.
     */
    @Override
    public int realmGet$id() {
        c.f().h();
        return (int) c.g().o(b.i);
    }

    @Override
    public void realmSet$id(int value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            // Writing an int widens it without loss, so only values written by other means can hit
            // the narrowing in the getter.
            row.i().I(b.i,  row.K(), value, true);
        } else {
            c.f().h();
            c.g().r(b.i, value);
        }
    }

    @Override
    public String realmGet$picto() {
        c.f().h();
        return c.g().D(b.j);
    }

    @Override
    public void realmSet$picto(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.j,  row.K(), true);
            } else {
                row.i().K(b.j,  row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.j);
            } else {
                c.g().h(b.j, value);
            }
        }
    }

    @Override
    public String realmGet$sliderTitle() {
        c.f().h();
        return c.g().D(b.k);
    }

    @Override
    public void realmSet$sliderTitle(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.k,  row.K(), true);
            } else {
                row.i().K(b.k,  row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.k);
            } else {
                c.g().h(b.k, value);
            }
        }
    }

    @Override
    public boolean realmGet$top() {
        c.f().h();
        return c.g().n(b.l);
    }

    /**
     * top is declared required in g(), so this setter has no null branch, unlike the String
     * setters.
     */
    @Override
    public void realmSet$top(boolean value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            row.i().E(b.l,  row.K(),  value, true);
        } else {
            c.f().h();
            c.g().m(b.l, value);
        }
    }

    @Override
    public String realmGet$topDate() {
        c.f().h();
        return c.g().D(b.m);
    }

    @Override
    public void realmSet$topDate(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.m,  row.K(), true);
            } else {
                row.i().K(b.m,  row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.m);
            } else {
                c.g().h(b.m, value);
            }
        }
    }

    @Override
    public RealmList<HelpTipsPage> realmGet$pages() {
        c.f().h();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            // The list wraps column b.n of the current row. After the first call it stays cached
            // in d even if the row changes.
            OsList osList = c.g().q(b.n);
            d = new RealmList<HelpTipsPage>(HelpTipsPage.class, osList, c.f());
            return d;
        }
    }

    /**
     * Replaces the whole pages link list. A null value leaves the list empty, and the caller's
     * RealmList is never modified.
     */
    @Override
    public void realmSet$pages(RealmList<HelpTipsPage> value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            // Returns without writing when c.e() contains "pages".
            if ((c.e().contains("pages"))) {
                return;
            }
            // Builds a fresh list in which null and already managed items are kept as they are and
            // the rest are replaced by what realm.V0 returns. The caller's list stays untouched.
            if (value != null && !value.D()) {
                Realm realm = (Realm) c.f();
                RealmList<HelpTipsPage> original = value;
                value = new RealmList<HelpTipsPage>();
                for (HelpTipsPage item : original) {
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
        // If the sizes match, each slot is overwritten in place. For example, 3 new items against
        // an osList.H() of 3 gives three F calls. With 2 items against 3, the list is cleared by
        // x() and then two items are appended with h.
        if (value != null && value.size() == osList.H()) {
            // Same length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                c.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            // Clearing comes before the null check, so passing null empties the list rather than
            // leaving it unchanged.
            osList.x();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                c.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    /**
     * Declares the ten properties in the same order as the keys in HelpTipColumnInfo. name is the
     * only one given true in the first flag position, and id and top are the only ones given true
     * in the last.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HelpTip", 10, 0);
        builder.b("name", RealmFieldType.STRING, true, false, false);
        builder.b("color", RealmFieldType.STRING, false, false, false);
        builder.b("colorPicto", RealmFieldType.STRING, false, false, false);
        builder.b("descriptionText", RealmFieldType.STRING, false, false, false);
        builder.b("id", RealmFieldType.INTEGER, false, false, true);
        builder.b("picto", RealmFieldType.STRING, false, false, false);
        builder.b("sliderTitle", RealmFieldType.STRING, false, false, false);
        builder.b("top", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("topDate", RealmFieldType.STRING, false, false, false);
        // pages is declared as a list of HelpTipsPage links, not a stored value, which is why it
        // goes through a, not b.
        builder.a("pages", RealmFieldType.LIST, "HelpTipsPage");
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return a;
    }

    /**
     * Returns a new column info each time, with keys looked up from the given schema.
     */
    public static HelpTipColumnInfo e(OsSchemaInfo schemaInfo) {
        return new HelpTipColumnInfo(schemaInfo);
    }

    /**
     * The context is always filled before the constructor runs and released by a() after it, so
     * a() inside the constructor can see realm and row. This method has no try/finally, unlike
     * d().
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipRealmProxy i(BaseRealm realm, Row row) {
        // Build the proxy inside the shared object context so its constructor picks up realm and row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(HelpTip.class), false, Collections.<String> emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipRealmProxy proxyObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Inserts a new row for object and returns its proxy. If object is already in cache, that copy
     * is returned and nothing is written. The cache maps each source object to its copy, and
     * update is passed on only to the HelpTipsPage copies.
     */
    public static HelpTip c(Realm realm, HelpTipColumnInfo columnInfo, HelpTip object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy alreadyCachedObject = cache.get(object);
        if (alreadyCachedObject != null) {
            return (HelpTip) alreadyCachedObject;
        }

        HelpTip realmObjectSource = (HelpTip) object;

        Table table = realm.h1(HelpTip.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.k0(columnInfo.e, realmObjectSource.realmGet$name());
        builder.k0(columnInfo.f, realmObjectSource.realmGet$color());
        builder.k0(columnInfo.g, realmObjectSource.realmGet$colorPicto());
        builder.k0(columnInfo.h, realmObjectSource.realmGet$descriptionText());
        // id and top are primitives, so these calls never receive null, unlike the String columns.
        builder.C(columnInfo.i, realmObjectSource.realmGet$id());
        builder.k0(columnInfo.j, realmObjectSource.realmGet$picto());
        builder.k0(columnInfo.k, realmObjectSource.realmGet$sliderTitle());
        builder.b(columnInfo.l, realmObjectSource.realmGet$top());
        builder.k0(columnInfo.m, realmObjectSource.realmGet$topDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.q0();
        com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipRealmProxy realmObjectCopy = i(realm, row);
        cache.put(object, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<HelpTipsPage> pagesList = realmObjectSource.realmGet$pages();
        // A null source list leaves the new row's list untouched. Otherwise the list is cleared
        // and refilled in source order.
        if (pagesList != null) {
            RealmList<HelpTipsPage> pagesRealmList = realmObjectCopy.realmGet$pages();
            pagesRealmList.clear();
            for (int i = 0; i < pagesList.size(); i++) {
                HelpTipsPage pagesItem = pagesList.get(i);
                HelpTipsPage cachepages = (HelpTipsPage) cache.get(pagesItem);
                if (cachepages != null) {
                    pagesRealmList.add(cachepages);
                } else {
                    // Pages not yet seen are copied by the HelpTipsPage proxy's d. Because this
                    // HelpTip is already in the cache, a page that links back to it resolves to
                    // this copy rather than being copied again.
                    pagesRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxy.HelpTipsPageColumnInfo) realm.F0().g(HelpTipsPage.class), pagesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Finds or creates the row for object. A live proxy from another Realm on a different p
     * throws. One whose path equals this realm's path is returned unchanged. Otherwise the cached
     * copy is used if present. With update set, a row whose name matches is rewritten by j();
     * failing that, c() inserts a new one.
     */
    public static HelpTip d(Realm realm, HelpTipColumnInfo columnInfo, HelpTip object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.b().f() != null) {
                final BaseRealm otherRealm = cachedRealmObject.b().f();
                // Compares p on both realms; a mismatch throws before anything is written.
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HelpTip) cachedRealmObject;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h1(HelpTip.class);
            long pkColumnKey = columnInfo.e;
            long rowIndex;
            String value = object.realmGet$name();
            // A null name is looked up with table.g, and a non-null name with table.h.
            if (value == null) {
                rowIndex = table.g(pkColumnKey);
            } else {
                rowIndex = table.h(pkColumnKey, value);
            }
            // -1 means no matching row, so the call falls through to inserting with c().
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipRealmProxy();
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? j(realm, columnInfo, realmObjectCopy, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a detached HelpTip copy of realmObject, following pages links down to maxDepth. It
     * returns null when currentDepth is past maxDepth or the input is null. For example, f(x, 0,
     * 0, cache) copies every plain field but sets pages to null.
     */
    public static HelpTip f(HelpTip realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HelpTip unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HelpTip();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                @SuppressWarnings("unchecked")
                HelpTip cachedObj = (HelpTip) cachedObject.b;
                return cachedObj;
            } else {
                unmanagedObject = (HelpTip) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        HelpTip unmanagedCopy = unmanagedObject;
        HelpTip realmSource = realmObject;

        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$color(realmSource.realmGet$color());
        unmanagedCopy.realmSet$colorPicto(realmSource.realmGet$colorPicto());
        unmanagedCopy.realmSet$descriptionText(realmSource.realmGet$descriptionText());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$picto(realmSource.realmGet$picto());
        unmanagedCopy.realmSet$sliderTitle(realmSource.realmGet$sliderTitle());
        unmanagedCopy.realmSet$top(realmSource.realmGet$top());
        unmanagedCopy.realmSet$topDate(realmSource.realmGet$topDate());

        // Deep copy of pages
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$pages(null);
        } else {
            RealmList<HelpTipsPage> managedpagesList = realmSource.realmGet$pages();
            RealmList<HelpTipsPage> unmanagedpagesList = new RealmList<HelpTipsPage>();
            unmanagedCopy.realmSet$pages(unmanagedpagesList);
            // With maxDepth 2 and a root at depth 0, each page is copied at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedpagesList.size();
            for (int i = 0; i < size; i++) {
                HelpTipsPage item = com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxy.f(managedpagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedpagesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, including
     * pages. A null pages list writes an empty list. It returns realmObject, not newObject.
     */
    static HelpTip j(Realm realm, HelpTipColumnInfo columnInfo, HelpTip realmObject, HelpTip newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(HelpTip.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        HelpTip realmObjectSource = (HelpTip) newObject;
        builder.k0(columnInfo.e, realmObjectSource.realmGet$name());
        builder.k0(columnInfo.f, realmObjectSource.realmGet$color());
        builder.k0(columnInfo.g, realmObjectSource.realmGet$colorPicto());
        builder.k0(columnInfo.h, realmObjectSource.realmGet$descriptionText());
        builder.C(columnInfo.i, realmObjectSource.realmGet$id());
        builder.k0(columnInfo.j, realmObjectSource.realmGet$picto());
        builder.k0(columnInfo.k, realmObjectSource.realmGet$sliderTitle());
        builder.b(columnInfo.l, realmObjectSource.realmGet$top());
        builder.k0(columnInfo.m, realmObjectSource.realmGet$topDate());

        RealmList<HelpTipsPage> pagesList = realmObjectSource.realmGet$pages();
        if (pagesList != null) {
            RealmList<HelpTipsPage> pagesManagedCopy = new RealmList<HelpTipsPage>();
            for (int i = 0; i < pagesList.size(); i++) {
                HelpTipsPage pagesItem = pagesList.get(i);
                HelpTipsPage cachepages = (HelpTipsPage) cache.get(pagesItem);
                if (cachepages != null) {
                    pagesManagedCopy.add(cachepages);
                } else {
                    // Pages are copied with update fixed to true, so matching HelpTipsPage rows
                    // are updated rather than duplicated, whatever the caller passed to d().
                    pagesManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxy.HelpTipsPageColumnInfo) realm.F0().g(HelpTipsPage.class), pagesItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.n, pagesManagedCopy);
        } else {
            builder.i0(columnInfo.n, new RealmList<HelpTipsPage>());
        }

        // All columns are written only here, in one call after the builder has been filled.
        builder.w0();
        return realmObject;
    }

    /**
     * Gives "Invalid object" when RealmObject.isValid is false. Otherwise it lists each field in
     * schema order, writes null strings as "null", and shows pages only by its size, as in
     * RealmList<HelpTipsPage>[2].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HelpTip = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color() != null ? realmGet$color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorPicto:");
        stringBuilder.append(realmGet$colorPicto() != null ? realmGet$colorPicto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionText:");
        stringBuilder.append(realmGet$descriptionText() != null ? realmGet$descriptionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{picto:");
        stringBuilder.append(realmGet$picto() != null ? realmGet$picto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sliderTitle:");
        stringBuilder.append(realmGet$sliderTitle() != null ? realmGet$sliderTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{top:");
        stringBuilder.append(realmGet$top());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topDate:");
        stringBuilder.append(realmGet$topDate() != null ? realmGet$topDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pages:");
        stringBuilder.append("RealmList<HelpTipsPage>[").append(realmGet$pages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return c;
    }

    /**
     * Two proxies are equal only if they have the same class, path (both null counts as equal),
     * J0() value, version ID, table name and row key K(). Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipRealmProxy aHelpTip = (com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipRealmProxy)o;

        BaseRealm realm = c.f();
        BaseRealm otherRealm = aHelpTip.c.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = c.g().i().s();
        String otherTableName = aHelpTip.c.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (c.g().K() != aHelpTip.c.g().K()) return false;

        return true;
    }

    /**
     * Mixes path, table name and row key with 17 and 31. This uses a subset of what equals()
     * checks, so equal proxies always hash alike. For example, null path, null table name and row
     * key 5 give ((17·31)·31)·31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowIndex = c.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high half into its low half before
        // narrowing.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
