package io.realm;

/**
 * Accessors of the GroupDescriptionItem fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_GroupDescriptionItemRealmProxyInterface {
    public String realmGet$primary();
    public void realmSet$primary(final String value);
    public String realmGet$secondary();
    public void realmSet$secondary(final String value);
}
