/*
 * Declares one getter and one setter for each of the nine CatalogOffer properties, which the
 * CatalogOffer proxy implements against its row with types matching that proxy's schema.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.OfferCharacteristic;
import io.realm.RealmList;

/**
 * Accessors of the CatalogOffer fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_CatalogOfferRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
    public String realmGet$offerType();
    public void realmSet$offerType(String value);
    public double realmGet$price();
    public void realmSet$price(double value);
    public String realmGet$frequency();
    public void realmSet$frequency(String value);
    public String realmGet$pid();
    public void realmSet$pid(String value);
    public int realmGet$maxNbCollectorsFromCharacteristics();
    public void realmSet$maxNbCollectorsFromCharacteristics(int value);
    public int realmGet$maxSafeSizeFromCharacteristics();
    public void realmSet$maxSafeSizeFromCharacteristics(int value);
    /**
     * The list pair takes and returns a RealmList of OfferCharacteristic, the LIST column whose
     * proxy setter replaces every item.
     */
    public RealmList<OfferCharacteristic> realmGet$offerCharacteristics();
    public void realmSet$offerCharacteristics(RealmList<OfferCharacteristic> value);
}
