package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Realm queries use the field names in Attributes, while the JSON keys are "validity_end_date" and
 * "mailtodigiposte". Renaming a field means updating both the constant and the annotation.
 */
public class EmailToDigipost extends RealmObject {

    // Database attributes
    public static final class Attributes {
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
        return dateOfValidity;
    }

    public void setDateOfValidity(Date dateOfValidity) {
        // Stored as received; nothing here checks that the date lies in the future.
        this.dateOfValidity = dateOfValidity;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
