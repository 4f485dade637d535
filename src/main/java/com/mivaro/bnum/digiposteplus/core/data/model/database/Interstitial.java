package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm-persisted interstitial, also filled by Gson. Two fields map JSON keys to different Java
 * names.
 */
public class Interstitial extends RealmObject {

    /**
     * These are Realm field names, not JSON keys. IDENTIFIER queries the field that JSON fills
     * from "id".
     */
    public static final class Attributes {

        public static final String BLOCKING = "blocking";
        public static final String IDENTIFIER = "identifier";
        public static final String URLI_OS = "urliOS";
        public static final String ACTIVE = "active";

        private Attributes() {
        }
    }

    private boolean blocking;

    /**
     * JSON "id" is stored as a String field named identifier, not as an int id.
     */
    @SerializedName("id")
    private String identifier;
    /**
     * Filled from JSON "url_ios". Queries use "urliOS".
     */
    @SerializedName("url_ios")
    private String urliOS;
    private boolean active;

    public Interstitial() {
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean getBlocking() {
        return blocking;
    }

    public void setBlocking(boolean blocking) {
        this.blocking = blocking;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getUrliOS() {
        return urliOS;
    }

    public void setUrliOS(String urliOS) {
        this.urliOS = urliOS;
    }
}
