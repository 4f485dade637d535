/*
 * Holds a profile's notification settings as a Realm object with a single int, read and written
 * through realmGet$ and realmSet$ methods that a Realm-managed proxy overrides.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileNotificationsRealmProxyInterface;

public class LpcProfileNotifications extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileNotificationsRealmProxyInterface {
    /**
     * An int rather than a boolean; this class puts no limit on its value, and a new unmanaged
     * instance starts at 0.
     */
    private int newDeviceNotification;


    public LpcProfileNotifications() {
        super();
    }

    public int getNewDeviceNotification() {
        return realmGet$newDeviceNotification();
    }

    public void setNewDeviceNotification(int newDeviceNotification) {
        realmSet$newDeviceNotification(newDeviceNotification);
    }

    public static final class Attributes {
        public static final String NEW_DEVICE_NOTIFICATION = "newDeviceNotification";

        private Attributes() {
        }
    }

    @Override
    public int realmGet$newDeviceNotification() {
        return newDeviceNotification;
    }

    @Override
    public void realmSet$newDeviceNotification(int value) {
        this.newDeviceNotification = value;
    }
}
