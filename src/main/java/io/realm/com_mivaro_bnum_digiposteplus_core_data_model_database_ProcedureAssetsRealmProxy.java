/*
 * Maps the ProcedureAssets model onto a Realm table of seventeen columns: sixteen scalar fields
 * plus "assets", a list of links to other ProcedureAssets rows. The nested column-info class turns
 * each field name into a column key once per schema. Every proxy getter and setter then reads or
 * writes its row through those keys, using the ProxyState held in field c. The static methods d, c
 * and j copy an unmanaged object into a Realm: d decides whether to insert a new row through c or
 * to update the row found by the "identifier" primary key through j. All three recurse into the
 * assets list with a shared cache, so each source object is copied only once. f goes the other way
 * and builds detached copies down to a depth limit, while g builds the schema descriptor once into
 * the static field a.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureAssets;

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

public class com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy extends ProcedureAssets
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxyInterface {

    /**
     * Holds one column key per model field, in schema order: e is identifier, u is the assets
     * list, and f through t are the remaining fields in the order listed in the constructor.
     */
    static final class ProcedureAssetsColumnInfo extends ColumnInfo {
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
        long r;
        long s;
        long t;
        long u;

        ProcedureAssetsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 17 passed here has to equal the number of a(...) registrations below and the
            // property count declared in g().
            super(17);
            // Uses the same table name as the schema builder in g(); if either name changes
            // without the other, the lookup is done under a name that g() does not declare.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ProcedureAssets");
            // e is the primary-key column, and d() also uses it to look up an existing row by
            // identifier.
            this.e = a("identifier", "identifier", objectSchemaInfo);
            this.f = a("addedToNature", "addedToNature", objectSchemaInfo);
            this.g = a("assetDescription", "assetDescription", objectSchemaInfo);
            this.h = a("assetType", "assetType", objectSchemaInfo);
            this.i = a("documentId", "documentId", objectSchemaInfo);
            this.j = a("documentSize", "documentSize", objectSchemaInfo);
            this.k = a("filename", "filename", objectSchemaInfo);
            this.l = a("healthDocument", "healthDocument", objectSchemaInfo);
            this.m = a("isCustom", "isCustom", objectSchemaInfo);
            this.n = a("nbDocuments", "nbDocuments", objectSchemaInfo);
            this.o = a("nbDocumentsRequired", "nbDocumentsRequired", objectSchemaInfo);
            this.p = a("pid", "pid", objectSchemaInfo);
            this.q = a("refusalGround", "refusalGround", objectSchemaInfo);
            this.r = a("title", "title", objectSchemaInfo);
            this.s = a("verificationStatus", "verificationStatus", objectSchemaInfo);
            this.t = a("visible", "visible", objectSchemaInfo);
            // u is the only list column; realmGet$assets and realmSet$assets open it with q(), and
            // the OsObjectBuilder calls in j() write it with i0().
            this.u = a("assets", "assets", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final ProcedureAssetsColumnInfo srcInfo = (ProcedureAssetsColumnInfo) src;
            final ProcedureAssetsColumnInfo dstInfo = (ProcedureAssetsColumnInfo) dst;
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
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
        }
    }

    /**
     * Column keys for this proxy's table, filled in by a() from the shared object context.
     */
    private ProcedureAssetsColumnInfo b;
    /**
     * Per-proxy state; it stays null until a() runs, and a() uses that null as its "not yet
     * initialised" test.
     */
    private ProxyState<ProcedureAssets> c;
    /**
     * Cached wrapper around the assets OsList, created on the first realmGet$assets call and
     * reused after that.
     */
    private RealmList<ProcedureAssets> d;

    com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy() {
        c.p();
    }

    @Override
    public void a() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        b = (ProcedureAssetsColumnInfo) context.c();
        c = new ProxyState<ProcedureAssets>(this);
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
    public String realmGet$identifier() {
        c.f().h();
        return c.g().D(b.e);
    }

    @Override
    public void realmSet$identifier(String value) {
        // When c.i() is true, the new value is dropped without error. On the other path the method
        // always throws, so this setter never rewrites the primary key of a stored object.
        if (c.i()) {
            // Primary Key.
            return;
        }
        c.f().h();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @Override
    public Date realmGet$addedToNature() {
        c.f().h();
        if (c.g().t(b.f)) {
            return null;
        }
        return c.g().s(b.f);
    }

    @Override
    public void realmSet$addedToNature(Date value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.f, row.K(), true);
            } else {
                row.i().F(b.f, row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.f);
            } else {
                c.g().F(b.f, value);
            }
        }
    }

    @Override
    public String realmGet$assetDescription() {
        c.f().h();
        return c.g().D(b.g);
    }

    @Override
    public void realmSet$assetDescription(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.g, row.K(), true);
            } else {
                row.i().K(b.g, row.K(), value,true);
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
    public String realmGet$assetType() {
        c.f().h();
        return c.g().D(b.h);
    }

    @Override
    public void realmSet$assetType(String value) {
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

    @Override
    public RealmList<ProcedureAssets> realmGet$assets() {
        c.f().h();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = c.g().q(b.u);
            d = new RealmList<ProcedureAssets>(ProcedureAssets.class, osList, c.f());
            return d;
        }
    }

    @Override
    public void realmSet$assets(RealmList<ProcedureAssets> value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            if (c.e().contains("assets")) {
                return;
            }
            // The rebuild keeps null and already-managed items unchanged and passes every other
            // item through realm.V0(item), storing the object that call returns. The caller's
            // original list is not modified.
            if (value != null && !value.D()) {
                Realm realm = (Realm) c.f();
                RealmList<ProcedureAssets> original = value;
                value = new RealmList<ProcedureAssets>();
                for (ProcedureAssets item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.V0(item));
                    }
                }
            }
        }

        c.f().h();
        OsList osList = c.g().q(b.u);
        // When the new list has as many entries as the stored one, each slot is overwritten by row
        // key. For example, 3 stored links and 3 new items give three F(i, key) calls and no
        // clear.
        if (value != null && value.size() == osList.H()) {
            // For lists of equal lengths, each element is replaced in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProcedureAssets linkedObject = value.get(i);
                // c.c(linkedObject) runs on each item before its row key is read. The cast that
                // follows requires every item to be a RealmObjectProxy, so a plain ProcedureAssets
                // here raises a ClassCastException.
                c.c(linkedObject);
                osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
            }
            return;
        }

        // Different lengths clear the list and append again. For example, 3 stored links and 5 new
        // items give x() followed by five h(key) appends, while a null value leaves the list
        // empty.
        osList.x();
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            ProcedureAssets linkedObject = value.get(i);
            c.c(linkedObject);
            osList.h(((RealmObjectProxy) linkedObject).b().g().K());
        }
    }

    @Override
    public String realmGet$documentId() {
        c.f().h();
        return c.g().D(b.i);
    }

    @Override
    public void realmSet$documentId(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.i, row.K(), true);
            } else {
                row.i().K(b.i, row.K(), value,true);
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
    public int realmGet$documentSize() {
        c.f().h();
        return (int) c.g().o(b.j);
    }

    @Override
    public void realmSet$documentSize(int value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            row.i().I(b.j, row.K(), value, true);
        } else {
            c.f().h();
            c.g().r(b.j, value);
        }
    }

    @Override
    public String realmGet$filename() {
        c.f().h();
        return c.g().D(b.k);
    }

    @Override
    public void realmSet$filename(String value) {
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
    public boolean realmGet$healthDocument() {
        c.f().h();
        return c.g().n(b.l);
    }

    @Override
    public void realmSet$healthDocument(boolean value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            row.i().E(b.l, row.K(), value, true);
        } else {
            c.f().h();
            c.g().m(b.l, value);
        }
    }

    @Override
    public boolean realmGet$isCustom() {
        c.f().h();
        return c.g().n(b.m);
    }

    @Override
    public void realmSet$isCustom(boolean value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            row.i().E(b.m, row.K(), value, true);
        } else {
            c.f().h();
            c.g().m(b.m, value);
        }
    }

    @Override
    public int realmGet$nbDocuments() {
        c.f().h();
        return (int) c.g().o(b.n);
    }

    @Override
    public void realmSet$nbDocuments(int value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            row.i().I(b.n, row.K(), value, true);
        } else {
            c.f().h();
            c.g().r(b.n, value);
        }
    }

    @Override
    public int realmGet$nbDocumentsRequired() {
        c.f().h();
        return (int) c.g().o(b.o);
    }

    @Override
    public void realmSet$nbDocumentsRequired(int value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            row.i().I(b.o, row.K(), value, true);
        } else {
            c.f().h();
            c.g().r(b.o, value);
        }
    }

    @Override
    public String realmGet$pid() {
        c.f().h();
        return c.g().D(b.p);
    }

    @Override
    public void realmSet$pid(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.p, row.K(), true);
            } else {
                row.i().K(b.p, row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.p);
            } else {
                c.g().h(b.p, value);
            }
        }
    }

    @Override
    public String realmGet$refusalGround() {
        c.f().h();
        return c.g().D(b.q);
    }

    @Override
    public void realmSet$refusalGround(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.q, row.K(), true);
            } else {
                row.i().K(b.q, row.K(), value,true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.q);
            } else {
                c.g().h(b.q, value);
            }
        }
    }

    @Override
    public String realmGet$title() {
        c.f().h();
        return c.g().D(b.r);
    }

    @Override
    public void realmSet$title(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.r, row.K(), true);
            } else {
                row.i().K(b.r, row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.r);
            } else {
                c.g().h(b.r, value);
            }
        }
    }

    @Override
    public String realmGet$verificationStatus() {
        c.f().h();
        return c.g().D(b.s);
    }

    @Override
    public void realmSet$verificationStatus(String value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            if (value == null) {
                row.i().J(b.s, row.K(), true);
            } else {
                row.i().K(b.s, row.K(), value, true);
            }
        } else {
            c.f().h();
            if (value == null) {
                c.g().y(b.s);
            } else {
                c.g().h(b.s, value);
            }
        }
    }

    @Override
    public boolean realmGet$visible() {
        c.f().h();
        return c.g().n(b.t);
    }

    @Override
    public void realmSet$visible(boolean value) {
        if (c.i()) {
            if (!c.d()) {
                return;
            }
            Row row = c.g();
            row.i().E(b.t, row.K(), value, true);
        } else {
            c.f().h();
            c.g().m(b.t, value);
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProcedureAssets = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addedToNature:");
        stringBuilder.append(realmGet$addedToNature() != null ? realmGet$addedToNature() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetDescription:");
        stringBuilder.append(realmGet$assetDescription() != null ? realmGet$assetDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetType:");
        stringBuilder.append(realmGet$assetType() != null ? realmGet$assetType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentId:");
        stringBuilder.append(realmGet$documentId() != null ? realmGet$documentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentSize:");
        stringBuilder.append(realmGet$documentSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filename:");
        stringBuilder.append(realmGet$filename() != null ? realmGet$filename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthDocument:");
        stringBuilder.append(realmGet$healthDocument());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCustom:");
        stringBuilder.append(realmGet$isCustom());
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
        stringBuilder.append("{pid:");
        stringBuilder.append(realmGet$pid() != null ? realmGet$pid() : "null");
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
        stringBuilder.append("{verificationStatus:");
        stringBuilder.append(realmGet$verificationStatus() != null ? realmGet$verificationStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visible:");
        stringBuilder.append(realmGet$visible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assets:");
        // Only the list size is printed, for example "RealmList<ProcedureAssets>[2]", so linked
        // objects are never rendered and a self-referencing list cannot cause endless recursion.
        stringBuilder.append("RealmList<ProcedureAssets>[").append(realmGet$assets().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = c.f().getPath();
        String tableName = c.g().i().s();
        long rowIndex = c.g().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR-ing its high and low halves. A key of 5
        // contributes 5, and a key of 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        // The check is on the exact class, so an unmanaged ProcedureAssets or any subclass is
        // never equal to a proxy, even with identical fields.
        if (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy.class != o.getClass()) {
            return false;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy aProcedureAssets = (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy)o;

        BaseRealm otherRealm = aProcedureAssets.c.f();
        BaseRealm thisRealm = c.f();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.J0() != otherRealm.J0()) {
            return false;
        }
        if (!thisRealm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
            return false;
        }

        String tableName = c.g().i().s();
        String otherTableName = aProcedureAssets.c.g().i().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.g().K() != aProcedureAssets.c.g().K()) return false;

        return true;
    }

    /**
     * Inserts a new row for an unmanaged object. All sixteen scalar fields go into one
     * OsObjectBuilder, q0() creates the row, and i() wraps it in a proxy. The assets links are
     * filled in afterwards, after the proxy has been placed in the cache.
     */
    public static ProcedureAssets c(Realm realm, ProcedureAssetsColumnInfo columnInfo, ProcedureAssets object, boolean isMapUpdate, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        RealmObjectProxy existingVal = cache.get(object);
        if (existingVal != null) {
            return (ProcedureAssets) existingVal;
        }
        ProcedureAssets realmObject = object;
        Table table = realm.h1(ProcedureAssets.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
        builder.k0(columnInfo.e,realmObject.realmGet$identifier());
         builder.h(columnInfo.f,realmObject.realmGet$addedToNature());
         builder.k0(columnInfo.g,realmObject.realmGet$assetDescription());
         builder.k0(columnInfo.h,realmObject.realmGet$assetType());
         builder.k0(columnInfo.i,realmObject.realmGet$documentId());
         builder.C(columnInfo.j,realmObject.realmGet$documentSize());
         builder.k0(columnInfo.k,realmObject.realmGet$filename());
         builder.b(columnInfo.l,realmObject.realmGet$healthDocument());
         builder.b(columnInfo.m,realmObject.realmGet$isCustom());
         builder.C(columnInfo.n,realmObject.realmGet$nbDocuments());
         builder.C(columnInfo.o,realmObject.realmGet$nbDocumentsRequired());
         builder.k0(columnInfo.p,realmObject.realmGet$pid());
         builder.k0(columnInfo.q,realmObject.realmGet$refusalGround());
         builder.k0(columnInfo.r,realmObject.realmGet$title());
         builder.k0(columnInfo.s,realmObject.realmGet$verificationStatus());
         builder.b(columnInfo.t,realmObject.realmGet$visible());

        Row row = builder.q0();
        com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy realmObjectCopy = i(realm, row);
        // Caching the copy before walking assets matters: if the list leads back to this same
        // object, cache.get returns this proxy instead of starting another insert, which would
        // recurse without end.
        cache.put(object, realmObjectCopy);

        RealmList<ProcedureAssets> assetsRealmList = realmObject.realmGet$assets();
        if (assetsRealmList != null) {
            RealmList<ProcedureAssets> assetsRealmList_managed = realmObjectCopy.realmGet$assets();
            assetsRealmList_managed.clear();
            for (int i = 0; i < assetsRealmList.size(); i++) {
                ProcedureAssets assetsObject = assetsRealmList.get(i);
                ProcedureAssets assetsItem = (ProcedureAssets) cache.get(assetsObject);
                if (assetsItem != null) {
                    assetsRealmList_managed.add(assetsItem);
                } else {
                    // Items not yet in the cache go through d(), so each nested item is inserted
                    // or updated by its own primary key under the same isMapUpdate and flags.
                    assetsRealmList_managed.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy.d(realm, (ProcedureAssetsColumnInfo) realm.F0().g(ProcedureAssets.class), assetsObject, isMapUpdate, cache, importFlags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Entry point for copying into the realm. A non-frozen proxy whose realm has a different p
     * throws. One on the same p and the same path is returned unchanged. Everything else is
     * checked against the cache and then either updated in place through j() or inserted through
     * c().
     */
    public static ProcedureAssets d(Realm realm, ProcedureAssetsColumnInfo columnInfo, ProcedureAssets object, boolean isMapUpdate, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState<?> realmObjectContext = proxy.b();
            if (realmObjectContext.f() != null) {
                BaseRealm baseRealm = realmObjectContext.f();
                if (baseRealm.p != realm.p) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProcedureAssets) cachedRealmObject;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy realmObjectCopy = null;
        boolean canUpdate = isMapUpdate;
        if (canUpdate) {
            // Look up an existing row by its primary key
            Table table = realm.h1(ProcedureAssets.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$identifier();
            // A null identifier is looked up with g(pk), and any other value with h(pk, value). A
            // result of -1 means no such row, which switches to insert: for example, an identifier
            // with no stored row ends up in c().
            long objKey = value == null ? table.g(pkColumnIndex) : table.h(pkColumnIndex, value);
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled only for the duration of the proxy constructor, and
                    // the finally block resets it with a() even if construction throws, so the
                    // thread's next proxy never picks up this row.
                    objectContext.g(realm, table.v(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy();
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? j(realm, columnInfo, realmObjectCopy, object, cache, importFlags) : c(realm, columnInfo, object, isMapUpdate, cache, importFlags);
    }

    /**
     * Builds a detached copy that is at most maxDepth levels deep and returns null beyond that
     * depth or for a null source. The cache maps each source object to its copy and the depth at
     * which the copy was made.
     */
    public static ProcedureAssets f(ProcedureAssets realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProcedureAssets unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProcedureAssets();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ProcedureAssets) cachedObject.b;
            } else {
                unmanagedObject = (ProcedureAssets) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ProcedureAssets unmanagedCopy = unmanagedObject;
        ProcedureAssets realmSource = realmObject;
        // unmanagedCopy is a plain ProcedureAssets created with new, so these setter calls are not
        // the proxy overrides above, including the identifier setter that throws.
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$addedToNature(realmSource.realmGet$addedToNature());
        unmanagedCopy.realmSet$assetDescription(realmSource.realmGet$assetDescription());
        unmanagedCopy.realmSet$assetType(realmSource.realmGet$assetType());
        unmanagedCopy.realmSet$documentId(realmSource.realmGet$documentId());
        unmanagedCopy.realmSet$documentSize(realmSource.realmGet$documentSize());
        unmanagedCopy.realmSet$filename(realmSource.realmGet$filename());
        unmanagedCopy.realmSet$healthDocument(realmSource.realmGet$healthDocument());
        unmanagedCopy.realmSet$isCustom(realmSource.realmGet$isCustom());
        unmanagedCopy.realmSet$nbDocuments(realmSource.realmGet$nbDocuments());
        unmanagedCopy.realmSet$nbDocumentsRequired(realmSource.realmGet$nbDocumentsRequired());
        unmanagedCopy.realmSet$pid(realmSource.realmGet$pid());
        unmanagedCopy.realmSet$refusalGround(realmSource.realmGet$refusalGround());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$verificationStatus(realmSource.realmGet$verificationStatus());
        unmanagedCopy.realmSet$visible(realmSource.realmGet$visible());

        // At the depth limit, assets is set to null rather than to an empty list. For example,
        // with maxDepth 1 the root's children are copied at depth 1 and each child's assets is
        // null.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$assets(null);
        } else {
            RealmList<ProcedureAssets> managedassetsList = realmSource.realmGet$assets();
            RealmList<ProcedureAssets> unmanagedassetsList = new RealmList<ProcedureAssets>();
            unmanagedCopy.realmSet$assets(unmanagedassetsList);
            int nextDepth = currentDepth + 1;
            int size = managedassetsList.size();
            for (int i = 0; i < size; i++) {
                ProcedureAssets item = com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy.f(managedassetsList.get(i), nextDepth, maxDepth, cache);
                unmanagedassetsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row from newObject. Every scalar column, the primary key included, is
     * written to the builder, the link list is rebuilt, and w0() applies the builder to the row.
     * The method returns realmObject, the existing proxy, not newObject.
     */
    static ProcedureAssets j(Realm realm, ProcedureAssetsColumnInfo columnInfo, ProcedureAssets realmObject, ProcedureAssets newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        Table table = realm.h1(ProcedureAssets.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
        ProcedureAssets realmObjectSource = newObject;
        builder.k0(columnInfo.e,realmObjectSource.realmGet$identifier());
         builder.h(columnInfo.f,realmObjectSource.realmGet$addedToNature());
         builder.k0(columnInfo.g,realmObjectSource.realmGet$assetDescription());
         builder.k0(columnInfo.h,realmObjectSource.realmGet$assetType());
         builder.k0(columnInfo.i,realmObjectSource.realmGet$documentId());
         builder.C(columnInfo.j,realmObjectSource.realmGet$documentSize());
         builder.k0(columnInfo.k,realmObjectSource.realmGet$filename());
         builder.b(columnInfo.l,realmObjectSource.realmGet$healthDocument());
         builder.b(columnInfo.m,realmObjectSource.realmGet$isCustom());
         builder.C(columnInfo.n,realmObjectSource.realmGet$nbDocuments());
         builder.C(columnInfo.o,realmObjectSource.realmGet$nbDocumentsRequired());
         builder.k0(columnInfo.p,realmObjectSource.realmGet$pid());
         builder.k0(columnInfo.q,realmObjectSource.realmGet$refusalGround());
         builder.k0(columnInfo.r,realmObjectSource.realmGet$title());
         builder.k0(columnInfo.s,realmObjectSource.realmGet$verificationStatus());
         builder.b(columnInfo.t,realmObjectSource.realmGet$visible());

        RealmList<ProcedureAssets> assetsRealmList = realmObjectSource.realmGet$assets();
        if (assetsRealmList != null) {
            RealmList<ProcedureAssets> assetsManagedCopy = new RealmList<ProcedureAssets>();
            for (int i = 0; i < assetsRealmList.size(); i++) {
                ProcedureAssets assetsItem = assetsRealmList.get(i);
                ProcedureAssets cacheassets = (ProcedureAssets) cache.get(assetsItem);
                if (cacheassets != null) {
                    assetsManagedCopy.add(cacheassets);
                } else {
                    // Uncached nested items are passed to d() with true rather than with the
                    // caller's flag, so they are also matched to existing rows by primary key.
                    assetsManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy.d(realm, (ProcedureAssetsColumnInfo) realm.F0().g(ProcedureAssets.class), assetsItem, true, cache, importFlags));
                }
            }
            builder.i0(columnInfo.u, assetsManagedCopy);
        } else {
            // A null source list is written as an empty list, so an update with no assets removes
            // every existing link instead of leaving the old ones in place.
            builder.i0(columnInfo.u, new RealmList<ProcedureAssets>());
        }

        builder.w0();
        return realmObject;
    }

    public static OsObjectSchemaInfo h() {
        // Returns the descriptor built once in the static field a.
        return a;
    }

    public static ProcedureAssetsColumnInfo e(OsSchemaInfo schemaInfo) {
        // Builds fresh column keys for each schema it is given; nothing is cached here.
        return new ProcedureAssetsColumnInfo(schemaInfo);
    }

    /**
     * Set once when the class is initialised, so each call to h() returns the same instance.
     */
    private static final OsObjectSchemaInfo a = g();

    private static OsObjectSchemaInfo g() {
        // Declares the 17 properties registered by the column-info constructor, under the same
        // table name. Only identifier passes true as the first flag, which matches its role as the
        // key used in d().
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProcedureAssets", 17, 0);
        builder.b("identifier", RealmFieldType.STRING, true, false, false);
        builder.b("addedToNature", RealmFieldType.DATE, false, false, false);
        builder.b("assetDescription", RealmFieldType.STRING, false, false, false);
        builder.b("assetType", RealmFieldType.STRING, false, false, false);
        builder.b("documentId", RealmFieldType.STRING, false, false, false);
        // The last flag is true for exactly the int and boolean fields, whose getters return
        // primitives, and false for the String and Date fields, whose getters may return null.
        builder.b("documentSize", RealmFieldType.INTEGER, false, false, true);
        builder.b("filename", RealmFieldType.STRING, false, false, false);
        builder.b("healthDocument", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isCustom", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("nbDocuments", RealmFieldType.INTEGER, false, false, true);
        builder.b("nbDocumentsRequired", RealmFieldType.INTEGER, false, false, true);
        builder.b("pid", RealmFieldType.STRING, false, false, false);
        builder.b("refusalGround", RealmFieldType.STRING, false, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("verificationStatus", RealmFieldType.STRING, false, false, false);
        builder.b("visible", RealmFieldType.BOOLEAN, false, false, true);
        // assets links back to this same class, which is why c(), d(), j() and f() all recurse
        // into it.
        builder.a("assets", RealmFieldType.LIST, "ProcedureAssets");
        return builder.c();
    }

    private static com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy i(BaseRealm realm, Row row) {
        // Fills the shared context with this realm, row and column info so that the constructor's
        // state can be read back by a(), then resets the context with a() once the proxy exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row,
                realm.F0().g(ProcedureAssets.class),
                false, Collections.<String>emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy();
        objectContext.a();
        return obj;
    }
}
