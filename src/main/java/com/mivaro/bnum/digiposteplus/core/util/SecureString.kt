/*
 * Wraps one Hawk storage entry, named by key, with read, save, existence and delete operations. On
 * save the value can optionally be RSA-encrypted and then Base64-encoded, and on read the same
 * steps can be reversed. Encryption and decryption failures are logged to NewRelic and turned into
 * null instead of being thrown.
 */
package com.mivaro.bnum.digiposteplus.core.util

import android.util.Base64
import com.mivaro.bnum.digiposteplus.application.DigipostePlusApplication
import com.renrenex.cryptore.CipherAlgorithm
import com.mivaro.bnum.digiposteplus.core.keystore.Cryptore
import com.orhanobut.hawk.Hawk

class SecureString(private val key: String) {

    companion object {
        /**
         * Built lazily on the first encrypt or decrypt call and shared by every instance. Its
         * context is whichever activity is current at that moment.
         */
        private val cryptoreRSA: Cryptore by lazy {
            val builder = Cryptore.Builder("CIPHER_RSA", CipherAlgorithm.RSA)
            builder.setContext(DigipostePlusApplication.currentActivity)
            builder.build()
        }
    }

    private fun decryptRSA(value: String?): String? {
        return value?.run {
            try {
                val input = Base64.decode(this, Base64.DEFAULT)
                // Malformed Base64 makes the decode throw. The catch then returns null, the same
                // as for a decryption failure.
                String(cryptoreRSA.decrypt(input).getBytes())
            } catch (e: Exception) {
                NewRelicHelper.recordException(e)
                this@SecureString.logThrowable(e, "Security decryptRSA exception")
                null
            }
        }
    }

    /**
     * On failure null is returned, so save() stores nothing; a null value stays null.
     */
    private fun encryptRSA(value: String?): String? {
        return value?.run {
            try {
                val input = toByteArray()
                Base64.encodeToString(cryptoreRSA.encrypt(input).getBytes(), Base64.DEFAULT)
            } catch (e: Exception) {
                NewRelicHelper.recordException(e)
                this@SecureString.logThrowable(e, "Security encryptRSA exception")
                null
            }
        }
    }

    fun exists() = Hawk.contains(key)

    /**
     * The decrypt flag must match how the value was saved. Reading an encrypted entry without
     * decrypt returns the Base64 cipher text. Decrypting a plain entry fails and yields null.
     */
    fun read(decrypt: Boolean = false): String? = if (decrypt) {
        decryptRSA(Hawk.get(key))
    } else {
        Hawk.get(key)
    }

    fun delete() {
        Hawk.delete(key)
    }

    fun save(value: String, encrypt: Boolean = false) {
        // A failed encryption or a false result from either store call is recorded as an event carrying the key name.
        if (!(if (encrypt) encryptRSA(value)?.let { Hawk.put(key, it) } ?: false else Hawk.put(key, value))) {
            NewRelicHelper.recordEvent("Other", "Security", "Error saving key", hashMapOf("key" to key))
        }
    }
}
