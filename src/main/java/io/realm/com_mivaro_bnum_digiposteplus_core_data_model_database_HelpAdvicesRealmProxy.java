/*
 * Backs a HelpAdvices object with a database row: each realmGet$/realmSet$ pair reads or writes
 * one column through proxyState, using column indexes resolved by name into HelpAdvicesColumnInfo.
 * The static side copies objects in and out. d() either returns an object already in this Realm,
 * updates the row with the same id via j(), or inserts a new row via c(). f() builds a detached
 * HelpAdvices tree down to a depth limit. Each proxy in this code is created between
 * objectContext.g(...) and objectContext.a(), because a() takes its column info and state from
 * that shared context; links to HelpAdviceBloc are handed to that type's own proxy class.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdviceBloc;
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices;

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
 * Proxy class, which handles the data reads and writes instead of using fields in the RealmObject.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdvicesRealmProxy extends HelpAdvices
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdvicesRealmProxyInterface {

    /**
     * Holds the column index of each of the twelve HelpAdvices properties, looked up once by name
     * so accessors and copy methods never search by name again.
     */
    static final class HelpAdvicesColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long dateColumnIndex;
        long nameColumnIndex;
        long previewColumnIndex;
        long sliderTitleColumnIndex;
        long smallImageColumnIndex;
        long imageColumnIndex;
        long largeImageColumnIndex;
        long urlShareColumnIndex;
        long reworkedContentColumnIndex;
        long urlWebViewColumnIndex;
        long blocPushColumnIndex;

        /**
         * The 12 passed to super must equal the number of lookups below and the property count
         * declared in g(); adding a field means changing all three.
         */
        HelpAdvicesColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HelpAdvices");
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.dateColumnIndex = a("date", "date", objectSchemaInfo);
            this.nameColumnIndex = a("name", "name", objectSchemaInfo);
            this.previewColumnIndex = a("preview", "preview", objectSchemaInfo);
            this.sliderTitleColumnIndex = a("sliderTitle", "sliderTitle", objectSchemaInfo);
            this.smallImageColumnIndex = a("smallImage", "smallImage", objectSchemaInfo);
            this.imageColumnIndex = a("image", "image", objectSchemaInfo);
            this.largeImageColumnIndex = a("largeImage", "largeImage", objectSchemaInfo);
            this.urlShareColumnIndex = a("urlShare", "urlShare", objectSchemaInfo);
            this.reworkedContentColumnIndex = a("reworkedContent", "reworkedContent", objectSchemaInfo);
            this.urlWebViewColumnIndex = a("urlWebView", "urlWebView", objectSchemaInfo);
            this.blocPushColumnIndex = a("blocPush", "blocPush", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one in src; both arguments are cast to
         * HelpAdvicesColumnInfo, so passing another ColumnInfo subtype throws ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HelpAdvicesColumnInfo src = (HelpAdvicesColumnInfo) rawSrc;
            final HelpAdvicesColumnInfo dst = (HelpAdvicesColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.dateColumnIndex = src.dateColumnIndex;
            dst.nameColumnIndex = src.nameColumnIndex;
            dst.previewColumnIndex = src.previewColumnIndex;
            dst.sliderTitleColumnIndex = src.sliderTitleColumnIndex;
            dst.smallImageColumnIndex = src.smallImageColumnIndex;
            dst.imageColumnIndex = src.imageColumnIndex;
            dst.largeImageColumnIndex = src.largeImageColumnIndex;
            dst.urlShareColumnIndex = src.urlShareColumnIndex;
            dst.reworkedContentColumnIndex = src.reworkedContentColumnIndex;
            dst.urlWebViewColumnIndex = src.urlWebViewColumnIndex;
            dst.blocPushColumnIndex = src.blocPushColumnIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by h(); it describes the table layout
     * this proxy expects, separate from the live indexes in columnInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = g();

    /**
     * Both fields stay null until a() runs; a() fills them together, and every accessor
     * dereferences them.
     */
    private HelpAdvicesColumnInfo columnInfo;
    private ProxyState<HelpAdvices> proxyState;

    com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdvicesRealmProxy() {
        proxyState.p();
    }

    /**
     * Runs its body at most once per instance: the null check on proxyState makes later calls
     * return at once. It reads column info and state from the context that i() and d() prepare
     * with objectContext.g(...) just before constructing a proxy, so calling it outside that
     * window would pick up whatever the context holds at that moment.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (HelpAdvicesColumnInfo) context.c();
        proxyState = new ProxyState<HelpAdvices>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.f().h();
        return (int) proxyState.g().o(columnInfo.idColumnIndex);
    }

    /**
     * A stored id is never changed here: the first branch returns without writing, and the other
     * branch always ends by throwing RealmException after the h() check.
     */
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().h();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public String realmGet$date() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.dateColumnIndex);
    }

    /**
     * Each string setter follows this shape. When proxyState.i() is true, the write is dropped if
     * proxyState.d() is false; otherwise it goes through the row's table, passing row.K() and
     * true. In the other path, h() runs first, then null goes to y(...) and any other string to
     * h(...).
     */
    public void realmSet$date(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // Null takes a separate call rather than being passed as a value, so the column is
            // written as empty instead of receiving a null string.
            if (value == null) {
                row.i().J(columnInfo.dateColumnIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.dateColumnIndex, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.dateColumnIndex);
        } else {
            proxyState.g().h(columnInfo.dateColumnIndex, value);
        }
    }

    public String realmGet$name() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.nameColumnIndex);
    }

    /**
     * Same two-path write as realmSet$date, applied to the name column.
     */
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.nameColumnIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.nameColumnIndex, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.nameColumnIndex);
        } else {
            proxyState.g().h(columnInfo.nameColumnIndex, value);
        }
    }

    public String realmGet$preview() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.previewColumnIndex);
    }

    public void realmSet$preview(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.previewColumnIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.previewColumnIndex, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.previewColumnIndex);
        } else {
            proxyState.g().h(columnInfo.previewColumnIndex, value);
        }
    }

    public String realmGet$sliderTitle() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.sliderTitleColumnIndex);
    }

    public void realmSet$sliderTitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.sliderTitleColumnIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.sliderTitleColumnIndex, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.sliderTitleColumnIndex);
        } else {
            proxyState.g().h(columnInfo.sliderTitleColumnIndex, value);
        }
    }

    public String realmGet$smallImage() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.smallImageColumnIndex);
    }

    public void realmSet$smallImage(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.smallImageColumnIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.smallImageColumnIndex, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.smallImageColumnIndex);
        } else {
            proxyState.g().h(columnInfo.smallImageColumnIndex, value);
        }
    }

    public String realmGet$image() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.imageColumnIndex);
    }

    public void realmSet$image(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.imageColumnIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.imageColumnIndex, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.imageColumnIndex);
        } else {
            proxyState.g().h(columnInfo.imageColumnIndex, value);
        }
    }

    public String realmGet$largeImage() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.largeImageColumnIndex);
    }

    public void realmSet$largeImage(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.largeImageColumnIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.largeImageColumnIndex, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.largeImageColumnIndex);
        } else {
            proxyState.g().h(columnInfo.largeImageColumnIndex, value);
        }
    }

    public String realmGet$urlShare() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.urlShareColumnIndex);
    }

    public void realmSet$urlShare(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.urlShareColumnIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.urlShareColumnIndex, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.urlShareColumnIndex);
        } else {
            proxyState.g().h(columnInfo.urlShareColumnIndex, value);
        }
    }

    public String realmGet$reworkedContent() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.reworkedContentColumnIndex);
    }

    public void realmSet$reworkedContent(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.reworkedContentColumnIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.reworkedContentColumnIndex, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.reworkedContentColumnIndex);
        } else {
            proxyState.g().h(columnInfo.reworkedContentColumnIndex, value);
        }
    }

    public String realmGet$urlWebView() {
        proxyState.f().h();
        return proxyState.g().D(columnInfo.urlWebViewColumnIndex);
    }

    public void realmSet$urlWebView(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.urlWebViewColumnIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.urlWebViewColumnIndex, row.K(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().y(columnInfo.urlWebViewColumnIndex);
        } else {
            proxyState.g().h(columnInfo.urlWebViewColumnIndex, value);
        }
    }

    /**
     * Returns null when x(...) reports true for the link column. Otherwise a new HelpAdviceBloc
     * object is built from the value B(...) returns, so two calls can return two distinct Java
     * objects.
     */
    public HelpAdviceBloc realmGet$blocPush() {
        proxyState.f().h();
        if (proxyState.g().x(columnInfo.blocPushColumnIndex)) {
            return null;
        }
        return proxyState.f().k0(HelpAdviceBloc.class, proxyState.g().B(columnInfo.blocPushColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Unlike the string setters, this one takes a whole object and stores a link to that object's
     * row.
     */
    public void realmSet$blocPush(HelpAdviceBloc value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Skip the field when it is excluded from this write
            if (!proxyState.e().contains("blocPush")) {
                // An unmanaged HelpAdviceBloc is first passed through V0 so the link can point at
                // a row; a value that is already managed is used as it is.
                if (value != null && !(RealmObject.isManaged(value))) {
                    value = ((Realm) proxyState.f()).V0(value);
                }
                Row row = proxyState.g();
                if (value == null) {
                    row.u(columnInfo.blocPushColumnIndex);
                } else {
                    // proxyState.c(value) runs before the link is written in both paths, so any
                    // check it makes on value happens before the row changes.
                    proxyState.c(value);
                    Row otherRow = ((RealmObjectProxy) value).b().g();
                    row.i().H(columnInfo.blocPushColumnIndex, row.K(), otherRow.K(), true);
                }
            }
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().u(columnInfo.blocPushColumnIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().p(columnInfo.blocPushColumnIndex, ((RealmObjectProxy) value).b().g().K());
    }

    /**
     * Declares 12 properties and 0 of the second kind. The id column is INTEGER with all three
     * flags true, each string column has all three false, and blocPush is declared separately as
     * an OBJECT link to the "HelpAdviceBloc" table.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HelpAdvices", 12, 0);
        builder.b("id", RealmFieldType.INTEGER, true, true, true);
        builder.b("date", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("preview", RealmFieldType.STRING, false, false, false);
        builder.b("sliderTitle", RealmFieldType.STRING, false, false, false);
        builder.b("smallImage", RealmFieldType.STRING, false, false, false);
        builder.b("image", RealmFieldType.STRING, false, false, false);
        builder.b("largeImage", RealmFieldType.STRING, false, false, false);
        builder.b("urlShare", RealmFieldType.STRING, false, false, false);
        builder.b("reworkedContent", RealmFieldType.STRING, false, false, false);
        builder.b("urlWebView", RealmFieldType.STRING, false, false, false);
        builder.a("blocPush", RealmFieldType.OBJECT, "HelpAdviceBloc");
        return builder.c();
    }

    /**
     * Returns the schema built by g() at class load; every call yields the same instance.
     */
    public static OsObjectSchemaInfo h() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column indexes from a live schema, unlike h(), which returns the layout this
     * class expects.
     */
    public static HelpAdvicesColumnInfo e(OsSchemaInfo schemaInfo) {
        return new HelpAdvicesColumnInfo(schemaInfo);
    }

    /**
     * Decides how a HelpAdvices enters this Realm and returns the managed result. The cache maps
     * each source object to its result, so one object reached twice yields one row. For example,
     * with update true and a source id of 7, an existing row 7 is wrapped and overwritten by j();
     * if no row 7 exists, c() inserts a new one.
     */
    public static HelpAdvices d(Realm realm, HelpAdvicesColumnInfo columnInfo, HelpAdvices object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they already belong
        // to a Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().f() != null) {
                BaseRealm otherRealm = proxy.b().f();
                // Throws when the owning Realm's p field differs from this Realm's, before any
                // path comparison is made.
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already stored in a Realm with the same path is returned unchanged,
                // with no copy and no cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The cache is checked only after the ownership tests, so a cached result is never
        // returned for an object that already belongs to this Realm.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HelpAdvices) cachedRealmObject;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdvicesRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h1(HelpAdvices.class);
            // Looks up the row by the source's id; only a result of -1 falls back to insertion.
            long rowIndex = table.f(columnInfo.idColumnIndex, object.realmGet$id());
            // -1 means no row has this primary key
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is built between g(...) and objectContext.a(); the finally block
                    // makes a() run even if construction or cache.put throws.
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdvicesRealmProxy();
                    // The wrapped row is cached before j() copies links, so a link that leads back
                    // to this source object resolves to this row instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with the id was found; in
        // every other case c() inserts a new row.
        return (canUpdate) ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row and returns its proxy. The eleven scalar columns go into the builder
     * first, q0() creates the row, and the link is set afterwards through the proxy's own setter.
     */
    public static HelpAdvices c(Realm realm, HelpAdvicesColumnInfo columnInfo, HelpAdvices newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this pass returns its earlier result, so duplicates in one
        // import produce one row.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (HelpAdvices) realmObjectProxy;
        }

        Table table = realm.h1(HelpAdvices.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.C(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.k0(columnInfo.dateColumnIndex, newObject.realmGet$date());
        builder.k0(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.k0(columnInfo.previewColumnIndex, newObject.realmGet$preview());
        builder.k0(columnInfo.sliderTitleColumnIndex, newObject.realmGet$sliderTitle());
        builder.k0(columnInfo.smallImageColumnIndex, newObject.realmGet$smallImage());
        builder.k0(columnInfo.imageColumnIndex, newObject.realmGet$image());
        builder.k0(columnInfo.largeImageColumnIndex, newObject.realmGet$largeImage());
        builder.k0(columnInfo.urlShareColumnIndex, newObject.realmGet$urlShare());
        builder.k0(columnInfo.reworkedContentColumnIndex, newObject.realmGet$reworkedContent());
        builder.k0(columnInfo.urlWebViewColumnIndex, newObject.realmGet$urlWebView());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdvicesRealmProxy realmObjectCopy = i(realm, builder.q0());
        cache.put(newObject, realmObjectCopy);

        // Finally add the field that references another Realm object
        HelpAdviceBloc blocPushObj = newObject.realmGet$blocPush();
        // A null link is still set explicitly, so the new row's link is cleared rather than left
        // at whatever the builder wrote.
        if (blocPushObj == null) {
            realmObjectCopy.realmSet$blocPush(null);
        } else {
            // A linked object already copied in this pass is reused, which lets two HelpAdvices
            // that share one bloc point at the same row.
            HelpAdviceBloc cache_blocPush = (HelpAdviceBloc) cache.get(blocPushObj);
            if (cache_blocPush != null) {
                realmObjectCopy.realmSet$blocPush(cache_blocPush);
            } else {
                // Otherwise the bloc is copied through its proxy's d(), passing on the caller's
                // update flag, the cache and the flags, so nested objects follow the same
                // insert-or-update rule.
                realmObjectCopy.realmSet$blocPush(com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxy.HelpAdviceBlocColumnInfo) realm.F0().g(HelpAdviceBloc.class), blocPushObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Overwrites the row already wrapped by oldObject with every field of newObject, link
     * included, and returns oldObject itself. Unlike c(), the link goes through the builder rather
     * than a setter, so all columns are written in the single w0() call.
     */
    static HelpAdvices j(Realm realm, HelpAdvicesColumnInfo columnInfo, HelpAdvices oldObject, HelpAdvices newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        HelpAdvices realmObjectCopy = oldObject;
        Table table = realm.h1(HelpAdvices.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add non-"object reference" fields.
        builder.C(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.k0(columnInfo.dateColumnIndex, newObject.realmGet$date());
        builder.k0(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.k0(columnInfo.previewColumnIndex, newObject.realmGet$preview());
        builder.k0(columnInfo.sliderTitleColumnIndex, newObject.realmGet$sliderTitle());
        builder.k0(columnInfo.smallImageColumnIndex, newObject.realmGet$smallImage());
        builder.k0(columnInfo.imageColumnIndex, newObject.realmGet$image());
        builder.k0(columnInfo.largeImageColumnIndex, newObject.realmGet$largeImage());
        builder.k0(columnInfo.urlShareColumnIndex, newObject.realmGet$urlShare());
        builder.k0(columnInfo.reworkedContentColumnIndex, newObject.realmGet$reworkedContent());
        builder.k0(columnInfo.urlWebViewColumnIndex, newObject.realmGet$urlWebView());

        // Add "object reference" fields
        HelpAdviceBloc blocPushObj = newObject.realmGet$blocPush();
        if (blocPushObj == null) {
            // A null link in the source clears the stored link instead of keeping the old one.
            builder.d0(columnInfo.blocPushColumnIndex);
        } else {
            HelpAdviceBloc cache_blocPush = (HelpAdviceBloc) cache.get(blocPushObj);
            if (cache_blocPush != null) {
                builder.h0(columnInfo.blocPushColumnIndex, cache_blocPush);
            } else {
                // The nested copy always passes update as true here, so a linked bloc whose key
                // already exists is updated rather than inserted.
                HelpAdviceBloc blocPushCopy = com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxy.HelpAdviceBlocColumnInfo) realm.F0().g(HelpAdviceBloc.class), blocPushObj, true, cache, flags);
                builder.h0(columnInfo.blocPushColumnIndex, blocPushCopy);
            }
        }

        // Nothing is written to the row until this call; the builder calls above only collect
        // values.
        builder.w0();
        return realmObjectCopy;
    }

    /**
     * Builds a detached HelpAdvices tree from realmObject, stopping at maxDepth. The cache maps
     * each source to its copy and the depth at which it was copied, so shared or circular links
     * reuse one copy. Sources deeper than maxDepth, and a null source, become null.
     */
    @SuppressWarnings("cast")
    public static HelpAdvices f(HelpAdvices realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HelpAdvices unmanagedObject;
        // Example with maxDepth 1: a source first met at depth 1 gets a null blocPush, since depth
        // 2 exceeds the limit. Met again at depth 0, the cached copy is reused but refilled, and
        // its blocPush is then copied at depth 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (HelpAdvices) cachedObject.b;
            } else {
                unmanagedObject = (HelpAdvices) cachedObject.b;
                cachedObject.a = currentDepth; // Reset the object depth
            }
        } else {
            unmanagedObject = new HelpAdvices();
            // The copy is cached before its fields are filled, so a link cycle back to this source
            // returns this copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        HelpAdvices unmanagedCopy = unmanagedObject;
        HelpAdvices realmSource = realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$preview(realmSource.realmGet$preview());
        unmanagedCopy.realmSet$sliderTitle(realmSource.realmGet$sliderTitle());
        unmanagedCopy.realmSet$smallImage(realmSource.realmGet$smallImage());
        unmanagedCopy.realmSet$image(realmSource.realmGet$image());
        unmanagedCopy.realmSet$largeImage(realmSource.realmGet$largeImage());
        unmanagedCopy.realmSet$urlShare(realmSource.realmGet$urlShare());
        unmanagedCopy.realmSet$reworkedContent(realmSource.realmGet$reworkedContent());
        unmanagedCopy.realmSet$urlWebView(realmSource.realmGet$urlWebView());

        // Deep copy of blocPush
        unmanagedCopy.realmSet$blocPush(com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxy.f(realmSource.realmGet$blocPush(), currentDepth + 1, maxDepth, cache));

        // Returns unmanagedObject, the same instance as unmanagedCopy; both names refer to one
        // object.
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. Column info comes from the Realm's schema for
     * HelpAdvices, and the context is set with g(...) before construction and released with a()
     * after.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdvicesRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(HelpAdvices.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdvicesRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdvicesRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Lists every column in declaration order, for example "HelpAdvices =
     * proxy[{id:3},{date:null},...]". A proxy that fails isValid prints "Invalid object" and reads
     * no columns.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HelpAdvices = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preview:");
        stringBuilder.append(realmGet$preview() != null ? realmGet$preview() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sliderTitle:");
        stringBuilder.append(realmGet$sliderTitle() != null ? realmGet$sliderTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smallImage:");
        stringBuilder.append(realmGet$smallImage() != null ? realmGet$smallImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{largeImage:");
        stringBuilder.append(realmGet$largeImage() != null ? realmGet$largeImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlShare:");
        stringBuilder.append(realmGet$urlShare() != null ? realmGet$urlShare() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reworkedContent:");
        stringBuilder.append(realmGet$reworkedContent() != null ? realmGet$reworkedContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlWebView:");
        stringBuilder.append(realmGet$urlWebView() != null ? realmGet$urlWebView() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blocPush:");
        // The link is shown only by its type name, so the output never walks into the linked
        // object.
        stringBuilder.append(realmGet$blocPush() != null ? "HelpAdviceBloc" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Combines path, table name and row.K() with the usual 17/31 scheme; equals requires all three
     * to match, so equal proxies always hash alike. A null path or table name adds 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().i().s();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row.K() value into 32 bits by XOR-ing its high half into its low half,
        // so rows that differ only above bit 31 still hash differently.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share path, J0() value, version ID, table name and
     * row.K() value; Java field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires this exact class, so a plain HelpAdvices with the same field values is never
        // equal to a proxy.
        if (o == null || com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdvicesRealmProxy.class != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdvicesRealmProxy aHelpAdvices = (com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdvicesRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aHelpAdvices.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        // Proxies for the same row that are read at different versions compare unequal.
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = proxyState.g().i().s();
        String otherTableName = aHelpAdvices.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().K() != aHelpAdvices.proxyState.g().K()) return false;

        return true;
    }
}
