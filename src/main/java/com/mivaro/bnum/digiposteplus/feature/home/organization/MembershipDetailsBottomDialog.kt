/*
 * Shows a membership's details in a bottom sheet: the sender name and logo, a certification label
 * and the user login, plus up to five action rows. The init block inflates the layout, shows the
 * sheet, wires the close button and then binds the membership if there is one. Binding maps the
 * membership to a MembershipStateType and combines it with sender flags and raw status values to
 * decide which rows and dividers are visible. Every action row first dismisses the sheet and then
 * reports to the listener; delete only reports after a confirmation alert.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipStatus
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipStatusDetail
import com.mivaro.bnum.digiposteplus.core.extension.android.loadImageWithPlaceholder
import com.mivaro.bnum.digiposteplus.core.extension.realm.toStateType
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.showMembershipLogoutConfirm
import kotlinx.android.synthetic.main.membership_details_bottom_layout.*

class MembershipDetailsBottomDialog(
    context: Context,
    membership: Membership?,
    private val membershipDetailsBottomDialogListener: MembershipDetailsBottomDialogListener
) :
    BottomSheetDialog(context) {

    init {
        setContentView(
            LayoutInflater.from(context)
                .inflate(R.layout.membership_details_bottom_layout, null, false)
        )

        show()

        membership_details_bottom_dialog_close.setOnClickListener { dismiss() }

        // With a null membership only the close button is wired, and every row keeps the
        // visibility set in the layout.
        membership?.let {
            bindMembership(membership)
        }
    }

    private fun bindMembership(membership: Membership) {
        // Without a sender, the name, logo and every row's visibility keep their layout defaults,
        // while the login text and click listeners below are still set.
        membership.sender?.let { sender ->
            membership_details_bottom_dialog_sender_name.text = sender.name

            // A null logo skips the image load entirely, so the default logo placeholder is only
            // used while a real logo is loading.
            sender.logo?.let {
                membership_details_bottom_dialog_sender_logo.loadImageWithPlaceholder(
                    it,
                    ContextCompat.getDrawable(context, R.drawable.ic_membership_default_logo)
                )
            }

            // The certification label is shown only for senders that are not collected.
            membership_details_bottom_dialog_certificated_membership.visibility =
                if (sender.collected) View.GONE else View.VISIBLE

            val statusDetailEnum = membership.statusDetailEnum
            val statusEnum = membership.statusEnum

            // Example: status IN_ERROR with detail PENDING gives hasLoginError false and
            // isWaitingForSender true.
            val hasLoginError = hasLoginError(statusDetailEnum, statusEnum)
            val isWaitingForSender = isWaitingForSender(statusDetailEnum, statusEnum)

            val membershipStateType = membership.toStateType()

            val isAddAliasDisplayed =
                membershipStateType != MembershipStateType.CANCEL_IN_PROGRESS
            val isChangeFolderDisplayed =
                membershipStateType !in listOf(
                    MembershipStateType.CANCEL_IN_PROGRESS,
                    MembershipStateType.MAINTENANCE
                )
            // Update login needs a collected sender that is not API-collected, and five states
            // rule it out.
            val isUpdateLoginDisplayed =
                sender.collected && !sender.apiCollected && membershipStateType !in listOf(
                    MembershipStateType.CANCEL_IN_PROGRESS,
                    MembershipStateType.UNAVAILABLE,
                    MembershipStateType.MAINTENANCE,
                    MembershipStateType.OTP_REQUIRED,
                    MembershipStateType.VALIDATION_REQUIRED
                )
            // Refresh has the same sender requirements as update login but is ruled out by eleven
            // states, so it is visible in fewer states.
            val isRefreshDisplayed =
                sender.collected && !sender.apiCollected && membershipStateType !in listOf(
                    MembershipStateType.CANCEL_IN_PROGRESS,
                    MembershipStateType.UNAVAILABLE,
                    MembershipStateType.CONSENT_EXPIRE_SOON,
                    MembershipStateType.CONSENT_EXPIRED,
                    MembershipStateType.UPDATE_REQUIRED,
                    MembershipStateType.UPDATE_CREDENTIAL,
                    MembershipStateType.ACTION_REQUIRED,
                    MembershipStateType.DEMATERIALIZATION_REQUIRED,
                    MembershipStateType.MAINTENANCE,
                    MembershipStateType.OTP_REQUIRED,
                    MembershipStateType.VALIDATION_REQUIRED
                )
            // Delete needs autoResiliation, a state outside the three listed, and then a login
            // error, ACTIVE status or no wait on the sender. Example: status WAITING_SENDER with
            // no detail gives no login error, not ACTIVE and waiting, so the row is hidden.
            val isDeleteDisplayed =
                sender.autoResiliation && membershipStateType !in listOf(
                    MembershipStateType.CANCEL_IN_PROGRESS,
                    MembershipStateType.OTP_REQUIRED,
                    MembershipStateType.VALIDATION_REQUIRED
                ) && (hasLoginError || MembershipStatus.ACTIVE == statusEnum || !isWaitingForSender)

            // Add Alias
            membership_details_bottom_dialog_add_alias.visibility = if (isAddAliasDisplayed) View.VISIBLE else View.GONE
            // A row's divider is visible only when that row and at least one later row are
            // visible, so the last visible row never has a divider under it; the logout row has
            // none.
            membership_details_bottom_dialog_add_alias_divider.visibility =
                if (isAddAliasDisplayed && (
                            isChangeFolderDisplayed || isUpdateLoginDisplayed || isRefreshDisplayed || isDeleteDisplayed
                            )
                ) View.VISIBLE else View.GONE

            // Change Folder
            membership_details_bottom_change_folder.visibility = if (isChangeFolderDisplayed) View.VISIBLE else View.GONE
            membership_details_bottom_dialog_change_folder_divider.visibility =
                if (isChangeFolderDisplayed && (
                            isUpdateLoginDisplayed || isRefreshDisplayed || isDeleteDisplayed
                            )
                ) View.VISIBLE else View.GONE

            // Update Login
            membership_details_bottom_dialog_update_login.visibility = if (isUpdateLoginDisplayed) View.VISIBLE else View.GONE
            membership_details_bottom_dialog_update_login_divider.visibility =
                if (isUpdateLoginDisplayed && (isRefreshDisplayed || isDeleteDisplayed)) View.VISIBLE else View.GONE

            // Refresh
            membership_details_bottom_dialog_refresh.visibility = if (isRefreshDisplayed) View.VISIBLE else View.GONE
            membership_details_bottom_dialog_refresh_divider.visibility =
                if (isRefreshDisplayed && isDeleteDisplayed) View.VISIBLE else View.GONE

            // Delete
            membership_details_bottom_dialog_logout.visibility = if (isDeleteDisplayed) View.VISIBLE else View.GONE
        }

        // The login line is set whether or not there is a sender.
        membership_details_bottom_dialog_login.text = context.getString(
            R.string.membership_details_bottom_dialog_login,
            membership.userLogin
        )

        // Without an identifier, no action row gets a click listener, even if it is visible.
        membership.identifier?.let { membershipId ->
            membership_details_bottom_dialog_add_alias.setOnClickListener {
                dismiss()
                membershipDetailsBottomDialogListener.onAddAlias(membershipId)
            }
            membership_details_bottom_dialog_refresh.setOnClickListener {
                dismiss()
                membershipDetailsBottomDialogListener.onRefresh(membershipId)
            }
            membership_details_bottom_dialog_update_login.setOnClickListener {
                dismiss()
                // The sheet is dismissed even when the sender pid is null; in that case no
                // callback is made.
                membership.sender?.pid?.let { senderPid ->
                    membershipDetailsBottomDialogListener.onUpdateLogin(senderPid, membershipId)
                }
            }
            membership_details_bottom_dialog_logout.setOnClickListener {
                dismiss()

                // The sheet is dismissed before the alert opens, and onDelete is called only from
                // the lambda passed to showMembershipLogoutConfirm. The sender name passed into
                // the message can be null.
                DigiposteAlertBuilder(context).showMembershipLogoutConfirm(
                    context.getString(
                        R.string.membership_details_confirm_delete_dialog_content,
                        membership.sender?.name
                    )
                ) {
                    membershipDetailsBottomDialogListener.onDelete(membershipId)
                }
            }

            membership_details_bottom_change_folder.setOnClickListener {
                dismiss()
                membershipDetailsBottomDialogListener.onChangeFolder()
            }
        }
    }

    // True for a LOGIN_FAIL detail, or for IN_ERROR status unless the detail is PENDING.
    private fun hasLoginError(
        statusDetailEnum: MembershipStatusDetail?,
        statusEnum: MembershipStatus?
    ) =
        MembershipStatusDetail.LOGIN_FAIL == statusDetailEnum || (
                MembershipStatus.IN_ERROR == statusEnum && MembershipStatusDetail.PENDING != statusDetailEnum
                )

    // True for a PENDING detail, or for ADDRESS_CHECKING_IN_PROGRESS or WAITING_SENDER status.
    private fun isWaitingForSender(
        statusDetailEnum: MembershipStatusDetail?,
        statusEnum: MembershipStatus?
    ): Boolean =
        MembershipStatusDetail.PENDING == statusDetailEnum || MembershipStatus.ADDRESS_CHECKING_IN_PROGRESS == statusEnum || MembershipStatus.WAITING_SENDER == statusEnum

    // Only onDelete must be implemented; the other callbacks default to doing nothing.
    interface MembershipDetailsBottomDialogListener {
        fun onRefresh(membershipId: String) {}
        fun onDelete(membershipId: String)
        fun onChangeFolder() {}
        fun onUpdateLogin(senderPid: String, membershipId: String) {}
        fun onAddAlias(membershipId: String) {}
    }

}
