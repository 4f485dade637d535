/*
 * Lists the Contact statuses, each paired with the exact string stored and exchanged as JSON.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum ContactStatus {

    UNINVITED("UNINVITED"),
    WAITING_VALIDATION("WAITING_VALIDATION"),
    WAITING_VALIDATION_FINAL("WAITING_VALIDATION_FINAL"),
    VALID("VALID");

    private final String jsonValue;

    ContactStatus(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Scans every constant for an equal jsonValue; unknown text, different casing or null input
     * all return null.
     */
    public static ContactStatus get(String jsonValue) {
        for (ContactStatus value : values()) {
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
