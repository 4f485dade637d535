/*
 * Declares fourteen accessors, a realmGet$ and a realmSet$ for each of the seven FormData
 * properties. The proxy class implements them to reach table columns.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$creationInfo();
    public void realmSet$creationInfo(String value);
    public String realmGet$field1Label();
    public void realmSet$field1Label(String value);
    public String realmGet$field2Label();
    public void realmSet$field2Label(String value);
    public String realmGet$moreInfo();
    public void realmSet$moreInfo(String value);
    public String realmGet$presentation();
    public void realmSet$presentation(String value);
    public boolean realmGet$securityPlus();
    public void realmSet$securityPlus(boolean value);
}
