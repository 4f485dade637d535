/*
 * Produces one-time codes: the public overload decodes a base32 secret and adds a server time
 * offset to the device clock, then delegates to the byte-key overload. That overload hashes the
 * 30-second step counter with an HMAC and reduces the result to a fixed number of decimal digits.
 */
package com.mivaro.bnum.digiposteplus.core.util

import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Time-based one-time passwords (RFC 6238): 30-second steps, HMAC of the step counter, dynamic
 * truncation (RFC 4226).
 */
object TOTP {

    private const val STEP_MILLIS = 30_000L
    private const val BASE32_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

    /**
     * Six-digit code of a base32 secret at the device time corrected by the server offset.
     */
    fun generateTOTP(key: String, timeOffsetMillis: Int): String =
        generateTOTP(decodeBase32(key), System.currentTimeMillis() + timeOffsetMillis)

    /**
     * The key must be a format the named Mac algorithm accepts. A Mac instance is created on each
     * call, so no state is shared between calls.
     */
    fun generateTOTP(key: ByteArray, timeMillis: Long, digits: Int = 6, algorithm: String = "HmacSHA1"): String {
        // The step number is written as 8 big-endian bytes. For example, 59_000 ms gives step 1,
        // and every time from 30_000 to 59_999 ms yields the same code.
        val counter = ByteBuffer.allocate(8).putLong(timeMillis / STEP_MILLIS).array()
        val mac = Mac.getInstance(algorithm)
        mac.init(SecretKeySpec(key, algorithm))
        val hash = mac.doFinal(counter)
        // The low 4 bits of the last byte select a start between 0 and 15. With the 20-byte SHA-1
        // output, offset + 3 is at most 18, so the four bytes read stay inside the hash.
        val offset = hash[hash.size - 1].toInt() and 0x0f
        // Masking the top byte with 0x7f clears the sign bit, so binary is non-negative and the
        // remainder below is never negative.
        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or
            ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or
            (hash[offset + 3].toInt() and 0xff)
        // For 6 digits, modulo becomes 1_000_000. A value of 1234 is then padded to "001234" so
        // every code has the same length.
        var modulo = 1
        repeat(digits) { modulo *= 10 }
        return (binary % modulo).toString().padStart(digits, '0')
    }

    /**
     * Case and padding are ignored, as are spaces.
     */
    private fun decodeBase32(secret: String): ByteArray {
        // Example: "my======" becomes "MY", so lowercase input, padding and spaces all decode the
        // same way.
        val clean = secret.uppercase().replace("=", "").replace(" ", "")
        val out = java.io.ByteArrayOutputStream()
        var buffer = 0
        var bits = 0
        for (char in clean) {
            val value = BASE32_ALPHABET.indexOf(char)
            require(value >= 0) { "Invalid base32 character: $char" }
            // Each character adds 5 bits, and a byte is emitted whenever 8 or more are pending.
            // For "MY": 12 (5 bits), then (12 shl 5) or 24 = 408 (10 bits), so (408 shr 2) and
            // 0xff = 102 is written and 2 bits remain. Bits left over at the end, always fewer
            // than 8, are dropped.
            buffer = (buffer shl 5) or value
            bits += 5
            if (bits >= 8) {
                out.write((buffer shr (bits - 8)) and 0xff)
                bits -= 8
            }
        }
        return out.toByteArray()
    }
}
