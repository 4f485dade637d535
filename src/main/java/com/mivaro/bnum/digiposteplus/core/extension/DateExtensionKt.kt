/*
 * Formats Date values as text for display and analytics. Each call builds a fresh SimpleDateFormat
 * in the default locale, so no formatter instance is shared between threads. The long, numeric and
 * time forms pick their pattern from LocaleUtils.getLanguage(): "en" gets English ordering and a
 * 12-hour clock, and any other language gets day-first dates and a 24-hour clock. Their results
 * are lowercased, so month names and am/pm print in lowercase.
 */
package com.mivaro.bnum.digiposteplus.core.extension

import com.mivaro.bnum.digiposteplus.core.util.LocaleUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.format(formatInString: String): String =
        SimpleDateFormat(formatInString, Locale.getDefault()).format(this)

/** A date as analytics custom variables carry it, e.g. 20261216. */
fun Date.toAnalyticsFormat(): String = format("yyyyMMdd")

/**
 * The order and separators come from the default locale's DEFAULT style, not from a fixed pattern.
 */
fun Date.formatDefaultDate(): String =
        DateFormat.getDateInstance(DateFormat.DEFAULT).format(this)

fun Date.formatCompactDate(): String {
    val locale = Locale.getDefault()
    return SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this).lowercase(locale)
}

fun Date.formatShortDate(): String =
        DateFormat.getDateInstance(DateFormat.SHORT).format(this)

fun Date.formatLongDate(): String {
    val locale = Locale.getDefault()
    val format = if (LocaleUtils.getLanguage() == "en") {
        // The doubled quote prints a literal apostrophe before the two-digit year.
        SimpleDateFormat("MMM d, ''yy", locale)
    }
    else {
        SimpleDateFormat("dd MMMM yyyy", locale)
    }
    return format.format(this).lowercase(locale)
}

fun Date.formatNumericDate(): String {
    val locale = Locale.getDefault()
    val format = if (LocaleUtils.getLanguage() == "en") {
        SimpleDateFormat("yyyy/MM/dd", locale)
    }
    else {
        SimpleDateFormat("dd/MM/yyyy", locale)
    }
    return format.format(this).lowercase(locale)
}

fun Date.formatTime(): String {
    val locale = Locale.getDefault()
    val format = if (LocaleUtils.getLanguage() == "en") {
        SimpleDateFormat("hh:mm a", locale)
    }
    else {
        // 'h' is literal text, so 14:05 prints as 14h05, while the English branch gives 02:05 pm
        // after lowercasing.
        SimpleDateFormat("HH'h'mm", locale)
    }
    return format.format(this).lowercase(locale)
}

/**
 * The form date fields show and String.parseDate reads back.
 */
fun Date.formatDate(): String = formatNumericDate()
