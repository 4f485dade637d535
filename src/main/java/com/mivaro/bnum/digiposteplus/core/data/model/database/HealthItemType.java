/*
 * Lists health item categories, each mapped to a JSON string identical to its constant name.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum HealthItemType {

    MEDICAL_PROFESSIONAL("MEDICAL_PROFESSIONAL"),
    MEDICAL_ANALYSIS_LABORATORY("MEDICAL_ANALYSIS_LABORATORY"),
    GENERAL_HEALTH_CARE_SYSTEM("GENERAL_HEALTH_CARE_SYSTEM"),
    MSA_HEALTH_CARE_SYSTEM("MSA_HEALTH_CARE_SYSTEM"),
    MSI_HEALTH_CARE_SYSTEM("MSI_HEALTH_CARE_SYSTEM"),
    OTHER_HEALTH_CARE_SYSTEM("OTHER_HEALTH_CARE_SYSTEM"),
    MUTUAL_HEALTH("MUTUAL_HEALTH"),
    OTHER("OTHER");

    private final String jsonValue;

    HealthItemType(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Compares each constant's string to the input in declaration order: get("MUTUAL_HEALTH")
     * returns MUTUAL_HEALTH, while lowercase, unknown or null input returns null rather than
     * throwing.
     */
    public static HealthItemType get(String jsonValue) {
        for (HealthItemType i : HealthItemType.values()) {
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
