/*
 * Maps the Signature model onto a Realm table with four columns: identifier as the string primary
 * key, label, expirationDate and a link to one SignatureSender. d is the copy entry point. It
 * returns objects already managed by the target realm, reuses the row with the same identifier
 * when updating (j), and otherwise inserts through c. Both c and j copy the linked sender through
 * SignatureSenderRealmProxy.d and share its cache, so a sender met twice in one copy is stored
 * once. f builds a detached copy limited by depth. The instance accessors read and write the bound
 * row and behave differently while the proxy is still under construction.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Signature;
import com.mivaro.bnum.digiposteplus.core.data.model.database.SignatureSender;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

/**
 * Managed view of one Signature row. It gets its realm, row and column info from
 * realm$injectObjectContext before the constructor body runs.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxy extends Signature
        implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxyInterface {

    /**
     * Schema built once, at class load, by g.
     */
    private static final OsObjectSchemaInfo schemaInfo = g();

    private SignatureColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. The setters read its construction flag,
     * default-value flag and excluded fields.
     */
    private ProxyState<Signature> proxyState;

    /**
     * Holds the table column key of each of the four persisted Signature fields. super(4) sizes it
     * to match.
     */
    static final class SignatureColumnInfo extends ColumnInfo {
        long identifierColumnIndex;
        long labelColumnIndex;
        long expirationDateColumnIndex;
        long signatureSenderColumnIndex;

        SignatureColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Signature");
            this.identifierColumnIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.labelColumnIndex = addColumnDetails("label", "label", objectSchemaInfo);
            this.expirationDateColumnIndex = addColumnDetails("expirationDate", "expirationDate", objectSchemaInfo);
            // This column stores a link to a SignatureSender row, not the sender's own fields.
            this.signatureSenderColumnIndex = addColumnDetails("signatureSender", "signatureSender", objectSchemaInfo);
        }

        /**
         * Copies all four keys. Both arguments must be SignatureColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final SignatureColumnInfo srcInfo = (SignatureColumnInfo) src;
            final SignatureColumnInfo dstInfo = (SignatureColumnInfo) dst;
            dstInfo.identifierColumnIndex = srcInfo.identifierColumnIndex;
            dstInfo.labelColumnIndex = srcInfo.labelColumnIndex;
            dstInfo.expirationDateColumnIndex = srcInfo.expirationDateColumnIndex;
            dstInfo.signatureSenderColumnIndex = srcInfo.signatureSenderColumnIndex;
        }
    }

    /**
     * proxyState must already be set when this body runs. After setConstructionFinished, the
     * setters write straight to the row, and realmSet$identifier throws.
     */
    com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Inserts a row built from the three plain fields, then attaches the sender. The new proxy is
     * cached before the sender is copied, so any nested copy that reaches this same Signature
     * finds it in cache and does not insert it twice.
     */
    public static Signature c(Realm realm, SignatureColumnInfo columnInfo, Signature object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Signature) cachedRealmObject;
        }

        Table table = realm.getTable(Signature.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.identifierColumnIndex, object.realmGet$identifier());
        builder.addString(columnInfo.labelColumnIndex, object.realmGet$label());
        builder.addDate(columnInfo.expirationDateColumnIndex, object.realmGet$expirationDate());

        com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxy realmObjectCopy = i(realm, builder.createNewObject());
        cache.put(object, realmObjectCopy);

        // A null sender clears the link, and a sender already copied in this operation is reused.
        // Any other sender is copied through SignatureSenderRealmProxy.d with the same update
        // flag. The copy finished constructing, so the setter takes its post-construction path,
        // which expects an already managed sender.
        SignatureSender signatureSenderStandardObject = object.realmGet$signatureSender();
        if (signatureSenderStandardObject == null) {
            ((com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxyInterface) realmObjectCopy).realmSet$signatureSender(null);
        } else {
            SignatureSender signatureSenderCache = (SignatureSender) cache.get(signatureSenderStandardObject);
            if (signatureSenderCache != null) {
                ((com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxyInterface) realmObjectCopy).realmSet$signatureSender(signatureSenderCache);
            } else {
                com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxy.SignatureSenderColumnInfo signatureSenderColumnInfo = (com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxy.SignatureSenderColumnInfo) realm.getSchema().getColumnInfo(SignatureSender.class);
                SignatureSender signatureSender = com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxy.d(realm, signatureSenderColumnInfo, signatureSenderStandardObject, update, cache, flags);
                ((com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxyInterface) realmObjectCopy).realmSet$signatureSender(signatureSender);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Copies object into realm. Example: with update true and a stored row whose identifier is
     * "s1", that row is rebound and rewritten by j. With update false, or with no such row, c
     * inserts a new one. A managed object from another thread throws IllegalArgumentException.
     */
    public static Signature d(Realm realm, SignatureColumnInfo columnInfo, Signature object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects, and proxies with no realm, bypass these checks and are copied as
            // data.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already in the same Realm file, so the object is returned rather than
                // duplicated.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Signature) cachedRealmObject;
        }

        com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Signature.class);
            long pkColumnIndex = columnInfo.identifierColumnIndex;
            String value = object.realmGet$identifier();
            long rowIndex;
            // A null identifier is looked up as a null cell, because findFirstString takes a value
            // to match.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context must hold this row while the proxy is constructed. The finally
                    // block clears it even when construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxy();
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row matched, so the copy falls through to an insert by c.
                canUpdate = false;
            }
        }

        return canUpdate ? j(realm, columnInfo, realmObjectCopy, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    public static SignatureColumnInfo e(OsSchemaInfo schemaInfo) {
        return new SignatureColumnInfo(schemaInfo);
    }

    /**
     * Returns an unmanaged Signature copy, or null when realmObject is null or currentDepth
     * exceeds maxDepth. The sender is copied one level deeper, so with maxDepth 0 the result keeps
     * identifier, label and expirationDate but gets a null signatureSender.
     */
    public static Signature f(Signature realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Signature unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Signature();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The entry's a field holds the depth recorded with the copy. A revisit at that depth
            // or deeper returns the copy unchanged. A shallower revisit refills it, letting the
            // sender link be copied with more depth left.
            if (currentDepth >= cachedObject.a) {
                return (Signature) cachedObject.b;
            }
            unmanagedObject = (Signature) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$label(realmObject.realmGet$label());
        unmanagedObject.realmSet$expirationDate(realmObject.realmGet$expirationDate());
        // The shared cache lets a sender reached through several signatures become one unmanaged
        // copy.
        unmanagedObject.realmSet$signatureSender(com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxy.f(realmObject.realmGet$signatureSender(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Four persisted properties and no computed ones. Only identifier is marked primary key.
     * signatureSender is declared as an OBJECT link to the SignatureSender table.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Signature", 4, 0);
        builder.addPersistedProperty("identifier", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expirationDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("signatureSender", RealmFieldType.OBJECT, "SignatureSender");
        return builder.build();
    }

    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    /**
     * Sets the context before construction, since the constructor's injection reads realm, row and
     * column info from it. The column info comes from realm's schema.
     */
    private static com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxy i(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Signature.class), false, Collections.<String> emptyList());
        com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Rewrites every column of the matched row from newObject, the link included, and returns
     * realmObject. Unlike c, it copies the sender with update true, so a stored sender with the
     * same key is reused and rewritten rather than inserted.
     */
    static Signature j(Realm realm, SignatureColumnInfo columnInfo, Signature realmObject, Signature newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Signature.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.identifierColumnIndex, newObject.realmGet$identifier());
        builder.addString(columnInfo.labelColumnIndex, newObject.realmGet$label());
        builder.addDate(columnInfo.expirationDateColumnIndex, newObject.realmGet$expirationDate());

        SignatureSender signatureSenderObj = newObject.realmGet$signatureSender();
        if (signatureSenderObj == null) {
            // A null sender clears the link in the rewritten row, not just leaves it as it was.
            builder.addNull(columnInfo.signatureSenderColumnIndex);
        } else {
            SignatureSender signatureSenderCache = (SignatureSender) cache.get(signatureSenderObj);
            if (signatureSenderCache != null) {
                builder.addObject(columnInfo.signatureSenderColumnIndex, signatureSenderCache);
            } else {
                com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxy.SignatureSenderColumnInfo signatureSenderColumnInfo = (com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxy.SignatureSenderColumnInfo) realm.getSchema().getColumnInfo(SignatureSender.class);
                SignatureSender signatureSender = com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxy.d(realm, signatureSenderColumnInfo, signatureSenderObj, true, cache, flags);
                builder.addObject(columnInfo.signatureSenderColumnIndex, signatureSender);
            }
        }

        builder.w0();
        return realmObject;
    }

    /**
     * Fills proxyState from the context once. A repeated call returns early and keeps the first
     * binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        columnInfo = (SignatureColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<Signature>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$identifier() {
        // checkIfValid fails first on a closed or invalid realm, before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.identifierColumnIndex);
    }

    @Override
    public void realmSet$identifier(String value) {
        // Ignored during construction. Afterwards every call throws, since the key of an existing
        // row cannot change.
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$label() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.labelColumnIndex);
    }

    @Override
    public void realmSet$label(String value) {
        // During construction, a value is written only if the context accepts default values;
        // otherwise it is dropped, and the value set when the row was built stays. Writes in this
        // phase go through the table and pass true for the last argument. After construction, the
        // value goes directly to the row, and null clears the cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.labelColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.labelColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.labelColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.labelColumnIndex, value);
            }
        }
    }

    @Override
    public Date realmGet$expirationDate() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell is reported as null, so getDate is called only on a set cell.
        if (proxyState.getRow$realm().isNull(columnInfo.expirationDateColumnIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.expirationDateColumnIndex);
    }

    @Override
    public void realmSet$expirationDate(Date value) {
        // Follows the same two paths as realmSet$label: dropped during construction unless default
        // values are accepted, otherwise written as a date or cleared for null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expirationDateColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.expirationDateColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.expirationDateColumnIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.expirationDateColumnIndex, value);
            }
        }
    }

    @Override
    public SignatureSender realmGet$signatureSender() {
        proxyState.getRealm$realm().checkIfValid();
        // A link with no target returns null. Otherwise the linked object key is resolved through
        // the realm into a managed SignatureSender.
        if (proxyState.getRow$realm().isNullLink(columnInfo.signatureSenderColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SignatureSender.class, proxyState.getRow$realm().getLink(columnInfo.signatureSenderColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$signatureSender(SignatureSender value) {
        // During construction, the write is skipped when default values are refused or
        // signatureSender is an excluded field. An unmanaged sender is first copied in with
        // copyToRealm, because the link can only store the key of an existing row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("signatureSender")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // The cast is needed because copyToRealm is called on Realm, while proxyState
                    // holds the realm as a BaseRealm.
                    value = (SignatureSender) ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.signatureSenderColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.signatureSenderColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // After construction nothing is copied. A non-null value passes through
            // checkValidObject, and then its row key is stored in the link.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.signatureSenderColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.signatureSenderColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Equality means the same Realm path, frozen state, snapshot version, table name and object
     * key. An unmanaged Signature is never equal to a proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxy aSignature = (com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxy)o;

        BaseRealm otherRealm = aSignature.proxyState.getRealm$realm();
        BaseRealm ourRealm = proxyState.getRealm$realm();
        String path1 = ourRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (ourRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!ourRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aSignature.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSignature.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Hashes the same path, table name and key that equals compares, so equal proxies hash alike.
     * The key's high and low 32 bits are XORed: a key of 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first, because each getter below fails on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Signature = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expirationDate:");
        stringBuilder.append(realmGet$expirationDate() != null ? realmGet$expirationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signatureSender:");
        // Shows only the sender's type name, so printing does not read the linked row's fields.
        // Example: identifier "s1" with no other values prints Signature =
        // proxy[{identifier:s1},{label:null},{expirationDate:null},{signatureSender:null}].
        stringBuilder.append(realmGet$signatureSender() != null ? "SignatureSender" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
