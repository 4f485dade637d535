/*
 * Stores in Realm one entry of a sender's contact lists: a label, a value, an optional image URL
 * and a cta flag read from the "CTA" key. The accessors forward to realmGet$/realmSet$ so Realm's
 * proxy can serve managed instances.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxyInterface;

public class ExtendedSenderInfos extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxyInterface {

    // Database attributes
    public static final class Attributes {
        /**
         * The query names equal the field names, so "cta" here names the lowercase field even
         * though the JSON key is "CTA".
         */
        public static final String CTA = "cta";
        public static final String IMAGE_URL = "imageUrl";
        public static final String LABEL = "label";
        public static final String VALUE = "value";

        private Attributes() {}
    }

    // Required empty constructor
    public ExtendedSenderInfos() {
        // This sets the flag to false explicitly. Because Gson uses a no-arg constructor when one
        // exists, a JSON entry without "CTA" also ends up with cta false.
        setCta(false);
    }

    // Boolean attribute

    @SerializedName(value = "CTA")
    private boolean cta;

    // String attributes

    @SerializedName(value = "image_url")
    private String imageUrl;

    private String label;

    /**
     * This field shares the name value with the setter parameters, so inside realmSet$value the
     * assignment needs this.value to reach the field.
     */
    private String value;

    // Getter / Setter

    public boolean getCta() {
        return realmGet$cta();
    }

    public void setCta(boolean cta) {
        realmSet$cta(cta);
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public String getLabel() {
        return realmGet$label();
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public boolean realmGet$cta() {
        return cta;
    }

    @Override
    public void realmSet$cta(boolean value) {
        this.cta = value;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public void realmSet$imageUrl(String value) {
        this.imageUrl = value;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$label(String value) {
        this.label = value;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
