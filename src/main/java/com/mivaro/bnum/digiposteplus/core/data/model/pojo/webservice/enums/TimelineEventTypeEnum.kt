package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.enums

import androidx.annotation.StringRes
import com.mivaro.bnum.digiposteplus.R

/**
 * Kinds of timeline events: jsonValue is the type the server sends, titleRes the title shown.
 */
enum class TimelineEventTypeEnum(val jsonValue: String, @StringRes val titleRes: Int) {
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

    companion object {
        /** The type sent as [type], or UNKNOWN for a type this app does not know. */
        fun get(type: String?): TimelineEventTypeEnum = values().firstOrNull { it.jsonValue == type } ?: UNKNOWN
    }
}
