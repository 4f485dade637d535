/*
 * Declares a getter and setter pair for each of the nine AssetNature properties. The proxy class
 * implements these pairs against a Realm row, and its copy methods cast any AssetNature, proxy or
 * not, to this interface to read and write fields in one uniform way.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory;
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument;

@SuppressWarnings("all")
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxyInterface {
    public String realmGet$pid();
    public void realmSet$pid(String value);
    public String realmGet$categoryPid();
    public void realmSet$categoryPid(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public int realmGet$nbDocuments();
    public void realmSet$nbDocuments(int value);
    public int realmGet$nbDocumentsRequired();
    public void realmSet$nbDocumentsRequired(int value);
    public String realmGet$refusalGround();
    public void realmSet$refusalGround(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * c() and j() both accept a null list from this getter and treat it as having no documents to
     * link.
     */
    public RealmList<AssetDocument> realmGet$assetDocuments();
    public void realmSet$assetDocuments(RealmList<AssetDocument> value);
    public AssetCategory realmGet$category();
    public void realmSet$category(AssetCategory value);
}
