/*
 * Builds a one-line reminder summary: what the reminder refers to, joined through dot_separator
 * with when it is due.
 */
package com.mivaro.bnum.digiposteplus.core.extension

import android.content.Context
import android.text.format.DateUtils
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder

fun Reminder.describeReminder(context: Context): String {
    // A procedure id takes precedence over a document id. With neither, the reference part is an
    // empty string.
    val reference = when {
        userProcedureId != null -> {
            context.getString(R.string.common_procedure)
        }
        documentId != null -> {
            context.getString(R.string.common_document)
        }
        else -> ""
    }
    val date = this.date
    // A reminder due today shows only the time, while other days add the long date. A missing date
    // passes null as the second part.
    val reminderDate = when {
        date == null -> null
        DateUtils.isToday(date.time) -> {
            context.getString(R.string.common_before, date.formatTime())
        }
        else -> {
            context.getString(R.string.reminder_before, date.formatLongDate(), date.formatTime())
        }
    }
    return context.getString(R.string.dot_separator, reference, reminderDate)
}
