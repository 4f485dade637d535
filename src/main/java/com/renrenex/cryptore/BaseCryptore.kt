/*
 * Encrypts and decrypts bytes with a key held under one alias in a KeyStore, while subclasses
 * supply the cipher, the store and key creation. Construction loads the store and creates the key
 * if it is missing. Each call then fetches the key, re-initialises the one shared Cipher and runs
 * doFinal.
 */
package com.renrenex.cryptore

import android.content.Context
import com.mivaro.bnum.digiposteplus.core.keystore.BlockMode
import com.mivaro.bnum.digiposteplus.core.keystore.Cryptore
import java.security.Key
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

abstract class BaseCryptore(
    private val keyAlias: String,
    private val blockMode: BlockMode,
    private val padding: EncryptionPadding,
    val context: Context
) : Cryptore {

    private val cipher: Cipher = createCipher(blockMode, padding)
    private val keyStore: KeyStore = loadKeyStore()

    init {
        // The store must be loaded before containsAlias or any key lookup; null loads it without a
        // stream or password.
        keyStore.load(null)
        ensureKeyExists()
    }

    private fun ensureKeyExists() {
        if (!keyStore.containsAlias(keyAlias)) {
            createKey(keyAlias, blockMode, padding)
        }
    }

    override fun encrypt(plainBytes: ByteArray): EncryptResult {
        ensureKeyExists()

        val key = getEncryptionKey(keyStore, keyAlias)

        cipher.init(Cipher.ENCRYPT_MODE, key)
        val resultBytes = cipher.doFinal(plainBytes)
        // Read after init: this is the IV the cipher generated, or null for modes that use none.
        val iv = cipher.iv
        return EncryptResult(resultBytes, iv)
    }

    override fun decrypt(encryptedBytes: ByteArray, iv: ByteArray?): DecryptResult {
        ensureKeyExists()

        val key = getDecryptionKey(keyStore, keyAlias)


        // Modes that need an IV must get the one encrypt returned; pass null for modes without an
        // IV.
        if (iv != null) {
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
        } else {
            cipher.init(Cipher.DECRYPT_MODE, key)
        }

        val resultBytes = cipher.doFinal(encryptedBytes)
        val cipherIV = cipher.iv

        return DecryptResult(resultBytes, cipherIV)
    }

    protected abstract fun createCipher(blockMode: BlockMode, padding: EncryptionPadding): Cipher

    protected abstract fun loadKeyStore(): KeyStore

    protected abstract fun createKey(alias: String, blockMode: BlockMode, padding: EncryptionPadding)

    protected abstract fun getDecryptionKey(keyStore: KeyStore, alias: String): Key

    protected abstract fun getEncryptionKey(keyStore: KeyStore, alias: String): Key
}
