/*
 * Declares a getter and setter pair for each of the nine Address columns; the Address proxy class
 * implements them by reading and writing one column of its bound row.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_AddressRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$alias();
    public void realmSet$alias(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    public String realmGet$extendedAddress();
    public void realmSet$extendedAddress(String value);
    public String realmGet$locality();
    public void realmSet$locality(String value);
    public String realmGet$street();
    public void realmSet$street(String value);
    /**
     * valid is the only pair typed boolean rather than String.
     */
    public boolean realmGet$valid();
    public void realmSet$valid(boolean value);
    public String realmGet$zipCode();
    public void realmSet$zipCode(String value);
}
