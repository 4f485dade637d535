/*
 * Defines CONTACT as the single membership item type, with its JSON string, and maps stored type
 * strings back to it.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum MembershipType {

    CONTACT("CONTACT");

    private final String jsonValue;

    MembershipType(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    public String getJsonValue() {
        return jsonValue;
    }

    /**
     * Exact match only: "CONTACT" gives CONTACT, and anything else, including null, gives null.
     */
    public static MembershipType get(String jsonValue) {
        for (MembershipType membershipType : MembershipType.values()) {
            if (membershipType.getJsonValue().equals(jsonValue)) {
                return membershipType;
            }
        }
        return null;
    }
}
