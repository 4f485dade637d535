/*
 * Lists health professional kinds, each mapped to a JSON string equal to its name.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum HealthProType {

    GENERAL_PRACTITIONER("GENERAL_PRACTITIONER"),
    DENTIST("DENTIST"),
    NURSE("NURSE"),
    OPHTHALMOLOGIST("OPHTHALMOLOGIST"),
    PAEDIATRICIAN("PAEDIATRICIAN"),
    SPECIALIST("SPECIALIST"),
    OTHER("OTHER");

    private final String jsonValue;

    HealthProType(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Case-sensitive scan of values(): get("NURSE") returns NURSE, and get("nurse") or null
     * returns null.
     */
    public static HealthProType get(String jsonValue) {
        for (HealthProType i : HealthProType.values()) {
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
