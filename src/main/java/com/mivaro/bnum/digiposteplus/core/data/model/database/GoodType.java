/*
 * Lists the good categories, each paired with a JSON string identical to its constant name.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum GoodType {

    AUTOMOTIVE("AUTOMOTIVE"),
    HOME("HOME"),
    FURNISHING("FURNISHING"),
    COMPUTER_MULTIMEDIA("COMPUTER_MULTIMEDIA"),
    TELEPHONY("TELEPHONY"),
    CLOTH_ACCESORY("CLOTH_ACCESORY"),
    JEWELLERY("JEWELLERY"),
    OTHER("OTHER");

    private final String jsonValue;

    GoodType(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Scans values() in order with a case-sensitive match: get("HOME") gives HOME, while
     * get("home"), an unknown string or null gives null, because equals is called on the
     * constant's string.
     */
    public static GoodType get(String jsonValue) {
        for (GoodType i : GoodType.values()) {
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
