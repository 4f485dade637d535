package io.realm;

/**
 * Accessors of the LpcProfileNotifications fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileNotificationsRealmProxyInterface {
    public int realmGet$newDeviceNotification();
    public void realmSet$newDeviceNotification(int value);
}
