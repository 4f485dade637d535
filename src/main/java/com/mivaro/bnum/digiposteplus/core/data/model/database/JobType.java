/*
 * Lists job kinds, each tied to a JSON string identical to its constant name.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum JobType {

    PROFESSION("PROFESSION"),
    APPRENTICESHIP("APPRENTICESHIP"),
    INTERNSHIP("INTERNSHIP"),
    SCHOOLING("SCHOOLING"),
    RETIREMENT("RETIREMENT"),
    OTHER("OTHER"),
    VOLUNTEER("VOLUNTEER");

    private final String jsonValue;

    JobType(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Scans values() for an exact, case-sensitive match; for example, get("INTERNSHIP") returns
     * INTERNSHIP, while unknown or null input returns null.
     */
    public static JobType get(String jsonValue) {
        for (JobType i : JobType.values()) {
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
