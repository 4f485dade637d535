/*
 * Holds one display-ready reminder row and builds it from either a database Reminder or a
 * Signature. The id that is set shows where the row came from: documentId or userProcedureId for
 * reminders, signatureId for signatures. The value is Serializable and is passed whole to
 * SignatureWebviewActivity.createIntent.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import android.content.Context
import androidx.annotation.DrawableRes
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import com.mivaro.bnum.digiposteplus.core.data.model.database.Signature
import com.mivaro.bnum.digiposteplus.core.extension.describeExpiration
import com.mivaro.bnum.digiposteplus.core.extension.describeReminder
import com.mivaro.bnum.digiposteplus.core.extension.getSenderLabel
import java.io.Serializable
import java.util.Date

data class ReminderVO(
        val documentId: String? = null,
        val userProcedureId: String? = null,
        val signatureId: String? = null,
        val senderName: String? = null,
        val title: String?,
        val subtitle: String? = null,
        val text: String? = null,
        val date: Date? = null,
        @DrawableRes val icon: Int = 0
) : Serializable

fun fromReminder(reminder: Reminder, context: Context) = ReminderVO(
        documentId = reminder.documentId,
        userProcedureId = reminder.userProcedureId,
        title = reminder.title,
        text = if (reminder.date == null) "" else reminder.describeReminder(context) ?: "",
        date = reminder.date,
        icon = R.drawable.ic_ico_notification
)

fun fromSignature(signature: Signature, context: Context) = ReminderVO(
        signatureId = signature.identifier,
        senderName = signature.signatureSender?.name,
        title = signature.label,
        subtitle = signature.getSenderLabel(context),
        text = if (signature.expirationDate == null) "" else signature.describeExpiration(context) ?: "",
        date = signature.expirationDate,
        icon = R.drawable.ico_edit
)
