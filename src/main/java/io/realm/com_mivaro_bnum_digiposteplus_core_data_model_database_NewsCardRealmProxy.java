/*
 * Maps NewsCard onto a row of the Realm table "NewsCard", so every get and set goes through a Row
 * and a column key instead of a Java field. NewsCardColumnInfo resolves those keys by field name
 * from the schema that g() builds once. Each instance takes its column info and row from the
 * thread's object context, which a() reads; i() and d() fill that context just before they
 * construct a proxy. The static d() and c() copy a NewsCard into a Realm, with j() overwriting an
 * existing row found by the primary key id, while f() copies a managed card back out into a plain
 * NewsCard.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.NewsCard;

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

public  class com_mivaro_bnum_digiposteplus_core_data_model_database_NewsCardRealmProxy extends NewsCard
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_NewsCardRealmProxyInterface{

    /**
     * Holds the column key of each of the nine persisted fields; the accessors reach row values
     * only through these numbers, never by field name.
     */
    static final class NewsCardColumnInfo extends ColumnInfo {
        long idIndex;
        long colorIndex;
        long iconIndex;
        long subTitleIndex;
        long titleIndex;
        long urlRedirectionIndex;
        long isNewIndex;
        long cardColorIndex;
        long cardColorDarkIndex;

        NewsCardColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 passed here equals the number of lookups below and the number of fields
            // declared in g(); a new field needs all three places updated.
            super(9);
            // "NewsCard" must equal the class name given to the schema builder in g(), or the
            // lookups below find no object schema to read from.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NewsCard");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.colorIndex = this.a("color", "color", objectSchemaInfo);
            this.iconIndex = this.a("icon", "icon", objectSchemaInfo);
            this.subTitleIndex = this.a("subTitle", "subTitle", objectSchemaInfo);
            this.titleIndex = this.a("title", "title", objectSchemaInfo);
            this.urlRedirectionIndex = this.a("urlRedirection", "urlRedirection", objectSchemaInfo);
            this.isNewIndex = this.a("isNew", "isNew", objectSchemaInfo);
            this.cardColorIndex = this.a("cardColor", "cardColor", objectSchemaInfo);
            this.cardColorDarkIndex = this.a("cardColorDark", "cardColorDark", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst; both must be NewsCardColumnInfo or the casts throw
         * ClassCastException, and any field left out here would keep its old key in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final NewsCardColumnInfo srcInfo = (NewsCardColumnInfo) src;
            final NewsCardColumnInfo dstInfo = (NewsCardColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.colorIndex = srcInfo.colorIndex;
            dstInfo.iconIndex = srcInfo.iconIndex;
            dstInfo.subTitleIndex = srcInfo.subTitleIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.urlRedirectionIndex = srcInfo.urlRedirectionIndex;
            dstInfo.isNewIndex = srcInfo.isNewIndex;
            dstInfo.cardColorIndex = srcInfo.cardColorIndex;
            dstInfo.cardColorDarkIndex = srcInfo.cardColorDarkIndex;
        }
    }

    /**
     * Both fields are assigned only in a(), so every accessor depends on a() having run for this
     * instance.
     */
    private NewsCardColumnInfo columnInfo;
    private ProxyState<NewsCard> proxyState;
    /**
     * Built once when the class is initialised; h() hands out this same instance rather than
     * building the schema again.
     */
    private static final OsObjectSchemaInfo schemaInfo = g();

    /**
     * proxyState is set only in a(), so this body depends on a() having run first; the context a()
     * reads is the one i() and d() set right before calling this constructor.
     */
    com_mivaro_bnum_digiposteplus_core_data_model_database_NewsCardRealmProxy() {
        this.proxyState.p();
    }

    /**
     * Returns at once when proxyState is already set, so repeated calls keep the first row and
     * column info. Otherwise it takes the current thread's object context and copies its values
     * into a new ProxyState; the cast on the column info throws ClassCastException if the context
     * holds info for another class.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.columnInfo = (NewsCardColumnInfo) context.c();
        this.proxyState = new ProxyState<NewsCard>(this);
        this.proxyState.r(context.e());
        this.proxyState.s(context.f());
        this.proxyState.o(context.b());
        this.proxyState.q(context.d());
    }

    /**
     * Exposes proxyState to other code; d() uses it to reach the realm of a proxy it is asked to
     * copy.
     */
    @Override
    public ProxyState<?> b() {
        return this.proxyState;
    }

    /**
     * Every getter calls h() on the owning realm before reading, and reads the row only through
     * the key kept in columnInfo.
     */
    @Override
    public int realmGet$id() {
        this.proxyState.f().h();
        return (int) this.proxyState.g().o(this.columnInfo.idIndex);
    }

    /**
     * The primary key is fixed once the object exists: while proxyState.i() is true the call
     * returns silently and the value is dropped, and otherwise it runs h() and then always throws
     * RealmException, whatever the value.
     */
    @Override
    public void realmSet$id(int value) {
        if (this.proxyState.i()) {
            return;
        }
        this.proxyState.f().h();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$color() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.colorIndex);
    }

    /**
     * Setters have two paths. When proxyState.i() is true the write goes through the row's table
     * with the row key from K(), and is dropped without error if proxyState.d() is false;
     * otherwise h() runs and the row is written directly. color is nullable, so null is stored
     * through J() or y() instead of being rejected.
     */
    @Override
    public void realmSet$color(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.colorIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.colorIndex, row.K(), value, true);
            }
        } else {
            this.proxyState.f().h();
            if (value == null) {
                this.proxyState.g().y(this.columnInfo.colorIndex);
            } else {
                this.proxyState.g().h(this.columnInfo.colorIndex, value);
            }
        }
    }

    @Override
    public String realmGet$icon() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.iconIndex);
    }

    /**
     * icon is required in g(), so null throws IllegalArgumentException on both paths before
     * anything is written, except that with proxyState.i() true and proxyState.d() false the call
     * returns before the check.
     */
    @Override
    public void realmSet$icon(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            } else {
                row.i().K(this.columnInfo.iconIndex, row.K(), value, true);
            }
        } else {
            this.proxyState.f().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            } else {
                this.proxyState.g().h(this.columnInfo.iconIndex, value);
            }
        }
    }

    @Override
    public String realmGet$subTitle() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.subTitleIndex);
    }

    /**
     * Same rule as icon: subTitle rejects null and only a non-null string reaches the row.
     */
    @Override
    public void realmSet$subTitle(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subTitle' to null.");
            } else {
                row.i().K(this.columnInfo.subTitleIndex, row.K(), value, true);
            }
        } else {
            this.proxyState.f().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subTitle' to null.");
            } else {
                this.proxyState.g().h(this.columnInfo.subTitleIndex, value);
            }
        }
    }

    @Override
    public String realmGet$title() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.titleIndex);
    }

    /**
     * Same rule as icon: title rejects null on both write paths.
     */
    @Override
    public void realmSet$title(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            } else {
                row.i().K(this.columnInfo.titleIndex, row.K(), value, true);
            }
        } else {
            this.proxyState.f().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            } else {
                this.proxyState.g().h(this.columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public String realmGet$urlRedirection() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.urlRedirectionIndex);
    }

    /**
     * Same rule as icon: urlRedirection rejects null on both write paths.
     */
    @Override
    public void realmSet$urlRedirection(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'urlRedirection' to null.");
            } else {
                row.i().K(this.columnInfo.urlRedirectionIndex, row.K(), value, true);
            }
        } else {
            this.proxyState.f().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'urlRedirection' to null.");
            } else {
                this.proxyState.g().h(this.columnInfo.urlRedirectionIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$isNew() {
        this.proxyState.f().h();
        return this.proxyState.g().n(this.columnInfo.isNewIndex);
    }

    /**
     * isNew is a primitive boolean, so there is no null case; the value goes through E() or m()
     * depending on the same proxyState.i() test.
     */
    @Override
    public void realmSet$isNew(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.i().E(this.columnInfo.isNewIndex, row.K(), value, true);
        } else {
            this.proxyState.f().h();
            this.proxyState.g().m(this.columnInfo.isNewIndex, value);
        }
    }

    @Override
    public String realmGet$cardColor() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.cardColorIndex);
    }

    /**
     * Same as realmSet$color: cardColor is nullable, so null is stored rather than rejected.
     */
    @Override
    public void realmSet$cardColor(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.cardColorIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.cardColorIndex, row.K(), value, true);
            }
        } else {
            this.proxyState.f().h();
            if (value == null) {
                this.proxyState.g().y(this.columnInfo.cardColorIndex);
            } else {
                this.proxyState.g().h(this.columnInfo.cardColorIndex, value);
            }
        }
    }

    @Override
    public String realmGet$cardColorDark() {
        this.proxyState.f().h();
        return this.proxyState.g().D(this.columnInfo.cardColorDarkIndex);
    }

    /**
     * Same as realmSet$color: cardColorDark is nullable, so null is stored rather than rejected.
     */
    @Override
    public void realmSet$cardColorDark(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.i().J(this.columnInfo.cardColorDarkIndex, row.K(), true);
            } else {
                row.i().K(this.columnInfo.cardColorDarkIndex, row.K(), value, true);
            }
        } else {
            this.proxyState.f().h();
            if (value == null) {
                this.proxyState.g().y(this.columnInfo.cardColorDarkIndex);
            } else {
                this.proxyState.g().h(this.columnInfo.cardColorDarkIndex, value);
            }
        }
    }

    /**
     * Returns "Invalid object" without reading any column once the proxy is no longer valid.
     * Nullable strings print as null explicitly, and each of those getters is called twice, once
     * to test and once to append; a card with id 3 and no color starts NewsCard =
     * proxy[{id:3},{color:null},{icon:...
     */
    @SuppressWarnings("all")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewsCard = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color() != null ? realmGet$color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subTitle:");
        stringBuilder.append(realmGet$subTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlRedirection:");
        stringBuilder.append(realmGet$urlRedirection());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNew:");
        stringBuilder.append(realmGet$isNew());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardColor:");
        stringBuilder.append(realmGet$cardColor() != null ? realmGet$cardColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardColorDark:");
        stringBuilder.append(realmGet$cardColorDark() != null ? realmGet$cardColorDark() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Declares the nine columns in the order used by NewsCardColumnInfo. id is an INTEGER with all
     * three flags true and is the column d() searches as the primary key; the last flag is true
     * for id, icon, subTitle, title, urlRedirection and isNew, whose setters never store null, and
     * false for the three nullable color strings.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder =
            new OsObjectSchemaInfo.Builder("NewsCard", 9, 0);
        builder.b("id", RealmFieldType.INTEGER, true, true, true);
        builder.b("color", RealmFieldType.STRING, false, false, false);
        builder.b("icon", RealmFieldType.STRING, false, false, true);
        builder.b("subTitle", RealmFieldType.STRING, false, false, true);
        builder.b("title", RealmFieldType.STRING, false, false, true);
        builder.b("urlRedirection", RealmFieldType.STRING, false, false, true);
        builder.b("isNew", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("cardColor", RealmFieldType.STRING, false, false, false);
        builder.b("cardColorDark", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    /**
     * Builds fresh column info from a schema; each call does its own name lookups and does not
     * reuse an earlier result.
     */
    public static NewsCardColumnInfo e(OsSchemaInfo schemaInfo) {
        return new NewsCardColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static NewsCard d(Realm realm, NewsCardColumnInfo columnInfo, NewsCard realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        // Frozen objects skip this shortcut and go on to the cache and copy steps.
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) realmObject;
            final BaseRealm otherRealm = objProxy.b().f();
            if (otherRealm != null) {
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Just return NewsCard from the other Realm if it points to the same Realm instance.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return realmObject;
                }
            }
        }
        // Fetched before the cache test because the update branch below points it at the row that
        // was found.
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.n.get();
        Object possibleResult = cache.get(realmObject);
        if (possibleResult != null) {
            return (NewsCard) possibleResult;
        }

        NewsCard result = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h1(NewsCard.class);
            long pkColumnIndex = columnInfo.idIndex;

            // Example: update is true and realmObject.realmGet$id() is 7; if a row with id 7
            // exists, a proxy is bound to it and j() rewrites all nine columns of that row,
            // otherwise canUpdate becomes false and c() inserts a new row with id 7.
            long rowIndex = table.f(pkColumnIndex, realmObject.realmGet$id());

            // -1 means no row with this primary key exists
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold the found row and columnInfo while the constructor
                    // runs; the finally makes the objectContext.a() call happen on every exit,
                    // even if construction throws.
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    result = new com_mivaro_bnum_digiposteplus_core_data_model_database_NewsCardRealmProxy();
                    // Cached before j() runs so that later references to the same source object
                    // resolve to this proxy.
                    cache.put(realmObject, (RealmObjectProxy) result);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            return j(realm, columnInfo, result, realmObject, cache, flags);
        } else {
            return c(realm, columnInfo, realmObject, update, cache, flags);
        }
    }

    /**
     * Inserts a new row built from newObject's nine getter values and returns a proxy bound to it,
     * or returns the cached result if newObject was already copied in this operation.
     */
    public static NewsCard c(Realm realm, NewsCardColumnInfo columnInfo, NewsCard newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (NewsCard) realmObject;
        }

        Table table = realm.h1(NewsCard.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.C(columnInfo.idIndex, newObject.realmGet$id());
        builder.k0(columnInfo.colorIndex, newObject.realmGet$color());
        builder.k0(columnInfo.iconIndex, newObject.realmGet$icon());
        builder.k0(columnInfo.subTitleIndex, newObject.realmGet$subTitle());
        builder.k0(columnInfo.titleIndex, newObject.realmGet$title());
        builder.k0(columnInfo.urlRedirectionIndex, newObject.realmGet$urlRedirection());
        builder.b(columnInfo.isNewIndex, newObject.realmGet$isNew());
        builder.k0(columnInfo.cardColorIndex, newObject.realmGet$cardColor());
        builder.k0(columnInfo.cardColorDarkIndex, newObject.realmGet$cardColorDark());

        // q0() yields the Row that i() wraps; caching the copy means a later reference to the same
        // newObject returns it instead of inserting a second row.
        com_mivaro_bnum_digiposteplus_core_data_model_database_NewsCardRealmProxy realmObjectCopy = i(realm, builder.q0());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Copies a managed card into a new plain NewsCard, returning null when realmObject is null or
     * currentDepth exceeds maxDepth. The cache, keyed by the source object, keeps the copy with
     * the shallowest depth at which it was reached, so one source always yields one copy within a
     * call tree.
     */
    public static NewsCard f(NewsCard realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NewsCard standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new NewsCard();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Example: first met at depth 2, the copy is cached with 2; met again at depth 1, the
            // same copy is refilled and its depth lowered to 1; met at depth 3 afterwards, it is
            // returned unchanged.
            if (currentDepth >= cachedObject.a) {
                return (NewsCard) cachedObject.b;
            } else {
                standaloneObject = (NewsCard) cachedObject.b;
                cachedObject.a = currentDepth; // Remember the shallower depth.
            }
        }
        standaloneObject.realmSet$id(realmObject.realmGet$id());
        standaloneObject.realmSet$color(realmObject.realmGet$color());
        standaloneObject.realmSet$icon(realmObject.realmGet$icon());
        standaloneObject.realmSet$subTitle(realmObject.realmGet$subTitle());
        standaloneObject.realmSet$title(realmObject.realmGet$title());
        standaloneObject.realmSet$urlRedirection(realmObject.realmGet$urlRedirection());
        standaloneObject.realmSet$isNew(realmObject.realmGet$isNew());
        standaloneObject.realmSet$cardColor(realmObject.realmGet$cardColor());
        standaloneObject.realmSet$cardColorDark(realmObject.realmGet$cardColorDark());
        return standaloneObject;
    }

    @SuppressWarnings("cast")
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_NewsCardRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(NewsCard.class), false, Collections.<String> emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_NewsCardRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_NewsCardRealmProxy();
        objectContext.a();
        return obj;
    }

    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    /**
     * Overwrites the row behind realmObject with every column of newObject, id included, and
     * returns realmObject itself, so the caller keeps the proxy built in d(). The builder ends
     * with w0() here, where c() uses q0() to get a new row.
     */
    static NewsCard j(Realm realm, NewsCardColumnInfo columnInfo, NewsCard realmObject, NewsCard newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(NewsCard.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.C(columnInfo.idIndex, newObject.realmGet$id());
        builder.k0(columnInfo.colorIndex, newObject.realmGet$color());
        builder.k0(columnInfo.iconIndex, newObject.realmGet$icon());
        builder.k0(columnInfo.subTitleIndex, newObject.realmGet$subTitle());
        builder.k0(columnInfo.titleIndex, newObject.realmGet$title());
        builder.k0(columnInfo.urlRedirectionIndex, newObject.realmGet$urlRedirection());
        builder.b(columnInfo.isNewIndex, newObject.realmGet$isNew());
        builder.k0(columnInfo.cardColorIndex, newObject.realmGet$cardColor());
        builder.k0(columnInfo.cardColorDarkIndex, newObject.realmGet$cardColorDark());

        builder.w0();
        return realmObject;
    }

    /**
     * Two proxies are equal only when they are of this exact class and share the realm path, the
     * J0() value, the version ID of their realms' s, the table name and the row key K(); the same
     * row seen at two different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_mivaro_bnum_digiposteplus_core_data_model_database_NewsCardRealmProxy.class != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_NewsCardRealmProxy aNewsCard = (com_mivaro_bnum_digiposteplus_core_data_model_database_NewsCardRealmProxy)o;

        final BaseRealm realm = this.proxyState.f();
        final BaseRealm otherRealm = aNewsCard.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = this.proxyState.g().i().s();
        String otherTableName = aNewsCard.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.g().K() != aNewsCard.proxyState.g().K()) return false;

        return true;
    }

    /**
     * Hashes path, table name and row key, all of which equals also compares, so equal proxies get
     * equal hashes. The key is folded by xor of its halves: rowIndex 5 gives 5, and 1L << 32 gives
     * 1.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().i().s();
        long rowIndex = this.proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
