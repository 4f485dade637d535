/*
 * Declares the getter and setter pairs for identifier and categories that the ProfileDocuments
 * proxy implements and that its copy methods call through casts.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public RealmList<AssetCategory> realmGet$categories();
    public void realmSet$categories(RealmList<AssetCategory> value);
}
