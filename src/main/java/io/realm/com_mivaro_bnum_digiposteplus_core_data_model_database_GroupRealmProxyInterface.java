/*
 * Declares the group getter and setter that the Group proxy overrides.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_GroupRealmProxyInterface {
    public String realmGet$group();
    public void realmSet$group(String value);
}
