package com.mivaro.bnum.digiposteplus.core.data.model.database;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm queries use the field names listed in Attributes, while Gson reads the JSON keys "id" and
 * "valid" for two of them.
 */
public class ProfileEmail extends RealmObject {

    /**
     * IS_VALID is the field name "isValid", not the JSON key "valid", so queries must use this
     * constant.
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
    private String type;
    /**
     * When "valid" is absent from the JSON, this keeps the boolean default of false.
     */
    @SerializedName("valid")
    private boolean isValid;

    public ProfileEmail() {
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getIdentifier() {
        return identifier;
    }

    public boolean getIsValid() {
        return isValid;
    }

    @Nullable
    public String getType() {
        return type;
    }

    public void setEmail(@Nullable String email) {
        this.email = email;
    }

    public void setIdentifier(@Nullable String identifier) {
        this.identifier = identifier;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    public void setType(@Nullable String type) {
        this.type = type;
    }
}
