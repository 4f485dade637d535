/*
 * Lists a getter and setter for each of the seven Product fields, and the proxy class implements
 * them so each pair reads or writes its matching column.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_ProductRealmProxyInterface {
    String realmGet$productId();
    void realmSet$productId(String value);
    String realmGet$frequency();
    void realmSet$frequency(String value);
    int realmGet$maxNbCollectorsFromCharacteristics();
    void realmSet$maxNbCollectorsFromCharacteristics(int value);
    int realmGet$maxSafeSizeFromCharacteristics();
    void realmSet$maxSafeSizeFromCharacteristics(int value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$offerType();
    void realmSet$offerType(String value);
    double realmGet$price();
    void realmSet$price(double value);
}
