/*
 * Declares a getter and a setter for each of the four Interstitial fields, all implemented by the
 * proxy class.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_InterstitialRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public boolean realmGet$blocking();
    public void realmSet$blocking(boolean value);
    public String realmGet$urliOS();
    public void realmSet$urliOS(String value);
}
