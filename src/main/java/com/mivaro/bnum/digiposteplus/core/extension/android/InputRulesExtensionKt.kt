package com.mivaro.bnum.digiposteplus.core.extension.android

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.mivaro.bnum.digiposteplus.core.extension.isValidPhoneNumber as isPhoneNumber
import com.mivaro.bnum.digiposteplus.core.extension.isValidPostalCode

/**
 * Input rules shared by the forms: what a field accepts and refuses.
 */

/** Characters a file or folder name can't hold. */
private val FORBIDDEN_FILE_CHARS = Regex("[\\\\/:*?\"<>|]")

/** Characters refused in the profile's names and address fields. */
private val FORBIDDEN_TEXT_CHARS = Regex("[<>{}\\[\\]\\\\|^~#%;=\$@_*+]")

/** Anything but a letter or a digit. */
private val SPECIAL_CHARS = Regex("[^\\p{L}\\p{N}]")

fun String.removeAsterisks(): String = replace("*", "").trim()

@JvmName("removeAsterisksFrom")
fun removeAsterisks(text: String): String = text.removeAsterisks()

fun String.containsAsterisk(): Boolean = contains("*")

fun String.containsForbiddenFileChars(): Boolean = FORBIDDEN_FILE_CHARS.containsMatchIn(this)

fun String.containsSpecialCharacters(): Boolean = SPECIAL_CHARS.containsMatchIn(this)

fun String.isNumeric(): Boolean = isNotEmpty() && all { it in '0'..'9' }

fun String.matchesPattern(pattern: String): Boolean = Regex(pattern).matches(this)

// Its caller (ProfileModifyFragment) takes it as the zip code's format rule: blank, or a valid postal code.
fun isBlankText(text: String?): Boolean = text.isNullOrBlank() || text.isValidPostalCode

fun isValidPhoneNumber(text: String?): Boolean = text != null && text.isPhoneNumber

/**
 * Sets [error] on the field and returns false when its text holds a forbidden character.
 */
fun hasNoForbiddenCharacters(field: EditText, error: String): Boolean {
    val valid = !FORBIDDEN_TEXT_CHARS.containsMatchIn(field.text.toString())
    if (!valid) field.error = error
    return valid
}

/**
 * Sets [error] on the field and returns false when its text holds a digit.
 */
fun hasNoNumber(field: EditText, error: String): Boolean {
    val valid = field.text.toString().none { it.isDigit() }
    if (!valid) field.error = error
    return valid
}

/**
 * A hidden, suggestion-free password field.
 */
fun EditText.applyPasswordInputRules() {
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or
        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
}

/** Runs [block] on each change of the text. */
fun TextView.onTextChanged(block: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit) =
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = block(s, start, before, count)
        override fun afterTextChanged(s: Editable?) {}
    })

@JvmName("onTextChangedText")
fun TextView.onTextChanged(block: (s: CharSequence?) -> Unit) = onTextChanged { s, _, _, _ -> block(s) }

/** Clears the field's error as soon as its text changes. */
fun TextView.clearErrorOnTextChange() = onTextChanged { _, _, _, _ -> error = null }

@JvmName("clearErrorsOnTextChange")
fun clearErrorOnTextChange(vararg fields: TextView) = fields.forEach { it.clearErrorOnTextChange() }

/** A password field whose text is blank. */
fun EditText.isEmptyPasswordField(): Boolean =
    (inputType and InputType.TYPE_TEXT_VARIATION_PASSWORD) == InputType.TYPE_TEXT_VARIATION_PASSWORD &&
        text.isNullOrBlank()
