/*
 * Lists the display states a membership maps to; the bottom dialog decides which actions to show
 * based on them.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

enum class MembershipStateType {
    CONSENT_EXPIRE_SOON,
    CONSENT_EXPIRED,
    MANUAL_COLLECT,
    WAITING,
    OTP_REQUIRED,
    UNAVAILABLE,
    MAINTENANCE,
    CANCELED,
    UPDATE_REQUIRED,
    UPDATE_CREDENTIAL,
    ACTION_REQUIRED,
    DEMATERIALIZATION_REQUIRED,
    VALIDATION_REQUIRED,
    CANCEL_IN_PROGRESS
}
