/*
 * Wraps decrypted bytes; getBytes returns this same array, not a copy.
 */
package com.renrenex.cryptore

class DecryptResult(private val bytes:ByteArray, cipherIV: ByteArray?) {
    fun getBytes(): ByteArray = bytes

}
