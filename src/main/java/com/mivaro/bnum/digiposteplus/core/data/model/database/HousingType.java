/*
 * Lists housing kinds, each carrying a JSON string equal to its constant name.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum HousingType {

    MAIN("MAIN"),
    SECONDARY("SECONDARY"),
    VACATION("VACATION"),
    OTHER("OTHER");

    private final String jsonValue;

    HousingType(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Case-sensitive lookup: get("VACATION") gives VACATION, and any unmatched or null string
     * gives null.
     */
    public static HousingType get(String jsonValue) {
        for (HousingType i : HousingType.values()) {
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
