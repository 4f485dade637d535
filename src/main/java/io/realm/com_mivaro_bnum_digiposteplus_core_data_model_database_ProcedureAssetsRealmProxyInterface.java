/*
 * Declares the accessor pairs for seventeen stored fields, each realmGet$ matched by a realmSet$
 * of the same type: one list, one Date, nine Strings, three booleans and three ints. Only names
 * and types are fixed here; nothing in the interface says which values may be null.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureAssets;

import java.util.Date;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxyInterface {
    /**
     * The list elements are ProcedureAssets, the type this interface is named for, so values of
     * that type can nest inside one another through this field.
     */
    public RealmList<ProcedureAssets> realmGet$assets();
    public void realmSet$assets(RealmList<ProcedureAssets> value);
    public Date realmGet$addedToNature();
    public void realmSet$addedToNature(Date value);
    public String realmGet$refusalGround();
    public void realmSet$refusalGround(String value);
    public String realmGet$pid();
    public void realmSet$pid(String value);
    public String realmGet$documentId();
    public void realmSet$documentId(String value);
    public String realmGet$verificationStatus();
    public void realmSet$verificationStatus(String value);
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public boolean realmGet$healthDocument();
    public void realmSet$healthDocument(boolean value);
    public boolean realmGet$isCustom();
    public void realmSet$isCustom(boolean value);
    public String realmGet$filename();
    public void realmSet$filename(String value);
    /**
     * documentSize, nbDocuments and nbDocumentsRequired are plain ints, so they always hold a
     * number and never read as null.
     */
    public int realmGet$documentSize();
    public void realmSet$documentSize(int value);
    public String realmGet$assetType();
    public void realmSet$assetType(String value);
    public int realmGet$nbDocuments();
    public void realmSet$nbDocuments(int value);
    public int realmGet$nbDocumentsRequired();
    public void realmSet$nbDocumentsRequired(int value);
    public String realmGet$assetDescription();
    public void realmSet$assetDescription(String value);
    public boolean realmGet$visible();
    public void realmSet$visible(boolean value);
}
