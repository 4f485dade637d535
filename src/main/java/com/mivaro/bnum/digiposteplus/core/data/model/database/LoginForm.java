package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.List;

/**
 * Realm-persisted login form field description, also filled by Gson. The type is stored as a raw
 * string, and the enum accessors convert it.
 */
public class LoginForm extends RealmObject {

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
    private String type;
    /**
     * Stored form of the input values, one Input per name. Gson fills inputsAsStrings instead, so
     * the two must be copied across explicitly.
     */
    private RealmList<Input> inputValues;
    // Filled by Gson only, not stored in Realm
    @Ignore
    @SerializedName("input_values")
    private List<String> inputsAsStrings;
    private String name;
    private String regex;
    /**
     * A link to a Sender object. Deleting the form does not delete the Sender.
     */
    private Sender sender;

    public LoginForm() {
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public RealmList<Input> getInputValues() {
        return inputValues;
    }

    public void setInputValues(RealmList<Input> inputValues) {
        this.inputValues = inputValues;
    }

    public List<String> getInputsAsStrings() {
        return inputsAsStrings;
    }

    public void setInputsAsStrings(List<String> inputsAsStrings) {
        this.inputsAsStrings = inputsAsStrings;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public boolean getRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public Sender getSender() {
        return sender;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns null when type is null or does not match any LoginFormType jsonValue.
     */
    public LoginFormType getTypeEnum() {
        return LoginFormType.get(this.getType());
    }

    /**
     * A null argument throws NullPointerException, because getJsonValue is called on it.
     */
    public void setTypeEnum(LoginFormType loginFormType) {
        this.setType(loginFormType.getJsonValue());
    }

}
