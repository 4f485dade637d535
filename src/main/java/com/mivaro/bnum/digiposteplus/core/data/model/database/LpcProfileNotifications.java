package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;

/**
 * Notification settings of a profile. The single int setting reads as 0 until set.
 */
public class LpcProfileNotifications extends RealmObject {
    private int newDeviceNotification;


    public LpcProfileNotifications() {
        super();
    }

    public int getNewDeviceNotification() {
        return this.newDeviceNotification;
    }

    public void setNewDeviceNotification(int newDeviceNotification) {
        this.newDeviceNotification = newDeviceNotification;
    }

    public static final class Attributes {
        public static final String NEW_DEVICE_NOTIFICATION = "newDeviceNotification";

        private Attributes() {
        }
    }
}
