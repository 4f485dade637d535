/*
 * Shows a non-cancelable help dialog about adding a collected membership, with explanatory answers
 * filled in with the sender name. buildDialog inflates the container layout and formats four
 * answer texts. For the STRONG_AUTH sub-state it also switches the subtitle and the view switcher
 * to the strong authentication content. show2 builds a fresh dialog and shows it on every call.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.TransactionSubState
import com.mivaro.bnum.digiposteplus.core.extension.android.setHtmlText

class Collected2FADialog(context: Context, private val senderName: String, private val subState: TransactionSubState) : AlertDialog.Builder(context) {
    // region Private methods
    @SuppressLint("InflateParams")
    private fun buildDialog(): Dialog {
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.collected_membership_2fa_dialog_container, null, false)
        // With setCancelable(false), back presses and outside taps do not close the dialog, so the
        // close button wired below is the only way out.
        val dialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(dialogView)
            .create()
        val answer2FASecond = dialogView.findViewById<TextView>(R.id.second_answer)
        // This format string receives senderName twice, as does the strong auth first answer
        // below, while the other two receive it once.
        answer2FASecond.text = context.getString(
            R.string.membership_collected_add_2fa_second_answer, senderName, senderName)
        val answer2FAFourth = dialogView.findViewById<TextView>(R.id.fourth_answer)
        answer2FAFourth.text = context.getString(R.string.membership_collected_add_2fa_fourth_answer, senderName)
        val answerStrongAuthFirst = dialogView.findViewById<TextView>(R.id.strong_auth_first_answer)
        answerStrongAuthFirst.setHtmlText(context.getString(R.string.membership_collected_add_strong_auth_first_answer, senderName, senderName))
        val answerStrongAuthThird = dialogView.findViewById<TextView>(R.id.strong_auth_third_answer)
        answerStrongAuthThird.setHtmlText(context.getString(R.string.membership_collected_add_strong_auth_third_answer, senderName))
        if (subState === TransactionSubState.STRONG_AUTH) {
            val descSubtitle = dialogView.findViewById<TextView>(R.id.subtitle)
            descSubtitle.text = context.getString( R.string.how_it_works_title)
            val descStrongAuthSwitcher = dialogView.findViewById<ViewSwitcher>(R.id.view_switcher)
            // Index 1 shows the switcher's second child, while for any other sub-state the
            // switcher keeps child 0.
            descStrongAuthSwitcher.displayedChild = 1
        }
        val closeButton = dialogView.findViewById<ImageView>(R.id.close_button)
        closeButton.setOnClickListener { dialogInterface: View? -> dialog.dismiss() }
        return dialog
    }
    // endregion

    // region Public methods
    fun show2() {
        buildDialog().show()
    }
    // endregion

    companion object
}
