package io.realm;

/**
 * Accessors of the LpcCivility fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCivilityRealmProxyInterface {
    public String realmGet$familyName();
    public void realmSet$familyName(String value);
    public int realmGet$gender();
    public void realmSet$gender(int value);
    public String realmGet$givenName();
    public void realmSet$givenName(String value);
}
