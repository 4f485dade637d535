package io.realm;

/**
 * Accessors of the ProfilePhone fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_ProfilePhoneRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
