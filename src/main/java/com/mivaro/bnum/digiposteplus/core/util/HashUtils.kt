package com.mivaro.bnum.digiposteplus.core.util

import java.security.MessageDigest

object HashUtils {

    /**
     * SHA-256 of the UTF-8 text, in lowercase hexadecimal.
     */
    fun hash(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
