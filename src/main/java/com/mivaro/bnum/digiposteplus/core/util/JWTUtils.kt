package com.mivaro.bnum.digiposteplus.core.util

import android.util.Base64
import org.json.JSONObject

object JWTUtils {

    /**
     * A JWT is three dot-separated base64url parts whose header and payload are JSON objects.
     */
    fun isJwtFormat(token: String?): Boolean {
        val parts = token?.split('.') ?: return false
        if (parts.size != 3 || parts.any { it.isEmpty() }) return false
        return try {
            JSONObject(decodePart(parts[0]))
            JSONObject(decodePart(parts[1]))
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun decodePart(part: String): String =
        String(Base64.decode(part, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
}
