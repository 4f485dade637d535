/*
 * Three document states, each paired with the identical string used in JSON.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum OfflineDocumentStatus {
    PENDING("PENDING"),
    ERROR("ERROR"),
    DOWNLOADED("DOWNLOADED");

    private final String jsonValue;

    OfflineDocumentStatus(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Linear, case-sensitive scan of values(); returns null for an unknown or null string, so
     * callers must check the result.
     */
    public static OfflineDocumentStatus get(String jsonValue) {
        for (OfflineDocumentStatus value : values()) {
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
