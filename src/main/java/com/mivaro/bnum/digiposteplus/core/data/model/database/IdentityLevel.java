/*
 * Maps two identity-level strings to enum constants and back.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum IdentityLevel {

    SUBSTANTIAL("substantial"),
    WEAK("weak");

    private final String jsonValue;

    IdentityLevel(String value) {
        this.jsonValue = value;
    }

    /**
     * Scans values() for an exact, case-sensitive match; "Weak" or null returns null rather than
     * WEAK.
     */
    public static IdentityLevel get(String jsonStringValue) {

        for (IdentityLevel identityLevel : IdentityLevel.values()) {
            if (identityLevel.getJsonValue().equals(jsonStringValue)) {
                return identityLevel;
            }
        }

        return null;
    }

    public String getJsonValue() {
        return this.jsonValue;
    }
}
