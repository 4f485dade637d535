/*
 * Stores in Realm a set of labels and texts with a securityPlus flag, keyed by an identifier. Gson
 * fills it from JSON, and the identifier comes from the "sender_pid" key rather than an "id" key,
 * so queries on IDENTIFIER match the sender_pid value. The getters and setters forward to
 * realmGet$/realmSet$, whose field-backed bodies serve unmanaged copies while Realm's proxy
 * overrides them for managed ones.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxyInterface;

public class FormData extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxyInterface {

    // Database attributes
    public static final class Attributes {
        /**
         * The constants follow the Java field names, not the snake_case JSON keys, and IDENTIFIER
         * in particular queries the value that came from "sender_pid".
         */
        public static final String CREATION_INFO = "creationInfo";
        public static final String FIELD1_LABEL = "field1Label";
        public static final String FIELD2_LABEL = "field2Label";
        public static final String IDENTIFIER = "identifier";
        public static final String MORE_INFO = "moreInfo";
        public static final String PRESENTATION = "presentation";
        public static final String SECURITY_PLUS = "securityPlus";

        private Attributes() {}
    }

    // Required empty constructor
    public FormData() {

    }

    // String attributes

    @SerializedName(value = "creation_info")
    private String creationInfo;

    /**
     * The two labels are separate columns with no list behind them, so adding a third label means
     * adding a field, a constant, a getter and setter pair and a realmGet$/realmSet$ pair.
     */
    @SerializedName(value = "field1_label")
    private String field1Label;

    @SerializedName(value = "field2_label")
    private String field2Label;

    /**
     * This field is named identifier in Java but filled only from "sender_pid", so JSON that has
     * just an "id" key leaves it null.
     */
    @SerializedName(value = "sender_pid")
    private String identifier;

    @SerializedName(value = "more_info")
    private String moreInfo;

    /**
     * This is the only string without an annotation, so Gson expects the key "presentation" as is.
     */
    private String presentation;

    // Boolean attributes

    @SerializedName(value = "security_plus")
    private boolean securityPlus;

    // Getter / Setter

    public String getCreationInfo() {
        return realmGet$creationInfo();
    }

    public void setCreationInfo(String creationInfo) {
        realmSet$creationInfo(creationInfo);
    }

    public String getField1Label() {
        return realmGet$field1Label();
    }

    public void setField1Label(String field1Label) {
        realmSet$field1Label(field1Label);
    }

    public String getField2Label() {
        return realmGet$field2Label();
    }

    public void setField2Label(String field2Label) {
        realmSet$field2Label(field2Label);
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public String getMoreInfo() {
        return realmGet$moreInfo();
    }

    public void setMoreInfo(String moreInfo) {
        realmSet$moreInfo(moreInfo);
    }

    public String getPresentation() {
        return realmGet$presentation();
    }

    public void setPresentation(String presentation) {
        realmSet$presentation(presentation);
    }

    public boolean getSecurityPlus() {
        // The field is a primitive boolean, so a missing "security_plus" key reads as false, and
        // callers cannot tell an absent key from an explicit false.
        return realmGet$securityPlus();
    }

    public void setSecurityPlus(boolean securityPlus) {
        realmSet$securityPlus(securityPlus);
    }

    @Override
    public String realmGet$identifier() {
        // On an unmanaged object this returns the field filled from "sender_pid".
        return identifier;
    }

    @Override
    public void realmSet$identifier(String value) {
        this.identifier = value;
    }

    @Override
    public String realmGet$creationInfo() {
        return creationInfo;
    }

    @Override
    public void realmSet$creationInfo(String value) {
        this.creationInfo = value;
    }

    @Override
    public String realmGet$field1Label() {
        return field1Label;
    }

    @Override
    public void realmSet$field1Label(String value) {
        this.field1Label = value;
    }

    @Override
    public String realmGet$field2Label() {
        return field2Label;
    }

    @Override
    public void realmSet$field2Label(String value) {
        this.field2Label = value;
    }

    @Override
    public String realmGet$moreInfo() {
        return moreInfo;
    }

    @Override
    public void realmSet$moreInfo(String value) {
        this.moreInfo = value;
    }

    @Override
    public String realmGet$presentation() {
        return presentation;
    }

    @Override
    public void realmSet$presentation(String value) {
        this.presentation = value;
    }

    @Override
    public boolean realmGet$securityPlus() {
        return securityPlus;
    }

    @Override
    public void realmSet$securityPlus(boolean value) {
        // Like the rest, this body is a plain assignment with no check.
        this.securityPlus = value;
    }
}
