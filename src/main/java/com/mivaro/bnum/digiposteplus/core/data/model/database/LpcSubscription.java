package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Date;

/**
 * One named subscription with an int status, which reads as 0 until set.
 */
public class LpcSubscription extends RealmObject {
    private String name;
    private int status;
    /**
     * The JSON key is "status_at" through Gson, but Realm queries must use "statusAt", as in
     * Attributes.STATUS_AT.
     */
    @SerializedName(value = "status_at")
    private Date statusAt;


    public LpcSubscription() {
        super();
    }

    public String getName() {
        return this.name;
    }

    public int getStatus() {
        return this.status;
    }

    public Date getStatusAt() {
        return this.statusAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusAt(Date statusAt) {
        this.statusAt = statusAt;
    }

    public static final class Attributes {
        public static final String NAME = "name";
        public static final String STATUS = "status";
        public static final String STATUS_AT = "statusAt";

        private Attributes() {
        }
    }
}
