package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Every field except presentation has a JSON key that differs from its field name. The Attributes
 * constants are field names for Realm queries.
 */
public class FormData extends RealmObject {

    // Database attributes
    public static final class Attributes {
        public static final String CREATION_INFO = "creationInfo";
        public static final String FIELD1_LABEL = "field1Label";
        public static final String FIELD2_LABEL = "field2Label";
        public static final String IDENTIFIER = "identifier";
        public static final String MORE_INFO = "moreInfo";
        public static final String PRESENTATION = "presentation";
        /**
         * securityPlus is a primitive boolean, so a missing "security_plus" key leaves it false
         * with no null state.
         */
        public static final String SECURITY_PLUS = "securityPlus";

        private Attributes() {}
    }

    // Required empty constructor
    public FormData() {

    }

    // String attributes

    @SerializedName(value = "creation_info")
    private String creationInfo;

    @SerializedName(value = "field1_label")
    private String field1Label;

    @SerializedName(value = "field2_label")
    private String field2Label;

    /**
     * The JSON key "sender_pid" is stored in identifier, so queries on IDENTIFIER match that
     * sender value.
     */
    @SerializedName(value = "sender_pid")
    private String identifier;

    @SerializedName(value = "more_info")
    private String moreInfo;

    /**
     * Carries no annotation, so with Gson's default naming the JSON key is "presentation".
     */
    private String presentation;

    // Boolean attributes

    @SerializedName(value = "security_plus")
    private boolean securityPlus;

    // Getter / Setter

    public String getCreationInfo() {
        return creationInfo;
    }

    public void setCreationInfo(String creationInfo) {
        this.creationInfo = creationInfo;
    }

    public String getField1Label() {
        return field1Label;
    }

    public void setField1Label(String field1Label) {
        this.field1Label = field1Label;
    }

    public String getField2Label() {
        return field2Label;
    }

    public void setField2Label(String field2Label) {
        this.field2Label = field2Label;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

    public String getPresentation() {
        return presentation;
    }

    public void setPresentation(String presentation) {
        this.presentation = presentation;
    }

    public boolean getSecurityPlus() {
        return securityPlus;
    }

    public void setSecurityPlus(boolean securityPlus) {
        this.securityPlus = securityPlus;
    }
}
