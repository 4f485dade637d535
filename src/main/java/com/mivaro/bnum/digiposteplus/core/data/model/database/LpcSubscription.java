/*
 * Records one named subscription of a profile, with an int status and the date that status was
 * set, as a Realm object. Its accessors forward to realmGet$ and realmSet$, so a managed proxy can
 * reach the database.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_LpcSubscriptionRealmProxyInterface;

import java.util.Date;

public class LpcSubscription extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_LpcSubscriptionRealmProxyInterface {
    private String name;
    private int status;
    /**
     * Gson maps this field to the JSON key "status_at", while Realm queries use the field name
     * "statusAt" held in STATUS_AT; changing one of these names affects only its own side.
     */
    @SerializedName(value = "status_at")
    private Date statusAt;


    public LpcSubscription() {
        super();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getStatus() {
        return realmGet$status();
    }

    public Date getStatusAt() {
        return realmGet$statusAt();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public void setStatusAt(Date statusAt) {
        realmSet$statusAt(statusAt);
    }

    /**
     * The constants follow the Java field names, not the JSON keys, so STATUS_AT is "statusAt",
     * not "status_at".
     */
    public static final class Attributes {
        public static final String NAME = "name";
        public static final String STATUS = "status";
        public static final String STATUS_AT = "statusAt";

        private Attributes() {
        }
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int value) {
        this.status = value;
    }

    @Override
    public Date realmGet$statusAt() {
        return statusAt;
    }

    @Override
    public void realmSet$statusAt(Date value) {
        this.statusAt = value;
    }
}
