/*
 * Describes one field of a login form as a Realm object that Gson fills from JSON: label, help
 * info, a required flag, input type, a validation regex, allowed input values and a Sender link.
 * The allowed values arrive from JSON as plain strings in inputsAsStrings, which Realm does not
 * store. The stored form of that list is inputValues, a RealmList of Input objects, and filling
 * one from the other is left to callers. The type is kept as a string and converted on demand by
 * getTypeEnum and setTypeEnum.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxyInterface;
import io.realm.annotations.Ignore;

import java.util.List;

public class LoginForm extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxyInterface {

    /**
     * Realm query names. They match the Java field names, which here are also the JSON keys
     * because these fields carry no Gson rename.
     */
    public static final class Attributes {

        public static final String INFO = "info";
        public static final String LABEL = "label";
        public static final String REQUIRED = "required";
        public static final String TYPE = "type";
        public static final String NAME = "name";
        public static final String REGEX = "regex";

        private Attributes() {
        }
    }

    public static final class Relationships {

        public static final String INPUT_VALUES = "inputValues";
        public static final String SENDER = "sender";
        public static final String INPUTS_AS_STRINGS = "inputsAsStrings";

        private Relationships() {
        }
    }

    private String info;
    private String label;
    private boolean required;
    /**
     * Raw JSON type string such as "TELEPHONE"; read it through getTypeEnum to get a
     * LoginFormType.
     */
    private String type;
    private RealmList<Input> inputValues;
    // Filled by Gson only, not stored in Realm
    @Ignore
    @SerializedName("input_values")
    private List<String> inputsAsStrings;
    private String name;
    /**
     * Holds the pattern text only; nothing here compiles it or checks input against it.
     */
    private String regex;
    /**
     * Realm link to one Sender; null until setSender is called.
     */
    private Sender sender;

    public LoginForm() {
    }

    public String getInfo() {
        return realmGet$info();
    }

    public void setInfo(String info) {
        realmSet$info(info);
    }

    public RealmList<Input> getInputValues() {
        return realmGet$inputValues();
    }

    public void setInputValues(RealmList<Input> inputValues) {
        realmSet$inputValues(inputValues);
    }

    /**
     * Reads the field directly, with no realmGet$ accessor, because this field has no stored
     * counterpart; a form read back from Realm does not carry these strings.
     */
    public List<String> getInputsAsStrings() {
        return inputsAsStrings;
    }

    public void setInputsAsStrings(List<String> inputsAsStrings) {
        this.inputsAsStrings = inputsAsStrings;
    }

    public String getLabel() {
        return realmGet$label();
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getRegex() {
        return realmGet$regex();
    }

    public void setRegex(String regex) {
        realmSet$regex(regex);
    }

    public boolean getRequired() {
        return realmGet$required();
    }

    public void setRequired(boolean required) {
        realmSet$required(required);
    }

    public Sender getSender() {
        return realmGet$sender();
    }

    public void setSender(Sender sender) {
        realmSet$sender(sender);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Converts the stored string: "TELEPHONE" gives PHONE, while a null or unrecognised type gives
     * null.
     */
    public LoginFormType getTypeEnum() {
        return LoginFormType.get(this.getType());
    }

    /**
     * Stores the enum's JSON value, so PHONE is saved as "TELEPHONE"; a null argument throws
     * NullPointerException.
     */
    public void setTypeEnum(LoginFormType loginFormType) {
        this.setType(loginFormType.getJsonValue());
    }

    @Override
    public String realmGet$info() {
        return info;
    }

    @Override
    public void realmSet$info(String value) {
        this.info = value;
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$regex() {
        return regex;
    }

    @Override
    public void realmSet$regex(String value) {
        this.regex = value;
    }

    @Override
    public boolean realmGet$required() {
        return required;
    }

    @Override
    public void realmSet$required(boolean value) {
        this.required = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public RealmList<Input> realmGet$inputValues() {
        return inputValues;
    }

    @Override
    public void realmSet$inputValues(RealmList<Input> value) {
        this.inputValues = value;
    }

    @Override
    public Sender realmGet$sender() {
        return sender;
    }

    @Override
    public void realmSet$sender(Sender value) {
        this.sender = value;
    }
}
