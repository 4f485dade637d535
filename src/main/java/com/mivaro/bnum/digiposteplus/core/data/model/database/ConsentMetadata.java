/*
 * Keeps a consent id and its expiration date as a Realm object, filled by Gson from the "id" and
 * "expiration_date" keys. Accessors go through realmGet$/realmSet$, so a managed copy reads and
 * writes the database.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxyInterface;

import java.util.Date;

public class ConsentMetadata extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxyInterface {

    @SerializedName("id")
    private String id;

    /**
     * Stored as given; nothing in this class compares it with the current time.
     */
    @SerializedName("expiration_date")
    private Date expirationDate;

    public Date getExpirationDate() {
        return realmGet$expirationDate();
    }

    public String getId() {
        return realmGet$id();
    }

    public void setExpirationDate(Date expirationDate) {
        realmSet$expirationDate(expirationDate);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * EXPIRATION_DATE names the Java field "expirationDate", not the JSON key "expiration_date".
     */
    public static final class Attributes {
        public static final String ID = "id";
        public static final String EXPIRATION_DATE = "expirationDate";

        private Attributes() {}
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public Date realmGet$expirationDate() {
        return expirationDate;
    }

    @Override
    public void realmSet$expirationDate(Date value) {
        this.expirationDate = value;
    }
}
