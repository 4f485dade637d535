/*
 * Stores one email address of a profile as a Realm object that Gson can fill from JSON, mapping
 * "id" to identifier and "valid" to isValid while email and type keep their own names. Public
 * accessors pass through the realmGet$/realmSet$ methods of the generated proxy interface, which
 * alone touch the fields.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileEmailRealmProxyInterface;

public class ProfileEmail extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileEmailRealmProxyInterface {

    /**
     * Field-name strings, each equal to the Java field name, so IS_VALID is "isValid" even though
     * the JSON key is "valid".
     */
    public static final class Attributes {
        @SuppressWarnings("unused")
        public static final String IDENTIFIER = "identifier";
        @SuppressWarnings("unused")
        public static final String EMAIL = "email";
        @SuppressWarnings("unused")
        public static final String TYPE = "type";
        @SuppressWarnings("unused")
        public static final String IS_VALID = "isValid";

        private Attributes() {
            // cannot be instantiated
        }
    }

    @SerializedName("id")
    private String identifier;
    private String email;
    /**
     * Free-form string; nothing here limits which type values are accepted.
     */
    private String type;
    /**
     * Primitive, so an email whose JSON lacks "valid" is read as false.
     */
    @SerializedName("valid")
    private boolean isValid;

    /**
     * Public no-argument constructor that Realm requires and Gson uses to create instances.
     */
    public ProfileEmail() {
    }

    @Nullable
    public String getEmail() {
        return realmGet$email();
    }

    @Nullable
    public String getIdentifier() {
        return realmGet$identifier();
    }

    /**
     * Cannot return null; false covers both an address marked invalid and one whose flag was never
     * sent.
     */
    public boolean getIsValid() {
        return realmGet$isValid();
    }

    @Nullable
    public String getType() {
        return realmGet$type();
    }

    public void setEmail(@Nullable String email) {
        realmSet$email(email);
    }

    public void setIdentifier(@Nullable String identifier) {
        realmSet$identifier(identifier);
    }

    public void setIsValid(boolean isValid) {
        realmSet$isValid(isValid);
    }

    public void setType(@Nullable String type) {
        realmSet$type(type);
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public void realmSet$identifier(String value) {
        this.identifier = value;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }

    @Override
    public boolean realmGet$isValid() {
        return isValid;
    }

    @Override
    public void realmSet$isValid(boolean value) {
        this.isValid = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }
}
