package io.realm;

/**
 * Accessors of the DocumentTagJob fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagJobRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
