/*
 * Stores in Realm an email address paired with the date until which it is valid, filled by Gson
 * from the "mailtodigiposte" and "validity_end_date" keys. The accessors forward to
 * realmGet$/realmSet$, which Realm's proxy takes over once the object is managed.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxyInterface;

import java.util.Date;

public class EmailToDigipost extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxyInterface {

    // Database attributes
    public static final class Attributes {
        /**
         * These strings repeat the Java field names, not the JSON keys, and are used as Realm
         * query field names, so they must change whenever a field is renamed.
         */
        public static final String DATE_OF_VALIDITY = "dateOfValidity";
        public static final String EMAIL = "email";

        private Attributes() {}
    }

    // Required empty constructor
    public EmailToDigipost() {

    }

    // Date of validity attribute

    @SerializedName(value = "validity_end_date")
    private Date dateOfValidity;

    // Email attribute

    @SerializedName(value = "mailtodigiposte")
    private String email;

    // Getter / Setter

    public Date getDateOfValidity() {
        return realmGet$dateOfValidity();
    }

    public void setDateOfValidity(Date dateOfValidity) {
        realmSet$dateOfValidity(dateOfValidity);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    @Override
    public Date realmGet$dateOfValidity() {
        // This is null until it is set or until the JSON carried "validity_end_date", and the date
        // format used to parse it comes from whichever Gson instance reads the JSON.
        return dateOfValidity;
    }

    @Override
    public void realmSet$dateOfValidity(Date value) {
        this.dateOfValidity = value;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }
}
