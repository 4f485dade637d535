/*
 * Lists the membership states as constants, each carrying its own name as its JSON value, so
 * Membership can convert its raw status string in both directions.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum MembershipStatus {
    ACTIVE("ACTIVE"),
    WAITING_SENDER("WAITING_SENDER"),
    IN_ERROR("IN_ERROR"),
    CREATION_ERROR("CREATION_ERROR"),
    CANCELLED("CANCELLED"),
    VALIDATED_BY_USER("VALIDATED_BY_USER"),
    PRE_VALIDATED_BY_SENDER("PRE_VALIDATED_BY_SENDER"),
    CANCEL_IN_PROGRESS("CANCEL_IN_PROGRESS"),
    REFUSED("REFUSED"),
    ADDRESS_CHECKING_IN_PROGRESS("ADDRESS_CHECKING_IN_PROGRESS"),
    REFUSAL_SOLICITATION("REFUSAL_SOLICITATION");

    private final String jsonValue;

    MembershipStatus(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    public String getJsonValue() {
        return jsonValue;
    }

    /**
     * Linear scan using exact, case-sensitive equals; unknown or null input returns null instead
     * of throwing as valueOf does.
     */
    public static MembershipStatus get(String jsonValue) {
        for (MembershipStatus membershipStatus : MembershipStatus.values()) {
            if (membershipStatus.getJsonValue().equals(jsonValue)) {
                return membershipStatus;
            }
        }
        return null;
    }
}
