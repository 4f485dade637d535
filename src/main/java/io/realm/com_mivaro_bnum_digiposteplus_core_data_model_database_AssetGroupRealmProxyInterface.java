/*
 * Declares a getter and setter pair for each of the six AssetGroup fields; the proxy implements
 * them by reading and writing the backing row, and its identifier setter never changes a stored
 * value.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public int realmGet$nbDocuments();
    public void realmSet$nbDocuments(int value);
    public int realmGet$nbDocumentsRequired();
    public void realmSet$nbDocumentsRequired(int value);
    public String realmGet$serverID();
    public void realmSet$serverID(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument> realmGet$assetDocuments();
    public void realmSet$assetDocuments(RealmList<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument> value);
}
