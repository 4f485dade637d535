/*
 * Null-tolerant string helpers for file names and input validation. The last-character splitters
 * back both the extension lookup and the name check, and two regular expressions validate e-mail
 * addresses and document or folder names.
 */
package com.mivaro.bnum.digiposteplus.core.extension.realm

import java.util.regex.Pattern

fun String?.substringAfterLastChar(c: Char): String? {
    this ?: return null
    var res = this
    val index = res.lastIndexOf(c)
    // Example: "a.pdf" with '.' gives "pdf". With no '.' or only a trailing one, as in "a.", the
    // whole string comes back unchanged.
    if (index != -1 && index + 1 < res.length) {
        res = res.substring(startIndex = index + 1, endIndex = res.length)
    }
    return res
}

fun String?.substringBeforeLastChar(c: Char): String? {
    this ?: return null
    val index = this.lastIndexOf(c)
    // Example: "a.b.pdf" gives "a.b" and ".pdf" gives an empty string; a string without c is
    // returned whole.
    return if (index != -1) this.substring(startIndex = 0, endIndex = index) else this
}

/**
 * A name without a dot returns the whole name rather than null.
 */
fun String?.getFileExtension(): String? = this.substringAfterLastChar('.')

fun String?.isValidEmail(): Boolean =
    this != null && Pattern.matches(
        "^[A-Za-z0-9_]+([-+.'][A-Za-z0-9_]+)*@[A-Za-z0-9_]+([-.][A-Za-z0-9_]+)*\\.[A-Za-z0-9_]+([-.][A-Za-z0-9_]+)*\$",
        this
    )

fun String.isValidDocumentOrFolderName(): Boolean {
    // Allowed characters: ASCII letters, digits, accented letters and some symbols, 1 to 143 of them
    val isMatching: Boolean = Pattern.matches(
        "^[ _0-9A-Za-z\u00ff\u00fe\u00fd\u00fc\u00fb\u00fa\u00f9\u00f8\u00f7\u00f6\u00f5\u00f4\u00f3\u00f2\u00f1\u00f0\u00ef\u00ee\u00ed\u00ec\u00eb\u00ea\u00e9\u00e8\u00e7\u00e6\u00e5\u00e4\u00e3\u00e2\u00e1\u00e0\u00df\u00de\u00dd\u00dc\u00db\u00da\u00d9\u00d8\u00d7\u00d6\u00d5\u00d4\u00d3\u00d2\u00d1\u00d0\u00cf\u00ce\u00cd\u00cc\u00cb\u00ca\u00c9\u00c8\u00c7\u00c6\u00c5\u00c4\u00c3\u00c2\u00c1\u00c0\u00bf\u0178\u0153\u0152\u00bb\u00ba\u00b9\u017e\u00b7\u00b6\u00b5\u017d\u00b3\u00b2\u00b1\u00b0\u00af\u00ae\u00ad\u00ac\u00ab\u00aa\u00a9\u0161\u00a7\u0160\u00a5\u20ac\u00a3\u00a2\u00a1~`@;,'&%#\\}\\{\\^\\.\\-\\+\\)\\(\\$\\!]{1,143}\$",
        this
    )
    val rootFileName = this.substringBeforeLastChar('.') ?: return false
    // The part before the last dot must contain something above a space, so " .pdf" fails even
    // though the pattern accepts it.
    return isMatching && rootFileName.trim { it <= ' ' }.isNotEmpty()
}
