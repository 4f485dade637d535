/*
 * Lists the detail codes that go with a membership status, each carrying its own name as its JSON
 * value, and converts between these strings and constants for the status detail field of
 * Membership.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

public enum MembershipStatusDetail {

    COMPLETED("COMPLETED"),
    COMPLETED_NOTHING_TO_DOWNLOAD("COMPLETED_NOTHING_TO_DOWNLOAD"),
    COMPLETED_NOTHING_NEW_TO_DOWNLOAD("COMPLETED_NOTHING_NEW_TO_DOWNLOAD"),
    COMPLETED_WITH_MISSING_DOCS("COMPLETED_WITH_MISSING_DOCS"),
    COMPLETED_WITH_ERRORS("COMPLETED_WITH_ERRORS"),
    /**
     * LOGIN_FAILED and LOGIN_FAIL are separate constants, and the lookup matches each one only by
     * its exact string.
     */
    LOGIN_FAILED("LOGIN_FAILED"),
    LOGIN_FAIL("LOGIN_FAIL"),
    UNEXPECTED_ACCOUNT_DATA("UNEXPECTED_ACCOUNT_DATA"),
    SCHEDULED("SCHEDULED"),
    PENDING("PENDING"),
    IN_PROGRESS("IN_PROGRESS"),
    DEMATERIALISATION_NEEDED("DEMATERIALISATION_NEEDED"),
    CHECK_ACCOUNT("CHECK_ACCOUNT"),
    CANCELLED("CANCELLED");

    private final String jsonValue;

    MembershipStatusDetail(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    public String getJsonValue() {
        return jsonValue;
    }

    /**
     * Returns the first constant whose JSON value equals the input exactly; null or unknown
     * strings give null.
     */
    public static MembershipStatusDetail get(String jsonValue) {
        for (MembershipStatusDetail membershipStatusDetail : MembershipStatusDetail.values()) {
            if (membershipStatusDetail.getJsonValue().equals(jsonValue)) {
                return membershipStatusDetail;
            }
        }
        return null;
    }
}
