/*
 * Declares the lang getter and setter that the GroupDescription proxy overrides.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_GroupDescriptionRealmProxyInterface {
    public String realmGet$lang();
    public void realmSet$lang(String value);
}
