/*
 * Describes an interstitial screen as a Realm object that Gson fills from JSON: an identifier, a
 * URL and two flags, active and blocking. Getters and setters go through realmGet$/realmSet$
 * accessors so Realm can back the fields with the database. How the flags are acted on is left to
 * callers.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_InterstitialRealmProxyInterface;

public class Interstitial extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_InterstitialRealmProxyInterface {

    /**
     * Query names follow the Java fields, not the JSON: IDENTIFIER is "identifier" even though
     * Gson reads it from "id".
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

    @SerializedName("id")
    private String identifier;
    /**
     * Gson reads this field from "url_ios", while its Java name and Realm query name are "urliOS".
     */
    @SerializedName("url_ios")
    private String urliOS;
    /**
     * Both booleans stay false when the JSON leaves them out, because Gson leaves primitive fields
     * at their default values.
     */
    private boolean active;

    public Interstitial() {
    }

    public boolean getActive() {
        return realmGet$active();
    }

    public void setActive(boolean active) {
        realmSet$active(active);
    }

    public boolean getBlocking() {
        return realmGet$blocking();
    }

    public void setBlocking(boolean blocking) {
        realmSet$blocking(blocking);
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public String getUrliOS() {
        return realmGet$urliOS();
    }

    public void setUrliOS(String urliOS) {
        realmSet$urliOS(urliOS);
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
    public boolean realmGet$active() {
        return active;
    }

    @Override
    public void realmSet$active(boolean value) {
        this.active = value;
    }

    @Override
    public boolean realmGet$blocking() {
        return blocking;
    }

    @Override
    public void realmSet$blocking(boolean value) {
        this.blocking = value;
    }

    @Override
    public String realmGet$urliOS() {
        return urliOS;
    }

    @Override
    public void realmSet$urliOS(String value) {
        this.urliOS = value;
    }
}
