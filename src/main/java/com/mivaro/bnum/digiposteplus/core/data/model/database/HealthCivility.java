/*
 * Pairs each constant with a JSON string identical to its name.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum HealthCivility {

    M("M"),
    MME("MME"),
    DR("DR"),
    PR("PR");

    private final String jsonValue;

    HealthCivility(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Case-sensitive linear scan; an unmatched or null input returns null, because equals is
     * called on the constant's string.
     */
    public static HealthCivility get(String jsonValue) {
        for (HealthCivility i : HealthCivility.values()) {
            if (i.getJsonValue().equals(jsonValue)) {
                return i;
            }
        }
        return null;
    }

    public String getJsonValue() {
        return jsonValue;
    }

}
