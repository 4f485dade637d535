package io.realm;

/**
 * Accessors of the OfferCharacteristic fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_OfferCharacteristicRealmProxyInterface {
    public String realmGet$pid();
    public void realmSet$pid(String value);
    public int realmGet$value();
    public void realmSet$value(int value);
}
