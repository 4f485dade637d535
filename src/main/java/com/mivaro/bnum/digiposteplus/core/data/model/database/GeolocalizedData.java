/*
 * Stores one geographic point for Realm: latitude, longitude, a Date, a free-form string, and a
 * link to a Document. Each public getter and setter forwards to the matching realmGet$/realmSet$
 * method, which on a plain instance reads or assigns the private field. A subclass that overrides
 * those accessors therefore changes every read and write path. The nested constant classes hold
 * the field names as strings, split into plain values and links.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class GeolocalizedData extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxyInterface {

    // Attributes.

    @SuppressWarnings("unused")
    public static final class Attributes {
        /**
         * The private constructor keeps this holder of string constants from being instantiated.
         */
        private Attributes() {}

        /**
         * Each constant equals the name of the field it stands for, so renaming a field means
         * updating its string here too.
         */
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String TIMESTAMP = "timestamp";
        public static final String TIMESTAMPING = "timestamping";
    }

    /**
     * Plain doubles default to 0.0, so an instance that was never set reads as the point 0,0
     * rather than as missing.
     */
    private double latitude;
    private double longitude;
    /**
     * May stay null; nothing in this class requires a time to be set.
     */
    private Date timestamp;
    private String timestamping;

    // Relationships.

    public static final class Relationships {
        private Relationships() {}

        public static final String DOCUMENT = "document";
    }

    /**
     * Link back to the owning Document; its name is kept in Relationships.DOCUMENT rather than in
     * Attributes.
     */
    private Document document;

    // Constructor.
    public GeolocalizedData() {
        // Managed Realm proxies are initialised here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    // Getters and setters.
    public double getLatitude() {
        // Goes through the accessor instead of the field, so an override of realmGet$latitude also
        // changes what callers read.
        return this.realmGet$latitude();
    }

    public void setLatitude(final double latitude) {
        this.realmSet$latitude(latitude);
    }

    public double getLongitude() {
        return this.realmGet$longitude();
    }

    public void setLongitude(final double longitude) {
        this.realmSet$longitude(longitude);
    }

    public Date getTimestamp() {
        return this.realmGet$timestamp();
    }

    public void setTimestamp(final Date timestamp) {
        this.realmSet$timestamp(timestamp);
    }

    public String getTimestamping() {
        return this.realmGet$timestamping();
    }

    public void setTimestamping(final String timestamping) {
        this.realmSet$timestamping(timestamping);
    }

    public Document getDocument() {
        return this.realmGet$document();
    }

    public void setDocument(final Document document) {
        this.realmSet$document(document);
    }

    // Realm proxy accessors.
    @Override
    public Document realmGet$document() {
        // On a plain instance this is the stored field; the public getters reach it only through
        // this method.
        return this.document;
    }

    @Override
    public double realmGet$latitude() {
        return this.latitude;
    }

    @Override
    public double realmGet$longitude() {
        return this.longitude;
    }

    @Override
    public Date realmGet$timestamp() {
        return this.timestamp;
    }

    @Override
    public String realmGet$timestamping() {
        return this.timestamping;
    }

    @Override
    public void realmSet$document(final Document document) {
        this.document = document;
    }

    @Override
    public void realmSet$latitude(final double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(final double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$timestamp(final Date timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$timestamping(final String timestamping) {
        this.timestamping = timestamping;
    }
}
