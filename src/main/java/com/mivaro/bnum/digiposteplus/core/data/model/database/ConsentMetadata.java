package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Date;

/**
 * The "id" annotation matches the field name. expirationDate stays null when "expiration_date" is
 * absent.
 */
public class ConsentMetadata extends RealmObject {

    @SerializedName("id")
    private String id;

    @SerializedName("expiration_date")
    private Date expirationDate;

    public Date getExpirationDate() {
        return expirationDate;
    }

    public String getId() {
        return id;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static final class Attributes {
        public static final String ID = "id";
        public static final String EXPIRATION_DATE = "expiration_date";

        private Attributes() {}
    }
}
