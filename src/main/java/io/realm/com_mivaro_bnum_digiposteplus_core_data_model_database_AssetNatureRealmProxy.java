/*
 * Backs the AssetNature model with a row of the "AssetNature" table: each realmGet$/realmSet$
 * accessor reads or writes one column of the row held in proxyState, using the column indexes that
 * AssetNatureColumnInfo resolves by name from the schema. Static g() declares that nine-property
 * schema. d() copies an object into a Realm, either overwriting the row found by pid through j()
 * or inserting a new row through c(), while f() goes the other way and builds unmanaged copies
 * down to a depth limit. The copy methods share a cache map, so an object reached twice through
 * links is copied only once. A proxy must be bound by a(), from the object context filled in i()
 * or d(), before any accessor runs.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory;
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument;
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetNature;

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

@SuppressWarnings("all")
public class com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy extends AssetNature
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface {

    /**
     * Holds the column index of each of the nine AssetNature properties, looked up by property
     * name; every accessor and copy method in this class addresses the row or builder with these
     * values.
     */
    static final class AssetNatureColumnInfo extends ColumnInfo {
        long pidIndex;
        long categoryPidIndex;
        long descIndex;
        long nbDocumentsIndex;
        long nbDocumentsRequiredIndex;
        long refusalGroundIndex;
        long titleIndex;
        long assetDocumentsIndex;
        long categoryIndex;

        AssetNatureColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 passed here must match the nine lookups below and the property count declared
            // in g().
            super(9);
            // The table name must be the same "AssetNature" that g() builds the schema under.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AssetNature");
            this.pidIndex = a("pid", "pid", objectSchemaInfo);
            this.categoryPidIndex = a("categoryPid", "categoryPid", objectSchemaInfo);
            this.descIndex = a("desc", "desc", objectSchemaInfo);
            this.nbDocumentsIndex = a("nbDocuments", "nbDocuments", objectSchemaInfo);
            this.nbDocumentsRequiredIndex = a("nbDocumentsRequired", "nbDocumentsRequired", objectSchemaInfo);
            this.refusalGroundIndex = a("refusalGround", "refusalGround", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.assetDocumentsIndex = a("assetDocuments", "assetDocuments", objectSchemaInfo);
            this.categoryIndex = a("category", "category", objectSchemaInfo);
        }

        // Copies every column index from the source info into the destination info.
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be AssetNatureColumnInfo instances, or these casts throw
            // ClassCastException.
            final AssetNatureColumnInfo src = (AssetNatureColumnInfo) rawSrc;
            final AssetNatureColumnInfo dst = (AssetNatureColumnInfo) rawDst;
            dst.pidIndex = src.pidIndex;
            dst.categoryPidIndex = src.categoryPidIndex;
            dst.descIndex = src.descIndex;
            dst.nbDocumentsIndex = src.nbDocumentsIndex;
            dst.nbDocumentsRequiredIndex = src.nbDocumentsRequiredIndex;
            dst.refusalGroundIndex = src.refusalGroundIndex;
            dst.titleIndex = src.titleIndex;
            dst.assetDocumentsIndex = src.assetDocumentsIndex;
            dst.categoryIndex = src.categoryIndex;
        }
    }

    /**
     * Set once in a() from the object context and then shared by every accessor of this proxy.
     */
    private AssetNatureColumnInfo columnInfo;
    private ProxyState<AssetNature> proxyState;
    /**
     * Lazily built wrapper over the row's link list, filled by the first realmGet$assetDocuments
     * call and reused after that.
     */
    private RealmList<AssetDocument> assetDocumentsList;

    com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy() {
        proxyState.p();
    }

    // Binds this proxy to the object context prepared by the Realm.
    @Override
    public void a() {
        // A second call keeps the existing binding instead of rebinding to whatever the context
        // holds now.
        if (this.proxyState != null) {
            return;
        }
        // The context has to be filled by objectContext.g(...) beforehand, as i() and d() do,
        // because every value below is copied out of it into the new ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.columnInfo = (AssetNatureColumnInfo) context.c();
        this.proxyState = new ProxyState<AssetNature>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$pid() {
        // Every accessor calls h() on the BaseRealm from proxyState.f() before it touches the row;
        // the read then fetches the column by its index.
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.pidIndex);
    }

    @Override
    public void realmSet$pid(String value) {
        // When proxyState.i() is true the call is ignored; otherwise it always throws, so pid is
        // only ever written through the copy builders in c() and j().
        if (proxyState.i()) {
            return;
        }
        proxyState.f().h();
        throw new RealmException("Primary key field 'pid' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$categoryPid() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.categoryPidIndex);
    }

    @Override
    public void realmSet$categoryPid(String value) {
        // There are two write paths. When proxyState.i() is true, the write is dropped if d() is
        // false and otherwise goes through the row's table (row.i()), addressed by row.K(). When
        // i() is false, h() runs first and the row is written directly.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // A null value goes through J or y, which set the column to null, rather than through
            // the string writers K or h.
            if (value == null) {
                row.i().J(columnInfo.categoryPidIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.categoryPidIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.categoryPidIndex);
            } else {
                proxyState.g().h(columnInfo.categoryPidIndex, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$desc() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.descIndex);
    }

    @Override
    public void realmSet$desc(String value) {
        // Same two-path write as realmSet$categoryPid, applied to the desc column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.descIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.descIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.descIndex);
            } else {
                proxyState.g().h(columnInfo.descIndex, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$nbDocuments() {
        proxyState.f().h();
        // realmSet$nbDocuments writes the column as a long, so this read narrows it back to int; a
        // stored value outside the int range would wrap.
        return (int) proxyState.g().o(columnInfo.nbDocumentsIndex);
    }

    @Override
    public void realmSet$nbDocuments(int value) {
        // An int can never be null, so unlike the string setters both paths write the value with
        // no null branch.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.i().I(columnInfo.nbDocumentsIndex, row.K(), value, true);
        } else {
            proxyState.f().h();
            proxyState.g().r(columnInfo.nbDocumentsIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$nbDocumentsRequired() {
        proxyState.f().h();
        // Narrowed to int like nbDocuments.
        return (int) proxyState.g().o(columnInfo.nbDocumentsRequiredIndex);
    }

    @Override
    public void realmSet$nbDocumentsRequired(int value) {
        // Same two-path write as realmSet$nbDocuments, applied to the nbDocumentsRequired column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.i().I(columnInfo.nbDocumentsRequiredIndex, row.K(), value, true);
        } else {
            proxyState.f().h();
            proxyState.g().r(columnInfo.nbDocumentsRequiredIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$refusalGround() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.refusalGroundIndex);
    }

    @Override
    public void realmSet$refusalGround(String value) {
        // Same two-path write as realmSet$categoryPid, applied to the refusalGround column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.refusalGroundIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.refusalGroundIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.refusalGroundIndex);
            } else {
                proxyState.g().h(columnInfo.refusalGroundIndex, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().D(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // Same two-path write as realmSet$categoryPid, applied to the title column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.i().J(columnInfo.titleIndex, row.K(), true);
            } else {
                row.i().K(columnInfo.titleIndex, row.K(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().y(columnInfo.titleIndex);
            } else {
                proxyState.g().h(columnInfo.titleIndex, (String) value);
            }
        }
    }

    @Override
    public RealmList<AssetDocument> realmGet$assetDocuments() {
        // The wrapper is built once over the OsList from q() and cached, so repeated calls return
        // the same RealmList instance.
        proxyState.f().h();
        // use the cached value if available
        if (assetDocumentsList != null) {
            return assetDocumentsList;
        } else {
            OsList osList = proxyState.g().q(columnInfo.assetDocumentsIndex);
            assetDocumentsList = new RealmList<AssetDocument>(AssetDocument.class, osList, proxyState.f());
            return assetDocumentsList;
        }
    }

    @Override
    public void realmSet$assetDocuments(RealmList<AssetDocument> value) {
        // In the i() path the write is skipped when d() is false or when e() lists
        // "assetDocuments".
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("assetDocuments")) {
                return;
            }
            // A list for which D() is false is rebuilt: null items and items that
            // RealmObject.isManaged accepts are kept as they are, and every other item is replaced
            // by realm.V0(item) before any link is written. This needs proxyState.f() to be a
            // Realm, or the cast throws.
            if (value != null && !value.D()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<AssetDocument> original = value;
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

        proxyState.f().h();
        OsList links = proxyState.g().q(columnInfo.assetDocumentsIndex);
        // When the new list has the same size as the stored links (links.H()), each slot is
        // overwritten in place with F(i, key); otherwise the links are cleared with x() and every
        // item is appended with h(). For example, 3 stored links and a new list of 3 gives three F
        // calls, while a new list of 2 gives a clear followed by two appends.
        if (value != null && value.size() == links.H()) {
            // Same size: replace each link in place
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                AssetDocument linkedObject = value.get(i);
                // Each item must be a RealmObjectProxy, or the cast throws; c() is called on the
                // item before its row key is read.
                proxyState.c(linkedObject);
                links.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
        } else {
            links.x();
            // A null list therefore leaves the stored links cleared and empty.
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                AssetDocument linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.h(((RealmObjectProxy) linkedObject).b().g().K());
            }
        }
    }

    @Override
    public AssetCategory realmGet$category() {
        proxyState.f().h();
        // When x() reports the link column as empty the getter returns null; otherwise it asks the
        // BaseRealm's k0 for an AssetCategory, using the key that B() reads from the category
        // column.
        if (proxyState.g().x(columnInfo.categoryIndex)) {
            return null;
        }
        return proxyState.f().k0(AssetCategory.class, proxyState.g().B(columnInfo.categoryIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$category(AssetCategory value) {
        // The guards match realmSet$assetDocuments: in the i() path the write is skipped when d()
        // is false or when e() lists "category".
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("category")) {
                return;
            }
            // An unmanaged category is swapped for realm.V0(value) so that the link below can be
            // given a row key.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.f()).V0(value);
                }
            }

            Row row = proxyState.g();
            // Null clears the link with u(). Otherwise the target's row key is stored, with H in
            // the i() path and with p in the direct path.
            if (value == null) {
                row.u(columnInfo.categoryIndex);
            } else {
                proxyState.c(value);
                row.i().H(columnInfo.categoryIndex, row.K(), ((RealmObjectProxy) value).b().g().K(), true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().u(columnInfo.categoryIndex);
            } else {
                proxyState.c(value);
                proxyState.g().p(columnInfo.categoryIndex, ((RealmObjectProxy) value).b().g().K());
            }
        }
    }

    @Override
    public String toString() {
        // Returns early so that an invalid object's row is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AssetNature = proxy[");
        stringBuilder.append("{pid:");
        stringBuilder.append(realmGet$pid() != null ? realmGet$pid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryPid:");
        stringBuilder.append(realmGet$categoryPid() != null ? realmGet$categoryPid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nbDocuments:");
        stringBuilder.append(realmGet$nbDocuments());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nbDocumentsRequired:");
        stringBuilder.append(realmGet$nbDocumentsRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refusalGround:");
        stringBuilder.append(realmGet$refusalGround() != null ? realmGet$refusalGround() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetDocuments:");
        // Linked data is summarised, not expanded: the list appears only by its size, for example
        // "RealmList<AssetDocument>[2]", and the category appears only as the type name or "null",
        // so the output never recurses into linked objects.
        stringBuilder.append("RealmList<AssetDocument>[").append(realmGet$assetDocuments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? "AssetCategory" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Returns the proxy state holding this object's Realm and row.
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from the Realm path, the table name and the row key, not from field
        // values, so two proxies over the same row hash the same.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().i().s();
        long rowIndex = proxyState.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; a key of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain AssetNature never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy otherAssetNature = (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy)o;

        BaseRealm otherRealm = otherAssetNature.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides the same path, the two realms must agree on J0() and on the getVersionID() of
        // their s field, so the same row seen at two different versions compares unequal.
        if (thisRealm.J0() != otherRealm.J0()) return false;
        if (!thisRealm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().i().s();
        String otherTableName = otherAssetNature.proxyState.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row keys are compared last, after the realm and the table have matched.
        if (proxyState.g().K() != otherAssetNature.proxyState.g().K()) return false;

        return true;
    }

    /**
     * Built once, when the class loads, and handed out by h().
     */
    private static final OsObjectSchemaInfo schemaInfo = g();

    // Builds the expected schema of the "AssetNature" table.
    private static OsObjectSchemaInfo g() {
        // The property names and their order must match the lookups in AssetNatureColumnInfo, and
        // the 9 must match its super(9).
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AssetNature", 9, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("pid", stringType, true, false, false);
        builder.b("categoryPid", stringType, false, false, false);
        builder.b("desc", stringType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.b("nbDocuments", integerType, false, false, true);
        builder.b("nbDocumentsRequired", integerType, false, false, true);
        builder.b("refusalGround", stringType, false, false, false);
        builder.b("title", stringType, false, false, false);
        builder.a("assetDocuments", RealmFieldType.LIST, "AssetDocument");
        builder.a("category", RealmFieldType.OBJECT, "AssetCategory");
        return builder.c();
    }

    // Returns the expected schema of the "AssetNature" table.
    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    // Creates the column info for the "AssetNature" table.
    public static AssetNatureColumnInfo e(OsSchemaInfo schemaInfo) {
        return new AssetNatureColumnInfo(schemaInfo);
    }

    // Creates a proxy bound to the given row.
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy i(
        BaseRealm realm, Row row) {
        // The shared context is filled before the constructor runs, because a() reads the column
        // info and realm state from it when it binds the new proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(
                realm,
                row,
                realm.F0().g(AssetNature.class),
                false,
                Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy();
        objectContext.a();
        return obj;
    }

    // Copies the object into the Realm, or updates the row with the same primary key when update is set.
    public static AssetNature d(Realm realm, AssetNatureColumnInfo columnInfo, AssetNature object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy that is not frozen and belongs to a Realm with the same path is returned
        // unchanged. One whose realm has a different p value from this realm throws.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().f() != null) {
                BaseRealm otherRealm = proxy.b().f();
                if (otherRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // A cache hit returns the copy made earlier in the same pass, so shared or cyclic links
        // are copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AssetNature) cachedRealmObject;
        }

        AssetNature realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by pid: g(pkColumnIndex) is used for a null pid
        // and h(pkColumnIndex, value) for any other value.
        if (canUpdate) {
            Table table = realm.h1(AssetNature.class);
            long pkColumnIndex = columnInfo.pidIndex;
            String primaryKeyValue = ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface) object).realmGet$pid();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, primaryKeyValue);
            }
            // -1 means no row has this primary key
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Binds a new proxy to the found row. The finally block makes
                    // objectContext.a() run even if the construction throws.
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy();
                    // The object is cached before j() copies its links, so a link that leads back
                    // to it resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // For example, update=true with pid "A" already stored goes to j() and overwrites that
        // row; if "A" is absent it goes to c() to insert a row, still passing update on so that
        // linked objects can be updated.
        return (canUpdate) ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    // Inserts the object as a new row, then copies its linked objects.
    public static AssetNature c(Realm realm, AssetNatureColumnInfo columnInfo, AssetNature newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AssetNature) cachedRealmObject;
        }

        io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface realmObjectSource = (io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface) newObject;

        Table table = realm.h1(AssetNature.class);
        // The scalar columns go into the builder first, and q0() then produces the row that i()
        // binds a new proxy to.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.pidIndex, realmObjectSource.realmGet$pid());
        builder.k0(columnInfo.categoryPidIndex, realmObjectSource.realmGet$categoryPid());
        builder.k0(columnInfo.descIndex, realmObjectSource.realmGet$desc());
        builder.C(columnInfo.nbDocumentsIndex, realmObjectSource.realmGet$nbDocuments());
        builder.C(columnInfo.nbDocumentsRequiredIndex, realmObjectSource.realmGet$nbDocumentsRequired());
        builder.k0(columnInfo.refusalGroundIndex, realmObjectSource.realmGet$refusalGround());
        builder.k0(columnInfo.titleIndex, realmObjectSource.realmGet$title());

        com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy realmObjectCopy = i(realm, builder.q0());
        // Cached before the links are copied, so a cycle that leads back here reuses this proxy
        // instead of recursing again.
        cache.put(newObject, realmObjectCopy);

        RealmList<AssetDocument> assetDocumentsList = realmObjectSource.realmGet$assetDocuments();
        if (assetDocumentsList != null) {
            RealmList<AssetDocument> assetDocumentsRealmList = realmObjectCopy.realmGet$assetDocuments();
            // The list is cleared first, so the copy holds exactly the source items in source
            // order.
            assetDocumentsRealmList.clear();
            for (int i = 0; i < assetDocumentsList.size(); i++) {
                AssetDocument assetDocumentsItem = assetDocumentsList.get(i);
                AssetDocument cacheassetDocuments = (AssetDocument) cache.get(assetDocumentsItem);
                if (cacheassetDocuments != null) {
                    assetDocumentsRealmList.add(cacheassetDocuments);
                } else {
                    // A document not yet copied is passed to AssetDocumentRealmProxy.d with the
                    // same update flag and the same cache.
                    assetDocumentsRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.AssetDocumentColumnInfo) realm.F0().g(AssetDocument.class), assetDocumentsItem, update, cache, flags));
                }
            }
        }

        AssetCategory categoryObj = realmObjectSource.realmGet$category();
        if (categoryObj == null) {
            // A null category is written explicitly, which leaves the new row's link empty.
            realmObjectCopy.realmSet$category(null);
        } else {
            AssetCategory cachecategory = (AssetCategory) cache.get(categoryObj);
            if (cachecategory != null) {
                realmObjectCopy.realmSet$category(cachecategory);
            } else {
                realmObjectCopy.realmSet$category(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy.AssetCategoryColumnInfo) realm.F0().g(AssetCategory.class), categoryObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    // Makes an unmanaged copy of the object, following links down to maxDepth.
    public static AssetNature f(AssetNature realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null input, and this is what ends the recursion
        // through links.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AssetNature unmanagedObject;
        // The cache is keyed by the managed object and records the depth at which its copy was
        // made.
        if (cachedObject == null) {
            unmanagedObject = new AssetNature();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as it is. A copy made deeper
            // is reused, given the shallower depth and filled again, so it gets the links it had
            // been denied. For example, an object first reached at depth 2 with maxDepth 2 has a
            // null list; when it is reached again at depth 1, its list is copied.
            if (currentDepth >= cachedObject.a) {
                return (AssetNature) cachedObject.b;
            } else {
                unmanagedObject = (AssetNature) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        unmanagedObject.realmSet$pid(((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface) realmObject).realmGet$pid());
        unmanagedObject.realmSet$categoryPid(((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface) realmObject).realmGet$categoryPid());
        unmanagedObject.realmSet$desc(((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface) realmObject).realmGet$desc());
        unmanagedObject.realmSet$nbDocuments(((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface) realmObject).realmGet$nbDocuments());
        unmanagedObject.realmSet$nbDocumentsRequired(((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface) realmObject).realmGet$nbDocumentsRequired());
        unmanagedObject.realmSet$refusalGround(((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface) realmObject).realmGet$refusalGround());
        unmanagedObject.realmSet$title(((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface) realmObject).realmGet$title());

        // At maxDepth the list is set to null, not to an empty list, so a caller can tell a
        // cut-off list from an empty one.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$assetDocuments(null);
        } else {
            RealmList<AssetDocument> managedassetDocumentsList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface) realmObject).realmGet$assetDocuments();
            RealmList<AssetDocument> unmanagedassetDocumentsList = new RealmList<AssetDocument>();
            unmanagedObject.realmSet$assetDocuments(unmanagedassetDocumentsList);
            int nextDepth = currentDepth + 1;
            int size = managedassetDocumentsList.size();
            for (int i = 0; i < size; i++) {
                // Each document is copied one level deeper through AssetDocumentRealmProxy.f, with
                // the same cache.
                AssetDocument item = com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.f(managedassetDocumentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedassetDocumentsList.add(item);
            }
        }

        // The category is copied one level deeper as well, with the same cache and maxDepth.
        unmanagedObject.realmSet$category(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy.f(((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface) realmObject).realmGet$category(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    // Overwrites the existing row with the values of newObject and returns the managed object.
    static AssetNature j(Realm realm, AssetNatureColumnInfo columnInfo, AssetNature realmObject, AssetNature newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unlike c(), the list and the category link go into the builder together with the scalar
        // columns, and pid is written again from newObject.
        Table table = realm.h1(AssetNature.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.k0(columnInfo.pidIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface) newObject).realmGet$pid());
        builder.k0(columnInfo.categoryPidIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface) newObject).realmGet$categoryPid());
        builder.k0(columnInfo.descIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface) newObject).realmGet$desc());
        builder.C(columnInfo.nbDocumentsIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface) newObject).realmGet$nbDocuments());
        builder.C(columnInfo.nbDocumentsRequiredIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface) newObject).realmGet$nbDocumentsRequired());
        builder.k0(columnInfo.refusalGroundIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface) newObject).realmGet$refusalGround());
        builder.k0(columnInfo.titleIndex, ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface) newObject).realmGet$title());

        RealmList<AssetDocument> netassetDocumentsList = ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface) newObject).realmGet$assetDocuments();
        // A null list in newObject is passed on as an empty RealmList rather than skipped.
        if (netassetDocumentsList != null) {
            RealmList<AssetDocument> managedassetDocumentsCopy = new RealmList<AssetDocument>();
            for (int i = 0; i < netassetDocumentsList.size(); i++) {
                AssetDocument assetDocumentsItem = netassetDocumentsList.get(i);
                AssetDocument cacheassetDocuments = (AssetDocument) cache.get(assetDocumentsItem);
                if (cacheassetDocuments != null) {
                    managedassetDocumentsCopy.add(cacheassetDocuments);
                } else {
                    // Nested copies always pass update as true, whatever flag the caller of d()
                    // used.
                    managedassetDocumentsCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.AssetDocumentColumnInfo) realm.F0().g(AssetDocument.class), assetDocumentsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.assetDocumentsIndex, managedassetDocumentsCopy);
        } else {
            builder.i0(columnInfo.assetDocumentsIndex, new RealmList<AssetDocument>());
        }


        AssetCategory cachecategory = ((com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface) newObject).realmGet$category();
        if (cachecategory != null) {
            AssetCategory managedcategoryItem = (AssetCategory) cache.get(cachecategory);
            if (managedcategoryItem != null) {
                builder.h0(columnInfo.categoryIndex, managedcategoryItem);
            } else {
                builder.h0(columnInfo.categoryIndex, com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy.AssetCategoryColumnInfo) realm.F0().g(AssetCategory.class), cachecategory, true, cache, flags));
            }
        } else {
            // A null category is passed to the builder through d0 rather than being left out.
            builder.d0(columnInfo.categoryIndex);
        }

        // w0() is called only after every column has been added to the builder.
        builder.w0();

        // Returns the proxy that d() bound to the existing row, not a new object.
        return realmObject;
    }

}
