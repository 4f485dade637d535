/*
 * Maps each timeline event type string from the server to a constant that carries its title string
 * resource. Each constant also yields an optional icon and an optional action label. get turns a
 * raw type into a constant and falls back to UNKNOWN, so icon and button are never asked of an
 * unrecognised string. Both properties are worked out again on each access by a when over the
 * constant, whose else branch returns null, so a new constant gets no icon or button until it is
 * added to those branches.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.enums

import androidx.annotation.StringRes
import com.mivaro.bnum.digiposteplus.R

/**
 * Kinds of timeline events: jsonValue is the type the server sends, titleRes the title shown.
 */
enum class TimelineEventTypeEnum(val jsonValue: String, @StringRes val titleRes: Int) {
    /**
     * Every jsonValue here equals its constant's name. get matches on jsonValue, though, so
     * renaming a constant is harmless as long as its string stays the same.
     */
    COLLECTOR_SYNCHRONIZED_DOCUMENTS("COLLECTOR_SYNCHRONIZED_DOCUMENTS", R.string.timeline_collector_synchronized_documents),
    DOCUMENT_RECEIVED("DOCUMENT_RECEIVED", R.string.timeline_document_received),
    DOCUMENT_REMINDER("DOCUMENT_REMINDER", R.string.timeline_document_reminder),
    ENVELOP_TRANSFORMED_TO_DOCUMENT("ENVELOP_TRANSFORMED_TO_DOCUMENT", R.string.timeline_envelop_transformed_to_document),
    EVENT_COLLECTOR_CLOSED("EVENT_COLLECTOR_CLOSED", R.string.timeline_event_collector_closed),
    EVENT_MEMBERSHIP_CLOSED("EVENT_MEMBERSHIP_CLOSED", R.string.timeline_event_membership_closed),
    EVENT_MEMBERSHIP_FAILURE("EVENT_MEMBERSHIP_FAILURE", R.string.timeline_event_membership_failure),
    EVENT_MEMBERSHIP_NEW_FAILURE("EVENT_MEMBERSHIP_NEW_FAILURE", R.string.timeline_event_membership_new_failure),
    EVENT_MEMBERSHIP_PENDING("EVENT_MEMBERSHIP_PENDING", R.string.timeline_event_membership_pending),
    EVENT_MEMBERSHIP_REFUSED("EVENT_MEMBERSHIP_REFUSED", R.string.timeline_event_membership_refused),
    EVENT_MEMBERSHIP_VALIDATED("EVENT_MEMBERSHIP_VALIDATED", R.string.timeline_event_membership_validated),
    EVENT_OA("EVENT_OA", R.string.timeline_event_oa),
    EVENT_PREMIUM_ANNUEL_WELCOME("EVENT_PREMIUM_ANNUEL_WELCOME", R.string.timeline_event_premium_annuel_welcome),
    EVENT_PREMIUM_END("EVENT_PREMIUM_END", R.string.timeline_event_premium_end),
    EVENT_PREMIUM_ORANGE_WELCOME("EVENT_PREMIUM_ORANGE_WELCOME", R.string.timeline_event_premium_orange_welcome),
    EVENT_PREMIUM_WELCOME("EVENT_PREMIUM_WELCOME", R.string.timeline_event_premium_welcome),
    EVENT_SHARE_EXPIRED("EVENT_SHARE_EXPIRED", R.string.timeline_event_share_expired),
    EVENT_SHARE_NOT_OPENED("EVENT_SHARE_NOT_OPENED", R.string.timeline_event_share_not_opened),
    EVENT_SHARE_OPENED("EVENT_SHARE_OPENED", R.string.timeline_event_share_opened),
    NOTIFY_CONTACT("NOTIFY_CONTACT", R.string.timeline_notify_contact),
    PROCEDURE_REMINDER("PROCEDURE_REMINDER", R.string.timeline_procedure_reminder),
    ROUTED_DOCUMENTS("ROUTED_DOCUMENTS", R.string.timeline_routed_documents),
    UNKNOWN("UNKNOWN", R.string.timeline_unknown);

    /**
     * The row's icon: a drawable and a colour to tint it with (-1: shown as drawn); null where the
     * event shows its own or its sender's logo.
     */
    val icon: Pair<Int, Int>?
        get() = when (this) {
            // The second value is -1 in every branch. Five types get null:
            // COLLECTOR_SYNCHRONIZED_DOCUMENTS, DOCUMENT_RECEIVED,
            // ENVELOP_TRANSFORMED_TO_DOCUMENT, EVENT_OA and ROUTED_DOCUMENTS.
            EVENT_MEMBERSHIP_VALIDATED -> Pair(R.drawable.ic_ico_status_valid, -1)
            EVENT_MEMBERSHIP_FAILURE, EVENT_MEMBERSHIP_NEW_FAILURE, EVENT_MEMBERSHIP_REFUSED -> Pair(R.drawable.ic_ico_status_error, -1)
            EVENT_MEMBERSHIP_PENDING -> Pair(R.drawable.ic_ico_status_pending, -1)
            EVENT_MEMBERSHIP_CLOSED, EVENT_COLLECTOR_CLOSED -> Pair(R.drawable.ico_close_circle, -1)
            DOCUMENT_REMINDER, PROCEDURE_REMINDER -> Pair(R.drawable.ic_ico_notification, -1)
            EVENT_SHARE_EXPIRED, EVENT_SHARE_NOT_OPENED, EVENT_SHARE_OPENED -> Pair(R.drawable.ico_mini_share, -1)
            NOTIFY_CONTACT -> Pair(R.drawable.ico_default_contact, -1)
            EVENT_PREMIUM_WELCOME, EVENT_PREMIUM_END, EVENT_PREMIUM_ORANGE_WELCOME, EVENT_PREMIUM_ANNUEL_WELCOME -> Pair(R.drawable.ico_offer_premium, -1)
            UNKNOWN -> Pair(R.drawable.ic_notification_new_event, -1)
            else -> null
        }

    /** The label of the row's action, for the types that open a screen; null for the others. */
    @get:StringRes
    val button: Int?
        get() = when (this) {
            // Five types get null: EVENT_MEMBERSHIP_PENDING, EVENT_MEMBERSHIP_REFUSED,
            // EVENT_MEMBERSHIP_CLOSED, EVENT_COLLECTOR_CLOSED and UNKNOWN. As a result, a refused
            // membership shows the error icon with no action, while a failed one gets the
            // membership button.
            EVENT_MEMBERSHIP_VALIDATED, EVENT_MEMBERSHIP_FAILURE, EVENT_MEMBERSHIP_NEW_FAILURE, EVENT_OA -> R.string.timeline_button_membership
            ROUTED_DOCUMENTS, COLLECTOR_SYNCHRONIZED_DOCUMENTS, ENVELOP_TRANSFORMED_TO_DOCUMENT, DOCUMENT_RECEIVED, DOCUMENT_REMINDER -> R.string.timeline_button_documents
            EVENT_SHARE_EXPIRED, EVENT_SHARE_NOT_OPENED, EVENT_SHARE_OPENED -> R.string.timeline_button_share
            NOTIFY_CONTACT -> R.string.timeline_button_contact
            PROCEDURE_REMINDER -> R.string.timeline_button_procedure
            EVENT_PREMIUM_WELCOME, EVENT_PREMIUM_END, EVENT_PREMIUM_ORANGE_WELCOME, EVENT_PREMIUM_ANNUEL_WELCOME -> R.string.timeline_button_offer
            else -> null
        }

    /**
     * Example: get("EVENT_SHARE_OPENED") returns EVENT_SHARE_OPENED, whose icon is ico_mini_share
     * and whose button is timeline_button_share. get(null) and get("event_share_opened") both
     * return UNKNOWN, because the match is exact and case-sensitive. Each call builds a fresh
     * array with values() and scans the 23 constants in order.
     */
    companion object {
        /** The type sent as [type], or UNKNOWN for a type this app does not know. */
        fun get(type: String?): TimelineEventTypeEnum = values().firstOrNull { it.jsonValue == type } ?: UNKNOWN
    }
}
