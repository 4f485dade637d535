package io.realm;

/**
 * Accessors of the LpcCgu fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCguRealmProxyInterface {
    public String realmGet$version();
    public void realmSet$version(String value);
    public String realmGet$href();
    public void realmSet$href(String value);
}
