/*
 * Sorts a Membership into a display category and turns that category, or the raw status fields,
 * into what the screens need: an information band, a status label, a string key, waiting-screen
 * data and the Intents to start when the membership is opened. toStateType is the shared
 * classifier, and toBandInfo, toStatusVO and toStatusKey only translate its result, so a new
 * category must be added there and then handled in all three. buildIntents splits on the sender
 * kind into an API-collected path, a collected path and a default path. Each path can put a
 * details screen in front of a status screen. Consent checks read the expiration date in
 * consentMetadata, and the transaction check reads identifiers stored through PrefHelper.
 */
package com.mivaro.bnum.digiposteplus.core.extension.realm

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.application.DigipostePlusApplication
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipStatus
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipStatusDetail
import com.mivaro.bnum.digiposteplus.core.data.model.database.TransactionState
import com.mivaro.bnum.digiposteplus.core.data.model.database.TransactionSubState
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSExternalSender
import com.mivaro.bnum.digiposteplus.core.extension.daysFromToday
import com.mivaro.bnum.digiposteplus.core.extension.isToday
import com.mivaro.bnum.digiposteplus.core.extension.isWithinDays
import com.mivaro.bnum.digiposteplus.core.helper.MembershipHelper
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.feature.home.organization.MembershipStateType
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.api.CollectedApiMembershipStatusActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.failed.CollectedMembershipFailedActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.loading.CollectedMembershipLoadingActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.maintenance.CollectedMembershipMaintenanceActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.vo.BandInfoVO
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.vo.MembershipStatusVO
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.vo.toCollectedApiMembershipVO
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.MembershipDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.MembershipWaitingStatusActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.MembershipWaitingStatusFragment
import org.joda.time.DateTime

/**
 * Builds the information band for the category from toStateType, with text from the application
 * context resources. Warning categories use an orange background and the warning icon, error
 * categories use pink and the error icon, and informational ones use blue and the light info icon.
 * WAITING, ACTION_REQUIRED and a null category fall to else, so those memberships show no band.
 */
fun Membership.toBandInfo(): BandInfoVO? {
    return when (toStateType()) {
        MembershipStateType.MAINTENANCE -> {
            // Maintenance is the only branch that also supplies a title, taken from the
            // membership_maintenance string; every other branch leaves title at the BandInfoVO
            // default.
            val textInfo =
                DigipostePlusApplication.appContext.getString(R.string.membership_maintenance_msg)
            val textButton =
                    DigipostePlusApplication.appContext.getString(R.string.membership_maintenance)

            BandInfoVO(
                infoHtmlText = textInfo,
                iconBackgroundColorResId = R.color.colorTextWarning,
                infoBackgroundColorResId = R.color.colorBackgroundOrangeBandInfoText,
                iconResId = R.drawable.ic_tooltip_warning,
                title = textButton
            )
        }
        MembershipStateType.OTP_REQUIRED -> {
            val textInfo =
                DigipostePlusApplication.appContext.getString(R.string.membership_otp_required_msg)
            BandInfoVO(
                infoHtmlText = textInfo,
                iconBackgroundColorResId = R.color.colorTextWarning,
                infoBackgroundColorResId = R.color.colorBackgroundOrangeBandInfoText,
                iconResId = R.drawable.ic_tooltip_warning
            )
        }
        MembershipStateType.VALIDATION_REQUIRED -> {
            val textInfo =
                DigipostePlusApplication.appContext
                    .getString(R.string.membership_validation_required_msg)
            BandInfoVO(
                infoHtmlText = textInfo,
                iconBackgroundColorResId = R.color.colorTextWarning,
                infoBackgroundColorResId = R.color.colorBackgroundOrangeBandInfoText,
                iconResId = R.drawable.ic_tooltip_warning
            )
        }
        MembershipStateType.UPDATE_CREDENTIAL -> {
            val textInfo =
                DigipostePlusApplication.appContext.getString(R.string.membership_update_credential_msg)
            BandInfoVO(
                infoHtmlText = textInfo,
                iconBackgroundColorResId = R.color.colorTextError,
                infoBackgroundColorResId = R.color.colorBackgroundPinkBandInfoText,
                iconResId = R.drawable.ic_tooltip_error
            )
        }
        MembershipStateType.UPDATE_REQUIRED -> {
            // The sender name is passed as a format argument of the resource string, and sender
            // may be null here.
            val textInfo =
                DigipostePlusApplication.appContext
                    .getString(R.string.membership_update_required_msg, sender?.name)
            BandInfoVO(
                infoHtmlText = textInfo,
                iconBackgroundColorResId = R.color.colorTextError,
                infoBackgroundColorResId = R.color.colorBackgroundPinkBandInfoText,
                iconResId = R.drawable.ic_tooltip_error
            )
        }
        MembershipStateType.DEMATERIALIZATION_REQUIRED -> {
            val textInfo =
                DigipostePlusApplication.appContext
                    .getString(R.string.membership_authorize_dematerialization_msg, sender?.name)
            BandInfoVO(
                infoHtmlText = textInfo,
                iconBackgroundColorResId = R.color.colorTextError,
                infoBackgroundColorResId = R.color.colorBackgroundPinkBandInfoText,
                iconResId = R.drawable.ic_tooltip_error
            )
        }
        MembershipStateType.UNAVAILABLE -> {
            val textInfo =
                DigipostePlusApplication.appContext.getString(R.string.membership_unavailable_msg)
            BandInfoVO(
                infoHtmlText = textInfo,
                iconBackgroundColorResId = R.color.colorTextWarning,
                infoBackgroundColorResId = R.color.colorBackgroundOrangeBandInfoText,
                iconResId = R.drawable.ic_tooltip_warning
            )
        }
        MembershipStateType.CANCELED -> {
            val textInfo =
                DigipostePlusApplication.appContext.getString(R.string.membership_canceled_msg)
            BandInfoVO(
                infoHtmlText = textInfo,
                iconBackgroundColorResId = R.color.colorTextError,
                infoBackgroundColorResId = R.color.colorBackgroundPinkBandInfoText,
                iconResId = R.drawable.ic_tooltip_error
            )
        }
        MembershipStateType.CONSENT_EXPIRED -> {
            val textInfo =
                DigipostePlusApplication.appContext
                    .getString(R.string.membership_details_expired_header_info_text, sender?.name)
            BandInfoVO(
                infoHtmlText = textInfo,
                iconBackgroundColorResId = R.color.colorTextError,
                infoBackgroundColorResId = R.color.colorBackgroundPinkBandInfoText,
                iconResId = R.drawable.ic_tooltip_error
            )
        }
        MembershipStateType.CONSENT_EXPIRE_SOON -> {
            // The expiry date is turned into a Joda DateTime from its epoch milliseconds, and
            // daysFromToday gives the count shown in the text. When the metadata or the date is
            // missing, the count falls back to 0.
            val days = consentMetadata?.expirationDate?.let {
                DateTime(it.time).daysFromToday()
            } ?: 0

            val textInfo =
                DigipostePlusApplication.appContext
                    .getString(R.string.membership_details_expire_soon_header_info_text,sender?.name, days)
            BandInfoVO(
                infoHtmlText = textInfo,
                iconBackgroundColorResId = R.color.colorTextWarning,
                infoBackgroundColorResId = R.color.colorBackgroundOrangeBandInfoText,
                iconResId = R.drawable.ic_tooltip_warning
            )
        }
        // toStateType yields this category only for API-collected senders; other senders that are
        // cancelling get WAITING and no band.
        MembershipStateType.CANCEL_IN_PROGRESS -> {
            val textInfo =
                DigipostePlusApplication.appContext
                    .getString(R.string.membership_cancel_in_progress_msg)
            BandInfoVO(
                infoHtmlText = textInfo,
                iconBackgroundColorResId = R.color.malibu,
                infoBackgroundColorResId = R.color.colorBackgroundBlueBandInfoText,
                iconResId = R.drawable.ic_tooltip_info_light
            )
        }
        // toStateType reaches MANUAL_COLLECT only for ACTIVE memberships whose consent is neither
        // expired nor expiring soon.
        MembershipStateType.MANUAL_COLLECT -> {
            val textInfo =
                DigipostePlusApplication.appContext
                    .getString(R.string.membership_details_manual_collect_header_info_text, sender?.name)

            BandInfoVO(
                infoHtmlText = textInfo,
                iconBackgroundColorResId = R.color.malibu,
                infoBackgroundColorResId = R.color.colorBackgroundBlueBandInfoText,
                iconResId = R.drawable.ic_tooltip_info_light
            )
        }
        else -> null
    }
}

/**
 * Returns the Intents to start, in order. At first level the details screen comes first and the
 * status screen after it; deeper levels return only the status screen. The list is empty when the
 * identifier is null, and it is also empty when no branch adds anything, for example when
 * isFirstLevel is false and the membership is ACTIVE.
 */
fun Membership.buildIntents(
    context: Context,
    contacts: List<WSExternalSender>?,
    isFromDetailsScreen: Boolean = false,
    isFirstLevel: Boolean = true
): List<Intent> {
    val intents = mutableListOf<Intent>()
    // Everything depends on a non-null identifier; without one the empty list is returned.
    identifier?.let { identifier ->
        val detailsIntent = MembershipDetailsActivity.createIntent(context, identifier)

        when {
            // apiCollected is tested before collected, so a sender with both flags always takes
            // the API path.
            sender?.apiCollected == true -> {
                intents.addAll(buildApiStatusIntents(context, this, isFirstLevel))
            }
            sender?.collected == true -> {
                intents.addAll(buildCollectedIntents(context, this, isFromDetailsScreen, isFirstLevel))
            }
            else -> {
                when (statusEnum) {
                    // On the default path, CHECK_ACCOUNT and PENDING errors both lead to the
                    // waiting-status screen.
                    MembershipStatus.IN_ERROR -> {
                        when (statusDetailEnum) {
                            MembershipStatusDetail.CHECK_ACCOUNT -> {
                                if (isFirstLevel) intents.add(detailsIntent)
                                val intent =
                                    MembershipWaitingStatusActivity.createIntent(context, identifier)
                                intents.add(intent)
                            }
                            MembershipStatusDetail.PENDING -> {
                                if (isFirstLevel) intents.add(detailsIntent)
                                val intent =
                                    MembershipWaitingStatusActivity.createIntent(context, identifier)
                                intents.add(intent)
                            }

                            else -> {
                                // Other error
                                val sender = this.sender
                                // Other errors need both a sender and a contacts list. The details
                                // screen is added only if the helper returns an Intent, so a null
                                // result leaves the list empty, even at first level.
                                if (sender != null && contacts != null) {
                                    val intent = MembershipHelper.createMembershipIntent(context, contacts, sender, this)
                                    if (intent != null) {
                                        if (isFirstLevel) intents.add(detailsIntent)
                                        intents.add(intent)
                                    }
                                }
                            }
                        }
                    }
                    // WAITING_SENDER and CANCEL_IN_PROGRESS follow the same pattern: optional
                    // details screen, then the waiting-status screen.
                    MembershipStatus.WAITING_SENDER -> {
                        if (isFirstLevel) intents.add(detailsIntent)
                        val intent =
                            MembershipWaitingStatusActivity.createIntent(context, identifier)
                        intents.add(intent)
                    }
                    MembershipStatus.CANCEL_IN_PROGRESS -> {
                        if (isFirstLevel) intents.add(detailsIntent)
                        val intent = MembershipWaitingStatusActivity.createIntent(context, identifier)
                        intents.add(intent)
                    }
                    else -> {
                        // Any other status, ACTIVE included, opens only the details screen, and
                        // only at first level. When called from the details screen, the clear-top
                        // variant is used instead of a plain details Intent.
                        if (isFirstLevel) {
                            if (isFromDetailsScreen) {
                                val intent =
                                    MembershipDetailsActivity.createClearTopIntent(context, identifier)
                                intents.add(intent)
                            } else {
                                intents.add(detailsIntent)
                            }
                        }
                    }
                }
            }
        }
        // The result of let is discarded; returning Unit keeps the lambda's value independent of
        // which when branch ran.
        Unit
    }
    return intents
}

/**
 * API-collected path. It adds the details screen at first level, then a status screen only for a
 * cancellation in progress or for expired or expiring consent. In all other cases it returns only
 * the details screen, or nothing. identifier is asserted non-null because the only caller runs
 * inside buildIntents' identifier?.let.
 */
private fun buildApiStatusIntents(
    context: Context,
    membership: Membership,
    isFirstLevel: Boolean
): List<Intent> {
    val intents = mutableListOf<Intent>()

    if (isFirstLevel) {
        intents.add(MembershipDetailsActivity.createIntent(context, membership.identifier!!))
    }

    when {
        // Cancellation is checked first, so a cancelling membership gets the cancel status screen
        // even if its consent is also expired.
        membership.statusEnum == MembershipStatus.CANCEL_IN_PROGRESS -> {
            val intent = CollectedApiMembershipStatusActivity.createIntent(
                context, toCollectedApiMembershipVO(membership, membership.statusEnum == MembershipStatus.IN_ERROR)
            )
            intents.add(intent)
        }
        // Expired and expiring-soon consent share one screen, built with true and the expiration
        // date. For API senders, isConsentExpired is also true whenever the status is IN_ERROR, so
        // those memberships land here as well.
        membership.isConsentExpired() || membership.isConsentExpiringSoon() -> {
            val intent = CollectedApiMembershipStatusActivity.createIntent(
                context, toCollectedApiMembershipVO(membership, true, membership.consentMetadata?.expirationDate)
            )
            intents.add(intent)
        }
    }

    return intents
}

/**
 * Collected-sender path. Maintenance on the sender wins over any status. Otherwise the status and
 * status detail choose between the failed, waiting, loading, helper-built and details screens.
 */
private fun buildCollectedIntents(
    context: Context,
    membership: Membership,
    isFromDetailsScreen: Boolean,
    isFirstLevel: Boolean
): List<Intent> {
    val intents = mutableListOf<Intent>()
    val identifier = membership.identifier

    if (identifier != null) {
        val detailsIntent = MembershipDetailsActivity.createIntent(context, identifier)

        if (membership.sender?.isMaintenance == true) {
            if (isFirstLevel) intents.add(detailsIntent)
            intents.add(
                CollectedMembershipMaintenanceActivity.createIntent(
                    context,
                    membership.sender?.pid.orEmpty(),
                    context.getString(R.string.membership_maintenance)
                )
            )
        } else {
            when (membership.statusEnum) {
                MembershipStatus.IN_ERROR -> {
                    when (membership.statusDetailEnum) {
                        MembershipStatusDetail.CHECK_ACCOUNT -> {
                            if (isFirstLevel) intents.add(detailsIntent)
                            intents.add(CollectedMembershipFailedActivity.createIntent(context, identifier))
                        }
                        MembershipStatusDetail.PENDING -> {
                            // A pending error with WAIT_2FA shows the waiting-status screen after
                            // the details screen. Any other transaction state shows the loading
                            // screen alone, without details even at first level.
                            when (membership.transactionStateEnum) {
                                TransactionState.WAIT_2FA -> {
                                    if (isFirstLevel) intents.add(detailsIntent)
                                    intents.add(
                                        MembershipWaitingStatusActivity.createIntent(
                                            context,
                                            identifier
                                        )
                                    )
                                }
                                else -> intents.add(
                                    CollectedMembershipLoadingActivity.newIntent(context, identifier)
                                )
                            }
                        }
                        // sender is asserted non-null, which holds because this path is reached
                        // only after sender?.collected was true. Contacts are passed as an empty
                        // list. If the helper returns null, the list keeps just the details
                        // screen, unlike the default path, which then adds nothing.
                        MembershipStatusDetail.LOGIN_FAIL -> {
                            if (isFirstLevel) intents.add(detailsIntent)
                            val intent = MembershipHelper.createMembershipIntent(
                                context, emptyList(), membership.sender!!, membership
                            )
                            if (intent != null) intents.add(intent)
                        }
                        // A cancelled collection leads to the same failed screen as CHECK_ACCOUNT.
                        MembershipStatusDetail.CANCELLED -> {
                            if (isFirstLevel) intents.add(detailsIntent)
                            intents.add(CollectedMembershipFailedActivity.createIntent(context, identifier))
                        }
                        else -> {
                            if (isFirstLevel) intents.add(detailsIntent)
                            val intent = MembershipHelper.createMembershipIntent(
                                context, emptyList(), membership.sender!!, membership
                            )
                            if (intent != null) intents.add(intent)
                        }
                    }
                }
                // WAITING_SENDER splits on WAIT_2FA exactly as the pending error does: waiting
                // screen with optional details, or the loading screen alone.
                MembershipStatus.WAITING_SENDER -> {
                    when (membership.transactionStateEnum) {
                        TransactionState.WAIT_2FA -> {
                            if (isFirstLevel) intents.add(detailsIntent)
                            intents.add(
                                MembershipWaitingStatusActivity.createIntent(
                                    context,
                                    identifier
                                )
                            )
                        }
                        else -> intents.add(
                            CollectedMembershipLoadingActivity.newIntent(context, identifier)
                        )
                    }
                }
                else -> {
                    // Any other status opens only the details screen at first level, using the
                    // clear-top variant when coming from the details screen.
                    if (isFirstLevel) {
                        val intent = if (isFromDetailsScreen) {
                            MembershipDetailsActivity.createClearTopIntent(context, identifier)
                        } else {
                            MembershipDetailsActivity.createIntent(context, membership.identifier!!)
                        }
                        intents.add(intent)
                    }
                }
            }
        }
    }
    return intents
}

/**
 * Chooses the configuration for the waiting-status screen, or null when there is no sender or no
 * combination matches. Collected senders are resolved from status, status detail, the stored
 * transaction id and the transaction state and sub-state. Other senders are resolved only for
 * WAITING_SENDER and CANCEL_IN_PROGRESS. Any non-null result then receives originalErrorMessage.
 */
fun Membership.toStatusData(): MembershipWaitingStatusFragment.MembershipStatusData? {
    var statusData: MembershipWaitingStatusFragment.MembershipStatusData? = null
    if (null != sender) {

        if (sender!!.collected) {
            when (statusEnum) {
                MembershipStatus.IN_ERROR -> {
                    statusData = if (MembershipStatusDetail.LOGIN_FAIL == statusDetailEnum) {
                        MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_COLLECTED_IN_ERROR_LOGIN_FAIL
                    } else if (MembershipStatusDetail.PENDING == statusDetailEnum) {
                        // A transaction id stored for this identifier counts as two-factor in
                        // progress even when the transaction state is not WAIT_2FA. In both cases
                        // an OTP sub-state selects the OTP-provider entry, and any other
                        // sub-state, null included, selects the strong-auth entry.
                        if (hasTransactionId(identifier)) {
                            if (transactionSubStateEnum == TransactionSubState.OTP) {
                                MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_COLLECTED_IN_ERROR_PENDING_TWO_FA_OTP_PROVIDER
                            } else {
                                MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_COLLECTED_IN_ERROR_PENDING_TWO_FA_STRONG_AUTH_PROVIDER
                            }
                        } else if (transactionStateEnum == TransactionState.WAIT_2FA ) {
                            if (transactionSubStateEnum == TransactionSubState.OTP) {
                                MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_COLLECTED_IN_ERROR_PENDING_TWO_FA_OTP_PROVIDER
                            } else {
                                MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_COLLECTED_IN_ERROR_PENDING_TWO_FA_STRONG_AUTH_PROVIDER
                            }
                        } else {
                            // Pending with neither a stored id nor WAIT_2FA falls back to the
                            // plain pending entry.
                            MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_COLLECTED_IN_ERROR_PENDING
                        }
                    } else if (MembershipStatusDetail.CHECK_ACCOUNT == statusDetailEnum) {
                        // CHECK_ACCOUNT is resolved by exact text match on errorMessage, so any
                        // change in wording, case or punctuation gives null. The same four texts
                        // are matched in toStateType, and the two lists must stay identical. Note
                        // the order: the third text maps to ERROR_4 and the fourth to ERROR_3.
                        if (errorMessage != null) {
                            when (errorMessage) {
                                "Une étape est bloquante sur le compte de votre organisme, comme la validation de vos coordonnées ou l'acceptation des CGU" -> MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_COLLECTED_IN_ERROR_CHECK_ACCOUNT_ERROR_1
                                "Une étape est bloquante sur le compte de votre organisme, souscrivez à la dématérialisation en ligne" -> MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_COLLECTED_IN_ERROR_CHECK_ACCOUNT_ERROR_2
                                "Veuillez relancer la réception plus tard" -> MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_COLLECTED_IN_ERROR_CHECK_ACCOUNT_ERROR_4
                                "Maintenance en cours, veuillez réessayer plus tard" -> MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_COLLECTED_IN_ERROR_CHECK_ACCOUNT_ERROR_3
                                else -> null
                            }
                        } else null
                    } else if (MembershipStatusDetail.CANCELLED == statusDetailEnum) {
                        MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_COLLECTED_CANCELLED
                    } else null
                }
                // WAITING_SENDER uses the same id / WAIT_2FA / sub-state cascade as the pending
                // error. When neither signal is present, it falls back to the PENDING_TEST entry.
                MembershipStatus.WAITING_SENDER -> {
                    if (hasTransactionId(identifier)) {
                        if (transactionSubStateEnum == TransactionSubState.OTP) {
                            statusData =
                                    MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_COLLECTED_WAITING_SENDER_PENDING_TWO_FA_OTP_PROVIDER
                        } else {
                            statusData =
                                    MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_COLLECTED_WAITING_SENDER_PENDING_TWO_FA_STRONG_AUTH_PROVIDER
                        }
                    } else if (transactionStateEnum == TransactionState.WAIT_2FA ) {
                        if (transactionSubStateEnum == TransactionSubState.OTP) {
                            statusData =
                                    MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_COLLECTED_WAITING_SENDER_PENDING_TWO_FA_OTP_PROVIDER
                        } else {
                            statusData =
                                    MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_COLLECTED_WAITING_SENDER_PENDING_TWO_FA_STRONG_AUTH_PROVIDER
                        }
                    } else {
                        statusData =
                                MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_COLLECTED_WAITING_SENDER_PENDING_TEST
                    }
                }
                // An ACTIVE membership gets waiting data only when its detail is PENDING, using
                // the same cascade with the VALID_* entries.
                MembershipStatus.ACTIVE -> {
                    if (MembershipStatusDetail.PENDING == statusDetailEnum) {
                        statusData = if (hasTransactionId(identifier)) {
                            if (transactionSubStateEnum == TransactionSubState.OTP) {
                                MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_COLLECTED_VALID_PENDING_TWO_FA_OTP_PROVIDER
                            } else {
                                MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_COLLECTED_VALID_PENDING_TWO_FA_STRONG_AUTH_PROVIDER
                            }
                        } else if (transactionStateEnum == TransactionState.WAIT_2FA ) {
                            if (transactionSubStateEnum == TransactionSubState.OTP) {
                                MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_COLLECTED_VALID_PENDING_TWO_FA_OTP_PROVIDER
                            } else {
                                MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_COLLECTED_VALID_PENDING_TWO_FA_STRONG_AUTH_PROVIDER
                            }
                        } else {
                            MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_COLLECTED_VALID_PENDING
                        }
                    } else null
                }
                else -> null
            }
        } else { // Routed
            // Senders that are not collected produce data only while waiting for the sender or
            // while cancelling.
            when (statusEnum) {
                MembershipStatus.WAITING_SENDER -> statusData =
                        MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_ROUTED_WAITING_SENDER
                MembershipStatus.CANCEL_IN_PROGRESS -> statusData =
                        MembershipWaitingStatusFragment.MembershipStatusData.MEMBERSHIP_ROUTED_CANCEL_IN_PROGRESS
                else -> null
            }
        }

        // Set after selection so that every non-null result, whichever branch chose it, carries
        // this membership's originalErrorMessage.
        if (statusData != null) {
            statusData.originalErrorMessage = originalErrorMessage
        }
    }
    return statusData
}

/**
 * Single classifier behind the band, the status label and the key. Checks run in order: sender
 * maintenance overrides every status, then the status and detail decide, and the first matching
 * branch wins. Returns null for ACTIVE memberships with nothing to report and for statuses that
 * are not handled.
 */
fun Membership.toStateType(): MembershipStateType? {
    return when {
        sender?.isMaintenance == true -> MembershipStateType.MAINTENANCE
        else -> when (statusEnum) {
            MembershipStatus.IN_ERROR -> when {
                // Pending errors are classified the same way for every sender kind: WAIT_2FA with
                // an OTP sub-state gives OTP_REQUIRED, any other sub-state gives
                // VALIDATION_REQUIRED, and without WAIT_2FA the result is WAITING.
                MembershipStatusDetail.PENDING == statusDetailEnum -> when {
                    TransactionState.WAIT_2FA == transactionStateEnum -> when {
                        transactionSubStateEnum == TransactionSubState.OTP -> MembershipStateType.OTP_REQUIRED
                        else -> MembershipStateType.VALIDATION_REQUIRED
                    }
                    else -> MembershipStateType.WAITING
                }
                MembershipStatusDetail.LOGIN_FAIL == statusDetailEnum -> MembershipStateType.UPDATE_CREDENTIAL
                // The last two known texts both map to UNAVAILABLE. An unknown or null message
                // falls through to the consent check.
                MembershipStatusDetail.CHECK_ACCOUNT == statusDetailEnum -> when (errorMessage) {
                    "Une étape est bloquante sur le compte de votre organisme, comme la validation de vos coordonnées ou l'acceptation des CGU" -> MembershipStateType.UPDATE_REQUIRED
                    "Une étape est bloquante sur le compte de votre organisme, souscrivez à la dématérialisation en ligne" -> MembershipStateType.DEMATERIALIZATION_REQUIRED
                    "Veuillez relancer la réception plus tard" -> MembershipStateType.UNAVAILABLE
                    "Maintenance en cours, veuillez réessayer plus tard" -> MembershipStateType.UNAVAILABLE
                    else -> when {
                        // For API-collected senders, isConsentExpired is true for any IN_ERROR
                        // status, so an API sender reaching this point always gets
                        // CONSENT_EXPIRED. Other senders get ACTION_REQUIRED.
                        isConsentExpired() -> MembershipStateType.CONSENT_EXPIRED
                        else -> MembershipStateType.ACTION_REQUIRED
                    }
                }
                MembershipStatusDetail.CANCELLED == statusDetailEnum -> MembershipStateType.CANCELED
                else -> when {
                    isConsentExpired() -> MembershipStateType.CONSENT_EXPIRED
                    else -> MembershipStateType.ACTION_REQUIRED
                }
            }
            MembershipStatus.WAITING_SENDER -> when {
                // Elvis binds tighter than &&, so this reads (collected ?: false) && WAIT_2FA;
                // senders that are not collected stay WAITING whatever the transaction state.
                sender?.collected ?: false && TransactionState.WAIT_2FA == transactionStateEnum -> when {
                    transactionSubStateEnum == TransactionSubState.OTP -> MembershipStateType.OTP_REQUIRED
                    else -> MembershipStateType.VALIDATION_REQUIRED
                }
                else -> MembershipStateType.WAITING
            }
            // Expiry is checked before expiring-soon, because isConsentExpiringSoon does not
            // exclude dates that are already past. Manual collect is reported only when consent
            // raises nothing, and otherwise the result is null, meaning no status.
            MembershipStatus.ACTIVE -> {
                when {
                    this.isConsentExpired() -> MembershipStateType.CONSENT_EXPIRED
                    this.isConsentExpiringSoon() -> MembershipStateType.CONSENT_EXPIRE_SOON
                    sender?.isManualCollect ?: false -> MembershipStateType.MANUAL_COLLECT
                    else -> null
                }
            }
            // Only API-collected senders get a distinct cancelling category; all others show as
            // WAITING.
            MembershipStatus.CANCEL_IN_PROGRESS -> when {
                sender?.apiCollected ?: false -> MembershipStateType.CANCEL_IN_PROGRESS
                else -> MembershipStateType.WAITING
            }
            else -> null
        }
    }
}

/**
 * Turns the category into a label string, a colour and a status icon. CONSENT_EXPIRED and
 * CONSENT_EXPIRE_SOON share the renew_connection label and differ only in colour and icon. A null
 * category gives a null result, so no status is shown.
 */
fun Membership.toStatusVO(): MembershipStatusVO? {
    return when (toStateType()) {
        MembershipStateType.MAINTENANCE -> MembershipStatusVO(R.string.membership_maintenance, R.color.colorTextWarning, R.drawable.ic_status_partial)
        MembershipStateType.OTP_REQUIRED -> MembershipStatusVO(R.string.membership_otp_required, R.color.colorTextWarning, R.drawable.ic_status_partial)
        MembershipStateType.VALIDATION_REQUIRED -> MembershipStatusVO(R.string.membership_validation_required, R.color.colorTextWarning, R.drawable.ic_status_partial)
        MembershipStateType.UPDATE_CREDENTIAL -> MembershipStatusVO(R.string.membership_failed_update_credential, R.color.colorTextError, R.drawable.ic_status_error)
        MembershipStateType.UPDATE_REQUIRED -> MembershipStatusVO(R.string.upgrade_application_needed_popup_title, R.color.colorTextError, R.drawable.ic_status_error)
        MembershipStateType.DEMATERIALIZATION_REQUIRED -> MembershipStatusVO(R.string.membership_authorization_required, R.color.colorTextError, R.drawable.ic_status_error)
        MembershipStateType.UNAVAILABLE -> MembershipStatusVO(R.string.membership_temporarily_unavailable, R.color.colorTextWarning, R.drawable.ic_status_partial)
        MembershipStateType.CANCELED -> MembershipStatusVO(R.string.collect_to_relaunch, R.color.colorTextError, R.drawable.ic_status_error)
        MembershipStateType.CONSENT_EXPIRED -> MembershipStatusVO(R.string.renew_connection, R.color.colorTextError, R.drawable.ic_status_error)
        MembershipStateType.CONSENT_EXPIRE_SOON -> MembershipStatusVO(R.string.renew_connection, R.color.colorTextWarning, R.drawable.ic_status_partial)
        MembershipStateType.CANCEL_IN_PROGRESS -> MembershipStatusVO(R.string.membership_api_cancel_in_progress, R.color.malibu, R.drawable.ic_status_information)
        MembershipStateType.MANUAL_COLLECT -> MembershipStatusVO(R.string.membership_manual_collect, R.color.malibu, R.drawable.ic_status_information)
        MembershipStateType.WAITING -> MembershipStatusVO(R.string.membership_status_waiting, R.color.colorTextWarning, R.drawable.ic_status_pending)
        MembershipStateType.ACTION_REQUIRED -> MembershipStatusVO(R.string.membership_status_required_action, R.color.colorTextError, R.drawable.ic_status_error)
        // ACTIVE = null = Aucun statut
        else -> null
    }
}


/**
 * Turns the category into a fixed string key. WAITING, ACTION_REQUIRED and a null category all
 * fall to the else key, so this result cannot tell those cases apart.
 */
fun Membership.toStatusKey(): String {
    return when (toStateType()) {
                MembershipStateType.MAINTENANCE -> "maintenance_en_cours"
                MembershipStateType.OTP_REQUIRED -> "code_de_securite_requis"
                MembershipStateType.VALIDATION_REQUIRED -> "validation_requise"
                MembershipStateType.UPDATE_CREDENTIAL -> "identifiants_a_mettre_a_jour"
                MembershipStateType.UPDATE_REQUIRED -> "mise_a_jour_requise"
                MembershipStateType.DEMATERIALIZATION_REQUIRED -> "autorisation_requise"
                MembershipStateType.UNAVAILABLE -> "temporairement_indisponible"
                MembershipStateType.CANCELED -> "collecte_a_relancer"
                MembershipStateType.CONSENT_EXPIRED -> "connexion_a_renouveler"
                MembershipStateType.CONSENT_EXPIRE_SOON -> "bientot_expire"
                MembershipStateType.CANCEL_IN_PROGRESS -> "deconnexion_en_cours"
                MembershipStateType.MANUAL_COLLECT -> "collecte manuelle"
                else -> "en_cours_de_validite"
            }
}

/**
 * True only when the stored transaction-id map exists and has the identifier as a key. The map is
 * read from PrefHelper twice, once for the null check and once for the lookup.
 */
private fun hasTransactionId(identifier: String?): Boolean {
    return null != PrefHelper.membershipTransactionIds?.mapMembershipTransactionIds
            && PrefHelper.membershipTransactionIds?.mapMembershipTransactionIds!!.containsKey(identifier)
}

/**
 * Requires a collected sender. Because && binds tighter than ||, the PENDING detail is required
 * only for IN_ERROR, and any WAITING_SENDER membership matches without it.
 */
fun Membership.isWaitingForSender(): Boolean {
    return sender?.collected ?: false && (
            statusEnum == MembershipStatus.WAITING_SENDER
                    || statusEnum == MembershipStatus.IN_ERROR
                    && statusDetailEnum == MembershipStatusDetail.PENDING)
}

/**
 * Always false for senders that are not API-collected. For API senders it is true when the
 * expiration date, read as a DateTime from its epoch milliseconds, is today or already past, or
 * when the status is IN_ERROR, even with no date at all.
 */
fun Membership.isConsentExpired(): Boolean {
    return sender?.apiCollected ?: false &&
            (
                (consentMetadata?.expirationDate?.let { date ->
                    val dateTime = DateTime(date.time)
                    dateTime.isToday() || dateTime.isBeforeNow
                } ?: false)
                || statusEnum == MembershipStatus.IN_ERROR
            )
}

/**
 * Always false for senders that are not API-collected, or when no expiration date is stored. The
 * 30-day window is judged by isWithinDays alone; callers that need to separate expired from
 * expiring check isConsentExpired first.
 */
fun Membership.isConsentExpiringSoon(): Boolean {
    return (sender?.apiCollected ?: false) &&
            (consentMetadata?.expirationDate?.let { date ->
                val dateTime = DateTime(date.time)
                dateTime.isWithinDays(30)
            } ?: false)

}
