/*
 * Declares the href and version getter and setter pairs that the Cgu proxy implements.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_CguRealmProxyInterface {
    public String realmGet$href();
    public void realmSet$href(String value);
    public String realmGet$version();
    public void realmSet$version(String value);
}
