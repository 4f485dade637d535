/*
 * Builds display labels for a signature: an expiration phrase and a sender label.
 */
package com.mivaro.bnum.digiposteplus.core.extension

import android.content.Context
import android.text.format.DateUtils
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Signature

fun Signature.describeExpiration(context: Context): String {
    val expirationDate = this.expirationDate
    // Expiring today shows the localized "today" label instead of a date. A null expiration date
    // passes null into dot_separator.
    val expiration = when {
        expirationDate == null -> null
        DateUtils.isToday(expirationDate.time) -> {
            context.getString(R.string.common_before, context.getString(R.string.timeline_date_header_today))
        }
        else -> {
            context.getString(R.string.reminder_before_date, expirationDate.formatLongDate())
        }
    }
    return context.getString(R.string.dot_separator, context.getString(R.string.signature), expiration)
}

fun Signature.getSenderLabel(context: Context): String? {
    return this.signatureSender?.let {
        // Name and category join through dot_separator when both are non-empty; if only one is
        // set, it shows alone. Neither, or no sender at all, gives null.
        when {
            !it.name.isNullOrEmpty() && !it.category.isNullOrEmpty() ->
                context.getString(R.string.dot_separator, it.name, it.category)
            !it.name.isNullOrEmpty() -> {
                it.name
            }
            !it.category.isNullOrEmpty() -> {
                it.category
            }
            else -> null
        }
    }
}
