/*
 * Builds a close-only info dialog from a custom layout, filling both messages with the sender
 * name, the second rendered as HTML. The dialog is created before the close icon is wired, because
 * the click handler needs the dialog instance to dismiss it.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.setHtmlText

class IdentityIncorrectInfoDialogBuilder (context: Context, val senderName: String): AlertDialog.Builder(context){

    fun buildDialog(): AlertDialog {

        // Inflated with no parent and without attaching, since setView takes ownership of the
        // view.
        val view = LayoutInflater.from(context).inflate(R.layout.identity_incorrect_info_dialog, null, false)
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .create()

        val titleTextView = view.findViewById<TextView>(R.id.popin_msg_1)
        // The sender name fills the format argument of both strings.
        titleTextView.text = view.context.getString(R.string.membership_id_incorrect_popin_msg_1, senderName)

        val descriptionTextView = view.findViewById<TextView>(R.id.popin_msg_2)
        descriptionTextView.setHtmlText(view.context.getString(R.string.membership_id_incorrect_popin_msg_2, senderName))

        val closeButton = view.findViewById<ImageView>(R.id.popin_close)
        // The only dismissal wired here is this icon.
        closeButton.setOnClickListener{
            dialog.dismiss()
        }

        return dialog
    }
}
