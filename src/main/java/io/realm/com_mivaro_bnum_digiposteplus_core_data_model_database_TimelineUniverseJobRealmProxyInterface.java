package io.realm;

/**
 * Accessors of the TimelineUniverseJob fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseJobRealmProxyInterface {
    public String realmGet$jobId();
    public void realmSet$jobId(String value);
}
