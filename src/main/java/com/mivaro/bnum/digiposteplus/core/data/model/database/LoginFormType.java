/*
 * Lists the login-form input types and the JSON strings that stand for them.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum LoginFormType {

    FULLTEXT("FULLTEXT"),
    PASSWORD("PASSWORD"),
    EMAIL("EMAIL"),
    /**
     * The only constant whose JSON value differs from its name.
     */
    PHONE("TELEPHONE");

    private final String jsonValue;

    LoginFormType(String value) {
        this.jsonValue = value;
    }

    /**
     * Exact-match scan; unknown or null input returns null.
     */
    public static LoginFormType get(String jsonStringValue) {
        for (LoginFormType loginFormType : LoginFormType.values()) {
            if (loginFormType.getJsonValue().equals(jsonStringValue)) {
                return loginFormType;
            }
        }

        return null;
    }

    public String getJsonValue() {
        return this.jsonValue;
    }
}
