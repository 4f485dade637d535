/*
 * Supplies BaseCryptore with an RSA cipher and Android key store keys. createKey makes a pair
 * under the alias, restricted to the given block mode and padding; the getters return the public
 * key for encryption and the private key for decryption.
 */
package com.renrenex.cryptore

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.mivaro.bnum.digiposteplus.core.keystore.BlockMode
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import javax.crypto.Cipher

/**
 * RSA key pair in the Android key store: the public key encrypts, the private key decrypts.
 */
class RSACryptore(alias: String, blockMode: BlockMode, padding: EncryptionPadding, context: Context) :
    BaseCryptore(alias, blockMode, padding, context) {

    /**
     * Builds the transformation string "RSA/mode/padding". Its mode and padding must match the
     * ones the key was created with, or the key store refuses the key.
     */
    override fun createCipher(blockMode: BlockMode, padding: EncryptionPadding): Cipher =
        Cipher.getInstance("${CipherAlgorithm.RSA.getAlgorithmName()}/${blockMode.getBlockModeName()}/${padding.getPaddingName()}")

    /**
     * The returned key store is not loaded yet; load must be called on it before getKey or
     * getCertificate.
     */
    override fun loadKeyStore(): KeyStore = KeyStore.getInstance(ANDROID_KEY_STORE)

    override fun createKey(alias: String, blockMode: BlockMode, padding: EncryptionPadding) {
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE)
        generator.initialize(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(blockMode.getBlockModeName())
                .setEncryptionPaddings(padding.getPaddingName())
                .build()
        )
        generator.generateKeyPair()
    }

    /**
     * Key store keys have no password, hence null.
     */
    override fun getDecryptionKey(keyStore: KeyStore, alias: String): Key =
        keyStore.getKey(alias, null)

    /**
     * A missing alias makes getCertificate return null and this line throw.
     */
    override fun getEncryptionKey(keyStore: KeyStore, alias: String): Key =
        keyStore.getCertificate(alias).publicKey

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
