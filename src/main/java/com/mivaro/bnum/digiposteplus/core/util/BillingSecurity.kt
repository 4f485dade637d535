package com.mivaro.bnum.digiposteplus.core.util

import android.util.Base64
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/**
 * Checks purchase JSON against its signature with an RSA public key given in base64.
 */
object BillingSecurity {

    /**
     * Verifies that the data was signed with the given signature.
     * The data is in JSON format and signed with a private key.
     *
     * @param base64PublicKey the base64-encoded public key to use for verifying.
     * @param signedData the signed JSON string (signed, not encrypted)
     * @param signature the signature for the data, signed with the private key
     * @return true if all data is present and the signature matches
     */
    @Throws(IOException::class)
    fun isPurchaseValid(
        base64PublicKey: String,
        signedData: String,
        signature: String
    ): Boolean {
        // Any empty input fails here, before key parsing, so an empty key never reaches
        // parsePublicKey.
        if (signedData.isEmpty() || base64PublicKey.isEmpty() || signature.isEmpty()) {
            logInfo(BillingSecurity, "Purchase verification failed: missing data.")
            return false
        }
        return verifySignedData(parsePublicKey(base64PublicKey), signedData, signature)
    }

    @Suppress("SameParameterValue")
    /**
     * Verifies that the signature from the server matches the computed
     * signature on the data.  Returns true if the data is correctly signed.
     *
     * @param publicKey public key associated with the developer account
     * @param signedData signed data from server
     * @param signature server signature
     * @return true if the data and signature match
     */
    private fun verifySignedData(
        publicKey: PublicKey,
        signedData: String,
        signature: String
    ): Boolean {
        // A signature that is not valid base64 returns false instead of throwing.
        val signatureBytes = try {
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            NewRelicHelper.recordException(e)
            logInfo(BillingSecurity, "Base64 decoding failed.")
            return false
        }
        try {
            Signature.getInstance(SIGNATURE_ALGORITHM).run {
                initVerify(publicKey)
                // toByteArray() encodes as UTF-8, so signedData must be the exact JSON text that
                // was signed.
                update(signedData.toByteArray())
                if (!verify(signatureBytes)) {
                    logInfo(BillingSecurity, "Signature verification failed.")
                    return false
                }
                return true
            }
        } catch (e: NoSuchAlgorithmException) {
            NewRelicHelper.recordException(e)
            // This is rethrown as NoSuchElementException, not IOException, so it propagates past
            // verifyPurchase.
            throw NoSuchElementException()
        } catch (e: InvalidKeyException) {
            NewRelicHelper.recordException(e)
            logInfo(BillingSecurity, "Invalid key specification.")
        } catch (e: SignatureException) {
            NewRelicHelper.recordException(e)
            logInfo(BillingSecurity, "Signature exception.")
        }
        return false
    }

    /**
     * Generates a PublicKey instance from a string containing the
     * Base64-encoded public key.
     *
     * @param encodedPublicKey Base64-encoded public key
     * @throws IOException if the key specification is invalid
     */
    @Throws(IOException::class)
    fun parsePublicKey(encodedPublicKey: String): PublicKey = try {
        val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
        KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)
            .generatePublic(X509EncodedKeySpec(decodedKey))
    } catch (e: NoSuchAlgorithmException) {
        NewRelicHelper.recordException(e)
        throw NoSuchElementException()
    } catch (e: InvalidKeySpecException) {
        val msg =
            "Invalid key specification: $e"
        logInfo(BillingSecurity, msg)
        throw IOException(msg)
    }

    private const val KEY_FACTORY_ALGORITHM = "RSA"
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"
}
