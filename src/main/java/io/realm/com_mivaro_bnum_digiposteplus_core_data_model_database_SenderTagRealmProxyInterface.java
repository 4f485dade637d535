/*
 * Declares the getter and setter pair for SenderTag's name field.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
}
