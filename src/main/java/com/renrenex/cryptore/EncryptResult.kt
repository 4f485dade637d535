/*
 * Wraps ciphertext bytes; getBytes exposes only them, uncopied.
 */
package com.renrenex.cryptore

class EncryptResult(private val bytes: ByteArray, cipherIV: ByteArray?) {
    fun getBytes(): ByteArray = bytes

}
