package com.mivaro.bnum.digiposteplus.core.extension

import com.mivaro.bnum.digiposteplus.core.util.LocaleUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime

/**
 * First instant of the day of the given date, in its time zone.
 */
fun startOfDay(dateTime: DateTime): DateTime = dateTime.withTimeAtStartOfDay()

/**
 * Last millisecond of the day of the given date, just before the next day starts.
 */
fun endOfDay(dateTime: DateTime): DateTime = dateTime.plusDays(1).withTimeAtStartOfDay().minusMillis(1)

/**
 * Reads back a date written by formatNumericDate; null for text in another form.
 */
fun String.parseDate(): Date? {
    val pattern = if (LocaleUtils.getLanguage() == "en") "yyyy/MM/dd" else "dd/MM/yyyy"
    return try {
        SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }.parse(this)
    } catch (e: ParseException) {
        null
    }
}
