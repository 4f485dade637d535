/*
 * Accessor pairs for identifier and name, implemented by the DocumentTagContact proxy and called
 * by its copy methods.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
