package io.realm;

/**
 * Accessors of the TimelineUniverseHousing fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseHousingRealmProxyInterface {
    public String realmGet$housingId();
    public void realmSet$housingId(String value);
    public String realmGet$housingType();
    public void realmSet$housingType(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
}
