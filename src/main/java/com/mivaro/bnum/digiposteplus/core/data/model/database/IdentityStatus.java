/*
 * Maps six identity-status strings used in JSON to enum constants and back.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum IdentityStatus {

    VERIFIED("verified"),
    PENDING("pending"),
    PAIRED("paired"),
    ACTIVATED("activated"),
    BLOCKED("blocked"),
    FAILED("failed");

    private final String jsonValue;

    IdentityStatus(String value) {
        this.jsonValue = value;
    }

    /**
     * Linear exact-match lookup; an unknown, differently cased or null string returns null, so
     * callers must check for null.
     */
    public static IdentityStatus get(String jsonStringValue) {

        for (IdentityStatus identityStatus : IdentityStatus.values()) {
            if (identityStatus.getJsonValue().equals(jsonStringValue)) {
                return identityStatus;
            }
        }

        return null;
    }

    public String getJsonValue() {
        return this.jsonValue;
    }
}
