package io.realm;

/**
 * Accessors of the TimelineUniverseGood fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseGoodRealmProxyInterface {
    public String realmGet$goodId();
    public void realmSet$goodId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
