/*
 * Both values are URL-safe Base64 without padding or line breaks. The challenge hashes the
 * verifier's ASCII bytes with SHA-256.
 */
package com.mivaro.bnum.digiposteplus.core.util

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * PKCE (RFC 7636): a random verifier and its S256 challenge.
 */
object CodeVerifierUtils {

    private const val FLAGS = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP

    fun generateRandomVerifier(): String {
        // The 32 bytes encode to 43 characters: 32 × 4 / 3 ≈ 42.7, rounded up, with no padding
        // added.
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes, FLAGS)
    }

    fun createCodeChallenge(verifier: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII))
        return Base64.encodeToString(digest, FLAGS)
    }
}
