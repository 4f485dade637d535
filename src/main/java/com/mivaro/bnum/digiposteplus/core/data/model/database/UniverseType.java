/*
 * Lists the universe categories, each with the string it is stored and sent as.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum UniverseType {

    GOOD("GOOD"),
    CONTACT("CONTACT"),
    HOUSING("HOUSING"),
    JOB("JOB"),
    HEALTH("HEALTH"),
    BANK("BANK"),
    TRANSPORTATION("TRANSPORTATION");

    UniverseType(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Matches case-sensitively: "BANK" gives BANK, while "bank" or null gives null.
     */
    public static UniverseType get(String jsonValue) {
        for (UniverseType type : values()) {
            if (type.getJsonValue().equals(jsonValue)) {
                return type;
            }
        }
        return null;
    }

    private final String jsonValue;

    public String getJsonValue() {
        return this.jsonValue;
    }
}
