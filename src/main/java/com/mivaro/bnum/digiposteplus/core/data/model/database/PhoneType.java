/*
 * Two phone kinds, each tied to the same string stored in ProfilePhone's type field.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum PhoneType {
    MOBILE("MOBILE"),
    HOME("HOME");

    private final String jsonValue;

    PhoneType(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Returns null when nothing matches, including for null or a different letter case.
     */
    public static PhoneType get(String jsonValue) {
        for (PhoneType value : values()) {
            if (value.getJsonValue().equals(jsonValue)) {
                return value;
            }
        }

        return null;
    }

    public String getJsonValue() {
        return jsonValue;
    }
}
