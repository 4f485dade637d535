/*
 * Declares the getter and setter for the single string property name.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_InputRealmProxyInterface {

    public String realmGet$name();

    public void realmSet$name(String value);
}
