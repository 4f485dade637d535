package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One labeled entry in one of ExtendedSender's contact lists.
 */
public class ExtendedSenderInfos extends RealmObject {

    // Database attributes
    public static final class Attributes {
        /**
         * Query names are field names. The JSON keys differ for cta ("CTA", uppercase) and
         * imageUrl ("image_url").
         */
        public static final String CTA = "cta";
        public static final String IMAGE_URL = "imageUrl";
        public static final String LABEL = "label";
        public static final String VALUE = "value";

        private Attributes() {}
    }

    // Required empty constructor
    public ExtendedSenderInfos() {
        // A primitive boolean already defaults to false, so this only makes the starting value
        // explicit. A missing "CTA" key leaves it false.
        setCta(false);
    }

    // Boolean attribute

    @SerializedName(value = "CTA")
    private boolean cta;

    // String attributes

    @SerializedName(value = "image_url")
    private String imageUrl;

    private String label;

    private String value;

    // Getter / Setter

    public boolean getCta() {
        return cta;
    }

    public void setCta(boolean cta) {
        this.cta = cta;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
