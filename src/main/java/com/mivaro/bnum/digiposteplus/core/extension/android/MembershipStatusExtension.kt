/*
 * Maps a membership status to the drawable and to the label-and-color pair shown for it. Both
 * functions branch alike, so icon and text agree: the pending icon goes with the waiting label in
 * pumpkin_orange, and the error icon goes with the required-action label in colorTextError. Only
 * IN_ERROR, WAITING_SENDER and CANCEL_IN_PROGRESS give a result. Any other status yields null, and
 * neither function reads isArchived.
 */
package com.mivaro.bnum.digiposteplus.core.extension.android

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipStatus
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipStatusDetail
import com.mivaro.bnum.digiposteplus.core.data.model.database.TransactionState

fun MembershipStatus.getIcon(
    withSender: Boolean = false, isArchived: Boolean, detail: MembershipStatusDetail?,
    transactionState: TransactionState? = null
): Int? {
    return when (this) {
        MembershipStatus.IN_ERROR -> {
            // IN_ERROR with PENDING detail shows as pending unless the transaction waits for 2FA.
            // For example, PENDING with WAIT_2FA, or any detail other than PENDING, gives the
            // error icon.
            if (detail == MembershipStatusDetail.PENDING && transactionState != TransactionState.WAIT_2FA) {
                R.drawable.ic_ico_status_pending
            } else {
                R.drawable.ico_status_error
            }
        }
        MembershipStatus.WAITING_SENDER -> {
            // Without a sender this is always pending; with a sender, only WAIT_2FA turns it into
            // an error.
            if (!withSender || transactionState != TransactionState.WAIT_2FA) R.drawable.ic_ico_status_pending else R.drawable.ico_status_error
        }
        MembershipStatus.CANCEL_IN_PROGRESS -> R.drawable.ic_ico_status_pending
        else -> null
    }
}

fun MembershipStatus.getLabelAndColor(
    withSender: Boolean = false,
    isArchived: Boolean,
    detail: MembershipStatusDetail?,
    transactionState: TransactionState?
): Pair<Int, Int>? {
    return when (this) {
        MembershipStatus.IN_ERROR -> {
            // Follows the IN_ERROR icon choice: only PENDING detail without WAIT_2FA gives the
            // waiting label.
            if (MembershipStatusDetail.PENDING == detail) {
                if (transactionState == TransactionState.WAIT_2FA) {
                    Pair(
                        R.string.membership_status_required_action, R.color.colorTextError
                    )
                } else {
                    Pair(
                        R.string.membership_status_waiting, R.color.pumpkin_orange
                    )
                }
            } else {
                Pair(
                    R.string.membership_status_required_action, R.color.colorTextError
                )
            }
        }
        MembershipStatus.WAITING_SENDER -> {
            if (!withSender) {
                Pair(
                    R.string.membership_status_waiting, R.color.pumpkin_orange
                )
            } else {
                if (transactionState == TransactionState.WAIT_2FA) {
                    Pair(
                        R.string.membership_status_required_action, R.color.colorTextError
                    )
                } else {
                    Pair(
                        R.string.membership_status_waiting, R.color.pumpkin_orange
                    )
                }
            }
        }
        MembershipStatus.CANCEL_IN_PROGRESS -> Pair(
            R.string.membership_status_waiting, R.color.pumpkin_orange
        )
        else -> null
    }
}
