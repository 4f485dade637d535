package io.realm;

/**
 * Accessors of the LpcIdentity fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_LpcIdentityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$level();
    public void realmSet$level(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
}
