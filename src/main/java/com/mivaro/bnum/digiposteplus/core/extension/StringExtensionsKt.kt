/*
 * Provides null-tolerant string helpers and validators for file names, e-mail, phone numbers, free
 * text, identifiers and postal codes. Pattern.matches requires the whole string to match.
 */
package com.mivaro.bnum.digiposteplus.core.extension

import java.util.regex.Pattern

infix fun String?.substringAfterLast(separator: Char): String? {
    return if (this == null) {
        null
    }
    else {
        val separatorIndex = this.lastIndexOf(separator)
        // The input comes back unchanged when there is no separator or it is the last character:
        // "a.b.pdf" gives "pdf", and "file." stays "file.".
        if (separatorIndex == -1 || separatorIndex + 1 >= this.length) this else this.substring(separatorIndex + 1, this.length)
    }
}

infix fun String?.substringBeforeLast(separator: Char): String? {
    return if (this == null) {
        null
    }
    else {
        val separatorIndex = this.lastIndexOf(separator)
        if (separatorIndex == -1) this else this.substring(0, separatorIndex)
    }
}

/**
 * A name without a dot returns the whole name rather than null.
 */
val String?.fileExtension: String?
    get() = this substringAfterLast '.'

val String?.isValidEmail: Boolean
    get() = this != null && Pattern.matches("^[A-Za-z0-9_]+([-+.'][A-Za-z0-9_]+)*@[A-Za-z0-9_]+([-.][A-Za-z0-9_]+)*\\.[A-Za-z0-9_]+([-.][A-Za-z0-9_]+)*\$", this)

/**
 * Accepts an optional plus followed by 3 to 17 digits in total.
 */
val String?.isValidPhoneNumber: Boolean
    get() = this != null && Pattern.matches("^[+]?[1-9]{0,3}[0-9]{3,14}\$", this)

/**
 * The part before the last dot must still hold a character above space after trimming, so " .pdf"
 * fails.
 */
val String.isValidFreeText: Boolean
    get() = Pattern.matches(
        "^[ _0-9A-Za-zÿþýüûúùø÷öõôóòñðïîíìëêéèçæåäãâáàß" +
                "ÞÝÜÛÚÙØ×ÖÕÔÓÒÑÐÏÎÍÌËÊÉÈÇÆÅÄÃÂÁÀ¿Ÿœ" +
                "Œ»º¹ž·¶µŽ³²±°¯®\u00ad¬«ª©š§Š¥€£¢¡~`@;,'&%#\\}\\{\\^\\.\\-\\+\\)\\(\\\$\\!]{1,143}\$", this
    ) && (this substringBeforeLast '.')?.trim { it <= ' ' }?.isNotEmpty() ?: false

val String.isValidIdentifier: Boolean
    get() {
        if (Pattern.matches("[0-9]{14}", this)) {
            // Luhn checksum
            val digits = this.map { Character.getNumericValue(it) }
            // Luhn from the left: even indexes are doubled, subtracting 9 above 9. For
            // 10000000000008 the sum is 2+8=10, so it passes.
            val checkSum = digits.mapIndexed { index, digit ->
                if (index % 2 == 0) {
                    (digit * 2).let {
                        if (it > 9) it - 9 else it
                    }
                }
                else digit
            }.sum()
            return checkSum % 10 == 0
        }
        else if (Pattern.matches("W[0-9]{9}", this)) {
            return true
        }
        return false
    }

val String?.isValidPostalCode: Boolean
    get() = this != null && Pattern.matches("[0-9]{5}", this)
