/*
 * Stores HelpCategory objects in a Realm through a proxy whose getters and setters reach one row,
 * using column indexes looked up by field name in the "HelpCategory" schema. Static helpers build
 * the expected schema (g, exposed by h) and the column info (e). d decides how an object is copied
 * in: returned as is, taken from the cache, updated in place through j, or created through c. f
 * copies a managed object out to plain objects down to a depth limit. Each copy call threads one
 * cache map through every nested HelpCard copy, so an object reached twice is copied once.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard;
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCategory;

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
 * The proxy class implementation for Realm object class {@link HelpCategory}.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxy
        extends HelpCategory
        implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxyInterface {

    /**
     * Maps the three HelpCategory fields to column indexes; super(3) sizes the info for exactly
     * these three columns.
     */
    static final class HelpCategoryColumnInfo extends ColumnInfo {
        long categoryIdIndex;
        long nameIndex;
        long cardsIndex;

        HelpCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HelpCategory");
            // Each index is looked up by field name in the HelpCategory object schema, so it
            // follows the stored layout rather than declaration order.
            this.categoryIdIndex = this.a("categoryId", "categoryId", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.cardsIndex = this.a("cards", "cards", objectSchemaInfo);
        }

        /**
         * Copies all three indexes from src to dst; both arguments must be HelpCategoryColumnInfo
         * or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HelpCategoryColumnInfo src = (HelpCategoryColumnInfo) rawSrc;
            final HelpCategoryColumnInfo dst = (HelpCategoryColumnInfo) rawDst;
            dst.categoryIdIndex = src.categoryIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.cardsIndex = src.cardsIndex;
        }
    }

    /**
     * Built once when the class loads, so every call to h() returns the same schema instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = g();
    private HelpCategoryColumnInfo columnInfo;
    private ProxyState<HelpCategory> proxyState;
    /**
     * Wrapper for the cards column, created on the first realmGet$cards call and then reused.
     */
    private RealmList<HelpCard> cards;

    com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxy() {
        // Dereferences proxyState, so it must already be set by the time this body runs.
        proxyState.p();
    }

    /**
     * Fills proxyState and columnInfo from the current object context; because of the null check
     * only the first call has any effect.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (HelpCategoryColumnInfo) context.c();
        proxyState = new ProxyState<HelpCategory>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public short realmGet$categoryId() {
        proxyState.f().h();
        // The stored integer is cast down to short before it is returned.
        return (short) proxyState.g().o(columnInfo.categoryIdIndex);
    }

    /**
     * When i() is false this always throws after the check; when i() is true the call does
     * nothing, so the key is never written here.
     */
    @Override
    public void realmSet$categoryId(short value) {
        if (!proxyState.i()) {
            proxyState.f().h();

            // Primary keys are not editable once the object is managed.
            throw new RealmException("Primary key field 'categoryId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.nameIndex);
    }

    /**
     * When i() is false the value is written to the row, and null clears the column. When i() is
     * true the write goes through the row's table only if d() is true; otherwise the value is
     * silently dropped.
     */
    @Override
    public void realmSet$name(String value) {
        if (!proxyState.i()) {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.nameIndex);
                return;
            }
            proxyState.g().h(columnInfo.nameIndex, value);
            return;
        }
        if (proxyState.d()) {
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.nameIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.nameIndex, row.K(), value, true);
            }
        }
    }

    /**
     * Later calls return the same RealmList object, so callers share one view of the link list.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<HelpCard> realmGet$cards() {
        proxyState.f().h();
        // use the cached value if available
        if (cards != null) {
            return cards;
        } else {
            OsList osList = proxyState.g().q(columnInfo.cardsIndex);
            cards = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard>(com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard.class, osList, proxyState.f());
            return cards;
        }
    }

    /**
     * Replaces the card links of this row. With 3 links stored and 3 given, positions 0, 1 and 2
     * are overwritten in place. With 2 given, the list is cleared and 2 links are appended. A null
     * value just empties the list.
     */
    @Override
    public void realmSet$cards(RealmList<HelpCard> value) {
        if (proxyState.i()) {
            // Returns without changes when d() is false or when e() contains "cards".
            if (!proxyState.d() || proxyState.e().contains("cards")) {
                return;
            }
            // Builds a new list in which null or managed items are kept as they are and every
            // other item is replaced by realm.V0(item), so only the copy is linked below.
            if (value != null && !value.D()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard> original = value;
                value = new RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard>();
                for (final com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        proxyState.f().h();
        OsList osList = proxyState.g().q(columnInfo.cardsIndex);
        if (value != null && value.size() == osList.H()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Every element must be a RealmObjectProxy, because its row key is read through a
                // cast on the next line.
                proxyState.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            // Otherwise, clear the list and re-add it
            osList.x();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    /**
     * Declares categoryId as an integer column, name as a string column and cards as a list
     * linking to HelpCard. The boolean flags differ between the first two.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HelpCategory", 3, 0);
        builder.b("categoryId", RealmFieldType.INTEGER, true, true, true);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.a("cards", RealmFieldType.LIST, "HelpCard");
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return expectedObjectSchemaInfo;
    }

    public static io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxy.HelpCategoryColumnInfo e(OsSchemaInfo schemaInfo) {
        return new io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxy.HelpCategoryColumnInfo(schemaInfo);
    }

    /**
     * The object context is filled before the constructor runs so the new proxy picks up this
     * realm, row and column info; a() is called on it afterwards.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.F0().g(HelpCategory.class), false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a managed HelpCategory for object. A non-frozen proxy from a realm with the same p
     * and the same path is returned unchanged. A proxy from a realm with a different p throws
     * IllegalArgumentException. A cache hit is returned next. With update set, the row is searched
     * by categoryId: for id 5 with no row, f returns -1, so c creates a new row; if a row is
     * found, a proxy on it is cached and j overwrites it.
     */
    public static HelpCategory d(Realm realm, HelpCategoryColumnInfo columnInfo, HelpCategory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().f() != null) {
                final BaseRealm otherRealm = proxy.b().f();
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HelpCategory) cachedRealmObject;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h1(HelpCategory.class);
            long rowIndex = table.f(columnInfo.categoryIdIndex, object.realmGet$categoryId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally clause calls objectContext.a() even if proxy construction throws.
                try {
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return canUpdate ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding categoryId and name, wraps it, and then links the cards. The copy
     * is put in the cache before the cards are processed, so a card that leads back to this
     * category resolves to managedCopy instead of looping.
     */
    public static HelpCategory c(Realm realm, HelpCategoryColumnInfo columnInfo, HelpCategory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HelpCategory) cachedRealmObject;
        }

        Table table = realm.h1(HelpCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.c0(columnInfo.categoryIdIndex, newObject.realmGet$categoryId());
        builder.k0(columnInfo.nameIndex, newObject.realmGet$name());

        com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxy managedCopy = i(realm, builder.q0());
        cache.put(newObject, managedCopy);

        RealmList<HelpCard> cardsUnmanagedList = newObject.realmGet$cards();
        // Null cards leave the new list untouched; otherwise it is cleared and each card is taken
        // from the cache or copied with the same update flag.
        if (cardsUnmanagedList != null) {
            RealmList<HelpCard> cardsManagedList = managedCopy.realmGet$cards();
            cardsManagedList.clear();
            for (int i = 0; i < cardsUnmanagedList.size(); i++) {
                HelpCard cardsUnmanagedItem = cardsUnmanagedList.get(i);
                HelpCard cachecards = (HelpCard) cache.get(cardsUnmanagedItem);
                if (cachecards != null) {
                    cardsManagedList.add(cachecards);
                } else {
                    cardsManagedList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxy.HelpCardColumnInfo) realm.F0().g(HelpCard.class), cardsUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Builds a plain copy. It returns null when currentDepth exceeds maxDepth or the input is
     * null.
     */
    public static HelpCategory f(HelpCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HelpCategory unmanagedObject;
        // The cache records the depth of each copy. A revisit at the same or a greater depth
        // returns the existing copy. A revisit at a smaller depth refills that same object so its
        // links are copied further down.
        if (cachedObject == null) {
            unmanagedObject = new HelpCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (HelpCategory) cachedObject.b;
            }
            unmanagedObject = (HelpCategory) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$categoryId(realmObject.realmGet$categoryId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        // Deep copy of cards
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$cards(null);
        } else {
            RealmList<HelpCard> managedcardsList = realmObject.realmGet$cards();
            RealmList<HelpCard> unmanagedcardsList = new RealmList<HelpCard>();
            unmanagedObject.realmSet$cards(unmanagedcardsList);
            int nextDepth = currentDepth + 1;
            int size = managedcardsList.size();
            for (int i = 0; i < size; i++) {
                HelpCard item = com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxy.f(managedcardsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcardsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes every field of newObject, cards included, onto the existing row through the builder,
     * and returns the realmObject passed in. Nested cards are always copied with update true,
     * whatever the caller asked. Null cards store an empty list.
     */
    static HelpCategory j(Realm realm, HelpCategoryColumnInfo columnInfo, HelpCategory realmObject, HelpCategory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h1(HelpCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.c0(columnInfo.categoryIdIndex, newObject.realmGet$categoryId());
        builder.k0(columnInfo.nameIndex, newObject.realmGet$name());

        RealmList<HelpCard> cardsUnmanagedList = newObject.realmGet$cards();
        if (cardsUnmanagedList != null) {
            RealmList<HelpCard> cardsManagedCopy = new RealmList<HelpCard>();
            for (int i = 0; i < cardsUnmanagedList.size(); i++) {
                HelpCard cardsItem = cardsUnmanagedList.get(i);
                HelpCard cachecards = (HelpCard) cache.get(cardsItem);
                if (cachecards != null) {
                    cardsManagedCopy.add(cachecards);
                } else {
                    cardsManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxy.HelpCardColumnInfo) realm.F0().g(HelpCard.class), cardsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.cardsIndex, cardsManagedCopy);
        } else {
            builder.i0(columnInfo.cardsIndex, new RealmList<HelpCard>());
        }

        // Nothing reaches the row until w0() runs, after all columns are set on the builder.
        builder.w0();
        return realmObject;
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Two proxies are equal when their realms share the path, the J0() result and the version ID,
     * and when their rows share the table name and K().
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        if (this.getClass() != o.getClass()) {
            return false;
        }

        io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxy obj = (io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxy) o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = obj.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.J0() != otherRealm.J0()) return false;
        if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

        String tableName = proxyState.g().i().s();
        String otherTableName = obj.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.g().K() != obj.proxyState.g().K()) return false;

        return true;
    }

    /**
     * Combines path, table name and row key in the 17/31 pattern; the long key is folded to an int
     * by XORing its high and low 32 bits. Because equals checks all three, equal objects get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().i().s();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Prints the field values but only the size of cards, for example "HelpCategory =
     * proxy[{categoryId:3},{name:null},{cards:RealmList<HelpCard>[2]}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HelpCategory = proxy[");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cards:");
        stringBuilder.append("RealmList<HelpCard>[").append(realmGet$cards().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
