/*
 * Declares a getter and setter for each String property, logoUrl, name and pid, which the Sender
 * proxy implements.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxyInterface {
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$pid();
    public void realmSet$pid(String value);
}
