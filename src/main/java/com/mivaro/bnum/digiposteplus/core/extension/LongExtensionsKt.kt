/*
 * Formats Long values: epoch milliseconds as an API timestamp, and byte counts as a number plus a
 * label taken from SizeUnit.unitLabels by index. The three size formatters differ in how they
 * choose that index and how they round. Zero or negative sizes give "0,00" with the index-1 label.
 */
package com.mivaro.bnum.digiposteplus.core.extension

import android.content.Context
import com.mivaro.bnum.digiposteplus.core.data.SizeUnit
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow
import org.joda.time.DateTime

/**
 * DateTime(Long) uses the default time zone, and Z appends that offset.
 */
fun Long.formatApiDate(): String =
        DateTime(this).toString("yyyy-MM-dd'T'HH:mm:ssZ")

fun Long.formatFileSize(context: Context): String {
    return if (this <= 0) {
        emptySizeLabel(context)
    }
    else {
        // The index is the whole part of the base-1024 logarithm, so 2048 bytes gives index 1 and
        // a value of 2.0.
        val unitIndex = log10(this.toDouble()).div(log10(1024.0)).toInt()
        val unitValue = this / 1024.0.pow(unitIndex)
        unitIndex.let {
            // A value of 10 or more moves up one unit. For 20480 bytes, index 1 with value 20
            // becomes index 2 with 20/1024, which prints as about 0.02.
            if (unitValue >= 10) it + 1 to unitValue / 1024 else it to unitValue
        }.let {
            DecimalFormat("#,##0.##").format(it.second) + " " + context.getString(SizeUnit.unitLabels[it.first])
        }
    }
}

fun Long.formatFileSizeShort(context: Context): String {
    return if (this <= 0) {
        emptySizeLabel(context)
    }
    else {
        val unitIndex = log10(this.toDouble()).div(log10(1024.0)).toInt()
        val unitValue = this / 1024.0.pow(unitIndex)
        // There is no unit bump here, so 20480 bytes prints as 20 with label index 1.
        unitIndex.let {
            DecimalFormat("#,##0.#").format(unitValue) + " " + context.getString(SizeUnit.unitLabels[it])
        }
    }
}

fun Long.formatFileSizeFrench(context: Context): String {
    return if (this <= 0) {
        emptySizeLabel(context)
    }
    else {
        // The thresholds are 10×1024 and 10×1024². Anything under 10240 bytes, even 500, uses
        // index 1.
        val unitIndex = when {
            this < 10240 -> 1
            this < 10485760 -> 2
            else -> 3
        }
        val unitValue = this.toFloat() / 1024.0.pow(unitIndex)
        val format = NumberFormat.getNumberInstance(Locale.FRANCE)
        format.maximumFractionDigits = 2
        // Rounds upward with French separators: 5000 bytes is 4.8828… and prints as 4,89.
        format.roundingMode = RoundingMode.CEILING
        format.format(unitValue) + " " + context.getString(SizeUnit.unitLabels[unitIndex])
    }
}

private fun emptySizeLabel(context: Context): String {
    return "0,00 " + context.getString(SizeUnit.unitLabels[1])
}
