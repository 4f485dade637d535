/*
 * Maps HelpTipsPage objects to rows with five string columns and back, through a proxy that reads
 * and writes each property on a Row rather than on Java fields. The static copy path is d, which
 * may call c. c builds a new row with OsObjectBuilder and passes it to i. i loads the context from
 * BaseRealm.n and then constructs the proxy. a() takes its column info and ProxyState from that
 * context. f goes the other way, filling a new HelpTipsPage from any HelpTipsPage with a
 * depth-aware cache. The column keys in HelpTipsPageColumnInfo are looked up by the same names
 * that g registers, so the two lists must stay in step.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTipsPage;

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

@SuppressWarnings("all")
public class com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxy extends HelpTipsPage
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxyInterface {

    /**
     * Holds one long column key per property. Each is resolved by name against the "HelpTipsPage"
     * entry of the schema, and the getters and setters pass it as b.e through b.i.
     */
    static final class HelpTipsPageColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;

        HelpTipsPageColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed here matches the five keys below and the property count given to the
            // schema builder in g; adding a property means raising all of them.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HelpTipsPage");
            this.e = a("buttonLink", "buttonLink", objectSchemaInfo);
            this.f = a("buttonText", "buttonText", objectSchemaInfo);
            this.g = a("content", "content", objectSchemaInfo);
            this.h = a("image", "image", objectSchemaInfo);
            this.i = a("title", "title", objectSchemaInfo);
        }

        /**
         * Copies all five keys from the first argument into the second, so the target ends up with
         * the source's keys; a new field must be added here too or it will keep a stale key.
         */
        @Override
        protected final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            final HelpTipsPageColumnInfo src = (HelpTipsPageColumnInfo) columnInfo;
            final HelpTipsPageColumnInfo dst = (HelpTipsPageColumnInfo) columnInfo2;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by h().
     */
    private static final OsObjectSchemaInfo a = g();

    /**
     * Column keys and per-instance state; both are null until a() runs, and every accessor
     * dereferences them.
     */
    private HelpTipsPageColumnInfo b;
    private ProxyState<HelpTipsPage> c;

    com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxy() {
        c.p();
    }

    /**
     * Sets up b and c from the context obtained through BaseRealm.n; the null check makes a second
     * call a no-op, so the state set the first time is never replaced.
     */
    @Override
    public void a() {
        if (c != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        b = (HelpTipsPageColumnInfo) realmObjectContext.c();
        c = new ProxyState<HelpTipsPage>(this);
        c.r(realmObjectContext.e());
        c.s(realmObjectContext.f());
        c.o(realmObjectContext.b());
        c.q(realmObjectContext.d());
    }

    @Override
    public String realmGet$buttonLink() {
        // c.f().h() runs before every read, and the value is then taken from the Row in c.g() at
        // the buttonLink key.
        c.f().h();
        return c.g().D(b.e);
    }

    @Override
    public void realmSet$buttonLink(String value) {
        // When c.i() holds, the write goes through row.i() with the row's K() value and a trailing
        // true, and it is dropped without effect if c.d() is false. Otherwise c.f().h() runs first
        // and the Row in c.g() is written directly.
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            // Null goes to its own call (J here, y below) instead of being passed to the string
            // write.
            if (value == null) {
                row.i().J(b.e, row.K(), true);
            } else {
                row.i().K(b.e, row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.e);
            } else {
                c.g().h(b.e, value);
            }
        }
    }

    /**
     * Same read path as buttonLink, on key f.
     */
    @Override
    public String realmGet$buttonText() {
        c.f().h();
        return c.g().D(b.f);
    }

    @Override
    public void realmSet$buttonText(String value) {
        // Same two-branch write as buttonLink, on key f, with null sent to J or y.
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
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.f);
            } else {
                c.g().h(b.f, value);
            }
        }
    }

    /**
     * Reads key g the same way.
     */
    @Override
    public String realmGet$content() {
        c.f().h();
        return c.g().D(b.g);
    }

    @Override
    public void realmSet$content(String value) {
        // Writes key g; the c.d() check can still drop the value in the c.i() branch.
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
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.g);
            } else {
                c.g().h(b.g, value);
            }
        }
    }

    /**
     * Reads key h the same way.
     */
    @Override
    public String realmGet$image() {
        c.f().h();
        return c.g().D(b.h);
    }

    @Override
    public void realmSet$image(String value) {
        // Writes key h, with the same null split as the other setters.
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
     * Reads key i the same way.
     */
    @Override
    public String realmGet$title() {
        c.f().h();
        return c.g().D(b.i);
    }

    @Override
    public void realmSet$title(String value) {
        // Writes key i; it is the last of the five setters, and all of them share this structure.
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
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.i);
            } else {
                c.g().h(b.i, value);
            }
        }
    }

    @Override
    public ProxyState<?> b() {
        return c;
    }

    /**
     * Returns the schema built by g.
     */
    public static OsObjectSchemaInfo h() {
        return a;
    }

    /**
     * Fills a new HelpTipsPage with this object's five strings and returns it. It returns null
     * when realmObject is null or currentDepth exceeds maxDepth. The cache, keyed by source
     * object, makes repeated references share one copy.
     */
    public static HelpTipsPage f(HelpTipsPage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        HelpTipsPage unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new HelpTipsPage();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy first recorded at depth 3 is returned untouched when met again at depth 3 or
            // 4. Met at depth 1, it is refilled below and its entry's a is lowered to 1.
            if (currentDepth >= cachedObject.a) {
                return (HelpTipsPage) cachedObject.b;
            }
            unmanagedObject = (HelpTipsPage) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Strings are copied by reference; the source's getters run here, so the source must be
        // readable at this point.
        unmanagedObject.realmSet$buttonLink(realmObject.realmGet$buttonLink());
        unmanagedObject.realmSet$buttonText(realmObject.realmGet$buttonText());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$image(realmObject.realmGet$image());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        return unmanagedObject;
    }

    /**
     * Always creates a new row unless the cache already maps this source object to a proxy. The
     * update argument is not read.
     */
    public static HelpTipsPage c(Realm realm, HelpTipsPageColumnInfo columnInfo, HelpTipsPage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HelpTipsPage) cachedRealmObject;
        }

        Table table = realm.h1(HelpTipsPage.class);
        // The builder collects the five values, and q0() yields the Row that i wraps.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.e, object.realmGet$buttonLink());
        builder.k0(columnInfo.f, object.realmGet$buttonText());
        builder.k0(columnInfo.g, object.realmGet$content());
        builder.k0(columnInfo.h, object.realmGet$image());
        builder.k0(columnInfo.i, object.realmGet$title());

        com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxy realmObjectCopy = i(realm, builder.q0());
        // Caching the new proxy under the source object means a later call in the same copy with
        // that object returns this proxy instead of adding another row.
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Entry point for copying an arbitrary HelpTipsPage into realm. A non-frozen proxy whose
     * ProxyState has a non-null BaseRealm is checked first. It throws IllegalArgumentException if
     * that realm's p differs from this realm's p. It is returned as is when both paths are equal.
     * Anything else goes through the cache and then to c.
     */
    public static HelpTipsPage d(Realm realm, HelpTipsPageColumnInfo columnInfo, HelpTipsPage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).b().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().f();
            if (otherRealm.p != realm.p) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HelpTipsPage) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Resolves the column keys for this class from the given schema.
     */
    public static HelpTipsPageColumnInfo e(OsSchemaInfo schemaInfo) {
        return new HelpTipsPageColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo g() {
        // Declares the class name with 5 properties and 0 as the third argument; each b call
        // registers one STRING property whose name the column info constructor later looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HelpTipsPage", 5, 0);
        builder.b("buttonLink", RealmFieldType.STRING, false, false, false);
        builder.b("buttonText", RealmFieldType.STRING, false, false, false);
        builder.b("content", RealmFieldType.STRING, false, false, false);
        builder.b("image", RealmFieldType.STRING, false, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    /**
     * Fills the context from BaseRealm.n with the realm, the row and the column info for
     * HelpTipsPage before constructing the proxy, and calls the context's a() right after.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxy i(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        realmObjectContext.g(realm, row, realm.F0().g(HelpTipsPage.class), false, Collections.<String> emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxy();
        realmObjectContext.a();
        return obj;
    }

    /**
     * Two proxies are equal only when their BaseRealm paths match (both null counts as a match),
     * J0() and the version IDs from s agree, and the table names and row K() values are the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxy aHelpTipsPage = (com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxy)o;

        BaseRealm realm = c.f();
        BaseRealm otherRealm = aHelpTipsPage.c.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        // Two proxies on the same row and path are still unequal if their realms report different
        // version IDs.
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = c.g().i().s();
        String otherTableName = aHelpTipsPage.c.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.g().K() != aHelpTipsPage.c.g().K()) return false;

        return true;
    }

    /**
     * Combines the path, table name and row K() value, all of which equal proxies share, so equal
     * objects hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowIndex = c.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int: K() = 2^32 + 5 gives 5 XOR 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first so no getter runs on an object RealmObject.isValid rejects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HelpTipsPage = proxy[");
        stringBuilder.append("{buttonLink:");
        // Each field prints as {name:value} with the text null for a missing value, giving for
        // example HelpTipsPage = proxy[{buttonLink:null},{buttonText:OK},...].
        stringBuilder.append(realmGet$buttonLink() != null ? realmGet$buttonLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonText:");
        stringBuilder.append(realmGet$buttonText() != null ? realmGet$buttonText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
