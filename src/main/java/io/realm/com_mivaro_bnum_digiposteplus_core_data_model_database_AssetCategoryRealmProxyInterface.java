/*
 * Declares a getter and setter pair for each of the eight persisted AssetCategory properties: pid,
 * desc, two int counters, refusalGround, title, the natures list and the profileAssets link. The
 * proxy class implements it, and its copy helpers cast source objects to it to read their values.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetNature;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileDocuments;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxyInterface {
    public String realmGet$pid();
    public void realmSet$pid(String value);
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
    public RealmList<AssetNature> realmGet$natures();
    public void realmSet$natures(RealmList<AssetNature> value);
    public ProfileDocuments realmGet$profileAssets();
    public void realmSet$profileAssets(ProfileDocuments value);
}
