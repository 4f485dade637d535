package com.mivaro.bnum.digiposteplus.core.keystore

import android.content.Context
import com.renrenex.cryptore.CipherAlgorithm
import com.renrenex.cryptore.DecryptResult
import com.renrenex.cryptore.EncryptResult
import com.renrenex.cryptore.EncryptionPadding
import com.renrenex.cryptore.RSACryptore

/**
 * Encryption with a key that the Android key store keeps under an alias.
 */
interface Cryptore {

    fun encrypt(plainBytes: ByteArray): EncryptResult

    fun decrypt(encryptedBytes: ByteArray, iv: ByteArray? = null): DecryptResult

    class Builder(private val alias: String, private val algorithm: CipherAlgorithm) {
        private var context: Context? = null
        private var blockMode = BlockMode.ECB
        private var padding = EncryptionPadding.RSA_PKCS1

        fun setContext(context: Context?) = apply { this.context = context }

        /**
         * Creates the key under the alias when the store does not hold it yet.
         */
        fun build(): Cryptore {
            val context = checkNotNull(context) { "Cryptore needs a context" }
            return when (algorithm) {
                CipherAlgorithm.RSA -> RSACryptore(alias, blockMode, padding, context)
            }
        }
    }
}
