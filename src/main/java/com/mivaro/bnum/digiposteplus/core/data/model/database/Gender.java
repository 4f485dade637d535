package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum Gender {
    // Unknown gender.
    GENDER_UNKNOW("UNKNOW"),

    // Mrs.
    GENDER_MME("MME"),

    // Mister.
    GENDER_MR("MR");

    private final String jsonValue;

    Gender(final String jsonValue) {
        this.jsonValue = jsonValue;
    }
    /**
     * Get the Gender corresponding to a given jsonValue.
     * @param jsonValue the JSON value to look up.
     * @return Gender, or null if no gender matches.
     */
    public static Gender get(final String jsonValue) {
        for (Gender gender : Gender.values()) {
            // A null argument fails to match and yields null rather than throwing; the comparison
            // is case-sensitive, so "mr" finds nothing.
            if (gender.getJsonValue().equals(jsonValue)) {
                return gender;
            }
        }

        return null;
    }

    public String getJsonValue() {
        return this.jsonValue;
    }
}
