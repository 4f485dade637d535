/*
 * Extension functions on DigiposteAlertBuilder that build and show the app's alert dialogs from
 * string resources. Most helpers pick a title, message, button labels and callbacks and pass them
 * to showAlert. showAlert clears the builder, applies each value, wires each button to run its
 * callback and then cancel the dialog, and shows it. A few helpers call clear, the setters and
 * show directly, or use the private showOkButtonAlert and showTitleMessageOk for single-button
 * alerts. In every path clear() runs first and show() last, and a button resource of 0 leaves that
 * button out.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import androidx.annotation.StringRes
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.feature.home.profile.preferences.ManagePreferencesMenu

/**
 * Show a digiposte alert popup telling that no browser was found, with a close button
 */
fun DigiposteAlertBuilder.showNoBrowserError() {
    // clear() runs before the setters, and no title or cancelable flag is set afterwards, so both
    // are left as clear() leaves them.
    clear()
    setMessage(R.string.error_no_browser_found)
    // The close button only dismisses the dialog; no caller callback runs.
    setOkButton(R.string.common_close) { dialog, _ -> dialog?.dismiss() }

    show()
}

/**
 * Show a digiposte alert popup without listener
 */
fun DigiposteAlertBuilder.showFingerprintNotEnrolled() {
    // Goes through showTitleMessageOk, whose no-op default onOk means tapping OK only dismisses
    // the alert.
    showTitleMessageOk(
        titleRes = R.string.fingerprint_no_enrolled_popup_title,
        messageRes = R.string.fingerprint_no_enrolled_popup_content
    )
}

fun DigiposteAlertBuilder.showOfflineDialog(listener: () -> Unit, cancelListener: () -> Unit) {
    // negativeRes is not passed, so the second button takes showAlert's default common_cancel
    // label and runs cancelListener; cancelable is false.
    showAlert(
        titleRes = R.string.dialog_title_offline,
        messageRes = R.string.dialog_message_offline,
        cancelable = false,
        positiveRes = R.string.common_continue,
        onPositive = listener,
        onNegative = cancelListener
    )
}

fun DigiposteAlertBuilder.showUpgradeAvailable(listener: () -> Unit, cancelListener: () -> Unit) {
    // Both buttons are labelled here and cancelable is false, so the user leaves through submit
    // (listener) or later (cancelListener). showUpgradeRequired is the same alert without the
    // later button.
    showAlert(
        titleRes = R.string.upgrade_application_new_version_popup_title,
        messageRes = R.string.upgrade_application_new_version_popup_message,
        cancelable = false,
        positiveRes = R.string.upgrade_application_needed_popup_submit_button,
        negativeRes = R.string.upgrade_application_new_version_popup_later_button,
        onPositive = listener,
        onNegative = cancelListener
    )
}

fun DigiposteAlertBuilder.showConfirmWithTitle(
    @StringRes titleRes: Int,
    listener: () -> Unit,
    cancelListener: () -> Unit
) {
    // An empty string is passed as message rather than null, so showAlert's message?.let still
    // calls setMessage with it.
    showAlert(
        titleRes = titleRes,
        message = "",
        positiveRes = R.string.common_ok,
        negativeRes = R.string.common_cancel,
        onPositive = listener,
        onNegative = cancelListener
    )
}

fun DigiposteAlertBuilder.showPhotoPermission(
    withPosition: Boolean = false,
    listener: () -> Unit = {},
    cancelListener: () -> Unit = {}
) {
    // withPosition chooses the message: true uses the photo-and-position wording, false the
    // photo-only one. The positive button carries the open-settings label and runs listener, and
    // both listeners default to no-ops.
    showAlert(
        messageRes = if (withPosition) R.string.scanner_permission_message_photo_and_position else R.string.scanner_permission_message_photo,
        positiveRes = R.string.notifications_settings_disabled_open_settings,
        negativeRes = R.string.common_cancel,
        onPositive = listener,
        onNegative = cancelListener
    )
}

fun DigiposteAlertBuilder.showPinCodeTooltip() {
    // negativeRes = 0 makes showAlert skip the cancel button, leaving only OK; cancelable stays at
    // its default true.
    showAlert(
        titleRes = R.string.unlock_mode_pin_code_tooltip_title,
        messageRes = R.string.unlock_mode_pin_code_tooltip_message,
        positiveRes = R.string.common_ok,
        negativeRes = 0
    )
}

fun DigiposteAlertBuilder.showPreferenceMenuEntry(preferenceMenuEntry: ManagePreferencesMenu) {
    // Title and message come from the given menu entry, so each ManagePreferencesMenu value shows
    // its own text; there is one OK button and the alert is not cancelable.
    showAlert(
        titleRes = preferenceMenuEntry.questionTagTitleRes,
        messageRes = preferenceMenuEntry.questionTagExplainationRes,
        cancelable = false,
        positiveRes = R.string.common_ok,
        negativeRes = 0
    )
}

fun DigiposteAlertBuilder.showDocumentDetailsInfo() {
    clear()
    setTitle(R.string.document_details_profile_documents_title)
    setMessage(R.string.document_details_profile_documents_infos)
    // The OK button gets a null listener here, where the other helpers pass a lambda that
    // dismisses or cancels the dialog.
    setOkButton(R.string.common_ok, null)
    show()
}

/**
 * Show a digiposte alert popup with a close account alert
 */
fun DigiposteAlertBuilder.showCloseAccountAlert() {
    // Single OK alert with a message and no title.
    this.showOkButtonAlert(
        messageRes = R.string.profile_settings_close_account_alert_title
    )
}

/**
 * Show a digiposte alert popup asking to confirm the restoration of trashed items
 */
fun DigiposteAlertBuilder.showRestoreTrashConfirm(
    count: Int,
    listener: () -> Unit,
    cancelListener: () -> Unit
) {
    // count chooses the wording. Above 1, the many-items string is formatted with count, so count
    // = 3 puts 3 into that message. A count of 1, 0 or below uses the single-item message.
    var msg: String
    if (count > 1) {
        msg = context.resources.getString(R.string.vault_trash_restore_dialog_message_many, count)
    } else {
        msg = context.getString(R.string.vault_trash_restore_dialog_message_one)
    }
    // No button labels are passed, so showAlert's defaults apply: validate runs listener and
    // cancel runs cancelListener.
    showAlert(
        titleRes = R.string.vault_trash_restore_dialog_title,
        message = msg,
        onPositive = listener,
        onNegative = cancelListener
    )
}

/**
 * Shows a retry dialog.
 */
fun DigiposteAlertBuilder.showRetryDialog(
    @StringRes titleRes: Int,
    message: String,
    listener: () -> Unit
) {
    // Only a retry button (negativeRes = 0) and not cancelable; listener runs on retry, after
    // which the dialog is cancelled.
    showAlert(
        titleRes = titleRes,
        message = message,
        cancelable = false,
        positiveRes = R.string.common_retry,
        negativeRes = 0,
        onPositive = listener
    )
}

fun DigiposteAlertBuilder.showShareLinkCodeAlert() {
    // Message and a single OK button through showOkButtonAlert.
    showOkButtonAlert(messageRes = R.string.create_share_link_code_alert_text)
}

fun DigiposteAlertBuilder.showStorageInfo(listener: () -> Unit) {
    // The close button runs showAlert's no-op onNegative default, so only the more button reaches
    // listener.
    showAlert(
        titleRes = R.string.storage_about_title,
        messageRes = R.string.storage_france_dialog_message_android,
        positiveRes = R.string.common_more,
        negativeRes = R.string.common_close,
        onPositive = listener
    )
}

fun DigiposteAlertBuilder.showUnlockModeRequired(listener: () -> Unit) {
    // The positive button carries the settings menu label and runs listener; cancel only closes
    // the alert.
    showAlert(
        titleRes = R.string.unlock_mode_require_title,
        messageRes = R.string.unlock_mode_require_description,
        positiveRes = R.string.profil_home_menu_settings,
        negativeRes = R.string.common_cancel,
        onPositive = listener
    )
}

fun DigiposteAlertBuilder.showLoginError() {
    // Like showNoBrowserError, but cancelable is also set explicitly to true.
    clear()
    setMessage(R.string.agw_login_error_message)
    setOkButton(R.string.common_ok) { dialog, _ -> dialog?.dismiss() }
    setCancelable(true)
    show()
}

/**
 * Builds and shows an alert; a button resource of 0 leaves that button out.
 */
fun DigiposteAlertBuilder.showAlert(
    titleRes: Int? = null,
    messageRes: Int? = null,
    message: String? = null,
    cancelable: Boolean = true,
    positiveRes: Int = R.string.common_validate,
    negativeRes: Int = R.string.common_cancel,
    onPositive: () -> Unit = {},
    onNegative: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // Runs before every setter, so only the values passed to this call are applied on top of
    // whatever clear() resets.
    clear()
    titleRes?.let { setTitle(titleRes) }
    // When both message and messageRes are given, setMessage(messageRes) is the later call.
    message?.let { setMessage(it) }
    messageRes?.let { setMessage(it) }
    setCancelable(cancelable)
    // 0 marks a missing button: positiveRes = 0 leaves out the positive button. Any other value is
    // used as a string resource for the label.
    if (positiveRes != 0) {
        // The callback runs first and cancel() second, and the ?. call skips the cancel when the
        // handler receives a null dialog.
        setOkButton(positiveRes) { dialog, _ ->
            onPositive()
            dialog?.cancel()
        }
    }
    // Callers that omit negativeRes still get a cancel-labelled button here, because the default
    // is common_cancel and not 0.
    if (negativeRes != 0) {
        setCancelButton(negativeRes) { dialog, _ ->
            onNegative()
            dialog?.cancel()
        }
    }
    // Registered on every alert; with the no-op default, nothing runs on dismiss unless a caller
    // passes onDismiss.
    setOnDismiss { onDismiss() }
    show()
}

fun DigiposteAlertBuilder.showOfflineLogoutConfirm(listener: () -> Unit) {
    // Not cancelable, but the default cancel button is still added because negativeRes is not 0;
    // that button runs the no-op onNegative.
    showAlert(
        titleRes = R.string.common_offline,
        messageRes = R.string.offline_logout_message,
        cancelable = false,
        positiveRes = R.string.common_confirm,
        onPositive = listener
    )
}

fun DigiposteAlertBuilder.showDeleteCertifiedConfirm(listener: () -> Unit) {
    // The positive button carries the move-to-trash label; cancel only closes the alert.
    showAlert(
        titleRes = R.string.vault_delete_document_certified_dialog_title,
        messageRes = R.string.vault_delete_document_certified_dialog_message,
        positiveRes = R.string.bottom_menu_action_move_to_trash,
        negativeRes = R.string.common_cancel,
        onPositive = listener
    )
}

fun DigiposteAlertBuilder.showCloseAccountConfirm(listener: () -> Unit) {
    // onNegative = {} matches showAlert's default, so cancel only closes the alert.
    showAlert(
        titleRes = R.string.profile_settings_close_account_title,
        messageRes = R.string.settings_close_space_dialog_message,
        onPositive = listener,
        onNegative = {}
    )
}

fun DigiposteAlertBuilder.showDeleteItemsConfirm(
    hasCertified: Boolean,
    listener: () -> Unit,
    cancelListener: () -> Unit
) {
    // Base delete text, plus a newline and the certified-items notice when hasCertified is true;
    // false leaves the base text alone.
    var msg = context.resources.getString(R.string.vault_trash_delete_items_dialog_message)
    if (hasCertified) {
        msg += "\n${context.resources.getString(R.string.vault_trash_clear_trash_dialog_message_certified)}"
    }
    showAlert(
        titleRes = R.string.vault_trash_clear_trash_dialog_title,
        message = msg,
        onPositive = listener,
        onNegative = cancelListener
    )
}

/**
 * Single-button helper. Unlike showAlert, it sets no title or cancelable flag, and its OK button
 * dismisses rather than cancels after onOk runs.
 */
private fun DigiposteAlertBuilder.showOkButtonAlert(
    messageRes: Int? = null,
    message: String? = null,
    okRes: Int = R.string.common_ok,
    onOk: () -> Unit = {}
) {
    clear()
    // Here message is set after messageRes, the reverse of showAlert's order.
    messageRes?.let { setMessage(it) }
    message?.let { setMessage(it) }
    setOkButton(okRes) { dialog, _ ->
        onOk()
        dialog?.dismiss()
    }
    show()
}

fun DigiposteAlertBuilder.showProcedureDeleteConfirm(isTask: Boolean, listener: () -> Unit) {
    // isTask chooses the task message over the procedure one; the buttons are showAlert's default
    // validate and cancel.
    showAlert(
        titleRes = R.string.procedure_delete_title,
        messageRes = if (isTask) R.string.task_delete_message else R.string.procedure_delete_message,
        onPositive = listener
    )
}

fun DigiposteAlertBuilder.showRemoveReferenceConfirm(message: String, listener: () -> Unit) {
    // message is text the caller has already resolved; the positive button carries the
    // confirm-remove label.
    showAlert(
        titleRes = R.string.document_action_remove_reference,
        message = message,
        positiveRes = R.string.document_remove_reference_popup_confirm,
        onPositive = listener
    )
}

fun DigiposteAlertBuilder.showReminderDeleteConfirm(listener: () -> Unit) {
    showAlert(
        titleRes = R.string.reminder_delete_title,
        messageRes = R.string.reminder_delete_message,
        onPositive = listener
    )
}

/**
 * Like showOkButtonAlert but with an optional title; the message is set before the title.
 */
private fun DigiposteAlertBuilder.showTitleMessageOk(
    titleRes: Int? = null,
    messageRes: Int? = null,
    onOk: () -> Unit = {}
) {
    clear()
    messageRes?.let { setMessage(it) }
    titleRes?.let { setTitle(it) }
    setOkButton(R.string.common_ok) { dialog, _ ->
        onOk()
        dialog.dismiss()
    }
    show()
}

fun DigiposteAlertBuilder.showDeleteSenderConfirm(emailToDelete: String, listener: () -> Unit) {
    // emailToDelete is passed as the format argument of the delete message.
    val message = context.resources.getString(R.string.mail_to_digiposte_popup_sender_delete_message, emailToDelete)
    showAlert(
        titleRes = R.string.mail_to_digiposte_popup_sender_delete_title,
        message = message,
        positiveRes = R.string.common_confirm,
        onPositive = listener
    )
}

fun DigiposteAlertBuilder.showReminderDeleteWithMessage(
    messageRes: Int,
    listener: () -> Unit,
    cancelListener: () -> Unit
) {
    // The caller picks the message resource; the title is fixed to the reminder delete title.
    showAlert(
        titleRes = R.string.reminder_delete_title,
        messageRes = messageRes,
        onPositive = listener,
        onNegative = cancelListener
    )
}

fun DigiposteAlertBuilder.showDisableMailConfirm(listener: () -> Unit) {
    showAlert(
        titleRes = R.string.mail_to_digiposte_popup_disable_title,
        messageRes = R.string.mail_to_digiposte_popup_disable_description,
        positiveRes = R.string.common_confirm,
        negativeRes = R.string.common_cancel,
        onPositive = listener
    )
}

fun DigiposteAlertBuilder.showDisableUnlockModeConfirm(
    listener: () -> Unit,
    cancelListener: () -> Unit
) {
    showAlert(
        titleRes = R.string.disable_unlock_mode_popup_title,
        messageRes = R.string.disable_unlock_mode_popup_description,
        cancelable = false,
        positiveRes = R.string.disable_unlock_mode_popup_button_title,
        negativeRes = R.string.common_cancel,
        onPositive = listener,
        onNegative = cancelListener
    )
}

fun DigiposteAlertBuilder.showDropModificationsConfirm(onValidClicked: () -> Unit) {
    // The positive button carries the drop label and runs onValidClicked. The negative button is
    // labelled continue and runs the no-op default, so continuing only closes the alert.
    showAlert(
        titleRes = R.string.title_drop_modifications,
        messageRes = R.string.msg_drop_modifications,
        positiveRes = R.string.drop,
        negativeRes = R.string.common_continue,
        onPositive = onValidClicked
    )
}

fun DigiposteAlertBuilder.showClearTrashCertifiedConfirm(
    hasCertified: Boolean,
    listener: () -> Unit,
    cancelListener: () -> Unit
) {
    // Same construction as showDeleteItemsConfirm, with the clear-trash base message.
    var msg = context.resources.getString(R.string.vault_trash_clear_trash_dialog_message)
    if (hasCertified) {
        msg += "\n${context.resources.getString(R.string.vault_trash_clear_trash_dialog_message_certified)}"
    }
    showAlert(
        titleRes = R.string.vault_trash_clear_trash_dialog_title,
        message = msg,
        onPositive = listener,
        onNegative = cancelListener
    )
}

fun DigiposteAlertBuilder.showExpiredTokenAlert(listener: () -> Unit) {
    clear()
    setMessage(R.string.expired_refresh_token_message)
    // Connect runs listener and then dismisses the dialog.
    setOkButton(R.string.common_connect) { dialog, _ ->
        listener()
        dialog?.dismiss()
    }
    // Cancel only dismisses, so listener runs only on connect.
    setCancelButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
    // Set after the buttons but before show(), with the alert not cancelable.
    setCancelable(false)
    show()
}

fun DigiposteAlertBuilder.showFingerprintActivation(
    listener: () -> Unit,
    cancelListener: () -> Unit
) {
    // Yes runs listener and no runs cancelListener.
    showAlert(
        titleRes = R.string.activation_fingerprint_popup_title_android,
        messageRes = R.string.activation_fingerprint_popup_message_android,
        positiveRes = R.string.common_yes,
        negativeRes = R.string.common_no,
        onPositive = listener,
        onNegative = cancelListener
    )
}

fun DigiposteAlertBuilder.showInvalidEmailError(listener: () -> Unit) {
    // Not cancelable; OK runs listener, while cancel closes the alert without a callback.
    showAlert(
        messageRes = R.string.invalid_email_error_message,
        cancelable = false,
        positiveRes = R.string.common_ok,
        negativeRes = R.string.common_cancel,
        onPositive = listener
    )
}

fun DigiposteAlertBuilder.showValidateConfirm(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int?,
    listener: () -> Unit
) {
    // messageRes may be null, in which case showAlert makes no setMessage call for it.
    showAlert(
        titleRes = titleRes,
        messageRes = messageRes,
        positiveRes = R.string.common_validate,
        negativeRes = R.string.common_cancel,
        onPositive = listener
    )
}

fun DigiposteAlertBuilder.showUpgradeRequired(listener: () -> Unit) {
    // Only the submit button (negativeRes = 0) and not cancelable.
    showAlert(
        titleRes = R.string.upgrade_application_needed_popup_title,
        messageRes = R.string.upgrade_application_needed_popup_message,
        cancelable = false,
        positiveRes = R.string.upgrade_application_needed_popup_submit_button,
        onPositive = listener,
        negativeRes = 0
    )
}

/**
 * Asks to confirm a membership's logout, with no message of its own.
 */
fun DigiposteAlertBuilder.confirm(listener: () -> Unit) {
    // No message is passed, so showAlert sets none. The title and logout label match
    // showMembershipLogoutConfirm, which adds the caller's message.
    showAlert(
        titleRes = R.string.membership_details_confirm_delete_dialog_title,
        positiveRes = R.string.membership_details_bottom_dialog_logout,
        onPositive = listener
    )
}

fun DigiposteAlertBuilder.showMembershipLogoutConfirm(message: String, listener: () -> Unit) {
    showAlert(
        titleRes = R.string.membership_details_confirm_delete_dialog_title,
        message = message,
        positiveRes = R.string.membership_details_bottom_dialog_logout,
        onPositive = listener
    )
}

fun DigiposteAlertBuilder.showFolderRootConfirm(listener: () -> Unit) {
    showAlert(
        titleRes = R.string.membership_select_folder_root_dialog_title,
        messageRes = R.string.membership_select_folder_root_dialog_description,
        cancelable = false,
        positiveRes = R.string.common_confirm,
        negativeRes = R.string.common_cancel,
        onPositive = listener
    )
}

fun DigiposteAlertBuilder.showModifyEmailConfirm(listener: () -> Unit) {
    showAlert(
        titleRes = R.string.mail_to_digiposte_popup_modify_email_title,
        messageRes = R.string.mail_to_digiposte_popup_modify_email_description,
        positiveRes = R.string.common_update,
        negativeRes = R.string.common_cancel,
        onPositive = listener
    )
}

fun DigiposteAlertBuilder.showNewEmailConfirm(listener: () -> Unit, message: String) {
    // The caller's resolved message is shown under the new email title, with the default validate
    // and cancel buttons.
    showAlert(
        titleRes = R.string.account_new_email_address_popup_title,
        message = message,
        onPositive = listener
    )
}

fun DigiposteAlertBuilder.showAlertPopup(
    titleRes: Int?,
    messageRes: Int?,
    message: String?,
    cancelable: Boolean,
    positiveRes: Int,
    negativeRes: Int = 0,
    onPositive: () -> Unit = {}
) {
    // negativeRes defaults to 0 here, unlike showAlert, so by default only the positive button
    // shows. onNegative is not forwarded, so a negative button added here runs showAlert's no-op.
    showAlert(
        titleRes = titleRes,
        messageRes = messageRes,
        message = message,
        cancelable = cancelable,
        positiveRes = positiveRes,
        negativeRes = negativeRes,
        onPositive = onPositive
    )
}

fun DigiposteAlertBuilder.showAlertWithDefaults(
    titleRes: Int,
    messageRes: Int,
    positiveButton: Int = R.string.common_ok,
    negativeButton: Int = 0,
    onPositive: () -> Unit = {}
) {
    // By default there is an OK button and no negative button, because negativeButton defaults to
    // 0.
    showAlert(
        titleRes = titleRes,
        messageRes = messageRes,
        positiveRes = positiveButton,
        negativeRes = negativeButton,
        onPositive = onPositive
    )
}

/**
 * Asks to confirm the action of [messageRes]: [listener] runs on confirmation, [cancelListener] on
 * cancel.
 */
fun DigiposteAlertBuilder.showDigiposteAlert(messageRes: Int, listener: () -> Unit, cancelListener: () -> Unit) {
    // The negative button keeps showAlert's cancel label and runs cancelListener; confirm runs
    // listener.
    showAlert(
        messageRes = messageRes,
        positiveRes = R.string.common_confirm,
        onPositive = listener,
        onNegative = cancelListener
    )
}

/**
 * Top-level form taking the builder as an argument, giving the same alert as showDigiposteAlert.
 * It differs by parameters from the one-argument extension confirm.
 */
fun confirm(builder: DigiposteAlertBuilder, messageRes: Int, listener: () -> Unit, cancelListener: () -> Unit) =
    builder.showDigiposteAlert(messageRes, listener, cancelListener)

/**
 * Builds the same alert as showConfirmAlert: a generic confirmation message, confirm running
 * listener, and a cancel that only closes.
 */
fun showConfirmation(builder: DigiposteAlertBuilder, listener: () -> Unit) =
    builder.showAlert(messageRes = R.string.common_confirmation_message, positiveRes = R.string.common_confirm, onPositive = listener)

/**
 * Another name for showConfirmation with the same arguments.
 */
fun showConfirmationAlert(builder: DigiposteAlertBuilder, listener: () -> Unit) = showConfirmation(builder, listener)

fun DigiposteAlertBuilder.showEmailChangeSuccess() {
    showOkButtonAlert(messageRes = R.string.email_change_success_message)
}

fun DigiposteAlertBuilder.showLearnMoreDialog() {
    // Title, message and a single OK button through showTitleMessageOk.
    showTitleMessageOk(titleRes = R.string.totp_learn_more_title, messageRes = R.string.totp_learn_more_message)
}

/**
 * Asks for the photo permission when it is refused; [onAppSettingsAccessed] opens the settings.
 */
fun DigiposteAlertBuilder.showPhotoPermissionOrDefaults(withPosition: Boolean, onAppSettingsAccessed: () -> Unit) =
    showPhotoPermission(withPosition, onAppSettingsAccessed)

/**
 * Asks before codes stop being asked on this device; [onCancel] runs when the user declines.
 */
fun DigiposteAlertBuilder.showDoNotAskAgainDialog(onCancel: () -> Unit) {
    // Only onNegative is set, so confirm runs the no-op onPositive and just closes the alert. The
    // default cancel button runs onCancel, and the alert is not cancelable.
    showAlert(
        titleRes = R.string.totp_do_not_ask_again,
        messageRes = R.string.totp_do_not_ask_again_message,
        cancelable = false,
        positiveRes = R.string.common_confirm,
        onNegative = onCancel
    )
}

fun DigiposteAlertBuilder.showEmailChangeConfirmation(listener: () -> Unit) {
    // Confirm runs listener; the default cancel button only closes the alert.
    showAlert(
        titleRes = R.string.account_new_email_address_popup_title,
        messageRes = R.string.email_change_confirmation_message,
        positiveRes = R.string.common_confirm,
        onPositive = listener
    )
}

fun DigiposteAlertBuilder.showUnmatchDeviceAlert(listener: () -> Unit) {
    // Confirm runs listener; the default cancel button only closes the alert.
    showAlert(
        titleRes = R.string.unmatch_your_devices_title,
        messageRes = R.string.unmatch_your_devices_message,
        positiveRes = R.string.common_confirm,
        onPositive = listener
    )
}

fun DigiposteAlertBuilder.showConfirmAlert(listener: () -> Unit) {
    // Same alert as showConfirmation, called on the builder directly.
    showAlert(messageRes = R.string.common_confirmation_message, positiveRes = R.string.common_confirm, onPositive = listener)
}

fun DigiposteAlertBuilder.showDeleteAlert(listener: () -> Unit) {
    // Shares its title and delete label with showDeleteContactAlert; only the message differs.
    showAlert(
        titleRes = R.string.universe_delete_item_title,
        messageRes = R.string.universe_delete_item_message,
        positiveRes = R.string.common_delete,
        onPositive = listener
    )
}

fun DigiposteAlertBuilder.showDeleteContactAlert(listener: () -> Unit) {
    // The message is the contact variant; cancel keeps showAlert's default and only closes the
    // alert.
    showAlert(
        titleRes = R.string.universe_delete_item_title,
        messageRes = R.string.universe_delete_contact_message,
        positiveRes = R.string.common_delete,
        onPositive = listener
    )
}
