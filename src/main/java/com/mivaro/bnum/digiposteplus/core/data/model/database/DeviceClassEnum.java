/*
 * Names device classes, each mapped to a capitalised JSON string such as "Phone".
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum DeviceClassEnum {

    CLOUD("Cloud"),
    SERVER("Server"),
    DESKTOP("Desktop"),
    TABLET("Tablet"),
    PHONE("Phone"),
    WATCH("Watch"),
    MOBILE("Mobile");

    private final String jsonValue;

    DeviceClassEnum(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Compares with equals, so the match is case-sensitive: "Phone" gives PHONE, while "phone" or
     * null gives null after all seven constants have been checked.
     */
    public static DeviceClassEnum get(String jsonValue) {
        DeviceClassEnum[] values = values();
        for (DeviceClassEnum value : values) {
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
