/*
 * Declares the name getter and setter that the UserTag proxy implements.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxyInterface {

    public String realmGet$name();
    public void realmSet$name(String value);
}
