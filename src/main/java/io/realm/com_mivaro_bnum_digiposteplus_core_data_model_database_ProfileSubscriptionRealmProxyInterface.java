/*
 * Getter and setter pairs for the storeOrigin and productId strings, implemented by the proxy
 * class.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxyInterface {
    public String realmGet$storeOrigin();
    public void realmSet$storeOrigin(String value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
}
