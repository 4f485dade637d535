package com.mivaro.bnum.digiposteplus.core.extension

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.MutableDateTime

/**
 * Both ends are cut to midnight, so this counts calendar days: tomorrow 00:01 gives 1, and past
 * dates give negatives.
 */
fun DateTime.daysFromToday(): Int {
    return Days.daysBetween(DateTime.now().withTimeAtStartOfDay(), this.withTimeAtStartOfDay()).days
}

fun DateTime.roundToHalfHourInWeek(): DateTime {
    // Only the receiver's minute is read; the day and hour come from the current clock. Example:
    // now 14:10 with receiver minute 45 gives 15:00 seven days from now.
    return DateTime().plusDays(7).withSecondOfMinute(0).withMillisOfSecond(0).run {
        // At or before HH:30 round to HH:30 a week from now, otherwise to HH+1:00 a week from now
        if (this@roundToHalfHourInWeek.minuteOfHour <= 30) {
            withMinuteOfHour(30)
        } else {
            withMinuteOfHour(0).plusHours(1)
        }
    }
}

fun DateTime.roundToHalfHourInMonth(): DateTime {
    return DateTime().plusMonths(1).withSecondOfMinute(0).withMillisOfSecond(0).run {
        // At or before HH:30 round to HH:00 a month from now, otherwise to HH:30 a month from now
        if (this@roundToHalfHourInMonth.minuteOfHour <= 30) {
            // This rounds down, unlike the week and tomorrow variants: minute 20 gives HH:00.
            withMinuteOfHour(0)
        } else {
            withMinuteOfHour(30)
        }
    }
}

fun DateTime.roundToHalfHourTomorrow(): DateTime {
    return DateTime().plusDays(1).withSecondOfMinute(0).withMillisOfSecond(0).run {
        // At or before HH:30 round to HH:30 of next day, otherwise to HH+1:00 of next day
        if (this@roundToHalfHourTomorrow.minuteOfHour <= 30) {
            withMinuteOfHour(30)
        } else {
            withMinuteOfHour(0).plusHours(1)
        }
    }
}

/**
 * Compares against now shifted by the given days, time of day included, so for non-negative days
 * any past instant is true.
 */
fun DateTime.isWithinDays(days: Int): Boolean =
        LocalDate.now().plusDays(days).toDateTimeAtCurrentTime() > this

/**
 * Field values are compared as each object holds them, so objects in different time zones can
 * match or differ regardless of the instant.
 */
fun MutableDateTime.isSameDay(otherDateTime: DateTime) =
        (year == otherDateTime.year) && (monthOfYear == otherDateTime.monthOfYear) && (dayOfMonth == otherDateTime.dayOfMonth)

fun DateTime.isToday(): Boolean {
    val now = DateTime.now()
    return (year == now.year) && (monthOfYear == now.monthOfYear) && (dayOfMonth == now.dayOfMonth)
}
