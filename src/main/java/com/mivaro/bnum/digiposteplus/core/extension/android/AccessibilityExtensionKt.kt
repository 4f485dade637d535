package com.mivaro.bnum.digiposteplus.core.extension.android

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.tabs.TabLayout
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.formatNumericDate
import fr.ganfra.materialspinner.MaterialSpinner
import java.util.Date

// ---------------------------------------------------------------------------------------------
// Accessibility labels of form fields
// ---------------------------------------------------------------------------------------------

/**
 * The label a screen reader speaks for a field: its hint without asterisks, the mandatory label
 * when the hint is starred, then the given extra texts.
 */
private fun View.fieldLabel(vararg extras: String?): String {
    val hint = when (this) {
        is MaterialSpinner -> hint?.toString()
        is TextView -> hint?.toString()
        else -> null
    }.orEmpty()
    val parts = mutableListOf<String>()
    if (hint.isNotEmpty()) parts.add(hint.removeAsterisks())
    if (hint.containsAsterisk()) parts.add(context.getString(R.string.mandatory_field))
    extras.filterNot { it.isNullOrEmpty() }.forEach { parts.add(it!!) }
    return parts.joinToString()
}

/** Speaks [fieldLabel] and, for a text field, its current text and error, each time it is read. */
private fun View.describeField(vararg extras: String?) {
    accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            val text = (host as? TextView)?.text?.toString()
            val error = (host as? TextView)?.error?.toString()
            info.text = listOf(fieldLabel(*extras), text, error).filterNot { it.isNullOrEmpty() }.joinToString()
        }
    }
}

fun View.setAccessibilityLabel() = describeField()

fun View.setAccessibilityLabels() = describeField()

fun View.fillAccessibilityLabels() = describeField()

fun View.describeFieldForAccessibility() = describeField()

fun View.describeForAccessibility(description: String? = null) = describeField(description)

fun View.configureAccessibility(info: String? = null) = describeField(info)

/** The field speaks its rule [label] after its hint. */
fun View.setFieldLabel(label: String) = describeField(label)

/** The field speaks its validation [message] (the rule it must meet) after its hint. */
fun View.setValidationMessage(message: String? = null) = describeField(message)

/** A text field that drops its error once edited and speaks its label. */
fun TextView.setupInput() {
    clearErrorOnTextChange()
    describeField()
}

fun TextView.setupTextField() = setupInput()

fun TextView.initEditText() = setupInput()

/** Each tab speaks its title and its place: "Title, 1/3". */
fun setTabContentDescriptions(tabLayout: TabLayout) {
    for (i in 0 until tabLayout.tabCount) {
        tabLayout.getTabAt(i)?.let { tab ->
            tab.contentDescription = listOfNotNull(tab.text?.toString(), "${i + 1}/${tabLayout.tabCount}").joinToString()
        }
    }
}

// ---------------------------------------------------------------------------------------------
// Texts
// ---------------------------------------------------------------------------------------------

fun TextView.setTextValue(value: String?) {
    text = value
}

fun TextView.setContentText(value: String?) {
    text = value
    contentDescription = value
}

fun TextView.setFormattedText(html: String) = setHtmlText(html)

fun TextView.setFormattedText(@StringRes res: Int, vararg args: String?) =
    setHtmlText(context.getString(res, *args))

/** Writes the date of [millis] as the forms read it back (parseDate). */
fun TextView.setDateText(millis: Long) {
    text = Date(millis).formatNumericDate()
}

fun TextView.setDateMillis(millis: Long) = setDateText(millis)

fun TextView.setDateFromMillis(millis: Long) = setDateText(millis)

// ---------------------------------------------------------------------------------------------
// Show and hide
// ---------------------------------------------------------------------------------------------

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
